package com.belnonex.campus.system.kyomu.sikk.syop.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 資格証明書の印刷用の学籍情報を保持するクラス。
 *
 */
public class SikkSyopPrintGakseResponse implements Serializable {

    /**
     * The serialization version is fixed. Changing it stops instances written under the old value
     * from being read back.
     */
    private static final long serialVersionUID = 6221114232175616589L;

    // 学籍番号
    private String gaksekno;

    // 購入証明名称（カナ）
    private String syomeiC;

    // 漢字証明名称（漢字）
    private String syomeiK;

    // 英字証明名称（英字）
    private String syomeiE;

    // 本籍地区分コード
    private String honsekcd;

    // 設置キャンパスコード
    private String settiCd;

    // 所属コード1//
    private String syozkcd1;

    // 所属コード2//
    private String syozkcd2;

    // 所属コード3//
    private String syozkcd3;

    // 所属コード4//
    private String syozkcd4;

    // 所属コード5//
    private String syozkcd5;

    // 生年月日//
    private Date birthday;

    //入学許可年月日 //
    private Date nyugkDy;

    /**
     * 生年月日を取得する。
     * @return 生年月日
     */
    public Date getBirthday() {
        // The stored Date is returned as is, so a change made by the caller also changes this
        // bean.
        return birthday;
    }

    /**
     * 生年月日を設定する
     * 
     * @param birthday
     *            birthday
     */
    public void setBirthday(Date birthday) {
        // The caller's Date is kept by reference, not copied. Null is accepted and means no birth
        // date is set.
        this.birthday = birthday;
    }

    /**
     * @return gaksekno
     */
    public String getGaksekno() {
        return gaksekno;
    }

    /**
     * @param gaksekno
     *            gaksekno
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * 入学許可年月日を取得する。
     * 
     * @return nyugkDy
     */
    public Date getNyugkDy() {
        // The stored Date is returned as is, so a change made by the caller also changes this
        // bean.
        return nyugkDy;
    }

    /**
     * 入学許可年月日を設定する。
     * 
     * @param nyugkDy
     *            nyugkDy
     */
    public void setNyugkDy(Date nyugkDy) {
        // The caller's Date is kept by reference, not copied. Null is accepted.
        this.nyugkDy = nyugkDy;
    }

    /**
     * @return syomeiC
     */
    public String getSyomeiC() {
        return syomeiC;
    }

    /**
     * @param syomeiC
     *            syomeiC
     */
    public void setSyomeiC(String syomeiC) {
        this.syomeiC = syomeiC;
    }

    /**
     * @return syomeiE
     */
    public String getSyomeiE() {
        return syomeiE;
    }

    /**
     * @param syomeiE
     *            syomeiE
     */
    public void setSyomeiE(String syomeiE) {
        this.syomeiE = syomeiE;
    }
    
    /**
     * @return syomeiK
     */
    public String getSyomeiK() {
        return syomeiK;
    }
    
    /**
     * @param syomeiK
     *            syomeiK
     */
    public void setSyomeiK(String syomeiK) {
        this.syomeiK = syomeiK;
    }

    /**
     * @return honsekcd
     */
    public String getHonsekcd() {
        return honsekcd;
    }

    /**
     * @param honsekcd
     *            honsekcd
     */
    public void setHonsekcd(String honsekcd) {
        this.honsekcd = honsekcd;
    }

    /**
     * 所属コード1
     * 
     * @return syozkcd1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 所属コード1
     * 
     * @param syozkcd1
     *            syozkcd1
     */
    public void setSyozkcd1(String syozkcd1) {
        // The five affiliation codes are set independently. Any of them may stay null.
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属コード2
     * 
     * @return syozkcd2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属コード2
     * 
     * @param syozkcd2
     *            syozkcd2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属コード3
     * 
     * @return syozkcd3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属コード3
     * 
     * @param syozkcd3
     *            syozkcd3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属コード4
     * 
     * @return syozkcd4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属コード4
     * 
     * @param syozkcd4
     *            syozkcd4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属コード5
     * 
     * @return syozkcd5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属コード5
     * 
     * @param syozkcd5
     *            syozkcd5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 設置キャンパスコードを取得する。
     * @return 設置キャンパスコード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置キャンパスコードを設定する。
     * 
     * @param settiCd 設置キャンパスコード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }
}
