/*
 * Counts, for one unit, the students with a recorded birthday, optionally limited to a birthday
 * range with day precision. Students without a birthday are always left out. The HQL condition and
 * the matching bind are each added only when that bound is non-null.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybRequest;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybResponse;
import com.belnonex.campus.system.gakse.gkse.gsyb.dao.GkseGsybNenreiDAO;

import org.hibernate.Query;

/**
 * 年齢件数取得の為のデータアクセスオブジェクト実装クラスです。<br>
 * 所属の在籍学生のうち生年月日のある学生を、生年月日From～To（日付単位、指定時のみ）の範囲で数えます。集計キーは集計区分です。
 */
public class GkseGsybNenreiDAOImpl extends AbstractGkseGsybDAOImpl implements GkseGsybNenreiDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public GkseGsybResponse countNenrei(GkseGsybRequest reqBean) throws IllegalArgumentException {
        // The shared per-sex count is used, keyed by syukeikn.
        return count(reqBean, reqBean.getSyukeikn());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendWhereQuery(GkseGsybRequest request, StringBuilder strQuery) {
        HQLUtil.append(strQuery, "and kojin.birthday is not null");
        // The lower bound is inclusive. The upper bound uses < because setParameters moves it one
        // day forward.
        if (request.getBirthdayFrom() != null) {
            HQLUtil.append(strQuery, "and kojin.birthday >= :birthdayFrom");
        }
        if (request.getBirthdayTo() != null) {
            HQLUtil.append(strQuery, "and kojin.birthday < :birthdayTo");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setParameters(GkseGsybRequest request, Query query) {
        super.setParameters(request, query);
        if (request.getBirthdayFrom() != null) {
            // The From date is passed through DateUtil.adjustDate before binding as a timestamp.
            query.setTimestamp("birthdayFrom", DateUtil.adjustDate(request.getBirthdayFrom()));
        }
        if (request.getBirthdayTo() != null) {
            // The adjusted To date gets the 0, 0, 1 offset (one day). For example, To on the 10th
            // becomes "< the 11th", so the whole of the To day stays in range.
            query.setTimestamp("birthdayTo", DateUtil.addDate(DateUtil.adjustDate(request.getBirthdayTo()), 0, 0, 1));
        }
    }
}
