/*
 * Carries search conditions for a lookup: a staff name string and a list of role codes, held in a
 * Serializable bean that callers fill through its setters.
 */
package com.belnonex.campus.domain.kengn.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FindYwctgListRequest implements Serializable  {

    private static final long serialVersionUID = 8674698441750549671L;
    
    /**
     * 教職員氏名検索条件(漢字)
     */
    private String ctkgsykn;
    
    /**
     * 役割コードList
     */
    private List<String> yakuwacdList;
    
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
     * 役割コードListを取得します。
     * 
     * @return 役割コードList
     */
    public List<String> getYakuwacdList() {
        // Creates an empty list on first read, so this never returns null; the held list itself is
        // returned, so adding to it changes the request.
        if (yakuwacdList == null) {
            yakuwacdList = new ArrayList<String>();
        }
        return yakuwacdList;
    }
    
    /**
     * 役割コードListを設定します。
     * 
     * @param yakuwacdList 役割コードList
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        // Storing null is allowed; the next get then replaces it with a new empty list.
        this.yakuwacdList = yakuwacdList;
    }

}
