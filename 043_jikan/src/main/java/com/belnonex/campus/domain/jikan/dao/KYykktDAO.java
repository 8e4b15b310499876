package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KYykkt;
import com.belnonex.campus.domain.KYykktPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Collection;
import java.util.List;

/**
 * 時限歯抜けデータホルダー
 */
public interface KYykktDAO extends GenericDAO<KYykkt, KYykktPK> {
    /**
     * 時限歯抜けデータの最後の番号の取得をします
     * @return 最後の番号
     */
    Long getNewYykktgrp();

    /**
     * Collection内のエンティティを全て登録し、同じ発行枝番を振ります。
     * @param entities 登録エンティティ
     * @return 発券枝番
     */
    Long createEntitiesWithSameGroup(Collection<KYykkt> entities);

    /**
     * pkに対応したgroupを持つ時限歯抜け情報を取得します。
     * @param yykktgrp 発行枝番
     * @return 発行枝番に対応した予約不可種別のリスト
     */
    List<KYykkt> findByYykktgrp(long yykktgrp);

    /**
     * pkに対応したgroupを持つ時限歯抜け情報を削除します。
     * @param yykktgrps 発行枝番のリスト
     */
    int deleteByYykktgrp(List<Long> yykktgrps );
}
