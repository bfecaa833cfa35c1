/*
 * Runs a two-page audio player screen. Page 0 shows a blurred header image and a chapter strip fed
 * by _lstnews1, which holds the _fosool entries between two "temp" pads on each side. It also
 * shows a waveform strip fed by _lstnews2, with one bar per second between ten pads on each side.
 * Page 1 holds playback controls and a season list. When the chapter strip settles on an item,
 * _up_json loads that chapter's stream into _mp, its waveform JSON and its timed comments, which
 * are cached in internal files keyed by "mm:ss"; timer t2 then moves the waveform and comment
 * bubble with playback, and _cansmoth hands control to the user while the waveform is dragged.
 */
package com.brivaro.app;

import sylavio.retrofit.Amir_ResponseBody;
import sylavio.retrofit.Builder;
import sylavio.retrofit.DownloadOptions;
import sylavio.retrofit.Retrofit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.audio.MediaPlayerStreamWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.sylavio.activity.StartActivity2;
import com.sylavio.amir_progressdialog.Amir_ProgressDialog;
import com.sylavio.rv.Amir_RVAdapter;
import com.sylavio.rv.Amir_RecyclerView;
import com.sylavio.rv.ViewHolderData;
import com.hitex_glide.Hi_RequestBuilder;
import com.hitex_glide.Hitex_Glide;
import com.maximus.UIUtils.UIUtils;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import flm.b4a.ratingbar.RatingBar;

import ir.jokar.viewpager2.Wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Lifecycle callbacks hand control to processBA, which raises the static subs of this class by
 * their lower-case names, such as activity_create, globals, lv_news_onbindviewholder or t2_tick.
 * Those subs reach the live instance only through mostCurrent, so they see the views and lists of
 * whichever instance is current.
 */
public class player_maim extends Activity implements B4AActivity {
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Every static
	 * sub below dereferences it, so a callback arriving while it is null fails inside that sub.
	 */
	public static player_maim mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width. onCreate resets it, so each new
	 * layout is polled again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. It is true only for the first create in
	 * the process, because afterFirstLayout clears it straight after raising that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance. Every
	 * raiseEvent, runHook and subExists call goes through it.
	 */
	public static BA processBA;
	/**
	 * Bound to this instance's layout in afterFirstLayout and null before that. onResume relies on
	 * that null to skip the resume message during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance that paused without finishing. The next onCreate finishes it so that only
     * one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but neither marks processBA paused nor clears
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Chapter maps read by the subs below: the chapter strip reads "title", _up_json reads
     * "sound", "title" and "json" through _lstnews1, and _down reads "sound" by direct index.
     */
    public static List _fosool = null;
/**
 * Passed together with product_main._map to c._copy_map before player_service is started or told
 * to change chapter.
 */
public static anywheresoftware.b4a.objects.collections.Map _pmap = null;
/**
 * Initialized in Activity_Create with a 500 ms interval and the event name "t2", so each tick runs
 * _t2_tick.
 */
public static Timer _t2 = null;
/**
 * Gates _t2_tick. _lv_news2_onscrollstatechanged sets it false when a drag begins and true again
 * once the drag has settled and the stream has been moved to the new spot.
 */
public static boolean _cansmoth = false;
/**
 * Holds the _lstnews1 index of the loaded chapter, so real chapters use 2 to _fosool size + 1.
 * _up_json loads only when asked for a different index, which is why Activity_Create sets this to
 * -1 first.
 */
public static int _curent = 0;
public Common __c = null;
/**
 * Holds the chapter strip items in the order temp, temp, each _fosool map, temp, temp. With three
 * chapters the first chapter sits at index 2 and the last at index 4.
 */
public List _lstnews1 = null;
/**
 * Holds the waveform strip items: ten "temp" pads, one number per second from the chapter JSON's
 * "left" list, then ten more pads.
 */
public List _lstnews2 = null;
/**
 * A two-page vertical pager whose events use the prefix ImageSlider. Activity_Create adds it
 * full-screen.
 */
public Wrapper _imagesliders = null;
/**
 * Replaced each time c._show_progress is called. It is dismissed by _mp_streamready, the mp3
 * callbacks and _dismis_prog, so a dialog replaced before dismissal is no longer referenced here.
 */
public Amir_ProgressDialog _prb = null;
/**
 * Set on binding page 0 to child 0 of that page's scroll panel. _blur_end draws the blurred header
 * into it.
 */
public ImageViewWrapper _img00 = null;
/**
 * Set on binding page 0 to child 4 of the scroll panel, which is the chapter strip built with
 * event prefix LV_news.
 */
public Amir_RecyclerView _recyclerr = null;
/**
 * Set on binding page 0 to child 5 of the scroll panel, which is the waveform strip built with
 * event prefix LV_news2.
 */
public Amir_RecyclerView _recyclerr2 = null;
/**
 * Page 0's outer panel, set on bind. Its child 0 is the ScrollView that Activity_Create and
 * _hart_click look up.
 */
public PanelWrapper _parent01 = null;
/**
 * Page 1's panel, set on bind. Its child 0 becomes _pnlplayer and _album_click adds _pnlalbum to
 * it.
 */
public PanelWrapper _parent02 = null;
/**
 * Full-width strip at the status bar height. _imageslider_onpageselected shows it only while page
 * 1 is selected.
 */
public PanelWrapper _statusbarbg = null;
/**
 * The control row of page 1. Child 0 wraps the play label, child 5 is the panel hidden on page 1
 * and child 6 is the label shown there.
 */
public PanelWrapper _pnlplayer = null;
/**
 * Loaded by _up_json with the chapter's sound, paused by _up_json2 when player_service takes over,
 * and stopped and released on back from page 0.
 */
public MediaPlayerStreamWrapper _mp = null;
/**
 * Rebuilt each time the comment dialog's view is ready. Its tag holds the dialog's RatingBar view,
 * which _customviewdialog_buttonpressed reads back.
 */
public ACEditTextWrapper _aced = null;
/**
 * Its _lstnews1 list is cleared and refilled by every comments reply.
 */
public com_lv_player _comlv = null;
/**
 * Maps "mm:ss" to "comment#profile image" for the chapter at _curent. It is loaded from the file
 * named after _curent in the <id>_com folder under internal storage.
 */
public Map _seasoncomments = null;
public PanelWrapper _pnlalbum = null;
public album_lv _album = null;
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
public product_main _product_main = null;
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
 * Raises activity_resume on a later message, after onResume has returned. It does nothing if the
 * instance it was made for is no longer mostCurrent by then.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {this.activity = new WeakReference<Activity>(activity);}
	public void run() {
		player_maim mc = mostCurrent;
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (player_maim) Resume **");
        // Logging is followed by a second check, so an instance superseded in between does not get
        // activity_resume.
        if (mc != mostCurrent)
			return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.brivaro.app", "com.brivaro.app.player_maim");
			processBA.loadHtSubs(this.getClass());
	        // Stores the screen density so that dip-based sizes used by the subs scale to this
	        // device.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (player_maim).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Drops the previous instance's activityBA until afterFirstLayout stores a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed to startFromActivity, and it is posted here after 5 ms only when that call
        // returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the layout has a width, then pins the layout params to the
	 * measured size and runs afterFirstLayout once for mostCurrent.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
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
	/**
	 * Runs the create sequence in this order: per-instance BA, process globals, globals
	 * (_globals), activity_create, then activity_resume. It returns early if another instance
	 * became mostCurrent while waiting.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.brivaro.app", "com.brivaro.app.player_maim");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the counter ViewWrapper uses for new view ids, so this instance's views number
        // from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.brivaro.app.player_maim", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before this instance's globals and before activity_create is
        // raised, so the subs raised afterwards find both ready.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (player_maim) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Activity_Create may let another instance become current; in that case no resume is
		// raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (player_maim) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection so that menu items added during create get shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items before onCreateOptionsMenu runs; the list is created on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // The action bar home button is enabled only when activity_actionbarhomeclick
                // exists, through reflection.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Sets show-as-action with the value 1, and only for items flagged
				        // addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is treated as the action bar home button: it raises activity_actionbarhomeclick
    // and consumes the click, while any other item goes to the superclass.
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
       // The event is raised only when activity_windowfocuschanged exists, with the focus flag as
       // argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raised from the UI thread with the item title as the sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return player_maim.class;
	}
    /**
     * Caches whether activity_keypress and activity_keyup exist. Each is looked up once per
     * instance, on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. False on the back key finishes the activity,
		 * which is how _activity_keypress closes the screen when it returns false on page 0.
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
		// Stores the new intent, so that getIntent returns it afterwards.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) { 
            BA.LogInfo("** Activity (player_maim) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
	        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        }
        else {
            BA.LogInfo("** Activity (player_maim) Pause event (activity is not paused). **");
            if (mostCurrent != null)
	            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembers a paused but unfinished instance, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a destroyed instance is not finished again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Results go to processBA first, then to the onactivityresult hook.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" sub, _globals, which gives this instance fresh wrappers and resets
     * _cansmoth and _curent.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
/**
 * Runs initializeProcessGlobals of the main class in this package through reflection. Any failure
 * is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Starts the resumable sub, which returns to the caller at its first Sleep.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * resume runs one case per call: each case sets state to -1, does its work, and at a Common.Sleep
 * sets the next state and breaks out to return. The runtime calls resume again after the delay,
 * and state -1 ends the sub.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.brivaro.app.player_maim parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.brivaro.app.player_maim parent;
boolean _firsttime;
/**
 * Locals of the sub live in fields so that they keep their values across sleeps.
 */
int[] _gdc = null;
AppCompatBase _ac = null;
GradientDrawable _gd = null;
PanelWrapper _pd = null;
PanelWrapper _pnl_nazar = null;
ScrollViewWrapper _sv = null;
PanelWrapper _pnle = null;
LabelWrapper _lbl = null;
List _lst = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                break;
            case 0:
this.state = -1;
Common.CallSubNew(processBA, player_service.getObject(), "deletall");
// Starts true, so the first t2 ticks already move the waveform with playback.
_cansmoth = true;
_setstatusbarcolor(0);
// Pager events use the prefix ImageSlider, which routes them to the _imageslider_ subs below.
mostCurrent._imagesliders.Initialize(mostCurrent.activityBA,"ImageSlider");
mostCurrent._activity.AddView(mostCurrent._imagesliders.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
// Both pages are built by _imageslider_oncreateviewholder with the same view tree.
// _imageslider_onbindviewholder then shows the part that belongs to each page.
mostCurrent._imagesliders.setItemCount(2);
c._bring_up(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._imagesliders.getObject()));
mostCurrent._imagesliders.setOffscreenPageLimit(500);
mostCurrent._imagesliders.setOrientation(Wrapper.ORIENTATION_VERTICAL);
mostCurrent._imagesliders.Transformer().MultiplePagerScaleIn(Common.PerXToCurrent(40.0F,mostCurrent.activityBA),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),0.0F);
mostCurrent._imagesliders.Show();
// The two leading and two trailing "temp" entries let the first and last chapters reach the middle
// of a strip five items wide. With chapters A, B and C the list is temp, temp, A, B, C, temp,
// temp.
mostCurrent._lstnews2.Initialize();
mostCurrent._lstnews1.Initialize();
mostCurrent._lstnews1.Add("temp");
mostCurrent._lstnews1.Add("temp");
mostCurrent._lstnews1.AddAll(_fosool);
mostCurrent._lstnews1.Add("temp");
mostCurrent._lstnews1.Add("temp");
// Ticks every 500 ms, so the waveform and bubble update about twice per second.
_t2.Initialize(processBA,"t2",500L);
_t2.setEnabled(true);
// Two -1 colours give the status bar strip a flat top-to-bottom gradient. The strip is brought to
// the front and hidden until page 1 is selected.
_gdc = new int[]{-1,-1};
_ac = new AppCompatBase();
mostCurrent._statusbarbg.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(mostCurrent._statusbarbg.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),_ac.GetStatusBarHeight(mostCurrent.activityBA));
_gd = new GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_gdc);
mostCurrent._statusbarbg.setBackground(_gd.getObject());
c._bring_up(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._statusbarbg.getObject()));
mostCurrent._statusbarbg.setVisible(false);
// Both gradient stops use alpha 40 over black. The resulting translucent strip over the status bar
// area stays visible on both pages.
_gdc = new int[]{Colors.ARGB(40,0,0,0),Colors.ARGB(40,0,0,0)};
_ac = new AppCompatBase();
_pd = new PanelWrapper();
_pd.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(_pd.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),_ac.GetStatusBarHeight(mostCurrent.activityBA));
_gd = new GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_gdc);
_pd.setBackground(_gd.getObject());
c._bring_up(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pd.getObject()));
// Waits 500 ms, which gives the pager time to bind its pages before state 1 uses their views.
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 1;
break;
case 1:
this.state = -1;
// Guarantees that the _up_json(2) call below loads, whatever _curent held before.
_curent = -1;
// Index 2 is the first real chapter, after the two pads. It is highlighted and its stream,
// waveform and comments are requested.
_up_lv(2);
_up_json(2);
// The dialog stays up until _mp_streamready dismisses it.
mostCurrent._prb = c._show_progress(mostCurrent.activityBA);
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 2;
break;
case 2:
this.state = -1;
_pnl_nazar = new PanelWrapper();
// Relies on _imageslider_onbindviewholder having bound page 0 during the earlier sleeps, since
// that is the only place that sets _parent01.
_sv = (ScrollViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ScrollViewWrapper(), (ScrollView) mostCurrent._parent01.GetView(0).getObject());
// Places the comments block inside page 0's scroll panel at 138%X from the top, 100%X wide and
// 70%X high.
c._pnlcreate(mostCurrent.activityBA,_pnl_nazar,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _sv.getPanel().getObject()),0,Common.PerXToCurrent(138.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerXToCurrent(70.0F,mostCurrent.activityBA));
_pnle = new PanelWrapper();
// Adds a 1-pixel rule at 5%X inside the comments block.
c._pnlcreate(mostCurrent.activityBA,_pnle,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl_nazar.getObject()),0,Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),1);
_pnle.setColor(-16751315);
_lbl = new LabelWrapper();
c._setlblset(mostCurrent.activityBA,_lbl,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl_nazar.getObject()),Common.PerXToCurrent(65.0F,mostCurrent.activityBA),Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerXToCurrent(8.0F,mostCurrent.activityBA),"\u062f\u06cc\u062f\u06af\u0627\u0647 \u0647\u0627",17,c._irsb,14,-12566464);
_lbl.setColor(-1);
_lst = new List();
_lst.Initialize();
// The list starts with this one fixed entry; _comments_onnext replaces the list once the server
// replies.
_lst.Add("salam#salam2#https://media3.s-nbcnews.com/j/newscms/2018_40/2592931/181004-miller-7721-r-ac-536p_6c3e2155e2c3a91c50b944975de5c154.fit-760w.jpg#salam24#salam24");
mostCurrent._comlv._initialize(mostCurrent.activityBA,_pnl_nazar,Common.PerXToCurrent(10.0F,mostCurrent.activityBA),_lst,mostCurrent._activity,Common.PerXToCurrent(40.0F,mostCurrent.activityBA));
// A zero sleep yields to the message queue once before the comment request.
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 3;
break;
case 3:
this.state = -1;
// The false flag routes the reply to _comments_onnext rather than _comments2_onnext.
_getcom(false);
continue;
default:
continue;
            }
            return;
        }
    }
}
/**
 * Back on page 1 returns to page 0 and consumes the key. Back on page 0 stops and releases _mp and
 * returns false, so runDirectly finishes the activity. Other keys return false and are passed on.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
if (mostCurrent._imagesliders.getCurrentItem()==1) {
mostCurrent._imagesliders.GotoPage(0,true);
return true;
}
mostCurrent._mp.Stop();
mostCurrent._mp.Release();
}
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Raised when the comment posted by _customviewdialog_buttonpressed fails. It shows a fixed toast
 * and resumes the stream that _addcomment_click paused; a failure to play is only recorded.
 */
