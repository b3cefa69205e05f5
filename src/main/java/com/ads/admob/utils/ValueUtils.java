/*
 * Lenient conversions from any object to booleans, numbers and strings that fall back to a default
 * instead of throwing; each one works on the object's toString(). It also has formatting helpers
 * for prices, distances, fixed-scale decimals and zero-padded ids, built on BigDecimal with
 * half-up rounding.
 */
package com.ads.admob.utils;

import java.math.BigDecimal;

/**
 * 值工具类<br />
 */
public class ValueUtils {
	/**
	 * 获得布尔值<br />
	 */
	public static Boolean getBoolean(Object __object){
		// Null gives false; otherwise Boolean.valueOf is true only for "true" in any letter case,
		// so "1" or "yes" give false.
		if (null == __object) {
			return false;
		}else {
			return Boolean.valueOf(__object.toString());
		}
	}
	/**
	 * 获得双精度浮点数<br />
	 */
	public static Double getDouble(Object value) {
		return getDouble(value, 0D);
	}
	
	/**
	 * 获得双精度浮点数<br />
	 */
	public static Double getDouble(Object value, double defaultDouble) {
		if (null == value) {
			return defaultDouble;
		}
		try {
			// Unparsable text such as "abc" lands in the catch and returns the default.
			return Double.parseDouble(value.toString());
		} catch (Exception e) {
			return defaultDouble;
		}
	}
	
	/**
	 * 获得单精度浮点数<br />
	 */
	public static Float getFloat(Object value) {
		return getFloat(value, 0F);
	}
	
	/**
	 * 获得单精度浮点数<br />
	 */
	public static Float getFloat(Object value, float defaultFloat) {
		if (null == value) {
			return defaultFloat;
		}
		try {
			return Float.parseFloat(value.toString());
		} catch (Exception e) {
			return defaultFloat;
		}
	}
	
	/**
	 * 获得整数<br />
	 */
	public static Integer getInt(Object value) {
		// Null becomes "" through getString, which fails to parse and yields 0; "3.5" also yields
		// 0 because parseInt rejects decimals.
		return getInt(getString(value), 0);
	}
	
	/**
	 * 获得整数<br />
	 */
	public static Integer getInt(Object value, int defaultInteger) {
		if (null == value) {
			return defaultInteger;
		}
		try {
			// Out-of-range text such as "3000000000" throws NumberFormatException and returns the
			// default.
			return Integer.parseInt(value.toString());
		} catch (Exception e) {
			return defaultInteger;
		}
	}
	
	/**
	 * 获得长整数<br />
	 */
	public static long getLong(Object value) {
		return getLong(getString(value), 0L);
	}
	
	/**
	 * 获得长整数<br />
	 */
	public static long getLong(Object value, long defaultLong) {
		if (null == value) {
			return defaultLong;
		}
		try {
			return Long.parseLong(value.toString());
		} catch (Exception e) {
			return defaultLong;
		}
	}
	
	
	/**
	 * 获得价格格式<br />
	 */
	public static String getPrice(Object value, String tag) {
		String price = "0.00";
		// Null, empty or blank input keeps "0.00"; otherwise the value is rounded half-up to two
		// places, e.g. 2.345 gives "2.35". Unparsable text also gives "0.00".
		if (null != value && !"".equals(value.toString().trim())) {
			try {
				price = new BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
			} catch (Exception e) {
				price = "0.00";
			}
		}
		// A non-empty tag is appended as is, e.g. value "5" with tag "x" gives "5.00x".
		if (isEmpty(tag)) {
			return price;
		}
		return price + tag;
	}
	/**
	 * 获得距离格式<br />
	 */
	public static String getDistance(Object value) {
		// A null value throws inside the try and returns "".
		try {
			Double distance = Double.valueOf(value.toString());
			// Only values strictly above 1000 switch to kilometres: 1234 gives "1.2 千米", while
			// exactly 1000 gives "1000 米". Metre values are truncated by intValue, e.g. 999.7
			// gives "999 米".
			if (distance.doubleValue()>1000) {
				double kilometer = distance.doubleValue()/1000;
				return BigDecimal.valueOf(kilometer).setScale(1, BigDecimal.ROUND_HALF_UP) + " 千米";
			}
			return distance.intValue() + " 米";
		} catch (Exception e) {
			return "";
		}
	}
	
	
	/**
	 * 获得不为空的字符串<br />
	 */
	public static String getString(Object object) {
		if (null == object) {
			return "";
		} 
		return object.toString();
	}
	
	/**
	 * 获得不为空的字符串<br />
	 */
	public static String getString(Object object, String value) {
		if (null == object) {
			return value;
		} else {
			return object.toString();
		}
	}
	/**
	 * 获得值
	 */
	public static <T> T getValue(Object object, T value) {
		// The default is used when the object is null or its text is empty. Otherwise the object
		// itself is returned through an unchecked cast, so a type mismatch only shows up where the
		// caller uses the result.
		if (null == object || isEmpty(getString(object))) {
			return value;
		} else {
			return (T)object;
		}
	}
	
	
	
	/**
	 * 字符串是否为空<br>
	 */
	public static boolean isEmpty(CharSequence cs) {
		return (cs == null || cs.length() == 0);
	}
	
	/**
	 * 转换精度字符串<br />
	 */
	public static String toDecimal(Object value, int scale) {
		String price = "0";
		// Examples: ("3.14159", 2) gives "3.14"; null, blank or unparsable input with scale 2
		// gives "0.00"; with scale 0 it gives "0".
		if (null != value && !"".equals(value.toString().trim())) {
			try {
				price = new BigDecimal(value.toString()).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
			} catch (Exception e) {
				BigDecimal b = new BigDecimal("0");
				price = b.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
			}
		} else {
			BigDecimal b = new BigDecimal("0");
			price = b.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
		}
		return price;
	}
	
	
	
	   /**
	    * Left-pads id with zeros to idLength digits, e.g. id 7 with idLength 3 gives "007".
	    */
	   public static String getStatInt(int id, int idLength) {

	        int prefixZeroLength = -1;
	        int value = idLength;
	        // The loop body does not depend on i, so all that matters is whether it runs at least
	        // once. That happens for idLength 2 or more; for idLength 0 or 1, prefixZeroLength
	        // stays -1 and no padding is added.
	        for (int i = 1; i < value; i++) {
	            int runNum = idLength;
	            int stringLength = getString(id).length();

	            prefixZeroLength = runNum - stringLength;

	        }


	        StringBuilder stringBuffer = new StringBuilder(toDecimal(id, 0));
	        // Ids already at least idLength digits long are returned unpadded.
	        if (prefixZeroLength > 0) {
	            for (int i = 0; i < prefixZeroLength; i++) {
	                stringBuffer.insert(0, "0");
	            }
	        }

	        return stringBuffer.toString();
	    }
}
