package com.belnonex.campus.system.suprt.sptk.snsu.dao;

import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuRequest;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiGakuseKihonResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiInfoResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiJyusyoResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiSyoninGroupResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiSyoninsyaResponse;

import java.util.List;

/**
 * SptkSnsuDao。
 */
public interface SptkSnsuDAO {

	/**
	 * 申請リスト情報を取得します。
	 * @param sptkSnsuRequest  検索条件
	 * @return 申請情報のリスト
	 * @exception IllegalArgumentException 引数が不正な場合
	 */
	List<SptkSnsuSinseiInfoResponse> findSinseiInfoList(SptkSnsuRequest sptkSnsuRequest) throws IllegalArgumentException;
	/**
	 * 申請詳細の学生基本の情報を取得します。
	 * @param ipnskkcd  申請CD
	 * @return 学生基本の情報
	 * @exception IllegalArgumentException 引数が不正な場合
	 */
	SptkSnsuSinseiGakuseKihonResponse findSinseiDetailGakuseikihon(String ipnskkcd) throws IllegalArgumentException;
	/**
	 * 申請詳細の住居の情報を取得します。
	 * @param ipnskkcd  申請CD
	 * @return 　住居の情報
	 * @exception IllegalArgumentException 引数が不正な場合
	 */
	SptkSnsuSinseiJyusyoResponse findSinseiDetailJyusyo(String ipnskkcd) throws IllegalArgumentException;
    /**
     * 申請の承認グループの情報を取得します。
     * @param ipnskkcd  申請CD
     * @param smrySyouninKn 　承認完了
     * @return SptkSnsuSinseiSyoninGroupResponseのリスト
     * @exception IllegalArgumentException 引数が不正な場合
     */
	List<SptkSnsuSinseiSyoninGroupResponse> findSinseiDetailSyoninGroupList(String ipnskkcd, String smrySyouninKn) throws IllegalArgumentException;
	/**
	 * 承認グループの承認者情報を取得します。
	 * @param ipnskkcd  申請CD
	 * @param syoninno 承認グループ
	 * @return SptkSnsuSinseiSyoninsyaResponseのリスト
	 * @exception IllegalArgumentException 引数が不正な場合
	 */
	List<SptkSnsuSinseiSyoninsyaResponse> findSinseiSyoninsyaList(String ipnskkcd, Integer syoninno) throws IllegalArgumentException;
}
