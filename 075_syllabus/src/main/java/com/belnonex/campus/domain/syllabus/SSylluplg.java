/*
 * Pairs an SSylluplgPK key with five audit fields and a reference to an SKougi object, all kept as
 * plain settable properties. Equality, hash and text form depend on comp_id alone, so the SKougi
 * reference and the audit values never affect comparison. The full constructor sets all seven
 * fields and the key-only constructor sets just comp_id. The no-argument constructor leaves every
 * field null, to be filled through the setters.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * シラバス修正未反映テーブル(S_SYLLUPLG)を表現するクラス。
 * 
 */

public class SSylluplg implements Serializable {

    /** identifier field */
    private SSylluplgPK comp_id;

    /** 更新回数 */
    private Integer updateno;
    /** 登録日付 */
    private Date createdy;
    /** 更新日付 */
    private Date updatedy;
    /** 更新処理名 */
    private String updatskn;
    /** 更新ユーザID */
    private String updatuid;

    /** 他テーブルとのリレーションマッピング */
    /** S_KOUGI_↑ */
    private SKougi SKougi;

    
    /**
     * コンストラクタ。
     * 
     * @param comp_id	複合主キー
     * @param updateno	更新回数
     * @param createdy	登録日付
     * @param updatedy	更新日付
     * @param updatskn	更新処理名
     * @param updatuid	更新ユーザID
     * @param SKougi	講義
     */
    public SSylluplg(SSylluplgPK comp_id,
    				Integer updateno,
    				Date createdy,
    				Date updatedy,
    				String updatskn,
    				String updatuid,
    				SKougi SKougi) {
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        // The parameter named SKougi hides the field of the same name, so only the this. prefix
        // makes this assignment reach the field.
        this.SKougi = SKougi;
    }

    /**
     * コンストラクタ。
     */
    public SSylluplg() {
    }

    /**
     * コンストラクタ。
     * @param comp_id	複合主キー
     */
    public SSylluplg(SSylluplgPK comp_id) {
        this.comp_id = comp_id;
    }

    /** 
     * 履修年度、学期、講義コード、更新ユーザID、更新日付を取り出す。 
     */
    public SSylluplgPK getComp_id() {
        return comp_id;
    }

    /** 
     * 履修年度、学期、講義コード、更新ユーザID、更新日付を設定する。 
     */
    public void setComp_id(SSylluplgPK comp_id) {
        this.comp_id = comp_id;
    }

    /** 更新回数 */
    public Integer getUpdateno() {
        return updateno;
    }

    /** 更新回数 */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /** 登録日付 */
    public Date getCreatedy() {
        return createdy;
    }

    /** 登録日付 */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /** 更新日付 */
    public Date getUpdatedy() {
        return updatedy;
    }

    /** 更新日付 */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /** 更新処理名 */
    public String getUpdatskn() {
        return updatskn;
    }

    /** 更新処理名 */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /** 更新ユーザID */
    public String getUpdatuid() {
        return updatuid;
    }

    /** 更新ユーザID */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }


    /** 1対N：S_KOUGI_↑ */
    public SKougi getSKougi(){
    	// In an expression a variable name takes precedence over a type name, so SKougi here reads
    	// the field and does not name the class.
    	return SKougi;
    }

    /** 1対N：S_KOUGI_↑ */
	public void setSKougi(SKougi kougi) {
		// Because the parameter is named kougi, the bare name SKougi on the left refers to the
		// field. Renaming the parameter to SKougi would turn this line into a self-assignment that
		// leaves the field unchanged.
		SKougi = kougi;
	}

	/* (非 Javadoc)
	 * @see java.lang.Object#toString()
	 */
    public String toString() {
		// Only the key is printed, so neither the SKougi reference nor the audit fields appear in
		// this output.
		return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
	}

	/* (非 Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof SSylluplg))
			return false;
		SSylluplg castOther = (SSylluplg) other;
		// The key includes a Date compared to the millisecond, so two entries whose other key
		// parts match but whose dates differ are distinct objects here.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/* (非 Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Only comp_id feeds the hash, which keeps it consistent with equals; a null key gives
		// 629.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

}
