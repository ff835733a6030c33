/*
 * Robolectric tests that reflect over every public static id in the generated raw and drawable
 * classes, checking that each id maps back to the resource its field is named after and that its
 * content loads; raw ids are also compared byte for byte with the source file.
 */
package com.ixvavo.BringMeHome;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyRawIdOpensItsFile() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            int id = f.getInt(null);
            assertEquals(f.getName(), res.getResourceEntryName(id));
            // Matches the field name plus a dot, since raw file names keep their extension; the
            // relative path resolves against the test's working directory.
            File[] files = new File("src/main/res/raw").listFiles((d, n) -> n.startsWith(f.getName() + "."));
            try (InputStream in = res.openRawResource(id)) {
                assertArrayEquals(Files.readAllBytes(files[0].toPath()), in.readAllBytes());
            }
        }
    }

    @Test
    public void everyDrawableIdLoadsItsDrawable() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            int id = f.getInt(null);
            assertEquals(f.getName(), res.getResourceEntryName(id));
            // A null theme loads the drawable without theme attributes.
            assertNotNull(res.getDrawable(id, null));
        }
    }
}
