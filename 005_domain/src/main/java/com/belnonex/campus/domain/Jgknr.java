/*
 * Holds one record identified by jgknrNo, with several String, Long, Integer and Date fields, a
 * raw Set named jgtdies and a free-form property map. It defines no equals or hashCode, so
 * instances compare by object identity: two Jgknr objects with the same jgknrNo are separate
 * members of a HashSet. Jgtdy holds a Jgknr through its jgknr field while jgtdies is a Set held
 * here, and setting one side does not update the other.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Jgknr
    implements Serializable
{

    /**
     * Stores the jgtdies set itself, so later changes to that set made through the caller's
     * reference are seen here and the reverse.
     */
    public Jgknr(Long jgknrNo, String jgsyuKn, String kinounam, Long messgId, Long rirekino, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Set jgtdies)
    {
        this.jgknrNo = jgknrNo;
        this.jgsyuKn = jgsyuKn;
        this.kinounam = kinounam;
        this.messgId = messgId;
        this.rirekino = rirekino;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.jgtdies = jgtdies;
    }

    public Jgknr() {}
    /**
     * Short form that leaves messgId, rirekino, updateno, createdy, updatedy, updatskn and
     * updatuid null.
     */
    public Jgknr(Long jgknrNo, String jgsyuKn, String kinounam, Set jgtdies)
    {
        this.jgknrNo = jgknrNo;
        this.jgsyuKn = jgsyuKn;
        this.kinounam = kinounam;
        this.jgtdies = jgtdies;
    }

    private Long jgknrNo;
    public Long getJgknrNo()
    {
        return jgknrNo;
    }

    public void setJgknrNo(Long jgknrNo)
    {
        this.jgknrNo = jgknrNo;
    }

    private String jgsyuKn;
    public String getJgsyuKn()
    {
        return jgsyuKn;
    }

    public void setJgsyuKn(String jgsyuKn)
    {
        this.jgsyuKn = jgsyuKn;
    }

    private String kinounam;
    public String getKinounam()
    {
        return kinounam;
    }

    public void setKinounam(String kinounam)
    {
        this.kinounam = kinounam;
    }

    private Long messgId;
    public Long getMessgId()
    {
        return messgId;
    }

    public void setMessgId(Long messgId)
    {
        this.messgId = messgId;
    }

    private Long rirekino;
    public Long getRirekino()
    {
        return rirekino;
    }

    public void setRirekino(Long rirekino)
    {
        this.rirekino = rirekino;
    }

    private Integer updateno;
    public Integer getUpdateno()
    {
        return updateno;
    }

    public void setUpdateno(Integer updateno)
    {
        this.updateno = updateno;
    }

    private Date createdy;
    public Date getCreatedy()
    {
        return createdy;
    }

    public void setCreatedy(Date createdy)
    {
        this.createdy = createdy;
    }

    private Date updatedy;
    public Date getUpdatedy()
    {
        return updatedy;
    }

    public void setUpdatedy(Date updatedy)
    {
        this.updatedy = updatedy;
    }

    private String updatskn;
    public String getUpdatskn()
    {
        return updatskn;
    }

    public void setUpdatskn(String updatskn)
    {
        this.updatskn = updatskn;
    }

    private String updatuid;
    public String getUpdatuid()
    {
        return updatuid;
    }

    public void setUpdatuid(String updatuid)
    {
        this.updatuid = updatuid;
    }

    /**
     * Raw Set: the compiler does not check element types, and a null set stays null since no
     * getter or constructor replaces it.
     */
    private Set jgtdies;
    public Set getJgtdies()
    {
        return jgtdies;
    }

    public void setJgtdies(Set jgtdies)
    {
        this.jgtdies = jgtdies;
    }

    /**
     * Prints only jgknrNo, so printing does not walk jgtdies or its elements.
     */
    public String toString()
    {
        return new ToStringBuilder(this).append("jgknrNo", getJgknrNo())
                .toString();
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null; returns the live map, so changes to it change this object.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Null becomes an empty map; other maps are kept by reference.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
