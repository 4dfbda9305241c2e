/*
 * Click listener that shows the CommonAlertDialog it was given; every click shows that same dialog
 * instance again.
 */
package app.home.listeners;

import android.view.View;

import com.belbeza.huiguanche.component.CommonAlertDialog;

public final class DialogClickListener implements View.OnClickListener {

        public final CommonAlertDialog dialog;

        public DialogClickListener(CommonAlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            dialog.show();
        }
    }