public static String  _addcomm_onerror(String _error,int _statuscode) throws Exception{
CSBuilder _cs = new CSBuilder();
_cs.Initialize().Typeface(c._irs.getObject()).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637.")).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),false);
try {
mostCurrent._mp.Play();
} 
       catch (Exception e8) {
			processBA.setLastException(e8); }
c._hide_key(mostCurrent.activityBA);
return "";
}
/**
 * Raised when a posted comment succeeds. It refetches comments through comments2 and rewinds the
 * stream 2000 ms before playing, so a pause at 40000 ms resumes at 38000 ms.
 */
public static String  _addcomm_onnext(Amir_ResponseBody _res) throws Exception{
CSBuilder _cs = new CSBuilder();
_cs.Initialize().Typeface(c._irs.getObject()).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f.")).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),false);
_getcom(true);
try {
mostCurrent._mp.setPosition(mostCurrent._mp.getPosition()-2000);
// Moves the waveform back two bars to match the 2-second rewind, since each bar stands for one
// second.
mostCurrent._recyclerr2.ScrollToPosition(mostCurrent._recyclerr2.GetVisibleItemPosition(true,true)-2);
mostCurrent._mp.Play();
} 
       catch (Exception e10) {
			processBA.setLastException(e10); }
c._hide_key(mostCurrent.activityBA);
return "";
}
/**
 * Pauses the stream while the user writes, then hands the dialog builder, with event name
 * CustomViewDialog, to c._dialogs_rtl. The dialog's contents are built in
 * _customviewdialog_customviewready and its buttons are handled in
 * _customviewdialog_buttonpressed.
 */
public static String  _addcomment_click() throws Exception{
try {
mostCurrent._mp.Pause();
} 
       catch (Exception e5) {
			processBA.setLastException(e5); }
MaterialDialogBuilderWrapper _mb = new MaterialDialogBuilderWrapper();
PanelWrapper _p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setColor(-3355444);
_mb.Initialize(mostCurrent.activityBA,"CustomViewDialog");
_mb.Typeface(c._irs.getObject(),c._irs.getObject());
_mb.PositiveText(BA.ObjectToCharSequence("\u062b\u0628\u062a \u062f\u06cc\u062f\u06af\u0627\u0647")).NegativeText(BA.ObjectToCharSequence("\u0628\u06cc\u062e\u06cc\u0627\u0644"));
// The custom view is 77%X tall.
_mb.CustomView(false,Common.PerXToCurrent(77.0F,mostCurrent.activityBA));
_mb.PositiveColor(-16777216);
c._dialogs_rtl(mostCurrent.activityBA,_mb);
return "";
}
/**
 * Callbacks for the Amir download started by _up_json. Only _amir_onsucess acts on the result.
 */
public static String  _amir_oncancel() throws Exception{
return "";
}
public static String  _amir_oncompleted() throws Exception{
return "";
}
public static String  _amir_onerror(String _error,int _statuscode) throws Exception{
return "";
}
public static String  _amir_onprogress(String _path,int _percent,long _current,long _total) throws Exception{
return "";
}
public static String  _amir_onstart(String _path) throws Exception{
return "";
}
/**
 * Raised when _up_json's JSON download has been saved. It rebuilds _lstnews2 from the saved file
 * in the same layout as _up_json's cached branch, then refreshes and rewinds the waveform strip.
 */
public static String  _amir_onsucess(String _path,String _dir,String _filename,long _size) throws Exception{
mostCurrent._lstnews2.Initialize();
// Ten pads on each side match a strip about 21 bars wide. When the first visible index is i, the
// middle bar is i+10, which holds second i, so second 0 can sit in the middle.
mostCurrent._lstnews2.Add("temp");
mostCurrent._lstnews2.Add("temp");
mostCurrent._lstnews2.Add("temp");
mostCurrent._lstnews2.Add("temp");
mostCurrent._lstnews2.Add("temp");
mostCurrent._lstnews2.Add("temp");
mostCurrent._lstnews2.Add("temp");
mostCurrent._lstnews2.Add("temp");
mostCurrent._lstnews2.Add("temp");
mostCurrent._lstnews2.Add("temp");
JSONParser _obj = new JSONParser();
_obj.Initialize(File.ReadString(_dir,_filename));
Map _mpp = _obj.NextObject();
BA.ObjectToNumber(_mpp.Get("duration"));
List _lst2 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _mpp.Get("left"));
int limit15 = _lst2.getSize();
for (int _i = 0; _i < limit15; _i++) {
double _sz = BA.ObjectToNumber(_lst2.Get(_i));
// Each number sets the height of one bar as a fraction of the strip height in
// _lv_news2_onbindviewholder.
mostCurrent._lstnews2.Add(_sz);
}
mostCurrent._lstnews2.Add("temp");
mostCurrent._lstnews2.Add("temp");
mostCurrent._lstnews2.Add("temp");
mostCurrent._lstnews2.Add("temp");
mostCurrent._lstnews2.Add("temp");
mostCurrent._lstnews2.Add("temp");
mostCurrent._lstnews2.Add("temp");
mostCurrent._lstnews2.Add("temp");
mostCurrent._lstnews2.Add("temp");
mostCurrent._lstnews2.Add("temp");
// The adapter is told that everything changed and the strip jumps back to second 0.
mostCurrent._recyclerr2.getAdapter2().NotifyDataSetChanged();
mostCurrent._recyclerr2.ScrollToPosition(0);
List _lst1 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _mpp.Get("right"));
int limit35 = _lst1.getSize();
for (int _i = 0; _i < limit35; _i++) {
BA.ObjectToNumber(_lst1.Get(_i));
}
BA.ObjectToString(_mpp.Get("_generator"));
return "";
}
/**
 * Shows or hides the list of seasons (album_lv) over page 1. album_lv calls it again once a season
 * is chosen.
 */
public static String  _album_click() throws Exception{
// The panel and its list are built only on the first tap, 37%X below the top of _parent02 and 80%X
// high, and filled with _fosool and the product image. Later taps only flip its visibility.
if (mostCurrent._pnlalbum.IsInitialized()==false) {
mostCurrent._pnlalbum.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlalbum.setColor(-1);
mostCurrent._parent02.AddView(mostCurrent._pnlalbum.getObject(),0,Common.PerXToCurrent(37.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerXToCurrent(80.0F,mostCurrent.activityBA));
mostCurrent._album._initialize(mostCurrent.activityBA,mostCurrent._pnlalbum,0,_fosool,Common.PerXToCurrent(80.0F,mostCurrent.activityBA),false,BA.ObjectToString(product_main._map.Get("image")));
}else {
mostCurrent._pnlalbum.setVisible(!mostCurrent._pnlalbum.getVisible());
}
return "";
}
/**
 * Raised by the "Blur" job from _glide_onresourceready. It crops the blurred bitmap to the
 * header's aspect and draws it into _img00.
 */
public static String  _blur_end(CanvasWrapper.BitmapWrapper _output) throws Exception{
_fillimagetoview((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) _output.getObject()),(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._img00.getObject()));
return "";
}
/**
 * Shows a fixed toast; the current comment list is left unchanged.
 */
public static String  _comments_onerror(String _error,int _statuscode) throws Exception{
CSBuilder _cs = new CSBuilder();
_cs.Initialize().Typeface(c._irs.getObject()).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637.")).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),false);
return "";
}
/**
 * Parses the comment list, keeps the current chapter's entries for _comlv and writes every entry
 * into its chapter's cache file. It then reloads _seasoncomments for _curent. Any parse or file
 * error stops the loop, but the list gathered so far is still shown.
 */
