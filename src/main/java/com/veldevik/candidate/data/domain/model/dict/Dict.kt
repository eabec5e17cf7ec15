package com.veldevik.candidate.data.domain.model.dict

import com.veldevik.candidate.data.domain.model.base.TagModel

/**
 * 字典项: an entry of one of the server's dictionaries (DictType), with its parent and children
 * codes. -1 as parent code marks a top-level entry.
 */
interface Dict : TagModel {
    val code: Int
    val name: String
    val type: DictType
    val haveNoChildren: Boolean
    val parentCode: Int
    val childrenCodes: ArrayList<Int>

    /**
     * The text shown for the entry.
     */
    fun getDisplayName(): String = name

    companion object {
        /**
         * The "全部" entry put first in a list of choices.
         */
        fun createAllItem(): Dict {
            return SimpleDict(code = -1, name = "全部", type = DictType.DT_UN, haveNoChildren = true,
                    parentCode = -1, childrenCodes = arrayListOf())
        }
    }
}
