package com.belnonex.campus.domain.syllabus.bean.common;

import java.io.Serializable;
import java.util.List;

/**
 *
 * CSVアップロードの読込データ行を保持する基底クラス
 *
 * <p>CSVファイルから読み込んだ1行分のデータと、そのファイル名・行数を保持する。</p>
 *
 */
public class CSVUploadBean implements Serializable {

	/**
	 * シリアルID
	 */
	private static final long serialVersionUID = 1L;
	/** 対象となる読込データ行の項目　**/
	private List<String> csvData;
	/** 対象となる読込データ行 ファイル名　**/
	private String csvFileName;
	/** 対象となる読込データ行の行数　**/
	private int csvRow;

	/**
	 * 読込データ行の項目を取得する。
	 * @return 読込データ行の項目
	 */
	public List<String> getCsvData() {
		return csvData;
	}
	/**
	 * 読込データ行の項目を設定する。
	 * @param csvData 読込データ行の項目
	 */
	public void setCsvData(List<String> csvData) {
		this.csvData = csvData;
	}

	/**
	 * CSVファイル名を取得する。
	 * @return CSVファイル名
	 */
	public String getCsvFileName() {
		return csvFileName;
	}
	/**
	 * CSVファイル名を設定する。
	 * @param csvFileName CSVファイル名
	 */
	public void setCsvFileName(String csvFileName) {
		this.csvFileName = csvFileName;
	}

	/**
	 * CSV行を取得する。
	 * @return CSV行
	 */
	public int getCsvRow() {
		return csvRow;
	}
	/**
	 * CSV行を設定する。
	 * @param csvRow CSV行
	 */
	public void setCsvRow(int csvRow) {
		this.csvRow = csvRow;
	}
}
