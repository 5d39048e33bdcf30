/*
 * Checks a resource pack fetched by package name: every generated R field maps back to its own
 * type, name and id, the app label is app_name, no text or array is blank, and paired arrays match
 * in length.
 */
package net.aldaro.lightning_launcher.lp.ru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Looks the pack up as the launcher does: by its package, then each resource by name. */
@RunWith(RobolectricTestRunner.class)
public class PackTest {
    static final String PACK = "net.aldaro.lightning_launcher.lp.ru";

    /**
     * A new lookup runs on each call, and it throws if PACK is not known to the package manager.
     */
    static Resources pack() throws Exception {
        return RuntimeEnvironment.getApplication().getPackageManager().getResourcesForApplication(PACK);
    }

    @Test
    public void everyFieldOfRNamesAnEntryOfItsTypeAndName() throws Exception {
        Resources res = pack();
        // The simple name of each R class, such as "string", is also the type name that
        // getIdentifier expects.
        for (Class<?> type : new Class<?>[] {R.string.class, R.array.class, R.id.class, R.drawable.class}) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
                // The id must survive the round trip through type and name and back to an id.
                assertEquals(id, res.getIdentifier(field.getName(), type.getSimpleName(), PACK));
            }
        }
    }

    @Test
    public void labelIsAppName() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        assertEquals(pack().getString(R.string.app_name), pm.getApplicationInfo(PACK, 0).loadLabel(pm).toString());
    }

    @Test
    public void noTextIsEmpty() throws Exception {
        Resources res = pack();
        for (Field field : R.string.class.getFields()) {
            // Because of trim(), whitespace-only text counts as empty.
            assertFalse(field.getName(), res.getString(field.getInt(null)).trim().isEmpty());
        }
        for (Field field : R.array.class.getFields()) {
            String[] items = res.getStringArray(field.getInt(null));
            assertNotEquals(field.getName(), 0, items.length);
            for (String item : items) {
                assertFalse(field.getName(), item.trim().isEmpty());
            }
        }
    }

    @Test
    public void entriesAndValuesPair() throws Exception {
        Resources res = pack();
        for (Field field : R.array.class.getFields()) {
            String name = field.getName();
            // An array named like x_e is paired with x_v; other names, or an x_e with no x_v, give
            // 0 and are skipped.
            int values = name.endsWith("_e") ? res.getIdentifier(name.replaceAll("_e$", "_v"), "array", PACK) : 0;
            if (values != 0) {
                assertEquals(name, res.getStringArray(field.getInt(null)).length, res.getStringArray(values).length);
            }
        }
        // An invalid pattern makes SimpleDateFormat throw IllegalArgumentException, which fails
        // the test.
        for (String pattern : res.getStringArray(R.array.dt_date_ef_v)) {
            new SimpleDateFormat(pattern);
        }
    }
}
