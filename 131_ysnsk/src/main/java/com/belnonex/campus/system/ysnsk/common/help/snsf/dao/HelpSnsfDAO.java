/*
 * Declares the lookup that turns a FindHSinseListRequest into a list of HelpSnsfResponse rows,
 * reporting invalid input through the declared IllegalArgumentException.
 */
package com.belnonex.campus.system.ysnsk.common.help.snsf.dao;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHSinseListRequest;
import com.belnonex.campus.system.ysnsk.common.help.snsf.bean.HelpSnsfResponse;

import java.util.List;

public interface HelpSnsfDAO {

	  /**
	   * 出所情報を取得する
	   * @param findHSinseListRequest
	   * @return hSinseInfoList 出所情報
	   * @throws IllegalArgumentException 入力引数が不正
	   */
	  public List<HelpSnsfResponse> findHSinseList(FindHSinseListRequest findHSinseListRequest) throws IllegalArgumentException;
}
