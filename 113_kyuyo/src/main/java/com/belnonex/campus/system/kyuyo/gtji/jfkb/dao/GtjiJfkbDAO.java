package com.belnonex.campus.system.kyuyo.gtji.jfkb.dao;

import com.belnonex.campus.system.kyuyo.gtji.jfkb.bean.GtjiJfkbRequest;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.bean.GtjiJfkbResponse;

import java.util.List;

/*******************************************************************************
 * 住民税配賦指定管理(住民税配賦基準/調整値設定)画面DAOクラス。
 ******************************************************************************/
public interface GtjiJfkbDAO {

  /***************************************************************************
   * セッションをフラッシュします。
   **************************************************************************/
  void sessionFlush();

  /***************************************************************************
   * セッションをクリアします。
   **************************************************************************/
  void sessionClear();

  /***************************************************************************
   * 住民税配賦指定リストの件数を取得します。
   * @param request リクエスト情報
   * @return 住民税配賦指定リストの件数
   * @throws IllegalArgumentException
   **************************************************************************/
  Integer countGtjiJfkbList(GtjiJfkbRequest request) throws IllegalArgumentException;

  /***************************************************************************
   * 住民税配賦指定リストを取得します。
   * @param request リクエスト情報
   * @return 住民税配賦指定リスト
   * @throws IllegalArgumentException
   **************************************************************************/
  List<GtjiJfkbResponse> findGtjiJfkbList(GtjiJfkbRequest request) throws IllegalArgumentException;

  /***************************************************************************
   * チェック用の住民税配賦指定リストを取得します。
   * @param request リクエスト情報
   * @return 住民税配賦指定リスト
   * @throws IllegalArgumentException
   **************************************************************************/
  List<GtjiJfkbResponse> checkGtjiJfkbList(GtjiJfkbRequest request) throws IllegalArgumentException;

}
