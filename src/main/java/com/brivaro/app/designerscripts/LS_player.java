/*
 * Scales every view in the map by rate 0.3, then sets the left and width of amp_tplayer31 from the
 * parent width.
 */
package com.brivaro.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_player {

	public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
        // With width 1000, left becomes 1100 and width becomes 100.
        views.get("amp_tplayer31").vw.setLeft((int)(1.1d * width));
        views.get("amp_tplayer31").vw.setWidth((int)(0.1d * width));
    }
}
