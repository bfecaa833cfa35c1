/*
 * Runs the login screen as a B4A activity: the Android lifecycle callbacks in the upper half
 * forward into the process-wide BA dispatcher, which calls the static underscore-prefixed subs
 * below by event name. onCreate installs an empty BALayout, and WaitForLayout polls until that
 * layout has a size; only then does afterFirstLayout build activityBA and raise globals,
 * activity_create and activity_resume, so the views are sized against a measured layout. The label
 * with event name lbl posts mobile, password and a store key. On success the session values go
 * into internal files, the customer record is fetched, its profile image is cached and home opens.
 * The lbl2 label posts the mobile number alone and, on success, sets _remember and opens the
 * verify screen. Static mostCurrent is the shared handle through which most static subs reach the
 * live instance's views.
 */
package com.brivaro.app;

import sylavio.retrofit.Amir_ResponseBody;
import sylavio.retrofit.Builder;
import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import com.hitex_glide.Hitex_Glide;
import com.maximus.UIUtils.UIUtils;

import ir.sybebex.librariessupport.LibrariesSupport;

import java.lang.ref.WeakReference;

public class login  extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. WaitForLayout,
	 * afterFirstLayout and ResumeMessage compare against it, so callbacks posted for a replaced or
	 * paused instance do nothing.
	 */
	public static login mostCurrent;
	/**
	 * False until WaitForLayout sees a non-zero layout width, and reset in every onCreate, so a
	 * pending poll stops once this is true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process; afterFirstLayout passes it to that
	 * event and then clears it, so later instances receive false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and kept across instances; it dispatches this
	 * class's subs by event name and tracks the paused state.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to the layout; it stays null until afterFirstLayout runs,
	 * which onResume uses to tell whether the create path has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak handle to an instance that paused without finishing; the next onCreate finishes it if
     * it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the dispatcher unpaused and
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached result of looking up activity_keypress, filled on the first key press; null means it
     * has not been looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Set to true by the lbl2 success handler just before the verify activity starts;
     * _process_globals resets it to false.
     */
    public static boolean _remember = false;
/**
 * Reset to a plain Object by _process_globals, then replaced in _activity_create with the object
 * returned by JavaObject.InitializeContext.
 */
public static Object  _obj = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created in _globals; _activity_create passes this one wrapper to two label setups, each followed
 * by its own setBackground call.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblbtn = null;
/**
 * Mobile number field with event prefix ed; both requests send its text, and the success handlers
 * write it to the num file or copy it to sabt_nam._number.
 */
public de.amberhome.objects.appcompat.ACEditTextWrapper _ac = null;
/**
 * Password field with event prefix ed2, shown in password mode and read only by _lbl_click.
 */
public de.amberhome.objects.appcompat.ACEditTextWrapper _ac2 = null;
public com.sylavio.activity.StartActivity2 _startactivity2 = null;
public com.brivaro.app.main _main = null;
public com.brivaro.app.log_in _log_in = null;
public com.brivaro.app.forget _forget = null;
public com.brivaro.app.verify_imeno _verify_imeno = null;
public com.brivaro.app.addadress _addadress = null;
public com.brivaro.app.home_imeno _home_imeno = null;
public com.brivaro.app.myads _myads = null;
public com.brivaro.app.prodouct_list _prodouct_list = null;
public com.brivaro.app.product_imeno _product_imeno = null;
public com.brivaro.app.c _c = null;
public com.brivaro.app.player_maim _player_maim = null;
public com.brivaro.app.product_main _product_main = null;
public com.brivaro.app.home _home = null;
public com.brivaro.app.img_chang _img_chang = null;
public com.brivaro.app.myjsonreceiver _myjsonreceiver = null;
public com.brivaro.app.p_list _p_list = null;
public com.brivaro.app.player_service _player_service = null;
public com.brivaro.app.sabt_nam _sabt_nam = null;
public com.brivaro.app.verify _verify = null;
public com.brivaro.app.delserv _delserv = null;
public com.brivaro.app.starter _starter = null;
public com.brivaro.app.wooov _wooov = null;

