package com.belnonex.campus.system.gakse.gkse.sdkp.bean;

import java.io.Serializable;

/**
 * [処理名] 在籍学生証発行レスポンスBean <br>
 * [クラス名] GkseSdkpPrintResponse <br>
 * <br>
 * [機能概要] <br>
 * <br>
 */
public class GkseSdkpPrintResponse implements Serializable {

    /**
     * Kept fixed so that instances serialized with this value still deserialize. Changing it makes
     * those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -9107187530650643713L;

    /** 学生学籍番号 */
    private String gaksekno;

    /** 学生氏名_カナ */
    private String shimeiC;

    /** 学生氏名_漢字（旧氏名） */
    private String shimeiK;

    /** 性別区分名称_略式 */
    private String seibetkn;

    /**　在籍期間区分名称_パス */
    private String zaisekkn;

    /**　卒制状態区分名称_パス */
    private String szknamR;

    /**　学年コード */
    private String gradeCd;

    /**　携帯Eメールアドレス */
    private String mailAdd;

    /**　学生自宅電話番号 */
    private String phoneNo;

    /**　母携帯電話番号1 */
    private String mPhone1;

    /**　母携帯電話番号 */
    private String mPhone2;

    /**　担当職員番号 */
    private String staffNo;

    /**　担当職員名 */
    private String staffName;

    /**　現住所コード */
    private String jyusyucd;

    /**　設置コード */
    private String settiCd;

    /**　施設所属コード1 */
    private String syozkcd1;

    /**　施設所属コード2 */
    private String syozkcd2;

    /**　施設所属コード3 */
    private String syozkcd3;

    /**　施設所属コード4 */
    private String syozkcd4;

    /**　施設所属コード5 */
    private String syozkcd5;

    /**
     * 学生学籍番号を取得します。
     *
     * @return gaksekno 学生学籍番号
     */
    public String getGaksekno() {
        // Every field starts as null and no accessor substitutes a default, so a field the query
        // never sets reaches the caller as null.
        return gaksekno;
    }

