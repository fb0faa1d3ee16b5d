/*
 * libprotecal: the CRS frame code behind com.tg.live.crsprotecal.worker.PackTool.
 *
 * A frame is 13 bytes of overhead around a payload:
 *   0  'C' 'R'       magic
 *   2  1             version
 *   3  u32 length    whole frame, 13 + payload, at most 2560 (NetBase's read cache)
 *   7  u32 type      message id (5417 login, 5555 chat, ...)
 *  11  payload       UTF-8 JSON for the common messages, a fixed binary body for types 1-7
 *  -2  u16 sum       sum of the payload bytes
 * All numbers are big-endian.
 *
 * Types 1-7 are built and read here only:
 *   1 beat            uid i64, roomId i32          (getBeatPack)
 *   2 beat answer     uid i64, roomId i32          (read and dropped)
 *   3 manage user     srcUid i64, action i8, sourceUser i32, destUid i64, name  (getManagerUser)
 *   4 manage result   uid i64, action i8, result i8, msg        -> onManageUserRes
 *   5 change state    state i8, destUid i64        (getChangeState)
 *   6 state changed   uid i64, enable i8           -> onUserStateChanged
 *   7 be operated     uid i64, operateId i64, action i8, msg    -> onUserBeOperated
 * Every other type goes to onCommonRes(type, byte[] payload).
 */
#include <jni.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdlib.h>
#include <string.h>

#define HEAD_LEN 11
#define FRAME_EXTRA 13
#define FRAME_MAX 2560

static jobject listener;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static void put32(unsigned char *p, unsigned int v) {
    p[0] = v >> 24; p[1] = v >> 16; p[2] = v >> 8; p[3] = v;
}

static void put64(unsigned char *p, unsigned long long v) {
    put32(p, (unsigned int) (v >> 32));
    put32(p + 4, (unsigned int) v);
}

static unsigned int get32(const unsigned char *p) {
    return ((unsigned int) p[0] << 24) | ((unsigned int) p[1] << 16) | ((unsigned int) p[2] << 8) | p[3];
}

static long long get64(const unsigned char *p) {
    return (long long) (((unsigned long long) get32(p) << 32) | get32(p + 4));
}

static unsigned int sum(const unsigned char *p, int n) {
    unsigned int s = 0;
    while (n-- > 0) s += *p++;
    return s & 0xFFFF;
}

/* One whole frame of the given type around body as a Java byte[]; empty (nothing to send) past 2560. */
static jbyteArray frame(JNIEnv *env, int type, const unsigned char *body, int n) {
    if (n < 0 || n + FRAME_EXTRA > FRAME_MAX) return (*env)->NewByteArray(env, 0);
    unsigned char buf[FRAME_MAX];
    unsigned int s = sum(body, n);
    buf[0] = 'C'; buf[1] = 'R'; buf[2] = 1;
    put32(buf + 3, n + FRAME_EXTRA);
    put32(buf + 7, type);
    memcpy(buf + HEAD_LEN, body, n);
    buf[HEAD_LEN + n] = s >> 8;
    buf[HEAD_LEN + n + 1] = s;
    jbyteArray out = (*env)->NewByteArray(env, n + FRAME_EXTRA);
    if (out != NULL) (*env)->SetByteArrayRegion(env, out, 0, n + FRAME_EXTRA, (const jbyte *) buf);
    return out;
}

/* A text field at the end of a body, as a Java String. */
static jstring text(JNIEnv *env, const unsigned char *p, int n) {
    char *s = malloc(n + 1);
    if (s == NULL) return NULL;
    memcpy(s, p, n);
    s[n] = 0;
    jstring str = (*env)->NewStringUTF(env, s);
    free(s);
    return str;
}

static void call(JNIEnv *env, jobject l, const char *name, const char *sig, ...) {
    jclass cls = (*env)->GetObjectClass(env, l);
    jmethodID m = (*env)->GetMethodID(env, cls, name, sig);
    (*env)->DeleteLocalRef(env, cls);
    if (m != NULL) {
        va_list args;
        va_start(args, sig);
        (*env)->CallVoidMethodV(env, l, m, args);
        va_end(args);
    }
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
}

