/*
 * Identifies a detail row by dnprowno, taisykkn, updateno and rowid. It also keeps a
 * BeanStateChangedChecker seeded with the row's initial bean, so isChanged can later tell whether
 * an edited DnpmsMeisaiBean differs. The checker is built once in the constructor, and the setters
 * never touch it.
 */
package com.belnonex.campus.system.kaike.common.dnpms.bean;

import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;

import java.io.Serializable;

public class DnpmsMeisaiKey implements Serializable {

    private static final long serialVersionUID = -4511882036632177708L;

    private Integer dnprowno;

    private String taisykkn;

    private Integer updateno;

    private String rowid;

    private BeanStateChangedChecker<DnpmsMeisaiBean> checker;

    public DnpmsMeisaiKey(Integer dnprowno, String taisykkn, Integer updateno, String rowid, DnpmsMeisaiBean initialBean) {
        this.dnprowno = dnprowno;
        this.taisykkn = taisykkn;
        this.updateno = updateno;
        this.rowid = rowid;

        checker = new BeanStateChangedChecker<DnpmsMeisaiBean>();
        // Ignoring moktkicd1 and moktkicd2 means edits to only those two fields do not make
        // isChanged return true.
        checker.setIgnorePropertyNames("moktkicd1", "moktkicd2");
        checker.setBeforeBean(initialBean);

    }

    public Integer getDnprowno() {
        return dnprowno;
    }

    public void setDnprowno(Integer dnprowno) {
        this.dnprowno = dnprowno;
    }

    public String getTaisykkn() {
        return taisykkn;
    }

    public void setTaisykkn(String taisykkn) {
        this.taisykkn = taisykkn;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    /**
     * Compares against the initialBean passed to the constructor, not against this key's fields.
     * Changing dnprowno or rowid through the setters does not reset that snapshot.
     */
    public boolean isChanged(DnpmsMeisaiBean meisaiBean) {

        return checker.isChanged(meisaiBean);
    }

}
