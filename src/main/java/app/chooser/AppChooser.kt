/*
 * Builds a form view for picking one or more apps, with a package field and a name field.
 * createView looks up both fields, fills appList from queryApps and fills the fields from the
 * saved selection. It also wires the button and the name field to open the chooser dialog. Before
 * the dialog opens, the item flags are re-marked from the package text, and the dialog's result
 * comes back through onSelectionChanged into both fields. createView must run first, since every
 * other method dereferences packageText, nameText and appList with !!.
 */
package app.chooser

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.config.ChooserConfigSource
import app.dialogs.ChooserModel
import app.dialogs.chooser
import app.label.Caption
import com.evvario.system.R

class AppChooser(
    private var config: ChooserConfigSource,
    private var activity: FragmentActivity
) : chooser.OnSelectionListener {
    private var packageText: TextView? = null
    private var nameText: TextView? = null
    private var appList: ArrayList<ChooserModel.ChooserItem>? = null
    private val systemUiVisibility: Int?
    private var darkStatusBar: Boolean

    init {
        val decorView = activity.window?.decorView
        systemUiVisibility = decorView?.systemUiVisibility
        // True only when the flags are known and the light-status-bar bit is clear; for example,
        // visibility 0 gives true, and a missing decor view gives false.
        darkStatusBar = systemUiVisibility != null && systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == 0
    }

    private fun queryApps(all: Boolean): List<ChooserModel.ChooserItem> {
        val packMan = activity.packageManager
        // A null list means no filtering, so every installed package is kept.
        val filters = config.packages?.map { it.subtitle }

        return packMan.getInstalledPackages(PackageManager.MATCH_UNINSTALLED_PACKAGES)
            .asSequence()
            .filter { filters == null || filters.contains(it.packageName) }
            .map {
                ChooserModel.ChooserItem().apply {
                    label = "${it.applicationInfo.loadLabel(packMan)}"
                    packageName = it.packageName
                }
            }.toList().let {
                val labels = ArrayList(it)
                /*add not installed packages*/
                if (all && config.packages != null) {
                    config.packages!!.forEach { config ->
                        if (labels.filter { it.packageName == config.subtitle }.isEmpty())
                            labels.add(ChooserModel.ChooserItem().apply {
                                label = "" + config.title
                                packageName = "${config.subtitle}"
                            })
                    }
                }
                labels
            }
    }

    /**
     * Clears every flag, then re-marks items from the current package text; in single mode a miss
     * gives index -1, getOrNull returns null and nothing is selected.
     */
    private fun updateSelection() {
        appList!!.forEach {
            it.selected = false
        }
        val packages = packageText!!.text
        if (!config.multiple) {
            val i = appList!!.indexOfFirst { it.packageName == packages }
            appList!!.getOrNull(i)?.selected = true
        } else {
            // For example, the text "a;b" with separator ";" marks the items for packages a and b.
            val selectPackages = packages.split(config.separator)
            selectPackages.forEach { p ->
                appList!!.firstOrNull { it.packageName == p }?.selected = true
            }
        }
    }

    private fun refreshLabels() {
        /*in packages mode, configured packages that are not installed are listed too */
        val apps = queryApps(config.mode == "packages")

        this.appList = ArrayList(apps)
        val labels = apps.map { it.label }
        val packages = apps.map { it.packageName }
        if (config.multiple) {
            // Marks each package from the saved list that is present in appList, then reuses
            // onSelectionChanged to write both fields.
            val savedList = Selections.savedSelection(config)
            savedList?.forEach { p ->
                appList!!.firstOrNull { it.packageName == p }?.selected = true
            }
            onSelectionChanged(appList!!.filter { it.selected })
        } else {
            val labelSets = ArrayList(appList!!.map {
                Caption().apply {
                    title = it.label
                    subtitle = it.packageName
                }
            })
            // labels and packages are built from apps in the same order as appList, so one index
            // addresses all three; a negative result clears both fields.
            val selection = Selections.selectedIndex(config, labelSets)
            if (selection > -1) {
                packageText!!.text = packages[selection]
                nameText!!.text = labels[selection]
            } else {
                packageText!!.text = ""
                nameText!!.text = ""
            }
        }
    }

    private fun onChooseClick(v: View) {
        showChooser()
    }

    override fun onSelectionChanged(list: List<ChooserModel.ChooserItem>) {
        if (config.multiple) {
            val thePackages = list.map { it.packageName }.joinToString(config.separator)
            // Labels are joined with a full-width comma, whatever the configured separator is; an
            // empty list leaves both fields empty.
            val theLabels = list.map { it.label }.joinToString("，")
            packageText!!.text = thePackages
            nameText!!.text = theLabels
        } else {
            list.firstOrNull().let {
                if (it == null) {
                    packageText!!.text = ""
                    nameText!!.text = ""
                } else {
                    packageText!!.text = it.packageName
                    nameText!!.text = it.label
                }
            }
        }
    }


    fun createView(): View {
        val v = LayoutInflater.from(activity)
            .inflate(R.layout.kr_param_app, null)

        packageText = v.findViewById(R.id.kr_param_app_package)
        nameText = v.findViewById(R.id.kr_param_app_name)

        // Runs after both fields are found because it writes into them.
        refreshLabels()

        v.findViewById<View>(R.id.kr_param_app_btn).setOnClickListener {
            onChooseClick(it)
        }

        nameText!!.setOnClickListener {
            onNameClick(it)
        }
        packageText!!.tag = config.tag
        return v
    }

    private fun onNameClick(v: View) {
        showChooser()
    }

    private fun showChooser() {
        // Re-syncs the flags first so that the dialog shows the package text as it is now.
        updateSelection()

        chooser(
            darkStatusBar, appList, config.multiple, this
        ).show(activity.supportFragmentManager, "app-chooser")
    }

}
