package app.status

import androidx.fragment.app.Fragment

/**
 * Fragment base of the tab pages, the Fragment twin of the StatusBarActivity base.
 */
open class StatusFragment : Fragment()
