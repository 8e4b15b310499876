package com.belnonex.campus.domain.hjrnk.common.app;

import com.belnonex.campus.domain.entity.HKdnph;

import java.util.List;

/**
 * 受配者情報登録・変更共通AppServiceインターフェース
 *
 */
public interface HjrnComAppService {

    /**
     * kaisyocdに紐づくHKdnphリストを取得する
     * @param kaisyocd kaisyocd
     * @return HKdnphリスト
     * @throws IllegalArgumentException kaisyocdがnullの場合
     */
    List<HKdnph> findHKdnphListByKaisyocd(String kaisyocd) throws IllegalArgumentException;
}
