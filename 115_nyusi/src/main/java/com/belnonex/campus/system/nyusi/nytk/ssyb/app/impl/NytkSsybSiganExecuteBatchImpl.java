/*
 * Counts applicants for one affiliation at a time and records a school-data row for each
 * affiliation that has any. setPropertiesToGsybRequest fills the request's tally division and
 * admissions year. getSyozkList loads the affiliation master once and supplies the affiliations.
 * executeCount asks NytkSsybSiganDAO for the count and, when it is nonzero, adds a Gksyk from
 * createGksyk to the shared list and logs it. The request is shared state: all steps read the same
 * NytkSsybRequest through getGsybRequest.
 */
package com.belnonex.campus.system.nyusi.nytk.ssyb.app.impl;

import java.util.List;

import com.belnonex.campus.domain.Gksyk;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.gsyb.AbstractGsybExecuteBatch;
import com.belnonex.campus.system.common.gsyb.bean.GsybRequest;
import com.belnonex.campus.system.nyusi.nytk.ssyb.app.NytkSsybSiganExecuteBatch;
import com.belnonex.campus.system.nyusi.nytk.ssyb.bean.NytkSsybRequest;
import com.belnonex.campus.system.nyusi.nytk.ssyb.dao.NytkSsybSiganDAO;

/**
 * 入学志願集計のバッチ実装クラスです。<br>
 * 所属マスタの全所属について、集計年（入試年度）の志願者を数えます。
 * 志願者のいる所属ごとに、集計区分（入学志願）を集計キーとする学校データ送信一覧を1件作成します。
 * 
 */
public class NytkSsybSiganExecuteBatchImpl extends AbstractGsybExecuteBatch implements NytkSsybSiganExecuteBatch {

    /** 所属マスタリスト */
    private List<Syozk> syozkList;

    /** 志願データ件数取得DAO */
    private NytkSsybSiganDAO nytkSsybSiganDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public GsybRequest getRequest() {
        return new NytkSsybRequest();
    }

    /**
     * 集計区分（入学志願）と入試年度（集計年）をリクエストに設定します。
     */
    @Override
    protected void setPropertiesToGsybRequest() {
        NytkSsybRequest request = getNytkSsybRequest();
        request.setSyukeikn(KubunCommon.GAKSESYUKEI_SIGAN.getValue());
        // The DAO filters on nyusinen, so copying the tally year here is what ties each count to
        // that year.
        request.setNyusinen(request.getSykeinen());
    }

    /**
     * 所属の志願者数を取得し、志願者がいれば学校データ送信一覧を作成します。
     */
    @Override
    protected void executeCount() {
        Integer count = getNytkSsybSiganDAO().countSigan(getNytkSsybRequest());
        // A null or zero count adds no row, so affiliations without applicants leave no trace in
        // the list.
        if (count == null || count.intValue() == 0) {
            return;
        }
        Gksyk gksyk = createGksyk();
        // The key takes the division set in setPropertiesToGsybRequest, so every row from this
        // batch carries the applicant division.
        gksyk.getComp_id().setSyukeiky(getNytkSsybRequest().getSyukeikn());
        getGksykList().add(gksyk);
        outputExecuteGksykLog(gksyk);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getSystemKubun() {
        return KubunCommon.SYSTEM_NY;
    }

    /**
     * 所属マスタの全所属を返します（処理件数ログと集計で同じリストを使います）。
     * 
     * @return 所属マスタリスト
     */
    @Override
    public List<Syozk> getSyozkList() {
        // Loaded lazily once and cached in the field, so later calls return the same list instance
        // and the log count and the tally agree.
        if (syozkList == null) {
            syozkList = getSyozkDAO().findAllEntityList();
        }
        return syozkList;
    }

    /**
     * 入学志願集計のリクエストを返します。
     * 
     * @return 入学志願集計のリクエスト
     */
    protected NytkSsybRequest getNytkSsybRequest() {
        return (NytkSsybRequest) getGsybRequest();
    }

    /**
     * 志願データ件数取得DAOを取得します。
     * 
     * @return 志願データ件数取得DAO
     */
    public NytkSsybSiganDAO getNytkSsybSiganDAO() {
        return nytkSsybSiganDAO;
    }

    /**
     * 志願データ件数取得DAOを設定します。
     * 
     * @param nytkSsybSiganDAO 志願データ件数取得DAO
     */
    @DAO
    public void setNytkSsybSiganDAO(NytkSsybSiganDAO nytkSsybSiganDAO) {
        this.nytkSsybSiganDAO = nytkSsybSiganDAO;
    }
}
