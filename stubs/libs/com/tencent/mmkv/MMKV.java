// Stand-in for com.tencent.mmkv.MMKV (com.tencent:mmkv; its store is native code for Android ABIs only, so it
// can't run on the JVM). The members the app calls, kept in the SharedPreferences of the context given to
// initialize(); a Parcelable is stored as its Parcel bytes in Base64.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

public class MMKV {

    private static final String NAME = "mmkv.default";
    private static Context appContext;
    private static MMKV defaultInstance;

    /** Remembers the application context; returns the root directory the store lives in. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV();
        }
        return defaultInstance;
    }

    // Looked up on each call, so an instance kept by the app follows the context of the latest initialize().
    private SharedPreferences prefs() {
        return appContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public boolean encode(String key, String value) {
        // Each encode is a synchronous commit() to disk, unlike MMKV, which writes to a
        // memory-mapped file.
        return prefs().edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return prefs().edit().remove(key).commit();
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return prefs().edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).commit();
        } finally {
            parcel.recycle();
        }
    }

    public String decodeString(String key) {
        Object value = prefs().getAll().get(key);
        return value instanceof String ? (String) value : null;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = prefs().getAll().get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public long decodeLong(String key) {
        Object value = prefs().getAll().get(key);
        return value instanceof Long ? (Long) value : 0L;
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Object value = prefs().getAll().get(key);
        if (!(value instanceof String)) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode((String) value, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public void remove(String key) {
        prefs().edit().remove(key).commit();
    }
}
