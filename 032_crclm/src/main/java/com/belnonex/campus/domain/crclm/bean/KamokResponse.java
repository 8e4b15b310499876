package com.belnonex.campus.domain.crclm.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * レスポンス：アプリ共通 科目マスタ検索レスポンス
 */
public class KamokResponse implements Serializable {

    /**
     * シリアルナンバー
     */
    private static final long serialVersionUID = -7762280955441915647L;

    /**
     * 科目種類コード
     */
    private String kamsyucd;

    /**
     * 科目コード
     */
    private String kamokucd;

    /**
     * 科目名 正式
     */
    private String kamnamC;

    /**
     * 科目名 正式(科目名2 or 科目名)
     */
    private String kamnamc2;

    /**
     * 科目名 略式
     */
    private String kamnamR;

    /**
     * 科目名 カナ
     */
    private String kamnamK;

    /**
     * 科目名 英語
     */
    private String kamnamE;

    /**
     * 科目名 2（国際版で使用）
     */
    private String kamname2;

    /**
     * カリキュラム年度(From)
     */
    private Integer crcnenF;

    /**
     * カリキュラム年度(To)
     */
    private Integer crcnenT;

    /**
     * カリキュラム区分(表示用)
     */
    private String kambunkn;

    /**
     * カリキュラム区分コード
     */
    private String kambuncd;

    /**
     * 設置年度
     */
    private String gradeCd;

    /**
     * 最高学年コード
     */
    private String maxgrdcd;

    /**
     * 単位数
     */
    private BigDecimal tani;

    /**
     * 設置コード
     */
    private String settiCd;

    /**
     * 所属コード 1
     */
    private String syozkcd1;

    /**
     * 所属コード 2
     */
    private String syozkcd2;

    /**
     * 所属コード 3
     */
    private String syozkcd3;

    /**
     * 所属コード 4
     */
    private String syozkcd4;

    /**
     * 所属コード 5
     */
    private String syozkcd5;

    /**
     * 履修資格フラグ
     */
    private String rsujyukn;

    /**
     * 専門フラグ
     */
    private String syujyukn;

    /**
     * 履修制限フラグ
     */
    private String rsulmtkn;

    /**
     * 履修不可フラグ
     */
    private String retrsukn;

    /**
     * 再履フラグ
     */
    private String rtsrfflg;

    /**
     * 登追フラグ
     */
    private String rttsgflg;

    /**
     * 学外履修不可フラグ
     */
    private String gairsukn;

    /**
     * ソート順
     */
    private Integer sortNo;

    /**
     * カリキュラム年度(From)
     */
    public Integer getCrcnenF() {
        // Both curriculum year bounds are nullable Integers. This bean never checks that From is
        // no later than To, so a null or reversed range is returned exactly as it was set.
        return crcnenF;
    }

    /**
     * カリキュラム年度(From)
     * @param crcnenF カリキュラム年度(From)
     */
    public void setCrcnenF(Integer crcnenF) {
        this.crcnenF = crcnenF;
    }

    /**
     * カリキュラム年度(To)
     */
    public Integer getCrcnenT() {
        return crcnenT;
    }

    /**
     * カリキュラム年度(To)
     * @param crcnenT カリキュラム年度(To)
     */
    public void setCrcnenT(Integer crcnenT) {
        this.crcnenT = crcnenT;
    }

    /**
     * 学外履修不可フラグ
     */
    public String getGairsukn() {
        return gairsukn;
    }

    /**
     * 学外履修不可フラグ
     * @param gairsukn 学外履修不可フラグ
     */
    public void setGairsukn(String gairsukn) {
        this.gairsukn = gairsukn;
    }

    /**
     * 設置年度
     */
    public String getGradecd() {
        // The accessor names make the bean property gradecd, not gradeCd. Name-based copying
        // therefore treats it as a different property from gradeCd in RisyuCheckCrkmrResponse.
        return gradeCd;
    }

    /**
     * 設置年度
     * @param gradeCd 学年コード
     */
    public void setGradecd(String gradeCd) {
        // Stored as given, with no format or range check.
        this.gradeCd = gradeCd;
    }

    /**
     * カリキュラム区分コード
     */
    public String getKambuncd() {
        return kambuncd;
    }

    /**
     * カリキュラム区分コード
     * @param kambuncd カリキュラム区分コード
     */
    public void setKambuncd(String kambuncd) {
        this.kambuncd = kambuncd;
    }

    /**
     * カリキュラム区分
     */
    public String getKambunkn() {
        return kambunkn;
    }

    /**
     * カリキュラム区分
     * @param kambunkn カリキュラム区分
     */
    public void setKambunkn(String kambunkn) {
        this.kambunkn = kambunkn;
    }

    /**
     * 科目名 正式
     */
    public String getKamnamC() {
        return kamnamC;
    }

    /**
     * 科目名 正式
     * @param kamnamC 科目名 正式
     */
    public void setKamnamC(String kamnamC) {
        this.kamnamC = kamnamC;
    }

    /**
     * This is a separate property from kamnamC even though the names differ only by letter case
     * and a digit. This class never copies one into the other.
     */
    public String getKamnamc2() {
        return kamnamc2;
    }

