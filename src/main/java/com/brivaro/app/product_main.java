/*
 * Shows the detail page for the single item held in the static _map as an Android activity run by
 * the BA runtime. The lifecycle overrides build a BA context, wait for the first layout pass, and
 * then raise the create, resume, pause, key, menu and permission events by name. Those events
 * reach the static underscore methods, which get views and context through the static mostCurrent.
 * _activity_create draws the header, cover and tag row from _map and requests the item's file
 * record. _file_onnext builds the rest of the page from that reply and then requests comments,
 * which _comments_onnext lays out under the last panel; click handlers read their data from view
 * tags set during that build.
 */
package com.brivaro.app;

import sylavio.retrofit.Amir_ResponseBody;
import sylavio.retrofit.Builder;
import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.sylavio.activity.StartActivity2;
import com.sylavio.amir_progressdialog.Amir_ProgressDialog;
import com.hitex_glide.Hitex_Glide;
import com.maximus.UIUtils.UIUtils;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class product_main extends Activity implements B4AActivity{
	/**
	 * Instance whose views the static event methods use. It is set in onCreate and onResume and
	 * cleared in onPause unless dontPause is set. Several methods compare it with this so that a
	 * replaced instance stops acting.
	 */
	public static product_main mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width, and reset in every onCreate so that each
	 * new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; that event receives it
	 * as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and reused by later instances, so its loaded
	 * subs and paused state outlive any one activity.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries collected through addMenuItem before the options menu is built; it stays null
     * when none are added, and then no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * in place.
     */
    public static boolean dontPause;

    /**
     * The order matters here. mostCurrent is set first because WaitForLayout and later checks read
     * it. The process BA is built only once, and the device density is passed to BALayout at that
     * point. The activity counts as paused until its layout is measured. The content view is a
     * bare BALayout, and activityBA stays null until afterFirstLayout, which onResume relies on.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process creates processBA and loads its event subs; later
		// instances reuse it and close an older live copy instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.brivaro.app", "com.brivaro.app.product_main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (product_main).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the shared activity reference so nothing reaches the previous instance's BA
        // before this instance has its own.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

public static Map _map = null;
public Common __c = null;
public ScrollViewWrapper _sv = null;
public ImageViewWrapper _img0 = null;
public Amir_ProgressDialog _prb = null;
public com_lv _comlv = null;
public PanelWrapper _pnlmatni = null;
public PanelWrapper _player_now = null;
public StartActivity2 _startactivity2 = null;
public main _main = null;
public log_in _log_in = null;
public forget _forget = null;
public verify_imeno _verify_imeno = null;
public addadress _addadress = null;
public login _login = null;
public home_imeno _home_imeno = null;
public myads _myads = null;
public prodouct_list _prodouct_list = null;
public product_imeno _product_imeno = null;
public c _c = null;
public player_maim _player_maim = null;
public home _home = null;
public img_chang _img_chang = null;
public myjsonreceiver _myjsonreceiver = null;
public p_list _p_list = null;
public player_service _player_service = null;
public sabt_nam _sabt_nam = null;
public verify _verify = null;
public delserv _delserv = null;
public starter _starter = null;
public wooov _wooov = null;

/**
 * Polls every 5 ms on the main handler until the layout has a width, then hands over to
 * afterFirstLayout. It returns at once if a layout already happened or no instance is current, so
 * stale posts from earlier instances do nothing.
 */
static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		// Width stays 0 until the first layout pass; retrying keeps views from being built before
		// the layout has a size.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Pins the measured height and width into the layout params, so later layout passes keep
		// this size.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Finishes creation once sizes are known. It builds the activity BA and its wrapper, runs the
 * process and activity globals, raises activity_create with the first-time flag, and then raises
 * the first resume. The second mostCurrent check matters because the create event runs code that
 * can pause or replace this instance, and in that case the resume is skipped.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.brivaro.app", "com.brivaro.app.product_main");
	processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		// In shell mode the creation parameters are sent as a CREATE event and the wrapper is
		// reinitialised for the shell; SHELL is raised only on the first creation in the process.
		processBA.raiseEvent2(null, true, "CREATE", true, "com.brivaro.app.product_main", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals are set up before the activity globals and the create event, because
    // _activity_create reads the process-level _map and the wrappers made in _globals.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (product_main) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (product_main) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu is called by reflection on API 11 and later, so onCreateOptionsMenu
    // runs again with any items added during activity_create; a failure is only printed.
    if (Build.VERSION.SDK_INT >= 11) {
		try {
            Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use, so it stays null when no item is ever added.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick sub exists. An
	 * oncreateoptionsmenu hook can take over the whole menu; otherwise each collected item is
	 * added with its icon, its bar placement and a click listener. Returning false when no items
	 * exist tells Android not to show a menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
         } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true has built the menu itself, and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					// The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar go
					// to the action bar when there is room.
					MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with the BA locale, and the listener appends _click to
			// it; an item with the event name Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 /**
  * Only the home button is handled here, by raising activity_actionbarhomeclick; other items have
  * their own listeners from onCreateOptionsMenu.
  */
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
		processBA.raiseEvent(null, "activity_actionbarhomeclick");
		return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Returns true so the menu is shown, after the onprepareoptionsmenu hook has had a chance to
 * change it.
 */
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Holds the lower-cased event name of one menu item and raises <name>_click from the UI
	 * thread, with the item's title as the sender; returning true consumes the click.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object, the form other modules use to start or query this activity, as
     * this file does with player_maim.getObject().
     */
    public static Class<?> getObject() {
		return product_main.class;
	}
	/**
	 * Cached on the first key press, so subExists is looked up once per instance; null means not
	 * checked yet.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Hooks are asked first. If an activity_keypress sub exists, the back key on API 18 and later
	 * is handled on a later handler turn and reported as consumed at once. Other keys are handled
	 * inline and fall through to the default handling when the sub returns false. Without the sub,
	 * every key goes to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress either later from the handler for the back key or inline for other
     * keys. A null or true result counts as consumed. A false result on the back key finishes the
     * activity here, because the key was already reported as consumed.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // For example, a false result for KEYCODE_BACK finishes the activity, while a false
            // result for any other key returns false so that onKeyDown lets the framework handle
            // the key.
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	/**
	 * Follows the same pattern as onKeyDown without the delay: a null or true result from
	 * activity_keyup consumes the key release.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes later getIntent calls return this intent rather than the one that first
	 * started the activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before creation has finished (_activity is still null) or for an instance that
     * is no longer current. Otherwise it dismisses message boxes and raises activity_pause with
     * whether the activity is finishing. Unless dontPause is set, it marks the process paused and
     * clears mostCurrent, so queued ResumeMessage and WaitForLayout posts stop.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (product_main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (product_main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that is not finishing is recorded, so the next onCreate does not try to
        // finish an activity that is already closing.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
       Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clearing previousOne here keeps the next onCreate from finishing an activity that is already
	 * destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * mostCurrent is restored before ResumeMessage is posted. During the first start activityBA is
     * still null, so the resume event is left to afterFirstLayout and is not raised twice.
     */
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on a later handler turn, and only if the instance it was made for is
     * still current. A resume queued just before a pause or before a newer instance appears is
     * dropped. The weak reference lets a discarded activity be collected while the message waits.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (product_main) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Hands the result to processBA, then gives the onactivityresult hook the two codes; the data
	 * intent is not passed to the hook.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

    /**
     * Raises the globals event, which runs _globals and gives this instance fresh view wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult per requested permission, with its name and a boolean.
     * A grant result of 0 is PackageManager.PERMISSION_GRANTED, and any other value is reported as
     * false. For example, two permissions with results 0 and -1 raise (first, true) and then
     * (second, false).
     */
    public void onRequestPermissionsResult(int requestCode, String[] result, int[] grantResults) {
        for (int i = 0;i < result.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {result[i], true};
            else
                o = new Object[] {result[i], false};
            
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
/**
 * Looks up initializeProcessGlobals on the package's main class by reflection; any failure,
 * including a missing class or method, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Needs _map to hold image, title, id and the four optional *_title keys. Builds a scroll view
 * whose inner panel is 240% of the screen width tall, then the blurred header, the sharp cover,
 * the title and the tag row. It then sends the file request whose reply adds the rest of the page,
 * and finally creates the player bar.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._sv.Initialize(mostCurrent.activityBA,Common.PerXToCurrent(240f,mostCurrent.activityBA));
mostCurrent._activity.AddView(mostCurrent._sv.getObject(),0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA));
_setstatusbarcolor(Colors.Transparent);
mostCurrent._activity.setColor(Colors.White);
// _img0 is kept in a field because _blur_end later draws the blurred copy of the cover into it; it
// spans the full width and is 40% of the width tall.
mostCurrent._img0 = mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._sv.getPanel().getObject()),Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerXToCurrent(40f,mostCurrent.activityBA),"");
mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._sv.getPanel().getObject()),Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(30f,mostCurrent.activityBA),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerXToCurrent(12f,mostCurrent.activityBA),"product_top.png");
Hitex_Glide _b1 = new Hitex_Glide();
// The -thumb2 part is removed from the stored URL before loading, and the cover below uses the
// same stripped URL.
String _imageurl = BA.ObjectToString(_map.Get("image")).replace("-thumb2", "");
// The Glide event name sends the loaded drawable to _glide_onresourceready, which blurs it before
// it reaches _img0.
_b1.Load2(mostCurrent.activityBA,_imageurl).CenterCrop().Into2(mostCurrent.activityBA,"Glide",mostCurrent._img0.getObject());
PanelWrapper _pnlm = new PanelWrapper();
// The cover panel is a 40%x square centred horizontally (left 30%x, so 30 + 40 + 30 = 100). It
// starts 15%x down, over the header, and has a 24 dip elevation.
mostCurrent._c._pnlcreate(mostCurrent.activityBA,_pnlm,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._sv.getPanel().getObject()),Common.PerXToCurrent(30f,mostCurrent.activityBA),Common.PerXToCurrent(15f,mostCurrent.activityBA),Common.PerXToCurrent(40f,mostCurrent.activityBA),Common.PerXToCurrent(40f,mostCurrent.activityBA));
_pnlm.setElevation(Common.DipToCurrent(24));
_pnlm.setColor(Colors.White);
ImageViewWrapper _img = new ImageViewWrapper();
_img = mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnlm.getObject()),Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(0f,mostCurrent.activityBA),-1,-1,"");
Hitex_Glide _b2 = new Hitex_Glide();
String _imageurl2 = BA.ObjectToString(_map.Get("image")).replace("-thumb2", "");
// This load goes straight into _img without an event, so the cover keeps the unblurred image.
_b2.Load2(mostCurrent.activityBA,_imageurl2).CenterCrop().Into(_img);
LabelWrapper _lblt = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_lblt,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._sv.getPanel().getObject()),0,Common.PerXToCurrent(58f,mostCurrent.activityBA),-1,Common.PerXToCurrent(10f,mostCurrent.activityBA),BA.ObjectToString(_map.Get("title")),Gravity.CENTER,c._irsb,22,-16751315);
List _lst = new List();
_lst.Initialize();
// The first entry is a fixed caption. _btnavamel_click compares a label's text with this same
// string, so the two must stay identical.
_lst.Add("\u0628\u06cc\u0634\u062a\u0631");
// Each optional field is added only when its *_title value is not Boolean false, in the form
// title#caption#id, and only the part before the first # becomes label text. For example,
// author_title X and author 12 give X#<caption>#12, which is shown as X.
if (!_map.Get("author_title").equals(false)) { 
_lst.Add(BA.ObjectToString(_map.Get("author_title"))+"#\u0646\u0648\u06cc\u0633\u0646\u062f\u0647:#"+BA.ObjectToString(_map.Get("author")));
 };
if (!_map.Get("section_title").equals(false)) { 
_lst.Add(BA.ObjectToString(_map.Get("section_title"))+"#\u062f\u0633\u062a\u0647 \u0628\u0646\u062f\u06cc:#"+BA.ObjectToString(_map.Get("section_id")));
 };
if (!_map.Get("translator_title").equals(false)) { 
_lst.Add(BA.ObjectToString(_map.Get("translator_title"))+"#\u0645\u062a\u0631\u062c\u0645:#"+BA.ObjectToString(_map.Get("translator")));
 };
if (!_map.Get("speaker_title").equals(false)) { 
_lst.Add(BA.ObjectToString(_map.Get("speaker_title"))+"#\u0635\u062f\u0627\u067e\u06cc\u0634\u0647:#"+BA.ObjectToString(_map.Get("speaker")));
 };
// The progress dialog returned here stays in _prb until _file_onnext or _file_onerror dismisses
// it.
mostCurrent._prb = mostCurrent._c._show_progress(mostCurrent.activityBA);
int _usedwidgth = 0;
List _la = new List();
_la.Initialize();
LabelWrapper _lbl2 = null;
int _i = 0;
// First pass: create the tag labels until the row is full.
for (_i = 0; _i <= _lst.getSize()-1; _i++) {
// Each label is sized to its text plus 5%x, and _usedwidgth grows by that width plus a 2%x gap.
// The loop breaks after adding the label that takes the total past 70%x, so that label is still
// shown. For example, at 1000 px, widths 150, 200, 250 and 230 give totals 170, 390, 660 and 910;
// the fourth passes 700, and all four stay.
String[] _str = Regex.Split("#",BA.ObjectToString(_lst.Get(_i)));
_lbl2 = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_lbl2,"btnavamel",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._sv.getPanel().getObject()),0,Common.PerXToCurrent(70f,mostCurrent.activityBA),-1,Common.PerXToCurrent(6f,mostCurrent.activityBA),_str[0],Gravity.CENTER,c._irsul,10,-6710887);
_lbl2.setWidth((int) (mostCurrent._c._gettextwidth(mostCurrent.activityBA,_lbl2)+Common.PerXToCurrent(5f,mostCurrent.activityBA)));
ColorDrawable _co = new ColorDrawable();
_co.Initialize2(Colors.White,Common.DipToCurrent(10),1,-16751315);
_lbl2.setBackground(_co.getObject());
_usedwidgth = _lbl2.getWidth()+_usedwidgth+Common.PerXToCurrent(2f,mostCurrent.activityBA);
_la.Add(_lbl2.getObject());
// Every label carries the whole caption list as its tag, so the click handler can read all entries
// from any of them.
_lbl2.setTag(_lst.getObject());
if (_usedwidgth>Common.PerXToCurrent(70f,mostCurrent.activityBA)) { 
break;};
 }
// Second pass: centre the row and place each label after the previous one.
for (_i = 0; _i <= _la.getSize()-1; _i++) {
// The first label is shifted right by half of the free width, and each later label starts 2%x
// after the previous one's right edge. Because _usedwidgth includes a gap after the last label,
// the row sits half a gap left of centre. For example, at 1000 px a total of 660 puts the first
// label at 170.
if (_i==0) { 
LabelWrapper _op = new LabelWrapper();
_op = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _la.Get(_i));
_op.setLeft((int) ((Common.PerXToCurrent(100f,mostCurrent.activityBA)-_usedwidgth)/2.0));
 }else {
LabelWrapper _op = new LabelWrapper();
_op = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _la.Get(_i));
LabelWrapper _op2 = new LabelWrapper();
_op2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _la.Get(_i-1));
_op.setLeft(_op2.getLeft()+_op2.getWidth()+Common.PerXToCurrent(2f,mostCurrent.activityBA));
 };
 }
Retrofit _my_retrofit = new Retrofit();
Builder _builder = new Builder();
// Builds a client on the fixed web-service base with UnsafeMode off and asks the file endpoint for
// this item; the reply arrives in _file_onnext or _file_onerror, matching the file event name.
_builder.Initialize(processBA).baseUrl("https://api.example/webservice/");
_builder.UnsafeMode(false);
_my_retrofit.Initialize(processBA,_builder);
Map _hash = new Map();
_hash.Initialize();
// KEY comes from starter._forooshgahname and id from _map; both requests on this page send the
// same KEY.
_hash.Put("KEY",starter._forooshgahname);
_hash.Put("id",_map.Get("id"));
_my_retrofit.Get("file","file",(java.util.Map) _hash.getObject());
// The bar returned here is kept in _player_now so that _activity_resume and _close_pl_click can
// reach it later.
mostCurrent._player_now = mostCurrent._c._creat_player(mostCurrent.activityBA,mostCurrent._activity,Common.PerXToCurrent(20f,mostCurrent.activityBA));
mostCurrent._c._bring_up(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._player_now.getObject()));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Raised for the first display and again each time the page comes back to the front.
 */
public static String  _activity_resume() throws Exception{
// while player_service runs, the mini-player bar shows what it plays
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,player_service.getObject())==false) { 
mostCurrent._c._player_now_show(mostCurrent.activityBA,mostCurrent._player_now);
 };
return "";
}
public static String  _play_now_button_click() throws Exception{
// The bar's play button starts player_service as the notification's play button does: the
// playback pauses or resumes, and the notification follows.
processBA.context.startService(new android.content.Intent(processBA.context,player_service.class).setAction("play").putExtra("NotificationClickEvent","play"));
return "";
}
/**
 * Receives the blurred bitmap from the Blur task started in _glide_onresourceready and fits it
 * into _img0 by cropping and scaling.
 */
public static String  _blur_end(CanvasWrapper.BitmapWrapper _bmp) throws Exception{
_fillimagetoview((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(_bmp.getObject())),(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._img0.getObject()));
return "";
}
/**
 * Only the label whose text equals the fixed first caption opens a dialog; the other tag labels do
 * nothing when clicked. The dialog is titled with the item title and lists the tag list after
 * _c._list2array_imeno has been applied to it.
 */
public static String  _btnavamel_click() throws Exception{
LabelWrapper _lbl = null;
List _tag_lst = null;
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
_tag_lst = new List();
_tag_lst = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _lbl.getTag());
if ((_lbl.getText()).equals("\u0628\u06cc\u0634\u062a\u0631")) { 
MaterialDialogBuilderWrapper _dialog = new MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"");
Typeface _font = c._irs.getObject();
_dialog.Typeface(_font,c._irs.getObject());
_dialog.Title(BA.ObjectToCharSequence(_map.Get("title")));
_dialog.Items((CharSequence[]) mostCurrent._c._list2array_imeno(mostCurrent.activityBA,_tag_lst));
_dialog.TitleColor(-16751315);
_dialog.ItemsCallback();
mostCurrent._c._dialogs_rtl(mostCurrent.activityBA,_dialog);
 };
return "";
}
/**
 * After handing the bar to _c._player_now_hide, calls player_service's deletall sub by name
 * through CallSubNew.
 */
public static String  _close_pl_click() throws Exception{
PanelWrapper _pl2 = null;
_pl2 = new PanelWrapper();
_pl2 = mostCurrent._player_now;
mostCurrent._c._player_now_hide(mostCurrent.activityBA,_pl2);
Common.CallSubNew(processBA,player_service.getObject(),"deletall");
return "";
}
/**
 * A failed comments request only shows a centred toast in the page font; no comment area is built.
 */
public static String  _comments_onerror(String _err,int _status) throws Exception{
CSBuilder _cs = new CSBuilder();
_cs.Initialize().Typeface(c._irs.getObject()).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637.")).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),false);
return "";
}
/**
 * Builds the comment area under _pnlmatni, so it depends on _file_onnext having placed that panel
 * before it sent this request. The reply is parsed as one JSON object, and each of its list
 * entries becomes a comment#user_name#reg_date#rate#profile_img string after two fixed entries of
 * the same shape. The list goes to _comlv together with the panel even if parsing stopped partway
 * through.
 */
public static String  _comments_onnext(Amir_ResponseBody _content) throws Exception{
PanelWrapper _pnl = new PanelWrapper();
// The panel starts 5%x below the bottom of _pnlmatni and is 70%x tall; the 1 px line sits 5%x into
// it.
mostCurrent._c._pnlcreate(mostCurrent.activityBA,_pnl,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._sv.getPanel().getObject()),0,mostCurrent._pnlmatni.getTop()+mostCurrent._pnlmatni.getHeight()+Common.PerXToCurrent(5f,mostCurrent.activityBA),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerXToCurrent(70f,mostCurrent.activityBA));
PanelWrapper _line = new PanelWrapper();
mostCurrent._c._pnlcreate(mostCurrent.activityBA,_line,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),0,Common.PerXToCurrent(5f,mostCurrent.activityBA),Common.PerXToCurrent(100f,mostCurrent.activityBA),1);
_line.setColor(-16751315);
LabelWrapper _lbl_root_title = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_lbl_root_title,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(65f,mostCurrent.activityBA),Common.PerXToCurrent(1f,mostCurrent.activityBA),Common.PerXToCurrent(30f,mostCurrent.activityBA),Common.PerXToCurrent(8f,mostCurrent.activityBA),"\u062f\u06cc\u062f\u06af\u0627\u0647 \u0647\u0627",Gravity.CENTER,c._irsb,14,-12566464);
_lbl_root_title.setColor(Colors.White);
List _lst_for_send = new List();
_lst_for_send.Initialize();
_lst_for_send.Add("salam#salam2#https://media3.s-nbcnews.com/j/newscms/2018_40/2592931/181004-miller-7721-r-ac-536p_6c3e2155e2c3a91c50b944975de5c154.fit-760w.jpg#salam24#salam24");
_lst_for_send.Add("salam#salam2#https://media3.s-nbcnews.com/j/newscms/2018_40/2592931/181004-miller-7721-r-ac-536p_6c3e2155e2c3a91c50b944975de5c154.fit-760w.jpg#salam24#salam24");
JSONParser _parser = new JSONParser();
// Of the fields read for each entry, only comment, user_name, reg_date, rate and profile_img go
// into the list; rate is cast to int first, so 4.5 becomes 4.
_parser.Initialize(_content.getString());
try {
Map _map_user = new Map();
_map_user = _parser.NextObject();
String _msg = BA.ObjectToString(_map_user.Get("msg"));
List _lst = new List();
_lst = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _map_user.Get("list"));
Map _hash = new Map();
final int size = _lst.getSize();
for (int _i = 0; _i < size; _i++) {
_hash = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _lst.Get(_i));
String _reg_date = BA.ObjectToString(_hash.Get("reg_date"));
int _rate = (int) (BA.ObjectToNumber(_hash.Get("rate")));
String _user_name = BA.ObjectToString(_hash.Get("user_name"));
int _relate_id = (int) (BA.ObjectToNumber(_hash.Get("relate_id")));
int _season = (int) (BA.ObjectToNumber(_hash.Get("season")));
String _comment = BA.ObjectToString(_hash.Get("comment"));
int _id_comment = (int) (BA.ObjectToNumber(_hash.Get("id")));
String _type = BA.ObjectToString(_hash.Get("type"));
String _second = BA.ObjectToString(_hash.Get("second"));
String _profile_img = BA.ObjectToString(_hash.Get("profile_img"));
_lst_for_send.Add(_comment+"#"+_user_name+"#"+_reg_date+"#"+BA.NumberToString(_rate)+"#"+_profile_img);
 }
