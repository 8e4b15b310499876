package com.belnonex.campus.system.jkcmn.kihn.chop.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.jkcmn.kihn.chop.bean.KihnChopRequest;

import java.util.List;

/**
 * <code>
 *             <pre>
 * 機器変更一覧APIの定義を行う。
 *             </pre>
 * </code>
 *
 */
public interface KihnChopAppService extends GenericBatchApplicationService<KihnChopRequest> {
	/**
	 * 機器変更一覧情報の検索のみ実行。ページング考慮なし。
	 * 
	 * @param req 機器変更一覧情報のパラメータ
	 * @return 見つかった機器変更一覧情報
	 * @throws IllegalArgumentException
	 */
	public List<Object[]> findKihnChopList(KihnChopRequest req) throws IllegalArgumentException;

	/**
	 * 機器変更一覧情報の件数のみ実行。ページング考慮なし。
	 * 
	 * @param req 機器変更一覧情報のパラメータ
	 * @return Integer 件数
	 */
	public Integer countKihnChopList(final KihnChopRequest req) throws IllegalArgumentException;

}
