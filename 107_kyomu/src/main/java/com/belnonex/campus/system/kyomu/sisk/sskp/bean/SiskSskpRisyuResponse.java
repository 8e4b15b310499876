package com.belnonex.campus.system.kyomu.sisk.sskp.bean;

import java.io.Serializable;

/**
 * 履修区分集計：履修情報用Response
 *
 */
public class SiskSskpRisyuResponse implements Serializable {

    /**
     * Plain holder: every field starts null and each setter stores its argument unchanged, with no
     * trimming or check.
     */
    private static final long serialVersionUID = 6165878814910531576L;
    /**
     * 学籍番号
     */
    private String              gaksekno;
    /**
     * 漢字姓名
     */
    private String              shimeiC;

    /**
     * カナ姓名
     */
    private String              shimeiK;

    /**
     * 英字姓名
     */
    private String              shimeiE;

    /**
     * 構成単位名略称
     */
    private String              szknamR;

    /**
     * 構成単位名正式
     */
    private String              szknamC;

    /**
     * 開講部局コード
     */
    private String              settiCd;

    /**
     * 所属１コード
     */
    private String              syozkcd1;

    /**
     * 所属２コード
     */
    private String              syozkcd2;

    /**
     * 所属３コード
     */
    private String              syozkcd3;

    /**
     * 所属４コード
     */
    private String              syozkcd4;

    /**
     * 所属５コード
     */
    private String              syozkcd5;

    /**
     * 学年コード
     */
    private String              gradeCd;
    /**
     * 在籍期間略称
     */
    private String              zaisekkn;
    /**
     * 学生種別コード
     */
    private String              gaksyucd;
    /**
     * 学生形態略記名
     */
    private String              gakseikn;

    /**
     * 出席番号
     */
    private String              syusekno;

    /**
     * 評価コード
     */
    private String              hyoukacd;

    /**
     * 得点
     */
    private Integer             tokuten;
    /**
     * 科目集計で使用 カリキュラムコード
     */
    private String              crclumcd;

    /**
     * 科目集計で使用 評価グループコード
     */
    private String              hykgrpcd;

    /**
     * 出力用：履修区分で使用 成績開示履歴（SEISEKKN）
     */
    private String              seisekkn;

    /**
     * 学籍番号を取得します。
     *
     * @return 学籍番号
     */
    public String getGaksekno() {
        // Held as text, so leading zeros survive and ordering is by characters, not by number.
        return gaksekno;
    }

    /**
     * 学籍番号を設定します。
     *
     * @param gaksekno
     *            学籍番号
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * 学年コードを取得します。
     *
     * @return 学年コード
     */
    public String getGradeCd() {
        // Grade is text, so comparing grades compares strings: "10" sorts before "2".
        return gradeCd;
    }

    /**
     * 学年コードを設定します。
     *
     * @param gradeCd
     *            学年コード
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * 開講部局コードを取得します。
     *
     * @return 開講部局コード
     */
    public String getSettiCd() {
        // Stored as given; nothing here ties it to the affiliation codes below.
        return settiCd;
    }

    /**
     * 開講部局コードを設定します。
     *
     * @param settiCd
     *            開講部局コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 漢字姓名を取得します。
     *
     * @return 漢字姓名
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 漢字姓名を設定します。
     *
     * @param shimeiC
     *            漢字姓名
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 英字姓名を取得します。
     *
     * @return 英字姓名
     */
    public String getShimeiE() {
        // Accessors for shimeiE and shimeiK are interleaved here; each one still reads or writes
        // only its own field.
        return shimeiE;
    }

    /**
     * カナ姓名を設定します。
     *
     * @param shimeiK
     *            カナ姓名
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * カナ姓名を取得します。
     *
     * @return カナ姓名
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 英字姓名を設定します。
     *
     * @param shimeiE
     *            英字姓名
     */
    public void setShimeiE(String shimeiE) {
        this.shimeiE = shimeiE;
    }

    /**
     * 所属１コードを取得します。
     *
     * @return 所属１コード
     */
    public String getSyozkcd1() {
        // The five affiliation levels are independent strings; nothing here checks that a lower
        // level belongs to the one above it.
        return syozkcd1;
    }

