/*
 * Holds one mutable drawee controller reference in a public field.
 */
package drawee.holder;

import w3.d_2;

public class ControllerHolder implements d_2 {
    public com.facebook.drawee.controller.a controller;
}
