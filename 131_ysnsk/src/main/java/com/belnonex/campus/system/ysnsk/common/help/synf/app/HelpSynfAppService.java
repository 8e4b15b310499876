package com.belnonex.campus.system.ysnsk.common.help.synf.app;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoyenRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindYsnkomokListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.MobunTreeListResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.ShikkoyenResponse;

import java.util.List;

/**
 * ヘルパーパネル機能Delegate
 * 
 */
public interface HelpSynfAppService {

  /**
   * 予算費目節区分コードから予算費目節コードリスト、費目節枝番コードリストを絞り込む。
   * 
   * @param ysntkecd 予算節サブコード
   * @param ystlvcd 予算費目節枝番コード
   * @param mstkbncd マスタ区分コード
   * @return 予算費目節区分コードリスト
   * @throws IllegalArgumentException
   */
  public abstract List<Code> findYstlvMokknrcdList(String ysntkecd, String ystlvcd,
                                                   Integer mstkbncd)
      throws IllegalArgumentException;

  /**
   * 予算編成請求配分論理区分の組み合わせを取得する
   * 
   * @param request 予算編成請求配分論理区分の組み合わせリスト情報取得請求
   * @return 予算編成請求配分論理区分のツリーリスト
   * @throws IllegalArgumentException
   */
  public abstract List<MobunTreeListResponse> findMobunList(FindMobunListRequest request)
      throws IllegalArgumentException;

  /**
   * 補助資金目のリストを取得する
   * 
   * @param request 発生行情報取得
   * @return 補助資金目リスト
   * @throws IllegalArgumentException
   */
  public abstract List<HMoysn> findYsnkomokList(FindYsnkomokListRequest request)
      throws IllegalArgumentException;

  /**
   * 実行予算の情報を取得する。
   * 
   * @param request 申請請求実行予算
   * @return 実行予算情報
   * @throws IllegalArgumentException
   */
  public abstract ShikkoyenResponse findShikkoyen(FindShikkoyenRequest request)
      throws IllegalArgumentException;

}
