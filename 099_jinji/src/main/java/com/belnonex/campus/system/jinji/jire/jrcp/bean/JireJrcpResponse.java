package com.belnonex.campus.system.jinji.jire.jrcp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 事故報告書作成：個人 の一覧画面出力用Beanです。
 *
 */
public class JireJrcpResponse implements Serializable {

    /** SerialVersionUID */
    private static final long serialVersionUID = 1473914493963260585L;

    /** 発令番号 */
    private Long hatureno;

    /** 発令日 */
    private Date haturedy;

    /** 部署コード */
    private String bunsyocd;

    /** 教育職検定申請介護 */
    private String kysykNo;

    /** 選考種類 */
    private String yusenskn;

    /** 氏名1(カナ) */
    private String shimeiC;

    /** 氏名2(漢字) */
    private String shimeiK;

    /** 氏名3(アルファベット） */
    private String shimeiE;

    /** 郵便番号1（コード）*/
    private String kounamC;

    /** 郵便番号1（名称）*/
    private String kounamK;

    /** 企画段階名称 */
    private String kszknamc;

    /** 企画段階ハイフン名称 */
    private String kszknamr;

    /** 見込職名称 */
    private String mcodnamc;

    /** 昇格資格コード */
    private String syoksycd;

    /** 追加資格コード */
    private String tcodnamc;

    /** 発令教育職検定申請企画番号 */
    private String jsaiyjKysykNo;

    /** 紙チェック資格条件で使用 */
    private String cdkan03;
    /**
     * cdkan04 to cdkan15 continue the series begun by cdkan03, thirteen fields in all. The Javadoc
     * above is attached to cdkan03 alone.
     */
    private String cdkan04;
    private String cdkan05;
    private String cdkan06;
    private String cdkan07;
    private String cdkan08;
    private String cdkan09;
    private String cdkan10;
    private String cdkan11;
    private String cdkan12;
    private String cdkan13;
    private String cdkan14;
    private String cdkan15;

    /** 教諭歴算定用橋渡し　教諭歴ＩＤ */
    private Integer kyosyoid;

    /** (教諭歴算定用橋渡し)個人ＩＤ */
    private Integer kojinId;

    /**
     * コンストラクタ
     */
    public JireJrcpResponse() {
    }

    /**
     * コンストラクタ
     * @param hatureno
     * @param haturedy
     * @param bunsyocd
     * @param kysykNo
     * @param shimeiC
     * @param shimeiK
     * @param shimeiE
     * @param kounamC
     * @param kounamK
     */
    public JireJrcpResponse(Long hatureno, Date haturedy, String bunsyocd,
            String kysykNo, String yusenskn,
            String shimeiC, String shimeiK,
            String shimeiE, String kounamC, String kounamK, String kszknamc,
            String kszknamr, String mcodnamc, String syoksycd, String tcodnamc,
            String jsaiyjKysykNo, String cdkan03, String cdkan04, String cdkan05,
            String cdkan06, String cdkan07, String cdkan08, String cdkan09,
            String cdkan10, String cdkan11, String cdkan12, String cdkan13, String cdkan14, String cdkan15,
            Integer kyosyoid, Integer kojinId) {
        // Arguments are bound by position and most are String, so shifting or swapping two of them
        // still compiles but fills the wrong fields. The order follows the field declarations
        // exactly, from hatureno through kojinId, with yusenskn fifth and cdkan03 to cdkan15
        // ascending. Every field is a Long, Date, String or Integer, which keeps this Serializable
        // bean serializable. A field of any other type must itself be serializable or be marked
        // transient.
        super();
        this.hatureno = hatureno;
        // The Date is kept by reference, not copied, so a caller that later changes it also
        // changes this bean's value.
        this.haturedy = haturedy;
        this.bunsyocd = bunsyocd;
        this.kysykNo = kysykNo;
        this.yusenskn = yusenskn;
        this.shimeiC = shimeiC;
        this.shimeiK = shimeiK;
        this.shimeiE = shimeiE;
        this.kounamC = kounamC;
        this.kounamK = kounamK;
        this.kszknamc = kszknamc;
        this.kszknamr = kszknamr;
        this.mcodnamc = mcodnamc;
        this.syoksycd = syoksycd;
        this.tcodnamc = tcodnamc;
        this.jsaiyjKysykNo = jsaiyjKysykNo;
        // Each cdkan value is stored as passed, including null. No check ties one number in the
        // series to another.
        this.cdkan03 = cdkan03;
        this.cdkan04 = cdkan04;
        this.cdkan05 = cdkan05;
        this.cdkan06 = cdkan06;
        this.cdkan07 = cdkan07;
        this.cdkan08 = cdkan08;
        this.cdkan09 = cdkan09;
        this.cdkan10 = cdkan10;
        this.cdkan11 = cdkan11;
        this.cdkan12 = cdkan12;
        this.cdkan13 = cdkan13;
        this.cdkan14 = cdkan14;
        this.cdkan15 = cdkan15;
        // kyosyoid and kojinId are Integer, so either may be null. Code that unboxes them to int
        // then throws NullPointerException.
        this.kyosyoid = kyosyoid;
        // No field is derived from another, so the order of these assignments has no effect on the
        // result.
        this.kojinId = kojinId;
    }

