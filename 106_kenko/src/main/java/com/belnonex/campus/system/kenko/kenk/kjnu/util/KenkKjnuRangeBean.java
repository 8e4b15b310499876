/*
 * Holds one row's range setting for an item: the abnormality code ijornkcd, the item definition,
 * and from/to bounds typed as Comparable so Integer or BigDecimal ranges can be compared.
 * Equality, hash code and string form use only ijornkcd, so two beans with the same code but
 * different bounds count as equal. KenkKjnuRangeValidator keys its maps by that same code.
 */
package com.belnonex.campus.system.kenko.kenk.kjnu.util;

import com.belnonex.campus.system.kenko.common.MKijyunItem;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 行単位の範囲設定値保持Bean
 */
public class KenkKjnuRangeBean implements Serializable {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -3170572671323646368L;

	/**
	 * The item whose from/to property names were used to build the bounds; the validator reads its
	 * scale to get the BigDecimal step size.
	 */
	private MKijyunItem kijyunItem;

	/** 異常有無運営コード */
	private String ijornkcd;
	/** 対象項目型（int or BigDecimal） */
	private Comparable fromValue;
	/** 対象項目型（int or BigDecimal） */
	private Comparable toValue;

	/**
	 * @return fromValue
	 */
	public Comparable getFromValue() {
		return fromValue;
	}

	/**
	 * @param fromValue セットする fromValue
	 */
	public void setFromValue(Comparable fromValue) {
		this.fromValue = fromValue;
	}

	/**
	 * @return ijornkcd
	 */
	public String getIjornkcd() {
		return ijornkcd;
	}

	/**
	 * @param ijornkcd セットする ijornkcd
	 */
	public void setIjornkcd(String ijornkcd) {
		this.ijornkcd = ijornkcd;
	}

	/**
	 * @return toValue
	 */
	public Comparable getToValue() {
		return toValue;
	}

	/**
	 * @param toValue セットする toValue
	 */
	public void setToValue(Comparable toValue) {
		this.toValue = toValue;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof KenkKjnuRangeBean)) {
			return false;
		}
		final KenkKjnuRangeBean castOther = (KenkKjnuRangeBean) obj;
		// Bounds and item are ignored here; hashCode must keep using the same single field so
		// equal beans hash alike.
		return new EqualsBuilder().append(getIjornkcd(), castOther.getIjornkcd()).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.getIjornkcd()).toHashCode();
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("ijornkcd", this.getIjornkcd()).toString();
	}

	/**
	 * @return kijyunItem
	 */

	public MKijyunItem getKijyunItem() {

		return kijyunItem;

	}

	/**
	 * @param kijyunItem セットする kijyunItem
	 */

	public void setKijyunItem(MKijyunItem kijyunItem) {

		this.kijyunItem = kijyunItem;

	}
}
