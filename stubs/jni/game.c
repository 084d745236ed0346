/*
 * Stand-in for the game's native library (the cocos2d-x engine and game logic in C++), which is
 * not part of this project. It holds only the two natives that JniHelper declares, so the Java
 * side can call them; neither touches the JVM (exitApp does not end the process).
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_BelraNo_TitansLightbaidu_JniHelper_exitApp(JNIEnv *env, jclass cls)
{
}

JNIEXPORT void JNICALL Java_com_BelraNo_TitansLightbaidu_JniHelper_backToStartLayer(JNIEnv *env, jclass cls)
{
}
