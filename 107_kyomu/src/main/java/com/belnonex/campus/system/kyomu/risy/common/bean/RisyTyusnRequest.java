/*
 * Carries the lottery search criteria passed to RisyTyusnAppService.findTyusnKougiList and to each
 * RisyTyusnDAO query. It extends FindKougiKyosyListRequest with three period strings, a list of
 * lecture codes and print settings required by PrintableRequest. kougicdList and printInfo start
 * as fresh objects, so their getters return non-null values until a setter is given null.
 */
package com.belnonex.campus.system.kyomu.risy.common.bean;

import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.kyomu.common.bean.FindKougiKyosyListRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 履修抽選リクエスト<br>
 * 
 */
public class RisyTyusnRequest extends FindKougiKyosyListRequest implements PrintableRequest {

	/** serialVersionUID */
	private static final long serialVersionUID = -2643347541571417926L;

	/** 履修募集期間 */
	private String bosyukn;

	/** 開講期間 */
	private String kaikoKn;

	/** 履修取り消し期間 */
	private String torakukn;
	
	/** 科目コードリスト */
	private List<String> kougicdList = new ArrayList<String>();
	
	/** 印刷情報 */
	private PrintInfo printInfo = new PrintInfo();


	public String getBosyukn() {
		return bosyukn;
	}

	public void setBosyukn(String bosyukn) {
		this.bosyukn = bosyukn;
	}

	public String getKaikoKn() {
		return kaikoKn;
	}

	public void setKaikoKn(String kaikoKn) {
		this.kaikoKn = kaikoKn;
	}

	public String getTorakukn() {
		return torakukn;
	}

	public void setTorakukn(String torakukn) {
		this.torakukn = torakukn;
	}

	/**
	 * Returns the stored list itself, so codes a caller adds go straight into this request.
	 */
	public List<String> getKougicdList() {
		return kougicdList;
	}

	public void setKougicdList(List<String> kougicdList) {
		this.kougicdList = kougicdList;
	}

	public PrintInfo getPrintInfo() {
		return printInfo;
	}

	public void setPrintInfo(PrintInfo printInfo) {
		this.printInfo = printInfo;
	}

}
