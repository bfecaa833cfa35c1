/*
 * Runs audio playback as an Android service, with shared player state held in static fields that
 * the app's screens also read and change. A broadcast receiver wraps any incoming intent and
 * starts the service. Each start reaches service_start, which either loads the track at _pos from
 * player_maim's list or handles a notification button whose action name it reads from the intent
 * extras. The notification built by _creat_notif sends those button clicks back to the service.
 * Track changes go through _up_json2, which stops everything with _deletall and then starts the
 * service again, so every track change repeats the whole start path.
 */
package com.brivaro.app;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import com.sylavio.activity.StartActivity2;

/**
 * Background audio service. Player state lives in static fields shared with the activities; _mp
 * streams from a URL and _mp_offline plays files already downloaded.
 */
public class player_service extends Service {
	/**
	 * Turns any matching broadcast into a service start. The original intent travels inside the
	 * extra "b4a_internal_intent", and handleStart later unwraps it with handleStartIntent.
	 */
	public static class player_service_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (player_service) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, player_service.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}

	/**
	 * Set to the live instance in onCreate and cleared in onDestroy. The static methods use it to
	 * reach _service and the other modules.
	 */
	static player_service mostCurrent;
	/**
	 * Static, so it is created once per process and kept when the service is destroyed and created
	 * again.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    

public static Class<?> getObject() {
		return player_service.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the BA, runs the process globals and loads
        // the sub table. Later creations reuse it and only attach a new ServiceHelper.
        if (processBA == null) {
		
            processBA = new BA(this, null, null, "com.brivaro.app", "com.brivaro.app.player_service");
            if (BA.isShellModeRuntimeCheck(processBA)) 
                processBA.raiseEvent2(null, true, "SHELL", false);
				
            try {
                // Runs initializeProcessGlobals on the package's main class through reflection.
                // Any failure is rethrown unchecked, so the service cannot be created without its
                // globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs, which handleStart searches for service_start.
            processBA.loadHtSubs(this.getClass());
            
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) 
			processBA.raiseEvent2(null, true, "CREATE", true, "com.brivaro.app.player_service", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		
        // If the starter says the service can be created now, service_create fires here. Otherwise
        // the deferred runnable in onStartCommand raises it just before the first start is
        // handled.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (player_service) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The deprecated entry point passes zero for flags and startId and delegates to
		// onStartCommand.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the starter can run the start at once, the runnable handles it and the empty
    	// statement skips the else branch. Otherwise the work waits for layout, and that runnable
    	// raises service_create first.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (player_service) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means the system will not restart the service by itself after killing
		// it. Playback resumes only when something calls StartService again.
		return android.app.Service.START_NOT_STICKY;
        }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (player_service) Start **");
    	// The start event is optional. If service_start declares a parameter it receives the
    	// unwrapped intent, otherwise it is raised with no arguments.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (player_service) Destroy **");
		// service_destroy is raised before processBA.service and mostCurrent are cleared, so the
		// handler can still reach them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients can start this service but cannot bind to it.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Plays streamed audio from a URL. Its events use the "mp" prefix, so mp_streamready is called
 * when a stream is ready.
 */
public static anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _mp = null;
/**
 * Plays a downloaded mp3 from internal storage. Its events use the "mp_off" prefix.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp_offline = null;
/**
 * Holds the current track entry, with keys title and sound plus the id copied from _map2.
 */
public static anywheresoftware.b4a.objects.collections.Map _map = null;
/**
 * Holds the collection the tracks belong to: its id, section or section_title. The id also names
 * the local cover image, the downloaded mp3s and the saved-position file.
 */
public static anywheresoftware.b4a.objects.collections.Map _map2 = null;
public static anywheresoftware.b4a.objects.collections.List _lst = null;
public static Object _obj = null;
/**
 * Zero-based index of the current track in player_maim's _fosool list.
 */
public static int _pos = 0;
/**
 * Stops _deletall from running twice. It is set by _deletall and cleared only at the start of
 * service_start.
 */
