package com.belnonex.campus.system.kaike.kkmg.kyku.app;

import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuFindRequest;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuHKywkgResponse;

import java.util.List;

/**
 * Both searches take the same HojnKykuFindRequest and return the same response bean. They differ
 * only in which detail list they read.
 */
public interface KkmgKykuAppService {

  /**
   * <p>
   * 負担者情報を検索する。
   * </p>
   * 
   * @param request 検索条件
   * @return 負担者情報
   * @throws IllegalArgumentException
   */
  List<HojnKykuHKywkgResponse> findHDnpsbList(HojnKykuFindRequest request)
      throws IllegalArgumentException;

  /**
   * <p>
   * 適用情報を検索する。
   * </p>
   * 
   * @param request 検索条件
   * @return 適用情報
   * @throws IllegalArgumentException
   */
  List<HojnKykuHKywkgResponse> findHTekyoList(HojnKykuFindRequest request)
      throws IllegalArgumentException;

}
