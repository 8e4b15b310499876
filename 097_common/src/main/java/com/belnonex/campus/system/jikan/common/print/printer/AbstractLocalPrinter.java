/*
 * Base printer that reads a CSV data file into rows and passes them, with the print definition
 * path, to a subclass's writePrintedData. It then opens the returned result file with the
 * operating system's associated application. A subclass signals failure by returning an empty
 * path, which stops the flow with a FileIOException before anything is opened.
 */
package com.belnonex.campus.system.jikan.common.print.printer;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CSVReader;
import com.belnonex.campus.framework.util.RuntimeUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.printer.Printer;

import java.util.List;

/**
 * ローカルファイルを利用する帳票印刷外部プログラムの抽象クラス。
 */
@Deprecated
public abstract class AbstractLocalPrinter implements Printer {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(AbstractLocalPrinter.class);


	/**
	 * {@inheritDoc}
	 *
	 * 印刷処理を外部から呼び出すエントリーポイントとなるメソッド。
	 * 印刷定義ファイル（printDefFilePath）とCSVファイル（printDataFilePath）を入力として、帳票印刷処理を実行する。
	 * ローカルファイルを引数とすることで、外部プログラムからターゲットファイルに印刷結果を出力する。
	 * デフォルトのプロセスとなる上記処理を実装する。
	 * 具体的な印刷処理はwritePrintedDataメソッドにて実装する。
	 */
	@Override
	public void print(String printDefFilePath, String printDataFilePath) {

		// CSVファイルを入力として、印刷対象データをList<List<String>>で取得
		logger.debug("CSVデータの読み込み：printDataFilePath=[%s]", printDataFilePath);
		// An empty data path fails here, before any file is read.
		Assert.notEmpty(printDataFilePath);
		CSVReader csvReader = CSVReader.getCSVReaderByFilePath(printDataFilePath);
		// Each inner list is one CSV record, in file order, and subclasses receive this list
		// unchanged.
		List<List<String>> dataList = csvReader.read();

		logger.debug("printDataFilePath=[%s] dataList.size()=%d", printDataFilePath, dataList.size());

		// 印刷定義ファイルを入力として、取得された印刷データを印刷して出力
		logger.debug("印刷結果の作成：printDefFilePath=[%s]", printDefFilePath);
		// The returned string must be the full path of the produced file.
		// GenericMSExcelTemplatePrinter returns an empty string when dataList is empty, and that
		// case reaches the check below.
		String filepath = writePrintedData(printDefFilePath, dataList);

		// 印刷結果が正常に作成されない場合は、処理を打ち切る。
		if (StringUtil.isEmpty(filepath)) {
			logger.error("指定のファイルから正常に印刷結果が作成されませんでした。：filepath=[%s]", printDataFilePath);
			throw new FileIOException("FX-00002", printDataFilePath);
		}

		logger.debug("生成した印刷結果ファイルを開く：filepath=[%s]", filepath);
		// 指定されたファイルをOSの関連づけられたプログラムで開く。
		RuntimeUtil.openFileWithDefaultApplicationSync(filepath);
	}

	/**
	 * 印刷対象データ（dataList）を印刷定義ファイル（printDefFilePath）を使って印刷する。
	 * 以下の点で、サブクラスで具体的な処理が異なる。
	 * 1. 帳票印刷を実行するための外部ツールの起動方法と引数の設定方法
	 * 2. 入力の印刷定義ファイルの種類
	 * 3. 出力される印刷結果ファイルの種類・名前
	 *
	 * @param printDefFilePath 印刷定義ファイルのファイルパス
	 * @param dataList 印刷対象データ
	 * @return 印刷結果ファイルのフルパス
	 */
	protected abstract String writePrintedData(String printDefFilePath, List<List<String>> dataList);
}
