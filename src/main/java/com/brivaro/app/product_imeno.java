/*
 * Android activity that shows one listing inside a rounded card holding a scroll view: an image
 * slider, title, share icon, view-count line, a hidden rating panel, description text, a column of
 * value and title rows, and a bottom strip with user name, field of activity, location and a call
 * button. The lifecycle callbacks create one process-wide BA, wait for the first layout, then
 * raise the events "globals", "activity_create" and "activity_resume", which the static underscore
 * methods handle. activity_create builds the card and scroll view, then passes _creat the map that
 * _c._readmap returns for _proid; _ads_onnext can instead hand each element of a JSON array to
 * _creat. Static state such as mostCurrent, processBA, _proid and _frommy is shared by every
 * instance. The slider's pages are built by _imageslider_oncreateviewholder and filled by
 * _imageslider_onbindviewholder from the list stored in the slider's tag.
 */
package com.brivaro.app;

import sylavio.retrofit.Amir_ResponseBody;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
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
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.sylavio.activity.StartActivity2;
import com.sylavio.amir_progressdialog.Amir_ProgressDialog;
import com.glide.transformation.Hitex_GlideTransformation;
import com.hitex_glide.Hitex_Glide;

import de.amberhome.objects.CardViewWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import flm.b4a.ratingbar.RatingBar;

import ir.jokar.viewpager2.Wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class product_imeno extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is true. The static
	 * event handlers reach every view through this field, so they only work while an instance is
	 * current.
	 */
	public static product_imeno mostCurrent;
	/**
	 * Stops WaitForLayout from calling afterFirstLayout a second time; every onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed as its
	 * first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances; loadHtSubs loads
	 * the event subs that subExists and raiseEvent look up.
	 */
	public static BA processBA;
	/**
	 * Built per instance in afterFirstLayout, so it stays null until the first layout pass;
	 * onResume relies on that null check.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it is null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Set by onPause when the activity is not finishing and cleared by onDestroy, so a later
     * onCreate can finish a still-living older instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    public static boolean _frommy = false;
/**
 * Key that activity_create passes to _c._readmap; _process_globals resets it to empty.
 */
