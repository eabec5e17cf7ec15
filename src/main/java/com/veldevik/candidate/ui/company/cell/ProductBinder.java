/*
 * Fills one product row from an OrgProduct: the icon is loaded from the product's image URL with
 * company_default passed along to ImageLoader, and the name and description go into their text
 * views. One shared INSTANCE acts as the Function2 item binder that an adapter calls for each row.
 */
package com.veldevik.candidate.ui.company.cell;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.image.ImageLoader;
import com.veldevik.candidate.data.model2.OrgProduct;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ProductBinder extends Lambda implements Function2
{
    public static final ProductBinder INSTANCE;
    
    public final void bind(@NotNull final View view, @NotNull final OrgProduct item) {
        final AppCompatImageView ivProductIcon = (AppCompatImageView)view.findViewById(R.id.ivProductIcon);
        ImageLoader.load(ivProductIcon, item.getImgUrl(), R.drawable.company_default);
        final TextView tvProductName = (TextView)view.findViewById(R.id.tvProductName);
        tvProductName.setText(item.getName());
        final TextView tvProductDesc = (TextView)view.findViewById(R.id.tvProductDesc);
        tvProductDesc.setText(item.getDesc());
    }
    
    ProductBinder() {
        super(2);
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        // Returns Unit.INSTANCE because Function2 must return a value; the casts throw if anything
        // but a View and an OrgProduct is passed.
        this.bind((View)o, (OrgProduct)o2);
        return Unit.INSTANCE;
    }
    
    static {
        INSTANCE = new ProductBinder();
    }
}
