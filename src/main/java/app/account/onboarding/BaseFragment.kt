package app.account.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.logging.Loggers
import com.brinobex.dev.ILogger
import component.FragmentComponentBuilders
import builder.ComponentBuilder
import debug.FeatureFlags
import io.reactivex.disposables.CompositeDisposable

abstract class BaseFragment : Fragment() {
    /**
     * The instance hash tells apart log lines from two instances of the same fragment class.
     */
    protected val logTag: String = "${javaClass.simpleName}@${Integer.toHexString(hashCode())}"
    @JvmField protected val disposables: CompositeDisposable = CompositeDisposable()
    @JvmField val logger: ILogger = Loggers.DEFAULT
    protected val isDebug = FeatureFlags.enabled
    /** [isDebug] and [logTag] under the names the Java observers of a fragment read. */
    @JvmField val debug = isDebug
    @JvmField val tag = logTag

    override fun onDestroyView() {
        // Uses clear rather than dispose, so the same container stays usable when the view is
        // recreated.
        disposables.clear()
        super.onDestroyView()
        onPostDestroyView()
    }

    protected open fun onPostDestroyView() {
        // Perform any post-destroyView clean-up
    }

    /** Clears the views a subclass looked up; none here. */
    open fun clearFindViewByIdCache() {
    }

    /**
     * Throws ClassCastException unless the host activity implements
     * FragmentComponentBuilders.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun subcomponentBuilder(klass: Class<out Fragment>): ComponentBuilder<*, *> =
        (host as FragmentComponentBuilders).fragmentBuilder(klass)

    /** The fragment's component builder from the host; the same as subcomponentBuilder. */
    protected fun component(klass: Class<out Fragment>): ComponentBuilder<*, *> = subcomponentBuilder(klass)

    protected fun <T : ViewDataBinding> inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        layoutRes: Int
    ): T =
        DataBindingUtil.inflate<T>(inflater, layoutRes, container, false).also {
            // Ties binding observers to the view lifecycle, so they stop at onDestroyView.
            it.lifecycleOwner = viewLifecycleOwner
        }
}
