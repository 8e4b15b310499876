package com.belnonex.campus.system.kyuyo.nnch.gsbp.bean;

import com.belnonex.campus.domain.JNcyo;

import java.io.Serializable;
import java.util.List;

/**
 * 源泉徴収票印刷時の取得結果を格納するビーン。
 * 
 */
public class NnchGsbpResponse implements Serializable {

    /** serialVersionUID。*/
    private static final long serialVersionUID = 2787632761534143135L;

    /** 個人ID。*/
    private Integer kojinId;

    /** 共通処理No */
    private String kysykNo;

    /** 設置コード。 */
    private String settiCd;

    /** 組織コード1。 */
    private String syozkcd1;

    /** 組織コード2。 */
    private String syozkcd2;

    /** 組織コード3。 */
    private String syozkcd3;

    /** 組織コード4。 */
    private String syozkcd4;

    /** 組織コード5。 */
    private String syozkcd5;

    /** 年調用確定年データ から経由して取得する年調処理№。 */
    private String nencyokn;

    /** 支払い給与額。*/
    private Integer siharagk;

    /** 賞与による徴収税額。 */
    private Integer  chosyugk;

    /** 給与所得控除額。 */
    private Integer kyukjggk;

    /** 所得控除額。 */
    private Integer syotokgk;

    /** 基礎控除。 */
    private Integer kifykjgk;

    /** 配偶者控除。 */
    private Integer kyshkjgk;

    /** 年税額。 */
    private Integer nenzeigk;

    /** 差引基準税率。 */
    private Integer kzeikygk;

    /** 同居老親以外の者。 */
    private Integer nenchzgk;

    /** 同居老親等。 */
    private Integer chosyzgk;

    /** 計。 */
    private Integer kafuskgk;

     /** 生命保険料の控除額。 */
    private Integer sehokjgk;

    /**  地震保険料の控除額。 */
    private Integer chosnhgk;

    /**  旧長期損害保険料の控除額。 */
    private Integer sonhkjgk;

    /** 新長期損害保険料の控除額。 */
    private Integer  jsnhkjgk;

    /** 住宅借入金 ： 住宅借入金等特別控除の額。 */
    private Integer sksyahor;

    /** 住宅借入金 ： 居住開始年月日 。 */
    private Integer skkyosik;

    /** 配偶者（特別）控除額 合計。 */
    private Integer haigsogk;

    /** 受領雇用契約からの入社年月日。 */
    private Integer jyusyukj;

    /** 扶養控除等（妻を除く）数。 */
    private Integer konknhor;

    /** 配偶者（特別）控除額。 */
    private Integer haigtkkj;

    /** 都道府県。 */
    private String tdfknCd;

    /** 受領税情報住所１。 */
    private String jyusyo1;

    /** 受領税情報住所２。 */
    private String jyusyo2;

    /** 受領税情報住所３。 */
    private String jyusyo3;

    /** 受領税情報住所４。 */
    private String jyusyo4;

    /** 郵便番号。 */
    private String zipCd;

    /** 源泉徴収票印字データ(ｴﾝﾃｨﾃｨｰ）。*/
    private JNcyo jncyos;

    /** 月別給与の返り値を格納するビーン。*/
    private NnchGsbpJNmsaiResponse nnchGsbpJNmsaiResponse;

    /** 月別給与の返り値を格納するビーンリスト。*/
    private List<NnchGsbpJNmsaiResponse> nnchGsbpJNmsaiResponseList;

    /** 名前（カナ）。*/
    private String shimeiK;


    /**
     * 空のコンストラクタ。
     */
    public NnchGsbpResponse() {
        // Leaves every field null, so each Integer amount must be checked before it is unboxed to
        // int.
        super();
    }

