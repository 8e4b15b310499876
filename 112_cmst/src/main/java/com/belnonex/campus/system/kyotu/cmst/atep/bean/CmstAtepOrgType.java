/*
 * Three constants that a print request stores through setPrintOrgType.
 */
package com.belnonex.campus.system.kyotu.cmst.atep.bean;

public enum CmstAtepOrgType {

    KOUKO,DAIGK,TEIKE;

}
