// corewrapper: the native half of LibCore (JNI).
#include <jni.h>
#include <cstdio>
#include <cstring>
#include <vector>

#define JNI(type, name) extern "C" JNIEXPORT type JNICALL Java_com_calmezo_rifdmastercore_LibCore_##name

static std::vector<jbyte> bytes(JNIEnv *env, jbyteArray a) {
    std::vector<jbyte> b(env->GetArrayLength(a));
    env->GetByteArrayRegion(a, 0, b.size(), b.data());
    return b;
}

// BCD year within 2000-2099, month and day to yyyy-MM-dd.
static jstring date(JNIEnv *env, const jbyte *b) {
    char s[11];
    snprintf(s, sizeof s, "20%02x-%02x-%02x", b[0] & 255, b[1] & 255, b[2] & 255);
    return env->NewStringUTF(s);
}

JNI(jstring, stringFromJNI)(JNIEnv *env, jclass) {
    return env->NewStringUTF("Hello from corewrapper");
}

JNI(jstring, formatDate)(JNIEnv *env, jclass, jbyteArray a) {
    std::vector<jbyte> b = bytes(env, a);
    return b.size() < 3 ? nullptr : date(env, b.data());
}

// The licence is the 64-bit FNV-1a hash of the machine ID's UTF-8 bytes, in upper-case hex.
JNI(jboolean, verifyLicense)(JNIEnv *env, jclass, jstring id, jstring license) {
    jmethodID getBytes = env->GetMethodID(env->GetObjectClass(id), "getBytes", "(Ljava/lang/String;)[B");
    unsigned long long h = 0xcbf29ce484222325ULL;
    for (jbyte x : bytes(env, (jbyteArray) env->CallObjectMethod(id, getBytes, env->NewStringUTF("UTF-8"))))
        h = (h ^ (x & 255)) * 0x100000001b3ULL;
    char want[17];
    snprintf(want, sizeof want, "%016llX", h);
    const char *got = env->GetStringUTFChars(license, nullptr);
    bool ok = !strcmp(want, got);
    env->ReleaseStringUTFChars(license, got);
    return ok;
}
