package com.belnonex.campus.system.sylbs.slbs.hykd.app;

import com.belnonex.campus.system.sylbs.slbs.hykd.bean.SlbsHykdRequest;

/**
 * 評価データ取出アプリケーションサービスインタフェース.
 */
public interface SlbsHykdAppService {
    /**
     * 評価データ取出を実行する。
     * <p>
     * 
     * @param req
     *            評価データ取出対象の講義を保持するリクエスト
     * @return 評価データ取出ジョブ実行番号
     */
    public long execSlbsHykd(SlbsHykdRequest req);
}
