package com.belnonex.campus.system.gakno.gkmg.cyjt.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * データ抽出時レスポンスクラス。
 *
 */
public class GkmgCyjtCyosyResponse implements Serializable {

    /** シリアルバージョンUID。 */
    private static final long serialVersionUID = 1446623800523168854L;

    /** 設置コード。 */
    private String settiCd;

    /** 所属コード１。 */
    private String syozkcd1;

    /** 所属コード２。 */
    private String syozkcd2;

    /** 所属コード３。 */
    private String syozkcd3;

    /** 所属コード４。 */
    private String syozkcd4;

    /** 所属コード５。 */
    private String syozkcd5;

    /** 学年コード。 */
    private String gradeCd;

    /** 学籍番号。 */
    private String gaknenkn;

    /** 入学期入学年月日。*/
    private Integer nygkstnd;

    /** 入学期年度。 */
    private Integer nyugknen;

    /** 入学期学期。*/
    private String ngksemkn;

    /** 入学期学年コード。 */
    private String ngkgrdcd;

    /** 学生所属（履修用情報）行ID。 */
    private String hcyszkRowid;

    /** 学生所属（履修用情報）更新回数。 */
    private Integer hcyszkUpdateno;

    /** 科目（履修用情報）行ID。 */
    private String hcykmkRowid;

    /** 科目（履修用情報）更新回数。 */
    private Integer hcykmkUpdateno;

    /** 徴収予定に対する対象者情報繰上げ回数ID。 */
    private Integer cyorrkno;

    /** 徴収予定年月日。*/
    private Date cyosyudy;

    /** 枝番コード。*/
    private String bnoenocd;
    
    /** 収入予定額 */
    private Long syunoyen;

