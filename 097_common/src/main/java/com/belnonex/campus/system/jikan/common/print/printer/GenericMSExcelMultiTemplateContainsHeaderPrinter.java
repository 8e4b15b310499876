package com.belnonex.campus.system.jikan.common.print.printer;

/**
 * あらかじめ決まっているテンプレートファイルを元に、Microsoft Excelファイルを生成するPrinter。
 * generic版なので任意のテンプレートファイルを指定可能。
 * この印刷定義ファイルを印刷する際は、
 * Microsoft Excelが印刷対象データを挿入するための場所(行)を指定するプレースホルダーを含める必要がある。
 * GenericMSExcelMultiTemplatePrinterのバリエーションの一つ。
 * テンプレートファイルにヘッダ行が存在する場合には使用する。
 *
 */
@Deprecated
public class GenericMSExcelMultiTemplateContainsHeaderPrinter extends GenericMSExcelMultiTemplatePrinter {

	/**
	 * ヘッダの有無を判定する。
	 *
	 * @return Boolean 常にtrue
	 */
	@Override
	protected boolean containsHeader() {

		// With true, the first CSV row is left out of grouping, and its columns after the first
		// are written ahead of every group's rows.
		return true;
	}
}