/**
 * Calls main.initializeProcessGlobals, found by reflection from the package name. Any failure,
 * including a missing class or method, is rethrown unchecked, so afterFirstLayout stops before
 * globals and activity_create are raised.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public static Class<?> getObject() {
		return login.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first so that the layout poll and the create path treat this object as the live
		// instance.
		mostCurrent = this; 
        // Only the first instance in the process creates processBA, loads its subs from this class
        // and sets the device density scale; later instances reuse it and instead finish a
        // leftover paused instance.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.brivaro.app", "com.brivaro.app.login");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (login).");
				p.finish();
			}
		}
        // Marked paused here and unpaused only at the end of afterFirstLayout or in ResumeMessage.
        processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
        // Drops the previous instance's activity dispatcher; afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so the create path runs again for this instance even if an earlier instance
        // already completed it.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted here with a 5 ms delay only when startFromActivity returns true; when
        // it returns false, wl has only been handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then copies the measured size into
	 * the layout params and runs afterFirstLayout once. It returns early if the layout was already
	 * handled or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A poll that fires after another instance has become current does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.brivaro.app", "com.brivaro.app.login");
        
        // Held through a WeakReference, so the shared process dispatcher does not keep this
        // activity reachable.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the static view id counter, so ids for views created in this instance's
        // activity_create start from 0 again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create step is raised as SHELL and CREATE events carrying the
        // dispatchers and the activity wrapper, and the wrapper is then rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.brivaro.app.login", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters: process globals first, then instance globals, which create lblbtn, ac
        // and ac2, then activity_create, which uses those three wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (login) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one does not go on to
		// raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (login) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated through reflection; any exception is
        // only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are only collected here; onCreateOptionsMenu turns them into real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action-bar home button only when an activity_actionbarhomeclick sub
            // exists; reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		
		// With no collected items, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
			            // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go into
			            // the action bar when there is space.
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A click raises the lowercased event name plus _click, passing the item title as the
			// first argument.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this fixed item id is routed to activity_actionbarhomeclick; every other item goes to
    // the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook receives the menu on every prepare, and true is always returned so the menu is
    // shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the sub exists, carrying the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any sub is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, Back is consumed at once and the keypress sub runs later from
            // the main handler. Other keys run the sub inline and reach the default handling only
            // when it returns false.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * Returns true (key consumed) when the sub returns true or null. If it returns false, Back
         * finishes the activity and is still consumed, and any other key is passed on.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
        }
		
    }
	@Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// The keyup sub's presence is looked up once and cached; a true or null result consumes
		// the key.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        // Nothing is reported if the create path never ran or this is not the current instance.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (login) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (login) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed flag.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		// Unless dontPause is set, the dispatcher is marked paused and mostCurrent is cleared, so
		// a ResumeMessage posted earlier finds no match and does nothing.
		if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance left alive is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
        super.onResume();
        // Becoming current again here lets the identity check in ResumeMessage pass.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
     /**
      * Posted from onResume and checked when it runs: it raises activity_resume only if the
      * instance it holds weakly is still mostCurrent, so an instance paused or replaced in the
      * meantime gets no resume.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (login) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		 // Results go to the dispatcher first; the hook receives only the request and result
		 // codes, not the data intent.
		 processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
         
        }
	/**
	 * Raises the globals event, which runs _globals and creates this instance's view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission, paired with whether its grant
        // result equals 0 (PackageManager.PERMISSION_GRANTED), dispatched as if from another
        // thread.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }
    
/**
 * Builds the whole screen from percentages of the activity size. At 1000x2000 px (1%x = 10, 1%y =
 * 20) the logo is a 400 px square at (300,500) and the title label spans y 930 to 1060. The mobile
 * panel starts at 1070, the password panel at 1230 and the two buttons at 1410 and 1550, each 130
 * px tall.
 */
