/*
 * Declares an empty utility class with no fields or methods.
 */
package com.sellebex.roombox.ui.widget.camera;

public class CameraUtils {
}
