package com.belnonex.campus.domain.batch.dao;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.BtrltPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 *
 * BtrltDAO: バッチ履歴DAOインタフェース
 *
 *
 */
public interface BtrltDAO extends GenericDAO<Btrlt, BtrltPK> {

    /**
     *
     * バッチIDに該当するデータを取得するメソッド
     *
     * @param batchId
     *            バッチID
     *
     * @return result 実行結果
     * @throws IllegalArgumentException
     *             基アプリケーションサービスのIllegalArgumentExceptionを参照
     *
     */
    List<Btrlt> findBtrltList(Long batchId) throws IllegalArgumentException;

}
