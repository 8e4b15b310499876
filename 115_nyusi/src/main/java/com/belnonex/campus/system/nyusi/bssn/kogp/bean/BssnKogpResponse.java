package com.belnonex.campus.system.nyusi.bssn.kogp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One row of report output. It mixes per-student fields (number, grade, name, school, codes) with
 * aggregate fields (applicant and pass counts, grade sums, GPA). Every field uses a wrapper or
 * reference type, so a value never set is null, not zero or empty.
 */
public class BssnKogpResponse implements Serializable {

    /**
     * Kept fixed so that instances serialized before a compatible field change still deserialize.
     * Change it only when older serialized forms must be rejected.
     */
    private static final long serialVersionUID = -2935495744325254805L;

    /**  学生番号 */
    private String gaksekno;

    /**  学年コード */
    private String gradeCd;

    /**  在籍区分 */
    private String zaisekkn;

    /**  氏名 */
    private String shimeiC;

    /**  日程 */
    private String settiCd;

    /**  所属コード1 */
    private String syozkcd1;

    /**  所属コード2 */
    private String syozkcd2;

    /**  所属コード3 */
    private String syozkcd3;

    /**  所属コード4 */
    private String syozkcd4;

    /**  所属コード5 */
    private String syozkcd5;

    /**  年度 */
    private Integer nyugknen;

    /**  校コード */
    private String koukoucd;

    /**  校名 */
    private String kounamC;

    /**  科系区分 */
    private String nyugabcd;

    /**  科系コード */
    private String nyugakcd;

    /**  合科系区分 */
    private String gohgabcd;

    /**  合科系コード */
    private String gohgakcd;

    /**  判定合順 */
    private Integer hantegoj;

    /**  日程名 */
    private String sednamR;

    /** 志願者数 */
    private Long shigansyaCount;

    /** 合格者数 */
    private Long gokakuCount;

    /** 総合SAの合計 */
    private BigDecimal sumSA;

    /** 総合Aの合計 */
    private BigDecimal sumA;

    /** 総合Bの合計 */
    private BigDecimal sumB;

    /** 総合Cの合計 */
    private BigDecimal sumC;

    /** 総合Dの合計 */
    private BigDecimal sumD;

    /** 認定の合計 */
    private BigDecimal sumNintei;

    /** GPA */
    private BigDecimal gpatotal;

    /** 卒業年度 */
    private Integer syusynen;

    /** 期別名 **/
    private String  kignam;

    /** 試験総合区分 **/
    private String  sgsnam;


