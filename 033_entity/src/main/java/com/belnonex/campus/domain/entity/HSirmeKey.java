package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * 請求明細情報キーエンティティ
 */
public class HSirmeKey implements Serializable {
	
	/**
	 * Keep this value fixed for serialized compatibility. sinseiid and meisaino are the key pair.
	 * HSirseKey uses the same two fields plus skyodrno.
	 */
	private static final long serialVersionUID = -3439872032774477929L;

	/**
	 * 申請ID
	 */
	private Integer sinseiid;
	
	/**
	 * 明細番号 
	 */
	private Integer meisaino;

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
	
}
