/*
 * Shows an audio-player popup over a host panel and drives playback of one HTTP stream through the
 * _amp_tplayer31 player. _initialize loads the "player" layout and lays an elevated, full-size
 * overlay panel (_parent1) over the host. Callers set the title and body text with _setonvan and
 * _setcontent before _settargetlink, because _settargetlink stores the URL and at once builds the
 * popup through _playerd, which reads both strings and starts playback and a one-second timer.
 * Views created with event names route taps to the matching _click subs, and the timer's ticks go
 * to _timer_tick, which syncs the elapsed label and seek bar. The _loaded flag, shared by those
 * handlers, decides whether a play tap must load the stream again.
 */
package com.brivaro.app;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class myplayer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA for this instance only once, and fills the static sub table on the first
     * instance only, so later instances reuse it. It then runs _class_globals, so every field
     * holds a fresh wrapper before _initialize uses it.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.brivaro.app.myplayer");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called by reflection with a single null argument;
        // otherwise it is raised as the "class_globals" event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", myplayer.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * True while _targetlinks has been loaded into the player and not since stopped or completed.
 */
public boolean _loaded = false;
public Amp.Tplayer.amp_tplayer3 _amp_tplayer31 = null;
public anywheresoftware.b4a.objects.LabelWrapper _elapsed = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _sekpos = null;
public anywheresoftware.b4a.objects.Timer _timer = null;
public anywheresoftware.b4a.objects.LabelWrapper _playicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbplayer = null;
public anywheresoftware.b4a.objects.PanelWrapper _players = null;
public String _onvan = "";
public String _content = "";
public anywheresoftware.b4a.objects.PanelWrapper _parent1 = null;
public String _targetlinks = "";
public String _backwarlink = "";
public String _forwardlink = "";
public anywheresoftware.b4a.objects.collections.List _itemlistlink = null;
public com.sylavio.activity.StartActivity2 _startactivity2 = null;
public com.brivaro.app.main _main = null;
public com.brivaro.app.log_in _log_in = null;
public com.brivaro.app.forget _forget = null;
public com.brivaro.app.verify_imeno _verify_imeno = null;
public com.brivaro.app.addadress _addadress = null;
public com.brivaro.app.login _login = null;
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
 * Clearing _loaded makes the next play tap load the stream again.
 */
public String  _amp_tplayer31_complete() throws Exception{
// Stops the player and restores the play icon's glyph, as _stopicon_click does.
_amp_tplayer31._stop();
_playicon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe037))));
_loaded = __c.False;
return "";
}
public String  _backicon_click() throws Exception{
// An empty _backwarlink makes the tap do nothing; a load or play failure is stored with
// setLastException instead of being thrown.
try { if ((_backwarlink).equals("") == false) { 
_amp_tplayer31._load("http",_backwarlink);
_amp_tplayer31._play();
 }
 } 
       catch (Exception e9) {
			ba.setLastException(e9); };
return "";
}
public String  _class_globals() throws Exception{
// Resets all state to fresh, not-yet-initialized wrappers; the views get their Initialize calls
// later, in _initialize and _playerd.
_loaded = __c.False;
_amp_tplayer31 = new Amp.Tplayer.amp_tplayer3();
_elapsed = new anywheresoftware.b4a.objects.LabelWrapper();
_sekpos = new anywheresoftware.b4a.objects.SeekBarWrapper();
_timer = new anywheresoftware.b4a.objects.Timer();
_playicon = new anywheresoftware.b4a.objects.LabelWrapper();
_lbplayer = new anywheresoftware.b4a.objects.LabelWrapper();
_players = new anywheresoftware.b4a.objects.PanelWrapper();
_onvan = "";
_content = "";
_parent1 = new anywheresoftware.b4a.objects.PanelWrapper();
_targetlinks = "";
_backwarlink = "";
_forwardlink = "";
_itemlistlink = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _close_click() throws Exception{
// Drops every popup added by _settargetlink, then hides the overlay, stops audio and halts the
// timer so _timer_tick stops firing. _loaded is left as it is.
_parent1.RemoveAllViews();
_parent1.setVisible(__c.False);
_amp_tplayer31._stop();
_timer.setEnabled(__c.False);
return "";
}
public String  _forwardicon_click() throws Exception{
// Same as _backicon_click, but for _forwardlink.
try { if ((_forwardlink).equals("") == false) { 
_amp_tplayer31._load("http",_forwardlink);
_amp_tplayer31._play();
 }
 } 
       catch (Exception e9) {
			ba.setLastException(e9); };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,String _reference) throws Exception{
innerInitialize(_ba);
_parent.LoadLayout("player",ba);
// The player is switched to its small mode before any popup is built.
_amp_tplayer31._setmode(_amp_tplayer31._mode_small);
_itemlistlink.Initialize();
// The overlay gets an empty event name, so it raises no events of its own; elevation 15dip draws
// it above its siblings in the host.
_parent1.Initialize(ba,"");
_parent1.setElevation(__c.DipToCurrent((int) (15)));
// The overlay covers the whole host at 100%x by 100%y. Every popup from _settargetlink is added
// inside it.
_parent.AddView((android.view.View)(_parent1.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
return "";
}
public String  _meute_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _icon = null;
anywheresoftware.b4a.phone.Phone _phone = null;
_icon = new anywheresoftware.b4a.objects.LabelWrapper();
// Wraps the label that raised the event, taken from Sender, which callSub records, so the glyph
// change lands on the tapped label.
_icon = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(__c.Sender(ba)));
_phone = new anywheresoftware.b4a.phone.Phone();
// stream 3 is the music stream
if (_phone.GetVolume((int) (3))!=0) { 
// Mute and unmute act on stream 3 only. A volume that reads zero, for whatever reason, leads to
// the unmute branch.
_phone.SetMute((int) (3),__c.True);
_icon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe04f))));
 }else {
_phone.SetMute((int) (3),__c.False);
_icon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe050))));
 };
