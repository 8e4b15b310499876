package com.belnonex.campus.system.kyomu.crcl.common.bean;

import java.io.Serializable;

/**
 * カリキュラムアップロードのカラムインデックス<BR>
 * <BR>
 */
public class CrclUploadColumIndex implements Serializable {

    /** シリアルユニークID */
    private static final long serialVersionUID = 51185230997422332L;
            
    /** 四季分科 */
    private int sikibtkn;

    /** カリキュラムコード */
    private int crclumcd;

    /** （科目）分野コード1 */
    private int bunyacd1;

    /** （科目）分野コード2 */
    private int bunyacd2;

    /** （科目）分野コード3 */
    private int bunyacd3;
    
    /** 表示フラグ */
    private int syokeflg;
    
    /** 科目種別コード */
    private int kamsyucd;
    
    /** 科目コード */
    private int kamokucd;
    
    /** 科目分野フラグ */
    private int kambunkn;

    /** 科目分野コード */
    private int kambuncd;
    
    /** 学年コード */
    private int gradeCd;
    
    /** 最大学年 */
    private int maxgrdcd;
    
    /** 単位 */
    private int tani;
    
    /** 開校区分 */
    private int kaikokn;
    
    /** 履修上重要フラグ */
    private int rsujyukn;
    
    /** シラバス上重要フラグ */
    private int syujyukn;
    
    /** 履修制限フラグ */
    private int rsulmtkn;
    
    /** 卒業所要単位に含めるフラグ */
    private int retrsukn;
    
    /** 他学科共通フラグ */
    private int gairsukn;
    
    /** 必修選択フラグ */
    private int rtsrfflg;
    
    /** 他種目読替フラグ */
    private int rttsgflg;
    
    /** 科目時限数 */
    private int kmjknnum;

    /**
     * @return sikibtkn
     */
    public int getSikibtkn() {
        // Every index is a primitive int that starts at 0. A getter cannot tell an index that was
        // never set from one set to 0, so every index that is read must be set first.
        return sikibtkn;
    }

    /**
     * @param sikibtkn セットする sikibtkn
     */
    public void setSikibtkn(int sikibtkn) {
        // Setters accept any int, including negatives. Nothing here checks an index against a
        // row's real column count. Nothing stops two fields from holding the same index.
        this.sikibtkn = sikibtkn;
    }

    /**
     * @return crclumcd
     */
    public int getCrclumcd() {
        return crclumcd;
    }

