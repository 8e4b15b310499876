/*
 * A serializable result holds one HDnpsb record, its list of HDpkmj entries and a list of
 * KkmgDpsuHDpsskResponse rows. KkmgDpsuAppService.findDnpsbInfo and findHDnpsb return it.
 */
package com.belnonex.campus.system.kaike.kkmg.dpsu.bean;

import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.domain.entity.HDpkmj;

import java.io.Serializable;
import java.util.List;

/**
 * レスポンスクラスです。
 *
 */
public class KkmgDpsuResponse implements Serializable {
	
	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = -7442712178798497583L;

	/**
	 * 表示選択情報
	 */
	private HDnpsb hdnpsb;

	/**
	 * 表示科目リスト
	 */
	private List<HDpkmj> hdpkmjList;

	/**
	 * 表示選択情報リスト
	 */
	private List<KkmgDpsuHDpsskResponse> hdpsskList;

	/**
	 * 表示選択情報を取得
	 * 
	 * @return
	 */
	public HDnpsb getHDnpsb() {
		// All three fields start null and stay null until their setters run.
		return hdnpsb;
	}

	/**
	 * 表示選択情報を設定
	 * 
	 * @param hdnpsb
	 */
	public void setHDnpsb(HDnpsb hdnpsb) {
		this.hdnpsb = hdnpsb;
	}

	/**
	 * 表示科目リストを取得
	 * 
	 * @return
	 */
	public List<HDpkmj> getHDpkmjList() {
		return hdpkmjList;
	}

	/**
	 * 表示科目リストを設定
	 * 
	 * @param hdpkmjList
	 */
	public void setHDpkmjList(List<HDpkmj> hdpkmjList) {
		// The setter keeps the list it is given rather than copying it.
		this.hdpkmjList = hdpkmjList;
	}

	/**
	 * 表示選択情報リストを取得
	 * 
	 * @return
	 */
	public List<KkmgDpsuHDpsskResponse> getHDpsskList() {
		return hdpsskList;
	}

	/**
	 * 表示選択情報リストを設定
	 * 
	 * @param hdpsskList
	 */
	public void setHDpsskList(List<KkmgDpsuHDpsskResponse> hdpsskList) {
		this.hdpsskList = hdpsskList;
	}

}
