package com.belnonex.campus.framework.util.io;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.net.URL;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * 単純なコード生成クラスです.<br>
 * シンプルなテンプレートやリソースファイルに対する文字列の置換処理を行うことができます.
 *
 */
public class SimpleCodeGenerator {
	/**
	 * ロガーオブジェクト.
	 */
	private static final Logger logger = Logger.getLogger(SimpleCodeGenerator.class);
	/**
	 * コンテンツリスト.
	 */
	private final List<String> contentList = new LinkedList<String>();;

	/**
	 * 文字エンコーディング.
	 */
	private final String charsetName;;

	/**
	 * コンストラクタ.
	 *
	 * @param inputFilePath 入力ファイルのパス
	 * @param charsetName 文字エンコーディング名
	 * @throws IllegalArgumentException 引数にnullが指定された場合
	 * @throws IllegalCharsetNameException 不正な文字列エンコーディング名が指定された場合
	 * @throws UnsupportedCharsetException 実行環境、もしくはJavaVMにおいてサポートされていない文字列エンコーディングが指定された場合
	 * @throws FileIOException ファイルの読み書きに失敗した場合
	 */
	public SimpleCodeGenerator(String inputFilePath, String charsetName) throws IllegalArgumentException,
			IllegalCharsetNameException, UnsupportedCharsetException, FileIOException {
		Assert.notNull(inputFilePath);
		Assert.notNull(charsetName);

		logger.debug("テンプレートファイルの読み込み開始[file=%s, charset=%s]", inputFilePath, charsetName);
		// The whole template is kept in memory, one element per line with the line terminators
		// removed.
		String[] lines = FileUtil.readLines(inputFilePath, charsetName);
		assert lines != null;
		contentList.addAll(Arrays.asList(lines));
		// Kept so that output writes with the same encoding the template was read with.
		this.charsetName = charsetName;
		logger.debug("テンプレートファイルの読み込み終了");
	}

	/**
	 * コンストラクタ.
	 *
	 * @param url 入力ファイルのURL
	 * @param charsetName 文字エンコーディング
	 * @throws IllegalArgumentException 引数にnullが指定された場合
	 * @throws IllegalCharsetNameException 不正な文字列エンコーディング名が指定された場合
	 * @throws UnsupportedCharsetException 実行環境、もしくはJavaVMにおいてサポートされていない文字列エンコーディングが指定された場合
	 * @throws FileIOException ファイルを読み込めなかった場合
	 * @see URL
	 */
	public SimpleCodeGenerator(URL url, String charsetName) throws IllegalArgumentException,
			IllegalCharsetNameException, UnsupportedCharsetException, FileIOException {
		Assert.notNull(url);
		Assert.notNull(charsetName);

		logger.debug("テンプレートファイルの読み込み開始[charset=%s](InputStream)", charsetName);
		String[] lines = FileUtil.readLines(url, charsetName);
		assert lines != null;
		contentList.addAll(Arrays.asList(lines));
		this.charsetName = charsetName;
		logger.debug("テンプレートファイルの読み込み終了(InputStream)");
	}

	/**
	 * 指定された文字列を置換します.<br>
	 *
	 * @param target ターゲット文字列
	 * @param replacements 置換文字列
	 */
	public void replace(String target, String replacements) {
		// Every occurrence in a line is replaced; replacement text is not rescanned. An empty
		// target inserts the replacement between every character, as String.replace does.
		for (int i = 0; i < contentList.size(); i++) {
			String content = contentList.get(i);
			if (content.contains(target)) {
				String result = content.replace(target, replacements);

				// Removing and re-adding at the same index keeps the size and all later indices
				// unchanged, so the loop counter stays valid.
				contentList.remove(i);
				contentList.add(i, result);
			}
		}
	}

