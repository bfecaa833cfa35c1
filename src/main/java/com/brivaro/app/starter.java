/*
 * Holds the shop key in _forooshgahname and, when the service is created, copies the categories
 * file from the assets into internal storage unless a copy is already there. Its Android lifecycle
 * methods raise service_create, service_start and service_destroy, which processBA dispatches to
 * the matching underscore methods.
 */
package com.brivaro.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import android.app.Service;

/**
 * The starter service: created before the first activity, it holds the shop key and puts the
 * shop's categories file where the modules read it.
 */
public class starter extends Service {
	static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;

public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // The first creation in the process builds processBA and runs main's process globals
        // before loading this class's subs.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.brivaro.app", "com.brivaro.app.starter");
            main.initializeProcessGlobals();
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        // service_create, and with it the file copy, is raised only when startFromServiceCreate
        // returns true.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                BA.LogInfo("** Service (starter) Start **");
                processBA.raiseEvent(null, "service_start");
            }});
		// START_NOT_STICKY: if the system kills the process, it does not restart the service on
		// its own.
		return android.app.Service.START_NOT_STICKY;
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
		// Raised while processBA.service still points here; the reference and mostCurrent are
		// cleared only afterwards.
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
public static String _forooshgahname = "";
public static String  _process_globals() throws Exception{
// the shop key that every request to the web service carries as KEY
_forooshgahname = "brivaro-demo-key";
return "";
}
public static String  _service_create() throws Exception{
// c._get_par (which product_list_lv calls) and home read the shop's categories from the internal folder
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cats")==anywheresoftware.b4a.keywords.Common.False) {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cats",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cats"));
}
return "";
}
public static String  _service_start() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
}
