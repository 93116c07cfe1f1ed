package ru.obnovex.core.ui

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object EasyPermissions {

    /**
     * Marks a method without parameters to run again once every permission asked with this request
     * code is granted.
     */
    @Target(AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class AfterPermissionGranted(val value: Int)

    /**
     * Without a context no permission can be checked, so the answer is false.
     */
    fun hasPermissions(context: Context?, vararg perms: String): Boolean =
        context != null && perms.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * When every asked permission is granted, calls each receiver's methods marked with
     * AfterPermissionGranted(requestCode). A denial or an empty result calls nothing.
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        vararg receivers: Any
    ) {
        if (permissions.isEmpty() || grantResults.size != permissions.size ||
            grantResults.any { it != PackageManager.PERMISSION_GRANTED }
        ) return

        receivers.forEach { runAnnotatedMethods(it, requestCode) }
    }

    private fun runAnnotatedMethods(receiver: Any, requestCode: Int) {
        var clazz: Class<*>? = receiver.javaClass
        while (clazz != null && clazz != Any::class.java) {
            clazz.declaredMethods
                .filter { it.getAnnotation(AfterPermissionGranted::class.java)?.value == requestCode }
                .forEach { method ->
                    if (method.parameterTypes.isNotEmpty()) {
                        throw IllegalStateException("${method.name} must take no arguments")
                    }
                    method.isAccessible = true
                    method.invoke(receiver)
                }
            clazz = clazz.superclass
        }
    }
}
