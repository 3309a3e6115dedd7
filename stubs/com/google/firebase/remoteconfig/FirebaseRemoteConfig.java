// Stand-in for Firebase Remote Config (not served by Maven Central): the code only names the type.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {
}
