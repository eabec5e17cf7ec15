package app.user.profile;

import e.e.f.r;
import e.e.f.y1;

/**
 * Implemented by both UserProfile and its Builder, so callers can read fields from either.
 */
public interface UserProfileOrBuilder extends y1 {
    String getAvatar();

    r getAvatarBytes();

    String getChannels();

    r getChannelsBytes();

    String getCompanyId();

    r getCompanyIdBytes();

    String getCompanyName();

    r getCompanyNameBytes();

    long getId();

    String getName();

    r getNameBytes();

    long getUpdateTime();
}
