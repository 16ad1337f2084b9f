package app.binding

import android.content.Intent

/**
 * Where screens hand on the activity results they receive, for parts that wait for one. No part
 * of the app registers for one, so a result handed on here goes no further.
 */
class AppBinding private constructor() {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    companion object {
        private val instance = AppBinding()

        @JvmStatic
        fun getInstance(): AppBinding = instance
    }
}
