package com.belnonex.campus.system.gakno.common.help.tsyf.app;

import com.belnonex.campus.system.gakno.common.help.tsyf.bean.HelpTsyfRequest;
import com.belnonex.campus.system.gakno.common.help.tsyf.bean.HelpTsyfResponse;

import java.util.List;

/**
 * 支援制度一覧（F6）のアプリケーションサービス
 *
 */
public interface HelpTsyfAppService {

    /**
     * 支援制度一覧データを取得する。
     * @param request ヘルプの検索条件
     * @return 指定した情報に該当する支援制度一覧データリスト
     * @throws IllegalArgumentException
     */
    public List<HelpTsyfResponse> findHelpTsyfList(HelpTsyfRequest request) throws IllegalArgumentException;
}
