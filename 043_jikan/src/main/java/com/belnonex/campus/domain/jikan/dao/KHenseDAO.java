package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KHense;
import com.belnonex.campus.domain.KHensePK;

/**
 * 編成情報のDAOインターフェース
 * 
 */
public interface KHenseDAO extends JWGenericDAO<KHense, KHensePK> {

    /**
     * 授業に紐付かない編成情報を削除します。
     */
    void deleteAllNoLinked();

}
