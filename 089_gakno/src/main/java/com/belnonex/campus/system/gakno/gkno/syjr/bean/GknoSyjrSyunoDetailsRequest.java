package com.belnonex.campus.system.gakno.gkno.syjr.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 就学照会／収納明細Request
 */
public class GknoSyjrSyunoDetailsRequest implements Serializable, ParamSettable {

    /** serialVersionUID */
    private static final long serialVersionUID = -4517832097362900319L;

    /** 徴収科目コード */
    private String cyokkrcd;

    /** 徴収単位コード */
    private String cytanicd;

    /** 対象区分 */
    private String taisyokn;

    /** 対象ＩＤ */
    private Integer taisyId;

    /** 徴収年度 */
    private Integer cyosynen;

    /** 徴収時期コード */
    private String cysykicd;

    /** 徴収パターン種別コード */
    private String cyptsbcd;

    /** 徴収種別区分 */
    private String cyosyukn;

    /** 履歴番号 */
    private Integer cyorrkno;

    /** 区分値パラメータ */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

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
     * 徴収種別区分
     * 
     * @return cyosyukn 徴収種別区分
     */
    public String getCyosyukn() {
        return cyosyukn;
    }

    /**
     * 徴収種別区分
     * 
     * @param cyosyukn 徴収種別区分
     */
    public void setCyosyukn(String cyosyukn) {
        this.cyosyukn = cyosyukn;
    }

    /**
     * 履歴番号
     * 
     * @return cyorrkno 履歴番号
     */
    public Integer getCyorrkno() {
        return cyorrkno;
    }

    /**
     * 履歴番号
     * 
     * @param cyorrkno 履歴番号
     */
    public void setCyorrkno(Integer cyorrkno) {
        this.cyorrkno = cyorrkno;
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
