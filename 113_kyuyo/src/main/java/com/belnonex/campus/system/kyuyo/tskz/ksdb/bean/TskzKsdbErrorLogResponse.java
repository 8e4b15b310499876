package com.belnonex.campus.system.kyuyo.tskz.ksdb.bean;

import java.io.Serializable;

/**
 * <p>退職金標準俸給基礎届データ出力　エラーログBean</p>
 * 
 */
public class TskzKsdbErrorLogResponse implements Serializable{
	/**
	 * Holds only the staff code and name; the serialVersionUID value is the same as the one in
	 * TskzKsdbResponse.
	 */
	private static final long serialVersionUID = 8327843053198797202L;

	/** 職員コード */
	private String tsykzdno;

	/** 職員名 */
	private String shimeiC;

	/**
	 * @return tsykzdno
	 */
	public String getTsykzdno() {
		return tsykzdno;
	}

	/**
	 * @param tsykzdno セットする tsykzdno
	 */
	public void setTsykzdno(String tsykzdno) {
		this.tsykzdno = tsykzdno;
	}

	/**
	 * @return shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * @param shimeiC セットする shimeiC
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}
}
