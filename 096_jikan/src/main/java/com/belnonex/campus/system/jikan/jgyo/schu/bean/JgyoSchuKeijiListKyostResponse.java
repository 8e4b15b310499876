package com.belnonex.campus.system.jikan.jgyo.schu.bean;

import java.io.Serializable;

/**
 * 授業計画 日程登録 経由情報記録用。関連する教員情報データ（複数）
 *
 */
public class JgyoSchuKeijiListKyostResponse implements Serializable {

	/**シリアルバージョン UID*/
	private static final long serialVersionUID = -7304471467853443925L;

	/**送信可能フラグ*/
	private String syukyflg;

	/**教員コード*/
	private String kyositcd;

	/**順番号*/
	private Integer sortNo;

	/** 教員名*/
	private String kstnamC;

	/**
	 * Default Constructor
	 *
	 */
	public JgyoSchuKeijiListKyostResponse(){
		 super();
	}

	/**
	 * Constructor (全項目指定)
	 *
	 * @param syukyflg 送信可能フラグ
	 * @param kyositcd 教員コード
	 * @param sortNo 順番号
	 * @param kstnamC 教員名
	 */
	public JgyoSchuKeijiListKyostResponse(String syukyflg, String kyositcd, Integer sortNo, String kstnamC){
		// Three of the four parameters are Strings, so swapping syukyflg, kyositcd or kstnamC at a
		// call site still compiles. Check the argument order against the signature.
		this.syukyflg = syukyflg;
		this.kyositcd = kyositcd ;
		this.sortNo = sortNo;
		this.kstnamC = kstnamC;
	}

	@Override
	public String toString() {
		// Only the teacher name is rendered, so two entries with the same name but different
		// kyositcd print identically. With no name set this returns null.
		return getKstnamC();
	}

	/**
	 * @return 送信可能フラグ
	 */
	public String getSyukyflg() {
		return syukyflg;
	}
	/**
	 * @param syukyflg  送信可能フラグ をセットする
	*/
	public void setSyukyflg(String syukyflg) {
		this.syukyflg = syukyflg;
	}
	/**
	 * @return 教員コード
	 */
	public String getKyositcd() {
		return kyositcd;
	}
	/**
	 * @param kyositcd 教員コード をセットする
	*/
	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}
	/**
	 * @return kstnamC kstnamC
	 */
	public String getKstnamC() {
		return kstnamC;
	}
	/**
	 * @param kstnamC kstnamC をセットする
	*/
	public void setKstnamC(String kstnamC) {
		this.kstnamC = kstnamC;
	}
	/**
	 * @return 順番号
	 */
	public Integer getSortNo() {
		return sortNo;
	}
	/**
	 * @param sortNo 順番号 をセットする
	*/
	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}
}
