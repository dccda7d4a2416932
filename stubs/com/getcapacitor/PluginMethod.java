package com.getcapacitor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for Capacitor's annotation: marks a plugin method that the web app may call.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PluginMethod {
}
