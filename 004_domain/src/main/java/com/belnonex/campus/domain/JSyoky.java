/*
 * Carries one record as a mutable bean identified only by the JSyokyPK in comp_id. equals,
 * hashCode and toString ignore every other field, so two instances with different kyu, gou or
 * kingaku still compare equal when their keys match. It is filled through the full constructor,
 * the three-argument constructor, or the setters. Because JSyokyPK compares only kyosyoid and
 * teksttdy, that pair alone decides identity here.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JSyoky implements Serializable {
	
	/**
	 * Reassigning the key, or mutating its teksttdy Date, while this object is in a HashSet or is
	 * a HashMap key leaves it under its old hash, so lookups miss it.
	 */
	private JSyokyPK comp_id;
	private Date tekenddy;
	// 個人ID
	private Integer kojinId;
	// 給与費負担先コード
	private String kyryhycd;
	private Integer kyu;
	// 号給
	private Integer gou;
	// 適用
	private String tekiyocd;
	// 人事事由１
	private String jiyucd1;
	// 人事事由２
	private String jiyucd2;
	// 給与額
	private Integer kingaku;
	// 画面作成日
	private Date createdy;
	// 画面更新日
	private Date updatedy;
	// 画面更新職員NO
	private String updatskn;
	// 画面更新ユーザID
	private String updatuid;
	// 画面更新番号
	private Integer updateno;
	
	/**
	 * Here updateno comes last, after updatuid, unlike the audit-field order in the JSykyk and
	 * JSyrdy constructors. Check argument order when writing positional calls.
	 */
	public JSyoky(JSyokyPK comp_id, Date tekenddy, Integer kojinId,
			String kyryhycd, Integer kyu, Integer gou, String tekiyocd,
			String jiyucd1, String jiyucd2, Integer kingaku, Date createdy,
			Date updatedy, String updatskn, String updatuid, Integer updateno) {
		super();
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.kojinId = kojinId;
		this.kyryhycd = kyryhycd;
		this.kyu = kyu;
		this.gou = gou;
		this.tekiyocd = tekiyocd;
		this.jiyucd1 = jiyucd1;
		this.jiyucd2 = jiyucd2;
		this.kingaku = kingaku;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.updateno = updateno;
	}

	public JSyoky() {
		super();
	}

	/**
	 * Sets only the key, tekenddy and kojinId; all other fields stay null. Callers reading
	 * kingaku, kyu or gou into an int must check for null first, or unboxing throws
	 * NullPointerException.
	 */
	public JSyoky(JSyokyPK comp_id, Date tekenddy, Integer kojinId) {
		super();
		this.comp_id = comp_id;
		this.tekenddy = tekenddy;
		this.kojinId = kojinId;
	}

	public JSyokyPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(JSyokyPK comp_id) {
		this.comp_id = comp_id;
	}

	public Date getTekenddy() {
		return tekenddy;
	}

	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}

	public Integer getKojinId() {
		return kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public String getKyryhycd() {
		return kyryhycd;
	}

	public void setKyryhycd(String kyryhycd) {
		this.kyryhycd = kyryhycd;
	}

	public Integer getKyu() {
		return kyu;
	}

	public void setKyu(Integer kyu) {
		this.kyu = kyu;
	}

	public Integer getGou() {
		return gou;
	}

	public void setGou(Integer gou) {
		this.gou = gou;
	}

	public String getTekiyocd() {
		return tekiyocd;
	}

	public void setTekiyocd(String tekiyocd) {
		this.tekiyocd = tekiyocd;
	}

	public String getJiyucd1() {
		return jiyucd1;
	}

	public void setJiyucd1(String jiyucd1) {
		this.jiyucd1 = jiyucd1;
	}

	public String getJiyucd2() {
		return jiyucd2;
	}

	public void setJiyucd2(String jiyucd2) {
		this.jiyucd2 = jiyucd2;
	}

	public Integer getKingaku() {
		return kingaku;
	}

	public void setKingaku(Integer kingaku) {
		this.kingaku = kingaku;
	}

	public Date getCreatedy() {
		return createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if ((other instanceof JSyoky) == false) {
			return false;
		}
		JSyoky castOther = (JSyoky) other;
		// Delegates to JSyokyPK.equals through EqualsBuilder, so null keys on both sides count as
		// equal, while a null on only one side does not.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	@Override
	public int hashCode() {
		// Yields 17 * 37 + comp_id.hashCode(), or 629 for a null key, so equal entities always
		// hash alike.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	
    /** カスタマイズ用フィールド */
    private Map<String,Object> customProps = new HashMap<String, Object>();

    /**
     * Returns the same map on every call, creating it first if the field is null, so entries put
     * through the result persist on this entity.
     */
    public Map<String, Object> getCustomProps() {
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * A null argument installs a new empty map; a non-null map is kept by reference. For the
     * entity to serialize, every value in that map must itself be serializable.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
	
}
