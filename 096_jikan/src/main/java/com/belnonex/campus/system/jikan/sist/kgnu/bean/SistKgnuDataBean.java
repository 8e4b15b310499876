/*
 * Holds one row of the authority settings list: a Key, a change flag, a deleted flag, a message, a
 * list of SistKgnuAuthorityDataBean, one SistKgnuAllowTimeTermDataBean and one
 * SistKgnuEffectiveTermDataBean. The authority list and the allow-time bean are created empty on
 * first read, so callers can fill them without null checks, while the effective-term bean stays
 * null until set. SistKgnuAppService returns these rows in lists and in maps keyed by Key, and
 * storeDataBeanList takes them back.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.bean;

import com.belnonex.campus.domain.common.jikan.util.Key;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SistKgnuDataBean implements Serializable {

    // -----------------------------------------------------------------------------------------
    // Constants
    // -----------------------------------------------------------------------------------------
    private static final long serialVersionUID = 4705528524327746659L;

    // -----------------------------------------------------------------------------------------
    // Properties
    // -----------------------------------------------------------------------------------------
    /** キーを保持 */
    private Key key;

    /** チェックボックス */
    private boolean changeFlag;

    /** 削除フラグ */
    private boolean deletedFlag;

    /** 表示メッセージ */
    private String message;

    /** 権限設定 */
    private List<SistKgnuAuthorityDataBean> authorityDataBeanList;

    /** 期限設定 */
    private SistKgnuAllowTimeTermDataBean allowTimeTermDataBean;

    /** 有効期限設定 */
    private SistKgnuEffectiveTermDataBean effectiveTermDataBean;

    // -----------------------------------------------------------------------------------------
    // Methods
    // -----------------------------------------------------------------------------------------

    /**
     * @return key
     */
    public Key getKey() {
        return key;
    }

    /**
     * @param key セットする key
     */
    public void setKey(Key key) {
        this.key = key;
    }

    /**
     * @return changeFlag
     */
    public boolean isChangeFlag() {
        // Both flags are primitive booleans, so they start false until their setters change them.
        return changeFlag;
    }

    /**
     * @param changeFlag セットする changeFlag
     */
    public void setChangeFlag(boolean changeFlag) {
        this.changeFlag = changeFlag;
    }

    /**
     * @return deletedFlag
     */
    public boolean isDeletedFlag() {
        return deletedFlag;
    }

    /**
     * @param deletedFlag セットする deletedFlag
     */
    public void setDeletedFlag(boolean deletedFlag) {
        this.deletedFlag = deletedFlag;
    }

    /**
     * @return message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message セットする message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return authorityDataBeanList
     */
    public List<SistKgnuAuthorityDataBean> getAuthorityDataBeanList() {
        // Creates the list on first read, so this getter never returns null, even after
        // setAuthorityDataBeanList(null); it returns the stored list itself, so additions through
        // it change this bean.
        if (authorityDataBeanList == null) {
            authorityDataBeanList = new ArrayList<>();
        }
        return authorityDataBeanList;
    }

    /**
     * @param authorityDataBeanList セットする authorityDataBeanList
     */
    public void setAuthorityDataBeanList(List<SistKgnuAuthorityDataBean> authorityDataBeanList) {
        this.authorityDataBeanList = authorityDataBeanList;
    }

    /**
     * @return allowTimeTermDataBean
     */
    public SistKgnuAllowTimeTermDataBean getAllowTimeTermDataBean() {
        // Creates the allow-time bean on first read in the same way; the new bean has a null
        // jgydyscd, and its lists start empty when first read.
        if (allowTimeTermDataBean == null) {
            allowTimeTermDataBean = new SistKgnuAllowTimeTermDataBean();
        }
        return allowTimeTermDataBean;
    }

    /**
     * @param allowTimeTermDataBean セットする allowTimeTermDataBean
     */
    public void setAllowTimeTermDataBean(SistKgnuAllowTimeTermDataBean allowTimeTermDataBean) {
        this.allowTimeTermDataBean = allowTimeTermDataBean;
    }

    /**
     * @return effectiveTermDataBean
     */
    public SistKgnuEffectiveTermDataBean getEffectiveTermDataBean() {
        // Unlike the two getters above, this returns the field as is, so it can be null and
        // callers must check before use.
        return effectiveTermDataBean;
    }

    /**
     * @param effectiveTermDataBean セットする effectiveTermDataBean
     */
    public void setEffectiveTermDataBean(SistKgnuEffectiveTermDataBean effectiveTermDataBean) {
        this.effectiveTermDataBean = effectiveTermDataBean;
    }
}
