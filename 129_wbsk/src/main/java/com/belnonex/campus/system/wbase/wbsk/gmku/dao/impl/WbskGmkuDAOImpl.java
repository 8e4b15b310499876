/*
 * Loads the Kjsco layout rows of one personal type and device category with an HQL query built
 * through HQLUtil. Each row's conte association is fetched in the same query, and the rows are
 * sorted by screen position.
 */
package com.belnonex.campus.system.wbase.wbsk.gmku.dao.impl;

import com.belnonex.campus.domain.Kjsco;
import com.belnonex.campus.domain.KjscoPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.system.wbase.wbsk.gmku.bean.WbskGmkuRequest;
import com.belnonex.campus.system.wbase.wbsk.gmku.dao.WbskGmkuDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * {@link WbskGmkuDAO}の実装クラスです。
 */
public class WbskGmkuDAOImpl extends GenericExtendedHibernateDAOImpl<Kjsco, KjscoPK> implements WbskGmkuDAO {

    /**
     * コンストラクタ
     */
    public WbskGmkuDAOImpl() {
        // Kjsco.class binds the generic DAO to Kjsco entities with KjscoPK keys.
        super(Kjsco.class);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 個人種別・端末系統の画面構成を、コンテンツとともに位置の順に取得します。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Kjsco> findKjscoList(WbskGmkuRequest wbskGmkuRequest) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kjsco");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, Kjsco.class.getSimpleName());
        // 画面表示でコンテンツ名称・幅を参照するため取得しておく
        HQLUtil.append(strQuery, "join fetch kjsco.conte");
        HQLUtil.appendWhere(strQuery);
        // Both conditions are joined with and, so only rows matching both the code and the device
        // category are returned.
        HQLUtil.andAppend(strQuery, "kjsco.comp_id.kjnsyucd = :kjnsyucd");
        HQLUtil.andAppend(strQuery, "kjsco.comp_id.devicekn = :devicekn");
        HQLUtil.appendOrderBy(strQuery);
        // Sorted by posY, then posX, with the content name as the last key; e.g. a row at (posY 1,
        // posX 2) comes before one at (posY 2, posX 1).
        HQLUtil.appendOrderByItems(strQuery, "kjsco.posY", "kjsco.posX", "kjsco.comp_id.contenam");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("kjnsyucd", wbskGmkuRequest.getKjnsyucd());
        query.setString("devicekn", wbskGmkuRequest.getDevicekn());
        return query.list();
    }

}
