/*
 * Selects the multi-week, hour-unit form of the inherited status-list logic by answering true to
 * isMultiWeek and false to isJigen; all other behaviour comes from the base class.
 */
package com.belnonex.campus.system.jikan.sist.common.app.impl;

import com.belnonex.campus.system.jikan.sist.common.app.YoyakuTaisyoJokyoFwjkAppService;

/**
 * 予約対象選択画面の状況一覧(複数週・時間単位)のAppの実装です。
 */
public class YoyakuTaisyoJokyoFwjkAppServiceImpl extends AbstractYoyakuTaisyoJokyoAppServiceImpl implements
        YoyakuTaisyoJokyoFwjkAppService {

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isMultiWeek() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isJigen() {
        return false;
    }
}