public static String  _comments_onnext(Amir_ResponseBody _res) throws Exception{
List _lst = null;
JSONParser _ob = new JSONParser();
_ob.Initialize(_res.getString());
try {
_lst = new List();
_lst.Initialize();
_lst.Add("salam#salam2#https://media3.s-nbcnews.com/j/newscms/2018_40/2592931/181004-miller-7721-r-ac-536p_6c3e2155e2c3a91c50b944975de5c154.fit-760w.jpg#salam24#salam24#salam24#salam24#salam24");
Map _mp = _ob.NextObject();
BA.ObjectToString(_mp.Get("msg"));
// The reply is expected to hold a "list" array of objects. Each object is read for reg_date,
// profile_img, rate, user_name, season, comment and second.
List _list = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _mp.Get("list"));
int limit16 = _list.getSize();
for (int _i = 0; _i < limit16; _i++) {
Map _item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _list.Get(_i));
String _reg_date = BA.ObjectToString(_item.Get("reg_date"));
String _profile_img = BA.ObjectToString(_item.Get("profile_img"));
int _rate = (int) BA.ObjectToNumber(_item.Get("rate"));
String _user_name = BA.ObjectToString(_item.Get("user_name"));
int _relate_id = (int) BA.ObjectToNumber(_item.Get("relate_id"));
int _season = (int) BA.ObjectToNumber(_item.Get("season"));
String _comment = BA.ObjectToString(_item.Get("comment"));
int _idd = (int) BA.ObjectToNumber(_item.Get("id"));
BA.ObjectToString(_item.Get("type"));
String _second = BA.ObjectToString(_item.Get("second"));
// The cache key is the playback position in "mm:ss". A "second" of 125000 gives "02:05", the same
// form _t2_tick shows in its time label.
String _time = _converttickstotimestring2((long) Double.parseDouble(_second));
// Server season numbers are compared directly with _curent, the strip index.
if (_season==_curent) {
// Builds seven "#"-separated fields: comment, user name, date, rate, profile image, second and
// season.
_lst.Add(_comment+"#"+_user_name+"#"+_reg_date+"#"+BA.NumberToString(_rate)+"#"+_profile_img+"#"+_second+"#"+BA.NumberToString(_season));
}
// Creates the <id>_com folder under internal storage on first use.
if (!File.Exists(File.getDirInternal(),BA.ObjectToString(product_main._map.Get("id"))+"_com")) {
File.MakeDir(File.getDirInternal(),BA.ObjectToString(product_main._map.Get("id"))+"_com");
}
// Each chapter gets one map file named after its season number. The first comment creates the file
// and later ones read, update and rewrite it.
if (!File.Exists(File.getDirInternal()+"/"+BA.ObjectToString(product_main._map.Get("id"))+"_com",BA.NumberToString(_season))) {
Map _newcomments = new Map();
_newcomments.Initialize();
_newcomments.Put(_time,_comment+"#"+_profile_img);
File.WriteMap(File.getDirInternal()+"/"+BA.ObjectToString(product_main._map.Get("id"))+"_com",BA.NumberToString(_season),_newcomments);
}else {
try {
Map _stored = File.ReadMap(File.getDirInternal()+"/"+BA.ObjectToString(product_main._map.Get("id"))+"_com",BA.NumberToString(_season));
// A later comment at the same "mm:ss" replaces the earlier one in the cache.
_stored.Put(_time,_comment+"#"+_profile_img);
File.WriteMap(File.getDirInternal()+"/"+BA.ObjectToString(product_main._map.Get("id"))+"_com",BA.NumberToString(_season),_stored);
} 
       catch (Exception e79) {
			processBA.setLastException(e79); }
}
}
// the season's timed comments, just written, feed the bubble at their second (as comments2 does)
player_maim.mostCurrent._seasoncomments.Initialize();
// If the current chapter has no cache file, _seasoncomments stays as the empty map initialized
// just above.
if (File.Exists(File.getDirInternal()+"/"+BA.ObjectToString(product_main._map.Get("id"))+"_com",BA.NumberToString(_curent))) {
player_maim.mostCurrent._seasoncomments = File.ReadMap(File.getDirInternal()+"/"+BA.ObjectToString(product_main._map.Get("id"))+"_com",BA.NumberToString(_curent));
}
BA.ObjectToString(_mp.Get("status"));
} 
       catch (Exception e84) {
			processBA.setLastException(e84); }
try {
// The comment list is replaced even after a parse failure, with the fixed first entry plus
// whatever was parsed.
mostCurrent._comlv._lstnews1.Clear();
mostCurrent._comlv._lstnews1.AddAll(_lst);
mostCurrent._comlv._lv.getAdapter2().NotifyDataSetChanged();
} 
       catch (Exception e91) {
			processBA.setLastException(e91); }
return "";
}
/**
 * Shows a fixed toast; the current comment list is left unchanged.
 */
public static String  _comments2_onerror(String _error,int _statuscode) throws Exception{
CSBuilder _cs = new CSBuilder();
_cs.Initialize().Typeface(c._irs.getObject()).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637.")).PopAll();
Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),false);
return "";
}
/**
 * Parses, caches and refreshes in the same way as _comments_onnext. It is reached through
 * _getcom(true) after a comment is posted, so both the list and _seasoncomments pick up the new
 * entry.
 */
public static String  _comments2_onnext(Amir_ResponseBody _res) throws Exception{
List _lst = null;
JSONParser _ob = new JSONParser();
_ob.Initialize(_res.getString());
try {
_lst = new List();
_lst.Initialize();
_lst.Add("salam#salam2#https://media3.s-nbcnews.com/j/newscms/2018_40/2592931/181004-miller-7721-r-ac-536p_6c3e2155e2c3a91c50b944975de5c154.fit-760w.jpg#salam24#salam24#salam24#salam24#salam24");
Map _mp = _ob.NextObject();
BA.ObjectToString(_mp.Get("msg"));
List _list = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _mp.Get("list"));
int limit16 = _list.getSize();
for (int _i = 0; _i < limit16; _i++) {
Map _item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _list.Get(_i));
String _reg_date = BA.ObjectToString(_item.Get("reg_date"));
String _profile_img = BA.ObjectToString(_item.Get("profile_img"));
int _rate = (int) BA.ObjectToNumber(_item.Get("rate"));
String _user_name = BA.ObjectToString(_item.Get("user_name"));
int _relate_id = (int) BA.ObjectToNumber(_item.Get("relate_id"));
int _season = (int) BA.ObjectToNumber(_item.Get("season"));
String _comment = BA.ObjectToString(_item.Get("comment"));
int _idd = (int) BA.ObjectToNumber(_item.Get("id"));
BA.ObjectToString(_item.Get("type"));
String _second = BA.ObjectToString(_item.Get("second"));
String _time = _converttickstotimestring2((long) Double.parseDouble(_second));
if (_season==_curent) {
_lst.Add(_comment+"#"+_user_name+"#"+_reg_date+"#"+BA.NumberToString(_rate)+"#"+_profile_img+"#"+_second+"#"+BA.NumberToString(_season));
}
if (!File.Exists(File.getDirInternal(),BA.ObjectToString(product_main._map.Get("id"))+"_com")) {
File.MakeDir(File.getDirInternal(),BA.ObjectToString(product_main._map.Get("id"))+"_com");
}
if (!File.Exists(File.getDirInternal()+"/"+BA.ObjectToString(product_main._map.Get("id"))+"_com",BA.NumberToString(_season))) {
Map _newcomments = new Map();
_newcomments.Initialize();
_newcomments.Put(_time,_comment+"#"+_profile_img);
File.WriteMap(File.getDirInternal()+"/"+BA.ObjectToString(product_main._map.Get("id"))+"_com",BA.NumberToString(_season),_newcomments);
}else {
try {
Map _stored = File.ReadMap(File.getDirInternal()+"/"+BA.ObjectToString(product_main._map.Get("id"))+"_com",BA.NumberToString(_season));
_stored.Put(_time,_comment+"#"+_profile_img);
File.WriteMap(File.getDirInternal()+"/"+BA.ObjectToString(product_main._map.Get("id"))+"_com",BA.NumberToString(_season),_stored);
} 
       catch (Exception e79) {
			processBA.setLastException(e79); }
}
}
// _seasoncomments is emptied before the reload, so a chapter without a cache file shows no bubble
// text.
player_maim.mostCurrent._seasoncomments.Initialize();
player_maim.mostCurrent._seasoncomments.Clear();
if (File.Exists(File.getDirInternal()+"/"+BA.ObjectToString(product_main._map.Get("id"))+"_com",BA.NumberToString(_curent))) {
player_maim.mostCurrent._seasoncomments = File.ReadMap(File.getDirInternal()+"/"+BA.ObjectToString(product_main._map.Get("id"))+"_com",BA.NumberToString(_curent));
}
BA.ObjectToString(_mp.Get("status"));
} 
       catch (Exception e84) {
			processBA.setLastException(e84); }
try {
// The list is replaced even after a parse failure, with the fixed first entry plus whatever was
// parsed.
player_maim.mostCurrent._comlv._lstnews1.Clear();
player_maim.mostCurrent._comlv._lstnews1.AddAll(_lst);
player_maim.mostCurrent._comlv._lv.getAdapter2().NotifyDataSetChanged();
} 
       catch (Exception e93) {
			processBA.setLastException(e93); }
return "";
}
/**
 * Returns the position within the hour as whole seconds in text form. For 125000 ticks: minutes =
 * 2, giving 120, plus seconds = 5, so the result is "125". Whole hours are dropped by the modulus.
 */
public static String  _converttickstotimestring(long _ticks) throws Exception{
int _h = (int) (_ticks/(double)DateTime.TicksPerHour);
double _m = _ticks%DateTime.TicksPerHour;
double _s = _ticks%DateTime.TicksPerMinute;
double _minutesecs = Double.parseDouble(Common.NumberFormat((int) (_m/(double)DateTime.TicksPerMinute),2,0))*60.0;
return BA.NumberToString(Double.parseDouble(Common.NumberFormat((int) (_s/(double)DateTime.TicksPerSecond),2,0))+_minutesecs);
}
/**
 * Formats the position within the hour as two-digit minutes and seconds, so 125000 gives "02:05".
 * These strings are the keys of the comment cache and the text of the time label.
 */
public static String  _converttickstotimestring2(long _ticks) throws Exception{
int _h = (int) (_ticks/(double)DateTime.TicksPerHour);
double _m = _ticks%DateTime.TicksPerHour;
double _s = _ticks%DateTime.TicksPerMinute;
return Common.NumberFormat((int) (_m/(double)DateTime.TicksPerMinute),2,0)+":"+Common.NumberFormat((int) (_s/(double)DateTime.TicksPerSecond),2,0);
}
/**
 * Calls Bitmap.createScaledBitmap through reflection with filtering on, and wraps the bitmap it
 * returns.
 */
public static CanvasWrapper.BitmapWrapper  _createscaledbitmap(CanvasWrapper.BitmapWrapper _bmp,int _width,int _height) throws Exception{
Reflection _r = new Reflection();
return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) _r.RunStaticMethod("android.graphics.Bitmap","createScaledBitmap",new Object[]{_bmp.getObject(),_width,_height,true},new String[]{"android.graphics.Bitmap","java.lang.int","java.lang.int","java.lang.boolean"}));
}
/**
 * Only the positive button posts anything. The request body carries the key, product id, the uid
 * and MDU files' contents, the comment text, the position, the chapter index, the rating and the
 * type.
 */
public static String  _customviewdialog_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
if (_action.equals(MaterialDialogWrapper.ACTION_POSITIVE)) {
Map _mp = new Map();
_mp.Initialize();
_mp.Put("KEY",starter._forooshgahname);
_mp.Put("id",product_main._map.Get("id"));
// Both uid and MDU are read from internal storage; if either file is missing the read throws and
// nothing is posted.
_mp.Put("uid",File.ReadString(File.getDirInternal(),"uid"));
_mp.Put("MDU",File.ReadString(File.getDirInternal(),"MDU"));
_mp.Put("comment",mostCurrent._aced.getText());
// The position in milliseconds becomes the comment's "second", which later turns into its "mm:ss"
// cache key.
_mp.Put("second",mostCurrent._mp.getPosition());
// The chapter is sent as the strip index _curent, which is the number the comment handlers compare
// seasons against.
_mp.Put("season",_curent);
// The RatingBar stored in the editor's tag by _customviewdialog_customviewready supplies the
// rating.
_mp.Put("rate",((RatingBar) AbsObjectWrapper.ConvertToWrapper(new RatingBar(), (ViewGroup) mostCurrent._aced.getTag())).getRating());
_mp.Put("type","sound");
Retrofit _rt = new Retrofit();
Builder _builder = new Builder();
_builder.Initialize(processBA).baseUrl("https://service.example/webservice/");
_builder.UnsafeMode(false);
_rt.Initialize(processBA,_builder);
// Posts to the addcomment path with event prefix addcomm, so the reply arrives in _addcomm_onnext
// or _addcomm_onerror.
_rt.Post("addcomm","addcomment",(java.util.Map) _mp.getObject());
}
return "";
}
/**
 * Builds the dialog body: an editor placed 37%X down and 40%X tall, a heading label and a rating
 * row loaded from the "rate" layout. It stores the RatingBar in the editor's tag and starts the
 * rating at 4.
 */
