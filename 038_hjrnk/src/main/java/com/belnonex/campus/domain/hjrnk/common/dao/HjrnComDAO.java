package com.belnonex.campus.domain.hjrnk.common.dao;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.hjrnk.common.bean.FindKrdnmListRequest;
import com.belnonex.campus.domain.hjrnk.common.bean.FindKrdnmListResponse;
import com.belnonex.campus.domain.hjrnk.common.bean.FindKrsknListResponse;
import com.belnonex.campus.domain.hjrnk.common.bean.FindSwkptnListRequest;
import com.belnonex.campus.domain.hjrnk.common.bean.InsertHMojskHjrnkRequest;
import com.belnonex.campus.domain.hjrnk.common.bean.UpdateAitrownoHjrnkRequest;
import com.belnonex.campus.domain.hjrnk.common.bean.UpdateHMojskHjrnkRequest;

import java.util.List;

/**
 * 共通DAOインターフェース
 */
public interface HjrnComDAO {

	/**
	 * Krdnm一覧検索
	 * @param pset 検索条件オブジェクト
	 * @return 検索結果一覧
	 * @throws IllegalArgumentException パラメータがnullの場合
	 */
	public List<FindKrdnmListResponse> findKrdnmList(FindKrdnmListRequest pset) throws IllegalArgumentException;

	/**
	 * Krskn一覧検索
	 * @param sinseiid 申請ＩＤ(SINSEIID)
	 * @return 検索結果一覧
	 * @throws IllegalArgumentException パラメータがnullの場合
	 */
	public List<FindKrsknListResponse> findKrsknList(Integer sinseiid) throws IllegalArgumentException;

	/**
	 * HMojsk登録
	 * @param pset 登録内容
	 * @throws IllegalArgumentException パラメータがnullの場合
	 */
	public void insertHMojsk(InsertHMojskHjrnkRequest pset) throws IllegalArgumentException;

	/**
	 * HMojsk更新
	 * @param pset 更新内容
	 * @return 更新件数
	 * @throws IllegalArgumentException パラメータがnullの場合
	 */
	public int updateHMojsk(UpdateHMojskHjrnkRequest pset) throws IllegalArgumentException;

	/**
	 * Aitrowno更新
	 * @param pset 更新内容
	 * @throws IllegalArgumentException パラメータがnullの場合
	 */
	public void updateAitrowno(UpdateAitrownoHjrnkRequest pset) throws IllegalArgumentException;

	/**
	 * Swkptn一覧検索
	 * @param pset 検索条件オブジェクト
	 * @return 検索結果一覧
	 * @throws IllegalArgumentException パラメータがnullの場合
	 */
	public List<Code> findSwkptnList(FindSwkptnListRequest pset) throws IllegalArgumentException;

}
