package com.belnonex.campus.system.gakno.common.help.tsyf.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 支援制度一覧（F6）の検索結果
 */
public class HelpTsyfResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -4175141651546364046L;

    /** 対象区分 */
    private String taisyokn;

    /** 対象ＩＤ */
    private Integer taisyId;

    /** 対象番号 */
    private String taisyono;

    /** 氏名 */
    private String shimeiC;

    /** 氏名カナ */
    private String shimeiK;

    /** 保証人氏名 */
    private String kyonamC;

    /** 保証人氏名カナ */
    private String kyonamK;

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

    /** 在籍区分 */
    private String zaisekkn;

    /** 学年コード */
    private String gradeCd;

    /** 手続コード */
    private String tetuzkcd;

    /** 入学学年コード */
    private String ngkgrdcd;

    /** 調整科目コード */
    private String cyokkrcd;

    /** 調整単位コード */
    private String cytanicd;

    /** 調整単位名称 */
    private String cytnamR;

    /** 未納入金額 */
    private BigDecimal minouyen;

    /**
     * 対象区分
     * 
     * @return taisyokn 対象区分
     */
    public String getTaisyokn() {
        return taisyokn;
    }

    /**
     * 対象区分
     * 
     * @param taisyokn 対象区分
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * 対象ＩＤ
     * 
     * @return taisyId 対象ＩＤ
     */
    public Integer getTaisyId() {
        return taisyId;
    }

    /**
     * 対象ＩＤ
     * 
     * @param taisyId 対象ＩＤ
     */
    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    /**
     * 対象番号
     * 
     * @return taisyono 対象番号
     */
    public String getTaisyono() {
        return taisyono;
    }

    /**
     * 対象番号
     * 
     * @param taisyono 対象番号
     */
    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }

    /**
     * 氏名
     * 
     * @return shimeiC 氏名
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名
     * 
     * @param shimeiC 氏名
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 氏名カナ
     * 
     * @return shimeiK 氏名カナ
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名カナ
     * 
     * @param shimeiK 氏名カナ
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 保証人氏名
     * 
     * @return kyonamC 保証人氏名
     */
    public String getKyonamC() {
        return kyonamC;
    }

    /**
     * 保証人氏名
     * 
     * @param kyonamC 保証人氏名
     */
    public void setKyonamC(String kyonamC) {
        this.kyonamC = kyonamC;
    }

    /**
     * 保証人氏名カナ
     * 
     * @return kyonamK 保証人氏名カナ
     */
    public String getKyonamK() {
        return kyonamK;
    }

    /**
     * 保証人氏名カナ
     * 
     * @param kyonamK 保証人氏名カナ
     */
    public void setKyonamK(String kyonamK) {
        this.kyonamK = kyonamK;
    }

    /**
     * 設置コード
     * 
     * @return settiCd 設置コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置コード
     * 
     * @param settiCd 設置コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 所属コード1
     * 
     * @return syozkcd1 所属コード1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 所属コード1
     * 
     * @param syozkcd1 所属コード1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属コード2
     * 
     * @return syozkcd2 所属コード2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属コード2
     * 
     * @param syozkcd2 所属コード2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属コード3
     * 
     * @return syozkcd3 所属コード3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属コード3
     * 
     * @param syozkcd3 所属コード3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属コード4
     * 
     * @return syozkcd4 所属コード4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属コード4
     * 
     * @param syozkcd4 所属コード4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属コード5
     * 
     * @return syozkcd5 所属コード5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属コード5
     * 
     * @param syozkcd5 所属コード5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 在籍区分
     * 
     * @return zaisekkn 在籍区分
     */
    public String getZaisekkn() {
        return zaisekkn;
    }

    /**
     * 在籍区分
     * 
     * @param zaisekkn 在籍区分
     */
    public void setZaisekkn(String zaisekkn) {
        this.zaisekkn = zaisekkn;
    }

    /**
     * 学年コード
     * 
     * @return gradeCd 学年コード
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * 学年コード
     * 
     * @param gradeCd 学年コード
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * 手続コード
     * 
     * @return tetuzkcd 手続コード
     */
    public String getTetuzkcd() {
        return tetuzkcd;
    }

    /**
     * 手続コード
     * 
     * @param tetuzkcd 手続コード
     */
    public void setTetuzkcd(String tetuzkcd) {
        this.tetuzkcd = tetuzkcd;
    }

    /**
     * 入学学年コード
     * 
     * @return ngkgrdcd 入学学年コード
     */
    public String getNgkgrdcd() {
        return ngkgrdcd;
    }

    /**
     * 入学学年コード
     * 
     * @param ngkgrdcd 入学学年コード
     */
    public void setNgkgrdcd(String ngkgrdcd) {
        this.ngkgrdcd = ngkgrdcd;
    }

    /**
     * 調整科目コード
     * 
     * @return cyokkrcd 調整科目コード
     */
    public String getCyokkrcd() {
        return cyokkrcd;
    }

    /**
     * 調整科目コード
     * 
     * @param cyokkrcd 調整科目コード
     */
    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    /**
     * 調整単位コード
     * 
     * @return cytanicd 調整単位コード
     */
    public String getCytanicd() {
        return cytanicd;
    }

    /**
     * 調整単位コード
     * 
     * @param cytanicd 調整単位コード
     */
    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * 調整単位名称
     * 
     * @return cytnamR 調整単位名称
     */
    public String getCytnamR() {
        return cytnamR;
    }

    /**
     * 調整単位名称
     * 
     * @param cytnamR 調整単位名称
     */
    public void setCytnamR(String cytnamR) {
        this.cytnamR = cytnamR;
    }

    /**
     * 未納入金額
     * 
     * @return minouyen 未納入金額
     */
    public BigDecimal getMinouyen() {
        return minouyen;
    }

    /**
     * 未納入金額
     * 
     * @param minouyen 未納入金額
     */
    public void setMinouyen(BigDecimal minouyen) {
        this.minouyen = minouyen;
    }
}
