/*
 * Models a dictionary entry that also serves as a selectable tag and picker item, identified by
 * code and type.
 */
package com.veldevik.candidate.data.domain.model.dict

open class SimpleDict(
        override val code: Int,
        override val name: String,
        override val type: DictType,
        override val haveNoChildren: Boolean,
        override val parentCode: Int = -1,
        override val childrenCodes: ArrayList<Int>
                     ): Dict {

    override var tagString: String = name

    override val showMarker: Boolean = false

    override var isSelected: Boolean = false

    override fun equals(other: Any?): Boolean {

        // A plain String counts as equal when it matches name; this check runs before the class
        // test.
        if (other is String) {
            return this.name == other
        }

        if (this === other) return true

        if (other == null || javaClass != other.javaClass) return false

        other as SimpleDict

        // Between two SimpleDicts only code and type decide equality; name, parent and children
        // are ignored.
        if (code != other.code) return false
        if (type != other.type) return false

        return true
    }

    fun getPickerViewText(): String = this.name

    override fun hashCode(): Int {
        // Mixes the fields equals compares, e.g. code 2 gives 62 plus the type's hash.
        return code * 31 + type.hashCode()
    }

    companion object Factory {
        @JvmField
        val FACTORY = this

        fun create(name: String): SimpleDict {
            // Every created entry gets code -1 and DT_UN, so any two compare equal whatever their
            // names.
            return SimpleDict(code = -1, name =  name, type = DictType.DT_UN, haveNoChildren = true,
                    parentCode = -1, childrenCodes = arrayListOf<Int>())
        }
    }
}
