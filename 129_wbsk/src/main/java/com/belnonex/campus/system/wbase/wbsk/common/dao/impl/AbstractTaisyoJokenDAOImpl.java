/*
 * Reads the registered targets of one code, such as a calendar, group schedule or individual type,
 * and returns them with their target-person number and name. Subclasses pass an entity name, the
 * id property that holds the code, and the code value. The method builds HQL with HQLUtil, runs it
 * on the inherited Hibernate session and maps each row onto a TargetInfoResponse bean.
 */
package com.belnonex.campus.system.wbase.wbsk.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 対象(カレンダー対象・グループ対象・個人種別対象)を持つ画面のDAOに共通の処理です。
 */
public abstract class AbstractTaisyoJokenDAOImpl extends AbstractHibernateDAO {

    /**
     * 対象のテーブルに登録されている対象者を、対象者情報(番号・氏名)と合わせて、対象区分・対象者番号の順に返します。
     *
     * @param entity 対象のエンティティ名(Sdtai・Gstai・Kjsts。別名はその小文字)
     * @param codeName 対象を持つコードのキー項目名(calndCd・grpsdCd・kjnsyucd。パラメータ名も同じ)
     * @param code コード
     * @return 対象者のリスト
     */
    @SuppressWarnings("unchecked")
    protected List<TargetInfoResponse> findTargetInfoList(String entity, String codeName, String code) {
        // The lower-cased entity name is the HQL alias: entity Gstai with codeName grpsdCd gives
        // alias gstai and the condition gstai.id.grpsdCd = :grpsdCd.
        String alias = entity.toLowerCase();
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, alias + ".taisyokn", "taisyokn");
        HQLUtil.appendSelectItem(strQuery, alias + ".taisyId", "taisyId");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, "tsykh.taisyono", "taisyono");
        HQLUtil.appendSelectItem(strQuery, "tsykh.tsynamC", "tsynamC");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, entity, alias);
        HQLUtil.appendFromItem(strQuery, "Tsykh", "tsykh");
        HQLUtil.appendWhere(strQuery);
        // Both entities sit in the from list and are tied only by these where conditions, so a
        // target whose taisyokn and taisyId have no Tsykh row is left out of the result.
        HQLUtil.andAppend(strQuery, "tsykh.id.taisyokn = " + alias + ".taisyokn");
        HQLUtil.andAppend(strQuery, "tsykh.id.taisyId = " + alias + ".taisyId");
        HQLUtil.andAppend(strQuery, alias + ".id." + codeName + " = :" + codeName);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, alias + ".taisyokn", "tsykh.taisyono");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString(codeName, code);
        // aliasToBean fills the bean by select alias, so each alias above must match a
        // TargetInfoResponse property name.
        query.setResultTransformer(Transformers.aliasToBean(TargetInfoResponse.class));
        return query.list();
    }
}
