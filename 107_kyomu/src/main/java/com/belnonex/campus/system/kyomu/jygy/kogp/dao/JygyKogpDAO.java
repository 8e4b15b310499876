package com.belnonex.campus.system.kyomu.jygy.kogp.dao;

import com.belnonex.campus.system.kyomu.jygy.kogp.bean.JygyKogpRequest;
import com.belnonex.campus.system.kyomu.jygy.kogp.bean.JygyKogpResponse;

import java.util.List;

/**
 * 授業担当者情報DAOインターフェース
 */
public interface JygyKogpDAO {

  /**
   * 授業担当者情報の件数を取得する
   *
   * @param conditionRequest 授業担当者一覧情報取得リクエスト
   * @return 授業担当者情報の件数
   */
  public Integer countJygyKogpList(JygyKogpRequest conditionRequest) throws IllegalArgumentException;

  /**
   * 授業担当者情報を取得する
   *
   * @param conditionRequest 授業担当者一覧取得リクエスト
   * @return 授業担当者情報レスポンスリスト
   * @throws IllegalArgumentException
   */
  public List<JygyKogpResponse> findJygyKogpList(JygyKogpRequest conditionRequest) throws IllegalArgumentException;

}
