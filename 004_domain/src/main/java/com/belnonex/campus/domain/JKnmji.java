/*
 * Holds one row under a JKnmjiPK composite key. It has a primitive int personal ID, period and
 * term dates, twenty nullable String code fields (including the numbered syozkcd1 to 5 and
 * busyocd1 to 5 groups), audit values and a reference to a JJiptn object. Because kojinId is an
 * int rather than an Integer, it can never be null and defaults to 0 on the no-argument
 * constructor. Data moves only through the constructors, getters and setters, without validation.
 * Identity rests solely on comp_id, and the customProps map holds extra values outside it.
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
 * Serializing an instance also serializes the referenced JJiptn object and the customProps values.
 * If any of them is not serializable, writing fails with NotSerializableException.
 */
public class JKnmji implements Serializable {

    /** identifier field */
    private JKnmjiPK comp_id;                           //複合キー

    /** persistent field */
    private int kojinId;                                //個人ＩＤ

    /** persistent field */
    private java.util.Date kikastdy;                    //期間開始日

    /** nullable persistent field */
    private java.util.Date kikaendy;                    //期間終了日

    /** nullable persistent field */
    private String settiCd;                             //設置団体コード

    /** nullable persistent field */
    private String syozkcd1;                            //所属コード１

    /** nullable persistent field */
    private String syozkcd2;                            //所属コード２

    /** nullable persistent field */
    private String syozkcd3;                            //所属コード３

    /** nullable persistent field */
    private String syozkcd4;                            //所属コード４

    /** nullable persistent field */
    private String syozkcd5;                            //所属コード５

    /** nullable persistent field */
    private String kensyocd;                            //兼職校コード

    /** nullable persistent field */
    private String kenyakcd;                            //兼職役コード

    /** nullable persistent field */
    private String busyocd1;                            //部門コード１

    /** nullable persistent field */
    private String busyocd2;                            //部門コード２

    /** nullable persistent field */
    private String busyocd3;                            //部門コード３

    /** nullable persistent field */
    private String busyocd4;                            //部門コード４

    /** nullable persistent field */
    private String busyocd5;                            //部門コード５

    /** persistent field */
    private String mibunCd;                             //身分コード

    /** nullable persistent field */
    private String syoksycd;                            //職務種類コード

    /** nullable persistent field */
    private String niknsacd;                            //任用種類コード

    /** nullable persistent field */
    private String bunsyocd;                            //分掌コード

    /** nullable persistent field */
    private String yukreckn;                            //支払記録
    
    /** nullable persistent field */
    private Integer updateno;                           //更新回数

    /** nullable persistent field */
    private java.util.Date createdy;                    //作成日

    /** nullable persistent field */
    private java.util.Date updatedy;                    //更新日

    /** nullable persistent field */
    private String updatskn;                            //更新処理名

    /** nullable persistent field */
    private String updatuid;                            //更新者ユーザＩＤ
    
    /** nullable persistent field */
    private java.util.Date ninkstdy;                    //任期開始日
    
    /** nullable persistent field */
    private java.util.Date ninkendy;                    //任期終了日

    /** nullable persistent field */
    private JJiptn JJiptn;                              //時間入力パターン

    /** full constructor */
    public JKnmji(JKnmjiPK comp_id, int kojinId, Date kikastdy, Date kikaendy, String settiCd, String syozkcd1,
                    String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, String kensyocd, String kenyakcd,
                    String busyocd1, String busyocd2, String busyocd3, String busyocd4, String busyocd5, String mibunCd,
                    String syoksycd, String niknsacd, String bunsyocd, String yukreckn, Integer updateno,
                    Date createdy, Date updatedy, String updatskn, String updatuid,  Date ninkstdy, Date ninkendy,
		    JJiptn JJiptn) {
        // Arguments are taken by position. The twenty String codes and six Dates sit in runs of
        // the same type, so swapping, for example, kikastdy and kikaendy or two syozkcd values
        // compiles and stores wrong data. The audit values come before the term dates ninkstdy and
        // ninkendy, not after them.
        this.comp_id = comp_id;
        // The parameter is an int, so passing a null Integer unboxes and throws
        // NullPointerException at the call site before this body runs.
        this.kojinId = kojinId;
        this.kikastdy = kikastdy;
        this.kikaendy = kikaendy;
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
        this.kensyocd = kensyocd;
        this.kenyakcd = kenyakcd;
        this.busyocd1 = busyocd1;
        this.busyocd2 = busyocd2;
        this.busyocd3 = busyocd3;
        this.busyocd4 = busyocd4;
        this.busyocd5 = busyocd5;
        this.mibunCd = mibunCd;
        this.syoksycd = syoksycd;
        this.niknsacd = niknsacd;
        this.bunsyocd = bunsyocd;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.ninkstdy = ninkstdy;
        this.ninkendy = ninkendy;
        // JJiptn is stored by reference, and the field shares its type's name. Inside this class a
        // bare JJiptn in an expression refers to this field, not to the type.
        this.JJiptn = JJiptn;
    }

