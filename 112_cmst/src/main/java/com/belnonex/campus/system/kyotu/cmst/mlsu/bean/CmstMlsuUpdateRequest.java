/*
 * Holds one mail record plus two sets of mail-tag relations, one set to add and one to remove, in
 * a serializable request; both createMail and updateMail in the app service take this type.
 */
package com.belnonex.campus.system.kyotu.cmst.mlsu.bean;

import com.belnonex.campus.domain.Mail;
import com.belnonex.campus.domain.Mlttg;

import java.io.Serializable;
import java.util.Set;

/**
 * メール情報一括更新における更新対象情報
 * 
 */
public class CmstMlsuUpdateRequest implements Serializable {
    /** serialVersionUID */
    private static final long serialVersionUID = -7647435088089920231L;
    
    /** メール情報 */
    private Mail mail;
    /** 登録するメール・タグリレーション情報 */
    private Set<Mlttg> createMlttgs;
    /** 削除するメール・タグリレーション情報 */
    private Set<Mlttg> removeMlttgs;
    
    /**
     * @return mail
     */
    public Mail getMail() {
        return mail;
    }
    
    /**
     * @param mail
     *            セットする mail
     */
    public void setMail(Mail mail) {
        this.mail = mail;
    }
    
    /**
     * @return createMlttgs
     */
    public Set<Mlttg> getCreateMlttgs() {
        // Returns null if setCreateMlttgs was never called, because no empty set is supplied by
        // default.
        return createMlttgs;
    }
    
    /**
     * @param createMlttgs
     *            セットする createMlttgs
     */
    public void setCreateMlttgs(Set<Mlttg> createMlttgs) {
        // Stores the caller's set reference without copying it, so later changes to that set show
        // through this request.
        this.createMlttgs = createMlttgs;
    }
    
    /**
     * @return removeMlttgs
     */
    public Set<Mlttg> getRemoveMlttgs() {
        return removeMlttgs;
    }
    
    /**
     * @param removeMlttgs
     *            セットする removeMlttgs
     */
    public void setRemoveMlttgs(Set<Mlttg> removeMlttgs) {
        // Like the create set, the remove set is held by reference and stays null until it is set.
        this.removeMlttgs = removeMlttgs;
    }
    
}
