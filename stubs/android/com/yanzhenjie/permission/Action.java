package com.yanzhenjie.permission;

import java.util.List;

/**
 * Stand-in for AndPermission's Action (the older, non-generic API): the result for a request.
 */
public interface Action {
    void onAction(List<String> permissions);
}
