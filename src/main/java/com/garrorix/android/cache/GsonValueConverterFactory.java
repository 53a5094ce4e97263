/*
 * Chooses how cached values become bytes: Bitmaps are stored as JPEG, and every other type as
 * UTF-8 JSON through the supplied Gson. TypedDiskCache asks create for a converter on each get and
 * put. A new GsonConverter is made each time, while one BitmapConverter is reused.
 */
package com.garrorix.android.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

public final class GsonValueConverterFactory implements DiskCache.ValueConverterFactory {

    private final Gson gson;
    private BitmapConverter bitmapConverter;

    public GsonValueConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <V> DiskCache.ValueConverter<V> create(Type type) {
        // Only a plain Class can match Bitmap; parameterized or other Type values always go to
        // Gson. Canonical names are compared, so Bitmap subclasses do not match.
        if (type instanceof Class<?>) {
            Class<?> rawType = (Class<?>) type;
            if(Bitmap.class.getCanonicalName().equals(rawType.getCanonicalName())) {
                // Created on the first Bitmap request and reused afterwards, since it holds no
                // state.
                if(bitmapConverter == null) {
                    bitmapConverter = new BitmapConverter();
                }
                return (DiskCache.ValueConverter<V>) bitmapConverter;
            }
        }
        return new GsonConverter<>(gson, type);
    }

    private static class GsonConverter<V> implements DiskCache.ValueConverter<V> {
        private final Gson gson;
        private final Type type;

        private GsonConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;
        }

        @Override
        public byte[] serialize(V v) throws IOException {

            // Serializing with the stored Type keeps generic element types.
            return gson.toJson(v, type).getBytes("UTF-8");
        }

        @Override
        public V deserialize(byte[] bytes) throws IOException {
            // An empty array, which DiskCache.get returns on a miss, makes Gson return null.
            return gson.fromJson(new InputStreamReader(new ByteArrayInputStream(bytes)), type);
        }
    }

    /**
     * Raw ValueConverter, so the single instance can be cast to any ValueConverter<V> in create.
     */
    private static class BitmapConverter implements DiskCache.ValueConverter {

        @Override
        public byte[] serialize(Object value) throws IOException {
            return encode((Bitmap) value);
        }

        @Override
        public Object deserialize(byte[] bitmapBytes) throws IOException {
            return decode(bitmapBytes);
        }

        public byte[] encode(Bitmap image) throws IOException {
            return compressJpeg(image);
        }

        public Bitmap decode(byte[] bitmapBytes) throws IOException {
            // BitmapFactory returns null when the bytes cannot be decoded, including the empty
            // array of a miss.
            return BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
        }
        
        private static byte[] compressJpeg(Bitmap image) {
            // JPEG at quality 80 is lossy and has no alpha channel, so transparency is lost on a
            // round trip.
            final int jpegQuality = 80;
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, jpegQuality, os);
            return os.toByteArray();
        }
    }
    
}
