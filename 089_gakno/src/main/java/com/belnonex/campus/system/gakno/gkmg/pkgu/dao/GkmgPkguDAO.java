package com.belnonex.campus.system.gakno.gkmg.pkgu.dao;

import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguHCptmsHCptkgResponse;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguRequest;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguResponse;

import java.util.List;

/**
 * Data access for H_CPTKG. Here delete returns void, while GkmgPkguAppService.delete returns
 * boolean. There is no update method at this level.
 */
public interface GkmgPkguDAO {

    /**
     * 『学科専攻(H_CPTKG)』のリストを取得する。
     * 
     * @param params
     *            入力パラメータ
     * @return 『学科専攻(H_CPTKG)』のリスト
     * @throws IllegalArgumentException
     *             パラメータが無効な場合、或いは異常な結果が見つかった場合。
     */
    public List<GkmgPkguResponse> findHCptkgList(GkmgPkguRequest params) throws IllegalArgumentException;

    /**
     * 『学科内容マスタ(H_CPTMS)』、『学科専攻(H_CPTKG)』のリストを取得する。
     * 
     * @param params
     *            入力パラメータ
     * @return 『学科内容マスタ(H_CPTMS)』、『学科専攻(H_CPTKG)』のリスト
     * @throws IllegalArgumentException
     *             パラメータが無効な場合、或いは異常な結果が見つかった場合。
     */
    public List<GkmgPkguHCptmsHCptkgResponse> findHCptmsHCptkgList(GkmgPkguRequest params) throws IllegalArgumentException;

    /**
     * 『学科専攻(H_CPTKG)』の削除
     * 
     * @param params
     *            入力パラメータ
     * @throws IllegalArgumentException
     *             入力パラメータに問題がある場合。
     */
    public void delete(GkmgPkguRequest params) throws IllegalArgumentException;
}
