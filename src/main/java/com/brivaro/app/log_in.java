package com.brivaro.app;

/**
 * Holds the object that c._finish_login reads; no screen of this module is part of the app.
 */
public class log_in {
public static Object _obj = null;
}
