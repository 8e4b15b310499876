package com.belnonex.campus.system.jinji.jire.jirp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of the résumé list. Every field is a Long, Date, String or Integer, all Serializable, so
 * a whole row can be serialized as is.
 */
public class JireJirpResponse implements Serializable {

    /**
     * Changing this value makes rows serialized with the old value fail to deserialize, so leave
     * it when only adding accessors.
     */
    private static final long serialVersionUID = 1473914493963260585L;

    /** 発令NO. */
    private Long hatureno;

    /** 発令日 */
    private Date haturedy;

    /** 部署コード */
    private String bunsyocd;

    /** 教員番号 */
    private String kysykNo;

    /** 優先資格名 */
    private String yusenskn;

    /** 氏名カナ */
    private String shimeiC;

    /** 氏名漢字 */
    private String shimeiK;

    /** 氏名英字 */
    private String shimeiE;

    /** 校舎名カナ */
    private String kounamC;

    /** 校舎名出力用漢字 */
    private String kounamK;

    /** 資格名カナ */
    private String kszknamc;

    /** 資格名ローマ字 */
    private String kszknamr;
    
    /** 見習区分 */
    private String mcodnamc;
    
    /** 職種コード */
    private String syoksycd;
    
    /** 雇用形態名 */
    private String tcodnamc;

    /** JSAI教員番号 */
    private String jsaiyjKysykNo;

    /** 欄情報３ */
    private String cdkan03;

    /** 欄情報４ */
    private String cdkan04;

    /** 欄情報５ */
    private String cdkan05;

    /** 欄情報６ */
    private String cdkan06;

    /** 欄情報７ */
    private String cdkan07;

    /** 欄情報８ */
    private String cdkan08;

    /** 欄情報９ */
    private String cdkan09;

    /** 欄情報10 */
    private String cdkan10;

    /** 欄情報11 */
    private String cdkan11;

    /** 欄情報12 */
    private String cdkan12;

    /** 欄情報13 */
    private String cdkan13;

    /** 欄情報14 */
    private String cdkan14;

    /** 欄情報15 */
    private String cdkan15;

    /** 共通オブジェクトID */
    private Integer kyosyoid;

    /** 個人ID */
    private Integer kojinId;

    /**
     * Leaves every field null for callers to fill through the setters. Declaring the full
     * constructor would otherwise remove the implicit no-arg one.
     */
    public JireJirpResponse() {
    }

    /**
     * Takes all 31 fields in declaration order. Most are Strings, so swapping two adjacent
     * arguments still compiles but fills the wrong fields. Check positions against the field list
     * when adding a column.
     */
    public JireJirpResponse(Long hatureno, Date haturedy, String bunsyocd, String kysykNo, String yusenskn, String shimeiC,
            String shimeiK, String shimeiE, String kounamC, String kounamK, String kszknamc, String kszknamr, String mcodnamc, String syoksycd, String tcodnamc, String jsaiyjKysykNo,
            String cdkan03, String cdkan04, String cdkan05, String cdkan06, String cdkan07, String cdkan08, String cdkan09,
            String cdkan10, String cdkan11, String cdkan12, String cdkan13, String cdkan14, String cdkan15, Integer kyosyoid,
            Integer kojinId) {
        this.hatureno = hatureno;
        // The Date is kept by reference, not copied, so changing the caller's Date afterwards also
        // changes this row's 発令日.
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
        // The 欄情報 columns run from cdkan03 to cdkan15 only; there are no cdkan01 or cdkan02
        // fields.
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
        // kyosyoid and kojinId are Integer, so null is allowed here. Unboxing a null into int
        // throws NullPointerException.
        this.kyosyoid = kyosyoid;
        this.kojinId = kojinId;
    }

    /**
     * 発令NO.
     * @return 発令NO.
     */
    public Long getHatureno() {
        // Null when the row came from the no-arg constructor and was never set.
        return hatureno;
    }

    /**
     * 発令NO.
     * @param hatureno 発令NO.
     */
    public void setHatureno(Long hatureno) {
        this.hatureno = hatureno;
    }

    /**
     * 発令日
     * @return 発令日
     */
    public Date getHaturedy() {
        // Returns the stored Date itself, so changing it changes this row.
        return haturedy;
    }

