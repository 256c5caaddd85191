/*
 * Defines an empty public class that holds no state or behaviour.
 */
package com.sellebex.roombox;

public class CallBackMe {
}
