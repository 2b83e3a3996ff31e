// The JNI library behind LibCore.
#include <jni.h>
#include <cstdio>
#include <sstream>
#include <vector>

#define JNI(type, name, ...) \
    extern "C" JNIEXPORT type JNICALL Java_com_calmezo_rifdmastercore_LibCore_##name(JNIEnv *env, jclass, ##__VA_ARGS__)

static std::vector<jbyte> bytes(JNIEnv *env, jbyteArray a) {
    std::vector<jbyte> b(env->GetArrayLength(a));
    env->GetByteArrayRegion(a, 0, b.size(), b.data());
    return b;
}

// BCD yy MM dd to 20yy-MM-dd.
static jstring date(JNIEnv *env, const jbyte *b) {
    char s[11];
    snprintf(s, sizeof s, "20%02x-%02x-%02x", b[0] & 255, b[1] & 255, b[2] & 255);
    return env->NewStringUTF(s);
}

JNI(jstring, stringFromJNI) {
    return env->NewStringUTF("Hello from corewrapper");
}

JNI(jstring, formatDate, jbyteArray a) {
    std::vector<jbyte> b = bytes(env, a);
    return b.size() < 3 ? nullptr : date(env, b.data());
}

// The licence: FNV-1a 64 of the machine ID's UTF-8 bytes, upper-case hex.
JNI(jboolean, verifyLicense, jstring id, jstring license) {
    jclass s = env->GetObjectClass(id);
    jmethodID getBytes = env->GetMethodID(s, "getBytes", "(Ljava/lang/String;)[B");
    unsigned long long h = 0xcbf29ce484222325ULL;
    for (jbyte x : bytes(env, (jbyteArray) env->CallObjectMethod(id, getBytes, env->NewStringUTF("UTF-8"))))
        h = (h ^ (x & 255)) * 0x100000001b3ULL;
    char want[17];
    snprintf(want, sizeof want, "%016llX", h);
    return env->CallBooleanMethod(env->NewStringUTF(want), env->GetMethodID(s, "equals", "(Ljava/lang/Object;)Z"), license);
}

// Tag layouts 1 and 2: fields in tag order.
static const char *layouts[] = {
    "kind model place manufacturer releaseDate ratedLoad secondVoltage accuracy firstCurrent voltageFactor "
    "senondCurrent powerFactor voltageLevel secondWindingCount district assetID",
    "orgType kind model windingCount connection transformer insulation ratedVoltage ratedFrequencyAndPlace "
    "powerFactor ratedCurrent1 ratedCurrent2 ratedCurrent3 ratedSecondLoadTA overlightLoadTA precisionTA "
    "voltageChangeRate ratedSecondLoadTV overlightLoadTV precisionTV barcode releaseDate flagAndRight "
    "encodeType securityAndExpansionFactor assetAttribution assetProperty manufacturer"};

JNI(jobject, decode, jbyteArray a, jstring) {
    std::vector<jbyte> b = bytes(env, a);
    if (b.empty() || b[0] < 1 || b[0] > 2) return nullptr;
    jclass c = env->FindClass("com/calmezo/rifdmastercore/ProductInfo"), s = env->FindClass("java/lang/String");
    jmethodID text = env->GetMethodID(s, "<init>", "([BIILjava/lang/String;)V");
    jobject o = env->NewObject(c, env->GetMethodID(c, "<init>", "()V")), utf8 = env->NewStringUTF("UTF-8"), v;
    env->SetIntField(o, env->GetFieldID(c, "version", "I"), b[0]);
    std::istringstream fields(layouts[b[0] - 1]);
    size_t i = 1;
    for (std::string n; fields >> n;) {
        size_t len = n == "district" ? 2 : n == "windingCount" ? 1 : n == "releaseDate" ? 3 : i < b.size() ? 1 + (b[i] & 255) : 1;
        if (i + len > b.size()) return nullptr;
        const jbyte *p = &b[i];
        i += len;
        if (n == "windingCount") {
            env->SetIntField(o, env->GetFieldID(c, n.c_str(), "I"), p[0] & 255);
            continue;
        }
        if (n == "district") {
            jshort d = (p[0] & 255) << 8 | (p[1] & 255);
            env->SetShortField(o, env->GetFieldID(c, n.c_str(), "S"), d);
            v = env->NewStringUTF(std::to_string(d).c_str());
            n += "Text";
        } else {
            v = n == "releaseDate" ? date(env, p) : env->NewObject(s, text, a, jint(i - len + 1), jint(len - 1), utf8);
        }
        env->SetObjectField(o, env->GetFieldID(c, n.c_str(), "Ljava/lang/String;"), v);
    }
    return o;
}
