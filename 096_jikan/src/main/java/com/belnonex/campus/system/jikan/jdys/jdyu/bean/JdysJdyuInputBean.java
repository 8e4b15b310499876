/*
 * Serializable input bean pairing a date with a remark text, whose identity is the date alone:
 * equals, hashCode and toString all look only at the date and ignore the text.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.bean;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
* 時間割入力作業のworkbeanでインプット用のbean
*
*
*/
public class JdysJdyuInputBean implements Serializable {

	/**
	 * シリアライズＩＤ
	 */
	private static final long serialVersionUID = 9212828644567291809L;

	/**
	 * 日付
	 */
	private Date date;
	
	/**
	 * 記入欄
	 */
	private String bikoutxt;

	/**
	 * @return date
	 */
	public Date getDate() {
		return date;
	}

	/**
	 * @param date
	 */
	public void setDate(Date date) {
		this.date = date;
	}

	/**
	 * @return bikoutxt
	 */
	public String getBikoutxt() {
		return bikoutxt;
	}

	/**
	 * @param bikoutxt
	 */
	public void setBikoutxt(String bikoutxt) {
		this.bikoutxt = bikoutxt;
	}
	
	@Override
	public int hashCode() {
		// Hashes the Date object, matching equals, which compares only its time value.
		return new HashCodeBuilder().append(this.getDate()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof JdysJdyuInputBean)) {
			// For another type or null, Object's identity check is used, which yields false.
			return super.equals(obj);
		}

		JdysJdyuInputBean castObj = (JdysJdyuInputBean) obj;
		// A null date counts as 0 milliseconds, so two beans with null dates are equal.
		long value1 = getDate() == null ? 0 : getDate().getTime();
		long value2 = castObj.getDate() == null ? 0 : castObj.getDate()
				.getTime();

		return new EqualsBuilder().append(value1, value2).isEquals();
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("date", getDate()).toString();
	}

}