String _status = BA.ObjectToString(_map_user.Get("status"));
} 
       catch (Exception e36) {
			// A parse or conversion error is stored with setLastException and not rethrown;
			// entries added before the error stay in the list.
			processBA.setLastException(e36);
 };
mostCurrent._comlv._initialize(mostCurrent.activityBA,_pnl,Common.PerXToCurrent(10f,mostCurrent.activityBA),_lst_for_send,mostCurrent._activity,Common.PerXToCurrent(40f,mostCurrent.activityBA),_map);
return "";
}
/**
 * Calls Bitmap.createScaledBitmap through reflection with filtering on, which returns a bitmap of
 * exactly the given width and height without keeping the aspect ratio.
 */
public static CanvasWrapper.BitmapWrapper  _createscaledbitmap(CanvasWrapper.BitmapWrapper _b,int _width2,int _height2) throws Exception{
Reflection _r = null;
CanvasWrapper.BitmapWrapper _result = null;
_r = new Reflection();
_result = new CanvasWrapper.BitmapWrapper();
_result = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) _r.RunStaticMethod("android.graphics.Bitmap","createScaledBitmap",new Object[]{_b.getObject(),_width2,_height2,true},new String[]{"android.graphics.Bitmap","java.lang.int","java.lang.int","java.lang.boolean"}));
return _result;
}
/**
 * Toggles the favourite state shown by the icon glyph. Adding creates the fav folder in internal
 * storage and writes the whole _map there to a file named after the item id; removing deletes that
 * file. A label text that matches neither glyph changes nothing.
 */
