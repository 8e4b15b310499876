/*
 * Holds what every student-count batch shares. It fills the shared GkseGsybRequest with the
 * aggregation kind from getSyukeiKubun, the operating year and the enrolled status. It also caches
 * the affiliation list and turns count results into Gksyk rows. Subclasses supply the kind and
 * executeCount, which queries a DAO with getGkseGsybRequest and passes each result to addGksyk.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.app.impl;

import com.belnonex.campus.domain.Gksyk;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.gsyb.AbstractGsybExecuteBatch;
import com.belnonex.campus.system.common.gsyb.bean.GsybRequest;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybRequest;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybResponse;

import java.util.List;

/**
 * 学生基本情報集計バッチの共通部分です。<br>
 * 所属マスタの全所属について、在籍中の学生を集計区分ごとに数えます。
 * 件数のある集計キーごとに学校データ送信一覧を1件作成します。
 * 
 */
public abstract class AbstractGkseGsybExecuteBatch extends AbstractGsybExecuteBatch {

    /** 所属マスタリスト */
    private List<Syozk> syozkList;

    /**
     * {@inheritDoc}
     */
    @Override
    public GsybRequest getRequest() {
        return new GkseGsybRequest();
    }

    /**
     * 集計区分、履修年度、在籍区分（在籍）をリクエストに設定します。
     */
    @Override
    protected void setPropertiesToGsybRequest() {
        GkseGsybRequest request = getGkseGsybRequest();
        request.setSyukeikn(getSyukeiKubun().getValue());
        // The year is read from the environment each time this runs, from the same UNYOU_GAKUMU
        // risyunen setting that GkseGsybAppServiceImpl uses.
        request.setRisyunen(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen"));
        request.setZaisekkns(KubunGakse.ZAISEKI_YES.getValue());
    }

    /**
     * 集計区分を返します。
     * 
     * @return 集計区分
     */
    protected abstract Kubun getSyukeiKubun();

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getSystemKubun() {
        return KubunCommon.SYSTEM_GK;
    }

    /**
     * 所属マスタの全所属を返します（処理件数ログと集計で同じリストを使います）。
     * 
     * @return 所属マスタリスト
     */
    @Override
    public List<Syozk> getSyozkList() {
        // The list loads lazily: the first call queries every entity, and later calls return the
        // cached list even if the table changes in the meantime.
        if (syozkList == null) {
            syozkList = getSyozkDAO().findAllEntityList();
        }
        return syozkList;
    }

    /**
     * 集計結果から学校データ送信一覧を作成してリストに追加します。件数のない集計キーは作成しません。
     * 
     * @param response 集計結果
     */
    protected void addGksyk(GkseGsybResponse response) {
        // A null or zero count produces no row. A key with count 0 is dropped, and only keys with
        // 1 or more are added and logged.
        if (response.getGakseCount3() == null || response.getGakseCount3().longValue() == 0L) {
            return;
        }
        Gksyk gksyk = createGksyk();
        gksyk.getComp_id().setSyukeiky(response.getSyukeiky());
        getGksykList().add(gksyk);
        outputExecuteGksykLog(gksyk);
    }

    /**
     * 学生基本情報集計のリクエストを返します。
     * 
     * @return 学生基本情報集計のリクエスト
     */
    protected GkseGsybRequest getGkseGsybRequest() {
        // The cast holds only while the held request is a GkseGsybRequest, the type that
        // getRequest creates.
        return (GkseGsybRequest) getGsybRequest();
    }
}
