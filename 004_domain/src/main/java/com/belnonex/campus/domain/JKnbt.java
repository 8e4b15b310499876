/*
 * Holds one row of values under a JKnbtPK composite key. Besides the key, it has an Integer
 * personal ID, two Strings, twelve nullable Integer amounts (the k and y groups for 1, 3 and 6
 * months), audit dates, strings and a counter, and a Set of related objects. Values come in
 * through one of the three constructors or the setters and go out through the getters, none of
 * which check, convert or copy anything. Only comp_id decides identity: equals, hashCode and
 * toString read nothing else. The customProps map carries extra per-instance values that never
 * affect identity.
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
 * Because the class is Serializable, writing an instance out also writes the JKjtuses Set, its
 * elements and every value in customProps. Any of them that is not serializable makes
 * serialization fail with NotSerializableException.
 */
public class JKnbt  implements Serializable {

    /** identifier field */
    private JKnbtPK comp_id;                            //複合キー

    /** nullable persistent field */
    private java.util.Date tekenddy;                    //適用終了日

    /** persistent field */
    private Integer kojinId;                            //個人ＩＤ

    /** nullable persistent field */
    private String tsukinps;                            //通知書送付先

    /** nullable persistent field */
    private String tsutegkn;                            //通知金額

    /** nullable persistent field */
    private Integer k1monkaz;                           //基本1ヶ月軽減額

    /** nullable persistent field */
    private Integer k1monhka;                           //基本1ヶ月滞納加算額

    /** nullable persistent field */
    private Integer k3monkaz;                           //基本3ヶ月軽減額

    /** nullable persistent field */
    private Integer k3monhka;                           //基本3ヶ月滞納加算額

    /** nullable persistent field */
    private Integer k6monkaz;                           //基本6ヶ月軽減額

    /** nullable persistent field */
    private Integer k6monhka;                           //基本6ヶ月滞納加算額

    /** nullable persistent field */
    private Integer y1monkaz;                           //年額1ヶ月軽減額

    /** nullable persistent field */
    private Integer y1monhka;                           //年額1ヶ月滞納加算額

    /** nullable persistent field */
    private Integer y3monkaz;                           //年額3ヶ月軽減額

    /** nullable persistent field */
    private Integer y3monhka;                           //年額3ヶ月滞納加算額

    /** nullable persistent field */
    private Integer y6monkaz;                           //年額6ヶ月軽減額

    /** nullable persistent field */
    private Integer y6monhka;                           //年額6ヶ月滞納加算額

    /** nullable persistent field */
    private java.util.Date createdy;                    //作成日

    /** nullable persistent field */
    private java.util.Date updatedy;                    //更新日

    /** nullable persistent field */
    private String updatskn;                            //更新処理名

    /** nullable persistent field */
    private String updatuid;                            //更新者ユーザＩＤ

    /** nullable persistent field */
    private Integer updateno;                           //更新回数

    /** nullable persistent field */
    private Set JKjtuses;                               //授業料通知

    /** full constructor */
    public JKnbt(JKnbtPK comp_id, Date tekenddy, Integer kojinId, String tsukinps, String tsutegkn, Integer k1monkaz,
                    Integer k1monhka, Integer k3monkaz, Integer k3monhka, Integer k6monkaz, Integer k6monhka,
                    Integer y1monkaz, Integer y1monhka, Integer y3monkaz, Integer y3monhka, Integer y6monkaz,
                    Integer y6monhka, Date createdy, Date updatedy, String updatskn, String updatuid, Integer updateno,
                    Set JKjtuses) {
        // Arguments are taken by position in field order. The twelve amount parameters are
        // adjacent Integers, so a call that swaps, say, k1monkaz and k1monhka still compiles and
        // silently stores each amount in the other's field.
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.kojinId = kojinId;
        this.tsukinps = tsukinps;
        this.tsutegkn = tsutegkn;
        this.k1monkaz = k1monkaz;
        this.k1monhka = k1monhka;
        this.k3monkaz = k3monkaz;
        this.k3monhka = k3monhka;
        this.k6monkaz = k6monkaz;
        this.k6monhka = k6monhka;
        this.y1monkaz = y1monkaz;
        this.y1monhka = y1monhka;
        this.y3monkaz = y3monkaz;
        this.y3monhka = y3monhka;
        this.y6monkaz = y6monkaz;
        this.y6monhka = y6monhka;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
        // The Set is stored by reference. Later additions or removals the caller makes through its
        // own handle are seen by this object, and the reverse is also true.
        this.JKjtuses = JKjtuses;
    }

