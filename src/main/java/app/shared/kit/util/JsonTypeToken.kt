package app.shared.kit.util

import app.common2.tools.TypeToken

/** The same as [TypeToken], under the name its callers import. */
abstract class JsonTypeToken<T> : TypeToken<T>()
