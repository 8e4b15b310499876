/*
 * Fills the range named "dataRow" of an Excel template with the CSV rows, writing the result into
 * a temp file and returning that file's absolute path. Subclasses switch header handling through
 * containsHeader. GenericMSExcelMultiTemplatePrinter calls writeExcelFileUsingTemplate with other
 * target names. When dataList is empty, no file is created and an empty string comes back, which
 * AbstractLocalPrinter.print treats as a failure.
 */
package com.belnonex.campus.system.jikan.common.print.printer;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.system.jikan.common.util.excel.ExcelUtil;

import java.io.File;
import java.util.List;

/**
 * あらかじめ決まっているテンプレートファイルを元に、Microsoft Excelファイルを生成するPrinter。
 * generic版なので任意のテンプレートファイルを指定可能。
 * この印刷定義ファイルを印刷する際は、
 * Microsoft Excelが印刷対象データを挿入するための場所(行)を指定するプレースホルダーを含める必要がある。
 * 汎用性の高い印刷メカニズムであるため、テンプレートファイルのつど、クラスを作成する必要なく、
 * 設定ファイルにクラス名や利用テンプレート名をかくだけで利用可能。
 *
 */
@Deprecated
public class GenericMSExcelTemplatePrinter extends AbstractLocalPrinter {

	/**
	 * Excelテンプレートファイル内に記述したマーカーとなる、挿入されるべき行を示す名前。
	 * ここで指定された名前のセル範囲が「定義された名前」として、MicrosoftExcelのブック上に設定されている必要がある。
	 */
	private static final String TARGET_ROW_NAME = "dataRow";

	/** アンダーバー記号 */
	private static final String UNDER_BAR = "_";

	/** 半角スペース */
	private static final String HALF_SPACE = " ";

	/** 全角スペース */
	private static final String FULL_SPACE = "　";

	/**
	 * 指定された印刷定義ファイルを利用して、CSVファイルから取得したデータを印刷する。
	 * 入力「印刷定義ファイル」「印刷対象データ」をもとに、
	 * Microsoft Excelのテンプレートファイルを編集して、
	 * 印刷定義をした結果ファイルを生成する。
	 * 編集されたファイルを、TempフォルダにMicrosoft Excelファイルとして出力する。
	 */
	@Override
	protected String writePrintedData(String printDefFilePath, List<List<String>> dataList) {

		Assert.notEmpty(printDefFilePath);

		if (!CollectionUtil.isEmpty(dataList)) {
			// Excelファイルの元となるテンプレートファイルから
			// 編集されたファイルを、作業用Tempフォルダに
			// Microsoft Excelファイルとして出力する必要があるので、
			// 元となるファイル名（スペースはアンダーバーに置換）を接頭辞、
			// 元の拡張子を接尾辞とした一時ファイルを作成して利用する。
			String fileName = FileUtil.getFileNameWithoutExtension(printDefFilePath);

			// Both half-width and full-width spaces become underscores, so a template named "Time
			// Table.xlsx" gives the prefix "Time_Table_" and the suffix ".xlsx".
			fileName = fileName.replace(HALF_SPACE, UNDER_BAR).replace(FULL_SPACE, UNDER_BAR);

			String prefix = String.format("%s%s", fileName, UNDER_BAR);
			String suffix = String.format(".%s", FileUtil.getExtension(printDefFilePath));

			// Writing into a separate temp file leaves the template itself unchanged.
			File outputFile = FileUtil.createTempFile(prefix, suffix);

			// テンプレートファイルを元に、出力ファイルを編集する。
			writeExcelFileUsingTemplate(dataList, printDefFilePath, outputFile.getAbsolutePath(), TARGET_ROW_NAME, containsHeader());

			return outputFile.getAbsolutePath();
		}

		return "";
	}

	/**
	 * ファイルの最初の行にヘッダを含むか否かを判定する。
	 *
	 * @return boolean true:ヘッダを含む　false:ヘッダを含まない
	 */
	protected boolean containsHeader() {
		// The ContainsHeader subclasses override this to return true, so the first CSV row is
		// handed on as a header.
		return false;
	}

	/**
	 * Excelテンプレートファイルを元に、Excelファイルを編集して出力する。
	 *
	 * @param dataList 編集する対象のデータ
	 * @param templateFilePath テンプレートとなるExcelファイルのパス
	 * @param outputFilePath 出力先のExcelファイルのパス
	 * @param targetRowName
	 *            Excelテンプレートファイル内の対象行の名前
	 * @param containsHeader
	 *            ファイルの最初の行にヘッダを含むか否か
	 */
	protected void writeExcelFileUsingTemplate(List<List<String>> dataList, String templateFilePath,
			String outputFilePath, String targetRowName, boolean containsHeader) {
		// Both writePrintedData implementations shown write through this single method, so a
		// change here affects each of them.
		ExcelUtil.writeExcelFileUsingTemplate(dataList, templateFilePath, outputFilePath, targetRowName, containsHeader, false);
	}

}
