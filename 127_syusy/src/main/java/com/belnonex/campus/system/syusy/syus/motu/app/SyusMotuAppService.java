package com.belnonex.campus.system.syusy.syus.motu.app;

import com.belnonex.campus.domain.SMendn;
import com.belnonex.campus.domain.SMndny;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.system.syusy.syus.motu.bean.SyusMotuReqResBean;

import java.util.List;

/**
 * 修了基準申請－問答アプリケーションサービス
 */
public interface SyusMotuAppService {

	/**
	 * 修了基準一覧取得
	 * @param searchCriteria    神学期情報の取得条件
	 *
	 * @return List<GakseResponse>
	 * 		 神学期情報をリストで返却
	 *
	 * @exception  IllegalArgumentException
	 *             入力値が無く、神学期情報の取得条件が不正な場合
	 */
	public List<GakseResponse> findGakseList(FindGakseListRequest searchCriteria) throws IllegalArgumentException;

	/**
	 * 問答情報取得
	 * @param gakseId
	 *            神学期ID
	 *
	 * @return List<SMndny>
	 * 		      問答情報をリストで返却
	 *
	 * @exception  IllegalArgumentException
	 * 		       入力値が無く、問答情報の取得条件が不正な場合
	 */
	public List<SMndny> findMndnyList(Integer gakseId) throws IllegalArgumentException;

	/**
	 * 問段情報取得
	 * @param gakseId
	 *
	 * @return SMendn
	 * 		     問段情報を返却
	 *
	 * @exception  IllegalArgumentException
	 *             入力値が無く、問段情報の取得条件が不正な場合
	 */
	public SMendn findMendn(Integer gakseId) throws IllegalArgumentException;

	/**
	 * 問答情報作成
	 *
	 * @param bean
	 *             修了基準問答・追加・修正問答一覧の問答作成情報とgakseIdをセットしたビーン
	 *
	 * @exception  IllegalArgumentException
	 *             入力値が無く、問答情報の作成条件が不正な場合
	 */
	public void createSyusMotu(SyusMotuReqResBean bean) throws IllegalArgumentException;

	/**
	 * 問答情報更新
	 *
	 * @param bean
	 *             修了基準問答・追加・修正問答一覧で編集した問答更新情報とgakseIdをセットしたビーン
	 *
	 * @exception  IllegalArgumentException
	 *             入力値が無く、問答情報の更新条件が不正な場合
	 */
	public void updateSyusMotu(SyusMotuReqResBean bean) throws IllegalArgumentException;

	/**
	 * 問答情報削除
	 *
	 * @param bean
	 *             修了基準問答・追加・修正問答一覧で編集した問答削除情報とgakseIdをセットしたビーン
	 *
	 * @exception  IllegalArgumentException
	 *             入力値が無く、問答情報の削除条件が不正な場合
	 */
	public void deleteSyusMotu(SyusMotuReqResBean bean) throws IllegalArgumentException;
}
