package com.belnonex.campus.system.jinji.jkhn.krkp.bean;

import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;

/**
 *
 * 勤務校人事異動情報リクエスト
 *
 *
 */
public class JkhnKrkpRequest extends PrintJKysykListRequest {

	/**
	 * Changing this value makes requests serialized with the old value unreadable.
	 */
	private static final long serialVersionUID = 9062241119218161447L;

	/**
	 * 性別コード、性別名称
	 */
	private String seibetkn;

	/**
	 * 役職コード、役職名称
	 */
	private String yaksykcd;


	/**
	 * <dd>
	 * <dt>性別コード、性別名称を取得します</dt>
	 * </dd>
	 *
	 * @return 性別コード、性別名称
	 */
	public String getSeibetkn() {
		return seibetkn;
	}

	/**
	 * <dd>
	 * <dt>性別コード、性別名称を設定します</dt>
	 * </dd>
	 *
	 * @param seibetkn 性別コード
	 */
	public void setSeibetkn(String seibetkn) {
		this.seibetkn = seibetkn;
	}


	/**
	 * <dd>
	 * <dt>役職コード、役職名称を取得します</dt>
	 * </dd>
	 *
	 * @return 役職コード、役職名称
	 */
	public String getYaksykcd() {
		return yaksykcd;
	}

	/**
	 * <dd>
	 * <dt>役職コード、役職名称を設定します</dt>
	 * </dd>
	 *
	 * @param yaksykcd 役職コード
	 */
	public void setYaksykcd(String yaksykcd) {
		// The panel's role combo is mapped onto this property by the name "yaksykcd", so renaming
		// the property breaks that mapping.
		this.yaksykcd = yaksykcd;
	}

}
