package app.chooser

import app.config.ChooserConfigSource
import app.label.Caption

object Selections {
    /** The value split by the separator, or null when there is no value. */
    fun savedSelection(config: ChooserConfigSource): List<String>? =
        config.value?.split(config.separator)

    /** Index of the caption whose subtitle is the value, else -1. */
    fun selectedIndex(config: ChooserConfigSource, captions: List<Caption>): Int {
        val value = config.value ?: return -1
        return captions.indexOfFirst { it.subtitle == value }
    }
}
