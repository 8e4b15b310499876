package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * グラフ定型帳票交通費補助情報テーブルキー
 */
public class HGhrmsKey implements Serializable {
	/** シリアルID */
	private static final long serialVersionUID = 2887014407429807306L;

	/** 航路ＩＤ */
	private Long hkrrkId;

	/** 帳票出力順 */
	private String prtposkn;

	/** 帳票コード */
	private String cyokkrcd;

	/** 帳票_年 */
	private Integer cyosynen;

	/** 帳票_区分 */
	private String cysykicd;

	/** 帳票_通番 */
	private String cytanicd;

	/**
	 * @return 航路ＩＤを戻します。
	 */
	public Long getHkrrkId() {
		// The key has six parts, and all six must match for two rows to be the same.
		return hkrrkId;
	}

	/**
	 * 航路ＩＤを設定します。
	 * 
	 * @param hkrrkId
	 *            航路ＩＤ
	 */
	public void setHkrrkId(Long hkrrkId) {
		this.hkrrkId = hkrrkId;
	}

	/**
	 * @return 帳票出力順を戻します。
	 */
	public String getPrtposkn() {
		// The output order is a String, so it sorts as text: "10" comes before "9".
		return prtposkn;
	}

	/**
	 * 帳票出力順を設定します。
	 * 
	 * @param prtposkn
	 *            帳票出力順
	 */
	public void setPrtposkn(String prtposkn) {
		this.prtposkn = prtposkn;
	}

	/**
	 * @return 帳票コードを戻します。
	 */
	public String getCyokkrcd() {
		return cyokkrcd;
	}

	/**
	 * 帳票コードを設定します。
	 * 
	 * @param cyokkrcd
	 *            帳票コード
	 */
	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	/**
	 * @return 帳票_年を戻します。
	 */
	public Integer getCyosynen() {
		// The year is an Integer that is null when unset, and no range check is made here.
		return cyosynen;
	}

	/**
	 * 帳票_年を設定します。
	 * 
	 * @param cyosynen
	 *            帳票_年
	 */
	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}

	/**
	 * @return 帳票_区分を戻します。
	 */
	public String getCysykicd() {
		return cysykicd;
	}

	/**
	 * 帳票_区分を設定します。
	 * 
	 * @param cysykicd
	 *            帳票_区分
	 */
	public void setCysykicd(String cysykicd) {
		this.cysykicd = cysykicd;
	}

	/**
	 * @return 帳票_通番を戻します。
	 */
	public String getCytanicd() {
		// The serial number is a String, so leading zeros are kept and "007" and "7" are different
		// keys.
		return cytanicd;
	}

	/**
	 * 帳票_通番を設定します。
	 * 
	 * @param cytanicd
	 *            帳票_通番
	 */
	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

}
