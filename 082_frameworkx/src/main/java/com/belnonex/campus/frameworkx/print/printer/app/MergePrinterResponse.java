/*
 * Serializable result holding the bytes of one workbook produced by a merge print.
 */
package com.belnonex.campus.frameworkx.print.printer.app;

import java.io.Serializable;

/**
 * MergePrinterResponse
 * Excelファイルのセルを、指定されたデータと結合し、新たなファイルの応答パラメータ。
 */
public class MergePrinterResponse implements Serializable {

	private static final long serialVersionUID = 4851713736337750828L;

	/**
	 * 結合済みの帳票定義データ。（nullの可能性あり）
	 */
	private byte[] mergedPrintData;

	/**
	 * @return mergedPrintData
	 */
	public byte[] getMergedPrintData() {
		return mergedPrintData;
	}

	/**
	 * @param mergedPrintData セットする mergedPrintData
	 */
	public void setMergedPrintData(byte[] mergedPrintData) {
		// Stores the caller's array reference as is, without making a copy.
		this.mergedPrintData = mergedPrintData;
	}

}
