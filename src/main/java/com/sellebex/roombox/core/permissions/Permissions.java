/*
 * Lists three permission outcomes: granted, denied, or not found.
 */
package com.sellebex.roombox.core.permissions;

enum  Permissions {
    GRANTED,
    DENIED,
    NOT_FOUND
}
