package com.belnonex.campus.system.gakse.gkse.sotb.dao;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Gouhi;
import com.belnonex.campus.system.gakse.gkse.sotb.bean.GkseSotbRequest;

import java.util.List;

/**
 * 学生DAO IF
 * 
 * 
 */
public interface GkseSotbDAO {

	/**
	 * 卒業予定日を元に、卒業対象の学籍を取得します。
	 * 
	 * @param request
	 *            リクエスト構文
	 * @return 学籍列
	 * @throws IllegalArgumentException
	 *             パラメータに指定された値が不正の場合
	 */
	public List<Gakse> findGouhiSotgyoGakseList(GkseSotbRequest request)
    		throws IllegalArgumentException;

    /**
     * 学籍IDを元に、最新の卒業のGouhiを取得します。
     * 
     * @param gakseId
     *            学籍Id
     * @return Gouhi
     * @throws IllegalArgumentException
     *             パラメータに指定された値が不正の場合
     */
    public Gouhi findNewSotgyoGouhiByGakseId(Integer gakseId) 
    		throws IllegalArgumentException;
    
    
	/**
	 * 卒業対象の学籍の件数を取得します。
	 * 
	 * @param request
	 *            リクエスト構文
	 * @return 件数
	 * @throws IllegalArgumentException
	 *             パラメータに指定された値が不正の場合
	 */
	public Integer countGouhiSotgyoGakseList(GkseSotbRequest request) 
			throws IllegalArgumentException;
}
