/*
 * Declares a class with no fields or methods of its own.
 */
package cn.zenbedex.android.config;

class EmptyHolder {
}