public static String  _fav_click() throws Exception{
LabelWrapper _lbl = null;
Map _my_map = null;
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
_my_map = new Map();
_my_map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _lbl.getTag());
// The label toggles between the outlined and the filled icon.
switch (BA.switchObjectToInt(_lbl.getText(),BA.ObjectToString(Common.Chr(59495)),BA.ObjectToString(Common.Chr(59494)))) {
// Case 0 is the glyph that _file_onnext gives the label when it is created, so the first click on
// a freshly built page takes this branch.
case 0: {
_lbl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59494))));
Common.File.MakeDir(Common.File.getDirInternal(),"fav");
Common.File.WriteMap(Common.File.getDirInternal()+"/fav",BA.ObjectToString(_map.Get("id")),_map);
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._c._menuchange2(mostCurrent.activityBA,"\u0628\u0647 \u0644\u06cc\u0633\u062a \u0645\u0646\u062a\u062e\u0628 \u0634\u0645\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f.",-1).getObject()),true);
 break; }
case 1: {
_lbl.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59495))));
Common.File.Delete(Common.File.getDirInternal()+"/fav",BA.ObjectToString(_map.Get("id")));
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._c._menuchange2(mostCurrent.activityBA,"\u0627\u0632 \u0644\u06cc\u0633\u062a \u0645\u0646\u062a\u062e\u0628 \u0634\u0645\u0627 \u062d\u0630\u0641 \u0634\u062f.",-1).getObject()),false);
 break; }
