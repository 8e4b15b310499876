package com.belnonex.campus.system.kaike.shar.shcp.dao;

import com.belnonex.campus.system.kaike.shar.shcp.bean.SharShcpKkninResponse;
import com.belnonex.campus.system.kaike.shar.shcp.bean.SharShcpRequest;
import com.belnonex.campus.system.kaike.shar.shcp.bean.SharShcpRirekResponse;

import java.util.List;

/** 
 * 共有開催認可
 * 共有開催認可DAO
 */
public interface SharShcpDAO {

	/**
	 * <pre>
	 * 共有歴情報を取得
	 * </pre>
	 * 
	 * @param request 検索条件
	 * @return List<SharShcpRirekResponse> SharShcpRirekResponse検索結果一覧
	 * @throws IllegalArgumentException
	 */
	public List<SharShcpRirekResponse> findSharRirekList(SharShcpRequest request)
			throws IllegalArgumentException;

	/**
	 * <pre>
	 * 認可処理に関わる対象件数を取得します
	 * </pre>
	 * 
	 * @param request 検索条件
	 * @return Integer 対象件数
	 * @throws IllegalArgumentException
	 */
	public Integer countSharKkninList(SharShcpRequest request)
			throws IllegalArgumentException;

	/**
	 * <pre>
	 * 他機関共有開催申込の認可処理に関わる対象情報を取得
	 * </pre>
	 * 
	 * @param request 検索条件
	 * @return List<SharShcpKkninResponse> SharShcpKkninResponse検索結果一覧
	 * @throws IllegalArgumentException
	 */
	public List<SharShcpKkninResponse> findSharKkninList(
			SharShcpRequest request) throws IllegalArgumentException;
}
