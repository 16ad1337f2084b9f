/*
 * Test screen that loads areas one level at a time into a picker dialog. onCreate logs two storage
 * paths, wires the picker listeners and loads the top level with an empty parent id. Each
 * selection requests the children of the chosen item through the view model's queryJdAreas. Every
 * response is mapped into the shared items list and passed to the picker.
 */
package com.tortania.pay.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import app.common.handleResult
import app.common.launchNoRepeatActivity
import app.common2.util.log.Logger2
import app.picker.PickerDialog
import app.picker.model.PickerItem
import app.picker.model.PickerOption
import com.tortania.pay.R
import com.tortania.pay.ui.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import support.activity.ActivitySetup

@AndroidEntryPoint
class TestActivity : Hilt_TestActivity() {

    private val viewModel by viewModels<UserViewModel>()

    /**
     * Lazy, so the dialog is built on first use, after the activity exists.
     */
    private val picker by lazy { PickerDialog(this) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        ActivitySetup.install(this)
        val file = getExternalFilesDir("apks")
        Logger2.log(file?.absolutePath.toString())
        val filesPath = filesDir.absolutePath
        Logger2.log(filesPath)
        // The selected item's id becomes the next parentId, so choosing an area loads its
        // children.
        picker.setOnSelectedListener { city ->
            loadArea(city.id.toString())
        }
        picker.setOnAllSelectedListener {
            Logger2.log("OnCompletedListener $it")
        }
        loadArea("")
    }

    private fun loadArea(parentId: String) {
        launchNoRepeatActivity(this) {
            viewModel.queryJdAreas(
                mapOf(
                    "parentId" to parentId
                )
            ).collect {
                // The same items list is cleared and refilled for every response and handed to the
                // picker each time.
                handleResult(it) { data ->
                    items.clear()
                    // Null data leaves the list empty.
                    data?.forEach { area ->
                        items.add(PickerItem(area.parentId, area.name, area.id))
                    }
                    // An empty parent id means the first level: fill and show the picker
                    if (parentId.isEmpty()) {
                        picker.setData(items)
                        picker.show()
                    } else {
                        picker.setChildData(items)
                    }
                }
            }
        }
    }

    val downloadUrl =
        "https://c1.g.mi.com/package/AppStore/02347c496a25842f080d3892f2c6dc9125870a3e5/eyJhcGt2Ijo5NDc1OTUsIm5hbWUiOiJjb20udGVuY2VudC50bWdwLmp4M20iLCJ2ZXJzaW9uIjoiMS4wIiwiY2lkIjoibWVuZ18xNDM5XzM0OF9hbmRyb2lkIiwibWQ1IjpmYWxzZX0/d340481bce5c3988df5eac1fe829ab54"

    val description =
        "1、Kotlin重构版\n" + "2、支持自定义UI\n" + "3、增加md5校验\n" + "4、更多功能等你探索"

    /**
     * Declared last but initialized during construction, before onCreate first calls loadArea.
     */
    private val items = ArrayList<PickerOption>()

}
