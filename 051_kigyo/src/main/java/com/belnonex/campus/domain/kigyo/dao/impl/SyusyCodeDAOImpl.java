/*
 * Finds the code numbers of industry-type code rows whose cdkan03 column matches a given service
 * industry code number, by assembling an HQL query with HQLUtil and running it on the session from
 * AbstractHibernateDAO.
 */
package com.belnonex.campus.domain.kigyo.dao.impl;

import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.kigyo.dao.SyusyCodeDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 *
 * 企業による種別コード関連クラス。
 *
 */
public class SyusyCodeDAOImpl extends AbstractHibernateDAO implements SyusyCodeDAO {

    /**
     * The null check runs before any query is built, so a null argument never reaches the session.
     */
    @Override
    public List<String> convertServiceGyosyuCode(String serviceGyosyuCodeNo) throws IllegalArgumentException {
        // Null チェック
        Assert.notNull(serviceGyosyuCodeNo, "serviceGyosyuCodeNoにnullは指定できません");
        // コード番号を取得するクエリを組み立てる
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Only the code number is selected, so each list element is that single String value.
        HQLUtil.appendSelectItem(strQuery, "code.id.codeNo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Code");
        HQLUtil.appendWhere(strQuery);
        // 業種コード区分に絞る
        HQLUtil.andAppend(strQuery, String.format("code.id.codeKn = '%s'", KubunSyusy.CODE_GYOUSYU.getValue()));
        // 指定のサービス業種コードに紐づくものに絞る
        HQLUtil.andAppend(strQuery, "code.cdkan03 = :codeNo");
        Query query = getSession().createQuery(strQuery.toString());
        // The name must match the ":codeNo" placeholder appended above; the caller's value is
        // bound rather than formatted into the text.
        query.setString("codeNo", serviceGyosyuCodeNo);
        // Hibernate returns an empty list when no row matches.
        return query.list();
    }
}
