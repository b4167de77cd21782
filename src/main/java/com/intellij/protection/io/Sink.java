/*
 * Declares a public interface with no methods, so implementing it takes no code.
 */
package com.intellij.protection.io;

public interface Sink {
}
