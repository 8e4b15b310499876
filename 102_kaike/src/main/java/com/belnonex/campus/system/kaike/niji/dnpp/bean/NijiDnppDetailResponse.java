/*
 * Carries the data for one research-subject line of the RNMH0120 slip issue between the server and
 * the screen. It is a plain data holder with a getter and setter for each field and no logic.
 * Every String field starts as null, while the two MoktkiInfo fields start as empty objects, so
 * their getters never return null unless a setter stores null. Setters store values as given,
 * without trimming, format checks or length checks, and they do not update related fields.
 */
package com.belnonex.campus.system.kaike.niji.dnpp.bean;

import com.belnonex.campus.domain.kaike.common.bean.MoktkiInfo;

import java.io.Serializable;

/**
 * 科研費補助金内示伝票発行（RNMH0120 研究課題リスト用）のサーバーとブラウザー画面間伝送データです。<br>
 *
 */
public class NijiDnppDetailResponse implements Serializable {
	/**
	 * Java serialization compares this fixed value, so changing it makes instances serialized
	 * earlier fail to deserialize with InvalidClassException; adding a field while keeping it
	 * leaves that field at its default on older data.
	 */
	private static final long serialVersionUID = 5166581123086549242L;

	/** 対象年月(和暦) */
	private String taisykkn;

	/** 運用課コード */
	private String unkamkcd;

	/** 部門コード */
	private String bumoncd;

	/** 部門短縮コード */
	private String bmnabncd;

	/** 研究種目コード1 */
	private String mstky1cd;

	/** 研究種目1名称 */
	private String mstekyo1;

	/** 研究種目コード2 */
	private String mstky2cd;

	/** 研究種目2名称 */
	private String mstekyo2;

	/** 研究課題コード1 */
	private String ysntkecd1;

	/** 科研費採択課題リスト(請求情報から検索された研究課題コード１対応の科研費採択課題) */
	private MoktkiInfo moktkiInfo1 = new MoktkiInfo();

	/** 研究課題コード2 */
	private String ysntkecd2;

	/** 科研費採択課題リスト(請求情報から検索された研究課題コード２対応の科研費採択課題) */
	private MoktkiInfo moktkiInfo2 = new MoktkiInfo();

	/** 支払先コード(請求情報) */
	private String siharacd;

	/** 支払先名称R(10桁警告) */
	private String shrnamR;

	/** 金融コード */
	private String kinyuucd;

	/** 本支店コード */
	private String honstncd;

	/** 本支店名称R(10桁警告) */
	private String hstnamR;

	/** 預金種別コード */
	private String yknsmkcd;

	/** 口座番号 */
	private String kouzaNo;

	/** 名義人名(カナ) */
	private String kmgnamK;

	/** 消費税コード */
	private String syhzeicd;

	/** 補助区分コード */
	private String hojokncd;

	/** 請求番号(値セット元パターンID) */
	private String seikyuno;

	/** 伝票金額文字(判定用)(請求情報) */
	private String dnpyoyen;

	/** 対象年月(和暦)を取得します。 */
	public String getTaisykkn() {
		// Returns null until a value is set.
		return taisykkn;
	}

	/** 対象年月(和暦)をセットします。 */
	public void setTaisykkn(String taisykkn) {
		// The year-month value is stored as given; its era format is not checked here.
		this.taisykkn = taisykkn;
	}

	/** 運用課コードを取得します。 */
	public String getUnkamkcd() {
		return unkamkcd;
	}

	/** 運用課コードをセットします。 */
	public void setUnkamkcd(String unkamkcd) {
		this.unkamkcd = unkamkcd;
	}

	/** 部門コードを取得します。 */
	public String getBumoncd() {
		return bumoncd;
	}

	/** 部門コードをセットします。 */
	public void setBumoncd(String bumoncd) {
		this.bumoncd = bumoncd;
	}

	/** 部門短縮コードを取得します。 */
	public String getBmnabncd() {
		return bmnabncd;
	}

	/** 部門短縮コードをセットします。 */
	public void setBmnabncd(String bmnabncd) {
		this.bmnabncd = bmnabncd;
	}

	/** 研究種目コード1を取得します。 */
	public String getMstky1cd() {
		return mstky1cd;
	}

	/** 研究種目コード1をセットします。 */
	public void setMstky1cd(String mstky1cd) {
		this.mstky1cd = mstky1cd;
	}

	/** 研究種目1名称を取得します。 */
	public String getMstekyo1() {
		return mstekyo1;
	}

	/** 研究種目1名称をセットします。 */
	public void setMstekyo1(String mstekyo1) {
		this.mstekyo1 = mstekyo1;
	}

	/** 研究種目コード2を取得します。 */
	public String getMstky2cd() {
		return mstky2cd;
	}

	/** 研究種目コード2をセットします。 */
	public void setMstky2cd(String mstky2cd) {
		this.mstky2cd = mstky2cd;
	}

	/** 研究種目2名称を取得します。 */
	public String getMstekyo2() {
		return mstekyo2;
	}

	/** 研究種目2名称をセットします。 */
	public void setMstekyo2(String mstekyo2) {
		this.mstekyo2 = mstekyo2;
	}

	/** 研究課題コード1を取得します。 */
	public String getYsntkecd1() {
		return ysntkecd1;
	}
	/** 研究課題コード1をセットします。 */
	public void setYsntkecd1(String ysntkecd1) {
		// Setting the code does not change moktkiInfo1; the code and the subject object must be
		// kept consistent by the caller.
		this.ysntkecd1 = ysntkecd1;
	}

