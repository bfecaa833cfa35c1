package com.brivaro.app;

/**
 * Holds the mobile number that login keeps after a password reminder and shows again.
 */
public class sabt_nam {
public static String _number = "";
public static String  _process_globals() throws Exception{
_number = "";
return "";
}
}
