/*
 * Shows a non-cancelable loading dialog for an activity, and a later show updates its text in
 * place. Each instance owns one handle plus its message view. Instances with a tag also register
 * their handle in a companion map keyed by tag and shared by every instance, and dismiss removes
 * that entry.
 */
package app.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.widget.TextView
import com.evvario.system.R

class LoadingDialog(
    private val activity: Activity,
    private val tag: String? = null
) {
    private var dialog: AlertDialogs.DialogHandle? = null
    private var messageView: TextView? = null

    /**
     * The dialog is still null here, so only this tag's map entry is cleared.
     */
    init {
        // Удаляем из кэша старую запись для этого тега
        dismiss()
    }

    @SuppressLint("InflateParams")
    fun show(message: String): LoadingDialog {
        // Если диалог уже открыт, просто меняем текст
        if (messageView != null && dialog != null) {
            messageView?.text = message
        } else {
            // Закрываем старый если вдруг остался висеть
            dismiss()

            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null)
            val textView = view.findViewById<TextView>(R.id.dialog_text)
            messageView = textView
            textView.text = message

            dialog = AlertDialogs.createDialog(activity, view, cancelable = false)
        }

        // The map keeps the latest handle per tag, so a newer instance with the same tag replaces
        // the older one's entry.
        tag?.let {
            dialogCache.remove(it) // удаляем старую запись
            dialog?.let { d -> dialogCache[it] = d }
        }

        return this
    }

    /**
     * Clearing dialog makes the next show build a fresh dialog instead of updating text.
     */
    fun dismiss() {
        try {
            dialog?.let {
                it.dismiss()
                dialog?.hide()
                dialog = null
            }
        } catch (_: Exception) { }

        tag?.let {
            if (dialogCache.containsKey(it)) {
                dialogCache.remove(it)
            }
        }
    }


    companion object {
        private val dialogCache = mutableMapOf<String, AlertDialogs.DialogHandle>()
    }
}
