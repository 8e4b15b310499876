/*
 * Declares the two queries behind the bulk partner update: candidate rows for a search request,
 * and future-history counts for a list of IDs as of a work date.
 */
package com.belnonex.campus.system.jkcmn.kojn.tesb.dao;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.system.jkcmn.kojn.tesb.bean.KojnTesbResponse;
import com.belnonex.campus.system.jkcmn.kojn.tesb.bean.RirekiCountResponse;

import java.util.Date;
import java.util.List;

/**
 * 提携先対応一括.DAOクラス
 *
 */
public interface KojnTesbDAO {

	public List<KojnTesbResponse> findKojnTesbList(FindJKysykListRequest request) throws IllegalArgumentException;

	public List<RirekiCountResponse> countMiraiRireki(List<Integer> kyosyoidList, Date workDate);
}
