package com.yanzhenjie.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for com.yanzhenjie:permission (older API). It shows no system prompt: a request is
 * granted when the context already holds every permission asked for, else denied with the
 * missing ones.
 */
public class AndPermission {
    public static Request with(Context context) {
        return new Request(context);
    }

    public static class Request {
        private final Context mContext;
        private String[] mPermissions = new String[0];
        private Action mGranted;
        private Action mDenied;

        Request(Context context) {
            mContext = context;
        }

        public Request permission(String... permissions) {
            mPermissions = permissions;
            return this;
        }

        public Request onGranted(Action granted) {
            mGranted = granted;
            return this;
        }

        public Request onDenied(Action denied) {
            mDenied = denied;
            return this;
        }

        /**
         * Callbacks run inside start(); the library, when permissions are missing, asks the user
         * and reports only after the answer.
         */
        public void start() {
            List<String> denied = new ArrayList<String>();
            for (String permission : mPermissions) {
                if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (denied.isEmpty()) {
                if (mGranted != null) {
                    mGranted.onAction(Arrays.asList(mPermissions));
                }
            } else if (mDenied != null) {
                mDenied.onAction(denied);
            }
        }
    }
}
