/*
 * Scores how similar two texts are from keyword counts. countSimilarityBySegmentation joins the
 * texts, lets Word_Segmentation pick repeated fragments as keywords, counts each keyword in each
 * text with getHZmap2, and takes the cosine of the two count vectors through CountCosinSimilarity.
 * That cosine is then scaled by the share of the joined text the keywords cover. The two methods
 * that take keywords from the caller skip segmentation and scaling. Only
 * countSimilarityBySegmentation stores its counts in the wordsHZ field that getWordHZ reads.
 */
package com.bratenia.control;

import com.bratenia.countUtil.CountCosinSimilarity;
import com.bratenia.countUtil.CountString;
import com.bratenia.countUtil.Word_Segmentation;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * 统计两个文本的相似度。
 * 其主要思想是，将两个文本合并为一个文本进行分词，计算出分出的词所含字数占文本总字数的比例；
 * 将分词的结果分别从两个文本中计算出这些词的词频，再利用余弦相似度获得两个文本的相似程度；用之前计算得到的比例乘以上述计算得到的相似程度
 * 即是两个文本最终的相似程度；
 *
 */
public class CountWordsSimilarity {

	
	
	class WordsHZ{//两个文本的关键词的词频。key:关键词。 value:关键词在文本中出现的次数。
		public Map<String,Integer> WordsHZ1 ;
		public Map<String,Integer> WordsHZ2 ;
	}
	
	private Word_Segmentation ws=new Word_Segmentation();
	/**
	 * Null until countSimilarityBySegmentation runs, after which it holds that call's counts; the
	 * key-supplied methods use a local WordsHZ and leave this field unchanged.
	 */
	private WordsHZ wordsHZ;

	/**
	 * 统计两个文本的相似度，关键词由外部决定；
	 * @param words1 文本一
	 * @param words2 文本二
	 * @param keyWords 关键词数组
	 * @return 相似度
	 */
	public double countSimilarityByKeys(String words1, String words2, String[] keyWords) {
		WordsHZ wordsHZ=new WordsHZ();
		wordsHZ.WordsHZ1=getHZmap(words1,keyWords);
		wordsHZ.WordsHZ2=getHZmap(words2,keyWords);
		return countSimilarity(wordsHZ);
	}
	
	/**
	 * 统计两个文本的相似度，关键词由外部决定；
	 * @param words1 文本一
	 * @param words2 文本二
	 * @param keyWords 关键词数组
	 * @return 相似度
	 */
	public double countSimilarity_KeysWithSegmentation(String words1, String words2, String[] keyWords) {
		WordsHZ wordsHZ=new WordsHZ();
		wordsHZ.WordsHZ1=getHZmap2(words1,keyWords);
		wordsHZ.WordsHZ2=getHZmap2(words2,keyWords);
		return countSimilarity(wordsHZ);
	}

