/*
 * Deletes the Mlttg rows tied to one mail id with a single bulk HQL delete.
 */
package com.belnonex.campus.domain.mail.dao.impl;

import com.belnonex.campus.domain.Mlttg;
import com.belnonex.campus.domain.MlttgPK;
import com.belnonex.campus.domain.mail.dao.MlttgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * メール添付ファイルテーブル（Mlttgテーブル） 情報を扱う DAOImpl のデフォルト実装。<br/>
 */
public class MlttgDAOImpl extends GenericExtendedHibernateDAOImpl<Mlttg, MlttgPK>
    implements MlttgDAO {
  
    /**
     * コンストラクタ。
     */
    public MlttgDAOImpl() {
        super(Mlttg.class);
    }
    
    /**
     * メールIDに紐づくメール添付ファイル情報を削除する。<br />
     *
     * @throws IllegalArgumentException mailId に null を指定した場合
     * @param mailId メールID
     */
    @Override
    public void deleteMlttgsByMailId(String mailId) throws IllegalArgumentException {
        Assert.notNull(mailId, "mailIdにnullは指定できません");
 
        // The condition matches the mailId part of the composite id; every matching row goes in
        // one statement and the count returned by executeUpdate is dropped.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Mlttg");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.mailId = :mailId");
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("mailId", mailId);
        
        query.executeUpdate();
    }
}
