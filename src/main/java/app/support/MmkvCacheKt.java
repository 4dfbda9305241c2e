/*
 * Static key-value cache backed by one MMKV instance with ID HUIGUANCHE, opened when the class
 * loads. Every read and write first checks that instance for null; if it is missing, writes do
 * nothing and reads return null. putValue chooses the typed encode overload from the runtime class
 * of the value.
 */
package app.support;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

public final class MmkvCacheKt {
    /**
     * A missing key decodes as false; null is returned only when the store itself is null.
     */
    public static final Boolean getBoolean(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        MMKV store = mmkv;
        if(store!=null){
            return store.decodeBool(key,false);
        }
        return null;
    }

    /**
     * Only String, Float, Boolean, Integer, Long, Double and byte[] values are stored. A null
     * value or any other type is dropped silently.
     */
    public static final void putValue(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (value instanceof String) {
            MMKV  mmkv = MmkvCacheKt.mmkv;
            if (mmkv!= null) {
                mmkv.encode(key, (String) value);
            }
        } else if (value instanceof Float) {
            MMKV  mmkv = MmkvCacheKt.mmkv;
            if (mmkv!= null) {
                mmkv.encode(key, (Float) value);
            }
        } else if (value instanceof Boolean) {
            MMKV  mmkv = MmkvCacheKt.mmkv;
            if (mmkv!= null) {
                mmkv.encode(key, (Boolean) value);
            }
        } else if (value instanceof Integer) {
            MMKV  mmkv = MmkvCacheKt.mmkv;
            if (mmkv!= null) {
                mmkv.encode(key, (Integer) value);
            }
        } else if (value instanceof Long) {
            MMKV  mmkv = MmkvCacheKt.mmkv;
            if (mmkv!= null) {
                mmkv.encode(key, (Long) value);
            }
        } else if (value instanceof Double) {
            MMKV  mmkv = MmkvCacheKt.mmkv;
            if (mmkv!= null) {
                mmkv.encode(key, (Double) value);
            }
        } else if (value instanceof byte[]) {
            MMKV  mmkv = MmkvCacheKt.mmkv;
            if (mmkv!= null) {
                mmkv.encode(key, (byte[]) value);
            }
        }

    }

    /**
     * Unlike getBoolean, the caller supplies the default used for an absent key.
     */
    public static final String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        MMKV store = mmkv;
        return store != null ? store.decodeString(key, defaultValue) : null;
    }

    public static final void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        MMKV  mmkv = MmkvCacheKt.mmkv;
        if (mmkv!= null) {
            mmkv.removeValueForKey(key);
        }

    }

    /**
     * MMKV has to be initialized before mmkvWithID is called, so this class must not be touched
     * before that initialization.
     */
    public static MMKV mmkv = MMKV.mmkvWithID("HUIGUANCHE");
    /**
     * Always null; every member is static.
     */
    public static final MmkvCacheKt instance = null;
    public MmkvCacheKt() {
    }
}
