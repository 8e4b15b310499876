/*
 * Finds staff rows whose name and birthday both match exactly and returns each distinct kyosyoid,
 * kojinId and zaisykkn triple as a KojnKjttCheckResponse, filled by alias through Hibernate's
 * aliasToBean transformer.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjtt.dao.impl;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kojn.kjtt.bean.KojnKjttCheckResponse;
import com.belnonex.campus.system.jkcmn.kojn.kjtt.dao.KojnKjttDAO;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 個人情報取込の確認用DAO実装クラスです。<br>
 * 氏名・生年月日が一致する教職員(教員ID・個人ID・在籍区分)を返します。
 */
public class KojnKjttDAOImpl extends GenericExtendedHibernateDAOImpl<JAgmtr, JAgmtrPK> implements KojnKjttDAO {

    /**
     * コンストラクタ
     */
    public KojnKjttDAOImpl() {
        // Binds the generic DAO to the JAgmtr entity.
        super(JAgmtr.class);
    }

    /**
     * 氏名・生年月日が一致する教職員を返します。
     * @param shimeiC 氏名
     * @param birthday 生年月日
     * @return 教職員リスト
     * @throws IllegalArgumentException 氏名または生年月日がnullの場合
     */
    @SuppressWarnings("unchecked")
    public List<KojnKjttCheckResponse> findKojnKjttCheckList(String shimeiC, Date birthday)
        throws IllegalArgumentException {
        // Both values are bound unconditionally below, so neither may be null.
        Assert.notNull(shimeiC, "shimeiCにnullは指定できません");
        Assert.notNull(birthday, "birthdayにnullは指定できません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Several JAgmtr rows can share one kyosyoid and kojinId; DISTINCT folds rows with an
        // equal triple, while differing zaisykkn values still give separate results.
        HQLUtil.appendDistinct(strQuery);
        // Each alias must equal a property name on KojnKjttCheckResponse, because aliasToBean sets
        // properties by alias.
        HQLUtil.appendSelectItem(strQuery, "jagmtr.comp_id.kyosyoid as kyosyoid");
        HQLUtil.appendSelectItem(strQuery, "jagmtr.comp_id.kojinId as kojinId");
        HQLUtil.appendSelectItem(strQuery, "jagmtr.zaisykkn as zaisykkn");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, JAgmtr.class.getSimpleName(), "jagmtr");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jagmtr.shimeiC = :shimeiC");
        HQLUtil.andAppend(strQuery, "jagmtr.birthday = :birthday");
        Query query = getSession().createQuery(strQuery.toString());
        query.setString("shimeiC", shimeiC);
        // Bound as a timestamp, so the stored value must match including any time part.
        query.setTimestamp("birthday", birthday);
        query.setResultTransformer(Transformers.aliasToBean(KojnKjttCheckResponse.class));
        return query.list();
    }
}
