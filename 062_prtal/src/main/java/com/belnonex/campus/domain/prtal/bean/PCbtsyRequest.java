/*
 * Holds a cabinet code and a list of personal IDs as one serializable request bean; both are plain
 * properties with no defaults, so the list stays null until set and is returned as stored.
 */
package com.belnonex.campus.domain.prtal.bean;

import java.io.Serializable;
import java.util.List;

//　キャビネット情報のパラメタ情報設定
public class PCbtsyRequest implements Serializable {

    private static final long serialVersionUID = 3704255684549681623L;

    // キャビネットコード
    private String cabnetcd;
    // 個人ID情報List
    private List<Integer> kojinIdList;

    public String getCabnetcd() {
        return cabnetcd;
    }

    public void setCabnetcd(String cabnetcd) {
        this.cabnetcd = cabnetcd;
    }

    public List<Integer> getKojinIdList() {
        return kojinIdList;
    }

    public void setKojinIdList(List<Integer> kojinIdList) {
        this.kojinIdList = kojinIdList;
    }

}