public static String  _customviewdialog_customviewready(MaterialDialogWrapper _dialog,PanelWrapper _view,int _rotation) throws Exception{
mostCurrent._aced.Initialize(mostCurrent.activityBA,"ed");
mostCurrent._aced.setTypeface(c._irs.getObject());
mostCurrent._aced.setHint("\u062f\u06cc\u062f\u06af\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f...");
mostCurrent._aced.setHintColor(-3355444);
mostCurrent._aced.setColor(-526345);
mostCurrent._aced.setGravity(5);
mostCurrent._aced.setTextColor(-16777216);
mostCurrent._aced.setForceDoneButton(true);
mostCurrent._aced.setTextSize(16.0F);
mostCurrent._aced.setPadding(new int[]{Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(5.0F,mostCurrent.activityBA)});
// The editor is 10%X narrower than the dialog view, with a 5%X margin on each side.
_view.AddView(mostCurrent._aced.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(37.0F,mostCurrent.activityBA),_view.getWidth()-Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(40.0F,mostCurrent.activityBA));
LabelWrapper _ll = new LabelWrapper();
_ll.Initialize(mostCurrent.activityBA,"");
_ll.setColor(-1);
_ll.setGravity(17);
_ll.setTypeface(c._irsb.getObject());
_view.AddView(_ll.getObject(),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),_view.getWidth()-Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(20.0F,mostCurrent.activityBA));
_ll.setTextSize(15.0F);
_ll.setText(BA.ObjectToCharSequence("\u0627\u0632 0 \u062a\u0627 5 \u0627\u0645\u062a\u06cc\u0627\u0632 \u062f\u0647\u06cc\u062f."));
PanelWrapper _rt = new PanelWrapper();
_rt.Initialize(mostCurrent.activityBA,"");
_view.AddView(_rt.getObject(),Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(20.0F,mostCurrent.activityBA),_view.getWidth()-Common.PerXToCurrent(40.0F,mostCurrent.activityBA),Common.PerXToCurrent(8.0F,mostCurrent.activityBA));
// The "rate" layout must have a RatingBar as its child 0, since the next line casts that view.
_rt.LoadLayout("rate",mostCurrent.activityBA);
RatingBar _rb = (RatingBar) AbsObjectWrapper.ConvertToWrapper(new RatingBar(), (ViewGroup) _rt.GetView(0).getObject());
CanvasWrapper.BitmapWrapper _img = Common.LoadBitmap(File.getDirAssets(),"person2.png");
CanvasWrapper.BitmapWrapper _img2 = Common.LoadBitmap(File.getDirAssets(),"person2.png");
mostCurrent._aced.setTag(_rb.getObject());
// The same image is used for two of the states and no bitmap is given for the middle one.
_rb.SetBitmaps(_img,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),_img2);
_rb.setRating(4.0F);
mostCurrent._aced.RequestFocus();
return "";
}
/**
 * Downloads season _i's sound into the internal folder as <id>_<i>.mp3, the name album_lv and
 * player_service look for.
 */
public static String  _down(int _i) throws Exception{
// _i indexes _fosool directly, from 0, unlike the strip index _curent, which is offset by two.
Map _season = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _fosool.Get(_i));
Retrofit _rt = new Retrofit();
Builder _builder = new Builder();
_builder.Initialize(processBA).baseUrl("http://service.example/");
_rt.Initialize(processBA,_builder);
// Saves the downloaded stream under internal storage; for product id 15 and _i = 0 the file is
// 15_0.mp3.
_rt.SetDownloadOptions().Streaming(true).Copy(File.getDirInternal(),BA.ObjectToString(product_main._map.Get("id"))+"_"+BA.NumberToString(_i)+".mp3").Build();
// Downloads the chapter's "sound" under event prefix mp3, which routes the result to _mp3_onsucess
// or _mp3_onerror.
_rt.Download("mp3",BA.ObjectToString(_season.Get("sound")));
// The dialog stays up until one of the mp3 callbacks dismisses it.
mostCurrent._prb = c._show_progress(mostCurrent.activityBA);
return "";
}
public static String  _mp3_onsucess(String _path,String _dir,String _filename,long _size) throws Exception{
mostCurrent._prb.Dismiss();
// the season's row now shows the play icon
mostCurrent._album._lv.getAdapter2().NotifyDataSetChanged();
return "";
}
/**
 * Dismisses the download dialog and shows a fixed toast built by c._menuchange3.
 */
public static String  _mp3_onerror(String _error,int _statuscode) throws Exception{
mostCurrent._prb.Dismiss();
Common.ToastMessageShow(BA.ObjectToCharSequence(c._menuchange3(mostCurrent.activityBA,"\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637.").getObject()),false);
return "";
}
/**
 * Any label with event name "down" switches the pager to page 1 with animation.
 */
public static String  _down_click() throws Exception{
mostCurrent._imagesliders.GotoPage(1,true);
return "";
}
/**
 * Centre-crops the bitmap to the view's aspect ratio, then resizes it to the view. Example: a
 * 270x480 bitmap in a 1080x756 view has a view ratio of about 1.43, which is larger than the
 * bitmap's, so h = 270 / 1.43 = 189. It crops rows 145 to 334 at full width and resizes the result
 * to 1080x756.
 */
public static String  _fillimagetoview(B4XViewWrapper.B4XBitmapWrapper _bmp,B4XViewWrapper _v) throws Exception{
float _bmpratio = (float) (_bmp.getWidth()/_bmp.getHeight());
float _viewratio = (float) (_v.getWidth()/(double)_v.getHeight());
if (_viewratio>_bmpratio) {
int _h = (int) (_bmp.getWidth()/_viewratio);
_bmp = _bmp.Crop(0,(int) (_bmp.getHeight()/2.0-_h/2.0),(int) _bmp.getWidth(),_h);
}else if(_viewratio<_bmpratio) {
int _h = (int) (_viewratio*_bmp.getHeight());
_bmp = _bmp.Crop((int) (_bmp.getWidth()/2.0-_h/2.0),0,_h,(int) _bmp.getHeight());
}
_v.SetBitmap(_bmp.Resize((int) (_v.getWidth()*1.0F),(int) (1.0F*_v.getHeight()),true).getObject());
return "";
}
/**
 * Requests page 1 with 10000 items per page, so one request returns the whole list for the
 * product. The flag picks the reply handler: comments, or comments2 after posting.
 */
public static String  _getcom(boolean _second) throws Exception{
Retrofit _rt = new Retrofit();
Builder _builder = new Builder();
_builder.Initialize(processBA).baseUrl("http://service.example/webservice/");
_builder.UnsafeMode(false);
_rt.Initialize(processBA,_builder);
Map _mp = new Map();
_mp.Initialize();
_mp.Put("KEY",starter._forooshgahname);
_mp.Put("type","sound");
_mp.Put("page",1);
_mp.Put("perpage",10000);
_mp.Put("id",product_main._map.Get("id"));
if (_second) {
_rt.Get("comments2","comments",(java.util.Map) _mp.getObject());
}else {
_rt.Get("comments","comments",(java.util.Map) _mp.getObject());
}
return "";
}
/**
 * Raised when the header image has loaded. The bitmap is scaled to 25%X by 25%Y, then blurred with
 * 10 on another thread under the name "Blur", and _blur_end draws the result.
 */
public static String  _glide_onresourceready(Object _target,Object _resource) throws Exception{
BitmapDrawable _bd = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) _resource);
new UIUtils().blurOnThread(mostCurrent.activityBA,_createscaledbitmap((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bd.getBitmap()),Common.PerXToCurrent(25.0F,mostCurrent.activityBA),Common.PerYToCurrent(25.0F,mostCurrent.activityBA)).getObject(),10,"Blur");
return "";
}
/**
 * Gives this instance fresh wrappers before activity_create. It also resets the shared _cansmoth
 * and _curent, which Activity_Create then sets to true and to -1.
 */
public static String  _globals() throws Exception{
mostCurrent._lstnews1 = new List();
mostCurrent._lstnews2 = new List();
mostCurrent._imagesliders = new Wrapper();
mostCurrent._prb = new Amir_ProgressDialog();
mostCurrent._img00 = new ImageViewWrapper();
mostCurrent._recyclerr = new Amir_RecyclerView();
mostCurrent._recyclerr2 = new Amir_RecyclerView();
mostCurrent._parent01 = new PanelWrapper();
mostCurrent._parent02 = new PanelWrapper();
mostCurrent._statusbarbg = new PanelWrapper();
mostCurrent._pnlplayer = new PanelWrapper();
mostCurrent._mp = new MediaPlayerStreamWrapper();
_cansmoth = false;
_curent = 0;
mostCurrent._aced = new ACEditTextWrapper();
mostCurrent._comlv = new com_lv_player();
mostCurrent._seasoncomments = new Map();
mostCurrent._pnlalbum = new PanelWrapper();
mostCurrent._album = new album_lv();
return "";
}
/**
 * Starts the animation on the tapped image; the resumable sub returns at its first Sleep.
 */
public static void  _hart_click() throws Exception{
ResumableSub_hart_Click rsub = new ResumableSub_hart_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_hart_Click extends BA.ResumableSub {
public ResumableSub_hart_Click(com.brivaro.app.player_maim parent) {
this.parent = parent;
}
com.brivaro.app.player_maim parent;
ScrollViewWrapper _sv = null;
ImageViewWrapper _img = null;
LabelWrapper _lbl = null;
int _ii = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                break;
case 0:
this.state = -1;
_sv = (ScrollViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ScrollViewWrapper(), (ScrollView) mostCurrent._parent01.GetView(0).getObject());
_img = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) Common.Sender(mostCurrent.activityBA));
// Grows the tapped image by 20%X on every side over 500 ms while fading it out.
_img.SetLayoutAnimated(500,_img.getLeft()-Common.PerXToCurrent(20.0F,mostCurrent.activityBA),_img.getTop()-Common.PerXToCurrent(20.0F,mostCurrent.activityBA),_img.getWidth()+Common.PerXToCurrent(40.0F,mostCurrent.activityBA),_img.getHeight()+Common.PerXToCurrent(40.0F,mostCurrent.activityBA));
_img.SetVisibleAnimated(500,false);
// Waits 550 ms, slightly longer than the 500 ms animation, so the size is restored only after it
// has finished.
Common.Sleep(mostCurrent.activityBA,this,550);
this.state = 1;
break;
case 1:
this.state = -1;
// Undoes the 20%X growth on each side, so the image fades back in at its original bounds.
_img.setLeft(_img.getLeft()+Common.PerXToCurrent(20.0F,mostCurrent.activityBA));
_img.setTop(_img.getTop()+Common.PerXToCurrent(20.0F,mostCurrent.activityBA));
_img.setWidth(_img.getWidth()-Common.PerXToCurrent(40.0F,mostCurrent.activityBA));
_img.setHeight(_img.getHeight()-Common.PerXToCurrent(40.0F,mostCurrent.activityBA));
_img.SetVisibleAnimated(1000,true);
// Reads child 10 of page 0's scroll panel as a number and shows it plus one. Text that is not
// numeric makes parseDouble throw and ends the sub.
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _sv.getPanel().GetView(10).getObject());
_ii = (int) Double.parseDouble(_lbl.getText());
_ii++;
_lbl.setText(BA.ObjectToCharSequence(Integer.valueOf(_ii)));
continue;
default:
continue;
            }
            return;
        }
    }
}
/**
 * Depends on the child order set in _imageslider_oncreateviewholder. On page 0 it picks the header
 * image, chapter strip and waveform strip as scroll panel children 0, 4 and 5. On page 1 it picks
 * holder child 1 as _parent02 and that panel's child 0 as _pnlplayer.
 */
