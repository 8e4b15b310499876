package com.belnonex.campus.frameworkx.print.printer.app;

import java.io.Serializable;

/**
 * MergePrinterRequest
 * Excelファイルのセルを、指定されたデータと結合し、新たなファイルを作成する要求パラメータ。
 */
public class MergePrinterRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 帳票定義データ（Excelテンプレートファイルの内容）。
	 */
	private byte[] printDefData;

	/**
	 * 印刷データ（CSVファイルの内容）。
	 */
	private byte[] printData;

	/**
	 * @return printDefData
	 */
	public byte[] getPrintDefData() {
		return printDefData;
	}

	/**
	 * @param printDefData セットする printDefData
	 */
	public void setPrintDefData(byte[] printDefData) {
		this.printDefData = printDefData;
	}

	/**
	 * @return printData
	 */
	public byte[] getPrintData() {
		return printData;
	}

	/**
	 * @param printData セットする printData
	 */
	public void setPrintData(byte[] printData) {
		this.printData = printData;
	}

}
