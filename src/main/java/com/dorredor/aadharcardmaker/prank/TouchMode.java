/*
 * Interaction state of Ballic1, set by the touch, gesture, fling and zoom handlers.
 */
package com.dorredor.aadharcardmaker.prank;

enum TouchMode {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM;
}