    /**
     * 学籍番号を返します。
     * @return 学籍番号
     */
    public String getGaksekno() {
        // Setters store values exactly as given, with no trimming, checking or defaulting; any
        // formatting happens where the row is built or printed.
        return gaksekno;
    }
    /**
     * 学籍番号をセットします。
     * @param gaksekno 学籍番号
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }
    /**
     * 学年コードを返します。
     * @return 学年コード
     */
    public String getGradeCd() {
        return gradeCd;
    }
    /**
     * 学年コードをセットします。
     * @param gradeCd 学年コード
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }
    /**
     * 在籍区分コードを返します。
     * @return 在籍区分コード
     */
    public String getZaisekkn() {
        return zaisekkn;
    }
    /**
     * 在籍区分コードをセットします。
     * @param zaisekkn 在籍区分コード
     */
    public void setZaisekkn(String zaisekkn) {
        this.zaisekkn = zaisekkn;
    }
    /**
     * 氏名を返します。
     * @return 氏名
     */
    public String getShimeiC() {
        return shimeiC;
    }
    /**
     * 氏名をセットします。
     * @param shimeiC 氏名
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
    /**
     * 日程コードを返します。
     * @return 日程コード
     */
    public String getSettiCd() {
        return settiCd;
    }
    /**
     * 日程コードをセットします。
     * @param settiCd 日程コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }
    /**
     * 所属コード1を返します。
     * @return 所属コード1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }
    /**
     * 所属コード1をセットします。
     * @param syozkcd1 所属コード1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }
    /**
     * 所属コード2を返します。
     * @return 所属コード2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }
    /**
     * 所属コード2をセットします。
     * @param syozkcd2 所属コード2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }
    /**
     * 所属コード3を返します。
     * @return 所属コード3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }
    /**
     * 所属コード3をセットします。
     * @param syozkcd3 所属コード3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }
    /**
     * 所属コード4を返します。
     * @return 所属コード4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }
    /**
     * 所属コード4をセットします。
     * @param syozkcd4 所属コード4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }
    /**
     * 所属コード5を返します。
     * @return 所属コード5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }
    /**
     * 所属コード5をセットします。
     * @param syozkcd5 所属コード5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }
    /**
     * 入学年度を返します。
     * @return 入学年度
     */
    public Integer getNyugknen() {
        // Integer, so an unset year is null. Unboxing it into an int throws NullPointerException.
        return nyugknen;
    }
    /**
     * 入学年度をセットします。
     * @param nyugknen 入学年度
     */
    public void setNyugknen(Integer nyugknen) {
        this.nyugknen = nyugknen;
    }
    /**
     * 校コードを返します。
     * @return 校コード
     */
    public String getKoukoucd() {
        return koukoucd;
    }
    /**
     * 校コードをセットします。
     * @param koukoucd 校コード
     */
    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }
    /**
     * 校名を返します。
     * @return 校名
     */
    public String getKounamC() {
        return kounamC;
    }
    /**
     * 校名をセットします。
     * @param kounamC 校名
     */
    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }
    /**
     * 入学願書科系区分コードを返します。
     * @return 入学願書科系区分コード
     */
    public String getNyugabcd() {
        return nyugabcd;
    }
    /**
     * 入学願書科系区分コードをセットします。
     * @param nyugabcd 入学願書科系区分コード
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }
    /**
     * 入学願書科系コードを返します。
     * @return 入学願書科系コード
     */
    public String getNyugakcd() {
        return nyugakcd;
    }
    /**
     * 入学願書科系コードをセットします。
     * @param nyugakcd 入学願書科系コード
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }
    /**
     * 合格願書科系区分コードを返します。
     * @return 合格願書科系区分コード
     */
    public String getGohgabcd() {
        return gohgabcd;
    }
    /**
     * 合格願書科系区分コードをセットします。
     * @param gohgabcd 合格願書科系区分コード
     */
    public void setGohgabcd(String gohgabcd) {
        this.gohgabcd = gohgabcd;
    }
    /**
     * 合格願書科系コードを返します。
     * @return 合格願書科系コード
     */
    public String getGohgakcd() {
        return gohgakcd;
    }
    /**
     * 合格願書科系コードをセットします。
     * @param gohgakcd 合格願書科系コード
     */
    public void setGohgakcd(String gohgakcd) {
        this.gohgakcd = gohgakcd;
    }
    /**
     * 判定合順を返します。
     * @return 判定合順
     */
    public Integer getHantegoj() {
        // Null when no order was set. Sorting by this value must place nulls explicitly.
        return hantegoj;
    }
    /**
     * 判定合順をセットします。
     * @param hantegoj 判定合順
     */
    public void setHantegoj(Integer hantegoj) {
        this.hantegoj = hantegoj;
    }
    /**
     * 日程名を返します。
     * @return 日程名
     */
    public String getSednamR() {
        return sednamR;
    }
    /**
     * 日程名をセットします。
     * @param sednamR 日程名
     */
    public void setSednamR(String sednamR) {
        this.sednamR = sednamR;
    }
    /**
     *
     * @return shigansyaCount
     */
    public Long getShigansyaCount() {
        // Long, not long: a row with no count set returns null, not 0. Arithmetic on it needs a
        // null check first.
        return shigansyaCount;
    }
    /**
     *
     * @param shigansyaCount shigansyaCount
     */
    public void setShigansyaCount(Long shigansyaCount) {
        this.shigansyaCount = shigansyaCount;
    }
    /**
     *
     * @return gokakuCount
     */
    public Long getGokakuCount() {
        // Same null rule as the applicant count. A pass rate computed from the two also has to
        // handle a zero applicant count.
        return gokakuCount;
    }
    /**
     *
     * @param gokakuCount gokakuCount
     */
    public void setGokakuCount(Long gokakuCount) {
        this.gokakuCount = gokakuCount;
    }
    /**
     *
     * @return sumSA
     */
    public BigDecimal getSumSA() {
        // The sum fields are BigDecimal and start as null. BigDecimal.add on a null field or
        // argument throws NullPointerException, so totals across rows must treat null as zero
        // themselves.
        return sumSA;
    }
    /**
     *
     * @param sumSA sumSA
     */
    public void setSumSA(BigDecimal sumSA) {
        this.sumSA = sumSA;
    }
    /**
     *
     * @return sumA
     */
    public BigDecimal getSumA() {
        return sumA;
    }
    /**
     *
     * @param sumA sumA
     */
    public void setSumA(BigDecimal sumA) {
        this.sumA = sumA;
    }
    /**
     *
     * @return sumB
     */
    public BigDecimal getSumB() {
        return sumB;
    }
    /**
     *
     * @param sumB sumB
     */
    public void setSumB(BigDecimal sumB) {
        this.sumB = sumB;
    }
    /**
     *
     * @return sumC
     */
    public BigDecimal getSumC() {
        return sumC;
    }
    /**
     *
     * @param sumC sumC
     */
    public void setSumC(BigDecimal sumC) {
        this.sumC = sumC;
    }
    /**
     *
     * @return sumD
     */
    public BigDecimal getSumD() {
        return sumD;
    }
    /**
     *
     * @param sumD sumD
     */
    public void setSumD(BigDecimal sumD) {
        this.sumD = sumD;
    }

    /**
     *
     * @return sumNintei
     */
    public BigDecimal getSumNintei() {
        return sumNintei;
    }
    /**
     *
     * @param sumNintei sumNintei
     */
    public void setSumNintei(BigDecimal sumNintei) {
        this.sumNintei = sumNintei;
    }
    /**
     *
     * @return gpatotal
     */
    public BigDecimal getGpatotal() {
        // Null when no GPA was set. BigDecimal keeps the scale it was given, so a value is shown
        // with whatever number of decimal places it was set with.
        return gpatotal;
    }
    /**
     *
     * @param gpatotal gpatotal
     */
    public void setGpatotal(BigDecimal gpatotal) {
        this.gpatotal = gpatotal;
    }

    /**
     *
     * @return syusynen
     */
    public Integer getSyusynen() {
        // Integer, so null when no graduation year was set.
        return syusynen;
    }
    /**
     *
     * @param syusynen syusynen
     */
    public void setSyusynen(Integer syusynen) {
        this.syusynen = syusynen;
    }

    /**
     * kignam and sgsnam follow the same rule as the other text fields: null until set, stored
     * unchanged.
     */
    public String getKignam() {
        return kignam;
    }
    public void setKignam(String kignam) {
        this.kignam = kignam;
    }

    public String getSgsnam() {
        return sgsnam;
    }
    public void setSgsnam(String sgsnam) {
        this.sgsnam = sgsnam;
    }
}
