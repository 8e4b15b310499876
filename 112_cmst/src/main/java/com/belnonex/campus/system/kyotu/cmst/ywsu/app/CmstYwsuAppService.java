package com.belnonex.campus.system.kyotu.cmst.ywsu.app;

import com.belnonex.campus.domain.Ywszk;

import java.util.List;

/**
 * 事務所管理サービス
 * 
 */
public interface CmstYwsuAppService {

	/**
	 * 訳割IDに対応する訳割に含まれる事務所の一覧を取得します
	 * 
	 * @param yakuwacd 訳割ID
	 * @return 事務所リスト
	 * @throws IllegalArgumentException
	 */
	public List<Ywszk> findYwszkList(String yakuwacd) throws IllegalArgumentException;

	/**
	 * 訳割IDに対応する訳割に含まれる事務所を作成します
	 * 
	 * @param yakuwacd 訳割ID
	 * @param ywszkList 事務所リスト
	 * @throws IllegalArgumentException
	 */
	public void createYwszkList(String yakuwacd, List<Ywszk> ywszkList) throws IllegalArgumentException;

}
