/*
 * Lists industry code rows from Code: codes of the industry kind that are marked for display and
 * whose number matches the request's search pattern. When a parent code number is given, that code
 * itself is excluded. Rows come back as Code entities ordered by sort number, then code number.
 */
package com.belnonex.campus.system.syusy.common.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.common.bean.FindGyosyuCodeListRequest;
import com.belnonex.campus.system.syusy.common.dao.GyosyuCodeDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 業種コードDAO実装クラス。
 */
public class GyosyuCodeDAOImpl extends GenericExtendedHibernateDAOImpl<Code, CodePK> implements GyosyuCodeDAO {

    /**
     * コンストラクタ
     */
    public GyosyuCodeDAOImpl() {
        super(Code.class);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.syusy.common.dao.GyosyuCodeDAO#findGyosyuCodeList(com.belnonex.campus.system.syusy.common.bean.FindGyosyuCodeListRequest)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Code> findGyosyuCodeList(final FindGyosyuCodeListRequest codeEntity) throws IllegalArgumentException {

        Assert.notNull(codeEntity, "codeEntityにnullを設定することはできません。");
        Assert.notNull(codeEntity.getGyosyuCodeType(), "gyosyuCodeTypeにnullを設定することはできません。");

        // 親業種のコード自身は子の検索パターンにも一致するため除く
        boolean hasParent = codeEntity.getCodeNo() != null && codeEntity.getCodeNo().length() > 0;

        StringBuilder strQuery = new StringBuilder();
        // There is no select clause, so the query returns whole Code entities, referred to in the
        // conditions by the alias code.
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo like :pattern");
        // 業種コンボ（CodeComboBox）と同じく、表示するコードのみ
        HQLUtil.andAppend(strQuery, "code.hyoujikn = :hyoujikn");
        // The exclusion is added only for a non-empty code number, and the same hasParent flag
        // decides whether :codeNo is bound.
        HQLUtil.andAppend(strQuery, "code.id.codeNo <> :codeNo", hasParent);
        HQLUtil.appendOrderBy(strQuery);
        // Code number follows sort number as a tie-break, so codes with the same sort number keep
        // a fixed order.
        HQLUtil.appendOrderByItems(strQuery, "code.sortNo", "code.id.codeNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("codeKn", KubunSyusy.CODE_GYOUSYU.getValue());
        // The pattern is passed to like as given by the request, so any wildcard must already be
        // part of it.
        query.setString("pattern", codeEntity.getSearchPattern());
        query.setString("hyoujikn", KubunCommon.HYOUJI_YES.getValue());
        if (hasParent) {
            query.setString("codeNo", codeEntity.getCodeNo());
        }
        return query.list();
    }
}
