/*
 * Reads JNecho rows with one HQL query. Each condition is switched on by a field of a
 * JNechoRequest, the parameters are bound from that same request, and the results are ordered by
 * syorinen.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JNecho;
import com.belnonex.campus.domain.JNechoPK;
import com.belnonex.campus.domain.jkysy.bean.JNechoRequest;
import com.belnonex.campus.domain.jkysy.dao.JNechoDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * ＤＡＯ（当該個人の年調情報を取得）アクセスオブジェクト実装クラスである。
 */
public class JNechoDAOImpl extends
        GenericHibernateDAOImpl<JNecho, JNechoPK> implements JNechoDAO {

    /**
     * コンストラクタ.
     */
    public JNechoDAOImpl() {
        super(JNecho.class);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.jkysy.dao.JNechoDAO#findJNechoList(com.belnonex.campus.domain.jkysy.bean.JNechoRequest)
     */
    public List<JNecho> findJNechoList(JNechoRequest request)
            throws IllegalArgumentException {
        // 引数チェック
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JNecho", "jnecho");
        HQLUtil.appendWhere(strQuery);
        // Each condition is passed with a flag that is true only when the matching request field
        // is set; the string fields are tested with StringUtil.notEmpty.
        HQLUtil.andAppend(strQuery, "jnecho.id.kojinId = :kojinId",
                request.getKojinId() != null);
        HQLUtil.andAppend(strQuery, "jnecho.id.syorinen = :syorinen",
                StringUtil.notEmpty(request.getSyorinen()));
        // COALESCE turns a null syoritdy into a constant before the comparison. Without it, a null
        // would make the <> test unknown in SQL, and the row would be dropped even though it
        // differs from notSyoritdy. shikyukn is handled the same way below.
        HQLUtil.andAppend(strQuery,
                "COALESCE(jnecho.syoritdy, '9999/12/31') <> :notSyoritdy",
                request.getNotSyoritdy() != null);
        HQLUtil.andAppend(strQuery,
                "COALESCE(jnecho.shikyukn, ' ') <> :notShikyukn",
                StringUtil.notEmpty(request.getNotShikyukn()));

        // 並び順設定
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[]{"jnecho.id.syorinen"});

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the request property of the same name, so
        // kojinId, syorinen, notSyoritdy and notShikyukn must match the request's getters.
        query.setProperties(request);

        return query.list();
    }
}
