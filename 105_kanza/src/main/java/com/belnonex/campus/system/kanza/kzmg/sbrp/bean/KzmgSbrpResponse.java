package com.belnonex.campus.system.kanza.kzmg.sbrp.bean;

import java.io.Serializable;

/**
 * 資産分類一覧表出力のレスポンス情報。
*/
public class KzmgSbrpResponse implements Serializable {
	/**
	 * Fixed so that serialized responses stay readable after fields change; alter it only when the
	 * old form must be rejected.
	 */
	private static final long serialVersionUID = 8769428507135721826L;
	/**
	 * Every field is a String that stays null until its setter is called; nothing here checks or
	 * converts a value.
	 */
	private String ssnsricd;
	private String sbrdaicd;
	private String sbrdaiR;
	private String sbrcyucd;
	private String sbrcyuR;
	private String sbrsyocd;
	private String sbrsyoR;
	/**
	 * Kept as a String, so any numeric check or formatting is left to whoever fills or reads it.
	 */
	private String taiyonen;
	
	/**
	 * ssnsricdを取得します。
	 * @return ssnsricd
	 */
	public String getSsnsricd() {
		return ssnsricd;
	}
	/**
	 * ssnsricdを設定します。
	 * @param ssnsricd ssnsricd
	 */
	public void setSsnsricd(String ssnsricd) {
		this.ssnsricd = ssnsricd;
	}
	/**
	 * sbrdaicdを取得します。
	 * @return sbrdaicd
	 */
	public String getSbrdaicd() {
		return sbrdaicd;
	}
	/**
	 * sbrdaicdを設定します。
	 * @param sbrdaicd sbrdaicd
	 */
	public void setSbrdaicd(String sbrdaicd) {
		this.sbrdaicd = sbrdaicd;
	}
	/**
	 * sbrdaiRを取得します。
	 * @return sbrdaiR
	 */
	public String getSbrdaiR() {
		return sbrdaiR;
	}
	/**
	 * sbrdaiRを設定します。
	 * @param sbrdaiR sbrdaiR
	 */
	public void setSbrdaiR(String sbrdaiR) {
		this.sbrdaiR = sbrdaiR;
	}
	/**
	 * sbrcyucdを取得します。
	 * @return sbrcyucd
	 */
	public String getSbrcyucd() {
		return sbrcyucd;
	}
	/**
	 * sbrcyucdを設定します。
	 * @param sbrcyucd sbrcyucd
	 */
	public void setSbrcyucd(String sbrcyucd) {
		this.sbrcyucd = sbrcyucd;
	}
	/**
	 * sbrcyuRを取得します。
	 * @return sbrcyuR
	 */
	public String getSbrcyuR() {
		return sbrcyuR;
	}
	/**
	 * sbrcyuRを設定します。
	 * @param sbrcyuR sbrcyuR
	 */
	public void setSbrcyuR(String sbrcyuR) {
		this.sbrcyuR = sbrcyuR;
	}
	/**
	 * sbrsyocdを取得します。
	 * @return sbrsyocd
	 */
	public String getSbrsyocd() {
		return sbrsyocd;
	}
	/**
	 * sbrsyocdを設定します。
	 * @param sbrsyocd sbrsyocd
	 */
	public void setSbrsyocd(String sbrsyocd) {
		this.sbrsyocd = sbrsyocd;
	}
	/**
	 * sbrsyoRを取得します。
	 * @return sbrsyoR
	 */
	public String getSbrsyoR() {
		return sbrsyoR;
	}
	/**
	 * sbrsyoRを設定します。
	 * @param sbrsyoR sbrsyoR
	 */
	public void setSbrsyoR(String sbrsyoR) {
		this.sbrsyoR = sbrsyoR;
	}
	/**
	 * taiyonenを取得します。
	 * @return taiyonen
	 */
	public String getTaiyonen() {
		return taiyonen;
	}
	/**
	 * taiyonenを設定します。
	 * @param taiyonen taiyonen
	 */
	public void setTaiyonen(String taiyonen) {
		this.taiyonen = taiyonen;
	}
}
