/*
 * Request body for uploadSign; both fields are public, unchecked and null until a caller assigns
 * them.
 */
package com.jalrevo.module.base.gallery.param;

/**
 * 签名获取
 */

public class SignParam {

    public String resourceName;
    public String typeCode;
}
