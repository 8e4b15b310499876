/*
 * Builds the role confirmation CSV. start sets the expected count to the number of matching staff
 * members. execute first loads role names into a map, then reads the staff list, asks for each
 * staff member's role codes, and writes one row per staff-and-role pair in a single CSV write.
 */
package com.belnonex.campus.system.kyotu.cmst.ywkp.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.kengn.dao.YwkkyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyosy.common.bean.PrintKyosyListRequest;
import com.belnonex.campus.system.kyotu.cmst.ywkp.app.CmstYwkpPrintBatch;
import com.belnonex.campus.system.kyotu.cmst.ywkp.dao.CmstYwkpDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 教職員役割確認リストのデータ抽出バッチ。
 * 出力条件に該当する教職員ごとに、割り当てられた役割を1行ずつ帳票CSVに出力します。
 */
public class CmstYwkpPrintBatchImpl extends AbstractPrintBatch implements CmstYwkpPrintBatch {

	/** 教職員役割確認リスト印刷DAO */
	private CmstYwkpDAO cmstYwkpDAO;

	/** 役割・教職員対応DAO */
	private YwkkyDAO ywkkyDAO;

	/**
	 * 印刷対象の件数を設定します。
	 */
	@Override
	public void start() {
		super.start();
		// The expected count is the number of staff members, not the number of rows. This matches
		// countUp at the end of execute.
		setExpectedResults(getCmstYwkpDAO().countCmstYwkpKyosyList(getRequest()), true);
	}

	/**
	 * 教職員と役割の組を帳票CSVに出力します。
	 * 列: 帳票タイトル、職員番号、氏名、氏名カナ、役割コード、役割名称
	 * @return バッチ実行結果
	 */
	@Override
	public BatchResult execute() {
		PrintKyosyListRequest request = getRequest();
		// The map keys role code numbers to names. A code missing from the code list yields an
		// empty name column, not a failure.
		Map<String, String> yakuwariNames = new HashMap<String, String>();
		for (Code code : getCmstYwkpDAO().findCmstYwkpCodeList(request)) {
			yakuwariNames.put(code.getComp_id().getCodeNo(), code.getCodnamC());
		}

		List<Kyosy> kyosyList = getCmstYwkpDAO().findCmstYwkpKyosyList(request);
		List<List<String>> csvDataList = new ArrayList<List<String>>();
		for (Kyosy kyosy : kyosyList) {
			// A staff member with no roles adds no rows but is still counted. For example, three
			// staff with two, one and zero roles give three rows and countUp(3).
			for (String yakuwacd : getYwkkyDAO().findYakuwacdListByKyosyId(kyosy.getKyosyoid())) {
				List<String> record = new ArrayList<String>();
				record.add(StringUtils.defaultString(getPrintTitle()));
				record.add(StringUtils.defaultString(kyosy.getStaffNo()));
				// A staff member with no personal record gets empty name columns instead of a
				// NullPointerException.
				record.add(kyosy.getKojin() == null ? "" : StringUtils.defaultString(kyosy.getKojin().getShimeiC()));
				record.add(kyosy.getKojin() == null ? "" : StringUtils.defaultString(kyosy.getKojin().getShimeiK()));
				record.add(yakuwacd);
				record.add(StringUtils.defaultString(yakuwariNames.get(yakuwacd)));
				csvDataList.add(record);
			}
		}
		// All rows are collected in memory and written once, which fits the unpaged request set by
		// the service.
		writeCSV(csvDataList);
		countUp(kyosyList.size());

		// The result is whatever the base class returns as the next step.
		return next();
	}

	/**
	 * 出力条件を取得します。
	 * @return 出力条件
	 */
	protected PrintKyosyListRequest getRequest() {
		// The cast assumes the batch was started with a PrintKyosyListRequest as its application
		// request.
		return (PrintKyosyListRequest) getBatchRequest().getApplicationRequest();
	}

	public CmstYwkpDAO getCmstYwkpDAO() {
		return cmstYwkpDAO;
	}

	@DAO
	public void setCmstYwkpDAO(CmstYwkpDAO cmstYwkpDAO) {
		this.cmstYwkpDAO = cmstYwkpDAO;
	}

	public YwkkyDAO getYwkkyDAO() {
		return ywkkyDAO;
	}

	@DAO
	public void setYwkkyDAO(YwkkyDAO ywkkyDAO) {
		this.ywkkyDAO = ywkkyDAO;
	}

}
