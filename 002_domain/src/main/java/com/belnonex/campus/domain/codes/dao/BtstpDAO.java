package com.belnonex.campus.domain.codes.dao;

import com.belnonex.campus.domain.Btstp;
import com.belnonex.campus.framework.dao.GenericDAO;
import com.belnonex.campus.framework.data.ConstraintViolationException;

/**
 * バッチ付制御のデータアクセスインターフェース。
 * 
 */
public interface BtstpDAO extends GenericDAO<Btstp, Long> {

    /**
     * バッチIDをキーにBtstpを取得する。
     * 
     * @param batchId バッチID
     * @return 存在する場合、Btstp<br>
     *         存在しない場合、null
     * @throws IllegalArgumentException batchIdにnullが指定された場合
     */
    public Btstp findUniqueBtstpByBatchId(Long batchId) throws IllegalArgumentException;

    /**
     * 指定されたBtstpの永続化を行う。<br>
     * ●BtstpのbatchIdフィールドは引数 batchId の値を設定する。
     * 
     * @param batchId バッチID
     * @throws ConstraintViolationException Btstpの永続化に失敗した場合
     * @throws IllegalArgumentException batchIdにnullが指定された場合
     */
    public void createBtstp(Long batchId) throws ConstraintViolationException, IllegalArgumentException;
}
