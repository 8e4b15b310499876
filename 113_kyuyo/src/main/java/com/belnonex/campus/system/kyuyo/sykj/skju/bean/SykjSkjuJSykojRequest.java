/*
 * Carries a personal ID and a current-month flag as the search condition for J_SYKOJ, and is the
 * input to SykjSkjuAppService.findJSykojList and SykjSkjuDAO.findSykjSkjuJSykojList.
 */
package com.belnonex.campus.system.kyuyo.sykj.skju.bean;

import java.io.Serializable;

/**
 * J_SYKOJ検索のリクエストBeanになります。
 *
 */
public class SykjSkjuJSykojRequest implements Serializable {
    private static final long serialVersionUID = -5487539041476188353L;
    /*
     * 個人ID
     */
    private Integer kojinId;
    /*
     * 当月フラグ
     */
    private boolean tougetuFlg;

    /**
     * @return kojinId 個人ID
     */
    public Integer getKojinId() {
        return this.kojinId;
    }

    /**
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * @return tougetuFlg 当月フラグ
     */
    public boolean isTougetuFlg() {
        // The flag is a primitive, so it reads false until set, while kojinId stays null until
        // set.
        return this.tougetuFlg;
    }

    /**
     * @param tougetuFlg 当月フラグ
     */
    public void setTougetuFlg(boolean tougetuFlg) {
        this.tougetuFlg = tougetuFlg;
    }

}
