/*
 * Carries the search conditions for budget parts: company code, definition code, fiscal year and
 * budget number, plus three lists of purpose codes and a nested map of processing-category
 * information. The company code, definition code and fiscal year getters override those of the
 * parent type or ParamSettable. Calls made through those types therefore read this class's fields.
 * The kubun map is created with the object and has no setter, so callers fill it through getKubun.
 * The purpose-code lists start as null until set.
 */
package com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunInfoRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * [年度初期化]留保機能における検索条件を表すリクエスト<br>
 */
public class YnhnRyuuRequest extends FindMobunInfoRequest implements Serializable, ParamSettable {

	private static final long							serialVersionUID	= -6631438033086486948L;

	/** 会社コード */
	private String										kaisyocd;

	/** 予算定義コード */
	private String										ysntkecd;

	/** 会計年度 */
	private Integer										kaikenen;

	/** 予算NO */
	private Integer										yosanNo;

	/**
	 * 部分IDに対するマスタの管理レベルが変更された場合に再検索する目的CDのリスト<br>
	 * 一発変更ダイアログにおいて「一発変更」ボタンが押された際に、<br>
	 * 確認ダイアログにより部分IDの変更を無視することが選択された際に使用します
	 */
	private List<String>								bskgnflgOnMokknrcdList;

	/**
	 * 部分IDに対するマスタの集計キーが変更された場合に再検索する目的CDのリスト<br>
	 * 一発変更ダイアログにおいて「一発変更」ボタンが押された際に、<br>
	 * 確認ダイアログにより部分IDの変更を無視することが選択された際に使用します
	 */
	private List<String>								kykgnflgOnMokknrcdList;

	/** ImmPrimを除く目的CDのリスト */
	private List<String>								notFreeMokknrcdList;

	/** 現在の処理区分とそれ以外の区分のマップ */
	private Map<String, Map<String, String>>			kubun				= new HashMap<String, Map<String, String>>();

	/**
	 * Because of this override, code that holds the request as a FindMobunInfoRequest or
	 * ParamSettable gets the value set through setKaisyocd.
	 */
	@Override
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * 会社コードを設定
	 * 
	 * @param kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	@Override
	public String getYsntkecd() {
		return ysntkecd;
	}

	/**
	 * 予算定義コードを設定
	 * 
	 * @param ysntkecd
	 */
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	@Override
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * 会計年度を設定
	 * 
	 * @param kaikenen
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * 予算NOを取得
	 * 
	 * @return yosanNo
	 */
	public Integer getYosanNo() {
		return yosanNo;
	}

	/**
	 * 予算NOを設定
	 * 
	 * @param yosanNo
	 */
	public void setYosanNo(Integer yosanNo) {
		this.yosanNo = yosanNo;
	}

	/**
	 * bskGnflgがオンの目的CDのリストを取得
	 * 
	 * @return bskgnflgOnMokknrcdList
	 */
	public List<String> getBskgnflgOnMokknrcdList() {
		return bskgnflgOnMokknrcdList;
	}

	/**
	 * bskGnflgがオンの目的CDのリストを設定
	 * 
	 * @param bskgnflgOnMokknrcdList
	 */
	public void setBskgnflgOnMokknrcdList(List<String> bskgnflgOnMokknrcdList) {
		this.bskgnflgOnMokknrcdList = bskgnflgOnMokknrcdList;
	}

	/**
	 * kykGnflgがオンの目的CDのリストを取得
	 * 
	 * @return kykgnflgOnMokknrcdList
	 */
	public List<String> getKykgnflgOnMokknrcdList() {
		return kykgnflgOnMokknrcdList;
	}

	/**
	 * kykGnflgがオンの目的CDのリストを設定
	 * 
	 * @param kykgnflgOnMokknrcdList
	 */
	public void setKykgnflgOnMokknrcdList(List<String> kykgnflgOnMokknrcdList) {
		this.kykgnflgOnMokknrcdList = kykgnflgOnMokknrcdList;
	}

	/**
	 * 目的CDリスト(immprimを除く)を取得
	 * 
	 * @return notFreeMokknrcdList
	 */
	public List<String> getNotFreeMokknrcdList() {
		return notFreeMokknrcdList;
	}

	/**
	 * 目的CDリスト(immprimを除く)を設定
	 * 
	 * @param notFreeMokknrcdList
	 */
	public void setNotFreeMokknrcdList(List<String> notFreeMokknrcdList) {
		this.notFreeMokknrcdList = notFreeMokknrcdList;
	}

	/**
	 * ImmPrimを除く目的CDの件数を取得
	 * 
	 * @return notFreeMokknrcdListのsize
	 */
	public int getNotFreeMokknrcdCount() {
		// A list that was never set counts as zero, as an empty list does, so callers can use the
		// count without a null check.
		if (getNotFreeMokknrcdList() == null) {
			return 0;
		}
		return getNotFreeMokknrcdList().size();
	}

	/**
	 * 依存情報（現在の処理区分とそれ以外の情報のマップ）を取得
	 * 
	 * @return kubun
	 */
	public Map<String, Map<String, String>> getKubun() {
		// Returns the live map, never a copy. Entries put into it stay in this request, and it is
		// never null, since it is built with the object and nothing here replaces it.
		return kubun;
	}
}
