// Stand-in for the B4A runtime's JavaObject (reflection access), written from this project's callers.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;


/** Wraps any object (or a Class for static access) and calls its methods and fields by name. */
public class JavaObject extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    private static final Class<?>[] NUMERIC = {byte.class, short.class, int.class, long.class, float.class, double.class};

    public Object GetField(String fieldName) {
        Object t = getObject();
        Class<?> c = t instanceof Class ? (Class<?>) t : t.getClass();
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(fieldName);
                f.setAccessible(true);
                return f.get(t instanceof Class ? null : t);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        throw new RuntimeException("Field not found: " + fieldName);
    }

    public JavaObject GetFieldJO(String fieldName) {
        return wrap(GetField(fieldName));
    }

    /** The activity of the BA (or of its module's current activity), else its context. */
    public JavaObject InitializeContext(anywheresoftware.b4a.BA ba) {
        Object ctx = ba.activity;
        if (ctx == null && ba.sharedProcessBA != null && ba.sharedProcessBA.activityBA != null
                && ba.sharedProcessBA.activityBA.get() != null)
            ctx = ba.sharedProcessBA.activityBA.get().activity;
        setObject(ctx != null ? ctx : ba.context);
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] params) {
        Object[] args = params == null ? new Object[0] : params;
        Constructor<?> best = (Constructor<?>) best(classFor(className).getConstructors(), null, args);
        if (best == null)
            throw new RuntimeException("No constructor of " + className + " fits the arguments.");
        try {
            setObject(best.newInstance(convert(best.getParameterTypes(), args)));
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    public JavaObject InitializeStatic(String className) {
        setObject(classFor(className));
        return this;
    }

    /** Calls the public method that fits the arguments (static when the wrapped object is a Class). */
    public Object RunMethod(String methodName, Object[] params) {
        Object t = getObject();
        Object[] args = params == null ? new Object[0] : params;
        Class<?> c = t instanceof Class ? (Class<?>) t : t.getClass();
        Method m = (Method) best(c.getMethods(), methodName, args);
        if (m == null)
            throw new RuntimeException("Method not found: " + methodName + " in " + c.getName());
        try {
            m.setAccessible(true);
        } catch (RuntimeException e) {
            // keep the public access
        }
        try {
            return m.invoke(t instanceof Class ? null : t, convert(m.getParameterTypes(), args));
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public JavaObject RunMethodJO(String methodName, Object[] params) {
        return wrap(RunMethod(methodName, params));
    }

    private static JavaObject wrap(Object o) {
        JavaObject jo = new JavaObject();
        jo.setObject(o);
        return jo;
    }

    private static RuntimeException rethrow(Throwable t) {
        return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
    }

    /** Loads a class; "a.b.Outer.Inner" is tried as "a.b.Outer$Inner" too. */
    static Class<?> classFor(String name) {
        String n = name;
        while (true) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int dot = n.lastIndexOf('.');
                if (dot < 0)
                    throw new RuntimeException(e);
                n = n.substring(0, dot) + "$" + n.substring(dot + 1);
            }
        }
    }

    /** The method or constructor (name null) whose parameters fit the arguments best: exact types score higher. */
    private static Member best(Member[] members, String name, Object[] args) {
        Member best = null;
        int bestScore = -1;
        for (Member m : members) {
            if (name != null && !m.getName().equals(name))
                continue;
            Class<?>[] types = m instanceof Method ? ((Method) m).getParameterTypes() : ((Constructor<?>) m).getParameterTypes();
            if (types.length != args.length)
                continue;
            int score = 0;
            for (int i = 0; i < types.length && score >= 0; i++) {
                int s = fit(types[i], args[i]);
                score = s < 0 ? -1 : score + s;
            }
            if (score > bestScore) {
                bestScore = score;
                best = m;
            }
        }
        return best;
    }

    /** 3 = exact, 2 = assignable, 1 = number converted to another number type, -1 = does not fit. */
    private static int fit(Class<?> type, Object arg) {
        if (arg == null)
            return type.isPrimitive() ? -1 : 2;
        if (type.isPrimitive()) {
            if (boxed(type) == arg.getClass())
                return 3;
            return arg instanceof Number && numericIndex(type) >= 0 ? 1 : -1;
        }
        if (type == arg.getClass())
            return 3;
        return type.isInstance(arg) ? 2 : -1;
    }

    private static Object[] convert(Class<?>[] types, Object[] args) {
        Object[] out = args.clone();
        for (int i = 0; i < types.length; i++) {
            if (types[i].isPrimitive() && out[i] instanceof Number)
                out[i] = toNumber((Number) out[i], types[i]);
        }
        return out;
    }

    private static int numericIndex(Class<?> type) {
        for (int i = 0; i < NUMERIC.length; i++)
            if (NUMERIC[i] == type)
                return i;
        return -1;
    }

    private static Object toNumber(Number n, Class<?> type) {
        switch (numericIndex(type)) {
            case 0: return n.byteValue();
            case 1: return n.shortValue();
            case 2: return n.intValue();
            case 3: return n.longValue();
            case 4: return n.floatValue();
            case 5: return n.doubleValue();
            default: return n;
        }
    }

    private static Class<?> boxed(Class<?> p) {
        if (p == int.class) return Integer.class;
        if (p == long.class) return Long.class;
        if (p == float.class) return Float.class;
        if (p == double.class) return Double.class;
        if (p == boolean.class) return Boolean.class;
        if (p == byte.class) return Byte.class;
        if (p == short.class) return Short.class;
        if (p == char.class) return Character.class;
        return p;
    }
}