return "";
}
public String  _parentbg_click() throws Exception{
// The backdrop's click sub takes no action, so a tap on the dimmed area neither closes the popup
// nor changes playback.
return "";
}
/**
 * Builds the whole popup view tree, starts playback of _targetlinks and returns the backdrop for
 * the caller to add. It reinitializes the shared fields _players, _lbplayer, _playicon, _elapsed,
 * _sekpos and _timer on every call.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _playerd() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _parentbg = null;
anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
anywheresoftware.b4a.objects.PanelWrapper _line = null;
anywheresoftware.b4a.objects.LabelWrapper _close1 = null;
anywheresoftware.b4a.objects.PanelWrapper _ic = null;
anywheresoftware.b4a.objects.LabelWrapper _audioicon = null;
anywheresoftware.b4a.objects.LabelWrapper _backicon = null;
anywheresoftware.b4a.objects.CSBuilder _str = null;
_parentbg = new anywheresoftware.b4a.objects.PanelWrapper();
_parentbg.Initialize(ba,"parentbg");
// Translucent dark fill that dims the screen behind the card.
_parentbg.setColor((int) (0x64000000));
_players.Initialize(ba,"");
_players.setColor(__c.Colors.White);
_players.setBackground(_c._gradient(ba,__c.Colors.White,__c.Colors.White,__c.DipToCurrent((int) (10)),__c.False).getObject());
// The card spans 90%x by 32%y at (5%x, 34%y), so it is centred: 5 + 90 + 5 = 100 horizontally and
// 34 + 32 + 34 = 100 vertically.
_parentbg.AddView((android.view.View)(_players.getObject()),__c.PerXToCurrent((float) (5),ba),__c.PerYToCurrent((float) (34),ba),__c.PerXToCurrent((float) (90),ba),__c.PerYToCurrent((float) (32),ba));
_players.setElevation(__c.DipToCurrent((int) (4)));
_panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel2.Initialize(ba,"");
_panel2.setColor((int) (0xfffafafa));
_panel2.setBackground(_c._gradient(ba,(int) (0xfffafafa),(int) (0xfffafafa),__c.DipToCurrent((int) (10)),__c.False).getObject());
_players.AddView((android.view.View)(_panel2.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (90),ba),__c.PerYToCurrent((float) (7),ba));
_line = new anywheresoftware.b4a.objects.PanelWrapper();
_line.Initialize(ba,"");
_line.setColor(__c.Colors.White);
_players.AddView((android.view.View)(_line.getObject()),(int) (0),__c.PerYToCurrent((float) (6),ba),__c.PerXToCurrent((float) (90),ba),__c.PerYToCurrent((float) (1.5),ba));
_close1 = new anywheresoftware.b4a.objects.LabelWrapper();
_close1.Initialize(ba,"close");
_close1.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe5cd))));
_close1.setTypeface(__c.Typeface.getMATERIALICONS());
_close1.setTextSize((float) (30));
_close1.setGravity(__c.Gravity.CENTER);
_close1.setTextColor((int) (0xff5a5a5a));
// The close label is a square of 6.5%y whose left edge sits at 90%x minus 8%y, so it ends about
// 1.5%y short of the card's right edge.
_players.AddView((android.view.View)(_close1.getObject()),(int) (__c.PerXToCurrent((float) (90),ba)-__c.PerYToCurrent((float) (8),ba)),(int) (0),__c.PerYToCurrent((float) (6.5),ba),__c.PerYToCurrent((float) (6.5),ba));
_ic = new anywheresoftware.b4a.objects.PanelWrapper();
_ic.Initialize(ba,"");
_ic.setColor((int) (0xfff5f5f5));
_players.AddView((android.view.View)(_ic.getObject()),(int) (0),__c.PerYToCurrent((float) (7.5),ba),__c.PerXToCurrent((float) (90),ba),__c.PerYToCurrent((float) (10),ba));
_audioicon = new anywheresoftware.b4a.objects.LabelWrapper();
_audioicon.Initialize(ba,"meute");
_audioicon.setGravity(__c.Gravity.CENTER);
_audioicon.setTypeface(__c.Typeface.getMATERIALICONS());
_audioicon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe050))));
_audioicon.setTextColor((int) (0xff1565c0));
_audioicon.setTextSize((float) (35));
_ic.AddView((android.view.View)(_audioicon.getObject()),__c.PerXToCurrent((float) (4),ba),__c.PerYToCurrent((float) (1.5),ba),__c.PerYToCurrent((float) (7),ba),__c.PerYToCurrent((float) (7),ba));
_audioicon.setBackground(_c._gradient(ba,(int) (0x325a5a5a),(int) (0x325a5a5a),__c.DipToCurrent((int) (100)),__c.False).getObject());
_lbplayer.Initialize(ba,"");
// Gravity constants are bit flags, so adding them combines vertical centring with right alignment.
_lbplayer.setGravity(__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT);
_lbplayer.setTypeface(_c._irs.getObject());
// bold title on the first line, smaller content below
_str = new anywheresoftware.b4a.objects.CSBuilder();
_str.Initialize().Bold().Size((int) (15)).Append(BA.ObjectToCharSequence(_onvan+__c.CRLF)).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence(_content)).PopAll();
_lbplayer.setText(BA.ObjectToCharSequence(_str.getObject()));
_lbplayer.setTextColor(__c.Colors.Black);
// The text starts 1%x to the right of the audio icon and is 80%x − 8%y wide, leaving room for the
// icon inside the 90%x strip.
_ic.AddView((android.view.View)(_lbplayer.getObject()),_audioicon.getLeft()+_audioicon.getWidth()+__c.PerXToCurrent((float) (1),ba),__c.PerXToCurrent((float) (1),ba),__c.PerXToCurrent((float) (80),ba)-__c.PerYToCurrent((float) (8),ba),__c.PerYToCurrent((float) (10),ba));
// _loaded is set before play so that a first play tap does not load the same stream again.
_amp_tplayer31._load("http",_targetlinks);
_loaded = __c.True;
_amp_tplayer31._play();
// The 1000 ms interval makes _timer_tick run once per second while the timer is enabled.
_timer.Initialize(ba,"timer",(long) (1000));
_timer.setEnabled(__c.True);
_backicon = new anywheresoftware.b4a.objects.LabelWrapper();
_backicon.Initialize(ba,"backicon");
_backicon.setGravity(__c.Gravity.CENTER_VERTICAL);
_backicon.setTypeface(__c.Typeface.getMATERIALICONS());
_backicon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe045))));
_backicon.setTextColor((int) (0xff5a5a5a));
_backicon.setTextSize((float) (33));
// Control rows start 2%y below the info strip: 7.5%y + 10%y + 2%y = 19.5%y from the card top. The
// back icon is added but hidden.
_players.AddView((android.view.View)(_backicon.getObject()),__c.PerXToCurrent((float) (17.5),ba),_ic.getTop()+_ic.getHeight()+__c.PerYToCurrent((float) (2),ba),__c.PerXToCurrent((float) (10),ba),__c.PerXToCurrent((float) (10),ba));
_backicon.setVisible(__c.False);
_playicon.Initialize(ba,"playicon");
_playicon.setGravity(__c.Gravity.CENTER_VERTICAL);
_playicon.setTypeface(__c.Typeface.getMATERIALICONS());
_playicon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe034))));
_playicon.setTextColor((int) (0xff5a5a5a));
_playicon.setTextSize((float) (33));
// The play icon, elapsed label and seek bar sit a further 4%x lower than the back icon and share
// that row.
_players.AddView((android.view.View)(_playicon.getObject()),__c.PerXToCurrent((float) (5),ba),_ic.getTop()+_ic.getHeight()+__c.PerYToCurrent((float) (2),ba)+__c.PerXToCurrent((float) (4),ba),__c.PerXToCurrent((float) (10),ba),__c.PerXToCurrent((float) (10),ba));
_elapsed.Initialize(ba,"");
_elapsed.setTypeface(_c._irs.getObject());
_elapsed.setGravity(__c.Gravity.CENTER);
_elapsed.setText(BA.ObjectToCharSequence("00:00"));
_elapsed.setTextSize((float) (11));
_players.AddView((android.view.View)(_elapsed.getObject()),__c.PerXToCurrent((float) (75),ba),_ic.getTop()+_ic.getHeight()+__c.PerYToCurrent((float) (2),ba)+__c.PerXToCurrent((float) (4),ba),__c.PerXToCurrent((float) (10),ba),__c.PerXToCurrent((float) (10),ba));
_sekpos.Initialize(ba,"sekpos");
_players.AddView((android.view.View)(_sekpos.getObject()),__c.PerXToCurrent((float) (15),ba),_ic.getTop()+_ic.getHeight()+__c.PerYToCurrent((float) (2),ba)+__c.PerXToCurrent((float) (4),ba),__c.PerXToCurrent((float) (60),ba),__c.PerXToCurrent((float) (10),ba));
return _parentbg;
}
public String  _playicon_click() throws Exception{
_playicon = new anywheresoftware.b4a.objects.LabelWrapper();
// _playicon is rebound to the tapped label's wrapper, so later glyph changes from other handlers
// also reach that view.
_playicon = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(__c.Sender(ba)));
// The stream is reloaded only when _loaded is false. That flag is cleared on stop and on
// completion.
if (_amp_tplayer31._getisplaying()==__c.False) { 
// the stream is loaded again only after a stop or completion
if (_loaded==__c.False) { 
_loaded = __c.True;
_amp_tplayer31._load("http",_targetlinks);
 };
_playicon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe034))));
_amp_tplayer31._play();
 }else {
// Pausing keeps _loaded true, so the next tap resumes with play() instead of loading the stream
// again.
_amp_tplayer31._pause();
_playicon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe037))));
 };
return "";
}
public String  _sekpos_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_userchanged) { 
// The bar counts seconds and the player takes milliseconds, so a value of 90 seeks to 90000. Only
// user drags seek; the timer's own setValue has _userchanged false.
_amp_tplayer31._setposition((int) (_value*1000));
_amp_tplayer31._play();
 };
return "";
}
public String  _setcontent(String _value) throws Exception{
// Read only when _playerd builds the label, so it must be set before _settargetlink.
_content = _value;
return "";
}
public String  _setonvan(String _value) throws Exception{
_onvan = _value;
return "";
}
public String  _settargetlink(String _link) throws Exception{
_targetlinks = _link;
// Each call stacks a newly built popup on top of the overlay's earlier children.
_parent1.AddView((android.view.View)(_playerd().getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
return "";
}
public String  _stopicon_click() throws Exception{
_amp_tplayer31._stop();
_playicon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe037))));
_loaded = __c.False;
return "";
}
public String  _timer_tick() throws Exception{
// The elapsed text is copied from the player's position label only while playing, but the seek bar
// range and value below update on every tick.
try { if (_amp_tplayer31._getisplaying()==__c.True) { 
_elapsed.setText(BA.ObjectToCharSequence(_amp_tplayer31._positionlable().getText()));
 };
 // the duration label reads "mm:ss"; the seek bar works in seconds
 final String _durationnumber = _amp_tplayer31._durationlable().getText().replace(":","");
 int _minute = 0;
 int _second = 0;
// With a duration label of "03:45" the string becomes "0345": minutes = 3 and seconds = 45. A
// label with fewer than four digits makes substring throw.
_minute = (int) (Double.parseDouble(_durationnumber.substring((int) (0),(int) (2))));
_second = (int) (Double.parseDouble(_durationnumber.substring((int) (2),(int) (4))));
// For "03:45" the maximum is 3·60 + 45 = 225 seconds, and a position of 120500 ms sets the value
// to 120.
_sekpos.setMax((_minute*60)+_second);
_sekpos.setValue((int) (_amp_tplayer31._getposition()/(double)1000));
 } 
       catch (Exception e23) {
			// Any parse or substring failure ends the tick here, leaving the seek bar unchanged
			// until a later tick succeeds.
			ba.setLastException(e23); };
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// Stores the sender so Sender(ba) in the click handlers can return it, then reports SubNotFound
// for every sub name.
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
