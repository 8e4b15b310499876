package com.belnonex.campus.system.ysnsk.ryoh.syop.dao;

import com.belnonex.campus.system.ysnsk.ryoh.syop.bean.RyohSyopRequest;
import com.belnonex.campus.system.ysnsk.ryoh.syop.bean.RyohSyopResponse;

import java.util.List;

/**
 * <b>概要</b><br>
 * RyohSyopDAO <BR>
 */
public interface RyohSyopDAO {

  /**
   * <b>解説</b><br>
   * <br>
   * 証票添付用紙の件数を取得します。<BR>
   * 
   * @param request 検索条件を格納したRequest
   * @return 件数
   */
  public Integer countRyohSyopList(RyohSyopRequest request) throws IllegalArgumentException;

  /**
   * <b>解説</b><br>
   * <br>
   * 証票添付用紙のリストを取得します。<BR>
   * 
   * @param request 検索条件を格納したRequest
   * @return 証票添付用紙の一覧
   */
  public List<RyohSyopResponse> findRyohSyopList(RyohSyopRequest request)
      throws IllegalArgumentException;
}
