/*
 * Segments text by frequency: for lengths 2, 3 and upward it keeps each fragment that occurs at
 * least twice and holds no special character, stopping at the first length that yields none. Each
 * length is compared with the one before in isWordContain, which drops or reduces shorter words
 * contained in longer ones and then merges the shorter length into the result. State sits in
 * instance fields that reMap clears at the end, so each call starts empty.
 */
package com.bratenia.countUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * 简单的分词器。
 *大概的思想是：从长度2开始，把文本中每个长度为n、不含特殊字符且出现两次以上的片段统计为词；
 *若一个长词含有一个短词，就按两者的次数和长度比较，决定删除短词还是从短词的次数中减去长词的次数；
 *n逐次加一，循环直至某个长度下一个词都未出现
 *
 */
public class Word_Segmentation {

	class WordsInfo {
		Map<String, Integer> wordHz;
		int wordSize;
	}

	static HashSet<Character> specialCharSet = new HashSet<>();

	static {
		// A fragment containing any of these (digits, brackets, hyphen, space, a few CJK
		// characters) is skipped.
		Character[] charArray = { '的', '是', '的', '是', '在', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '（', '）',
				')', '(', '-', ' ' };
		specialCharSet.addAll(Arrays.asList(charArray));
	}
	private Map<String, Integer> wordHz = new HashMap<>();

	private Map<String, Integer> TempwordHz = new HashMap<>();

	private boolean flag = true;


	public Map<String, Integer> reMap(String words) {

		int len = 2;

		char[] wordsChar = words.toCharArray();

		List<WordsInfo> wList = new ArrayList<>();// 每个词长的统计结果。

		while (flag) {
			WordsInfo wordsInfo = getWordsInfo(words, wordsChar, len, wList);
			if (wordsInfo != null)
				wList.add(wordsInfo);
			len++;
		}
		Map<String, Integer> map = toAbsMap(wordHz);

		wordHz = new HashMap<>();
		flag = true;

		return map;
	}

	private Map<String, Integer> toAbsMap(Map<String, Integer> wordHz) {
		Set<Entry<String, Integer>> entrySet = wordHz.entrySet();

		for (Entry<String, Integer> entry : entrySet) {
			// Reduced counts were stored negated, so the absolute value restores them.
			entry.setValue(Math.abs(entry.getValue()));
		}

		return wordHz;
	}

	private WordsInfo getWordsInfo(String words, char[] wordsChar, int len, List<WordsInfo> wList) {
		WordsInfo wordsInfo = new WordsInfo();

		Map<String, Integer> map = getWordsHZ(words, wordsChar, len);

		if (map.isEmpty()) {
			flag = false;
			// The last non-empty length was never compared with a longer one, so it is merged here
			// as it stands.
			wordHz.putAll(TempwordHz);
			TempwordHz = new HashMap<>();
			return null;
		}

		isWordContain(map);

		wordsInfo.wordHz = TempwordHz;
		wordsInfo.wordSize = len;
		return wordsInfo;
	}

	private void isWordContain(Map<String, Integer> map) {
		if (map == null) {
			return;
		}
		//第一次只记录，不做比较
		if (TempwordHz.size() == 0) {
			TempwordHz = map;
			return;
		}

		Set<Entry<String, Integer>> entrySet = map.entrySet();
		Set<Entry<String, Integer>> entrySet2 = TempwordHz.entrySet();
		//被减去过次数的Key
		HashSet<String> BeSubtractKeys = new HashSet<>();

		for (Iterator<Entry<String, Integer>> iterator = entrySet.iterator(); iterator.hasNext();) {

			Entry<String, Integer> entry = iterator.next();
			String key = entry.getKey();

			for (Iterator<Entry<String, Integer>> iterator2 = entrySet2.iterator(); iterator2.hasNext();) {
				Entry<String, Integer> entry2 = iterator2.next();
				String key2 = entry2.getKey();
				if (key.contains(key2)) {
					if (isWordContain(entry, entry2)) {
						iterator2.remove();
						BeSubtractKeys.remove(key2);
					} else {

						if (entry2.getValue() < 0)
							continue;
						entry2.setValue(entry2.getValue() - entry.getValue());
						BeSubtractKeys.add(key2);
					}
				}
			}
		}

		for (String key2 : BeSubtractKeys) {
			// A negative count marks one reduced by a longer word; toAbsMap reverses the sign.
			TempwordHz.put(key2, -TempwordHz.get(key2));
		}

		wordHz.putAll(TempwordHz);
		TempwordHz = map;
	}

	private boolean isWordContain(Entry<String, Integer> entry, Entry<String, Integer> entry2) {

		if (entry2.getValue() < 0)
			return false;

		// The lengths differ by one, so the integer length ratio is 0 and the short word is
		// removed when the long count is at least the short count. Example: abc=4, ab=4 gives 1 >
		// 0, so ab is removed; abc=3, ab=5 gives 0 > 0, false, so ab becomes 5-3=2.
		return entry.getValue() / entry2.getValue() > entry2.getKey().length() / entry.getKey().length();
	}

	private Map<String, Integer> getWordsHZ(String words, char[] wordsChar, int len) {

		Set<String> set = new HashSet<>();

		Map<String, Integer> counts = new HashMap<>();
		String key = "";
		for (int i = 0; i < wordsChar.length; i++) {
			// 防止数组越界
			if (!(key = CountString.getStrByCharArray(wordsChar, specialCharSet, i, i + len - 1)).equals("")) {
				if (key.equals("-1"))
					continue;
				if (counts.containsKey(key)) {
					counts.put(key, counts.get(key) + 1);
				} else if (!set.contains(key))
					set.add(key);
				else
					counts.put(key, 2);
			} else
				break;
		}
		return counts;
	}

}
