package com.belnonex.campus.system.jinji.jkhn.krkp.dao;

import com.belnonex.campus.system.jinji.jkhn.krkp.bean.JkhnKrkpRequest;
import com.belnonex.campus.system.jinji.jkhn.krkp.bean.JkhnKrkpResponse;

import java.util.List;

/**
 *
 * 勤務校人事異動情報のData Access Object（DAO）インターフェース
 *
 *
 */
public interface JkhnKrkpDAO {

	/**
	 * <dd>
	 * <dt>
	 * JkhnKrkpRequestに該当する件数を取得します。
	 * </dt>
	 * </dd>
	 * @param request
	 *            リクエストオブジェクト
	 * @return 件数
	 * @throws IllegalArgumentException
	 *             パラメータが不正な場合
	 */
	Integer countJkhnKrkpList(JkhnKrkpRequest request) throws IllegalArgumentException;

	/**
	 * <dd>
	 * <dt>
	 * 勤務校人事異動情報を取得します。
	 * </dt>
	 * </dd>
	 *
	 * @param request
	 *            勤務校人事異動情報リクエスト
	 * @return 勤務校人事異動情報の一覧
	 * @throws IllegalArgumentException
	 *             パラメータが不正な場合
	 */
	List<JkhnKrkpResponse> findJkhnKrkpList(JkhnKrkpRequest request) throws IllegalArgumentException;
}
