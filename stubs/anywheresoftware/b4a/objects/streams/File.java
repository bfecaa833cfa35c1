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

    /**
     * Returns nothing and ignores whether the delete worked, unlike B4A's File.Delete, which
     * returns true only when the file was deleted.
     */
    public static void Delete(String dir, String fileName) {
        new java.io.File(dir, fileName).delete();
    }

    public static boolean Exists(String dir, String fileName) {
        if (ASSETS.equals(dir)) {
            try {
                openInput(dir, fileName).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, fileName).exists();
    }

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getAbsolutePath();
    }

    public static void MakeDir(String dir, String dirName) {
        new java.io.File(dir, dirName).mkdirs();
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

    public File.OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) {
        try {
            OutputStreamWrapper w = new OutputStreamWrapper();
            w.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
            return w;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** One item per line. */
    public anywheresoftware.b4a.objects.collections.List ReadList(String dir, String fileName) {
        List l = new List();
        l.Initialize();
        try {
            BufferedReader r = new BufferedReader(new InputStreamReader(openInput(dir, fileName), StandardCharsets.UTF_8));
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
    public static anywheresoftware.b4a.objects.collections.Map ReadMap(String dir, String fileName) {
        Map m = new Map();
        m.Initialize();
        for (String line : ReadString(dir, fileName).split("\n")) {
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

    public static String ReadString(String dir, String fileName) {
        try {
            InputStream in = openInput(dir, fileName);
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
    public static void WriteMap(String dir, String fileName, anywheresoftware.b4a.objects.collections.Map map) {
        // Unlike B4A's File.WriteMap, which stores the map in the Java Properties format, this
        // writes its own key=value escaping, so the two kinds of file do not read back through
        // each other's ReadMap.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < map.getSize(); i++)
            sb.append(escape(BA.ObjectToString(map.GetKeyAt(i)))).append('=')
                    .append(escape(BA.ObjectToString(map.GetValueAt(i)))).append('\n');
        WriteString(dir, fileName, sb.toString());
    }

    public static void WriteString(String dir, String fileName, String text) {
        try {
            Writer w = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)), StandardCharsets.UTF_8);
            try {
                w.write(text);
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
