/*
 * Holds one per-person search condition entry: a composite key object, the stored search value,
 * audit fields (counter, dates, updater name and uid) and a reference to a Kojin. Identity comes
 * only from comp_id: equals, hashCode and toString all read that key and nothing else. So the key
 * should be set before an instance goes into a hashed collection and not changed while it is
 * there. A free-form customProps map travels with the entry without affecting identity.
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
 * 個人ごとの検索条件設定項目
 */
public class SSyksk implements Serializable {

    /**
     * キー情報
     */
    private SSykskPK comp_id;

    /**
     * 検索値
     */
    private String kenskval;

    /**
     * DB更新カウンタ
     */
    private Integer updateno;

    /**
     * 作成日
     */
    private Date createdy;

    /**
     * 更新日
     */
    private Date updatedy;

    /**
     * 更新実者名
     */
    private String updatskn;


    /**
     * 更新実者Uid
     */
    private String updatuid;


    /**
     * 個人データ
     */
    private Kojin kojin;



    /** full constructor */
    public SSyksk(com.belnonex.campus.domain.SSykskPK comp_id, String kenskval, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, com.belnonex.campus.domain.Kojin kojin) {
        // Every argument is stored as given, with no checks; comp_id's kojinId and the kojin
        // reference are filled separately, and nothing here makes them agree.
        this.comp_id = comp_id;
        this.kenskval = kenskval;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.kojin = kojin;
    }

    /** default constructor */
    public SSyksk() {
    }

    /** minimal constructor */
    public SSyksk(com.belnonex.campus.domain.SSykskPK comp_id) {
        // Only the key is set; every other field stays null until its setter runs.
        this.comp_id = comp_id;
    }

    public SSykskPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SSykskPK comp_id) {
        // Replacing the key changes equals and hashCode, so an instance already held in a HashSet
        // or used as a HashMap key would no longer be found under its new hash.
        this.comp_id = comp_id;
    }

    public String getKenskval() {
        // Returned exactly as stored; no parsing or trimming happens in this class.
        return this.kenskval;
    }

    public void setKenskval(String kenskval) {
        this.kenskval = kenskval;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * 作成日の取得
     * @return createdy
     * 作成日
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * 作成日の設定
     * @param createdy
     * 作成日
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * 更新日の取得
     * @return updatedy
     * 更新日
     */
    public Date getUpdatedy() {
        return this.updatedy;
    }

    /**
     * 更新日の設定
     * @param updatedy
     * 更新日
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * 更新実者名の取得
     * @return updatskn
     * 更新実者名
     */
    public String getUpdatskn() {
        return this.updatskn;
    }

    /**
     * 更新実者名の設定
     * @param updatskn
     * 更新実者名
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }


    /**
     * 更新実者Uid
     * @return updatuid
     * 更新実者Uid
     */
    public String getUpdatuid() {
        return this.updatuid;
    }

    /**
     * 更新実者Uidの設定
     * @param updatuid
     * 更新実者Uid
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public Kojin getKojin() {
        // Returns the held reference itself, not a copy.
        return this.kojin;
    }

    public void setKojin(Kojin kojin) {
        this.kojin = kojin;
    }



    /**
     * Output shows only the key, through SSykskPK.toString, for example
     * SSyksk@1a2b[comp_id=SSykskPK@3c4d[kojinId=5,...]]; the search value and audit fields are
     * left out.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
    }

    /**
     * Two entries are equal when their keys are equal under SSykskPK.equals; two entries whose
     * keys are both null also count as equal, because EqualsBuilder treats null paired with null
     * as a match.
     */
    public boolean equals(final Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof SSyksk) ) return false;
        SSyksk castOther = (SSyksk) other;
        return new EqualsBuilder()
                .append(this.getComp_id(), castOther.getComp_id())
                .isEquals();
    }

    /**
     * Hashes the key alone to stay consistent with equals; with a null key the result is 17 times
     * 37, that is 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getComp_id())
                .toHashCode();
    }

    /**
     * Extra values stored by name; they are not part of equals, hashCode or toString.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Recreates an empty map if the field is null, so callers always get a usable map.
        if(customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument becomes a fresh empty map; any other map is kept by reference, so later
        // changes the caller makes to it show through here.
        if(customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }


}
