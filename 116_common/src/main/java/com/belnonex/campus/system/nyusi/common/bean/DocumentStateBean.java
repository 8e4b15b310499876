/*
 * Serializable holder for one confirmation document's state: whether it is a target, its document
 * code, and its state as a DocumentStatePanel.DocumentState value, all exposed through plain
 * getters and setters.
 */
package com.belnonex.campus.system.nyusi.common.bean;

import com.belnonex.campus.system.nyusi.common.ui.swing.DocumentStatePanel;

import java.io.Serializable;

/**
 * 確認書類状態Bean
 */
public class DocumentStateBean implements Serializable {
    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = 8064381504365215441L;
    /**
     * 対象
     */
    private boolean target ;
    /**
     * 書類コード
     */
    private String syoruicd ;
    /**
     * 書類状態
     */
    private DocumentStatePanel.DocumentState documentState;
    /**
     * Until the setters are called, target is false and the other two fields are null.
     */
    public boolean getTarget() {
        return target;
    }
    public void setTarget(boolean target) {
        this.target = target;
    }
    public String getSyoruicd() {
        return syoruicd;
    }
    public void setSyoruicd(String syoruicd) {
        this.syoruicd = syoruicd;
    }
    public DocumentStatePanel.DocumentState getDocumentState() {
        return documentState;
    }
    public void setDocumentState(DocumentStatePanel.DocumentState documentState) {
        this.documentState = documentState;
    }
    
    
}
