/*
 * Tests CountWordsSimilarity on short texts made of 白云 and 蓝天. It covers the segmentation path's
 * scaled cosine score, its printed progress lines and its stored frequency maps. It also covers
 * both key-list paths, and how getHZmap and getHZmap2 differ when one key contains another.
 */
package com.bratenia.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class CountWordsSimilarityTest {

	/**
	 * Builds the expected frequency map from two word and count pairs; HashMap equality ignores
	 * insertion order.
	 */
	private static Map<String, Integer> map(String key1, int count1, String key2, int count2) {
		Map<String, Integer> map = new HashMap<>();
		map.put(key1, count1);
		map.put(key2, count2);
		return map;
	}

	@Test
	public void countSimilarityBySegmentationScalesCosineByCoveredShare() throws Exception {
		CountWordsSimilarity cws = new CountWordsSimilarity();
		// No comparison has run yet, so no frequency map is stored and index 1 gives null.
		assertNull(cws.getWordHZ(1));

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Standard output goes to a UTF-8 buffer so the printed lines can be checked, and the
		// finally block restores it even if the call throws.
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		double similarity;
		try {
			similarity = cws.countSimilarityBySegmentation("白云白云蓝天", "蓝天蓝天白云");
		} finally {
			System.setOut(stdout);
		}

		// 合并文本13个字，白云、蓝天各3次，共12字；词频(2,1)与(1,2)的余弦为4/5
		assertEquals(12.0 / 13 * 0.8, similarity, 1e-12);
		assertEquals(map("白云", 2, "蓝天", 1), cws.getWordHZ(1));
		assertEquals(map("白云", 1, "蓝天", 2), cws.getWordHZ(2));
		// Only indexes 1 and 2 hold maps, so index 3 gives null.
		assertNull(cws.getWordHZ(3));
		String printed = out.toString("UTF-8");
		assertTrue(printed.contains("关键词长占所有文本长度的比例:" + 12.0 / 13), printed);
		assertTrue(printed.contains("计算余弦相似度耗时："), printed);
	}

	@Test
	public void countSimilarityOverGivenKeys() {
		CountWordsSimilarity cws = new CountWordsSimilarity();
		String[] keyWords = { "蓝天", "白云" };
		// 词频(1,1)与(1,2)：3/(sqrt(2)*sqrt(5))
		double expected = 3 / Math.sqrt(10);
		assertEquals(expected, cws.countSimilarityByKeys("蓝天白云", "白云蓝天白云", keyWords), 1e-12);
		assertEquals(expected, cws.countSimilarity_KeysWithSegmentation("蓝天白云", "白云蓝天白云", keyWords), 1e-12);
		// 关键词互相包含时不重复计数：词频(1,1)与(0,1)
		String[] overlapping = { "蓝天白", "蓝天" };
		assertEquals(1 / Math.sqrt(2), cws.countSimilarity_KeysWithSegmentation("蓝天白云蓝天", "蓝天", overlapping), 1e-12);
	}

	@Test
	public void getHZmap2CountsShorterKeyOnlyInWhatLongerLeft() {
		CountWordsSimilarity cws = new CountWordsSimilarity();
		String[] keyWords = { "蓝天白", "蓝天" };
		// getHZmap counts 蓝天 across the whole text, twice, while getHZmap2 counts it only in what
		// is left after removing 蓝天白, once.
		assertEquals(map("蓝天白", 1, "蓝天", 2), cws.getHZmap("蓝天白云蓝天", keyWords));
		assertEquals(map("蓝天白", 1, "蓝天", 1), cws.getHZmap2("蓝天白云蓝天", keyWords));
	}
}
