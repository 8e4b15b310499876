package com.belnonex.campus.domain.kanza.common.app;

import com.belnonex.campus.domain.entity.HSsnbr;

import java.util.List;

/**
 * 固定資産-共通サービスインターフェース
 */
public interface KanzComAppService {

    /**
     * 資産分類の一覧を取得する
     *
     * @param hssnbr 検索条件
     * @return 資産分類のリスト
     */
    List<HSsnbr> findHSsnbrList(HSsnbr hssnbr) throws IllegalArgumentException;
}
