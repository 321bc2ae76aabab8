/*
 * Checks by reflection that every static int in R's nested classes is distinct across all of them,
 * has 0x7f as its top byte, and shares one type byte within its class.
 */
package com.pritavo.books13700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndTyped() throws Exception {
        Class<?>[] types = R.class.getDeclaredClasses();
        assertEquals(8, types.length);
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : types) {
            Integer typeByte = null;
            for (Field f : type.getDeclaredFields()) {
                // The null receiver only works for static fields.
                int id = f.getInt(null);
                String name = type.getSimpleName() + "." + f.getName();
                assertTrue(name, seen.add(id));
                assertEquals(name, 0x7f, id >>> 24);
                // For 0x7f030001, the second byte gives 0x03.
                int idType = (id >> 16) & 0xff;
                // The first field of each class fixes the type byte that its other fields must
                // match.
                if (typeByte == null) {
                    typeByte = idType;
                }
                assertEquals(name, (int) typeByte, idType);
            }
        }
    }
}