public static boolean _stopping = false;
public static barxdroid.NotificationBuilder.NotificationBuilder _notificationbuilder = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpnotif = null;
/**
 * References to the app's other modules. The static methods reach them through mostCurrent to
 * raise subs or check whether a screen is paused.
 */
public StartActivity2 _startactivity2 = null;
public starter _starter = null;
public c _c = null;
public main _main = null;
public log_in _log_in = null;
public forget _forget = null;
public verify_imeno _verify_imeno = null;
public addadress _addadress = null;
public login _login = null;
public verify _verify = null;
public sabt_nam _sabt_nam = null;
public player_maim _player_maim = null;
public product_main _product_main = null;
public home _home = null;
public img_chang _img_chang = null;
public myjsonreceiver _myjsonreceiver = null;
public wooov _wooov = null;
public home_imeno _home_imeno = null;
public myads _myads = null;
public prodouct_list _prodouct_list = null;
public product_imeno _product_imeno = null;
public p_list _p_list = null;
public delserv _delserv = null;
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return true;
}
/**
 * Builds and posts the player notification. When _playing is true it shows the pause icon and is
 * ongoing, so it cannot be swiped away; when false it shows the play icon and can be dismissed.
 */
public static String  _creat_notif(String _title,String _art,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img,boolean _playing) throws Exception{
// Each button's click tag is one of the action names that service_start's switch handles: act,
// close, prev, play or next.
barxdroid.NotificationBuilder.NotificationCustomLayout _clayout = null;
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _nm = null;
anywheresoftware.b4j.object.JavaObject _channel = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_clayout = new barxdroid.NotificationBuilder.NotificationCustomLayout();
_notificationbuilder.Initialize(processBA);
_clayout.Initialize("music");
_clayout.SetTextField("Title",_title);
_clayout.SetTextField("Artist",_art);
_clayout.setEnableClickEvent(processBA,"Title",(Object)(anywheresoftware.b4a.keywords.Common.Null),"act");
_clayout.setEnableClickEvent(processBA,"Artist",(Object)(anywheresoftware.b4a.keywords.Common.Null),"act");
_clayout.SetImage("cover",(android.graphics.Bitmap)(_img.getObject()));
_clayout.setEnableClickEvent(processBA,"cover",(Object)(anywheresoftware.b4a.keywords.Common.Null),"act");
_clayout.SetImage("close",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"close.png").getObject()));
_clayout.setEnableClickEvent(processBA,"close",(Object)(anywheresoftware.b4a.keywords.Common.Null),"close");
_clayout.SetImage("Prev",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"previous-track.png").getObject()));
_clayout.setEnableClickEvent(processBA,"Prev",(Object)(anywheresoftware.b4a.keywords.Common.Null),"prev");
// The play button shows the pause image while playing and the play image while paused. It always
// sends "play", and service_start decides whether to pause or resume.
if (_playing==anywheresoftware.b4a.keywords.Common.True) { 
_clayout.SetImage("play",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pause-bars.png").getObject()));
 }else {
_clayout.SetImage("play",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play-button.png").getObject()));
 };
_clayout.setEnableClickEvent(processBA,"play",(Object)(anywheresoftware.b4a.keywords.Common.Null),"play");
_clayout.SetImage("next",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play-next-button.png").getObject()));
_clayout.setEnableClickEvent(processBA,"next",(Object)(anywheresoftware.b4a.keywords.Common.Null),"next");
_notificationbuilder.setDeleteService(processBA,(Object)(mostCurrent._delserv.getObject()));
_notificationbuilder.setSmallIcon("icon");
_notificationbuilder.setDefaultLight(anywheresoftware.b4a.keywords.Common.False);
_notificationbuilder.setAutoCancel(anywheresoftware.b4a.keywords.Common.False);
_notificationbuilder.setDefaultSound(anywheresoftware.b4a.keywords.Common.True);
_notificationbuilder.setDefaultVibrate(anywheresoftware.b4a.keywords.Common.False);
_notificationbuilder.setCustomLayout((android.widget.RemoteViews)(_clayout.BuildLayout()));
// 2 matches Notification.PRIORITY_MAX. Before Android 8.0 the builder's priority and sound
// settings apply directly.
_notificationbuilder.setPriority((int) (2));
if (_playing==anywheresoftware.b4a.keywords.Common.True) { 
_notificationbuilder.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
 }else {
_notificationbuilder.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.False);
 };
_p = new anywheresoftware.b4a.phone.Phone();
// Android 8.0+ needs a notification channel
if (_p.getSdkVersion()>=26) { 
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(processBA);
_nm = new anywheresoftware.b4j.object.JavaObject();
_nm.InitializeStatic("android.app.NotificationManager");
_channel = new anywheresoftware.b4j.object.JavaObject();
// Creates the channel with importance 3 (IMPORTANCE_DEFAULT) and no sound. Creating an existing
// channel id again is harmless, but it does not change that channel's settings.
_channel.InitializeNewInstance("android.app.NotificationChannel",new Object[]{(Object)("MyChannelId1"),(Object)("My Channel"),(Object)(3)});
_channel.RunMethod("setSound",new Object[]{anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null});
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) _jo.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _context.RunMethod("getSystemService",new Object[]{(Object)("notification")}));
_jo.RunMethod("createNotificationChannel",new Object[]{_channel.getObject()});
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) _jo.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _notificationbuilder.getObject());
// Ties the notification to the channel created above so it can be shown on Android 8.0 and later.
_jo.RunMethod("setChannelId",new Object[]{(Object)("MyChannelId1")});
// Sets the ongoing flag again on the underlying builder object after the channel id has been set,
// so the flag matches _playing.
if (_playing==anywheresoftware.b4a.keywords.Common.True) { 
_jo.RunMethod("setOngoing",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
 }else {
_jo.RunMethod("setOngoing",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.False)});
 };
 };
