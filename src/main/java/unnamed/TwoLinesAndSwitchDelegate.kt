package unnamed

/**
 * Written from its caller (view/uicomponents/listitems/views/TwoLinesAndSwitchView): the two lines
 * of the row, the same as the spinner row's (its DefaultImpls carries every inherited member).
 */
interface TwoLinesAndSwitchDelegate : TwoLinesAndSpinnerDelegate
