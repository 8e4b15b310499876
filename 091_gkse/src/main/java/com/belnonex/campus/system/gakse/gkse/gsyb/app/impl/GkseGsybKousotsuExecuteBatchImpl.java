/*
 * Counts entrants by high-school graduation year. One query gets the total up to the aggregation
 * year. Per-year queries then walk backwards, each result keyed by its year, until their sum
 * reaches that total.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.gakse.gkse.gsyb.app.GkseGsybKousotsuExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybRequest;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybResponse;
import com.belnonex.campus.system.gakse.gkse.gsyb.dao.GkseGsybKousotsuDAO;

/**
 * 高卒者進学先集計（高校卒業年別の入学者数）のバッチ実装クラスです。<br>
 * 所属の集計年の入学者を高校卒業年（高校卒業年月の年）ごとに数えます。集計キーは高校卒業年です。
 * 
 */
public class GkseGsybKousotsuExecuteBatchImpl extends AbstractGkseGsybExecuteBatch implements GkseGsybKousotsuExecuteBatch {

    /** 件数取得DAO */
    private GkseGsybKousotsuDAO gkseGsybKousotsuDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    protected Kubun getSyukeiKubun() {
        return KubunCommon.GAKSESYUKEI_KOUSOTSU;
    }

    /**
     * 所属の高校卒業年ごとに件数を取得して学校データ送信一覧を作成します。
     * 集計年までに高校を卒業した入学者を数え終わるまで、集計年から1年ずつさかのぼって件数を取得します。
     */
    @Override
    protected void executeCount() {
        GkseGsybRequest request = getGkseGsybRequest();
        int sykeinen = request.getSykeinen().intValue();
        request.setKousotdyFrom(null);
        // With no lower bound and an upper bound of "N/99" for aggregation year N, this first
        // query counts everyone who graduated in or before year N.
        request.setKousotdyTo(sykeinen + "/99");
        long total = getGkseGsybKousotsuDAO().countKousotsu(request).getGakseCount3().longValue();
        long counted = 0L;
        // The loop stops when the yearly counts add up to the total or the year reaches 0. For
        // example, a total of 30 with 20 from year N and 10 from year N-1 ends after two queries.
        for (int year = sykeinen; counted < total && year > 0; year--) {
            // 高校卒業年月（yyyy/MM）の年がyearの学生
            request.setKousotdyFrom(year + "/");
            request.setKousotdyTo(year + "/99");
            GkseGsybResponse response = getGkseGsybKousotsuDAO().countKousotsu(request);
            // The key is overwritten with the year, so each row is labelled by graduation year.
            // Years with a zero count are still queried, but addGksyk drops them.
            response.setSyukeiky(String.valueOf(year));
            counted += response.getGakseCount3().longValue();
            addGksyk(response);
        }
        // Both bounds are cleared so later uses of the shared request are not limited to the last
        // year.
        request.setKousotdyFrom(null);
        request.setKousotdyTo(null);
    }

    /**
     * 件数取得DAOを取得します。
     * 
     * @return 件数取得DAO
     */
    public GkseGsybKousotsuDAO getGkseGsybKousotsuDAO() {
        return gkseGsybKousotsuDAO;
    }

    /**
     * 件数取得DAOを設定します。
     * 
     * @param gkseGsybKousotsuDAO 件数取得DAO
     */
    @DAO
    public void setGkseGsybKousotsuDAO(GkseGsybKousotsuDAO gkseGsybKousotsuDAO) {
        this.gkseGsybKousotsuDAO = gkseGsybKousotsuDAO;
    }
}
