package lib.screen

import support.activity.ActivitySetup

/** The page setup of screens that draw under the status bar: ActivitySetup. */
typealias ScreenHelper = ActivitySetup
