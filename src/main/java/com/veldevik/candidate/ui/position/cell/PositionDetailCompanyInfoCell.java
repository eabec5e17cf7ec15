/*
 * Shows a company's logo, name and description in a dark or light layout, and opens the company
 * detail screen for the stored companyId when tapped. All values come in through the constructor
 * and are final, so every bind shows the same data. The haveMap flag affects only the footer
 * group.
 */
package com.veldevik.candidate.ui.position.cell;

import android.content.Context;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.widget.PictureView;

public final class PositionDetailCompanyInfoCell extends DarkAbleCell {
  public static final Companion Companion = new Companion();
  
  private final String companyId;
  
  private final String companyName;
  
  private final String companyLogo;
  
  private final String companyDesc;
  
  private final boolean haveMap;
  
  @Override
  public boolean getItemClickable() {
    return true;
  }
  
  @Override
  public int getDarkItemLayoutRes() {
    return darkLayoutRes;
  }
  
  @Override
  public int getLightItemLayoutRes() {
    return lightLayoutRes;
  }
  
  @Override
  protected void onItemClick(View iv, Context context, int position) {
    // Only the id goes to the detail screen; the name, logo and description are used solely for
    // display in this cell.
    ActivityRouter.CellNavigator.openCompanyDetail(context, this.companyId, false);
  }
  
  @Override
  protected void onBindData(View iv) {
    ((PictureView)iv.findViewById(R.id.ivAvatar)).setPicture(this.companyLogo);
    TextView textView1 = (TextView)iv.findViewById(R.id.item_im_position_company);
    textView1.setText(this.companyName);
    TextView textView2 = (TextView)iv.findViewById(R.id.tvCompanyDesc);
    textView2.setText(this.companyDesc);
    // The footer is hidden when a map is shown
    Group group = (Group)iv.findViewById(R.id.gFooter);
    // A constraint Group sets the visibility of every view it references at once, so the whole
    // footer appears or disappears together.
    group.setVisibility(this.haveMap ? View.GONE : View.VISIBLE);
  }
  
  public PositionDetailCompanyInfoCell(String companyId, String companyName, String companyLogo, String companyDesc, boolean haveMap, boolean isDark) {
    super(isDark);
    this.companyId = companyId;
    this.companyName = companyName;
    this.companyLogo = companyLogo;
    this.companyDesc = companyDesc;
    this.haveMap = haveMap;
  }
  
  public static final int darkLayoutRes = R.layout.cell_position_detail_company_info_dark;
  
  public static final int lightLayoutRes = R.layout.cell_position_detail_company_info_light;
  
  public static final class Companion {
    private Companion() {}
  }
}
