// Stand-in for the Facebook SDK (facebook-core): the object the app forwards activity results to.
// The stand-in login (com.facebook.login.LoginManager) answers without an activity, so no result
// here belongs to Facebook and onActivityResult always answers false.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
