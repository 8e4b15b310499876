/*
 * Base for print batch tests that run in data mode and compare batch output, row by row, with an
 * expected CSV resource looked up via the test class. The comparison first checks the batch end
 * state, then the row count and each row's column count, then each cell in order. A cell is
 * skipped when its expected value equals the skip string. tearDown deletes csv, pdf and log data
 * files.
 */
package com.belnonex.campus.frameworkx.print.test;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.CSVReader;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.test.AbstractDataFileBatchTestCase;
import com.belnonex.campus.frameworkx.print.PrintMode;

import java.net.URL;
import java.util.List;

/**
 * PrintBatchJoinTestCase
 */
public abstract class PrintBatchJoinTestCase extends AbstractDataFileBatchTestCase {
	
	/**
	 * When null, every cell is compared; otherwise an expected cell equal to this string is not
	 * checked.
	 */
	private String skipString;

	/**
	 * skipStringのsetter。
	 * @param skipString 比較を読み飛ばす文字列
	 */
	protected void setSkipString(String skipString) {
		this.skipString = skipString;
	}

	/**
	 * モード設定。
	 * @param request リクエスト
	 */
	protected void setDefaultPrintInfo(Object request) {
		// Sets data mode through the nested property path printInfo.printMode on the given
		// request.
		PropertyUtil.setProperty(request, "printInfo.printMode", PrintMode.DATA);
	}

	/**
	 * Expectedデータと結果として出力されたデータの比較チェック。処理状態もチェック。
	 * 想定通りの値が与えられているか?
	 * @param batchId バッチログID
	 * @throws Exception
	 */
	protected void assertEqualsPrintData(Long batchId) throws Exception {
		assertEqualsPrintData(batchId, null, KubunCommon.PROCESSSTATE_NORMALEND);
	}

	/**
	 * Expectedデータと結果として出力されたデータの比較チェック。処理状態もチェック。
	 * 想定通りの値が与えられているか?
	 * @param batchId バッチログID
	 * @param suffix ExpectedデータのCSVリソース名の接尾辞
	 * @throws Exception
	 */
	protected void assertEqualsPrintData(Long batchId, String suffix) throws Exception {
		assertEqualsPrintData(batchId, suffix, KubunCommon.PROCESSSTATE_NORMALEND);
	}

	/**
	 * Expectedデータと結果として出力されたデータの比較チェック。
	 * 想定通りの値が与えられているか?
	 * @param batchId
	 * @param suffix
	 * @param processstate
	 * @throws Exception
	 */
	protected void assertEqualsPrintData(Long batchId, String suffix, Kubun processstate) throws Exception {
		
		checkEndState(batchId, processstate);

		URL dataURL = null;
		if(StringUtil.notEmpty(suffix)) {
			// A suffix of detail looks up the resource name detail.csv; without a suffix the name
			// is just csv.
			dataURL = ResourceUtil.getURL(getClass(), String.format("%s." + "csv", suffix));
		}
		else {
			dataURL = ResourceUtil.getURL(getClass(), "csv");
		}
		List<List<String>> expectedDataList = CSVReader.getCSVReaderByStream(dataURL.openStream()).read();
		List<List<String>> actualDataList = getActualDataList(batchId);

		/*
		 * 結果の順序に依存
		 */
		assertEquals(expectedDataList.size(), actualDataList.size());
		for (int i = 0; i < expectedDataList.size(); i++) {
			List<String> expectedData = expectedDataList.get(i);
			List<String> actualData = actualDataList.get(i);
			assertEquals(expectedData.size(), actualData.size());
			for (int j = 0; j < expectedData.size(); j++) {
				// SkipStringの指定があり、かつ該当文字列なら、実際のデータを読み飛ばす
				if(skipString == null || !expectedData.get(j).equals(skipString)) {
					assertEquals(expectedData.get(j), actualData.get(j));
				}
			}
		}
	}

	/**
	 * テスト後処理。
	 */
	@Override
	protected void tearDown() throws Exception {
		// The csv, pdf and log files are removed before the base class tears down.
		getBatchManager().deleteAllDataFile("csv", "pdf", "log");
		super.tearDown();
	}
}
