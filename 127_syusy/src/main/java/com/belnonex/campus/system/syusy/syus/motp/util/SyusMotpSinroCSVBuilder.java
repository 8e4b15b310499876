/*
 * Writes career-report rows for a student, each one starting with the inherited delivery-status
 * columns and followed by date, career code, status, company code and a combined destination name.
 * addSinroRecordList calls addSinroRecord for each report and then pads the student's output with
 * blank status rows to a multiple of 30.
 */
package com.belnonex.campus.system.syusy.syus.motp.util;

import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.util.NamedStringRecords;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.syusy.syus.motp.bean.PrintSyusMotpListRequest;
import com.belnonex.campus.system.syusy.syus.motp.bean.SyusMotpGakseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 就活モード配信状況/進路届一覧用CSVファイルビルダ
 *
 */
public class SyusMotpSinroCSVBuilder extends SyusMotpCSVBuilder {
	/** 登録日付CSV列キー */
	private static final String KEY_ENTRYDY = "entrydy";
	/** 進路コードCSV列キー */
	private static final String KEY_SINROCD = "sinroCd";
	/** 進路状況CSV列キー */
	private static final String KEY_SNRJKYKN = "snrjkykn";
	/** 企業コードCSV列キー */
	private static final String KEY_KIGYOUCD = "kigyoucd";
	/** 進路先CSV列キー */
	private static final String KEY_SINRONAM = "sinronam";

	/** 1ブロックあたりの行数 **/
	private static final int RECORD_SIZE = 30;

	/**
	 * コンストラクタ
	 *
	 * @param printId
	 *            帳票ID
	 */
	public SyusMotpSinroCSVBuilder(String printId) {
		super(printId);
	}
	/**
	 * コンストラクタ
	 *
	 * @param printId 帳票ID
	 * @param request 帳票出力リクエスト
	 */
	public SyusMotpSinroCSVBuilder(String printId, PrintSyusMotpListRequest request) {
		super(printId, request);
	}



	@Override
	public void setupCSVDataDefinition(NamedStringRecords nsr) {
		nsr.addNameToValue(KEY_ENTRYDY);
		nsr.addNameToValue(KEY_SINROCD);
		nsr.addNameToValue(KEY_SNRJKYKN);
		nsr.addNameToValue(KEY_KIGYOUCD);
		nsr.addNameToValue(KEY_SINRONAM);
	}

	@Override
	public void setupCSVLabels(NamedStringRecords nsr) {

		nsr.addFixedValue("syusmotp.csvheader.sinroinfo");
		nsr.addFixedValue("syusmotp.csvheader.sinrono");
		nsr.addFixedValue("syusmotp.csvheader.entrydy");
		nsr.addFixedValue("syusmotp.csvheader.sinroCd");
		nsr.addFixedValue("syusmotp.csvheader.snjkykn");
		nsr.addFixedValue("syusmotp.csvheader.kigyoucd");
		nsr.addFixedValue("syusmotp.csvheader.sinronam");

	}

	/**
	 * 1行にまとめられた配信状況情報と、進路報告情報のリストを、CSVデータに追加する。
	 * @param gakse コネクト学生情報
	 * @param sinroList 進路リスト
	 */
	public void addSinroRecordList(SyusMotpGakseResponse gakse, List<SSinro> sinroList){
		int i=0;
		int j=0;
		for(SSinro sinro: sinroList){
			addSinroRecord(gakse, sinro);
			i++;
		}
		// Example: 12 reports leave j=12, so 18 blank rows follow; 60 reports need no padding; an
		// empty list gets a full block of 30 through the i == 0 test.
		j = i % RECORD_SIZE;
		if ((j != 0) || (i == 0)) {
			// ブロックの残りを空行で埋める
			for (; j < RECORD_SIZE; j++) {
				// Padding rows pass true to addGakseRecord, whereas the report rows pass false.
				addGakseRecord(gakse, true);
			}
		}
	}
	/**
	 * 1行にまとめられた配信状況情報と、進路報告情報を、CSVデータに追加する。
	 * @param gakse コネクト学生情報
	 * @param sinro 進路
	 */
	protected void addSinroRecord(SyusMotpGakseResponse gakse, SSinro sinro){
		// 配信状況をレコードとして準備
		addGakseRecord(gakse, false);
		// 進路報告情報がない場合は何もしない
		if(sinro == null){
			// With no report, only the status record is prepared and nextRecord is not called
			// here.
			return;
		}
		// The creation date is written as a Western-calendar string, and the career code is mapped
		// through the CODE_SINRO code table.
		nsr.addNamedValue(KEY_ENTRYDY, getChristianStringDate(sinro.getCreatedy()));
		nsr.addNamedValue(KEY_SINROCD, convertCodeValueToName(sinro.getSinroCd(), KubunSyusy.CODE_SINRO));
		// Status uses the kubun lookup with category SINROJOKYO instead of a code table.
		nsr.addNamedValue(KEY_SNRJKYKN, convertKubunValueToName(sinro.getSnrjkykn(), KubunSyusyCategory.SINROJOKYO));
		nsr.addNamedValue(KEY_KIGYOUCD, sinro.getKigyoucd());
		// Only the non-empty company, sgsnam and career-destination names are kept, in that order.
		List<String> list = new ArrayList<String>();
		if (StringUtil.notEmpty(sinro.getKignam())) {
			list.add(sinro.getKignam());
		}
		if (StringUtil.notEmpty(sinro.getSgsnam())) {
			list.add(sinro.getSgsnam());
		}
		if (StringUtil.notEmpty(sinro.getSinronam())) {
			list.add(sinro.getSinronam());
		}
		// The kept names are joined by "/", so a company "X" and a destination "Z" with an empty
		// middle name give "X/Z".
		nsr.addNamedValue(KEY_SINRONAM, StringUtil.collectionToDelimitedList(list, "/"));
		// 次のレコードへ移行
		nsr.nextRecord();
	}

}
