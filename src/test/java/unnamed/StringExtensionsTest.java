/*
 * Checks StringExtensionsKt's e-mail rule and its number and text helpers against fixed inputs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The e-mail and number rules that the registration and form screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class StringExtensionsTest {

    @Test
    public void emailMustHaveUserDomainAndDottedHost() {
        // Surrounding spaces still pass, while a host without a dot and a blank string both fail.
        assertTrue(StringExtensionsKt.isEmail(" candidate@mail.example "));
        assertFalse(StringExtensionsKt.isEmail("candidate@localhost"));
        assertFalse(StringExtensionsKt.isEmail("   "));
    }

    @Test
    public void trailingDoubleZeroIsDroppedAndEditableKeepsText() {
        // Only zeros after the point are dropped: 12.00 becomes 12, and 12.50 becomes 12.5.
        assertEquals("12", StringExtensionsKt.trimDecimalZeros("12.00"));
        assertEquals("12.5", StringExtensionsKt.trimDecimalZeros("12.50"));
        assertEquals("abc", StringExtensionsKt.toEditable("abc").toString());
    }
}
