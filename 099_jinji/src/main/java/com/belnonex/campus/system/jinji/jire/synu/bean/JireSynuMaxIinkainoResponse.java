package com.belnonex.campus.system.jinji.jire.synu.bean;

import java.io.Serializable;

/**
 * 委員会No取得のレスポンス用bean
 * 
 *
 */
public class JireSynuMaxIinkainoResponse implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = -8186813616571963778L;

    /**  委員会No.. */
    private Integer iinjinum;

    /**
     * Instantiates a new jire synu max iinkaino response.
     *
     * @param iinjinum the iinkainoMax
     */
    public JireSynuMaxIinkainoResponse(Integer  iinjinum) {
        // Stores the value as given, null included. The no-argument constructor leaves it null.
        this.iinjinum = iinjinum;
    }

    /**
     * Instantiates a new jire synu max iinkaino response.
     */
    public JireSynuMaxIinkainoResponse() {
    }

	/**
	 * iinjinumを取得する。
	 * 
	 * @return iinjinum
	 */
    public Integer getIinjinum() {
        // Boxed value; unboxing a null result into an int throws NullPointerException.
        return iinjinum;
    }

	/**
	 * iinjinumを設定する。
	 * 
	 * @param iinjinum
	 *            iinjinum
	 */
    public void setIinjinum(Integer iinjinum) {
        this.iinjinum = iinjinum;
    }

}