// Always uses id 1, so each call replaces the previous player notification. _deletall cancels that
// same id.
_notificationbuilder.Notify(processBA,(int) (1));
return "";
}
/**
 * Builds a File from the directory and name and asks androidx FileProvider for a content URI. The
 * authority is the package name plus ".provider", so a provider with that authority must be
 * declared for the call to succeed.
 */
public static Object  _createfileprovideruri(String _dir,String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _fileprovider = null;
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _file = null;
_fileprovider = new anywheresoftware.b4j.object.JavaObject();
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(processBA);
_fileprovider.InitializeStatic("androidx.core.content.FileProvider");
_file = new anywheresoftware.b4j.object.JavaObject();
_file.InitializeNewInstance("java.io.File",new Object[]{(Object)(_dir),(Object)(_filename)});
return _fileprovider.RunMethod("getUriForFile",new Object[]{_context.getObject(),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".provider"),_file.getObject()});
}
public static String  _deletall() throws Exception{
// The bars' close_pl_Click, raised below, calls deletall again while the service stops.
if (_stopping) { 
return "";};
_stopping = anywheresoftware.b4a.keywords.Common.True;
// Each screen gets its own try block, so a failure with one screen does not stop the others from
// being told. The call is posted with CallSubDelayed, and only screens that are not paused get it.
try { 
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._product_main.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._product_main.getObject(),"close_pl_Click");
 };
 } 
       catch (Exception e39) {
			processBA.setLastException(e39);
 };
try { 
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._home.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._home.getObject(),"close_pl_Click");
 };
 } 
       catch (Exception e44) {
			processBA.setLastException(e44);
 };
try { 
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._p_list.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._p_list.getObject(),"close_pl_Click");
 };
 } 
       catch (Exception e49) {
			processBA.setLastException(e49);
 };
// The streaming and offline players are stopped in separate blocks. If one was never initialized
// or already released, its exception is recorded and the other is still stopped.
try { 
// Sends True to player_maim's play_puse, the same value the pause branch of service_start sends,
// so the player screen shows the paused state.
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._player_maim.getObject(),"play_puse",(Object)(anywheresoftware.b4a.keywords.Common.True));
_mp.Stop();
_mp.Release();
_notificationbuilder.Cancel(processBA,(int) (1));
 } 
       catch (Exception e56) {
			processBA.setLastException(e56);
 };
try { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._player_maim.getObject(),"play_puse",(Object)(anywheresoftware.b4a.keywords.Common.True));
_mp_offline.Stop();
_mp_offline.Release();
_notificationbuilder.Cancel(processBA,(int) (1));
 } 
       catch (Exception e64) {
			processBA.setLastException(e64);
 };
// _stopping stays true after the service stops. A later _deletall call does nothing until
// service_start clears the flag.
anywheresoftware.b4a.keywords.Common.StopService(processBA,player_service.getObject());
return "";
}
public static String  _mp_streamready() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
try { 
// Raised when the stream from _mp.Load is ready. It starts playback and then seeks to a saved
// position if one exists.
_mp.Play();
_m = new anywheresoftware.b4a.objects.collections.Map();
// The saved position is a map file in internal/motal named by the collection id. For example, id
// 42 reads internal/motal/42. Its "sec" value is passed to setPosition as it is.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/motal",BA.ObjectToString(_map2.Get((Object)("id"))))) { 
_m = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/motal",BA.ObjectToString(_map2.Get((Object)("id"))));
// resume from the saved position
if (_m.ContainsKey((Object)("sec"))) { 
_mp.setPosition((int) (BA.ObjectToNumber(_m.Get((Object)("sec")))));};
 };
// Replaces the "preparing" notification that service_start posted with the real section title and
// the playing state.
_creat_notif(BA.ObjectToString(_map.Get((Object)("title"))),BA.ObjectToString(_map2.Get((Object)("section_title"))),_bmpnotif,anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
 };
// Kept in its own try block so that player_maim's progress indicator is dismissed even if playback
// or the notification failed.
try { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._player_maim.getObject()),"dismis_prog");
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
 };
return "";
}
/**
 * Completion handler for the offline player. It does nothing, so the next track is not started
 * automatically.
 */
