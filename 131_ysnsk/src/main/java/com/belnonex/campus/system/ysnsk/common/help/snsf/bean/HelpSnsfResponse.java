/*
 * Holds one search-help result row: the fields inherited from HSinseInfoResponse plus two extra
 * strings, kihyouno and kihyounm, set and read through plain accessors and serializable so a list
 * of rows can be returned as a response.
 */
package com.belnonex.campus.system.ysnsk.common.help.snsf.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;

import java.io.Serializable;

/**
 * 出所検索ヘルプのレスポンスBean
 * 
 */
public class HelpSnsfResponse extends HSinseInfoResponse implements Serializable {
	/** シリアルバージョンID */
	private static final long serialVersionUID = -8605396995333519489L;

	/** 起票番号 */
	private String kihyouno;

	/** 伝票名 */
	private String kihyounm;

	/**
	 * @return kihyouno
	 */
	public String getKihyouno() {
		return kihyouno;
	}

	/**
	 * @param kihyouno
	 *            kihyouno
	 */
	public void setKihyouno(String kihyouno) {
		this.kihyouno = kihyouno;
	}

	/**
	 * @return kihyounm
	 */
	public String getKihyounm() {
		return kihyounm;
	}

	/**
	 * @param kihyounm
	 *            kihyounm
	 */
	public void setKihyounm(String kihyounm) {
		this.kihyounm = kihyounm;
	}

}
