/*
 * Base RecyclerView adapter that keeps one list of items and binds each position's item into a
 * SimpleViewHolder. The list can be any List. Adds and removes change it in place only when it is
 * a MutableList, and then send the matching notify call. Otherwise removeItem and addAll log an
 * error, and addItem does nothing. Subclasses supply the holders, which act as their own click
 * listeners.
 */
package com.veldevik.candidate.flyweight

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.veldevik.candidate.data.domain.utils.AppLogs
import com.veldevik.candidate.ui.base.callback.ItemEventListener
import com.veldevik.candidate.ui.base.viewholder.ItemViewHolder

/**
 * 轻量级适配器
 */
abstract class SimpleListAdapter<ITEM>(private var mDataList: List<ITEM>? = null): RecyclerView.Adapter<SimpleListAdapter.SimpleViewHolder<ITEM>>() {

    /**
     * 数据集合
     * 获取时可能为[MutableList]
     */
    var dataList: List<ITEM>
        get() {
            // A null list is replaced by a new ArrayList on first read, so this getter never
            // returns null, and that default list accepts the add and remove calls below.
            if (null == mDataList) {
                mDataList = ArrayList()
            }
            return mDataList!!
        }
        set(dataList) {
            mDataList = dataList
        }

    /**
     * 记录不可变使用警告日志
     */
    private fun logImmutableListError() {
        AppLogs.Default.logger().error("---------->modify dataList failed, because the dataList is not MutableList.")
    }

    /**
     * 获取的数据集是否支持可变操作
     */
    val isMutableList: Boolean
        get() {
            return dataList is MutableList
        }

    /**
     * 获取列表项
     */
    fun getItem(position: Int): ITEM? {
        // Out-of-range positions give null instead of throwing: with three items, positions 0 to 2
        // return items, and 3 or -1 return null.
        if (dataList.isEmpty() || (position !in 0..dataList.lastIndex)) {
            return null
        }
        return dataList[position]
    }

    override fun getItemCount(): Int {
        // Reads the backing field instead of dataList, so a null list counts as 0 without an empty
        // list being created.
        return mDataList?.size?:0
    }

    @JvmOverloads
    fun addItem(item: ITEM?, refresh:Boolean = true) {
        val list = dataList
        // Null items and read-only lists are ignored silently, without the log the other mutators
        // write; a fixed-size platform list passes the MutableList check and refuses add itself.
        // The appended item sits at size - 1.
        if (null != item && list is MutableList && (try { list.add(item) } catch (e: UnsupportedOperationException) { false }) && refresh) {
            notifyItemInserted(dataList.size - 1)
        }
    }

    @JvmOverloads
    fun removeItem(position: Int, refresh:Boolean = true): ITEM? {
        val list = dataList
        val item: ITEM?
        if (list is MutableList) {
            // An out-of-range position returns null with no notify and no log. A fixed-size list
            // passes the MutableList check but throws on removeAt, and that failure is logged.
            item = if (position in 0..list.lastIndex) {
                try { list.removeAt(position) } catch (e: UnsupportedOperationException) { logImmutableListError(); null }
            } else {
                null
            }
            if (null != item && refresh) {
                notifyItemRemoved(position)
            }
        } else {
            item = null
            logImmutableListError()
        }
        return item
    }

    @JvmOverloads
    fun addAll(collection: Collection<ITEM>?, refresh:Boolean = true) {
        collection?:return
        if (dataList is MutableList) {
            val list = dataList as MutableList<ITEM>
            // addAll returns false when nothing was added, for example from an empty collection,
            // so no refresh is sent then. Otherwise the whole list is redrawn instead of just the
            // inserted range.
            if ((try { list.addAll(collection) } catch (e: UnsupportedOperationException) { logImmutableListError(); false }) && refresh) {
                notifyDataSetChanged()
            }
        } else {
            logImmutableListError()
        }
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<ITEM>, position: Int) {
        // A position with no item, as getItem decides, is left unbound.
        getItem(position)?.also {
            holder.bindView(it)
        }
    }


    /**
     * 支持数据绑定和事件回调的ViewHolder
     */
    abstract class SimpleViewHolder<ITEM>: ItemViewHolder<ITEM>, ItemEventListener<ITEM> {

        /**
         * 构造函数
         */
        constructor(parent: ViewGroup, layoutRes: Int):super(parent, layoutRes, null, null, false) {
            // The holder registers itself as its own item event listener, so a subclass handles
            // clicks by overriding the empty callbacks below.
            setItemEventListener(this)
            initEvents(null)
        }

        /**
         * 构造函数
         */
        constructor(itemView: View):super(itemView, null, null, false) {
            setItemEventListener(this)
            initEvents(null)
        }

        /**
         * 绑定数据
         * @param item 绑定的数据项
         */
        override fun onBindView(item: ITEM) {
            // no impl.
        }

        /**
         * [itemView]条目点击事件回调
         * @param position 条目偏移位置
         * @param item 点击的条目关联数据
         */
        override fun onItemClick(position: Int, item: ITEM) {
            // no impl.
        }

        /**
         * [itemView]条目子控件点击事件回调
         * @param v 点击的子控件
         * @param position 条目偏移位置
         * @param item 点击的条目关联数据
         */
        override fun onItemChildClick(v: View, position: Int, item: ITEM) {
            // no impl.
        }

        /**
         * [itemView]条目长按事件回调
         * @param position 条目偏移位置
         * @param item 点击的条目关联数据
         */
        override fun onItemLongClick(position: Int, item: ITEM) {
            // no impl.
        }

        /**
         * The cast is unchecked: asking for a type the root view is not fails with
         * ClassCastException where the result is used.
         */
        protected fun <V:View> getItemView(): V {
            return itemView as V
        }

    }

}