public static String _proid = "";
    /**
     * Cached subExists results, null until the first key event, so each lookup runs only once per
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
public Wrapper _imageslider = null;
public ScrollViewWrapper _sv = null;
public Amir_ProgressDialog _dialog = null;
public StartActivity2 _startactivity2 = null;
public com.brivaro.app.main _main = null;
public com.brivaro.app.log_in _log_in = null;
public com.brivaro.app.forget _forget = null;
public com.brivaro.app.verify_imeno _verify_imeno = null;
public com.brivaro.app.addadress _addadress = null;
public com.brivaro.app.login _login = null;
public com.brivaro.app.home_imeno _home_imeno = null;
public com.brivaro.app.myads _myads = null;
public com.brivaro.app.prodouct_list _prodouct_list = null;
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

	public static Class<?> getObject() {
		return product_imeno.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.brivaro.app", "com.brivaro.app.product_imeno");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Only a different live instance is finished; a collected reference or this same
			// activity is left alone.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (product_imeno).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised activity_create and can unpause for
        // resume.
        processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		
        // Drops the weak reference to the previous instance's BA until afterFirstLayout publishes
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted after 5 ms only when startFromActivity returns true; when it returns false,
        // this method does not post wl itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then runs afterFirstLayout
	 * exactly once for the current instance. It stops early if that has already happened or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, fixing the root at that size before
			// any views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
    }
	/**
	 * Returns at once if another instance has become current while the layout wait was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.brivaro.app", "com.brivaro.app.product_imeno");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarting view ids at 0 gives each new instance the same id sequence.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.brivaro.app.product_imeno",processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        // Must run before activity_create, because _globals creates the _sv, _imageslider and
        // _dialog wrappers that _activity_create and _creat use.
        initializeGlobals();
        
        BA.LogInfo("** Activity (product_imeno) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start or finish activities, so the current instance is checked again
		// before resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (product_imeno) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so that items added during activity_create appear. The
        // reflection failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * The home button is enabled only if an activity_actionbarhomeclick sub exists. A true result
	 * from the hook skips the default building; otherwise each stored B4AMenuItem becomes a
	 * MenuItem.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
            		getClass().getMethod("getActionBar").invoke(this), true);
        }
        }
        catch (Exception e) {
        	e.printStackTrace();        	
        }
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
				        // Asks for the item to be shown on the action bar, only when addToBar is
				        // set and on SDK 11 or higher.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lower-cased with BA.cul, so an item named "Save" raises
            // "save_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button maps to activity_actionbarhomeclick; other items go to the default handling,
    // since stored items use their own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);    
    // Always returns true, so the menu is shown whatever the hook does.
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
	 * Raises "<eventName>_click" with the item title as sender and always reports the click as
	 * handled.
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
     * A true result from the hook consumes the key. Otherwise, when activity_keypress exists, its
     * result decides between consuming the key and default handling.
     */
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On SDK 18 and above, Back is always consumed at once. The handler runs
            // later on the handler thread, and its result decides whether to finish.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Keys other than Back, or Back below SDK 18, are handled synchronously, so a
                // false result falls through to super.onKeyDown.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                	return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
        /**
         * A null or true event result consumes the key. A false result on Back finishes the
         * activity and is also reported as consumed; a false result on any other key returns
         * false.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
            	finish();
            	return true;
            }
            return false;
        	
        }
    	
    }
    /**
     * Same rule as onKeyDown without the Back special case: a null or true result from
     * activity_keyup consumes the key.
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
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing runs for an instance that never reached afterFirstLayout or is no longer
        // current.
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (product_imeno) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (product_imeno) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Clearing mostCurrent here makes queued ResumeMessages and later layout callbacks for
        // this instance do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A finishing activity is not remembered, so the next onCreate has nothing to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On first creation afterFirstLayout raises resume itself; afterwards resume is raised
        // later through a posted ResumeMessage.
        if (activityBA != null) { //will be null during activity creation                   
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
            
		}
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so the queued message does not keep it alive. It raises
     * activity_resume only if that activity is still the current one when the message runs.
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
            BA.LogInfo("** Activity (product_imeno) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override
		protected void onActivityResult(int requestCode, int resultCode,
		    Intent data) {
		          
		processBA.onActivityResult(requestCode, resultCode, data);
            // The hook receives only the request and result codes, not the data intent.
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
		}
    private static void initializeGlobals() {
		// Raises "globals", which runs _globals on the current instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // One activity_permissionresult event is raised per permission. For results {0, -1} on two
    // permissions, the events carry (p0, true) and (p1, false), since 0 marks a granted
    // permission.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == 0)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public static void initializeProcessGlobals() {
    try {
        // Calls main.initializeProcessGlobals by reflection; any failure is rethrown unchecked and
        // stops creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Worked example on a 1080 x 1920 screen, where 10%x is 108 px: the card starts at y = -108 with
 * height 1920 - 162 = 1758, so it ends at 1650. That leaves a 270 px strip (25%x) at the bottom
 * for the user-name, location and call views added in _creat, which start at 100%y - 23%x.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(-16751315);
CardViewWrapper _cardview = new CardViewWrapper();
_cardview.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(_cardview.getObject(),0,-Common.PerXToCurrent(10.0F,mostCurrent.activityBA),-1,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(15.0F,mostCurrent.activityBA));
_cardview.setCornerRadius(Common.PerXToCurrent(8.0F,mostCurrent.activityBA));
// The 300%x inner height is provisional; _creat sets the panel height to 90%x plus its rows.
mostCurrent._sv.Initialize(mostCurrent.activityBA,Common.PerXToCurrent(300.0F,mostCurrent.activityBA));
_cardview.AddView(mostCurrent._sv.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(10.0F,mostCurrent.activityBA));
mostCurrent._c._disablescroolbar(mostCurrent.activityBA,mostCurrent._sv);
// _frommy is cleared when it is set, and both branches build the page from the same map.
if (_frommy) {
_frommy = false;
_creat(mostCurrent._c._readmap(mostCurrent.activityBA,File.getDirInternal(),_proid));
} else {
_creat(mostCurrent._c._readmap(mostCurrent.activityBA,File.getDirInternal(),_proid));
}
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shows a fixed toast, closes the progress dialog and finishes the activity; the response text and
 * code are not shown.
 */
