package com.belnonex.campus.system.gakno.gkmg.ncyu.dao;

import com.belnonex.campus.domain.entity.HCyojk;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.domain.entity.NNysed;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuNyrenResponse;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuRequest;
import com.belnonex.campus.system.gakno.gkmg.ncyu.bean.GkmgNcyuResponse;

import java.util.List;

/**
 * findHNyren and findPreHNyren return the same flat row type. Because GkmgNcyuNyrenResponse.equals
 * includes cyosynen, a row from one year never equals the same link from another year.
 */
public interface GkmgNcyuDAO {

	/**
	 * 時間割年度・時間割教科コードから時間割教科の情報を全て取得
	 * @param cyosynen
	 * @param cytanicd
	 * @return
	 */
	List<HCyojk> findHCyojk(Integer cyosynen, String cytanicd) throws IllegalArgumentException ;

	/**
	 * 時間割教科コード一覧を取得します。
	 *
	 * @return 時間割教科コード一覧
	 */
	List<HCytni> findHCytni(String cytanicd) throws IllegalArgumentException ;

	/**
	 * 厳選した時間割の教科名・教科コードを取得します。
	 *
	 * @param dto   入力情報
	 *
	 * @return 教科持つ　連携科目登録
	 */
	List<GkmgNcyuResponse> findHCyokkrHasCyojk(GkmgNcyuRequest dto) throws IllegalArgumentException ;

	/**
	 * 指定された科目の連携科目テーブルの情報を全て取得
	 * @param cyosynen
	 * @param cytanicd
	 * @return
	 */
	List<GkmgNcyuNyrenResponse> findHNyren(Integer cyosynen,String cytanicd) throws IllegalArgumentException ;


	/**
	 * 前の年度の情報を取得
	 * @param cyosynen
	 * @param cytanicd
	 * @return
	 */
	List<GkmgNcyuNyrenResponse> findPreHNyren(Integer cyosynen,String cytanicd) throws IllegalArgumentException ;

	/**
	 * 試験名を取得します。
	 *
	 *
	 * @return 検定一覧
	 */
	List<NNysed> findNNysed(Integer searchYear) throws IllegalArgumentException ;

}
