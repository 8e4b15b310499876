package com.belnonex.campus.system.kanza.kanz.tnat.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>クラス名: [KanzTnatFindTnaosRequest]
 * <p>入力情報: [検索用パラメータ]
 * <p>処理概要: [型保管場所IDコードテーブル（テナント）の取得処理(入力)]
 */
public class KanzTnatFindTnaosRequest implements Serializable, ParamSettable {


	/**
	 * Java serialization checks this value against serialized data. Changing it makes instances
	 * written under the old value fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -2515956739024442790L;

	// 検索条件
	/** 資産管理日 */
	private Date ssnidody;

	/** テナント型式ID */
	private Integer tnorsnen;

	/** 資産管理番号 */
	private String sisanNo;

	/** 資産枝番 */
	private String ssnedano;

	/** 部門コード */
	private String bmnkgskn;

	/** 設置場所コード */
	private String ssrkgskn;

	/** 物品機器種別コード */
	private String bsykgskn;

	/** 利用者コード */
	private String usrbsykn;

	/** ドメイン種別コード */
	private String ttskgskn;

	/** 利用者コード*/
	private String usrkyokn;

	/** 企業 */
	private String cmpkgskn;

	/** システム */
	private String systemkn;

	/** 回送先区分 */
	private String kaisyocd;

	/** 訳和区分リスト*/
	private List<String> yakuwacdList;

	/** 機能名称 */
	private String kinounam;

	/** 教師ID */
	private Integer kyosyoid;

	/** 区分情報 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	/**
	 * (管理用)資産管理日を取得する。
	 * 
	 * @return ssnidody  資産管理日
	 */
	public Date getSsnidody() {
		
		// The Date is returned as stored. Since Date is mutable, changing the result changes this
		// request.
		return ssnidody;
	}

	/**
	 * (管理用)資産管理日をセットする。<br>
	 * 資産管理日
	 *
	 * @param ssnidody 資産管理日
	 */
	public void setSsnidody(Date ssnidody) {
		
		this.ssnidody = ssnidody;
	}

	/**
	 * (管理用)テナント型式IDを取得する。
	 * 
	 * @return tnorsnen   テナント型式ID
	 */
	public Integer getTnorsnen() {
		
		// Integer, so this is null until set. Unboxing a null value throws NullPointerException.
		return tnorsnen;
	}

	/**
	 * (管理用)テナント型式IDをセットする。<br>
	 *
	 * テナント型式ID
	 * @param tnorsnen テナント型式ID
	 */
	public void setTnorsnen(Integer tnorsnen) {
		
		this.tnorsnen = tnorsnen;
	}

	/**
	 * (管理用)資産管理番号を取得する。
	 * 
	 * @return sisanNo   資産管理番号
	 */
	public String getSisanNo() {
		
		return sisanNo;
	}

	/**
	 * (管理用)資産管理番号をセットする。<br>
	 * 資産管理番号
	 *
	 * @param sisanNo 資産管理番号
	 */
	public void setSisanNo(String sisanNo) {
		
		this.sisanNo = sisanNo;
	}

	/**
	 * (管理用)資産枝番を取得する。
	 * 
	 * @return ssnedano   資産枝番
	 */
	public String getSsnedano() {
		
		return ssnedano;
	}

	/**
	 * (管理用)資産枝番をセットする。<br>
	 * 資産枝番
	 *
	 * @param ssnedano 資産枝番
	 */
	public void setSsnedano(String ssnedano) {
		
		this.ssnedano = ssnedano;
	}

	/**
	 * (管理用)部門コードを取得する。
	 * @return bmnkgskn 部門コード
	 */
	public String getBmnkgskn() {
		
		return bmnkgskn;
	}

	/**
	 * (管理用)部門コードをセットする。<br>
	 * 部門コード
	 *
	 * @param bmnkgskn  部門コード
	 */
	public void setBmnkgskn(String bmnkgskn) {
		
		this.bmnkgskn = bmnkgskn;
	}

	/**
	 * (管理用)設置場所コードを取得する。
	 * @return ssrkgskn 設置場所コード
	 */
	public String getSsrkgskn() {
		
		return ssrkgskn;
	}

	/**
	 * (管理用)設置場所コードをセットする。<br>
	 * 設置場所コード
	 *
	 * @param ssrkgskn  設置場所コード
	 */
	public void setSsrkgskn(String ssrkgskn) {
		
		this.ssrkgskn = ssrkgskn;
	}

	/**
	 * (管理用)物品機器種別コードを取得する。
	 * @return bsykgskn 物品機器種別コード
	 */
	public String getBsykgskn() {
		
		return bsykgskn;
	}

