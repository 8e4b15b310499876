package com.belnonex.campus.system.hojin.common.bean;

import com.belnonex.campus.domain.hojin.common.bean.AbstractAuthorityRequest;

import java.io.Serializable;

/**
 * 対象者所属情報入力用Request .
 */
public class HojnTaisySzkDtlRequest extends AbstractAuthorityRequest
        implements Serializable {

    /** 設置コード */
    public static final String SETTICD = "setti_cd";
    /** 所属1コード */
    public static final String SYOZKCD1 = "syozkcd1";
    /** 所属2コード */
    public static final String SYOZKCD2 = "syozkcd2";
    /** 所属3コード */
    public static final String SYOZKCD3 = "syozkcd3";
    /** 所属4コード */
    public static final String SYOZKCD4 = "syozkcd4";
    /** 所属5コード */
    public static final String SYOZKCD5 = "syozkcd5";

    /** BK 比較条件 フィールド名：設置コード */
    public static final String BK_SETTICD = "setti_cd";
    /** BK 比較条件 フィールド名：所属コード */
    public static final String BK_SYOZKCD1 = "syozkcd1";
    /** BK 比較条件 フィールド名：所属コード */
    public static final String BK_SYOZKCD2 = "syozkcd2";
    /** BK 比較条件 フィールド名：所属コード */
    public static final String BK_SYOZKCD3 = "syozkcd3";
    /** BK 比較条件 フィールド名：所属コード */
    public static final String BK_SYOZKCD4 = "syozkcd4";
    /** BK 比較条件 フィールド名：所属コード */
    public static final String BK_SYOZKCD5 = "syozkcd5";
    /** BK 比較条件 フィールド名：学年コード */
    public static final String BK_GRADECD = "grade_cd";
    /** BK 比較条件 フィールド名：入学年度 */
    public static final String BK_NYUGKNEN = "nyugknen";
    /** BK 比較条件 フィールド名：ngksemkn */
    public static final String BK_NGKSEMKN = "ngksemkn";
    /** BK 比較条件 フィールド名：ngkgrdcd */
    public static final String BK_NGKGRDCD = "ngkgrdcd";

    /** ST 比較条件 フィールド名：設置コード */
    public static final String ST_SETTICD = "setti_cd";
    /** ST 比較条件 フィールド名：所属コード */
    public static final String ST_SYOZKCD1 = "syozkcd1";
    /** ST 比較条件 フィールド名：所属コード */
    public static final String ST_SYOZKCD2 = "syozkcd2";
    /** ST 比較条件 フィールド名：所属コード */
    public static final String ST_SYOZKCD3 = "syozkcd3";
    /** ST 比較条件 フィールド名：所属コード */
    public static final String ST_SYOZKCD4 = "syozkcd4";
    /** ST 比較条件 フィールド名：所属コード */
    public static final String ST_SYOZKCD5 = "syozkcd5";
    /** ST 比較条件 フィールド名：学年コード */
    public static final String ST_GRADECD = "grade_cd";
    /** ST 比較条件 フィールド名：入学年度 */
    public static final String ST_NYUGKNEN = "nyugknen";
    /** ST 比較条件 フィールド名：ngksemkn */
    public static final String ST_NGKSEMKN = "ngksemkn";
    /** ST 比較条件 フィールド名：ngkgrdcd */
    public static final String ST_NGKGRDCD = "ngkgrdcd";

    /** PK 比較条件 フィールド名：設置コード */
    public static final String PK_SETTICD = "setti_cd";
    /** PK 比較条件 フィールド名：所属コード */
    public static final String PK_SYOZKCD1 = "syozkcd1";
    /** PK 比較条件 フィールド名：所属コード */
    public static final String PK_SYOZKCD2 = "syozkcd2";
    /** PK 比較条件 フィールド名：所属コード */
    public static final String PK_SYOZKCD3 = "syozkcd3";
    /** PK 比較条件 フィールド名：所属コード */
    public static final String PK_SYOZKCD4 = "syozkcd4";
    /** PK 比較条件 フィールド名：所属コード */
    public static final String PK_SYOZKCD5 = "syozkcd5";
    /** PK 比較条件 フィールド名：学年コード */
    public static final String PK_GRADECD = "grade_cd";
    /** PK 比較条件 フィールド名：入学年度 */
    public static final String PK_NYUGKNEN = "nyugknen";
    /** PK 比較条件 フィールド名：ngksemkn */
    public static final String PK_NGKSEMKN = "ngksemkn";
    /** PK 比較条件 フィールド名：nygkstnd */
    public static final String PK_NYGKSTND = "nygkstnd";
    /** PK 比較条件 フィールド名：ngkgrdcd */
    public static final String PK_NGKGRDCD = "ngkgrdcd";
    /** PK 比較条件 フィールド名：判定コード */
    public static final String PK_HANTEICD = "hanteicd";
    /** PK 比較条件 フィールド名：手続コード */
    public static final String PK_TETUZKCD = "tetuzkcd";

    /**
     * serialVersionUID: long .
     */
    private static final long serialVersionUID = -4113089429272004030L;
    /** 取得条件、比較条件設定用フィールド：設置コード. */
    private String settiCd;
    /** 比較条件設定用フィールド：所属コード1. */
    private String syozkcd1;
    /** 比較条件設定用フィールド：所属コード2. */
    private String syozkcd2;
    /** 比較条件設定用フィールド：所属コード3. */
    private String syozkcd3;
    /** 比較条件設定用フィールド：所属コード4. */
    private String syozkcd4;
    /** 比較条件設定用フィールド：所属コード5. */
    private String syozkcd5;
    /** 比較条件設定用フィールド：学年コード. */
    private String gradeCd;
    /** 比較条件設定用フィールド：入学年度. */
    private Integer nyugknen;
    /** 比較条件設定用フィールド：学年コード. */
    private String gradecd;
    /** 比較条件設定用フィールド：学年区分. */
    private String gaknenkn;
    /** 比較条件設定用フィールド：hanistkn. */
    private String hanistkn;
    /** 比較条件設定用フィールド：ngksemkn. */
    private String ngksemkn;
    /** 比較条件設定用フィールド：nygkstnd. */
    private Integer nygkstnd;
    /** 比較条件設定用フィールド：gaksyucd. */
    private String gaksyucd;
    /** 比較条件設定用フィールド：gakseikn. */
    private String gakseikn;
    /** 比較条件設定用フィールド：在籍区分. */
    private String[] zaisekkns;
    /** 比較条件設定用フィールド：非在籍区分. */
    private String[] hizaisekkns;
    /** 比較条件設定用フィールド：saisynen. */
    private Integer saisynen;
    /** 比較条件設定用フィールド：判定コード. */
    private String hanteicd;
    /** 手続コード. */
    private String tetuzkcd;
    /** sedgrpcd. */
    private String sedgrpcd;
    /** nyusedcd. */
    private String nyusedcd;
    /** グループコード. */
    private String groupCd;
    /** グループ年度. */
    private Integer groupnnd;
    /** グループ学期. */
    private String groupsmk;
    /** グループコード（移行元）. */
    private String mappingFromGroupCd;
    /** グループ年度（移行元）. */
    private Integer mappingFromGroupnnd;
    /** グループ学期（移行元）. */
    private String mappingFromGroupsmk;

    /**
     * @return setticd
     */
    public String getSettiCd() {
        // The BK_, ST_ and PK_ constants repeat the same field-name strings, and only the PK_ set
        // adds nygkstnd, hanteicd and tetuzkcd. Each constant is its own literal, so changing one
        // value does not change the others.
        return settiCd;
    }

    /**
     * @param settiCd
     *        セットするsetticd
     */
    public void setSettiCd(String settiCd) {
        // The constant for this value is "setti_cd", which differs from the bean property name
        // settiCd, so the constant cannot stand in for the property name in bean access.
        this.settiCd = settiCd;
    }

    /**
     * @return syozkcd1
     */
    public String getSyozkcd1() {
        // syozkcd1 to syozkcd5 are five independent levels. Nothing here requires a lower level to
        // be empty when a higher one is, or the reverse.
        return syozkcd1;
    }

    /**
     * @param syozkcd1
     *        セットするsyozkcd1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * @return syozkcd2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * @param syozkcd2
     *        セットするsyozkcd2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * @return syozkcd3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * @param syozkcd3
     *        セットするsyozkcd3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * @return syozkcd4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * @param syozkcd4
     *        セットするsyozkcd4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * @return syozkcd5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * @param syozkcd5
     *        セットするsyozkcd5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * @return gradeCd
     */
    public String getGradeCd() {
        // gradeCd and gradecd are two separate properties with their own fields, so setting one
        // never changes the other. The constant string "grade_cd" matches neither property name.
        return gradeCd;
    }

    /**
     * @param gradeCd
     *        セットするgradeCd
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * @return nyugknen
     */
    public Integer getNyugknen() {
        // Year values such as nyugknen, nygkstnd, saisynen and groupnnd are Integer, so null stays
        // distinct from 0.
        return nyugknen;
    }

    /**
     * @param nyugknen
     *        セットするnyugknen
     */
    public void setNyugknen(Integer nyugknen) {
        this.nyugknen = nyugknen;
    }

    /**
     * @return gradecd
     */
    public String getGradecd() {
        // This is a different property from gradeCd even though both carry the same comment,
        // because the names differ in case.
        return gradecd;
    }

    /**
     * @param gradecd
     *        セットするgradecd
     */
    public void setGradecd(String gradecd) {
        this.gradecd = gradecd;
    }

    /**
     * @return gaknenkn
     */
    public String getGaknenkn() {
        return gaknenkn;
    }

    /**
     * @param gaknenkn
     *        セットするgaknenkn
     */
    public void setGaknenkn(String gaknenkn) {
        this.gaknenkn = gaknenkn;
    }

    /**
     * @return hanistkn
     */
    public String getHanistkn() {
        return hanistkn;
    }

    /**
     * @param hanistkn
     *        セットするhanistkn
     */
    public void setHanistkn(String hanistkn) {
        this.hanistkn = hanistkn;
    }

    /**
     * @return ngksemkn
     */
    public String getNgksemkn() {
        return ngksemkn;
    }

    /**
     * @param ngksemkn
     *        セットするngksemkn
     */
    public void setNgksemkn(String ngksemkn) {
        this.ngksemkn = ngksemkn;
    }

    /**
     * @return nygkstnd
     */
    public Integer getNygkstnd() {
        return nygkstnd;
    }

    /**
     * @param nygkstnd
     *        セットするnygkstnd
     */
    public void setNygkstnd(Integer nygkstnd) {
        this.nygkstnd = nygkstnd;
    }

    /**
     * @return gaksyucd
     */
    public String getGaksyucd() {
        return gaksyucd;
    }

    /**
     * @param gaksyucd
     *        セットするgaksyucd
     */
    public void setGaksyucd(String gaksyucd) {
        this.gaksyucd = gaksyucd;
    }

    /**
     * @return gakseikn
     */
    public String getGakseikn() {
        return gakseikn;
    }

    /**
     * @param gakseikn
     *        セットするgakseikn
     */
    public void setGakseikn(String gakseikn) {
        this.gakseikn = gakseikn;
    }

    /**
     * @return zaisekkns
     */
    public String[] getZaisekkns() {
        // The arrays are held by reference: the getter returns the same array that was set, so
        // edits made by either side are shared. A null array and an empty array stay distinct.
        return zaisekkns;
    }

    /**
     * @param zaisekkns
     *        セットするzaisekkns
     */
    public void setZaisekkns(String[] zaisekkns) {
        this.zaisekkns = zaisekkns;
    }

    /**
     * @return hizaisekkns
     */
    public String[] getHizaisekkns() {
        // hizaisekkns is a separate array from zaisekkns, and nothing here stops the two from
        // holding the same value.
        return hizaisekkns;
    }

    /**
     * @param hizaisekkns
     *        セットするhizaisekkns
     */
    public void setHizaisekkns(String[] hizaisekkns) {
        this.hizaisekkns = hizaisekkns;
    }

    /**
     * @return saisynen
     */
    public Integer getSaisynen() {
        return saisynen;
    }

    /**
     * @param saisynen
     *        セットするsaisynen
     */
    public void setSaisynen(Integer saisynen) {
        this.saisynen = saisynen;
    }

    /**
     * @return hanteicd
     */
    public String getHanteicd() {
        return hanteicd;
    }

    /**
     * @param hanteicd
     *        セットするhanteicd
     */
    public void setHanteicd(String hanteicd) {
        this.hanteicd = hanteicd;
    }

    /**
     * @return tetuzkcd
     */
    public String getTetuzkcd() {
        // tetuzkcd and hanteicd have PK_ name constants but no BK_ or ST_ ones.
        return tetuzkcd;
    }

    /**
     * @param tetuzkcd
     *        セットするtetuzkcd
     */
    public void setTetuzkcd(String tetuzkcd) {
        this.tetuzkcd = tetuzkcd;
    }

    /**
     * @return sedgrpcd
     */
    public String getSedgrpcd() {
        return sedgrpcd;
    }

    /**
     * @param nsdgrpcd
     *        セットするsedgrpcd.
     */
    public void setSedgrpcd(String nsdgrpcd) {
        // The parameter nsdgrpcd is stored into sedgrpcd. The bean property name is sedgrpcd,
        // which comes from the getter and setter names.
        this.sedgrpcd = nsdgrpcd;
    }

    /**
     * @return nyusedcd.
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * @param nyusedcd
     *        セットするnyusedcd.
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * @return groupCd グループコード
     */
    public String getGroupCd() {
        // groupCd, groupnnd and groupsmk are three separate fields. Nothing ties them together, so
        // a group can be only partly set.
        return groupCd;
    }

    /**
     * @param groupCd
     *        セットするgroupCd グループコード.
     */
    public void setGroupCd(String groupCd) {
        this.groupCd = groupCd;
    }

    /**
     * @return groupnnd グループ年度
     */
    public Integer getGroupnnd() {
        return groupnnd;
    }

    /**
     * @param groupnnd
     *        セットするgroupnnd グループ年度.
     */
    public void setGroupnnd(Integer groupnnd) {
        this.groupnnd = groupnnd;
    }

    /**
     * @return groupsmk グループ学期
     */
    public String getGroupsmk() {
        return groupsmk;
    }

    /**
     * @param groupsmk
     *        セットするgroupsmk グループ学期.
     */
    public void setGroupsmk(String groupsmk) {
        this.groupsmk = groupsmk;
    }

    /**
     * @return mappingFromGroupCd グループコード（移行元）
     */
    public String getMappingFromGroupCd() {
        // The mappingFrom fields hold the code, year and term of the source group (移行元). They are
        // independent of the group fields above and of each other.
        return mappingFromGroupCd;
    }

    /**
     * @param mappingFromGroupCd
     *                mappingFromGroupCdを設定します.
     */
    public void setMappingFromGroupCd(String mappingFromGroupCd) {
        this.mappingFromGroupCd = mappingFromGroupCd;
    }

    /**
     * @return mappingFromGroupnnd グループ年度（移行元）
     */
    public Integer getMappingFromGroupnnd() {
        return mappingFromGroupnnd;
    }

    /**
     * @param mappingFromGroupnnd
     *                mappingFromGroupnndを設定します.
     */
    public void setMappingFromGroupnnd(Integer mappingFromGroupnnd) {
        this.mappingFromGroupnnd = mappingFromGroupnnd;
    }

    /**
     * @return mappingFromGroupsmk グループ学期（移行元）
     */
    public String getMappingFromGroupsmk() {
        return mappingFromGroupsmk;
    }

    /**
     * @param mappingFromGroupsmk
     *                mappingFromGroupsmkを設定します.
     */
    public void setMappingFromGroupsmk(String mappingFromGroupsmk) {
        this.mappingFromGroupsmk = mappingFromGroupsmk;
    }

}
