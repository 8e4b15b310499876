package com.belnonex.campus.system.hjrnk.ysrn.shiu.app;

import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.domain.kaike.common.exception.DenpyonoOverflowException;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuFindResponse;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuKrdnpResponse;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuRequest;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuUpdateRequest;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuUpdateResponse;

import java.util.List;

/**
 * 仕入内登録APサービスインタフェースです。
 */
public interface YsrnShiuAppService {

  /**
   * 一覧を取得します。
   * @param request request
   * @return 一覧
   * @throws IllegalArgumentException パラメータが不正値の場合
   */
  List<YsrnShiuFindResponse> findHKrdnpList(YsrnShiuRequest request) throws IllegalArgumentException;

  /**
   * 列伝票申請情報を取得します。
   */
  public YsrnShiuKrdnpResponse findHKrdnpInfo(String denpyono, Integer sryki) throws IllegalArgumentException;

  /**
   * 新規登録を行い、作成された伝票番号などを含むレスポンスを返します。
   * @param ysrnShiuUpdateRequest リクエスト
   * @return レスポンス
   * @throws IllegalArgumentException 渡されたパラメータが不正値の場合
   * @throws DenpyonoOverflowException 伝票番号上限値枯渇の場合
   */
  public YsrnShiuUpdateResponse insert(YsrnShiuUpdateRequest ysrnShiuUpdateRequest)
  throws IllegalArgumentException,DenpyonoOverflowException;

  /**
   * 新規登録を行い、作成された伝票番号などを含むレスポンスを返します。
   * @param ysrnShiuUpdateRequestList リクエストのリスト
   * @return レスポンス
   * @throws IllegalArgumentException 渡されたパラメータが不正値の場合
   * @throws DenpyonoOverflowException 伝票番号上限値枯渇の場合
   */
  public YsrnShiuUpdateResponse insert(List<YsrnShiuUpdateRequest> ysrnShiuUpdateRequestList)
  throws IllegalArgumentException,DenpyonoOverflowException;

  /**
   * 部品のリストを取得します。
   */
  public List<HBupin> findBupinListBySihsinse(Integer sihsinse)throws IllegalArgumentException;
}
