package com.belnonex.campus.system.kyuyo.gtji.knmu.bean;

import java.io.Serializable;
import java.util.Date;

/** 
 * 勤続掛持チェックリストデータDAOBeanクラス。
 * 
 */
public class GtjiKnmuResponse implements Serializable {

    /**
     * Kept fixed so instances serialized before a field change still deserialize; altering the
     * value makes older streams unreadable.
     */
    private static final long serialVersionUID = -2779455989286623371L;

    // CSOFF: VisibilityModifier
    /** 個人Id */
    private Integer kojinId;

    /** 給与所属 */
    private Integer kyosyoid;

    /** 計算番号 */
    private Integer keyakNo;

    /** 提出日付 */
    private Date teksttdy;

    /** 教職員番号 */
    private String kysykNo;

    /** 身分コード */
    private String mibunCd;

    /** 在籍区分  */
    private String zaisykkn;

    /** 常時区分 */
    private String jyokinkn;

    /** 氏名(カナ) */
    private String shimeiC;

    /** 氏名(漢字)  */
    private String shimeiK;

    /** 生年月日  */
    private Date birthday;

    /** 性別区分  */
    private String seibetkn;

    /** 初期採用コード  */
    private String syoksycd;

    /** 設定コード */
    private String settiCd;

    /** 継続勤務開始日 */
    private Date keisttdy;

    /** 継続勤務終了日 */
    private Date keienddy;

    /** 支給区分 */
    private String shikyukn;
    // CSON: VisibilityModifier
    /**
     * コンストラクタ(引数付き) 勤続掛持チェックリストデータDAOBeanクラス。
     * @param kojinId 個人ID
     * @param kyosyoid 給与所属
     * @param keyakNo 計算番号
     * @param teksttdy 提出日付
     * @param kysykNo 教職員番号
     * @param mibunCd 身分コード
     * @param zaisykkn 在籍区分
     * @param jyokinkn 常時区分
     * @param shimeiC 氏名(カナ)
     * @param shimeiK 氏名(漢字)
     * @param birthday 生年月日
     * @param seibetkn 性別区分
     * @param syoksycd 初期採用コード
     * @param settiCd 設定コード
     * @param keisttdy 継続勤務開始日
     * @param keienddy 継続勤務終了日
     * @param shikyukn 支給区分
     */
    public GtjiKnmuResponse(Integer kojinId,
                                      Integer kyosyoid,
                                      Integer keyakNo,
                                      Date teksttdy,
                                      String kysykNo,
                                      String mibunCd,
                                      String zaisykkn,
                                      String jyokinkn,
                                      String shimeiC,
                                      String shimeiK,
                                      Date birthday,
                                      String seibetkn,
                                      String syoksycd,
                                      String settiCd,
                                      Date keisttdy,
                                      Date keienddy,
                                      String shikyukn) {
        // Arguments are taken in declaration order and stored as given. Many neighbouring
        // parameters are Strings or Dates, so swapping two of them still compiles and puts values
        // in the wrong fields. Dates are kept by reference, not copied, unlike syoritdy in
        // GtjiKnmuJKykinRequest.
        this.kojinId = kojinId;
        this.kyosyoid = kyosyoid;
        this.keyakNo = keyakNo;
        this.teksttdy = teksttdy;
        this.kysykNo = kysykNo;
        this.mibunCd = mibunCd;
        this.zaisykkn = zaisykkn;
        this.jyokinkn = jyokinkn;
        this.shimeiC = shimeiC;
        this.shimeiK = shimeiK;
        this.birthday = birthday;
        this.seibetkn = seibetkn;
        this.syoksycd = syoksycd;
        this.settiCd = settiCd;
        this.keisttdy = keisttdy;
        this.keienddy = keienddy;
        this.shikyukn = shikyukn;
    }

    /**
     * コンストラクタ(引数なし)。 勤続掛持チェックリストデータDAOBeanクラス。
     */
    public GtjiKnmuResponse() {
    }

    /**
     * 教職員番号を取得する。
     * @return 教職員番号
     */
    public String getKysykNo() {
        // May return null, as may every getter here: the no-argument constructor sets nothing and
        // the setters accept null.
        return kysykNo;
    }

