/*
 * Fits as many trimmed, non-blank names as the width allows into one bullet-separated line, adding
 * " + N" for the names left out.
 */
package com.spotify.encore.consumer.elements.creatorrow

fun format(
    authors: List<String>,
    width: Float,
    measureText: (text: String) -> Float
): String {
    val filteredNames = authors.map { it.trim() }.filter { it.isNotBlank() }
    val delimitedNamesWidth = measureText(" \u2022 ")
    var truncatedNames = 0
    var columnCurrentEdge = width
    // Each pass needs room for the next name plus a " + N" counter sized by the names still
    // unplaced. For example, with names of width 10, a counter of width 8 and a total width of 30,
    // the first pass leaves 12 and the second needs −2, giving "A + 2".
    while (filteredNames.size > truncatedNames) {
        val currentNamesSize = (filteredNames.size - truncatedNames)
        val currentName = measureText(filteredNames[truncatedNames])
        val currentCounter = when {
            currentNamesSize > 1 -> measureText(" + $currentNamesSize")
            else -> 0
        }.toFloat()
        val allowance = columnCurrentEdge - currentName - currentCounter
        if (allowance >= 0) {
            columnCurrentEdge -= (currentName + delimitedNamesWidth)
            truncatedNames++
        } else {
            break
        }
    }

    // The first name is always kept, even when it overflows, so non-empty input never yields a
    // bare counter.
    if (truncatedNames == 0 && filteredNames.isNotEmpty()) {
        truncatedNames++
    }

    val remainingNames = filteredNames.size - truncatedNames
    val totalExtra = when {
        remainingNames > 0 -> " + $remainingNames"
        else -> ""
    }
    return filteredNames
        .subList(0, truncatedNames)
        .joinToString(separator = " \u2022 ", postfix = totalExtra)
}
