/*
 * Result callback for the scan launcher. On an OK result it reads the scanned text from the
 * returned intent and writes it into the equipment-number field.
 */
package app.obvolin.detail;

import android.content.Intent;

import com.belbeza.huiguanche.databinding.ActivityObvolinCreateBinding;
import com.belbeza.huiguanche.module.obvolin.activity.ObvolinCreateActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ObvolinScanResultConsumer implements ActivityResultCallback<ActivityResult> {
    public final ObvolinCreateActivity activity;

    public ObvolinScanResultConsumer(ObvolinCreateActivity obvolinCreateActivity) {
        this.activity = obvolinCreateActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        ActivityResult result = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK, so cancelled or failed scans leave the field untouched.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            // A missing data intent yields null, which is then passed to setInputStr as is.
            String scanResult = data != null ? data.getStringExtra("SCAN_RESULT") : null;
            ((ActivityObvolinCreateBinding) this.activity.getBinding()).cetvEquipmentNumber.setInputStr(scanResult);
        }
    }
}
