/*
 * Loads native library asi_c on class initialisation and declares one native String method.
 */
package com.ixdevex.uplive.live.list.check;

import android.content.Context;

public class So {
    static {
        System.loadLibrary("asi_c");
    }

    public native String b(Context context);

}
