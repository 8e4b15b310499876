package com.belnonex.campus.system.kaike.kkmg.kyku.dao;

import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuFindRequest;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuHKywkgResponse;

import java.util.List;

/**
 * Both lookups share one request type and one result bean. The two methods differ only in the
 * table they list.
 */
public interface KkmgKykuDAO {

  /**
   * <p>
   * 負担者テーブル(H_DNPSB)の一覧検索を行う。
   * </p>
   * 
   * @param request 検索条件
   * @return 会計勘定目的情報 列
   * @throws IllegalArgumentException
   */
  List<HojnKykuHKywkgResponse> findHDnpsbList(HojnKykuFindRequest request)
      throws IllegalArgumentException;

  /**
   * <p>
   * 適用テーブル(H_TEKYO)の一覧検索を行う。
   * </p>
   * 
   * @param request 検索条件
   * @return 会計勘定目的情報 列
   * @throws IllegalArgumentException
   */
  List<HojnKykuHKywkgResponse> findHTekyoList(HojnKykuFindRequest request)
      throws IllegalArgumentException;

}
