package com.belnonex.campus.system.gakno.gkno.bnop.bean;

import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;

import java.io.Serializable;
import java.util.Date;

/**
 * 分納請求書のレスポンスBean
 */
public class GknoBnopResponse implements Serializable, BreakNameResponse {
    
    /** シリアライズ用 */
    private static final long serialVersionUID = -4107720678238329844L;
    
    /** 対象ID */
    private Integer taisyId;
    
    /** 対象番号 */
    private String taisyono;
    
    /** 氏名カナ　*/
    private String shimeiC;
    
    /** 徴収単位CD　*/
    private String cytanicd;
    
    /** 徴収期CD　*/
    private String cysykicd;
    
    /** 分納回数 */
    private String bnoenocd;

    /** 分納理由 */
    private String bnenriyu;
    
    /** 出力期限日 */
    private Date syukgndy;
    
    /** 分納金額 */
    private Long bunnoyen;
    
    /** 分納累計金額 */
    private Long bunnoyenRui;
    
    /** 収納済金額 */
    private Long syunoyenSum;
    
    /** 設置コード*/
    private String settiCd;
    
    /** 所属コード１ */
    private String  syozkcd1;
    /** 所属コード２ */
    private String  syozkcd2;
    /** 所属コード３ */
    private String  syozkcd3;
    /** 所属コード４ */
    private String  syozkcd4;
    /** 所属コード５ */
    private String  syozkcd5;

    /** 課程コード */
    private String  gradeCd;
    
    /** 入学時期 年 */
    private Integer nyugknen;
    
    /** 入学時期 学期 */
    private String ngksemkn;
    
    /** 入学時期 学年 */
    private String ngkgrdcd;
    
    /**
     * 対象IDを取得します。
     * 
     * @return 対象ID
     */
    public Integer getTaisyId() {
        // This is a boxed Integer that stays null until it is set. Unboxing it before it is filled
        // throws NullPointerException.
        return taisyId;
    }

    /**
     * 対象IDを設定します。
     *
     * @param taisyId
     *      対象ID
     */
    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    /**
     * 対象番号を取得します。
     * 
     * @return 対象番号
     */
    public String getTaisyono() {
        return taisyono;
    }

