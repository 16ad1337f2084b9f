package app.common

import com.tortania.pay.db.UserBean
import kotlinx.coroutines.flow.MutableStateFlow

/** The signed-in user's state, carried on [userFlow]. */
sealed class UserState {
    object Empty : UserState()
    object Loading : UserState()
    object Logout : UserState()
    object LoggedOut : UserState()
    data class Login(val user: UserBean?) : UserState()
    data class Success(val user: UserBean) : UserState()
}

/** Carried on [errorFlow]; None is its starting value. */
sealed class ErrorState<out T> {
    object None : ErrorState<Nothing>()
    data class Error<T>(val error: T) : ErrorState<T>()
}

/** User changes the screens announce on [userFlow]. */
sealed class UserEvent {
    object Login : UserEvent()
    object Refresh : UserEvent()
    object Clear : UserEvent()
    object PayCancel : UserEvent()
    data class Success(val user: UserBean) : UserEvent()
    data class Updated(val user: UserBean?) : UserEvent()
    data class Update(val user: UserBean?) : UserEvent()
}

sealed class UserSharedEvent {
    object Reload : UserSharedEvent()
    object Refresh : UserSharedEvent()
    data class Updated(val user: UserBean?) : UserSharedEvent()
}

/** Data changes announced on [errorFlow]. */
sealed class CommonEvent {
    object Reload : CommonEvent()
    object DataUpdated : CommonEvent()
}

sealed class AppEvent {
    object Logout : AppEvent()
}

sealed class LoginEvent {
    data class Success(val token: String) : LoginEvent()
}

// The app-wide event flows (declared with the rest of the common helpers originally).
val userFlow = MutableStateFlow<Any>(UserState.Loading)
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
