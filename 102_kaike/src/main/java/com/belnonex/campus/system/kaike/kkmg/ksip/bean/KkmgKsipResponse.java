package com.belnonex.campus.system.kaike.kkmg.ksip.bean;

import java.io.Serializable;

/**
 * [認識]験科目_印刷 Response
 */
public class KkmgKsipResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 533256604543245586L;
	/**
	 *  認識科目マスタテーブル 開設所属コード
	 */
	private String ksnsyocd;
	/**
	 *  認識科目マスタテーブル 部系コード
	 */
	private String bukeiCd;
	/**
	 *  認識科目マスタテーブル 科系コード
	 */
	private String syokeicd;
	/**
	 *  認識科目マスタテーブル 大科目コード
	 */
	private String daikmkcd;
	/**
	 *  認識科目マスタテーブル 中科目コード
	 */
	private String cyukmkcd;
	/**
	 *  認識科目マスタテーブル 小科目コード
	 */
	private String syokmkcd;
	/**
	 *  認識科目マスタテーブル 内訳WK1コード
	 */
	private String utiwk1cd;
	/**
	 *  認識科目マスタテーブル 内訳WK2コード
	 */
	private String utiwk2cd;
	/**
	 *  認識科目マスタテーブル 内訳WK3コード
	 */
	private String utiwk3cd;
	/**
	 *  認識科目マスタテーブル 認識科目名称（カナ）
	 */
	private String ksinamC;
	/**
	 *  認識科目マスタテーブル 認識科目名称（漢字）
	 */
	private String ksinamR;
	/**
	 *  認識科目マスタテーブル 認識科目名称（簡略）
	 */
	private String ksinamK;
	/**
	 *  認識科目マスタテーブル 科目ランク値
	 */
	private Integer kmklvlkn;
	/**
	 *  認識科目マスタテーブル 対象学科値
	 */
	private String taisykkn;
	/**
	 *  認識科目マスタテーブル 残存値
	 */
	private String zanksnkn;
	/**
	 *  認識科目マスタテーブル 自由項目１値
	 */
	private String ktstgnkn;
	/**
	 *  認識科目マスタテーブル 業務フラグ値
	 */
	private String gyosnykn;
	/**
	 *  認識科目マスタテーブル 順コード部培コード
	 */
	private String junbkecd;
	/**
	 *  認識科目マスタテーブル 順コード部系コード
	 */
	private String junskecd;
	/**
	 *  認識科目マスタテーブル 順コード大科目コード
	 */
	private String jundaicd;
	/**
	 *  認識科目マスタテーブル 順コード中科目コード
	 */
	private String juncyucd;
	/**
	 *  認識科目マスタテーブル 順コード小科目コード
	 */
	private String junsyocd;
	/**
	 *  認識科目マスタテーブル 順コード内訳WK1コード
	 */
	private String junuw1cd;
	/**
	 *  認識科目マスタテーブル 順コード内訳WK2コード
	 */
	private String junuw2cd;
	/**
	 *  認識科目マスタテーブル 順コード内訳WK3コード
	 */
	private String junuw3cd;
	/**
	 *  認識科目マスタテーブル 順コード順名称（漢字）
	 */
	private String junnamR;
	/**
	 *  教校認科目プロパティテーブル 要加点科目区分値
	 */
	private String yykksikn;

	/**
	 * @return 認識科目マスタテーブル 開設所属コード
	 */
	public String getKsnsyocd() {
		// Every getter returns the stored field as is, so a field never set reads as null. Nothing
		// in this class supplies defaults or trims values.
		return ksnsyocd;
	}

	/**
	 * @param ksnsyocd  認識科目マスタテーブル 開設所属コード
	 */
	public void setKsnsyocd(final String ksnsyocd) {
		// Setters store the argument without checking it, so null, empty or over-long codes pass
		// through unchanged.
		this.ksnsyocd = ksnsyocd;
	}

	/**
	 * @return 認識科目マスタテーブル 部系コード
	 */
	public String getBukeiCd() {
		// The field is bukeiCd with a capital C. Its JavaBeans property is bukeiCd, not bukeicd,
		// so any mapping by property name must use that spelling.
		return bukeiCd;
	}

	/**
	 * @param bukeiCd  認識科目マスタテーブル 部系コード
	 */
	public void setBukeiCd(final String bukeiCd) {
		this.bukeiCd = bukeiCd;
	}

	/**
	 * @return 認識科目マスタテーブル 科系コード
	 */
	public String getSyokeicd() {
		return syokeicd;
	}

	/**
	 * @param syokeicd  認識科目マスタテーブル 科系コード
	 */
	public void setSyokeicd(final String syokeicd) {
		this.syokeicd = syokeicd;
	}

	/**
	 * @return 認識科目マスタテーブル 大科目コード
	 */
	public String getDaikmkcd() {
		return daikmkcd;
	}

	/**
	 * @param daikmkcd  認識科目マスタテーブル 大科目コード
	 */
	public void setDaikmkcd(final String daikmkcd) {
		this.daikmkcd = daikmkcd;
	}

	/**
	 * @return 認識科目マスタテーブル 中科目コード
	 */
	public String getCyukmkcd() {
		return cyukmkcd;
	}

	/**
	 * @param cyukmkcd  認識科目マスタテーブル 中科目コード
	 */
	public void setCyukmkcd(final String cyukmkcd) {
		this.cyukmkcd = cyukmkcd;
	}

	/**
	 * @return 認識科目マスタテーブル 小科目コード
	 */
	public String getSyokmkcd() {
		return syokmkcd;
	}

	/**
	 * @param syokmkcd  認識科目マスタテーブル 小科目コード
	 */
	public void setSyokmkcd(final String syokmkcd) {
		this.syokmkcd = syokmkcd;
	}

	/**
	 * @return 認識科目マスタテーブル 内訳WK1コード
	 */
	public String getUtiwk1cd() {
		// The three 内訳 codes keep the same field names as in KkmgKsipKsigrpRequest (utiwk1cd to
		// utiwk3cd), so values can be matched between the two by name.
		return utiwk1cd;
	}

	/**
	 * @param utiwk1cd  認識科目マスタテーブル 内訳WK1コード
	 */
	public void setUtiwk1cd(final String utiwk1cd) {
		this.utiwk1cd = utiwk1cd;
	}

	/**
	 * @return 認識科目マスタテーブル 内訳WK2コード
	 */
	public String getUtiwk2cd() {
		return utiwk2cd;
	}

	/**
	 * @param utiwk2cd  認識科目マスタテーブル 内訳WK2コード
	 */
	public void setUtiwk2cd(final String utiwk2cd) {
		this.utiwk2cd = utiwk2cd;
	}

	/**
	 * @return 認識科目マスタテーブル 内訳WK3コード
	 */
	public String getUtiwk3cd() {
		return utiwk3cd;
	}

	/**
	 * @param utiwk3cd  認識科目マスタテーブル 内訳WK3コード
	 */
	public void setUtiwk3cd(final String utiwk3cd) {
		this.utiwk3cd = utiwk3cd;
	}

	/**
	 * @return 認識科目マスタテーブル 認識科目名称（カナ）
	 */
	public String getKsinamC() {
		// The suffixes C, R and K select the カナ, 漢字 and 簡略 names. KkmgKsipRequest.ST_KSINAMK is
		// the sort key for the 簡略 one.
		return ksinamC;
	}

	/**
	 * @param ksinamC  認識科目マスタテーブル 認識科目名称（カナ）
	 */
	public void setKsinamC(final String ksinamC) {
		this.ksinamC = ksinamC;
	}

	/**
	 * @return 認識科目マスタテーブル 認識科目名称（漢字）
	 */
	public String getKsinamR() {
		return ksinamR;
	}

	/**
	 * @param ksinamR  認識科目マスタテーブル 認識科目名称（漢字）
	 */
	public void setKsinamR(final String ksinamR) {
		this.ksinamR = ksinamR;
	}

	/**
	 * @return 認識科目マスタテーブル 認識科目名称（簡略）
	 */
	public String getKsinamK() {
		return ksinamK;
	}

	/**
	 * @param ksinamK  認識科目マスタテーブル 認識科目名称（簡略）
	 */
	public void setKsinamK(final String ksinamK) {
		this.ksinamK = ksinamK;
	}

	/**
	 * @return 認識科目マスタテーブル 科目ランク値
	 */
	public Integer getKmklvlkn() {
		// kmklvlkn is the only Integer field. Unboxing a null into int throws
		// NullPointerException, so check it before arithmetic or comparison.
		return kmklvlkn;
	}

	/**
	 * @param kmklvlkn  認識科目マスタテーブル 科目ランク値
	 */
	public void setKmklvlkn(final Integer kmklvlkn) {
		this.kmklvlkn = kmklvlkn;
	}

	/**
	 * @return 認識科目マスタテーブル 対象学科値
	 */
	public String getTaisykkn() {
		// taisykkn, zanksnkn, ktstgnkn and gyosnykn are Strings even where they hold numbers.
		// String comparison orders by text, so "10" comes before "9".
		return taisykkn;
	}

	/**
	 * @param taisykkn  認識科目マスタテーブル 対象学科値
	 */
	public void setTaisykkn(final String taisykkn) {
		this.taisykkn = taisykkn;
	}

	/**
	 * @return 認識科目マスタテーブル 残存値
	 */
	public String getZanksnkn() {
		return zanksnkn;
	}

	/**
	 * @param zanksnkn  認識科目マスタテーブル 残存値
	 */
	public void setZanksnkn(final String zanksnkn) {
		this.zanksnkn = zanksnkn;
	}

	/**
	 * @return 認識科目マスタテーブル 自由項目１値
	 */
	public String getKtstgnkn() {
		return ktstgnkn;
	}

	/**
	 * @param ktstgnkn  認識科目マスタテーブル 自由項目１値
	 */
	public void setKtstgnkn(final String ktstgnkn) {
		this.ktstgnkn = ktstgnkn;
	}

	/**
	 * @return 認識科目マスタテーブル 業務フラグ値
	 */
	public String getGyosnykn() {
		return gyosnykn;
	}

	/**
	 * @param gyosnykn  認識科目マスタテーブル 業務フラグ値
	 */
	public void setGyosnykn(final String gyosnykn) {
		this.gyosnykn = gyosnykn;
	}

	/**
	 * @return 認識科目マスタテーブル 順コード部培コード
	 */
	public String getJunbkecd() {
		// The 順コード fields from junbkecd to junuw3cd are separate from the hierarchy codes above.
		// Setting one never updates the other, so each must be filled on its own.
		return junbkecd;
	}

	/**
	 * @param junbkecd  認識科目マスタテーブル 順コード部培コード
	 */
	public void setJunbkecd(final String junbkecd) {
		this.junbkecd = junbkecd;
	}

	/**
	 * @return 認識科目マスタテーブル 順コード部系コード
	 */
	public String getJunskecd() {
		return junskecd;
	}

	/**
	 * @param junskecd  認識科目マスタテーブル 順コード部系コード
	 */
	public void setJunskecd(final String junskecd) {
		this.junskecd = junskecd;
	}

	/**
	 * @return 認識科目マスタテーブル 順コード大科目コード
	 */
	public String getJundaicd() {
		return jundaicd;
	}

	/**
	 * @param jundaicd  認識科目マスタテーブル 順コード大科目コード
	 */
	public void setJundaicd(final String jundaicd) {
		this.jundaicd = jundaicd;
	}

	/**
	 * @return 認識科目マスタテーブル 順コード中科目コード
	 */
	public String getJuncyucd() {
		return juncyucd;
	}

	/**
	 * @param juncyucd  認識科目マスタテーブル 順コード中科目コード
	 */
	public void setJuncyucd(final String juncyucd) {
		this.juncyucd = juncyucd;
	}

	/**
	 * @return 認識科目マスタテーブル 順コード小科目コード
	 */
	public String getJunsyocd() {
		return junsyocd;
	}

	/**
	 * @param junsyocd  認識科目マスタテーブル 順コード小科目コード
	 */
	public void setJunsyocd(final String junsyocd) {
		this.junsyocd = junsyocd;
	}

	/**
	 * @return 認識科目マスタテーブル 順コード内訳WK1コード
	 */
	public String getJunuw1cd() {
		return junuw1cd;
	}

	/**
	 * @param junuw1cd  認識科目マスタテーブル 順コード内訳WK1コード
	 */
	public void setJunuw1cd(final String junuw1cd) {
		this.junuw1cd = junuw1cd;
	}

	/**
	 * @return 認識科目マスタテーブル 順コード内訳WK2コード
	 */
	public String getJunuw2cd() {
		return junuw2cd;
	}

	/**
	 * @param junuw2cd  認識科目マスタテーブル 順コード内訳WK2コード
	 */
	public void setJunuw2cd(final String junuw2cd) {
		this.junuw2cd = junuw2cd;
	}

	/**
	 * @return 認識科目マスタテーブル 順コード内訳WK3コード
	 */
	public String getJunuw3cd() {
		return junuw3cd;
	}

	/**
	 * @param junuw3cd  認識科目マスタテーブル 順コード内訳WK3コード
	 */
	public void setJunuw3cd(final String junuw3cd) {
		this.junuw3cd = junuw3cd;
	}

	/**
	 * @return 認識科目マスタテーブル 順コード順名称（漢字）
	 */
	public String getJunnamR() {
		return junnamR;
	}

	/**
	 * @param junnamR  認識科目マスタテーブル 順コード順名称（漢字）
	 */
	public void setJunnamR(final String junnamR) {
		this.junnamR = junnamR;
	}

	/**
	 * @return 教校認科目プロパティテーブル 要加点科目区分値
	 */
	public String getYykksikn() {
		return yykksikn;
	}

	/**
	 * @param yykksikn  教校認科目プロパティテーブル 要加点科目区分値
	 */
	public void setYykksikn(final String yykksikn) {
		this.yykksikn = yykksikn;
	}

}