    /** default constructor */
    public JKnbt() {
    }

    /** minimal constructor */
    public JKnbt(JKnbtPK comp_id, Date tekenddy, Integer kojinId, Set JKjtuses) {
        // Only the key, end date, personal ID and Set are assigned here. All twelve amounts, both
        // Strings and every audit field stay null, while customProps still starts as an empty map
        // from its initializer.
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.kojinId = kojinId;
        this.JKjtuses = JKjtuses;
    }

    /** 複合キーの取得  */
    public JKnbtPK getComp_id() {
        return this.comp_id;
    }

    /** 複合キーのセット */
    public void setComp_id(JKnbtPK comp_id) {
        // hashCode and equals depend on this key. Replacing it while the instance sits in a
        // HashSet or is a HashMap key makes it unreachable there, so remove it first and add it
        // back after the change.
        this.comp_id = comp_id;
    }

    /** 適用終了日の取得  */
    public Date getTekenddy() {
        return this.tekenddy;
    }

    /** 適用終了日のセット */
    public void setTekenddy(Date tekenddy) {
        this.tekenddy = tekenddy;
    }

    /** 個人ＩＤの取得  */
    public Integer getKojinId() {
        return this.kojinId;
    }

    /** 個人ＩＤのセット */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /** 通知書送付先の取得  */
    public String getTsukinps() {
        return this.tsukinps;
    }

    /** 通知書送付先のセット */
    public void setTsukinps(String tsukinps) {
        this.tsukinps = tsukinps;
    }

    /** 通知金額の取得  */
    public String getTsutegkn() {
        return this.tsutegkn;
    }

    /** 通知金額のセット */
    public void setTsutegkn(String tsutegkn) {
        this.tsutegkn = tsutegkn;
    }

    /** 基本1ヶ月軽減額の取得  */
    public Integer getK1monkaz() {
        return this.k1monkaz;
    }

    /** 基本1ヶ月軽減額のセット */
    public void setK1monkaz(Integer k1monkaz) {
        this.k1monkaz = k1monkaz;
    }

    /** 基本1ヶ月滞納加算額の取得  */
    public Integer getK1monhka() {
        return this.k1monhka;
    }

    /** 基本1ヶ月滞納加算額のセット */
    public void setK1monhka(Integer k1monhka) {
        this.k1monhka = k1monhka;
    }

    /** 基本3ヶ月軽減額の取得  */
    public Integer getK3monkaz() {
        return this.k3monkaz;
    }

    /** 基本3ヶ月軽減額のセット */
    public void setK3monkaz(Integer k3monkaz) {
        this.k3monkaz = k3monkaz;
    }

    /** 基本3ヶ月滞納加算額の取得  */
    public Integer getK3monhka() {
        return this.k3monhka;
    }

    /** 基本3ヶ月滞納加算額のセット */
    public void setK3monhka(Integer k3monhka) {
        this.k3monhka = k3monhka;
    }

    /** 基本6ヶ月軽減額の取得  */
    public Integer getK6monkaz() {
        return this.k6monkaz;
    }

    /** 基本6ヶ月軽減額のセット */
    public void setK6monkaz(Integer k6monkaz) {
        this.k6monkaz = k6monkaz;
    }

    /** 基本6ヶ月滞納加算額の取得  */
    public Integer getK6monhka() {
        return this.k6monhka;
    }

    /** 基本6ヶ月滞納加算額のセット */
    public void setK6monhka(Integer k6monhka) {
        this.k6monhka = k6monhka;
    }

    /** 年額1ヶ月軽減額の取得  */
    public Integer getY1monkaz() {
        return this.y1monkaz;
    }

    /** 年額1ヶ月軽減額のセット */
    public void setY1monkaz(Integer y1monkaz) {
        this.y1monkaz = y1monkaz;
    }

