package com.belnonex.campus.system.gakno.gkno.cyku.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 徴収金登録処理／徴収パターン明細Request
 */
public class GknoCykuCptmsRequest implements Serializable, ParamSettable {

    /** serialVersionUID */
    private static final long serialVersionUID = -4528158850110282677L;

    /** 徴収パターン種別コード */
    private String cyptsbcd;

    /** 徴収パターンコード */
    private String cyoptncd;

    /** 徴収科目コード */
    private String cyokkrcd;

    /** 徴収単位コード */
    private String cytanicd;

    /** 徴収時期コード */
    private String cysykicd;

    /** 徴収年度 */
    private Integer cyosynen;

    /** 学期区分 */
    private String semekikn;

    /** 対象区分 */
    private String taisyokn;

    /** 対象ＩＤ */
    private Integer taisyId;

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

    /** 入学年度 */
    private Integer nygkstnd;

    /** 入学年次 */
    private Integer nyugknen;

    /** 入学学期区分 */
    private String ngksemkn;

    /** 学年コード */
    private String gradeCd;

    /** 入学学年コード */
    private String ngkgrdcd;

    /** 徴収連絡コード有無 */
    private boolean hasCyorencd;

    /** 徴収連絡コード */
    private String cyorencd;

    /** 区分値パラメータ */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 徴収パターン種別コード
     * 
     * @return cyptsbcd 徴収パターン種別コード
     */
    public String getCyptsbcd() {
        return cyptsbcd;
    }

    /**
     * 徴収パターン種別コード
     * 
     * @param cyptsbcd 徴収パターン種別コード
     */
    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

    /**
     * 徴収パターンコード
     * 
     * @return cyoptncd 徴収パターンコード
     */
    public String getCyoptncd() {
        return cyoptncd;
    }

    /**
     * 徴収パターンコード
     * 
     * @param cyoptncd 徴収パターンコード
     */
    public void setCyoptncd(String cyoptncd) {
        this.cyoptncd = cyoptncd;
    }

    /**
     * 徴収科目コード
     * 
     * @return cyokkrcd 徴収科目コード
     */
    public String getCyokkrcd() {
        return cyokkrcd;
    }

    /**
     * 徴収科目コード
     * 
     * @param cyokkrcd 徴収科目コード
     */
    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    /**
     * 徴収単位コード
     * 
     * @return cytanicd 徴収単位コード
     */
    public String getCytanicd() {
        return cytanicd;
    }

    /**
     * 徴収単位コード
     * 
     * @param cytanicd 徴収単位コード
     */
    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * 徴収時期コード
     * 
     * @return cysykicd 徴収時期コード
     */
    public String getCysykicd() {
        return cysykicd;
    }

    /**
     * 徴収時期コード
     * 
     * @param cysykicd 徴収時期コード
     */
    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /**
     * 徴収年度
     * 
     * @return cyosynen 徴収年度
     */
    public Integer getCyosynen() {
        return cyosynen;
    }

    /**
     * 徴収年度
     * 
     * @param cyosynen 徴収年度
     */
    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    /**
     * 学期区分
     * 
     * @return semekikn 学期区分
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 学期区分
     * 
     * @param semekikn 学期区分
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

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
     * 入学年度
     * 
     * @return nygkstnd 入学年度
     */
    public Integer getNygkstnd() {
        return nygkstnd;
    }

    /**
     * 入学年度
     * 
     * @param nygkstnd 入学年度
     */
    public void setNygkstnd(Integer nygkstnd) {
        this.nygkstnd = nygkstnd;
    }

    /**
     * 入学年次
     * 
     * @return nyugknen 入学年次
     */
    public Integer getNyugknen() {
        return nyugknen;
    }

    /**
     * 入学年次
     * 
     * @param nyugknen 入学年次
     */
    public void setNyugknen(Integer nyugknen) {
        this.nyugknen = nyugknen;
    }

    /**
     * 入学学期区分
     * 
     * @return ngksemkn 入学学期区分
     */
    public String getNgksemkn() {
        return ngksemkn;
    }

    /**
     * 入学学期区分
     * 
     * @param ngksemkn 入学学期区分
     */
    public void setNgksemkn(String ngksemkn) {
        this.ngksemkn = ngksemkn;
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
     * 徴収連絡コード有無
     * 
     * @return hasCyorencd 徴収連絡コード有無
     */
    public boolean isHasCyorencd() {
        return hasCyorencd;
    }

    /**
     * 徴収連絡コード有無
     * 
     * @param hasCyorencd 徴収連絡コード有無
     */
    public void setHasCyorencd(boolean hasCyorencd) {
        this.hasCyorencd = hasCyorencd;
    }

    /**
     * 徴収連絡コード
     * 
     * @return cyorencd 徴収連絡コード
     */
    public String getCyorencd() {
        return cyorencd;
    }

    /**
     * 徴収連絡コード
     * 
     * @param cyorencd 徴収連絡コード
     */
    public void setCyorencd(String cyorencd) {
        this.cyorencd = cyorencd;
    }

    /**
     * 区分値パラメータ
     * 
     * @return kubun 区分値パラメータ
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }
}
