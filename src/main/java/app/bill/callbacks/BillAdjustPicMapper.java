package app.bill.callbacks;

import com.belbeza.huiguanche.module.bill.activity.BillAdjustActivity;

import app.api.common.AppApi;
import app.util.media.UploadFile;
import e.a.a.e.c_2;
import f.q.c.j_2;

/**
 * 调账图片上传
 */
public final class BillAdjustPicMapper implements c_2 {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final BillAdjustPicMapper INSTANCE = new BillAdjustPicMapper();

    /**
     * Maps each selected file to an upload call for its path, so every picture becomes its own
     * upload request.
     */
    @Override
    public final Object a(Object obj) {
        UploadFile it = (UploadFile) obj;
        int i = BillAdjustActivity.DEFAULT_FLAG;
        // A new AppApi is created for each file.
        AppApi appApi = new AppApi();
        String str = it.path;
        j_2.e(str, "it.path");
        return appApi.uploadVoucher(str);
    }
}
