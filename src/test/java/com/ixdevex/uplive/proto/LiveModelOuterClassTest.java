/*
 * Loads the LiveModel file descriptor, checks its java_package option, and maps each enum constant
 * to its value descriptor and back.
 */
package com.ixdevex.uplive.proto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveModelOuterClassTest {

    @Test
    public void descriptorParsesAndMapsEveryLiveModel() {
        assertEquals("com.ixdevex.uplive.proto",
                LiveModelOuterClass.getDescriptor().getOptions().getJavaPackage());
        for (LiveModelOuterClass.LiveModel m : LiveModelOuterClass.LiveModel.values()) {
            // UNRECOGNIZED has no value descriptor, and protobuf throws when asked for it.
            if (m == LiveModelOuterClass.LiveModel.UNRECOGNIZED) continue;
            assertEquals(m, LiveModelOuterClass.LiveModel.valueOf(m.getValueDescriptor()));
            assertEquals(m.name(), m.getValueDescriptor().getName());
        }
    }
}
