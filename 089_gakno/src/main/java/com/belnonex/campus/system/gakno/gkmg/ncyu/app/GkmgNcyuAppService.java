package com.belnonex.campus.system.gakno.gkmg.ncyu.app;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.domain.entity.NNysed;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuCyojkTableResponse;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuNyrenTableResponse;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuRequest;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuResponse;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuUpdateRequest;
import com.belnonex.campus.system.gakno.gkmg.ncyu.exception.GkmgNcyuNoCytniException;

import java.util.List;

/**
 * Reads return lists, and update and delete report their outcome as a boolean. Only findHCyojk
 * declares GkmgNcyuNoCytniException, so callers of that method alone must handle it. findHNyren
 * here takes an isHyoujiKbn flag that the DAO method of the same name lacks, and it returns rows
 * grouped into table responses rather than flat rows.
 */
public interface GkmgNcyuAppService {

	/**
	 * 履修登録有り、且つ適切な表示区分の時間割を取得
	 * @param dto
	 * @return
	 */
	List<GkmgNcyuResponse> findHCyokkrHasCyojk(GkmgNcyuRequest dto) throws IllegalArgumentException;

	/**
	 * 年度、時間割コードから予定を取得
	 * @param cyosynen
	 * @param cytanicd
	 * @return
	 */
	List<GkmgNcyuCyojkTableResponse> findHCyojk(Integer cyosynen, String cytanicd) throws IllegalArgumentException,GkmgNcyuNoCytniException;

	/**
	 * 指定された科目の連携科目テーブルの情報を全て取得
	 * @param cyosynen
	 * @param cytanicd
	 * @param isHyoujiKbn
	 * @return
	 */
	List<GkmgNcyuNyrenTableResponse> findHNyren(Integer cyosynen,
			String cytanicd, boolean isHyoujiKbn) throws IllegalArgumentException;

	/**
	 * 検定を取得
	 * @param updateKey
	 * @return
	 * @throws IllegalArgumentException
	 */
	List<NNysed> findNNysed(Integer updateKey) throws IllegalArgumentException;

	/**
	 * 時間割学科群名称を取得
	 * @return
	 */
	List<Code> findHCysyki();

	/**
	 * 科目基本を取得
	 * @return
	 */
	List<HCytni> findHCytni(String cytanicd) throws IllegalArgumentException;

	/**
	 * 該当の時間割教科・連携科目テーブルを更新します。
	 * @param dto
	 * @return
	 */
	boolean updateHCyojkHNyren(GkmgNcyuUpdateRequest dto) throws IllegalArgumentException;

	/**
	 * 該当の時間割教科・連携科目テーブル削除を実施します。
	 * @return
	 */
	boolean deleteHCyojkHNyren(Integer chkYear, String chkCd) throws IllegalArgumentException;

	/**
	 * 時間割有無を取得
	 * @param chkYear
	 * @param chkCd
	 * @return
	 */

	boolean hasCyojk(Integer chkYear, String chkCd) throws IllegalArgumentException;

}
