/*
 * Each listener is bound to one uri and MIME type at construction. A click starts whichever
 * activity the system picks for that pair, using the clicked view's context.
 */
package app.api.common;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * A tap on the play button hands the video to a player app (ACTION_VIEW on its uri and type).
 */
public class VideoPlayClickListener implements View.OnClickListener {
    public final PhotoPreviewAdapter adapter;
    public final Uri uri;
    public final String type;

    public VideoPlayClickListener(PhotoPreviewAdapter adapter, Uri uri, String type) {
        this.adapter = adapter;
        this.uri = uri;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Both are set in one call because setData clears the type and setType clears the data.
        intent.setDataAndType(this.uri, this.type);
        view.getContext().startActivity(intent);
    }
}
