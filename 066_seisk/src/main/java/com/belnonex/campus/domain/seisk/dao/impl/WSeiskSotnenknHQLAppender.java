/*
 * Builds an optional HQL condition restricting the id.sotnenkn key column to a list read from the
 * request's sotnenkns property, with getDefaultEntityName supplying wseisk to the base class.
 */
package com.belnonex.campus.domain.seisk.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.List;

public class WSeiskSotnenknHQLAppender
    extends AbstractHQLAppender
{
    /**
     * entity WSeisk名
     */
    public static final String ENTITY_WSEISK = "wseisk";

    /**
     * HQL文を追加します。 sotnenkn フィールドを検索条件に追加します。 ポイント:リストのEmpty判定結果がtrueのときはnullを返します。
     * 
     * @param request リクエストクラス
     * @param entityName エンティティ名
     * @return HQL文
     */
    @SuppressWarnings("unchecked")
    public String getQuery(Object request, String entityName)
    {
        List<String> sotnenkns =
            PropertyUtil.getProperty(request, "sotnenkns", List.class, true);

        // When the list is empty, null is returned and no condition is produced. Otherwise, with
        // the entity name wseisk, the result is wseisk.id.sotnenkn in (:sotnenkns), whose list
        // parameter must be bound by whoever runs the query.
        if (ListUtil.notEmpty(sotnenkns))
        {
            String propertyName =
                String.format("%s.id.sotnenkn", this.getEntityName(entityName));

            return String.format("%s in (:sotnenkns)", propertyName);
        }

        return null;
    }

    /**
     * デフォルトエンティティ名を取得します。
     * 
     * @return デフォルトエンティティ名
     */
    protected String getDefaultEntityName()
    {
        return ENTITY_WSEISK;
    }
}
