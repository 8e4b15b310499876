package com.belnonex.campus.system.hojin.common.help.kkzf.app;

import com.belnonex.campus.system.hojin.common.help.kkzf.bean.HelpKkzfResponse;

import java.util.List;

/**
 * 口座情報ヘルプアプリケーションサービス
 *
 */
public interface HelpKkzfAppService {

    /**
     * 振込口座リストを取得する.
     * @param kojinId 個人ID
     * @return 振込口座リスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    List<HelpKkzfResponse> findHKjkozList(Integer kojinId) throws IllegalArgumentException;
}
