/*
 * Exercises DiskCache in the Robolectric application's cache directory. newCache builds a new
 * instance each time with app version 1 and a Gson converter, so two calls in one test work on the
 * same files, and that is how persistence is checked. Typed views come from getTypedCache, by
 * Class or by a TypeToken type for generic values.
 */
package com.garrorix.android.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile cache's store: typed values go to disk and come back, misses and clears give null. */
@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {

    private static DiskCache newCache() {
        return new DiskCache.Builder(RuntimeEnvironment.getApplication())
                .setAppVersion(1)
                .setConverterFactory(new GsonValueConverterFactory(new Gson()))
                .build();
    }

    @Test
    public void typedValuesSurviveANewCacheOverTheSameDirectory() {
        List<String> codes = Arrays.asList("1234567890", "已使用");
        // The anonymous TypeToken subclass keeps the List<String> element type that a Class object
        // would lose.
        newCache().<List<String>>getTypedCache(new TypeToken<List<String>>() {}.getType()).put("codes", codes);

        // A second, separate instance over the same directory, so the value has to come back
        // through the stored files.
        Cache<List<String>> reopened = newCache().getTypedCache(new TypeToken<List<String>>() {}.getType());

        assertEquals(codes, reopened.get("codes"));
        assertNull(reopened.get("absent"));
    }

    @Test
    public void removeAndClearDropValuesAndTheCacheStaysUsable() {
        DiskCache cache = newCache();
        Cache<String> strings = cache.getTypedCache(String.class);
        strings.put("a", "first");
        strings.put("b", "second");

        // remove reports whether it removed something: true the first time, false once the key is
        // gone.
        assertTrue(strings.remove("a"));
        assertFalse(strings.remove("a"));
        assertNull(strings.get("a"));

        // Clearing the DiskCache also empties the typed view taken from it before the clear.
        assertTrue(cache.clear());
        assertNull(strings.get("b"));

        strings.put("c", "after clear");
        assertEquals("after clear", strings.get("c"));
    }

    @Test
    public void aSmallValueIsRecordedWithItsWholeSize() throws Exception {
        byte[] value = "well under the 8 KB write buffer".getBytes("UTF-8");
        // Raw bytes go in directly through put, with no converter involved.
        newCache().put("small", value);

        // the store's journal ends with the entry's CLEAN line: its key and its size
        File directory = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lru-cache");
        List<String> journal = Files.readAllLines(new File(directory, "journal").toPath());
        // The line splits on spaces into state, key and byte length; the value is 32 ASCII bytes,
        // so 32 is expected, the whole size.
        String[] clean = journal.get(journal.size() - 1).split(" ");
        assertEquals("CLEAN", clean[0]);
        assertEquals(String.valueOf(value.length), clean[2]);
    }
}
