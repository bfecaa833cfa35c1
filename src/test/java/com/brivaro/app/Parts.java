package com.brivaro.app;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;

/**
 * What the tests of the parts that a caller creates share: home_imeno open as the caller's
 * activity, and the values a caller would hand the parts.
 */
public abstract class Parts {
    Host host;
    /** The events raised on caller(), as "name [arguments]", and the arguments of the last one. */
    final ArrayList<String> events = new ArrayList<>();
    Object[] args;

    @Before
    public void start() throws Exception {
        host = new Host();
        host.open(home_imeno.class);
    }

    @After
    public void stop() {
        host.close();
    }

    BA ba() {
        return home_imeno.mostCurrent.activityBA;
    }

    ActivityWrapper act() {
        return home_imeno.mostCurrent._activity;
    }

    PanelWrapper root() {
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), act().getObject());
    }

    /** A caller's module with the given subs (views raise only the events that have one); it records every event it gets. */
    BA caller(String... subs) {
        BA b = new BA(ba(), (BA.SubDelegator) (sub, sender, a) -> {
            events.add(sub + " " + java.util.Arrays.toString(a));
            args = a;
            return "";
        }, new java.util.HashMap<>(), "caller");
        for (String s : subs)
            b.htSubs.put(s, null);
        return b;
    }

    static int dip(int d) {
        return Common.DipToCurrent(d);
    }

    static List list(Object... items) {
        List l = new List();
        l.Initialize();
        for (Object o : items)
            l.Add(o);
        return l;
    }

    static Map map(Object... kv) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < kv.length; i += 2)
            m.Put(kv[i], kv[i + 1]);
        return m;
    }

    void opens(String text, Class<?> screen, String shows) {
        host.settle(300);
        host.click(text);
        host.waitFor(shows, 10000, () -> screen.isInstance(host.top()) && !host.find(shows).isEmpty());
    }

    static View view(AbsObjectWrapper<?> w) {
        return (View) w.getObject();
    }
}
