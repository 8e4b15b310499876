/*
 * Stores one record keyed by an eight-field ASsekiPK, with a status code, a timestamp, a remark
 * and update bookkeeping fields. It also holds direct references to an ASkgud and an ARisyu
 * object. equals, hashCode and toString depend only on comp_id, so the other fields and both links
 * may change without affecting identity in a set or map. A customProps map carries extra values;
 * it stays non-null and is ignored by equality.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 出席情報
 */
public class ASseki implements Serializable {

    // Constructors

    /** full constructor */
    public ASseki(ASsekiPK comp_id, String sskjyocd, Date dakokudy,
            String remark, Integer updateno, Date createdy, Date updatedy,
            String updatskn, String updatuid, ASkgud ASkgud, ARisyu ARisyu) {
        // All arguments are stored as given, by reference. Nothing here makes the linked ASkgud's
        // key agree with the first six fields of comp_id, so keeping them consistent is left to
        // the caller.
        this.comp_id = comp_id;
        this.sskjyocd = sskjyocd;
        this.dakokudy = dakokudy;
        this.remark = remark;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.ASkgud = ASkgud;
        this.ARisyu = ARisyu;
    }

    /** default constructor */
    public ASseki() {
    }

    /** minimal constructor */
    public ASseki(ASsekiPK comp_id, String sskjyocd) {
        // Only the key and sskjyocd are set. dakokudy, remark, the update fields and both links
        // stay null.
        this.comp_id = comp_id;
        this.sskjyocd = sskjyocd;
    }

    // Fields

    /** キー項目群 */
    private ASsekiPK comp_id;
    /** 出欠状況CD */
    private String sskjyocd;
    /** 打刻日時 */
    private Date dakokudy;
    /** 備考 */
    private String remark;
    /** 更新番号 */
    private Integer updateno;
    /** 起票日 */
    private Date createdy;
    /** 更新日 */
    private Date updatedy;
    /** 更新場面 */
    private String updatskn;
    /** 更新者ＩＤ */
    private String updatuid;
    /** 講義詳細 */
    private ASkgud ASkgud;
    /** 履修 */
    private ARisyu ARisyu;

    // Property accessors

    /** キー項目群 */
    public ASsekiPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(ASsekiPK comp_id) {
        this.comp_id = comp_id;
    }

    /** 出欠状況CD */
    public String getSskjyocd() {
        return this.sskjyocd;
    }

    public void setSskjyocd(String sskjyocd) {
        this.sskjyocd = sskjyocd;
    }

    /** 打刻日時 */
    public Date getDakokudy() {
        // Returns the stored Date itself, so calling setTime on it changes this record's
        // timestamp.
        return this.dakokudy;
    }

    public void setDakokudy(Date dakokudy) {
        this.dakokudy = dakokudy;
    }

    /** 備考 */
    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /** 更新番号 */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /** 起票日 */
    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /** 更新日 */
    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /** 更新場面 */
    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /** 更新者ＩＤ */
    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /** 講義詳細 */
    public ASkgud getASkgud() {
        // Within this class the bare name ASkgud in an expression resolves to the field, which
        // obscures the type of the same name. Code here that needs a static member of the type
        // must use its qualified name.
        return this.ASkgud;
    }

    public void setASkgud(ASkgud ASkgud) {
        this.ASkgud = ASkgud;
    }

    /** 履修 */
    public ARisyu getARisyu() {
        return this.ARisyu;
    }

    public void setARisyu(ARisyu ARisyu) {
        this.ARisyu = ARisyu;
    }

    public String toString() {
        // Prints only the key, which ASsekiPK.toString expands into its eight fields.
        return new ToStringBuilder(this).append("comp_id", getComp_id())
                                        .toString();
    }

    public boolean equals(Object other) {
        if (this == other )
            return true;
        if ( !(other instanceof ASseki) )
            return false;
        ASseki castOther = ( ASseki ) other;
        // Compares keys null-safely. Two instances that both lack a key count as equal, while an
        // ASsekr with an identical key is rejected by the instanceof test above.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id())
                                  .isEquals();
    }

    public int hashCode() {
        // Hashes only the key, so it stays consistent with equals. A null key yields 17 x 37 =
        // 629.
        return new HashCodeBuilder().append(getComp_id())
                                    .toHashCode();
    }

    /**
     * Initialized before any constructor body runs, so all three constructors start with an empty
     * map.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Rebuilds an empty map if the field is null, so the returned map is never null.
        if(customProps == null){
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        if(customProps == null){
            // Null is turned into a new empty map. Any other map is kept by reference, not copied.
            this.customProps = new HashMap<String, Object>();
        }else{
            this.customProps = customProps;
        }
    }

}
