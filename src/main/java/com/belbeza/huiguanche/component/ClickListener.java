/*
 * Callback interface with one no-argument method for reporting a button press.
 */
package com.belbeza.huiguanche.component;

public interface ClickListener {
    void onButtonClicked();
}
