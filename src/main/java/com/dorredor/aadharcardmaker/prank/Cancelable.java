/*
 * One-method contract for something that can be told to stop.
 */
package com.dorredor.aadharcardmaker.prank;

public interface Cancelable {
    void cancel();
}
