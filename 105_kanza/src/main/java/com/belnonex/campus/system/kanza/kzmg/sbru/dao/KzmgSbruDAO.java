package com.belnonex.campus.system.kanza.kzmg.sbru.dao;

import com.belnonex.campus.system.kanza.kzmg.sbru.bean.KzmgSbruFindSsgrpRequest;
import com.belnonex.campus.system.kanza.kzmg.sbru.bean.KzmgSbruFindSsgrpResponse;

import java.util.List;

/**
 * <code>KzmgSbruDAO</code>クラスは、
 * 科目マスタメンテナンス・エンティティ「共通区分試用」を実装するインターフェースです。
 */
public interface KzmgSbruDAO {

    /**
     * 科目区分試用を取得します。
     * @param request 科目区分試用リクエスト
     * @return 科目区分試用レスポンス
     * @exception IllegalArgumentException 引数不正時
     */
    List<KzmgSbruFindSsgrpResponse> findSsgrpList(KzmgSbruFindSsgrpRequest request) throws IllegalArgumentException;
}