default:
 break;
}
;
return "";
}
/**
 * Dismisses the progress dialog before showing the toast, so a failed file request does not leave
 * the dialog on screen; the rest of the page is not built.
 */
public static String  _file_onerror(String _err,int _status) throws Exception{
mostCurrent._prb.Dismiss();
CSBuilder _cs = new CSBuilder();
_cs.Initialize().Typeface(c._irs.getObject()).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637.")).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),false);
return "";
}
/**
 * Parses a JSON array and walks every element, reading its fields and its seasons and tags lists
 * into locals. After the loop, _map_root and _lst_seasons refer to the last element, and every
 * view below is built from them, so the reply needs at least one element. The method then adds the
 * rating row, the sample, favourite and gift buttons, the intro text and three panels, and last
 * sends the comments request.
 */
public static String  _file_onnext(Amir_ResponseBody _content) throws Exception{
mostCurrent._prb.Dismiss();
JSONParser _parser = new JSONParser();
_parser.Initialize(_content.getString());
List _lst = new List();
_lst = _parser.NextArray();
Map _map_root = new Map();
final int size = _lst.getSize();
List _lst_seasons = null;
for (int _i = 0; _i < size; _i++) {
_map_root = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _lst.Get(_i));
int _featured = (int) (BA.ObjectToNumber(_map_root.Get("featured")));
int _year = (int) (BA.ObjectToNumber(_map_root.Get("year")));
String _short_text = BA.ObjectToString(_map_root.Get("short_text"));
int _translator = (int) (BA.ObjectToNumber(_map_root.Get("translator")));
String _isbn = BA.ObjectToString(_map_root.Get("isbn"));
int _save = (int) (BA.ObjectToNumber(_map_root.Get("save")));
String _discount = BA.ObjectToString(_map_root.Get("discount"));
String _section = BA.ObjectToString(_map_root.Get("section"));
String _title = BA.ObjectToString(_map_root.Get("title"));
int _seasons_cnt = (int) (BA.ObjectToNumber(_map_root.Get("seasons_cnt")));
String _speakers_title = BA.ObjectToString(_map_root.Get("speaker_title"));
int _section_id = (int) (BA.ObjectToNumber(_map_root.Get("section_id")));
List _review = new List();
_review = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _map_root.Get("reviews"));
int _final_price = (int) (BA.ObjectToNumber(_map_root.Get("final_price")));
String _rate = BA.ObjectToString(_map_root.Get("rate"));
int _price = (int) (BA.ObjectToNumber(_map_root.Get("price")));
String _full_text = BA.ObjectToString(_map_root.Get("full_text"));
int _id = (int) (BA.ObjectToNumber(_map_root.Get("id")));
// _lst_seasons is declared outside the loop so that its last value can become the tag of the audio
// panel.
_lst_seasons = new List();
_lst_seasons = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _map_root.Get("seasons"));
Map _map_lst_seasons = new Map();
final int seasonsSize = _lst_seasons.getSize();
for (int _j = 0; _j < seasonsSize; _j++) {
_map_lst_seasons = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _lst_seasons.Get(_j));
String _txt = BA.ObjectToString(_map_lst_seasons.Get("txt"));
String _sound = BA.ObjectToString(_map_lst_seasons.Get("sound"));
String _json = BA.ObjectToString(_map_lst_seasons.Get("json"));
String _title_season = BA.ObjectToString(_map_lst_seasons.Get("title"));
 }
