package com.belnonex.campus.system.jikan.common.print.printer;

/**
 * あらかじめ決まっているテンプレートファイルを元に、Microsoft Excelファイルを生成するPrinter。
 * generic版なので任意のテンプレートファイルを指定可能。
 * この印刷定義ファイルを印刷する際は、
 * Microsoft Excelが印刷対象データを挿入するための場所(行)を指定するプレースホルダーを含める必要がある。
 * GenericMSExcelTemplatePrinterのバリエーションの一つ。
 * テンプレートファイルにヘッダ行が存在する場合には使用する。
 *
 */
@Deprecated
public class GenericMSExcelTemplateContainsHeaderPrinter extends GenericMSExcelTemplatePrinter {

	/**
	 * ヘッダの有無を判定する。
	 *
	 * @return Boolean 常にtrue
	 */
	@Override
	protected boolean containsHeader() {
		// Only this flag differs from the parent. With true, ExcelUtil treats the first data row
		// as a header.
		return true;
	}
}
