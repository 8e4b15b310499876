package com.belnonex.campus.domain.hojin.app;

import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.domain.hojin.bean.HYwkgnUpdateRequest;

import java.util.List;

/**
 * {@link HYwkgn}用業務インタフェースです。
 *
 */
public interface HYwkgnAppService {

	/**
	 * {@link HYwkgn}エンティティを取得します
	 *
	 * @param codsbtkn
	 *            {@link HYwkgn}
	 * @param codeCd
	 *            {@link HYwkgn}
	 * @return {@link HYwkgn}エンティティのリスト
	 * @throws IllegalArgumentException
	 *             引数が不正の場合
	 */
	List<HYwkgn> findHYwkgnList(String codsbtkn, String codeCd)
			throws IllegalArgumentException;

	/**
	 * {@link HYwkgn}エンティティを処理します
	 *
	 * @param request
	 *            {@link HYwkgnUpdateRequest}
	 * @return 更新の場合はtrue
	 * @throws IllegalArgumentException
	 *             引数が不正の場合
	 */
	boolean processHYwkgn(HYwkgnUpdateRequest request)
			throws IllegalArgumentException;

}
