// Stand-in for the androidx data binding runtime, which no registry here serves: binds through the
// class that the data binding compiler generates for the layout, <package>.databinding.<Layout>Binding.
package androidx.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object DataBindingUtil {
    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T {
        val inflated = inflater.inflate(layoutId, parent, attachToParent)
        val root = if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else inflated
        val context = inflater.context
        val layoutName = context.resources.getResourceEntryName(layoutId).split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
        val binding = Class.forName("${context.packageName}.databinding.${layoutName}Binding").getMethod("bind", View::class.java)
        @Suppress("UNCHECKED_CAST")
        return binding.invoke(null, root) as T
    }
}
