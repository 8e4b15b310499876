/*
 * Serializable row bean holding one output record as independent properties: two Date fields, one
 * Integer and the rest Strings for codes, names, amounts and marks. Every member is a plain getter
 * and setter pair with no conversion, defaulting or validation, so each value comes back exactly
 * as it was set, null included.
 */
package com.belnonex.campus.system.gakno.gkno.sycp.bean;

import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;

import java.io.Serializable;
import java.util.Date;

/**
 * 預かり残金明細表の出力Responseクラス
 */
public class GknoSycpResponse  implements Serializable, BreakNameResponse {

	/**
	 * Fixed serialization id; altering it makes rows serialized under the old value unreadable
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = -1639466292016035896L;

	// 入金日
	private Date nyukindy;

	// 領収日
	private Date syunoudy;

	// 学校コード
	private String gakkozcd;

	// 校略名
	private String koznamR;

	// 課程コード
	private String cytanicd;

	// 課程略名
	private String cytnamR;

	// 対象番号
	private String taisyono;

	// 氏名カナ
	private String shimeiC;

	// 氏名漢字
	private String shimeiK;

	// 領収額
	private String syunoyen;

	// 領収記号
	private String syunoukn;

	// 徴収ステーブル
	private String cyptsbcd;

	// 不納理由コード
	private String friryucd;

	// 領収不能
	private String syunormk;

	// 設置コード
	private String settiCd;

	// 所属コード１
	private String syozkcd1;

	// 所属コード２
	private String syozkcd2;

	// 所属コード３
	private String syozkcd3;

	// 所属コード４
	private String syozkcd4;

	// 所属コード５
	private String syozkcd5;

	// 学年コード
	private String gradeCd;

	// 入学年
	private Integer nyugknen;

	// 入学年度学期
	private String ngksemkn;

	// 入学年度学年
	private String ngkgrdcd;

	/**
	 * 入金日(var)
	 */
	public Date getNyukindy() {
		return nyukindy;
	}

	/**
	 * 入金日(var)
	 */
	public void setNyukindy(Date nyukindy) {
		// Keeps the caller's Date reference rather than a copy, so later mutation of that Date
		// shows through getNyukindy.
		this.nyukindy = nyukindy;
	}

	/**
	 * 領収日(var)
	 */
	public Date getSyunoudy() {
		return syunoudy;
	}

	/**
	 * 領収日(var)
	 */
	public void setSyunoudy(Date syunoudy) {
		// The same reference-sharing rule as setNyukindy applies to this Date.
		this.syunoudy = syunoudy;
	}

	/**
	 * 学校コード(var)
	 */
	public String getGakkozcd() {
		return gakkozcd;
	}

	/**
	 * 学校コード(var)
	 */
	public void setGakkozcd(String gakkozcd) {
		this.gakkozcd = gakkozcd;
	}

	/**
	 * 校略名(var)
	 */
	public String getKoznamR() {
		return koznamR;
	}

	/**
	 * 校略名(var)
	 */
	public void setKoznamR(String koznamR) {
		this.koznamR = koznamR;
	}

	/**
	 * 課程コード(var)
	 */
	public String getCytanicd() {
		return cytanicd;
	}

	/**
	 * 課程コード(var)
	 */
	public void setCytanicd(String cytanicd) {
		// The code and the abbreviated name in cytnamR are separate fields; setting one does not
		// update the other.
		this.cytanicd = cytanicd;
	}

	/**
	 * 課程略名(var)
	 */
	public String getCytnamR() {
		return cytnamR;
	}

	/**
	 * 課程略名(var)
	 */
	public void setCytnamR(String cytnamR) {
		this.cytnamR = cytnamR;
	}

	/**
	 * 対象番号(var)
	 */
	public String getTaisyono() {
		return taisyono;
	}

	/**
	 * 対象番号(var)
	 */
	public void setTaisyono(String taisyono) {
		this.taisyono = taisyono;
	}

	/**
	 * 氏名カナ(var)
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * 氏名カナ(var)
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * 氏名漢字(var)
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * 氏名漢字(var)
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	/**
	 * 領収額(var)
	 */
	public String getSyunoyen() {
		// The amount is held as text, so sorting or summing needs parsing first; compared as
		// strings, "1000" sorts before "900" because '1' comes before '9'.
		return syunoyen;
	}

	/**
	 * 領収額(var)
	 */
	public void setSyunoyen(String syunoyen) {
		// No format check is made; whatever text is set, including blanks or null, is returned
		// unchanged.
		this.syunoyen = syunoyen;
	}

	/**
	 * 領収記号(var)
	 */
	public String getSyunoukn() {
		return syunoukn;
	}

	/**
	 * 領収記号(var)
	 */
	public void setSyunoukn(String syunoukn) {
		this.syunoukn = syunoukn;
	}

	/**
	 * 徴収ステーブル(var)
	 */
	public String getCyptsbcd() {
		return cyptsbcd;
	}

	/**
	 * 徴収ステーブル(var)
	 */
	public void setCyptsbcd(String cyptsbcd) {
		this.cyptsbcd = cyptsbcd;
	}

	/**
	 * 不納理由コード(var)
	 */
	public String getFriryucd() {
		return friryucd;
	}

	/**
	 * 不納理由コード(var)
	 */
	public void setFriryucd(String friryucd) {
		this.friryucd = friryucd;
	}

	/**
	 * 領収不能(var)
	 */
	public String getSyunormk() {
		return syunormk;
	}

	/**
	 * 領収不能(var)
	 */
	public void setSyunormk(String syunormk) {
		this.syunormk = syunormk;
	}

	/**
	 * 設置コード(var)
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * 設置コード(var)
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * 所属コード１(var)
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * 所属コード１(var)
	 */
	public void setSyozkcd1(String syozkcd1) {
		// The five membership code slots are unrelated fields; each is set and read on its own,
		// and none is filled from another.
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * 所属コード２(var)
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * 所属コード２(var)
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * 所属コード３(var)
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * 所属コード３(var)
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * 所属コード４(var)
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * 所属コード４(var)
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * 所属コード５(var)
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * 所属コード５(var)
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * 学年コード(var)
	 */
	public String getGradeCd() {
		return gradeCd;
	}

	/**
	 * 学年コード(var)
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * 入学年(var)
	 */
	public Integer getNyugknen() {
		// Boxed Integer that may be null; unboxing a null result into an int throws
		// NullPointerException.
		return nyugknen;
	}

	/**
	 * 入学年(var)
	 */
	public void setNyugknen(Integer nyugknen) {
		// Accepts null and any integer; no range check is made on the year value.
		this.nyugknen = nyugknen;
	}

	/**
	 * 入学年度学期(var)
	 */
	public String getNgksemkn() {
		return ngksemkn;
	}

	/**
	 * 入学年度学期(var)
	 */
	public void setNgksemkn(String ngksemkn) {
		this.ngksemkn = ngksemkn;
	}

	/**
	 * 入学年度学年(var)
	 */
	public String getNgkgrdcd() {
		return ngkgrdcd;
	}

	/**
	 * 入学年度学年(var)
	 */
	public void setNgkgrdcd(String ngkgrdcd) {
		this.ngkgrdcd = ngkgrdcd;
	}

}
