/*
 * Stops playback from a started service: each start calls deletall on player_service when that
 * service is running, then stops itself. onCreate builds the shared process BA only on the first
 * creation and runs the process globals, then raises service_create. onStartCommand raises
 * service_start through StarterHelper. onDestroy raises service_destroy and clears the static
 * references.
 */
package com.brivaro.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import android.app.Service;

/**
 * Started by the player notification when it is swiped away: it stops the playback.
 */
public class delserv extends Service {
	static delserv mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;

public static Class<?> getObject() {
		return delserv.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // processBA is static, so only the first creation in a process builds it, runs the process
        // globals and loads the subs; later creations reuse it.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.brivaro.app", "com.brivaro.app.delserv");
            main.initializeProcessGlobals();
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (delserv) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                BA.LogInfo("** Service (delserv) Start **");
                processBA.raiseEvent(null, "service_start");
            }});
		// START_NOT_STICKY: if the system kills the service it is not recreated, so it runs again
		// only when started anew.
		return android.app.Service.START_NOT_STICKY;
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (delserv) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public com.brivaro.app.player_service _player_service = null;
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start() throws Exception{
// deletall hides the mini-player bars, stops both players and the player service
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._player_service.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._player_service.getObject()),"deletall");
 };
// The service stops itself at the end of every start, whether or not deletall ran.
anywheresoftware.b4a.keywords.Common.StopService(processBA,delserv.class);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
}
