/*
 * Holds one row keyed by a two-part KeirkPK (kojinId and keirkNo). The row carries a keirkKn code,
 * start and end dates, a krknaiyo text, row bookkeeping values (update count, creation and update
 * dates, updating function and user IDs) and a reference to a Kojin. Identity rests on comp_id
 * alone: equals and hashCode pass the key to KeirkPK, which compares both fields, and toString
 * prints only the key. Properties are plain mutable fields filled by constructors or setters
 * without checks, and customProps holds extra values that play no part in equality or output.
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
 * <strong>【機能】</strong>経歴履歴 のエンティティ
 * <strong>【仕様】</strong>経歴履歴のエンティティクラス
 * </pre>
 */
public class Keirk implements Serializable
{
    // フィールドの定義
    /** 複合主PK */
    private KeirkPK comp_id;
    /** [NN]経歴区分 */
    private java.lang.String keirkKn;
    /** [NN]開始日 */
    private java.util.Date kaishidy;
    /** 終了日 */
    private java.util.Date syuryody;
    /** [NN]経歴内容 */
    private java.lang.String krknaiyo;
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
    /** [NN]個人マスタ エンティティへの参照 */
    private Kojin kojin;

    // 標準コンストラクタ
    public Keirk
    (
        KeirkPK comp_id,
        java.lang.String keirkKn,
        java.util.Date kaishidy,
        java.util.Date syuryody,
        java.lang.String krknaiyo,
        Integer updateno,
        java.util.Date createdy,
        java.util.Date updatedy,
        java.lang.String updatskn,
        java.lang.String updatuid,
        Kojin kojin
    )
    {
        // Every argument is stored as given, with no null checks on the [NN] fields and no copies
        // of the Date objects, so later changes through the caller's Date references show up here.
        this.comp_id = comp_id;
        this.keirkKn = keirkKn;
        this.kaishidy = kaishidy;
        this.syuryody = syuryody;
        this.krknaiyo = krknaiyo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.kojin = kojin;
    }
    // その他のコンストラクタ
    public Keirk(){}
    /**
     * Partial constructor sets the key, keirkKn, kaishidy and krknaiyo; syuryody, every
     * bookkeeping value and the kojin reference remain null until set.
     */
    public Keirk
    (
        KeirkPK comp_id,
        java.lang.String keirkKn,
        java.util.Date kaishidy,
        java.lang.String krknaiyo
    )
    {
        this.comp_id = comp_id;
        this.keirkKn = keirkKn;
        this.kaishidy = kaishidy;
        this.krknaiyo = krknaiyo;
    }

    /**
     * 複合主キー へのゲッタ
     */
    public KeirkPK getComp_id() 
    {
        return this.comp_id;
    }
    /**
     * 複合主キー へのセッタ
     */
    public void setComp_id(KeirkPK comp_id) 
    {
        // Replacing the key changes hashCode, so an instance in a HashSet or used as a HashMap key
        // has to be removed first and re-added afterward.
        this.comp_id = comp_id;
    }
    /**
     * [NN]経歴区分へのゲッタ
     */ 
    public java.lang.String getKeirkKn() 
    {
        return this.keirkKn;
    }
    /**
     * [NN]経歴区分へのセッタ
     */ 
    public void setKeirkKn(java.lang.String keirkKn) 
    {
        this.keirkKn = keirkKn;
    }
    /**
     * [NN]開始日へのゲッタ
     */ 
    public java.util.Date getKaishidy() 
    {
        return this.kaishidy;
    }
    /**
     * [NN]開始日へのセッタ
     */ 
    public void setKaishidy(java.util.Date kaishidy) 
    {
        // Stored by reference; no ordering against syuryody is checked here.
        this.kaishidy = kaishidy;
    }
    /**
     * 終了日へのゲッタ
     */ 
    public java.util.Date getSyuryody() 
    {
        return this.syuryody;
    }
    /**
     * 終了日へのセッタ
     */ 
    public void setSyuryody(java.util.Date syuryody) 
    {
        this.syuryody = syuryody;
    }
    /**
     * [NN]経歴内容へのゲッタ
     */ 
    public java.lang.String getKrknaiyo() 
    {
        return this.krknaiyo;
    }
    /**
     * [NN]経歴内容へのセッタ
     */ 
    public void setKrknaiyo(java.lang.String krknaiyo) 
    {
        this.krknaiyo = krknaiyo;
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
     * [NN]個人マスタ エンティティへの参照
     */
    public Kojin getKojin() 
    {
        return this.kojin;
    }
    /**
     * [NN]個人マスタ エンティティへの参照
     */
    public void setKojin(Kojin kojin) 
    {
        // Assigns the reference only; nothing here compares the Kojin with kojinId in the key, so
        // callers keep the two consistent.
        this.kojin = kojin;
    }
    /**
     * ToString出力
     */ 
    @Override
    public String toString()
    {
        // Prints only the key inside Keirk's own bracket, e.g.
        // comp_id=KeirkPK@…[kojinId=10,keirkNo=1]; a null key prints as comp_id=<null>.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }
    // 複合主キーで比較
    @Override
    public boolean equals(Object other) 
    {
        if ( this == other ) return true;
        if ( !(other instanceof Keirk) ) return false;
        Keirk castOther = (Keirk) other;
        // Only comp_id is compared: two rows with equal keys are equal even if their dates or text
        // differ, and two instances whose keys are both null are equal too.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }
    // 複合主キーからハッシュ値を算出
    @Override
    public int hashCode() 
    {
        // Yields 629 + comp_id.hashCode(), that is 17*37 plus the key's hash, or 629 when the key
        // is null; reading only comp_id keeps it consistent with equals.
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
        // Returns the held map, creating one first if the field is null, so values put into the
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
        // Null resets to a fresh empty map instead of being stored; any other map is kept by
        // reference, so later changes by the caller show up here.
        if (customProps == null) {
            this.customProps = new HashMap<String , Object>();
        } else {
            this.customProps = customProps;
        }
    }
    //#endregion +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

}
