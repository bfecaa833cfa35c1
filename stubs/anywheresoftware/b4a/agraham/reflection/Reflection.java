// Stand-in for the B4A Reflection library, written from this project's callers.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls methods and reads fields of Target by name. Type names are class names or
 * "java.lang.int"-style names of primitives.
 */
public class Reflection {
    public Object Target;

    public Object GetField(String fieldName) {
        for (Class<?> k = Target.getClass(); k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(fieldName);
                f.setAccessible(true);
                return f.get(Target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        throw new RuntimeException("Field not found: " + fieldName);
    }

    public Object RunMethod(String methodName) {
        return RunMethod4(methodName, new Object[0], new String[0]);
    }

    /** One argument given as text, converted to the named type. */
    public Object RunMethod2(String methodName, String argument, String typeName) {
        return RunMethod4(methodName, new Object[] {argument}, new String[] {typeName});
    }

    public Object RunMethod4(String methodName, Object[] args, String[] typeNames) {
        return call(Target.getClass(), Target, methodName, args, typeNames);
    }

    public Object RunStaticMethod(String className, String methodName, Object[] args, String[] typeNames) {
        return call(typeFor(className), null, methodName, args, typeNames);
    }

    private static Object call(Class<?> c, Object target, String name, Object[] args, String[] typeNames) {
        Class<?>[] types = new Class<?>[typeNames.length];
        Object[] values = new Object[typeNames.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = typeFor(typeNames[i]);
            values[i] = convert(args[i], types[i]);
        }
        try {
            Method m = c.getMethod(name, types);
            m.setAccessible(true);
            return m.invoke(target, values);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static Class<?> typeFor(String name) {
        String n = name.startsWith("java.lang.") ? name.substring(10) : name;
        if (n.equals("int")) return int.class;
        if (n.equals("long")) return long.class;
        if (n.equals("float")) return float.class;
        if (n.equals("double")) return double.class;
        if (n.equals("boolean")) return boolean.class;
        if (n.equals("byte")) return byte.class;
        if (n.equals("short")) return short.class;
        if (n.equals("char")) return char.class;
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Text and numbers become the primitive type asked for; other values pass unchanged. */
    private static Object convert(Object v, Class<?> type) {
        if (!type.isPrimitive() || v == null)
            return v;
        if (type == boolean.class)
            return v instanceof Boolean ? v : Boolean.parseBoolean(v.toString());
        if (type == char.class)
            return v instanceof Character ? v : v.toString().charAt(0);
        double d = v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(v.toString());
        if (type == int.class) return (int) d;
        if (type == long.class) return v instanceof Long ? v : (long) d;
        if (type == float.class) return (float) d;
        if (type == double.class) return d;
        if (type == byte.class) return (byte) d;
        return (short) d;
    }
}
