package com.belnonex.campus.domain.codes.dao;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.request.FindBatstListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;

import java.util.List;

/**
 * バッチ実行ステータスのデータアクセスインターフェース。
 * 
 */
public interface BatstDAO extends GenericDAO<Batst, Long> {

    /**
     * 指定されたBatstの永続化を行う。
     * 
     * @param batst 永続化するBatst
     * @return 永続化に成功した際、バッチIDを返す。<br>
     * 　　　 永続化に失敗した際、nullを返す。
     * @throws IllegalArgumentException batstにnullが指定された場合
     * @throws IllegalArgumentException batstにバッチIDが予め設定されている場合
     * @throws ConstraintViolationException batstの永続化に失敗した場合
     */
    public Long createBatst(Batst batst) throws IllegalArgumentException, ConstraintViolationException;

    /**
     * 指定されたBatstの更新を行う。<br>
     * ●指定したbatstのbatchIdに対して、排他処理を実行する。
     * 
     * @param batst 更新を行うBatst
     * @throws IllegalArgumentException batstにnullが指定された場合
     * @throws IllegalArgumentException 指定したbatstのbatchIdがnullの場合
     * @throws StaleObjectStateException 指定したbatstのbatchIdのversionNoがBatstと一致しない場合
     */
    public void updateBatst(Batst batst) throws IllegalArgumentException, StaleObjectStateException;

    /**
     * バッチIDをキーにBatstを取得する。
     * 
     * @param batchId バッチID
     * @return 存在する場合、Batst<br>
     *         存在しない場合、null
     * @throws IllegalArgumentException batchIdにnullが指定された場合
     */
    public Batst findUniqueBatstByBatchId(Long batchId) throws IllegalArgumentException;

    /**
     * リクエストからBatst一覧を取得する。
     * 
     * @param request リクエスト
     * @return 一覧
     * @throws IllegalArgumentException requestにnullが指定された場合
     */
    public List<Batst> findBatstList(FindBatstListRequest request) throws IllegalArgumentException;

    /**
     * リクエストからBatst一覧の件数を取得する。
     * 
     * @param request リクエスト
     * @return 一覧件数
     * @throws IllegalArgumentException requestにnullが指定された場合
     */
    public Integer countBatstList(FindBatstListRequest request) throws IllegalArgumentException;
}
