package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JMejh;
import com.belnonex.campus.domain.JMejhPK;
import com.belnonex.campus.domain.jkysy.bean.JMejhsRequest;

import java.util.Date;
import java.util.List;

/**
 * <p>共給与最新分前提ＩＤ付け替え前履歴TBLサービス</p>
 */
public interface JMejhsAppService {

	/**
	 * 共給与最新分前提ＩＤ付け替え前履歴TBLリストを取得
	 * @param jgkys JMejhsRequest
	 * @return List<JMejh>
	 * @throws IllegalArgumentException
	 */
	public List<JMejh> findAllJmejhsList(JMejhsRequest jgkys) throws IllegalArgumentException;

	/**
	 * 共給与最新分前提ＩＤ付け替え前履歴TBLリストを取得
	 * @param kjnDt 基準日時点
	 * @param jkyConfigPK JMejhPK
	 * @return List<JMejh>
	 * @throws IllegalArgumentException
	 */
	public List<JMejh> findJMejhsList(Date kjnDt,JMejhPK jkyConfigPK) throws IllegalArgumentException;

	/**
	 * 共給与最新分前提ＩＤ付け替え前履歴TBLを取得
	 * @param mxTssyt 基準日時点
	 * @param jkyConfigPK JMejhPK
	 * @return JMejh
	 * @throws IllegalArgumentException
	 */
	public JMejh findJMejhMaxTeksttdy(Date mxTssyt, JMejhPK jkyConfigPK) throws IllegalArgumentException;

}
