/*
 * Defines the batch application service that counts matching sign-up records, finds the NJknno
 * records to number, and runs the batch over them, all keyed by request beans.
 */
package com.belnonex.campus.system.nyusi.sign.jfbb.app;

import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbExcuteRequest;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbJknnoRequest;

import java.util.List;

@SuppressWarnings("squid:S1609")
public interface SignJfbbAppService extends GenericBatchApplicationService<SignJfbbExcuteRequest> {

	/**
	 * 指定した受験登録特殊情報に対応するサインアップ情報の件数を取得する
	 * @param request
	 * @return
	 */
	Integer countSgnjyByJknnoInfo(SignJfbbExcuteRequest request);

	/**
	 * 指定した受験登録特殊に対応する未採番の情報を検索する
	 * @param request
	 * @return
	 */
	List<NJknno> findJknnoList(SignJfbbJknnoRequest request);

	/**
	 * Its list parameter has the same element type that findJknnoList returns. It also takes the
	 * request; what the returned Long counts is left to the implementation.
	 */
	Long executeBatch(SignJfbbExcuteRequest request, List<NJknno> jknnoList);

}
