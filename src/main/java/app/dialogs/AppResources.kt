package app.dialogs

import com.evvario.system.R

/** The app's R values under the holder names the dialogs use. */
object AppResources {
    object LayoutRes {
        val dialog_alert = R.layout.dialog_alert
        val dialog_confirm = R.layout.dialog_confirm
        val dialog_warning = R.layout.dialog_warning
        val dialog_help_info = R.layout.dialog_help_info
        val dialog_loading = R.layout.dialog_loading
    }

    object IdRes {
        val btn_cancel = R.id.btn_cancel
        val btn_confirm = R.id.btn_confirm
        val confirm_custom_view = R.id.confirm_custom_view
        val confirm_message = R.id.confirm_message
        val confirm_title = R.id.confirm_title
        val dialog_text = R.id.dialog_text
    }

    object StyleRes {
        val custom_alert_dialog = R.style.custom_alert_dialog
        val windowAnim = R.style.windowAnim
        val windowAnim2 = R.style.windowAnim2
    }
}
