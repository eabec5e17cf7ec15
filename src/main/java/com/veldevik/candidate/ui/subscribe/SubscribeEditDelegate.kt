/*
 * Runs an edit form for a job objective (SubscribePosition) with four rows: position, industries,
 * city and salary. Each row keeps its chosen value in its view tag and shows a label beside it.
 * City and salary are picked in one shared two-column options picker, built lazily from the
 * location cache and from generated "K" lists; position and industry clicks go to the Callback
 * with the current tag. Every setter re-runs checkEnable, and getRequestData later casts the four
 * tags back into a SubscribePosition.
 */
package com.veldevik.candidate.ui.subscribe

import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.OptionsPickerView
import com.veldevik.candidate.R
import com.veldevik.candidate.data.core.cache.Cache
import com.veldevik.candidate.data.model2.SalaryRange as IntSalaryRange
import com.veldevik.candidate.data.model2.JobObjective as SubscribePosition
import com.veldevik.candidate.data.domain.model.area.Area
import com.veldevik.candidate.data.domain.model.dict.Dict
import com.veldevik.candidate.data.domain.model.dict.SimpleDict
import com.veldevik.candidate.dialog.FeedbackUtil
import com.veldevik.candidate.ui.base.delegate.CommonViewDelegate
import com.veldevik.candidate.ui.base.presenter.ViewPresenter
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.veldevik.candidate.widget.SimpleEditTextLine

open class SubscribeEditDelegate : CommonViewDelegate<SubscribeEditDelegate.Callback, SubscribePosition>() {
    // fragment_subscribe_edit 中的视图
    private val fragment_subscribe_edit_position: SimpleEditTextLine get() = findViewById<SimpleEditTextLine>(R.id.fragment_subscribe_edit_position)!!
    /**
     * Like the position getter above, each of these getters calls findViewById on every access and
     * throws if the id is not in the inflated layout.
     */
    private val fragment_subscribe_edit_industry: SimpleEditTextLine get() = findViewById<SimpleEditTextLine>(R.id.fragment_subscribe_edit_industry)!!
    private val fragment_subscribe_edit_city: SimpleEditTextLine get() = findViewById<SimpleEditTextLine>(R.id.fragment_subscribe_edit_city)!!
    private val fragment_subscribe_edit_salary: SimpleEditTextLine get() = findViewById<SimpleEditTextLine>(R.id.fragment_subscribe_edit_salary)!!
    private val fragment_subscribe_edit_next: Button get() = findViewById<Button>(R.id.fragment_subscribe_edit_next)!!
    private val fragment_subscribe_edit_cancel: Button get() = findViewById<Button>(R.id.fragment_subscribe_edit_cancel)!!
    private val fragment_subscribe_hr_visible: CheckBox get() = findViewById<CheckBox>(R.id.fragment_subscribe_hr_visible)!!
    private val item_subscribe_edit_head_title: TextView get() = findViewById<TextView>(R.id.item_subscribe_edit_head_title)!!
    /**
     * Second picker column for cities: one inner list per entry of parentAreaList, at the same
     * index. It is null until the first city click builds it.
     */
    private var childAreaList: MutableList<MutableList<Area>>? = null
    /**
     * Top-level areas whose parent code is 156, queried once from the location cache on first
     * read. The first city column and every index lookup depend on it.
     */
    private val parentAreaList: List<Area> by lazy { Cache.Companion.locationCache.queryAreaListByParent(156) }
    /**
     * Filled as a side effect of initializing parentSalaryList, so it stays null until that
     * property is first read.
     */
    private var childSalaryList: MutableList<List<String>>? = null
    /**
     * Lower bounds run 0K to 300K in steps of 5 (61 entries). Each one is paired with the same
     * upper-bound list, 5K to 310K (62 entries), so index i of the first column is (5*i)K.
     */
    private val parentSalaryList: List<String> by lazy {
        val parentSalaryList = mutableListOf<String>()
        childSalaryList = mutableListOf()
        val childSalaryList2 = (5..310 step 5).map { "${it}K" }
        for (i in 0..300 step 5) {
            parentSalaryList.add("${i}K")
            childSalaryList!!.add(childSalaryList2)
        }
        parentSalaryList
    }
    /**
     * One picker instance serves both city and salary. Each click resets the title, data,
     * selection and listener before show, so the second use does not keep the first one's
     * settings.
     */
    private val pickerView by lazy { OptionsPickerView<Any>(context, R.layout.customer_pickerview) }
    /**
     * Copied from an existing record in setInitialData and passed unchanged into getRequestData.
     */
    private var isDefalut = false

