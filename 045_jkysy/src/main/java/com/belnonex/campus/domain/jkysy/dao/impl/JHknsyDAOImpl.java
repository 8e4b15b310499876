/*
 * Reads and deletes JHknsy rows using HQL strings built by hand on the Hibernate session from
 * GenericHibernateDAOImpl. findJHknsyList expands a list of kojohokn values into numbered
 * placeholders and binds them back under the same numbering. findJHknsyMaxHokenNo returns the
 * highest hokenNo for one kojinId, syorinen and kojohokn. deleteJHknsy removes every row that
 * matches the non-null parts of a JHknsyPK. Each method writes a placeholder into the query text
 * and then binds a value under the same name, so the building and binding steps must be changed
 * together.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JHknsy;
import com.belnonex.campus.domain.JHknsyPK;
import com.belnonex.campus.domain.jkysy.dao.JHknsyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * <p>
 * 高額療養支給管理のDAO（DAO層）。
 * </p>
 * 
 */
public class JHknsyDAOImpl extends GenericHibernateDAOImpl<JHknsy, JHknsyPK>
        implements JHknsyDAO {

    /**
     * コンストラクタ
     */
    public JHknsyDAOImpl() {
        // Passing the entity class lets the generic base serve JHknsy, with JHknsyPK as its key
        // type.
        super(JHknsy.class);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<JHknsy> findJHknsyList(List<String> inkbn, Integer kojinId, String syorinen) throws IllegalArgumentException {
        
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
        Assert.notNull(inkbn, "inkbnにnullを指定することはできません");
        // With an empty list the loop below would write no in clause at all, so at least one
        // kojohokn value is required.
        Assert.isTrue(inkbn.size() > 0, "inkbnにて1つも指定しない事はできません");
        Assert.notNull(syorinen, "syorinenにnullを指定することはできません");
        
        StringBuilder strQuery = new StringBuilder();
        
        strQuery.append("from JHknsy jhknsy ");
        HQLUtil.appendWhere(strQuery);
        
        // Writes one placeholder per list entry, opening the clause on the first pass and closing
        // it on the last. For three values the text becomes "jhknsy.comp_id.kojohokn
        // in(:kojohokn0, :kojohokn1, :kojohokn2)".
        for( int i = 0; i < inkbn.size(); i++ ) {
            if( i == 0 ) {
                HQLUtil.andAppend(strQuery, "jhknsy.comp_id.kojohokn in(");
            } else {
                strQuery.append(", ");
            }
            
            strQuery.append(":kojohokn"+ i );
            
            if( i == inkbn.size() - 1 ) {
                strQuery.append(")");
            }
            
            
        }

        // 個人ID
        
        strQuery.append(" and ").append(" jhknsy.comp_id.kojinId = :kojinId ");
        
        // 処理年
        strQuery.append(" and ").append(" jhknsy.comp_id.syorinen = :syorinen ");
        
        // Results are grouped by kojohokn and, within each group, sorted ascending by hokenNo.
        strQuery.append(" order by ");
        
        strQuery.append(" jhknsy.comp_id.kojohokn, ");
        // 保険番号のORDER  BY項目指定
        strQuery.append(" jhknsy.comp_id.hokenNo ");

        // クエリを作成
        Query query = super.getSession().createQuery(strQuery.toString());
        
        // Binds each value under the same index-based name the building loop wrote, so entry i of
        // inkbn fills :kojohokn followed by i.
        for( int i = 0; i < inkbn.size(); i++ ) {
            query.setString("kojohokn"+i, inkbn.get(i) );
        }
        
        // 個人ID
        if( kojinId != null ) {
            query.setInteger("kojinId", kojinId );
        }
        
        // 処理年
        if( syorinen != null ) {
            query.setString("syorinen", syorinen );
        }
        
        return query.list();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public Integer findJHknsyMaxHokenNo(JHknsyPK jhknsyPK) throws IllegalArgumentException {
        

        StringBuilder strQuery = new StringBuilder();

        strQuery.append("select ");
        // MAX over the matching rows yields a single row, and its value is null when no row
        // matches the key.
        strQuery.append("MAX(jhknsy.comp_id.hokenNo) as hknno");
        strQuery.append(" from ");
        strQuery.append("JHknsy as jhknsy");
        HQLUtil.appendWhere(strQuery);

        // 個人ID
        strQuery.append(" jhknsy.comp_id.kojinId = :kojinId ");
        
        // 処理年
        strQuery.append(" and ").append(" jhknsy.comp_id.syorinen = :syorinen ");

        // 公費負担
        strQuery.append(" and ").append(" jhknsy.comp_id.kojohokn = :kojohokn ");

        // クエリを作成
        Query query = super.getSession().createQuery(strQuery.toString());

        // 個人ID
        if( jhknsyPK.getKojinId() != null ) {
            query.setInteger("kojinId", jhknsyPK.getKojinId() );
        }   
        
        // 処理年
        if( jhknsyPK.getSyorinen() != null ) {
            query.setString("syorinen", jhknsyPK.getSyorinen() );
        }   
        
        // 公費負担
        if( jhknsyPK.getKojohokn() != null ) {
            query.setString("kojohokn", jhknsyPK.getKojohokn() );
        }   

        // An aggregate query without grouping returns one row, so get(0) yields either the maximum
        // or null; a null result means no row exists for this key.
        List<Integer> list = query.list();
       
        //MAX保険番号 IDに対してを取得 レコードが存在しない場合はnullを返却
        Assert.isTrue(list.size() <= 1, "最大値取得時に２件以上のレコードが存在することはありえません");
        return list.get(0);
    }
    

    
    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteJHknsy(JHknsyPK jhknsyPK) throws IllegalArgumentException {
        Assert.notNull(jhknsyPK,"jhknsyPKにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // テーブル指定
        strQuery.append("delete from JHknsy jhknsy ");
        HQLUtil.appendWhere(strQuery);

        // 個人ID
        if (jhknsyPK.getKojinId() != null) {
            // Each non-null key part adds one equality condition and null parts are left out, so a
            // PK with only kojinId set deletes all rows for that kojinId.
            HQLUtil.andAppend(strQuery, "jhknsy.comp_id.kojinId = :kojinId");
        }

        // 処理年        
        if (jhknsyPK.getSyorinen() != null) {
            HQLUtil.andAppend(strQuery, "jhknsy.comp_id.syorinen = :syorinen");
        }

        // 公費負担            
        if (jhknsyPK.getKojohokn() != null) {
            HQLUtil.andAppend(strQuery, "jhknsy.comp_id.kojohokn = :kojohokn");
        }
        
        // 保険番号            
        if (jhknsyPK.getHokenNo() != null) {
            HQLUtil.andAppend(strQuery, "jhknsy.comp_id.hokenNo = :hokenNo");
        }

        // クエリを作成
        Query query = super.getSession().createQuery(strQuery.toString());

        // 個人ID            
        if (jhknsyPK.getKojinId() != null) {
            // These null tests repeat the ones above, so that exactly the placeholders written
            // into the query are bound, no more and no fewer.
            query.setInteger("kojinId", jhknsyPK.getKojinId());
        }

        // 処理年        
        if (jhknsyPK.getSyorinen() != null) {
            query.setString("syorinen", jhknsyPK.getSyorinen());
        }

        // 公費負担    
        if (jhknsyPK.getKojohokn() != null) {
            query.setString("kojohokn", jhknsyPK.getKojohokn());
        }
        
        // 保険番号    
        if (jhknsyPK.getHokenNo() != null) {
            query.setInteger("hokenNo", jhknsyPK.getHokenNo());
        }

        // DELETE文を実行
        query.executeUpdate();
    }
}