public static String  _ads_onerror(String _response,int _code) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._c._menuchange2(mostCurrent.activityBA,"\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637...",-1).getObject()),false);
mostCurrent._dialog.Dismiss();
mostCurrent._activity.Finish();
return "";
}
/**
 * The body must be a JSON array of objects, since NextArray is read first and each element is cast
 * to a map.
 */
public static String  _ads_onnext(Amir_ResponseBody _res) throws Exception{
mostCurrent._dialog.Dismiss();
Common.LogImpl("015073282",_res.getString(),0);
JSONParser _parser = new JSONParser();
_parser.Initialize(_res.getString());
List _list = _parser.NextArray();
final int _size = _list.getSize();
// Every array element is passed to _creat unless it has a status of "0", so each element adds its
// own set of views to the same panel.
for (int _i = 0; _i < _size; _i++) {
Map _coll = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _list.Get(_i));
// Elements without a "status" key go straight to _creat. A status of "0" returns before any later
// element, but views built for earlier elements remain. For example, [{title...}, {status: 0, msg:
// m}] builds the first element, then shows m and finishes.
if (_coll.ContainsKey("status")) { 
String _status = BA.ObjectToString(_coll.Get("status"));
String _msg = BA.ObjectToString(_coll.Get("msg"));
// a status of 0 means the server rejected the request
if (_status.equals(BA.NumberToString(0))) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._c._menuchange2(mostCurrent.activityBA,_msg,-1).getObject()),false);
mostCurrent._activity.Finish();
return "";
 }
 }
_creat(_coll);
 }
return "";
}
/**
 * Does nothing for an empty list. Otherwise it adds a slider 100%x wide and 110%x high at the top
 * of the panel, with one page per list entry, auto-advancing every 4000 ms.
 */
public static String  _banners_create(int _l,int _t,List _bannerlist,PanelWrapper _panelparent,Wrapper _slider,String _name) throws Exception{
if (_bannerlist.getSize()>0) { 
_slider.Initialize(mostCurrent.activityBA,_name);
_panelparent.AddView(_slider.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerXToCurrent(110.0F,mostCurrent.activityBA));
_slider.setItemCount(_bannerlist.getSize());
mostCurrent._c._bring_up(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _slider.getObject()));
// The indicators are configured on the _imageslider field rather than on _slider; the only call
// here, from _creat, passes that same field.
mostCurrent._imageslider.Indicators().Radius(Common.DipToCurrent(4)).Direction(1).BottomMargin(Common.PerXToCurrent(10.0F,mostCurrent.activityBA)).AnimationType(1).SelectedColor(-16751315).UnSelectedColor(-4008207).Build();
_slider.invalidateItemDecorations();
_slider.setOffscreenPageLimit(500);
_slider.setAutoTurning(4000L);
// The list is kept as the slider's tag because _imageslider_onbindviewholder reads each page's
// image from it.
_slider.setTag(_bannerlist.getObject());
_slider.Show();
 }
return "";
}
/**
 * Views go onto the scroll panel at fixed %x offsets below the 110%x slider: the title at 110,
 * then the share icon and hit count at 120 + _h, rating at 122 + _h, and content at 130 + _h. For
 * example, a title that grows to 20%x gives _h = 10%x, which moves the share icon to 130%x. The
 * bottom-strip views are added to the activity itself.
 */
