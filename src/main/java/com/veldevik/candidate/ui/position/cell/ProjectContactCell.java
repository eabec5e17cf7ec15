/*
 * Shows a project contact's avatar, name and status text in a dark or light layout, and opens the
 * project contact screen on tap. The three ids stored at construction are used only for that
 * navigation, and the three strings only for display, so binding never touches the ids.
 */
package com.veldevik.candidate.ui.position.cell;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.widget.PictureView;

public final class ProjectContactCell extends DarkAbleCell {
    private final String projectId;
    /**
     * ownerId and targetId are forwarded unchanged to openProjectContact, in this order, right
     * after projectId.
     */
    private final long ownerId;
    private final long targetId;
    private final String contactAvatar;
    private final String contactName;
    private final String contactStatus;

    private final boolean dark2;

    public ProjectContactCell(String projectId, long ownerId, long targetId, String contactAvatar, String contactName, String contactStatus, boolean dark) {
        super(dark);
        this.projectId = projectId;
        this.ownerId = ownerId;
        this.targetId = targetId;
        this.contactAvatar = contactAvatar;
        this.contactName = contactName;
        this.contactStatus = contactStatus;
        this.dark2 = dark;
    }

    @Override
    protected void onItemClick(View view, Context context, int position) {
        ActivityRouter.CellNavigator.openProjectContact(context, projectId, ownerId, targetId);
    }

    @Override
    protected void onBindData(View view) {
        PictureView ivAvatar = (PictureView) view.findViewById(R.id.ivAvatar);
        ivAvatar.setPicture(contactAvatar);

        TextView tvContactName = (TextView) view.findViewById(R.id.tvContactName);
        tvContactName.setText(contactName);

        TextView tvContactStatus = (TextView) view.findViewById(R.id.tvContactStatus);
        tvContactStatus.setText(contactStatus);
    }

    @Override
    public boolean getItemClickable() {
        // Always true, so every tap on the row reaches onItemClick and its navigation.
        return true;
    }

    @Override
    public int getDarkItemLayoutRes() {
        return R.layout.cell_position_contact_dark;
    }

    @Override
    public int getLightItemLayoutRes() {
        return R.layout.cell_position_contact_light;
    }
}
