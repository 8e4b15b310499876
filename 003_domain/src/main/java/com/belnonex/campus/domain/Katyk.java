/*
 * Holds one row keyed by a five-part KatykPK, with start and end dates and row bookkeeping values
 * (update count, creation and update dates, updating function and user IDs). It also holds a
 * reference to a Katgk, whose getKatyks set is declared to hold Katyk entries. Identity rests on
 * comp_id alone: equals and hashCode pass the key to KatykPK, which compares all five fields, and
 * toString prints only the key. setKatgk changes only this side, and nothing here ties the katgk
 * reference to the key values.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <pre>
 * <strong>【機能】</strong> 科目科目カリ時系列版 エンティティクラス
 * <strong>【仕様】</strong>科目科目カリ時系列版のエンティティクラス<br>
 * </pre>
 */
public class Katyk implements Serializable
{
    // フィールドの定義
    /** 複合主PK */
    private KatykPK comp_id;
    /** [NN]開始日 */
    private java.util.Date kaisiDy;
    /** [NN]終了日 */
    private java.util.Date syuryDy;
    /** [NN]行更新回数 */
    private java.lang.Integer updateno;
    /** [NN]行作成年月日 */
    private java.util.Date createdy;
    /** [NN]行更新年月日 */
    private java.util.Date updatedy;
    /** [NN]行更新機能ID */
    private java.lang.String updatskn;
    /** [NN]行更新ユーザID */
    private java.lang.String updatuid;
    /** [NN]専門科目カリ時系列エンティティへの参照[科目科目カリ時IDと一意] */
    private Katgk katgk;

    // 標準コンストラクタ
    public Katyk(
        KatykPK comp_id,
        java.util.Date kaisiDy,
        java.util.Date syuryDy,
        java.lang.Integer updateno,
        java.util.Date createdy,
        java.util.Date updatedy,
        java.lang.String updatskn,
        java.lang.String updatuid,
        Katgk katgk)
    {
        // Arguments are stored as given, with no null checks on the [NN] fields and no copies of
        // the Date objects.
        this.comp_id = comp_id;
        this.kaisiDy = kaisiDy;
        this.syuryDy = syuryDy;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.katgk = katgk;
    }
    // その他のコンストラクタ
    public Katyk(){}
    /**
     * Sets only the key; dates, bookkeeping values and the katgk reference stay null until set.
     */
    public Katyk(KatykPK comp_id){ this.comp_id = comp_id; }

    /**
     * 複合主キー へのゲッタ
     */
    public KatykPK getComp_id() 
    {
        return this.comp_id;
    }
    /**
     * 複合主キー へのセッタ
     */
    public void setComp_id(KatykPK comp_id) 
    {
        // hashCode follows the key, so take the instance out of any HashSet or HashMap key
        // position before replacing the key and put it back afterward.
        this.comp_id = comp_id;
    }
    /**
     * [NN]開始日へのゲッタ
     */ 
    public java.util.Date getKaisiDy() 
    {
        return this.kaisiDy;
    }
    /**
     * [NN]開始日へのセッタ
     */ 
    public void setKaisiDy(java.util.Date kaisiDy) 
    {
        this.kaisiDy = kaisiDy;
    }
    /**
     * [NN]終了日へのゲッタ
     */ 
    public java.util.Date getSyuryDy() 
    {
        return this.syuryDy;
    }
    /**
     * [NN]終了日へのセッタ
     */ 
    public void setSyuryDy(java.util.Date syuryDy) 
    {
        this.syuryDy = syuryDy;
    }
    /**
     * [NN]行更新回数へのゲッタ
     */ 
    public java.lang.Integer getUpdateno() 
    {
        return this.updateno;
    }
    /**
     * [NN]行更新回数へのセッタ
     */ 
    public void setUpdateno(java.lang.Integer updateno) 
    {
        this.updateno = updateno;
    }
    /**
     * [NN]行作成年月日へのゲッタ
     */ 
    public java.util.Date getCreatedy() 
    {
        return this.createdy;
    }
    /**
     * [NN]行作成年月日へのセッタ
     */ 
    public void setCreatedy(java.util.Date createdy) 
    {
        this.createdy = createdy;
    }
    /**
     * [NN]行更新年月日へのゲッタ
     */ 
    public java.util.Date getUpdatedy() 
    {
        return this.updatedy;
    }
    /**
     * [NN]行更新年月日へのセッタ
     */ 
    public void setUpdatedy(java.util.Date updatedy) 
    {
        this.updatedy = updatedy;
    }
    /**
     * [NN]行更新機能IDへのゲッタ
     */ 
    public java.lang.String getUpdatskn() 
    {
        return this.updatskn;
    }
    /**
     * [NN]行更新機能IDへのセッタ
     */ 
    public void setUpdatskn(java.lang.String updatskn) 
    {
        this.updatskn = updatskn;
    }
    /**
     * [NN]行更新ユーザIDへのゲッタ
     */ 
    public java.lang.String getUpdatuid() 
    {
        return this.updatuid;
    }
    /**
     * [NN]行更新ユーザIDへのセッタ
     */ 
    public void setUpdatuid(java.lang.String updatuid) 
    {
        this.updatuid = updatuid;
    }
    /**
     * [NN]専門科目カリ時系列エンティティへの参照[科目科目カリ時IDと一意]
     */
    public Katgk getKatgk() 
    {
        return this.katgk;
    }
    /**
     * [NN]専門科目カリ時系列エンティティへの参照[科目科目カリ時IDと一意]
     */
    public void setKatgk(Katgk katgk) 
    {
        // Assigns only this side; the Katgk's katyks set is not touched, so adding this entry
        // there is a separate step.
        this.katgk = katgk;
    }
    /**
     * ToString出力
     */ 
    @Override
    public String toString()
    {
        // Prints only the key, nested in ToStringBuilder's default form, e.g.
        // comp_id=KatykPK@…[katdancd=A,gakseId=1,ntbrrkno=2,yakrrkno=3,katyakcd=B]; a null key
        // prints as comp_id=<null>.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }
    // 複合主キーで比較
    @Override
    public boolean equals(Object other) 
    {
        if ( this == other ) return true;
        if ( !(other instanceof Katyk) ) return false;
        Katyk castOther = (Katyk) other;
        // Dates, bookkeeping values and the katgk reference are ignored: equal keys make equal
        // instances, and two null keys count as equal too.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }
    // 複合主キーからハッシュ値を算出
    @Override
    public int hashCode() 
    {
        // Returns 629 + comp_id.hashCode() (17*37 plus the key's hash), or 629 when the key is
        // null, in step with equals since both read only comp_id.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
    /**
     * 追加プロパティ
     */
    //#region +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    private Map<String , Object> customProps = new HashMap<String , Object>();
    /**
     * 追加プロパティ取得
     */
    public Map<String , Object> getCustomProps(){
        // Guarantees a writable map even if the field is null; the map returned is the held one,
        // so callers' additions persist on the entity.
        if ( customProps == null){
            customProps = new HashMap<String , Object>();
        }
        return customProps;
    }
    /**
     * 追加プロパティ設定
     */
    public void setCustomProps(Map<String , Object> customProps) {
        // Null is replaced by a fresh empty map rather than stored; any other map is kept by
        // reference and shared with the caller.
        if (customProps == null) {
            this.customProps = new HashMap<String , Object>();
        } else {
            this.customProps = customProps;
        }
    }
    //#endregion +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
}
