/*
 * Loads the pack's Resources through PackTest.pack() and, for each requested name, prints its
 * string, its array joined by commas, or a not-found line.
 */
package net.aldaro.lightning_launcher.lp.ru;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Does the launcher's part: prints the pack's text for each name in -Dnames=a,b,c. */
@RunWith(RobolectricTestRunner.class)
public class PackExample {
    @Test
    public void print() throws Exception {
        Resources res = PackTest.pack();
        // Without the property only app_name is printed, and spaces around commas stay part of
        // each name.
        for (String name : System.getProperty("names", "app_name").split(",")) {
            int string = res.getIdentifier(name, "string", PackTest.PACK);
            int array = res.getIdentifier(name, "array", PackTest.PACK);
            // getIdentifier gives 0 when nothing matches, so a string wins over an array of the
            // same name.
            if (string != 0) {
                System.out.println(name + " = " + res.getString(string));
            } else if (array != 0) {
                System.out.println(name + " = " + String.join(", ", res.getStringArray(array)));
            } else {
                System.out.println(name + ": the pack has no such name");
            }
        }
    }
}
