/*
 * Template-printer variant that groups CSV rows by their first column. It writes each group into
 * the template at the Excel name equal to that column's value. Output goes back into the template
 * file itself, and the template path is returned even when there is no data.
 */
package com.belnonex.campus.system.jikan.common.print.printer;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.system.jikan.common.util.PluralValueMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * あらかじめ決まっているテンプレートファイルを元に、複数のMicrosoft Excelファイルを生成するPrinter。
 * generic版なので任意のテンプレートファイルを指定可能。
 * この印刷定義ファイルを印刷する際は、
 * Microsoft Excelが印刷対象データを挿入するための場所(行)を指定するプレースホルダーを含める必要がある。
 * 汎用性の高い印刷メカニズムであるため、テンプレートファイルのつど、クラスを作成する必要なく、
 * 設定ファイルにクラス名や利用テンプレート名をかくだけで利用可能。
 *
 */
@Deprecated
public class GenericMSExcelMultiTemplatePrinter extends GenericMSExcelTemplatePrinter {

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String writePrintedData(String printDefFilePath, List<List<String>> dataList) {

		Assert.notEmpty(printDefFilePath);

		if (!CollectionUtil.isEmpty(dataList)) {

			// 先頭列の値をキーとして、残りの列を行ごとにまとめる

			List<List<String>> noHeaderDataList =
					containsHeader() ? dataList.subList(1, dataList.size()) : dataList;

			// Each add appends a row under its key. For example, rows [A,x,y], [A,z] and [B]
			// become A → [[x,y],[z]] and B → [[]].
			PluralValueMap<String, List<String>> map = new PluralValueMap<>(
					new LinkedHashMap<String, List<List<String>>>());

			for (List<String> data : noHeaderDataList) {
				if (data.isEmpty()) {
					continue;
				}

				if (data.size() == 1) {
					map.add(data.get(0), new ArrayList<>());
					continue;
				}

				map.add(data.get(0), data.subList(1, data.size()));
			}

			// キーを対象行の名前として、キーごとに書き込む

			for (Map.Entry<String, List<List<String>>> entry : map.entrySet()) {

				List<List<String>> wDataList = new ArrayList<List<String>>();

				// The header row also loses its first column so that it lines up with the data
				// rows; a header [key,h1,h2] becomes [h1,h2] at the top of each group.
				if (containsHeader()) {
					wDataList.add(dataList.get(0).subList(1, dataList.get(0).size()));
				}

				wDataList.addAll(entry.getValue());

				writeExcelFileUsingTemplate(
						wDataList,
						printDefFilePath,
						printDefFilePath,
						entry.getKey(),
						containsHeader());
			}
		}

		return printDefFilePath;
	}
}