    /** default constructor */
    public JKnmji() {
    }

    /** minimal constructor */
    public JKnmji(JKnmjiPK comp_id, int kojinId, Date kikastdy, String mibunCd) {
        // Sets only the key, personal ID, period start and mibunCd. Every other code, date, audit
        // value and JJiptn stays null, while customProps starts as an empty map.
        this.comp_id = comp_id;
        this.kojinId = kojinId;
        this.kikastdy = kikastdy;
        this.mibunCd = mibunCd;
    }

    /** 複合キーの取得  */
    public JKnmjiPK getComp_id() {
        return this.comp_id;
    }

    /** 複合キーのセット */
    public void setComp_id(JKnmjiPK comp_id) {
        // The key drives equals and hashCode, so take an instance out of any hashed collection
        // before replacing it.
        this.comp_id = comp_id;
    }

    /** 個人ＩＤの取得  */
    public int getKojinId() {
        // Returns 0 for an instance built with the default constructor and never set, so callers
        // cannot tell "unset" apart from an ID of 0.
        return this.kojinId;
    }

    /** 個人ＩＤのセット */
    public void setKojinId(int kojinId) {
        this.kojinId = kojinId;
    }

    /** 期間開始日の取得  */
    public Date getKikastdy() {
        return this.kikastdy;
    }

    /** 期間開始日のセット */
    public void setKikastdy(Date kikastdy) {
        this.kikastdy = kikastdy;
    }

    /** 期間終了日の取得  */
    public Date getKikaendy() {
        return this.kikaendy;
    }

    /** 期間終了日のセット */
    public void setKikaendy(Date kikaendy) {
        this.kikaendy = kikaendy;
    }

    /** 設置団体コードの取得  */
    public String getSettiCd() {
        return this.settiCd;
    }

    /** 設置団体コードのセット */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /** 所属コード１の取得  */
    public String getSyozkcd1() {
        return this.syozkcd1;
    }

    /** 所属コード１のセット */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /** 所属コード２の取得  */
    public String getSyozkcd2() {
        return this.syozkcd2;
    }

    /** 所属コード２のセット */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /** 所属コード３の取得  */
    public String getSyozkcd3() {
        return this.syozkcd3;
    }

    /** 所属コード３のセット */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /** 所属コード４の取得  */
    public String getSyozkcd4() {
        return this.syozkcd4;
    }

    /** 所属コード４のセット */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /** 所属コード５の取得  */
    public String getSyozkcd5() {
        return this.syozkcd5;
    }

    /** 所属コード５のセット */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /** 兼職校コードの取得  */
    public String getKensyocd() {
        return this.kensyocd;
    }

    /** 兼職校コードのセット */
    public void setKensyocd(String kensyocd) {
        this.kensyocd = kensyocd;
    }

    /** 兼職役コードの取得  */
    public String getKenyakcd() {
        return this.kenyakcd;
    }

    /** 兼職役コードのセット */
    public void setKenyakcd(String kenyakcd) {
        this.kenyakcd = kenyakcd;
    }

    /** 部門コード１の取得  */
    public String getBusyocd1() {
        return this.busyocd1;
    }

    /** 部門コード１のセット */
    public void setBusyocd1(String busyocd1) {
        this.busyocd1 = busyocd1;
    }

