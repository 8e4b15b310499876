package com.belnonex.campus.frameworkx.print.printer.app;

import java.util.List;

/**
 * MergePrinterAppService
 * Excelファイルのセルを、指定されたデータと結合し、新たなファイルのデータを生成するアプリケーションサービス。
 */
public interface MergePrinterAppService {

	/**
	 * 引数で示されたテンプレートファイルにデータを当て込み、帳票データを生成します。
	 * <br>データソースは、CSVファイルとします。
	 *
	 * @param request MergePrinterRequest
	 * @return MergePrinterResponseのリスト
	**/
	List<MergePrinterResponse> print(MergePrinterRequest request) throws IllegalArgumentException;

}
