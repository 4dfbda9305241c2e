/*
 * Static helpers for image viewing and loading: argument and zoom-order checks, size and
 * media-store URI tests, and header probing that asks a list of parsers for orientation or image
 * type. For probing, the stream is wrapped if it cannot mark, marked once, then each parser reads
 * from the mark and the stream is reset after it. The first parser that gives a known answer wins;
 * -1 and UNKNOWN mean no parser knew.
 */
package app.image2;

import android.net.Uri;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ImageParsers {
  public static void checkArgument(boolean expression, String str) {
    if (!expression) {
      throw new IllegalArgumentException(str);
    }
  }

  /**
   * Requires strict ordering min < mid < max. For example 1, 1, 3 fails the first test, and 1, 3,
   * 3 fails the second.
   */
  public static void checkZoomLevels(float minZoom, float midZoom, float maxZoom) {
    if (minZoom >= midZoom) {
      throw new IllegalArgumentException(
          "Minimum zoom has to be less than Medium zoom. "
              + "Call setMinimumZoom() with a more appropriate value");
    } else if (midZoom >= maxZoom) {
      throw new IllegalArgumentException(
          "Medium zoom has to be less than Maximum zoom. "
              + "Call setMaximumZoom() with a more appropriate value");
    }
  }

  public static int getOrientation(List<ImageHeaderParser> parsers, final InputStream _is,
      final ArrayPool byteArrayPool)
      throws IOException {

    // A null stream short-circuits to -1, the same value used when no parser recognises the
    // orientation.
    if (_is == null) {
      return -1;
    }

    final InputStream is =
        _is.markSupported() ? _is : new RecyclableBufferedInputStream(_is, byteArrayPool);
    // Mark the input stream before the call so we can reset it just before the next call in the list.
    is.mark(5242880);

    OrientationReader parserApplier =
        new OrientationReader() {
          @Override
          public int getOrientation(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(is, byteArrayPool);
            } finally {
              // Reset runs in finally, even if the parser throws, so the next parser in the list
              // starts from the marked position.
              is.reset();
            }
          }
        };

    return applyParsers(parsers, parserApplier);
  }

  public static int applyParsers(
      List<ImageHeaderParser> parsers, OrientationReader parserApplier) throws IOException {
    // Walks parsers in list order and stops at the first answer other than -1; an empty list
    // yields -1.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      final int result = parserApplier.getOrientation(parser);
      if (result != -1) {
        return result;
      }
    }

    return -1;
  }

  public static ImageType getImageType(List<ImageHeaderParser> parsers, final InputStream _is,
      final ArrayPool byteArrayPool)
      throws IOException {

    if (_is == null) {
      return ImageType.UNKNOWN;
    }

    final InputStream is =
        _is.markSupported() ? _is : new RecyclableBufferedInputStream(_is, byteArrayPool);
    // Mark the input stream before the call so we can reset it just before the next call in the list.
    is.mark(5242880);

    TypeReader parserApplier =
        new TypeReader() {
          @Override
          public ImageType getType(ImageHeaderParser parser) throws IOException {
            try {
              // Unlike the orientation path, the type parser is given only the stream and not the
              // byte array pool.
              return parser.getType(is);
            } finally {
              is.reset();
            }
          }
        };

    return applyTypeParsers(parsers, parserApplier);
  }

  public static ImageType applyTypeParsers(
      List<ImageHeaderParser> parsers, TypeReader parserApplier)
      throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageType result = parserApplier.getType(parser);
      // The first parser returning anything but UNKNOWN decides; an empty list falls through to
      // UNKNOWN.
      if (result != ImageType.UNKNOWN) {
        return result;
      }
    }

    return ImageType.UNKNOWN;
  }

  public static boolean isMediaStoreUri(Uri uri) {
    // Matches only URIs whose scheme is exactly content and whose authority is exactly media; a
    // null uri gives false.
    return uri != null
        && "content".equals(uri.getScheme())
        && "media".equals(uri.getAuthority());
  }

  public static boolean isSmallEnough(int width, int height) {
    // Integer.MIN_VALUE in either dimension is rejected outright. Otherwise, e.g. 512×384 passes
    // but 513×100 fails. Other negative values pass.
    return width != Integer.MIN_VALUE
        && height != Integer.MIN_VALUE
        && width <= 512
        && height <= 384;
  }
  /**
   * Lets the parser loop run one chosen query per parser without knowing how the stream is
   * prepared.
   */
  interface OrientationReader { int getOrientation(ImageHeaderParser parser) throws IOException; }
  interface TypeReader { ImageType getType(ImageHeaderParser parser) throws IOException; }
}
