package com.belnonex.campus.system.nyusi.sikn.hntp.bean;

import com.belnonex.campus.system.nyusi.common.bean.PrintSgnjyListRequest;

/**
 * 第１次選抜合否判定成績一覧ＰリクエストBEAN
 */
public class SiknHntpPrintRequest extends PrintSgnjyListRequest {

	/** 試験種別選択肢 */
	public enum SLIT_TYPE {
		/** 通常 */
		Usually,
		/** 補欠 */
		Supplementation
	}

	/** 並び替え選択肢 */
	public enum SORT_TYPE {
		/** 正式氏名 */
		Examination,
		/** 総合得点正順 */
		RtAverageNextExamination
	}

	/** 試験種別 */
	private SLIT_TYPE slitType;
	/** 並び替え */
	private SORT_TYPE sortType;
	/** 試験区分 **/
	private String sikenkn;
	/** 評定値インジ **/
	private boolean injihyotei;
	/** 受験インジ **/
	private boolean injijyuken;
	/** 順位インジ **/
	private boolean injijyuni;
	/** 性別インジ **/
	private boolean injisex;
	/** 氏名インジ **/
	private boolean injishimei;
	/** 出身インジ **/
	private boolean injisyussin;
	/** 第２志望学科（１次合格者のみ） **/
	private boolean otherGakka;
	/** 志望順位（１次合格者のみ） **/
	private Integer sibjyuni;
	/** 半定記号コード **/
	private String[] hanteicds = new String[0];

	/** 順位 */
	public static final String JYUNI = "sgnss.hantegoj";
	/** 後半定合計 */
	public static final String TOKUTEN = "-sgnss.hantego asc";
	/** 受験番号、学生氏名（カナ） */
	public static final String JYUKENNO = "sgnjy.jyukenno, kojin.shimeiK";
	/** 学生氏名（カナ）、受験番号 */
	public static final String SHIMEI_K = "kojin.shimeiK, sgnjy.jyukenno";

	/** シリアルバージョン **/
	private static final long serialVersionUID = -2178041162186656187L;


	/** 試験種別選択肢を取得します。
	 * @return 試験種別選択肢
	 */
	public SLIT_TYPE getSlitType() {
		// Null until set. Both enum values must be handled wherever the type is switched on.
		return slitType;
	}

	/** 試験種別選択肢を設定します。
	 *
	 * @param slitType
	 *            試験種別選択肢
	 */
	public void setSlitType(SLIT_TYPE slitType) {
		this.slitType = slitType;
	}

	/** 並び替え選択肢を取得します。
	 * @return 並び替え選択肢
	 */
	public SORT_TYPE getSortType() {
		// Null until set. The ORDER BY fragments JYUNI, TOKUTEN, JYUKENNO and SHIMEI_K are public
		// constants of this class.
		return sortType;
	}

	/** 並び替え選択肢を設定します。
	 *
	 * @param sortType
	 *            並び替え選択肢
	 */
	public void setSortType(SORT_TYPE sortType) {
		this.sortType = sortType;
	}

	/** 試験区分を取得します。
	 * @return 試験区分
	 */
	public String getSikenkn() {
		return sikenkn;
	}

	/** 試験区分を設定します。
	 *
	 * @param sikenkn
	 *            試験区分
	 */
	public void setSikenkn(String sikenkn) {
		this.sikenkn = sikenkn;
	}

	/** 評定値インジを取得します。
	 * @return 評定値インジ
	 */
	public boolean isInjihyotei() {
		// Primitive boolean, so this flag and the other インジ flags start as false and stay off
		// until their setter is called.
		return injihyotei;
	}

	/** 評定値インジを設定します。
	 *
	 * @param injihyotei
	 *            評定値インジ
	 */
	public void setInjihyotei(boolean injihyotei) {
		this.injihyotei = injihyotei;
	}

	/** 受験インジを取得します。
	 * @return 受験インジ
	 */
	public boolean isInjijyuken() {
		return injijyuken;
	}

	/** 受験インジを設定します。
	 *
	 * @param injijyuken
	 *            受験インジ
	 */
	public void setInjijyuken(boolean injijyuken) {
		this.injijyuken = injijyuken;
	}

	/** 順位インジを取得します。
	 * @return 順位インジ
	 */
	public boolean isInjijyuni() {
		return injijyuni;
	}

	/** 順位インジを設定します。
	 *
	 * @param injijyuni
	 *            順位インジ
	 */
	public void setInjijyuni(boolean injijyuni) {
		this.injijyuni = injijyuni;
	}

	/** 性別インジを取得します。
	 * @return 性別インジ
	 */
	public boolean isInjisex() {
		return injisex;
	}

	/** 性別インジを設定します。
	 *
	 * @param injisex
	 *            性別インジ
	 */
	public void setInjisex(boolean injisex) {
		this.injisex = injisex;
	}

	/** 氏名インジを取得します。
	 * @return 氏名インジ
	 */
	public boolean isInjishimei() {
		return injishimei;
	}

	/** 氏名インジを設定します。
	 *
	 * @param injishimei
	 *            氏名インジ
	 */
	public void setInjishimei(boolean injishimei) {
		this.injishimei = injishimei;
	}

	/** 出身インジを取得します。
	 * @return 出身インジ
	 */
	public boolean isInjisyussin() {
		return injisyussin;
	}

	/** 出身インジを設定します。
	 *
	 * @param injisyussin
	 *            出身インジ
	 */
	public void setInjisyussin(boolean injisyussin) {
		this.injisyussin = injisyussin;
	}

	/** 志望順位を取得します。
	 * @return 志望順位
	 */
	public Integer getSibjyuni() {
		// Boxed Integer, so null means no 志望順位 was given. 0 is a separate value.
		return sibjyuni;
	}

	/** 志望順位を設定します。
	 * @param sibjyuni
	 *            志望順位
	 */
	public void setSibjyuni(Integer sibjyuni) {
		this.sibjyuni = sibjyuni;
	}

	/** 第２志望学科を取得します。
	 * @return 第２志望学科
	 */
	public boolean isOtherGakka() {
		// Defaults to false.
		return otherGakka;
	}

	/** 第２志望学科を設定します。
	 * @param otherGakka
	 *            第２志望学科
	 */
	public void setOtherGakka(boolean otherGakka) {
		this.otherGakka = otherGakka;
	}

	/** 半定記号コードを取得します。
	 * @return 半定記号コード
	 */
	public String[] getHanteicds() {
		// Returns the stored array itself, not a copy, so changes by the caller change this
		// request. Unset, it is an empty array, not null.
		return hanteicds;
	}

	/** 半定記号コードを設定します。
	 * @param hanteicds
	 *            半定記号コード
	 */
	public void setHanteicds(String[] hanteicds) {
		// Stores the reference as given. Passing null replaces the empty-array default with null.
		this.hanteicds = hanteicds;
	}
}
