package app.download2;

import g.a.w1.b_2;

import app.download.state.DownloadState;

public abstract class DownloadRepository {

    public abstract void cancel();

    /**
     * Subclasses supply fetch, emitting DownloadState values, and cancel.
     */
    public abstract b_2<DownloadState> fetch( String url,
                                              String path);

}
