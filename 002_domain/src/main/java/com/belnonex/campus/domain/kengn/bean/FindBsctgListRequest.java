/*
 * Carries search conditions for a lookup: a staff name string and a list of affiliation codes,
 * held in a Serializable bean that callers fill through its setters.
 */
package com.belnonex.campus.domain.kengn.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FindBsctgListRequest implements Serializable  {

    private static final long serialVersionUID = -6112035900789444942L;
    
    /**
     * 教職員氏名検索条件(漢字)
     */
    private String ctkgsykn;
    
    /**
     * 所属コードList
     */
    private List<String> sybsycdList;
    
    /**
     * 教職員氏名検索条件(漢字)を取得します。
     * 
     * @return 教職員氏名検索条件(漢字)
     */
    public String getCtkgsykn() {
        return ctkgsykn;
    }
    
    /**
     * 教職員氏名検索条件(漢字)を設定します。
     * 
     * @param ctkgsykn 教職員氏名検索条件(漢字)
     */
    public void setCtkgsykn(String ctkgsykn) {
        this.ctkgsykn = ctkgsykn;
    }
    
    /**
     * 所属コードListを取得します。
     * 
     * @return 所属コードList
     */
    public List<String> getSybsycdList() {
        // Creates an empty list on first read, so this never returns null; the held list itself is
        // returned, so adding to it changes the request.
        if (sybsycdList == null) {
            sybsycdList = new ArrayList<String>();
        }
        return sybsycdList;
    }
    
    /**
     * 所属コードListを設定します。
     * 
     * @param sybsycdList 所属コードList
     */
    public void setSybsycdList(List<String> sybsycdList) {
        // Storing null is allowed; the next get then replaces it with a new empty list.
        this.sybsycdList = sybsycdList;
    }

}
