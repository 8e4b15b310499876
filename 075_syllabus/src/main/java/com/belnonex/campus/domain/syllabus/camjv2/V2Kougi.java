/*
 * Holds the values of one record whose identity is the composite key in comp_id, together with a
 * link to a V2Kyosy and three sets of related objects. equals, hashCode and toString all look only
 * at comp_id, so two instances with the same key count as the same object whatever their other
 * fields hold. A separate customProps map carries extra values by string key; its accessors never
 * hand out or store null, and it takes no part in equality.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * CampusV2 V2_KOUGI
 *
 */
public class V2Kougi implements Serializable {

    /**
     * The only field read by equals, hashCode and toString; changing it while the object sits in a
     * HashSet or as a HashMap key leaves it filed under its old hash, so lookups no longer find
     * it.
     */
    private V2KougiPK comp_id;
    private String rsunamC;
    private String rsunamR;
    private String rsunamK;
    private String rsunamE;
    private Integer teiin;
    private String jyukeicd;
    private String ssknoflg;
    private String rsnoflg;
    private String kaisyocd;
    private String yukreckn;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private String kkikancd;
    private Date sasiskdy;
    private String tyusnflg;
    private BigDecimal jikannum;
    private V2Kyosy kyosy;
    private Set risyus;
    private Set jikans;
    private Set koukms;

    /**
     * Parameter order differs from field order: tyusnflg comes right after kaisyocd, and updateno
     * comes after sasiskdy rather than after yukreckn, so positional callers must follow this
     * list. The three sets are stored as passed, not copied, so later changes made through the
     * caller's reference show up here.
     */
    public V2Kougi(V2KougiPK id, String rsunamc, String rsunamr, String rsunamk, String rsunamE, Integer teiin, String jyukeicd, String ssknoflg, String rsnoflg, String kaisyocd, String tyusnflg, String yukreckn, Date createdy, Date updatedy, String updatskn, String updatuid, String kkikancd, Date sasiskdy, Integer updateno, BigDecimal jikannum, V2Kyosy kyosy, Set risyus, Set jikans, Set koukms) {
        this.comp_id = id;
        this.rsunamC = rsunamc;
        this.rsunamR = rsunamr;
        this.rsunamK = rsunamk;
        this.rsunamE = rsunamE;
        this.teiin = teiin;
        this.jyukeicd = jyukeicd;
        this.ssknoflg = ssknoflg;
        this.rsnoflg = rsnoflg;
        this.kaisyocd = kaisyocd;
        this.yukreckn = yukreckn;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.kkikancd = kkikancd;
        this.sasiskdy = sasiskdy;
        this.tyusnflg = tyusnflg;
        this.jikannum = jikannum;
        this.updateno = updateno;
        this.kyosy = kyosy;
        this.risyus = risyus;
        this.jikans = jikans;
        this.koukms = koukms;
    }

    /**
     * Leaves every field null except customProps, which its field initializer sets to an empty
     * map; equals then treats two such instances as equal, since both keys are null.
     */
    public V2Kougi() {
    }

    /**
     * Sets only the key, the first two names, kkikancd, kyosy and the three sets; teiin, the
     * flags, the dates, updateno, jikannum and the rest stay null, so readers of those getters
     * must allow for null.
     */
    public V2Kougi(V2KougiPK id, String rsunamc, String rsunamr, String kkikancd, V2Kyosy kyosy, Set risyus, Set jikans, Set koukms) {
        this.comp_id = id;
        this.rsunamC = rsunamc;
        this.rsunamR = rsunamr;
        this.kkikancd = kkikancd;
        this.kyosy = kyosy;
        this.risyus = risyus;
        this.jikans = jikans;
        this.koukms = koukms;
    }

    public V2KougiPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes equals and hashCode at once, so an object held in a hash
     * collection must be removed before this and added back after.
     */
    public void setComp_id(V2KougiPK id) {
        this.comp_id = id;
    }

    public String getRsunamC() {
        return this.rsunamC;
    }

    /**
     * 講義名称（正式版）
     * @param rsunamc 講義名称（正式版）
     */
    public void setRsunamC(String rsunamc) {
        this.rsunamC = rsunamc;
    }

    public String getRsunamR() {
        return this.rsunamR;
    }

    /**
     * 講義名称（ロールシラバス）（教員確認用）
     * @param rsunamr 講義名称・コース名（ロールシラバス）（教員確認用）
     */
    public void setRsunamR(String rsunamr) {
        this.rsunamR = rsunamr;
    }

