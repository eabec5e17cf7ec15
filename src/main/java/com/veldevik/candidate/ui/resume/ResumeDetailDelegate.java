/*
 * Only declares the Callback for the resume list; the list behaviour comes from ItemListDelegate,
 * with Cell as the item type.
 */
package com.veldevik.candidate.ui.resume;

import com.veldevik.candidate.ui.base.delegate.ItemListDelegate;
import com.veldevik.candidate.ui.base.listcell.Cell;

/**
 * 我的简历: 头部、求职意向、工作经历、项目经历、教育经历、证书依次排成一个列表
 */
public final class ResumeDetailDelegate extends ItemListDelegate<ResumeDetailDelegate.Callback, Cell> {

    public interface Callback extends ItemListDelegate.ItemListDelegateCallback<Cell> {
    }
}
