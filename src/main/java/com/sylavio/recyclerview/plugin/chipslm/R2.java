/*
 * Resolves the item_chip layout and its five view ids by name at run time, through getIdentifier
 * on the application's resources under BA.packageName. Each nested class fills its fields when it
 * is first loaded, so BA.applicationContext must be set by then. A name that is not found resolves
 * to 0.
 */
package com.sylavio.recyclerview.plugin.chipslm;

import anywheresoftware.b4a.BA;

@BA.Hide
public class R2 {

    @BA.Hide
    public static final class layout {
        public static int item_chip = BA.applicationContext.getResources().getIdentifier(
                "item_chip",
                "layout",
                BA.packageName);
    }

    @BA.Hide
    public static final class id {
        public static int tvDescription = BA.applicationContext.getResources().getIdentifier(
                "tvDescription",
                "id",
                BA.packageName);

        public static int ivPhoto = BA.applicationContext.getResources().getIdentifier(
                "ivPhoto",
                "id",
                BA.packageName);

        public static int tvName = BA.applicationContext.getResources().getIdentifier(
                "tvName",
                "id",
                BA.packageName);

        public static int ibClose = BA.applicationContext.getResources().getIdentifier(
                "ibClose",
                "id",
                BA.packageName);

        public static int tvPosition = BA.applicationContext.getResources().getIdentifier(
                "tvPosition",
                "id",
                BA.packageName);
    }

}