    /** 部門コード２の取得  */
    public String getBusyocd2() {
        return this.busyocd2;
    }

    /** 部門コード２のセット */
    public void setBusyocd2(String busyocd2) {
        this.busyocd2 = busyocd2;
    }

    /** 部門コード３の取得  */
    public String getBusyocd3() {
        return this.busyocd3;
    }

    /** 部門コード３のセット */
    public void setBusyocd3(String busyocd3) {
        this.busyocd3 = busyocd3;
    }

    /** 部門コード４の取得  */
    public String getBusyocd4() {
        return this.busyocd4;
    }

    /** 部門コード４のセット */
    public void setBusyocd4(String busyocd4) {
        this.busyocd4 = busyocd4;
    }

    /** 部門コード５の取得  */
    public String getBusyocd5() {
        return this.busyocd5;
    }

    /** 部門コード５のセット */
    public void setBusyocd5(String busyocd5) {
        this.busyocd5 = busyocd5;
    }

    /** 身分コードの取得  */
    public String getMibunCd() {
        return this.mibunCd;
    }

    /** 身分コードのセット */
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    /** 職務種類コードの取得  */
    public String getSyoksycd() {
        return this.syoksycd;
    }

    /** 職務種類コードのセット */
    public void setSyoksycd(String syoksycd) {
        this.syoksycd = syoksycd;
    }

    /** 任用種類コードの取得  */
    public String getNiknsacd() {
        return this.niknsacd;
    }

    /** 任用種類コードのセット */
    public void setNiknsacd(String niknsacd) {
        this.niknsacd = niknsacd;
    }

    /** 分掌コードの取得  */
    public String getBunsyocd() {
        return this.bunsyocd;
    }

    /** 分掌コードのセット */
    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    /** 支払記録の取得  */
    public String getYukreckn() {
        return this.yukreckn;
    }

    /** 支払記録のセット */
    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    /** 更新回数の取得  */
    public Integer getUpdateno() {
        return this.updateno;
    }

    /** 更新回数のセット */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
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

    /** 任期開始日の取得  */
    public Date getNinkstdy() {
        return this.ninkstdy;
    }

    /** 任期開始日のセット */
    public void setNinkstdy(Date ninkstdy) {
        this.ninkstdy = ninkstdy;
    }

    /** 任期終了日の取得  */
    public Date getNinkendy() {
        return this.ninkendy;
    }

    /** 任期終了日のセット */
    public void setNinkendy(Date ninkendy) {
        this.ninkendy = ninkendy;
    }

    
    /** 時間入力パターンの取得  */
    public JJiptn getJJiptn() {
        // Returns the referenced object itself, so changes made through it are shared with this
        // instance.
        return this.JJiptn;
    }

    /** 時間入力パターンのセット */
    public void setJJiptn(JJiptn JJiptn) {
        this.JJiptn = JJiptn;
    }

    public String toString() {
        // Prints only comp_id, rendered by JKnmjiPK.toString with its four parts. No code, date or
        // JJiptn value appears.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JKnmji) ) return false;
        // The instanceof check above has already rejected null and foreign types, so this cast
        // cannot fail.
        JKnmji castOther = (JKnmji) other;
        // Equality ignores every field except the key, so rows with the same four key parts but
        // different codes are equal. Two instances with null keys are also equal.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    public int hashCode() {
        // The result is 629 plus the key's hash. A key with all four parts null hashes to 17*37^4
        // = 31860737, so such an instance gives 31861366, and an instance with no key at all gives
        // 629.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }


//=========================================================================
// customProps
//=========================================================================
private Map<String, Object> customProps = new HashMap<String, Object>();

public Map<String, Object> getCustomProps() {
    // The field starts non-null and the setter never stores null, so the returned map is always
    // usable.
    if ( customProps == null) customProps = new HashMap<String, Object>();
    // The live internal map is returned; entries put into it are not part of identity.
    return customProps;
}

public void setCustomProps(Map<String, Object> customProps) {
    // null is replaced by an empty map. Any other map is shared by reference with the caller
    // rather than copied.
    if (customProps == null) this.customProps = new HashMap<String, Object>();
    else this.customProps = customProps;
}
}
