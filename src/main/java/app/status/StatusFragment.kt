package app.status

import androidx.fragment.app.Fragment

/**
 * Fragment base of the tab pages, the Fragment twin of the StatusBarFragment activity base.
 */
open class StatusFragment : Fragment()
