/*
 * When invoked, calls loadContent on the fragment.
 */
package com.tortania.pay.ui.fragment.main

class UpdateTriggerAction(private val fragment: MainNFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.loadContent()
    }
}
