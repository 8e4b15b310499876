package com.belnonex.campus.system.hjrnk.ysrn.siip.dao;

import com.belnonex.campus.system.hjrnk.ysrn.siip.bean.YsrnSiipRequest;
import com.belnonex.campus.system.hjrnk.ysrn.siip.bean.YsrnSiipResponse;

import java.util.List;

/**
 * 予算配賦用申請所属DAOインタフェース
 *
 */
public interface YsrnSiipDAO {
    /**
     * 予算配賦用申請所属件数取得
     * 
     * @param request 予算配賦用申請所属リクエスト
     * @return 取得件数
     * @throws IllegalArgumentException 不正な引数が指定された場合
     */
    Integer countYsrnSiipList(YsrnSiipRequest request) throws IllegalArgumentException;

    /**
     * 予算配賦用申請所属情報リストの取得
     * 
     * @param request 予算配賦用申請所属リクエスト
     * @return 予算配賦用申請所属レスポンスリスト
     * @throws IllegalArgumentException 不正な引数が指定された場合
     */
    List<YsrnSiipResponse> findYsrnSiipList(YsrnSiipRequest request) throws IllegalArgumentException;
}
