package com.belnonex.campus.system.kyomu.sikk.hacp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 *
 * 資格証明書申請受付票印刷機能の帳票用ResultBeanです。
 *
 */
public class SikkHacpPrintResponse implements Serializable{

    /**
     * Keep this value unchanged while serialized instances may be read back. A different value
     * makes them fail to deserialize.
     */
    private static final long serialVersionUID = 1617573629873941392L;

    /**
     * No field is checked or defaulted, so any of them is null until set.
     */
    private String gaksekno;
    private String shimeiC;
    private String szknamR;
    private String settiCd;
    private String syozkcd1;
    private String syozkcd2;
    private String syozkcd3;
    private String syozkcd4;
    private String syozkcd5;
    private String gakskkcd;
    private String hanteikn;
    /**
     * The Date is stored and returned as the same object. A caller that changes it afterwards also
     * changes this bean.
     */
    private Date syutkDy;
    private String gradeCd;

    /**
     * 学生番号を返します。
     *
     * @return 学生番号
     */
    public String getGaksekno() {
        return gaksekno;
    }

    /**
     * 学生番号を設定します。
     *
     * @param gaksekno 学生番号
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }
    /**
     * 氏名コードを返します。
     *
     * @return 氏名コード
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名コードを設定します。
     *
     * @param shimeiC 氏名コード
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 漢字略称を返します。
     *
     * @return 漢字略称
     */
    public String getSzknamR() {
        return szknamR;
    }

    /**
     * 漢字略称を設定します。
     *
     * @param szknamR 漢字略称
     */
    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }

    /**
     * 施設コードを返します。
     *
     * @return 施設コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 施設コードを設定します。
     *
     * @param settiCd 施設コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 所属コード(1)を返します。
     *
     * @return 所属コード(1)
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 所属コード(1)を設定します。
     *
     * @param syozkcd1 所属コード(1)
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属コード(2)を返します。
     *
     * @return 所属コード(2)
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属コード(2)を設定します。
     *
     * @param syozkcd2 所属コード(2)
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属コード(3)を返します。
     *
     * @return 所属コード(3)
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属コード(3)を設定します。
     *
     * @param syozkcd3 所属コード(3)
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属コード(4)を返します。
     *
     * @return 所属コード(4)
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属コード(4)を設定します。
     *
     * @param syozkcd4 所属コード(4)
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属コード(5)を返します。
     *
     * @return 所属コード(5)
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属コード(5)を設定します。
     *
     * @param syozkcd5 所属コード(5)
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 学籍課程コードを返します。
     *
     * @return 学籍課程コード
     */
    public String getGakskkcd() {
        return gakskkcd;
    }

    /**
     * 学籍課程コードを設定します。
     *
     * @param gakskkcd 学籍課程コード
     */
    public void setGakskkcd(String gakskkcd) {
        this.gakskkcd = gakskkcd;
    }

    /**
     * 学年コードを返します。
     *
     * @return 学年コード
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * 学年コードを設定します。
     *
     * @param gradeCd 学年コード
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }


    /**
     * 判定結果を返します。
     *
     * @return 判定結果
     */
    public String getHanteikn() {
        return hanteikn;
    }

    /**
     * 判定結果を設定します。
     *
     * @param hanteikn 判定結果
     */
    public void setHanteikn(String hanteikn) {
        this.hanteikn = hanteikn;
    }

    /**
     * 出力日を返します。
     *
     * @return 出力日
     */
    public Date getSyutkDy(){
        return syutkDy;
    }

    /**
     * 出力日を設定します。
     *
     * @param syutkDy 出力日
     */
    public void setSyutkDy(Date syutkDy){
        this.syutkDy = syutkDy;
    }

}
