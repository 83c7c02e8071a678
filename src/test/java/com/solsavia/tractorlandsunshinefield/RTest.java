/*
 * Checks by reflection that each int constant in every nested class of R has a top byte of 0x7f, a
 * middle byte shared within its class but different between classes, and a distinct low 16-bit
 * value below the class's field count.
 */
package com.solsavia.tractorlandsunshinefield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsFollowPackageTypeEntryRule() throws Exception {
        assertEquals(0x7f04000f, R.string.app_name);
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Field[] fields = c.getDeclaredFields();
            Set<Integer> entries = new HashSet<>();
            for (Field f : fields) {
                int id = f.getInt(null);
                String name = c.getSimpleName() + "." + f.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // The first field sets the class's middle byte, so 0x7f04000f gives 0x04.
                assertEquals(name, fields[0].getInt(null) >> 16 & 0xff, id >> 16 & 0xff);
                // With 16 fields, low values must be distinct and between 0 and 15.
                assertTrue(name, (id & 0xffff) < fields.length && entries.add(id & 0xffff));
            }
            // The guard avoids reading fields[0] from a class with no fields.
            if (fields.length > 0) {
                assertTrue(c.getSimpleName(), types.add(fields[0].getInt(null) >> 16 & 0xff));
            }
        }
    }
}