public static String  _activity_create(boolean _firstime) throws Exception{
ImageViewWrapper _v1 = null;
UIUtils _blur = null;
PanelWrapper _sp = null;
ImageViewWrapper _logo = null;
LabelWrapper _hg = null;
ColorDrawable _cd = null;
IME _ime = null;
_obj = new JavaObject().InitializeContext(processBA).getObject();
mostCurrent._activity.setBackground(mostCurrent._c._gradient(mostCurrent.activityBA,-16751315,-16751315,0,true).getObject());
_v1 = new ImageViewWrapper();
// _blur_end expects the activity's child at index 0 to be an ImageView, so the order of AddView
// calls in this sub must keep that true.
mostCurrent._c._imgcreate(mostCurrent.activityBA,_v1,"",mostCurrent._activity,0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerXToCurrent(220f,mostCurrent.activityBA));
// the background picture is blurred off the UI thread and shown in _blur_end
_blur = new UIUtils();
// Before blurring, the asset is scaled to 25%x by 50%x (270x540 on a 1080 px wide screen); the
// event name Blur is what routes the result to _blur_end.
_blur.blurOnThread(mostCurrent.activityBA,_createscaledbitmap(Common.LoadBitmap(File.getDirAssets(),"back.jpg"),Common.PerXToCurrent(25f,mostCurrent.activityBA),Common.PerXToCurrent(50f,mostCurrent.activityBA)).getObject(),10,"Blur");
_sp = new PanelWrapper();
_sp.Initialize(mostCurrent.activityBA,"");
// Width and height of -1 (match parent) make this overlay panel cover the whole activity above the
// background image.
mostCurrent._activity.AddView(_sp.getObject(),0,0,-1,-1);
_sp.setBackground(mostCurrent._c._gradient(mostCurrent.activityBA,-16751315,-2013134463,0,true).getObject());
_logo = new ImageViewWrapper();
_logo.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(_logo.getObject(),Common.PerXToCurrent(30f,mostCurrent.activityBA),Common.PerYToCurrent(50f,mostCurrent.activityBA)-Common.PerXToCurrent(50f,mostCurrent.activityBA),Common.PerXToCurrent(40f,mostCurrent.activityBA),Common.PerXToCurrent(40f,mostCurrent.activityBA));
_logo.setGravity(Gravity.FILL);
_logo.setBitmap(Common.LoadBitmap(File.getDirAssets(),"yamsp.png").getObject());
mostCurrent._c._somup(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_logo.getObject()))),500,true);
_sp = new PanelWrapper();
_sp.Initialize(mostCurrent.activityBA,"");
// A rounded translucent backdrop; the edit text added after it at 15%x with width 70%x sits inside
// this 76%x panel at 12%x, leaving 3%x on each side.
mostCurrent._activity.AddView(_sp.getObject(),Common.PerXToCurrent(12f,mostCurrent.activityBA),Common.PerYToCurrent(50f,mostCurrent.activityBA)-Common.PerXToCurrent(67f,mostCurrent.activityBA)+Common.PerXToCurrent(74f,mostCurrent.activityBA),Common.PerXToCurrent(76f,mostCurrent.activityBA),Common.PerXToCurrent(13f,mostCurrent.activityBA));
_hg = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_hg,"",mostCurrent._activity,0,Common.PerYToCurrent(50f,mostCurrent.activityBA)-Common.PerXToCurrent(7f,mostCurrent.activityBA),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerXToCurrent(13f,mostCurrent.activityBA),"\u0648\u0631\u0648\u062f \u0628\u0627 \u0634\u0645\u0627\u0631\u0647 \u0648 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631",Gravity.CENTER,mostCurrent._c._irs,17,Colors.White);
_cd = new ColorDrawable();
// Initialize2 takes the fill color, corner radius, border width and border color, here 10 dip
// corners and a 1 dip border.
_cd.Initialize2(0x5AC4C4C4,Common.DipToCurrent(10),Common.DipToCurrent(1),0x5AFFFFFF);
_sp.setBackground(_cd.getObject());
mostCurrent._ac.Initialize(mostCurrent.activityBA,"ed");
mostCurrent._activity.AddView(mostCurrent._ac.getObject(),Common.PerXToCurrent(15f,mostCurrent.activityBA),Common.PerYToCurrent(50f,mostCurrent.activityBA)-Common.PerXToCurrent(67f,mostCurrent.activityBA)+Common.PerXToCurrent(74f,mostCurrent.activityBA),Common.PerXToCurrent(70f,mostCurrent.activityBA),Common.PerXToCurrent(14f,mostCurrent.activityBA));
mostCurrent._ac.setTypeface(mostCurrent._c._irs.getObject());
mostCurrent._ac.setHint("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644");
// Prefilled from sabt_nam._number, which the lbl2 success handler sets from this same field.
mostCurrent._ac.setText(BA.ObjectToCharSequence(mostCurrent._sabt_nam._number));
mostCurrent._ac.setHintColor(0x5AFFFFFF);
new LibrariesSupport().SetEditTextTintColor(mostCurrent._ac.getObject(),Colors.Transparent,Colors.Transparent);
mostCurrent._ac.setGravity(Gravity.CENTER);
mostCurrent._ac.setTextColor(Colors.White);
// phone number input
mostCurrent._ac.setInputType(3);
mostCurrent._ac.setForceDoneButton(true);
mostCurrent._ac.setTextSize(15f);
_sp = new PanelWrapper();
_sp.Initialize(mostCurrent.activityBA,"");
// Same layout as the mobile row, shifted down 16%x: 50%y + 23%x, which is 1230 on a 1000x2000
// screen.
mostCurrent._activity.AddView(_sp.getObject(),Common.PerXToCurrent(12f,mostCurrent.activityBA),Common.PerYToCurrent(50f,mostCurrent.activityBA)-Common.PerXToCurrent(47f,mostCurrent.activityBA)+Common.PerXToCurrent(70f,mostCurrent.activityBA),Common.PerXToCurrent(76f,mostCurrent.activityBA),Common.PerXToCurrent(13f,mostCurrent.activityBA));
_cd = new ColorDrawable();
_cd.Initialize2(0x5AC4C4C4,Common.DipToCurrent(10),Common.DipToCurrent(1),0x5AFFFFFF);
_sp.setBackground(_cd.getObject());
mostCurrent._ac2.Initialize(mostCurrent.activityBA,"ed2");
mostCurrent._activity.AddView(mostCurrent._ac2.getObject(),Common.PerXToCurrent(15f,mostCurrent.activityBA),Common.PerYToCurrent(50f,mostCurrent.activityBA)-Common.PerXToCurrent(47f,mostCurrent.activityBA)+Common.PerXToCurrent(70f,mostCurrent.activityBA),Common.PerXToCurrent(70f,mostCurrent.activityBA),Common.PerXToCurrent(14f,mostCurrent.activityBA));
mostCurrent._ac2.setTypeface(mostCurrent._c._irs.getObject());
mostCurrent._ac2.setHint("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631");
mostCurrent._ac2.setHintColor(0x5AFFFFFF);
new LibrariesSupport().SetEditTextTintColor(mostCurrent._ac2.getObject(),Colors.Transparent,Colors.Transparent);
mostCurrent._ac2.setGravity(Gravity.CENTER);
mostCurrent._ac2.setTextSize(15f);
mostCurrent._ac2.setTextColor(Colors.White);
mostCurrent._ac2.setPasswordMode(true);
mostCurrent._ac2.setForceDoneButton(true);
// Event name lbl routes clicks to _lbl_click; the call below uses lbl2 for _lbl2_click.
mostCurrent._c._setlblset(mostCurrent.activityBA,mostCurrent._lblbtn,"lbl",mostCurrent._activity,Common.PerXToCurrent(12f,mostCurrent.activityBA),Common.PerYToCurrent(50f,mostCurrent.activityBA)-Common.PerXToCurrent(67f,mostCurrent.activityBA)+Common.PerXToCurrent(108f,mostCurrent.activityBA),Common.PerXToCurrent(76f,mostCurrent.activityBA),Common.PerXToCurrent(13f,mostCurrent.activityBA),"\u0627\u062f\u0627\u0645\u0647",Gravity.CENTER,mostCurrent._c._irs,15,Colors.White);
mostCurrent._lblbtn.setBackground(mostCurrent._c._gradient(mostCurrent.activityBA,-16723201,-16723201,Common.DipToCurrent(10),false).getObject());
mostCurrent._c._setlblset(mostCurrent.activityBA,mostCurrent._lblbtn,"lbl2",mostCurrent._activity,Common.PerXToCurrent(12f,mostCurrent.activityBA),Common.PerYToCurrent(50f,mostCurrent.activityBA)-Common.PerXToCurrent(67f,mostCurrent.activityBA)+Common.PerXToCurrent(122f,mostCurrent.activityBA),Common.PerXToCurrent(76f,mostCurrent.activityBA),Common.PerXToCurrent(13f,mostCurrent.activityBA),"\u0641\u0631\u0627\u0645\u0648\u0634\u06cc \u0631\u0645\u0632 \u0639\u0628\u0648\u0631",Gravity.CENTER,mostCurrent._c._irs,15,Colors.White);
mostCurrent._lblbtn.setBackground(mostCurrent._c._gradient(mostCurrent.activityBA,-11825409,-11825409,Common.DipToCurrent(10),false).getObject());
_ime = new IME();
// Event prefix ime routes keyboard height changes to _ime_heightchanged.
_ime.Initialize("ime");
_ime.AddHeightChangedEvent(mostCurrent.activityBA);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Receives the blurred bitmap from blurOnThread, crops and scales it to the child at index 0, then
 * fades that view in over 500 ms.
 */
