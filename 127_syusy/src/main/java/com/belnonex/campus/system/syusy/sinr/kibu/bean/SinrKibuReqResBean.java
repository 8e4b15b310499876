/*
 * Carries SSinki data between the service and the Swing panels: both entry panels cast their
 * response to this type and map its sinki into their fields, and createSinki and deleteSinki take
 * it as input.
 */
package com.belnonex.campus.system.syusy.sinr.kibu.bean;

import com.belnonex.campus.domain.SSinki;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SinrKibuReqResBean implements Serializable {

    private static final long serialVersionUID = 430843159077484163L;

    /**
     * Starts as an empty list, not null, until setSinkiList replaces it.
     */
    private List<SSinki> sinkiList = new ArrayList<SSinki>();
    private SSinki sinki;
    private Integer gakseId;

    public List<SSinki> getSinkiList() {
        return sinkiList;
    }

    public void setSinkiList(List<SSinki> sinkiList) {
        this.sinkiList = sinkiList;
    }

    public SSinki getSinki() {
        return sinki;
    }

    public void setSinki(SSinki sinki) {
        this.sinki = sinki;
    }

    public Integer getGakseId() {
        return gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }
}
