/*
 * Stores and reads app settings through one shared static MMKV instance, with typed wrappers
 * around its encode and decode calls. put and get pick the MMKV call from the runtime type of the
 * value or the default, while the getX methods call a typed getter and fall back to the caller's
 * default when it throws. The mmkv field must be assigned before any method here is used.
 */
package com.bribetra.android.edu.util;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Set;

public class MmkvUtil
{
    /**
     * Shared by every method; if it is still null, put, get, getObject with two arguments,
     * containsKey and remove throw NullPointerException, while the getX wrappers catch it and
     * return their default.
     */
    public static MMKV mmkv;

    /**
     * 存储数据
     */
    public static boolean put(String key, Object value)
    {
        // 类型判断
        if (value instanceof Integer)
        {
            return mmkv.encode(key, (int) value);
        }
        else if (value instanceof Float)
        {
            return mmkv.encode(key, (float) value);
        }
        else if (value instanceof String)
        {
            return mmkv.encode(key, (String) value);
        }
        else if (value instanceof Boolean)
        {
            return mmkv.encode(key, (boolean) value);
        }
        else if (value instanceof Long)
        {
            return mmkv.encode(key, (long) value);
        }
        else if (value instanceof Double)
        {
            return mmkv.encode(key, (double) value);
        }
        else if (value instanceof Parcelable)
        {
            return mmkv.encode(key, (Parcelable) value);
        }
        else if (value instanceof byte[])
        {
            return mmkv.encode(key, (byte[]) value);
        }
        else if (value instanceof Set<?>)
        {
            // The Set branch casts to Set<String>, so callers are expected to pass sets of
            // strings.
            return mmkv.encode(key, (Set<String>) value);
        }
        // Reached for null and for any type not tested above, so nothing is written and false is
        // returned.
        return false;
    }

    /**
     * 获取数据
     */
    public static Object get(String key, Object defaultObject)
    {
        // The default's runtime type decides which decoder runs, so get("numbercount", 10) decodes
        // an int and returns it boxed, and a null default falls through to return null.
        if (defaultObject instanceof Integer)
        {
            return mmkv.decodeInt(key, (int) defaultObject);
        }
        else if (defaultObject instanceof Float)
        {
            return mmkv.decodeFloat(key, (float) defaultObject);
        }
        else if (defaultObject instanceof String)
        {
            return mmkv.decodeString(key, (String) defaultObject);
        }
        else if (defaultObject instanceof Boolean)
        {
            return mmkv.decodeBool(key, (boolean) defaultObject);
        }
        else if (defaultObject instanceof Long)
        {
            return mmkv.decodeLong(key, (long) defaultObject);
        }
        else if (defaultObject instanceof Double)
        {
            return mmkv.decodeDouble(key, (double) defaultObject);
        }
        else if (defaultObject instanceof byte[])
        {
            // The byte[] default is only used to choose this branch; decodeBytes is called with
            // the key alone.
            return mmkv.decodeBytes(key);
        }
        else if (defaultObject instanceof Set<?>)
        {
            return mmkv.decodeStringSet(key, (Set<String>) defaultObject);
        }
        // Parcelable values are not handled here; they are read through getObject with their
        // class.
        return null;
    }

    /**
     * 获取boolean数据
     */
    public static boolean getBoolean(String key, boolean defaultValue)
    {
        try
        {
            // getBoolean, getLong, getFloat, getString and getInt use MMKV's
            // SharedPreferences-style getters, and any exception is logged and turned into the
            // passed default.
            return mmkv.getBoolean(key, defaultValue);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * 获取long数据
     */
    public static long getLong(String key, long defaultValue)
    {
        try
        {
            return mmkv.getLong(key, defaultValue);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * 获取float数据
     */
    public static float getFloat(String key, float defaultValue)
    {
        try
        {
            return mmkv.getFloat(key, defaultValue);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * 获取String数据
     */
    public static String getString(String key, String defaultValue)
    {
        try
        {
            return mmkv.getString(key, defaultValue);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * 获取int数据
     */
    public static int getInt(String key, int defaultValue)
    {
        try
        {
            return mmkv.getInt(key, defaultValue);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return defaultValue;
        }
    }


    /**
     * 获取Double数据
     */
    public static double getDouble(String key, double defaultValue)
    {
        try
        {
            // Doubles are read with decodeDouble, but the same fallback to the default applies.
            return mmkv.decodeDouble(key, defaultValue);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static <T extends Parcelable> T getObject(String key, Class<T> tClass)
    {
        // This overload has no default and no exception handling, so failures reach the caller.
        return mmkv.decodeParcelable(key, tClass);
    }

    public static <T extends Parcelable> T getObject(String key, Class<T> tClass, T defaultValue)
    {
        try
        {
            return mmkv.decodeParcelable(key, tClass, defaultValue);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * 判断key是否存在
     */
    public static boolean containsKey(String key)
    {
        return mmkv.containsKey(key);
    }

    /**
     * 移除值
     */
    public static void remove(String key)
    {
        // remove returns the editor, and apply is called on it after the key is removed.
        mmkv.remove(key).apply();
    }
}
