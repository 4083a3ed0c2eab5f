/*
 * Tests Word_Segmentation.reMap, which counts the repeated substrings of a text. Reusing one
 * instance gives the same result. A shorter word seen no more often than a longer word that
 * contains it is dropped, and one seen more often keeps only its extra count. Listed characters
 * split the text.
 */
package com.bratenia.countUtil;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class Word_SegmentationTest {

	/**
	 * Builds a map from alternating key and count arguments.
	 */
	private static Map<String, Integer> map(Object... keysAndCounts) {
		Map<String, Integer> map = new HashMap<>();
		for (int i = 0; i < keysAndCounts.length; i += 2) {
			map.put((String) keysAndCounts[i], (Integer) keysAndCounts[i + 1]);
		}
		return map;
	}

	@Test
	public void reMapFindsRepeatedWordsAndRepeatsOnReuse() {
		Word_Segmentation ws = new Word_Segmentation();
		assertEquals(map("白云", 2), ws.reMap("白云白云"));
		assertEquals(map("白云", 2), ws.reMap("白云白云"));
	}

	@Test
	public void reMapDropsShorterWordHeldAsOftenByLongerWord() {
		// 蓝天、天白各2次，蓝天白2次：两个短词都被删除
		assertEquals(map("蓝天白", 2), new Word_Segmentation().reMap("蓝天白蓝天白"));
	}

	@Test
	public void reMapKeepsRestOfShorterWordSeenMoreOften() {
		// 蓝天3次，蓝天白2次：蓝天剩1次；天白2次，被删除
		assertEquals(map("蓝天", 1, "蓝天白", 2), new Word_Segmentation().reMap("蓝天白 蓝天白 蓝天"));
	}

	@Test
	public void reMapSplitsWordsAtSpecialCharacters() {
		Word_Segmentation ws = new Word_Segmentation();
		for (char c : new char[] { '1', ' ', '的', '是', '在', '(', '）', '-' }) {
			// 若不分隔，"云X"和"白云X"也会出现两次
			assertEquals(map("白云", 2), ws.reMap("白云" + c + "白云" + c), "分隔字符：" + c);
		}
	}
}
