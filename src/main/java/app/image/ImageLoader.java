/*
 * Empty loader type; DefaultImageLoader implements it and ImageLoaderManager holds one.
 */
package app.image;

public interface ImageLoader {
}
