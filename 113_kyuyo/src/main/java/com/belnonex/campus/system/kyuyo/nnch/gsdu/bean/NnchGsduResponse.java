/*
 * Response bean for the gsdu list that extends JKysykBaseResponse with a processing-year string
 * and one JGsndt entity, both null until set.
 */
package com.belnonex.campus.system.kyuyo.nnch.gsdu.bean;

import com.belnonex.campus.domain.JGsndt;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

/**
 * 人数調べ一覧情報レスポンス
 *
 */
public class NnchGsduResponse extends JKysykBaseResponse {

	private static final long serialVersionUID = -1919683665950580493L;


	/**
	 * 処理年度
	 */
	private String syorinen;

	/**
	 * 共済控除入力F
	 */
	private JGsndt jgsndt;

	/**
	 * 処理年度を取得する。
	 *
	 * @return syorinen 処理年度
	 */
	public String getSyorinen() {
		return this.syorinen;
	}

	/**
	 * 処理年度を設定する。
	 *
	 * @param syorinen 処理年度
	 */
	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	/**
	 * Stores the given JGsndt reference as is, so getJGsndt returns that same object.
	 */
	public void setJGsndt(JGsndt jgsndt) {
		this.jgsndt = jgsndt;
	}

	public JGsndt getJGsndt() {
		return this.jgsndt;
	}

}
