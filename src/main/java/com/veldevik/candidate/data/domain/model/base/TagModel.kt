package com.veldevik.candidate.data.domain.model.base

import java.io.Serializable

/**
 * An item shown as a tag (FlowLayout, filter cells): its text, whether it carries a marker, and
 * whether it is selected. Serializable, so that a picked tag (Dict, Area) can travel in an Intent.
 */
interface TagModel : Serializable {
    var tagString: String
    val showMarker: Boolean
    var isSelected: Boolean
}
