/*
 * Holds one notification address row for the enrollment inquiry, which GknoSyjrDAO.findTsjysList
 * returns and GknoSyjrResponse keeps in its tsjysList; it takes every field of Jyusy and adds only
 * the address type code.
 */
package com.belnonex.campus.system.gakno.gkno.syjr.bean;

import com.belnonex.campus.domain.entity.Jyusy;

import java.io.Serializable;

/**
 * 就学照会／通知住所Response
 */
public class GknoSyjrTsjysResponse extends Jyusy implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2495721033394106177L;

    /** 住所種別コード */
    private String jyusyucd;

    /**
     * 住所種別コード
     * 
     * @return jyusyucd 住所種別コード
     */
    public String getJyusyucd() {
        return jyusyucd;
    }

    /**
     * 住所種別コード
     * 
     * @param jyusyucd 住所種別コード
     */
    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }
}
