/*
 * Holds one KRNJS row: a JKrnjsPK key, tekenddy, a kojinId kept apart from the key, the strings
 * ptninpkn and kinmptcd, twelve nitisu and twelve jkansu BigDecimal slots laid out from April
 * through March, and the same audit columns as the other entities. equals, hashCode and toString
 * look only at comp_id, so neither the monthly figures nor the separate kojinId ever affect
 * identity. The monthly values are plain nullable BigDecimals with no checks or totals computed
 * here, so any summing or rounding is left to callers. A customProps map holds extra values that
 * have no column.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
*
* KRNJSテーブルのエンティティクラス
*
*/
public class JKrnjs implements Serializable{

	/**
	* 主キーエンティティクラス
	*/
	private JKrnjsPK comp_id;

	/**
	* 登録日
	*/
 	private Date tekenddy;

 	/**
	* 個人テーブルのPK
	*/
 	private Integer kojinId;

 	/**
	* パターン印紙
	*/
 	private String ptninpkn;

 	/**
	* 禁忙の有無
	*/
 	private String kinmptcd;

 	/**
	* 4月_日数
	*/
 	private BigDecimal nitisu4;

 	/**
	* 5月_日数
	*/
 	private BigDecimal nitisu5;

 	/**
	* 6月_日数
	*/
 	private BigDecimal nitisu6;

 	/**
	* 7月_日数
	*/
 	private BigDecimal nitisu7;

 	/**
	* 8月_日数
	*/
 	private BigDecimal nitisu8;

 	/**
	* 9月_日数
	*/
 	private BigDecimal nitisu9;

 	/**
	* 10月_日数
	*/
 	private BigDecimal nitisu10;

 	/**
	* 11月_日数
	*/
 	private BigDecimal nitisu11;

 	/**
	* 12月_日数
	*/
 	private BigDecimal nitisu12;

 	/**
	* 1月_日数
	*/
 	private BigDecimal nitisu1;

 	/**
	* 2月_日数
	*/
 	private BigDecimal nitisu2;

 	/**
	* 3月_日数
	*/
 	private BigDecimal nitisu3;

 	/**
	* 4月_時間
	*/
 	private BigDecimal jkansu4;

 	/**
	* 5月_時間
	*/
 	private BigDecimal jkansu5;

 	/**
	* 6月_時間
	*/
 	private BigDecimal jkansu6;

 	/**
	* 7月_時間
	*/
 	private BigDecimal jkansu7;

 	/**
	* 8月_時間
	*/
 	private BigDecimal jkansu8;

 	/**
	* 9月_時間
	*/
 	private BigDecimal jkansu9;

 	/**
	* 10月_時間
	*/
 	private BigDecimal jkansu10;

 	/**
	* 11月_時間
	*/
 	private BigDecimal jkansu11;

 	/**
	* 12月_時間
	*/
 	private BigDecimal jkansu12;

 	/**
	* 1月_時間
	*/
 	private BigDecimal jkansu1;

 	/**
	* 2月_時間
	*/
 	private BigDecimal jkansu2;

