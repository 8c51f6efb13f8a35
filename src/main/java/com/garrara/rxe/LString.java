package com.garrara.rxe;

import org.apache.commons.lang3.StringUtils;

/**
 * String helpers that LFont hands on to. The general ones follow StringUtils, null-safe; the
 * masking ones give "" for null.
 */
public class LString {
	/**
	 * Removes trailing whitespace.
	 */
	public static String rtrim(String s) {
		return StringUtils.stripEnd(s, null);
	}
	/**
	 * Removes leading whitespace.
	 */
	public static String ltrim(String s) {
		return StringUtils.stripStart(s, null);
	}
	public static String left(String s, int i) {
		return StringUtils.left(s, i);
	}
	public static String right(String s, int i) {
		return StringUtils.right(s, i);
	}
	/**
	 * Returns j characters from the 0-based position i.
	 */
	public static String mid(String s, int i, int j) {
		return StringUtils.mid(s, i, j);
	}
	public static String leftPad(String s, int i, String s1) {
		return StringUtils.leftPad(s, i, s1);
	}
	public static String rightPad(String s, int i, String s1) {
		return StringUtils.rightPad(s, i, s1);
	}
	public static boolean contains(String s1, String s2) {
		return StringUtils.contains(s1, s2);
	}
	public static String substringAfter(String s1, String s2) {
		return StringUtils.substringAfter(s1, s2);
	}
	public static String substringAfterLast(String s1, String s2) {
		return StringUtils.substringAfterLast(s1, s2);
	}
	public static String substringBefore(String s1, String s2) {
		return StringUtils.substringBefore(s1, s2);
	}
	public static String substringBeforeLast(String s1, String s2) {
		return StringUtils.substringBeforeLast(s1, s2);
	}
	/**
	 * Replaces every s2 in s1 with s3, as literal text, not a regular expression.
	 */
	public static String replaceAll(String s1, String s2, String s3) {
		return StringUtils.replace(s1, s2, s3);
	}
	/**
	 * Splits s1 on the whole string s2. Adjacent separators count as one.
	 */
	public static String[] split(String s1, String s2) {
		return StringUtils.splitByWholeSeparator(s1, s2);
	}
	/**
	 * Replaces i characters of s1 with s2, one each: the last i when b is true, the first i when
	 * false. An i past the length masks the whole text.
	 */
	public static String strEncode(String s1, String s2, int i, boolean b) {
		if(s1 == null) return "";
		// An i past the length is cut to the length: "홍길동" with i 5 masks all three characters,
		// giving "***".
		int n = Math.min(i, s1.length());
		if(b) return s1.substring(0, s1.length() - n) + StringUtils.repeat(s2, n);
		return StringUtils.repeat(s2, n) + s1.substring(n);
	}
	/**
	 * Keeps the first 3 characters before the '@' and masks the rest of them with "*". The domain
	 * stays; without '@' the whole text is the part before it.
	 */
	public static String emailNumber(String s1) {
		if(s1 == null) return "";
		int at = s1.indexOf('@');
		String id = at < 0 ? s1 : s1.substring(0, at);
		if(id.length() <= 3) return s1;
		return strEncode(id, "*", id.length() - 3, true) + s1.substring(id.length());
	}
	/**
	 * Masks with "*" each digit between the first 3 and the last 4 characters.
	 */
	public static String hpNumber(String s1) {
		if(s1 == null) return "";
		char[] c = s1.toCharArray();
		// Only positions 3 to length-5 are touched, and dashes are kept: "010-1234-5678" gives
		// "010-****-5678". Text of seven characters or fewer stays as it is.
		for(int i = 3; i < c.length - 4; i++) {
			if(Character.isDigit(c[i])) c[i] = '*';
		}
		return new String(c);
	}
	/**
	 * Masks the last 6 characters with "*". Text shorter than that is returned as it is.
	 */
	public static String juminNumber(String s1) {
		if(s1 == null) return "";
		// Text of exactly 6 characters is masked completely.
		if(s1.length() < 6) return s1;
		return strEncode(s1, "*", 6, true);
	}
	/**
	 * As juminNumber, with a dash after the sixth digit whether the input had one or not.
	 */
	public static String juminNumberD(String s1) {
		if(s1 == null) return "";
		// The dash goes in only when position 6 holds something else. "8001011234567" becomes
		// "800101-1234567", which then masks to "800101-1******".
		if(s1.length() > 6 && s1.charAt(6) != '-') s1 = s1.substring(0, 6) + "-" + s1.substring(6);
		return juminNumber(s1);
	}
}
