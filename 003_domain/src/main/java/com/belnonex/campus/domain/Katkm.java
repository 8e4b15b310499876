/*
 * Holds one row keyed by a two-part KatkmPK, with row bookkeeping values (update count, creation
 * and update dates, updating function and user IDs) and references to a Kyosy and a Katdn.
 * Identity rests on comp_id alone: equals and hashCode pass the key to KatkmPK, which compares
 * both of its fields, and toString prints only the key. Properties are plain mutable fields set by
 * a constructor or setters without checks, and customProps carries extra values outside equality
 * and output.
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
 * <strong>【機能】</strong> 科目科目カリ緊密 エンティティクラス
 * <strong>【仕様】</strong>科目カリキュラム緊密のエンティティクラス
 * </pre>
 */
public class Katkm implements Serializable
{
    // フィールドの定義
    /** 複合主PK */
    private KatkmPK comp_id;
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
    /** [NN]教所マスタ エンティティへの参照 */
    private Kyosy kyosy;
    /** [NN]科目マスタ エンティティへの参照 */
    private Katdn katdn;

    // 標準コンストラクタ
    public Katkm(
        KatkmPK comp_id,
        java.lang.Integer updateno,
        java.util.Date createdy,
        java.util.Date updatedy,
        java.lang.String updatskn,
        java.lang.String updatuid,
        Kyosy kyosy,
        Katdn katdn)
    {
        // Stores each argument as given, without null checks on the [NN] fields and without
        // copying the Date objects.
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.kyosy = kyosy;
        this.katdn = katdn;
    }
    // その他のコンストラクタ
    public Katkm(){}
    /**
     * Sets only the key, leaving bookkeeping values and both references null; this is all that
     * equals and hashCode read.
     */
    public Katkm(KatkmPK comp_id){ this.comp_id = comp_id; }

    /**
     * 複合主キー へのゲッタ
     */
    public KatkmPK getComp_id() 
    {
        return this.comp_id;
    }
    /**
     * 複合主キー へのセッタ
     */
    public void setComp_id(KatkmPK comp_id) 
    {
        // Changing the key changes hashCode, so remove the instance from any HashSet or HashMap
        // key position first and add it back after.
        this.comp_id = comp_id;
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
     * [NN]教所マスタ エンティティへの参照
     */
    public Kyosy getKyosy() 
    {
        return this.kyosy;
    }
    /**
     * [NN]教所マスタ エンティティへの参照
     */
    public void setKyosy(Kyosy kyosy) 
    {
        this.kyosy = kyosy;
    }
    /**
     * [NN]科目マスタ エンティティへの参照
     */
    public Katdn getKatdn() 
    {
        return this.katdn;
    }
    /**
     * [NN]科目マスタ エンティティへの参照
     */
    public void setKatdn(Katdn katdn) 
    {
        this.katdn = katdn;
    }
    /**
     * ToString出力
     */ 
    @Override
    public String toString()
    {
        // Prints only the key, nested in ToStringBuilder's default form, e.g.
        // comp_id=KatkmPK@…[katdancd=A,kyosyoid=3]; a null key prints as comp_id=<null>.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }
    // 複合主キーで比較
    @Override
    public boolean equals(Object other) 
    {
        if ( this == other ) return true;
        if ( !(other instanceof Katkm) ) return false;
        Katkm castOther = (Katkm) other;
        // Kyosy, Katdn and the bookkeeping values are ignored; two instances are equal when their
        // keys are equal, including when both keys are null.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }
    // 複合主キーからハッシュ値を算出
    @Override
    public int hashCode() 
    {
        // Gives 629 + comp_id.hashCode() (17*37 plus the key's hash), or 629 for a null key,
        // matching equals because both read only comp_id.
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
        // Returns the held map, creating it first if the field is null, so entries put into the
        // result stay with this entity.
        if ( customProps == null){
            customProps = new HashMap<String , Object>();
        }
        return customProps;
    }
    /**
     * 追加プロパティ設定
     */
    public void setCustomProps(Map<String , Object> customProps) {
        // Null is replaced by a fresh empty map; any other map is kept by reference, so the caller
        // and the entity share it. Because the class is Serializable, values placed here must be
        // serializable too, or Java serialization of the entity throws.
        if (customProps == null) {
            this.customProps = new HashMap<String , Object>();
        } else {
            this.customProps = customProps;
        }
    }
    //#endregion +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
}
