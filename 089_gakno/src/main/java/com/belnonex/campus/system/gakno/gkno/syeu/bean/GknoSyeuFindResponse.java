package com.belnonex.campus.system.gakno.gkno.syeu.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 収納登録一覧の要素を保持する.
 */
public class GknoSyeuFindResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -4337497353446533007L;

	/** 送付先区分 */
	private String serkknkn;
	
	/** フリ・表記名 */
	private String frikmnam;
	
	/** 収納円 */
	private BigDecimal syunoyen;
	
	/** 収納日 */
	private Date syunoudy;
	
	/** 校レ */
	private String koznamR;
	
	/** 校引落コード */
	private String cyptsbcd;
	
	/** 収入エレ */
	private String syuerrkn;
	
	/** フリ・生分 */
	private String frisysai;
	
	/** 金融名 */
	private String kinyunam;
	
	/** 本支店名 */
	private String honstnam;
	
	/** 登録日 */
	private Date tourokdy;
	
	/** 収入履歴ID */
	private Long syrrkId;

	/**
	 * 送付先区分 getter
	 * @return 送付先区分
	 */
	public String getSerkknkn() {
		// Every field of this row is null until its setter runs.
		return serkknkn;
	}
	
	/**
	 * 送付先区分 setter
	 * @param serkknkn 送付先区分
	 */
	public void setSerkknkn(String serkknkn) {
		this.serkknkn = serkknkn;
	}
	
	/**
	 * フリ・表記名 getter
	 * @return フリ・表記名
	 */
	public String getFrikmnam() {
		return frikmnam;
	}
	
	/**
	 * フリ・表記名 setter
	 * @param frikmnam フリ・表記名
	 */
	public void setFrikmnam(String frikmnam) {
		this.frikmnam = frikmnam;
	}
	
	/**
	 * 収納円 getter
	 * @return 収納円
	 */
	public BigDecimal getSyunoyen() {
		// BigDecimal equals() also compares scale, so 100 and 100.00 are not equal. Use
		// compareTo() to compare amounts.
		return syunoyen;
	}
	
	/**
	 * 収納円 setter
	 * @param syunoyen 収納円
	 */
	public void setSyunoyen(BigDecimal syunoyen) {
		this.syunoyen = syunoyen;
	}
	
	/**
	 * 収納日 getter
	 * @return 収納日
	 */
	public Date getSyunoudy() {
		// Returns the stored Date itself, not a copy. Changing it changes this row.
		return syunoudy;
	}
	
	/**
	 * 収納日 setter
	 * @param syunoudy 収納日
	 */
	public void setSyunoudy(Date syunoudy) {
		// Stores the caller's Date by reference, so later changes by the caller show up here.
		this.syunoudy = syunoudy;
	}
	
	/**
	 * 校レ getter
	 * @return 校レ
	 */
	public String getKoznamR() {
		return koznamR;
	}
	
	/**
	 * 校レ setter
	 * @param koznamR 校レ
	 */
	public void setKoznamR(String koznamR) {
		this.koznamR = koznamR;
	}
	
	/**
	 * 校引落コード getter
	 * @return 校引落コード
	 */
	public String getCyptsbcd() {
		return cyptsbcd;
	}
	
	/**
	 * 校引落コード setter
	 * @param cyptsbcd 校引落コード
	 */
	public void setCyptsbcd(String cyptsbcd) {
		this.cyptsbcd = cyptsbcd;
	}
	
	/**
	 * 収入エレ getter
	 * @return 収入エレ
	 */
	public String getSyuerrkn() {
		return syuerrkn;
	}
	
	/**
	 * 収入エレ setter
	 * @param syuerrkn 収入エレ
	 */
	public void setSyuerrkn(String syuerrkn) {
		this.syuerrkn = syuerrkn;
	}
	
	/**
	 * フリ・生分 getter
	 * @return フリ・生分
	 */
	public String getFrisysai() {
		return frisysai;
	}
	
	/**
	 * フリ・生分 setter
	 * @param frisysai フリ・生分
	 */
	public void setFrisysai(String frisysai) {
		this.frisysai = frisysai;
	}
	
	/**
	 * 金融名 getter
	 * @return 金融名
	 */
	public String getKinyunam() {
		return kinyunam;
	}
	
	/**
	 * 金融名 setter
	 * @param kinyunam 金融名
	 */
	public void setKinyunam(String kinyunam) {
		this.kinyunam = kinyunam;
	}
	
	/**
	 * 本支店名 getter
	 * @return 本支店名
	 */
	public String getHonstnam() {
		return honstnam;
	}
	
	/**
	 * 本支店名 setter
	 * @param honstnam 本支店名
	 */
	public void setHonstnam(String honstnam) {
		this.honstnam = honstnam;
	}
	
	/**
	 * 登録日 getter
	 * @return 登録日
	 */
	public Date getTourokdy() {
		// Same as getSyunoudy: the stored Date is shared, not copied.
		return tourokdy;
	}
	
	/**
	 * 登録日 setter
	 * @param tourokdy 登録日
	 */
	public void setTourokdy(Date tourokdy) {
		this.tourokdy = tourokdy;
	}

	/**
	 * 収入履歴ID getter
	 * @return 収入履歴ID
	 */
	public Long getSyrrkId() {
		// Boxed Long, so null means no ID has been set. Check before unboxing.
		return syrrkId;
	}

	/**
	 * 収入履歴ID setter
	 * @param syrrkId 収入履歴ID
	 */
	public void setSyrrkId(Long syrrkId) {
		this.syrrkId = syrrkId;
	}

}
