/*
 * Read access shared by a protobuf lite message and its builder: an int code, a name as text or
 * bytes, and two repeated lists read whole or by index.
 */
package app.user.profile;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ItemInfoOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getName();

    ByteString getNameBytes();

    List<String> getNameList();

    int getNameListCount();

    String getNameListItem(int i);

    ByteString getNameListItemBytes(int i);

    int getType(int i);

    int getTypeCount();

    List<Integer> getTypeList();
}
