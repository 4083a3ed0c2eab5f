/*
 * Checks that CountCosinSimilarity.countSimilarity returns the cosine of two equal-length Integer
 * vectors, and exactly 0.0 when one vector is all zeros.
 */
package com.bratenia.countUtil;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class CountCosinSimilarityTest {

	@Test
	public void countSimilarityGivesCosine() {
		// 1*1+0*1=1, sqrt(1)*sqrt(2)
		assertEquals(1 / Math.sqrt(2), CountCosinSimilarity.countSimilarity(new Integer[] { 1, 0 }, new Integer[] { 1, 1 }), 1e-12);
		// 平方和相等：4/5
		assertEquals(0.8, CountCosinSimilarity.countSimilarity(new Integer[] { 1, 2 }, new Integer[] { 2, 1 }), 1e-12);
	}

	@Test
	public void countSimilarityOfZeroVectorIsZero() {
		// The zero vector makes the product of the norms zero, and the expected result is exactly
		// 0.0.
		assertEquals(0.0, CountCosinSimilarity.countSimilarity(new Integer[] { 0, 0 }, new Integer[] { 1, 1 }));
	}
}
