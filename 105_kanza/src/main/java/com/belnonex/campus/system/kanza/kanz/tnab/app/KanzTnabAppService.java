package com.belnonex.campus.system.kanza.kanz.tnab.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabExecuteRequest;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabRequest;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabResponse;

import java.util.List;

/**
 * プログラム名：現在庫情報抽出処理用インタフェース.
 */
public interface KanzTnabAppService extends GenericBatchApplicationService<KanzTnabExecuteRequest> {

    /**
     * 資産候補一覧を取得する。
     *
     * @param request
     *            検索条件
     * @return 検索結果
     * @throws IllegalArgumentException
     *             パラメータにnullが指定されている場合
     */
    List<KanzTnabResponse> findSisanList(KanzTnabRequest request) throws IllegalArgumentException;
}
