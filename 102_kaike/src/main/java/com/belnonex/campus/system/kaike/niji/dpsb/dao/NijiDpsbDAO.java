package com.belnonex.campus.system.kaike.niji.dpsb.dao;

import com.belnonex.campus.system.kaike.niji.dpsb.bean.NijiDpsbDenpyoResponse;
import com.belnonex.campus.system.kaike.niji.dpsb.bean.NijiDpsbFindDenpyoRequest;

import java.util.List;

/**
 * [概要]<br>
 * 伝票一括削除のDAOインタフェース
 */
public interface NijiDpsbDAO {

    /**
     * 伝票リストを取得する。
     *
     * @param request 検索条件
     * @return 伝票リスト
     * @throws IllegalArgumentException パラメータ不正例外
     */
    List<NijiDpsbDenpyoResponse> findDenpyoList(NijiDpsbFindDenpyoRequest request) throws IllegalArgumentException;
}
