package com.belnonex.campus.system.kyuyo.snte.nhsu.dao;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.system.kyuyo.snte.nhsu.bean.SnteNhsuRequest;

import java.util.List;

/**
 * 更新確認画面用 DAO InterFace
 *
 */
public interface SnteNhsuDAO {

    /**
     * 対象の条件を満たす、対象者の一覧情報を取得する。
     *
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    public List<JKysykBaseResponse> findSnteNhsuList(SnteNhsuRequest request)
            throws IllegalArgumentException;

}