	/**
	 * (管理用)物品機器種別コードをセットする。<br>
	 * 物品機器種別コード
	 *
	 * @param bsykgskn  物品機器種別コード
	 */
	public void setBsykgskn(String bsykgskn) {
		
		this.bsykgskn = bsykgskn;
	}

	/**
	 * (管理用)利用者コードを取得する。
	 * @return usrbsykn 利用者コード
	 */
	public String getUsrbsykn() {
		
		return usrbsykn;
	}

	/**
	 * (管理用)利用者コードをセットする。<br>
	 * 利用者コード
	 *
	 * @param usrbsykn  利用者コード
	 */
	public void setUsrbsykn(String usrbsykn) {
		
		this.usrbsykn = usrbsykn;
	}

	/**
	 * (管理用)ドメイン種別コードを取得する。
	 * @return ttskgskn ドメイン種別コード
	 */
	public String getTtskgskn() {
		
		return ttskgskn;
	}

	/**
	 * (管理用)ドメイン種別コードをセットする。<br>
	 * ドメイン種別コード
	 *
	 * @param ttskgskn ドメイン種別コード
	 */
	public void setTtskgskn(String ttskgskn) {
		
		this.ttskgskn = ttskgskn;
	}

	/**
	 * (管理用)利用者コードを取得する。
	 * @return usrkyokn 利用者コード
	 */
	public String getUsrkyokn() {
		
		// A separate field from usrbsykn, although both are described as 利用者コード. Setting one
		// leaves the other unchanged.
		return usrkyokn;
	}

	/**
	 * (管理用)利用者コードをセットする。<br>
	 * 利用者コード
	 *
	 * @param usrkyokn  利用者コード
	 */
	public void setUsrkyokn(String usrkyokn) {
		
		this.usrkyokn = usrkyokn;
	}

	/**
	 * (管理用)企業を取得する。
	 * @return cmpkgskn 企業
	 */
	public String getCmpkgskn() {
		
		return cmpkgskn;
	}

	/**
	 * (管理用)企業をセットする。<br>
	 * 企業
	 *
	 * @param cmpkgskn 企業
	 */
	public void setCmpkgskn(String cmpkgskn) {
		
		this.cmpkgskn = cmpkgskn;
	}

	/**
	 * (管理用)システムを取得する。
	 * @return systemkn  システム
	 */
	public String getSystemkn() {
		
		return systemkn;
	}

	/**
	 * (管理用)システムをセットする。<br>
	 * システム
	 *
	 * @param systemkn システム
	 */
	public void setSystemkn(String systemkn) {
		
		this.systemkn = systemkn;
	}

	/**
	 * 回送先区分を取得する。
	 * @return kaisyocd 回送先区分
	 */
	public String getKaisyocd() {
		
		return kaisyocd;
	}

	/**
	 * 回送先区分をセットする。<br>
	 * 回送先区分
	 *
	 * @param kaisyocd 回送先区分
	 */
	public void setKaisyocd(String kaisyocd) {
		
		this.kaisyocd = kaisyocd;
	}

	/**
	 * 訳和区分リストを取得する。
	 * @return yakuwacdList 訳和区分
	 */
	public List<String> getYakuwacdList() {
		
		// Null until the setter is called. The setter keeps the caller's list, so the caller and
		// this request share it.
		return yakuwacdList;
	}

	/**
	 * (管理用)訳和区分リストをセットする。<br>
	 * 訳和区分
	 *
	 * @param yakuwacdList 訳和区分
	 */
	public void setYakuwacdList(List<String> yakuwacdList) {
		
		this.yakuwacdList = yakuwacdList;
	}

	/**
	 * 機能名称を取得する。
	 * @return 機能名称
	 */
	public String getKinounam() {
		
		return kinounam;
	}

	/**
	 * 機能名称をセットする。<br>
	 * 機能名称
	 *
	 * @param kinounam  機能名称
	 */
	public void setKinounam(String kinounam) {
		
		this.kinounam = kinounam;
	}

	/**
	 * 教師IDを取得する。
	 *
	 * @return kyosyoid 教師ID
	 */
	public Integer getKyosyoid() {
		
		// Integer, so this is null until set. Unboxing a null value throws NullPointerException.
		return kyosyoid;
	}

	/**
	 * 教師IDをセットする。<br>
	 * 教師ID
	 *
	 * @param kyosyoid 教師ID
	 */
	public void setKyosyoid(Integer kyosyoid) {
		
		this.kyosyoid = kyosyoid;
	}

	/**
	 * 区分情報を取得する。
	 * @return kubun 区分情報
	 */
	public Map<String, Map<String, String>> getKubun() {
		
		// There is no setter, and the map is created with the object, so it is never null. Callers
		// fill it by changing the returned instance, which is the field itself.
		return this.kubun;
	}
}
