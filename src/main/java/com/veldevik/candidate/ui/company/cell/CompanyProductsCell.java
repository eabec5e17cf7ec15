package com.veldevik.candidate.ui.company.cell;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.OrgProduct;
import com.veldevik.candidate.flyweight.FriendlyAdapter;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;

import java.util.List;

@Metadata(bv = { 1, 0, 3 }, d1 = { "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0013\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003¢\u0006\u0002\u0010\u0005J\u0010\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u0013H\u0014J\u0010\u0010\u0014\u001a\u00020\u00112\u0006\u0010\u0015\u001a\u00020\u0013H\u0016R!\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00040\u00078BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\tR\u0014\u0010\f\u001a\u00020\r8VX\u0096\u0004¢\u0006\u0006\u001a\u0004\b\u000e\u0010\u000fR\u0014\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003X\u0082\u0004¢\u0006\u0002\n\u0000¨\u0006\u0016"}, d2 = { "Lcom/veldevik/candidate/ui/company/cell/CompanyProductsCell;", "Lcom/veldevik/candidate/ui/base/listcell/SimpleCell;", "products", "", "Lcom/veldevik/candidate/data/domain/model/OrgProduct;", "(Ljava/util/List;)V", "adapter", "Lcom/veldevik/candidate/flyweight/FriendlyAdapter;", "getAdapter", "()Lcom/veldevik/candidate/flyweight/FriendlyAdapter;", "adapter$delegate", "Lkotlin/Lazy;", "itemLayoutRes", "", "getItemLayoutRes", "()I", "onBindData", "", "iv", "Landroid/view/View;", "onCreate", "itemView", "app_llb-xm-com.veldevik.candidateRelease" }, k = 1, mv = { 1, 1, 15 })
public final class CompanyProductsCell extends SimpleCell
{
    private final List<OrgProduct> products;
    private final Lazy adapterDelegate;
    
    public CompanyProductsCell(@NotNull final List<OrgProduct> products) {
        this.products = products;
        this.adapterDelegate = LazyKt.lazy(ProductAdapterFactory.INSTANCE);
    }
    
    @Override
    protected void onBindData(@NotNull final View iv) {
        final FriendlyAdapter<OrgProduct> adapter = this.getAdapter();
        adapter.setDataList(this.products);
        adapter.notifyDataSetChanged();
    }
    
    @Override
    public int getItemLayoutRes() {
        return com.veldevik.candidate.R.layout.cell_common_list;
    }
    
    @Override
    public void onCreateView(@NotNull final View itemView) {
        super.onCreateView(itemView);
        this.setIsRecyclable(false);
        final RecyclerView rvList = (RecyclerView)itemView.findViewById(R.id.rvCellList);
        rvList.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
        rvList.setAdapter(this.getAdapter());
    }
    
    private final FriendlyAdapter<OrgProduct> getAdapter() {
        final Lazy adapterDelegate = this.adapterDelegate;
        return (FriendlyAdapter<OrgProduct>)adapterDelegate.getValue();
    }
}
