/*
 * Extends SSinki with flat gakseId and skbseqno accessors that read and write the fields of its
 * composite SSinkiPK key. Every accessor first attaches an empty SSinkiPK when none is present, so
 * none of them fails on a bean whose key was never set.
 */
package com.belnonex.campus.system.syusy.sinr.kibu.bean;

import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.domain.SSinkiPK;

public class SinrKibuSinkiResponse extends SSinki {

    private static final long serialVersionUID = 2702917473996231028L;

    /**
     * @return the gakseId
     */
    public Integer getGakseId() {
        // Even this getter mutates the bean: afterwards getComp_id() is no longer null, and the
        // unset field reads as null.
        if (getComp_id() == null) {
            setComp_id(new SSinkiPK());
        }
        return getComp_id().getGakseId();
    }
    /**
     * @param gakseId the gakseId to set
     */
    public void setGakseId(Integer gakseId) {
        if (getComp_id() == null) {
            setComp_id(new SSinkiPK());
        }
        getComp_id().setGakseId(gakseId);
    }
    /**
     * @return the skbseqno
     */
    public Integer getSkbseqno() {
        if (getComp_id() == null) {
            setComp_id(new SSinkiPK());
        }
        return getComp_id().getSkbseqno();
    }
    /**
     * @param skbseqno the skbseqno to set
     */
    public void setSkbseqno(Integer skbseqno) {
        if (getComp_id() == null) {
            setComp_id(new SSinkiPK());
        }
        getComp_id().setSkbseqno(skbseqno);
    }
}