public static String  _mpoff_complete() throws Exception{
return "";
}
public static String  _nextd() throws Exception{
// Moves forward only while a next entry exists. With 5 entries and _pos 3, it goes to 4. With _pos
// 4, it shows a toast instead.
if (_pos<mostCurrent._player_maim._fosool.getSize()-1) { 
// _up_json2 changes _pos before the call below, so player_maim receives the new index.
_up_json2((int) (_pos+1));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._player_maim.getObject(),"up_json2",(Object)(_pos));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._c._menuchange3(processBA,"\u0628\u0647 \u0627\u0646\u062a\u0647\u0627\u06cc \u0642\u0637\u0639\u0647 \u0647\u0627\u06cc \u0635\u0648\u062a\u06cc \u0631\u0633\u06cc\u062f\u0647 \u0627\u06cc\u062f.").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _notif_play_puse(boolean _play) throws Exception{
// Rebuilds the notification with the same title, section and cover. Only the playing state and the
// matching icon and ongoing flag change.
if (_play==anywheresoftware.b4a.keywords.Common.True) { 
_creat_notif(BA.ObjectToString(_map.Get((Object)("title"))),BA.ObjectToString(_map2.Get((Object)("section_title"))),_bmpnotif,anywheresoftware.b4a.keywords.Common.True);
 }else {
_creat_notif(BA.ObjectToString(_map.Get((Object)("title"))),BA.ObjectToString(_map2.Get((Object)("section_title"))),_bmpnotif,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _playbtn() throws Exception{
// Passes false, so the notification shows the play icon and can be dismissed.
_creat_notif(BA.ObjectToString(_map.Get((Object)("title"))),BA.ObjectToString(_map2.Get((Object)("section_title"))),_bmpnotif,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _prev() throws Exception{
// Moves back only when _pos is above zero. At the first track it shows a toast instead.
if (_pos>0) { 
_up_json2((int) (_pos-1));
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._player_maim.getObject(),"up_json2",(Object)(_pos));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._c._menuchange3(processBA,"\u0628\u0647 \u0627\u0628\u062a\u062f\u0627\u06cc \u0642\u0637\u0639\u0647 \u0647\u0627\u06cc \u0635\u0648\u062a\u06cc \u0631\u0633\u06cc\u062f\u0647 \u0627\u06cc\u062f.").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Gives every shared field a fresh empty object: _pos starts at 0 and _stopping at false.
_mp = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_mp_offline = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_map = new anywheresoftware.b4a.objects.collections.Map();
_map2 = new anywheresoftware.b4a.objects.collections.Map();
_lst = new anywheresoftware.b4a.objects.collections.List();
_obj = new Object();
_pos = 0;
_stopping = false;
_notificationbuilder = new barxdroid.NotificationBuilder.NotificationBuilder();
_bmpnotif = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _pusebtn() throws Exception{
// Passes true, so the notification shows the pause icon and stays ongoing.
_creat_notif(BA.ObjectToString(_map.Get((Object)("title"))),BA.ObjectToString(_map2.Get((Object)("section_title"))),_bmpnotif,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _service_create() throws Exception{
// This runs before any start is handled, because both create paths raise service_create ahead of
// handleStart.
mostCurrent._service.AutomaticForegroundMode = 2;
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
String _action = "";
anywheresoftware.b4a.objects.IntentWrapper _closedialogintent = null;
anywheresoftware.b4a.phone.Phone _p = null;
// A new start re-enables _deletall, which may have been left guarded by an earlier stop.
_stopping = anywheresoftware.b4a.keywords.Common.False;
// On the first start, before player_maim has supplied data, the map is created empty so the
// lookups below do not fail.
if (_map2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_map2.Initialize();};
// Playback data comes from player_maim only when its map carries an id; otherwise the previous
// _map2 stays in use.
if (mostCurrent._player_maim._pmap.ContainsKey((Object)("id"))) { 
mostCurrent._c._copy_map(processBA,mostCurrent._player_maim._pmap,_map2);
 };
// _map holds the entry at _pos in player_maim's _fosool list, tagged with the same id as _map2.
_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) (mostCurrent._player_maim._fosool.Get(_pos)));
_map.Put((Object)("id"),_map2.Get((Object)("id")));
// If the collection has no section_title, its section value is used as the notification's second
// line.
if (_map2.ContainsKey((Object)("section_title"))==anywheresoftware.b4a.keywords.Common.False) { 
_map2.Put((Object)("section_title"),_map2.Get((Object)("section")));};
// Looks for a cover image named by id, for example 42notifimg.jpg. If none exists, the app icon is
// used.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(_map2.Get((Object)("id")))+"notifimg.jpg")) { 
_bmpnotif = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(_map2.Get((Object)("id")))+"notifimg.jpg");
 }else {
_bmpnotif = anywheresoftware.b4a.keywords.Common.Application.getIcon();
 };
// The extras text "no extras" marks a plain start that should load the track at _pos. Any other
// extras are taken as a notification button click.
if ((_startingintent.ExtrasToString()).equals("no extras")) { 
try { 
// play the downloaded file if present, otherwise stream it
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(_map2.Get((Object)("id")))+"_"+BA.NumberToString(_pos)+".mp3")) { 
_mp_offline.Initialize2(processBA,"mpoff");
_mp_offline.Load(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(_map2.Get((Object)("id")))+"_"+BA.NumberToString(_pos)+".mp3");
_mp_offline.Play();
_creat_notif(BA.ObjectToString(_map.Get((Object)("title"))),BA.ObjectToString(_map2.Get((Object)("section_title"))),_bmpnotif,anywheresoftware.b4a.keywords.Common.True);
 }else {
_mp.Initialize(processBA,"mp");
// The stream URL is the track's "sound" value. Playback begins only in mp_streamready, after
// loading finishes.
_mp.Load(processBA,BA.ObjectToString(_map.Get((Object)("sound"))));
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._player_maim.getObject()),"show_prog");
// until the stream is ready the notification says it is preparing, with the play icon
_creat_notif(BA.ObjectToString(_map.Get((Object)("title"))),("آماده سازی برای پخش آنلاین"),_bmpnotif,anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
 };
 }else {
// cut the clicked action name out of the extras text
_action = (_startingintent.ExtrasToString()).substring((int) (31));
switch (BA.switchObjectToInt(_action.substring((int) (0),_action.length()-2),"play","act","next","prev","close")) {
case 0: {
// Chooses the player the same way a fresh start does. If the downloaded file exists, the offline
// player is toggled, otherwise the streaming one.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(_map2.Get((Object)("id")))+"_"+BA.NumberToString(_pos)+".mp3")) { 
if (_mp_offline.IsPlaying()) { 
_mp_offline.Pause();
_creat_notif(BA.ObjectToString(_map.Get((Object)("title"))),BA.ObjectToString(_map2.Get((Object)("section_title"))),_bmpnotif,anywheresoftware.b4a.keywords.Common.False);
// Tells player_maim the new state. True is sent after pausing and False after resuming, which is
// inverted relative to the notification's flag.
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._player_maim.getObject(),"play_puse",(Object)(anywheresoftware.b4a.keywords.Common.True));
 }else {
_mp_offline.Play();
_creat_notif(BA.ObjectToString(_map.Get((Object)("title"))),BA.ObjectToString(_map2.Get((Object)("section_title"))),_bmpnotif,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._player_maim.getObject(),"play_puse",(Object)(anywheresoftware.b4a.keywords.Common.False));
 };
 }else {
if (_mp.IsPlaying()) { 
_mp.Pause();
_creat_notif(BA.ObjectToString(_map.Get((Object)("title"))),BA.ObjectToString(_map2.Get((Object)("section_title"))),_bmpnotif,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._player_maim.getObject(),"play_puse",(Object)(anywheresoftware.b4a.keywords.Common.True));
 }else {
_mp.Play();
_creat_notif(BA.ObjectToString(_map.Get((Object)("title"))),BA.ObjectToString(_map2.Get((Object)("section_title"))),_bmpnotif,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._player_maim.getObject(),"play_puse",(Object)(anywheresoftware.b4a.keywords.Common.False));
 };
 };
// Each screen that is not paused gets Activity_Resume posted, so it can refresh its player bar to
// the new state.
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._home.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._home.getObject(),"Activity_Resume");
 };
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._p_list.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._p_list.getObject(),"Activity_Resume");
 };
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._product_main.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._product_main.getObject(),"Activity_Resume");
 };
 break; }
