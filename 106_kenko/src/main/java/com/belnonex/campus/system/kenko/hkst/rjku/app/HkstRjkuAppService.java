package com.belnonex.campus.system.kenko.hkst.rjku.app;

import com.belnonex.campus.domain.MHknry;

/**
 * 健康認め状況利用サイド インターフェース
 *
 */
public interface HkstRjkuAppService {

	/**
	 * 保健室利用状況を追加します。
	 *
	 * @param hknry 保健室利用者
	 */
	public Integer createHknry(MHknry hknry) throws IllegalArgumentException;

	/**
	 * 保健室利用状況を更新します。
	 *
	 * @param hknry 利用者
	 */
	public void updateHknry(MHknry hknry) throws IllegalArgumentException;

	/**
	 * 保健室利用状況を削除します。
	 *
	 * @param hknry 利用者
	 */
	public void deleteHknry(MHknry hknry) throws IllegalArgumentException;
}
