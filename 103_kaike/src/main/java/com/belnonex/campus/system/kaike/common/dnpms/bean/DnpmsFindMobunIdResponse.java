/*
 * Response of DnpmsAppService.findMobunId: unkamkcd and bumoncd at the top level beside a list of
 * domain FindMobunIdResponse entries.
 */
package com.belnonex.campus.system.kaike.common.dnpms.bean;

import com.belnonex.campus.domain.kaike.common.bean.FindMobunIdResponse;

import java.io.Serializable;
import java.util.List;

public class DnpmsFindMobunIdResponse implements Serializable {
    private static final long serialVersionUID = 5947878717466713203L;

    private String unkamkcd;

    private String bumoncd;

    /**
     * Holds the reference given to setResponseList without copying it. It stays null until set, so
     * check it before iterating.
     */
    private List<FindMobunIdResponse> responseList;

    public String getUnkamkcd() {
        return unkamkcd;
    }

    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    public String getBumoncd() {
        return bumoncd;
    }

    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    public List<FindMobunIdResponse> getResponseList() {
        return responseList;
    }

    public void setResponseList(List<FindMobunIdResponse> responseList) {
        this.responseList = responseList;
    }

}
