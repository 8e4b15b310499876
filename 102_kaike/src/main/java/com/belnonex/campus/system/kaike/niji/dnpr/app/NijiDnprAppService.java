package com.belnonex.campus.system.kaike.niji.dnpr.app;

import com.belnonex.campus.domain.kaike.common.bean.FindHDenpyListResponse;
import com.belnonex.campus.system.kaike.niji.dnpr.bean.NijiDnprDenpyResponse;
import com.belnonex.campus.system.kaike.niji.dnpr.bean.NijiDnprRequest;

import java.util.List;

/**
 * <span class="jp">二次伝票入力のアプリケーションサービスIF</span>
 */
public interface NijiDnprAppService {

    /**
     * <span class="jp">伝票一覧を取得</span>
     *
     * @param request
     *            <span class="jp">二次伝票入力要求</span>
     * @return <span class="jp">伝票IDと取引日のリスト</span>
     * @throws IllegalArgumentException
     */
    List<FindHDenpyListResponse> findHDenpyList(NijiDnprRequest request) throws IllegalArgumentException;

    /**
     * <span class="jp">伝票を取得</span>
     *
     * @param kaisyocd
     *            <span class="jp">会社コード</span>
     * @param denpyId
     *            <span class="jp">伝票ID</span>
     * @param kaikenen
     *            <span class="jp">開催年度</span>
     * @return <span class="jp">伝票</span>
     * @throws IllegalArgumentException
     */
    NijiDnprDenpyResponse findDenpy(String kaisyocd, Long denpyId, Integer kaikenen) throws IllegalArgumentException;

}
