package com.belnonex.campus.system.gakno.gkno.hotp.dao;

import com.belnonex.campus.system.gakno.gkno.hotp.bean.GknoHotpRequest;
import com.belnonex.campus.system.gakno.gkno.hotp.bean.GknoHotpResponse;

import java.util.List;

/**
 * 保留情報設定一括印刷ダンプリスト用DAO<BR>
 *
 */
public interface GknoHotpDAO {

  /**
   * 対象データの件数を取得する。<BR>
   * @param request リクエストデータ。<BR>
   * @return 対象データの件数<BR>
   */
  public Integer countGknoHotpList(GknoHotpRequest request);

  /**
   * 保留情報設定一括印刷ダンプリスト情報を取得する。<BR>
   * @param request 絞込条件<BR>
   * @return 保留情報設定一括印刷ダンプリストリスト<BR>
   */
  public List<GknoHotpResponse> findGknoHotpList(GknoHotpRequest request);

}
