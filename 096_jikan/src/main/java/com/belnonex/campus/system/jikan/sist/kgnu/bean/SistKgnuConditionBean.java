/*
 * Holds the condition values sstbunkn and stkgngcd as strings, plus two flags, copyAuthority and
 * copyAllowTimeTerm. SistKgnuAppService takes this bean in getDataBeanList, getCopyDataBeanMap and
 * storeDataBeanList.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.bean;

import java.io.Serializable;

public class SistKgnuConditionBean implements Serializable {

    // -----------------------------------------------------------------------------------------
    // Constants
    // -----------------------------------------------------------------------------------------
    private static final long serialVersionUID = 2440544984982078541L;

    // -----------------------------------------------------------------------------------------
    // Properties
    // -----------------------------------------------------------------------------------------
    private String sstbunkn;
    /**
     * The strings are stored as given, with no trimming or null check, so an unset value reaches
     * the service as null.
     */
    private String stkgngcd;
    /**
     * These are primitive booleans, so both flags start false and can never be null.
     */
    private boolean copyAuthority;
    private boolean copyAllowTimeTerm;

    // -----------------------------------------------------------------------------------------
    // Methods
    // -----------------------------------------------------------------------------------------

    /**
     * @return sstbunkn
     */
    public String getSstbunkn() {
        return sstbunkn;
    }

    /**
     * @param pSstbunkn セットする sstbunkn
     */
    public void setSstbunkn(String pSstbunkn) {
        this.sstbunkn = pSstbunkn;
    }

    /**
     * @return stkgngcd
     */
    public String getStkgngcd() {
        return stkgngcd;
    }

    /**
     * @param pStkgngcd セットする stkgngcd
     */
    public void setStkgngcd(String pStkgngcd) {
        this.stkgngcd = pStkgngcd;
    }

    /**
     * @return copyAuthority
     */
    public boolean isCopyAuthority() {
        // Uses the JavaBeans "is" form for a boolean getter, so property-based access sees this as
        // the copyAuthority property.
        return copyAuthority;
    }

    /**
     * @param pCopyAuthority セットする copyAuthority
     */
    public void setCopyAuthority(boolean pCopyAuthority) {
        this.copyAuthority = pCopyAuthority;
    }

    /**
     * @return copyAllowTimeTerm
     */
    public boolean isCopyAllowTimeTerm() {
        return copyAllowTimeTerm;
    }

    /**
     * @param pCopyAllowTimeTerm セットする copyAllowTimeTerm
     */
    public void setCopyAllowTimeTerm(boolean pCopyAllowTimeTerm) {
        this.copyAllowTimeTerm = pCopyAllowTimeTerm;
    }
}
