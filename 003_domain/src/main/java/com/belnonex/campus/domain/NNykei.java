/*
 * Holds one record keyed by NNykeiPK, with an int sbgaknum, a few codes and counts, audit fields,
 * single references to NCesst, NNysed and Syozk, and five sets of related objects. As in NNykam,
 * equals, hashCode and toString look only at comp_id. The sets and references are stored and
 * returned as given, so callers can mutate them through the getters.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * N入試形態クラス
 *
 */
@SuppressWarnings("serial")
public class NNykei implements Serializable {

    /** 複合主キー */
    private NNykeiPK comp_id;
    /**
     * Primitive int, so it reads 0 rather than null when never set, for example after the no-arg
     * constructor.
     */
    private int sbgaknum;
    private String kamumukn;
    private Integer sigannum;
    /** 更新回数 */
    private Integer updateno;
    /** 作成日時 */
    private java.util.Date createdy;
    /** 更新日時 */
    private java.util.Date updatedy;
    /** 更新機能 */
    private String updatskn;
    /** 更新ユーザーＩＤ */
    private String updatuid;

    /**
     * NCesst and NNysed are set only by the longer constructor or their setters; the shorter
     * constructor leaves them null.
     */
    private NCesst NCesst;
    private NNysed NNysed;
    /** 所属クラス */
    private Syozk syozk;
    /**
     * The five sets are raw types and stay null until a constructor or setter supplies them;
     * nothing here creates an empty set, so callers must check for null before iterating.
     */
    private Set NJknnos;
    private Set NAokams;
    private Set NNyksies;
    private Set NSgnjies;
    private Set NAosjies;

    /**
     * Sets every field from its arguments, keeping the given set objects themselves rather than
     * copies; customProps keeps its empty initial map.
     */
    public NNykei(NNykeiPK comp_id, int sbgaknum, String kamumukn, Integer sigannum, String yukreckn, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, com.belnonex.campus.domain.NCesst NCesst, com.belnonex.campus.domain.NNysed NNysed, com.belnonex.campus.domain.Syozk syozk, Set NJknnos, Set NAokams, Set NNyksies, Set NSgnjies, Set NAosjies) {
        super();
        this.comp_id = comp_id;
        this.sbgaknum = sbgaknum;
        this.kamumukn = kamumukn;
        this.sigannum = sigannum;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.NCesst = NCesst;
        this.NNysed = NNysed;
        this.syozk = syozk;
        this.NJknnos = NJknnos;
        this.NAokams = NAokams;
        this.NNyksies = NNyksies;
        this.NSgnjies = NSgnjies;
        this.NAosjies = NAosjies;
    }

    /**
     * Leaves sbgaknum at 0 and every other field null apart from customProps, so comp_id must be
     * set before hashing or comparing.
     */
    public NNykei () {
    }

    /**
     * Fills the key, sbgaknum, kamumukn, syozk and all five sets, leaving sigannum, the audit
     * fields, NCesst and NNysed null.
     */
    public NNykei(NNykeiPK comp_id, int sbgaknum, String kamumukn, com.belnonex.campus.domain.Syozk syozk, Set NJknnos, Set NAokams, Set NNyksies, Set NSgnjies, Set NAosjies) {
        super();
        this.comp_id = comp_id;
        this.sbgaknum = sbgaknum;
        this.kamumukn = kamumukn;
        this.syozk = syozk;
        this.NJknnos = NJknnos;
        this.NAokams = NAokams;
        this.NNyksies = NNyksies;
        this.NSgnjies = NSgnjies;
        this.NAosjies = NAosjies;
    }

    public NNykeiPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(NNykeiPK comp_id) {
        this.comp_id = comp_id;
    }

    public int getSbgaknum() {
        return sbgaknum;
    }

    public void setSbgaknum(int sbgaknum) {
        this.sbgaknum = sbgaknum;
    }

    public String getKamumukn() {
        return kamumukn;
    }

    public void setKamumukn(String kamumukn) {
        this.kamumukn = kamumukn;
    }

    public Integer getSigannum() {
        return sigannum;
    }

    public void setSigannum(Integer sigannum) {
        this.sigannum = sigannum;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public java.util.Date getCreatedy() {
        return createdy;
    }

    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }

    public java.util.Date getUpdatedy() {
        return updatedy;
    }

    public void setUpdatedy(java.util.Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public com.belnonex.campus.domain.NCesst getNCesst() {
        return NCesst;
    }

    public void setNCesst(com.belnonex.campus.domain.NCesst NCesst) {
        this.NCesst = NCesst;
    }

    public com.belnonex.campus.domain.NNysed getNNysed() {
        return NNysed;
    }

    public void setNNysed(com.belnonex.campus.domain.NNysed NNysed) {
        this.NNysed = NNysed;
    }

    public com.belnonex.campus.domain.Syozk getSyozk() {
        return syozk;
    }

    public void setSyozk(com.belnonex.campus.domain.Syozk syozk) {
        this.syozk = syozk;
    }

    public Set getNJknnos() {
        return NJknnos;
    }

    public void setNJknnos(Set NJknnos) {
        this.NJknnos = NJknnos;
    }

    /**
     * The raw set comes back as Set<NAokam> by unchecked conversion, so setNAokams must be given
     * only NAokam elements, or a cast failure appears later where elements are read.
     */
    public Set<NAokam> getNAokams() {
        return NAokams;
    }

    public void setNAokams(Set NAokams) {
        this.NAokams = NAokams;
    }

    /**
     * Same unchecked conversion as getNAokams, with NNyksy as the element type.
     */
    public Set<NNyksy> getNNyksies() {
        return NNyksies;
    }

    public void setNNyksies(Set NNyksies) {
        this.NNyksies = NNyksies;
    }

    public Set getNSgnjies() {
        return NSgnjies;
    }

    public void setNSgnjies(Set NSgnjies) {
        this.NSgnjies = NSgnjies;
    }

    public Set getNAosjies() {
        return NAosjies;
    }

    public void setNAosjies(Set NAosjies) {
        this.NAosjies = NAosjies;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Equality depends only on comp_id through NNykeiPK.equals, so two NNykei with equal keys
     * match even when their sets differ; a null other fails the instanceof test.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ( !(other instanceof NNykei) ) {
            return false;
        }
        NNykei castOther = (NNykei) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Gives 629 for a null key and otherwise 629 plus the key's hash, consistent with equals
     * because both use only comp_id.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Works as in NNykam: the getter replaces a null field with an empty map, and the setter turns
     * null into an empty map and otherwise stores the given map by reference.
     */
    public Map<String, Object> getCustomProps() {
        if(this.customProps == null){
            this.customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        if(customProps == null){
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
