package app.ui.selection

/**
 * A list whose rows can be selected; SelectableAdapter implements it.
 */
interface SelectableList
