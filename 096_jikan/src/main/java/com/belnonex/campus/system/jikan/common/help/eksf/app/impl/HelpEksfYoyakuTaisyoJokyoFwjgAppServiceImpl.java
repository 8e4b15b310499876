package com.belnonex.campus.system.jikan.common.help.eksf.app.impl;

import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.jikan.common.help.eksf.app.HelpEksfYoyakuTaisyoJokyoFwjgAppService;
import com.belnonex.campus.system.jikan.sist.common.app.impl.YoyakuTaisyoJokyoFwjgAppServiceImpl;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoJokyoRightHeaderResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 施設検索（拡張）ヘルプの予約対象状況(Fwjg)のAppの実装です。
 */
public class HelpEksfYoyakuTaisyoJokyoFwjgAppServiceImpl extends YoyakuTaisyoJokyoFwjgAppServiceImpl implements
        HelpEksfYoyakuTaisyoJokyoFwjgAppService {

    /**
     * {@inheritDoc}
     * 画面は除外する授業日(日程なしの日)を渡すので、その日を除いた日付で列を作成します。
     */
    @Override
    public List<YoyakuTaisyoJokyoRightHeaderResponse> createJokyoRightHeaderList(YoyakuTaisyoFindRequest param,
            List<KJgydy> jgydyList) {
        Assert.notNull(param);
        if (jgydyList == null || jgydyList.isEmpty()) {
            return createJokyoRightHeaderList(param);
        }
        Set<String> jogaiSet = new HashSet<String>();
        for (KJgydy kJgydy : jgydyList) {
            jogaiSet.add(DateUtil.convertDateToString(kJgydy.getComp_id().getJygyoDy()));
        }
        Date[] original = param.getDates();
        List<Date> dates = new ArrayList<Date>();
        for (Date date : original == null ? new Date[0] : original) {
            if (!jogaiSet.contains(DateUtil.convertDateToString(date))) {
                dates.add(date);
            }
        }
        param.setDates(dates.toArray(new Date[0]));
        try {
            return createJokyoRightHeaderList(param);
        } finally {
            param.setDates(original);
        }
    }
}
