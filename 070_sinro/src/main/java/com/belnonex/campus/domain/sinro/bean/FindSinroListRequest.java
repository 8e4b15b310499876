/*
 * Carries the criteria for a career-path student search on top of the inherited student search
 * request, and declares itself pageable. The three array filters start as empty arrays, so their
 * getters never give null unless a caller sets null; the other fields start null. Arrays pass by
 * reference both ways, so editing a returned array edits the request.
 */
package com.belnonex.campus.domain.sinro.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 進路情報検索用のリクエストクラスです。
 */
@SuppressWarnings("serial")
public class FindSinroListRequest extends FindGakseListRequest implements Serializable, Pagable {
	/**
	 * FindSinroListRequest用のシリアルバージョンIDです。
	 */
	private static final long serialVersionUID = -6067698975009017185L;

	/** 修学年 */
	private Integer syusynen;
	/** 企業コード */
	private String kigyoucd;
	/** 推薦状況 */
	private String[] snrjkykns = new String[0];
	/** 進路状況 */
	private String[] sinroCds = new String[0];
	/** 職種 */
	private String[] srsnskns = new String[0];
	/** 企業調期間フラグ */
	private String kigtyokuFlg;
	/** 推薦状況コード */
	private String teisyutsuJyokyo;

	/**
	 * @return syusynen
	 */
	public Integer getSyusynen() {
		return syusynen;
	}

	/**
	 * @param syusynen
	 */
	public void setSyusynen(Integer syusynen) {
		this.syusynen = syusynen;
	}

	/**
	 * @return kigyoucd
	 */
	public String getKigyoucd() {
		return kigyoucd;
	}

	/**
	 * @param kigyoucd
	 */
	public void setKigyoucd(String kigyoucd) {
		this.kigyoucd = kigyoucd;
	}

	/**
	 * @return snrjkykns
	 */
	public String[] getSnrjkykns() {
		// Returns an empty array, not null, when no status codes were set.
		return snrjkykns;
	}

	/**
	 * @param snrjkykns
	 */
	public void setSnrjkykns(String[] snrjkykns) {
		// Keeps the given reference as is; passing null replaces the empty default, so readers of
		// this filter must then allow for null.
		this.snrjkykns = snrjkykns;
	}

	public String[] getSinroCds() {
		return sinroCds;
	}

	/**
	 * Same rule as the other array setters: the reference is stored, not copied.
	 */
	public void setSinroCds(String[] sinroCds) {
		this.sinroCds = sinroCds;
	}

	/**
	 * @return srsnskns
	 */
	public String[] getSrsnskns() {
		return srsnskns;
	}

	/**
	 * @param srsnskns
	 */
	public void setSrsnskns(String[] srsnskns) {
		this.srsnskns = srsnskns;
	}

	/**
	 * @return kigtyokuFlg
	 */
	public String getKigtyokuFlg() {
		return kigtyokuFlg;
	}

	/**
	 * @param kigtyokuFlg
	 */
	public void setKigtyokuFlg(String kigtyokuFlg) {
		this.kigtyokuFlg = kigtyokuFlg;
	}

	/**
	 * @return teisyutsuJyokyo
	 */
	public String getTeisyutsuJyokyo() {
		return teisyutsuJyokyo;
	}

	/**
	 * @param teisyutsuJyokyo
	 */
	public void setTeisyutsuJyokyo(String teisyutsuJyokyo) {
		this.teisyutsuJyokyo = teisyutsuJyokyo;
	}
}