public static String  _blur_end(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Index 0 must hold an ImageView; any other view type fails this cast.
_iv = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (ImageView)(mostCurrent._activity.GetView((int) (0)).getObject())));
_fillimagetoview((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(_bm.getObject()))),(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_iv.getObject()))));
_iv.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Calls Bitmap.createScaledBitmap through Reflection with filtering on; the type-name list selects
 * the (Bitmap, int, int, boolean) overload. The output is exactly width by height, so 25%x by 50%x
 * always gives a 1:2 bitmap whatever the source shape.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _createscaledbitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b,int _width,int _height) throws Exception{
Reflection _r = null;
_r = new Reflection();
return (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_r.RunStaticMethod("android.graphics.Bitmap","createScaledBitmap",new Object[]{_b.getObject(),_width,_height,true},new String[]{"android.graphics.Bitmap","java.lang.int","java.lang.int","java.lang.boolean"}))));
}
/**
 * Error event for the customer request: it hides any progress dialog and shows the same toast text
 * as the other error handlers.
 */
public static String  _customer_onerror(String _error,int _errorcode) throws Exception{
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._c._menuchange2(mostCurrent.activityBA,"\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637...",Colors.White).getObject()),false);
return "";
}
/**
 * Parses the reply as a JSON array of objects. For each object it writes name, address, postcode,
 * phone, state id (ostan) and city id (shahr) to internal files, then loads the img value with
 * event prefix Glide, so _glide_onresourceready runs for each successful load.
 */
