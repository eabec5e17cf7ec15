/*
 * Read access shared by UserProfile and its Builder, so code can read the seven fields from either
 * one; each string field also has a UTF-8 ByteString form.
 */
package app.user.profile;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserProfileOrBuilder extends MessageLiteOrBuilder {
    String getAvatar();

    ByteString getAvatarBytes();

    String getChannels();

    ByteString getChannelsBytes();

    String getCompanyId();

    ByteString getCompanyIdBytes();

    String getCompanyName();

    ByteString getCompanyNameBytes();

    long getId();

    String getName();

    ByteString getNameBytes();

    long getUpdateTime();
}
