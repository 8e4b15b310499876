package com.belnonex.campus.system.kaike.yosn.mysu.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * ［講座］一般講座申請処理共通：予算編成（Response）を保持する Bean<br>
 * <br>
 *
 */
public class YosnMysuMoysnResponse implements Serializable {

	/**
	 * Amounts here are whole yen in BigDecimal, while YosnMysuYsnkomokResponse holds thousands of
	 * yen in Long. Moving a value across needs a divide by 1000: for example, 1,234,000 yen
	 * becomes 1,234.
	 */
	private static final long serialVersionUID = 6128247014271715011L;


	/** 科目ID */
	private Long mobunId;
	/** 予算項目種別コード */
	private String moktkicd;
	/** 予算項目種別和名 */
	private String moknamC;
	/** 予算金額（円） */
	private BigDecimal yosanyen;
	/** 更新回数 */
	private Integer updateno;
	
	private String rowid;
	/** （前回予算）予算金額（円） */
	private BigDecimal zenkaiYosanyen;
	/** （前年度予算）予算金額（円） */
	private BigDecimal zennendoYosanyen;
	/** 増減金額（円） */
	private BigDecimal zogenyen;
	
	
	/**
	 * @return mobunId
	 */
	public Long getMobunId() {
		return mobunId;
	}
	/**
	 * @param mobunId セットする mobunId
	 */
	public void setMobunId(Long mobunId) {
		this.mobunId = mobunId;
	}
	/**
	 * @return moktkicd
	 */
	public String getMoktkicd() {
		return moktkicd;
	}
	/**
	 * @param moktkicd セットする moktkicd
	 */
	public void setMoktkicd(String moktkicd) {
		this.moktkicd = moktkicd;
	}
	/**
	 * @return MoknamC
	 */
	public String getMoknamC() {
		return moknamC;
	}
	/**
	 * @param moknamC セットする moknamC
	 */
	public void setMoknamC(String moknamC) {
		this.moknamC = moknamC;
	}
	/**
	 * @return yosanyen
	 */
	public BigDecimal getYosanyen() {
		return yosanyen;
	}
	/**
	 * @param yosanyen セットする yosanyen
	 */
	public void setYosanyen(BigDecimal yosanyen) {
		this.yosanyen = yosanyen;
	}
	/**
	 * @return updateno
	 */
	public Integer getUpdateno() {
		return updateno;
	}
	/**
	 * @param updateno セットする updateno
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}
	/**
	 * @return rowid
	 */
	public String getRowid() {
		return rowid;
	}
	/**
	 * @param rowid セットする rowid
	 */
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}
	/**
	 * @return zenkaiYosanyen
	 */
	public BigDecimal getZenkaiYosanyen() {
		return zenkaiYosanyen;
	}
	/**
	 * @param zenkaiYosanyen セットする zenkaiYosanyen
	 */
	public void setZenkaiYosanyen(BigDecimal zenkaiYosanyen) {
		this.zenkaiYosanyen = zenkaiYosanyen;
	}
	/**
	 * @return zennendoYosanyen
	 */
	public BigDecimal getZennendoYosanyen() {
		return zennendoYosanyen;
	}
	/**
	 * @param zennendoYosanyen セットする zennendoYosanyen
	 */
	public void setZennendoYosanyen(BigDecimal zennendoYosanyen) {
		this.zennendoYosanyen = zennendoYosanyen;
	}
	/**
	 * @return zogenyen
	 */
	public BigDecimal getZogenyen() {
		return zogenyen;
	}
	/**
	 * @param zogenyen セットする zogenyen
	 */
	public void setZogenyen(BigDecimal zogenyen) {
		// Stored as given; this bean does not derive it from yosanyen and the earlier amounts, so
		// callers must keep it consistent.
		this.zogenyen = zogenyen;
	}
	
}