    /**
     * コンストラクタ。
     * 
     * @param kojinId 個人ID
     * @param kysykNo 共通処理No
     * @param kojinSimeiK 名前（カナ）
     * @param settiCd 設置コード
     * @param syozkcd1 組織コード1
     * @param syozkcd2 組織コード2
     * @param syozkcd3 組織コード3
     * @param syozkcd4 組織コード4
     * @param syozkcd5 組織コード5
     * @param nencyokn 年調処理No
     * @param siharagk 支払い給与額
     * @param chosyugk 賞与による徴収税額
     * @param kyukjggk 給与所得控除後の金額
     * @param syotokgk 所得控除の額の合計額
     * @param kifykjgk 基本控除
     * @param kyshkjgk 配偶者控除
     * @param nenzeigk 年税額
     * @param kzeikygk 差引基準税率
     * @param nenchzgk 同居老親以外の者（人）
     * @param chosyzgk 同居老親等（人）
     * @param kafuskgk 計
     */
    public NnchGsbpResponse(Integer kojinId,
                            String kysykNo,
                            String kojinSimeiK,
                            String settiCd,
                            String syozkcd1,
                            String syozkcd2,
                            String syozkcd3,
                            String syozkcd4,
                            String syozkcd5,
                            String nencyokn,
                            Integer siharagk,
                            Integer chosyugk,
                            Integer kyukjggk,
                            Integer syotokgk,
                            Integer kifykjgk,
                            Integer kyshkjgk,
                            Integer nenzeigk,
                            Integer kzeikygk,
                            Integer nenchzgk,
                            Integer chosyzgk,
                            Integer kafuskgk) {
        // The parameter order differs from the field order: the kana name comes third, between
        // kysykNo and settiCd, and is stored in shimeiK. Many neighbouring parameters share the
        // type String or Integer, so a call with two arguments swapped still compiles. Positional
        // callers must follow this order exactly.
        super();
        // Only the identity, organisation and annual tax fields are set here. The insurance
        // deductions, housing loan, address, JNcyo data and monthly results stay null until their
        // setters are called.
        this.kojinId = kojinId;
        this.kysykNo = kysykNo;
        this.shimeiK = kojinSimeiK;
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
        this.nencyokn = nencyokn;
        this.siharagk = siharagk;
        this.chosyugk = chosyugk;
        this.kyukjggk = kyukjggk;
        this.syotokgk = syotokgk;
        this.kifykjgk = kifykjgk;
        this.kyshkjgk = kyshkjgk;
        this.nenzeigk = nenzeigk;
        this.kzeikygk = kzeikygk;
        this.nenchzgk = nenchzgk;
        this.chosyzgk = chosyzgk;
        this.kafuskgk = kafuskgk;
    }

    /**
     * 個人ID（ＰＫ）を取得する。
     * @return kojinId 個人ID
     */
    public Integer getKojinId() {
        // kojinId is an Integer and stays null on a bean built with the no-arg constructor until
        // it is set.
        return kojinId;
    }

    /**
     * 個人ID（ＰＫ）を設定する。
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 共通処理Noを取得する
     * @return kysykNo 共通処理No
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * 共通処理Noを設定する
     * @param kysykNo 共通処理No
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * 設置コードを取得する。
     * @return settiCd 設置コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置コードを設定する。
     * @param settiCd 設置コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 組織コード1を取得する。
     * @return syozkcd1 組織コード1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 組織コード1を設定する。
     * @param syozkcd1 組織コード1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 組織コード2を取得する。
     * @return syozkcd2 組織コード2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 組織コード2を設定する。
     * @param syozkcd2 組織コード2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 組織コード3を取得する。
     * @return syozkcd3 組織コード3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 組織コード3を設定する。
     * @param syozkcd3 組織コード3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 組織コード4を取得する。
     * @return syozkcd4 組織コード4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 組織コード4を設定する。
     * @param syozkcd4 組織コード4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 組織コード5を取得する。
     * @return syozkcd5 組織コード5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 組織コード5を設定する。
     * @param syozkcd5 組織コード5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 年調処理No を取得する。
     * @return nencyokn 年調処理No
     */
    public String getNencyokn() {
        return nencyokn;
    }

    /**
     * 年調処理No を設定する。
     * @param nencyokn 年調処理No
     */
    public void setNencyokn(String nencyokn) {
        this.nencyokn = nencyokn;
    }



    /**
     * 支払い給与額を取得する。
     * @return siharagk 支払い給与額
     */
    public Integer getSiharagk() {
        // Amounts are held as Integer, so a null from here throws NullPointerException if it is
        // assigned to an int or used in arithmetic.
        return siharagk;
    }

    /**
     * 支払い給与額を設定する。
     * @param siharagk 支払い給与額
     */
    public void setSiharagk(Integer siharagk) {
        this.siharagk = siharagk;
    }

    /**
     * 賞与による徴収税額を取得する。
     * @return chosyugk 賞与による徴収税額
     */
    public Integer getChosyugk() {
        return chosyugk;
    }

