// Stand-in for the B4A runtime's ListView wrapper, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/** Wraps an android ListView; its items are one-line texts, each with a return value. */
public class ListViewWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    /** Adds a one-line item showing text whose value (the adapter's getItem) is returnValue. */
    public void AddSingleLine2(Object text, Object returnValue) {
        ListView lv = (ListView) getObject();
        Items items = lv.getAdapter() instanceof Items ? (Items) lv.getAdapter() : new Items();
        if (lv.getAdapter() != items)
            lv.setAdapter(items);
        items.texts.add((CharSequence) text);
        items.values.add(returnValue);
        items.notifyDataSetChanged();
    }

    private static class Items extends BaseAdapter {
        final ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
        final ArrayList<Object> values = new ArrayList<Object>();

        public int getCount() {
            return texts.size();
        }

        public Object getItem(int position) {
            return values.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            tv.setSingleLine(true);
            tv.setText(texts.get(position));
            return tv;
        }
    }
}
