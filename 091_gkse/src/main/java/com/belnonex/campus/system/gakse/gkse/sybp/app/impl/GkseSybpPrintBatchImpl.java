/*
 * Print batch for the award and penalty list. start counts the matching rows so progress has a
 * total. execute reads every row in one call, turns each into a sixteen-column CSV record and
 * writes them all together. Both DAO calls receive the same GkseSybpRequest, taken from the batch
 * request.
 */
package com.belnonex.campus.system.gakse.gkse.sybp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakse.gkse.sybp.app.GkseSybpPrintBatch;
import com.belnonex.campus.system.gakse.gkse.sybp.bean.GkseSybpRequest;
import com.belnonex.campus.system.gakse.gkse.sybp.bean.GkseSybpResponse;
import com.belnonex.campus.system.gakse.gkse.sybp.dao.GkseSybpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 賞罰一覧表の印刷バッチ。
 * 出力条件に該当する学生の賞罰を1件1行で帳票CSVに出力します。
 */
public class GkseSybpPrintBatchImpl extends AbstractPrintBatch implements GkseSybpPrintBatch {

	/** 賞罰一覧表印刷DAO */
	private GkseSybpDAO gkseSybpDAO;

	/**
	 * 印刷対象の件数を設定します。
	 */
	@Override
	public void start() {
		super.start();
		setExpectedResults(getGkseSybpDAO().countGkseSybpList(getRequest()), true);
	}

	/**
	 * 学生の賞罰を帳票CSVに出力します。
	 * 列: 帳票タイトル、学籍番号、設置、所属コード1～5、所属名称、学年、氏名、氏名カナ、賞罰番号、賞罰コード、賞罰日付、賞罰理由
	 * @return バッチ実行結果
	 */
	@Override
	public BatchResult execute() {
		List<GkseSybpResponse> list = getGkseSybpDAO().findGkseSybpList(getRequest());
		List<List<String>> csvDataList = new ArrayList<List<String>>();
		for (GkseSybpResponse row : list) {
			List<String> record = new ArrayList<String>();
			// Every record repeats the print title in its first column. Null text values become
			// empty strings, so each record keeps its full set of columns.
			record.add(StringUtils.defaultString(getPrintTitle()));
			record.add(StringUtils.defaultString(row.getGaksekno()));
			record.add(StringUtils.defaultString(row.getSettiCd()));
			record.add(StringUtils.defaultString(row.getSyozkcd1()));
			record.add(StringUtils.defaultString(row.getSyozkcd2()));
			record.add(StringUtils.defaultString(row.getSyozkcd3()));
			record.add(StringUtils.defaultString(row.getSyozkcd4()));
			record.add(StringUtils.defaultString(row.getSyozkcd5()));
			record.add(StringUtils.defaultString(row.getSzknamR()));
			record.add(StringUtils.defaultString(row.getGradeCd()));
			record.add(StringUtils.defaultString(row.getShimeiC()));
			record.add(StringUtils.defaultString(row.getShimeiK()));
			// The award and penalty number is not a String, so a null is mapped to an empty string
			// by hand instead of through defaultString.
			record.add(row.getSyobatno() == null ? "" : row.getSyobatno().toString());
			record.add(StringUtils.defaultString(row.getSyobatcd()));
			record.add(DateUtil.convertDateToString(row.getSyobatdy()));
			record.add(StringUtils.defaultString(row.getSyobatry()));
			csvDataList.add(record);
		}
		writeCSV(csvDataList);
		// The whole list is counted as done in one step, because paging is off and execute reads
		// all rows at once.
		countUp(list.size());

		return next();
	}

	/**
	 * 出力条件を取得します。
	 * @return 出力条件
	 */
	protected GkseSybpRequest getRequest() {
		// The batch request must hold a GkseSybpRequest as its application request; anything else
		// fails here with a ClassCastException.
		return (GkseSybpRequest) getBatchRequest().getApplicationRequest();
	}

	public GkseSybpDAO getGkseSybpDAO() {
		return gkseSybpDAO;
	}

	@DAO
	public void setGkseSybpDAO(GkseSybpDAO gkseSybpDAO) {
		this.gkseSybpDAO = gkseSybpDAO;
	}

}