    /**
     * 所属１コードを設定します。
     *
     * @param syozkcd1
     *            所属１コード
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属２コードを取得します。
     *
     * @return 所属２コード
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属２コードを設定します。
     *
     * @param syozkcd2
     *            所属２コード
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属３コードを取得します。
     *
     * @return 所属３コード
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属３コードを設定します。
     *
     * @param syozkcd3
     *            所属３コード
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属４コードを取得します。
     *
     * @return 所属４コード
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属４コードを設定します。
     *
     * @param syozkcd4
     *            所属４コード
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属５コードを取得します。
     *
     * @return 所属５コード
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属５コードを設定します。
     *
     * @param syozkcd5
     *            所属５コード
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 構成単位名略称を取得します。
     *
     * @return 構成単位名略称
     */
    public String getSzknamR() {
        return szknamR;
    }

    /**
     * 構成単位名略称を設定します。
     *
     * @param szknamR
     *            構成単位名略称
     */
    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }

    /**
     * 在籍期間略称を取得します。
     *
     * @return 在籍期間略称
     */
    public String getZaisekkn() {
        return zaisekkn;
    }

    /**
     * 在籍期間略称を設定します。
     *
     * @param zaisekkn
     *            在籍期間略称
     */
    public void setZaisekkn(String zaisekkn) {
        this.zaisekkn = zaisekkn;
    }

    /**
     * 学生種別コードを取得します。
     *
     * @return 学生種別コード
     */
    public String getGaksyucd() {
        return gaksyucd;
    }

    /**
     * 学生種別コードを設定します。
     *
     * @param gaksyucd
     *            学生種別コード
     */
    public void setGaksyucd(String gaksyucd) {
        this.gaksyucd = gaksyucd;
    }

    /**
     * 学生形態略記名を取得します。
     *
     * @return 学生形態略記名
     */
    public String getGakseikn() {
        return gakseikn;
    }

    /**
     * 学生形態略記名を設定します。
     *
     * @param gakseikn
     *            学生形態略記名
     */
    public void setGakseikn(String gakseikn) {
        this.gakseikn = gakseikn;
    }

    /**
     * 出席番号を取得します。
     *
     * @return 出席番号
     */
    public String getSyusekno() {
        // Attendance number is text, so "2" sorts after "10" unless callers pad or convert it.
        return syusekno;
    }

    /**
     * 出席番号を設定します。
     *
     * @param syusekno
     *            出席番号
     */
    public void setSyusekno(String syusekno) {
        this.syusekno = syusekno;
    }

    /**
     * 評価コードを取得します。
     *
     * @return 評価コード
     */
    public String getHyoukacd() {
        return hyoukacd;
    }

    /**
     * 評価コードを設定します。
     *
     * @param hyoukacd
     *            評価コード
     */
    public void setHyoukacd(String hyoukacd) {
        this.hyoukacd = hyoukacd;
    }

    /**
     * 得点を取得します。
     *
     * @return 得点
     */
    public Integer getTokuten() {
        // Boxed score: null means no score, which is distinct from a score of 0. Unboxing a null
        // into int throws NullPointerException.
        return tokuten;
    }

    /**
     * 得点を設定します。
     *
     * @param tokuten
     *            得点
     */
    public void setTokuten(Integer tokuten) {
        this.tokuten = tokuten;
    }

    /**
     * 構成単位名正式を取得します。
     *
     * @return 構成単位名正式
     */
    public String getSzknamC() {
        return szknamC;
    }

    /**
     * 構成単位名正式を設定します。
     *
     * @param szknamC
     *            構成単位名正式
     */
    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }

    /**
     * カリキュラムコードを取得します。
     *
     * @return カリキュラムコード
     */
    public String getCrclumcd() {
        // Stored as given; any grouping by curriculum or evaluation group is done outside this
        // class.
        return crclumcd;
    }

    /**
     * カリキュラムコードを設定します。
     *
     * @param crclumcd
     *            カリキュラムコード
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * 評価グループコードを取得します。
     *
     * @return 評価グループコード
     */
    public String getHykgrpcd() {
        return hykgrpcd;
    }

    /**
     * 評価グループコードを設定します。
     *
     * @param hykgrpcd
     *            評価グループコード
     */
    public void setHykgrpcd(String hykgrpcd) {
        this.hykgrpcd = hykgrpcd;
    }

    /**
     * 成績開示履歴（SEISEKKN）を取得します。
     *
     * @return 成績開示履歴（SEISEKKN）
     */
    public String getSeisekkn() {
        // Stored as given; this class does not interpret the value.
        return seisekkn;
    }

    /**
     * 成績開示履歴（SEISEKKN）を設定します。
     *
     * @param seisekkn
     *            成績開示履歴（SEISEKKN）
     */
    public void setSeisekkn(String seisekkn) {
        this.seisekkn = seisekkn;
    }
}