    /**
     * Checks position, industry, city and salary in that order and stops at the first missing one,
     * showing its alert only when needToast is true. The position placeholder made from an empty
     * string is compared with ==, so it counts as missing only if SimpleDict's equals treats the
     * two as equal.
     */
    fun checkEmpty(needToast: Boolean = true): Boolean {
        if (fragment_subscribe_edit_position.tag == null) {
            if (needToast) {
                FeedbackUtil.showAlert("请选择职位")
            }
            return false
        } else if (fragment_subscribe_edit_position.tag == SimpleDict.FACTORY.create("")) {
            if (needToast) {
                FeedbackUtil.showAlert("请选择职位")
            }
            return false
        }
        (fragment_subscribe_edit_industry.tag as List<Dict>?).let {
            if (it.isNullOrEmpty()) {
                if (needToast) {
                    FeedbackUtil.showAlert("请至少选择一个行业")
                }
                return false
            }
        }
        if (fragment_subscribe_edit_city.tag == null) {
            if (needToast) {
                FeedbackUtil.showAlert("请选择工作城市")
            }
            return false
        }

        if (fragment_subscribe_edit_salary.tag == null) {
            if (needToast) {
                FeedbackUtil.showAlert("请填写薪资要求")
            }
            return false
        }
        return true
    }


    /**
     * Acts only in first-run mode, when initVewText(true) has made the checkbox visible. In any
     * other mode the next button's enabled state is left untouched.
     */
    private fun checkEnable() {
        if (fragment_subscribe_hr_visible.visibility == View.VISIBLE) {
            fragment_subscribe_edit_next.isEnabled = checkEmpty(false)
        }
    }

    /**
     * Precondition: all four tags must be set with these exact types, or the casts throw.
     * checkEmpty only catches null tags, so passing it does not guard the casts. The id is fixed
     * at -1L.
     */
    fun getRequestData(): SubscribePosition {
        val salaryRange = fragment_subscribe_edit_salary.tag as IntSalaryRange

        return SubscribePosition(
            fragment_subscribe_edit_position.tag as Dict,
            fragment_subscribe_edit_city.tag as Area,
            -1L,
            fragment_subscribe_edit_industry.tag as ArrayList<Dict>,
            salaryRange.min,
            salaryRange.max,
            isDefalut
        )
    }

    /**
     * Only isFirst == true changes anything. It disables the next button until checkEnable finds
     * all fields filled, and showing the checkbox is what turns checkEnable on.
     */
    fun initVewText(isFirst: Boolean) {
        if (isFirst) {
            item_subscribe_edit_head_title.text = "您的求职意向是？"
            fragment_subscribe_edit_next.run {
                text = "开始求职"
                isEnabled = false
            }
            fragment_subscribe_hr_visible.visibility = View.VISIBLE
        }
    }

    /**
     * Registering these seven views is what routes their clicks into onViewClick.
     */
    override fun presentView(viewPresenter: ViewPresenter<Callback>, savedInstanceState: Bundle?) {
        super.presentView(viewPresenter, savedInstanceState)
        setOnClickListeners(
            fragment_subscribe_edit_salary,
            fragment_subscribe_edit_city,
            fragment_subscribe_edit_next,
            fragment_subscribe_edit_industry,
            fragment_subscribe_edit_position,
            fragment_subscribe_edit_cancel,
            fragment_subscribe_hr_visible
        )
    }

