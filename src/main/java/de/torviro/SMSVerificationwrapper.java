package de.torviro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.IOnActivityResult;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import androidx.core.content.ContextCompat;

@BA.Author("SampleAuthor")
@BA.Version(1.0f)
@BA.ShortName("SMSVerification")
public class SMSVerificationwrapper {
	private BA ba;
	private String eventName;
	private GoogleApiClient apiClient;
	private IOnActivityResult ion;
	
	public static void LIBRARY_DOC() {
	}
    public void Initialize(final BA ba, String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
        // Resets the stored text to "---" and ResultCode to -1 on every start, so getSMSMessage
        // returns "---" until a new message text is written under "SMSText".
        SharedPreferences prefs = ba.context.getSharedPreferences("SMS",Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
		ed.putString("SMSText","---");
		ed.putInt("ResultCode",-1);
		ed.apply();
		// Uses the application context, so the client does not hold on to the activity passed in
		// ba.
		SmsRetrieverClient client = SmsRetriever.getClient(BA.applicationContext);

        // Starts SmsRetriever, which waits for a matching SMS message delivered by broadcast.
        Task<Void> task = client.startSmsRetriever();

        // Listen for success/failure of the start Task.
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Successfully started retriever, expect broadcast intent
                BA.Log("SmsRetriever started. Wait for broadcast...");
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Failed to start retriever
                BA.Log("SmsRetriever failed to start...");
            }
        });
        // The retriever's one broadcast (the message, or a time-out) goes to testintent.
        ContextCompat.registerReceiver(BA.applicationContext, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                context.unregisterReceiver(this);
                testintent(intent);
            }
        }, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
        
    }
       
    /**
     * Reads the same "SMS" preferences that Initialize resets and testintent fills; "---" means no
     * message has been stored yet.
     */
    public String getSMSMessage(BA ba) {
    	SharedPreferences prefs = ba.context.getSharedPreferences("SMS",Context.MODE_PRIVATE);
    	return prefs.getString("SMSText","---");
    }
    
    public void testintent(Intent i) {
        Bundle extras = i.getExtras();
        String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
        BA.Log(message);
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        // Stores the text for getSMSMessage and raises <event>_smsreceived(Message, ResultCode).
        ba.context.getSharedPreferences("SMS",Context.MODE_PRIVATE).edit().putString("SMSText",message == null ? "---" : message).putInt("ResultCode",status.getStatusCode()).apply();
        ba.raiseEvent(this, eventName + "_smsreceived", message == null ? "---" : message, status.getStatusCode());
    }
   }
