/*
 * Builds and runs an HQL query over Code entities for one code kind and the displayable setting,
 * with optional LIKE filters and an extra clause taken from the request. The query text is built
 * in a StringBuilder through HQLUtil. Hibernate then binds named parameters from the request's
 * bean properties, the display flag is fixed afterwards, and the request's paging settings are
 * applied before the list is fetched.
 */
package com.belnonex.campus.domain.jkcmn.codes.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkcmn.codes.dao.JKCodeDAO;
import com.belnonex.campus.domain.jkcmn.common.bean.CommonRequest;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 人給コードマスターに対するコードDAO実装クラス。<br>
 *
 */
public class JKCodeDAOImpl extends GenericHibernateDAOImpl<Code, CodePK>
        implements JKCodeDAO {
    
    /**
     * コンストラクター。
     */
    public JKCodeDAOImpl() {
        // Gives the generic Hibernate base the entity type it works on.
        super(Code.class);
    }
    
    /**
     * コードマスター情報を検索する。
     * @param request 検索条件
     * @return コードマスター情報の一覧
     * @throws IllegalArgumentException Requestに null を指定することはできません。
     */
    @Override
    public List<Code> findCodeList(CommonRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        
        List<String> tableList = new ArrayList<String>();
        tableList.add("code");
        
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Code");
        
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        
        // 表示区分
        HQLUtil.andAppend(strQuery, "code.hyoujikn = :hyoujikn");
        
        // Each LIKE filter gets a flag that is true only when the matching request value is
        // non-empty. The value itself is bound later by setProperties, and the HQL adds no
        // wildcards, so any wildcard characters must already be in the value.
        HQLUtil.andAppend(strQuery, "code.id.codeNo like :codeNoLike", StringUtil.notEmpty(request.getCodeNoLike()));
        HQLUtil.andAppend(strQuery, "code.codnamC like :namCLike", StringUtil.notEmpty(request.getNamCLike()));
        HQLUtil.andAppend(strQuery, "code.codnamR like :namRLike", StringUtil.notEmpty(request.getNamRLike()));
        HQLUtil.andAppend(strQuery, "code.codnamK like :namKLike", StringUtil.notEmpty(request.getNamKLike()));
        
        if (StringUtil.notEmpty(request.getWhere())) {
            // Appended as given, with no parameter binding, after the fixed and optional
            // conditions.
            HQLUtil.append(strQuery, request.getWhere());
        }
        
        HQLUtil.appendOrderBy(strQuery);
        // One string holds both columns, so rows sort by sortNo and then by codeNo.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"code.sortNo, code.id.codeNo"});
        
        // 取得結果数の制御
        Query query = getSession().createQuery(strQuery.toString());
        
        // Binds :codeKn and the LIKE parameters from the request's getters. hyoujikn is set after
        // this call, so the fixed value is the one used.
        query.setProperties(request);

        // 表示区分
        query.setString("hyoujikn", KubunCommon.HYOUJI_YES.getValue());
        
        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }
}
