/*
 * Declares reads and writes for SKougi records. Reads take a KougiBean, a KyosyBean, an SKougiPK
 * or a list of keys, or a KougiRequest. One search returns KougiResponse beans rather than
 * entities. Writes either handle an SKougi alone or take an SKougi together with its SKougiadd, so
 * both records go through one call.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.bean.KougiResponse;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;

import java.util.List;

/**
 * 講義DAO
 */
public interface SKougiDAO {
	/**
	 * Answers with a primitive boolean, so a caller gets a yes or no rather than a loaded entity.
	 */
	public boolean isSKougiExist(KougiBean bean);
	public SKougi findSKougiByPK(SKougiPK sKougiPK);
	/**
	 * Takes a list of keys and returns a list, so several lectures can be fetched in one call.
	 */
	public List<SKougi> findSkougiByPKList(List<SKougiPK> sKougiPKList);
	public List<SKougi> findSkougiListByKougicds(KougiRequest request);
	public SKougi findTantouKougi(KougiBean bean);
	public SKougi findTantouKougiNoInit(KougiBean bean);
	public List<SKougi> findTantouKougiList(KyosyBean bean);
	public List<SKougi> findKogitntoKougiList(KyosyBean bean);
    public List<SKougi> findSKougiList(KougiRequest request);
	/**
	 * 登録する
	 */
	public void insertSKougi(SKougi skougi);
	/**
	 * 登録する（トランザクションなし）
	 */
	public void insertSKougiNoTransaction(SKougi skougi);
	/**
	 * This is the only update declared for an SKougi on its own; the paired update takes an
	 * SKougiadd as well.
	 */
	public void updateSKougiNoTransaction(SKougi skougi);
	/**
	 * 削除する（トランザクションなし）
	 */
	public void deleteSKougiNoTransaction(SKougi skougi);
	/**
	 * 登録する
	 */
	public void insertSKougiSKougiadd(SKougi skougi,SKougiadd skougiadd);
	/**
	 * 更新する
	 */
	public void updateSKougiSKougiadd(SKougi skougi,SKougiadd skougiadd);
	/**
	 * 削除する
	 */
	public void deleteSKougiSKougiadd(SKougi skougi,SKougiadd skougiadd);
	
	//編集画面	
	public List<SKougi> findMaintenanceSKougiList(KougiRequest request);
	
	/**
	 * 取得する(検索で使用)
	 */
	public List<KougiResponse> findKougi(KougiRequest request);
	/**
	 * 取得する（登録編集で使用）
	 */
	public List<SKougi> findSKougiListByKoguFind(KougiRequest request);

}
