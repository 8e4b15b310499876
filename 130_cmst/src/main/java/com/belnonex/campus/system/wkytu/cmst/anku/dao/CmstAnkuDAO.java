/*
 * Data-access contract for the questionnaire list query and the answer-target student query; each
 * method returns one row bean per result.
 */
package com.belnonex.campus.system.wkytu.cmst.anku.dao;

import com.belnonex.campus.system.wkytu.cmst.anku.bean.CmstAnkuGakseResponse;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.FindAnketListRequest;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.FindAnketListResponse;

import java.util.List;

public interface CmstAnkuDAO {
	/**
	 * アンケートリストを取得する
	 * @param request 検索条件
	 * @return FindAnketListResponse リスト
	 */
	List<FindAnketListResponse> findAnketList(FindAnketListRequest request) throws IllegalArgumentException;

	/**
	 * Lists the answer-target students of the questionnaire with sequence number ankseqno, one
	 * CmstAnkuGakseResponse per row.
	 */
	List<CmstAnkuGakseResponse> findGakseList(Integer ankseqno) throws IllegalArgumentException;
}
