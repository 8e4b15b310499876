package com.belnonex.campus.system.kanza.kanz.ssnr.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable bean for one move detail line. Every field is a String or Date and may be null.
 */
public class KanzSsnrMeisaiIdoResponse implements Serializable {
	
	private static final long serialVersionUID = 2920760839754688904L;

	/**
	 * 非会計資産移動日。
	 */
	private Date ssnidody;

	/**
	 * 非会計資産移動区分コード。
	 */
	private String ssnidocd;

	/**
	 * 部門コード。
	 */
	private String busyocd;

	/**
	 * 非会計資産処理名称。
	 */
	private String ssnmsnam;

	/**
	 * 非会計資産摘要備考。
	 */
	private String ssnmsrmk;

	/**
	 * 異動項目名称。
	 */
	private String idotsykn;

	/**
	 * 有効レコードフラグ。
	 */
	private String yukreckn;

	/**
	 * 担当者フラグ。
	 */
	private String tntnamR;

	/**
	 * 科目フラグ。
	 */
	private String camnamR;

	/**
	 * 摘要フラグ。
	 */
	private String tmnnamR;

	/**
	 * 旧資産フラグ。
	 */
	private String kyonamR;

	/**
	 * 非会計資産移動日を取得します。
	 * @return 非会計資産移動日。
	 */
	public Date getSsnidody() {
		// Returns the stored Date without copying, so changing it changes this bean.
		return ssnidody;
	}

	/**
	 * 非会計資産移動日を設定します。
	 * @param ssnidody 非会計資産移動日。
	 */
	public void setSsnidody(Date ssnidody) {
		this.ssnidody = ssnidody;
	}

	/**
	 * 非会計資産移動区分コードを取得します。
	 * @return 非会計資産移動区分コード。
	 */
	public String getSsnidocd() {
		return ssnidocd;
	}

	/**
	 * 非会計資産移動区分コードを設定します。
	 * @param ssnidocd 非会計資産移動区分コード。
	 */
	public void setSsnidocd(String ssnidocd) {
		this.ssnidocd = ssnidocd;
	}

	/**
	 * 部門コードを取得します。
	 * @return 部門コード。
	 */
	public String getBusyocd() {
		return busyocd;
	}

	/**
	 * 部門コードを設定します。
	 * @param busyocd 部門コード。
	 */
	public void setBusyocd(String busyocd) {
		this.busyocd = busyocd;
	}

	/**
	 * 非会計資産処理名称を取得します。
	 * @return 非会計資産処理名称。
	 */
	public String getSsnmsnam() {
		return ssnmsnam;
	}

	/**
	 * 非会計資産処理名称を設定します。
	 * @param ssnmsnam 非会計資産処理名称。
	 */
	public void setSsnmsnam(String ssnmsnam) {
		this.ssnmsnam = ssnmsnam;
	}

	/**
	 * 非会計資産摘要備考を取得します。
	 * @return 非会計資産摘要備考。
	 */
	public String getSsnmsrmk() {
		return ssnmsrmk;
	}

	/**
	 * 非会計資産摘要備考を設定します。
	 * @param ssnmsrmk 非会計資産摘要備考。
	 */
	public void setSsnmsrmk(String ssnmsrmk) {
		this.ssnmsrmk = ssnmsrmk;
	}

	/**
	 * 異動項目名称を取得します。
	 * @return 異動項目名称。
	 */
	public String getIdotsykn() {
		return idotsykn;
	}

	/**
	 * 異動項目名称を設定します。
	 * @param idotsykn 異動項目名称。
	 */
	public void setIdotsykn(String idotsykn) {
		this.idotsykn = idotsykn;
	}

	/**
	 * 有効レコードフラグを取得します。
	 * @return 有効レコードフラグ。
	 */
	public String getYukreckn() {
		// The flag and name fields here are Strings, not booleans. Compare them with equals,
		// because == only tests identity.
		return yukreckn;
	}

	/**
	 * 有効レコードフラグを設定します。
	 * @param yukreckn 有効レコードフラグ。
	 */
	public void setYukreckn(String yukreckn) {
		this.yukreckn = yukreckn;
	}

	/**
	 * 担当者フラグを取得します。
	 * @return 担当者フラグ。
	 */
	public String getTntnamR() {
		return tntnamR;
	}

	/**
	 * 担当者フラグを設定します。
	 * @param tntnamR 担当者フラグ。
	 */
	public void setTntnamR(String tntnamR) {
		this.tntnamR = tntnamR;
	}

	/**
	 * 科目フラグを取得します。
	 * @return 科目フラグ。
	 */
	public String getCamnamR() {
		return camnamR;
	}

	/**
	 * 科目フラグを設定します。
	 * @param camnamR 科目フラグ。
	 */
	public void setCamnamR(String camnamR) {
		this.camnamR = camnamR;
	}

	/**
	 * 摘要フラグを取得します。
	 * @return 摘要フラグ。
	 */
	public String getTmnnamR() {
		return tmnnamR;
	}

	/**
	 * 摘要フラグを設定します。
	 * @param tmnnamR 摘要フラグ。
	 */
	public void setTmnnamR(String tmnnamR) {
		this.tmnnamR = tmnnamR;
	}

	/**
	 * 旧資産フラグを取得します。
	 * @return 旧資産フラグ。
	 */
	public String getKyonamR() {
		return kyonamR;
	}

	/**
	 * 旧資産フラグを設定します。
	 * @param kyonamR 旧資産フラグ。
	 */
	public void setKyonamR(String kyonamR) {
		this.kyonamR = kyonamR;
	}

}
