package app.config

import app.label.Caption

/**
 * What an AppChooser offers and holds: the packages to list (null lists every installed one),
 * single or multiple choice, the separator of a multiple value, the mode, the tag of the package
 * field, and the current value.
 */
class ChooserConfigSource {
    var packages: ArrayList<Caption>? = null
    var multiple = false
    var separator = ","
    var mode: String? = null
    var tag: Any? = null
    var value: String? = null
}
