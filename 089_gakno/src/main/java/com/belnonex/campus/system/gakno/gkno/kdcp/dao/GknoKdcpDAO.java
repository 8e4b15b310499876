package com.belnonex.campus.system.gakno.gkno.kdcp.dao;

import com.belnonex.campus.system.gakno.gkno.kdcp.bean.GknoKdcpRequest;
import com.belnonex.campus.system.gakno.gkno.kdcp.bean.GknoKdcpResponse;

import java.util.List;

/**
 * 成績証明番号一括エントリダンプリスト用DAO<BR>
 *
 */
public interface GknoKdcpDAO {

  /**
   * 成績証明番号一括エントリ対象データの件数を取得する<BR>
   *
   * @param request リクエストデータ
   * @return 成績証明番号一括エントリ対象データの件数
   * @throws IllegalArgumentException 想定外のデータが渡された場合、又、データベースへのアクセスに失敗した場合。<BR>
   */
  public Integer countGknoKdcpList(GknoKdcpRequest request) throws IllegalArgumentException;

  /**
   * 成績証明番号一括エントリダンプリスト情報を取得する<BR>
   *
   * @param request 絞込条件<BR>
   * @return 成績証明番号一括エントリダンプリストリスト<BR>
   * @throws IllegalArgumentException 想定外のデータが渡された場合、又、データベースへのアクセスに失敗した場合。<BR>
   */
  public List<GknoKdcpResponse> findGknoKdcpList(GknoKdcpRequest request) throws IllegalArgumentException;

}