	/**
	 * 本类的主要方法，统计并返回相似度。
	 * @param words1 文本一
	 * @param words2 文本二
	 * @return 相似度
	 */
	public double countSimilarityBySegmentation(String words1,String words2){
		 wordsHZ=new WordsHZ();
		
		long m1=System.currentTimeMillis();
		/*
		 * 思想是：将两个文本合并，进行分词并统计词频，获得关键词组成的数组，然后在统计两个文本的词频。在计算相似度。
		 * */
		
		//合并
		String wholeWord=words1+" "+words2;
		
		//分词
		Map<String,Integer> reMap=ws.reMap(wholeWord);
		
		//分词的效果，下面是统计分词含字数占总文本字数的比率。
		Set<Entry<String, Integer>> entrySet = reMap.entrySet();
		int keyLen=0;
		for (Entry<String, Integer> entry : entrySet) {
			keyLen+=entry.getKey().length()*entry.getValue();
		}
		// The share is the keyword length times its frequency, summed and divided by the joined
		// length. Example: "abab" and "ab" join to "abab ab" (7 chars), the segmenter finds ab=3,
		// so keyLen is 6 and the share is 6/7 ≈ 0.857. The joining space is a special character to
		// the segmenter, so no keyword crosses the join.
		double wholePercent=(double)keyLen/wholeWord.length();
		System.out.println("关键词长占所有文本长度的比例:"+wholePercent);
		
		//获取关键词数组
		Set<String> keySet=reMap.keySet();
		
		long m2 = System.currentTimeMillis();
		System.out.println("分词器耗时分词耗时："+(m2-m1)+"ms");
		
		String[] keyWords = keySet.toArray(new String[keySet.size()]);
		//按长度从长到短排序关键词数组，getHZmap2会先统计并删除长的关键词。
		Arrays.sort(keyWords, new Comparator<String>() {

			@Override
			public int compare(String o1, String o2) {
				// Sorts by descending length, so getHZmap2 counts and strips "abc" before "ab",
				// and the "ab" inside "abc" is not counted a second time.
				return o2.length()-o1.length();
			}
		});
		System.out.println("分出的关键词有："+Arrays.toString(keyWords));

			
		wordsHZ.WordsHZ1=getHZmap2(words1,keyWords);
		long m3 = System.currentTimeMillis();
		System.out.println(wordsHZ.WordsHZ1);
		System.out.println("统计第一个文本词频耗时："+(m3-m2)+"ms");
		
		wordsHZ.WordsHZ2=getHZmap2(words2,keyWords);
		long m4 = System.currentTimeMillis();
		System.out.println(wordsHZ.WordsHZ2);
		System.out.println("统计第二个文本词频耗时："+(m4-m3)+"ms");
		
		double countSimilarity = countSimilarity(wordsHZ);
		long m5 = System.currentTimeMillis();
		System.out.println("计算余弦相似度耗时："+(m5-m4)+"ms");
		// In the example the counts are [2] and [1], whose cosine is 1.0, so the result is about
		// 0.857.
		return wholePercent*countSimilarity;
	}

	/**
	 * 返回最终的相似度
	 * @param wordsHZ 两个文本的词频
	 * @return 相似度
	 */
	private double countSimilarity(WordsHZ wordsHZ) {
		// The arrays pair values by map iteration order and take the first map's size; with
		// getHZmap2's LinkedHashMap that order is the keyword array order in both maps, so index i
		// is the same keyword in each vector.
		int size=wordsHZ.WordsHZ1.values().size();
		return CountCosinSimilarity.countSimilarity(wordsHZ.WordsHZ1.values().toArray(new Integer[size]),wordsHZ.WordsHZ2.values().toArray(new Integer[size]));
	}

	/**
	 * 统计某个文本的词频
	 * @param words 文本
	 * @param keyWords 关键词
	 * @return 词频
	 */
	public Map<String,Integer> getHZmap(String words,String[] keyWords){
		Map<String,Integer> map=new HashMap<>() ;
		for (int i = 0; i < keyWords.length; i++) {
			map.put(keyWords[i], CountString.countHZ(words, keyWords[i]));
		}
		return map;
	}
	
	/**
	 * 统计某个文本的词频，与上一个方法不同，每统计完一个关键词就将其从文本中删除，重叠的部分不会重复统计
	 * @param words 文本
	 * @param keyWords 关键词
	 * @return 词频
	 */
	public Map<String,Integer> getHZmap2(String words,String[] keyWords){
		Map<String,Integer> map=new LinkedHashMap<>() ;
		for (int i = 0; i < keyWords.length; i++) {
			map.put(keyWords[i], CountString.countHZ(words, keyWords[i]));
			// Later, shorter keywords see only text not yet claimed: keywords ["abc","ab"] on
			// "abcab" give abc=1, then ab=1 from the remaining "ab".
			words=words.replace(keyWords[i], "");
		}
		return map;
	}
	
	/**
	 * 获得某个文本的词频。1：获得第一个文本的词频。2：获得第二个文本的词频
	 * @param code 文本编号，1或2
	 * @return 文本的词频
	 */
	public Map<String,Integer> getWordHZ(int code){
		if(wordsHZ==null) {return null;}
		switch (code) {
		case 1:
			return wordsHZ.WordsHZ1;
		case 2:
			return wordsHZ.WordsHZ2;
		default:
			return null;
		}
		
	}
	
}
