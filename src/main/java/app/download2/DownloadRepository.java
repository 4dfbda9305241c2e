/*
 * Declares the download contract: fetch turns a url and target path into a Flow of DownloadState
 * values, and cancel stops it.
 */
package app.download2;

import kotlinx.coroutines.flow.Flow;

import app.download.state.DownloadState;

public abstract class DownloadRepository {

    public abstract void cancel();

    public abstract Flow<DownloadState> fetch( String url,
                                              String path);

}
