/*
 * Wraps an AndPermission request for a set of permissions and reports the outcome through a
 * two-method callback: requestFailure when the library reports a denial and requestSuccess when it
 * reports them granted.
 */
package com.sellebex.roombox.core.permissions;

import android.content.Context;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;


public class PermisionUtils {
    public interface PersionInterface{
        void requestSuccess();
        void requestFailure();
    }

    public static void requestPersion(Context context, String[] permissions,PersionInterface persionInterface){
        AndPermission.with(context)
                .permission(permissions)
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        persionInterface.requestFailure();
                    }
                })
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        persionInterface.requestSuccess();
                    }
                }).start();
    }
}
