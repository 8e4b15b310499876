/*
 * Selects the single-week, period-unit form of the inherited status-list logic by answering false
 * to isMultiWeek and true to isJigen; all other behaviour comes from the base class.
 */
package com.belnonex.campus.system.jikan.sist.common.app.impl;

import com.belnonex.campus.system.jikan.sist.common.app.YoyakuTaisyoJokyo1wjgAppService;

/**
 * 予約対象選択画面の状況一覧(1週・時限単位)のAppの実装です。
 */
public class YoyakuTaisyoJokyo1wjgAppServiceImpl extends AbstractYoyakuTaisyoJokyoAppServiceImpl implements
        YoyakuTaisyoJokyo1wjgAppService {

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isMultiWeek() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isJigen() {
        return true;
    }
}
