/*
 * Result of SptkGkruUploadAppService.upload and SptkGkruBatch.getResponse, holding a batchId and a
 * list of SptkGkruTaisyoResponse rows. The list starts empty, but setTaisyoresList stores whatever
 * it receives, null included; batchId is 0 until set.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SptkGkruUploadResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long              serialVersionUID = -2880047380016349569L;

    private List<SptkGkruTaisyoResponse> taisyoresList = new ArrayList<SptkGkruTaisyoResponse>();

    private long                           batchId;

    public long getBatchId() {
        return batchId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    public List<SptkGkruTaisyoResponse> getTaisyoresList() {
        return taisyoresList;
    }

    public void setTaisyoresList(List<SptkGkruTaisyoResponse> taisyoresList) {
        this.taisyoresList = taisyoresList;
    }
}