	/**
	 * 指定された2つキーの間に指定された文字配列を挿入します.<br>
	 * 2つのキーは異なるものでなければなりません.<br>
	 * 指定されたキーが存在しない場合、IllegalArgumentExceptionが発生します.
	 *
	 * @param startKey 開始キー
	 * @param endKey 終了キー
	 * @param contents 挿入文字配列
	 * @throws IllegalArgumentException 引数にnullが指定された場合、開始キーと終了キーが同じ場合、キーが見つからない場合
	 */
	public void insertContents(String startKey, String endKey, String[] contents) throws IllegalArgumentException {
		Assert.notNull(startKey);
		Assert.notNull(endKey);
		Assert.notNull(contents);
		Assert.isTrue(!endKey.equals(startKey), String.format("startKeyとendKeyに等しい値は指定できません[%s]", startKey));

		// Finds the first line containing the key as a substring, so keys should be unique and not
		// contained in other lines.
		int startIndex = getContentIndex(startKey);
		int endIndex = getContentIndex(endKey);
		if (startIndex == -1 || endIndex == -1) {
			throw new IllegalArgumentException(
					String.format("指定された置換キーが見つかりません[startKey=%s, endKey=%s]", startKey, endKey));
		}
		// The key lines themselves are kept and only the lines between them are replaced. For [A,
		// S, x, y, E], S at 1 and E at 4 gives [A, S, c1, c2, E].
		Assert.isTrue(startIndex < endIndex);

		// startKeyとendKeyの間のコンテンツを削除
		removeContentBetween(startIndex, endIndex);

		// 新しいコンテンツを挿入
		insertContentsAt(startIndex, contents);
	}

	/**
	 * コンテンツのサイズを取得します.
	 *
	 * @return コンテンツのサイズ
	 */
	public int getContentsSize() {
		return contentList.size();
	}

	/**
	 * 指定されたインデクス(startIndex)の次に要素を挿入します.<br>
	 *
	 * @param startIndex 挿入位置(insertContentsAtでは1つ後ろに挿入)
	 * @param contents 挿入文字配列
	 */
	public void insertContentsAt(int startIndex, String[] contents) {
		// These asserts require 0 < startIndex < size and are checked only when assertions are
		// enabled.
		assert startIndex > 0;
		assert startIndex < contentList.size();

		for (int i = 0; i < contents.length; i++) {
			// Inserting after startIndex keeps the order: startIndex 3 with [a, b] puts a at 4 and
			// b at 5.
			int insertIndex = startIndex + i + 1;
			contentList.add(insertIndex, contents[i]);
		}
	}

	/**
	 * startIndexとendIndexの間の要素をリストから削除します.<br>
	 * endIndex < startIndexの関係にある場合には、assertion errorが発生します.
	 *
	 * @param startIndex 開始インデクス
	 * @param endIndex 終了インデクス
	 */
	private void removeContentBetween(int startIndex, int endIndex) {
		assert startIndex > 0;
		assert endIndex > 0;
		assert startIndex < contentList.size();
		assert endIndex < contentList.size();
		assert startIndex < endIndex;

		// Lines strictly between the two indices: 1 and 4 remove 2 lines, and adjacent indices
		// remove none.
		int removeCount = endIndex - startIndex - 1;
		for (int i = 0; i < removeCount; i++) {
			// Each removal shifts the next line down into startIndex + 1.
			contentList.remove(startIndex + 1);
		}
	}

	/**
	 * 指定された文字列がコンテンツのどのインデクスに現れるかを取得します.<br>
	 * 指定された文字列が見つからない場合はマイナスの値を返します.
	 *
	 * @param key キーとなる文字列
	 * @return 指定された文字列の位置
	 */
	public int getContentIndex(String key) {
		for (int i = 0; i < contentList.size(); i++) {
			String content = contentList.get(i);
			if (content.indexOf(key) >= 0) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 現在有効なコンテンツを取得します.
	 *
	 * @return ファイルのコンテンツの一覧
	 */
	public String[] getContents() {
		return contentList.toArray(new String[0]);
	}

	/**
	 * 使用される文字エンコーディング名を返します.
	 *
	 * @return 文字エンコーディング名
	 */
	String getCharsetName() {
		return charsetName;
	}

	/**
	 * 置換された文字列をファイルに出力します.
	 *
	 * @param outputFilePath 出力ファイルのパス
	 * @throws IllegalArgumentException 指定された出力ファイルのパスがnullの場合
	 * @throws FileIOException ファイルに書き込めなかった場合
	 */
	public void output(String outputFilePath) throws FileIOException, IllegalArgumentException {
		Assert.notNull(outputFilePath);

		// Overwrites the output file. Any CR or LF put in by replace or insertContents becomes a
		// space, and null entries become empty lines.
		FileUtil.writeFile(outputFilePath, getContents(), getCharsetName(), false);
	}
}