    /**
     * 発令日
     * @param haturedy 発令日
     */
    public void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }

    /**
     * 部署コード
     * @return 部署コード
     */
    public String getBunsyocd() {
        // The Javadoc here says 部署コード while the request says 部処コード. Both are a String field named
        // bunsyocd.
        return bunsyocd;
    }

    /**
     * 部署コード
     * @param bunsyocd 部署コード
     */
    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    /**
     * 教員番号
     * @return 教員番号
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * 教員番号
     * @param kysykNo 教員番号
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * 氏名カナ
     * @return 氏名カナ
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名カナ
     * @param shimeiC 氏名カナ
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 氏名漢字
     * @return 氏名漢字
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名漢字
     * @param shimeiK 氏名漢字
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 氏名英字
     * @return 氏名英字
     */
    public String getShimeiE() {
        return shimeiE;
    }

    /**
     * 氏名英字
     * @param shimeiE 氏名英字
     */
    public void setShimeiE(String shimeiE) {
        this.shimeiE = shimeiE;
    }

    /**
     * 校舎名カナ
     * @return 校舎名カナ
     */
    public String getKounamC() {
        return kounamC;
    }

    /**
     * 校舎名カナ
     * @param kounamC 校舎名カナ
     */
    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    /**
     * 校舎名出力用漢字
     * @return 校舎名出力用漢字
     */
    public String getKounamK() {
        return kounamK;
    }

    /**
     * 校舎名出力用漢字
     * @param kounamK 校舎名出力用漢字
     */
    public void setKounamK(String kounamK) {
        this.kounamK = kounamK;
    }

    /**
     * 優先資格名
     * @return 優先資格名
     */
    public String getYusenskn() {
        // Accessor order differs from constructor order: yusenskn is the fifth constructor
        // argument, right after kysykNo.
        return yusenskn;
    }

    /**
     * 優先資格名
     * @param yusenskn 優先資格名
     */
    public void setYusenskn(String yusenskn) {
        this.yusenskn = yusenskn;
    }

    /**
     * 資格名カナ
     * @return 資格名カナ
     */
    public String getKszknamc() {
        return kszknamc;
    }

    /**
     * 資格名カナ
     * @param kszknamc 資格名カナ
     */
    public void setKszknamc(String kszknamc) {
        this.kszknamc = kszknamc;
    }

    /**
     * 資格名ローマ字
     * @return 資格名ローマ字
     */
    public String getKszknamr() {
        return kszknamr;
    }

    /**
     * 資格名ローマ字
     * @param kszknamr 資格名ローマ字
     */
    public void setKszknamr(String kszknamr) {
        this.kszknamr = kszknamr;
    }

    /**
     * 見習区分
     * @return mcodnamc 見習区分
     */
    public String getMcodnamc() {
        return mcodnamc;
    }

    /**
     * 見習区分
     * @param mcodnamc 見習区分
     */
    public void setMcodnamc(String mcodnamc) {
        this.mcodnamc = mcodnamc;
    }

    /**
     * 職種コード
     * @return syoksycd 職種コード
     */
    public String getSyoksycd() {
        return syoksycd;
    }

    /**
     * 職種コード
     * @param syoksycd 職種コード
     */
    public void setSyoksycd(String syoksycd) {
        this.syoksycd = syoksycd;
    }

    /**
     * 雇用形態名
     * @param tcodnamc 雇用形態名
     */
    public void setTcodnamc(String tcodnamc) {
        this.tcodnamc = tcodnamc;
    }

    /**
     * 雇用形態名
     * @return tcodnamc 雇用形態名
     */
    public String getTcodnamc() {
        return tcodnamc;
    }

    /**
     * JSAI教員番号
     * @param jsaiyjKysykNo JSAI教員番号
     */
    public void setJsaiyjKysykNo(String jsaiyjKysykNo) {
        this.jsaiyjKysykNo = jsaiyjKysykNo;
    }

    /**
     * JSAI教員番号
     * @return jsaiyjKysykNo JSAI教員番号
     */
    public String getJsaiyjKysykNo() {
        // Held apart from kysykNo; the two 教員番号 values are set independently.
        return jsaiyjKysykNo;
    }


    /**
     * 欄情報３
     * @return cdkan03
     */
    public String getCdkan03() {
        // Each cdkanNN accessor pair reads and writes only its own field. Adding a column needs a
        // field, an accessor pair and a constructor argument.
        return cdkan03;
    }


    /**
     * 欄情報３
     * @param cdkan03 欄情報３
     */
    public void setCdkan03(String cdkan03) {
        this.cdkan03 = cdkan03;
    }


    /**
     * 欄情報４
     * @return cdkan04
     */
    public String getCdkan04() {
        return cdkan04;
    }


    /**
     * 欄情報４
     * @param cdkan04 欄情報４
     */
    public void setCdkan04(String cdkan04) {
        this.cdkan04 = cdkan04;
    }


    /**
     * 欄情報５
     * @return cdkan05
     */
    public String getCdkan05() {
        return cdkan05;
    }


    /**
     * 欄情報５
     * @param cdkan05 欄情報５
     */
    public void setCdkan05(String cdkan05) {
        this.cdkan05 = cdkan05;
    }


    /**
     * 欄情報６
     * @return cdkan06
     */
    public String getCdkan06() {
        return cdkan06;
    }


    /**
     * 欄情報６
     * @param cdkan06 欄情報６
     */
    public void setCdkan06(String cdkan06) {
        this.cdkan06 = cdkan06;
    }


    /**
     * 欄情報７
     * @return cdkan07
     */
    public String getCdkan07() {
        return cdkan07;
    }


    /**
     * 欄情報７
     * @param cdkan07 欄情報７
     */
    public void setCdkan07(String cdkan07) {
        this.cdkan07 = cdkan07;
    }


    /**
     * 欄情報８
     * @return cdkan08
     */
    public String getCdkan08() {
        return cdkan08;
    }


    /**
     * 欄情報８
     * @param cdkan08 欄情報８
     */
    public void setCdkan08(String cdkan08) {
        this.cdkan08 = cdkan08;
    }


    /**
     * 欄情報９
     * @return cdkan09
     */
    public String getCdkan09() {
        return cdkan09;
    }


    /**
     * 欄情報９
     * @param cdkan09 欄情報９
     */
    public void setCdkan09(String cdkan09) {
        this.cdkan09 = cdkan09;
    }


    /**
     * 欄情報１０
     * @return cdkan10
     */
    public String getCdkan10() {
        return cdkan10;
    }


    /**
     * 欄情報１０
     * @param cdkan10 欄情報１０
     */
    public void setCdkan10(String cdkan10) {
        this.cdkan10 = cdkan10;
    }


    /**
     * 欄情報１１
     * @return cdkan11
     */
    public String getCdkan11() {
        return cdkan11;
    }


    /**
     * 欄情報１１
     * @param cdkan11 欄情報１１
     */
    public void setCdkan11(String cdkan11) {
        this.cdkan11 = cdkan11;
    }


    /**
     * 欄情報１２
     * @return cdkan12
     */
    public String getCdkan12() {
        return cdkan12;
    }


    /**
     * 欄情報１２
     * @param cdkan12 欄情報１２
     */
    public void setCdkan12(String cdkan12) {
        this.cdkan12 = cdkan12;
    }


    /**
     * 欄情報１３
     * @return cdkan13
     */
    public String getCdkan13() {
        return cdkan13;
    }


    /**
     * 欄情報１３
     * @param cdkan13 欄情報１３
     */
    public void setCdkan13(String cdkan13) {
        this.cdkan13 = cdkan13;
    }


    /**
     * 欄情報１４
     * @return cdkan14
     */
    public String getCdkan14() {
        return cdkan14;
    }


    /**
     * 欄情報１４
     * @param cdkan14 欄情報１４
     */
    public void setCdkan14(String cdkan14) {
        this.cdkan14 = cdkan14;
    }


    /**
     * 欄情報１５
     * @return cdkan15
     */
    public String getCdkan15() {
        return cdkan15;
    }


    /**
     * 欄情報１５
     * @param cdkan15 欄情報１５
     */
    public void setCdkan15(String cdkan15) {
        this.cdkan15 = cdkan15;
    }


    /**
     * 共通オブジェクトID
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        // May be null, so assign it to an Integer, not an int, unless null has been ruled out.
        return kyosyoid;
    }


    /**
     * 共通オブジェクトID
     * @param kyosyoid 共通オブジェクトID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }


    /**
     * 個人ID
     * @return kojinId
     */
    public Integer getKojinId() {
        // Integer, the type the DAO history lookups take for kojinId, so it passes through without
        // conversion.
        return kojinId;
    }


    /**
     * 個人ID
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }
}