String _comments = BA.ObjectToString(_map_root.Get("comments"));
int _author = (int) (BA.ObjectToNumber(_map_root.Get("author")));
String _author_title = BA.ObjectToString(_map_root.Get("author_title"));
int _images_num = (int) (BA.ObjectToNumber(_map_root.Get("images_num")));
List _lst_tag = new List();
_lst_tag = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _map_root.Get("tags"));
Map _map_tag = new Map();
final int tagsSize = _lst_tag.getSize();
for (int _k = 0; _k < tagsSize; _k++) {
_map_tag = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _lst_tag.Get(_k));
String _id_tag = BA.ObjectToString(_map_tag.Get("id"));
String _title_tag = BA.ObjectToString(_map_tag.Get("title"));
 }
String _translator_title = BA.ObjectToString(_map_root.Get("translator_title"));
String _manufacture = BA.ObjectToString(_map_root.Get("manufacture"));
int _speaker = (int) (BA.ObjectToNumber(_map_root.Get("speaker")));
String _image_1 = BA.ObjectToString(_map_root.Get("image_1"));
String _specificatin = BA.ObjectToString(_map_root.Get("specificatin"));
String _time = BA.ObjectToString(_map_root.Get("time"));
int _manufacture_id = (int) (BA.ObjectToNumber(_map_root.Get("manufacture_id")));
String _file = BA.ObjectToString(_map_root.Get("file"));
 }
PanelWrapper _pnl = new PanelWrapper();
// The rating row panel spans the full width, starts 80%x down and is 6%x tall.
mostCurrent._c._pnlcreate(mostCurrent.activityBA,_pnl,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._sv.getPanel().getObject()),Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(80f,mostCurrent.activityBA),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerXToCurrent(6f,mostCurrent.activityBA));
// Five rating icons; the first "rate" of them are fully opaque, the rest half transparent.
if (_map.ContainsKey("rate")) { 
// Icons are 4%x squares at left 36%x + k * 6%x for k from 0 to 4; the first rate of them get alpha
// 1 and the rest get 0.5. For example, rate 3 gives opaque icons at 36, 42 and 48 %x and faded
// ones at 54 and 60 %x. The value comes from _map, not from the reply: a value matching none of 0
// to 5 adds no icons, and a missing key adds five faded ones.
switch (BA.switchObjectToInt(_map.Get("rate"),0,1,2,3,4,5)) {
case 0: 
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA),Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),0.5f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*1,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),0.5f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*2,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),0.5f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*3,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),0.5f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*4,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),0.5f);
 break;
case 1: 
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA),Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),1f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*1,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),0.5f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*2,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),0.5f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*3,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),0.5f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*4,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),0.5f);
 break;
case 2: 
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA),Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),1f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*1,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),1f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*2,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),0.5f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*3,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),0.5f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*4,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),0.5f);
 break;
case 3: 
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA),Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),1f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*1,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),1f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*2,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),1f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*3,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),0.5f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*4,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),0.5f);
 break;
case 4: 
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA),Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),1f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*1,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),1f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*2,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),1f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*3,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),1f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*4,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),0.5f);
 break;
case 5: 
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA),Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),1f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*1,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),1f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*2,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),1f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*3,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),1f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*4,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),1f);
 break;
default:
 break;
}
;
 }else {
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA),Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),0.5f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*1,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),0.5f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*2,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),0.5f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*3,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),0.5f);
mostCurrent._c._setviewalpha(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(36f,mostCurrent.activityBA)+Common.PerXToCurrent(6f,mostCurrent.activityBA)*4,Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(4f,mostCurrent.activityBA),"person2.png").getObject()),0.5f);
 };
