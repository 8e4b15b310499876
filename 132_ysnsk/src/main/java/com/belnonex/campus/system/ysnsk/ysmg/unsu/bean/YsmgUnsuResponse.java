/*
 * Holds the result of the initial lookup: a list of YsmgUnsuSnukmkResponse rows and one HSinki
 * entity, both null until set through the setters.
 */
package com.belnonex.campus.system.ysnsk.ysmg.unsu.bean;

import com.belnonex.campus.domain.entity.HSinki;

import java.io.Serializable;
import java.util.List;

public class YsmgUnsuResponse  implements Serializable{
    
    private static final long serialVersionUID = 947338950619386872L;
    /** 科目リスト.*/
    private List<YsmgUnsuSnukmkResponse> hSnukmkList;
    
    private HSinki hSinki;

    public List<YsmgUnsuSnukmkResponse> getHSnukmkList() {
        return hSnukmkList;
    }

    public void setHSnukmkList(List<YsmgUnsuSnukmkResponse> hSnukmkList) {
        this.hSnukmkList = hSnukmkList;
    }

    public HSinki gethSinki() {
        return hSinki;
    }

    public void sethSinki(HSinki hSinki) {
        this.hSinki = hSinki;
    }
}
