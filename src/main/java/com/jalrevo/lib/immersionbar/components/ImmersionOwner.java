package com.jalrevo.lib.immersionbar.components;

/**
 * A fragment that sets up the status bar once it is visible (the lazy-loading variant's owner).
 */
public interface ImmersionOwner extends SimpleImmersionOwner {
}
