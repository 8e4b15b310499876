package com.belnonex.campus.system.nyusi.dncn.stdu.bean;

import java.io.Serializable;

/**
 * サーバサイド側処理でのDAOのレスポンスクラスです。
 * 
 *
 */
public class DncnStduSgnjyResponse implements Serializable {
	
	/**
	 * Keep this value fixed; changing it breaks reading responses serialized with the current
	 * value.
	 */
	private static final long serialVersionUID = -3664267565700290961L;
	private Integer nyusinen;
	private String nyusedcd;
	private String nyugabcd;
	private String nyugakcd;
	/**
	 * Integer, so a missing ID is null rather than 0; callers that unbox it must check for null
	 * first.
	 */
	private Integer siganId;

	/**
	 * .
	 * @return 入試年度
	 */
	public Integer getNyusinen() {
		return nyusinen;
	}

	/**
	 * .
	 * @param nyusinen セットする 入試年度
	 */
	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

	/**
	 * .
	 * @return 入試区分
	 */
	public String getNyusedcd() {
		return nyusedcd;
	}

	/**
	 * .
	 * @param nyusedcd セットする 入試区分
	 */
	public void setNyusedcd(String nyusedcd) {
		this.nyusedcd = nyusedcd;
	}

	/**
	 * .
	 * @return 入学願書
	 */
	public String getNyugabcd() {
		return nyugabcd;
	}

	/**
	 * .
	 * @param nyugabcd セットする 入学願書
	 */
	public void setNyugabcd(String nyugabcd) {
		this.nyugabcd = nyugabcd;
	}

	/**
	 * .
	 * @return 入学顔写真
	 */
	public String getNyugakcd() {
		return nyugakcd;
	}

	/**
	 * .
	 * @param nyugakcd セットする 入学顔写真
	 */
	public void setNyugakcd(String nyugakcd) {
		this.nyugakcd = nyugakcd;
	}

	/**
	 * .
	 * @return 試願ID
	 */
	public Integer getSiganId() {
		return siganId;
	}

	/**
	 * .
	 * @param siganId セットする 試願ID
	 */
	public void setSiganId(Integer siganId) {
		this.siganId = siganId;
	}

}
