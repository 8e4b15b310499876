/*
 * Parses CSV text from a stream into a list of records, each a list of trimmed field strings.
 * toCsvRecord first splits the decoded characters at line feeds outside quotes, keeping the
 * quotes. toCsvItem then splits each record at commas outside quotes and removes the quoting.
 * Errors are logged, and whatever was parsed before them is returned.
 */
package com.belnonex.campus.domain.syllabus.util;

import com.belnonex.campus.framework.util.logging.Logger;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * シラバスCSV読み込みユーティリティ。
 */
public final class SyllabusCSVReader {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(SyllabusCSVReader.class);

	/** カンマ */
	private static final char COMMA = ',';

	/** 引用符 */
	private static final char QUOTE = '\"';

	/** 復帰コード */
	private static final char CR = '\r';

	/** 改行コード */
	private static final char LF = '\n';

	/**
	 * コンストラクタです。
	 */
	private SyllabusCSVReader() {
		super();
	}

	/**
	 * CSVファイル内容を二次元リスト形式へ変換します。
	 *
	 * @param in CSVファイル内容
	 * @param encode 文字コード
	 * @return レコードごとの項目リスト
	 */
	public static List<List<String>> readCsv(final InputStream in, final String encode) {

		final List<List<String>> csvdatas = new ArrayList<List<String>>();

		// The stream is read to its end here but not closed.
		final List<String> recs = toCsvRecord(in, encode);
		for (final String rec : recs) {
			final List<String> csvdata = new ArrayList<String>();
			csvdata.addAll(toCsvItem(rec));
			csvdatas.add(csvdata);
		}
		return csvdatas;
	}

	/**
	 * Stringから項目単位に区切る
	 *
	 * @param str CSVの1レコード
	 * @return 項目のリスト
	 */
	protected static List<String> toCsvItem(final String str) {

		final List<String> recs = new ArrayList<String>();

		try {
			final Reader reader = new StringReader(str);
			int pre = 0;
			int c = 0;
			int count = 0;
			StringBuffer buf = new StringBuffer();

			while ((c = reader.read()) != -1) {
				// Skips control codes below 0x08 and from 0x0e to 0x1f. Tab and the other codes
				// from 0x08 to 0x0d are kept.
				if (c < 0x08 || (0x0e <= c && c < 0x20)) { // 制御コードの場合、読み飛ばし
					continue;
				} else if (c == COMMA) {
					// An even quote count means the comma is outside quotes, so "x,y",z gives the
					// fields x,y and z.
					if (count % 2 == 0) {
						recs.add(buf.toString().trim());
						buf = new StringBuffer();
					} else {
						buf.append((char) c);
					}
				} else if (c == QUOTE) {
					count++;
					// Quotes themselves are dropped and only the second of a doubled pair is kept,
					// so "a""b" gives a"b.
					if (count % 2 == 1 && pre == QUOTE) {
						buf.append((char) c);
					}
				} else {
					buf.append((char) c);
				}

				pre = c;
			}
			// The last field is always added, so an empty record yields one empty field.
			recs.add(buf.toString().trim());
		} catch (final Exception e) {
			logger.error(e, "");
		}
		return recs;
	}

	/**
	 * ファイルの内容を行単位のリストにします。
	 * 引用符内の改行はレコードの区切りとせず、引用符はそのまま残します。
	 *
	 * @param in CSVファイル内容
	 * @param encode 文字コード
	 * @return List<String> レコード単位の文字列
	 */
	protected static List<String> toCsvRecord(final InputStream in, final String encode) {

		final List<String> recs = new ArrayList<String>();

		try {
			final Reader reader = new InputStreamReader(in, encode);
			int c = 0;
			int count = 0;
			StringBuffer buf = new StringBuffer();

			while ((c = reader.read()) != -1) {
				// Carriage returns are dropped, so CRLF and LF line ends give the same records.
				if (c < 0x08 || (0x0e <= c && c < 0x20) || c == CR) {
					// 制御コードの場合、読み飛ばし
					continue;
				} else if (c == LF) {
					// The quote count runs across the whole stream, and an even count means the
					// line feed ends a record. Blank lines become empty records.
					if (count % 2 == 0) {
						recs.add(buf.toString().trim());
						buf = new StringBuffer();
					} else {
						buf.append((char) c);
					}
				} else if (c == QUOTE) {
					count++;
					buf.append((char) c);
				} else {
					buf.append((char) c);
				}
			}
			// 末尾に改行のない最終レコード
			if (buf.length() > 0) {
				// A final record without a trailing line feed is kept only if it is non-empty.
				recs.add(buf.toString().trim());
			}
		} catch (final Exception e) {
			logger.error(e, "");
		}
		return recs;
	}
}
