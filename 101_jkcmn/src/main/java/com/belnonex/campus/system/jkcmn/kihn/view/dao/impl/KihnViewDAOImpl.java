package com.belnonex.campus.system.jkcmn.kihn.view.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.view.dao.KihnViewDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * ビュー参照のDAO。ビューの一覧と列をデータベースの情報スキーマから読む。
 */
public class KihnViewDAOImpl extends AbstractHibernateDAO implements KihnViewDAO {

    /**
     * ビューの全行を取得する。各行は列順の Object[]。
     * @param viewName ビュー名（findAllViewNameの値）
     * @return 行リスト
     */
    @SuppressWarnings("unchecked")
    public List<Object> findView(String viewName) {
        Assert.notNull(viewName, "viewNameにnullは指定できません");
        // A view name is an identifier and cannot be bound: it is quoted as one.
        Query query = getSession().createSQLQuery("SELECT * FROM \"" + viewName.replace("\"", "\"\"") + "\"");
        return query.list();
    }

    /**
     * 現スキーマのビュー名を名前順に取得する。
     * @return ビュー名リスト
     */
    @SuppressWarnings("unchecked")
    public List<Object> findAllViewName() {
        Query query = getSession().createSQLQuery(
                "SELECT TABLE_NAME FROM INFORMATION_SCHEMA.VIEWS WHERE TABLE_SCHEMA = SCHEMA() ORDER BY TABLE_NAME");
        return query.list();
    }

    /**
     * ビューの列を列順に取得する。各要素は Object[]{列名, データ型}。
     * @param viewName ビュー名
     * @return 列リスト
     */
    @SuppressWarnings("unchecked")
    public List<Object> findViewColumns(String viewName) {
        Assert.notNull(viewName, "viewNameにnullは指定できません");
        Query query = getSession().createSQLQuery(
                "SELECT COLUMN_NAME, DATA_TYPE FROM INFORMATION_SCHEMA.COLUMNS"
                        + " WHERE TABLE_SCHEMA = SCHEMA() AND TABLE_NAME = :viewName ORDER BY ORDINAL_POSITION");
        query.setString("viewName", viewName);
        return query.list();
    }
}
