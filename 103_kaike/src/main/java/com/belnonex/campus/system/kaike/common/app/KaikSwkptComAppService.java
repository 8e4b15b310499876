package com.belnonex.campus.system.kaike.common.app;

import com.belnonex.campus.domain.entity.HSwkpt;
import com.belnonex.campus.domain.kaike.common.bean.FindHSwkptListRequest;

import java.util.List;

/**
 * 寮生名称取得サービスインターフェース。
 *
 */
public interface KaikSwkptComAppService {

    /**
     * 寮生名称取得メソッド。
     * @param request 条件
     * @return 寮生リスト
     * @throws IllegalArgumentException
     */
    List<HSwkpt> findHSwkptList(FindHSwkptListRequest request) throws IllegalArgumentException;
}