public static String  _customer_onnext(Amir_ResponseBody _result) throws Exception{
JSONParser _parser = null;
List _v_list = null;
Map _transaction = null;
int _gender = 0;
int _newsletter = 0;
String _img = "";
String _reg_date = "";
String _full_name = "";
int _id = 0;
String _title = "";
String _mobile = "";
int _state_id = 0;
int _city_id = 0;
String _last_logon = "";
int _number_of_logon = 0;
String _email = "";
String _tel = "";
String _address = "";
String _postal_code = "";
String _city = "";
String _referrer = "";
String _referrer_code = "";
String _state = "";
_parser = new JSONParser();
// getString returns the raw response body, and NextArray needs that body to start with a JSON
// array.
_parser.Initialize(_result.getString());
_v_list = _parser.NextArray();
{
final anywheresoftware.b4a.BA.IterableList group7 = _v_list;
final int groupLen7 = group7.getSize()
;int index7 = 0;
;
for (; index7 < groupLen7;index7++){
_transaction = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(group7.Get(index7))));
_gender = (int)(BA.ObjectToNumber(_transaction.Get((Object)("gender"))));
_newsletter = (int)(BA.ObjectToNumber(_transaction.Get((Object)("newsletter"))));
_img = BA.ObjectToString(_transaction.Get((Object)("img")));
_reg_date = BA.ObjectToString(_transaction.Get((Object)("reg_date")));
_full_name = BA.ObjectToString(_transaction.Get((Object)("full_name")));
_id = (int)(BA.ObjectToNumber(_transaction.Get((Object)("id"))));
_title = BA.ObjectToString(_transaction.Get((Object)("title")));
_mobile = BA.ObjectToString(_transaction.Get((Object)("mobile")));
_state_id = (int)(BA.ObjectToNumber(_transaction.Get((Object)("state_id"))));
_city_id = (int)(BA.ObjectToNumber(_transaction.Get((Object)("city_id"))));
_last_logon = BA.ObjectToString(_transaction.Get((Object)("last_logon")));
_number_of_logon = (int)(BA.ObjectToNumber(_transaction.Get((Object)("number_of_logon"))));
_email = BA.ObjectToString(_transaction.Get((Object)("email")));
_tel = BA.ObjectToString(_transaction.Get((Object)("tel")));
_address = BA.ObjectToString(_transaction.Get((Object)("address")));
_postal_code = BA.ObjectToString(_transaction.Get((Object)("postal_code")));
_city = BA.ObjectToString(_transaction.Get((Object)("city")));
_referrer = BA.ObjectToString(_transaction.Get((Object)("referrer")));
_referrer_code = BA.ObjectToString(_transaction.Get((Object)("referrer_code")));
_state = BA.ObjectToString(_transaction.Get((Object)("state")));
// Each object overwrites the same files, so with several objects the last one's values remain.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"name",_full_name);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"address",_address);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"postcode",_postal_code);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"phone",_tel);
// Ids are stored as text through NumberToString.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ostan",BA.NumberToString(_state_id));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"shahr",BA.NumberToString(_city_id));
new Hitex_Glide().Load2(mostCurrent.activityBA,_img).Into2(mostCurrent.activityBA,"Glide","");
 }
};
return "";
}
public static String  _ed_textchanged(String _oldtext,String _newtext) throws Exception{
return "";
}
/**
 * Center-crops the bitmap to the view's aspect ratio, then resizes it to the view. Example: an
 * 800x400 bitmap in a 1000x1000 view has a view ratio of 1, below the bitmap's 2. The width
 * becomes 1 * 400 = 400 and the crop starts at x = 400 - 200 = 200, giving a 400x400 square scaled
 * to 1000x1000.
 */
