package com.belnonex.campus.system.jikan.sist.skgu.app;

import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggTargetInfoResponse;
import com.belnonex.campus.system.jikan.sist.skgu.bean.FindCodeRequest;
import com.belnonex.campus.system.jikan.sist.skgu.bean.FindCodeResponse;
import com.belnonex.campus.system.jikan.sist.skgu.bean.KSkggjsResponse;
import com.belnonex.campus.system.jikan.sist.skgu.bean.SistSkguRequest;
import com.belnonex.campus.system.jikan.sist.skgu.bean.SistSkguTaisyouRequest;

import java.util.List;

/**
 * 施設権限グループ情報アプリケーションサービス。<br>
 * 
 */
public interface SistSkguAppService {
	
	/**
	 * 使用コード区分を返します
	 * 
	 * @return	使用コード区分
	 */
	public KubunJikan getUseCodeKubun();

	/**
	 * 施設権限グループコードのリストを取得する
	 * 
	 * @param pageable
	 *            条件
	 * @return 施設権限グループコードのリストを取得する
	 */
	List<FindCodeResponse> findStkgngcdList(FindCodeRequest pageable);

	/**
	 * 指定施設権限グループコードの施設権限グループ事項情報リストを取得する
	 * 
	 * @param findCodeResponse
	 *            条件
	 * @return 指定施設権限グループコードの施設権限グループ事項情報リストを取得する
	 * @throws IllegalArgumentException
	 */
	KSkggjsResponse findKSkggjList(FindCodeResponse findCodeResponse) throws IllegalArgumentException;

	/**
	 * 施設権限グループコードを新規登録する。<br>
	 * 施設権限グループ事項情報も新規登録する。<br>
	 * 
	 * @param sistSkguRequest
	 *            登録情報
	 * @throws IllegalArgumentException
	 */
	void entryStkgngcdInfo(SistSkguRequest sistSkguRequest) throws IllegalArgumentException;
	
	/**
	 * 施設権限グループコードを更新する。<br>
	 * 施設権限グループ事項情報を新規登録・更新する。<br>
	 * 施設権限グループ対象情報を新規登録・更新・削除する。<br>
	 * 
	 * @param sistSkguRequest 
	 *            更新情報
	 * @throws IllegalArgumentException
	 */
	void updateStkgngcdInfo(SistSkguRequest sistSkguRequest) throws IllegalArgumentException;

	/**
	 * 施設権限グループ事項情報を作成する。<br>
	 * 
	 * @param sistSkguRequest
	 *            作成情報
	 */
	void createKSkggj(SistSkguRequest sistSkguRequest);

	/**
	 * 初期表示用の現在の設定対象群のリストを返す<br>
	 * 
	 * @param stkgngcd
	 *            施設権限グループコード
	 * @return 現在の設定対象群のリスト
	 * @throws IllegalArgumentException
	 */
	List<SkggTargetInfoResponse> findNowTargetList(String stkgngcd) throws IllegalArgumentException;

	/**
	 * 現在の設定対象群のリストを返す<br>
	 * 種別毎に施設権限ＧＫコード群のリストを検索する。<br>
	 * 施設権限ＧＫコード群が取得できた場合、施設権限ＧＫ詳細のリストを検索し、対象情報リストを作成する。
	 * 
	 * @param sistSkguTaisyouRequest
	 *            条件
	 * @param stkgngcd
	 *            施設権限グループコード
	 * @return 対象情報リスト
	 * @throws IllegalArgumentException
	 */
	List<SkggTargetInfoResponse> findTargetInfoList(SistSkguTaisyouRequest sistSkguTaisyouRequest, String stkgngcd)
			throws IllegalArgumentException;

	/**
	 * 指定施設権限グループコードの情報を削除する。<br>
	 * 
	 * @param stkgngcd
	 *            施設権限グループコード
	 * @throws IllegalArgumentException
	 */
	void deleteStkgngcdInfo(String stkgngcd) throws IllegalArgumentException;

	/**
	 * 指定施設権限グループコードが存在するか
	 * 
	 * @param stkgngcd
	 *            条件
	 * @return 指定施設権限グループコードが存在するか
	 * @throws IllegalArgumentException
	 */
	List<String> existsStkgngcdInfo(String stkgngcd) throws IllegalArgumentException;

}
