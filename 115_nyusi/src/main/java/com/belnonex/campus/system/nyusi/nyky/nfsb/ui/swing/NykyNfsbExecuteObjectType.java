/*
 * Lists four execute scopes, two for copy and two for delete. Each carries display text resolved
 * from MessageManager once, when the enum class is first initialized. toString returns that text,
 * while name() still returns the constant identifier.
 */
package com.belnonex.campus.system.nyusi.nyky.nfsb.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * 実行対象種別Enum
 */
public enum NykyNfsbExecuteObjectType {
    /** 全て複写する */
    COPY_ALL(MessageManager.getMessage("nykynfsb.button.copyall")),
    /** 入試学年のみ複写する */
    COPY_NYCOD_ONLY(MessageManager.getMessage("nykynfsb.button.copynycodonly")),
    /** 全て削除する */
    DELETE_ALL(MessageManager.getMessage("nykynfsb.button.deleteall")),
    /** 入試学年のみを削除する */
    DELETE_SIGAN_ONLY(MessageManager.getMessage("nykynfsb.button.deletesiganonly"));

    // Enumの名前
    private String name;
    
    NykyNfsbExecuteObjectType(String name) {
        this.name = name;
    }

    /**
     * @return name
     */
    public String toString() {
        return name;
    }
}
