package com.belnonex.campus.system.kaike.kkmg.ksip.dao;

import com.belnonex.campus.domain.entity.HKigrp;
import com.belnonex.campus.system.kaike.kkmg.ksip.bean.KkmgKsipKsigrpRequest;
import com.belnonex.campus.system.kaike.kkmg.ksip.bean.KkmgKsipRequest;
import com.belnonex.campus.system.kaike.kkmg.ksip.bean.KkmgKsipResponse;

import java.util.List;

/**
 * [認識]験科目_印刷 DAO
 */
public interface KkmgKsipDAO {

	/**
	 * [認識]験科目_印刷 一覧を取得します。
	 *
	 * @param request 開科コード・開設所属コード・認識科目グループコードのリストを持つ条件
	 * @return 認識科目グループテーブルと認識科目マスタテーブルから取得した一覧
	 * @throws IllegalArgumentException 引数が不正な場合。
	 */
	List<KkmgKsipResponse> findKkmgKsipList(final KkmgKsipRequest request) throws IllegalArgumentException;

	/**
	 * [認識]験科目_印刷 一覧数を取得します。
	 *
	 * @param request 開科コード・開設所属コード・認識科目グループコードのリストを持つ条件
	 * @return 認識科目グループテーブルと認識科目マスタテーブルから取得した一覧の数
	 * @throws IllegalArgumentException 引数が不正な場合。
	 */
	Integer countKkmgKsipList(final KkmgKsipRequest request) throws IllegalArgumentException;

	/**
	 * [教校情]認識科目グループ設定 認識科目グループテーブルから、開科コードに紐づく認識科目グループの情報を取得します。
	 *
	 * @param ksigrpRequest 開科コードを持つ条件
	 * @return 認識科目グループテーブルの一覧
	 * @throws IllegalArgumentException 引数が不正な場合。
	 */
	List<HKigrp> findHKigrpList(final KkmgKsipKsigrpRequest ksigrpRequest) throws IllegalArgumentException;

}
