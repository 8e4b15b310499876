/*
 * Response bean that pairs one Date with one String. The Date goes through HJObjectUtil.getClone
 * on set and get, while the String is stored and returned as given.
 */
package com.belnonex.campus.domain.gakno.common.bean;

import com.belnonex.campus.domain.hojin.common.util.HJObjectUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * 債権単位納付情報の取得 レスポンスクラス
 *
 */
public class FindMaxSyrrkInfoResponse implements Serializable {

    /**
     * This value is the same as in FindMaxNyukindySyunoudyResponse and must stay fixed for
     * serialized forms to remain readable.
     */
    private static final long serialVersionUID = -314863266919844780L;

    private Date syunoudy;

    private String koznamR;

    public Date getSyunoudy() {
        return HJObjectUtil.getClone(syunoudy);
    }

    public void setSyunoudy(Date syunoudy) {
        this.syunoudy = HJObjectUtil.getClone(syunoudy);
    }

    public String getKoznamR() {
        return koznamR;
    }

    public void setKoznamR(String koznamR) {
        this.koznamR = koznamR;
    }

}
