// Stand-in for the B4A runtime's File keyword (files folder and assets), written from this project's callers.
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/** Files under a folder path, or read-only assets when the folder is getDirAssets(). */
public class File {
    private static final String ASSETS = "AssetsDir";

    public static void Delete(String p0, String p1) {
        new java.io.File(p0, p1).delete();
    }

    public static boolean Exists(String p0, String p1) {
        if (ASSETS.equals(p0)) {
            try {
                openInput(p0, p1).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(p0, p1).exists();
    }

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getAbsolutePath();
    }

    public static void MakeDir(String p0, String p1) {
        new java.io.File(p0, p1).mkdirs();
    }

    /** Opens a file (or an asset, trying its lower-case name too) for reading. */
    public static InputStream openInput(String dir, String name) throws IOException {
        if (ASSETS.equals(dir)) {
            try {
                return BA.applicationContext.getAssets().open(name);
            } catch (IOException e) {
                if (name.equals(name.toLowerCase(java.util.Locale.US)))
                    throw e;
                return BA.applicationContext.getAssets().open(name.toLowerCase(java.util.Locale.US));
            }
        }
        return new FileInputStream(new java.io.File(dir, name));
    }

    public File.OutputStreamWrapper OpenOutput(String p0, String p1, boolean p2) {
        try {
            OutputStreamWrapper w = new OutputStreamWrapper();
            w.setObject(new FileOutputStream(new java.io.File(p0, p1), p2));
            return w;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** One item per line. */
    public anywheresoftware.b4a.objects.collections.List ReadList(String p0, String p1) {
        List l = new List();
        l.Initialize();
        try {
            BufferedReader r = new BufferedReader(new InputStreamReader(openInput(p0, p1), StandardCharsets.UTF_8));
            try {
                String line;
                while ((line = r.readLine()) != null)
                    l.Add(line);
            } finally {
                r.close();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return l;
    }

    /** Reads "key=value" lines written by WriteMap; values are strings. */
    public static anywheresoftware.b4a.objects.collections.Map ReadMap(String p0, String p1) {
        Map m = new Map();
        m.Initialize();
        for (String line : ReadString(p0, p1).split("\n")) {
            int eq = indexOfPlainEquals(line);
            if (line.length() == 0 || eq < 0)
                continue;
            m.Put(unescape(line.substring(0, eq)), unescape(line.substring(eq + 1)));
        }
        return m;
    }

    private static int indexOfPlainEquals(String s) {
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '\\')
                i++;
            else if (s.charAt(i) == '=')
                return i;
        }
        return -1;
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r").replace("=", "\\=");
    }

    private static String unescape(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                sb.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String ReadString(String p0, String p1) {
        try {
            InputStream in = openInput(p0, p1);
            try {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0)
                    out.write(buf, 0, n);
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Writes one "key=value" line per entry, with \, newlines and = escaped by a backslash. */
    public static void WriteMap(String p0, String p1, anywheresoftware.b4a.objects.collections.Map p2) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < p2.getSize(); i++)
            sb.append(escape(BA.ObjectToString(p2.GetKeyAt(i)))).append('=')
                    .append(escape(BA.ObjectToString(p2.GetValueAt(i)))).append('\n');
        WriteString(p0, p1, sb.toString());
    }

    public static void WriteString(String p0, String p1, String p2) {
        try {
            Writer w = new OutputStreamWriter(new FileOutputStream(new java.io.File(p0, p1)), StandardCharsets.UTF_8);
            try {
                w.write(p2);
            } finally {
                w.close();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Wraps an OutputStream opened by OpenOutput. */
    public static class OutputStreamWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
        public void Close() {
            try {
                ((OutputStream) getObject()).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
