package com.belnonex.campus.frameworkx.print.printer;

/**
 * Printer
 * 印刷実行クラス。
 */
public interface Printer {

	/**
	 * 印刷を実行します。
	 *
	 * @param printDefFilePath 印刷定義ファイルのパス
	 * @param printDataFilePath 印刷データファイルのパス
	**/
	void print(String printDefFilePath, String printDataFilePath);
}
