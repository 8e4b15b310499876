package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HViewr;

/**
 *h_viewrtblのインターフェースクラスです
 */
public interface HViewrDAO {
	/**
	 * 新規<br>
	 *  
	 * @param record
	 *            H_VIEWR
	 */
	public void insert(HViewr record);

	/**
	 * 更新<br>
	 * @param record
	 *            H_VIEWR
	 * @return int 更新された件数
	 */
	public int update(HViewr record);

	/**
	 * 削除<br>
	 * 
	 * @param record
	 *            H_VIEWR
	 * @return int 削除された件数
	 */
	public int delete(HViewr record);

	/**
     * H_VIEWRから、１ルートカードのレコードを削除<br>
     * @param routecd ルートカード記号/ルートカード番号
     * @return 削除された件数
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    int deleteByRouteCd(String routecd) throws IllegalArgumentException;



}
