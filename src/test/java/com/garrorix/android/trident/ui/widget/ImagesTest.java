/*
 * Exercises images through the Picasso instance an AvatarView holds: a PNG data: URI loaded into
 * the view, Bitmap and Uri upload parameters turned into request bodies by ImageConverterFactory
 * under an @Image limit, and URL rewriting by ImageHostInterceptor. Bodies and shown bitmaps are
 * decoded back so their sizes and pixels can be checked, which needs native graphics mode.
 */
package com.garrorix.android.trident.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;

import com.garrorix.android.api.ImageConverterFactory;
import com.garrorix.android.image.ImageHostInterceptor;
import com.garrorix.android.trident.StandIn;
import com.garrorix.highgarden.lib.api.Image;
import com.squareup.picasso.Request;

import java.io.ByteArrayOutputStream;
import java.lang.annotation.Annotation;
import java.util.concurrent.Executors;

import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import retrofit2.Converter;
import retrofit2.Retrofit;

/** Images through the app's Picasso: avatars, data: URIs, upload bodies and image hosts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagesTest {

    /** Stands for an upload parameter: a picture of at most 800 x 600. */
    @SuppressWarnings("unused")
    private static void upload(@Image(width = 800, height = 600) Object picture) {
    }

    /**
     * Encodes without line breaks so the whole PNG stays in one URI string.
     */
    private static String dataUri(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * If the bytes are not a decodable image, BitmapFactory returns null and the size checks that
     * follow throw.
     */
    private static Bitmap decode(RequestBody body) throws Exception {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        byte[] jpeg = buffer.readByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    @SuppressWarnings("unchecked")
    private static <T> Converter<T, RequestBody> converter(AvatarView avatar, Class<T> type) throws Exception {
        // Passing upload's parameter annotations hands the factory the 800 x 600 @Image limit, as
        // Retrofit does for an API method's parameter.
        Annotation[] limit = ImagesTest.class.getDeclaredMethod("upload", Object.class).getParameterAnnotations()[0];
        Retrofit retrofit = new Retrofit.Builder().baseUrl(StandIn.server().url() + "/")
                .addConverterFactory(ImageConverterFactory.create(avatar.picasso)).build();
        return (Converter<T, RequestBody>) retrofit.requestBodyConverter(type, limit, new Annotation[0]);
    }

    @Test
    public void anAvatarShowsADataUriLoadedThroughTheAppsPicasso() throws Exception {
        final AvatarView avatar = new AvatarView(RuntimeEnvironment.getApplication());
        avatar.picasso.load(dataUri(40, 20, Color.RED)).into(avatar);

        StandIn.await("avatar", () -> avatar.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(20, shown.getHeight());
        // OR-ing in 0xff000000 forces full alpha, so only the colour channels are compared.
        assertEquals(Color.RED, shown.getPixel(10, 10) | 0xff000000);
    }

    @Test
    public void uploadBodiesAreJpegsScaledToTheLimit() throws Exception {
        AvatarView avatar = new AvatarView(RuntimeEnvironment.getApplication());
        Bitmap large = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888);
        Bitmap scaled = decode(converter(avatar, Bitmap.class).convert(large));
        // 2000 x 1000 comes back as exactly 800 x 600, so the Bitmap path fills the limit without
        // keeping the 2:1 aspect.
        assertEquals(800, scaled.getWidth());
        assertEquals(600, scaled.getHeight());

        // 300 x 200 is inside the limit and keeps its own width, so smaller pictures are not
        // enlarged.
        Bitmap small = decode(converter(avatar, Bitmap.class).convert(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)));
        assertEquals(300, small.getWidth());

        // a Uri is loaded through Picasso, which keeps the aspect inside the limit; as Retrofit
        // does, the body is made off the main thread
        final Converter<Uri, RequestBody> fromUriConverter = converter(avatar, Uri.class);
        final Uri picture = Uri.parse(dataUri(2000, 1000, Color.BLUE));
        // get() blocks for the executor's result; a failure in the converter surfaces here as an
        // ExecutionException.
        Bitmap fromUri = decode(Executors.newSingleThreadExecutor().submit(() -> fromUriConverter.convert(picture)).get());
        // The Uri path scales by the smaller factor, 800/2000 = 0.4, so 2000 x 1000 becomes 800 x
        // 400, which fits inside 800 x 600 and keeps the 2:1 aspect.
        assertEquals(800, fromUri.getWidth());
        assertEquals(400, fromUri.getHeight());
    }

    @Test
    public void imageHostsAreRewrittenToTheirCurrentHostAskingForWebp() {
        ImageHostInterceptor interceptor = new ImageHostInterceptor();
        // The host on the older domain is mapped to the current one with the webp query added, and
        // an already current host only gains the query.
        assertEquals("https://test-img.primary-cdn.example/a.jpg?imageMogr2/format/webp",
                interceptor.transformRequest(new Request.Builder(Uri.parse("https://img-test.legacy-cdn.example/a.jpg")).build())
                        .uri.toString());
        assertEquals("http://img.primary-cdn.example/b.png?imageMogr2/format/webp",
                interceptor.transformRequest(new Request.Builder(Uri.parse("http://img.primary-cdn.example/b.png")).build())
                        .uri.toString());
        // a query is kept as it is, and one with the CDN's own parameters is not touched at all
        assertEquals("https://img.legacy-cdn.example/c.jpg?w=10",
                interceptor.transformRequest(new Request.Builder(Uri.parse("https://img.legacy-cdn.example/c.jpg?w=10")).build())
                        .uri.toString());
        // Both must come back as the very same Request object, untouched, not as a rebuilt copy.
        Request tuned = new Request.Builder(Uri.parse("https://img.primary-cdn.example/d.jpg?imageMogr2/thumbnail/100x")).build();
        assertSame(tuned, interceptor.transformRequest(tuned));
        Request foreign = new Request.Builder(Uri.parse("https://img.cdn.example/avatar/2001")).build();
        assertSame(foreign, interceptor.transformRequest(foreign));
        assertTrue(!ImageHostInterceptor.isKnownHost("img.cdn.example"));
    }
}
