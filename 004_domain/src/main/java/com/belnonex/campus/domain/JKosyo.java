/*
 * Holds one KOSYO row, keyed by a JKosyoPK made of kojinId and a Date. Each row carries tekenddy,
 * the three code strings tekizekn, hgaitokn and hsyogakn, the audit columns updateno, createdy,
 * updatedy, updatskn and updatuid, and a customProps map for values that have no column. equals,
 * hashCode and toString look only at comp_id, so identity is the key alone and the codes never
 * take part. The getter for customProps never returns null.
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
*
* KOSYOテーブルのエンティティクラス
*
*/
public class JKosyo implements Serializable{

	/**
	* 主キーエンティティクラス
	*/
	private JKosyoPK comp_id;

	/**
	* 登録日
	*/
 	private Date tekenddy;

 	/**
	* 適応成果
	*/
 	private String tekizekn;

 	/**
	* 発達凸凹
	*/
 	private String hgaitokn;

 	/**
	* 発達障害
	*/
 	private String hsyogakn;

 	/**
	* 更新回数
	*/
	private Integer updateno;

 	/**
     * 登録日時
     */
    private Date createdy;

    /**
     * 更新日時
     */
    private Date updatedy;

    /**
     * 更新者社員番号
     */
    private String updatskn;

    /**
     * 更新者ユーザーID
     */
    private String updatuid;


    /**
     * コンストラクタ
     *
     */
	public JKosyo(JKosyoPK comp_id, Date tekenddy, String tekizekn, String hgaitokn,
	        String hsyogakn, Integer updateno, Date createdy, Date updatedy,
            String updatskn, String updatuid) {
		// Stores all ten arguments in order without validation. tekizekn, hgaitokn, hsyogakn and
		// updatskn are adjacent Strings, so swapped arguments still compile.
		super();
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.tekizekn = tekizekn;
		this.hgaitokn = hgaitokn;
		this.hsyogakn = hsyogakn;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/**
	 * Everything starts null except customProps, which its field initializer sets to an empty map.
	 */
	public JKosyo() {
		super();
	}

	/**
     *
     * 画面表示用コンストラクタ
     *
     */
	public JKosyo(JKosyoPK comp_id, Date tekenddy){
		// Fills only the key and tekenddy. The three code strings and all the audit fields stay
		// null, so code reading them from such an instance must handle null.
		super();
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
	}

	/* ###### GETTER / SETTER ###### */
	public JKosyoPK getComp_id() {
		// Hands out the live key object, and mutating it changes how this entity compares and
		// hashes.
		return this.comp_id;
	}

	public void setComp_id(JKosyoPK comp_id) {
		this.comp_id = comp_id;
	}

    /**
     * 登録日
     *
     * @return tekenddy
     */
	public Date getTekenddy() {
		return tekenddy;
	}

	/**
     * 登録日
     *
     * @param tekenddy
     */
	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}

	/**
     * 適応成果
     *
     * @return
     */
	public String getTekizekn() {
		return tekizekn;
	}

	/**
     * 適応成果
     *
     * @param tekizekn
     */
	public void setTekizekn(String tekizekn) {
		this.tekizekn = tekizekn;
	}

	/**
     * 発達凸凹
     *
     * @return
     */
	public String getHgaitokn() {
		return hgaitokn;
	}

	/**
     * 発達凸凹
     *
     * @param hgaitokn
     */
	public void setHgaitokn(String hgaitokn) {
		this.hgaitokn = hgaitokn;
	}

	/**
     * 発達障害
     *
     * @return
     */
	public String getHsyogakn() {
		return hsyogakn;
	}

	/**
     * 発達障害
     *
     * @param hsyogakn
     */
	public void setHsyogakn(String hsyogakn) {
		this.hsyogakn = hsyogakn;
	}


	/**
     * 更新回数
     *
     * @return Integer
     */
	public Integer getUpdateno() {
		return this.updateno;
	}

	/**
     * 更新回数
     *
     * @param updateno
     */
	public void setUpdateno(Integer updateno) {
		// Only stores the value given; nothing in this class increments updateno, so callers set
		// it themselves.
		this.updateno = updateno;
	}

    /**
     * 登録日
     *
     * @return
     */
	public Date getCreatedy() {
		return createdy;
	}

	/**
     * 登録日
     *
     * @param createdy
     */
	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

    /**
     * 更新日
     *
     * @return
     */
	public Date getUpdatedy() {
		return updatedy;
	}

	/**
     * 更新日
     *
     * @param updatedy
     */
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

    /**
     * 更新者社員番号
     *
     * @return
     */
	public String getUpdatskn() {
		return updatskn;
	}

	/**
     * 更新者社員番号
     *
     * @param updatskn
     */
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

    /**
     * 更新者ユーザーID
     *
     * @return
     */
	public String getUpdatuid() {
		return updatuid;
	}

	/**
     * 更新者ユーザーID
     *
     * @param updatuid
     */
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	 /**
     * オブジェクトのtoString<br>
     *
     * @return String オブジェクトの文字列
     *
     */
    public String toString() {
        // Renders comp_id through JKosyoPK.toString and leaves out every column value.
        return new ToStringBuilder(this).append("comp_id", getComp_id())
                .toString();
    }

    /**
     * オブジェクトの比較
     *
     * @return boolean 比較結果
     *
     */
    public boolean equals(Object other) {
        if ( (this == other) ) return true;
        // null and foreign types fail here, while subclasses pass.
        if ( !(other instanceof JKosyo) ) return false;
        JKosyo castOther = (JKosyo) other;
        // Equal exactly when JKosyoPK.equals holds for the two keys, including the case where both
        // keys are null.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id())
                                  .isEquals();
    }

    /**
     * オブジェクトのハッシュコード
     *
     * @return int オブジェクトのハッシュコード
     *
     */
    public int hashCode() {
        // Produces 629 plus the key's hash, for example 629 when comp_id is null, which keeps the
        // hash in step with equals.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * カスタム項目Map<br>
     * テーブルにない項目を設定できます。
     *
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * カスタムプロパティの取得
     * @return カスタム項目のMap
     */
    public Map<String, Object> getCustomProps() {
    	// A null field is replaced by a new empty map, so the returned map can always be written
    	// to.
    	if( this.customProps == null ) {
    		customProps = new HashMap<String, Object>();
    	}
		return customProps;
	}

	/**
	 * カスタムプロパティの設定
	 * @param customProps
	 */
	public void setCustomProps(Map<String, Object> customProps) {
    	// Converts null into an empty map, so getCustomProps never has to rebuild it right after
    	// this call.
    	if( customProps == null ) {
    		this.customProps = new HashMap<String, Object>();
    	} else {
    		// Stores the caller's map itself rather than a copy, so this entity and the caller
    		// share it.
    		this.customProps = customProps;
    	}
	}

}
