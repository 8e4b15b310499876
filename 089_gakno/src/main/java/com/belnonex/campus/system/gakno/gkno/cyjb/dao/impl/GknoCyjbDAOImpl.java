/*
 * Wraps the statements used by this batch. The search fills the request's target kind, reads the
 * latest history for each subject, and then runs one extra query per row to attach its pattern
 * list. Each write method asserts a non-null argument and runs one statement. The update returns
 * the row count that the batch uses to detect concurrent changes. Two interface methods only throw
 * UnsupportedOperationException.
 */
package com.belnonex.campus.system.gakno.gkno.cyjb.dao.impl;

import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.system.gakno.common.bean.CyoiktConRequest;
import com.belnonex.campus.system.gakno.common.bean.CyosyInfoResponse;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbCyoptnResponse;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbCyosyInfoRequest;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbResponse;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbTaisyRequest;
import com.belnonex.campus.system.gakno.gkno.cyjb.dao.GknoCyjbDAO;

import java.util.Date;
import java.util.List;

/**
 * 再入卒者処置のデータアクセスオブジェクトの実装クラスです。<br>
 * ステートメントは名前空間「GknoCyjb」に定義されている。
 */
public class GknoCyjbDAOImpl extends AbstractMybatisDAO implements GknoCyjbDAO {

    /**
     * 対象者ごとの最新の徴収履歴を、その徴収パターンとともに取得します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GknoCyjbResponse> findGknoCyjbResponseList(CyoiktConRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // This is called before the query and before the keys are built, so both use whatever
        // taisyokn the request holds after this call.
        HJRequestUtil.setParamTaisyokn(request);
        List<GknoCyjbResponse> list = queryForList("GknoCyjb.findGknoCyjbResponseList", request);
        // One pattern query runs per returned row, so 50 subjects mean 51 queries in all. An empty
        // first result runs none.
        for (GknoCyjbResponse response : list) {
            GknoCyjbTaisyRequest key = new GknoCyjbTaisyRequest();
            key.setCyokkrcd(request.getCyokkrcd());
            key.setCytanicd(response.getCytanicd());
            key.setCyosynen(response.getCyosynen());
            key.setCysykicd(response.getCysykicd());
            key.setTaisyokn(request.getTaisyokn());
            key.setTaisyId(response.getTaisyId());
            key.setCyorrkno(response.getCyorrkno());
            // The cast is unchecked, which is why the method carries the suppression.
            response.setGknoCyjbCyoptnResponseList(
                (List<GknoCyjbCyoptnResponse>) queryForList("GknoCyjb.findGknoCyjbCyoptnResponseList", key));
        }
        return list;
    }

    /**
     * 調整詳細情報(CyosyInfoResponse)は項目を持たないため、取得できる内容がありません。
     */
    @Override
    public List<CyosyInfoResponse> findCyosyInfoResponseList(GknoCyjbCyosyInfoRequest request) {
        // Every call fails at once, so no caller can get a list from this method.
        throw new UnsupportedOperationException("CyosyInfoResponseには項目がありません");
    }

    /**
     * 引数(Integer, String, Date, String, String)の意味がどの呼出し元にも無いため、実装できません。
     * 徴収履歴の更新は {@link #updateHCyrrk(HCyrrk)} で行います。
     */
    @Override
    public int updateHCyrrk(Integer exsyuKnNo, String updateSyousyoujyoukb, Date updateTimesyori, String updateUid,
            String updatePpid) throws IllegalArgumentException {
        throw new UnsupportedOperationException("引数の意味が定まりません");
    }

    @Override
    public int updateHCyrrk(HCyrrk hcyrrk) throws IllegalArgumentException {
        Assert.notNull(hcyrrk, "hcyrrkにnullを指定することはできません");
        // Returns the statement's count. The batch treats 0 as an update-number mismatch and skips
        // the row.
        return update("GknoCyjb.updateHCyrrk", hcyrrk);
    }

    @Override
    public void createHCyrrkBySelect(GknoCyjbTaisyRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The batch passes a key already moved to the new history number; this method does not
        // change the key.
        insert("GknoCyjb.createHCyrrkBySelect", request);
    }

    @Override
    public void createHCptwtBySelect(GknoCyjbTaisyRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        insert("GknoCyjb.createHCptwtBySelect", request);
    }

    @Override
    public void createHCykmkBySelect(GknoCyjbTaisyRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        insert("GknoCyjb.createHCykmkBySelect", request);
    }

    @Override
    public void createHCyobnBySelect(GknoCyjbTaisyRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        insert("GknoCyjb.createHCyobnBySelect", request);
    }

    @Override
    public int deleteHCptwt(GknoCyjbTaisyRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Returns the number of rows removed. The batch ignores it, so removing none is not an
        // error.
        return delete("GknoCyjb.deleteHCptwt", request);
    }

    @Override
    public int deleteHCykmk(GknoCyjbTaisyRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return delete("GknoCyjb.deleteHCykmk", request);
    }
}
