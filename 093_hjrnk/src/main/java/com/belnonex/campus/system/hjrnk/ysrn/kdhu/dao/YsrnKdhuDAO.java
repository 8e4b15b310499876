package com.belnonex.campus.system.hjrnk.ysrn.kdhu.dao;

import com.belnonex.campus.domain.entity.HKdnph;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.bean.YsrnKdhuRequest;

import java.util.List;

/**
 * 予算配賦照会のデータアクセスインタフェース
 */
public interface YsrnKdhuDAO {

    /**
     * 商標一覧を取得する
     *
     * @param request 検索条件
     * @return 商標一覧
     */
    public List<HKdnph> findHKdnphList(YsrnKdhuRequest request) throws IllegalArgumentException;
}
