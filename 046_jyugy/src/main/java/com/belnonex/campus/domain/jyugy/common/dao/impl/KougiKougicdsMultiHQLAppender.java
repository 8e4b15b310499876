/*
 * Builds the lecture code IN condition from the kougicds array, or from the kougicdList property
 * when the array is null or empty. Up to 1000 codes go into one IN parameter named after their
 * source property. More than 1000 are spread over several IN clauses joined by OR, with numbered
 * parameters kougicds0, kougicds1, …, whose values KougiGenericHQLAppender.setPropertyKougicds
 * binds.
 */
package com.belnonex.campus.domain.jyugy.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.List;

/**
 * {@link com.belnonex.campus.domain.Kougi}検索用のHQL生成クラス<br/>
 * 講義コード(配列)用のHQLを生成
 */
public class KougiKougicdsMultiHQLAppender extends AbstractHQLAppender {
    /** IN句1つに指定する最大件数 */
    private static final int MAX_IN_SIZE = 1000;

    @Override
    public String getQuery(Object request, String entityName) {
        String[] kougicds = PropertyUtil.getProperty(request, "kougicds", String[].class, true);
        if (kougicds != null && kougicds.length > 0) {
            // A large kougicdList also yields parameters named kougicds0, kougicds1, …, not
            // kougicdList-based names, because setPropertyKougicds binds only those names.
            if (kougicds.length > MAX_IN_SIZE) {
                return getSplitKougicdsQuery(kougicds.length, getEntityName(entityName));
            }
            return String.format("%s.id.kougicd in(:kougicds)", getEntityName(entityName));
        }
        // The list is used only when the array gave no codes, so a non-empty array always takes
        // priority.
        List<String> kougicdList = PropertyUtil.getProperty(request, "kougicdList", List.class, true);
        if (kougicdList != null && kougicdList.size() > 0) {
            if (kougicdList.size() > MAX_IN_SIZE) {
                return getSplitKougicdsQuery(kougicdList.size(), getEntityName(entityName));
            }
            return String.format("%s.id.kougicd in(:kougicdList)", getEntityName(entityName));
        }
        return null;
    }

    @Override
    protected String getDefaultEntityName() {
        return KougiGenericHQLAppender.ENTITY_KOUGI;
    }

    /**
     * get Split Kougicds Query.
     *
     * @param kougicdsSize
     *            kougicds Size
     * @param entityName
     *            Entity Name
     * @return IN句をORで連結したクエリ
     */
    protected String getSplitKougicdsQuery(int kougicdsSize, String entityName) {
        // The OR chain is wrapped in parentheses so it stays grouped inside the surrounding
        // conditions. For 2001 codes with the alias kougi, the result is " ( kougi.id.kougicd
        // in(:kougicds0) or kougi.id.kougicd in(:kougicds1) or kougi.id.kougicd in(:kougicds2) )".
        StringBuilder strQuery = new StringBuilder();
        int splitCount = getSplitCount(kougicdsSize, MAX_IN_SIZE);
        for (int i = 0; i < splitCount; i++) {
            if (i == 0) {
                strQuery.append(" ( " + entityName + ".id.kougicd in(:kougicds" + i + ") ");
            }
            else {
                strQuery.append("or " + entityName + ".id.kougicd in(:kougicds" + i + ") ");
            }
        }
        strQuery.append(")");
        return strQuery.toString();
    }

    /**
     * get Split Count.
     *
     * @param sizeAll
     *            sizeAll
     * @param splitSize
     *            splitSize
     * @return splitCount value
     */
    protected int getSplitCount(int sizeAll, int splitSize) {
        // This is ceiling division. For 2500 with a size of 1000, the base is 2 and the remainder
        // is 500, giving 3; for exactly 2000 it gives 2. Within this class it is called only for
        // sizes above 1000, so the result is at least 2.
        int base = sizeAll / splitSize;
        if (sizeAll % splitSize != 0) {
            return base + 1;
        }
        else {
            return base;
        }
    }
}
