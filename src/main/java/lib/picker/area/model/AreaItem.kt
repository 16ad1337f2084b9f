package lib.picker.area.model

import app.picker.model.PickerOption

/** An administrative area as the region picker shows it. */
data class AreaItem(
    override val parentId: Int,
    override val name: String?,
    override val id: Int
) : PickerOption
