package com.belnonex.campus.system.kaike.kesn.ksup.bean;

import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.kaike.common.bean.KaikKsnComRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 試算表出力リクエストクラス
 */
public class KesnKsupRequest extends KaikKsnComRequest {
	
	/** serialVersionUID long */
	private static final long serialVersionUID = 6738030277143848860L;
	
	/** 作成期間From */
	private String skmnthknFrom;
	/** 作成期間To */
	private String skmnthknTo;
	/** 会計部門コード */
	private String bmnlvlkn1;
	/** 会計部門コード */
	private String bmnlvlkn2;
	/** 部門コードバインド */
	private String bmnCodeKn1;
	/** 部門コードバインド */
	private String bmnCodeKn2;
	/** 大部門コード */
	private List<HBmnlv> bumonBreakList;
	/** 開始年度コード */
	private String kaitnicd;
	/** 学校コード */
	private String gakkoucd;

	/**
	 * 作成期間From
	 * @return skmnthknFrom 作成期間From
	 */
	public String getSkmnthknFrom() {
		return skmnthknFrom;
	}
	/**
	 * 作成期間From
	 * @param skmnthknFrom 作成期間From
	 */
	public void setSkmnthknFrom(String skmnthknFrom) {
		this.skmnthknFrom = skmnthknFrom;
	}
	/**
	 * 作成期間To
	 * @return skmnthknTo 作成期間To
	 */
	public String getSkmnthknTo() {
		return skmnthknTo;
	}
	/**
	 * 作成期間To
	 * @param skmnthknTo 作成期間To
	 */
	public void setSkmnthknTo(String skmnthknTo) {
		this.skmnthknTo = skmnthknTo;
	}
	/**
	 * 会計部門コードFrom
	 * @return bmnlvlkn1 会計部門コードFrom
	 */
	public String getBmnlvlkn1() {
		return bmnlvlkn1;
	}
	/**
	 * 会計部門コードFrom
	 * @param bmnlvlkn1 会計部門コードFrom
	 */
	public void setBmnlvlkn1(String bmnlvlkn1) {
		this.bmnlvlkn1 = bmnlvlkn1;
	}
	/**
	 * 会計部門コードTo
	 * @return bmnlvlkn2 会計部門コードTo
	 */
	public String getBmnlvlkn2() {
		return bmnlvlkn2;
	}
	/**
	 * 会計部門コードTo
	 * @param bmnlvlkn2 会計部門コードTo
	 */
	public void setBmnlvlkn2(String bmnlvlkn2) {
		this.bmnlvlkn2 = bmnlvlkn2;
	}
	/**
	 * 部門コードFrom
	 * @return bmnCodeKn1 部門コードFrom
	 */
	public String getBmnCodeKn1() {
		return bmnCodeKn1;
	}
	/**
	 * 部門コードFrom
	 * @param bmnCodeKn1 部門コードFrom
	 */
	public void setBmnCodeKn1(String bmnCodeKn1) {
		this.bmnCodeKn1 = bmnCodeKn1;
	}
	/**
	 * 部門コードTo
	 * @return bmnCodeKn2 部門コードTo
	 */
	public String getBmnCodeKn2() {
		return bmnCodeKn2;
	}
	/**
	 * 部門コードTo
	 * @param bmnCodeKn2 部門コードTo
	 */
	public void setBmnCodeKn2(String bmnCodeKn2) {
		this.bmnCodeKn2 = bmnCodeKn2;
	}
	/**
	 * 大部門コード
	 * @return bumonBreakList 大部門コード
	 */
	public List<HBmnlv> getBumonBreakList() {
		return bumonBreakList;
	}
	/**
	 * 大部門コード
	 * @param bumonBreakList 大部門コード
	 */
	public void setBumonBreakList(List<HBmnlv> bumonBreakList) {
		this.bumonBreakList = bumonBreakList;
	}
	/**
	 * 開始年度コード
	 * @return kaitnicd 開始年度コード
	 */
	public String getKaitnicd() {
		return kaitnicd;
	}
	/**
	 * 開始年度コード
	 * @param kaitnicd 開始年度コード
	 */
	public void setKaitnicd(String kaitnicd) {
		this.kaitnicd = kaitnicd;
	}
	/**
	 * 学校コード
	 * @return gakkoucd 学校コード
	 */
	public String getGakkoucd() {
		return gakkoucd;
	}
	/**
	 * 学校コード
	 * @param gakkoucd 学校コード
	 */
	public void setGakkoucd(String gakkoucd) {
		this.gakkoucd = gakkoucd;
	}
	/**
	 * ブレークキーの大部門コードを取得します。<br>
	 * 
	 * @return bmnlvlkn 大部門or中部門の部門コード
	 */
	public String getBmnlvlkn() {
		// Reads the 部門 code from the first break key of the print info, so the break-page setup
		// must put the 部門 code at index 0. An empty break key list throws
		// IndexOutOfBoundsException, and the element is cast to BreakKeyItem.
		return ((BreakKeyItem)getPrintInfo().getBreakPage().getBreakKeyItemList().get(0)).getItem();// 設定は部門コードがBreakKeyItemListのIndex0
	}

	/**
	 * 部門レベル情報を設定し、その部門コードをまとめて設定します。
	 * 
	 * @param bmnlvlInfoList 部門レベル情報リスト
	 */
	@Override
	public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
		// Call super first. The loop below iterates getBmnlvlInfoList() rather than the argument,
		// so it relies on the parent having stored the list already.
		super.setBmnlvlInfoList(bmnlvlInfoList);
		List<String> bumoncds = new ArrayList<String>();
		// A null list skips setBumoncds and leaves any earlier codes in place. An empty list sets
		// an empty code list.
		if(bmnlvlInfoList!= null){
			// 部門コードリストを取得します。
			for(BmnlvlInfo info : this.getBmnlvlInfoList()){
				// Codes from all levels are concatenated in list order, and duplicates are kept.
				// For example, levels with [A, B] and [B, C] give [A, B, B, C]. An entry whose
				// getBumoncdList returns null makes addAll throw NullPointerException.
				bumoncds.addAll(info.getBumoncdList());
			}
			setBumoncds(bumoncds);
		}
	}
}
