package com.belnonex.campus.system.common.dao;

import com.belnonex.campus.domain.Knlog;

import java.util.List;

/**
 * メニューDAO
 */
public interface ExtendedMenuDAO {

    /**
     * 最大取得件数を指定せずに、新着情報を取得します。
     * @param kojinId 個人ＩＤ
     * @return 新着情報
     * @throws IllegalArgumentException 引数に不正な値が指定された場合
     */
    List<Knlog> findKnlogList(final Integer kojinId) throws IllegalArgumentException;

    /**
     * 最大取得件数を指定して、新着情報を取得します。
     * @param kojinId 個人ＩＤ
     * @param maxResults 最大取得件数
     * @return 新着情報
     * @throws IllegalArgumentException 引数に不正な値が指定された場合
     */
    List<Knlog> findKnlogList(final Integer kojinId, final Integer maxResults) throws IllegalArgumentException;

}
