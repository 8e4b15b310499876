package com.belnonex.campus.domain.ysnsk.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Both amounts stay null until set, so callers should not treat an unset amount as zero.
 */
public class ZenYosanyenResponse implements Serializable {

	private static final long serialVersionUID = 1852520746281169175L;

	private BigDecimal zenkaiYosan;

	private BigDecimal zennenYosan;

	/**
	 * @return the zenkaiYosan
	 */
	public BigDecimal getZenkaiYosan() {
		return zenkaiYosan;
	}

	/**
	 * @param zenkaiYosan the zenkaiYosan to set
	 */
	public void setZenkaiYosan(BigDecimal zenkaiYosan) {
		this.zenkaiYosan = zenkaiYosan;
	}

	/**
	 * @return the zennenYosan
	 */
	public BigDecimal getZennenYosan() {
		return zennenYosan;
	}

	/**
	 * @param zennenYosan the zennenYosan to set
	 */
	public void setZennenYosan(BigDecimal zennenYosan) {
		this.zennenYosan = zennenYosan;
	}
}