    /**
     * 教職員番号を設定する。
     * @param kysykNo kysykNo
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * 氏名(カナ)を取得する。
     * @return 氏名(カナ)
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名(カナ)を設定する。
     * @param shimeiC 氏名(カナ)
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 個人Idを取得する。
     * @return 個人Id
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 個人Idを設定する。
     * @param kojinId 個人Id
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 給与所属を取得する。
     * @return 給与所属
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 給与所属を設定する。
     * @param kyosyoid 給与所属
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 計算番号を取得する。
     * @return 計算番号
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * 計算番号を設定する。
     * @param keyakNo 計算番号
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * 生年月日を取得する。
     * @return 生年月日を取得する
     */
    public Date getBirthday() {
        // Returns the stored Date itself, so a caller that changes it changes this bean. Every
        // Date getter in this class behaves the same way.
        return birthday;
    }

    /**
     * 生年月日を設定する。
     * @param birthday 生年月日を設定する
     */
    public void setBirthday(Date birthday) {
        // Keeps the caller's Date instance, so later changes to it show through here. Every Date
        // setter in this class behaves the same way.
        this.birthday = birthday;
    }

    /**
     * 初期採用理由コードを取得する。
     * @return 初期採用理由コード
     */
    public String getSyoksycd() {
        return syoksycd;
    }

    /**
     * 初期採用理由コードを設定する。
     * @param syoksycd 初期採用理由コード
     */
    public void setSyoksycd(String syoksycd) {
        this.syoksycd = syoksycd;
    }

    /**
     * 性別区分を取得する。
     * @return 性別区分
     */
    public String getSeibetkn() {
        return seibetkn;
    }

    /**
     * 性別区分を設定する。
     * @param seibetkn 性別区分
     */
    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    /**
     * 提出年月日を取得する。
     * @return 提出年月日
     */
    public Date getTeksttdy() {
        return teksttdy;
    }

    /**
     * 提出年月日を設定する。
     * @param teksttdy 提出年月日
     */
    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    /**
     * 氏名（漢字）を取得する。
     * @return 氏名（漢字）
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名（漢字）を設定する。
     * @param shimeiK 氏名（漢字）
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 身分コードを取得する。
     * @return　身分コード
     */
    public String getMibunCd() {
        return mibunCd;
    }

    /**
     * 身分コードを設定する。
     * @param mibunCd 身分コード
     */
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    /**
     * 在籍区分を取得する。
     * @return 在籍区分
     */
    public String getZaisykkn() {
        return zaisykkn;
    }

    /**
     * 在籍区分を設定する。
     * @param zaisykkn 在籍区分
     */
    public void setZaisykkn(String zaisykkn) {
        this.zaisykkn = zaisykkn;
    }

    /**
     * 常時区分を取得する。
     * @return 常時区分
     */
    public String getJyokinkn() {
        return jyokinkn;
    }

    /**
     * 常時区分を設定する。
     * @param jyokinkn 常時区分
     */
    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    /**
     * 設定コード。
     * @return 設定コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /** 設定コードを設定する。
     * @param settiCd 設定コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 継続勤務開始日付を取得する。
     * @return 継続勤務開始日付
     */
    public Date getKeisttdy() {
        return keisttdy;
    }

    /**
     * 継続勤務開始日付を設定する。
     * @param keisttdy 継続勤務開始日付
     */
    public void setKeisttdy(Date keisttdy) {
        // Not checked against keienddy; the start may be null or later than the end date.
        this.keisttdy = keisttdy;
    }

    /**
     * 継続勤務終了日付を取得する。
     * @return 継続勤務終了日付
     */
    public Date getKeienddy() {
        return keienddy;
    }

    /**
     * 継続勤務終了日付を設定する。
     * @param keienddy 継続勤務終了日付
     */
    public void setKeiykenddy(Date keienddy) {
        // Callers must use this exact name; the getter for the same field is getKeienddy.
        this.keienddy = keienddy;
    }

    /**
     * 支給区分を取得する。
     * @return 支給区分
     */
    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * 支給区分を設定する。
     * @param shikyukn 支給区分
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

}
