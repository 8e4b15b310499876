/*
 * Counts students by age on a base date. One query gets everyone born by that date, then per-age
 * birthday ranges are queried from age 0 upward until their counts reach that total, each result
 * keyed by its age. The birthday bounds live on the shared request and are cleared at the end.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.gakse.gkse.gsyb.app.GkseGsybNenreiExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybRequest;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybResponse;
import com.belnonex.campus.system.gakse.gkse.gsyb.dao.GkseGsybNenreiDAO;

import java.util.Date;

/**
 * 学生基本情報集計（年齢別）のバッチ実装クラスです。<br>
 * 所属の学生を基準日（実行日付、ない場合はシステム日付）の満年齢ごとに数えます。集計キーは年齢です。
 * 
 */
public class GkseGsybNenreiExecuteBatchImpl extends AbstractGkseGsybExecuteBatch implements GkseGsybNenreiExecuteBatch {

    /** 件数取得DAO */
    private GkseGsybNenreiDAO gkseGsybNenreiDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    protected Kubun getSyukeiKubun() {
        return KubunCommon.GAKSESYUKEI_NENREI;
    }

    /**
     * 所属の年齢ごとに件数を取得して学校データ送信一覧を作成します。
     * 基準日までに生まれた学生を数え終わるまで、0歳から1歳ずつ生年月日の範囲を変えて件数を取得します。
     */
    @Override
    protected void executeCount() {
        GkseGsybRequest request = getGkseGsybRequest();
        // The execute date is used when it is set; otherwise the system date is used. Either one
        // passes through DateUtil.adjustDate before any range is built.
        Date baseDate = DateUtil.adjustDate(request.getExecuteDate() != null ? request.getExecuteDate() : DateUtil
                .getNowSystemDate());
        request.setBirthdayFrom(null);
        request.setBirthdayTo(baseDate);
        long total = getGkseGsybNenreiDAO().countNenrei(request).getGakseCount3().longValue();
        long counted = 0L;
        // The loop ends only when the per-age counts reach the first total. With a total of 5
        // split as 3 at age 18 and 2 at age 19, it stops after age 19, and ages 0 to 17 return 0
        // and add no row.
        for (int age = 0; counted < total; age++) {
            // 満age歳: 基準日のage+1年前の翌日からage年前までに生まれた学生
            request.setBirthdayFrom(DateUtil.addDate(baseDate, -(age + 1), 0, 1));
            request.setBirthdayTo(DateUtil.addDate(baseDate, -age, 0, 0));
            GkseGsybResponse response = getGkseGsybNenreiDAO().countNenrei(request);
            response.setSyukeiky(String.valueOf(age));
            counted += response.getGakseCount3().longValue();
            addGksyk(response);
        }
        request.setBirthdayFrom(null);
        request.setBirthdayTo(null);
    }

    /**
     * 件数取得DAOを取得します。
     * 
     * @return 件数取得DAO
     */
    public GkseGsybNenreiDAO getGkseGsybNenreiDAO() {
        return gkseGsybNenreiDAO;
    }

    /**
     * 件数取得DAOを設定します。
     * 
     * @param gkseGsybNenreiDAO 件数取得DAO
     */
    @DAO
    public void setGkseGsybNenreiDAO(GkseGsybNenreiDAO gkseGsybNenreiDAO) {
        this.gkseGsybNenreiDAO = gkseGsybNenreiDAO;
    }
}
