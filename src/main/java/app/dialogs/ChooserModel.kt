/*
 * One chooser row: shown label, package name, initially checked flag.
 */
package app.dialogs

class ChooserModel {
    class ChooserItem {
        var label = ""
        var packageName = ""
        var selected = false
    }
}
