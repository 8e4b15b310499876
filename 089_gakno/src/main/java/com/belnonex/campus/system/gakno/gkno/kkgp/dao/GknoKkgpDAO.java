package com.belnonex.campus.system.gakno.gkno.kkgp.dao;

import com.belnonex.campus.system.gakno.gkno.kkgp.bean.GknoKkgpBodyResponse;
import com.belnonex.campus.system.gakno.gkno.kkgp.bean.GknoKkgpHeaderResponse;
import com.belnonex.campus.system.gakno.gkno.kkgp.bean.GknoKkgpRequest;

import java.util.List;

/**
 * 基本金額一覧DAO定義
 *
 */
public interface GknoKkgpDAO {

	/**
	 * 基本金額一覧ヘッダ情報取得
	 * @param request
	 * @return 基本金額一覧ヘッダ情報 リスト
	 * @throws IllegalArgumentException
	 */
	public List<GknoKkgpHeaderResponse> findGknoKkgpHeaderList(GknoKkgpRequest request) throws IllegalArgumentException;

	/**
	 * 基本金額一覧明細情報取得
	 * @param request
	 * @return 基本金額一覧明細情報 リスト
	 * @throws IllegalArgumentException
	 */
	public List<GknoKkgpBodyResponse> findGknoKkgpBodyList(GknoKkgpRequest request) throws IllegalArgumentException;

	/**
	 * 基本金額一覧件数取得
	 * @param request
	 * @return 件数
	 * @throws IllegalArgumentException
	 */
	public Integer countGknoKkgpList(GknoKkgpRequest request) throws IllegalArgumentException;
}