LabelWrapper _lbl = new LabelWrapper();
// The sample button carries the reply's last item map as its tag; _sample_click reads file and
// section from it.
mostCurrent._c._setlblset(mostCurrent.activityBA,_lbl,"sample",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._sv.getPanel().getObject()),Common.PerXToCurrent(29f,mostCurrent.activityBA),Common.PerXToCurrent(90f,mostCurrent.activityBA),Common.PerXToCurrent(42f,mostCurrent.activityBA),Common.PerXToCurrent(10f,mostCurrent.activityBA),"\u067e\u062e\u0634 \u0646\u0645\u0648\u0646\u0647",c._rcenter,c._irsul,18,Colors.White);
_lbl.setPadding(new int[]{0,-Common.PerXToCurrent(0.5f,mostCurrent.activityBA),Common.PerXToCurrent(5f,mostCurrent.activityBA),0});
_lbl.setTag(_map_root.getObject());
ColorDrawable _co = new ColorDrawable();
_co.Initialize(-121856,Common.DipToCurrent(100));
_lbl.setBackground(_co.getObject());
// _btnmore is reassigned to the more label below when short_text is not empty; this icon label
// stays on the panel either way.
LabelWrapper _btnmore = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_btnmore,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._sv.getPanel().getObject()),Common.PerXToCurrent(29f,mostCurrent.activityBA),Common.PerXToCurrent(90f,mostCurrent.activityBA),Common.PerXToCurrent(10f,mostCurrent.activityBA),Common.PerXToCurrent(10f,mostCurrent.activityBA),BA.ObjectToString(Common.Chr(57400)),Gravity.CENTER,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),25,Colors.White);
LabelWrapper _fav = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_fav,"fav",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._sv.getPanel().getObject()),Common.PerXToCurrent(17f,mostCurrent.activityBA),Common.PerXToCurrent(91f,mostCurrent.activityBA),Common.PerXToCurrent(8f,mostCurrent.activityBA),Common.PerXToCurrent(8f,mostCurrent.activityBA),BA.ObjectToString(Common.Chr(59495)),Gravity.CENTER,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),18,-121856);
ColorDrawable _co1 = new ColorDrawable();
_co1.Initialize2(Colors.White,Common.DipToCurrent(100),2,-121856);
_fav.setBackground(_co1.getObject());
// The fav and gift labels share one rounded outline drawable, and the fav label's tag is the
// reply's item map.
_fav.setTag(_map_root.getObject());
LabelWrapper _gift = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_gift,"gift",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._sv.getPanel().getObject()),Common.PerXToCurrent(75f,mostCurrent.activityBA),Common.PerXToCurrent(91f,mostCurrent.activityBA),Common.PerXToCurrent(8f,mostCurrent.activityBA),Common.PerXToCurrent(8f,mostCurrent.activityBA),BA.ObjectToString(Common.Chr(59638)),Gravity.CENTER,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),18,-121856);
_gift.setBackground(_co1.getObject());
// The intro heading and the clickable more label appear only when short_text is not empty. The
// more label shows the short text followed by a bold fixed word and keeps full_text in its tag for
// _more_click.
if (BA.ObjectToString(_map_root.Get("short_text")).length()>0) { 
LabelWrapper _label4 = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_label4,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._sv.getPanel().getObject()),0,Common.PerXToCurrent(105f,mostCurrent.activityBA),-1,Common.PerXToCurrent(10f,mostCurrent.activityBA),"\u0645\u0639\u0631\u0641\u06cc \u06a9\u062a\u0627\u0628",Gravity.CENTER,c._irsb,18,Colors.Black);
_btnmore = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_btnmore,"more",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._sv.getPanel().getObject()),Common.PerXToCurrent(10f,mostCurrent.activityBA),Common.PerXToCurrent(115f,mostCurrent.activityBA),Common.PerXToCurrent(80f,mostCurrent.activityBA),Common.PerXToCurrent(30f,mostCurrent.activityBA),"\u0645\u0639\u0631\u0641\u06cc \u06a9\u062a\u0627\u0628",Gravity.CENTER,c._irsul,13,-9211021);
try {
CSBuilder _cs = new CSBuilder();
_cs.Initialize().VerticalAlign(Common.PerXToCurrent(1f,mostCurrent.activityBA)).Color(-9211021).Typeface(c._irsul.getObject()).Append(BA.ObjectToCharSequence(_map_root.Get("short_text"))).Pop().Color(Colors.Black).Typeface(c._irsb.getObject()).Append(BA.ObjectToCharSequence("\u0628\u06cc\u0634\u062a\u0631")).PopAll();
_btnmore.setText(BA.ObjectToCharSequence(_cs.getObject()));
_btnmore.setTag(_map_root.Get("full_text"));
 } 
       catch (Exception e134) {
			// If building the styled text fails, the error is recorded and the label keeps its
			// plain caption.
			processBA.setLastException(e134); };
 };
// The height is set on whichever label _btnmore now refers to, and the three panels are placed 5%x
// under its bottom, so they move down as the intro text grows.
mostCurrent._c._setlabelheight(mostCurrent.activityBA,_btnmore);
PanelWrapper _soti = new PanelWrapper();
// The three panels are 27%x wide with 4.75%x gaps, at lefts 4.75, 36.5 and 68.25 %x; the last ends
// at 95.25%x, which leaves the same 4.75%x margin on the right.
mostCurrent._c._pnlcreate(mostCurrent.activityBA,_soti,"soti",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._sv.getPanel().getObject()),Common.PerXToCurrent(4.75f,mostCurrent.activityBA),_btnmore.getTop()+_btnmore.getHeight()+Common.PerXToCurrent(5f,mostCurrent.activityBA),Common.PerXToCurrent(27f,mostCurrent.activityBA),Common.PerXToCurrent(36f,mostCurrent.activityBA));
ColorDrawable _co2 = new ColorDrawable();
_co2.Initialize2(Colors.White,Common.DipToCurrent(15),2,-16751315);
_soti.setBackground(_co2.getObject());
mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _soti.getObject()),Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(27f,mostCurrent.activityBA),Common.PerXToCurrent(19f,mostCurrent.activityBA),"soti.png");
LabelWrapper _lblsoti = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_lblsoti,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _soti.getObject()),0,Common.PerXToCurrent(18f,mostCurrent.activityBA),Common.PerXToCurrent(27f,mostCurrent.activityBA),Common.PerXToCurrent(8f,mostCurrent.activityBA),"\u0646\u0633\u062e\u0647 \u0635\u0648\u062a\u06cc",Gravity.CENTER,c._irsul,13,-16751315);
// The seasons list of the last reply item becomes the tag that _soti_click reads; an empty list
// makes that click do nothing.
_soti.setTag(_lst_seasons.getObject());
PanelWrapper _panel1 = new PanelWrapper();
mostCurrent._c._pnlcreate(mostCurrent.activityBA,_panel1,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _soti.getObject()),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(27f,mostCurrent.activityBA),Common.PerXToCurrent(19f,mostCurrent.activityBA),1);
_panel1.setColor(-8355648);
// equals(0) compares with the boxed Integer 0, which selects the fixed caption. Any other value is
// formatted by _c._commanumbersplit and a fixed suffix is appended.
if (_map_root.Get("final_price").equals(0)) { 
LabelWrapper _btnaks = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_btnaks,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _soti.getObject()),0,Common.PerXToCurrent(27f,mostCurrent.activityBA),Common.PerXToCurrent(27f,mostCurrent.activityBA),Common.PerXToCurrent(8f,mostCurrent.activityBA),"\u0631\u0627\u06cc\u06af\u0627\u0646",Gravity.CENTER,c._irsul,10,-12566464);
 }else {
LabelWrapper _btnaks = new LabelWrapper();
String _pricetext = mostCurrent._c._commanumbersplit(mostCurrent.activityBA,BA.ObjectToString(_map_root.Get("final_price")))+" \u062a\u0648\u0645\u0627\u0646";
mostCurrent._c._setlblset(mostCurrent.activityBA,_btnaks,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _soti.getObject()),0,Common.PerXToCurrent(27f,mostCurrent.activityBA),Common.PerXToCurrent(27f,mostCurrent.activityBA),Common.PerXToCurrent(8f,mostCurrent.activityBA),_pricetext,Gravity.CENTER,c._irsul,10,-12566464);
 };
