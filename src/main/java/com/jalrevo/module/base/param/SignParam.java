/*
 * Holds a resource name and a type code as public fields, with no checks or logic.
 */
package com.jalrevo.module.base.param;

public class SignParam {
    public String resourceName;
    public String typeCode;
}
