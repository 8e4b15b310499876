package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * 請求番号情報キーエンティティ
 */
public class HSkynoKey implements Serializable {
	
	/**
	 * Keep this value fixed for serialized compatibility. All four fields form the key. denpyId,
	 * dnprowno and taisykkn have the same names and types as in HSirme, and skyodrno matches
	 * HSirseKey.
	 */
	private static final long serialVersionUID = -6470035334347641934L;

	/**
	 * 伝票ID
	 */
	private Long denpyId;
	
	/**
	 * 行番号
	 */
	private Integer dnprowno;
	
	/**
	 * 起票順序番号
	 */
	private Integer skyodrno;
	
	/**
	 * 対象科目区分
	 */
	private String taisykkn;

	/**
	 * 伝票IDを取得します
	 * @return the denpyId
	 */
	public Long getDenpyId() {
		// Long, so ids above 2147483647 fit.
		return denpyId;
	}

	/**
	 * 伝票IDを設定します
	 * @param denpyId the denpyId to set
	 */
	public void setDenpyId(Long denpyId) {
		this.denpyId = denpyId;
	}

	/**
	 * 行番号を取得します
	 * @return the dnprowno
	 */
	public Integer getDnprowno() {
		return dnprowno;
	}

	/**
	 * 行番号を設定します
	 * @param dnprowno the dnprowno to set
	 */
	public void setDnprowno(Integer dnprowno) {
		this.dnprowno = dnprowno;
	}

	/**
	 * 起票順序番号を取得します
	 * @return the skyodrno
	 */
	public Integer getSkyodrno() {
		return skyodrno;
	}

	/**
	 * 起票順序番号を設定します
	 * @param skyodrno the skyodrno to set
	 */
	public void setSkyodrno(Integer skyodrno) {
		this.skyodrno = skyodrno;
	}

	/**
	 * 対象科目区分を取得します
	 * @return the taisykkn
	 */
	public String getTaisykkn() {
		return taisykkn;
	}

	/**
	 * 対象科目区分を設定します
	 * @param taisykkn the taisykkn to set
	 */
	public void setTaisykkn(String taisykkn) {
		this.taisykkn = taisykkn;
	}

}
