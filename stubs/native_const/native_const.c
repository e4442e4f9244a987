/*
 * Stand-in for the app's native library "native_const" (loaded by com.fendato.surround.TLNative).
 * The original library hands out keys that the app keeps hidden; no copy of it exists. This plain
 * C library answers each of TLNative's four native methods with no key (a null String), so the
 * app's own no-key branches run.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_fendato_surround_TLNative_getUrlEncodeKey(JNIEnv *env, jclass cls)
{
    return NULL;
}

JNIEXPORT jstring JNICALL
Java_com_fendato_surround_TLNative_getFBApiKeyDebug(JNIEnv *env, jclass cls)
{
    return NULL;
}

JNIEXPORT jstring JNICALL
Java_com_fendato_surround_TLNative_getFBApiKeyCandidate(JNIEnv *env, jclass cls)
{
    return NULL;
}

JNIEXPORT jstring JNICALL
Java_com_fendato_surround_TLNative_getFBApiKeyRelease(JNIEnv *env, jclass cls)
{
    return NULL;
}
