/*
 * Turns a filter entry that carries a JSON list of attachments into a PDF preview screen. The
 * entry's value is parsed with Gson into AccessoryBean items. The first item's dataImg is passed
 * as the url, with the entry's name as the title. The Context comes from the adapter given at
 * construction, and an empty value does nothing.
 */
package app.vehicle.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.belbeza.huiguanche.bean.AccessoryBean;
import com.belbeza.huiguanche.bean.FilterBean;
import com.belbeza.huiguanche.module.common.activity.PdfPreviewDownloadActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessoryPdfOpener extends Lambda implements Function1 {

    public final InsuranceListAdapter adapter;

    public AccessoryPdfOpener(InsuranceListAdapter adapter) {
        // Declares a function of one argument.
        super(1);
        this.adapter = adapter;
    }

    public Unit invoke(FilterBean filterBean) {
        Intrinsics.checkNotNullParameter(filterBean, "it");
        if (!TextUtils.isEmpty(filterBean.getValue())) {
            // The token subclass keeps the ArrayList<AccessoryBean> type argument at runtime, so
            // Gson builds AccessoryBean elements rather than generic maps.
            Type type = new AccessoryListTypeToken().getType();
            ArrayList<AccessoryBean> dataList = new Gson().fromJson(filterBean.getValue(), type);
            if (dataList == null || dataList.isEmpty()) {
                return Unit.INSTANCE;
            }
            //预览第一个附件
            Context context = adapter.getMContext();
            Intent intent = new Intent(context, PdfPreviewDownloadActivity.class);
            intent.putExtra("title", filterBean.getName());
            // Only the first attachment is previewed; an empty JSON array or null opens nothing.
            intent.putExtra("url", dataList.get(0).getDataImg());
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object filterBean) {
        // Untyped entry point for Function1 callers; an argument that is not a FilterBean fails
        // with ClassCastException.
        return invoke((FilterBean) filterBean);
    }
}
