package com.belnonex.campus.system.jikan.jgyo.kyiu.bean;

import com.belnonex.campus.framework.util.StringUtil;

import java.util.Date;

/**
 * Adds FROM/TO date pairs and three status values to the inherited request. Every field starts
 * null, so each bound is left null until set.
 */
public class JgyoKyiuTorikesiRequest extends JgyoKyiuRequest {

	/** serialVersionUID */
	private static final long serialVersionUID = -1131387389290540846L;

	/** N 休講日FROM **/
	private Date kyukoDayF;
	/** N 休講日TO **/
	private Date kyukoDayT;
	/** N 差戻者名 **/
	private String sndrNam;

	/** N 掲示作成日FROM **/
	private Date msgcrDyF;
	/** N 掲示作成日TO **/
	private Date msgcrDyT;

	/** N 掲示有効期限FROM **/
	private Date keijdyF;
	/** N 掲示有効期限TO **/
	private Date keijdyT;

	/** N 未作成 **/
	private KEIJI_STATUS_TYPE keijistatusMati;
	/** N 作成中 **/
	private KEIJI_STATUS_TYPE keijistatusChu;
	/** N 期限切れ **/
	private KEIJI_STATUS_TYPE keijistatusKire;

	/**
	 * kyukoDayF フィールドを取得します。
	 * @return kyukoDayF
	 */
	public Date getKyukoDayF() {
		return kyukoDayF;
	}

	/**
	 * kyukoDayF フィールドに値を設定します。
	 * @param kyukoDayF kyukoDayF
	 */
	public void setKyukoDayF(Date kyukoDayF) {
		this.kyukoDayF = kyukoDayF;
	}

	/**
	 * kyukoDayT フィールドを取得します。
	 * @return kyukoDayT
	 */
	public Date getKyukoDayT() {
		return kyukoDayT;
	}

	/**
	 * kyukoDayT フィールドに値を設定します。
	 * @param kyukoDayT kyukoDayT
	 */
	public void setKyukoDayT(Date kyukoDayT) {
		this.kyukoDayT = kyukoDayT;
	}

	/**
	 * sndrNam フィールドを部分一致検索用("%"で囲んだ形)で取得します。
	 * @return sndrNam
	 */
	public String getSndrNam() {
		// Null or empty input is returned unchanged rather than wrapped. Otherwise the pattern
		// "%%" would result, and as a LIKE pattern it matches any non-null name.
		if (StringUtil.isEmpty(sndrNam)) {
			return sndrNam;
		}
		// Example: a stored "abc" is returned as "%abc%". Any % or _ already inside the value is
		// passed through as is, so it also acts as a pattern character.
		return "%" + sndrNam + "%";
	}

	/**
	 * sndrNam フィールドに値を設定します。
	 * @param sndrNam sndrNam
	 */
	public void setSndrNam(String sndrNam) {
		// Stores the raw value; the % wrapping is applied only on read, so the field never holds
		// the wildcards and repeated reads never double-wrap.
		this.sndrNam = sndrNam;
	}

	/**
	 * msgcrDyF フィールドを取得します。
	 * @return msgcrDyF
	 */
	public Date getMsgcrDyF() {
		return msgcrDyF;
	}

	/**
	 * msgcrDyF フィールドに値を設定します。
	 * @param msgcrDyF msgcrDyF
	 */
	public void setMsgcrDyF(Date msgcrDyF) {
		this.msgcrDyF = msgcrDyF;
	}

	/**
	 * msgcrDyT フィールドを取得します。
	 * @return msgcrDyT
	 */
	public Date getMsgcrDyT() {
		return msgcrDyT;
	}

	/**
	 * msgcrDyT フィールドに値を設定します。
	 * @param msgcrDyT msgcrDyT
	 */
	public void setMsgcrDyT(Date msgcrDyT) {
		this.msgcrDyT = msgcrDyT;
	}

	/**
	 * keijdyF フィールドを取得します。
	 * @return keijdyF
	 */
	public Date getKeijdyF() {
		return keijdyF;
	}

	/**
	 * keijdyF フィールドに値を設定します。
	 * @param keijdyF keijdyF
	 */
	public void setKeijdyF(Date keijdyF) {
		this.keijdyF = keijdyF;
	}

	/**
	 * keijdyT フィールドを取得します。
	 * @return keijdyT
	 */
	public Date getKeijdyT() {
		return keijdyT;
	}

	/**
	 * keijdyT フィールドに値を設定します。
	 * @param keijdyT keijdyT
	 */
	public void setKeijdyT(Date keijdyT) {
		this.keijdyT = keijdyT;
	}

	/**
	 * keijistatusMati フィールドを取得します。
	 * @return keijistatusMati
	 */
	public KEIJI_STATUS_TYPE getKeijistatusMati() {
		return keijistatusMati;
	}

	/**
	 * keijistatusMati フィールドに値を設定します。
	 * @param keijistatusMati keijistatusMati
	 */
	public void setKeijistatusMati(KEIJI_STATUS_TYPE keijistatusMati) {
		this.keijistatusMati = keijistatusMati;
	}

	/**
	 * keijistatusChu フィールドを取得します。
	 * @return keijistatusChu
	 */
	public KEIJI_STATUS_TYPE getKeijistatusChu() {
		return keijistatusChu;
	}

	/**
	 * keijistatusChu フィールドに値を設定します。
	 * @param keijistatusChu keijistatusChu
	 */
	public void setKeijistatusChu(KEIJI_STATUS_TYPE keijistatusChu) {
		this.keijistatusChu = keijistatusChu;
	}

	/**
	 * keijistatusKire フィールドを取得します。
	 * @return keijistatusKire
	 */
	public KEIJI_STATUS_TYPE getKeijistatusKire() {
		return keijistatusKire;
	}

	/**
	 * keijistatusKire フィールドに値を設定します。
	 * @param keijistatusKire keijistatusKire
	 */
	public void setKeijistatusKire(KEIJI_STATUS_TYPE keijistatusKire) {
		this.keijistatusKire = keijistatusKire;
	}

}
