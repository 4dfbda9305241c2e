// Stand-in for ZXingLite 2.1.1's scanner screen (com.github.jenly1314:zxing-lite, package
// com.king.zxing). The real screen scans through CameraX, which is not served here, and the camera
// is the host's part: this screen finishes at once without a result (RESULT_CANCELED). Tests play
// the scanner by delivering the result that the app reads (CameraScan.SCAN_RESULT, "SCAN_RESULT").
package com.king.zxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
