/*
 * Stand-in for the Mono runtime's libmonodroid (Xamarin.Android): binds each n_ native of a peer
 * to a trampoline that boxes its arguments, calls mono.android.Runtime.dispatch and unboxes what
 * that returns. One trampoline serves each signature shape that the peers use.
 */
#include <jni.h>
#include <string.h>

static jclass runtime, object, integer, number, boolean;
static jmethodID dispatch, valueOf, intValue, longValue, booleanValue;

static jobject call (JNIEnv *env, jobject self, int count, jobject first, jobject second, jobject third)
{
	jobject given [] = { first, second, third };
	jobjectArray arguments = (*env)->NewObjectArray (env, count, object, NULL);
	if (arguments == NULL)
		return NULL;
	for (int i = 0; i < count; i++)
		(*env)->SetObjectArrayElement (env, arguments, i, given [i]);
	return (*env)->CallStaticObjectMethod (env, runtime, dispatch, self, arguments);
}

static jobject box (JNIEnv *env, jint value)
{
	return (*env)->CallStaticObjectMethod (env, integer, valueOf, value);
}

static int failed (JNIEnv *env, jobject result)
{
	return (*env)->ExceptionCheck (env) || result == NULL;
}

static void void_ (JNIEnv *env, jobject self)
{
	call (env, self, 0, NULL, NULL, NULL);
}

static void void_object (JNIEnv *env, jobject self, jobject a)
{
	call (env, self, 1, a, NULL, NULL);
}

static jboolean boolean_object (JNIEnv *env, jobject self, jobject a)
{
	jobject result = call (env, self, 1, a, NULL, NULL);
	return failed (env, result) ? JNI_FALSE : (*env)->CallBooleanMethod (env, result, booleanValue);
}

static jint int_ (JNIEnv *env, jobject self)
{
	jobject result = call (env, self, 0, NULL, NULL, NULL);
	return failed (env, result) ? 0 : (*env)->CallIntMethod (env, result, intValue);
}

static jobject object_int (JNIEnv *env, jobject self, jint i)
{
	return call (env, self, 1, box (env, i), NULL, NULL);
}

static jlong long_int (JNIEnv *env, jobject self, jint i)
{
	jobject result = call (env, self, 1, box (env, i), NULL, NULL);
	return failed (env, result) ? 0 : (*env)->CallLongMethod (env, result, longValue);
}

static jobject object_int_object_object (JNIEnv *env, jobject self, jint i, jobject a, jobject b)
{
	return call (env, self, 3, box (env, i), a, b);
}

static const struct { const char *shape; void *trampoline; } trampolines [] = {
	{ "()V", void_ },
	{ "(L)V", void_object },
	{ "(L)Z", boolean_object },
	{ "()I", int_ },
	{ "(I)L", object_int },
	{ "(I)J", long_int },
	{ "(ILL)L", object_int_object_object },
};

/* The signature with each reference type, class or array, written as a plain L. */
static void shape_of (const char *signature, char *shape, size_t size)
{
	size_t n = 0;
	for (const char *c = signature; *c && n + 1 < size; c++) {
		if (*c == 'L' || *c == '[') {
			while (*c == '[')
				c++;
			if (*c == 'L')
				c = strchr (c, ';');
			if (c == NULL)
				break;
			shape [n++] = 'L';
		} else
			shape [n++] = *c;
	}
	shape [n] = 0;
}

static jclass global (JNIEnv *env, const char *name)
{
	return (*env)->NewGlobalRef (env, (*env)->FindClass (env, name));
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass caller, jclass peer, jstring name, jstring signature)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, caller);
		object = global (env, "java/lang/Object");
		integer = global (env, "java/lang/Integer");
		number = global (env, "java/lang/Number");
		boolean = global (env, "java/lang/Boolean");
		dispatch = (*env)->GetStaticMethodID (env, runtime, "dispatch", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
		valueOf = (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;");
		intValue = (*env)->GetMethodID (env, number, "intValue", "()I");
		longValue = (*env)->GetMethodID (env, number, "longValue", "()J");
		booleanValue = (*env)->GetMethodID (env, boolean, "booleanValue", "()Z");
	}
	const char *method = (*env)->GetStringUTFChars (env, name, NULL);
	const char *sig = (*env)->GetStringUTFChars (env, signature, NULL);
	char shape [64];
	shape_of (sig, shape, sizeof shape);
	JNINativeMethod native = { (char *) method, (char *) sig, NULL };
	for (size_t i = 0; i < sizeof trampolines / sizeof trampolines [0]; i++)
		if (strcmp (shape, trampolines [i].shape) == 0)
			native.fnPtr = trampolines [i].trampoline;
	if (native.fnPtr != NULL)
		(*env)->RegisterNatives (env, peer, &native, 1);
	else
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/UnsatisfiedLinkError"), sig);
	(*env)->ReleaseStringUTFChars (env, name, method);
	(*env)->ReleaseStringUTFChars (env, signature, sig);
}
