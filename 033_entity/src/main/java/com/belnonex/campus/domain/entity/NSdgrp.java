package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * 志望区分グループに関するクラス
 */
public class NSdgrp extends NSdgrpKey {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2093421236344586348L;

    /**
     * 区分グループ名（漢字）
     */
    private String grpnamC;

    /**
     * 区分グループ名（ＲＯＭ）
     */
    private String grpnamR;

    /**
     * 区分グループ名（家庭）
     */
    private String grpnamE;

    /**
     * 更新回数
     */
    private Short updateno;

    /**
     * 作成日時
     */
    private Date createdy;

    /**
     * 更新日時
     */
    private Date updatedy;

    /**
     * 更新端末種別コード
     */
    private String updatskn;

    /**
     * 更新者ＩＤ
     */
    private String updatuid;

    /**
     * @return the grpnamC
     */
    public String getGrpnamC() {
        // The key fields nyusinen and sedgrpcd come from NSdgrpKey. No equals or hashCode is
        // defined in either class, so equal keys do not make equal objects.
        return grpnamC;
    }

    /**
     * @param grpnamC
     *            the grpnamC to set
     */
    public void setGrpnamC(String grpnamC) {
        this.grpnamC = grpnamC;
    }

    /**
     * @return the grpnamR
     */
    public String getGrpnamR() {
        return grpnamR;
    }

    /**
     * @param grpnamR
     *            the grpnamR to set
     */
    public void setGrpnamR(String grpnamR) {
        this.grpnamR = grpnamR;
    }

    /**
     * @return the grpnamE
     */
    public String getGrpnamE() {
        return grpnamE;
    }

    /**
     * @param grpnamE
     *            the grpnamE to set
     */
    public void setGrpnamE(String grpnamE) {
        this.grpnamE = grpnamE;
    }

    /**
     * @return the updateno
     */
    public Short getUpdateno() {
        // Short range is -32768 to 32767, and the value is null until set.
        return updateno;
    }

    /**
     * @param updateno
     *            the updateno to set
     */
    public void setUpdateno(Short updateno) {
        this.updateno = updateno;
    }

    /**
     * @return the createdy
     */
    public Date getCreatedy() {
        // Returns the stored Date, not a copy, so changes through it alter this entity.
        return createdy;
    }

    /**
     * @param createdy
     *            the createdy to set
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * @return the updatedy
     */
    public Date getUpdatedy() {
        return updatedy;
    }

    /**
     * @param updatedy
     *            the updatedy to set
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * @return the updatskn
     */
    public String getUpdatskn() {
        return updatskn;
    }

    /**
     * @param updatskn
     *            the updatskn to set
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * @return the updatuid
     */
    public String getUpdatuid() {
        return updatuid;
    }

    /**
     * @param updatuid
     *            the updatuid to set
     */
    public void setUpdatuid(String updatuid) {
        // There is no rowid field here, unlike Kinou, Knprp, Kojin and Mail.
        this.updatuid = updatuid;
    }
}
