package com.belnonex.campus.system.gakno.gkmg.ptnu.app;

import com.belnonex.campus.domain.entity.HCptms;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.system.gakno.gkmg.ptnu.bean.GkmgPtnuCptmsResponse;
import com.belnonex.campus.system.gakno.gkmg.ptnu.bean.GkmgPtnuRequest;

import java.util.List;

/**
 * 徴収パターンのアプリケーションサービスのインタフェースです.
 */
public interface GkmgPtnuAppService {

	/**
	 * 徴収パターン情報を取得します。
	 * @param GkmgPtnuRequest 検索条件
	 * @return List<HCyptn>
	 * @throws IllegalArgumentException 引数にnullが渡された場合
	 */
	public List<HCyptn> findHCyptnList(
			GkmgPtnuRequest GkmgPtnuRequest)
			throws IllegalArgumentException;
	/**
	 * 徴収単位情報を取得します。
	 * @param GkmgPtnuRequest 検索条件
	 * @return List<GkmgPtnuCptmsResponse>
	 * @throws IllegalArgumentException 引数にnullが渡された場合
	 */
	public List<GkmgPtnuCptmsResponse> findHCptmsList(
			GkmgPtnuRequest GkmgPtnuRequest)
			throws IllegalArgumentException;

	/**
	 * 新規登録
	 *
	 * @param hCyptn HCyptnのentity
	 * @param hCptmsList HCptmsのentityList
	 * @return 戻り値は true　正しく完了, false NG　異常終了
	 * @throws IllegalArgumentException
	 */
	public boolean createHCyptnHCptms(HCyptn hCyptn,
			List<HCptms> hCptmsList) throws IllegalArgumentException;

	/**
	 * 更新
	 *
	 * @param hCyptn HCyptnのentity
	 * @param insHCptmsList HCptmsの新規データのentityList
	 * @param updHCptmsList HCptmsの更新用データのentityList
	 * @param delHCptmsList HCptmsの削除用データのentityList
	 * @return 戻り値は true　正しく完了, false NG　異常終了
	 * @throws IllegalArgumentException
	 */
	public boolean updateHCyptnHCptms(HCyptn hCyptn,
			List<HCptms> insHCptmsList,List<HCptms> updHCptmsList,List<HCptms> delHCptmsList) throws IllegalArgumentException;
	/**
	 * 削除
	 *
	 * @param cyptsbcd 学年度
	 * @param cyoptncd ＯＰＴＮＣＤ
	 * @return 戻り値は true　正しく完了, false NG　異常終了
	 * @throws IllegalArgumentException
	 */
	public boolean deleteHCyptnHCptms(String cyptsbcd, String cyoptncd)
			throws IllegalArgumentException;

}
