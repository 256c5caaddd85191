/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.sellebex.roombox.logic.bean;

public class DocumentInfoListBean {
}
