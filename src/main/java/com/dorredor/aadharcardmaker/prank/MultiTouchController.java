/*
 * Resolves MotionEvent's multi-pointer accessors by reflection once, when the class loads, and
 * records in supported whether every lookup succeeded.
 */
package com.dorredor.aadharcardmaker.prank;

import android.util.Log;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Looks up the multi touch methods and constants of MotionEvent by reflection.
 */
public class MultiTouchController {
	
	public static String key = AppConfig.prefix + CropActivity.tag + ColorGridAdapter.tag + ColorGridAdapter.tag;
	
	/* library methods */
	private static Method pointerCountMethod;
	private static Method pointerIdMethod;
	private static Method pressureMethod;
	private static Method historicalXMethod;
	private static Method historicalYMethod;
	private static Method historicalPressureMethod;
	private static Method xMethod;
	private static Method yMethod;
	
	/* motion event fields */
	private static int ACTION_POINTER_UP = 0x6;
	/**
	 * Both action constants start from these defaults and are replaced by MotionEvent's own field
	 * values only when supported is true and the field lookups succeed.
	 */
	private static int ACTION_POINTER_INDEX_SHIFT = 0x00000008;
	
	/* determine if multi touch features are supported */
	public static final boolean supported;
		
	static {
		boolean res;
		
		// Any missing method throws, so a single failure marks the whole feature unsupported and
		// leaves the methods not yet looked up null.
		try {
			pointerCountMethod = MotionEvent.class.getMethod("getPointerCount");
			pointerIdMethod = MotionEvent.class.getMethod("getPointerId", int.class);
			pressureMethod = MotionEvent.class.getMethod("getPressure", int.class);
			
			historicalXMethod = MotionEvent.class.getMethod("getHistoricalX", int.class, int.class);
			historicalYMethod = MotionEvent.class.getMethod("getHistoricalY", int.class, int.class);
			historicalPressureMethod = MotionEvent.class.getMethod("getHistoricalPressure", int.class, int.class);
			
			xMethod = MotionEvent.class.getMethod("getX", int.class);
			yMethod = MotionEvent.class.getMethod("getY", int.class);
			
			res = true;
		} catch (Exception e) {
			Log.e("MultiTouchController", "static initializer failed", e);
			
			res = false;
		}
		
		// supported is final, so it is assigned exactly once here, after the try has settled.
		supported = res;
		
		if (supported) {
			// A failure here does not clear supported; the default constants above remain in use.
			try {
				Field f;
				
				f = MotionEvent.class.getField("ACTION_POINTER_UP");
				ACTION_POINTER_UP = f.getInt(null);
				
				f = MotionEvent.class.getField("ACTION_POINTER_INDEX_SHIFT");
				ACTION_POINTER_INDEX_SHIFT = f.getInt(null);
				
			} catch (Exception e) {
				// use defaults
			}
		}
	}
	
	private static final float[] xs = new float[20];
	private static final float[] ys = new float[20];
	private static final float[] pressures = new float[20];
	private static final int[] pointerIds = new int[20];
	
};
