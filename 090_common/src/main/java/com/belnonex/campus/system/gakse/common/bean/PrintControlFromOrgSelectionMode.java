/*
 * Four constants: NO_SELECT turns selection off, and the other three name further modes.
 */
package com.belnonex.campus.system.gakse.common.bean;

/**
 * PrintControlFromOrgで利用されるUIモードを示す。
 * 
 * 
 */
public enum PrintControlFromOrgSelectionMode {

    /** 選択無効。 */
    NO_SELECT,
    KOUKO,
    DAIGK,
    KINMU;

}
