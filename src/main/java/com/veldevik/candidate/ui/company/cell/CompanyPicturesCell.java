package com.veldevik.candidate.ui.company.cell;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.veldevik.candidate.R;
import com.veldevik.candidate.flyweight.FriendlyAdapter;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.List;

@Metadata(bv = { 1, 0, 3 }, d1 = { "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0013\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003¢\u0006\u0002\u0010\u0005J\u0010\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u0013H\u0014J\u0010\u0010\u0014\u001a\u00020\u00112\u0006\u0010\u0015\u001a\u00020\u0013H\u0016R!\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00040\u00078BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\tR\u0014\u0010\f\u001a\u00020\r8VX\u0096\u0004¢\u0006\u0006\u001a\u0004\b\u000e\u0010\u000fR\u0014\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003X\u0082\u0004¢\u0006\u0002\n\u0000¨\u0006\u0016"}, d2 = { "Lcom/veldevik/candidate/ui/company/cell/CompanyPicturesCell;", "Lcom/veldevik/candidate/ui/base/listcell/SimpleCell;", "pictures", "", "", "(Ljava/util/List;)V", "adapter", "Lcom/veldevik/candidate/flyweight/FriendlyAdapter;", "getAdapter", "()Lcom/veldevik/candidate/flyweight/FriendlyAdapter;", "adapter$delegate", "Lkotlin/Lazy;", "itemLayoutRes", "", "getItemLayoutRes", "()I", "onBindData", "", "iv", "Landroid/view/View;", "onCreate", "itemView", "app_llb-xm-com.veldevik.candidateRelease" }, k = 1, mv = { 1, 1, 15 })
public final class CompanyPicturesCell extends SimpleCell
{
    private final List<String> pictures;
    private final Lazy adapterDelegate;
    
    public CompanyPicturesCell(@NotNull final List<String> pictures) {
        this.pictures = pictures;
        this.adapterDelegate = LazyKt.lazy(new PictureAdapterFactory());
    }
    
    @Override
    public int getItemLayoutRes() {
        return com.veldevik.candidate.R.layout.cell_common_list;
    }
    
    @Override
    public void onCreateView(@NotNull final View itemView) {
        super.onCreateView(itemView);
        this.setIsRecyclable(false);
        final RecyclerView rvPictures = (RecyclerView)itemView.findViewById(R.id.rvCellList);
        rvPictures.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
        rvPictures.setAdapter(this.getAdapter());
    }
    
    @Override
    protected void onBindData(@NotNull final View iv) {
        final FriendlyAdapter<String> adapter = this.getAdapter();
        adapter.setDataList(this.pictures);
        adapter.notifyDataSetChanged();
    }
    
    private final FriendlyAdapter<String> getAdapter() {
        final Lazy adapterDelegate = this.adapterDelegate;
        return (FriendlyAdapter<String>)adapterDelegate.getValue();
    }
    
    @Metadata(bv = { 1, 0, 3 }, d1 = { "\u0000\f\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0000\u0010\u0000\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001H\n¢\u0006\u0002\b\u0003" }, d2 = { "<anonymous>", "Lcom/veldevik/candidate/flyweight/FriendlyAdapter;", "", "invoke" }, k = 3, mv = { 1, 1, 15 })
    final class PictureAdapterFactory extends Lambda<FriendlyAdapter<String>> implements Function0<FriendlyAdapter<String>>
    {
        @Override
        @NotNull
        public final FriendlyAdapter<String> invoke() {
            // Opens the picture viewer at the clicked picture.
            final class PictureClickListener extends Lambda implements Function3
            {
                public final void invoke(final int position, final int currentIndex, @NotNull final String item) {
                    ActivityRouter.navigator.showPictures(CompanyPicturesCell.this.getContext(), CompanyPicturesCell.this.pictures, currentIndex);
                }
                
                @Override
                public Object invoke(final Object o, final Object o1, final Object o2) {
                    this.invoke(((Number)o).intValue(), ((Number)o1).intValue(), (String)o2);
                    return Unit.INSTANCE;
                }
                
                PictureClickListener() {
                    super(3);
                }
            }
            return new FriendlyAdapter<String>(com.veldevik.candidate.R.layout.item_picture, PictureBinder.INSTANCE).setOnItemClickListener(new PictureClickListener());
        }
        
        PictureAdapterFactory() {
            super(0);
        }
    }
}
