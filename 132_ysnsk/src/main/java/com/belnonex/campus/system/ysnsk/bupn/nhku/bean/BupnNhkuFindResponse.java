/*
 * Holds one row of the parts delivery-inspection list. It adds a case name, a delivery place and a
 * case-status string to the application fields inherited from HSinseInfoResponse, and it is the
 * element type of the lists that findSinseList returns.
 */
package com.belnonex.campus.system.ysnsk.bupn.nhku.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;

import java.io.Serializable;

/**
 * 部品納品検収一覧
 */
public class BupnNhkuFindResponse extends HSinseInfoResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4221060150573947560L;

    /**
     * 案件名
     */
    private String knynamc;

    /**
     * 納入場所
     */
    private String noujyokn;


    /**
     * 検収案件状況
     */
    private String kenjyokn;

    /**
     * getKnynamc
     * @return knynamc
     */
    public String getKnynamc() {
        // Returns the stored reference as it is, which is null until setKnynamc has been called.
        return knynamc;
    }

    /**
     * setKnynamc
     * @param knynamc
     */
    public void setKnynamc(String knynamc) {
        // Accepts null, and applies no check or trimming.
        this.knynamc = knynamc;
    }

    /**
     * getNoujyokn
     * @return noujyokn
     */
    public String getNoujyokn() {
        return noujyokn;
    }

    /**
     * setNoujyokn
     * @param noujyokn
     */
    public void setNoujyokn(String noujyokn) {
        this.noujyokn = noujyokn;
    }

    /**
     * getKenjyokn
     * @return kenjyokn
     */
    public String getKenjyokn() {
        return kenjyokn;
    }

    /**
     * setKenjyokn
     * @param kenjyokn
     */
    public void setKenjyokn(String kenjyokn) {
        this.kenjyokn = kenjyokn;
    }
}
