package com.branevan.page25_tab4.model

import java.util.ArrayList

/**
 * Every override only forwards to ArrayList. Lookups and remove(element) match by data-class
 * equality of img and video.
 */
class Page25Tab4Data: ArrayList<English>(){
    /**
     * The size of the [Page25Tab4Data]
     */
    override val size: Int
        get() = super.size

    /**
     * Checks if the given element is contained in this [Page25Tab4Data]
     */
    override fun contains(element: English): Boolean {
        return super.contains(element)
    }

    /**
     * Returns the index of the given element in this [Page25Tab4Data] or -1 if it's not contained
     */
    override fun indexOf(element: English): Int {
        return super.indexOf(element)
    }

    /**
     * Returns the last index of the given element in this [Page25Tab4Data] or -1 if it's not contained
     */
    override fun lastIndexOf(element: English): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes an element at the given [index]
     * @return the element that has been removed
     */
    override fun removeAt(index: Int): English {
        // Throws IndexOutOfBoundsException for an index outside 0 until size.
        return super.removeAt(index)
    }

    /**
     * Removes the given [element]
     * @return true if the element has been contained and removed

     * This method overrides the standard [ArrayList]'s [remove] method
     */
    override fun remove(element: English): Boolean {
        // Removes only the first equal element, so later duplicates stay in the list.
        return super.remove(element)
    }
}