ColorDrawable _co3 = new ColorDrawable();
_co3.Initialize2(Colors.White,Common.DipToCurrent(15),2,872546689);
// This replaces the background set a few lines earlier, so the audio panel ends up with the same
// drawable as the other two panels.
_soti.setBackground(_co3.getObject());
PanelWrapper _pdf = new PanelWrapper();
mostCurrent._c._pnlcreate(mostCurrent.activityBA,_pdf,"pdf",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._sv.getPanel().getObject()),Common.PerXToCurrent(27f,mostCurrent.activityBA)+Common.PerXToCurrent(4.75f,mostCurrent.activityBA)*2,_soti.getTop(),Common.PerXToCurrent(27f,mostCurrent.activityBA),Common.PerXToCurrent(36f,mostCurrent.activityBA));
_pdf.setBackground(_co3.getObject());
ImageViewWrapper _bitmap2 = mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pdf.getObject()),Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(27f,mostCurrent.activityBA),Common.PerXToCurrent(19f,mostCurrent.activityBA),"");
_bitmap2.setBitmap(mostCurrent._c._changeimagecolor(mostCurrent.activityBA,(B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) Common.LoadBitmap(Common.File.getDirAssets(),"pdf.png").getObject()),872546689).getObject());
LabelWrapper _lbljoz = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_lbljoz,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pdf.getObject()),0,Common.PerXToCurrent(18f,mostCurrent.activityBA),Common.PerXToCurrent(27f,mostCurrent.activityBA),Common.PerXToCurrent(8f,mostCurrent.activityBA),"\u0646\u0633\u062e\u0647 \u0627\u0644\u06a9\u062a\u0631\u0648\u0646\u06cc\u06a9\u06cc",Gravity.CENTER,c._irsul,13,872546689);
PanelWrapper _panel2 = new PanelWrapper();
mostCurrent._c._pnlcreate(mostCurrent.activityBA,_panel2,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pdf.getObject()),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(27f,mostCurrent.activityBA),Common.PerXToCurrent(19f,mostCurrent.activityBA),1);
_panel2.setColor(872546689);
LabelWrapper _btnaks2 = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_btnaks2,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pdf.getObject()),0,Common.PerXToCurrent(27f,mostCurrent.activityBA),Common.PerXToCurrent(27f,mostCurrent.activityBA),Common.PerXToCurrent(8f,mostCurrent.activityBA),"\u0628\u0647 \u0632\u0648\u062f\u06cc...",Gravity.CENTER,c._irsul,10,872546689);
// _pnlmatni is a field rather than a local because _comments_onnext places the comment area under
// it.
mostCurrent._c._pnlcreate(mostCurrent.activityBA,mostCurrent._pnlmatni,"matni",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._sv.getPanel().getObject()),Common.PerXToCurrent(27f,mostCurrent.activityBA)*2+Common.PerXToCurrent(4.75f,mostCurrent.activityBA)*3,_soti.getTop(),Common.PerXToCurrent(27f,mostCurrent.activityBA),Common.PerXToCurrent(36f,mostCurrent.activityBA));
mostCurrent._pnlmatni.setBackground(_co3.getObject());
ImageViewWrapper _bitmap3 = mostCurrent._c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._pnlmatni.getObject()),Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(0f,mostCurrent.activityBA),Common.PerXToCurrent(27f,mostCurrent.activityBA),Common.PerXToCurrent(19f,mostCurrent.activityBA),"");
_bitmap3.setBitmap(mostCurrent._c._changeimagecolor(mostCurrent.activityBA,(B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) Common.LoadBitmap(Common.File.getDirAssets(),"book.png").getObject()),872546689).getObject());
LabelWrapper _lbljoz2 = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_lbljoz2,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._pnlmatni.getObject()),0,Common.PerXToCurrent(18f,mostCurrent.activityBA),Common.PerXToCurrent(27f,mostCurrent.activityBA),Common.PerXToCurrent(8f,mostCurrent.activityBA),"\u0646\u0633\u062e\u0647 \u0686\u0627\u067e\u06cc",Gravity.CENTER,c._irsul,13,872546689);
PanelWrapper _panel3 = new PanelWrapper();
mostCurrent._c._pnlcreate(mostCurrent.activityBA,_panel3,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._pnlmatni.getObject()),Common.PerXToCurrent(4f,mostCurrent.activityBA),Common.PerXToCurrent(27f,mostCurrent.activityBA),Common.PerXToCurrent(19f,mostCurrent.activityBA),1);
_panel3.setColor(872546689);
LabelWrapper _btnaks3 = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_btnaks3,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._pnlmatni.getObject()),0,Common.PerXToCurrent(27f,mostCurrent.activityBA),Common.PerXToCurrent(27f,mostCurrent.activityBA),Common.PerXToCurrent(8f,mostCurrent.activityBA),"\u0628\u0647 \u0632\u0648\u062f\u06cc...",Gravity.CENTER,c._irsul,10,872546689);
// The comments request is sent only after the whole page, _pnlmatni included, has been laid out.
// Page 1 with perpage 10000 asks for the comments in a single page, and type is fixed to content.
Retrofit _my_retrofit = new Retrofit();
Builder _builder = new Builder();
_builder.Initialize(processBA).baseUrl("https://api.example/webservice/");
_builder.UnsafeMode(false);
_my_retrofit.Initialize(processBA,_builder);
Map _hash = new Map();
_hash.Initialize();
_hash.Put("KEY",starter._forooshgahname);
_hash.Put("type","content");
_hash.Put("page",1);
_hash.Put("perpage",10000);
_hash.Put("id",_map.Get("id"));
_my_retrofit.Get("comments","comments",(java.util.Map) _hash.getObject());
return "";
}
/**
 * Centre-crops the bitmap to the view's width-to-height ratio and scales the crop to the view
 * size: a wider view loses rows at the top and bottom, a taller one loses columns at the sides.
 * For example, a 400 x 200 bitmap in a 1000 x 1000 view has ratio 2 against 1, so the crop is 200
 * wide starting at x = 100, and the 200 x 200 result is scaled to 1000 x 1000.
 */
public static String  _fillimagetoview(B4XViewWrapper.B4XBitmapWrapper _image,B4XViewWrapper _view) throws Exception{
float _ratio = 0f;
float _viewratio = 0f;
int _newheight = 0;
int _newwidth = 0;
_ratio = (float) (_image.getWidth()/_image.getHeight());
_viewratio = (float) (_view.getWidth()/(double)_view.getHeight());
if (_viewratio>_ratio) { 
_newheight = (int) (_image.getWidth()/_viewratio);
_image = _image.Crop(0,(int) ((_image.getHeight()/2.0)-(_newheight/2.0)),(int) (_image.getWidth()),_newheight);
 }else if(_viewratio<_ratio) { 
_newwidth = (int) (_viewratio*_image.getHeight());
_image = _image.Crop((int) ((_image.getWidth()/2.0)-(_newwidth/2.0)),0,_newwidth,(int) (_image.getHeight()));
 };
_view.SetBitmap(_image.Resize((int) (_view.getWidth()*1.0f),(int) (1.0f*_view.getHeight()),true).getObject());
return "";
}
/**
 * Opens the system share chooser with a fixed plain-text message, the same for every item.
 */
