/*
 * Pairs an HKjkoz with an HKinyu and is the result type of KouzaInfoAppService.findKouzaInfo and
 * findKouzaInfoList. Unlike KojinKouzaInfoResponse, it has no JShrai field.
 */
package com.belnonex.campus.system.kyuyo.common.bean;

import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.entity.HKjkoz;

import java.io.Serializable;

/**
 * 口座コード情報の情報クラスです。
 *
 */
public class KouzaInfoResponse implements Serializable {

    private static final long serialVersionUID = 2561467504635250929L;

    private HKjkoz hkjkoz;

    private HKinyu hkinyu;

    /**
     * Takes HKjkoz first, then HKinyu; both references are stored as given.
     */
    public KouzaInfoResponse(HKjkoz hkjkoz,HKinyu hkinyu) {
        this.hkjkoz = hkjkoz;
        this.hkinyu = hkinyu;
    }

    public KouzaInfoResponse() {
    }

    public HKjkoz getHkjkoz() {
        return hkjkoz;
    }

    public void setHkjkoz(HKjkoz hkjkoz) {
        this.hkjkoz = hkjkoz;
    }

    public HKinyu getHkinyu() {
        return hkinyu;
    }

    public void setHkinyu(HKinyu hkinyu) {
        this.hkinyu = hkinyu;
    }
}
