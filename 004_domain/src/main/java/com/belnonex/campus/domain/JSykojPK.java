/*
 * Composite key of TJ_SYKOJ: a person ID, two code strings and a numeric kuchiNo, used by JSykoj
 * as its sole identity. All four fields take part in equals, hashCode and toString, in the same
 * order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * TJ_SYKOJの主キー
 */
public class JSykojPK implements Serializable {

    /**
     * 個人ID
     */
    private Integer kojinId;

    private String kojsyucd;

    private String kojkaicd;

    private Integer kuchiNo;

	/**
	 * Stores the four values without checks; the boxed Integer fields may be null, and a null
	 * field still hashes and compares without error.
	 */
	public JSykojPK(Integer kojinId, String kojsyucd, String kojkaicd,
			Integer kuchiNo) {
		super();
		this.kojinId = kojinId;
		this.kojsyucd = kojsyucd;
		this.kojkaicd = kojkaicd;
		this.kuchiNo = kuchiNo;
	}

	public JSykojPK() {
		super();
	}

	/**
	 * @return the kojinId
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	/**
	 * @param kojinId the kojinId to set
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * @return the kojsyucd
	 */
	public String getKojsyucd() {
		return kojsyucd;
	}

	/**
	 * @param kojsyucd the kojsyucd to set
	 */
	public void setKojsyucd(String kojsyucd) {
		this.kojsyucd = kojsyucd;
	}

	/**
	 * @return the kojkaicd
	 */
	public String getKojkaicd() {
		return kojkaicd;
	}

	/**
	 * @param kojkaicd the kojkaicd to set
	 */
	public void setKojkaicd(String kojkaicd) {
		this.kojkaicd = kojkaicd;
	}

	/**
	 * @return the kuchiNo
	 */
	public Integer getKuchiNo() {
		return kuchiNo;
	}

	/**
	 * @param kuchiNo the kuchiNo to set
	 */
	public void setKuchiNo(Integer kuchiNo) {
		this.kuchiNo = kuchiNo;
	}

	/**
	 * 文字列化します。
     * @see java.lang.Object#toString()
	 */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("kojinId", getKojinId())
                .append("kojsyucd", getKojsyucd())
                .append("kojkaicd", getKojkaicd())
                .append("kuchiNo", getKuchiNo()).toString();
    }

    /**
     * 等価
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JSykojPK)) {
            return false;
        }
        JSykojPK castOther = (JSykojPK)other;
        // Integers compare by value through Integer.equals, so keys built from separately boxed
        // numbers such as 1000 still match; null matches only null.
        return new EqualsBuilder().append(getKojinId(), castOther.getKojinId())
        		.append(getKojsyucd(), castOther.getKojsyucd())
        		.append(getKojkaicd(), castOther.getKojkaicd())
        		.append(getKuchiNo(), castOther.getKuchiNo())
        		.isEquals();
    }

    /**
     * ハッシュコード値を返します。
     */
    @Override
    public int hashCode() {
        // Follows the equals order so equal keys hash alike; with kojinId 1 and the other fields
        // null the total runs 17 * 37 + 1 = 630, then 23310, 862470 and 31911390, each null step
        // multiplying by 37 and adding 0.
        return new HashCodeBuilder().append(getKojinId())
        		.append(getKojsyucd())
        		.append(getKojkaicd())
        		.append(getKuchiNo())
        		.toHashCode();
    }

}