public static String  _imageslider_onbindviewholder(PanelWrapper _holderview,int _posit) throws Exception{
PanelWrapper _p0 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _holderview.GetView(0).getObject());
PanelWrapper _p1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _holderview.GetView(1).getObject());
PanelWrapper _p2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _holderview.GetView(2).getObject());
// Page 0 shows only holder child 0; every other page shows children 1 and 2.
if (_posit==0) {
mostCurrent._parent01 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _holderview.GetView(0).getObject());
_p0.setVisible(true);
_p1.setVisible(false);
_p2.setVisible(false);
ScrollViewWrapper _sv = (ScrollViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ScrollViewWrapper(), (ScrollView) _p0.GetView(0).getObject());
mostCurrent._img00 = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _sv.getPanel().GetView(0).getObject());
mostCurrent._recyclerr = (Amir_RecyclerView) AbsObjectWrapper.ConvertToWrapper(new Amir_RecyclerView(), (RecyclerView) _sv.getPanel().GetView(4).getObject());
mostCurrent._recyclerr2 = (Amir_RecyclerView) AbsObjectWrapper.ConvertToWrapper(new Amir_RecyclerView(), (RecyclerView) _sv.getPanel().GetView(5).getObject());
}else {
mostCurrent._parent02 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _holderview.GetView(1).getObject());
mostCurrent._pnlplayer = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._parent02.GetView(0).getObject());
_p0.setVisible(false);
_p1.setVisible(true);
_p2.setVisible(true);
}
return "";
}
/**
 * Each page gets the same tree. Holder child 0 is a scroll view for page 0, child 1 is the
 * controls panel for page 1 starting 3%X down, and child 2 is a 3%X gradient strip at the top. The
 * bind and timer subs read views from this tree by child index, so reordering these additions
 * breaks them.
 */
public static String  _imageslider_oncreateviewholder(PanelWrapper _holderview,int _viewtyp) throws Exception{
ScrollViewWrapper _svv = new ScrollViewWrapper();
Amir_RecyclerView _rts = new Amir_RecyclerView();
Amir_RecyclerView _rts2 = new Amir_RecyclerView();
PanelWrapper _pnsc = new PanelWrapper();
c._pnlcreate(mostCurrent.activityBA,_pnsc,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _holderview.getObject()),0,0,-1,-1);
PanelWrapper _pnlsc = new PanelWrapper();
c._pnlcreate(mostCurrent.activityBA,_pnlsc,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _holderview.getObject()),0,Common.PerXToCurrent(3.0F,mostCurrent.activityBA),-1,-1);
_pnlsc.setColor(-1);
int[] _gm1 = new int[2];
_gm1[0] = 0;
// The gradient runs from fully transparent to this colour.
_gm1[1] = 452984832;
PanelWrapper _pnlsc2 = new PanelWrapper();
_pnlsc2.Initialize(mostCurrent.activityBA,"");
_holderview.AddView(_pnlsc2.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerXToCurrent(3.0F,mostCurrent.activityBA));
GradientDrawable _gr = new GradientDrawable();
_gr.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_gm1);
_pnlsc2.setBackground(_gr.getObject());
// The scroll panel is 230%X tall, enough for content placed as low as the comments block at 138%X
// plus its 70%X height.
_svv.Initialize(mostCurrent.activityBA,Common.PerXToCurrent(230.0F,mostCurrent.activityBA));
_pnsc.AddView(_svv.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
_pnsc.setColor(-1);
// Scroll panel child 0 is the header image, 100%X wide and 70%X high, which becomes _img00 on
// bind.
ImageViewWrapper _imgsc = c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _svv.getPanel().getObject()),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerXToCurrent(70.0F,mostCurrent.activityBA),"");
Hitex_Glide _glide = new Hitex_Glide();
// The image is loaded with event name "Glide", which triggers the blur in _glide_onresourceready.
_glide.Load2(mostCurrent.activityBA,BA.ObjectToString(product_main._map.Get("image"))).CenterCrop().Into2(mostCurrent.activityBA,"Glide",_imgsc.getObject());
PanelWrapper _pnle = new PanelWrapper();
c._pnlcreate(mostCurrent.activityBA,_pnle,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _svv.getPanel().getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerXToCurrent(70.0F,mostCurrent.activityBA));
_pnle.setBackground(c._gradient(mostCurrent.activityBA,1811939327,-1,0,true).getObject());
PanelWrapper _panelgold = new PanelWrapper();
// The round cover panel is 30%X wide at 35%X from the left, which centres it, since 35 + 30 + 35 =
// 100.
c._pnlcreate(mostCurrent.activityBA,_panelgold,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _svv.getPanel().getObject()),Common.PerXToCurrent(35.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(30.0F,mostCurrent.activityBA),Common.PerXToCurrent(30.0F,mostCurrent.activityBA));
_panelgold.setElevation(Common.DipToCurrent(24));
_panelgold.setBackground(c._gradient(mostCurrent.activityBA,-1,-1,500,true).getObject());
ImageViewWrapper _img = c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _panelgold.getObject()),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),-1,-1,"");
Hitex_Glide _glide1 = new Hitex_Glide();
_glide1.Load2(mostCurrent.activityBA,BA.ObjectToString(product_main._map.Get("image"))).CircleCrop().Into(_img);
LabelWrapper _lbl_title = new LabelWrapper();
c._setlblset(mostCurrent.activityBA,_lbl_title,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _svv.getPanel().getObject()),0,Common.PerXToCurrent(54.0F,mostCurrent.activityBA),-1,Common.PerXToCurrent(10.0F,mostCurrent.activityBA),BA.ObjectToString(product_main._map.Get("title")),17,c._irsb,18,-16751315);
// Scroll panel child 4 is the chapter strip: horizontal, right to left, 9%X tall at 46%X, snapping
// to items.
_rts.Initializer(mostCurrent.activityBA,"LV_news").ListView().ForceRTL(true).Horizontal().Build();
_svv.getPanel().AddView(_rts.getObject(),0,Common.PerXToCurrent(46.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerXToCurrent(9.0F,mostCurrent.activityBA));
_rts.LinearSnapHelper();
Amir_RVAdapter _rv = new Amir_RVAdapter();
// The adapter raises LV_news events, which route to _lv_news_getitemcount and the _lv_news bind
// and create subs.
_rv.Initialize(processBA,"LV_news",_rv.LOOP_NEVER);
_rts.setAdapter((RecyclerView.Adapter) _rv.getObject());
// Scroll panel child 5 is the waveform strip, 30%X tall at 70%X, with adapter events under
// LV_news2.
_rts2.Initializer(mostCurrent.activityBA,"LV_news2").ListView().Horizontal().Build();
_svv.getPanel().AddView(_rts2.getObject(),0,Common.PerXToCurrent(70.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerXToCurrent(30.0F,mostCurrent.activityBA));
Amir_RVAdapter _rv2 = new Amir_RVAdapter();
_rv2.Initialize(processBA,"LV_news2",_rv2.LOOP_NEVER);
_rts2.LinearSnapHelper();
_rts2.setAdapter((RecyclerView.Adapter) _rv2.getObject());
PanelWrapper _pnlc = new PanelWrapper();
c._pnlcreate(mostCurrent.activityBA,_pnlc,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _svv.getPanel().getObject()),0,Common.PerXToCurrent(70.0F,mostCurrent.activityBA),Common.PerXToCurrent(47.0F,mostCurrent.activityBA),Common.PerXToCurrent(30.0F,mostCurrent.activityBA));
_pnlc.setBackground(c._gradient(mostCurrent.activityBA,-771751937,-771751937,0,true).getObject());
LabelWrapper _lblc = new LabelWrapper();
// Scroll panel child 7 is the time label, which _t2_tick updates with "mm:ss".
c._setlblset(mostCurrent.activityBA,_lblc,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _svv.getPanel().getObject()),0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerXToCurrent(99.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),"00:00",17,c._irsul,18,-16751315);
PanelWrapper _pnl2 = new PanelWrapper();
// Scroll panel child 8 is the comment bubble. Its child 0 is the image view and child 1 the text
// label, and _t2_tick and _itemclick_click fill or clear them by those indices.
c._pnlcreate(mostCurrent.activityBA,_pnl2,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _svv.getPanel().getObject()),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(111.0F,mostCurrent.activityBA),Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA));
_pnl2.setBackground(c._gradient2(mostCurrent.activityBA,-771751937,Common.DipToCurrent(1000),1,-8355648).getObject());
c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl2.getObject()),Common.PerXToCurrent(71.0F,mostCurrent.activityBA),Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerXToCurrent(8.0F,mostCurrent.activityBA),Common.PerXToCurrent(8.0F,mostCurrent.activityBA),"");
LabelWrapper _lblc2 = new LabelWrapper();
c._setlblset(mostCurrent.activityBA,_lblc2,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl2.getObject()),Common.PerXToCurrent(7.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(62.0F,mostCurrent.activityBA),Common.PerXToCurrent(9.5F,mostCurrent.activityBA),"",c._rcenter,c._irsul,12,-16751315);
c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _svv.getPanel().getObject()),Common.PerXToCurrent(39.6F,mostCurrent.activityBA),Common.PerXToCurrent(107.0F,mostCurrent.activityBA)+1,Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(4.0F,mostCurrent.activityBA),"com.jpg");
PanelWrapper _pnl = new PanelWrapper();
// Scroll panel child 10 holds the profile image and the label whose event name is addcomment,
// which opens the comment dialog.
c._pnlcreate(mostCurrent.activityBA,_pnl,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _svv.getPanel().getObject()),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(123.0F,mostCurrent.activityBA),Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA));
_pnl.setBackground(c._gradient2(mostCurrent.activityBA,-16751315,Common.DipToCurrent(1000),1,-8355648).getObject());
ImageViewWrapper _imgprof = c._imgcreate2(mostCurrent.activityBA,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(71.0F,mostCurrent.activityBA),Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerXToCurrent(8.0F,mostCurrent.activityBA),Common.PerXToCurrent(8.0F,mostCurrent.activityBA),"");
Hitex_Glide _glide2 = new Hitex_Glide();
// With both the memory and disk caches skipped, each bind reads the current imgprof.jpg rather
// than a cached copy.
_glide2.Load(mostCurrent.activityBA,File.getDirInternal(),"imgprof.jpg").CircleCrop().SkipMemoryCache(true).DiskCacheStrategy("NONE").Into(_imgprof);
LabelWrapper _lbl_com = new LabelWrapper();
c._setlblset(mostCurrent.activityBA,_lbl_com,"addcomment",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl.getObject()),Common.PerXToCurrent(7.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(62.0F,mostCurrent.activityBA),Common.PerXToCurrent(9.5F,mostCurrent.activityBA),"\u0627\u062d\u0633\u0627\u0633\u062a \u0631\u0627 \u062f\u0631 \u0627\u06cc\u0646 \u0644\u062d\u0638\u0647 \u062b\u0628\u062a \u06a9\u0646...",c._rcenter,c._irsul,12,-1);
PanelWrapper _pnl_comment = new PanelWrapper();
// Child 0 of the page 1 panel becomes _pnlplayer on bind. Its children are, in order: play,
// previous, next, left time, right time, the _pss panel and the hidden heading label.
c._pnlcreate(mostCurrent.activityBA,_pnl_comment,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnlsc.getObject()),0,Common.PerXToCurrent(7.0F,mostCurrent.activityBA),-1,Common.PerXToCurrent(30.0F,mostCurrent.activityBA));
PanelWrapper _pnl_q = new PanelWrapper();
// The play button is 15%X square at 42.5%X, so it is centred: 42.5 + 15 + 42.5 = 100.
c._pnlcreate(mostCurrent.activityBA,_pnl_q,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl_comment.getObject()),Common.PerXToCurrent(42.5F,mostCurrent.activityBA),0,Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA));
_pnl_q.setBackground(c._gradient2(mostCurrent.activityBA,-1,Common.DipToCurrent(1000),1,-16751315).getObject());
LabelWrapper _lbl_q = new LabelWrapper();
c._setlblset(mostCurrent.activityBA,_lbl_q,"playpuse",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl_q.getObject()),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),-1,-1,BA.ObjectToString(Common.Chr(57396)),17,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),25,-16751315);
PanelWrapper _pnl_q2 = new PanelWrapper();
// The previous and next buttons are 10%X squares placed 2.5%X down, which centres them vertically
// against the 15%X play button.
c._pnlcreate(mostCurrent.activityBA,_pnl_q2,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl_comment.getObject()),Common.PerXToCurrent(22.5F,mostCurrent.activityBA),Common.PerXToCurrent(2.5F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA));
_pnl_q2.setBackground(c._gradient2(mostCurrent.activityBA,-1,Common.DipToCurrent(1000),1,-16751315).getObject());
LabelWrapper _lbl_q2 = new LabelWrapper();
c._setlblset(mostCurrent.activityBA,_lbl_q2,"prev",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl_q2.getObject()),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),-1,-1,BA.ObjectToString(Common.Chr(58132)),17,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),20,-16751315);
PanelWrapper _pnl_comme = new PanelWrapper();
c._pnlcreate(mostCurrent.activityBA,_pnl_comme,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl_comment.getObject()),Common.PerXToCurrent(67.5F,mostCurrent.activityBA),Common.PerXToCurrent(2.5F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA));
_pnl_comme.setBackground(c._gradient2(mostCurrent.activityBA,-1,Common.DipToCurrent(1000),1,-16751315).getObject());
LabelWrapper _lbl_comme = new LabelWrapper();
c._setlblset(mostCurrent.activityBA,_lbl_comme,"nexst",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl_comme.getObject()),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),-1,-1,BA.ObjectToString(Common.Chr(58133)),17,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),20,-16751315);
LabelWrapper _lbl_com1 = new LabelWrapper();
// The left time label spans 0 to 22.5%X and the right one spans 77.5%X to the edge, so they frame
// the buttons.
c._setlblset(mostCurrent.activityBA,_lbl_com1,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl_comment.getObject()),0,0,Common.PerXToCurrent(22.5F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),"00:00",17,c._irsul,18,-16751315);
LabelWrapper _lbl_com2 = new LabelWrapper();
c._setlblset(mostCurrent.activityBA,_lbl_com2,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl_comment.getObject()),Common.PerXToCurrent(77.5F,mostCurrent.activityBA),0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(77.5F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),"00:00",17,c._irsul,18,-16751315);
PanelWrapper _pss = new PanelWrapper();
// _pss fills the control row as child 5, and _imageslider_onpageselected hides it while page 1 is
// shown.
c._pnlcreate(mostCurrent.activityBA,_pss,"",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl_comment.getObject()),0,0,-1,-1);
LabelWrapper _lbldown = new LabelWrapper();
c._setlblset(mostCurrent.activityBA,_lbldown,"downa",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pss.getObject()),0,Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),BA.ObjectToString(Common.Chr(58131)),17,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),15,-16751315);
LabelWrapper _lbldown2 = new LabelWrapper();
c._setlblset(mostCurrent.activityBA,_lbldown2,"downa",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pss.getObject()),0,Common.PerXToCurrent(21.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),BA.ObjectToString(Common.Chr(58131)),17,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),15,-16751315);
LabelWrapper _lbldown3 = new LabelWrapper();
c._setlblset(mostCurrent.activityBA,_lbldown3,"down",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pss.getObject()),0,Common.PerXToCurrent(16.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),"\u0645\u0637\u0627\u0644\u0639\u0647",17,c._irsul,12,-16751315);
new AppCompatBase().SetClickEffect(mostCurrent.activityBA,_lbldown3.getObject(),true);
ScrollViewWrapper _sv2 = new ScrollViewWrapper();
_sv2.Initialize(mostCurrent.activityBA,Common.PerXToCurrent(230.0F,mostCurrent.activityBA));
// Child 1 of the page 1 panel is a second scroll view starting 35%X down.
_pnlsc.AddView(_sv2.getObject(),0,Common.PerXToCurrent(35.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
LabelWrapper _lbl_time1 = new LabelWrapper();
// Child 6 of the control row starts hidden; _imageslider_onpageselected fades it in on page 1.
c._setlblset(mostCurrent.activityBA,_lbl_time1,"down",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnl_comment.getObject()),0,Common.PerXToCurrent(17.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),"\u0639\u0627\u062f\u062a \u0647\u0627\u06cc \u0627\u062a\u0645\u06cc",17,c._irsb,18,-16751315);
_lbl_time1.setVisible(false);
LabelWrapper _lblleft2 = new LabelWrapper();
// Gravity 17 combined with 48 keeps the text centred horizontally and pinned to the top.
c._setlblset(mostCurrent.activityBA,_lblleft2,"down",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _sv2.getPanel().getObject()),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(90.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA),"\u0645\u062a\u0646 \u062a\u0633\u062a",Bit.Or(17,48),c._irs,15,-16751315);
c._setlabelheight(mostCurrent.activityBA,_lblleft2);
// The scroll content is made 50%X taller than the label's fitted height.
_sv2.getPanel().setHeight(_lblleft2.getHeight()+Common.PerXToCurrent(50.0F,mostCurrent.activityBA));
// the seasons list (album_Click)
c._setlblset(mostCurrent.activityBA,new LabelWrapper(),"album",(ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _pnlsc.getObject()),Common.PerXToCurrent(88.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(7.0F,mostCurrent.activityBA),BA.ObjectToString(Common.Chr(57405)),17,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),20,-16751315);
return "";
}
/**
 * Page 1 shows the status bar strip, hides control-row child 5 and shows child 6; page 0 reverses
 * this. The control-row steps run only when _pnlplayer has been set by binding page 1.
 */
