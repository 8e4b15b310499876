package com.belnonex.campus.domain.syllabus.bean.common;

import com.belnonex.campus.framework.util.Kubun;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 *
 * CSV出力ファイルの読込を補助クラス
 *
 * <p>CSVローダ取込み時の読み込んだCSVファイルの情報</p>
 *
 *
 */
public class CSVReadBean<T> implements Serializable {

	/**
	 * シリアルID
	 */
	private static final long serialVersionUID = 2172986904206547151L;
	/** 対象となる読込データ行　**/
	private T entity;
	/** 対象となる読込データ行 ファイル名　**/
	private String csvFileName;
	/** 対象となる読込データ行の行数　*(トランザクションDB用) */
	private int csvRow;
	/** 対象となる読込データ行のチェック結果(トランザクションDB用)*/
	private Map<Kubun, List<String>> checkState;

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
		// Zero until setCsvRow is called.
		return csvRow;
	}
	/**
	 * CSV行を設定する。
	 * @param csvRow CSV行
	 */
	public void setCsvRow(int csvRow) {
		this.csvRow = csvRow;
	}

	/**
	 * 読込データを取得する。
	 * @return 読込データ
	 */
	public T getEntity() {
		// Null until setEntity is called.
		return entity;
	}
	/**
	 * 読込データを設定する。
	 * @param entity 読込データ
	 */
	public void setEntity(T entity) {
		this.entity = entity;
	}

	/**
	 * チェック結果を取得する。
	 * @return checkState
	 */
	public Map<Kubun, List<String>> getCheckState() {
		// Null until set. The same map instance is stored and returned, so later changes made by
		// the caller show up here.
		return checkState;
	}
	/**
	 * チェック結果を設定する。
	 * @param checkState checkState
	 */
	public void setCheckState(Map<Kubun, List<String>> checkState) {
		this.checkState = checkState;
	}
}
