package com.belnonex.campus.system.kaike.yosn.mysu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.MobunIdFindConRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ［講座］一般講座申請処理共通：予算編成（Request） Bean<br>
 * <br>
 * 一般講座申請処理共通：予算編成（Request） Bean<br>
 * 
 */
public class YosnMysuMoysnRequest extends MobunIdFindConRequest implements Serializable, ParamSettable {

	/**
	 * Keep this value fixed; changing it stops instances serialized earlier from being read back.
	 */
	private static final long serialVersionUID = -1634901472958843607L;

	/** 会社コード */
	private String kaisyocd;
	/** 予算_取扱コード */
	private String ysntkecd;
	/** 科目系統コード */
	private String mokknrcd;
	/** 開催年度 */
	private Integer kaikenen;
	/** 対象予算No */
	private Integer taisyoYosanNo;
	/** 前回予算No */
	private Integer zenkaiYosanNo;
	/** 前年度予算No */
	private Integer zennendoYosanNo;
	/** 科目系統名称 */
	private String mokknrkn;
	/** 実施運用系予算項目リスト */
	private String ukmkgskn;
	/** 実施運用系リスト */
	private String bmnkgskn;
	/** システム区分リスト */
	private String systemkn;
	/** 要素別区分リスト */
	private String codsbtkn;
	/** 項目・訳コードリスト */
	private List<String> yakuwacdList;
	/** 機能名 */
	private String kinounam;
	
	/**
	 * Created with the object and never replaced, so getKubun never returns null. There is no
	 * setter, so entries can only be added through the map that getKubun returns.
	 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();
	
	/**
	 * 
	 * コンストラクタです。<br>
	 */
	public YosnMysuMoysnRequest() {
		
	}

	/**
	 * @return kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * @param kaisyocd
	 *            セットする kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return ysntkecd
	 */
	public String getYsntkecd() {
		return ysntkecd;
	}

	/**
	 * @param ysntkecd
	 *            セットする ysntkecd
	 */
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	/**
	 * @return mokknrcd
	 */
	public String getMokknrcd() {
		return mokknrcd;
	}

	/**
	 * @param mokknrcd
	 *            セットする mokknrcd
	 */
	public void setMokknrcd(String mokknrcd) {
		this.mokknrcd = mokknrcd;
	}
	
	/**
	 * @return kaikenen
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * @param kaikenen
	 *            設定する kaikenen
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}
	
	/**
	 * @return taisyoYosanNo
	 */
	public Integer getTaisyoYosanNo() {
		return taisyoYosanNo;
	}

	/**
	 * @param taisyoYosanNo
	 *            セットする taisyoYosanNo
	 */
	public void setTaisyoYosanNo(Integer taisyoYosanNo) {
		this.taisyoYosanNo = taisyoYosanNo;
	}
	
	/**
	 * @return zenkaiYosanNo
	 */
	public Integer getZenkaiYosanNo() {
		return zenkaiYosanNo;
	}

	/**
	 * @param zenkaiYosanNo
	 *            セットする zenkaiYosanNo
	 */
	public void setZenkaiYosanNo(Integer zenkaiYosanNo) {
		this.zenkaiYosanNo = zenkaiYosanNo;
	}
	
	/**
	 * @return zennendoYosanNo
	 */
	public Integer getZennendoYosanNo() {
		return zennendoYosanNo;
	}

	/**
	 * @param zennendoYosanNo
	 *            セットする zennendoYosanNo
	 */
	public void setZennendoYosanNo(Integer zennendoYosanNo) {
		this.zennendoYosanNo = zennendoYosanNo;
	}
	
	/**
	 * @return mokknrkn
	 */
	public String getMokknrkn() {
		return mokknrkn;
	}

	/**
	 * @param mokknrkn
	 *            セットする mokknrkn
	 */
	public void setMokknrkn(String mokknrkn) {
		this.mokknrkn = mokknrkn;
	}
	
	/**
	 * @return ukmkgskn
	 */
	public String getUkmkgskn() {
		return ukmkgskn;
	}

	/**
	 * @param ukmkgskn
	 *            セットする ukmkgskn
	 */
	public void setUkmkgskn(String ukmkgskn) {
		this.ukmkgskn = ukmkgskn;
	}

	/**
	 * @return bmnkgskn
	 */
	public String getBmnkgskn() {
		return bmnkgskn;
	}

	/**
	 * @param bmnkgskn
	 *            セットする bmnkgskn
	 */
	public void setBmnkgskn(String bmnkgskn) {
		this.bmnkgskn = bmnkgskn;
	}

	/**
	 * @return systemkn
	 */
	public String getSystemkn() {
		return systemkn;
	}

	/**
	 * @param systemkn
	 *            セットする systemkn
	 */
	public void setSystemkn(String systemkn) {
		this.systemkn = systemkn;
	}

	/**
	 * @return codsbtkn
	 */
	public String getCodsbtkn() {
		return codsbtkn;
	}

	/**
	 * @param codsbtkn
	 *            セットする codsbtkn
	 */
	public void setCodsbtkn(String codsbtkn) {
		this.codsbtkn = codsbtkn;
	}

	/**
	 * @return yakuwacdList
	 */
	public List<String> getYakuwacdList() {
		// Returned as stored and null until set, unlike kubun, so callers must check for null
		// before iterating.
		return yakuwacdList;
	}

	/**
	 * @param yakuwacdList
	 *            セットする yakuwacdList
	 */
	public void setYakuwacdList(List<String> yakuwacdList) {
		// The list is kept by reference; later changes by the caller show up in this request.
		this.yakuwacdList = yakuwacdList;
	}
	
	/**
	 * @return kinounam
	 */
	public String getKinounam() {
		return kinounam;
	}

	/**
	 * @param kinounam
	 *            セットする kinounam
	 */
	public void setKinounam(String kinounam) {
		this.kinounam = kinounam;
	}
	
	/* 
	 * （非 Javadoc）
	 * @see com.belnonex.campus.domain.common.hojin.util.ParamSettable#getKubun()
	 */
	@Override
	public Map<String, Map<String, String>> getKubun() {
		// Returns the live map, not a copy, so entries put by the caller are written into this
		// request. HashMap gives no protection against concurrent changes.
		return kubun;
	}
}
