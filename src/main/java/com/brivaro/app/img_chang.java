package com.brivaro.app;

/**
 * Named by the other modules as a field type only.
 */
public class img_chang {
}
