package com.microsoft.codepush.react;

/**
 * Stand-in for react-native-code-push's exception of that name (the library is published on npm
 * only, not on Maven): thrown when a bundle is asked for before CodePush was set up.
 */
public class CodePushNotInitializedException extends RuntimeException {
    public CodePushNotInitializedException(String message) {
        super(message);
    }
}
