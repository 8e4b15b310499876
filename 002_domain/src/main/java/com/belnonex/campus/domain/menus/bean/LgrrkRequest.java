/*
 * Holds the person ID for searching login records in LgrrkDAOImpl.findLgrrkList, where
 * setProperties binds :kojinId from getKojinId; logoutdy is not named in that query.
 */
package com.belnonex.campus.domain.menus.bean;

import java.io.Serializable;
import java.util.Date;

public class LgrrkRequest implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 8863206195497238083L;

    private Integer kojinId;

    public Integer getKojinId() {
        return kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    private Date logoutdy;

    /**
     * ゲッター
     * @return logoutdy
     */
    public Date getLogoutdy() {
        return logoutdy;
    }

    /**
     * セッター
     * @param logoutdy logoutdy
     */
    public void setLogoutdy(Date logoutdy) {
        this.logoutdy = logoutdy;
    }
}