public static String  _fillimagetoview(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bm,anywheresoftware.b4a.objects.B4XViewWrapper _iv) throws Exception{
float _bmratio = 0f;
float _ivratio = 0f;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _outbm = null;
int _newh = 0;
int _neww = 0;
_bmratio = (float) (_bm.getWidth()/_bm.getHeight());
_ivratio = (float) (_iv.getWidth()/(double)_iv.getHeight());
if (_ivratio>_bmratio) { 
// bitmap is taller than the view: crop top and bottom
_newh = (int) (_bm.getWidth()/_ivratio);
_outbm = _bm.Crop((int) (0),(int) (_bm.getHeight()/(double)2-_newh/(double)2),(int) (_bm.getWidth()),_newh);
 }else 
{ 
if (_ivratio<_bmratio) { 
// bitmap is wider than the view: crop left and right
_neww = (int) (_ivratio*_bm.getHeight());
_outbm = _bm.Crop((int) (_bm.getWidth()/(double)2-_neww/(double)2),(int) (0),_neww,(int) (_bm.getHeight()));
 }else 
{ 
// Equal ratios need no crop.
_outbm = _bm;
 };};
// The third argument asks Resize to keep the aspect ratio, which after the crop already matches
// the view.
_outbm = _outbm.Resize((int) (_iv.getWidth()*1.0f),(int) (1.0f*_iv.getHeight()),anywheresoftware.b4a.keywords.Common.True);
_iv.SetBitmap((Bitmap)(_outbm.getObject()));
return "";
}
/**
 * Runs when the profile image has loaded; the resource must be a BitmapDrawable. Its bitmap is
 * written at JPEG quality 100 to imgprof.jpg in internal storage, overwriting any earlier file
 * because append is False. Then a toast shows, this activity finishes and the home activity
 * starts.
 */