public static String  _creat(Map _ce) throws Exception{
List _balist = new List();
_balist.Initialize();
// Only the "img" value is added, so the slider has exactly one page.
_balist.Add(_ce.Get("img"));
_banners_create(Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA),_balist,mostCurrent._sv.getPanel(),mostCurrent._imageslider,"ImageSlider");
LabelWrapper _lbl4 = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_lbl4,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._sv.getPanel().getObject()),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(110.0F,mostCurrent.activityBA),Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),BA.ObjectToString(_ce.Get("title")),c._rcenter,c._irsb,18,-16751315);
mostCurrent._c._setlabelheight(mostCurrent.activityBA,_lbl4);
// extra height of the title beyond one line, used to shift the views below it
int _h = _lbl4.getHeight()-Common.PerXToCurrent(10.0F,mostCurrent.activityBA);
LabelWrapper _ttl3 = new LabelWrapper();
// The event name "share" routes clicks to _share_click, which reads the map stored in this label's
// tag.
_ttl3.Initialize(mostCurrent.activityBA,"share");
_ttl3.setGravity(17);
_ttl3.setTypeface(TypefaceWrapper.getMATERIALICONS());
_ttl3.setTextSize(20.0F);
mostCurrent._sv.getPanel().AddView(_ttl3.getObject(),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(120.0F,mostCurrent.activityBA)+_h,Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA));
_ttl3.setText(BA.ObjectToCharSequence(Common.Chr(0xe80d)));
_ttl3.setTextColor(-3487030);
mostCurrent._c._bring_up2(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _ttl3.getObject()),Common.DipToCurrent(11));
_ttl3.setTag(_ce.getObject());
LabelWrapper _hit = new LabelWrapper();
// Text is a fixed prefix and suffix around the "hits" value.
mostCurrent._c._setlblset(mostCurrent.activityBA,_hit,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._sv.getPanel().getObject()),0,Common.PerXToCurrent(120.0F,mostCurrent.activityBA)+_h,Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),"\u062a\u0639\u062f\u0627\u062f \u0628\u0627\u0632\u062f\u06cc\u062f: "+BA.ObjectToString(_ce.Get("hits"))+" \u0628\u0627\u0631",c._rcenter,c._irsb,12,-3487030);
PanelWrapper _panelrate = new PanelWrapper();
_panelrate.Initialize(mostCurrent.activityBA,"");
// The panel stays hidden, and the rating of 2 is fixed rather than taken from the map.
_panelrate.setVisible(false);
mostCurrent._sv.getPanel().AddView(_panelrate.getObject(),Common.PerXToCurrent(65.0F,mostCurrent.activityBA),Common.PerXToCurrent(122.0F,mostCurrent.activityBA)+_h,Common.PerXToCurrent(25.0F,mostCurrent.activityBA),Common.PerXToCurrent(3.9F,mostCurrent.activityBA));
_panelrate.LoadLayout("rate",mostCurrent.activityBA);
RatingBar _r = (RatingBar) AbsObjectWrapper.ConvertToWrapper(new RatingBar(), (ViewGroup) _panelrate.GetView(0).getObject());
CanvasWrapper.BitmapWrapper _bmp1 = Common.LoadBitmap(File.getDirAssets(),"person2.png");
CanvasWrapper.BitmapWrapper _bmp2 = Common.LoadBitmap(File.getDirAssets(),"person2.png");
// The same asset is loaded twice for the first and third bitmaps, and a null bitmap is passed as
// the second.
_r.SetBitmaps(_bmp1,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),_bmp2);
_r.setRating(2.0F);
String _lblattr = BA.ObjectToString(_ce.Get("content"));
LabelWrapper _ttl2 = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_ttl2,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._sv.getPanel().getObject()),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(130.0F,mostCurrent.activityBA)+_h,Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.PerXToCurrent(30.0F,mostCurrent.activityBA),_lblattr,Bit.Or(48,5),c._irs,13,-8289919);
mostCurrent._c._setlabelheight(mostCurrent.activityBA,_ttl2);
// each entry is "value#title"
List _l = new List();
_l.Initialize();
// If "fields" is missing or is not a list of maps, the exception is recorded and only the rows
// added before it are kept; the two date rows are still appended.
try {
List _fields = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _ce.Get("fields"));
final int _size = _fields.getSize();
for (int _i = 0; _i < _size; _i++) {
Map _coll = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _fields.Get(_i));
String _title = BA.ObjectToString(_coll.Get("title"));
_l.Add(BA.ObjectToString(_coll.Get("value"))+"#"+_title);
 }
 } catch (Exception e) {
processBA.setLastException(e);
 }
