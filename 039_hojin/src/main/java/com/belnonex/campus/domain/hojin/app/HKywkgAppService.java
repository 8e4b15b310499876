package com.belnonex.campus.domain.hojin.app;

import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.hojin.bean.HKywkgUpdateRequest;

import java.util.List;

/**
 * {@link HKywkg}用業務インタフェースです。
 *
 */
public interface HKywkgAppService {

	/**
	 * {@link HKywkg}エンティティを取得します
	 *
	 * @param hkywkg
	 *            {@link HKywkg}
	 * @return {@link HKywkg}エンティティのリスト
	 * @throws IllegalArgumentException
	 *             引数が不正の場合
	 */
	List<HKywkg> findHKywkgList(HKywkg hkywkg)
			throws IllegalArgumentException;

	/**
	 * {@link HKywkg}エンティティを処理します
	 *
	 * @param request
	 *            {@link HKywkgUpdateRequest}
	 * @return 更新の場合はtrue
	 * @throws IllegalArgumentException
	 *             引数が不正の場合
	 */
	boolean processHKywkg(HKywkgUpdateRequest request)
			throws IllegalArgumentException;

	/**
	 * {@link HKywkg}エンティティを削除します
	 *
	 * @param hkywkg
	 *            {@link HKywkg}
	 * @return 削除の場合はtrue
	 * @throws IllegalArgumentException
	 *             引数が不正の場合
	 */
	boolean deleteHKywkg(HKywkg hkywkg)
			throws IllegalArgumentException;
}
