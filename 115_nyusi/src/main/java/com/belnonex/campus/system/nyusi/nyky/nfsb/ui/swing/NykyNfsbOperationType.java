/*
 * Tells copy runs from delete runs; toString returns message text looked up once at class
 * initialization, and NykyNfsbCountDialog compares these constants with equals. A nested enum
 * lists four count categories.
 */
package com.belnonex.campus.system.nyusi.nyky.nfsb.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * 操作種別Enum
 */
public enum NykyNfsbOperationType {
    /** コピー */
    COPY(MessageManager.getMessage("nykynfsb.button.copy")),
    /** 削除 */
    DELETE(MessageManager.getMessage("nykynfsb.button.delete"));

    // Enumの名前
    private String name;
    
    NykyNfsbOperationType(String name) {
        this.name = name;
    }

    /**
     * @return name
     */
    public String toString() {
        return name;
    }

    /**
     * 操作対象区分Enum
     */
    public enum OperCountType {
        /** 入試年度 */
        NYUSINEN,
        /** 入試年度（入試学系）*/
        NYKEI_NYUSINEN,
        /** 資格ID */
        SIGANID,
        /** 選抜時期別初期設定ID */
        AOSIGANID
    }
}
