package com.garrorix.android.api;

import android.graphics.Bitmap;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.garrorix.highgarden.lib.api.Image;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter factory turning Bitmap or Uri parameters annotated with Image into JPEG
 * request bodies.
 */
public class ImageConverterFactory extends Converter.Factory {

    /**
     * Shared by both converters; the wildcard type is sent as is, though the bytes are always
     * JPEG.
     */
    private static final MediaType mediaType = MediaType.parse("image/*");

    public static ImageConverterFactory create(BitmapLoader bitmapLoader) {
        return new ImageConverterFactory(bitmapLoader);
    }

    /**
     * Convenience overload that wraps Picasso in PicassoBitmapLoader, so Uri parameters are loaded
     * through that Picasso instance.
     */
    public static ImageConverterFactory create(Picasso picasso) {
        return create(new PicassoBitmapLoader(picasso));
    }

    /**
     * Loader to load the photo. Here uri comes from {@link #requestBodyConverter(Type, Annotation[], Annotation[], Retrofit)}'s
     * call method parameter.
     */
    public interface BitmapLoader {
        /**
         * @param uri    the data's uri which to be converted to {@link RequestBody}
         * @param width  the most scaled photo's width
         * @param height the most scaled photo's height
         * @return Bitmap instance
         */
        Bitmap load(Uri uri, int width, int height) throws IOException;
    }

    public ImageConverterFactory(BitmapLoader bitmapLoader) {
        super();
        // Fails at construction rather than later, when a Uri parameter is converted.
        if (bitmapLoader == null) {
            throw new NullPointerException("bitmap loader == null");
        }
        this.bitmapLoader = bitmapLoader;
    }

    private final BitmapLoader bitmapLoader;

    /**
     * Returns null when the type is not a plain Class, for example a parameterized type, or when
     * no Image annotation is present. A null result lets Retrofit ask its next converter factory.
     */
    @Override public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type instanceof Class) {
            for (Annotation annotation : parameterAnnotations) {
                // Only the first Image annotation is used; parameters without one fall through
                // to null.
                if (annotation instanceof Image) {
                    Image image = (Image) annotation;
                    int width = image.width();
                    int height = image.height();
                    // The width and height are the target size, and both
                    // must be positive.
                    if (width <= 0) {
                        throw new IllegalStateException("image width must > 0, now is: " + width);
                    }

                    if (height <= 0) {
                        throw new IllegalStateException("image height must > 0, now is: " + height);
                    }
                    Class clazz = (Class) type;
                    String canonicalName = clazz.getCanonicalName();
                    // Bitmap is matched by exact canonical name, while any Uri subclass is
                    // accepted through isAssignableFrom.
                    if (Bitmap.class.getCanonicalName().equals(canonicalName)) {
                        return new BitmapRequestConverter(width, height);
                    } else if (Uri.class.isAssignableFrom(clazz)) {
                        return new UriRequestConverter(bitmapLoader, width, height);
                    } else {
                        // An Image on any other type fails at converter lookup, when Retrofit
                        // builds the request method.
                        throw new IllegalStateException("type " + clazz.getCanonicalName() + "is not work with @Image annotation");
                    }
                }
            }
            return null;
        }
        return null;
    }

    private static class UriRequestConverter implements Converter<Uri, RequestBody> {
        private final BitmapLoader loader;
        private final int width;
        private final int height;

        public UriRequestConverter(BitmapLoader loader, int width, int height) {
            this.loader = loader;
            this.width = width;
            this.height = height;
        }

        @Override public RequestBody convert(Uri value) throws IOException {
            // The loader gets the target size so it can decode at that size instead of loading the
            // full image; any IOException from it propagates out of convert.
            byte[] bytes = compressToJpeg(loader.load(value, width, height));
            return RequestBody.create(mediaType, bytes);
        }
    }

    private static class BitmapRequestConverter implements Converter<Bitmap, RequestBody> {

        private final int width;
        private final int height;

        private BitmapRequestConverter(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override public RequestBody convert(Bitmap value) throws IOException {
            // Null and recycled bitmaps are rejected up front, before scaling or compressing
            // touches their pixels.
            if (value == null) {
                throw new NullPointerException("bitmap == null");
            }
            if (value.isRecycled()) {
                throw new IllegalStateException("bitmap was recycled");
            }

            byte[] bytes = compressToJpeg(scaleBitmap(value, width, height));
            return RequestBody.create(mediaType, bytes);
        }
    }

    /**
     * Only shrinks: if either side exceeds the target, the bitmap is scaled to exactly width by
     * height and the aspect ratio is ignored. For example, 2000x1000 with an 800x800 target
     * becomes 800x800, while 600x400 is returned unchanged.
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        if (bitmapHeight > height || bitmapWidth > width) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        return bitmap;
    }

    private static byte[] compressToJpeg(Bitmap bitmap) {
        // Encodes at JPEG quality 80 into memory, so the whole encoded image is held as one byte
        // array for the request body.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        return stream.toByteArray();
    }


    private static class PicassoBitmapLoader implements BitmapLoader {

        private final Picasso picasso;

        private PicassoBitmapLoader(Picasso picasso) {
            this.picasso = picasso;
        }

        @Override public Bitmap load(Uri uri, int width, int height) throws IOException {
            // resize plus centerInside scales the image to fit inside width by height while
            // keeping its aspect ratio. get() loads synchronously, so convert blocks its calling
            // thread.
            return picasso.load(uri).resize(width, height).centerInside().get();
        }
    }
}