    public String getRsunamK() {
        return this.rsunamK;
    }

    /**
     * 講義名称（教務掲示用）
     */
    public void setRsunamK(String rsunamk) {
        this.rsunamK = rsunamk;
    }

    public String getRsunamE() {
        return rsunamE;
    }

    public void setRsunamE(String rsunamE) {
        this.rsunamE = rsunamE;
    }

    public Integer getTeiin() {
        return this.teiin;
    }

    /**
     * 定員
     * @param teiin 定員
     */
    public void setTeiin(Integer teiin) {
        this.teiin = teiin;
    }

    public String getJyukeicd() {
        return this.jyukeicd;
    }

    /**
     * 授業形態コード
     *
     * @param jyukeicd 授業形態
     */
    public void setJyukeicd(String jyukeicd) {
        this.jyukeicd = jyukeicd;
    }

    public String getSsknoflg() {
        return this.ssknoflg;
    }

    /**
     * 作成者科見直しフラグ
     *
     * @param ssknoflg 作成者の科見直しフラグ
     */
    public void setSsknoflg(String ssknoflg) {
        this.ssknoflg = ssknoflg;
    }

    public String getRsnoflg() {
        return rsnoflg;
    }

    public void setRsnoflg(String rsnoflg) {
        this.rsnoflg = rsnoflg;
    }

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getYukreckn() {
        return this.yukreckn;
    }

    /**
     * 有効レコード区分
     * @param yukreckn 有効レコード区分
     */
    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return this.updatskn;
    }

    /**
     * 更新者科
     *
     * @param updatskn 更新者の科
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    /**
     * 更新者ID
     *
     * @param updatuid 更新者のID
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public String getKkikancd() {
        return this.kkikancd;
    }

    /**
     * 開講期間コード
     *
     * @param kkikancd 開講期間
     */
    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }

    public Date getSasiskdy() {
        return this.sasiskdy;
    }

    /**
     * 差止解除日
     *
     * @param sasiskdy 差止解除日
     */
    public void setSasiskdy(Date sasiskdy) {
        this.sasiskdy = sasiskdy;
    }

    public String getTyusnflg() {
        return this.tyusnflg;
    }

    /**
     * 中止フラグ
     *
     * @param tyusnflg 講義状態が中止か否かのフラグ
     */
    public void setTyusnflg(String tyusnflg) {
        this.tyusnflg = tyusnflg;
    }

    public BigDecimal getJikannum() {
        return jikannum;
    }

    public void setJikannum(BigDecimal jikannum) {
        this.jikannum = jikannum;
    }

    public V2Kyosy getKyosy() {
        return this.kyosy;
    }

    public void setKyosy(V2Kyosy kyosy) {
        this.kyosy = kyosy;
    }

    /**
     * The sets are raw, so nothing here fixes their element type; callers cast what they take out,
     * and a wrong element only fails at that cast.
     */
    public Set getRisyus() {
        return this.risyus;
    }

    public void setRisyus(Set risyus) {
        this.risyus = risyus;
    }

    public Set getJikans() {
        return this.jikans;
    }

    public void setJikans(Set jikans) {
        this.jikans = jikans;
    }

    public Set getKoukms() {
        return this.koukms;
    }

    public void setKoukms(Set koukms) {
        this.koukms = koukms;
    }

    /**
     * Prints only the key, so two instances that differ in names or dates but share comp_id print
     * alike.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        // The identity check returns early; instanceof then rejects null and other types, but
        // accepts subclasses, whose extra state is ignored.
        if ( (this == other ) ) return true;
        if ( !(other instanceof V2Kougi) ) return false;
        V2Kougi castOther = (V2Kougi) other;
        // EqualsBuilder treats two null keys as equal, one null key as unequal, and otherwise
        // defers to V2KougiPK.equals, which compares all three key parts.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 before adding the key's hash, so a
        // null key gives 17 × 37 = 629 and any other key gives 629 plus its own hashCode, which
        // keeps the result consistent with equals.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * 任意のプロパティ
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * 任意プロパティを取得します。
     */
    public Map<String, Object> getCustomProps() {
        // Recreates the map if it is ever null, so callers can put values straight into the result
        // without a null check; the map returned is the stored one, so changes through it change
        // this object.
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * 任意プロパティを設定します
     *
     * @param customProps 新customProps
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument is swapped for a fresh empty map, keeping the getter's result non-null;
        // a non-null map is stored as given and stays shared with the caller.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
