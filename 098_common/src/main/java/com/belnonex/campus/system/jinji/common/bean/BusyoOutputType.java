/*
 * Six department output choices, carried as values by the radio buttons of BusyoOutputSelectPanel.
 */
package com.belnonex.campus.system.jinji.common.bean;

public enum BusyoOutputType {
    BUSYO, BUSYO1, BUSYO2, BUSYO3, BUSYO4, BUSYO5;
}