    /**
     * 賞与による徴収税額を設定する。
     * @param chosyugk 賞与による徴収税額
     */
    public void setChosyugk(Integer chosyugk) {
        this.chosyugk = chosyugk;
    }


    /**
     * 給与所得控除後の金額を取得する。
     * @return kyukjggk 給与所得控除後の金額
     */
    public Integer getKyukjggk() {
        return kyukjggk;
    }

    /**
     * 給与所得控除後の金額を設定する。
     * @param kyukjggk 給与所得控除後の金額
     */
    public void setKyukjggk(Integer kyukjggk) {
        this.kyukjggk = kyukjggk;
    }

    /**
     * 所得控除の額の合計額を取得する。
     * @return syotokgk 所得控除の額の合計額
     */
    public Integer getSyotokgk() {
        return syotokgk;
    }

    /**
     * 所得控除の額の合計額を設定する。
     * @param syotokgk 所得控除の額の合計額
     */
    public void setSyotokgk(Integer syotokgk) {
        this.syotokgk = syotokgk;
    }

    /**
     * 基本控除を取得する。
     * @return kifykjgk 基本控除
     */
    public Integer getKifykjgk() {
        return kifykjgk;
    }

    /**
     * 基本控除を設定する。
     * @param kifykjgk 基本控除
     */
    public void setKifykjgk(Integer kifykjgk) {
        this.kifykjgk = kifykjgk;
    }

    /**
     * 配偶者控除を取得する。
     * @return kyshkjgk 配偶者控除
     */
    public Integer getKyshkjgk() {
        return kyshkjgk;
    }

    /**
     * 配偶者控除を設定する。
     * @param kyshkjgk 配偶者控除
     */
    public void setKyshkjgk(Integer kyshkjgk) {
        this.kyshkjgk = kyshkjgk;
    }

    /**
     * 年税額を取得する。
     * @return nenzeigk 年税額
     */
    public Integer getNenzeigk() {
        return nenzeigk;
    }

    /**
     * 年税額を設定する。
     * @param nenzeigk 年税額
     */
    public void setNenzeigk(Integer nenzeigk) {
        this.nenzeigk = nenzeigk;
    }

    /**
     * 差引基準税率を取得する。
     * @return kzeikygk 差引基準税率
     */
    public Integer getKzeikygk() {
	return kzeikygk;
    }

    /**
     * 差引基準税率を設定する。
     * @param kzeikygk 差引基準税率
     */
    public void setKzeikygk(Integer kzeikygk) {
	this.kzeikygk = kzeikygk;
    }

    /**
     * 同居老親以外の者を取得する。
     * @return nenchzgk 同居老親以外の者
     */
    public Integer getNenchzgk() {
	// The constructor documents this value as a count of persons, not an amount.
	return nenchzgk;
    }

    /**
     * 同居老親以外の者を設定する。
     * @param nenchzgk 同居老親以外の者
     */
    public void setNenchzgk(Integer nenchzgk) {
	this.nenchzgk = nenchzgk;
    }

    /**
     * 同居老親等を取得する。
     * @return chosyzgk 同居老親等
     */
    public Integer getChosyzgk() {
	return chosyzgk;
    }

    /**
     * 同居老親等を設定する。
     * @param chosyzgk 同居老親等
     */
    public void setChosyzgk(Integer chosyzgk) {
	this.chosyzgk = chosyzgk;
    }

    /**
     * 計を取得する。
     * @return kafuskgk 計
     */
    public Integer getKafuskgk() {
	return kafuskgk;
    }

    /**
     * 計を設定する。
     * @param kafuskgk 計
     */
    public void setKafuskgk(Integer kafuskgk) {
	this.kafuskgk = kafuskgk;
    }

    public Integer getSehokjgk() {
        return sehokjgk;
    }

    public void setSehokjgk(Integer sehokjgk) {
        this.sehokjgk = sehokjgk;
    }

    public Integer getChosnhgk() {
        return chosnhgk;
    }

    public void setChosnhgk(Integer chosnhgk) {
        this.chosnhgk = chosnhgk;
    }

    public Integer getSonhkjgk() {
        return sonhkjgk;
    }

    public void setSonhkjgk(Integer sonhkjgk) {
        this.sonhkjgk = sonhkjgk;
    }

    public Integer getJsnhkjgk() {
        return jsnhkjgk;
    }