    /**
     * hatureno を取得します。
     * @return hatureno
     */
    public Long getHatureno() {
        // hatureno is a Long and may be null, for example after the no-argument constructor.
        // Unboxing it to long then throws NullPointerException.
        return hatureno;
    }

    /**
     * hatureno を設定します。
     * @param hatureno hatureno
     */
    public void setHatureno(Long hatureno) {
        this.hatureno = hatureno;
    }

    /**
     * haturedy を取得します。
     * @return haturedy
     */
    public Date getHaturedy() {
        // Returns the same Date object that was stored, so changes made through it reach this
        // bean.
        return haturedy;
    }

    /**
     * haturedy を設定します。
     * @param haturedy haturedy
     */
    public void setHaturedy(Date haturedy) {
        // Keeps the caller's Date by reference, as the constructor does.
        this.haturedy = haturedy;
    }

    /**
     * bunsyocd を取得します。
     * @return bunsyocd
     */
    public String getBunsyocd() {
        // A single department code per row, unlike the bunsyocdList carried by the request.
        return bunsyocd;
    }

    /**
     * bunsyocd を設定します。
     * @param bunsyocd bunsyocd
     */
    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    /**
     * KysykNo を取得します。
     * @return kysykNo
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * kysykNo を設定します。
     * @param kysykNo kysykNo
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * shimeiC を取得します。
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * shimeiC を設定します。
     * @param shimeiC shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * shimeiK を取得します。
     * @return shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * shimeiK を設定します。
     * @param shimeiK shimeiK
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * shimeiE を取得します。
     * @return shimeiE
     */
    public String getShimeiE() {
        return shimeiE;
    }

    /**
     * shimeiE を設定します。
     * @param shimeiE shimeiE
     */
    public void setShimeiE(String shimeiE) {
        this.shimeiE = shimeiE;
    }

    /**
     * kounamC を取得します。
     * @return kounamC
     */
    public String getKounamC() {
        return kounamC;
    }

    /**
     * kounamC を設定します。
     * @param kounamC kounamC
     */
    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    /**
     * kounamK を取得します。
     * @return kounamK
     */
    public String getKounamK() {
        return kounamK;
    }

    /**
     * kounamK を設定します。
     * @param kounamK kounamK
     */
    public void setKounamK(String kounamK) {
        this.kounamK = kounamK;
    }

    /**
     * yusenskn を取得します。
     * @return yusenskn
     */
    public String getYusenskn() {
        return yusenskn;
    }

    /**
     * yusenskn を設定します。
     * @param yusenskn yusenskn
     */
    public void setYusenskn(String yusenskn) {
        this.yusenskn = yusenskn;
    }

    /**
     * kszknamc を取得します。
     * @return kszknamc
     */
    public String getKszknamc() {
        return kszknamc;
    }

    /**
     * kszknamc を設定します。
     * @param kszknamc kszknamc
     */
    public void setKszknamc(String kszknamc) {
        this.kszknamc = kszknamc;
    }

    /**
     * kszknamr を取得します。
     * @return kszknamr
     */
    public String getKszknamr() {
        return kszknamr;
    }

    /**
     * kszknamr を設定します。
     * @param kszknamr kszknamr
     */
    public void setKszknamr(String kszknamr) {
        this.kszknamr = kszknamr;
    }

    /**
     * mcodnamc を取得します。
     * @return mcodnamc
     */
    public String getMcodnamc() {
        return mcodnamc;
    }

    /**
     * mcodnamc を設定します。
     * @param mcodnamc mcodnamc
     */
    public void setMcodnamc(String mcodnamc) {
        this.mcodnamc = mcodnamc;
    }

    /**
     * syoksycd を取得します。
     * @return syoksycd
     */
    public String getSyoksycd() {
        return syoksycd;
    }

    /**
     * syoksycd を設定します。
     * @param syoksycd syoksycd
     */
    public void setSyoksycd(String syoksycd) {
        this.syoksycd = syoksycd;
    }

    /**
     * tcodnamc を設定します。
     * @param tcodnamc tcodnamc
     */
    public void setTcodnamc(String tcodnamc) {
        this.tcodnamc = tcodnamc;
    }

    /**
     * tcodnamc を取得します。
     * @return tcodnamc
     */
    public String getTcodnamc() {
        return tcodnamc;
    }

    /**
     * jsaiyjKysykNo を設定します。
     * @param jsaiyjKysykNo jsaiyjKysykNo
     */
    public void setJsaiyjKysykNo(String jsaiyjKysykNo) {
        this.jsaiyjKysykNo = jsaiyjKysykNo;
    }

    /**
     * jsaiyjKysykNo を取得します。
     * @return jsaiyjKysykNo
     */
    public String getJsaiyjKysykNo() {
        return jsaiyjKysykNo;
    }

