package com.belnonex.campus.domain.mail.dao;

import com.belnonex.campus.domain.Mlwrk;
import com.belnonex.campus.domain.MlwrkPK;
import com.belnonex.campus.domain.mail.bean.FindMlwrkListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for Mlwrk keyed by MlwrkPK. countMlwrkList gives the total row count for a request,
 * findMlwrkList the rows; deleteByBatchId clears all rows of one batch.
 */
public interface MlwrkDAO extends GenericDAO<Mlwrk, MlwrkPK> {

    /**
     * メールJOBファイルに登録されるメールアドレスの件数を取得します。
     * 
     * @param request Requestオブジェクト
     * @return 取得できるデータ最大数 Integer型。
     */
    Integer countMlwrkList(FindMlwrkListRequest request);

    /**
     * メールアドレスを一覧表示します。
     * 
     * @param request
     *            ジョブID 取得用Request
     * @return 取得したリスト。
     */
    List<Mlwrk> findMlwrkList(FindMlwrkListRequest request) throws IllegalArgumentException;

    /**
     * バッチIDを指定し、その配下のデータを一括削除します。
     * 
     * @param batchId バッチID
     */
    void deleteByBatchId(Long batchId);
}