    /**
     * Stored as given. Choosing between name 2 and the formal name is left to whoever fills this
     * response.
     */
    public void setKamnamc2(String kamnamc2) {
        this.kamnamc2 = kamnamc2;
    }

    /**
     * 科目名 英語
     */
    public String getKamnamE() {
        return kamnamE;
    }

    /**
     * 科目名 英語
     * @param kamnamE
     */
    public void setKamnamE(String kamnamE) {
        this.kamnamE = kamnamE;
    }

    /**
     * 科目名 2（国際版で使用）
     *@return the kamname2
     */
    public String getKamname2() {
        return kamname2;
    }

    /**
     * 科目名 2（国際版で使用）
     * @param kamname2
     *            kamname2 セットする kamname2
     */
    public void setKamname2(String kamname2) {
        this.kamname2 = kamname2;
    }

    /**
     * 科目名カナ
     */
    public String getKamnamK() {
        return kamnamK;
    }

    /**
     * 科目名カナ
     * @param kamnamK 科目名カナ
     */
    public void setKamnamK(String kamnamK) {
        this.kamnamK = kamnamK;
    }

    /**
     * 科目名略式
     */
    public String getKamnamR() {
        return kamnamR;
    }

    /**
     * 科目名略式
     * @param kamnamR 科目名略式
     */
    public void setKamnamR(String kamnamR) {
        this.kamnamR = kamnamR;
    }

    /**
     * 科目コード
     */
    public String getKamokucd() {
        return kamokucd;
    }

    /**
     * 科目コード
     * @param kamokucd 科目コード
     */
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    /**
     * 科目種類コード
     */
    public String getKamsyucd() {
        return kamsyucd;
    }

    /**
     * 科目種類コード
     * @param kamsyucd 科目種類コード
     */
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    /**
     * 最高学年コード
     */
    public String getMaxgrdcd() {
        return maxgrdcd;
    }

    /**
     * 最高学年コード
     * @param maxgrdcd 最高学年コード
     */
    public void setMaxgrdcd(String maxgrdcd) {
        this.maxgrdcd = maxgrdcd;
    }

    /**
     * 再履不可フラグ
     */
    public String getRetrsukn() {
        return retrsukn;
    }

    /**
     * 再履不可フラグ
     * @param retrsukn 再履不可フラグ
     */
    public void setRetrsukn(String retrsukn) {
        this.retrsukn = retrsukn;
    }

    /**
     * 履修資格フラグ
     */
    public String getRsujyukn() {
        // All flags in this bean are plain strings kept exactly as set. Nothing here maps them to
        // true or false or rejects unknown values.
        return rsujyukn;
    }

    /**
     * 履修資格フラグ
     * @param rsujyukn 履修資格フラグ
     */
    public void setRsujyukn(String rsujyukn) {
        this.rsujyukn = rsujyukn;
    }

    /**
     * 履修制限フラグ
     */
    public String getRsulmtkn() {
        return rsulmtkn;
    }

    /**
     * 履修制限フラグ
     * @param rsulmtkn 履修制限フラグ
     */
    public void setRsulmtkn(String rsulmtkn) {
        this.rsulmtkn = rsulmtkn;
    }

    /**
     * 設置コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置コード
     * @param settiCd 設置コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * ソート順
     */
    public Integer getSortNo() {
        // Returned as the Integer wrapper, so it may be null. Unboxing it for sorting throws
        // NullPointerException when it is unset.
        return sortNo;
    }

    /**
     * ソート順
     * @param sortNo
     */
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * 所属コード 1
     */
    public String getSyozkcd1() {
        // The five affiliation codes are independent fields. Nothing here requires them to be
        // filled in order or to be distinct.
        return syozkcd1;
    }

    /**
     * 所属コード 1
     * @param syozkcd1 所属コード 1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属コード 2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属コード 2
     * @param syozkcd2 所属コード 2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属コード 3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属コード 3
     * @param syozkcd3 所属コード 3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属コード 4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属コード 4
     * @param syozkcd4 所属コード 4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属コード 5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属コード 5
     * @param syozkcd5 所属コード 5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 専門フラグ
     */
    public String getSyujyukn() {
        return syujyukn;
    }

    /**
     * 専門フラグ
     * @param syujyukn 専門フラグ
     */
    public void setSyujyukn(String syujyukn) {
        this.syujyukn = syujyukn;
    }

    /**
     * 単位数
     */
    public BigDecimal getTani() {
        // BigDecimal is immutable, so sharing the caller's instance cannot change this value
        // later. A null is kept as null.
        return tani;
    }

    /**
     * 単位数
     * @param tani 単位数
     */
    public void setTani(BigDecimal tani) {
        this.tani = tani;
    }

    /**
     * 再履フラグ
     */
    public String getRtsrfflg() {
        return rtsrfflg;
    }

    /**
     * 再履フラグ
     * @param rtsrfflg 再履フラグ
     */
    public void setRtsrfflg(String rtsrfflg) {
        this.rtsrfflg = rtsrfflg;
    }

    /**
     * 登追フラグ
     */
    public String getRttsgflg() {
        return rttsgflg;
    }

    /**
     * 登追フラグ
     * @param rttsgflg 登追フラグ
     */
    public void setRttsgflg(String rttsgflg) {
        this.rttsgflg = rttsgflg;
    }

}
