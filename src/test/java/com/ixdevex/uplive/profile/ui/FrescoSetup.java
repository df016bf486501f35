package com.ixdevex.uplive.profile.ui;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

import org.robolectric.RuntimeEnvironment;

/**
 * Fresco for the profile, wallet, family and fans-group tests: the app's ImageLoader.init uses the
 * native memory chunks, which the JVM has not; Java heap buffers serve the views the same way.
 */
public final class FrescoSetup {
    private FrescoSetup() {
    }

    public static void init() {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(RuntimeEnvironment.getApplication(), ImagePipelineConfig.newBuilder(RuntimeEnvironment.getApplication())
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        }
    }
}
