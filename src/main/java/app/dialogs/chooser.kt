package app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Lists the items, single or multiple choice, starting from their selected flags, and hands the
 * chosen ones to the listener: a single choice at once, a multiple choice on OK. The defaults
 * give the no-argument constructor the fragment manager needs to restore the fragment.
 */
class chooser(
    private val darkMode: Boolean = false,
    private val items: ArrayList<ChooserModel.ChooserItem>? = null,
    private val multiple: Boolean = false,
    private val listener: OnSelectionListener? = null
) : DialogFragment() {

    interface OnSelectionListener {
        fun onSelectionChanged(list: List<ChooserModel.ChooserItem>)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val list = items.orEmpty()
        val labels = list.map { it.label }.toTypedArray<CharSequence>()
        val builder = AlertDialog.Builder(
            requireContext(),
            if (darkMode) android.R.style.Theme_DeviceDefault_Dialog_Alert
            else android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
        )
        if (multiple) {
            val checked = list.map { it.selected }.toBooleanArray()
            builder.setMultiChoiceItems(labels, checked) { _, which, isChecked -> checked[which] = isChecked }
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    listener?.onSelectionChanged(list.filterIndexed { i, _ -> checked[i] })
                }
                .setNegativeButton(android.R.string.cancel, null)
        } else {
            builder.setSingleChoiceItems(labels, list.indexOfFirst { it.selected }) { dialog, which ->
                listener?.onSelectionChanged(listOf(list[which]))
                dialog.dismiss()
            }
        }
        return builder.create()
    }
}
