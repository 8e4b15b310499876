package com.belnonex.campus.system.jkcmn.kojn.ktuu.bean;

import com.belnonex.campus.domain.JKnbt;
import com.belnonex.campus.domain.JTknsp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 通勤手段ResponseBean
 * 
 */
public class TsukinSyudanJTknspResponse implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized with the current one.
     */
    private static final long serialVersionUID = -1841868207355820434L;

    /** JTknspリスト（更新対象） */
    private List<JTknsp> jtknspList;
    /** JKnbtリスト（更新対象） */
    private List<JKnbt> jknbtList = new ArrayList<JKnbt>();

    /** JTknsp登録リスト */
    private List<JTknsp> jtknspCreateList = new ArrayList<JTknsp>();
    /** JTknsp削除リスト */
    private List<JTknsp> jtknspDeleteList = new ArrayList<JTknsp>();

    /** JKnbt登録リスト */
    private List<JKnbt> jknbtCreateList = new ArrayList<JKnbt>();
    /** JKnbt削除リスト */
    private List<JKnbt> jknbtDeleteList = new ArrayList<JKnbt>();

    /** 
     * @return Returns the jtknspList.
     */
    public List<JTknsp> getJtknspList() {
        // This list alone starts out null, because it has no initializer. The other five start as
        // empty ArrayLists.
        return jtknspList;
    }

    /** 
     * @param jtknspList The jtknspList to set.
     */
    public void setJtknspList(List<JTknsp> jtknspList) {
        this.jtknspList = jtknspList;
    }

    /** 
     * @return Returns the jknbtList.
     */
    public List<JKnbt> getJKnbtList() {
        // Hands back the stored list itself, so callers that add or remove entries modify this
        // response directly.
        return jknbtList;
    }

    /** 
     * @param jknbtList The jknbtList to set.
     */
    public void setJKnbtList(List<JKnbt> jknbtList) {
        // Keeps the caller's reference without copying. A null argument replaces the initial empty
        // list with null.
        this.jknbtList = jknbtList;
    }

    /**
     * @return Returns the jtknspCreateList.
     */
    public List<JTknsp> getJtknspCreateList() {
        return jtknspCreateList;
    }

    /**
     * @param jtknspCreateList The jtknspCreateList to set.
     */
    public void setJtknspCreateList(List<JTknsp> jtknspCreateList) {
        this.jtknspCreateList = jtknspCreateList;
    }

    /**
     * @return Returns the jtknspDeleteList.
     */
    public List<JTknsp> getJtknspDeleteList() {
        return jtknspDeleteList;
    }

    /**
     * @param jtknspDeleteList The jtknspDeleteList to set.
     */
    public void setJtknspDeleteList(List<JTknsp> jtknspDeleteList) {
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
