/*
 * Derives short hashes from the app's signing certificates. getAppSignatures reads every signature
 * of the running package and passes each one, with the package name, to hash. hash takes SHA-256,
 * keeps the first 9 bytes, Base64-encodes them and keeps 11 characters. Initialize only stores the
 * event name and the BA; getAppSignatures uses the BA it is given.
 */
package de.torviro;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import anywheresoftware.b4a.BA;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

@BA.Author("SampleAuthor")
@BA.Version(0.f)
@BA.ShortName("SignatureHelper")
public class SignatureHelperwrapper {
	private String eventName;
	/**
	 * Static, so one value is shared by all instances and set by whichever Initialize ran last.
	 */
	private static BA ba;
	public static final String TAG = SignatureHelperwrapper.class.getSimpleName();

	private static final String HASH_TYPE = "SHA-256";
	/**
	 * Nine bytes are 72 bits, which Base64 encodes as exactly 12 characters with no padding.
	 */
	public static final int NUM_HASHED_BYTES = 9;
	public static final int NUM_BASE64_CHAR = 11;
	public static void LIBRARY_DOC() {
	}
    public void Initialize(final BA ba, String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
    }
    public ArrayList<String> getAppSignatures(BA ba) {
        ArrayList<String>  appSignatures  = new ArrayList<String>();
  
        try {
            final String packageName = BA.packageName;
            final PackageManager packageManager = ba.context.getPackageManager();
            final Signature[] signatures =
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                    .signatures;
  
            for (Signature signature : signatures) {
                final String hash = hash(packageName, signature.toCharsString());
                // hash returns null only when SHA-256 is unavailable, and such signatures are left
                // out of the list.
                if (hash != null) {
                    appSignatures.add(hash);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, the list is returned empty.
            BA.Log("Unable to find package to obtain hash.");
        }
        return appSignatures;
    }
  
    private static String hash(String packageName, String signature) {

        // The digest input is the package name, one space, then the signature's hex text from
        // toCharsString.
        final String appInfo = packageName + " " + signature;

        try {
            final MessageDigest messageDigest = MessageDigest.getInstance(HASH_TYPE);
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            byte[] hashSignature = messageDigest.digest();
  
            // truncated into NUM_HASHED_BYTES
            hashSignature = Arrays.copyOfRange(hashSignature, 0, NUM_HASHED_BYTES);
            // encode into Base64
            final String base64Hash =
                Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            // For example, 12 encoded characters are cut to 11, which drops the last 6 bits of the
            // 72 hashed bits.
            final String base64HashTruncated = base64Hash.substring(0, NUM_BASE64_CHAR);
  
            BA.Log(String.format("pkg: %s -- hash: %s", packageName, base64HashTruncated));
            
            return base64HashTruncated;
        } catch (NoSuchAlgorithmException e) {
            BA.Log("hash:NoSuchAlgorithm" + e.toString());
        }
        return null;
    }
   }