case 1: {
// Copies the current collection back into player_maim's map so the screen opens on what is
// playing.
mostCurrent._c._copy_map(processBA,_map2,mostCurrent._player_maim._pmap);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._player_maim.getObject()));
_closedialogintent = new anywheresoftware.b4a.objects.IntentWrapper();
// Broadcasting CLOSE_SYSTEM_DIALOGS collapses the notification shade after the click.
_closedialogintent.Initialize("android.intent.action.CLOSE_SYSTEM_DIALOGS","");
_p = new anywheresoftware.b4a.phone.Phone();
_p.SendBroadcastIntent((android.content.Intent)(_closedialogintent.getObject()));
 break; }
case 2: {
_nextd();
 break; }
case 3: {
_prev();
 break; }
case 4: {
// Stops both players, tells the screens, cancels the notification and stops the service, then
// collapses the shade.
_deletall();
_closedialogintent = new anywheresoftware.b4a.objects.IntentWrapper();
_closedialogintent.Initialize("android.intent.action.CLOSE_SYSTEM_DIALOGS","");
_p = new anywheresoftware.b4a.phone.Phone();
_p.SendBroadcastIntent((android.content.Intent)(_closedialogintent.getObject()));
 break; }
default:
 break;
}
;
 };
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
/**
 * Stores the new index, stops the current playback and service, then starts the service again.
 * That start reaches service_start, which loads the track at the new _pos and clears _stopping.
 */
public static String  _up_json2(int _pos2) throws Exception{
_pos = _pos2;
_deletall();
anywheresoftware.b4a.keywords.Common.StartService(processBA,player_service.getObject());
return "";
}
}
