package app.clean.model

/**
 * A function suggested on the result page, named by its tag.
 */
data class FunctionItem(val tag: String)
