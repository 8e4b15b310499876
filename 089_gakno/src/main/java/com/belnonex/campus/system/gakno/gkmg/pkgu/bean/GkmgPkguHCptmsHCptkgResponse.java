/*
 * Serializable row holder used as the element type of findHCptmsHCptkgList, in both the
 * application service and the DAO interfaces. It is a plain mutable bean: every field starts null,
 * and each getter returns exactly what its setter last stored, with no validation or conversion.
 */
package com.belnonex.campus.system.gakno.gkmg.pkgu.bean;

import java.io.Serializable;

public class GkmgPkguHCptmsHCptkgResponse implements Serializable {

    private static final long serialVersionUID = -1151599085095332130L;

    private String cyokmkcd;

    private String cyouwkcd;

    private String cuwnamR;

    private String cysykicd;

    private String zougenkn;

    private String zgnsetkn;

    /**
     * Boxed Long, so this amount stays null until it is set, unlike a primitive, which would
     * default to 0; check for null before unboxing or doing arithmetic with it.
     */
    private Long zogenyen;

    /**
     * Boxed Integer that is null until set, so auto-unboxing it without a check throws
     * NullPointerException.
     */
    private Integer updateno;

    /**
     * Held as an opaque String next to updateno; this class does not check or link either value.
     */
    private String rowid;

    public String getCyokmkcd()
    {
        return cyokmkcd;
    }

    public void setCyokmkcd(String cyokmkcd)
    {
        this.cyokmkcd = cyokmkcd;
    }
    
    public String getCyouwkcd()
    {
        return cyouwkcd;
    }

    public void setCyouwkcd(String cyouwkcd)
    {
        this.cyouwkcd = cyouwkcd;
    }
    
    public String getCuwnamR()
    {
        return cuwnamR;
    }

    public void setCuwnamR(String cuwnamR)
    {
        this.cuwnamR = cuwnamR;
    }

    public String getCysykicd()
    {
        return cysykicd;
    }

    public void setCysykicd(String cysykicd)
    {
        this.cysykicd = cysykicd;
    }

    public String getZougenkn()
    {
        return zougenkn;
    }

    public void setZougenkn(String zougenkn)
    {
        this.zougenkn = zougenkn;
    }

    public String getZgnsetkn()
    {
        return zgnsetkn;
    }

    public void setZgnsetkn(String zgnsetkn)
    {
        this.zgnsetkn = zgnsetkn;
    }

    public Long getZogenyen()
    {
        return zogenyen;
    }

    public void setZogenyen(Long zogenyen)
    {
        this.zogenyen = zogenyen;
    }

    public Integer getUpdateno()
    {
        return updateno;
    }

    public void setUpdateno(Integer updateno)
    {
        this.updateno = updateno;
    }

    public String getRowid()
    {
        return rowid;
    }

    public void setRowid(String rowid)
    {
        this.rowid = rowid;
    }
}
