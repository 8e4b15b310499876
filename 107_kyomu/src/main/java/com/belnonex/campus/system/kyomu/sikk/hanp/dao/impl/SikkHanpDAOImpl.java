/*
 * Adapts the inherited judgment material queries to qualifications. The join hooks add the
 * student-qualification record, matched on student ID and on the judgment type code.
 * findSikkHanpList copies each inherited result into the print bean, sets the qualification code,
 * and fills the judgment and prospect categories from that record. The count and condition methods
 * only forward, so they keep the inherited conditions.
 */
package com.belnonex.campus.system.kyomu.sikk.hanp.dao.impl;

import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.SkksnPK;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.system.kyomu.sikk.hanp.bean.SikkHanpResponse;
import com.belnonex.campus.system.kyomu.sikk.hanp.dao.SikkHanpDAO;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiJyokenResponse;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiSiryoRequest;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiSiryoResponse;
import com.belnonex.campus.system.kyomu.sisk.hanp.dao.impl.SiskHanpDAOImpl;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 資格・卒業審査印刷のDAO実装です。<br>
 * 判定結果・試験結果の取得は判定資料のDAO({@link SiskHanpDAOImpl})と同じ条件で行い、
 * 各行に学生資格関係(判定区分・見込区分)を加えます。
 */
public class SikkHanpDAOImpl extends SiskHanpDAOImpl implements SikkHanpDAO {

    /**
     * @see SikkHanpDAO#findHanteiJyokenList(SiskHanteiSiryoRequest)
     */
    @Override
    public List<SiskHanteiJyokenResponse> findHanteiJyokenList(SiskHanteiSiryoRequest request)
            throws IllegalArgumentException {
        // This override only delegates, so the inherited query is used unchanged.
        return super.findHanteiJyokenList(request);
    }

    /**
     * @see SikkHanpDAO#countSikkHanpList(SiskHanteiSiryoRequest)
     */
    public Integer countSikkHanpList(SiskHanteiSiryoRequest request) throws IllegalArgumentException {
        // The count comes from the inherited judgment material count with the same request.
        return countSiskHanpList(request);
    }

    /**
     * 判定区分の並び順(skksn.hanteikn)のため、学生資格関係を結合します。
     */
    @Override
    protected void appendFromItems(StringBuilder strQuery) {
        // skksn is added as a plain from item, so the conditions in appendFromWhere are what link
        // it to the other aliases.
        HQLUtil.appendFromItem(strQuery, "Skksn", "skksn");
    }

    /**
     * 学生資格関係は、学生と資格コード(判定種別)で結合します。
     */
    @Override
    protected void appendFromWhere(StringBuilder strQuery, SiskHanteiSiryoRequest req) {
        // The inherited conditions stay in place, and the skksn conditions are ANDed after them.
        super.appendFromWhere(strQuery, req);
        // Because both key parts are matched, these equalities work as an inner join, and a row is
        // kept only if it has a matching student-qualification record.
        HQLUtil.andAppend(strQuery, "skksn.id.gakseId = ssksy.id.gakseId");
        HQLUtil.andAppend(strQuery, "skksn.id.gakskkcd = ssksy.id.hansyucd");
    }

    /**
     * @see SikkHanpDAO#findSikkHanpList(SiskHanteiSiryoRequest)
     */
    public List<SikkHanpResponse> findSikkHanpList(SiskHanteiSiryoRequest request) throws IllegalArgumentException {
        List<SikkHanpResponse> list = new ArrayList<SikkHanpResponse>();
        for (SiskHanteiSiryoResponse siryo : findSiskHanpList(request)) {
            SikkHanpResponse response = new SikkHanpResponse();
            try {
                // Copies each property that has the same name, is readable on the source and is
                // writable on the target; any reflection failure is rethrown as
                // IllegalStateException and stops the whole list.
                PropertyUtils.copyProperties(response, siryo);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            }
            // 判定種別は資格コード
            response.setGakskkcd(siryo.getHansyucd());
            // Runs one Session.get per row; when no record exists it returns null, and hanteikn
            // and mikomikn then keep whatever the copy left in them.
            Skksn skksn = (Skksn) getSession().get(Skksn.class, new SkksnPK(siryo.getGakseId(), siryo.getHansyucd()));
            if (skksn != null) {
                response.setHanteikn(skksn.getHanteikn());
                response.setMikomikn(skksn.getMikomikn());
            }
            list.add(response);
        }
        return list;
    }
}
