/*
 * Holds a numbered text entry, info under infoNo, with an update counter, two dates, two update
 * strings and a map of extra properties, all set through constructors or setters without checks.
 * Unlike Idrrk and Jikan it does not override equals or hashCode, so two instances are equal only
 * when they are the same object, even if their infoNo values match.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Infom implements Serializable
{

    // Fields  
    private Integer infoNo;

    private String info;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    // Constructors  
    /** full constructor */
    public Infom(Integer infoNo, String info, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid)
    {
        this.infoNo = infoNo;
        this.info = info;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public Infom()
    {
    }

    /** minimal constructor */
    public Infom(Integer infoNo)
    {
        // Leaves info and all update values null; customProps is already an empty map from its
        // field initializer.
        this.infoNo = infoNo;
    }

    // Property accessors  

    public Integer getInfoNo()
    {
        return this.infoNo;
    }

    public void setInfoNo(Integer infoNo)
    {
        this.infoNo = infoNo;
    }

    public String getInfo()
    {
        return this.info;
    }

    public void setInfo(String info)
    {
        this.info = info;
    }

    public Integer getUpdateno()
    {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno)
    {
        this.updateno = updateno;
    }

    public Date getCreatedy()
    {
        return this.createdy;
    }

    public void setCreatedy(Date createdy)
    {
        this.createdy = createdy;
    }

    public Date getUpdatedy()
    {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy)
    {
        this.updatedy = updatedy;
    }

    public String getUpdatskn()
    {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn)
    {
        this.updatskn = updatskn;
    }

    public String getUpdatuid()
    {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid)
    {
        this.updatuid = updatuid;
    }

    public String toString()
    {
        // Only infoNo appears in the output; info and the update values are left out.
        return new ToStringBuilder(this).append("infoNo", getInfoNo()).toString();
    }

    // Method for Dynamic Properties Support (custom_props support)
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps()
    {
        // A null field is replaced by a kept empty map, so callers never receive null and their
        // writes persist.
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps)
    {
        // null resets to a new empty map, dropping old entries; any other map is stored by
        // reference without copying.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