public static String  _imageslider_onpageselected(int _position) throws Exception{
if (_position==1) {
mostCurrent._statusbarbg.SetVisibleAnimated(500,true);
if (mostCurrent._pnlplayer.IsInitialized()) {
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._pnlplayer.GetView(5).getObject())).SetVisibleAnimated(500,false);
}
try {
// Child 6 lookups sit in try blocks, so a failure is only recorded and the other steps still run.
if (mostCurrent._pnlplayer.IsInitialized()) {
mostCurrent._pnlplayer.GetView(6).SetVisibleAnimated(500,true);
}
} 
       catch (Exception e) {
			processBA.setLastException(e); }
}else {
try {
if (mostCurrent._pnlplayer.IsInitialized()) {
mostCurrent._pnlplayer.GetView(6).SetVisibleAnimated(500,false);
}
} 
       catch (Exception e) {
			processBA.setLastException(e); }
if (mostCurrent._pnlplayer.IsInitialized()) {
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._pnlplayer.GetView(5).getObject())).SetVisibleAnimated(500,true);
}
mostCurrent._statusbarbg.SetVisibleAnimated(500,false);
}
return "";
}
// Shows the progress dialog, scrolls the chapter list towards the tapped chapter, highlights its
// label, dims up to three labels on each side and clears the comment bubble's text.
public static String  _itemclick_click() throws Exception{
mostCurrent._prb.Show();
LabelWrapper _lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
// The tag carries the adapter position set in _lv_news_onbindviewholder.
int _pos = (int) BA.ObjectToNumber(_lbl.getTag());
// Scrolling to pos+2 when the tap lies past the middle, or to pos-2 otherwise, leaves pos two
// items from the edge, which is the middle of a strip five items wide. When the scroll settles,
// _lv_news_onscrollstatechanged loads that chapter.
if (_pos>mostCurrent._recyclerr.GetVisibleItemPosition(true,true)+2) {
mostCurrent._recyclerr.SmoothScrollToPosition3(mostCurrent.activityBA,_pos+2,5.0F);
}else {
mostCurrent._recyclerr.SmoothScrollToPosition3(mostCurrent.activityBA,_pos-2,5.0F);
}
PanelWrapper _pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _lbl.getParent());
LabelWrapper _title = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pnl.GetView(0).getObject());
// The tapped title turns bold-sized (13) and accent-coloured at once, before the scroll ends.
_title.SetTextColorAnimated(100,-16751315);
_title.SetTextSizeAnimated(100,13.0F);
try {
// Neighbours from one to three places away are dimmed one at a time. A failed lookup is recorded
// and logged, and the remaining neighbours are still restyled.
ViewHolderData _vv = mostCurrent._recyclerr.FindViewHolderForAdapterPosition(_pos-1);
LabelWrapper _l3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _vv.getParent().GetView(0).getObject());
_l3.SetTextColorAnimated(100,-8355906);
_l3.SetTextSizeAnimated(100,10.0F);
} 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("027918353",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
try {
ViewHolderData _vv = mostCurrent._recyclerr.FindViewHolderForAdapterPosition(_pos-2);
LabelWrapper _l3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _vv.getParent().GetView(0).getObject());
_l3.SetTextColorAnimated(100,-8355906);
_l3.SetTextSizeAnimated(100,10.0F);
} 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("027918354",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
try {
ViewHolderData _vv = mostCurrent._recyclerr.FindViewHolderForAdapterPosition(_pos-3);
LabelWrapper _l3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _vv.getParent().GetView(0).getObject());
_l3.SetTextColorAnimated(100,-8355906);
_l3.SetTextSizeAnimated(100,10.0F);
} 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("027918355",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
try {
ViewHolderData _vv = mostCurrent._recyclerr.FindViewHolderForAdapterPosition(_pos+1);
LabelWrapper _l3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _vv.getParent().GetView(0).getObject());
_l3.SetTextColorAnimated(100,-8355906);
_l3.SetTextSizeAnimated(100,10.0F);
} 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("027918356",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
try {
ViewHolderData _vv = mostCurrent._recyclerr.FindViewHolderForAdapterPosition(_pos+2);
LabelWrapper _l3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _vv.getParent().GetView(0).getObject());
_l3.SetTextColorAnimated(100,-8355906);
_l3.SetTextSizeAnimated(100,10.0F);
} 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("027918357",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
try {
ViewHolderData _vv = mostCurrent._recyclerr.FindViewHolderForAdapterPosition(_pos+3);
LabelWrapper _l3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _vv.getParent().GetView(0).getObject());
_l3.SetTextColorAnimated(100,-8355906);
_l3.SetTextSizeAnimated(100,10.0F);
} 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("027918358",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
PanelWrapper _panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._recyclerr2.getParent());
// The bubble is scroll panel child 8; its label at child 1 is cleared so that no comment from the
// previous chapter stays on screen.
PanelWrapper _bubble = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _panel.GetView(8).getObject());
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _bubble.GetView(1).getObject())).setText(BA.ObjectToCharSequence(""));
return "";
}
public static void  _itemclick2_click() throws Exception{
ResumableSub_ItemClick2_Click rsub = new ResumableSub_ItemClick2_Click(null);
rsub.resume(processBA, null);
}
/**
 * Centres the tapped waveform bar with the same ±2 rule as _itemclick_click, waits 300 ms for the
 * scroll, then recolours and enlarges that bar.
 */
public static class ResumableSub_ItemClick2_Click extends BA.ResumableSub {
public ResumableSub_ItemClick2_Click(com.brivaro.app.player_maim parent) {
this.parent = parent;
}
com.brivaro.app.player_maim parent;
LabelWrapper _lbl = null;
int _pos = 0;
PanelWrapper _pnl = null;
LabelWrapper _bar = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                break;
case 0:
this.state = 1;
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
// The tag is the adapter position set in _lv_news2_onbindviewholder.
_pos = (int) BA.ObjectToNumber(_lbl.getTag());
continue;
case 1:
this.state = 6;
if (_pos>mostCurrent._recyclerr2.GetVisibleItemPosition(true,true)+2) {
this.state = 3;
continue;
}
this.state = 5;
continue;
case 3:
this.state = 6;
mostCurrent._recyclerr2.SmoothScrollToPosition3(mostCurrent.activityBA,_pos+2,8.0F);
continue;
case 5:
this.state = 6;
mostCurrent._recyclerr2.SmoothScrollToPosition3(mostCurrent.activityBA,_pos-2,8.0F);
continue;
case 6:
this.state = -1;
// The 300 ms sleep lets the smooth scroll run before the bar is restyled.
Common.Sleep(mostCurrent.activityBA,this,300);
this.state = 7;
break;
case 7:
this.state = -1;
_pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _lbl.getParent());
_bar = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pnl.GetView(0).getObject());
_bar.setTextColor(-16751315);
_bar.setTextSize(15.0F);
continue;
default:
continue;
            }
            return;
        }
    }
}
/**
 * Runs the limittext method below through JavaObject on the context of processBA, with the label
 * and line count as arguments.
 */
