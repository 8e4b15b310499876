package com.belnonex.campus.system.kyomu.risy.tyku.app;

import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnMergeResponse;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;

import java.util.List;

/**
 * 理数系科目授業情報抽出 services.<br>
 */
public interface RisyTykuAppService {

    /**
     * 選択された講義情報一覧を確定するproccessを実行する。<br>
     * @param request RisyTyusnRequest
     * @param tykresultList 一覧
     * @throws IllegalArgumentException 引数が不正な場合。
     * @throws StaleObjectStateException
     *             楽観排他に失敗した場合。
     */
    void updateTyusnKougiInfoList(RisyTyusnRequest request, List<RisyTyusnMergeResponse> tykresultList) throws IllegalArgumentException,
            StaleObjectStateException;
}