    override val rootLayoutId: Int
        get() = R.layout.fragment_subscribe_edit

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v) {
            //选择城市
            fragment_subscribe_edit_city -> {
                with(pickerView) {
                    setCyclic(false)
                    setTitleText("工作城市")
                    // For each top-level area, its child areas are read from the cache. A child
                    // whose name contains 市辖区 or 县 is replaced by the top-level area itself, added
                    // at most once. Example: children [X 市辖区, Y 县, Z] become [parent, Z].
                    if (childAreaList == null) {
                        childAreaList = mutableListOf()
                        parentAreaList.forEach { parentArea ->
                            val newChild = mutableListOf<Area>()
                            Cache.Companion.locationCache.queryAreaListByParent(parentArea.code).forEach {
                                if (it.name.contains("市辖区") || it.name.contains("县")) {
                                    if (!newChild.contains(parentArea)) {
                                        newChild.add(parentArea)
                                    }
                                } else {
                                    newChild.add(it)
                                }
                            }
                            childAreaList?.add(newChild)
                        }
                    }
                    setPicker(parentAreaList, childAreaList, true)
                    setCancelable(true)

                    (fragment_subscribe_edit_city.tag as Area?)?.let {

                        if (it.parentCode == 156) {
                            setSelectOptions(parentAreaList.indexOf(it))
                        } else {
                            var parent = Cache.Companion.locationCache.queryAreaByCode(it.parentCode)
                            if (parent != null) {
                                val index: Int
                                if (parent.name != "市辖区" && !parent.name.contains("县")) {
                                    index = parentAreaList.indexOf(parent)
                                } else {
                                    // 市辖区、县归入上级城市显示
                                    parent = Cache.Companion.locationCache.queryAreaByCode(parent.parentCode)
                                    index = parentAreaList.indexOf(parent)
                                }
                                setSelectOptions(index, childAreaList!![index].indexOf(it))
                            }
                        }
                    }

                    // A top-level area with no child areas is chosen directly, and in that case
                    // option2 is not read.
                    setOnOptionsSelectListener { options1, option2, options3 ->

                        val city = if (childAreaList!![options1].isEmpty()) {
                            parentAreaList[options1]
                        } else {
                            childAreaList!![options1][option2]
                        }

                        fragment_subscribe_edit_city.setLeftText(
                            arrayOf(parentAreaList[options1].name, city.name).filterIndexed { index, s -> !(index == 1 && s == parentAreaList[options1].name) }.joinToString("-")
                        )
                        // Stores the Area in the city tag and re-runs checkEnable.
                        setLocation(city)
                    }

                    show()
                }
            }
            //选择薪资
            fragment_subscribe_edit_salary -> {
                with(pickerView) {
                    setCyclic(false)
                    setTitleText("薪资要求（月薪、单位：K）")
                    setCancelable(true)
                    // Reading parentSalaryList here also creates childSalaryList, so it must come
                    // before any use of childSalaryList below.
                    setPicker(parentSalaryList, childSalaryList, false)

                    (fragment_subscribe_edit_salary.tag as IntSalaryRange?)?.let {
                        val parentValue = "${it.min}K"
                        val parentIndex = parentSalaryList.indexOf(parentValue)
                        if (parentIndex != -1) {
                            setSelectOptions(parentIndex, childSalaryList!![parentIndex].indexOf("${it.max}K"))
                        }
                    }

                    // Strips "K" and parses both values. If the minimum is greater than the
                    // maximum (20K over 15K), it shows a warning and keeps the old tag. Equal
                    // values are accepted.
                    setOnOptionsSelectListener { options1, option2, _ ->
                        val min = parentSalaryList[options1].replace("K", "").toInt()
                        val max = childSalaryList!![options1][option2].replace("K", "").toInt()
                        if (min > max.toInt()) {
                            FeedbackUtil.showWarning("薪资上限不能比低于薪资下限")
                        } else {
                            setSalary(min, max)
                        }
                    }
                    show()
                }
            }
            // 开始求职
            fragment_subscribe_edit_next -> callbackOf().onNextClick()
            // 选择行业
            fragment_subscribe_edit_industry -> callbackOf().onIndustrySelected(fragment_subscribe_edit_industry.tag as ArrayList<Dict>)
            // 返回
            fragment_subscribe_edit_cancel -> callbackOf().onCancelClick()
            // HR可见
            fragment_subscribe_hr_visible -> callbackOf().onHrVisibleChanged(fragment_subscribe_hr_visible.isChecked)
            // 职位
            fragment_subscribe_edit_position -> callbackOf().onPositionSelected(fragment_subscribe_edit_position.tag as Dict)
        }
    }

    /**
     * An id of -1 means a new record. It seeds an empty industry list and the empty position
     * placeholder, so checkEmpty still fails, and it hides cancel. Otherwise the four setters fill
     * the rows, each running checkEnable, and showCancel sets the cancel button's visibility.
     */
    override fun setInitialData(data: SubscribePosition) {
        if (data.id != -1L) {
            setLocation(data.location)
            setPosition(data.position)
            setIndustry(data.industry)
            setSalary(data.salaryLow, data.salaryUp)
            isDefalut = data.isDefault
            fragment_subscribe_edit_cancel.visibility = if (data.showCancel) View.VISIBLE else View.GONE
        } else {
            fragment_subscribe_edit_industry.tag = arrayListOf<Dict>()
            fragment_subscribe_edit_position.tag = SimpleDict.FACTORY.create("")
            fragment_subscribe_edit_cancel.visibility = View.GONE
        }
    }

    /**
     * Names are joined with "、" for display. The list reference itself becomes the tag that
     * getRequestData and the industry click later read.
     */
    fun setIndustry(data: ArrayList<Dict>) {
        fragment_subscribe_edit_industry.setLeftText(data.joinToString("、") { it.name })
        fragment_subscribe_edit_industry.tag = data
        checkEnable()
    }

    /**
     * The Dict in the tag is what checkEmpty compares with the placeholder and what the position
     * click passes to the Callback.
     */
    fun setPosition(data: Dict) {
        fragment_subscribe_edit_position.setLeftText(data.name)
        fragment_subscribe_edit_position.tag = data
        checkEnable()
    }

    fun setLocation(data: Area) {
        fragment_subscribe_edit_city.setLeftText(data.name)
        fragment_subscribe_edit_city.tag = data
        checkEnable()
    }

    /**
     * Builds the range object first so that both the tag and the displayed label come from the
     * same instance.
     */
    fun setSalary(salaryLow: Int, salaryUp: Int) {
        val salaryRange = IntSalaryRange(salaryLow, salaryUp)
        fragment_subscribe_edit_salary.tag = salaryRange
        fragment_subscribe_edit_salary.setLeftText(salaryRange.label)
        checkEnable()
    }

    /**
     * Implemented by the host. Position and industry choices are not made here: the host receives
     * the current tag, and the public setters above are how a new value gets back into the form.
     */
    interface Callback : CommonViewDelegate.CommonViewDelegateCallback {
        fun onNextClick()
        fun onIndustrySelected(data: ArrayList<Dict>)
        fun onPositionSelected(data: Dict)
        fun onHrVisibleChanged(visible: Boolean)
        fun onCancelClick()
    }
}
