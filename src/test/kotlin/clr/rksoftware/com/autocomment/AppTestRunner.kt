package clr.rksoftware.com.autocomment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host, starting the manifest's content providers before
 * Application.onCreate the way Android does (FirebaseInitProvider initializes the default
 * FirebaseApp, androidx.startup the process lifecycle); Robolectric alone starts none.
 * Each test also starts as a new process: androidx.startup's AppInitializer and
 * ProcessLifecycleOwner are static, so without this a test would inherit the last test's
 * initializers (the process lifecycle never attached to the new Application) and its process
 * state (RESUMED, ON_STOP never sent), and the app would see no ON_START when its activity starts.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        val ownerClass = sandbox.bootstrappedClass<Any>(ProcessLifecycleOwner::class.java)
        val owner = ownerClass.getMethod("get").invoke(null)
        val registry = sandbox.bootstrappedClass<Any>(LifecycleRegistry::class.java)
            .getConstructor(sandbox.bootstrappedClass<Any>(LifecycleOwner::class.java)).newInstance(owner)
        mapOf("registry" to registry, "startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)
            .forEach { (name, value) -> ownerClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value) }
        sandbox.bootstrappedClass<Any>(AppInitializer::class.java).getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
