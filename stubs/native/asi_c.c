/*
 * Stand-in for the app's native library libasi_c, which can't be had. It only lets
 * com.ixdevex.uplive.live.list.check.So load and call b(): b() returns nothing (null) and checks nothing.
 * The build compiles it with the machine's gcc into target/native/libasi_c.so.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_ixdevex_uplive_live_list_check_So_b(JNIEnv *env, jobject self, jobject context) {
    (void) env; (void) self; (void) context;
    return NULL;
}