    /**
     * 設置コードを取得します。
     *
     * @return 設置コード。
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置コードを設定します。
     *
     * @param settiCd
     *            設置コードを設定します。
     */
    public void setSettiCd(final String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 所属コード１を取得します。
     *
     * @return 所属コード１。
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 所属コード１を設定します。
     *
     * @param syozkcd1
     *            所属コード１を設定します。
     */
    public void setSyozkcd1(final String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属コード２。を取得します。
     *
     * @return 所属コード２。
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属コード２。を設定します。
     *
     * @param syozkcd2
     *            所属コード２。を設定します。
     */
    public void setSyozkcd2(final String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属コード３。を取得します。
     *
     * @return 所属コード３。
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属コード３。を設定します。
     *
     * @param syozkcd3
     *            所属コード３。を設定します。
     */
    public void setSyozkcd3(final String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属コード４を取得します。
     *
     * @return 所属コード４。
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属コード４を設定します。
     *
     * @param syozkcd4
     *            所属コード４を設定します。
     */
    public void setSyozkcd4(final String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属コード５を取得します。
     *
     * @return 所属コード５。
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属コード５を設定します。
     *
     * @param syozkcd5
     *            所属コード５を設定します。
     */
    public void setSyozkcd5(final String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 学年コードを取得します。
     *
     * @return 学年コード。
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * 学年コードを設定します。
     *
     * @param gradeCd
     *            学年コードを設定します。
     */
    public void setGradeCd(final String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * 学籍番号を取得します。
     *
     * @return 学籍番号。
     */
    public String getGaknenkn() {
        return gaknenkn;
    }

    /**
     * 学籍番号を設定します。
     *
     * @param gaknenkn
     *           学籍番号を設定します。
     */
    public void setGaknenkn(final String gaknenkn) {
        this.gaknenkn = gaknenkn;
    }

    /**
     * 入学期入学年月日を取得します。
     *
     * @return 入学期入学年月日。
     */
    public Integer getNygkstnd() {
        // Held as an Integer, not a Date. No date conversion or check happens here.
        return nygkstnd;
    }

    /**
     * 入学期入学年月日を設定します。
     *
     * @param nygkstnd
     *          入学期入学年月日を設定します。
     */
    public void setNygkstnd(final Integer nygkstnd) {
        this.nygkstnd = nygkstnd;
    }

    /**
     * 入学期年度を取得します。
     *
     * @return 入学期年度。
     */
    public Integer getNyugknen() {
        return nyugknen;
    }

    /**
     * 入学期年度を設定します。
     *
     * @param nygaknen
     *          入学期年度を設定します。
     */
    public void setNyugknen(final Integer nygaknen) {
        // The parameter is spelled nygaknen but sets the field nyugknen, which is the one
        // getNyugknen returns.
        this.nyugknen = nygaknen;
    }

    /**
     * 入学期学期を取得します。
     *
     * @return 入学期学期。
     */
    public String getNgksemkn() {
        return ngksemkn;
    }

    /**
     * 入学期学期を設定します。
     *
     * @param ngksemkn
     *          入学期学期を設定します。
     */
    public void setNgksemkn(final String ngksemkn) {
        this.ngksemkn = ngksemkn;
    }

    /**
     * 入学期学年コードを取得します。
     *
     * @return 入学期学年コード。
     */
    public String getNgkgrdcd() {
        return ngkgrdcd;
    }

    /**
     * 入学期学年コードを設定します。
     *
     * @param ngkgrdcd
     *          入学期学年コードを設定します。
     */
    public void setNgkgrdcd(final String ngkgrdcd) {
        this.ngkgrdcd = ngkgrdcd;
    }

    /**
     * 学生所属（履修用情報）行IDを取得します。
     *
     * @return 学生所属（履修用情報）行ID。
     */
    public String getHcyszkRowid() {
        // The row id is carried as an opaque String and passed back unchanged.
        return hcyszkRowid;
    }

    /**
     * 学生所属（履修用情報）行IDを設定します。
     *
     * @param hcyszkRowid
     *        学生所属（履修用情報）行ID。
     */
    public void setHcyszkRowid(final String hcyszkRowid) {
        this.hcyszkRowid = hcyszkRowid;
    }

    /**
     * 学生所属（履修用情報）更新回数を取得します。
     *
     * @return 学生所属（履修用情報）更新回数。
     */
    public Integer getHcyszkUpdateno() {
        // Boxed and null until set. Unboxing an unset value into an int throws
        // NullPointerException.
        return hcyszkUpdateno;
    }

    /**
     * 学生所属（履修用情報）更新回数を設定します。
     *
     * @param hcyskzUpdateno
     *       学生所属（履修用情報）更新回数。
     */
    public void setHcyszkUpdateno(final Integer hcyskzUpdateno) {
        // The parameter is spelled hcyskzUpdateno but fills hcyszkUpdateno.
        this.hcyszkUpdateno = hcyskzUpdateno;
    }

    /**
     * 科目（履修用情報）行IDを取得します。
     *
     * @return 科目（履修用情報）行ID。
     */
    public String getHcykmkRowid() {
        return hcykmkRowid;
    }

    /**
     * 科目（履修用情報）行IDを設定します。
     *
     * @param hcykmkRowid
     *        科目（履修用情報）行ID。
     */
    public void setHcykmkRowid(final String hcykmkRowid) {
        this.hcykmkRowid = hcykmkRowid;
    }

    /**
     * 科目（履修用情報）更新回数を取得します。
     *
     * @return 科目（履修用情報）更新回数。
     */
    public Integer getHcykmkUpdateno() {
        // Null until set, so callers comparing update counts must allow for a missing value.
        return hcykmkUpdateno;
    }

    /**
     * 科目（履修用情報）更新回数を設定します。
     *
     * @param hcykmkUpdateno
     *          科目（履修用情報）更新回数。
     */
    public void setHcykmkUpdateno(final Integer hcykmkUpdateno) {
        this.hcykmkUpdateno = hcykmkUpdateno;
    }

    /**
     * 徴収予定に対する対象者情報繰上げ回数IDを取得します。
     *
     * @return 徴収予定に対する対象者情報繰上げ回数ID。
     */
    public Integer getCyorrkno() {
        // Integer, null when the response did not carry it.
        return cyorrkno;
    }

    /**
     * 徴収予定に対する対象者情報繰上げ回数IDを設定します。
     *
     * @param cyorrkno
     *        徴収予定に対する対象者情報繰上げ回数ID。
     */
    public void setCyorrkno(final Integer cyorrkno) {
        this.cyorrkno = cyorrkno;
    }

    /**
     * 徴収予定年月日を取得します。
     *
     * @return 徴収予定年月日。
     */
    public Date getCyosyudy() {
        // Returns the stored Date by reference, so mutating it also changes this response.
        return cyosyudy;
    }

    /**
     * 徴収予定年月日を設定します。
     *
     * @param cyosyudy
     *            徴収予定年月日。
     */
    public void setCyosyudy(final Date cyosyudy) {
        this.cyosyudy = cyosyudy;
    }

    /**
     * 枝番コードを取得します。
     *
     * @return 枝番コード。
     */
    public String getBnoenocd() {
        return bnoenocd;
    }

    /**
     * 枝番コードを設定します。
     *
     * @param bnoenocd
     *            枝番コード。
     */
    public void setBnoenocd(final String bnoenocd) {
        this.bnoenocd = bnoenocd;
    }

    /**
     * 収入予定額を取得します。
     *
     * @return 収入予定額。
     */
    public Long getSyunoyen() {
        // Long and possibly null. Arithmetic with auto-unboxing throws NullPointerException when
        // no amount was set.
        return syunoyen;
    }
    
    /**
     * 収入予定額を設定します。
     *
     * @param syunoyen
     *            収入予定額。
     */    
    public void setSyunoyen(Long syunoyen){
    	// Stores the value as given, with no range or sign check.
    	this.syunoyen = syunoyen;
    } 
    
    
}
