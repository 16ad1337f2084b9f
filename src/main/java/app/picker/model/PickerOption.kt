package app.picker.model

/** One entry of a picker level (e.g. a province); its id is the parent id of the next level. */
interface PickerOption {
    val id: Int
    val name: String?
    val parentId: Int
}
