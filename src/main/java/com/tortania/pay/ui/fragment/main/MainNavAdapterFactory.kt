/*
 * Each call returns a new MainNavAdapter, not a shared instance.
 */
package com.tortania.pay.ui.fragment.main

import com.tortania.pay.adapter.MainNavAdapter

val navAdapterFactory = {
    MainNavAdapter()
}
