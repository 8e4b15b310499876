/*
 * Carries the query values for HimokuAppService.findFukuhimokuJHendoList, whose rows come back as
 * FukuhimokuJHendoResponse objects. Both Date fields are cloned on every get and set, so the
 * request never shares a Date with its caller, while himokucds is shared by reference.
 */
package com.belnonex.campus.system.kyuyo.common.bean;

import com.belnonex.campus.framework.util.GenericPagableRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 福項目_変動手当テーブルの情報取得リクエストクラスです。
 *
 */
public class FukuhimokuJHendoRequest extends GenericPagableRequest implements Serializable {

	private static final long serialVersionUID = -8742349167924786057L;

	private Integer kyosyoid;

	private Integer keyakNo;

	private Integer kenmuNo;

	private String shikyukn;

	private Date kijunDy;

	private String syorinen;

	private Date syoritdy;

	/**
	 * Starts as an empty list, so callers can add codes through getHimokucds without a null check.
	 */
	private List<String> himokucds = new ArrayList<String>();

	private String kesnkmcd;

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public Integer getKeyakNo() {
		return keyakNo;
	}

	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	public Integer getKenmuNo() {
		return kenmuNo;
	}

	public void setKenmuNo(Integer kenmuNo) {
		this.kenmuNo = kenmuNo;
	}

	/**
	 * Returns a clone, so a caller who mutates the returned Date leaves the stored value
	 * unchanged; null stays null.
	 */
	public Date getKijunDy() {
		if (kijunDy == null) {
			return null;
		}
		return (Date) kijunDy.clone();
	}

	/**
	 * Stores a clone rather than the caller's instance, so later changes to the argument do not
	 * alter this request.
	 */
	public void setKijunDy(Date kijunDy) {
		if (kijunDy == null) {
			this.kijunDy = null;
		} else {
			this.kijunDy = (Date) kijunDy.clone();
		}
	}

	public String getShikyukn() {
		return shikyukn;
	}

	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	public String getSyorinen() {
		return syorinen;
	}

	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	/**
	 * syoritdy gets the same copying as kijunDy in both directions.
	 */
	public Date getSyoritdy() {
		if (syoritdy == null) {
			return null;
		}
		return (Date) syoritdy.clone();
	}

	public void setSyoritdy(Date syoritdy) {
		if (syoritdy == null) {
			this.syoritdy = null;
		} else {
			this.syoritdy = (Date) syoritdy.clone();
		}
	}

	/**
	 * Returns the stored list itself, not a copy, so adding to it changes this request.
	 */
	public List<String> getHimokucds() {
		return himokucds;
	}

	/**
	 * Keeps the given reference as is, so passing null makes getHimokucds return null.
	 */
	public void setHimokucds(List<String> himokucds) {
		this.himokucds = himokucds;
	}

	public void setKesnkmcd(String kesnkmcd) {
		this.kesnkmcd = kesnkmcd;
	}

	public String getKesnkmcd() {
		return kesnkmcd;
	}

}
