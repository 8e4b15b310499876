package com.belnonex.campus.domain.gakse.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 学生検索画面の表示項目を保持するレスポンスクラス。
 */
public class GakseResponse implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** 個人ID */
    private Integer kojinId;

    /** 学生ID */
    private Integer gakseId;

    /** 学籍番号 */
    private String gaksekno;

    /** カリキュラムコード */
    private String crclumcd;

    /** 在籍区分 */
    private String zaisekkn;

    /** 学生種別コード */
    private String gaksyucd;

    /** 学年コード */
    private String gradeCd;

    /** 入学年度 */
    private Integer nygkstnd;

    /** 在学期間 */
    private Integer zaigkkkn;

    /** 調整期間区分 */
    private String ajstzkkn;

    /** 氏名 */
    private String shimeiC;

    /** 氏名カナ */
    private String shimeiK;

    /** 氏名英字 */
    private String shimeiE;

    /** 旧氏名 */
    private String oldsmiC;

    /** 旧氏名カナ */
    private String oldsmiK;

    /** 生年月日 */
    private Date birthday;

    /** 設置コード */
    private String settiCd;

    /** 所属コード1 */
    private String syozkcd1;

    /** 所属コード2 */
    private String syozkcd2;

    /** 所属コード3 */
    private String syozkcd3;

    /** 所属コード4 */
    private String syozkcd4;

    /** 所属コード5 */
    private String syozkcd5;

    /** 所属名称 */
    private String szknamC;

    /** 所属略称 */
    private String szknamR;

    /** 所属英語名称 */
    private String szknamE;

    /** 性別区分 */
    private String seibetkn;

    /** カリキュラム略称 */
    private String crcnamR;

    /**
     * @return the kojinId
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * @param kojinId the kojinId to set
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * @return the gakseId
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * @param gakseId the gakseId to set
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * @return the gaksekno
     */
    public String getGaksekno() {
        return gaksekno;
    }

    /**
     * @param gaksekno the gaksekno to set
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * @return the crclumcd
     */
    public String getCrclumcd() {
        return crclumcd;
    }

    /**
     * @param crclumcd the crclumcd to set
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * @return the zaisekkn
     */
    public String getZaisekkn() {
        return zaisekkn;
    }

    /**
     * @param zaisekkn the zaisekkn to set
     */
    public void setZaisekkn(String zaisekkn) {
        this.zaisekkn = zaisekkn;
    }

    /**
     * @return the gaksyucd
     */
    public String getGaksyucd() {
        return gaksyucd;
    }

    /**
     * @param gaksyucd the gaksyucd to set
     */
    public void setGaksyucd(String gaksyucd) {
        this.gaksyucd = gaksyucd;
    }

    /**
     * @return the gradeCd
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * @param gradeCd the gradeCd to set
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * @return the nygkstnd
     */
    public Integer getNygkstnd() {
        return nygkstnd;
    }

    /**
     * @param nygkstnd the nygkstnd to set
     */
    public void setNygkstnd(Integer nygkstnd) {
        this.nygkstnd = nygkstnd;
    }

    /**
     * @return the zaigkkkn
     */
    public Integer getZaigkkkn() {
        return zaigkkkn;
    }

    /**
     * @param zaigkkkn the zaigkkkn to set
     */
    public void setZaigkkkn(Integer zaigkkkn) {
        this.zaigkkkn = zaigkkkn;
    }

    /**
     * @return the ajstzkkn
     */
    public String getAjstzkkn() {
        return ajstzkkn;
    }

    /**
     * @param ajstzkkn the ajstzkkn to set
     */
    public void setAjstzkkn(String ajstzkkn) {
        this.ajstzkkn = ajstzkkn;
    }

    /**
     * @return the shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC the shimeiC to set
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * @return the shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * @param shimeiK the shimeiK to set
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * @return the shimeiE
     */
    public String getShimeiE() {
        return shimeiE;
    }

    /**
     * @param shimeiE the shimeiE to set
     */
    public void setShimeiE(String shimeiE) {
        this.shimeiE = shimeiE;
    }

    /**
     * @return the oldsmiC
     */
    public String getOldsmiC() {
        return oldsmiC;
    }

    /**
     * @param oldsmiC the oldsmiC to set
     */
    public void setOldsmiC(String oldsmiC) {
        this.oldsmiC = oldsmiC;
    }

    /**
     * @return the oldsmiK
     */
    public String getOldsmiK() {
        return oldsmiK;
    }

    /**
     * @param oldsmiK the oldsmiK to set
     */
    public void setOldsmiK(String oldsmiK) {
        this.oldsmiK = oldsmiK;
    }

    /**
     * @return the birthday
     */
    public Date getBirthday() {
        return birthday;
    }

    /**
     * @param birthday the birthday to set
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    /**
     * @return the settiCd
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * @param settiCd the settiCd to set
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * @return the syozkcd1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * @param syozkcd1 the syozkcd1 to set
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * @return the syozkcd2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * @param syozkcd2 the syozkcd2 to set
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * @return the syozkcd3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * @param syozkcd3 the syozkcd3 to set
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * @return the syozkcd4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * @param syozkcd4 the syozkcd4 to set
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * @return the syozkcd5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * @param syozkcd5 the syozkcd5 to set
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * @return the szknamC
     */
    public String getSzknamC() {
        return szknamC;
    }

    /**
     * @param szknamC the szknamC to set
     */
    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }

    /**
     * @return the szknamR
     */
    public String getSzknamR() {
        return szknamR;
    }

    /**
     * @param szknamR the szknamR to set
     */
    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }

    /**
     * @return the szknamE
     */
    public String getSzknamE() {
        return szknamE;
    }

    /**
     * @param szknamE the szknamE to set
     */
    public void setSzknamE(String szknamE) {
        this.szknamE = szknamE;
    }

    /**
     * @return the crcnamR
     */
    public String getCrcnamR() {
        return crcnamR;
    }

    /**
     * @param crcnamR the crcnamR to set
     */
    public void setCrcnamR(String crcnamR) {
        this.crcnamR = crcnamR;
    }

    /**
     * @return the seibetkn
     */
    public String getSeibetkn() {
        return seibetkn;
    }

    /**
     * @param seibetkn the seibetkn to set
     */
    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }
}
