/*
 * Declares an empty public class with no fields or methods.
 */
package com.sellebex.roombox;

public class DataBindingInfo {}