// The two date rows always follow the field rows, each with its own fixed title.
_l.Add(BA.ObjectToString(_ce.Get("up_date"))+"#\u0622\u062e\u0631\u06cc\u0646 \u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc");
_l.Add(BA.ObjectToString(_ce.Get("expire_date"))+"#\u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u0642\u0636\u0627\u0621");
// Rows start at the bottom of the content label.
int _hh = _ttl2.getTop()+_ttl2.getHeight();
final int _limit = _l.getSize()-1;
// Row i is placed at 10%x * i + _hh, and _hh also grows after each drawn row. With short rows and
// _hh = H, row 0 sits at H and row 1 at 10%x + H + 2%x, leaving a 2%x gap. A skipped row still
// advances i, so it leaves a 10%x gap.
for (int _i = 0; _i <= _limit; _i++) {
String[] _parts = Regex.Split("#",BA.ObjectToString(_l.Get(_i)));
// Rows with an empty value, or a missing key that converts to the text "null", are skipped.
// Splitting on "#" takes the title from the second part, so a value containing "#" shifts what is
// shown as the title.
if (_parts[0].length()>0 && !_parts[0].equals("null")) { 
LabelWrapper _ttl5 = new LabelWrapper();
// The title cell is at 60%x with a width of 30%x, and the value cell is at 10%x with a width of
// 48%x.
mostCurrent._c._setlblset(mostCurrent.activityBA,_ttl5,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._sv.getPanel().getObject()),Common.PerXToCurrent(60.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA)*_i+_hh,Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),_parts[1],17,c._irs,13,-8289919);
_ttl5.setBackground(mostCurrent._c._gradient(mostCurrent.activityBA,-657931,-657931,Common.DipToCurrent(10),true).getObject());
LabelWrapper _ttl6 = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_ttl6,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._sv.getPanel().getObject()),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA)*_i+_hh,Common.PerXToCurrent(48.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),_parts[0],17,c._irs,13,-8289919);
_ttl6.setBackground(mostCurrent._c._gradient(mostCurrent.activityBA,-657931,-657931,Common.DipToCurrent(10),true).getObject());
_ttl6.setPadding(new int[] {Common.DipToCurrent(10),0,Common.DipToCurrent(10),0});
mostCurrent._c._setlabelheight(mostCurrent.activityBA,_ttl6);
// A value shorter than 15%x is forced to a 10%x height and adds only 2%x to _hh; a taller one adds
// its full height.
if (_ttl6.getHeight()<Common.PerXToCurrent(15.0F,mostCurrent.activityBA)) { 
_ttl6.setHeight(Common.PerXToCurrent(10.0F,mostCurrent.activityBA));
_hh = Common.PerXToCurrent(2.0F,mostCurrent.activityBA)+_hh;
 } else {
_hh = _ttl6.getHeight()+_hh;
 }
 }
 }
