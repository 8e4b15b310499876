/*
 * Reads JSante through Hibernate with the composite JSantePK. findJSanteByGaitoflgOn returns the
 * single row whose gaitoflg equals KubunCommon.FLAG_ON, or null otherwise.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.JSantePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.dao.JSanteDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

/**
 * JSanteDAOの具体的な実装クラスです。
 */
public class JSanteDAOImpl extends GenericHibernateDAOImpl<JSante, JSantePK> implements JSanteDAO {

    public JSanteDAOImpl() {
        super(JSante.class);
    }

    /**
     * 該当フラグがONのものを返します。
     * <p>
     * <ul>
     * <li>該当フラグがONのものが1件でない場合は、Nullを返します。</li>
     * </ul>
     * <p>
     */
    @Override
    public JSante findJSanteByGaitoflgOn() throws IllegalArgumentException {
        Criteria criteria = super.getSession().createCriteria(JSante.class);
        // 該当フラグがONのものだけを取り出します。
        criteria.add(Restrictions.eq("gaitoflg", KubunCommon.FLAG_ON.getValue()));
        // The list is fetched in full so that its size can be checked, rather than taking the
        // first match.
        List list = criteria.list();
        // Zero matches and two or more matches both yield null, so callers cannot tell the two
        // cases apart.
        if (list.size() != 1) {
            // 想定として、1件のみしか取れないはずなので、それ以外は、Nullで返します。
            return null;
        }
        return (JSante) list.get(0);
    }
}
