/*
 * A lazily created singleton holds one stack of live activities. BaseActivity pushes each screen
 * in onCreate and pulls it in onDestroy, so the stack mirrors the screens that are alive, and
 * AppExit works on whatever is still registered.
 */
package com.sellebex.roombox.app;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps the open activities (BaseActivity adds and removes itself) so they can all be closed at
 * once.
 */
public class ActivityStackManger {

    private static ActivityStackManger instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityStackManger getAppManager() {
        if (instance == null) {
            instance = new ActivityStackManger();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every open activity; the process keeps running.
     */
    public void AppExit(Context context) {
        // A copy is iterated so that removals from the stack during the loop, such as a
        // removeActivity call, cannot break the iteration.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        // Emptying the stack at once means the later removeActivity calls from onDestroy find
        // nothing, and Stack.remove then just returns false.
        activityStack.clear();
    }
}
