/*
 * Models a geographic area that also acts as a selectable tag and picker item, identified only by
 * its numeric code. The companion builds a catch-all entry, ad hoc areas, and one shared Shanghai
 * instance.
 */
package com.veldevik.candidate.data.domain.model.area

import com.veldevik.candidate.data.domain.model.base.TagModel

open class Area(
        val code: Int, // 编码
        var name: String, // 名称
        val shortName: String, // 简称
        val pinYinName: String,
        val type: AreaType, // 地区类型
        val isHot: Boolean, // 是否是热门地点
        val parentCode: Int, // 父节点的编码
        val haveNoChildren: Boolean
                ) : TagModel {

    /**
     * Equal only when both have the same runtime class and code, so two areas with code 310000
     * match even if their names differ.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other == null || javaClass != other.javaClass) return false

        other as Area

        return code == other.code

    }

    override fun hashCode(): Int = code

    /**
     * Copied from shortName once at construction, so later changes to name do not update it.
     */
    override var tagString: String = shortName
    override val showMarker: Boolean = false
    override var isSelected: Boolean = false

    fun getPickerViewText(): String = this.name

    companion object Factory {
        @JvmField
        val FACTORY = this

        fun createAll():Area {
            // The code is UNKNOWN_CODE, so this equals any createArea result left at the
            // default code.
            return Area(code = UNKNOWN_CODE, name = "全部", shortName = "全部", pinYinName = "Quan Bu", type = AreaType.COUNTRY, isHot = false, parentCode = -1, haveNoChildren = false)
        }

        @JvmOverloads
        fun createArea(name: String, pinYinName: String, code: Int = UNKNOWN_CODE): Area {
            // shortName mirrors name, and the area is typed UNKNOWN with no children.
            return Area(code = code, name = name, shortName = name, pinYinName = pinYinName, type = AreaType.UNKNOWN, isHot = false, parentCode = -1, haveNoChildren = true)
        }

        const val UNKNOWN_CODE = -1
        const val CHINA_CODE = 156 // 中国的code

        /**
         * Built once and returned by the shanghai getter, so every caller shares this instance.
         */
        private val SHANGHAI = createArea(name = "上海", pinYinName = "Shang Hai", code = 310000)
        val shanghai: Area
            get() {
                return SHANGHAI
            }
    }
}