    /**
     * @param crclumcd セットする crclumcd
     */
    public void setCrclumcd(int crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * @return bunyacd1
     */
    public int getBunyacd1() {
        // The three field code indexes match bunyacd1, bunyacd2 and bunyacd3 in
        // CrclUploadRecordKey. Here each one is an int position, while the key holds String codes.
        // Keep the two classes in step when a level is added or removed.
        return bunyacd1;
    }

    /**
     * @param bunyacd1 セットする bunyacd1
     */
    public void setBunyacd1(int bunyacd1) {
        this.bunyacd1 = bunyacd1;
    }

    /**
     * @return bunyacd2
     */
    public int getBunyacd2() {
        return bunyacd2;
    }

    /**
     * @param bunyacd2 セットする bunyacd2
     */
    public void setBunyacd2(int bunyacd2) {
        this.bunyacd2 = bunyacd2;
    }

    /**
     * @return bunyacd3
     */
    public int getBunyacd3() {
        return bunyacd3;
    }

    /**
     * @param bunyacd3 セットする bunyacd3
     */
    public void setBunyacd3(int bunyacd3) {
        this.bunyacd3 = bunyacd3;
    }

    /**
     * @return syokeflg
     */
    public int getSyokeflg() {
        return syokeflg;
    }

    /**
     * @param syokeflg セットする syokeflg
     */
    public void setSyokeflg(int syokeflg) {
        this.syokeflg = syokeflg;
    }

    /**
     * @return kamsyucd
     */
    public int getKamsyucd() {
        // kamsyucd and kamokucd are the other two positions whose codes also appear in
        // CrclUploadRecordKey. Together with sikibtkn, crclumcd and the three field codes, they
        // cover every key member.
        return kamsyucd;
    }

    /**
     * @param kamsyucd セットする kamsyucd
     */
    public void setKamsyucd(int kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    /**
     * @return kamokucd
     */
    public int getKamokucd() {
        return kamokucd;
    }

    /**
     * @param kamokucd セットする kamokucd
     */
    public void setKamokucd(int kamokucd) {
        this.kamokucd = kamokucd;
    }

    /**
     * @return kambunkn
     */
    public int getKambunkn() {
        return kambunkn;
    }

    /**
     * @param kambunkn セットする kambunkn
     */
    public void setKambunkn(int kambunkn) {
        this.kambunkn = kambunkn;
    }

    /**
     * @return kambuncd
     */
    public int getKambuncd() {
        return kambuncd;
    }

    /**
     * @param kambuncd セットする kambuncd
     */
    public void setKambuncd(int kambuncd) {
        this.kambuncd = kambuncd;
    }

    /**
     * @return gradeCd
     */
    public int getGradeCd() {
        // gradeCd and maxgrdcd are separate positions. Nothing here keeps them distinct or in any
        // order.
        return gradeCd;
    }

    /**
     * @param gradeCd セットする gradeCd
     */
    public void setGradeCd(int gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * @return maxgrdcd
     */
    public int getMaxgrdcd() {
        return maxgrdcd;
    }

    /**
     * @param maxgrdcd セットする maxgrdcd
     */
    public void setMaxgrdcd(int maxgrdcd) {
        this.maxgrdcd = maxgrdcd;
    }

    /**
     * @return tani
     */
    public int getTani() {
        // Only the position of the unit column is stored, as an int. The type of the unit value
        // itself is not fixed here.
        return tani;
    }

    /**
     * @param tani セットする tani
     */
    public void setTani(int tani) {
        this.tani = tani;
    }

    /**
     * @return kaikokn
     */
    public int getKaikokn() {
        return kaikokn;
    }

    /**
     * @param kaikokn セットする kaikokn
     */
    public void setKaikokn(int kaikokn) {
        this.kaikokn = kaikokn;
    }

    /**
     * @return rsujyukn
     */
    public int getRsujyukn() {
        return rsujyukn;
    }

    /**
     * @param rsujyukn セットする rsujyukn
     */
    public void setRsujyukn(int rsujyukn) {
        this.rsujyukn = rsujyukn;
    }

    /**
     * @return syujyukn
     */
    public int getSyujyukn() {
        return syujyukn;
    }

    /**
     * @param syujyukn セットする syujyukn
     */
    public void setSyujyukn(int syujyukn) {
        this.syujyukn = syujyukn;
    }

    /**
     * @return rsulmtkn
     */
    public int getRsulmtkn() {
        return rsulmtkn;
    }

    /**
     * @param rsulmtkn セットする rsulmtkn
     */
    public void setRsulmtkn(int rsulmtkn) {
        this.rsulmtkn = rsulmtkn;
    }

    /**
     * @return retrsukn
     */
    public int getRetrsukn() {
        return retrsukn;
    }

    /**
     * @param retrsukn セットする retrsukn
     */
    public void setRetrsukn(int retrsukn) {
        this.retrsukn = retrsukn;
    }

    /**
     * @return gairsukn
     */
    public int getGairsukn() {
        return gairsukn;
    }

    /**
     * @param gairsukn セットする gairsukn
     */
    public void setGairsukn(int gairsukn) {
        this.gairsukn = gairsukn;
    }

    /**
     * @return rtsrfflg
     */
    public int getRtsrfflg() {
        return rtsrfflg;
    }

    /**
     * @param rtsrfflg セットする rtsrfflg
     */
    public void setRtsrfflg(int rtsrfflg) {
        this.rtsrfflg = rtsrfflg;
    }

    /**
     * @return rttsgflg
     */
    public int getRttsgflg() {
        return rttsgflg;
    }

    /**
     * @param rttsgflg セットする rttsgflg
     */
    public void setRttsgflg(int rttsgflg) {
        this.rttsgflg = rttsgflg;
    }

    /**
     * @return kmjknnum
     */
    public int getKmjknnum() {
        // kmjknnum is the last index. A new column needs a field, a getter and a setter, and its
        // default of 0 applies until the setter is called.
        return kmjknnum;
    }

    /**
     * @param kmjknnum セットする kmjknnum
     */
    public void setKmjknnum(int kmjknnum) {
        this.kmjknnum = kmjknnum;
    }
}
