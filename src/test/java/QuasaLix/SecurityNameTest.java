/*
 * Checks that the security name arrays stay parallel to the access-value array, and that every
 * access value is a distinct single bit, so each name maps to its own permission bit.
 */
package QuasaLix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class SecurityNameTest {

    @Test
    void everyNameHasItsAccessBit() {
        int count = SecurityName.securityAccessValue.length;
        assertEquals(count, SecurityName.securityNames.length);
        assertEquals(count, SecurityName.securityNames_CF.length);
        assertEquals(count, SecurityName.securityNames_FR.length);
        assertEquals(count, SecurityName.securityNames_IL.length);
        // A distinct count equal to the length means no two names share a bit.
        assertEquals(count, Arrays.stream(SecurityName.securityAccessValue).distinct().count());
        for (long bit : SecurityName.securityAccessValue) {
            // A single set bit per value lets the values be OR-ed into a mask without overlap.
            assertEquals(1, Long.bitCount(bit));
        }
        // Spot-checks that a named constant sits at the same index as its access bit in the
        // parallel array.
        int index = Arrays.asList(SecurityName.securityNames).indexOf(SecurityName.IDS_ACCUSHIFT_MGMT);
        assertEquals(SecurityName.ACCESS_ACCUSHIFT_MGMT, SecurityName.securityAccessValue[index]);
    }
}
