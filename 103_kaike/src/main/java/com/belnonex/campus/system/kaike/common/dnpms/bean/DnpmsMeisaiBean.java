/*
 * Detail-row bean built on FindDnpmsListResponse that adds moktkicd1 and moktkicd2. It can be
 * created three ways: as a blank row from a row number and taisykkn, from a loaded row through
 * PropertyUtil, or from a DnpmsMeisaiKey.
 */
package com.belnonex.campus.system.kaike.common.dnpms.bean;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsListResponse;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.io.Serializable;

public class DnpmsMeisaiBean extends FindDnpmsListResponse implements Serializable {

    private static final long serialVersionUID = 1891148973246725438L;

    private String moktkicd1;

    private String moktkicd2;

    public DnpmsMeisaiBean(Integer dnprowno, KubunHojin taisykkn) {
        super();
        this.setDnprowno(dnprowno);
        // Stores the KubunHojin's value string. A null taisykkn throws NullPointerException here.
        this.setTaisykkn(taisykkn.getValue());
    }

    public DnpmsMeisaiBean(FindDnpmsListResponse config) {
        super();
        // PropertyUtil.copyPartOfProperty receives updateno and rowid as named properties, and the
        // copy rules belong to PropertyUtil.
        PropertyUtil.copyPartOfProperty(this, config, "updateno", "rowid");
    }

    public DnpmsMeisaiBean(DnpmsMeisaiKey key) {
        super();
        // Fills the new bean from the key's properties through PropertyUtil.copyProperty.
        PropertyUtil.copyProperty(this, key);
    }

    public String getMoktkicd1() {
        return moktkicd1;
    }

    public void setMoktkicd1(String moktkicd1) {
        this.moktkicd1 = moktkicd1;
    }

    public String getMoktkicd2() {
        return moktkicd2;
    }

    public void setMoktkicd2(String moktkicd2) {
        this.moktkicd2 = moktkicd2;
    }

}
