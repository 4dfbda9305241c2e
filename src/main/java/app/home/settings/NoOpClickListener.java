package app.home.settings;

import android.view.View;

/**
 * Shared listener that consumes a click and does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // Consumes the click without doing anything
    }
}
