package com.belnonex.campus.system.gakno.gkno.tksp.dao;

import com.belnonex.campus.system.gakno.gkno.tksp.bean.GknoTkspRequest;
import com.belnonex.campus.system.gakno.gkno.tksp.bean.GknoTkspResponse;

import java.util.List;

/**
 * GknoTkspDAO.java
 * 特待生承認（給付他）申請対象者リスト出力データアクセスオブジェクト
 */
public interface GknoTkspDAO {

  /**
   * 
   * 特待生承認（給付他）申請対象者リスト出力
   *
   * @param request GknoTkspRequest
   * @return response List(GknoTkspResponse)
   */
  List<GknoTkspResponse> findGknoTkspList(GknoTkspRequest request) throws IllegalArgumentException;

  /**
   * 
   * 特待生承認（給付他）申請対象者リスト出力 - 件数取得
   *
   * @param request GknoTkspRequest
   * @return response Integer
   */
  Integer countGknoTkspList(GknoTkspRequest request) throws IllegalArgumentException;

}
