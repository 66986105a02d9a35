/*
 * Builds app dialogs from inflated layouts and shows them at once. The public builders fill in the
 * title and message, then hand the view to createDialog. createDialog picks a style, shows the
 * dialog, styles its window and installs tap-outside dismissal. Each builder then attaches button
 * listeners to the returned DialogHandle. Click handlers dismiss first and then run the caller's
 * Runnable. DialogHandle keeps its own cancelable flag, which the outside-touch listener reads,
 * and backgroundBlurDisabled is a companion-wide switch read each time applyWindowBackground runs.
 */
package app.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.UiModeManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.evvario.system.R

class AlertDialogs {

    companion object {

        /**
         * Listener target for confirmWithView's confirm button: the dialog is closed before the
         * callback runs, and a null callback just closes it.
         */
        private fun onConfirmClickWithCallback(handle: DialogHandle, confirm: Runnable?, v: View) {
            handle.dismiss()
            confirm?.run()
        }

        private fun onCancelClickWithCallback(handle: DialogHandle, cancel: Runnable?, v: View) {
            handle.dismiss()
            cancel?.run()
        }

        /**
         * Passes a null cancel callback. buildDialog wires only the buttons that its layout
         * actually contains.
         */
        fun alert(
            context: Context,
            title: String = "",
            message: String = "",
            confirm: Runnable? = null
        ): DialogHandle = buildDialog(context, R.layout.dialog_alert, title, message, confirm, null)

        /**
         * Empty title or message strings (the defaults) hide the matching text view rather than
         * showing a blank line.
         */
        fun confirm(
            context: Context,
            title: String = "",
            message: String = "",
            confirm: Runnable? = null,
            cancel: Runnable? = null
        ): DialogHandle = buildDialog(context, R.layout.dialog_confirm, title, message, confirm, cancel)

        fun warning(
            context: Context,
            title: String = "",
            message: String = "",
            confirm: Runnable? = null,
            cancel: Runnable? = null
        ): DialogHandle = buildDialog(context, R.layout.dialog_warning, title, message, confirm, cancel)

        /**
         * Unlike the other builders, the title and message views get an explicit VISIBLE or GONE,
         * so the layout's own visibility is always overridden.
         */
        fun help(
            context: Context,
            title: String,
            message: String,
            dismiss: Runnable? = null
        ): DialogHandle {
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_help_info, null)
            val titleView = view.findViewById<TextView>(R.id.confirm_title)
            if (title.isNotEmpty()) {
                titleView.text = title
                titleView.visibility = View.VISIBLE
            } else {
                titleView.visibility = View.GONE
            }
            val msgView = view.findViewById<TextView>(R.id.confirm_message)
            if (message.isNotEmpty()) {
                msgView.text = message
                msgView.visibility = View.VISIBLE
            } else {
                msgView.visibility = View.GONE
            }
            // With a dismiss callback the dialog is not cancelable, so back and outside taps are
            // ignored and the OK button is the only way to close it; without one it stays
            // cancelable.
            val handle = createDialog(context, view, dismiss == null)
            val okBtn = view.findViewById<View>(R.id.btn_confirm)
            if (dismiss != null) {
                // Runs on every dismissal, so the callback also fires when the OK button at 87
                // closes the dialog.
                handle.setOnDismissListener { runOnDismiss(dismiss, it) }
            }
            okBtn.setOnClickListener { dismissDialog(handle, it) }
            return handle
        }

        /**
         * Shared by alert, confirm and warning. The safe calls let a layout omit either button,
         * and that button then simply gets no listener.
         */
        private fun buildDialog(
            context: Context,
            layoutId: Int,
            title: String,
            message: String,
            confirm: Runnable?,
            cancel: Runnable?
        ): DialogHandle {
            val view = createContentView(context, layoutId, title, message, null)
            val handle = createDialog(context, view)
            view.findViewById<View>(R.id.btn_cancel)
                ?.setOnClickListener { onCancelClick(handle, cancel, it) }
            view.findViewById<View>(R.id.btn_confirm)
                ?.setOnClickListener { onConfirmClick(handle, confirm, it) }
            return handle
        }

