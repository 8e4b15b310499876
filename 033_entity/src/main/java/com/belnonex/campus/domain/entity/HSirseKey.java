package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * 請求情報キーエンティティ
 */
public class HSirseKey implements Serializable {

	/**
	 * Keep this value fixed for serialized compatibility. It adds skyodrno to the sinseiid and
	 * meisaino pair of HSirmeKey. Several entries can therefore share one sinseiid and meisaino
	 * and differ only in skyodrno.
	 */
	private static final long serialVersionUID = 4706463744568971831L;

	/**
	 * 申請ID
	 */
	private Integer sinseiid;
	
	/**
	 * 明細番号
	 */
	private Integer meisaino;
	
	/**
	 * 起票順序番号
	 */
	private Integer skyodrno;

	/**
	 * 申請IDを取得します
	 * @return the sinseiid
	 */
	public Integer getSinseiid() {
		return sinseiid;
	}

	/**
	 * 申請IDを設定します
	 * @param sinseiid the sinseiid to set
	 */
	public void setSinseiid(Integer sinseiid) {
		this.sinseiid = sinseiid;
	}

	/**
	 * 明細番号を取得します
	 * @return the meisaino
	 */
	public Integer getMeisaino() {
		return meisaino;
	}

	/**
	 * 明細番号を設定します
	 * @param meisaino the meisaino to set
	 */
	public void setMeisaino(Integer meisaino) {
		this.meisaino = meisaino;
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

}
