package com.belnonex.campus.system.kaike.niji.dpsb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kaike.niji.dpsb.bean.NijiDpsbBatchRequest;
import com.belnonex.campus.system.kaike.niji.dpsb.bean.NijiDpsbDenpyoResponse;
import com.belnonex.campus.system.kaike.niji.dpsb.bean.NijiDpsbFindDenpyoRequest;

import java.util.List;

/**
 * [概要]<br>
 * 伝票一括削除ＡＰＩ
 */
public interface NijiDpsbAppService extends GenericBatchApplicationService<NijiDpsbBatchRequest> {

    /**
     * [概要]<br>
     * 伝票リストを取得する。
     *
     * @param request NijiDpsbFindDenpyoRequest
     * @return 結果
     * @throws IllegalArgumentException パラメータ不正例外
     */
    List<NijiDpsbDenpyoResponse> findDenpyoList(NijiDpsbFindDenpyoRequest request) throws IllegalArgumentException;
}
