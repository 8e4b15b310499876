package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**   
* Description:出張申請日当 Key Bean
*/
public class HNittoKey implements Serializable {
    
	/**
	 * in order to be serialized
	 */
	private static final long serialVersionUID = -8788286805162006521L;

	/** NO./通番 ２*/
    private Integer nittoNo;
    
    /** 申請ID */
    private Integer sinseiid;

	/**
	 * @return the NO./通番 ２
	 */
	public Integer getNittoNo() {
		// No equals or hashCode is declared, so two keys with the same nittoNo and sinseiid are
		// equal only when they are the same instance.
		return nittoNo;
	}

	/**
	 * @param nittoNo
	 *            NO./通番 ２ to set
	 */
	public void setNittoNo(Integer nittoNo) {
		this.nittoNo = nittoNo;
	}

	/**
	 * @return the 申請id
	 */
	public Integer getSinseiid() {
		return sinseiid;
	}

	/**
	 * @param sinseiid 申請id to set
	 */
	public void setSinseiid(Integer sinseiid) {
		this.sinseiid = sinseiid;
	}

}
