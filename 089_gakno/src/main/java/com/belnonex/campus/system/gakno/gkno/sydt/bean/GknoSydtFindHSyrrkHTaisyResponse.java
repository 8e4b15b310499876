package com.belnonex.campus.system.gakno.gkno.sydt.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 *
 * 業務共通DTO
 * 奨学生（返還）対象
 *
 */
public class GknoSydtFindHSyrrkHTaisyResponse implements Serializable {

	/** デフォルトのシリアル番号 */
	private static final long serialVersionUID = -9024853217730255579L;

	/** レコードID */
	private String rowid;

	/** 更新番号 */
	private Short updateno;

	/** 奨学生（返還）ID */
	private Long syrrkId;

	/** 取消返済総額 */
	private BigDecimal syunoyen;

	/** 徴収猶予事由 */
	private String cyosyukn;

	/** 徴収対象者区分 */
	private String cyptsbcd;

	/** 徴収停止区分 */
	private String cyokkrcd;

	/** 徴収単位コード */
	private String cytanicd;

	/** 対象者区分 */
	private String taisyokn;

	/** 債権ID */
	private Integer taisyId;

	/** 返還猶予番号 */
	private String taisyono;

	/**
	 * レコードIDを取得します。
	 * @return レコードID
	 */
	public String getRowid() {
		// The record ID is kept as a String and passed along without parsing.
		return rowid;
	}

	/**
	 * レコードIDを設定します。
	 * @param rowid レコードID
	 */
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

	/**
	 * 更新番号を取得します。
	 * @return 更新番号
	 */
	public Short getUpdateno() {
		// Boxed Short, so a null update number is returned as is, and unboxing it to short throws
		// NullPointerException. A Short holds at most 32767.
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
	 * 奨学生（返還）IDを取得します。
	 * @return 奨学生（返還）ID
	 */
	public Long getSyrrkId() {
		return syrrkId;
	}

	/**
	 * 奨学生（返還）IDを設定します。
	 * @param syrrkID 奨学生（返還）ID
	 */
	public void setSyrrkId(Long syrrkID) {
		this.syrrkId = syrrkID;
	}

	/**
	 * 取消返済総額を取得します。
	 * @return 取消返済総額
	 */
	public BigDecimal getSyunoyen() {
		// BigDecimal keeps the amount exact. Compare amounts with compareTo rather than equals,
		// since equals also compares scale: 100 and 100.00 are not equal.
		return syunoyen;
	}

	/**
	 * 取消返済総額を設定します。
	 * @param syunoyen 取消返済総額
	 */
	public void setSyunoyen(BigDecimal syunoyen) {
		this.syunoyen = syunoyen;
	}

	/**
	 * 徴収猶予事由を取得します。
	 * @return 徴収猶予事由
	 */
	public String getCyosyukn() {
		return cyosyukn;
	}

	/**
	 * 徴収猶予事由を設定します。
	 * @param cyosyukn 徴収猶予事由
	 */
	public void setCyosyukn(String cyosyukn) {
		this.cyosyukn = cyosyukn;
	}

	/**
	 * 徴収対象者区分を取得します。
	 * @return 徴収対象者区分
	 */
	public String getCyptsbcd() {
		return cyptsbcd;
	}

	/**
	 * 徴収対象者区分を設定します。
	 * @param cyptsbcd 徴収対象者区分
	 */
	public void setCyptsbcd(String cyptsbcd) {
		this.cyptsbcd = cyptsbcd;
	}

	/**
	 * 徴収停止区分を取得します。
	 * @return 徴収停止区分
	 */
	public String getCyokkrcd() {
		return cyokkrcd;
	}

	/**
	 * 徴収停止区分を設定します。
	 * @param cyokkrcd 徴収停止区分
	 */
	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	/**
	 * 徴収単位を取得します。
	 * @return 徴収単位
	 */
	public String getCytanicd() {
		return cytanicd;
	}

	/**
	 * 徴収単位を設定します。
	 * @param cytanicd 徴収単位
	 */
	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	/**
	 * 対象者区分を取得します。
	 * @return 対象者区分
	 */
	public String getTaisyokn() {
		return taisyokn;
	}

	/**
	 * 対象者区分を設定します。
	 * @param taisyokn 対象者区分
	 */
	public void setTaisyokn(String taisyokn) {
		this.taisyokn = taisyokn;
	}

	/**
	 * 債権IDを取得します。
	 * @return 債権ID
	 */
	public Integer getTaisyId() {
		// Typed Integer while the other ID in this class is a Long, so assigning a Long value here
		// needs an explicit narrowing.
		return taisyId;
	}

	/**
	 * 債権IDを設定します。
	 * @param taisyId 債権ID
	 */
	public void setTaisyId(Integer taisyId) {
		this.taisyId = taisyId;
	}

	/**
	 * 返還猶予番号を取得します。
	 * @return 返還猶予番号
	 */
	public String getTaisyono() {
		return taisyono;
	}

	/**
	 * 返還猶予番号を設定します。
	 * @param taisyono 返還猶予番号
	 */
	public void setTaisyono(String taisyono) {
		this.taisyono = taisyono;
	}
}
