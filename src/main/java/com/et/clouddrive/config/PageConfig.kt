/*
 * Paging defaults and upper bounds; the maxima are Long so callers widen to Long before clamping.
 */
package com.et.clouddrive.config

object PageConfig{
    const val DEFAULT_PAGE = 1
    const val MAX_PAGE = 100L

    const val DEFAULT_PER_PAGE = 40
    const val MAX_PER_PAGE = 500L
}
