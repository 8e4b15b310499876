package com.belnonex.campus.system.gakno.common.help.tsyf.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.system.hojin.common.bean.HojnTaisyBaseInfoRequest;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 支援制度一覧（F6）の検索条件
 */
public class HelpTsyfRequest extends HojnTaisyBaseInfoRequest implements Serializable, Pagable {

    /** serialVersionUID */
    private static final long serialVersionUID = 4560168354747045039L;

    /** 調整科目コード */
    private String cyokkrcd;

    /** 調整単位コード */
    private String cytanicd;

    /** 調整処理年度 */
    private Integer cyosynen;

    /** 調整処理開始区分 */
    private String cysykicd;

    /** 締め切り */
    private String semekikn;

    /** 入学状況コード */
    private String nonyjkkn;

    /** 入学処理区分 */
    private String nonysykn;

    /** 調整種別コード */
    private String cyosyukn;

    /** グループ判定基本区分 */
    private String gmptsbcd;

    /** 未納入金額 */
    private BigDecimal minouyen;

    /** 最大処理件数 */
    private Integer maxResults;

    /** 先頭行 */
    private Integer firstResult;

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
     * 調整処理年度
     * 
     * @return cyosynen 調整処理年度
     */
    public Integer getCyosynen() {
        return cyosynen;
    }

    /**
     * 調整処理年度
     * 
     * @param cyosynen 調整処理年度
     */
    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    /**
     * 調整処理開始区分
     * 
     * @return cysykicd 調整処理開始区分
     */
    public String getCysykicd() {
        return cysykicd;
    }

    /**
     * 調整処理開始区分
     * 
     * @param cysykicd 調整処理開始区分
     */
    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /**
     * 締め切り
     * 
     * @return semekikn 締め切り
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 締め切り
     * 
     * @param semekikn 締め切り
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 入学状況コード
     * 
     * @return nonyjkkn 入学状況コード
     */
    public String getNonyjkkn() {
        return nonyjkkn;
    }

    /**
     * 入学状況コード
     * 
     * @param nonyjkkn 入学状況コード
     */
    public void setNonyjkkn(String nonyjkkn) {
        this.nonyjkkn = nonyjkkn;
    }

    /**
     * 入学処理区分
     * 
     * @return nonysykn 入学処理区分
     */
    public String getNonysykn() {
        return nonysykn;
    }

    /**
     * 入学処理区分
     * 
     * @param nonysykn 入学処理区分
     */
    public void setNonysykn(String nonysykn) {
        this.nonysykn = nonysykn;
    }

    /**
     * 調整種別コード
     * 
     * @return cyosyukn 調整種別コード
     */
    public String getCyosyukn() {
        return cyosyukn;
    }

    /**
     * 調整種別コード
     * 
     * @param cyosyukn 調整種別コード
     */
    public void setCyosyukn(String cyosyukn) {
        this.cyosyukn = cyosyukn;
    }

    /**
     * グループ判定基本区分
     * 
     * @return gmptsbcd グループ判定基本区分
     */
    public String getGmptsbcd() {
        return gmptsbcd;
    }

    /**
     * グループ判定基本区分
     * 
     * @param gmptsbcd グループ判定基本区分
     */
    public void setGmptsbcd(String gmptsbcd) {
        this.gmptsbcd = gmptsbcd;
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

    /**
     * 最大処理件数
     * 
     * @return maxResults 最大処理件数
     */
    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最大処理件数
     * 
     * @param maxResults 最大処理件数
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 先頭行
     * 
     * @return firstResult 先頭行
     */
    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 先頭行
     * 
     * @param firstResult 先頭行
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
}
