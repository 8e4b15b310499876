/*
 * Builds CSV rows that pair a student's delivery-status columns, prepared by the inherited
 * addGakseRecord, with one exam result per row. setupCSVLabels adds the fixed header values and
 * setupCSVDataDefinition registers the named exam columns that addSikenRecord later fills through
 * the inherited nsr. addSikenRecordList calls addSikenRecord for each exam and then pads the
 * student's output with blank status rows to a multiple of 30.
 */
package com.belnonex.campus.system.syusy.syus.motp.util;

import com.belnonex.campus.domain.SSiken;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.util.NamedStringRecords;
import com.belnonex.campus.system.syusy.syus.motp.bean.PrintSyusMotpListRequest;
import com.belnonex.campus.system.syusy.syus.motp.bean.SyusMotpGakseResponse;

import java.util.List;

/**
 * 就活モード配信状況/試験一覧用CSVファイルビルダ
 */
public class SyusMotpSikenCSVBuilder extends SyusMotpCSVBuilder {
	/** 実施日CSV列キー */
	private static final String KEY_JISSIDY = "jissidy";
	/** 試験種別コードCSV列キー */
	private static final String KEY_TESTSYCD = "testsyucd";
	/** 試験得点1CSV列キー */
	private static final String KEY_SCORE1 = "score1";
	/** 試験得点2CSV列キー */
	private static final String KEY_SCORE2 = "score2";
	/** 試験得点3CSV列キー */
	private static final String KEY_SCORE3 = "score3";
	/** 試験得点4CSV列キー */
	private static final String KEY_SCORE4 = "score4";
	/** 試験得点5CSV列キー */
	private static final String KEY_SCORE5 = "score5";
	/** 試験得点6CSV列キー */
	private static final String KEY_SCORE6 = "score6";
	/** 備考CSV列キー */
	private static final String KEY_REMARK = "remark";
	/** 1ブロックあたりの行数 **/
	private static final int RECORD_SIZE = 30;

	/**
	 * コンストラクタ
	 *
	 * @param printId 帳票ID
	 */
	public SyusMotpSikenCSVBuilder(String printId) {
		super(printId);
	}

	/**
	 * コンストラクタ
	 *
	 * @param printId 帳票ID
	 * @param request 帳票出力リクエスト
	 */
	public SyusMotpSikenCSVBuilder(String printId, PrintSyusMotpListRequest request) {
		super(printId, request);
	}

	@Override
	public void setupCSVLabels(NamedStringRecords nsr) {
		nsr.addFixedValue("syusmotp.csvheader.sikenkekka");
		nsr.addFixedValue("syusmotp.csvheader.sikenno");
		nsr.addFixedValue("syusmotp.csvheader.jissidy");
		nsr.addFixedValue("syusmotp.csvheader.testsycd");
		nsr.addFixedValue("syusmotp.csvheader.score1");
		nsr.addFixedValue("syusmotp.csvheader.score2");
		nsr.addFixedValue("syusmotp.csvheader.score3");
		nsr.addFixedValue("syusmotp.csvheader.score4");
		nsr.addFixedValue("syusmotp.csvheader.score5");
		nsr.addFixedValue("syusmotp.csvheader.score6");
		nsr.addFixedValue("syusmotp.csvheader.remark");
	}

	@Override
	public void setupCSVDataDefinition(NamedStringRecords nsr) {
		nsr.addNameToValue(KEY_JISSIDY);
		nsr.addNameToValue(KEY_TESTSYCD);
		nsr.addNameToValue(KEY_SCORE1);
		nsr.addNameToValue(KEY_SCORE2);
		nsr.addNameToValue(KEY_SCORE3);
		nsr.addNameToValue(KEY_SCORE4);
		nsr.addNameToValue(KEY_SCORE5);
		nsr.addNameToValue(KEY_SCORE6);
		nsr.addNameToValue(KEY_REMARK);
	}

	/**
	 * 1行にまとめられた配信状況情報と、試験の情報を、CSVデータに追加する。
	 * @param gakse コネクト学生情報
	 * @param siken 試験
	 */
	public void addSikenRecord(SyusMotpGakseResponse gakse, SSiken siken){
		// 配信状況をレコードとして準備
		addGakseRecord(gakse, false);

		// 試験情報がない場合は何もしない
		if(siken == null){
			// With no exam, only the status record is prepared; this method neither fills the exam
			// columns nor calls nextRecord.
			return;
		}
		// The date is taken from the exam's composite key and formatted by getChristianStringDate,
		// and the exam type code is shown as its name from the CODE_TESTSYUBETU code table.
		nsr.addNamedValue(KEY_JISSIDY, getChristianStringDate(siken.getComp_id().getJissidy()));
		nsr.addNamedValue(KEY_TESTSYCD, convertCodeValueToName(siken.getComp_id().getTestsycd(),KubunSyusy.CODE_TESTSYUBETU));
		nsr.addNamedValue(KEY_SCORE1, siken.getScore1());
		nsr.addNamedValue(KEY_SCORE2, siken.getScore2());
		nsr.addNamedValue(KEY_SCORE3, siken.getScore3());
		nsr.addNamedValue(KEY_SCORE4, siken.getScore4());
		nsr.addNamedValue(KEY_SCORE5, siken.getScore5());
		nsr.addNamedValue(KEY_SCORE6, siken.getScore6());
		// The remark goes through escapeLineFeedCode so that its line feeds are escaped before
		// being stored as a column value.
		nsr.addNamedValue(KEY_REMARK, escapeLineFeedCode(siken.getRemark()));
		// 次のレコードへ移行
		nsr.nextRecord();
	}

	/**
	 * 1行にまとめられた配信状況情報と、試験情報のリストを、CSVデータに追加する。
	 * @param gakse コネクト学生情報
	 * @param sikenList 試験リスト
	 */
	public void addSikenRecordList(SyusMotpGakseResponse gakse, List<SSiken> sikenList){
		// i counts the exams written and j becomes the number of rows already used in the last
		// 30-row block.
		int i=0;
		int j=0;
		for(SSiken siken: sikenList){
			addSikenRecord(gakse, siken);
			i++;
		}
		// Example: 5 exams gives j=5, so 25 blank rows follow and make 30; 30 exams gives j=0 and
		// no padding; 31 exams pads 29 rows to reach 60; an empty list forces a full block of 30
		// through the i == 0 test.
		j = i % RECORD_SIZE;
		if ((j != 0) || (i == 0)) {
			// ブロックの残りを空行で埋める
			for (; j < RECORD_SIZE; j++) {
				// Padding rows pass true to addGakseRecord, whereas the data rows pass false.
				addGakseRecord(gakse, true);
			}
		}
	}

}
