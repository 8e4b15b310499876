/*
 * Declares the single application-service call that turns a SnteNhsuRequest filter into a list of
 * JKysykBaseResponse rows, declaring IllegalArgumentException as its failure.
 */
package com.belnonex.campus.system.kyuyo.snte.nhsu.app;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.system.kyuyo.snte.nhsu.bean.SnteNhsuRequest;

import java.util.List;

public interface SnteNhsuAppService {

    /**
     * 予約一覧に表示する職員一覧を取得
     *
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    public List<JKysykBaseResponse> findKysykList(SnteNhsuRequest request)
            throws IllegalArgumentException;

}
