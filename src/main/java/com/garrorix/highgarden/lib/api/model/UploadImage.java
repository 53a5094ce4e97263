/*
 * Wraps one image source (a content URI, an in-memory Bitmap or a File) as a Retrofit TypedOutput
 * so it can be sent as an upload body. A static factory checks its argument and calls the private
 * constructor, which runs build() at once to fill in the display name and length; a Bitmap is
 * compressed to JPEG bytes at that point. writeTo later opens a stream on the same source,
 * checking sources in the same order as build (URI, then bitmap, then file), and copies it to the
 * output in buffer-sized chunks.
 */
package com.garrorix.highgarden.lib.api.model;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import retrofit.mime.TypedOutput;

public class UploadImage implements TypedOutput {
    /**
     * A wildcard image type is reported for every source, including the JPEG bytes made from a
     * Bitmap.
     */
    private static final String IMAGE_MIME = "image/*";
    private static final int BUFFER_SIZE = 4096;

    /**
     * Each factory sets exactly one source: the resolver and URI together, or the bitmap, or the
     * file; the other source fields stay null.
     */
    private final ContentResolver contentResolver;
    private final Uri imageUri;
    private final Bitmap bitmap;
    private final File file;

    /**
     * Filled by build(): bytes only for a bitmap; displayName from the provider, the file name or
     * the caller; length from the size column, the byte count or the file length.
     */
    private byte[] bytes;
    private String displayName;
    private long length;

    private UploadImage(ContentResolver contentResolver, Uri uri, Bitmap bitmap, File file, String displayName) {
        this.contentResolver = contentResolver;
        this.imageUri = uri;
        this.bitmap = bitmap;
        this.file = file;
        this.displayName = displayName;

        // Runs during construction, so a URI query or bitmap compression happens on the calling
        // thread before the factory returns.
        build();
    }

    public static UploadImage create(ContentResolver contentResolver, Uri uri) {
        if (contentResolver == null) {
            throw new IllegalArgumentException("content resolver is null");
        }

        if (uri == null) {
            throw new IllegalArgumentException("uri is null");
        }

        return new UploadImage(contentResolver, uri, null, null, null);
    }

    public static UploadImage create(Bitmap bitmap) {
        if (bitmap == null) {
            throw new IllegalArgumentException("bitmap is null");
        }

        return new UploadImage(null, null, bitmap, null, null);
    }

    /**
     * The display name given here becomes fileName(); the single-argument bitmap factory leaves it
     * null.
     */
    public static UploadImage create(Bitmap bitmap, String displayName) {
        if (bitmap == null) {
            throw new IllegalArgumentException("bitmap is null");
        }

        return new UploadImage(null, null, bitmap, null, displayName);
    }

    /**
     * Existence is checked only here, and the name and length are read once during construction,
     * so later changes to the file are not reflected in length().
     */
    public static UploadImage create(File file) {
        if (file == null || !file.exists()) {
            throw new IllegalArgumentException("file is null or does not exists");
        }

        return new UploadImage(null, null, null, file, null);
    }

    /**
     * Returns defaultValue for null or non-numeric input, e.g. "2048" gives 2048 while "Unknown"
     * gives defaultValue.
     */
    public static long parseLongSafely(String numericString, long defaultValue) {
        long parsed = defaultValue;
        if (numericString != null) {
            try {
                parsed = Long.parseLong(numericString);
            } catch (NumberFormatException e) {
                // this is ok safely handled.
            }
        }
        return parsed;
    }

    /**
     * Swallows any exception from close(), so cleanup in a finally block cannot replace an
     * exception already thrown by the caller's work.
     */
    public static void closeSilently(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * The checks run in the same order as in writeTo, so the source that sets the length is the
     * one that is later streamed.
     */
    private void build() {
        if (contentResolver != null && imageUri != null) {
            buildByUri(contentResolver, imageUri);
            return;
        }

        if (bitmap != null) {
            buildByBitmap(bitmap);
            return;
        }

        if (file != null) {
            buildByFile(file);
            return;
        }

        throw new IllegalStateException("can't build UploadImage, check your arguments");
    }

    private void buildByUri(ContentResolver contentResolver, Uri uri) {
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        try {
            // When the provider returns no row, the name is cleared and the length falls back to
            // 0.
            if (cursor != null && cursor.moveToFirst()) {
                displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                String size = null;
                if (!cursor.isNull(sizeIndex)) {
                    size = cursor.getString(sizeIndex);
                } else {
                    // A null size becomes a non-numeric marker, so parseLongSafely below yields 0
                    // for it.
                    size = "Unknown";
                }

                length = parseLongSafely(size, 0);
            } else {
                displayName = null;
                length = 0;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void buildByBitmap(Bitmap bitmap) {
        bytes = convertBitmapToBytes(bitmap);
        // The length is the compressed JPEG size, not the bitmap's in-memory pixel size.
        length = bytes.length;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private long buildByBitmapKK(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    private void buildByFile(File file) {
        displayName = file.getName();
        length = file.length();
    }

    @Override
    public String fileName() {
        return displayName;
    }

    @Override
    public String mimeType() {
        return IMAGE_MIME;
    }

    @Override
    public long length() {
        return length;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        final byte[] buffer = new byte[BUFFER_SIZE];
        int count = 0;
        InputStream is = null;
        if (contentResolver != null && imageUri != null) {
            is = contentResolver.openInputStream(imageUri);
        } else if (bitmap != null && bytes != null) {
            is = new ByteArrayInputStream(bytes);
        } else if (file != null) {
            is = new FileInputStream(file);
        } else {
            throw new IllegalStateException("can't build UploadImage, check your arguments");
        }

        try {
            // Copies at most BUFFER_SIZE bytes per read until end of stream; a 10000-byte file
            // could arrive as reads of 4096, 4096 and 1808 bytes.
            while ((count = is.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            // Only the input is closed here; the output stream is left open for its owner.
            closeSilently(is);
        }
    }

    /**
     * 将Bitmap压缩成字节数组
     */
    private byte[] convertBitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 80 out of 100; the resulting bytes stay in memory as long as this object holds
        // them.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        return baos.toByteArray();
    }
}
