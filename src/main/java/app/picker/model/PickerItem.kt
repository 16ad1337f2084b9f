package app.picker.model

import lib.picker.area.model.AreaItem

/** One picker entry (parent id, name, id): the area picker's entry. */
typealias PickerItem = AreaItem
