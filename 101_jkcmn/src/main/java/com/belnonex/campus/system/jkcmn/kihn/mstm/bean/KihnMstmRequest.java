/*
 * Holds the search conditions for the handled-subject master maintenance screen: a master type,
 * subject and account codes and names, and a text start date, on top of the paging data inherited
 * from GenericPagableRequest.
 */
package com.belnonex.campus.system.jkcmn.kihn.mstm.bean;

import com.belnonex.campus.framework.util.GenericPagableRequest;
import com.belnonex.campus.system.jkcmn.common.JKPropertyUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * 機能名：取扱科目マスタメンテReqestクラス
 * 
 */
public class KihnMstmRequest extends GenericPagableRequest implements
		Serializable {

	private static final long serialVersionUID = 6715601108044818237L;
	// マスタ種別
	private String master;
	// 講座種別コード
	private String kojsyucd;
	// 課目コード
	private String himokucd;
	// 口座コード
	private String kojkaicd;
	// テキスト開始日
	private Date teksttdy;
	// 課目名
	private String himoknam;
	// 口座名
	private String kojoknam;

	public Date getTeksttdy() {
		return JKPropertyUtil.getClone(teksttdy);
	}

	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = JKPropertyUtil.getClone(teksttdy);
	}

	/**
	 * The class puts no limits on the master type or on any code or name; every string field
	 * accepts null and any value.
	 */
	public String getMaster() {
		return master;
	}

	public void setMaster(String master) {
		this.master = master;
	}

	public String getKojsyucd() {
		return kojsyucd;
	}

	public void setKojsyucd(String kojsyucd) {
		this.kojsyucd = kojsyucd;
	}

	public String getHimokucd() {
		return himokucd;
	}

	public void setHimokucd(String himokcd) {
		this.himokucd = himokcd;
	}

	public String getKojkaicd() {
		return kojkaicd;
	}

	public void setKojkaicd(String kojkaicd) {
		this.kojkaicd = kojkaicd;
	}

	public String getHimoknam() {
		return himoknam;
	}

	public void setHimoknam(String himoknam) {
		this.himoknam = himoknam;
	}

	public String getKojoknam() {
		return kojoknam;
	}

	public void setKojoknam(String kojoknam) {
		this.kojoknam = kojoknam;
	}

}
