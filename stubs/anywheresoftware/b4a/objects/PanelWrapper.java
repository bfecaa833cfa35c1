// Stand-in for the B4A runtime's Panel wrapper (a BALayout with absolute child placement) and its
// designer-layout loader, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    private ViewGroup vg() {
        return (ViewGroup) getObject();
    }

    public void AddView(Object view, int left, int top, int width, int height) {
        ViewSupport.addView(vg(), (View) view, left, top, width, height);
    }

    /** Every view below the panel, depth first. */
    public BA.IterableList GetAllViewsRecursive() {
        anywheresoftware.b4a.objects.collections.List l = new anywheresoftware.b4a.objects.collections.List();
        l.Initialize();
        addAll(vg(), l);
        return l;
    }

    private static void addAll(ViewGroup g, anywheresoftware.b4a.objects.collections.List l) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            l.Add(v);
            if (v instanceof ViewGroup)
                addAll((ViewGroup) v, l);
        }
    }

    public int getHeight() {
        return ViewSupport.getHeight(vg());
    }

    public Object getTag() {
        return vg().getTag();
    }

    public int getTop() {
        return ViewSupport.getTop(vg());
    }

    public ConcreteViewWrapper GetView(int index) {
        return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), vg().getChildAt(index));
    }

    public boolean getVisible() {
        return ViewSupport.getVisible(vg());
    }

    public int getWidth() {
        return ViewSupport.getWidth(vg());
    }

    /**
     * Only a Click handler is set here; the B4A Panel also raises LongClick and Touch.
     */
    public void Initialize(BA ba, String eventName) {
        View v = ViewSupport.newPanel(ba);
        setObject(v);
        ViewSupport.listenClick(v, ba, eventName);
    }

    /**
     * Loads the designer layout asset "name.bal", JSON of the form
     * {"width":320,"height":480,"views":[{"name":"x","type":"full.class.Name","left":0,"top":0,"width":100,"height":50}]}
     * (sizes in dip, relative to the panel). Each view is made from its type, initialized with the
     * given BA and its name as event name, added to the panel and stored in the module field _name;
     * then the layout's designer script designerscripts.LS_name runs if there is one.
     */
    public void LoadLayout(String layoutName, BA ba) {
        // This stub reads the layout file as JSON text. The B4A designer saves .bal files in a
        // binary format, so a layout saved by the designer cannot be loaded here.
        try {
            JSONObject layout = new JSONObject(readAsset(layoutName + ".bal"));
            float density = vg().getResources().getDisplayMetrics().density;
            JSONArray list = layout.getJSONArray("views");
            LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views =
                    new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                String name = item.getString("name").toLowerCase(BA.cul);
                int left = Math.round((float) item.getDouble("left") * density);
                int top = Math.round((float) item.getDouble("top") * density);
                int width = Math.round((float) item.getDouble("width") * density);
                int height = Math.round((float) item.getDouble("height") * density);
                Object made = Class.forName(item.getString("type")).getDeclaredConstructor().newInstance();
                View view = createView(made, ba, name, left, top, width, height);
                setModuleField(ba, name, made, view);
                LayoutBuilder.ViewWrapperAndAnchor vwa = new LayoutBuilder.ViewWrapperAndAnchor();
                vwa.vw = AbsObjectWrapper.ConvertToWrapper(new ViewWrapper(), view);
                views.put(name, vwa);
            }
            int w = getWidth(), h = getHeight();
            LayoutBuilder.setLayoutRatios(w / (layout.getDouble("width") * density),
                    h / (layout.getDouble("height") * density));
            Class<?> script;
            try {
                script = Class.forName(BA.packageName + ".designerscripts.LS_" + layoutName.toLowerCase(BA.cul));
            } catch (ClassNotFoundException e) {
                return;
            }
            script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                    .invoke(null, views, w, h, density);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException("LoadLayout " + layoutName + ": " + e, e);
        }
    }

    private static String readAsset(String name) throws Exception {
        InputStream in = BA.applicationContext.getAssets().open(name);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; )
                out.write(buf, 0, n);
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /**
     * A wrapper with Initialize(BA, String) makes its own view. A class-library custom view
     * (_initialize and optional _designercreateview) gets a base panel placed at the view's spot.
     */
    private View createView(Object made, BA ba, String name, int left, int top, int width, int height)
            throws Exception {
        Method init = find(made.getClass(), "Initialize");
        if (init != null) {
            init.invoke(made, ba, name);
            View v = (View) ((AbsObjectWrapper<?>) made).getObject();
            AddView(v, left, top, width, height);
            return v;
        }
        PanelWrapper base = new PanelWrapper();
        base.Initialize(ba, "");
        AddView(base.getObject(), left, top, width, height);
        Object callback = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        Method m = find(made.getClass(), "_initialize");
        Class<?>[] types = m.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++)
            args[i] = types[i] == BA.class ? ba : types[i] == String.class ? name : callback;
        m.invoke(made, args);
        m = find(made.getClass(), "_designercreateview");
        if (m != null) {
            types = m.getParameterTypes();
            args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                if (types[i] == PanelWrapper.class) {
                    args[i] = base;
                } else if (types[i] == LabelWrapper.class) {
                    // This is a new label with default text settings. In B4A, this label carries
                    // the text, font and colors set in the designer.
                    LabelWrapper lbl = new LabelWrapper();
                    lbl.Initialize(ba, "");
                    args[i] = lbl;
                } else if (types[i] == anywheresoftware.b4a.objects.collections.Map.class) {
                    // This stub always passes an empty map. The B4A runtime fills Props with the
                    // custom view's designer properties.
                    anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
                    props.Initialize();
                    args[i] = props;
                } else {
                    args[i] = base.getObject();
                }
            }
            m.invoke(made, args);
        }
        return (View) base.getObject();
    }

    private static Method find(Class<?> c, String name) {
        for (Method m : c.getMethods())
            if (m.getName().equals(name) && (!name.equals("Initialize") || m.getParameterTypes().length == 2
                    && m.getParameterTypes()[0] == BA.class && m.getParameterTypes()[1] == String.class))
                return m;
        return null;
    }

    /** Sets _name on the class-module instance, the activity, or as a static of the module class. */
    private static void setModuleField(BA ba, String name, Object made, View view) throws Exception {
        Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        Class<?> c = ba.className != null ? Class.forName(ba.className) : target != null ? target.getClass() : null;
        Field f = null;
        for (; c != null && f == null; c = c.getSuperclass()) {
            try {
                f = c.getDeclaredField("_" + name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        if (f == null)
            return;
        boolean isStatic = Modifier.isStatic(f.getModifiers());
        if (!isStatic && !f.getDeclaringClass().isInstance(target))
            return;
        Object value = made;
        if (!f.getType().isInstance(made)) {
            if (AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
                @SuppressWarnings("unchecked")
                AbsObjectWrapper<Object> w = (AbsObjectWrapper<Object>) f.getType().getDeclaredConstructor().newInstance();
                w.setObject(view);
                value = w;
            } else if (f.getType().isInstance(view)) {
                value = view;
            } else {
                return;
            }
        }
        f.setAccessible(true);
        f.set(isStatic ? null : target, value);
    }

    public void RemoveAllViews() {
        vg().removeAllViews();
    }

    public void setBackground(Object drawable) {
        ViewSupport.setBackground(vg(), drawable);
    }

    public void setColor(int color) {
        ViewSupport.setColor(vg(), color);
    }

    public void setElevation(float elevation) {
        vg().setElevation(elevation);
    }

    public void setHeight(int height) {
        ViewSupport.setHeight(vg(), height);
    }

    public void setLeft(int left) {
        ViewSupport.setLeft(vg(), left);
    }

    public void setTag(Object tag) {
        vg().setTag(tag);
    }

    public void setVisible(boolean visible) {
        ViewSupport.setVisible(vg(), visible);
    }

    public void SetVisibleAnimated(int duration, boolean visible) {
        ViewSupport.setVisibleAnimated(vg(), duration, visible);
    }

    public void setWidth(int width) {
        ViewSupport.setWidth(vg(), width);
    }
}
