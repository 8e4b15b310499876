package com.belnonex.campus.system.kaike.niji.dnpp.dao;

import com.belnonex.campus.system.kaike.niji.dnpp.bean.NijiDnppRequest;
import com.belnonex.campus.system.kaike.niji.dnpp.bean.NijiDnppResponse;

import java.util.List;

/**
 * <span class="jp">DAO・・・二次伝票印刷。</span>
 */
public interface NijiDnppDAO {
    /**
     * <span class="jp">二次伝票印刷対象伝票一覧の総件数を取得。</span>
     */
    Integer countNijiDnppList(NijiDnppRequest request) throws IllegalArgumentException;

    /**
     * <span class="jp">二次伝票印刷対象伝票一覧を取得。</span>
     */
    List<NijiDnppResponse> findNijiDnppList(NijiDnppRequest request) throws IllegalArgumentException;

}
