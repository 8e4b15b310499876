package com.belnonex.campus.system.gakno.gkno.nofp.dao;

import com.belnonex.campus.system.gakno.gkno.nofp.bean.GknoNofpRequest;
import com.belnonex.campus.system.gakno.gkno.nofp.bean.GknoNofpResponse;

import java.util.List;

/**
 * 納付情報取込みエラーリスト出力の DAO です<br>
 */
public interface GknoNofpDAO {

  /**
   * 取込み結果リスト出力バッチのエラーデータを取得します<br>
   * 
   * @param request GknoNofpRequest
   * @return List 取込み情報
   * @throws IllegalArgumentException 呼びだし時のパラメータが不正な場合、発生します。
   */
  List<GknoNofpResponse> findGknoNofpList(GknoNofpRequest request) throws IllegalArgumentException;
  
  /**
   * 取込み結果リスト出力バッチのエラーデータ件数を取得します<br>
   * 
   * @param request GknoNofpRequest
   * @return Integer 取込み情報(Count)
   * @throws IllegalArgumentException 呼びだし時のパラメータが不正な場合、発生します。
   */
  Integer countGknoNofpList(GknoNofpRequest request) throws IllegalArgumentException;

}
