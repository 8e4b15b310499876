/*
 * Extracts the plain text of this label's HTML text. toStringForDisplay parses the text with
 * Swing's ParserDelegator into an inner callback, which collects each text run, and then joins the
 * runs with StringUtil.HALF_SPACE.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.DisplayableComponent;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

/**
 * <ul>
 * <li>業務名：ＹＳＮＳＫ</li>
 * <li>サブ業務名：共通</li>
 * <li>処理名：HTMLDisplayableLabelコンポーネントを作成する</li>
 * <li>処理ID：－</li>
 * <li>備考：</li>
 * </ul>
 */
public class HTMLDisplayableLabel extends CLabel implements
		DisplayableComponent {

	/** シリアルバージョンID */
	private static final long serialVersionUID = 5640470738502298228L;

	/**
	 * コンストラクタ
	 */
	public HTMLDisplayableLabel() {
		super();
	}

	/**
	 * <ul>
	 * <li>業務名：ＹＳＮＳＫ</li>
	 * <li>サブ業務名：共通</li>
	 * <li>メソッド名：toStringForDisplay</li>
	 * <li>処理概要：プレーンテキストのみ取り出す</li>
	 * <li>備考：</li>
	 * </ul>
	 *
	 * @return 変換した文字列
	 */
	public String toStringForDisplay() {
		// Empty text skips parsing and returns "".
		if (StringUtil.notEmpty(this.getText())) {
			HTMLParser parser = new HTMLParser();
			ParserDelegator delegator = new ParserDelegator();
			InputStream in;
			try {
				in = new ByteArrayInputStream(this.getText().getBytes(
						System.getProperty("file.encoding")));
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(in));
				// The true argument tells the parser to ignore any charset declared in the HTML.
				delegator.parse(reader, parser, true);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// If parsing throws, the parser still holds the runs collected before the failure. An
			// empty join result is returned as "".
			String str = parser.getPlainText();
			if (StringUtil.notEmpty(str)) {
				return str;
			} else {
				return "";
			}
		} else {
			return "";
		}

	}

	/**
	 * <ul>
	 * <li>業務名：ＹＳＮＳＫ</li>
	 * <li>サブ業務名：共通</li>
	 * <li>ＨＴＭＬパースクラス</li>
	 * <li>備考：ＨＴＭＬをパースするクラスです。</li>
	 * </ul>
	 *
	 */
	private class HTMLParser extends HTMLEditorKit.ParserCallback {

		/** ＨＴＭＬタグを除いた文字リスト */
		private List<String> stringList = new ArrayList<String>();

		/**
		 * コンストラクタ
		 */
		public HTMLParser() {
			this.stringList = new ArrayList<String>();
		}

		/**
		 * <ul>
		 * <li>業務名：ＹＳＮＳＫ</li>
		 * <li>サブ業務名：共通</li>
		 * <li>クラス名：HTMLParser</li>
		 * <li>メソッド名：getPlainText</li>
		 * <li>処理概要：変換されたプレインテキストの取得</li>
		 * <li>備考</li>
		 * </ul>
		 *
		 * @return 変換されたプレインテキスト
		 */
		public String getPlainText() {
			// Runs are joined in the order they were seen. For example, the runs A and B give A,
			// then StringUtil.HALF_SPACE, then B.
			return StringUtil.collectionToDelimitedList(this.stringList,
					StringUtil.HALF_SPACE);
		}

		/**
		 * <ul>
		 * <li>業務名：ＹＳＮＳＫ</li>
		 * <li>サブ業務名：共通</li>
		 * <li>クラス名：HTMLParser</li>
		 * <li>メソッド名：handleText</li>
		 * <li>処理概要：文字列を取得する。</li>
		 * <li>備考</li>
		 * </ul>
		 *
		 * @param data
		 *            取得文字
		 * @param pos
		 *            コンテンツを取得
		 */
		@Override
		public void handleText(char[] data, int pos) {
			// Null or empty runs are skipped, so no extra separators appear in the joined result.
			if (!(data == null || data.length == 0)) {
				this.stringList.add(new String(data));
			}
		}
	}
}
