/*
 * Base of the app's activities; it adds showToast, a short toast that uses this activity as its
 * context.
 */
package com.belbeza.huiguanche.base

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity 基类
 */
open class BaseActivity : AppCompatActivity() {

    fun showToast(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
