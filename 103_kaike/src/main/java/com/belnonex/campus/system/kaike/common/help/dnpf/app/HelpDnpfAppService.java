package com.belnonex.campus.system.kaike.common.help.dnpf.app;

import com.belnonex.campus.domain.kaike.common.bean.FindHDenpyListResponse;
import com.belnonex.campus.system.kaike.common.help.dnpf.bean.HelpDnpfRequest;

import java.util.List;

/**
 * 伝票ヘルプアプリケーションサービス。
 */
public interface HelpDnpfAppService {

    /**
     * 伝票リストを取得します。
     * @param request 検索条件
     * @return 呼び出し結果
     * @throws IllegalArgumentException
     */
    public List<FindHDenpyListResponse> findHDenpyList(HelpDnpfRequest request) throws IllegalArgumentException;

}
