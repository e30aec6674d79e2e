// Stand-in for Firebase Remote Config (not served here): the type of a config value (the config holds none).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();

    long asLong();

    boolean asBoolean();
}