public static String  _gift_click() throws Exception{
IntentWrapper _ii = null;
_ii = new IntentWrapper();
_ii.Initialize("android.intent.action.SEND","");
_ii.SetType("text/plain");
_ii.PutExtra("android.intent.extra.TEXT","\u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0622\u0648\u0627\u06cc\u0645 \u0631\u0648 \u0627\u0632 \u0644\u06cc\u0646\u06a9 \u0632\u06cc\u0631 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646 \u060c \u062e\u06cc\u0644\u06cc \u0635\u0648\u062a \u0647\u0627\u06cc \u062c\u0627\u0644\u0628\u06cc \u062f\u0627\u0631\u0647 \u060c \u0645\u0646 \u06a9\u0647 \u06a9\u0644\u06cc \u0628\u0627\u0647\u0627\u0634 \u062d\u0627\u0644 \u06a9\u0631\u062f\u0645:\n\t www.app.example");
_ii.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0628\u0627:");
Common.StartActivity(processBA,_ii.getObject());
return "";
}
/**
 * Scales the loaded drawable down to 25%x by 25%y and passes it to UIUtils.blurOnThread. The
 * result comes back as the Blur event in _blur_end, where _fillimagetoview scales it up to the
 * header size again.
 */
public static String  _glide_onresourceready(Object _model,Object _resource) throws Exception{
BitmapDrawable _b = null;
_b = new BitmapDrawable();
_b = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) _resource);
new UIUtils().blurOnThread(mostCurrent.activityBA,_createscaledbitmap((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _b.getBitmap()),Common.PerXToCurrent(25f,mostCurrent.activityBA),Common.PerYToCurrent(25f,mostCurrent.activityBA)).getObject(),10,"Blur");
return "";
}
/**
 * Runs through the globals event for each new instance, so views from an earlier instance are not
 * reused; _map is left alone because it is a process global.
 */
public static String  _globals() throws Exception{
mostCurrent._sv = new ScrollViewWrapper();
mostCurrent._img0 = new ImageViewWrapper();
mostCurrent._prb = new Amir_ProgressDialog();
mostCurrent._comlv = new com_lv();
mostCurrent._pnlmatni = new PanelWrapper();
mostCurrent._player_now = new PanelWrapper();
return "";
}
/**
 * Limits a label to _len lines with a trailing ellipsis by calling limittext on this activity
 * through JavaObject.
 */
public static String  _lbl_lines(LabelWrapper _lbl,int _len) throws Exception{
JavaObject _temp = null;
_temp = new JavaObject();
_temp.InitializeContext(processBA);
_temp.RunMethod("limittext",new Object[]{_lbl.getObject(),_len});
return "";
}
public static String  _matni_click() throws Exception{
return "";
}
/**
 * Shows the full text stored in the clicked label's tag in a dialog titled with the item title.
 */
public static String  _more_click() throws Exception{
LabelWrapper _lbl = null;
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
MaterialDialogBuilderWrapper _dialog = new MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"");
Typeface _font = c._irs.getObject();
_dialog.Typeface(_font,c._irs.getObject());
_dialog.Title(BA.ObjectToCharSequence("\u0645\u0639\u0631\u0641\u06cc \u06a9\u062a\u0627\u0628 \""+BA.ObjectToString(_map.Get("title"))+"\""));
_dialog.Content(BA.ObjectToCharSequence(_lbl.getTag()));
_dialog.TitleColor(-16751315);
mostCurrent._c._dialogs_rtl(mostCurrent.activityBA,_dialog);
return "";
}
public static String  _open_player_click() throws Exception{
mostCurrent._c._copy_map(mostCurrent.activityBA,player_service._map2,player_maim._pmap);
Common.StartActivity(processBA,player_maim.getObject());
return "";
}
public static String  _pdf_click() throws Exception{
return "";
}
/**
 * _map starts empty here; _activity_create reads it directly, so it must be filled before this
 * activity starts.
 */
public static String  _process_globals() throws Exception{
_map = new Map();
return "";
}
/**
 * Plays the sample only when the item's file value is not an empty string. It builds a myplayer on
 * the activity's root view, gives it the item title and section, and points it at that file;
 * otherwise it shows a toast.
 */
public static String  _sample_click() throws Exception{
LabelWrapper _lbl = null;
Map _map3 = null;
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
_map3 = new Map();
_map3 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _lbl.getTag());
if ((_map3.Get("file")).equals("") == false) { 
myplayer _ply = new myplayer();
_ply._initialize(mostCurrent.activityBA,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._activity.getObject()),"ply");
_ply._onvan = BA.ObjectToString(_map.Get("title"));
_ply._content = BA.ObjectToString(_map3.Get("section"));
_ply._settargetlink(BA.ObjectToString(_map3.Get("file")));
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._c._menuchange3(mostCurrent.activityBA,"\u0641\u0627\u06cc\u0644 \u0646\u0645\u0648\u0646\u0647 \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a.").getObject()),false);
 };
return "";
}
/**
 * Adds a panel as tall as the status bar at the top of the activity, with a top-to-bottom gradient
 * whose two stops are both black at alpha 40, giving an even dark tint.
 */
public static String  _setstatusbarcolor(int _color) throws Exception{
Phone _phone = null;
int[] _colors = null;
AppCompatBase _base = null;
PanelWrapper _statusbar = null;
GradientDrawable _grd = null;
_phone = new Phone();
_colors = new int[]{Colors.ARGB(40,0,0,0),Colors.ARGB(40,0,0,0)};
_base = new AppCompatBase();
_statusbar = new PanelWrapper();
_statusbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(_statusbar.getObject(),0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),_base.GetStatusBarHeight(mostCurrent.activityBA));
_grd = new GradientDrawable();
_grd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
_statusbar.setBackground(_grd.getObject());
return "";
}
/**
 * Opens player_maim only when the list in the panel's tag is not empty. The list is stored in
 * player_maim._fosool, and _map is handed to _c._copy_map together with player_maim._pmap before
 * the start.
 */
public static String  _soti_click() throws Exception{
PanelWrapper _pnl = null;
List _list = null;
_pnl = new PanelWrapper();
_pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(mostCurrent.activityBA));
_list = new List();
_list = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _pnl.getTag());
if (_list.getSize()!=0) { 
player_maim._fosool = _list;
mostCurrent._c._copy_map(mostCurrent.activityBA,_map,player_maim._pmap);
Common.StartActivity(processBA,player_maim.getObject());
 };
return "";
}
// Called by name through JavaObject from _lbl_lines.
public void limittext(TextView tv, int lines) {
    // setLines fixes the height at that many lines, and the END ellipsize cuts any text that
    // overflows with an ellipsis at the end.
    tv.setLines(lines);
    tv.setEllipsize(TextUtils.TruncateAt.END);
}
}