public static String  _lbl_lines(LabelWrapper _lbl,int _lines) throws Exception{
JavaObject _jo = new JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethod("limittext",new Object[]{_lbl.getObject(),_lines});
return "";
}
public static int  _lv_news_getitemcount() throws Exception{
return mostCurrent._lstnews1.getSize();
}
/**
 * "temp" pads hide both labels, so pads show nothing and cannot be tapped. Other items show the
 * chapter map's title. The tag on the overlay label records the position for _itemclick_click.
 */
public static String  _lv_news_onbindviewholder(PanelWrapper _holderview,int _posit) throws Exception{
LabelWrapper _l1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _holderview.GetView(0).getObject());
LabelWrapper _l3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _holderview.GetView(1).getObject());
_l3.setTag(_posit);
if (mostCurrent._lstnews1.Get(_posit).equals("temp")) {
_l3.setVisible(false);
_l1.setVisible(false);
}else {
_l1.setText(BA.ObjectToCharSequence(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) mostCurrent._lstnews1.Get(_posit))).Get("title")));
_l3.setVisible(true);
_l1.setVisible(true);
}
// Each item is 20%X wide, so five fill the screen width.
_holderview.setWidth(Common.PerXToCurrent(20.0F,mostCurrent.activityBA));
_holderview.setHeight(Common.PerXToCurrent(9.0F,mostCurrent.activityBA));
return "";
}
/**
 * Each holder gets a transparent background with 10dip corners clipped to its outline, a title
 * label at child 0 and a transparent overlay at child 1. The overlay raises ItemClick on tap.
 */
public static String  _lv_news_oncreateviewholder(PanelWrapper _holderview,int _viewtyp) throws Exception{
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(0,Common.DipToCurrent(10));
_holderview.setBackground(_cd.getObject());
_setcliptooutline(_holderview);
LabelWrapper _b = new LabelWrapper();
_b.Initialize(mostCurrent.activityBA,"");
_b.setTextColor(-8355906);
_b.setGravity(17);
_b.setTypeface(c._irs.getObject());
_b.setTextSize(10.0F);
_b.setPadding(new int[]{Common.DipToCurrent(2),0,Common.DipToCurrent(2),0});
_holderview.AddView(_b.getObject(),0,0,-1,-1);
// A fixed placeholder text that binding replaces for every real chapter.
_b.setText(BA.ObjectToCharSequence("\u0641\u0635\u0644 \u0627\u0648\u0644"));
LabelWrapper _cl = new LabelWrapper();
_cl.Initialize(mostCurrent.activityBA,"ItemClick");
_holderview.AddView(_cl.getObject(),0,0,-1,-1);
_cl.setTextColor(0);
new AppCompatBase().SetClickEffect(mostCurrent.activityBA,_cl.getObject(),true);
return "";
}
// Restyles the chapter label at the visible position plus the given offset; failures are logged under the given id.
private static void _styleitem(int _offset,int _color,float _size,String _logid) {
try {
ViewHolderData _vv = mostCurrent._recyclerr.FindViewHolderForAdapterPosition(mostCurrent._recyclerr.GetVisibleItemPosition(false,true)+_offset);
LabelWrapper _l3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _vv.getParent().GetView(0).getObject());
_l3.SetTextColorAnimated(100,_color);
_l3.SetTextSizeAnimated(100,_size);
} 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl(_logid,BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
}
/**
 * While the strip moves, nine items around the reported position are dimmed. When it comes to
 * rest, the item two before that position is highlighted and loaded.
 */
public static String  _lv_news_onscrollstatechanged(int _newstate) throws Exception{
if (_newstate!=0) {
_styleitem(0,-8355906,10.0F,"028508163");
_styleitem(-1,-8355906,10.0F,"028508165");
_styleitem(-2,-8355906,10.0F,"028508166");
_styleitem(-3,-8355906,10.0F,"028508167");
_styleitem(-4,-8355906,10.0F,"028508168");
_styleitem(1,-8355906,10.0F,"028508169");
_styleitem(2,-8355906,10.0F,"028508170");
_styleitem(3,-8355906,10.0F,"028508171");
_styleitem(4,-8355906,10.0F,"028508172");
}
// Offset -2 marks the middle item if GetVisibleItemPosition(false,true) reports the last fully
// visible one, as the five-wide strip then has two items after the middle.
if (_newstate==0) {
_styleitem(0,-8355906,10.0F,"028508177");
_styleitem(-1,-8355906,10.0F,"028508179");
_styleitem(-2,-16751315,13.0F,"028508180");
_styleitem(-3,-8355906,10.0F,"028508181");
_styleitem(-4,-8355906,10.0F,"028508182");
_styleitem(1,-8355906,10.0F,"028508183");
_styleitem(2,-8355906,10.0F,"028508184");
_styleitem(3,-8355906,10.0F,"028508185");
_styleitem(4,-8355906,10.0F,"028508186");
// _up_json only reloads when this index differs from _curent, so settling on the chapter already
// loaded does nothing.
_up_json(mostCurrent._recyclerr.GetVisibleItemPosition(false,true)-2);
}
return "";
}
public static int  _lv_news2_getitemcount() throws Exception{
return mostCurrent._lstnews2.getSize();
}
/**
 * Pads hide the bar. A number v gives the bar a height of v times 30%X, anchored at the bottom. On
 * a 1080-pixel-wide screen 30%X is 324, so v = 0.5 gives height 162 and top 162.
 */
public static String  _lv_news2_onbindviewholder(PanelWrapper _holderview,int _posit) throws Exception{
mostCurrent._lstnews2.Get(_posit);
LabelWrapper _l1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _holderview.GetView(0).getObject());
LabelWrapper _l3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _holderview.GetView(1).getObject());
_l3.setTag(_posit);
if (mostCurrent._lstnews2.Get(_posit).equals("temp")) {
_l3.setVisible(false);
_l1.setVisible(false);
}else {
_l1.setHeight((int) (BA.ObjectToNumber(mostCurrent._lstnews2.Get(_posit))*Common.PerXToCurrent(30.0F,mostCurrent.activityBA)));
_l1.setTop((int) (Common.PerXToCurrent(30.0F,mostCurrent.activityBA)-BA.ObjectToNumber(mostCurrent._lstnews2.Get(_posit))*Common.PerXToCurrent(30.0F,mostCurrent.activityBA)));
_l3.setVisible(true);
_l1.setVisible(true);
}
// Bars are 4.76%X wide, so 21 of them span the width, since 21 × 4.76 = 99.96.
_holderview.setWidth(Common.PerXToCurrent(4.76F,mostCurrent.activityBA));
_holderview.setHeight(Common.PerXToCurrent(30.0F,mostCurrent.activityBA));
return "";
}
/**
 * Each holder draws its bar as a 3.24%X-wide label inset 0.76%X, leaving gaps between bars. A
 * transparent overlay label raises ItemClick2 on tap.
 */
public static String  _lv_news2_oncreateviewholder(PanelWrapper _holderview,int _viewtyp) throws Exception{
LabelWrapper _l1 = new LabelWrapper();
_l1.Initialize(mostCurrent.activityBA,"");
_l1.setTextColor(-8355906);
_l1.setGravity(17);
_l1.setTypeface(c._irs.getObject());
_l1.setTextSize(11.0F);
_l1.setPadding(new int[]{Common.DipToCurrent(2),0,Common.DipToCurrent(2),0});
_holderview.AddView(_l1.getObject(),Common.PerXToCurrent(0.76F,mostCurrent.activityBA),0,Common.PerXToCurrent(3.24F,mostCurrent.activityBA),-1);
_l1.setBackground(c._gradient(mostCurrent.activityBA,-16751315,-16751315,Common.DipToCurrent(10),false).getObject());
LabelWrapper _cl = new LabelWrapper();
_cl.Initialize(mostCurrent.activityBA,"ItemClick2");
_holderview.AddView(_cl.getObject(),0,0,-1,-1);
_cl.setTextColor(0);
new AppCompatBase().SetClickEffect(mostCurrent.activityBA,_cl.getObject(),true);
return "";
}
/**
 * State 1 is a drag, which stops _t2_tick from scrolling the strip. When a drag settles (state 0
 * with _cansmoth false), the stream jumps to the first visible index in seconds and resumes.
 * Smooth scrolls started by code are not drags, so they never reach the seek.
 */
public static String  _lv_news2_onscrollstatechanged(int _newstate) throws Exception{
if (_newstate==1) {
_cansmoth = false;
}
if (_newstate==0 && !_cansmoth) {
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._mp)).RunMethod("setPosition",new Object[]{mostCurrent._recyclerr2.GetVisibleItemPosition(true,true)*1000});
if (!mostCurrent._mp.IsPlaying()) {
mostCurrent._mp.Play();
}
_cansmoth = true;
}
return "";
}
/**
 * Raised once _mp has loaded the stream from _up_json. It starts playback and dismisses the
 * dialog; a failed dismissal is only recorded.
 */
public static String  _mp_streamready() throws Exception{
mostCurrent._mp.Play();
try {
mostCurrent._prb.Dismiss();
} 
       catch (Exception e4) {
			processBA.setLastException(e4); }
return "";
}
/**
 * Steps are allowed only while _curent is below _fosool size + 1, the last real index. With three
 * chapters, indexes 2 and 3 can step and 4 shows a fixed toast. The scroll uses the same ±2
 * centring as a tap, and the settled scroll loads the chapter.
 */
public static String  _nexst_click() throws Exception{
if (_curent<_fosool.getSize()+1) {
if (_curent+1>mostCurrent._recyclerr.GetVisibleItemPosition(true,true)+2) {
mostCurrent._recyclerr.SmoothScrollToPosition3(mostCurrent.activityBA,_curent+1+2,8.0F);
}else {
mostCurrent._recyclerr.SmoothScrollToPosition3(mostCurrent.activityBA,_curent+1-2,8.0F);
}
}else {
Common.ToastMessageShow(BA.ObjectToCharSequence(c._menuchange3(mostCurrent.activityBA,"\u0628\u0647 \u0627\u0646\u062a\u0647\u0627\u06cc \u0642\u0637\u0639\u0647 \u0647\u0627\u06cc \u0635\u0648\u062a\u06cc \u0631\u0633\u06cc\u062f\u0647 \u0627\u06cc\u062f.").getObject()),false);
}
return "";
}
public static String  _playpuse_click() throws Exception{
List _lst = (List) mostCurrent._seasoncomments.Keys();
int limit3 = _lst.getSize();
for (int _i = 0; _i < limit3; _i++) {
BA.ObjectToString(_lst.Get(_i));
}
// The sender's glyph decides the action: the glyph shown while paused starts playback and switches
// to the other glyph, and the other one pauses. Any other text does nothing.
LabelWrapper _l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
switch (BA.switchObjectToInt(_l.getText(),BA.ObjectToString(Common.Chr(57399)),BA.ObjectToString(Common.Chr(57396)))) {
case 0: {
mostCurrent._mp.Play();
_l.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57396))));
break; }
case 1: {
mostCurrent._mp.Pause();
_l.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57399))));
break; }
default:
break;
}
return "";
}
/**
 * Stepping back is allowed only from index 3 upwards, since 2 is the first real chapter; at 2 a
 * fixed toast is shown instead.
 */
public static String  _prev_click() throws Exception{
if (_curent>2) {
if (_curent-1>mostCurrent._recyclerr.GetVisibleItemPosition(true,true)+2) {
mostCurrent._recyclerr.SmoothScrollToPosition3(mostCurrent.activityBA,_curent-1+2,8.0F);
}else {
mostCurrent._recyclerr.SmoothScrollToPosition3(mostCurrent.activityBA,_curent-1-2,8.0F);
}
}else {
Common.ToastMessageShow(BA.ObjectToCharSequence(c._menuchange3(mostCurrent.activityBA,"\u0628\u0647 \u0627\u0628\u062a\u062f\u0627\u06cc \u0642\u0637\u0639\u0647 \u0647\u0627\u06cc \u0635\u0648\u062a\u06cc \u0631\u0633\u06cc\u062f\u0647 \u0627\u06cc\u062f.").getObject()),false);
}
return "";
}
/**
 * player_service reports whether its playback is now paused; the play button of page 1 shows it.
 */
