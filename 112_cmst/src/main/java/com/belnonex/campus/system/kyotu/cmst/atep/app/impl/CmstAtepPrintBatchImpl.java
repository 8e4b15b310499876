/*
 * Writes the organizations chosen for address-label printing to the report CSV as a paged batch,
 * one label per organization. start resets the positioning flag and sets the expected total from
 * countPrintDataList. Each execute call sets paging on the request, fetches one page with
 * findPrintDataList, and has a builder chosen by organization type turn that page into CSV
 * records. Position-control rows are written once, just before the first page that yields records,
 * so the labels begin at the requested start position.
 */
package com.belnonex.campus.system.kyotu.cmst.atep.app.impl;

import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.StringRecords;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyotu.cmst.atep.app.CmstAtepAppService;
import com.belnonex.campus.system.kyotu.cmst.atep.app.CmstAtepPrintBatch;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.CmstAtepOrgType;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.PrintCmstAtepRequest;
import com.belnonex.campus.system.kyotu.cmst.atep.util.CmstAtepCSVBuilder;
import com.belnonex.campus.system.kyotu.cmst.atep.util.CmstAtepDaigkCSVBuilder;
import com.belnonex.campus.system.kyotu.cmst.atep.util.CmstAtepKoukoCSVBuilder;
import com.belnonex.campus.system.kyotu.cmst.atep.util.CmstAtepTeikeCSVBuilder;

import java.util.List;

/**
 * 公用者宛先シール・宛先ラベル・個人票ラベル印刷のデータ抽出バッチ。
 * 印刷対象の機関(高校・大学・提携校)を1件1ラベルとして帳票CSVに出力します。
 * 開始位置の指定がある場合は、その手前のラベル分の空行を先頭に出力します。
 */
public class CmstAtepPrintBatchImpl extends AbstractPrintBatch implements CmstAtepPrintBatch {

	/** 宛先ラベル印刷の検索サービス */
	private CmstAtepAppService cmstAtepAppService;

	/** コード情報ユーティリティ */
	private CodeUtilityService codeUtilityService;

	/** 開始位置の空ラベルを出力済みか(選択した対象が後のページにしか無いこともある) */
	private boolean positioned;

	/**
	 * 印刷対象の件数を設定します。
	 */
	@Override
	public void start() {
		super.start();
		// Reset on every start so that a rerun of the same instance writes the leading blank
		// labels again; only execute sets it back to true.
		positioned = false;
		setExpectedResults(getCmstAtepAppService().countPrintDataList(getRequest()), true);
	}

	/**
	 * 印刷対象の機関を帳票CSVに出力します。
	 * 列: 郵便番号、住所、機関名、宛名、電話番号、コード、備考
	 * @return バッチ実行結果
	 */
	@Override
	public BatchResult execute() {
		PrintCmstAtepRequest request = getRequest();
		// The base class's paging setting is applied to the request before each search, so it is
		// in place when findPrintDataList runs.
		setPagingCount(request);

		List printList = getCmstAtepAppService().findPrintDataList(request);
		// A new builder is made on every call and needs the code service and the logger set before
		// buildCSVData is called.
		CmstAtepCSVBuilder builder = createCSVBuilder(request.getPrintOrgType());
		builder.setCodeUtilityService(getCodeUtilityService());
		builder.setBatchLogger(batchLogger);

		StringRecords records = builder.buildCSVData(request, printList);
		// Because the record count is checked, a page with no records writes no blank rows and
		// positioning waits for the first page with output. For example, if page one yields 3
		// records, the control rows are written once and then the 3 records, and page two writes
		// only its own records.
		if (!positioned && records.getRecordsSize() > 0) {
			// 開始位置より前のラベルは、最初のラベルの前に空行で埋める
			writeCSV(builder.createPositionControlData(request).getAllRecord());
			positioned = true;
		}
		writeCSV(records.getAllRecord());
		// Counts the fetched rows, not the CSV records, toward the expected total set in start.
		countUp(printList.size());

		return next();
	}

	/**
	 * 機関種別に応じたCSV作成クラスを生成します。
	 * @param orgType 機関種別
	 * @return CSV作成クラス
	 */
	protected CmstAtepCSVBuilder createCSVBuilder(CmstAtepOrgType orgType) {
		// KOUKO and DAIGK each get their own builder; any other type, including null, falls
		// through to the Teike builder.
		if (CmstAtepOrgType.KOUKO.equals(orgType)) {
			return new CmstAtepKoukoCSVBuilder();
		}
		if (CmstAtepOrgType.DAIGK.equals(orgType)) {
			return new CmstAtepDaigkCSVBuilder();
		}
		return new CmstAtepTeikeCSVBuilder();
	}

	/**
	 * 出力条件を取得します。
	 * @return 出力条件
	 */
	protected PrintCmstAtepRequest getRequest() {
		// Casts the batch's application request, so a request of any other type throws
		// ClassCastException.
		return (PrintCmstAtepRequest) getBatchRequest().getApplicationRequest();
	}

	public CmstAtepAppService getCmstAtepAppService() {
		return cmstAtepAppService;
	}

	@ApplicationService
	public void setCmstAtepAppService(CmstAtepAppService cmstAtepAppService) {
		this.cmstAtepAppService = cmstAtepAppService;
	}

	public CodeUtilityService getCodeUtilityService() {
		return codeUtilityService;
	}

	@ApplicationService
	public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
		this.codeUtilityService = codeUtilityService;
	}

}
