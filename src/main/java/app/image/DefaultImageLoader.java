/*
 * Empty ImageLoader implementation that ImageLoaderManager uses as its default.
 */
package app.image;

public class DefaultImageLoader implements ImageLoader
{
}
