package com.veldevik.candidate.ui.company.cell;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.OrgProduct;
import com.veldevik.candidate.flyweight.FriendlyAdapter;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = { 1, 0, 3 }, d1 = { "\u0000\f\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\u0010\u0000\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001H\n¢\u0006\u0002\b\u0003" }, d2 = { "<anonymous>", "Lcom/veldevik/candidate/flyweight/FriendlyAdapter;", "Lcom/veldevik/candidate/data/domain/model/OrgProduct;", "invoke" }, k = 3, mv = { 1, 1, 15 })
final class ProductAdapterFactory extends Lambda<FriendlyAdapter<OrgProduct>> implements Function0<FriendlyAdapter<OrgProduct>>
{
    public static final ProductAdapterFactory INSTANCE;
    
    @Override
    @NotNull
    public final FriendlyAdapter<OrgProduct> invoke() {
        return new FriendlyAdapter<OrgProduct>(R.layout.item_company_product, ProductBinder.INSTANCE);
    }
    
    ProductAdapterFactory() {
        super(0);
    }
    
    static {
        INSTANCE = new ProductAdapterFactory();
    }
}