	/** 科研費採択課題リスト(請求情報から検索された研究課題コード１対応の科研費採択課題)を取得します。 */
	public MoktkiInfo getMoktkiInfo1() {
		// Returns the held object itself, not a copy, so changes made through it alter this bean.
		return moktkiInfo1;
	}

	/** 科研費採択課題リスト(請求情報から検索された研究課題コード１対応の科研費採択課題)をセットします。 */
	public void setMoktkiInfo1(MoktkiInfo moktkiInfo1) {
		// Stores the reference without copying; passing null replaces the starting empty object,
		// after which the getter returns null.
		this.moktkiInfo1 = moktkiInfo1;
	}

	/** 研究課題コード2を取得します。 */
	public String getYsntkecd2() {
		return ysntkecd2;
	}
	/** 研究課題コード2をセットします。 */
	public void setYsntkecd2(String ysntkecd2) {
		// As with code 1, setting this code leaves moktkiInfo2 unchanged.
		this.ysntkecd2 = ysntkecd2;
	}

	/** 科研費採択課題リスト(請求情報から検索された研究課題コード２対応の科研費採択課題)を取得します。 */
	public MoktkiInfo getMoktkiInfo2() {
		// Returns the held object itself, so changes made through it alter this bean.
		return moktkiInfo2;
	}

	/** 科研費採択課題リスト(請求情報から検索された研究課題コード２対応の科研費採択課題)をセットします。 */
	public void setMoktkiInfo2(MoktkiInfo moktkiInfo2) {
		// Passing null replaces the starting empty object, after which the getter returns null.
		this.moktkiInfo2 = moktkiInfo2;
	}

	/** 支払先コード(請求情報)を取得します。 */
	public String getSiharacd() {
		return siharacd;
	}

	/** 支払先コード(請求情報)をセットします。 */
	public void setSiharacd(String siharacd) {
		this.siharacd = siharacd;
	}

	/** 支払先名称R(10桁警告)を取得します。 */
	public String getShrnamR() {
		return shrnamR;
	}

	/** 支払先名称R(10桁警告)をセットします。 */
	public void setShrnamR(String shrnamR) {
		// No length check happens here, so a name longer than 10 characters is stored unchanged.
		this.shrnamR = shrnamR;
	}

	/** 金融コード(請求情報)を取得します。 */
	public String getKinyuucd() {
		return kinyuucd;
	}

	/** 金融コード(請求情報)をセットします。 */
	public void setKinyuucd(String kinyuucd) {
		this.kinyuucd = kinyuucd;
	}

	/** 本支店コードを取得します。 */
	public String getHonstncd() {
		return honstncd;
	}

	/** 本支店コードをセットします。 */
	public void setHonstncd(String honstncd) {
		this.honstncd = honstncd;
	}

	/** 本支店名称R(10桁警告)を取得します。 */
	public String getHstnamR() {
		return hstnamR;
	}

	/** 本支店名称R(10桁警告)をセットします。 */
	public void setHstnamR(String hstnamR) {
		// As with the payee name, no length limit is enforced by this setter.
		this.hstnamR = hstnamR;
	}

	/** 預金種別コードを取得します。 */
	public String getYknsmkcd() {
		return yknsmkcd;
	}

	/** 預金種別コードをセットします。 */
	public void setYknsmkcd(String yknsmkcd) {
		this.yknsmkcd = yknsmkcd;
	}

	/** 口座番号を取得します。モデル項目とリソースのマッピングのためのgetter */
	public String getKouzaNo() {
		// Under the JavaBeans naming rule this getter exposes the property name kouzaNo, which the
		// mapping between model items and resources relies on.
		return kouzaNo;
	}

	/** 口座番号をセットします。モデル項目とリソースのマッピングのためのsetter */
	public void setKouzaNo(String kouzaNo) {
		// Account numbers are held as text, so leading zeros survive; no digit check is made.
		this.kouzaNo = kouzaNo;
	}

	/** 名義人名(カナ)を取得します。 */
	public String getKmgnamK() {
		return kmgnamK;
	}

	/** 名義人名(カナ)をセットします。 */
	public void setKmgnamK(String kmgnamK) {
		this.kmgnamK = kmgnamK;
	}

	/** 消費税コードを取得します。 */
	public String getSyhzeicd() {
		return syhzeicd;
	}

	/** 消費税コードをセットします。 */
	public void setSyhzeicd(String syhzeicd) {
		this.syhzeicd = syhzeicd;
	}

	/** 補助区分コードを取得します。 */
	public String getHojokncd() {
		return hojokncd;
	}

	/** 補助区分コードをセットします。 */
	public void setHojokncd(String hojokncd) {
		this.hojokncd = hojokncd;
	}

	/** 請求番号(値セット元パターンID)を取得します。 */
	public String getSeikyuno() {
		return seikyuno;
	}

	/** 請求番号(値セット元パターンID)をセットします。 */
	public void setSeikyuno(String seikyuno) {
		// Stored as text with no format check.
		this.seikyuno = seikyuno;
	}

	/** 伝票金額文字(判定用)(請求情報)を取得します。 */
	public String getDnpyoyen() {
		return dnpyoyen;
	}

	/** 伝票金額文字(判定用)(請求情報)をセットします。 */
	public void setDnpyoyen(String dnpyoyen) {
		// The amount is held as a String, so no numeric range or format is checked when it is set.
		this.dnpyoyen = dnpyoyen;
	}

}
