package com.belnonex.campus.system.gakno.gkmg.pkgu.app;

import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguHCptmsHCptkgResponse;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguRequest;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguResponse;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguUpdateRequest;

import java.util.List;

/**
 * Service entry point for H_CPTKG. Both find methods take the same GkmgPkguRequest, so they share
 * its paging fields and kubun map. update takes three entity lists in one object, whereas delete
 * takes a GkmgPkguRequest rather than entity rows. Both signal failure either by returning false
 * or by throwing IllegalArgumentException.
 */
public interface GkmgPkguAppService {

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
     * 『学科専攻(H_CPTKG)』の変更
     * 
     * @param logicrequest
     *            新しい/変更する/削除する データ
     * @return true 成功の場合。
     * @return false 失敗の場合。
     * @throws IllegalArgumentException
     *             入力パラメータに問題がある場合。
     */
    public boolean update(GkmgPkguUpdateRequest logicrequest) throws IllegalArgumentException;

    /**
     * 『学科専攻(H_CPTKG)』の削除
     * 
     * @param params
     *            入力パラメータ
     * @return true 成功の場合。
     * @return false 失敗の場合。
     * @throws IllegalArgumentException
     *             入力パラメータに問題がある場合。
     */
    public boolean delete(GkmgPkguRequest params) throws IllegalArgumentException;
}
