// Stand-in for ZXingLite 2.1.1's scanner screen (com.github.jenly1314:zxing-lite, package
// com.king.zxing; the library itself is in the build, this class takes the place of its own). The
// real screen scans through CameraX, which is not served here, and the camera is the host's part:
// this screen answers at once with the code that the system property "scan.result" gives, as the
// scanner's result (CameraScan.SCAN_RESULT, "SCAN_RESULT"), and without one finishes without a
// result (RESULT_CANCELED).
package com.king.zxing;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = System.getProperty("scan.result");
        if (code != null) {
            setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        }
        finish();
    }
}
