package com.belnonex.campus.domain.sinro.app;

import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.SSinroPK;
import com.belnonex.campus.domain.sinro.bean.FindSinroListRequest;
import com.belnonex.campus.domain.sinro.bean.SinroReqResBean;

import java.util.List;

/**
 * 進路情報のビジネスロジックインターフェース定義クラスです。
 *
 */
public interface SinroAppService {
	/**
	 * 進路登録・更新対象学生選択処理
	 * 
	 * @param request
	 * @return List<SinroReqResBean>
	 * @throws IllegalArgumentException
	 */
	List<SinroReqResBean> findSinroGakseList(FindSinroListRequest request) throws IllegalArgumentException;

	/**
	 * 進路情報取得処理
	 * 
	 * @param id
	 * @return SSinro
	 * @throws IllegalArgumentException
	 */
	SSinro findBySinroPrimaryKey(SSinroPK id) throws IllegalArgumentException;

	/**
	 * 進路最大連番取得
	 * 
	 * @param gakseId
	 * @return Integer
	 * @throws IllegalArgumentException
	 */
	Integer findNewSnjseqnoForGakse(Integer gakseId) throws IllegalArgumentException;

	/**
	 * 進路情報存在チェック
	 * 
	 * @param gakseId
	 * @param kigyoucd
	 * @param syunenc
	 * @return boolean
	 * @throws IllegalArgumentException
	 */
	boolean isExistKigyoucdForGakse(Integer gakseId, String kigyoucd, Integer syunenc) throws IllegalArgumentException;

	/**
	 * 進路未定レコード存在チェック
	 * 
	 * @param syusynen
	 * @param gakseId
	 * @return boolean
	 * @throws IllegalArgumentException
	 */
	boolean existMiteiRecord(Integer syusynen, Integer gakseId) throws IllegalArgumentException;

	/**
	 * 進路情報存在チェック
	 * 
	 * @param gakseId
	 * @param snrjkykn
	 * @return boolean
	 * @throws IllegalArgumentException
	 */
	boolean isExistKetteiDataForGakse(Integer gakseId, String snrjkykn) throws IllegalArgumentException;

	/**
	 * 推薦中以外の進路データが存在するかをチェックする
	 * 
	 * @param papk
	 * @return boolean
	 * @throws IllegalArgumentException
	 */
	public boolean existOtherJyukentyuSuisnRecord(SSinroPK papk) throws IllegalArgumentException;

	/**
	 * 推薦状況コードリスト取得
	 * 
	 * @param gakseId
	 * @param snjseqno
	 * @param jkykn
	 * @return List<SSinro>
	 */
	List<SSinro> getSnrjkyknList(Integer gakseId, String snjseqno, String jkykn);

	/**
	 * 推薦状況存在チェック
	 * 
	 * @param sinro
	 * @return boolean
	 * @throws IllegalArgumentException
	 */
	boolean isExistSSuisnRecord(SSinro sinro) throws IllegalArgumentException;

	/**
	 * 進路追加
	 * 
	 * @param sinro
	 * @throws IllegalArgumentException
	 */
	void createSinro(SSinro sinro) throws IllegalArgumentException;

	/**
	 * 進路更新
	 * 
	 * @param sinro
	 * @throws IllegalArgumentException
	 */
	void updateSinro(SSinro sinro) throws IllegalArgumentException;

	/**
	 * 進路削除
	 * 
	 * @param sinro
	 * @throws IllegalArgumentException
	 */
	void deleteSinro(SSinro sinro) throws IllegalArgumentException;

	/**
	 * 進路未定データ取得
	 * 
	 * @param syusynen
	 * @param gakseId
	 * @return SSinro
	 * @throws IllegalArgumentException
	 * 
	 */
	SSinro findMiteiRecord(Integer syusynen, Integer gakseId) throws IllegalArgumentException;

}
