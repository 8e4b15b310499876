package com.belnonex.campus.system.nyusi.bssn.entp.dao;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.system.nyusi.bssn.entp.bean.BssnEntpRequest;
import com.belnonex.campus.system.nyusi.bssn.entp.bean.BssnEntpResponse;

import java.util.List;

/**
 * 入試管理システム - 本推薦様式.[写真]貼付台紙出力 - 本推薦様式 - DAOインタフェース.
 */
public interface BssnEntpDAO {

  /**
   * 本推薦様式出力対象受験生リスト検索.
   *
   * @param request 本推薦様式出力リクエスト情報
   * @return 受験生情報リスト
   */
  List<BssnEntpResponse> findBssnEntpList(BssnEntpRequest request) throws IllegalArgumentException;

  /**
   * 本推薦様式出力対象受験生リスト検索の件数取得.
   *
   * @param request 本推薦様式出力リクエスト情報
   * @return 件数
   */
  Integer countBssnEntpList(BssnEntpRequest request) throws IllegalArgumentException;

  /**
   * 本推薦様式写真貼付台紙出力対象出願リスト情報検索処理.
   *
   * @param request 本推薦様式出力リクエスト情報
   * @return 出願情報リスト
   */
  List<NAosjy> findBssnEntpHosokList(BssnEntpRequest request) throws IllegalArgumentException;

  /**
   * 本推薦様式写真貼付台紙出力対象出願リスト情報検索処理の件数取得.
   *
   * @param request 本推薦様式出力リクエスト情報
   * @return 件数
   */
  Integer countBssnEntpHosokList(BssnEntpRequest request) throws IllegalArgumentException;

}
