/*
 * Holds one row keyed by a three-part KatgkPK. Alongside the key it carries its own dates, row
 * bookkeeping values (update count, creation and update dates, updating function and user IDs),
 * references to a Gakse and a Katdn, and a set of Katyk entries, each of which carries its own
 * Katgk reference. Identity rests on comp_id alone: equals and hashCode hand the key to KatgkPK,
 * which compares all three of its fields, and toString prints only the key. All properties are
 * plain mutable fields with no checks, and customProps holds extra values that take no part in
 * equality or output.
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
 * <strong>【機能】</strong>科目カリキュラム時系列版 エンティティクラス
 * <strong>【仕様】</strong>科目カリキュラム時系列版のエンティティクラス
 * </pre>
 */
public class Katgk implements Serializable
{
    // Fieldsの定義
    /** 複合主PK */
    private KatgkPK comp_id;
    /** [NN]入部日 */
    private java.util.Date nyubuDy;
    /** 退部日 */
    private java.util.Date taibuDy;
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
    /** [NN]学生マスタ エンティティへの参照 */
    private Gakse gakse;
    /** [NN]科目マスタ エンティティへの参照 */
    private Katdn katdn;
    /** [NN]科目科目カリ時エンティティコレクション（科目カリ時ID） */
    private java.util.Set katyks;
    // 標準コンストラクタ
    public Katgk(
        KatgkPK comp_id,
        java.util.Date nyubuDy,
        java.util.Date taibuDy,
        Integer updateno,
        java.util.Date createdy,
        java.util.Date updatedy,
        java.lang.String updatskn,
        java.lang.String updatuid,
        Gakse gakse,
        Katdn katdn,
        java.util.Set katyks)
    {
        // Arguments are stored as given, with no null checks on the [NN] fields and no copies of
        // the Date or Set objects, so later changes made through the caller's references show up
        // here.
        this.comp_id = comp_id;
        this.nyubuDy = nyubuDy;
        this.taibuDy = taibuDy;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.gakse = gakse;
        this.katdn = katdn;
        this.katyks = katyks;
    }
    // その他のコンストラクタ
    public Katgk()
    {
    }
    /**
     * Sets only the key and the Katyk set; every date, bookkeeping value and both references stay
     * null until their setters run.
     */
    public Katgk(
        KatgkPK comp_id,
        java.util.Set katyks)
    {
        this.comp_id = comp_id;
        this.katyks = katyks;
    }
    /**
     * 複合主キーへのゲッタ
     */
    public KatgkPK getComp_id()
    {
        return this.comp_id;
    }
    /**
     * 複合主キーへのセッタ
     */
    public void setComp_id(KatgkPK comp_id)
    {
        // hashCode follows the key, so an instance held in a HashSet or used as a HashMap key must
        // be taken out before the key changes and put back afterward, or lookups will no longer
        // find it.
        this.comp_id = comp_id;
    }
    /**
     * [NN]入部日へのゲッタ
     */ 
    public java.util.Date getNyubuDy() 
    {
        return this.nyubuDy;
    }
    /**
     * [NN]入部日へのセッタ
     */ 
    public void setNyubuDy(java.util.Date nyubuDy) 
    {
        this.nyubuDy = nyubuDy;
    }
    /**
     * 退部日へのゲッタ
     */ 
    public java.util.Date getTaibuDy() 
    {
        return this.taibuDy;
    }
    /**
     * 退部日へのセッタ
     */ 
    public void setTaibuDy(java.util.Date taibuDy) 
    {
        this.taibuDy = taibuDy;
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
     * [NN]学生マスタ エンティティへの参照
     */
    public Gakse getGakse() 
    {
        return this.gakse;
    }
    /**
     * [NN]学生マスタ エンティティへの参照
     */
    public void setGakse(Gakse gakse) 
    {
        this.gakse = gakse;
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
     * [NN]科目科目カリ時エンティティコレクション（科目カリ時ID）
     */
    public java.util.Set<Katyk> getKatyks()
    {
        // Hands back the held set itself, so adding or removing entries changes this entity; it is
        // null when the no-argument constructor was used and no set was supplied.
        return this.katyks;
    }
    /**
     * 科目科目カリ時エンティティコレクション（科目カリ時ID）
     */
    public void setKatyks(java.util.Set katyks)
    {
        this.katyks = katyks;
    }
    /**
     * ToString出力
     */ 
    @Override
    public String toString()
    {
        // Only the key is printed, in ToStringBuilder's default form of class name, identity hash
        // and bracketed fields, e.g. comp_id=KatgkPK@…[katdancd=A,gakseId=1,ntbrrkno=2]; a null
        // key prints as comp_id=<null>.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }
    // 複合主キーで比較
    @Override
    public boolean equals(Object other) 
    {
        if ( this == other ) return true;
        if ( !(other instanceof Katgk) ) return false;
        Katgk castOther = (Katgk) other;
        // Dates, references and the Katyk set are ignored: two instances with equal keys are
        // equal, and so are two instances whose keys are both null, since EqualsBuilder matches
        // null only with null.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }
    // 複合主キーからハッシュ値を算出
    @Override
    public int hashCode() 
    {
        // HashCodeBuilder starts at 17 and adds the key's hash to 17*37, so the result is 629 +
        // comp_id.hashCode(), or 629 for a null key; reading only comp_id keeps it in step with
        // equals.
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
        // Recreates the map if the field is ever null, so callers always get a map they can write
        // into; entries put into the returned map stay with the entity.
        if ( customProps == null){
            customProps = new HashMap<String , Object>();
        }
        return customProps;
    }
    /**
     * 追加プロパティ設定
     */
    public void setCustomProps(Map<String , Object> customProps) {
        // Null resets to a fresh empty map instead of being stored; any other map is kept by
        // reference and is shared with the caller from then on.
        if (customProps == null) {
            this.customProps = new HashMap<String , Object>();
        } else {
            this.customProps = customProps;
        }
    }
    //#endregion +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
}
