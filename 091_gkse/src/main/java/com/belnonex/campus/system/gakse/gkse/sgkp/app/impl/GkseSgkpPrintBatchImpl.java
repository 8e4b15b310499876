/*
 * Print batch for the scholarship-student list. start sets the expected total from the DAO's count
 * of distinct scholarship records. execute fetches the full list, builds one 25-column record per
 * scholarship, writes them all as CSV and advances the counter by the row count. Text fields turn
 * null into an empty string through defaultString, and Integer fields do the same through the
 * private toString helper.
 */
package com.belnonex.campus.system.gakse.gkse.sgkp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakse.gkse.sgkp.app.GkseSgkpPrintBatch;
import com.belnonex.campus.system.gakse.gkse.sgkp.bean.GkseSgkpPrintRequest;
import com.belnonex.campus.system.gakse.gkse.sgkp.bean.GkseSgkpPrintResponse;
import com.belnonex.campus.system.gakse.gkse.sgkp.dao.GkseSgkpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 奨学生一覧の印刷バッチ。
 * 出力条件に該当する学生の奨学金を1件1行で帳票CSVに出力します。
 */
public class GkseSgkpPrintBatchImpl extends AbstractPrintBatch implements GkseSgkpPrintBatch {

	/** 奨学生一覧印刷DAO */
	private GkseSgkpDAO gkseSgkpDAO;

	/**
	 * 印刷対象の件数を設定します。
	 */
	@Override
	public void start() {
		super.start();
		// The count and the list both go through the same appendFromWhereQuery with the same
		// request, so the expected total matches the rows execute reads.
		setExpectedResults(getGkseSgkpDAO().countGkseSgkpList(getRequest()), true);
	}

	/**
	 * 学生の奨学金を帳票CSVに出力します。
	 * 列: 帳票タイトル、学籍番号、氏名、氏名カナ、設置、所属コード1～5、学年、採用年度、奨学金コード、奨学生番号、
	 * 細目区分、貸与額、受給状態、自宅区分、住所コード、貸与開始年・月、貸与終了年・月、修了年度、保証コード
	 * @return バッチ実行結果
	 */
	@Override
	public BatchResult execute() {
		// The whole list is read and held in memory at once, because the application service sets
		// no paging.
		List<GkseSgkpPrintResponse> list = getGkseSgkpDAO().findGkseSgkpList(getRequest());
		List<List<String>> csvDataList = new ArrayList<List<String>>();
		for (GkseSgkpPrintResponse row : list) {
			List<String> record = new ArrayList<String>();
			record.add(StringUtils.defaultString(getPrintTitle()));
			record.add(StringUtils.defaultString(row.getGaksekno()));
			record.add(StringUtils.defaultString(row.getShimeiC()));
			record.add(StringUtils.defaultString(row.getShimeiK()));
			record.add(StringUtils.defaultString(row.getSettiCd()));
			record.add(StringUtils.defaultString(row.getSyozkcd1()));
			record.add(StringUtils.defaultString(row.getSyozkcd2()));
			record.add(StringUtils.defaultString(row.getSyozkcd3()));
			record.add(StringUtils.defaultString(row.getSyozkcd4()));
			record.add(StringUtils.defaultString(row.getSyozkcd5()));
			record.add(StringUtils.defaultString(row.getGradeCd()));
			// Year, amount, month and completion-year values are Integers, so they go through
			// toString instead of defaultString; for example, a null loan amount becomes an empty
			// cell and 50000 becomes the text 50000.
			record.add(toString(row.getSaiyonen()));
			record.add(StringUtils.defaultString(row.getSyogakcd()));
			record.add(StringUtils.defaultString(row.getSyogakno()));
			record.add(StringUtils.defaultString(row.getSyosyucd()));
			record.add(toString(row.getTaiyogak()));
			record.add(StringUtils.defaultString(row.getJyukyucd()));
			record.add(StringUtils.defaultString(row.getJitakukn()));
			record.add(StringUtils.defaultString(row.getJyusyucd()));
			record.add(toString(row.getTiystnen()));
			record.add(toString(row.getTiystmon()));
			record.add(toString(row.getTiyennen()));
			record.add(toString(row.getTiyenmon()));
			record.add(toString(row.getSyurynen()));
			record.add(StringUtils.defaultString(row.getHosyoucd()));
			csvDataList.add(record);
		}
		writeCSV(csvDataList);
		// Progress moves by the number of scholarship rows written, not by the number of distinct
		// students.
		countUp(list.size());

		return next();
	}

	/**
	 * 数値を文字列にします(nullは空文字)。
	 * @param value 数値
	 * @return 文字列
	 */
	private static String toString(Integer value) {
		// Only null is special-cased; zero or negative values are printed with Integer.toString as
		// they are.
		return value == null ? "" : value.toString();
	}

	/**
	 * 出力条件を取得します。
	 * @return 出力条件
	 */
	protected GkseSgkpPrintRequest getRequest() {
		// The cast requires the batch to have been started with a GkseSgkpPrintRequest; any other
		// type throws ClassCastException.
		return (GkseSgkpPrintRequest) getBatchRequest().getApplicationRequest();
	}

	public GkseSgkpDAO getGkseSgkpDAO() {
		return gkseSgkpDAO;
	}

	@DAO
	public void setGkseSgkpDAO(GkseSgkpDAO gkseSgkpDAO) {
		this.gkseSgkpDAO = gkseSgkpDAO;
	}

}
