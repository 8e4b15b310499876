package com.belnonex.campus.system.jkcmn.kojn.ktuu.bean;

import com.belnonex.campus.domain.JKnbt;
import com.belnonex.campus.domain.JSkptn;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 通勤手段ResponseBean
 * 
 */
public class TsukinSyudanJSkptnResponse implements Serializable {

    /**
     * Keep this value unless the serialized form changes incompatibly, or earlier serialized
     * instances will no longer deserialize.
     */
    private static final long serialVersionUID = -1841868207355820434L;

    /** JSkptnリスト（更新対象） */
    private List<JSkptn> jtknspList;
    /** JKnbtリスト（更新対象） */
    private List<JKnbt> jknbtList = new ArrayList<JKnbt>();

    /** JSkptn登録リスト */
    private List<JSkptn> jtknspCreateList = new ArrayList<JSkptn>();
    /** JSkptn削除リスト */
    private List<JSkptn> jtknspDeleteList = new ArrayList<JSkptn>();

    /** JKnbt登録リスト */
    private List<JKnbt> jknbtCreateList = new ArrayList<JKnbt>();
    /** JKnbt削除リスト */
    private List<JKnbt> jknbtDeleteList = new ArrayList<JKnbt>();

    /** 
     * @return Returns the jtknspList.
     */
    public List<JSkptn> getJtknspList() {
        // Unlike the other five lists, this one has no initializer, so it returns null until
        // setJtknspList is called.
        return jtknspList;
    }

    /** 
     * @param jtknspList The jtknspList to set.
     */
    public void setJtknspList(List<JSkptn> jtknspList) {
        this.jtknspList = jtknspList;
    }

    /** 
     * @return Returns the jknbtList.
     */
    public List<JKnbt> getJKnbtList() {
        // Returns the live field rather than a copy, so changes made by the caller show up in this
        // bean.
        return jknbtList;
    }

    /** 
     * @param jknbtList The jknbtList to set.
     */
    public void setJKnbtList(List<JKnbt> jknbtList) {
        // Stores the given reference as is. Passing null makes getJKnbtList return null despite
        // the field's initial empty list.
        this.jknbtList = jknbtList;
    }

    /**
     * @return Returns the jtknspCreateList.
     */
    public List<JSkptn> getJtknspCreateList() {
        return jtknspCreateList;
    }

    /**
     * @param jtknspCreateList The jtknspCreateList to set.
     */
    public void setJtknspCreateList(List<JSkptn> jtknspCreateList) {
        this.jtknspCreateList = jtknspCreateList;
    }

    /**
     * @return Returns the jtknspDeleteList.
     */
    public List<JSkptn> getJtknspDeleteList() {
        return jtknspDeleteList;
    }

    /**
     * @param jtknspDeleteList The jtknspDeleteList to set.
     */
    public void setJtknspDeleteList(List<JSkptn> jtknspDeleteList) {
        this.jtknspDeleteList = jtknspDeleteList;
    }

    /**
     * @return Returns the jknbtCreateList.
     */
    public List<JKnbt> getJknbtCreateList() {
        return jknbtCreateList;
    }

    /**
     * @param jknbtCreateList The jknbtCreateList to set.
     */
    public void setJknbtCreateList(List<JKnbt> jknbtCreateList) {
        this.jknbtCreateList = jknbtCreateList;
    }

    /**
     * @return Returns the jknbtDeleteList.
     */
    public List<JKnbt> getJknbtDeleteList() {
        return jknbtDeleteList;
    }

    /**
     * @param jknbtDeleteList The jknbtDeleteList to set.
     */
    public void setJknbtDeleteList(List<JKnbt> jknbtDeleteList) {
        this.jknbtDeleteList = jknbtDeleteList;
    }

}