/* Hands one payload to the listener; messages before a listener is set are dropped. */
static void deliver(JNIEnv *env, int type, const unsigned char *p, int n) {
    pthread_mutex_lock(&lock);
    jobject l = listener != NULL ? (*env)->NewLocalRef(env, listener) : NULL;
    pthread_mutex_unlock(&lock);
    if (l == NULL) return;
    if (type == 4 && n >= 10) {
        call(env, l, "onManageUserRes", "(JBBLjava/lang/String;)V",
             (jlong) get64(p), (jbyte) p[8], (jbyte) p[9], text(env, p + 10, n - 10));
    } else if (type == 6 && n >= 9) {
        call(env, l, "onUserStateChanged", "(JZ)V", (jlong) get64(p), (jboolean) (p[8] != 0));
    } else if (type == 7 && n >= 17) {
        call(env, l, "onUserBeOperated", "(JJBLjava/lang/String;)V",
             (jlong) get64(p), (jlong) get64(p + 8), (jbyte) p[16], text(env, p + 17, n - 17));
    } else if (type > 7) {
        jbyteArray json = (*env)->NewByteArray(env, n);
        if (json != NULL) {
            (*env)->SetByteArrayRegion(env, json, 0, n, (const jbyte *) p);
            call(env, l, "onCommonRes", "(ILjava/lang/Object;)V", (jint) type, json);
            (*env)->DeleteLocalRef(env, json);
        }
    }
    (*env)->DeleteLocalRef(env, l);
}

JNIEXPORT void JNICALL
Java_com_tg_live_crsprotecal_worker_PackTool_setLisnter(JNIEnv *env, jobject self, jobject l) {
    jobject ref = l != NULL ? (*env)->NewGlobalRef(env, l) : NULL;
    pthread_mutex_lock(&lock);
    jobject old = listener;
    listener = ref;
    pthread_mutex_unlock(&lock);
    if (old != NULL) (*env)->DeleteGlobalRef(env, old);
}

/*
 * Reads the frame at the start of the buffer: returns its length once it is whole (0 while it is
 * not). Bytes that do not start a frame are skipped and their count returned, so the reader never
 * stops on them.
 */
JNIEXPORT jint JNICALL
Java_com_tg_live_crsprotecal_worker_PackTool_unpack(JNIEnv *env, jobject self, jobject buffer, jint length) {
    const unsigned char *p = (*env)->GetDirectBufferAddress(env, buffer);
    if (p == NULL || length <= 0) return -1;
    if (p[0] != 'C' || (length > 1 && p[1] != 'R') || (length > 2 && p[2] != 1)) {
        int skip = 1;
        while (skip < length && p[skip] != 'C') skip++;
        return skip;
    }
    if (length < HEAD_LEN) return 0;
    unsigned int len = get32(p + 3);
    if (len < FRAME_EXTRA || len > FRAME_MAX) return 1;
    if ((unsigned int) length < len) return 0;
    int n = len - FRAME_EXTRA;
    const unsigned char *body = p + HEAD_LEN;
    if (sum(body, n) == (((unsigned int) body[n] << 8) | body[n + 1]))
        deliver(env, (int) get32(p + 7), body, n);
    return len;
}

JNIEXPORT jbyteArray JNICALL
Java_com_tg_live_crsprotecal_worker_PackTool_getManagerUser(JNIEnv *env, jobject self, jlong sourceUid, jbyte action,
                                                            jint sourceUser, jstring name, jlong destUid) {
    unsigned char body[FRAME_MAX];
    const char *s = name != NULL ? (*env)->GetStringUTFChars(env, name, NULL) : NULL;
    int n = s != NULL ? (int) strlen(s) : 0;
    if (n > FRAME_MAX - FRAME_EXTRA - 21) n = FRAME_MAX - FRAME_EXTRA - 21;
    put64(body, sourceUid);
    body[8] = action;
    put32(body + 9, sourceUser);
    put64(body + 13, destUid);
    if (n > 0) memcpy(body + 21, s, n);
    if (s != NULL) (*env)->ReleaseStringUTFChars(env, name, s);
    return frame(env, 3, body, 21 + n);
}

JNIEXPORT jbyteArray JNICALL
Java_com_tg_live_crsprotecal_worker_PackTool_getChangeState(JNIEnv *env, jobject self, jboolean state, jlong destUid) {
    unsigned char body[9];
    body[0] = state ? 1 : 0;
    put64(body + 1, destUid);
    return frame(env, 5, body, 9);
}

JNIEXPORT jbyteArray JNICALL
Java_com_tg_live_crsprotecal_worker_PackTool_getBeatPack(JNIEnv *env, jobject self, jlong uid, jint roomId) {
    unsigned char body[12];
    put64(body, uid);
    put32(body + 8, roomId);
    return frame(env, 1, body, 12);
}

JNIEXPORT jbyteArray JNICALL
Java_com_tg_live_crsprotecal_worker_PackTool_pack(JNIEnv *env, jobject self, jint type, jbyteArray data) {
    unsigned char body[FRAME_MAX];
    int n = data != NULL ? (*env)->GetArrayLength(env, data) : 0;
    if (n + FRAME_EXTRA > FRAME_MAX) return frame(env, type, body, n);
    if (n > 0) (*env)->GetByteArrayRegion(env, data, 0, n, (jbyte *) body);
    return frame(env, type, body, n);
}