        /**
         * Same as confirmWithViewAndConfigs with no custom view.
         */
        fun confirmWithConfigs(
            context: Context,
            title: String = "",
            message: String = "",
            positiveButton: ButtonConfig? = null,
            negativeButton: ButtonConfig? = null
        ): DialogHandle = confirmWithViewAndConfigs(context, title, message, null, positiveButton, negativeButton)

        fun confirmWithView(
            context: Context,
            title: String,
            message: String,
            customView: View?,
            confirm: Runnable?,
            cancel: Runnable?
        ): DialogHandle {
            // Uses non-null findViewById calls below, so this relies on dialog_confirm containing
            // both btn_cancel and btn_confirm.
            val view = createContentView(context, R.layout.dialog_confirm, title, message, customView)
            val handle = createDialog(context, view)
            view.findViewById<View>(R.id.btn_cancel)
                .setOnClickListener { onCancelClickWithCallback(handle, cancel, it) }
            view.findViewById<View>(R.id.btn_confirm)
                .setOnClickListener { onConfirmClickWithCallback(handle, confirm, it) }
            return handle
        }

        /**
         * A null ButtonConfig keeps the layout's button label, and a click on that button then
         * only dismisses.
         */
        fun confirmWithViewAndConfigs(
            context: Context,
            title: String,
            message: String,
            customView: View?,
            positiveButton: ButtonConfig?,
            negativeButton: ButtonConfig?
        ): DialogHandle {
            val view = createContentView(context, R.layout.dialog_confirm, title, message, customView)
            val handle = createDialog(context, view)
            val confirmBtn = view.findViewById<TextView>(R.id.btn_confirm)
            if (positiveButton != null && confirmBtn != null) {
                confirmBtn.text = positiveButton.text
            }
            // The listener is attached even when positiveButton is null, so the button always at
            // least closes the dialog.
            confirmBtn?.setOnClickListener { onPositiveClick(positiveButton, handle, it) }

            val cancelBtn = view.findViewById<TextView>(R.id.btn_cancel)
            if (negativeButton != null && cancelBtn != null) {
                cancelBtn.text = negativeButton.text
            }
            cancelBtn.setOnClickListener { onNegativeClick(negativeButton, handle, it) }

            return handle
        }

        /**
         * A non-empty string only sets the text and leaves the view's layout visibility as is. A
         * custom view goes into the confirm_custom_view frame; if the layout has no such frame,
         * the custom view is not added.
         */
        private fun createContentView(
            context: Context,
            layoutId: Int,
            title: String,
            message: String,
            customView: View?
        ): View {
            val view = LayoutInflater.from(context).inflate(layoutId, null)
            view.findViewById<TextView>(R.id.confirm_title)?.apply {
                if (title.isEmpty()) visibility = View.GONE else text = title
            }
            view.findViewById<TextView>(R.id.confirm_message)?.apply {
                if (message.isEmpty()) visibility = View.GONE else text = message
            }
            customView?.let { cv ->
                (view.findViewById<FrameLayout>(R.id.confirm_custom_view))
                    ?.addView(cv)
            }
            return view
        }

        /**
         * With a config, dismissal happens only when dismissOnClick is true, and the action runs
         * either way. So dismissOnClick = false keeps the dialog open after the action, while a
         * null config just dismisses.
         */
        private fun onPositiveClick(config: ButtonConfig?, handle: DialogHandle, view: View) {
            if (config != null) {
                if (config.dismissOnClick) handle.dismiss()
                config.action?.run()
            } else {
                handle.dismiss()
            }
        }

        /**
         * Same rules as onPositiveClick, applied to the negative button.
         */
        private fun onNegativeClick(config: ButtonConfig?, handle: DialogHandle, view: View) {
            if (config != null) {
                if (config.dismissOnClick) handle.dismiss()
                config.action?.run()
            } else {
                handle.dismiss()
            }
        }

