/*
 * Computes the segmentation-based similarity of the first two command-line arguments, then prints
 * the score and each text's word frequencies.
 */
import com.bratenia.control.CountWordsSimilarity;

/**
 * 示例：计算命令行给出的两个文本的相似度，并打印两个文本的词频。
 * 用法：java -cp target/classes example/SimilarityExample.java 文本一 文本二
 */
public class SimilarityExample {

	public static void main(String[] args) {
		CountWordsSimilarity cws = new CountWordsSimilarity();
		double similarity = cws.countSimilarityBySegmentation(args[0], args[1]);
		System.out.println("相似度：" + similarity);
		// getWordHZ reads maps that the preceding similarity call stored, so it must come after
		// that call.
		System.out.println("文本一的词频：" + cws.getWordHZ(1));
		System.out.println("文本二的词频：" + cws.getWordHZ(2));
	}
}
