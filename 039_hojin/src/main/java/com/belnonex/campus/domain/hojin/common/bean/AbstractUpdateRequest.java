/*
 * Abstract serializable base for update requests, carrying updatskn and the updating user's id
 * (updatuid); both stay null until their setters are called.
 */
package com.belnonex.campus.domain.hojin.common.bean;

import java.io.Serializable;

/**
 * 更新系処理全般に用いる情報の抽象クラスです。
 *
 */
public abstract class AbstractUpdateRequest implements Serializable{

    /** SerialVersionUID */
    private static final long serialVersionUID = 5848104605807761862L;

    private String updatskn;

    private String updatuid;

    /**
     * @return updatskn
     */
    public String getUpdatskn() {
        return updatskn;
    }

    /**
     * @param updatskn セットする updatskn
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * @return 更新ユーザ
     */
    public String getUpdatuid() {
        // Returns updatuid unchanged; nothing here fills it in, so callers must set it before it
        // is read.
        return updatuid;
    }

    /**
     * @param updatuid セットする updatuid
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

}
