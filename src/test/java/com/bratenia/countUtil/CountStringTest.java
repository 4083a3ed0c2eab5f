/*
 * Tests CountString's slicing of a char array between inclusive start and end indexes, the variant
 * that marks a slice containing a special character, and its non-overlapping substring count.
 */
package com.bratenia.countUtil;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

public class CountStringTest {

	@Test
	public void getStrByCharArrayGivesSliceOrEmptyPastEnd() {
		char[] chars = "白云蓝天".toCharArray();
		assertEquals("云蓝", CountString.getStrByCharArray(chars, 1, 2));
		// The end index 4 is past the last index 3, so the result is empty, not a partial slice.
		assertEquals("", CountString.getStrByCharArray(chars, 2, 4));
	}

	@Test
	public void getStrByCharArrayMarksSpecialCharacter() {
		char[] chars = "白云的".toCharArray();
		HashSet<Character> special = new HashSet<>(Arrays.asList('的'));
		assertEquals("白云", CountString.getStrByCharArray(chars, special, 0, 1));
		// The slice from 1 to 2 holds 的, so the marker string -1 comes back instead of the text.
		assertEquals("-1", CountString.getStrByCharArray(chars, special, 1, 2));
		// The slice from 2 to 3 runs past the end and gives empty, even though it starts at 的.
		assertEquals("", CountString.getStrByCharArray(chars, special, 2, 3));
	}

	@Test
	public void countHZCountsWithoutOverlap() {
		assertEquals(2, CountString.countHZ("白云白云白", "白云"));
		// After matching 白白 at index 0 the search resumes at index 2, so 白白白 yields only one
		// match.
		assertEquals(1, CountString.countHZ("白白白", "白白"));
	}
}
