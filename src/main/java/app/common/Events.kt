package app.common

import com.tortania.pay.db.UserBean
import kotlinx.coroutines.flow.MutableStateFlow

/** Carried on [errorFlow]; None is its starting value. */
sealed class ErrorState<out T> {
    object None : ErrorState<Nothing>()
    data class Error<T>(val error: T) : ErrorState<T>()
}

/** The signed-in user's state and the user changes the screens announce, carried on [userFlow]. */
sealed class UserEvent {
    object Loading : UserEvent()
    object Logout : UserEvent()
    object Refresh : UserEvent()
    object Reload : UserEvent()
    object Clear : UserEvent()
    object PayCancel : UserEvent()
    data class Success(val user: UserBean) : UserEvent()
    data class Updated(val user: UserBean?) : UserEvent()
}

/** Data changes announced on [errorFlow]. */
sealed class CommonEvent {
    object Reload : CommonEvent()
    object DataUpdated : CommonEvent()
}

sealed class LoginEvent {
    data class Success(val token: String) : LoginEvent()
}

// The app-wide event flows (declared with the rest of the common helpers originally).
val userFlow = MutableStateFlow<UserEvent>(UserEvent.Loading)
val errorFlow = MutableStateFlow<Any>(ErrorState.None)

fun <T> MutableStateFlow<T>.post(value: T) {
    this.value = value
}

/** A plain value announced on [errorFlow]. */
sealed class Event {
    data class Value(val value: Any?) : Event()
}

/** A picked address ("longitude,latitude,address") announced on [errorFlow]. */
sealed class AddressResult {
    data class Success(val value: String) : AddressResult()
}
