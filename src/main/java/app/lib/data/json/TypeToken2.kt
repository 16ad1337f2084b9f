package app.lib.data.json

import app.common2.tools.TypeToken

/** The same as [TypeToken], under the name most callers import. */
abstract class TypeToken2<T> : TypeToken<T>()
