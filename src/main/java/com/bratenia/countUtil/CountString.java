package com.bratenia.countUtil;

import java.util.HashSet;

/**
 * 统计字符串的一些方法。
 *
 */
public class CountString {

	/**
	 * 将某个char数组的一个连续片段转为字符串。
	 * @param wordsChar char数组
	 * @param i 开始
	 * @param j 结束
	 * @return 连续片段的字符串
	 */
	public static String getStrByCharArray(char[] wordsChar,int i,int j) {
		// Returns "" when j runs past the end; callers treat "" as the end of the text. Arrays of
		// length 0 or 1 also give "".
		if(wordsChar==null||wordsChar.length<=1||i<0||j>=wordsChar.length) return "";
			StringBuilder sBuilder = new StringBuilder();
			while(i<=j){
				sBuilder.append(wordsChar[i++]);
			}
			return sBuilder.toString();
	}
	
	/**
	 * 将某个char数组的一个连续片段转为字符串。(若要截取的字符串含有特殊字符，就返回“-1”.)
	 * @param wordsChar char数组
	 * @param specialChar 特殊字符集合
	 * @param i 开始
	 * @param j 结束
	 * @return 连续片段的字符串
	 */
	public static String getStrByCharArray(char[] wordsChar, HashSet<Character> specialChar,int i,int j) {
		if(wordsChar==null||wordsChar.length<=1||i<0||j>=wordsChar.length) return "";
			StringBuilder sBuilder = new StringBuilder();
			while(i<=j){
				// "-1" marks a window holding a special character; a text that truly contains "-1"
				// cannot reach this point, since '-' and '1' are both special.
				if(specialChar.contains(wordsChar[i])) return "-1";
				sBuilder.append(wordsChar[i++]);
			}
			return sBuilder.toString();
	}
	
	/**
	 * 统计某个字符串在另一个字符串的词频
	 * @param str 一个字符串
	 * @param key 词/字
	 * @return 词/字频
	 */
	public static int countHZ(String str,String key) {
 		int count = 0;
		int index = 0;

		// Matches do not overlap: searching resumes after the whole key, so "aa" appears once in
		// "aaa".
		while ((index = str.indexOf(key, index)) != -1) {
			count++;
			index += key.length();
		}
		return count;
	}

}
