package com.melnera.common.image.core.assist;

/**
 * How a decoded image is fitted to its target size.
 */
public enum ScaleType {
    /**
     * Scaled, keeping its proportions, until it covers the target, then cropped around its centre
     * to exactly the target width and height.
     */
    EXACTLY
}