 	/**
	* 3月_時間
	*/
 	private BigDecimal jkansu3;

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
	public JKrnjs(JKrnjsPK comp_id, Date tekenddy, Integer kojinId, String ptninpkn,
            String kinmptcd, BigDecimal nitisu4, BigDecimal nitisu5,
            BigDecimal nitisu6, BigDecimal nitisu7, BigDecimal nitisu8,
            BigDecimal nitisu9, BigDecimal nitisu10, BigDecimal nitisu11,
            BigDecimal nitisu12, BigDecimal nitisu1, BigDecimal nitisu2,
            BigDecimal nitisu3, BigDecimal jkansu4, BigDecimal jkansu5,
            BigDecimal jkansu6, BigDecimal jkansu7, BigDecimal jkansu8,
            BigDecimal jkansu9, BigDecimal jkansu10, BigDecimal jkansu11,
            BigDecimal jkansu12, BigDecimal jkansu1, BigDecimal jkansu2,
            BigDecimal jkansu3, Integer updateno, Date createdy, Date updatedy,
            String updatskn, String updatuid) {
		// Takes 34 arguments, and both the nitisu and the jkansu groups run 4, 5, …, 12, 1, 2, 3.
		// All 24 are BigDecimal, so an argument in the wrong month slot compiles, and the value is
		// stored under the wrong month without any error.
		super();
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		// Stored separately from comp_id, and nothing in this class keeps it consistent with the
		// key or includes it in equals or hashCode.
		this.kojinId = kojinId;
		this.ptninpkn = ptninpkn;
		this.kinmptcd = kinmptcd;
		this.nitisu4 = nitisu4;
		this.nitisu5 = nitisu5;
		this.nitisu6 = nitisu6;
		this.nitisu7 = nitisu7;
		this.nitisu8 = nitisu8;
		this.nitisu9 = nitisu9;
		this.nitisu10 = nitisu10;
		this.nitisu11 = nitisu11;
		this.nitisu12 = nitisu12;
		this.nitisu1 = nitisu1;
		this.nitisu2 = nitisu2;
		this.nitisu3 = nitisu3;
		this.jkansu4 = jkansu4;
		this.jkansu5 = jkansu5;
		this.jkansu6 = jkansu6;
		this.jkansu7 = jkansu7;
		this.jkansu8 = jkansu8;
		this.jkansu9 = jkansu9;
		this.jkansu10 = jkansu10;
		this.jkansu11 = jkansu11;
		this.jkansu12 = jkansu12;
		this.jkansu1 = jkansu1;
		this.jkansu2 = jkansu2;
		this.jkansu3 = jkansu3;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/**
	 * All columns start null. Only customProps is non-null at first, because its field initializer
	 * makes an empty map.
	 */
	public JKrnjs() {
		super();
	}

	/**
     *
     * 画面表示用コンストラクタ
     *
     */
    public JKrnjs(JKrnjsPK comp_id, Date tekenddy, Integer kojinId){
		// Fills the key, tekenddy and kojinId only, so all 24 monthly slots stay null on instances
		// built this way.
		super();
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.kojinId = kojinId;
    }

	/* ###### GETTER / SETTER ###### */
	public JKrnjsPK getComp_id() {
		// Returns the live key, and changing it through its setters changes this entity's equality
		// and hash.
		return this.comp_id;
	}

	public void setComp_id(JKrnjsPK comp_id) {
		this.comp_id = comp_id;
	}

    /**
     * 登録日
     * @return tekenddy
     */
	public Date getTekenddy() {
		return tekenddy;
	}

	/**
     * 登録日
     * @param tekenddy
     */
	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}

    /**
     * 個人_ID
     * @return int
     */
	public int getKojinId() {
		// Auto-unboxes the Integer field to int, so a null kojinId, as after the no-arg
		// constructor or a null argument, makes this call throw NullPointerException even though
		// the setter accepts null.
		return kojinId;
	}

	/**
     * 個人_ID
     * @param kojinId
     */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

    /**
     * パターン印紙
     * @return ptninpkn
     */
	public String getPtninpkn() {
		return ptninpkn;
	}

	/**
     * パターン印紙
     * @param ptninpkn
     */
	public void setPtninpkn(String ptninpkn) {
		this.ptninpkn = ptninpkn;
	}

    /**
     * 禁忙の有無
     * @return kinmptcd
     */
	public String getKinmptcd() {
		return kinmptcd;
	}

	/**
     * 禁忙の有無
     * @param kinmptcd
     */
	public void setKinmptcd(String kinmptcd) {
		this.kinmptcd = kinmptcd;
	}

	/**
     * 4月_日数
     * @return
     */
	public BigDecimal getNitisu4() {
		// Returns the stored reference. BigDecimal is immutable, so callers cannot change the
		// stored month value through it, and the result may be null.
		return nitisu4;
	}

	/**
     * 4月_日数
     * @param nitisu4
     */
	public void setNitisu4(BigDecimal nitisu4) {
		this.nitisu4 = nitisu4;
	}

	/**
     * 5月_日数
     * @return
     */
	public BigDecimal getNitisu5() {
		return nitisu5;
	}

	/**
     * 5月_日数
     * @param nitisu5
     */
	public void setNitisu5(BigDecimal nitisu5) {
		this.nitisu5 = nitisu5;
	}

	/**
     * 6月_日数
     * @return
     */
	public BigDecimal getNitisu6() {
		return nitisu6;
	}

	/**
     * 6月_日数
     * @param nitisu6
     */
	public void setNitisu6(BigDecimal nitisu6) {
		this.nitisu6 = nitisu6;
	}

