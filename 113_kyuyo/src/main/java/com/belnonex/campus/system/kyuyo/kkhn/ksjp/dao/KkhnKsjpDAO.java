package com.belnonex.campus.system.kyuyo.kkhn.ksjp.dao;

import com.belnonex.campus.system.jkcmn.common.bean.JKjnsySyozkResponse;
import com.belnonex.campus.system.kyuyo.kkhn.ksjp.bean.KkhnKsjpRequest;
import com.belnonex.campus.system.kyuyo.kkhn.ksjp.bean.KkhnKsjpResponse;

import java.util.List;

/**
 * <br>
 * 国民健康保険資格喪失届モジュールのDAOです。
 */
public interface KkhnKsjpDAO {
  /**
   * 国民健康保険資格喪失届リストの件数を取得する。
   * 
   * @param req リクエストデータ
   * @return Integer
   */
  Integer countKkhnKsjpList(KkhnKsjpRequest req) throws IllegalArgumentException;

  /**
   * 国民健康保険資格喪失届リストを取得する。<br/>
   * 該当データが存在しない場合は空のリストを返す。
   * 
   * @param req リクエストデータ
   * @return List<KkhnKsjpResponse>
   */
  List<KkhnKsjpResponse> findKkhnKsjpList(KkhnKsjpRequest req) throws IllegalArgumentException;

  /**
   * 国民健康保険資格喪失届リストの所属情報を取得する。<br/>
   * 該当データが存在しない場合は空のBeanを返す。
   * 
   * @param req レスポンスデータ
   * @return JKjnsySyozkResponse
   */
  JKjnsySyozkResponse findKkhnKsjpSzknamc(KkhnKsjpResponse req) throws IllegalArgumentException;
}
