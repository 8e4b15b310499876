package com.belnonex.campus.system.kyotu.cmst.ywgu.app;

import com.belnonex.campus.domain.Ywgrp;

import java.util.List;

/**
 * Searches business groups by one string condition. Saves additions, updates and deletions, each
 * passed as its own list.
 */
public interface CmstYwguAppService {
	/**
	 * 業務グループマスター一覧検索
	 * @param data 検索条件
	 * @return 業務グループ一覧
	 * @throws IllegalArgumentException
	 */
	public List<Ywgrp> findYwgrpList(String data)throws IllegalArgumentException;
	
	/**
	 * 業務グループを作成または更新、または削除する
	 * @param ywgupAddList 作成対象
	 * @param ywgupUpdList 更新対象
	 * @param ywgupDelList 削除対象
	 * @throws IllegalArgumentException
	 */
	public void createOrUpdateOrDeleteYwgrpList(List<Ywgrp> ywgupAddList,List<Ywgrp> ywgupUpdList,List<Ywgrp> ywgupDelList)throws IllegalArgumentException;
}