public static String  _glide_onresourceready(Object _model,Object _resource) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd = (anywheresoftware.b4a.objects.drawable.BitmapDrawable)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(_resource)));
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_bd.getBitmap())));
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"imgprof.jpg",anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._c._menuchange2(mostCurrent.activityBA,"\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u06cc\u062f",Colors.White).getObject()),false);
mostCurrent._activity.Finish();
mostCurrent._c._finish_login(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
return "";
}
/**
 * Runs on every create through initializeGlobals, so each new instance gets fresh view wrappers
 * before _activity_create uses them.
 */
public static String  _globals() throws Exception{
mostCurrent._lblbtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ac = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._ac2 = new de.amberhome.objects.appcompat.ACEditTextWrapper();
return "";
}
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
// shift the layout up while the keyboard is shown
if (_newheight!=anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
// Any height other than 100%y counts as the keyboard being shown, and the activity moves up by
// 27%y; on a 2000 px tall screen its top becomes -540.
mostCurrent._activity.setTop((int) (-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),mostCurrent.activityBA)));
 }else {
mostCurrent._activity.setTop((int) (0));
 };
return "";
}
/**
 * Posts mobile, password and the starter's store key to the login endpoint as a parameter map. The
 * first argument, pre_register, is the event prefix, so the reply arrives in _pre_register_onnext
 * or _pre_register_onerror.
 */
public static String  _lbl_click() throws Exception{
Retrofit _rs = null;
Builder _builder = null;
Map _params = null;
new IME().HideKeyboard(mostCurrent.activityBA);
_rs = new Retrofit();
_builder = new Builder();
_builder.Initialize(processBA).baseUrl("https://www.shop.example/webservice/");
_rs.Initialize(processBA,_builder);
_params = new Map();
_params.Initialize();
_params.Put((Object)("mobile"),(Object)(mostCurrent._ac.getText()));
_params.Put((Object)("password"),(Object)(mostCurrent._ac2.getText()));
_params.Put((Object)("KEY"),(Object)(mostCurrent._starter._forooshgahname));
_rs.Post("pre_register","login",(java.util.Map)(_params.getObject()));
return "";
}
/**
 * The mobile field needs at least 8 characters; a 7-character entry shows a long toast and returns
 * without sending anything. Otherwise it posts mobile and store key to the remember endpoint under
 * prefix pre_register2 and shows a non-cancelable progress dialog, which both pre_register2
 * handlers hide.
 */
public static String  _lbl2_click() throws Exception{
Retrofit _rs = null;
Builder _builder = null;
Map _params = null;
if (mostCurrent._ac.getText().length()<8) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._c._menuchange2(mostCurrent.activityBA,"\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.",Colors.White).getObject()),true);
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }else {
new IME().HideKeyboard(mostCurrent.activityBA);
_rs = new Retrofit();
_builder = new Builder();
_builder.Initialize(processBA).baseUrl("https://www.shop.example/webservice/");
_rs.Initialize(processBA,_builder);
_params = new Map();
_params.Initialize();
_params.Put((Object)("mobile"),(Object)(mostCurrent._ac.getText()));
_params.Put((Object)("KEY"),(Object)(mostCurrent._starter._forooshgahname));
_rs.Post("pre_register2","remember",(java.util.Map)(_params.getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._c._menuchange2(mostCurrent.activityBA,"\u0634\u06a9\u06cc\u0628\u0627 \u0628\u0627\u0634\u06cc\u062f...",anywheresoftware.b4a.keywords.Common.Colors.Black).getObject()),anywheresoftware.b4a.keywords.Common.False);
return "";
 }
}
public static String  _pre_register_onerror(String _error,int _errorcode) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._c._menuchange2(mostCurrent.activityBA,"\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637...",Colors.White).getObject()),false);
return "";
}
/**
 * Reads status and msg from each element of the reply array, so the last element decides. Status
 * "0" shows one of two toasts, chosen by whether msg contains a particular substring. Any other
 * status stores uid, MDU, fullname and the typed number in internal files, then requests the
 * customer endpoint.
 */
