package com.belnonex.campus.system.kanza.kanz.gfrp.dao;

import com.belnonex.campus.system.kanza.kanz.gfrp.bean.KanzGfrpRequest;
import com.belnonex.campus.system.kanza.kanz.gfrp.bean.KanzGfrpResponse;

import java.util.List;

/**
 * <b>factoris</b>
 * <p>
 * ファシリティーズ固定資産残高入力 DAO インターフェース
 */
public interface KanzGfrpDAO {


  /**
   * リクエストの条件でレスポンスの一覧を取得します。
   *
   * @param request ファシリティーズ固定資産残高入力リクエスト
   * @return {@link KanzGfrpResponse} ファシリティーズ固定資産残高入力レスポンスリスト
   * @throws IllegalArgumentException 引数が不正な場合
   */
  List<KanzGfrpResponse> findSykykAbn(KanzGfrpRequest request)
      throws IllegalArgumentException;




}
