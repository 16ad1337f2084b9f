package app.common

import com.tortania.pay.db.UserBean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** An error state: None, or the Error it holds. */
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

// The app-wide flows (declared with the rest of the common helpers originally): userFlow holds the
// user's state, which a new collector gets at once; errorFlow passes each event, a repeated one
// too, to the collectors of the moment and keeps none for later ones.
val userFlow = MutableStateFlow<UserEvent>(UserEvent.Loading)
val errorFlow = MutableSharedFlow<Any>(extraBufferCapacity = Channel.UNLIMITED)

fun <T> MutableSharedFlow<T>.post(value: T) {
    this.tryEmit(value)
}

/** A plain value announced on [errorFlow]. */
sealed class Event {
    data class Value(val value: Any?) : Event()
}

/** A picked address ("longitude,latitude,address") announced on [errorFlow]. */
sealed class AddressResult {
    data class Success(val value: String) : AddressResult()
}
