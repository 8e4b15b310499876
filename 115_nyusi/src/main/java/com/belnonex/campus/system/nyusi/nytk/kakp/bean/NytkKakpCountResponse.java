/*
 * Serializable result that pairs a nyusinen with a Long siganjyCount. Its equals and hashCode
 * cover both fields, so instances can serve as map keys or be compared in tests.
 */
package com.belnonex.campus.system.nyusi.nytk.kakp.bean;

import java.io.Serializable;

public class NytkKakpCountResponse implements Serializable {

	private static final long serialVersionUID = -5792724627705529597L;

	private Integer nyusinen;
	/**
	 * Boxed, so an unset count stays null rather than 0, and equals treats null as a value of its
	 * own.
	 */
	private Long siganjyCount;

	/**
	 * @return nyusinen
	 */
	public Integer getNyusinen() {
		return nyusinen;
	}

	/**
	 * @param nyusinen 設定する nyusinen
	 */
	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

	/**
	 * @return siganjyCount
	 */
	public Long getSiganjyCount() {
		return siganjyCount;
	}

	/**
	 * @param siganjyCount 設定する siganjyCount
	 */
	public void setSiganjyCount(Long siganjyCount) {
		this.siganjyCount = siganjyCount;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Folds both fields starting from 1: with both null the result is 31*(31*1+0)+0 = 961.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((nyusinen == null) ? 0 : nyusinen.hashCode());
		result = prime * result + ((siganjyCount == null) ? 0 : siganjyCount.hashCode());
		return result;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Because instanceof is used, a subclass instance can compare equal to this class.
		if (!(obj instanceof NytkKakpCountResponse)) {
			return false;
		}
		NytkKakpCountResponse other = (NytkKakpCountResponse) obj;
		// Two nulls count as equal, null against a value counts as unequal, and otherwise
		// Integer.equals decides.
		if (nyusinen == null) {
			if (other.nyusinen != null) {
				return false;
			}
		} else if (!nyusinen.equals(other.nyusinen)) {
			return false;
		}
		if (siganjyCount == null) {
			if (other.siganjyCount != null) {
				return false;
			}
		} else if (!siganjyCount.equals(other.siganjyCount)) {
			return false;
		}
		// Reached only when both fields match, which keeps equals consistent with hashCode.
		return true;
	}

}
