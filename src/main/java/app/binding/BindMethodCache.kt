/*
 * Looks up and caches the static bind(View) method of the ViewBinding type that a class names as
 * the generic argument of its nearest parameterized superclass. findBindMethod delegates to the
 * synchronized resolver. The resolver returns a cached entry if one exists. Otherwise it walks up
 * the superclasses, reads the first type argument and stores the found method once per class.
 */
package app.binding

import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

internal object BindMethodCache {

    val cache = ConcurrentHashMap<Class<*>, Method>()

    /**
     * 查找Binding的bind方法
     */
    fun findBindMethod(clazz: Class<*>): Method {
        return resolveBindMethod(clazz)
    }

    @Synchronized
    fun resolveBindMethod(clazz: Class<*>): Method {
        // 没有就去做一些反射的操作
        cache[clazz]?.let { return it }

        // Only the first type argument is used, so a subclass of BindingViewHolder<ItemBinding>
        // yields ItemBinding.
        val genericClass: Class<*> = getParameterizedSuperclass(clazz).actualTypeArguments[0] as Class<ViewBinding>

        val bindM = genericClass.getDeclaredMethod("bind", View::class.java)
            ?: error("The binder class ${clazz.canonicalName} should have a method bind(View)")

        // 多线程防御, 防止有多个的线程,进行重复的缓存添加.
        return cache.putIfAbsent(clazz, bindM) ?: bindM
    }

    /**
     * 查找这个类的 最近的有带 泛型的 父类的 泛型对象
     */
    private fun getParameterizedSuperclass(clazz: Class<*>): ParameterizedType {
        // The recursion climbs one superclass per call until it finds a generic superclass with
        // type arguments.
        return clazz.genericSuperclass as? ParameterizedType ?: getParameterizedSuperclass(
            clazz.genericSuperclass as Class<*>
        )
    }

}
