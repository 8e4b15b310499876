package com.belnonex.campus.system.suprt.sptk.snsu.bean;

import java.io.Serializable;

/**
 * 申請詳細（学生情報部）の学生基本情報取得用ビーンです。
 */
public class SptkSnsuSinseiGakuseKihonResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2973078788707962000L;

    /** 電話（自宅）固定電話フラグ  */
    private String smicFlg;

    /** 電話（携帯）固定電話フラグ  */
    private String smikFlg;

    /** 電話（その他）固定電話フラグ  */
    private String smieFlg;

    /** 生年月日フラグ  */
    private String sibtFlg;

    /** 学部学科フラグ   */
    private String gkskFlg;

    /** 国籍フラグ   */
    private String kkskFlg;

    /** 本籍フラグ   */
    private String hnskFlg;

    /** 緊急連絡先１関係フラグ   */
    private String mphnflg1;

    /** 緊急連絡先２関係フラグ   */
    private String mphnflg2;

    /** 緊急連絡先１住所フラグ   */
    private String maddflg1;

    /** 緊急連絡先２住所フラグ   */
    private String maddflg2;

    /** 氏名漢字  */
    private String shimeiC;

    /** 氏名カナ  */
    private String shimeiK;

    /** 氏名英字  */
    private String shimeiE;

    /** 性別区分値  */
    private String seibetkn;

    /** 学区その他表記  */
    private String gikkskkn;

    /** 国籍区分コード  */
    private String kokuskcd;

    /** 本籍区分コード  */
    private String honsekcd;

    /** 電話（自宅）(緊急連絡先１)  */
    private String mPhone1;

    /** 電話（携帯）(緊急連絡先２)  */
    private String mPhone2;

    /** 住所（自宅）(緊急連絡先１)  */
    private String mAddrs1;

    /** 住所（その他）(緊急連絡先２)  */
    private String mAddrs2;

    /** Temp１名称  */
    private String sngktmp1;

    /** Temp２名称  */
    private String sngktmp2;

    /** Temp３名称  */
    private String sngktmp3;

    /**
    * @return smicFlg　電話（自宅）固定電話フラグ
    */
    public String getSmicFlg() {
        // Every flag in this bean is a String, not a boolean. Each is null until set, and callers
        // compare the text they receive.
        return smicFlg;
    }

   /**
    * @param smicFlg　電話（自宅）固定電話フラグ
    */
    public void setSmicFlg(String smicFlg) {
        this.smicFlg = smicFlg;
    }

    /**
    * @return smikFlg　電話（携帯）固定電話フラグ
    */
    public String getSmikFlg() {
        return smikFlg;
    }

    /**
     * @param smikFlg　電話（携帯）固定電話フラグ
     */
    public void setSmikFlg(String smikFlg) {
        this.smikFlg = smikFlg;
    }

    /**
    * @return smieFlg　電話（その他）固定電話フラグ
    */
    public String getSmieFlg() {
        return smieFlg;
    }

    /**
     * @param smieFlg　電話（その他）固定電話フラグ
     */
    public void setSmieFlg(String smieFlg) {
        this.smieFlg = smieFlg;
    }

    /**
    * @return sibtFlg　生年月日フラグ
    */
    public String getSibtFlg() {
        return sibtFlg;
    }

    /**
     * @param sibtFlg　生年月日フラグ
     */
    public void setSibtFlg(String sibtFlg) {
        this.sibtFlg = sibtFlg;
    }

    /**
    * @return gkskFlg　学部学科フラグ
    */
    public String getGkskFlg() {
        return gkskFlg;
    }

    /**
     * @param gkskFlg　学部学科フラグ
     */
    public void setGkskFlg(String gkskFlg) {
        this.gkskFlg = gkskFlg;
    }

    /**
    * @return kkskFlg　国籍フラグ
    */
    public String getKkskFlg() {
        return kkskFlg;
    }

    /**
     * @param kkskFlg　国籍フラグ
     */
    public void setKkskFlg(String kkskFlg) {
        this.kkskFlg = kkskFlg;
    }

    /**
     * @return hnskFlg　本籍フラグ
     */
    public String getHnskFlg() {
        return hnskFlg;
    }

    /**
     * @param hnskFlg　本籍フラグ
     */
    public void setHnskFlg(String hnskFlg) {
        this.hnskFlg = hnskFlg;
    }

    /**
     * @return mphnflg1　緊急連絡先１関係フラグ
     */
    public String getMphnflg1() {
        // The suffix ties these fields together: mphnflg1, maddflg1, mPhone1 and mAddrs1 belong to
        // emergency contact 1, and the fields ending in 2 belong to contact 2.
        return mphnflg1;
    }

    /**
     * @param mphnflg1　緊急連絡先１関係フラグ
     */
    public void setMphnflg1(String mphnflg1) {
        this.mphnflg1 = mphnflg1;
    }

    /**
    * @return mphnflg2　緊急連絡先２関係フラグ
    */
    public String getMphnflg2() {
        return mphnflg2;
    }

    /**
     * @param mphnflg2　緊急連絡先２関係フラグ
     */
    public void setMphnflg2(String mphnflg2) {
        this.mphnflg2 = mphnflg2;
    }

    /**
    * @return maddflg1　緊急連絡先１住所フラグ
    */
    public String getMaddflg1() {
        return maddflg1;
    }

    /**
     * @param maddflg1　緊急連絡先１住所フラグ
     */
    public void setMaddflg1(String maddflg1) {
        this.maddflg1 = maddflg1;
    }

    /**
    * @return maddflg2　緊急連絡先２住所フラグ
    */
    public String getMaddflg2() {
        return maddflg2;
    }

    /**
     * @param maddflg2　緊急連絡先２住所フラグ
     */
    public void setMaddflg2(String maddflg2) {
        this.maddflg2 = maddflg2;
    }

    /**
    * @return shimeiC　氏名漢字
    */
    public String getShimeiC() {
        // shimeiC, shimeiK and shimeiE are three separate fields. None is derived from another, so
        // each must be set on its own.
        return shimeiC;
    }

    /**
     * @param shimeiC　氏名漢字
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
    * @return shimeiK　氏名カナ
    */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * @param shimeiK　氏名カナ
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
    * @return shimeiE　氏名英字
    */
    public String getShimeiE() {
        return shimeiE;
    }

    /**
     * @param shimeiE　氏名英字
     */
    public void setShimeiE(String shimeiE) {
        this.shimeiE = shimeiE;
    }

    /**
    * @return seibetkn　性別区分値
    */
    public String getSeibetkn() {
        return seibetkn;
    }

    /**
     * @param seibetkn　性別区分値
     */
    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    /**
    * @return gikkskkn　学区その他表記
    */
    public String getGikkskkn() {
        return gikkskkn;
    }

    /**
     * @param gikkskkn　学区その他表記
     */
    public void setGikkskkn(String gikkskkn) {
        this.gikkskkn = gikkskkn;
    }

    /**
    * @return kokuskcd　国籍区分コード
    */
    public String getKokuskcd() {
        // kokuskcd and honsekcd hold codes, not display names. kkskFlg and hnskFlg are separate
        // fields beside them and are not set from them.
        return kokuskcd;
    }

    /**
     * @param kokuskcd　国籍区分コード
     */
    public void setKokuskcd(String kokuskcd) {
        this.kokuskcd = kokuskcd;
    }

    /**
    * @return honsekcd　本籍区分コード
    */
    public String getHonsekcd() {
        return honsekcd;
    }

    /**
     * @param honsekcd　本籍区分コード
     */
    public void setHonsekcd(String honsekcd) {
        this.honsekcd = honsekcd;
    }

    /**
    * @return mPhone1　電話（自宅）(緊急連絡先１)
    */
    public String getMPhone1() {
        // By the JavaBeans naming rule, getMPhone1 exposes the property as "MPhone1", not
        // "mPhone1", because the first two letters after "get" are capitals. Bindings and
        // expressions must use that name, and the same holds for MPhone2, MAddrs1 and MAddrs2.
        return mPhone1;
    }

    /**
     * @param phone1　電話（自宅）(緊急連絡先１)
     */
    public void setMPhone1(String phone1) {
        // The setter name must keep the same capitalised stem as getMPhone1, or bean tools see
        // MPhone1 as read-only.
        this.mPhone1 = phone1;
    }

    /**
    * @return mPhone2　電話（携帯）(緊急連絡先２)
    */
    public String getMPhone2() {
        return mPhone2;
    }

    /**
     * @param phone2　電話（携帯）(緊急連絡先２)
     */
    public void setMPhone2(String phone2) {
        this.mPhone2 = phone2;
    }

    /**
     * @return mAddrs1　住所（自宅）(緊急連絡先１)
     */
    public String getMAddrs1() {
        return mAddrs1;
    }

    /**
     * @param addrs1　住所（自宅）(緊急連絡先１)
     */
    public void setMAddrs1(String addrs1) {
        this.mAddrs1 = addrs1;
    }

    /**
     * @return mAddrs2　住所（その他）(緊急連絡先２)
     */
    public String getMAddrs2() {
        return mAddrs2;
    }

    /**
     * @param addrs2　住所（その他）(緊急連絡先２)
     */
    public void setMAddrs2(String addrs2) {
        this.mAddrs2 = addrs2;
    }

    /**
     * @return sngktmp1　Temp１名称
     */
    public String getSngktmp1() {
        // The three Temp names are kept as plain text with no check. Which item each stands for
        // depends on what fills the bean.
        return sngktmp1;
    }

    /**
     * @param sngktmp1　Temp１名称
     */
    public void setSngktmp1(String sngktmp1) {
        this.sngktmp1 = sngktmp1;
    }

    /**
    * @return sngktmp2　Temp２名称
    */
    public String getSngktmp2() {
        return sngktmp2;
    }

    /**
     * @param sngktmp2　Temp２名称
     */
    public void setSngktmp2(String sngktmp2) {
        this.sngktmp2 = sngktmp2;
    }

    /**
     * @return sngktmp3　Temp３名称
     */
    public String getSngktmp3() {
        return sngktmp3;
    }

    /**
     * @param sngktmp3　Temp３名称
     */
    public void setSngktmp3(String sngktmp3) {
        this.sngktmp3 = sngktmp3;
    }
}
