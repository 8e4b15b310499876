/*
 * Shared base for the three student-employment aggregation batches: it gives the parent batch its
 * request type, system category and aggregation category, and turns a count bean into result
 * records. Each subclass returns its aggregation category from getSyukeiKubun. In executeCount it
 * passes its DAO's response to addGksyk, with the same constant-name prefix and property suffix
 * its DAO used. addGksyk reads each count back through the property naming the DAO used when
 * writing it, and creates a Gksyk record only for non-zero counts. The department list is loaded
 * once per instance and cached.
 */
package com.belnonex.campus.system.syusy.sytk.gsyb.app.impl;

import com.belnonex.campus.domain.Gksyk;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.gsyb.AbstractGsybExecuteBatch;
import com.belnonex.campus.system.common.gsyb.bean.GsybRequest;
import com.belnonex.campus.system.syusy.sytk.gsyb.bean.SytkGsybRequest;
import com.belnonex.campus.system.syusy.sytk.gsyb.dao.impl.AbstractSytkGsybDAOImpl;

import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 在学生就職データ集計バッチの共通部分です。<br>
 * 所属マスタの全所属について集計し、件数のある集計キー(学校基本調査の区分)ごとに学校データ送信一覧を1件作成します。
 */
public abstract class AbstractSytkGsybExecuteBatch extends AbstractGsybExecuteBatch {

    /** 所属マスタリスト */
    private List<Syozk> syozkList;

    /**
     * {@inheritDoc}
     */
    @Override
    public GsybRequest getRequest() {
        return new SytkGsybRequest();
    }

    /**
     * 集計区分をリクエストに設定します。
     */
    @Override
    protected void setPropertiesToGsybRequest() {
        // Copies the subclass's aggregation category value into the request's syukeikn, so
        // getSyukeiKubun must not return null.
        getGsybRequest().setSyukeikn(getSyukeiKubun().getValue());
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
        return KubunCommon.SYSTEM_SU;
    }

    /**
     * 所属マスタの全所属を返します（処理件数ログと集計で同じリストを使います）。
     *
     * @return 所属マスタリスト
     */
    @Override
    public List<Syozk> getSyozkList() {
        // Lazy load: the first call queries all departments, and later calls reuse the same list
        // rather than reloading it.
        if (syozkList == null) {
            syozkList = getSyozkDAO().findAllEntityList();
        }
        return syozkList;
    }

    /**
     * 集計結果の件数のある項目ごとに、その区分の値を集計キーとして学校データ送信一覧を作成してリストに追加します。
     *
     * @param response 集計結果
     * @param prefix 区分の名前の接頭辞
     * @param suffix 項目名の接尾辞
     */
    protected void addGksyk(Object response, String prefix, String suffix) {
        // Only constants whose names start with prefix are read. The property name comes from the
        // same toPropertyName the DAO used to store the count, e.g. a constant PREFIX_ABC with
        // suffix Count is read from abcCount.
        for (KubunSyusy kubun : KubunSyusy.values()) {
            if (!kubun.name().startsWith(prefix)) {
                continue;
            }
            Long count;
            try {
                // The cast requires the property to hold a Long. A missing property or any other
                // reflection failure is rethrown as IllegalStateException.
                count = (Long) PropertyUtils.getProperty(response, AbstractSytkGsybDAOImpl.toPropertyName(kubun, prefix, suffix));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Null and zero counts produce no record, so a category with no students never reaches
            // the list.
            if (count == null || count.longValue() == 0L) {
                continue;
            }
            // Each record comes from createGksyk and differs only in the aggregation key taken
            // from the category value. It is logged after it is added.
            Gksyk gksyk = createGksyk();
            gksyk.getComp_id().setSyukeiky(kubun.getValue());
            getGksykList().add(gksyk);
            outputExecuteGksykLog(gksyk);
        }
    }

    /**
     * 在学生就職データ集計のリクエストを返します。
     *
     * @return 在学生就職データ集計のリクエスト
     */
    protected SytkGsybRequest getSytkGsybRequest() {
        // The cast throws ClassCastException if the request in use is not a SytkGsybRequest.
        return (SytkGsybRequest) getGsybRequest();
    }
}
