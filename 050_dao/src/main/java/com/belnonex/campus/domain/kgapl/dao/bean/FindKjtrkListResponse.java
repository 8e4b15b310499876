package com.belnonex.campus.domain.kgapl.dao.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of the list returned by KjtrkDAO.findKjtrkList. The first four fields together form the
 * job-offer key (company code, office number, year, sequence number), with the same property names
 * as SKjtrkPK.
 */
public class FindKjtrkListResponse implements Serializable {
    /**
     * Changing this value stops earlier serialized instances from being read back.
     */
    private static final long serialVersionUID = -6352170504506164481L;

    /** 求人PK::企業コード */
    private String kigyoucd;

    /** 求人PK::事業所番号 */
    private String jigyonum;

    /** 求人PK::求人年 */
    private Integer kyujinen;

    /** 求人PK::求人SEQ番号 */
    private Integer kyuseqno;

    /** 申請日 */
    private Date kapplydy;

    /** 見込者提出期限FROM */
    private Date obokknF;

    /** 見込者提出期限TO */
    private Date obokknT;

    /** 調査年度 */
    private String ksinsakn;

    /**
     * 企業コードを返す。
     * 
     * @return 企業コード
     */
    public String getKigyoucd() {
        return kigyoucd;
    }

    /**
     * 企業コードを設定する。
     * 
     * @param kigyoucd 企業コード
     */
    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    /**
     * 事業所番号を返す。
     * 
     * @return 事業所番号
     */
    public String getJigyonum() {
        return jigyonum;
    }

    /**
     * 事業所番号を設定する。
     * 
     * @param jigyonum 事業所番号
     */
    public void setJigyonum(String jigyonum) {
        this.jigyonum = jigyonum;
    }

    /**
     * 求人年を返す。
     * 
     * @return 求人年
     */
    public Integer getKyujinen() {
        return kyujinen;
    }

    /**
     * 求人年を設定する。
     * 
     * @param kyujinen 求人年
     */
    public void setKyujinen(Integer kyujinen) {
        this.kyujinen = kyujinen;
    }

    /**
     * 求人SEQ番号を返す。
     * 
     * @return 求人SEQ番号
     */
    public Integer getKyuseqno() {
        // Distinguishes job offers with the same company, office and year; new values come from
        // KjtrkDAO.getNewKyuseqNo.
        return kyuseqno;
    }

    /**
     * 求人SEQ番号を設定する。
     * 
     * @param kyuseqno 求人SEQ番号
     */
    public void setKyuseqno(Integer kyuseqno) {
        this.kyuseqno = kyuseqno;
    }

    /**
     * 申請日を返す。
     * 
     * @return 申請日
     */
    public Date getKapplydy() {
        return kapplydy;
    }

    /**
     * 申請日を設定する。
     * 
     * @param kapplydy 申請日
     */
    public void setKapplydy(Date kapplydy) {
        this.kapplydy = kapplydy;
    }

    /**
     * 見込者提出期限FROMを返す。
     * 
     * @return 見込者提出期限FROM
     */
    public Date getObokknF() {
        return obokknF;
    }

    /**
     * 見込者提出期限FROMを設定する。
     * 
     * @param obokknF 見込者提出期限FROM
     */
    public void setObokknF(Date obokknF) {
        this.obokknF = obokknF;
    }

    /**
     * 見込者提出期限TOを返す。
     * 
     * @return 見込者提出期限TO
     */
    public Date getObokknT() {
        return obokknT;
    }

    /**
     * 見込者提出期限TOを設定する。
     * 
     * @param obokknT 見込者提出期限TO
     */
    public void setObokknT(Date obokknT) {
        this.obokknT = obokknT;
    }

    /**
     * 調査年度を返す。
     * 
     * @return 調査年度
     */
    public String getKsinsakn() {
        return ksinsakn;
    }

    /**
     * 調査年度を設定する。
     * 
     * @param ksinsakn 調査年度
     */
    public void setKsinsakn(String ksinsakn) {
        this.ksinsakn = ksinsakn;
    }

}