    /** 年額1ヶ月滞納加算額の取得  */
    public Integer getY1monhka() {
        return this.y1monhka;
    }

    /** 年額1ヶ月滞納加算額のセット */
    public void setY1monhka(Integer y1monhka) {
        this.y1monhka = y1monhka;
    }

    /** 年額3ヶ月軽減額の取得  */
    public Integer getY3monkaz() {
        return this.y3monkaz;
    }

    /** 年額3ヶ月軽減額のセット */
    public void setY3monkaz(Integer y3monkaz) {
        this.y3monkaz = y3monkaz;
    }

    /** 年額3ヶ月滞納加算額の取得  */
    public Integer getY3monhka() {
        return this.y3monhka;
    }

    /** 年額3ヶ月滞納加算額のセット */
    public void setY3monhka(Integer y3monhka) {
        this.y3monhka = y3monhka;
    }

    /** 年額6ヶ月軽減額の取得  */
    public Integer getY6monkaz() {
        return this.y6monkaz;
    }

    /** 年額6ヶ月軽減額のセット */
    public void setY6monkaz(Integer y6monkaz) {
        this.y6monkaz = y6monkaz;
    }

    /** 年額6ヶ月滞納加算額の取得  */
    public Integer getY6monhka() {
        return this.y6monhka;
    }

    /** 年額6ヶ月滞納加算額のセット */
    public void setY6monhka(Integer y6monhka) {
        this.y6monhka = y6monhka;
    }

    /** 作成日の取得  */
    public Date getCreatedy() {
        return this.createdy;
    }

    /** 作成日のセット */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /** 更新日の取得  */
    public Date getUpdatedy() {
        return this.updatedy;
    }

    /** 更新日のセット */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /** 更新処理名の取得  */
    public String getUpdatskn() {
        return this.updatskn;
    }

    /** 更新処理名のセット */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /** 更新者ユーザＩＤの取得  */
    public String getUpdatuid() {
        return this.updatuid;
    }

    /** 更新者ユーザＩＤのセット */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /** 更新回数の取得  */
    public Integer getUpdateno() {
        return this.updateno;
    }

    /** 更新回数のセット */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /** 授業料通知の取得  */
    public Set getJKjtuses() {
        // Returns the live Set, not a copy, so changes made through the result affect this
        // instance.
        return this.JKjtuses;
    }

    /** 授業料通知のセット */
    public void setJKjtuses(Set JKjtuses) {
        this.JKjtuses = JKjtuses;
    }

    public String toString() {
        // The default ToStringBuilder style prints the class name, the identity hash and the
        // comp_id field only. The key itself is rendered by JKnbtPK.toString, and the amounts and
        // audit values never appear.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        // Identity shortcut: the same reference is equal without reading the key.
        if ( this == other ) return true;
        // instanceof rejects null and any other type, but it accepts subclasses of JKnbt.
        if ( !(other instanceof JKnbt) ) return false;
        JKnbt castOther = (JKnbt) other;
        // Only the keys are compared, so two instances with the same key but different amounts are
        // equal. EqualsBuilder treats two null keys as equal, so any two keyless instances are
        // equal to each other, while a null key never equals a non-null one.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    public int hashCode() {
        // HashCodeBuilder starts at 17 with multiplier 37, so the result is 17*37 + the key's
        // hash, which is 629 + key hash. A null key adds 0, giving 629 for every keyless instance.
        // A key with kyosyoid 5 and a null date hashes to 23458, which gives 24087.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }


//=========================================================================
// customProps
//=========================================================================
private Map<String, Object> customProps = new HashMap<String, Object>();

public Map<String, Object> getCustomProps() {
    // The field starts non-null and setCustomProps never stores null, so callers always receive a
    // map they can put into.
    if ( customProps == null) customProps = new HashMap<String, Object>();
    // This is the internal map itself: entries put through it change this instance, yet they are
    // ignored by equals, hashCode and toString.
    return customProps;
}

public void setCustomProps(Map<String, Object> customProps) {
    // A null argument becomes a fresh empty map, which keeps getCustomProps from returning null.
    // Any other map is kept by reference, not copied, so the caller and this instance share later
    // changes.
    if (customProps == null) this.customProps = new HashMap<String, Object>();
    else this.customProps = customProps;
}
}
