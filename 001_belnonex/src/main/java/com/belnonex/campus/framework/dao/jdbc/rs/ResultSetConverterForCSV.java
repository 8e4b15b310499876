/*
 * Writes every row of a JDBC ResultSet to a comma-delimited, double-quoted CSV file. convert first
 * writes one header row, then turns each column value into a String and optionally replaces its
 * line feeds. It writes the rows to the CSVWriter in batches of bufferSize. Settings are read
 * during convert, so set them beforehand. Any failure is logged and rethrown as a
 * DataAccessException, and the writer is closed in a finally block.
 */
package com.belnonex.campus.framework.dao.jdbc.rs;

import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CSVWriter;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * {@link ResultSet}をCSVへ変換するクラスです。
 *
 */
public class ResultSetConverterForCSV implements ResultSetConverter {

	/** ロガー。 */
	private static final Logger logger = Logger.getLogger(ResultSetConverterForCSV.class);
	/** 書き込み用のCSVファイル */
	private final String outputFilePah;
	/** カラム名のリスト */
	private final List<String> columnNameList;
	/** バッファのサイズ */
	private int bufferSize = 100;
	/** 改行コード変換の必要性 */
	private boolean convertLF = true;
	/** 改行コードを変換する文字列 */
	private String convertLFto = " ";

	/**
	 * コンストラクタ
	 *
	 * @param outputFilePath
	 *            出力されるCSVファイル
	 */
	public ResultSetConverterForCSV(String outputFilePath) {
		// Passing null makes the header come from the result set metadata.
		this(outputFilePath, null);
	}

	/**
	 * コンストラクタ
	 *
	 * @param outputFilePath
	 *            出力されるCSVファイル
	 * @param columnNameList
	 *            カラム名のリスト
	 */
	public ResultSetConverterForCSV(String outputFilePath, List<String> columnNameList) {
		this.outputFilePah = outputFilePath;

		// A null list becomes an empty one, which outputHeader treats the same as no names. A
		// supplied list is stored as given, not copied.
		if (columnNameList == null) {
			this.columnNameList = new ArrayList<String>();
		} else {
			this.columnNameList = columnNameList;
		}
	}

	/**
	 * バッファのサイズを取得します。
	 *
	 * @return バッファのサイズ
	 */
	public int getBufferSize() {
		return bufferSize;
	}

	/**
	 * バッファのサイズ指定します。
	 *
	 * @param bufferSize
	 *            バッファのサイズ
	 */
	public void setBufferSize(int bufferSize) {
		this.bufferSize = bufferSize;
	}

	/**
	 * 改行コードを変換するかどうかの設定値を取得します。
	 *
	 * @return 変換の有無
	 */
	public boolean isConvertLF() {
		return convertLF;
	}

	/**
	 * 出力される文字列の改行コード変換の有無を設定します。
	 *
	 * @param convertLF
	 *            変換の有無
	 */
	public void setConvertLF(boolean convertLF) {
		this.convertLF = convertLF;
	}

	/**
	 * 改行コードを変換される文字列を取得します。
	 *
	 * @return 変換される文字列
	 */
	public String getConvertLFto() {
		return convertLFto;
	}

	/**
	 * 改行コードを変換される文字列を設定します。
	 *
	 * @param convertLFto
	 *            変換される文字列
	 */
	public void setConvertLFto(String convertLFto) {
		this.convertLFto = convertLFto;
	}

	/*
	 * @see
	 * com.belnonex.campus.framework.dao.jdbc.rs.ResultSetConverter#convert(java
	 * .sql.ResultSet)
	 */
	@Override
	public void convert(ResultSet rs) {
		CSVWriter writer = new CSVWriter(outputFilePah);
		writer.setDelim(',');
		writer.setQuote('\"');

		try {
			logger.info("ResultSet →　CSV変換開始");

			ResultSetMetaData meta = rs.getMetaData();

			// カラム名を出力するの処理
			outputHeader(writer, meta);

			int columnCount = meta.getColumnCount();
			List<List<String>> recordList = new ArrayList<List<String>>();

			while (rs.next()) { // resultSet のループ１周で行を処理

				List<String> record = new ArrayList<String>();
				// JDBC column indexes start at 1, so the loop runs from 1 through columnCount.
				for (int i = 1; i <= columnCount; i++) { // 列のループ
					Object value = rs.getObject(i);

					// 出力時のデータタイプは文字列に統一
					String strValue = ValueUtil.convertWhenNull(value, (String) "").toString();

					// 設定に応じて改行コードを変換する。
					record.add(convertLF(strValue));
				}

				// データを蓄積する
				recordList.add(record);

				// バッファのサイズに達したとき、ファイルに書き込む
				if (recordList.size() == getBufferSize()) {
					// A batch is flushed when its size equals bufferSize exactly. With 100 and 250
					// rows, writes happen after rows 100 and 200, and the last 50 are written
					// after the loop. With a size of zero or less the count never matches, so
					// every row is written at once at the end.
					writer.write(recordList);
					recordList = new ArrayList<List<String>>();
				}
			}

			// 最後のデータを出力
			if (recordList.size() > 0) {
				writer.write(recordList);
			}

			logger.info("ResultSet →　CSV変換完了");

		} catch (Exception e) {
			logger.error("ResultSet →　CSV変換時にエラーが発生しました。");
			e.printStackTrace();
			// Every exception, including SQLException from the result set, is wrapped here, so
			// this method never throws the checked exception the interface allows.
			throw new DataAccessException("FW-00050", e);

		} finally {
			IOUtil.close(writer);
		}
	}

	/**
	 * 文字列に含まれる改行コードを変換します。
	 *
	 * @param value
	 *            対象の文字列
	 *
	 * @return 変換した文字列
	 */
	protected String convertLF(String value) {
		if (isConvertLF() == false) {
			return value;
		}

		// Replaces line feed codes with convertLFto, which is a single space unless it has been
		// set otherwise.
		return StringUtil.replaceLineFeedCode(value, getConvertLFto());
	}

	/**
	 * CSVのヘッダーを出力します。
	 *
	 * @param writer
	 *            {@link CSVWriter}
	 * @param meta
	 *            {@link ResultSetMetaData}
	 *
	 * @throws SQLException
	 *             SQL操作の例外
	 */
	private void outputHeader(CSVWriter writer, ResultSetMetaData meta) throws SQLException {

		int columnCount = meta.getColumnCount();
		List<String> header = new ArrayList<String>();

		// カラム定義が空の場合はメタ情報から取得
		if (columnNameList != null && columnNameList.size() > 0) {
			// Supplied names must match the column count exactly; three names for a four-column
			// result fail this check before any row is read.
			Assert.isTrue(columnNameList.size() == columnCount, "カラム定義数と検索結果のカラム数が異なります");

			header = columnNameList;
		} else {
			// カラムインデックスは1始まり
			for (int i = 1; i <= columnCount; i++) {
				String columnName = meta.getColumnName(i);
				header.add(columnName);
			}
		}

		List<List<String>> headerList = new ArrayList<List<String>>();
		headerList.add(header);
		// The header is written as a one-row batch ahead of all data rows.
		writer.write(headerList);
	}
}
