package app.common2.tools

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Captures a generic type: a subclass (often `object : TypeToken<List<Foo>>() {}`) names T, and
 * [type] gives it, e.g. for Moshi.adapter(type).
 */
abstract class TypeToken<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