// The final panel height covers all rows plus 90%x, replacing the provisional 300%x.
mostCurrent._sv.getPanel().setHeight(Common.PerXToCurrent(90.0F,mostCurrent.activityBA)+_hh);
AppCompatBase _appcompatbase = new AppCompatBase();
// shaded strip behind the status bar
LabelWrapper _lbl = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_lbl,"",mostCurrent._activity,0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),_appcompatbase.GetStatusBarHeight(mostCurrent.activityBA),"",c._rcenter,c._irsb,18,-16751315);
_lbl.setBackground(mostCurrent._c._gradient(mostCurrent.activityBA,0x44000000,0,0,true).getObject());
mostCurrent._c._bring_up2(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbl.getObject()),Common.DipToCurrent(10));
LabelWrapper _ttl = new LabelWrapper();
_ttl.Initialize(mostCurrent.activityBA,"");
_ttl.setGravity(17);
_ttl.setTypeface(TypefaceWrapper.getMATERIALICONS());
_ttl.setTextSize(20.0F);
// Both icon labels are placed at 80%x in the bottom strip, showing glyph codes drawn in the
// Material Icons font set just above.
mostCurrent._activity.AddView(_ttl.getObject(),Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(23.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA));
_ttl.setText(BA.ObjectToCharSequence(Common.Chr(0xe7fd)));
_ttl.setTextColor(-1);
mostCurrent._c._bring_up2(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _ttl.getObject()),Common.DipToCurrent(11));
LabelWrapper _ttl1 = new LabelWrapper();
_ttl1.Initialize(mostCurrent.activityBA,"");
_ttl1.setGravity(17);
_ttl1.setTypeface(TypefaceWrapper.getMATERIALICONS());
_ttl1.setTextSize(20.0F);
mostCurrent._activity.AddView(_ttl1.getObject(),Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA));
_ttl1.setText(BA.ObjectToCharSequence(Common.Chr(0xe0c8)));
_ttl1.setTextColor(-1);
mostCurrent._c._bring_up2(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _ttl1.getObject()),Common.DipToCurrent(11));
LabelWrapper _lbl2 = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_lbl2,"",mostCurrent._activity,Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(23.0F,mostCurrent.activityBA),Common.PerXToCurrent(60.0F,mostCurrent.activityBA),Common.PerXToCurrent(7.0F,mostCurrent.activityBA),BA.ObjectToString(_ce.Get("user_name")),Bit.Or(17,5),c._irsb,15,-1);
LabelWrapper _activitylbl = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_activitylbl,"",mostCurrent._activity,Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(16.0F,mostCurrent.activityBA),Common.PerXToCurrent(50.0F,mostCurrent.activityBA),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),"\u0641\u0639\u0627\u0644 \u062f\u0631 \u0632\u0645\u06cc\u0646\u0647 "+BA.ObjectToString(_ce.Get("activity")),Bit.Or(17,5),c._irsb,12,-1191182337);
// The field-of-activity line is a single marquee label, 50%x wide.
mostCurrent._c._marqueetextview(mostCurrent.activityBA,_activitylbl);
LabelWrapper _lbl3 = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_lbl3,"",mostCurrent._activity,Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(60.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),BA.ObjectToString(_ce.Get("location")),Bit.Or(17,5),c._irsb,15,-1);
// call button, handled by tamas_click
LabelWrapper _call = new LabelWrapper();
mostCurrent._c._setlblset(mostCurrent.activityBA,_call,"tamas",mostCurrent._activity,Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),BA.ObjectToString(Common.Chr(0xe0b0)),17,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),25,-1);
_call.setBackground(mostCurrent._c._gradient2(mostCurrent.activityBA,-2751184,Common.PerXToCurrent(50.0F,mostCurrent.activityBA),0,0).getObject());
// _tamas_click reads "tel" from this map.
_call.setTag(_ce.getObject());
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers are created for each instance, before activity_create initializes them.
mostCurrent._imageslider = new Wrapper();
mostCurrent._sv = new ScrollViewWrapper();
mostCurrent._dialog = new Amir_ProgressDialog();
return "";
}
public static String  _imageslider_click(PanelWrapper _itemlayout,int _position) throws Exception{
return "";
}
/**
 * The lookup path itemLayout → card → panel → image views at indexes 0 and 1 matches the tree
 * built in _imageslider_oncreateviewholder. Any failure is recorded and leaves the page empty.
 */