	/**
     * 7月_日数
     * @return
     */
	public BigDecimal getNitisu7() {
		return nitisu7;
	}

	/**
     * 7月_日数
     * @param nitisu7
     */
	public void setNitisu7(BigDecimal nitisu7) {
		this.nitisu7 = nitisu7;
	}

	/**
     * 8月_日数
     * @return
     */
	public BigDecimal getNitisu8() {
		return nitisu8;
	}

	/**
     * 8月_日数
     * @param nitisu8
     */
	public void setNitisu8(BigDecimal nitisu8) {
		this.nitisu8 = nitisu8;
	}

	/**
     * 9月_日数
     * @return
     */
	public BigDecimal getNitisu9() {
		return nitisu9;
	}

	/**
     * 9月_日数
     * @param nitisu9
     */
	public void setNitisu9(BigDecimal nitisu9) {
		this.nitisu9 = nitisu9;
	}

	/**
     * 10月_日数
     * @return
     */
	public BigDecimal getNitisu10() {
		return nitisu10;
	}

	/**
     * 10月_日数
     * @param nitisu10
     */
	public void setNitisu10(BigDecimal nitisu10) {
		this.nitisu10 = nitisu10;
	}

	/**
     * 11月_日数
     * @return
     */
	public BigDecimal getNitisu11() {
		return nitisu11;
	}

	/**
     * 11月_日数
     * @param nitisu11
     */
	public void setNitisu11(BigDecimal nitisu11) {
		this.nitisu11 = nitisu11;
	}

	/**
     * 12月_日数
     * @return
     */
	public BigDecimal getNitisu12() {
		return nitisu12;
	}

	/**
     * 12月_日数
     * @param nitisu12
     */
	public void setNitisu12(BigDecimal nitisu12) {
		this.nitisu12 = nitisu12;
	}

	/**
     * 1月_日数
     * @return
     */
	public BigDecimal getNitisu1() {
		// The January slot comes after December in both field and constructor order, so code
		// walking months in calendar order must map 1, 2 and 3 to the last three positions.
		return nitisu1;
	}

	/**
     * 1月_日数
     * @param nitisu1
     */
	public void setNitisu1(BigDecimal nitisu1) {
		this.nitisu1 = nitisu1;
	}

	/**
     * 2月_日数
     * @return
     */
	public BigDecimal getNitisu2() {
		return nitisu2;
	}

	/**
     * 2月_日数
     * @param nitisu2
     */
	public void setNitisu2(BigDecimal nitisu2) {
		this.nitisu2 = nitisu2;
	}

	/**
     * 3月_日数
     * @return
     */
	public BigDecimal getNitisu3() {
		return nitisu3;
	}

	/**
     * 3月_日数
     * @param nitisu3
     */
	public void setNitisu3(BigDecimal nitisu3) {
		this.nitisu3 = nitisu3;
	}

	/**
     * 4月_時間
     * @return
     */
	public BigDecimal getJkansu4() {
		// Each jkansu slot pairs with the nitisu slot for the same month, but nothing here ties a
		// month's hours to its day count.
		return jkansu4;
	}

	/**
     * 4月_時間
     * @param jkansu4
     */
	public void setJkansu4(BigDecimal jkansu4) {
		this.jkansu4 = jkansu4;
	}

	/**
     * 5月_時間
     * @return
     */
	public BigDecimal getJkansu5() {
		return jkansu5;
	}

	/**
     * 5月_時間
     * @param jkansu5
     */
	public void setJkansu5(BigDecimal jkansu5) {
		this.jkansu5 = jkansu5;
	}

	/**
     * 6月_時間
     * @return
     */
	public BigDecimal getJkansu6() {
		return jkansu6;
	}

	/**
     * 6月_時間
     * @param jkansu6
     */
	public void setJkansu6(BigDecimal jkansu6) {
		this.jkansu6 = jkansu6;
	}

	/**
     * 7月_時間
     * @return
     */
	public BigDecimal getJkansu7() {
		return jkansu7;
	}

	/**
     * 7月_時間
     * @param jkansu7
     */
	public void setJkansu7(BigDecimal jkansu7) {
		this.jkansu7 = jkansu7;
	}

