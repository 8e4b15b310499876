package com.belnonex.campus.domain.jkcmn.common.dao;

import com.belnonex.campus.domain.JInkai;
import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.jkcmn.common.bean.JireiBunsyoResponse;

import java.util.List;

/**
 * 例規文書採用・廃止情報用DAO
 * 
 * 例規文書に対するBeanを取得
 * 
 */
public interface JireiBunsyoDAO {

	/**
	 * 例規文書採用・廃止情報取得
	 *
	 * @param kiteiId 規定ID
	 * @return JBunsyResp 例規文書情報
	 * @throws IllegalArgumentException 例規接続文書情報取得処理でエラーが発生した場合
	 */
	public JireiBunsyoResponse findJBunsy(String kiteiId) throws IllegalArgumentException;

	/**
	 * 規定ＩＤと対応する例規接続文書情報取得
	 *
	 * @param kiteiId 規定ID
	 * @return List<JYaksk> 例規接続文書Listオブジェクト
	 * @throws IllegalArgumentException 例規接続文書情報取得処理でエラーが発生した場合
	 */
	public List<JYaksk> findJYaksk(Integer kiteiId) throws IllegalArgumentException;

	/**
	 * 規定ＩＤと対応する例規可決情報取得
	 *
	 * @param kiteiId 規定ID
	 * @return List<JInkai> 例規可決情報Listオブジェクト
	 * @throws IllegalArgumentException 例規可決情報取得処理でエラーが発生した場合
	 */
	public List<JInkai> findJInkai(Integer kiteiId) throws IllegalArgumentException;

}
