/*
 * Reads menu rows, content-permission rows and personal-permission rows with three HQL queries
 * that share one shape: run assertRequest, build the string with HQLUtil, bind the personal type
 * code and the device code, and list the results. Optional fetch joins are added only when the
 * request's flags ask for them. A caller therefore chooses between a bare list and one whose
 * associations are loaded in the same query. Because every method calls assertRequest first, no
 * query is built from a null request or a null key.
 */
package com.belnonex.campus.system.wbase.wbsk.menu.dao.impl;

import com.belnonex.campus.domain.Kjnkg;
import com.belnonex.campus.domain.Kjskg;
import com.belnonex.campus.domain.Kjsmn;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuRequest;
import com.belnonex.campus.system.wbase.wbsk.menu.dao.WbskMenuDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * Webメニューマスタ画面のDAOの実装クラスです。
 * <p>
 * 個人種別コード・デバイス区分で、メニュー(KJSMNTBL)・コンテンツ権限(KJSKGTBL)・個人権限(KJNKGTBL)を読みます。
 * 個人情報属性(KJSUKTBL)と個人権限は、リクエストで指定されたときだけメニュー・コンテンツ権限と合わせて読みます。
 * </p>
 */
public class WbskMenuDAOImpl extends AbstractHibernateDAO implements WbskMenuDAO {

    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("unchecked")
    public List<Kjsmn> findKjsmnInfoList(WbskMenuRequest request) throws IllegalArgumentException {
        assertRequest(request);
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct is needed because the optional collection fetch join below returns one row per
        // joined child; without it, a menu with three attribute rows would appear three times.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kjsmn");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjsmn", "kjsmn");
        if (request.isFindKjsuk()) {
            // A left join keeps menus that have no attribute rows; their collection is loaded
            // empty.
            HQLUtil.append(strQuery, " left join fetch kjsmn.kjsuks");
        }
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjsmn.id.kjnsyucd = :kjnsyucd");
        HQLUtil.andAppend(strQuery, "kjsmn.id.devicekn = :devicekn");
        HQLUtil.appendOrderBy(strQuery);
        // Results are ordered by menu number within the bound type and device.
        HQLUtil.appendOrderByItems(strQuery, "kjsmn.id.kjnmnNo");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("kjnsyucd", request.getKjnsyucd());
        query.setString("devicekn", request.getDevicekn());
        return query.list();
    }

    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("unchecked")
    public List<Kjskg> findKjskgInfoList(WbskMenuRequest request) throws IllegalArgumentException {
        assertRequest(request);
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kjskg");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjskg", "kjskg");
        if (request.isFindKjnkg()) {
            // Fetches the personal permissions and, through them, each one's kjstr; the left joins
            // keep content permissions that have no personal rows.
            HQLUtil.append(strQuery, " left join fetch kjskg.kjnkgs kjnkg left join fetch kjnkg.kjstr");
        }
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjskg.id.kjnsyucd = :kjnsyucd");
        HQLUtil.andAppend(strQuery, "kjskg.id.devicekn = :devicekn");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kjskg.id.contenam");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("kjnsyucd", request.getKjnsyucd());
        query.setString("devicekn", request.getDevicekn());
        return query.list();
    }

    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("unchecked")
    public List<Kjnkg> findKjnkgInfoList(WbskMenuRequest request) throws IllegalArgumentException {
        assertRequest(request);
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kjnkg");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kjnkg", "kjnkg");
        // Unlike the optional joins in the other two finders, kjstr is always fetched here, and
        // the left join keeps rows that have none.
        HQLUtil.append(strQuery, " left join fetch kjnkg.kjstr");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kjnkg.id.kjnsyucd = :kjnsyucd");
        HQLUtil.andAppend(strQuery, "kjnkg.id.devicekn = :devicekn");
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by content name and then personal ID keeps the rows of one content together.
        HQLUtil.appendOrderByItems(strQuery, "kjnkg.id.contenam", "kjnkg.id.kojinId");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("kjnsyucd", request.getKjnsyucd());
        query.setString("devicekn", request.getDevicekn());
        return query.list();
    }

    /**
     * This is the shared precondition of all three finders: the request, its kjnsyucd and its
     * devicekn must be non-null, and each Assert.notNull call carries its own message.
     */
    private static void assertRequest(WbskMenuRequest request) {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getKjnsyucd(), "kjnsyucd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getDevicekn(), "devicekn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
    }
}