    public void setJsnhkjgk(Integer jsnhkjgk) {
        this.jsnhkjgk = jsnhkjgk;
    }


    public Integer getSksyahor() {
        return sksyahor;
    }

    public void setSksyahor(Integer sksyahor) {
        this.sksyahor = sksyahor;
    }


    /**
     * Although described as a residence start date, this value is an Integer, not a Date, so
     * callers must convert it themselves.
     */
    public Integer getSkkyosik() {
        return skkyosik;
    }

    public void setSkkyosik(Integer skkyosik) {
        this.skkyosik = skkyosik;
    }

    public Integer getHaigsogk() {
        // haigsogk is the total and haigtkkj the single spouse deduction amount, and nothing in
        // this class keeps the two consistent.
        return haigsogk;
    }

    public void setHaigsogk(Integer haigsogk) {
        this.haigsogk = haigsogk;
    }


    /**
     * Like skkyosik, this date is carried as an Integer.
     */
    public Integer getJyusyukj() {
        return jyusyukj;
    }

    public void setJyusyukj(Integer jyusyukj) {
        this.jyusyukj = jyusyukj;
    }

    public Integer getKonknhor() {
        return konknhor;
    }

    public void setKonknhor(Integer konknhor) {
        this.konknhor = konknhor;
    }

    public Integer getHaigtkkj() {
        return haigtkkj;
    }

    public void setHaigtkkj(Integer haigtkkj) {
        this.haigtkkj = haigtkkj;
    }


    /**
     * The prefecture code and the four address lines are separate Strings that are not joined
     * here, and each may be null on its own.
     */
    public String getTdfknCd() {
        return tdfknCd;
    }

    public void setTdfknCd(String tdfknCd) {
        this.tdfknCd = tdfknCd;
    }

    public String getJyusyo1() {
        return jyusyo1;
    }

    public void setJyusyo1(String jyusyo1) {
        this.jyusyo1 = jyusyo1;
    }

    public String getJyusyo2() {
        return jyusyo2;
    }

    public void setJyusyo2(String jyusyo2) {
        this.jyusyo2 = jyusyo2;
    }

    public String getJyusyo3() {
        return jyusyo3;
    }

    public void setJyusyo3(String jyusyo3) {
        this.jyusyo3 = jyusyo3;
    }

    public String getJyusyo4() {
        return jyusyo4;
    }

    public void setJyusyo4(String jyusyo4) {
        this.jyusyo4 = jyusyo4;
    }

    public String getZipCd() {
        return zipCd;
    }

    public void setZipCd(String zipCd) {
        this.zipCd = zipCd;
    }

    /**
     * Because the property name begins with two capitals, JavaBeans introspection names it
     * "JNcyos", not "jncyos", so expression or mapping references must use that spelling.
     */
    public JNcyo getJNcyos() {
        return jncyos;
    }

    /**
     * Stores the entity reference as given, so changes made to that JNcyo elsewhere are seen
     * through this bean.
     */
    public void setJNcyos(JNcyo jncyos) {
        this.jncyos = jncyos;
    }

    /**
     * This single monthly result and the list below are set independently. Nothing here keeps the
     * single entry in the list or in step with it.
     */
    public NnchGsbpJNmsaiResponse getNnchGsbpJNmsaiResponse() {
        return nnchGsbpJNmsaiResponse;
    }

    public void setNnchGsbpJNmsaiResponse(NnchGsbpJNmsaiResponse nnchGsbpJNmsaiResponse) {
        this.nnchGsbpJNmsaiResponse = nnchGsbpJNmsaiResponse;
    }

    /**
     * Returns the held list itself, so adding or removing entries through the caller changes this
     * bean. It is null until set.
     */
    public List<NnchGsbpJNmsaiResponse> getNnchGsbpJNmsaiResponseList() {
        return nnchGsbpJNmsaiResponseList;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show through this
     * bean.
     */
    public void setNnchGsbpJNmsaiResponseList(List<NnchGsbpJNmsaiResponse> nnchGsbpJNmsaiResponseList) {
        this.nnchGsbpJNmsaiResponseList = nnchGsbpJNmsaiResponseList;
    }

    /**
     * Set either by the constructor's kojinSimeiK argument or by setShimeiK.
     */
    public String getShimeiK() {
        return shimeiK;
    }

    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }



}
