package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.MobunIdFindConRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 予算関連の部門IDを絞り込むための汎用パラメータ.
 *
 * <ul>
 * <li>{@link YSFindMobunIdRequest}
 * </ul>
 *
 */
public class YsnskFindMobunIdRequest extends MobunIdFindConRequest implements ParamSettable {

	private static final long serialVersionUID = 5327927772924551315L;

	// テーブル名
	private static final String KENGENTABLENAME_HMOBUN = "HMOBUN";

	/** 開催会場コード. */
	private String kaisyocd;

	/** 予算勘定コード. */
	private String ysntkecd;

	/** 開催年度. */
	private Integer kaikenen;

	/** 「使用区分」マップ */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	/** 局所教員ID. */
	private Integer kyosyoid;

	/** 予算支部科目コード. */
	private String sybsycd;

	/** 要望金額. */
	private String yosnkgkn;

	/** 運用金額. */
	private String operatkn;

	/** 約和コードリスト. */
	private List<String> yakuwacdList;

	/**
	 * This defaults to false until setMkykgflg is called.
	 */
	private boolean mkykgflg = false;

	/**
	 * @return the kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * @param kaisyocd the kaisyocd to set
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return the ysntkecd
	 */
	public String getYsntkecd() {
		return ysntkecd;
	}

	/**
	 * @param ysntkecd the ysntkecd to set
	 */
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	/**
	 * @return the kaikenen
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * @param kaikenen the kaikenen to set
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * 「使用区分」マップ
	 *
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}

	/**
	 * 「使用区分」マップ
	 *
	 * @param kubun 「使用区分」マップ
	 */
	public void setKubun(Map<String, Map<String, String>> kubun) {
		this.kubun = kubun;
	}

	/**
	 * @return the kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @return the sybsycd
	 */
	public String getSybsycd() {
		return sybsycd;
	}

	/**
	 * @param sybsycd the sybsycd to set
	 */
	public void setSybsycd(String sybsycd) {
		this.sybsycd = sybsycd;
	}

	/**
	 * @param kyosyoid the kyosyoid to set
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return the yosnkgkn
	 */
	public String getYosnkgkn() {
		return yosnkgkn;
	}

	/**
	 * @param yosnkgkn the yosnkgkn to set
	 */
	public void setYosnkgkn(String yosnkgkn) {
		this.yosnkgkn = yosnkgkn;
	}

	/**
	 * @return the operatkn
	 */
	public String getOperatkn() {
		return operatkn;
	}

	/**
	 * @param operatkn the operatkn to set
	 */
	public void setOperatkn(String operatkn) {
		this.operatkn = operatkn;
	}

	/**
	 * @return the yakuwacdList
	 */
	public List<String> getYakuwacdList() {
		return yakuwacdList;
	}

	/**
	 * @param yakuwacdList the yakuwacdList to set
	 */
	public void setYakuwacdList(List<String> yakuwacdList) {
		this.yakuwacdList = yakuwacdList;
	}

	/**
	 * This always returns "HMOBUN", whatever the other fields hold.
	 */
	public String getKengenTableName() {
		return KENGENTABLENAME_HMOBUN;
	}

	/**
	 * @return the mkykgflg
	 */
	public boolean isMkykgflg() {
		return mkykgflg;
	}

	/**
	 * @param mkykgflg the mkykgflg to set
	 */
	public void setMkykgflg(boolean mkykgflg) {
		this.mkykgflg = mkykgflg;
	}
}