public static String  _imageslider_onbindviewholder(PanelWrapper _itemlayout,int _position) throws Exception{
try {
PanelWrapper _pnl1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _itemlayout.GetView(0).getObject());
PanelWrapper _pnl2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pnl1.GetView(0).getObject());
// The list comes from _imageslider's tag, so pages are bound only for the slider stored in that
// field.
List _l = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) mostCurrent._imageslider.getTag());
ImageViewWrapper _iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _pnl2.GetView(0).getObject());
// Only the text before the first "<" is loaded; "a.jpg<x" loads "a.jpg", and text without "<" is
// used whole.
String[] _l1 = Regex.Split("<",BA.ObjectToString(_l.Get(_position)));
Hitex_Glide _h = new Hitex_Glide();
Hitex_GlideTransformation _ht = new Hitex_GlideTransformation();
// blurred copy as the background, the sharp image on top
_h.Load2(mostCurrent.activityBA,_l1[0]).FitCenter().bitmapTransform(_ht.BlurTransformation3(10,10)).Into(_iv);
ImageViewWrapper _iv1 = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _pnl2.GetView(1).getObject());
_h.Load2(mostCurrent.activityBA,_l1[0]).FitCenter().Into(_iv1);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 }
return "";
}
public static String  _imageslider_oncreateviewholder(PanelWrapper _itemlayout,int _viewtype) throws Exception{
CardViewWrapper _cv = new CardViewWrapper();
_cv.Initialize(mostCurrent.activityBA,"banners");
_cv.setColor(-1);
// The card starts 8%x above the item, which hides its top corners like the main card. Its 113%x
// height ends at 105%x (-8 + 113), 5%x short of the bottom of the 110%x slider.
_itemlayout.AddView(_cv.getObject(),0,-Common.PerXToCurrent(8.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerXToCurrent(113.0F,mostCurrent.activityBA));
_cv.setCornerRadius(Common.PerXToCurrent(8.0F,mostCurrent.activityBA));
_cv.setElevation(Common.DipToCurrent(10));
PanelWrapper _pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_cv.AddView(_pnl.getObject(),0,0,-1,-1);
ImageViewWrapper _iv = new ImageViewWrapper();
_iv.Initialize(mostCurrent.activityBA,"");
// The background image is 200%x square and offset -25%x on both axes, so it overflows the card on
// every side.
_pnl.AddView(_iv.getObject(),-Common.PerXToCurrent(25.0F,mostCurrent.activityBA),-Common.PerXToCurrent(25.0F,mostCurrent.activityBA),Common.PerXToCurrent(200.0F,mostCurrent.activityBA),Common.PerXToCurrent(200.0F,mostCurrent.activityBA));
ImageViewWrapper _iv1 = new ImageViewWrapper();
_iv1.Initialize(mostCurrent.activityBA,"");
// The foreground image runs from 26%x to 113%x, ending at the card's bottom edge.
_pnl.AddView(_iv1.getObject(),0,Common.PerXToCurrent(26.0F,mostCurrent.activityBA),-1,Common.PerXToCurrent(87.0F,mostCurrent.activityBA));
return "";
}
public static String  _process_globals() throws Exception{
// Resets the shared flags when process globals are initialized.
_frommy = false;
_proid = "";
return "";
}
public static String  _share_click() throws Exception{
// The sender's tag must hold the item map that _creat stored; its "title" and "id" fill a fixed
// message template.
LabelWrapper _lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
Map _coll = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _lbl.getTag());
IntentWrapper _in = new IntentWrapper();
String _txt = "\u0622\u06af\u0647\u06cc "+BA.ObjectToString(_coll.Get("title"))+" \u0631\u0648 \u062a\u0648 \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0646\u0645\u0648\u0646\u0647 \u0627\u0632 \u0644\u06cc\u0646\u06a9 \u0632\u06cc\u0631 \u0628\u0628\u06cc\u0646:\nhttps://www.shop.example/request-"+BA.ObjectToString(_coll.Get("id"))+".html";
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",_txt);
// Wraps the text/plain SEND intent in a chooser with a fixed caption.
_in.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0628\u0627:");
Common.StartActivity(processBA,_in.getObject());
return "";
}
public static String  _tamas_click() throws Exception{
LabelWrapper _lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
Map _coll = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _lbl.getTag());
IntentWrapper _in = new IntentWrapper();
// Builds a VIEW intent on a "tel:" URI from the map's "tel" value and starts it.
_in.Initialize("android.intent.action.VIEW","tel:"+BA.ObjectToString(_coll.Get("tel")));
Common.StartActivity(processBA,_in.getObject());
return "";
}
}
