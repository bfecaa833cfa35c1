// Stand-in for the B4A Glide wrapper, written from this project's callers.
package com.hitex_glide;

public class Hitex_Glide {
    /** An image file: dir is a folder path or File.DirAssets. */
    public Hi_RequestBuilder Load(anywheresoftware.b4a.BA ba, String dir, String fileName) {
        return new Hi_RequestBuilder(dir, fileName);
    }

    /** An http(s) URL or a local file path. */
    public Hi_RequestBuilder Load2(anywheresoftware.b4a.BA ba, String url) {
        return new Hi_RequestBuilder(null, webservice.ShopAddress.rewrite(url));
    }
}
