/*
 * Inflates every layout resource through data binding and checks each one that yields a binding.
 * The binding must be the one registered for its root, and all its view fields must be set. The
 * final count pins how many layouts the binding registry covers.
 */
package app

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import i.e.v.x.a.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /** Each layout the app's registry maps inflates into its binding, with every bound view set. */
    @Test
    fun everyRegisteredLayoutInflatesIntoItsBinding() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        var bindings = 0
        for (field in R.layout::class.java.fields) {
            // Layouts without a binding return null and are skipped, so they neither fail the test
            // nor count toward the total.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), null, false) ?: continue
            assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            var views = 0
            var k: Class<*> = binding.javaClass
            // Walks from the generated class up to ViewDataBinding so view fields declared in a
            // base binding class are checked too; static fields and non-view fields are passed
            // over.
            while (k != ViewDataBinding::class.java) {
                for (f in k.declaredFields) {
                    if (Modifier.isStatic(f.modifiers) || !View::class.java.isAssignableFrom(f.type)) continue
                    f.isAccessible = true
                    assertNotNull("${field.name}: ${k.simpleName}.${f.name}", f.get(binding))
                    views++
                }
                k = k.superclass
            }
            // A binding with no view field at all fails here, named by its layout.
            assertTrue(field.name, views > 0)
            bindings++
        }
        assertEquals(60, bindings)
    }
}