	/**
     * 8月_時間
     * @return
     */
	public BigDecimal getJkansu8() {
		return jkansu8;
	}

	/**
     * 8月_時間
     * @param jkansu8
     */
	public void setJkansu8(BigDecimal jkansu8) {
		this.jkansu8 = jkansu8;
	}

	/**
     * 9月_時間
     * @return
     */
	public BigDecimal getJkansu9() {
		return jkansu9;
	}

	/**
     * 9月_時間
     * @param jkansu9
     */
	public void setJkansu9(BigDecimal jkansu9) {
		this.jkansu9 = jkansu9;
	}

	/**
     * 10月_時間
     * @return
     */
	public BigDecimal getJkansu10() {
		return jkansu10;
	}

	/**
     * 10月_時間
     * @param jkansu10
     */
	public void setJkansu10(BigDecimal jkansu10) {
		this.jkansu10 = jkansu10;
	}

	/**
     * 11月_時間
     * @return
     */
	public BigDecimal getJkansu11() {
		return jkansu11;
	}

	/**
     * 11月_時間
     * @param jkansu11
     */
	public void setJkansu11(BigDecimal jkansu11) {
		this.jkansu11 = jkansu11;
	}

	/**
     * 12月_時間
     * @return
     */
	public BigDecimal getJkansu12() {
		return jkansu12;
	}

	/**
     * 12月_時間
     * @param jkansu12
     */
	public void setJkansu12(BigDecimal jkansu12) {
		this.jkansu12 = jkansu12;
	}

	/**
     * 1月_時間
     * @return
     */
	public BigDecimal getJkansu1() {
		return jkansu1;
	}

	/**
     * 1月_時間
     * @param jkansu1
     */
	public void setJkansu1(BigDecimal jkansu1) {
		this.jkansu1 = jkansu1;
	}

	/**
     * 2月_時間
     * @return
     */
	public BigDecimal getJkansu2() {
		return jkansu2;
	}

	/**
     * 2月_時間
     * @param jkansu2
     */
	public void setJkansu2(BigDecimal jkansu2) {
		this.jkansu2 = jkansu2;
	}

	/**
     * 3月_時間
     * @return
     */
	public BigDecimal getJkansu3() {
		return jkansu3;
	}

	/**
     * 3月_時間
     * @param jkansu3
     */
	public void setJkansu3(BigDecimal jkansu3) {
		this.jkansu3 = jkansu3;
	}

	/**
     * 更新回数
     * @return Integer
     */
	public Integer getUpdateno() {
		// Nothing in this class increments updateno; it holds whatever the caller last set.
		return this.updateno;
	}

	/**
     * 更新回数
     * @param updateno
     */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

    /**
     * 登録日
     * @return
     */
	public Date getCreatedy() {
		return createdy;
	}

	/**
     * 登録日
     * @param createdy
     */
	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

    /**
     * 更新日
     * @return
     */
	public Date getUpdatedy() {
		return updatedy;
	}

	/**
     * 更新日
     * @param updatedy
     */
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

    /**
     * 更新者社員番号
     * @return
     */
	public String getUpdatskn() {
		return updatskn;
	}

	/**
     * 更新者社員番号
     * @param updatskn
     */
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

    /**
     * 更新者ユーザーID
     * @return
     */
	public String getUpdatuid() {
		return updatuid;
	}

	/**
     * 更新者ユーザーID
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
        // Shows only comp_id, rendered through JKrnjsPK.toString, so none of the 24 monthly
        // figures or the audit values appear.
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
        // instanceof rejects null and other types, while a subclass with the same key is accepted.
        if ( !(other instanceof JKrnjs) ) return false;
        JKrnjs castOther = (JKrnjs) other;
        // Two rows are equal exactly when their JKrnjsPK keys are equal, so rows that differ only
        // in monthly values, kojinId or audit columns count as the same.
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
        // 17*37 plus the key's hash, so a null comp_id gives 629, consistent with equals using the
        // key alone.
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
    	// Lazily replaces a null map with an empty one, so the result can be written to directly.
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
    	// null resets to an empty map and never leaves the field null.
    	if( customProps == null ) {
    		this.customProps = new HashMap<String, Object>();
    	} else {
    		// Keeps the passed map by reference, so entries the caller adds afterwards are visible
    		// through getCustomProps.
    		this.customProps = customProps;
    	}
	}

}
