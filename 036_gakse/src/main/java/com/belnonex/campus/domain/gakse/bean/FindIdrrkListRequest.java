package com.belnonex.campus.domain.gakse.bean;

import com.belnonex.campus.framework.util.StringUtil;

import java.util.Date;

/**
 * 異動履歴検索リクエストクラス。
 */
public class FindIdrrkListRequest extends FindGakseListRequest {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** 学生ID */
    private Integer gakseId;

    /** 異動コード配列 */
    private String[] idocds = new String[] {};

    /** 審議区分 */
    private String singiKn;

    /** 異動日From */
    private Date idodyFrom;

    /** 異動日To */
    private Date idodyTo;

    /** 承認日From */
    private Date syonindyFrom;

    /** 承認日To */
    private Date syonindyTo;

    /** 申請日From */
    private Date sinseidyFrom;

    /** 申請日To */
    private Date sinseidyTo;

    /**
     * @return the gakseId
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * @param gakseId the gakseId to set
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * @return the idocds
     */
    public String[] getIdocds() {
        return idocds;
    }

    /**
     * @param idocds the idocds to set
     */
    public void setIdocds(String[] idocds) {
        this.idocds = idocds;
    }

    /**
     * @return the idocd (異動コード配列が1件の場合のその異動コード)
     */
    public String getIdocd() {
        if (idocds == null || idocds.length != 1) {
            return "";
        }
        return idocds[0];
    }

    /**
     * @param idocd 異動コード(単一選択)。異動コード配列の条件にする
     */
    public void setIdocd(String idocd) {
        if (StringUtil.isEmpty(idocd)) {
            idocds = new String[] {};
        } else {
            idocds = new String[] {idocd};
        }
    }

    /**
     * @return the singiKn
     */
    public String getSingiKn() {
        return singiKn;
    }

    /**
     * @param singiKn the singiKn to set
     */
    public void setSingiKn(String singiKn) {
        this.singiKn = singiKn;
    }

    /**
     * @return the idodyFrom
     */
    public Date getIdodyFrom() {
        return idodyFrom;
    }

    /**
     * @param idodyFrom the idodyFrom to set
     */
    public void setIdodyFrom(Date idodyFrom) {
        this.idodyFrom = idodyFrom;
    }

    /**
     * @return the idodyTo
     */
    public Date getIdodyTo() {
        return idodyTo;
    }

    /**
     * @param idodyTo the idodyTo to set
     */
    public void setIdodyTo(Date idodyTo) {
        this.idodyTo = idodyTo;
    }

    /**
     * @return the syonindyFrom
     */
    public Date getSyonindyFrom() {
        return syonindyFrom;
    }

    /**
     * @param syonindyFrom the syonindyFrom to set
     */
    public void setSyonindyFrom(Date syonindyFrom) {
        this.syonindyFrom = syonindyFrom;
    }

    /**
     * @return the syonindyTo
     */
    public Date getSyonindyTo() {
        return syonindyTo;
    }

    /**
     * @param syonindyTo the syonindyTo to set
     */
    public void setSyonindyTo(Date syonindyTo) {
        this.syonindyTo = syonindyTo;
    }

    /**
     * @return the sinseidyFrom
     */
    public Date getSinseidyFrom() {
        return sinseidyFrom;
    }

    /**
     * @param sinseidyFrom the sinseidyFrom to set
     */
    public void setSinseidyFrom(Date sinseidyFrom) {
        this.sinseidyFrom = sinseidyFrom;
    }

    /**
     * @return the sinseidyTo
     */
    public Date getSinseidyTo() {
        return sinseidyTo;
    }

    /**
     * @param sinseidyTo the sinseidyTo to set
     */
    public void setSinseidyTo(Date sinseidyTo) {
        this.sinseidyTo = sinseidyTo;
    }
}
