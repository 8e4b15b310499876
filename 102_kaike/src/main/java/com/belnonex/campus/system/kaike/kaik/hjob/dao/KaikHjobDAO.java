/*
 * Declares one lookup that takes a KaikHjobRequest of search conditions and returns the matching
 * KaikHjobResponse rows as a list.
 */
package com.belnonex.campus.system.kaike.kaik.hjob.dao;

import com.belnonex.campus.system.kaike.kaik.hjob.bean.KaikHjobRequest;
import com.belnonex.campus.system.kaike.kaik.hjob.bean.KaikHjobResponse;

import java.util.List;

public interface KaikHjobDAO {

    /**
     * 補助科目情報を取得
     *
     * @param kaikHjobRequest 開催補助一覧リクエスト
     * @return java.util.List
     */
    List<KaikHjobResponse> findKaikHjobList(KaikHjobRequest kaikHjobRequest) throws IllegalArgumentException;
}
