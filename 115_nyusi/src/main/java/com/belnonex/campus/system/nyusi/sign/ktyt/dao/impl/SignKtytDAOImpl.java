/*
 * Checks whether a school-report item is already stored for an applicant. The applicant is
 * identified by year and exam number rather than by its internal id.
 */
package com.belnonex.campus.system.nyusi.sign.ktyt.dao.impl;

import com.belnonex.campus.domain.NKouty;
import com.belnonex.campus.domain.NKoutyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.nyusi.sign.ktyt.bean.SignKtytKeyBean;
import com.belnonex.campus.system.nyusi.sign.ktyt.dao.SignKtytDAO;
import org.hibernate.Query;

/**
 * 調査書(n_kouty)アップロードのDAO実装クラス.
 */
public class SignKtytDAOImpl extends GenericExtendedHibernateDAOImpl<NKouty, NKoutyPK> implements SignKtytDAO {

    public SignKtytDAOImpl() {
        super(NKouty.class);
    }

    /**
     * {@inheritDoc}
     * <p>キーは入試年度・受験番号(出願情報)と調査書項目コードです。
     */
    public boolean isExistKouty(SignKtytKeyBean keyBean) {
        Assert.notNull(keyBean, "keyBeanにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "kouty.id.siganId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NKouty", "kouty");
        // The inner join plus the valid-record filter on sgnjy leave out report rows whose
        // application is not valid. A key that exists only under such an application is therefore
        // reported as absent.
        HQLUtil.appendFromItemInnerJoin(strQuery, "kouty.NSgnjy", "sgnjy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), "sgnjy");
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno = :jyukenno");
        HQLUtil.andAppend(strQuery, "kouty.id.ktyosacd = :ktyosacd");
        Query query = getSession().createQuery(strQuery.toString());
        // Named parameters come from keyBean's properties. A count of 1 gives true and a count of
        // 0 gives false.
        query.setProperties(keyBean);
        return ((Number) query.uniqueResult()).intValue() > 0;
    }
}
