package com.belnonex.campus.system.gakno.gkno.sydt.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * 業務共通DTO
 * 奨学生（返還）DTO
 *
 */
public class GknoSydtUpdateHSyrrkRequest extends AbstractUpdateRequest implements Serializable, ParamSettable {

	/** デフォルトのシリアル番号 */
	private static final long serialVersionUID = -817834140210344800L;

	/** 取消返済総額 */
	private String syuerrkn;

	/** 最新更新年月 */
	private String frisysai;

	/** ROWID */
	private String rowid;

	/** 更新番号 */
	private Short updateno;

	/**
	 * 値引用データ
	 *  KOJINKUBUN=個人区分
	 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String,String>>();

	/**
	 * 取消返済総額を取得します。
	 * @return 取消返済総額
	 */
	public String getSyuerrkn() {
		// Typed String, unlike the BigDecimal amount in the lookup response, so any numeric
		// conversion happens outside this class.
		return syuerrkn;
	}

	/**
	 * 取消返済総額を設定します。
	 * @param syuerrkn 取消返済総額
	 */
	public void setSyuerrkn(String syuerrkn) {
		this.syuerrkn = syuerrkn;
	}

	/**
	 * 最新更新年月を取得します。
	 * @return 最新更新年月
	 */
	public String getFrisysai() {
		return frisysai;
	}

	/**
	 * 最新更新年月を設定します。
	 * @param frisysai 最新更新年月
	 */
	public void setFrisysai(String frisysai) {
		this.frisysai = frisysai;
	}

	/**
	 * ROWIDを取得します。
	 * @return ROWID
	 */
	public String getRowid() {
		return rowid;
	}

	/**
	 * ROWIDを設定します。
	 * @param rowid ROWID
	 */
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

	/**
	 * 更新番号を取得します。
	 * @return 更新番号
	 */
	public Short getUpdateno() {
		// Boxed Short, so null is passed through unchanged.
		return updateno;
	}

	/**
	 * 更新番号を設定します。
	 * @param updateno 更新番号
	 */
	public void setUpdateno(Short updateno) {
		this.updateno = updateno;
	}

	/**
	 * Returns the backing map, not a copy. It is never null and has no setter.
	 */
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}
}
