package app.user.profile;

import e.e.f.r;
import e.e.f.y1;

import java.util.List;

/**
 * The indexed getters read one entry, and the Count getters give each list's size.
 */
public interface ItemInfoOrBuilder extends y1 {
    int getCode();

    String getName();

    r getNameBytes();

    List<String> getNameList();

    int getNameListCount();

    String getNameListItem(int i);

    r getNameListItemBytes(int i);

    int getType(int i);

    int getTypeCount();

    List<Integer> getTypeList();
}
