/*
 * Shows the shop's home page and routes its taps. onCreate builds the process BA once, finishes
 * any earlier instance and posts WaitForLayout. WaitForLayout polls every 5 ms until the layout
 * has a width, then calls afterFirstLayout, which creates the activity BA, runs the process and
 * activity globals and raises activity_create and activity_resume. _activity_create parses the
 * cats file and lays out a sectionlv of categories plus the mini-player bar. The click handlers
 * open the player, toggle playback, open the tops list in prodouct_list, or close the bar and call
 * deletall on the player service.
 */
package com.brivaro.app;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * The shop's home page: its top-level categories and the tops tile, with the mini-player bar.
 */
public class home extends Activity implements B4AActivity{
	/**
	 * The instance that events act on; onPause sets it to null and onResume sets it back, and the
	 * deferred runnables compare against it to drop work meant for an older instance.
	 */
	public static home mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process, whose firsttime argument it
	 * becomes.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance paused without finishing; the next onCreate finishes it so one
     * instance is left, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
public anywheresoftware.b4a.keywords.Common __c = null;
public static String _searchtemp = "";
public static anywheresoftware.b4a.objects.collections.List _lsttags_backup = null;
public anywheresoftware.b4a.objects.PanelWrapper _player_now = null;
public com.brivaro.app.c _c = null;
public com.brivaro.app.prodouct_list _prodouct_list = null;
public com.brivaro.app.player_service _player_service = null;

public static Class<?> getObject() {
		return home.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.brivaro.app", "com.brivaro.app.home");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (home).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns false the runnable is not posted here; it has been handed
        // to StarterHelper as an argument.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout has not been measured yet, so the check is posted
            // again 5 ms later; a layout sized after 12 ms is found on the third run.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// The measured size is written into the layout params so the layout keeps that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.brivaro.app", "com.brivaro.app.home");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (home) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If onPause or a newer instance has replaced mostCurrent during activity_create, this
		// instance gets no resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (home) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout runs, so a pause before that raises no
        // activity_pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (home) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null before the first layout; in that case afterFirstLayout raises the
        // resume event itself.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
    }
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Posted, so by the time it runs this instance may have paused or been replaced; then
			// nothing is raised.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (home) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _cats = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
com.brivaro.app.sectionlv _sec = null;
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.constants.Colors.White);
// the top-level categories of the shop (parent 0), as "id#title#image" entries
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// Reads the cats file from internal storage as a JSON array of maps; an entry {id:12, title:Books,
// image:b.png, parent:0} becomes "12#Books#b.png", and one with parent 3 is skipped.
_parser.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cats"));
_cats = _parser.NextArray();
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_m = new anywheresoftware.b4a.objects.collections.Map();
{
final int step = 1;
// With an empty array the limit is -1, so the loop body never runs and sectionlv gets an empty
// list.
final int limit = (int) (_cats.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// One Map wrapper is reused: setObject points it at each element in turn.
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_cats.Get(_i)));
if ((int)(BA.ObjectToNumber(_m.Get((Object)("parent"))))==0) { 
_lst.Add((Object)(BA.NumberToString(BA.ObjectToNumber(_m.Get((Object)("id"))))+"#"+BA.ObjectToString(_m.Get((Object)("title")))+"#"+BA.ObjectToString(_m.Get((Object)("image")))));};
 }
};
// sectionlv adds its "temp" tile, which raises btnTops_Click here
_sec = new com.brivaro.app.sectionlv();
// The panel wraps the activity's own view group, so sectionlv adds its views straight onto the
// activity; 100%x and 33%x are pixel sizes taken from the screen width.
_sec._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_lst,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
// The bar panel returned here is kept in _player_now so activity_resume and close_pl_click can
// show and hide it.
mostCurrent._player_now = mostCurrent._c._creat_player(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// while player_service runs, the mini-player bar shows what it plays
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,player_service.getObject())==false) { 
mostCurrent._c._player_now_show(mostCurrent.activityBA,mostCurrent._player_now);
 };
return "";
}
public static String  _open_player_click() throws Exception{
// the player screen reads _pmap, so the service's map is copied into it first
mostCurrent._c._copy_map(mostCurrent.activityBA,player_service._map2,player_maim._pmap);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(player_maim.getObject()));
return "";
}
public static String  _play_now_button_click() throws Exception{
// The bar's play button starts player_service as the notification's play button does: the
// playback pauses or resumes, and the notification follows.
processBA.context.startService(new android.content.Intent(processBA.context,player_service.class).setAction("play").putExtra("NotificationClickEvent","play"));
return "";
}
public static String  _btntops_click() throws Exception{
// the tops page: three parts in q ask pl_req for the featured products
mostCurrent._prodouct_list._temp = "-1#temp#temp";
mostCurrent._prodouct_list._mode = "q";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._prodouct_list.getObject()));
return "";
}
public static String  _close_pl_click() throws Exception{
mostCurrent._c._player_now_hide(mostCurrent.activityBA,mostCurrent._player_now);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._player_service.getObject()),"deletall");
return "";
}
public static String  _globals() throws Exception{
// Each new activity instance starts with an empty panel; activity_create replaces it with the bar
// from _creat_player.
mostCurrent._player_now = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process through main.initializeProcessGlobals, so these values outlive each
// activity instance.
_searchtemp = "";
_lsttags_backup = new anywheresoftware.b4a.objects.collections.List();
_lsttags_backup.Initialize();
return "";
}
}
