package com.belnonex.campus.domain.syllabus.bean;

import com.belnonex.campus.domain.syllabus.SSyllkmok;

import java.io.Serializable;

/**
 *
 * AS 講義・アイテム単位の情報運搬用Bean
 *
 */
public class SyllabusKougiInfoItemRequest implements Serializable{



	/**
	 * <pre>
	 * serialVersionUID
	 * </pre>
	 */
	private static final long serialVersionUID = 8548225625657344153L;

	//講義情報
	private SyllabusKougiInfoBean kougiInfo;

	//講義(kamoku)情報
	private SSyllkmok syllkmok;

	/**
	 * Only the three-argument constructor sets delim. The other two leave it null unless setDelim
	 * is called.
	 */
	private String delim;

	/**
	 * 最大行数（共通）
	 */
	private int linenum;

	/**
	 * 備考タイトルフラグ(true：タイトル行を出力、false：出力しない)
	 */
	private boolean bikouLineFlg;
	/**
	 * @return kougiInfo
	 */
	public SyllabusKougiInfoBean getKougiInfo() {
		return kougiInfo;
	}
	/**
	 * @param kougiInfo 設定する kougiInfo
	 */
	public void setKougiInfo(SyllabusKougiInfoBean kougiInfo) {
		this.kougiInfo = kougiInfo;
	}

	/**
	 * コンストラクタ
	 */
	public SyllabusKougiInfoItemRequest() {
	}

	/**
	 * コンストラクタ
	 * @param kougiInfo 講義情報
	 * @param syllkmok 講義(kamoku)情報
	 */
	public SyllabusKougiInfoItemRequest(SyllabusKougiInfoBean kougiInfo, SSyllkmok syllkmok) {
		// Fields are assigned through the public setters, so an overriding setter in a subclass
		// runs during construction.
		this.setKougiInfo(kougiInfo);
		this.setSyllkmok(syllkmok);
	}

	/**
	 * CSV用コンストラクタ
	 * @param kougiInfo 講義情報
	 * @param syllkmok 講義(kamoku)情報
	 * @param delim  デリミタ
	 */
	public SyllabusKougiInfoItemRequest(SyllabusKougiInfoBean kougiInfo, SSyllkmok syllkmok, String delim) {
		this.setKougiInfo(kougiInfo);
		this.setSyllkmok(syllkmok);
		this.setDelim(delim);
	}

	/**
	 * @return delim
	 */
	public String getDelim() {
		return delim;
	}

	/**
	 * @param delim 設定する delim
	 */
	public void setDelim(String delim) {
		this.delim = delim;
	}

	/**
	 * @return syllkmok
	 */
	public SSyllkmok getSyllkmok() {
		return syllkmok;
	}

	/**
	 * @param syllkmok 設定する syllkmok
	 */
	public void setSyllkmok(SSyllkmok syllkmok) {
		this.syllkmok = syllkmok;
	}

	/**
	 * @return linenum
	 */
	public int getLinenum() {
		// linenum is a primitive int. It reads 0 until setLinenum is called, because no
		// constructor sets it.
		return linenum;
	}

	/**
	 * @param linenum 設定する linenum
	 */
	public void setLinenum(int linenum) {
		this.linenum = linenum;
	}

	/**
	 * @return bikouLineFlg
	 */
	public boolean isBikouLineFlg() {
		// Defaults to false, so the title line is not written unless a caller sets the flag.
		return bikouLineFlg;
	}

	/**
	 * @param bikouLineFlg 設定する bikouLineFlg
	 */
	public void setBikouLineFlg(boolean bikouLineFlg) {
		this.bikouLineFlg = bikouLineFlg;
	}

}
