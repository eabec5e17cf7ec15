package com.veldevik.candidate.data.domain.model.base

/**
 * An item shown as a tag (FlowLayout, filter cells): its text, whether it carries a marker, and
 * whether it is selected.
 */
interface TagModel {
    var tagString: String
    val showMarker: Boolean
    var isSelected: Boolean
}
