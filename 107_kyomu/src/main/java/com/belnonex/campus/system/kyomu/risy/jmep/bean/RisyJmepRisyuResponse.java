package com.belnonex.campus.system.kyomu.risy.jmep.bean;

import java.io.Serializable;

/**
 * 理科教育実習 対象履修者一覧
 * 理科教育実習履修者一覧（指定講義に該当する理科教育実習）のレスポンスクラスです。
 * 
 */
public class RisyJmepRisyuResponse implements Serializable{

    /**
     * Keep this value fixed while the field layout stays compatible. Changing it makes instances
     * serialized under the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -560185548658491009L;

    //学生番号
    private String gaksekno;
      
    //氏名（漢字）
    private String shimeiC;
    
    //氏名（カナ）
    private String shimeiK;
    
    //氏名（英字）
    private String shimeiE;

    //所属略称
    private String syozkR;
    
    //設置分野コード
    private String settiCd;

    //所属コード１
    private String syozkcd1;

    //所属コード２
    private String syozkcd2;

    //所属コード３
    private String syozkcd3;
    
    //所属コード４
    private String syozkcd4;
    
    //所属コード５
    private String syozkcd5;    
	
    //学年コード
    private String gradeCd;

    //在籍確定年度
    private String zaisekkn;
	
    //学籍状態コード
    private String gaksyucd;
	
    //学生生徒種別区分
    private String gakseikn;
	
    //修学者番号
    private String syusekno;
	
    //性別区分
    private String seisekkn;

    //評価コード
    private String hyoukacd;
    
    //評価グループコード
    private String hykgrpcd;
    
    
    /**
     * Returns the student number as stored. It is null until setGaksekno is called, since every
     * field here starts as null and no default is filled in.
     */
    public String getGaksekno() {
        return gaksekno;
    }
    /**
     * gaksekno を設定します。
     * 
     * @param gaksekno 設定する gaksekno
     */
    public void setGaksekno(String gaksekno) {
        // Stored as given, with no trimming, length check or null check. The same holds for every
        // setter in this class, so callers must validate codes before filling the response.
        this.gaksekno = gaksekno;
    }

    /**
     * The grade code is a String, so it compares as text rather than as a number: "10" sorts
     * before "2".
     */
    public String getGradeCd() {
        return gradeCd;
    }
    /**
     * gradeCd を設定します。
     * 
     * @param gradeCd 設定する gradeCd
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }
    /**
     * settiCd を取得します。
     * 
     * @return settiCd
     */
    public String getSettiCd() {
        return settiCd;
    }
    /**
     * settiCd を設定します。
     * 
     * @param settiCd 設定する settiCd
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }
    /**
     * shimeiC を取得します。
     * 
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }
    /**
     * shimeiC を設定します。
     * 
     * @param shimeiC 設定する shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
    /**
     * shimeiE を取得します。
     * 
     * @return shimeiE
     */
    public String getShimeiE() {
        return shimeiE;
    }
    /**
     * shimeiE を設定します。
     * 
     * @param shimeiE 設定する shimeiE
     */
    public void setShimeiE(String shimeiE) {
        this.shimeiE = shimeiE;
    }
    /**
     * shimeiK を取得します。
     * 
     * @return shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }
    /**
     * shimeiK を設定します。
     * 
     * @param shimeiK 設定する shimeiK
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }
    /**
     * syozkcd1 を取得します。
     * 
     * @return syozkcd1
     */
    public String getSyozkcd1() {
        // The five affiliation codes are independent fields and none is derived from another. Each
        // must be set separately, and a row may carry null in any of them.
        return syozkcd1;
    }
    /**
     * syozkcd1 を設定します。
     * 
     * @param syozkcd1 設定する syozkcd1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }
    /**
     * syozkcd2 を取得します。
     * 
     * @return syozkcd2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }
    /**
     * syozkcd2 を設定します。
     * 
     * @param syozkcd2 設定する syozkcd2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }
    /**
     * syozkcd3 を取得します。
     * 
     * @return syozkcd3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }
    /**
     * syozkcd3 を設定します。
     * 
     * @param syozkcd3 設定する syozkcd3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }
    /**
     * syozkcd4 を取得します。
     * 
     * @return syozkcd4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }
    /**
     * syozkcd4 を設定します。
     * 
     * @param syozkcd4 設定する syozkcd4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }
    /**
     * syozkcd5 を取得します。
     * 
     * @return syozkcd5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }
    /**
     * syozkcd5 を設定します。
     * 
     * @param syozkcd5 設定する syozkcd5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }
    /**
     * syozkR を取得します。
     * 
     * @return syozkR
     */
    public String getSyozkR() {
        return syozkR;
    }
    /**
     * syozkR を設定します。
     * 
     * @param syozkR 設定する syozkR
     */
    public void setSyozkR(String syozkR) {
        this.syozkR = syozkR;
    }
    /**
     * zaisekkn を取得します。
     * 
     * @return zaisekkn
     */
    public String getZaisekkn() {
        // The year is held as a String, so no numeric range is enforced.
        return zaisekkn;
    }
    /**
     * zaisekkn を設定します。
     * 
     * @param zaisekkn 設定する zaisekkn
     */
    public void setZaisekkn(String zaisekkn) {
        this.zaisekkn = zaisekkn;
    }
    /**
     * gaksyucd を取得します。
     * 
     * @return gaksyucd
     */
    public String getGaksyucd() {
        return gaksyucd;
    }
    /**
     * gaksyucd を設定します。
     * 
     * @param gaksyucd 設定する gaksyucd
     */
    public void setGaksyucd(String gaksyucd) {
        this.gaksyucd = gaksyucd;
    }
    /**
     * gakseikn を取得します。
     * 
     * @return gakseikn
     */
    public String getGakseikn() {
        return gakseikn;
    }
    /**
     * gakseikn を設定します。
     * 
     * @param gakseikn 設定する gakseikn
     */
    public void setGakseikn(String gakseikn) {
        this.gakseikn = gakseikn;
    }
    /**
     * syusekno を取得します。
     * 
     * @return syusekno
     */
    public String getSyusekno() {
        // Kept apart from gaksekno; this class does not map one number to the other.
        return syusekno;
    }
    /**
     * syusekno を設定します。
     * 
     * @param syusekno 設定する syusekno
     */
    public void setSyusekno(String syusekno) {
        this.syusekno = syusekno;
    }
    /**
     * seisekkn を取得します。
     * 
     * @return seisekkn
     */
    public String getSeisekkn() {
        return seisekkn;
    }
    /**
     * seisekkn を設定します。
     * 
     * @param seisekkn 設定する seisekkn
     */
    public void setSeisekkn(String seisekkn) {
        this.seisekkn = seisekkn;
    }
    /**
     * hyoukacd を取得します。
     * 
     * @return hyoukacd
     */
    public String getHyoukacd() {
        // The evaluation code and its group code (hykgrpcd) are set independently, and nothing
        // here keeps them consistent with each other.
        return hyoukacd;
    }
    /**
     * hyoukacd を設定します。
     * 
     * @param hyoukacd 設定する hyoukacd
     */
    public void setHyoukacd(String hyoukacd) {
        this.hyoukacd = hyoukacd;
    }
    /**
     * hykgrpcd を取得します。
     * 
     * @return hykgrpcd
     */
    public String getHykgrpcd() {
        return hykgrpcd;
    }
    /**
     * hykgrpcd を設定します。
     * 
     * @param hykgrpcd 設定する hykgrpcd
     */
    public void setHykgrpcd(String hykgrpcd) {
        this.hykgrpcd = hykgrpcd;
    }
    
}