    /**
     * 対象番号を設定します。
     *
     * @param taisyono
     *      対象番号
     */
    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }

    /**
     * 氏名カナを取得します。
     * 
     * @return 氏名カナ
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名カナを設定します。
     *
     * @param shimeiC
     *      氏名カナ
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 徴収単位CDを取得します。
     * 
     * @return 徴収単位CD
     */
    public String getCytanicd() {
        return cytanicd;
    }

    /**
     * 徴収単位CDを設定します。
     *
     * @param cytanicd
     *      徴収単位CD
     */
    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * 徴収期CDを取得します。
     * 
     * @return 徴収期CD
     */
    public String getCysykicd() {
        return cysykicd;
    }

    /**
     * 徴収期CDを設定します。
     *
     * @param cysykicd
     *      徴収期CD
     */
    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /**
     * 分納回数を取得します。
     * 
     * @return 分納回数
     */
    public String getBnoenocd() {
        return bnoenocd;
    }

    /**
     * 分納回数を設定します。
     *
     * @param bnoenocd
     *      分納回数
     */
    public void setBnoenocd(String bnoenocd) {
        this.bnoenocd = bnoenocd;
    }

    /**
     * 分納理由を取得します。
     * 
     * @return 分納理由
     */
    public String getBnenriyu() {
        return bnenriyu;
    }

    /**
     * 分納理由を設定します。
     *
     * @param bnenriyu
     *      分納理由
     */
    public void setBnenriyu(String bnenriyu) {
        this.bnenriyu = bnenriyu;
    }

    /**
     * 出力期限日を取得します。
     * 
     * @return 出力期限日
     */
    public Date getSyukgndy() {
        // The Date object is stored and returned by reference. Changes to it outside this bean
        // change this bean's value.
        return syukgndy;
    }

    /**
     * 出力期限日を設定します。
     *
     * @param syukgndy
     *      出力期限日
     */
    public void setSyukgndy(Date syukgndy) {
        this.syukgndy = syukgndy;
    }

    /**
     * 分納金額を取得します。
     * 
     * @return 分納金額
     */
    public Long getBunnoyen() {
        // Amounts are boxed Long values and are null when not set. Arithmetic such as
        // getBunnoyenRui() - getSyunoyenSum() throws NullPointerException if either is null. With
        // 30000 and 10000 it gives 20000.
        return bunnoyen;
    }

    /**
     * 分納金額を設定します。
     *
     * @param bunnoyen
     *      分納金額
     */
    public void setBunnoyen(Long bunnoyen) {
        this.bunnoyen = bunnoyen;
    }

    /**
     * 分納累計金額を取得します。
     * 
     * @return 分納累計金額
     */
    public Long getBunnoyenRui() {
        // This cumulative amount is stored as given. Nothing here derives it from bunnoyen or
        // checks it against that value.
        return bunnoyenRui;
    }

    /**
     * 分納累計金額を設定します。
     *
     * @param bunnoyenRui
     *      分納累計金額
     */
    public void setBunnoyenRui(Long bunnoyenRui) {
        this.bunnoyenRui = bunnoyenRui;
    }

    /**
     * 収納済金額を取得します。
     * 
     * @return 収納済金額
     */
    public Long getSyunoyenSum() {
        // This is set independently of the other amounts. Nothing here checks that it stays within
        // bunnoyenRui.
        return syunoyenSum;
    }

    /**
     * 収納済金額を設定します。
     *
     * @param syunoyenSum
     *      収納済金額
     */
    public void setSyunoyenSum(Long syunoyenSum) {
        this.syunoyenSum = syunoyenSum;
    }

    /**
     * 所属コード１を取得します。
     * 
     * @return 所属コード１
     */
    public String getSyozkcd1() {
        // The five 所属コード fields are independent strings. Setting one never fills or clears the
        // others.
        return syozkcd1;
    }

    /**
     * 所属コード１を設定します。
     *
     * @param syozkcd1
     *      所属コード１
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属コード２を取得します。
     * 
     * @return 所属コード２
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属コード２を設定します。
     *
     * @param syozkcd2
     *      所属コード２
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属コード３を取得します。
     * 
     * @return 所属コード３
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属コード３を設定します。
     *
     * @param syozkcd3
     *      所属コード３
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属コード４を取得します。
     * 
     * @return 所属コード４
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属コード４を設定します。
     *
     * @param syozkcd4
     *      所属コード４
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属コード５を取得します。
     * 
     * @return 所属コード５
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属コード５を設定します。
     *
     * @param syozkcd5
     *      所属コード５
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 設置コードを取得します。
     * 
     * @return settiCd 設置コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置コードを設定します。
     *
     * @param settiCd
     *      設置コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    
    /**
     * 課程コードを取得します。
     * 
     * @return gradeCd 課程コード
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * 課程コードを設定します。
     *
     * @param gradeCd
     *      課程コード
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * 入学時期 年を取得します。
     * 
     * @return 入学時期 年
     */
    public Integer getNyugknen() {
        // The entry period is split into year, term and grade fields. Each may be null on its own,
        // and nothing here combines them into one value.
        return nyugknen;
    }

    /**
     * 入学時期 年を設定します。
     *
     * @param nyugknen
     *      入学時期 年
     */
    public void setNyugknen(Integer nyugknen) {
        this.nyugknen = nyugknen;
    }

    /**
     * 入学時期 学期を取得します。
     * 
     * @return 入学時期 学期
     */
    public String getNgksemkn() {
        return ngksemkn;
    }

    /**
     * 入学時期 学期を設定します。
     *
     * @param ngksemkn
     *      入学時期 学期
     */
    public void setNgksemkn(String ngksemkn) {
        this.ngksemkn = ngksemkn;
    }

    /**
     * 入学時期 学年を取得します。
     * 
     * @return 入学時期 学年
     */
    public String getNgkgrdcd() {
        return ngkgrdcd;
    }

    /**
     * 入学時期 学年を設定します。
     *
     * @param ngkgrdcd
     *      入学時期 学年
     */
    public void setNgkgrdcd(String ngkgrdcd) {
        this.ngkgrdcd = ngkgrdcd;
    }




}
