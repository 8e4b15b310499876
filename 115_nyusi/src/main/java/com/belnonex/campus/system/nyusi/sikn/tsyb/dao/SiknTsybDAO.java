package com.belnonex.campus.system.nyusi.sikn.tsyb.dao;

import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.FindSiknTsybInfoResponse;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.SiknTsybGokeiJyuniNyksyResponse;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.SiknTsybGokeiJyuniSgnjyResponse;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.SiknTsybNykamSyukeiInfoResponse;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.SiknTsybSgnjyNyseiRequest;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.SiknTsybSgnjyResponse;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.SiknTsybSotenAvgAndNyseiCountResponse;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.SiknTsybSotenResponse;

import java.util.List;

/**
 * 入試 得点集計DAOインタフェースです。
 */
public interface SiknTsybDAO {

	/**
	 * 得点集計の実行履歴情報を取得します。
	 *
	 * @param nendo 年度
	 *
	 * @return 実行履歴情報リスト({@link FindSiknTsybInfoResponse})
	 * @throws IllegalArgumentException 引数が不正な場合、例外が発生します。
	 */
	List<FindSiknTsybInfoResponse> findSyrrkInfoList(Integer nendo) throws IllegalArgumentException;

	/**
	 * 入試科目情報を取得します。
	 *
	 * @param nykeiInfoCriteria 入試系統条件({@link FindNykeiInfoRequest})
	 *
	 * @return 入試科目情報({@link NNyksy})
	 * @throws IllegalArgumentException 引数が不正な場合、例外が発生します。
	 */
	List<NNyksy> findNyksyRelations(FindNykeiInfoRequest nykeiInfoCriteria) throws IllegalArgumentException;

	/**
	 * 入試成績情報を取得します。
	 *
	 * @param nyusiExtractCondition 抽出条件({@link FindSgnjyListRequest})
	 *
	 * @return 入試成績({@link NSgnjy})
	 * @throws IllegalArgumentException 引数が不正な場合、例外が発生します。
	 */
	List<NSgnjy> findSgnjyRelations(FindSgnjyListRequest nyusiExtractCondition) throws IllegalArgumentException;

	/**
	 * 成績情報を取得します。
	 *
	 * @param rirteJyouken 抽出条件({@link FindSgnjyListRequest})
	 *
	 * @return 成績情報({@link SiknTsybSgnjyResponse})
	 * @throws IllegalArgumentException 引数が不正な場合、例外が発生します。
	 */
	List<SiknTsybSgnjyResponse> findSgnjyList(FindSgnjyListRequest rirteJyouken) throws IllegalArgumentException;

	/**
	 * 成績情報の対象データ件数を取得します。
	 *
	 * @param nyusiExtractCondition 抽出条件({@link FindSgnjyListRequest})
	 *
	 * @return 対象データ件数
	 * @throws IllegalArgumentException 引数が不正な場合、例外が発生します。
	 */
	Integer countSgnjyRelations(FindSgnjyListRequest nyusiExtractCondition) throws IllegalArgumentException;

	/**
	 * 入試得点情報を取得します。
	 *
	 * @param cndJyoukenKksk 試験条件({@link SiknTsybSgnjyNyseiRequest})
	 *
	 * @return 入試得点List({@link SiknTsybSotenResponse})
	 * @throws IllegalArgumentException 引数が不正な場合、例外が発生します。
	 */
	List<SiknTsybSotenResponse> findSiknTsybSotenList(SiknTsybSgnjyNyseiRequest cndJyoukenKksk) throws IllegalArgumentException;

	/**
	 * 試験条件に応じた得点平均と入試生件数を取得します。
	 *
	 * @param cndJyoukenKksk 試験条件({@link SiknTsybSgnjyNyseiRequest})
	 *
	 * @return 得点平均と件数({@link SiknTsybSotenAvgAndNyseiCountResponse})
	 * @throws IllegalArgumentException 引数が不正な場合、例外が発生します。
	 */
	SiknTsybSotenAvgAndNyseiCountResponse findSiknTsybSotenAvgAndNyseiCount(SiknTsybSgnjyNyseiRequest cndJyoukenKksk) throws IllegalArgumentException;

	/**
	 * 入試科目集計情報を取得します。
	 *
	 * @param cndJyoukenKksk 試験条件({@link SiknTsybSgnjyNyseiRequest})
	 *
	 * @return 入試科目集計情報({@link SiknTsybNykamSyukeiInfoResponse})
	 * @throws IllegalArgumentException 引数が不正な場合、例外が発生します。
	 */
	List<SiknTsybNykamSyukeiInfoResponse> findSiknTsybNykamSyukeiInfo(SiknTsybSgnjyNyseiRequest cndJyoukenKksk) throws IllegalArgumentException;

	/**
	 * 入試得点情報を取得します。
	 *
	 * @param cndJyoukenKksk 条件({@link SiknTsybSgnjyNyseiRequest})
	 * @return 得点情報({@link NSgnjy})
	 * @throws IllegalArgumentException 引数が不正な場合、例外が発生します。
	 */
	List<NSgnjy> findSiknTsybKousaiNyseiInfo(SiknTsybSgnjyNyseiRequest cndJyoukenKksk) throws IllegalArgumentException;

	/**
	 * 入試得点情報を取得します。
	 *
	 * @param cndJyoukenKksk 試験条件({@link SiknTsybSgnjyNyseiRequest})
	 *
	 * @return 入試得点情報List({@link SiknTsybSgnjyResponse})
	 * @throws IllegalArgumentException 引数が不正な場合、例外が発生します。
	 */
	List<SiknTsybSgnjyResponse> findSiknTsybKousaiList(SiknTsybSgnjyNyseiRequest cndJyoukenKksk) throws IllegalArgumentException;

	/**
	 * 入試得点情報件数を取得します。
	 *
	 * @param cndJyoukenKksk 試験条件({@link SiknTsybSgnjyNyseiRequest})
	 *
	 * @return 件数({@link Integer})
	 * @throws IllegalArgumentException 引数が不正な場合、例外が発生します。
	 */
	Integer countFindSiknTsybKousaiNyseiInfo(SiknTsybSgnjyNyseiRequest cndJyoukenKksk) throws IllegalArgumentException;

	/**
	 * 合計順位用の入試成績情報を取得します。
	 *
	 * @param cndJyoukenKksk 試験条件({@link FindSgnjyListRequest})
	 *
	 * @return 入試成績情報({@link SiknTsybGokeiJyuniSgnjyResponse})
	 * @throws IllegalArgumentException 引数が不正な場合、例外が発生します。
	 */
	List<SiknTsybGokeiJyuniSgnjyResponse> findSiknTsybGokeiJyuniSgnjyList(FindSgnjyListRequest cndJyoukenKksk) throws IllegalArgumentException;

	/**
	 * 合計順位用の入試科目情報を取得します。
	 *
	 * @param cndJyoukenKksk 試験条件({@link FindSgnjyListRequest})
	 *
	 * @return 入試科目情報({@link SiknTsybGokeiJyuniNyksyResponse})
	 * @throws IllegalArgumentException 引数が不正な場合、例外が発生します。
	 */
	SiknTsybGokeiJyuniNyksyResponse findSiknTsybGokeiJyuniNyksyList(FindSgnjyListRequest cndJyoukenKksk) throws IllegalArgumentException;

	/**
	 * 入試得点情報件数取得処理です。
	 *
	 * @param sgnjyPK 成績キー
	 * @return 件数
	 */
	Integer countFindSgnjy(NNykeiPK sgnjyPK) throws IllegalArgumentException;
}
