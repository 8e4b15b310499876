package com.belnonex.campus.system.hojin.hojn.jysu.app;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.Jyusy;
import com.belnonex.campus.system.hojin.hojn.jysu.bean.HojnJysuJyusyRequest;
import com.belnonex.campus.system.hojin.hojn.jysu.bean.HojnJysuRequest;
import com.belnonex.campus.system.hojin.hojn.jysu.bean.HojnJysuResponse;

import java.util.List;

/**
 * Address service. update takes separate insert, update and delete lists in one call. The boolean
 * result and IllegalArgumentException are the only outcomes callers see here.
 */
public interface HojnJysuAppService {
	/**
	 * 住所区分一覧取得
	 * 
	 * @return
	 */
	public List<Code> findJyusyucdList();

	/**
	 * 対象一覧取得
	 * 
	 * @param hojnJysuRequest
	 * @return
	 * @throws IllegalArgumentException
	 */
	public List<HojnJysuResponse> findTaisyList(HojnJysuRequest hojnJysuRequest) throws IllegalArgumentException;

	/**
	 * 住所一覧取得
	 * 
	 * @param hojnJysuJyusyRequest
	 * @return
	 * @throws IllegalArgumentException
	 */
	public List<Jyusy> findJyusyList(HojnJysuJyusyRequest hojnJysuJyusyRequest) throws IllegalArgumentException;

	/**
	 * 住所情報更新
	 * 
	 * @param insertList
	 * @param updateList
	 * @param deleteList
	 * @return
	 * @throws IllegalArgumentException
	 */
	public boolean update(List<Jyusy> insertList, List<Jyusy> updateList, List<Jyusy> deleteList) throws IllegalArgumentException;
}