public static String  _play_puse(boolean _paused) throws Exception{
// The play label is child 0 of _pnlplayer's child 0, and nothing changes until page 1 has been
// bound.
if (mostCurrent._pnlplayer.IsInitialized()) {
LabelWrapper _l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._pnlplayer.GetView(0).getObject())).GetView(0).getObject());
if (_paused) {
_l.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57399))));
}else {
_l.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57396))));
}
}
return "";
}
public static String  _show_prog() throws Exception{
mostCurrent._prb = c._show_progress(mostCurrent.activityBA);
return "";
}
public static String  _dismis_prog() throws Exception{
mostCurrent._prb.Dismiss();
return "";
}
/**
 * Creates the shared chapter list empty, the t2 timer and an initialized _pmap.
 */
public static String  _process_globals() throws Exception{
_fosool = new List();
_t2 = new Timer();
_pmap = new Map();
_pmap.Initialize();
return "";
}
/**
 * Sets setClipToOutline(true) through reflection so the rounded background clips the holder's
 * content. Any failure is recorded and otherwise ignored.
 */
public static String  _setcliptooutline(PanelWrapper _p) throws Exception{
try {
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _p.getObject())).RunMethod("setClipToOutline",new Object[]{true});
} 
       catch (Exception e4) {
			processBA.setLastException(e4); }
return "";
}
public static String  _setstatusbarcolor(int _color) throws Exception{
new Phone();
return "";
}
/**
 * Runs only while _cansmoth is true. It scrolls the waveform to follow the stream position, writes
 * "mm:ss" of the first visible bar into the time label, and fills the bubble when _seasoncomments
 * has an entry for that time. Any failure in one tick is recorded and the next tick tries again.
 */
public static String  _t2_tick() throws Exception{
if (_cansmoth) {
try {
// Reads the position in milliseconds through JavaObject on the _mp wrapper.
int _ti = (int) BA.ObjectToNumber(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._mp)).RunMethod("getPosition",(Object[]) Common.Null));
// A position of 37000 ms becomes "37" seconds; adding 21 (the number of bars across the width)
// gives target index 58.
mostCurrent._recyclerr2.SmoothScrollToPosition3(mostCurrent.activityBA,(int) (Double.parseDouble(_converttickstotimestring(_ti))+21.0),100.0F);
PanelWrapper _panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._recyclerr2.getParent());
LabelWrapper _timelabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(7).getObject());
// The label shows the first visible bar index as time: index 37 gives 37000 ms, which is "00:37".
_timelabel.setText(BA.ObjectToCharSequence(_converttickstotimestring2(mostCurrent._recyclerr2.GetVisibleItemPosition(true,true)*1000)));
PanelWrapper _bubble = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _panel.GetView(8).getObject());
LabelWrapper _bubblelabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _bubble.GetView(1).getObject());
ImageViewWrapper _img0 = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) _bubble.GetView(0).getObject());
if (mostCurrent._seasoncomments.ContainsKey(_timelabel.getText())) {
// The cached value is "comment#profile image". Part 0 goes to the bubble text and part 1 is loaded
// round into the bubble image, with a placeholder while it loads.
String[] _lst = Regex.Split("#",BA.ObjectToString(mostCurrent._seasoncomments.Get(_timelabel.getText())));
_bubblelabel.setText(BA.ObjectToCharSequence(_lst[0]));
Hi_RequestBuilder _builder = new Hitex_Glide().Load2(mostCurrent.activityBA,_lst[1]);
_builder.Placeholder(Common.LoadBitmap(File.getDirAssets(),"person.png")).CircleCrop().Into(_img0);
}
} 
       catch (Exception e14) {
			processBA.setLastException(e14); }
}
return "";
}
/**
 * Season _i plays in player_service (from the device when it was downloaded) and the chapter strip
 * shows it. The screen's own stream stops, so that one player plays.
 */
public static String  _up_json2(int _i) throws Exception{
// The screen's stream is paused only when it exists and is playing.
if (mostCurrent._mp.IsInitialized() && mostCurrent._mp.IsPlaying()) {
mostCurrent._mp.Pause();
}
// When the service is paused, _pos is set before StartService so the new service run sees the
// chapter. When it is running, it is asked to switch only if it holds a different chapter.
if (Common.IsPaused(processBA,player_service.getObject())) {
c._copy_map(mostCurrent.activityBA,product_main._map,_pmap);
player_service._pos = _i;
Common.StartService(processBA,player_service.getObject());
}else if(player_service._pos!=_i) {
c._copy_map(mostCurrent.activityBA,product_main._map,_pmap);
Common.CallSubNew2(processBA,player_service.getObject(),"up_json2",_i);
}
// The service chapter index is turned into a strip index by adding the two pads, so _i = 0 gives
// 2. Because _curent already holds it, a later settle on that item does not make _up_json reload
// the local stream.
_curent = _i+2;
mostCurrent._recyclerr.ScrollToPosition(_curent);
_up_lv(_curent);
return "";
}
/**
 * Loads the chapter at strip index _cs, unless it is already current. It loads the stream into
 * _mp, refetches comments, reloads the cached timed comments, and fills the waveform from the
 * saved JSON or starts its download.
 */
public static String  _up_json(int _cs) throws Exception{
if (_cs!=_curent) {
_curent = _cs;
// _cs must point at a real chapter map, not a "temp" pad.
Map _mp = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) player_maim.mostCurrent._lstnews1.Get(_cs));
if (!player_maim.mostCurrent._mp.IsInitialized()) {
// The player is created once, with event name "mp", so _mp_streamready runs when each load is
// ready.
player_maim.mostCurrent._mp.Initialize(processBA,"mp");
}
try {
// A failed load or request is only recorded; the comment cache and the waveform steps below still
// run.
player_maim.mostCurrent._mp.Load(processBA,BA.ObjectToString(_mp.Get("sound")));
_getcom(false);
} 
       catch (Exception e10) {
			processBA.setLastException(e10); }
player_maim.mostCurrent._seasoncomments.Initialize();
player_maim.mostCurrent._seasoncomments.Clear();
if (File.Exists(File.getDirInternal()+"/"+BA.ObjectToString(product_main._map.Get("id"))+"_com",BA.NumberToString(_curent))) {
player_maim.mostCurrent._seasoncomments = File.ReadMap(File.getDirInternal()+"/"+BA.ObjectToString(product_main._map.Get("id"))+"_com",BA.NumberToString(_curent));
}
// Stops before any waveform work when the file name built from the product id and chapter title
// would resolve outside the internal folder.
if (!_isinsidedir(File.getDirInternal(),BA.ObjectToString(product_main._map.Get("id"))+BA.ObjectToString(_mp.Get("title"))+".json")) {
return "";
}
// Downloads the JSON once, under event Amir, which lands in _amir_onsucess. After that the saved
// copy is read directly, in the else branch.
if (!File.Exists(File.getDirInternal(),BA.ObjectToString(product_main._map.Get("id"))+BA.ObjectToString(_mp.Get("title"))+".json")) {
Retrofit _rt = new Retrofit();
Builder _builder = new Builder();
_builder.Initialize(processBA).baseUrl("http://service.example/");
_builder.HttpLoggingInterceptor(1,"Interceptor");
_rt.Initialize(processBA,_builder);
DownloadOptions _options = _rt.SetDownloadOptions().Streaming(true);
_options.Copy(File.getDirInternal(),BA.ObjectToString(product_main._map.Get("id"))+BA.ObjectToString(_mp.Get("title"))+".json").WithKey("Key").Build();
_rt.Download("Amir",BA.ObjectToString(_mp.Get("json")));
}else {
// Rebuilds _lstnews2 as ten pads, one bar value per entry of "left", then ten pads, the same
// layout _amir_onsucess builds.
player_maim.mostCurrent._lstnews2.Initialize();
player_maim.mostCurrent._lstnews2.Add("temp");
player_maim.mostCurrent._lstnews2.Add("temp");
player_maim.mostCurrent._lstnews2.Add("temp");
player_maim.mostCurrent._lstnews2.Add("temp");
player_maim.mostCurrent._lstnews2.Add("temp");
player_maim.mostCurrent._lstnews2.Add("temp");
player_maim.mostCurrent._lstnews2.Add("temp");
player_maim.mostCurrent._lstnews2.Add("temp");
player_maim.mostCurrent._lstnews2.Add("temp");
player_maim.mostCurrent._lstnews2.Add("temp");
JSONParser _ob = new JSONParser();
_ob.Initialize(File.ReadString(File.getDirInternal(),BA.ObjectToString(product_main._map.Get("id"))+BA.ObjectToString(_mp.Get("title"))+".json"));
Map _mp2 = _ob.NextObject();
BA.ObjectToNumber(_mp2.Get("duration"));
List _left_list = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _mp2.Get("left"));
int limit32 = _left_list.getSize();
for (int _i = 0; _i < limit32; _i++) {
double _m2 = BA.ObjectToNumber(_left_list.Get(_i));
player_maim.mostCurrent._lstnews2.Add(_m2);
}
player_maim.mostCurrent._lstnews2.Add("temp");
player_maim.mostCurrent._lstnews2.Add("temp");
player_maim.mostCurrent._lstnews2.Add("temp");
player_maim.mostCurrent._lstnews2.Add("temp");
player_maim.mostCurrent._lstnews2.Add("temp");
player_maim.mostCurrent._lstnews2.Add("temp");
player_maim.mostCurrent._lstnews2.Add("temp");
player_maim.mostCurrent._lstnews2.Add("temp");
player_maim.mostCurrent._lstnews2.Add("temp");
player_maim.mostCurrent._lstnews2.Add("temp");
player_maim.mostCurrent._recyclerr2.getAdapter2().NotifyDataSetChanged();
player_maim.mostCurrent._recyclerr2.ScrollToPosition(0);
List _right_list = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _mp2.Get("right"));
int limit35 = _right_list.getSize();
for (int _i = 0; _i < limit35; _i++) {
BA.ObjectToNumber(_right_list.Get(_i));
}
BA.ObjectToString(_mp2.Get("_generator"));
}
}
return "";
}
/**
 * Resolves both paths canonically and requires the target to start with the folder path plus a
 * separator. For example, a name such as "5../../x.json" resolves above the folder and returns
 * false, while "5intro.json" stays inside and returns true.
 */
private static boolean _isinsidedir(String _dir,String _name) throws java.io.IOException {
String _base = new java.io.File(_dir).getCanonicalPath();
String _target = new java.io.File(_dir,_name).getCanonicalPath();
return _target.startsWith(_base + java.io.File.separator);
}
// Restyles the chapter label at the given adapter position with the given colour and size;
// failures are logged under the given id.
private static void _styleposition(int _position,int _color,float _size,String _logid) {
try {
ViewHolderData _vv = mostCurrent._recyclerr.FindViewHolderForAdapterPosition(_position);
LabelWrapper _l3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _vv.getParent().GetView(0).getObject());
_l3.SetTextColorAnimated(100,_color);
_l3.SetTextSizeAnimated(100,_size);
} 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl(_logid,BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
}
/**
 * Highlights the chapter label at _cs with the accent colour and size 13, and dims up to three
 * labels on each side to size 10. Each label is restyled separately, so a missing view only logs.
 */
public static String  _up_lv(int _cs) throws Exception{
_styleposition(_cs,-16751315,13.0F,"028442626");
_styleposition(_cs-1,-8355906,10.0F,"028442627");
_styleposition(_cs-2,-8355906,10.0F,"028442628");
_styleposition(_cs-3,-8355906,10.0F,"028442629");
_styleposition(_cs+1,-8355906,10.0F,"028442630");
_styleposition(_cs+2,-8355906,10.0F,"028442631");
_styleposition(_cs+3,-8355906,10.0F,"028442632");
return "";
}
/**
 * Limits the view to the given number of lines and ends overflowing text with an ellipsis.
 * _lbl_lines calls it through JavaObject.
 */
public void limittext(TextView view, int lines) {
view.setLines(lines);
view.setEllipsize(TextUtils.TruncateAt.END);
}
}