    /**
     * cdkan03 を取得します。
     * @return cdkan03
     */
    public String getCdkan03() {
        // cdkan03 to cdkan15 each have a plain getter and setter with no validation, so any
        // String, empty or null, is accepted.
        return cdkan03;
    }

    /**
     * cdkan03 を設定します。
     * @param cdkan03 cdkan03
     */
    public void setCdkan03(String cdkan03) {
        this.cdkan03 = cdkan03;
    }

    /**
     * cdkan04 を取得します。
     * @return cdkan04
     */
    public String getCdkan04() {
        return cdkan04;
    }

    /**
     * cdkan04 を設定します。
     * @param cdkan04 cdkan04
     */
    public void setCdkan04(String cdkan04) {
        this.cdkan04 = cdkan04;
    }

    /**
     * cdkan05 を取得します。
     * @return cdkan05
     */
    public String getCdkan05() {
        return cdkan05;
    }

    /**
     * cdkan05 を設定します。
     * @param cdkan05 cdkan05
     */
    public void setCdkan05(String cdkan05) {
        this.cdkan05 = cdkan05;
    }

    /**
     * cdkan06 を取得します。
     * @return cdkan06
     */
    public String getCdkan06() {
        return cdkan06;
    }

    /**
     * cdkan06 を設定します。
     * @param cdkan06 cdkan06
     */
    public void setCdkan06(String cdkan06) {
        this.cdkan06 = cdkan06;
    }

    /**
     * cdkan07 を取得します。
     * @return cdkan07
     */
    public String getCdkan07() {
        return cdkan07;
    }

    /**
     * cdkan07 を設定します。
     * @param cdkan07 cdkan07
     */
    public void setCdkan07(String cdkan07) {
        this.cdkan07 = cdkan07;
    }

    /**
     * cdkan08 を取得します。
     * @return cdkan08
     */
    public String getCdkan08() {
        return cdkan08;
    }

    /**
     * cdkan08 を設定します。
     * @param cdkan08 cdkan08
     */
    public void setCdkan08(String cdkan08) {
        this.cdkan08 = cdkan08;
    }

    /**
     * cdkan09 を取得します。
     * @return cdkan09
     */
    public String getCdkan09() {
        return cdkan09;
    }

    /**
     * cdkan09 を設定します。
     * @param cdkan09 cdkan09
     */
    public void setCdkan09(String cdkan09) {
        this.cdkan09 = cdkan09;
    }

    /**
     * cdkan10 を取得します。
     * @return cdkan10
     */
    public String getCdkan10() {
        return cdkan10;
    }

    /**
     * cdkan10 を設定します。
     * @param cdkan10 cdkan10
     */
    public void setCdkan10(String cdkan10) {
        this.cdkan10 = cdkan10;
    }

    /**
     * cdkan11 を取得します。
     * @return cdkan11
     */
    public String getCdkan11() {
        return cdkan11;
    }

    /**
     * cdkan11 を設定します。
     * @param cdkan11 cdkan11
     */
    public void setCdkan11(String cdkan11) {
        this.cdkan11 = cdkan11;
    }

    /**
     * cdkan12 を取得します。
     * @return cdkan12
     */
    public String getCdkan12() {
        return cdkan12;
    }

    /**
     * cdkan12 を設定します。
     * @param cdkan12 cdkan12
     */
    public void setCdkan12(String cdkan12) {
        this.cdkan12 = cdkan12;
    }

    /**
     * cdkan13 を取得します。
     * @return cdkan13
     */
    public String getCdkan13() {
        return cdkan13;
    }

    /**
     * cdkan13 を設定します。
     * @param cdkan13 cdkan13
     */
    public void setCdkan13(String cdkan13) {
        this.cdkan13 = cdkan13;
    }

    /**
     * cdkan14 を取得します。
     * @return cdkan14
     */
    public String getCdkan14() {
        return cdkan14;
    }

    /**
     * cdkan14 を設定します。
     * @param cdkan14 cdkan14
     */
    public void setCdkan14(String cdkan14) {
        this.cdkan14 = cdkan14;
    }

    /**
     * cdkan15 を取得します。
     * @return cdkan15
     */
    public String getCdkan15() {
        return cdkan15;
    }

    /**
     * cdkan15 を設定します。
     * @param cdkan15 cdkan15
     */
    public void setCdkan15(String cdkan15) {
        this.cdkan15 = cdkan15;
    }

    /**
     * kyosyoid を取得します。
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        // May return null, since nothing in this bean gives kyosyoid a default.
        return kyosyoid;
    }

    /**
     * kyosyoid を設定します。
     * @param kyosyoid kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * kojinId を設定します。
     * @param kojinId kojinId
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * kojinId を取得します。
     * @return kojinId
     */
    public Integer getKojinId() {
        // May return null, for instance when the no-argument constructor was used and no setter
        // has run.
        return kojinId;
    }
}
