/*
 * Print batch for the advisor roster. start asks the DAO for the number of teacher–student rows
 * and sets it as the expected total. execute then fetches all rows in one call, turns each into a
 * 21-column list of strings, writes them as CSV and advances the counter by the row count. Both
 * steps read the same request object, so the count and the list use identical conditions.
 */
package com.belnonex.campus.system.gakse.gkse.sdkp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakse.gkse.sdkp.app.GkseSdkpPrintBatch;
import com.belnonex.campus.system.gakse.gkse.sdkp.bean.GkseSdkpPrintRequest;
import com.belnonex.campus.system.gakse.gkse.sdkp.bean.GkseSdkpPrintResponse;
import com.belnonex.campus.system.gakse.gkse.sdkp.dao.GkseSdkpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 指導教員別学生名簿の印刷バッチ。
 * 条件に該当する教員ごとに、指導する学生を1人1行で帳票CSVに出力します。
 */
public class GkseSdkpPrintBatchImpl extends AbstractPrintBatch implements GkseSdkpPrintBatch {

	/** 指導教員別学生名簿DAO */
	private GkseSdkpDAO gkseSdkpDAO;

	/**
	 * 印刷対象の件数を設定します。
	 */
	@Override
	public void start() {
		super.start();
		// The total counts joined teacher–student pairs with the same FROM and WHERE as the list,
		// so it matches what execute later adds when the data has not changed in between.
		setExpectedResults(getGkseSdkpDAO().countGkseSdkpList(getRequest()), true);
	}

	/**
	 * 教員と学生の組を帳票CSVに出力します。
	 * 列: 帳票タイトル、職員番号、教員氏名、設置、所属コード1～5(教員)、学籍番号、氏名、氏名カナ、性別、在籍区分、
	 * 所属名称(学生)、学年、メールアドレス、住所コード、電話番号、携帯電話1、携帯電話2
	 * @return バッチ実行結果
	 */
	@Override
	public BatchResult execute() {
		List<GkseSdkpPrintResponse> list = getGkseSdkpDAO().findGkseSdkpList(getRequest());
		List<List<String>> csvDataList = new ArrayList<List<String>>();
		for (GkseSdkpPrintResponse row : list) {
			List<String> record = new ArrayList<String>();
			// Every value passes through defaultString, so a null becomes an empty cell rather
			// than the text null; the print title is repeated on every row.
			record.add(StringUtils.defaultString(getPrintTitle()));
			record.add(StringUtils.defaultString(row.getStaffNo()));
			record.add(StringUtils.defaultString(row.getStaffName()));
			record.add(StringUtils.defaultString(row.getSettiCd()));
			record.add(StringUtils.defaultString(row.getSyozkcd1()));
			record.add(StringUtils.defaultString(row.getSyozkcd2()));
			record.add(StringUtils.defaultString(row.getSyozkcd3()));
			record.add(StringUtils.defaultString(row.getSyozkcd4()));
			record.add(StringUtils.defaultString(row.getSyozkcd5()));
			record.add(StringUtils.defaultString(row.getGaksekno()));
			record.add(StringUtils.defaultString(row.getShimeiC()));
			record.add(StringUtils.defaultString(row.getShimeiK()));
			record.add(StringUtils.defaultString(row.getSeibetkn()));
			record.add(StringUtils.defaultString(row.getZaisekkn()));
			record.add(StringUtils.defaultString(row.getSzknamR()));
			record.add(StringUtils.defaultString(row.getGradeCd()));
			record.add(StringUtils.defaultString(row.getMailAdd()));
			record.add(StringUtils.defaultString(row.getJyusyucd()));
			record.add(StringUtils.defaultString(row.getPhoneNo()));
			record.add(StringUtils.defaultString(row.getMPhone1()));
			record.add(StringUtils.defaultString(row.getMPhone2()));
			csvDataList.add(record);
		}
		// All records are written in a single call after the loop, so an empty result still writes
		// an empty list.
		writeCSV(csvDataList);
		// Progress moves by the number of rows actually read, which equals the expected total from
		// start when nothing changed between the two queries.
		countUp(list.size());

		return next();
	}

	/**
	 * 出力条件を取得します。
	 * @return 出力条件
	 */
	protected GkseSdkpPrintRequest getRequest() {
		// The cast requires the batch to have been started with a GkseSdkpPrintRequest; any other
		// request type throws ClassCastException.
		return (GkseSdkpPrintRequest) getBatchRequest().getApplicationRequest();
	}

	public GkseSdkpDAO getGkseSdkpDAO() {
		return gkseSdkpDAO;
	}

	@DAO
	public void setGkseSdkpDAO(GkseSdkpDAO gkseSdkpDAO) {
		this.gkseSdkpDAO = gkseSdkpDAO;
	}

}
