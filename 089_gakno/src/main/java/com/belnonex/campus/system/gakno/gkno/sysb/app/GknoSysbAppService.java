package com.belnonex.campus.system.gakno.gkno.sysb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.gakno.gkno.sysb.bean.GknoSysbExecuteRequest;
import com.belnonex.campus.system.gakno.gkno.sysb.bean.GknoSysbFindMeisaiRequest;
import com.belnonex.campus.system.gakno.gkno.sysb.bean.GknoSysbFindMeisaiResponse;
import com.belnonex.campus.system.gakno.gkno.sysb.bean.GknoSysbFindSyunouRequest;
import com.belnonex.campus.system.gakno.gkno.sysb.bean.GknoSysbFindSyunouResponse;

import java.util.List;

/**
 * 収納済未収納処理<br>
 * AppServiceのinterface
 *
 */
public interface GknoSysbAppService extends GenericBatchApplicationService<GknoSysbExecuteRequest> {

    /**
     * 収納取扱履歴情報一覧の表示データの取得
     *
     * @param request 収納取扱履歴のrequest
     * @return 収納取扱履歴のレスポンスリスト
     * @throws IllegalArgumentException 引数がnullの場合
     */
    List<GknoSysbFindSyunouResponse> findSyunouInfoList(final GknoSysbFindSyunouRequest request)
            throws IllegalArgumentException;

    /**
     * 収納取扱履歴明細情報一覧の表示
     *
     * @param request 収納取扱履歴のrequest
     * @return 収納取扱履歴のレスポンスリスト
     * @throws IllegalArgumentException 引数がnullの場合
     */
    List<GknoSysbFindMeisaiResponse> findSyunouMeisaiInfoList(final GknoSysbFindMeisaiRequest request)
            throws IllegalArgumentException;
}