public static String  _pre_register_onnext(Amir_ResponseBody _result) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _v_list = null;
anywheresoftware.b4a.objects.collections.Map _transaction = null;
String _status = "";
String _msg = "";
int _uid = 0;
String _mdu = "";
String _fullname = "";
anywheresoftware.b4a.objects.collections.Map _a = null;
Retrofit _rs = null;
Builder _builder = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_result.getString());
_v_list = _parser.NextArray();
_transaction = new anywheresoftware.b4a.objects.collections.Map();
{
final anywheresoftware.b4a.BA.IterableList group7 = _v_list;
final int groupLen7 = group7.getSize()
;int index7 = 0;
;
for (; index7 < groupLen7;index7++){
_transaction = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(group7.Get(index7))));
_status = BA.ObjectToString(_transaction.Get((Object)("status")));
_msg = BA.ObjectToString(_transaction.Get((Object)("msg")));
 }
};
// Compared as text against the string form of 0.
if ((_status).equals(BA.NumberToString(0))) { 
if (_msg.contains("\u0627\u0634\u062a\u0628\u0627\u0647")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._c._menuchange2(mostCurrent.activityBA,"\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u0648 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0645\u0637\u0627\u0628\u0642\u062a \u0646\u062f\u0627\u0631\u0646\u062f \u060c \u0627\u06af\u0631 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062e\u0648\u062f \u0631\u0627 \u0641\u0631\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f \u0627\u0632 \u06af\u0632\u06cc\u0646\u0647 \u0641\u0631\u0627\u0645\u0648\u0634\u06cc \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f.",Colors.White).getObject()),true);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._c._menuchange2(mostCurrent.activityBA,"\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637...",Colors.White).getObject()),false);
 };
 }else {
_uid = (int)(BA.ObjectToNumber(_transaction.Get((Object)("uid"))));
_mdu = BA.ObjectToString(_transaction.Get((Object)("MDU")));
_fullname = BA.ObjectToString(_transaction.Get((Object)("fullname")));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"name",_fullname);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"uid",BA.NumberToString(_uid));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MDU",_mdu);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"num",mostCurrent._ac.getText());
_a = new anywheresoftware.b4a.objects.collections.Map();
_a.Initialize();
_a.Put((Object)("KEY"),(Object)(mostCurrent._starter._forooshgahname));
// uid and MDU are read back from the files just written rather than taken from the locals.
_a.Put((Object)("uid"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"uid")));
_a.Put((Object)("MDU"),(Object)(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"MDU")));
_rs = new Retrofit();
_builder = new Builder();
_builder.Initialize(processBA).baseUrl("https://shop.example/webservice/");
_builder.UnsafeMode(false);
_rs.Initialize(processBA,_builder);
// Prefix customer routes the reply to _customer_onnext or _customer_onerror.
_rs.Get("customer","customer",(java.util.Map)(_a.getObject()));
 };
return "";
}
public static String  _pre_register2_onerror(String _error,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._c._menuchange2(mostCurrent.activityBA,"\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637...",Colors.White).getObject()),false);
return "";
}
/**
 * Hides the progress dialog and takes status from the last array element. Status "0" gives the
 * error toast; anything else copies the mobile field into sabt_nam._number, sets _remember and
 * starts the verify activity without finishing this one.
 */
public static String  _pre_register2_onnext(Amir_ResponseBody _result) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _v_list = null;
anywheresoftware.b4a.objects.collections.Map _transaction = null;
String _status = "";
String _msg = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_result.getString());
_v_list = _parser.NextArray();
{
final anywheresoftware.b4a.BA.IterableList group4 = _v_list;
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_transaction = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(group4.Get(index4))));
_msg = BA.ObjectToString(_transaction.Get((Object)("msg")));
_status = BA.ObjectToString(_transaction.Get((Object)("status")));
 }
};
if ((_status).equals(BA.NumberToString(0))) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._c._menuchange2(mostCurrent.activityBA,"\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637...",Colors.White).getObject()),false);
 }else {
mostCurrent._sabt_nam._number = mostCurrent._ac.getText();
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._c._menuchange2(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u067e\u06cc\u0627\u0645\u06a9 \u0634\u062f\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",Colors.White).getObject()),false);
_remember = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._verify.getObject()));
 };
return "";
}
/**
 * Resets the process-wide statics _obj and _remember.
 */
public static String  _process_globals() throws Exception{
_obj = new Object();
_remember = anywheresoftware.b4a.keywords.Common.False;
return "";
}
}
