package com.bratenia.countUtil;

/**
 * 获取余弦相似度
 */
public class CountCosinSimilarity {

	
	/**
	 * 返回余弦相似度
	 * @param vector1 文档1的向量
	 * @param vector2 文档2的向量
	 * @return 两个向量的余弦相似度
	 */
	public static double countSimilarity(Integer[] vector1,Integer[] vector2){
		double numerator = getNumerator(vector1, vector2);
		double denominator = getDenominator(vector1, vector2);
		// Two all-zero vectors, or an empty vector, give a similarity of 0 instead of dividing by
		// zero.
		if(denominator==0){return 0.0;}
		return numerator/denominator;
	}

	/**
	 * 返回分母
	 * @param vector1 文档1的向量
	 * @param vector2 文档2的向量
	 * @return 分母
	 */
	private static double getDenominator(Integer[] vector1, Integer[] vector2) {
		double p1=0,p2 = 0;
		
		for (int i = 0; i < vector1.length; i++) {
			 p1+=Math.pow(vector1[i], 2);
			 p2+=Math.pow(vector2[i], 2);
		}
		// When both squared sums are equal, sqrt(p1)*sqrt(p2) equals p1, so the product is
		// skipped.
		if(p1==p2) {
			return p1;
		}
		return Math.sqrt(p1)*Math.sqrt(p2);
	}

	/**
	 * 返回分子
	 * @param vector1 文档1的向量
	 * @param vector2 文档2的向量
	 * @return  分子
	 */
	private static double getNumerator(Integer[] vector1,Integer[] vector2){
		// Sums products in int, so very large counts could wrap before conversion to double.
		int sum = 0;
		for (int i = 0; i < vector2.length; i++) {
			sum+= vector1[i]*vector2[i];
		}
		return sum;
	}
	
}
