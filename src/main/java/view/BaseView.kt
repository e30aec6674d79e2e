package view

/**
 * Marker for the MVP views: every contract's View extends it and BasePresenter is bound to it.
 */
interface BaseView
