/*
 * Collects helpers that restyle views, measure text, scale or recycle bitmaps, show or hide the
 * soft keyboard, and build or start intents. Most methods act only on their arguments and keep no
 * state between calls. Two reach private fields of the platform's TextView and its editor by
 * reflection, to recolor the cursor and the selection handles, and they catch the failure when
 * those fields are absent. SetClickableViewStatesColor builds on CreateRippleDrawable, and
 * InstagramOpenProfile checks isAppAvailable before starting its intent.
 */
package ir.sybebex.librariessupport;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;

import java.io.File;
import java.lang.reflect.Field;

@BA.Author("Sample Studio(DemoAuthor)")
@BA.ActivityObject
@BA.Version(0.8f)
@BA.ShortName("cmLibrariesSupport")
public class LibrariesSupport {

	public LibrariesSupport() {
	}

	/**
	 * Radii goes to GradientDrawable.setCornerRadii, which takes eight values: an x and a y radius
	 * for each corner, starting top-left and going clockwise. Using the same color at both
	 * gradient ends gives a solid fill.
	 */
	public void setPanelRadii(View object, int Color, float[] Radii) {
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] { Color,
				Color });
		gd.setCornerRadii(Radii);
		
		// setBackground exists from API 16, so older versions fall back to setBackgroundDrawable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			object.setBackground(gd);
		} else
			object.setBackgroundDrawable(gd);

	}
	public Bitmap CreateScaledBitmap(Bitmap src,int dstWidth,int dstHeight,Boolean filter){
		return Bitmap.createScaledBitmap(src,dstWidth,dstHeight,filter);
	}
	public void ShowKeyboard(View v){
		// Focus is requested first so the input method attaches to v before it is asked to open.
		v.requestFocus();
		InputMethodManager imm = (InputMethodManager) BA.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(v, 0);
	}
	public void HideKeyboard(BA ba){
		InputMethodManager imm = (InputMethodManager) BA.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Uses the window token of the activity's root view held by ba, so the keyboard closes for
		// whichever view in that window has it.
		imm.hideSoftInputFromWindow(ba.vg.getWindowToken(), 0);
	}

	/**
	 * Reads the cursor drawable resource id from TextView, loads that drawable twice, tints both
	 * copies and writes the pair into the editor's cursor field. Any missing field or other error
	 * is swallowed before anything is written, so the cursor stays as it was.
	 */
	public void SetEditTextCursorDrawableColor(TextView editText, int color) {
		try {
			Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
			field.setAccessible(true);
			int drawableResId = field.getInt(editText);

			field = TextView.class.getDeclaredField("mEditor");
			field.setAccessible(true);
			Object editor = field.get(editText);

			field = editor.getClass().getDeclaredField("mCursorDrawable");
			field.setAccessible(true);

			// Cursor
			Drawable[] drawables = new Drawable[] { editText.getContext().getResources().getDrawable(drawableResId),
					editText.getContext().getResources().getDrawable(drawableResId) };
			drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
			drawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);

			field.set(editor, drawables);

		} catch (Throwable ignored) {
		}
	}
	public void SetEditTextTintColor(TextView object, int UnFocusedColor, int FocusedColor) {
		// A minus sign means the state is absent, so the first row matches an unfocused field and
		// the second a focused one.
		int[][] states = { { -android.R.attr.state_focused }, { android.R.attr.state_focused } };
		int[] colors = { UnFocusedColor, FocusedColor };
		ColorStateList myList = new ColorStateList(states, colors);
		object.setBackgroundTintList(myList);
	}
	/**
	 * Looks the name up as an attr resource in the app's own package, then resolves it against the
	 * current theme, following references. Returns the resolved data, for example a color, or -1
	 * when the theme does not resolve it.
	 */
	public int GetThemeAttribute(BA ba, String ThemeAttrName) {
		// ThemeAttrName is an attribute name such as "colorPrimary"
		TypedValue typedValue = new TypedValue();
		boolean found = ba.context.getTheme().resolveAttribute(BA.applicationContext.getResources().getIdentifier(ThemeAttrName, "attr", BA.packageName), typedValue, true);
		if (found) {
			return typedValue.data;
		} else {
			return -1;
		}
	}
	/**
	 * Scales red, green and blue by factor and keeps alpha. For example, red 200 with factor 1.5
	 * rounds to 300 and is capped at 255, while factor 0.5 turns it into 100.
	 */
	public static int ManipulateColor(int color, float factor) {
	    int a = Color.alpha(color);
	    int r = Math.round(Color.red(color) * factor);
	    int g = Math.round(Color.green(color) * factor);
	    int b = Math.round(Color.blue(color) * factor);
	    return Color.argb(a,
	            Math.min(r,255),
	            Math.min(g,255),
	            Math.min(b,255));
	}
	public Drawable BitmapToDrawable(BA ba, Bitmap bitmap) {
		return new BitmapDrawable(ba.context.getResources() , bitmap);
	}
	/**
	 * Null is ignored, and an already recycled bitmap is not recycled again, but a garbage
	 * collection is still requested for any non-null bitmap.
	 */
	public void RecycleBitmap(Bitmap bitmap){
		if (bitmap != null) {
			if (bitmap.isRecycled() == false) {
				bitmap.recycle();
			}
			System.gc();
		}
	}
    public void setSoftKeyboardIMEOption(EditText editText, int Option){
        editText.setImeOptions(Option);
    }
	public float getTextWidth(BA ba, TextView textWidget, Typeface typeface, float size) {
		Paint paint = new Paint();
		Rect bounds = new Rect();

		paint.setTypeface(typeface);
		paint.setTextSize(size);
		String text = textWidget.getText().toString();
		// Measures the text currently in textWidget using only the given typeface and size, not
		// the widget's own paint.
		paint.getTextBounds(text, 0, text.length(), bounds);



		DisplayMetrics m = ba.context.getResources().getDisplayMetrics();

		// Scales the pixel width by xdpi over the default density of 160; for example, bounds 100
		// wide with xdpi 320 give 200.
		return (bounds.right - bounds.left) * m.xdpi / DisplayMetrics.DENSITY_DEFAULT;

	}
	/**
	 * Builds a ripple in rippleColor over a solid background; a backgroundColor of 0 adds no
	 * background layer, so only the ripple draws. The white mask limits where the ripple shows,
	 * and its four edges are all set to ShapeMode.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public Drawable CreateRippleDrawable(int backgroundColor, int rippleColor, int ShapeMode) {
		Rect bounds = new Rect(ShapeMode , ShapeMode , ShapeMode , ShapeMode );

		ColorDrawable mask = null;
		if (bounds != null) {
			mask = new ColorDrawable(Color.WHITE);
			mask.setBounds(bounds);
		}
		RippleDrawable rd;
		if (backgroundColor == 0) {
			rd = new RippleDrawable(ColorStateList.valueOf(rippleColor), null, mask);
		} else {
			ColorDrawable content = new ColorDrawable(backgroundColor);
			rd = new RippleDrawable(ColorStateList.valueOf(rippleColor), content, mask);
		}
        return rd;
        
    }
	/**
	 * From API 21 the view gets a ripple with EnabledColor as background and PressedColor as
	 * ripple. Earlier versions get a state list of three colored drawables, each initialized with
	 * RippleRadius.
	 */
	public void SetClickableViewStatesColor(View object, int PressedColor, int EnabledColor, int DisabledColor, int RippleRadius) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			object.setBackground(CreateRippleDrawable(EnabledColor, PressedColor, RippleRadius));
		}else{
			anywheresoftware.b4a.objects.drawable.ColorDrawable PressedState = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
	        anywheresoftware.b4a.objects.drawable.ColorDrawable EnabledState = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
	        anywheresoftware.b4a.objects.drawable.ColorDrawable DisabledState = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
	        anywheresoftware.b4a.objects.drawable.StateListDrawable StateList = new anywheresoftware.b4a.objects.drawable.StateListDrawable();        
	        PressedState.Initialize(PressedColor, RippleRadius);
	        EnabledState.Initialize(EnabledColor, RippleRadius);
	        DisabledState.Initialize(DisabledColor, RippleRadius);        
	        StateList.Initialize();
	        // A state list uses the first state that matches, so pressed is added before enabled;
	        // otherwise a pressed, enabled view would show the enabled color.
	        StateList.AddState(android.R.attr.state_pressed, PressedState.getObject());
	        StateList.AddState(android.R.attr.state_enabled, EnabledState.getObject());
	        StateList.AddState(-android.R.attr.state_enabled, DisabledState.getObject());   
	        object.setBackground(StateList.getObject());
		}

	}
	
	public static int getSDKVersion() {
		return android.os.Build.VERSION.SDK_INT;
	}

	public void InstagramOpenProfile(BA ba, String userName) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/" + userName));
		intent.setPackage("com.instagram.android");

		// Starts the intent only when the package is installed; otherwise the call does nothing.
		if (isAppAvailable(ba, "com.instagram.android")) {
			ba.context.startActivity(intent);
		}
	}
	public void TelegramOpenID(BA ba, String id) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me/" + id));
		intent.setPackage("org.telegram.messenger");
		// Tries the named app first. When no activity in that package handles the link, the same
		// URL opens in any app that can view it.
		try {
			ba.context.startActivity(intent);
		} catch (ActivityNotFoundException n) {
			ba.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me/" + id)));
		}

	}

	/**
	 * Reports whether a package by that name is installed, by whether the package manager can find
	 * it.
	 */
	private static boolean isAppAvailable(BA ba, String appName) {
		PackageManager pm = ba.context.getPackageManager();
		try {
			pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	/**
	 * Finds the installed package's public APK path and offers that file through a send chooser as
	 * the stream. On any failure a toast shows the error message and null is returned, so callers
	 * must check the result.
	 */
	public Intent ShareApplication(String packageName, String SendApkShortTitle) {
		
		Intent intent = null;
		
        try {
        	PackageManager PackM = BA.applicationContext.getPackageManager();
        	android.content.pm.ApplicationInfo appInfo = PackM.getApplicationInfo(packageName, 0);
            
            File file = new File(appInfo.publicSourceDir);
            
            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            i.setType("application/*");
            i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            intent = Intent.createChooser(i, SendApkShortTitle);                        
            
        } catch (Exception e) {
        	Toast.makeText(BA.applicationContext, "Error! >>>\n" + e.getMessage() , Toast.LENGTH_LONG).show();
        }
        return intent;
	}

	/**
	 * For the left, right and center selection handles in turn, takes the editor's cached
	 * drawable, or loads it from the TextView's matching resource id when none is cached. The
	 * drawable is mutated before tinting so the tint does not reach other users of the same
	 * resource, then stored back in the editor.
	 */
	public static void colorHandles(TextView textView, int color) {
		try {
			Field editorField = TextView.class.getDeclaredField("mEditor");
			if (!editorField.isAccessible()) {
				editorField.setAccessible(true);
			}

			Object editor = editorField.get(textView);
			Class<?> editorClass = editor.getClass();

			String[] handleNames = { "mSelectHandleLeft", "mSelectHandleRight", "mSelectHandleCenter" };
			String[] resNames = { "mTextSelectHandleLeftRes", "mTextSelectHandleRightRes", "mTextSelectHandleRes" };

			// The two name arrays are paired by index. An exception on one handle prints its stack
			// trace and stops the loop, so later handles keep their old look.
			for (int i = 0; i < handleNames.length; i++) {
				Field handleField = editorClass.getDeclaredField(handleNames[i]);
				if (!handleField.isAccessible()) {
					handleField.setAccessible(true);
				}

				Drawable handleDrawable = (Drawable) handleField.get(editor);

				if (handleDrawable == null) {
					Field resField = TextView.class.getDeclaredField(resNames[i]);
					if (!resField.isAccessible()) {
						resField.setAccessible(true);
					}

					int resId = resField.getInt(textView);
					handleDrawable = textView.getResources().getDrawable(resId);
				}

				if (handleDrawable != null) {
					Drawable drawable = handleDrawable.mutate();
					drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
					handleField.set(editor, drawable);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