        /**
         * Always dismisses before the action, so the action never sees the dialog still showing.
         */
        private fun onConfirmClick(handle: DialogHandle, action: Runnable?, v: View) {
            handle.dismiss()
            action?.run()
        }

        private fun onCancelClick(handle: DialogHandle, action: Runnable?, v: View) {
            handle.dismiss()
            action?.run()
        }

        /**
         * Handles taps on the dialog window's decor view. Only ACTION_UP events count: the event's
         * x/y are tested against the content view's global visible rect. For example, with a rect
         * of (100,300)-(980,1200), an up at (50,400) falls outside and dismisses. Every ACTION_UP
         * is consumed (true); other actions return false.
         */
        private fun dismissOnOutsideTouch(view: View, handle: DialogHandle): DialogHandle {
            val decor = handle.dialog.window?.decorView
            decor?.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent?): Boolean {
                    if (event?.action == MotionEvent.ACTION_UP) {
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        val rect = Rect()
                        view.getGlobalVisibleRect(rect)
                        // Reads the handle's flag set by applyCancelable in createDialog, so a
                        // non-cancelable dialog ignores outside taps.
                        if (!rect.contains(x, y) && handle.isCancelable) {
                            handle.dismiss()
                        }
                        return true
                    }
                    return false
                }
            })
            return handle
        }

        private fun dismissDialog(handle: DialogHandle, v: View) = handle.dismiss()
        private fun runOnDismiss(action: Runnable, d: DialogInterface) = action.run()

        /**
         * The custom style is used only for an Activity whose window lacks FLAG_SHOW_WALLPAPER;
         * any other context gets the default builder style. setCancelable is applied here and
         * again through applyCancelable, so the handle's flag matches the dialog.
         */
        fun createDialog(context: Context, view: View, cancelable: Boolean = true): DialogHandle {
            val builder = if (context is Activity &&
                (context.window.attributes.flags and WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER) == 0) {
                AlertDialog.Builder(context, R.style.custom_alert_dialog)
            } else {
                AlertDialog.Builder(context)
            }

            val dialog = builder
                .setView(view)
                .apply { setCancelable(cancelable) }
                .create()

            if (context is Activity) {
                // On the Activity path the dialog is shown before its window is styled. The
                // activity's systemUiVisibility is copied, so the dialog's system bars match the
                // screen behind it.
                dialog.show()
                dialog.window?.let {
                    applyWindowBackground(it, context)
                    it.decorView.systemUiVisibility = context.window.decorView.systemUiVisibility
                }
            } else {
                // On the non-Activity path the animation is set before show, and the transparent
                // background is set after.
                dialog.window?.setWindowAnimations(R.style.windowAnim2)
                dialog.show()
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            }

            return dismissOnOutsideTouch(view, DialogHandle(dialog).applyCancelable(cancelable))
        }

        /**
         * Skips createDialog entirely: no custom style, window background or outside-touch
         * handling. The handle's cancelable flag stays at its default of true whatever the builder
         * set.
         */
        fun showBuilder(builder: AlertDialog.Builder): DialogHandle {
            val dialog = builder.create()
            showDialog(dialog)
            return DialogHandle(dialog)
        }

        /**
         * A null dialog yields null. A dialog that is already showing is not shown again, but a
         * new handle wrapping it is still returned.
         */
        fun showDialog(dialog: AlertDialog?): DialogHandle? {
            dialog?.let {
                if (!it.isShowing) {
                    it.window?.setWindowAnimations(R.style.windowAnim)
                    it.show()
                }
            }
            return dialog?.let { DialogHandle(it) }
        }

        /**
         * Companion-wide, so changing it affects every later applyWindowBackground call.
         */
        var backgroundBlurDisabled = false // default false; set true if blur не нужен

        /**
         * Priority order: a blurred snapshot when blur is allowed and no wallpaper is shown, then
         * the theme's android:background color, then fallbacks. A zero color on a floating window
         * gives a transparent ColorDrawable with 0.9 dim; otherwise the choice is an opaque light
         * or dark color by night mode. Any exception falls back to the light color.
         */
        fun applyWindowBackground(window: Window, activity: Activity) {
            val isWallpaperShown =
                (activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER) != 0

            val bmp: Bitmap? = if (!backgroundBlurDisabled && !isWallpaperShown) {
                BlurUtils.blurBackground(activity)
            } else null

            if (bmp != null) {
                window.setBackgroundDrawable(BitmapDrawable(activity.resources, bmp))
                return
            }
            try {
                // The default of 0 means a missing attribute and a fully transparent theme color
                // both reach the fallback branch.
                val themeBg = getThemeBackgroundColor(activity, 0)
                if (themeBg != 0) {
                    window.setBackgroundDrawable(ColorDrawable(themeBg))
                } else {
                    if (window.isFloating) {
                        window.setBackgroundDrawable(ColorDrawable(themeBg))
                        window.setDimAmount(0.9f)
                    } else {
                        val ctx = window.context
                        // A shown wallpaper forces the dark color, whatever the night mode.
                        val isLightMode = !isWallpaperShown && !isNightMode(ctx)
                        if (isLightMode) {
                            window.setBackgroundDrawable(ColorDrawable(Color.argb(255, 245, 245, 245)))
                        } else {
                            window.setBackgroundDrawable(ColorDrawable(Color.argb(255, 18, 18, 18)))
                        }
                    }
                }
            } catch (e: Exception) {
                window.setBackgroundDrawable(ColorDrawable(Color.argb(255, 245, 245, 245)))
            }
        }

        /**
         * Reads android:attr/background from the context's theme and recycles the TypedArray
         * before returning.
         */
        private fun getThemeBackgroundColor(context: Context, default: Int): Int {
            val ta = context.obtainStyledAttributes(intArrayOf(android.R.attr.background))
            val c = ta.getColor(0, default)
            ta.recycle()
            return c
        }

        /**
         * An explicit AppCompat default mode wins. Only UNSPECIFIED or FOLLOW_SYSTEM consult
         * UiModeManager, where MODE_NIGHT_AUTO counts as not night. For example, MODE_NIGHT_NO
         * returns false without checking the system.
         */
        private fun isNightMode(context: Context): Boolean {
            val mode = AppCompatDelegate.getDefaultNightMode()
            return if (mode == AppCompatDelegate.MODE_NIGHT_UNSPECIFIED || mode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) context.getSystemService(Context.UI_MODE_SERVICE)
                .let { (it as UiModeManager).nightMode == UiModeManager.MODE_NIGHT_YES }
            else mode == AppCompatDelegate.MODE_NIGHT_YES
        }
    }

    /**
     * text replaces the button label, and action runs after the optional dismiss. With
     * dismissOnClick false the dialog stays open after the click.
     */
    class ButtonConfig(
        val text: String,
        val action: Runnable? = null,
        val dismissOnClick: Boolean = true
    )

    /**
     * Wraps an AlertDialog so dismiss and hide never throw, for example on a dialog already gone.
     * cancelable starts true and changes only through applyCancelable, so calling setCancelable
     * directly on dialog is not reflected in isCancelable.
     */
    class DialogHandle(val dialog: AlertDialog) {
        private val context = dialog.context
        private var cancelable = true

        fun dismiss() {
            try {
                dialog.dismiss()
            } catch (_: Exception) { }
        }

        fun hide() {
            try {
                dialog.hide()
            } catch (_: Exception) { }
        }

        /**
         * Updates both the mirror flag and the dialog, and returns this for chaining.
         */
        fun applyCancelable(cancelable: Boolean): DialogHandle {
            this.cancelable = cancelable
            dialog.setCancelable(cancelable)
            return this
        }

        val isCancelable: Boolean get() = cancelable

        fun setOnDismissListener(listener: DialogInterface.OnDismissListener): DialogHandle {
            dialog.setOnDismissListener(listener)
            return this
        }
    }
}
