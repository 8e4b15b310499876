package com.belnonex.campus.system.kyuyo.syoy.ksdb.dao;

import com.belnonex.campus.system.kyuyo.syoy.ksdb.bean.SyoyKsdbRequest;
import com.belnonex.campus.system.kyuyo.syoy.ksdb.bean.SyoyKsdbResponse;

import java.util.List;

/**
 * 諸支給計算明細（原本）一覧画面用Interface
 *
 */
public interface SyoyKsdbDAO {

	/**
	 * 【申請額】諸支給計算明細（原本）一覧画面用の件数を取得
	 * @return 取得結果
	 */
    public Integer countSyoyKsdbHyoujunList(
    		SyoyKsdbRequest request) throws IllegalArgumentException;

	/**
	 * 【申請額】諸支給計算明細（原本）一覧画面用リストを取得
	 *
	 * @return 取得結果
	 */
    public List<SyoyKsdbResponse> findSyoyKsdbHyoujunList(
    		SyoyKsdbRequest request) throws IllegalArgumentException;
    
	/**
	 * 【申請額】計算明細表（標準形式）プルダウン用リスト件数を取得
	 * @return 取得結果
	 */
    public Integer countSyoyKsdbHyoujunPrintList(
    		SyoyKsdbRequest request) throws IllegalArgumentException;

	/**
	 * 【申請額】計算明細表（標準形式）プルダウン用リストを取得
	 * @return 取得結果
	 */
    public List<SyoyKsdbResponse> findSyoyKsdbHyoujunPrintList(
    		SyoyKsdbRequest request) throws IllegalArgumentException;

	/**
	 * 諸支給計算明細（原本）一覧画面用の件数を取得
	 * @return 取得結果
	 */
    public Integer countSyoyKsdbSyouyoList(
    		SyoyKsdbRequest request) throws IllegalArgumentException;

	/**
	 * 諸支給計算明細（原本）一覧画面用リストを取得
	 *
	 * @return 取得結果
	 */
    public List<SyoyKsdbResponse> findSyoyKsdbSyouyoList(
    		SyoyKsdbRequest request) throws IllegalArgumentException;
    
	/**
	 * 計算明細表プルダウン用リスト件数を取得
	 * @return 取得結果
	 */
    public Integer countSyoyKsdbSyouyoPrintList(
    		SyoyKsdbRequest request) throws IllegalArgumentException;

	/**
	 * 計算明細表プルダウン用リストを取得
	 * @return 取得結果
	 */
    public List<SyoyKsdbResponse> findSyoyKsdbSyouyoPrintList(
    		SyoyKsdbRequest request) throws IllegalArgumentException;
}
