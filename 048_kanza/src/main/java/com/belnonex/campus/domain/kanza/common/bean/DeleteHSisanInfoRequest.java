package com.belnonex.campus.domain.kanza.common.bean;

import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;

import java.io.Serializable;

/**
 * 資産情報削除論理リクエスト
 */
public class DeleteHSisanInfoRequest implements Serializable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** hSisan */
    private HSisan hSisan;

    /** hSsnid */
    private HSsnid hSsnid;

    /**
     * @return hSisan
     */
    public HSisan getHSisan() {
        return hSisan;
    }

    /**
     * @param hSisan hSisan
     */
    public void setHSisan(HSisan hSisan) {
        this.hSisan = hSisan;
    }

    /**
     * @return hSsnid
     */
    public HSsnid getHSsnid() {
        return hSsnid;
    }

    /**
     * @param hSsnid hSsnid
     */
    public void setHSsnid(HSsnid hSsnid) {
        this.hSsnid = hSsnid;
    }

}
