/*
 * Carries the result of KanzSisanAppService.calcHSykykData: a list of HSykyk rows and a single
 * Integer, both null until their setters run.
 */
package com.belnonex.campus.domain.kanza.common.bean;

import com.belnonex.campus.domain.entity.HSykyk;

import java.io.Serializable;
import java.util.List;

/**
 * 資産償却計算実行結果
 */
public class CalcHSykykDataResponse implements Serializable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** hsykykList */
    private List<HSykyk> hsykykList;

    /** syurynen */
    private Integer syurynen;

    /**
     * @return hsykykList
     */
    public List<HSykyk> getHsykykList() {
        return hsykykList;
    }

    /**
     * @param hsykykList hsykykList
     */
    public void setHsykykList(List<HSykyk> hsykykList) {
        // Stores the caller's list reference itself, so later changes to that list show through
        // getHsykykList.
        this.hsykykList = hsykykList;
    }

    /**
     * @return syurynen
     */
    public Integer getSyurynen() {
        return syurynen;
    }

    /**
     * @param syurynen syurynen
     */
    public void setSyurynen(Integer syurynen) {
        this.syurynen = syurynen;
    }

}
