package com.belnonex.campus.system.kyotu.cmst.ywgu.dao;

import com.belnonex.campus.domain.Ywgrp;

import java.util.List;

/**
 * Data access for searching business groups by one string condition.
 */
public interface CmstYwguDAO {
	/**
	 * 業務グループマスター一覧を検索する
	 * @param data 検索条件
	 * @return 業務グループ一覧
	 */
	public List<Ywgrp> findYwgrpList(String data) throws IllegalArgumentException;
}
