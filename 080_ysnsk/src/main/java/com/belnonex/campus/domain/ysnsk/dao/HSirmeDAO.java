package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HSirme;

import java.util.List;

/**
 *h_sirmetblのインターフェースクラスです
 */
public interface HSirmeDAO {
    /**
     * 新規<br>
	 * 
	 * @param record insertするレコード
	 */
	public void insert(HSirme record);

	/**
	 * 更新
	 * 
	 * @param record updateするレコード
	 * @return 更新された件数
	 */
	 public int update(HSirme record);

	/**
     * 更新(not null制約のあるフィールのnullの場合、そのフィールドは更新しない)<br>
     * @param record updateするレコード
     * @return 更新された件数
     */
    int updateSelective(HSirme record);

	/**
	 * 削除<br>
	 * 
	 * @param record deleteするレコード
	 * @return 削除された件数
	 */
	public int delete(HSirme record);

	/**
     * h_sirmetblからレコードをselectします
     * @param sinseiid 申請ID
     * @param meisaino 明細番号
     * @return 該当レコードのリスト
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    List<HSirme> findList(Integer sinseiid, Short meisaino) throws IllegalArgumentException;
    /**
     * 
     * h_sirmetblから申請ＩＤにマッチするレコードすべてを削除する。
     * @param sinseiid 申請ID
     * @return 削除された件数
     */
    int deleteBySinseiid(Integer sinseiid) throws IllegalArgumentException;
    
}
