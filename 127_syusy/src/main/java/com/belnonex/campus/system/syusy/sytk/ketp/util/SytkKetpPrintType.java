/*
 * Enum of five print sheet types, each storing a display name that MessageManager looks up by
 * message key when the constants are first created.
 */
package com.belnonex.campus.system.syusy.sytk.ketp.util;

import com.belnonex.campus.framework.util.MessageManager;

public enum SytkKetpPrintType {

    SANGYO(MessageManager.getMessage("sytkketp.sheettype.sangy")),
    KIGYO_ADDRESS(MessageManager.getMessage("sytkketp.sheettype.kigad")),
    KIBO(MessageManager.getMessage("sytkketp.sheettype.kibo")),
    JYOJYO(MessageManager.getMessage("sytkketp.sheettype.jyojyo")),
    KOUMUIN(MessageManager.getMessage("sytkketp.sheettype.koumuin"));

    private String dispName;

    /**
     * The looked-up text is stored once per constant, and getTypeName returns that stored value on
     * every call.
     */
    private SytkKetpPrintType(String name) {
        this.dispName = name;
    }

    public String getTypeName() {
        return dispName;
    }

}