    /**
     * 学生学籍番号を設定します。
     *
     * @param gaksekno
     *        学生学籍番号
     */
    public void setGaksekno(final String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * 学生氏名_カナを取得します。
     *
     * @return shimeiC 学生氏名_カナ
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 学生氏名_カナを設定します。
     *
     * @param shimei
     *        学生氏名_カナ
     */
    public void setShimeiC(final String shimei) {
        this.shimeiC = shimei;
    }

    /**
     * 学生氏名_漢字（旧氏名）を取得します。
     *
     * @return shimeiK 学生氏名_漢字（旧氏名）
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 学生氏名_漢字（旧氏名）を設定します。
     *
     * @param shimei
     *        学生氏名_漢字（旧氏名）
     */
    public void setShimeiK(final String shimei) {
        // This is set separately from shimeiC, and nothing here keeps the two name forms
        // consistent.
        this.shimeiK = shimei;
    }

    /**
     * 性別区分名称_略式を取得します。
     *
     * @return seibetkn 性別区分名称_略式
     */
    public String getSeibetkn() {
        return seibetkn;
    }

    /**
     * 性別区分名称_略式を設定します。
     *
     * @param seibet
     *        性別区分名称_略式
     */
    public void setSeibetkn(final String seibet) {
        this.seibetkn = seibet;
    }

    /**
     * 在籍期間区分名称_パスを取得します。
     *
     * @return zaisekkn 在籍期間区分名称_パス
     */
    public String getZaisekkn() {
        return zaisekkn;
    }

    /**
     * 在籍期間区分名称_パスを設定します。
     *
     * @param zaiseki
     *        在籍期間区分名称_パス
     */
    public void setZaisekkn(final String zaiseki) {
        this.zaisekkn = zaiseki;
    }

    /**
     * 卒制状態区分名称_パスを取得します。
     *
     * @return szknamR 卒制状態区分名称_パス
     */
    public String getSzknamR() {
        return szknamR;
    }

    /**
     * 卒制状態区分名称_パスを設定します。
     *
     * @param szk
     *        卒制状態区分名称_パス
     */
    public void setSzknamR(final String szk) {
        this.szknamR = szk;
    }

    /**
     * 学年コードを取得します。
     *
     * @return gradeCd 学年コード
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * 学年コードを設定します。
     *
     * @param grade
     *        学年コード
     */
    public void setGradeCd(final String grade) {
        // The grade code is held as a String, so a code such as "01" keeps its leading zero.
        this.gradeCd = grade;
    }

    /**
     * 携帯Eメールアドレスを取得します。
     *
     * @return mailAdd 携帯Eメールアドレス
     */
    public String getMailAdd() {
        return mailAdd;
    }

    /**
     * 携帯Eメールアドレスを設定します。
     *
     * @param mail
     *        携帯Eメールアドレス
     */
    public void setMailAdd(final String mail) {
        this.mailAdd = mail;
    }

    /**
     * 学生自宅電話番号を取得します。
     *
     * @return phoneNo 学生自宅電話番号
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * 学生自宅電話番号を設定します。
     *
     * @param phone
     *        学生自宅電話番号
     */
    public void setPhoneNo(final String phone) {
        this.phoneNo = phone;
    }

    /**
     * 母携帯電話番号1を取得します。
     *
     * @return mPhone1 母携帯電話番号1
     */

    public String getMPhone1() {
        // Because of the uppercase M after get, JavaBeans introspection names this property
        // "MPhone1", not "mPhone1". Mapping by property name must use that form.
        return mPhone1;
    }

    /**
     * 母携帯電話番号1を設定します。
     *
     * @param mobile1 母携帯電話番号1
     */
    public void setMPhone1(final String mobile1) {
        // This pairs with getMPhone1 under the property name "MPhone1". Renaming only one side
        // splits the property.
        this.mPhone1 = mobile1;
    }

    /**
     * 母携帯電話番号を取得します。
     *
     * @return mPhone2 母携帯電話番号
     */

    public String getMPhone2() {
        // The same naming rule as getMPhone1 applies, so the introspected property is "MPhone2".
        return mPhone2;
    }

    /**
     * 母携帯電話番号を設定します。
     *
     * @param mobile2 母携帯電話番号
     */
    public void setMPhone2(final String mobile2) {
        this.mPhone2 = mobile2;
    }

    /**
     * 担当職員番号を取得します。
     *
     * @return staffNo 担当職員番号
     */

    public String getStaffNo() {
        return staffNo;
    }

    /**
     * 担当職員番号を設定します。
     *
     * @param staff 担当職員番号
     */
    public void setStaffNo(final String staff) {
        this.staffNo = staff;
    }

    /**
     * 担当職員名を取得します。
     *
     * @return staffName 担当職員名
     */

    public String getStaffName() {
        return staffName;
    }

    /**
     * 担当職員名を設定します。
     *
     * @param staff 担当職員名
     */
    public void setStaffName(final String staff) {
        this.staffName = staff;
    }

    /**
     * 現住所コードを取得します。
     *
     * @return jyusyucd 現住所コード
     */

    public String getJyusyucd() {
        return jyusyucd;
    }

    /**
     * 現住所コードを設定します。
     *
     * @param jyu
     *        現住所コード
     */
    public void setJyusyucd(final String jyu) {
        // This class uses jyusyucd while the request uses genJyusycd, so copying between them by
        // property name does not carry this value.
        this.jyusyucd = jyu;
    }

    /**
     * 設置コードを取得します。
     *
     * @return settiCd 設置コード
     */

    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置コードを設定します。
     *
     * @param settei 設置コード
     */
    public void setSettiCd(final String settei) {
        this.settiCd = settei;
    }

    /**
     * 施設所属コード1を取得します。
     *
     * @return syozkcd1 施設所属コード1
     */

    public String getSyozkcd1() {
        // The five facility codes are separate fields rather than a list, so a sixth code needs
        // its own field and accessor pair.
        return syozkcd1;
    }

    /**
     * 施設所属コード1を設定します。
     *
     * @param syozk1
     *        施設所属コード1
     */
    public void setSyozkcd1(final String syozk1) {
        this.syozkcd1 = syozk1;
    }

    /**
     * 施設所属コード2を取得します。
     *
     * @return syozkcd2 施設所属コード2
     */

    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 施設所属コード2を設定します。
     *
     * @param syozk2
     *        施設所属コード2
     */
    public void setSyozkcd2(final String syozk2) {
        this.syozkcd2 = syozk2;
    }

    /**
     * 施設所属コード3を取得します。
     *
     * @return syozkcd3 施設所属コード3
     */

    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 施設所属コード3を設定します。
     *
     * @param syozk3
     *        施設所属コード3
     */
    public void setSyozkcd3(final String syozk3) {
        this.syozkcd3 = syozk3;
    }

    /**
     * 施設所属コード4を取得します。
     *
     * @return syozkcd4 施設所属コード4
     */

    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 施設所属コード4を設定します。
     *
     * @param syozk4
     *        施設所属コード4
     */
    public void setSyozkcd4(final String syozk4) {
        this.syozkcd4 = syozk4;
    }

    /**
     * 施設所属コード5を取得します。
     *
     * @return syozkcd5 施設所属コード5
     */

    public String getSyozkcd5() {
        // No setter checks the slot order, so any slot may be null while later ones are set.
        return syozkcd5;
    }

    /**
     * 施設所属コード5を設定します。
     *
     * @param syozk5
     *        施設所属コード5
     */
    public void setSyozkcd5(final String syozk5) {
        this.syozkcd5 = syozk5;
    }

}
