package com.belnonex.campus.system.syusy.sinr.sinu.app;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.SSinroPK;
import com.belnonex.campus.domain.sinro.bean.FindSinroListRequest;
import com.belnonex.campus.domain.sinro.bean.SinroReqResBean;

import java.util.List;

/**
 * 進路登録処理 サービスインタフェース
 */
public interface SinrSinuAppService {
	
	/**
	 * 検索条件に該当する進路・学生情報の一覧を取得する。
	 * @param request 検索条件
	 * @return 進路・学生情報の一覧
	 */
	List<SinroReqResBean> findSinroGakseList(FindSinroListRequest request) throws IllegalArgumentException;
	
	/**
	 * 指定された条件に該当する進路・学生情報を取得する。
	 * @param request 検索条件
	 * @return 進路・学生情報
	 */
	SinroReqResBean findSinroGakse(SinroReqResBean request) throws IllegalArgumentException;
	
	/**
	 * 指定された年度、学生IDに紐づく進路情報を取得する。
	 * 
	 * @param syusynen 年度
	 * @param gakseId 学生ID
	 * @return 進路情報のList
	 */
	List<SSinro> findSinroListBySyusynenAndGakseId(Integer syusynen, Integer gakseId) throws IllegalArgumentException;
	
	/**
	 * 指定された学生IDに紐づく進路情報を取得する。
	 * 
	 * @param gakseId 学生ID
	 * @return 進路情報のList
	 */
	List<SSinro> findSinroList(Integer gakseId) throws IllegalArgumentException;
	
	/**
	 * 主キーに該当する進路情報を取得する。
	 * 
	 * @param sinroPk 進路情報の主キー
	 * @return 進路情報
	 */
	SSinro findBySinroPrimaryKey(SSinroPK sinroPk) throws IllegalArgumentException;
	
	/**
	 * 学籍番号に該当する学生を一意に取得する。
	 *
	 * @param gakuno 学籍番号
	 * @return 学生情報
	 */
	Gakse findUniqueGakseByGaksekno(String gakuno) throws IllegalArgumentException;
	
	/**
	 * 学生の詳細情報を取得する。
	 *
	 * @param gakseId 学生ID
	 * @return 学生の詳細情報
	 */
	Gakse findUniqueGakseDetailInfo(Integer gakseId) throws IllegalArgumentException;
	
	/**
	 * 学生に対して次に登録するSNJSEQNOを取得する。
	 *
	 * @param gakseId 学生ID
	 * @return 新しいSNJSEQNO
	 */
	Integer findNewSnjseqnoForGakse(Integer gakseId) throws IllegalArgumentException;
	
	/**
	 * 学生の対象年度におけるSNJSEQNOの最小値を取得する。
	 *
	 * @param nendo 対象年度
	 * @param gakseId 学生ID
	 * @return SNJSEQNOの最小値
	 */
	Integer findMinSnjseqnoForGakseInAYear(Integer nendo, Integer gakseId) throws IllegalArgumentException;
	
	/**
	 * 学生に指定区分の決定データが存在するかどうかを返す。
	 * @param gakseId 学生ID
	 * @param ketteiKubun 決定区分
	 * @return 【true】存在する - 【false】存在しない
	 */
	boolean isExistKetteiDataForGakse(Integer gakseId, String ketteiKubun) throws IllegalArgumentException;
	
	/**
	 * 学生に指定の企業コードが登録されているかどうかを返す。
	 *
	 * @param gakseId 学生ID
	 * @param kigyoucd 企業CD
	 * @param snjseqno SNJSEQNO
	 * @return 【true】存在する - 【false】存在しない
	 */
	boolean isExistKigyoucdForGakse(Integer gakseId, String kigyoucd, Integer snjseqno) throws IllegalArgumentException;
	
	/**
	 * 進路情報に対応する推薦レコードが存在するかどうかを返す。
	 *
	 * @param sinro 進路情報
	 * @return 【true】存在する - 【false】存在しない
	 */
	boolean isExistSSuisnRecord(SSinro sinro) throws IllegalArgumentException;
	
	/**
	 * 他に受験中の推薦レコードが存在するかどうかを返す。
	 *
	 * @param sinroPk 進路情報の主キー
	 * @return 【true】存在する - 【false】存在しない
	 */
	boolean existOtherJyukentyuSuisnRecord(SSinroPK sinroPk) throws IllegalArgumentException;
	
	/**
	 * 進路情報の新規登録を行う。
	 *
	 * @param sinro 進路情報
	 */
	void createSinro(SSinro sinro) throws IllegalArgumentException;
	
	/**
	 * 進路情報の更新を行う。
	 *
	 * @param sinro 進路情報
	 */
	void updateSinro(SSinro sinro) throws IllegalArgumentException;
	
	/**
	 * 進路情報の削除を行う。
	 *
	 * @param sinro 進路情報
	 */
	void deleteSinro(SSinro sinro) throws IllegalArgumentException;
	
	/**
	 * 企業コードが登録されているかどうかを返す。
	 *
	 * @param kigyoucd 企業CD
	 * @return 【true】存在する - 【false】存在しない
	 */
	boolean isExistKigyoucd(String kigyoucd) throws IllegalArgumentException;
	
	/**
	 * 未定のレコードが存在するかどうかを返す。
	 *
	 * @param nendo 年度
	 * @param gaksehd 学生ID
	 * @return 【true】存在する - 【false】存在しない
	 */
	boolean existMiteiRecord(Integer nendo, Integer gaksehd) throws IllegalArgumentException;
	
	
}
