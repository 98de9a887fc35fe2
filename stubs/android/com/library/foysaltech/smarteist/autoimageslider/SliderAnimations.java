// Stand-in for the page-change animations of the auto image slider library
// (com.library.foysaltech.smarteist.autoimageslider, not served by any registry here). Only the constant the app uses.
package com.library.foysaltech.smarteist.autoimageslider;

public enum SliderAnimations {
    /** The new page turns in about the vertical axis, like the face of a cube. */
    CUBEINROTATIONTRANSFORMATION
}
