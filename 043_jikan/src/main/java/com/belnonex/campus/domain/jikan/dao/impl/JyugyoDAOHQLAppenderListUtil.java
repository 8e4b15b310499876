/*
 * Builds ordered lists of HQLAppender conditions, one list per query purpose, each entry made by
 * an HQLAppenderCreatorUtil factory call keyed on a property name. Every list begins with
 * risyunen, semekikn, kougicd and jikan_no. The methods differ in which further properties they
 * add and in whether the factory calls get a second argument. Each call returns a new ArrayList,
 * so a caller can change its list without affecting later calls. No state is shared, and the class
 * holds only static methods.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

/**
 * <P>
 * JyugyoDAO用のHQLAppenderのリストを作成するユーティリティです。
 * </P>
 */
public final class JyugyoDAOHQLAppenderListUtil {

    /**
     * The private constructor keeps this static-only holder from being instantiated.
     */
    private JyugyoDAOHQLAppenderListUtil() {}

    /**
     * deleteTreeTargetを検索するためのAppenderList作成 削除ありの場合
     * 
     * @param isAppendSstyykdy
     *            sstyykdyを検索条件に追加するか否か
     * @return deleteTreeTargetを検索するためのAppenderList
     */
    protected static List<HQLAppender> getDeleteTreeTargetAppenderList(boolean isAppendSstyykdy) {
        // A new list is built on each call, and the order of the adds is the order a caller
        // iterating the list sees the appenders in.
        List<HQLAppender> deleteTreeTargetAppenderList = new ArrayList<HQLAppender>();
        // The factory kind per property is the same in every method of this class: risyunen,
        // jikan_no, jygyo_no, jygyo_dy and sstyykid use the number variant, semekikn the string
        // variant, kougicd and jkikancd the code variant, and sstyykdy the date variant.
        deleteTreeTargetAppenderList.add(HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("risyunen"));
        deleteTreeTargetAppenderList.add(HQLAppenderCreatorUtil.createStringPropertyAppenderSet("semekikn"));
        deleteTreeTargetAppenderList.add(HQLAppenderCreatorUtil.createCodePropertyAppenderSet("kougicd"));
        deleteTreeTargetAppenderList.add(HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("jikan_no"));
        deleteTreeTargetAppenderList.add(HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("jygyo_no"));
        deleteTreeTargetAppenderList.add(HQLAppenderCreatorUtil.createCodePropertyAppenderSet("jkikancd"));
        deleteTreeTargetAppenderList.add(HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("sstyykid"));
        // sstyykdy is the only optional entry here, so true gives 8 appenders and false gives 7.
        if (isAppendSstyykdy) {
            deleteTreeTargetAppenderList
                    .add(HQLAppenderCreatorUtil.createDatePropertyAppenderSet("sstyykdy"));
        }

        return deleteTreeTargetAppenderList;
    }

    /**
     * deleteTreeTargetを検索するためのAppenderList作成 削除ありの場合
     * 
     * @return deleteTreeTargetを検索するためのAppenderList
     */
    protected static List<HQLAppender> getDeleteTreeTargetAppenderList() {
        // The no-argument form is the same as passing true, so its list ends with the sstyykdy
        // date appender (8 entries).
        return getDeleteTreeTargetAppenderList(true);
    }

    /**
     * deletePjknytTargetを検索するためのAppenderList作成
     * 
     * @return deletePjknytTargetを検索するためのAppenderList
     */
    protected static List<HQLAppender> getDeletePjknytTargetAppenderList() {
        // Five appenders with no jygyo_no, sstyykid or sstyykdy entries.
        List<HQLAppender> deletePjknytTargetAppenderList = new ArrayList<HQLAppender>();
        // Unlike most factory calls in this class, each call here passes an empty string as a
        // second argument; how that argument is used is decided inside HQLAppenderCreatorUtil.
        deletePjknytTargetAppenderList.add(HQLAppenderCreatorUtil
                .createNumberPropertyAppenderSet("risyunen", ""));
        deletePjknytTargetAppenderList.add(HQLAppenderCreatorUtil
                .createStringPropertyAppenderSet("semekikn", ""));
        deletePjknytTargetAppenderList.add(HQLAppenderCreatorUtil
                .createCodePropertyAppenderSet("kougicd", ""));
        deletePjknytTargetAppenderList.add(HQLAppenderCreatorUtil
                .createNumberPropertyAppenderSet("jikan_no", ""));
        deletePjknytTargetAppenderList.add(HQLAppenderCreatorUtil
                .createCodePropertyAppenderSet("jkikancd", ""));
        return deletePjknytTargetAppenderList;
    }

    /**
     * 展開対象検索用のAppenderList作成
     * 
     * @param isAppendSstyykdy
     *            sstyykdyを検索条件に追加するか否か
     * @return 展開対象検索用のAppenderList
     */
    protected static List<HQLAppender> getExpandTargetAppenderList(boolean isAppendSstyykdy) {
        // Same entries as the delete-tree list plus jygyo_dy after jygyo_no, giving 9 appenders
        // with sstyykdy and 8 without.
        List<HQLAppender> expandTargetAppenderList = new ArrayList<HQLAppender>();
        expandTargetAppenderList.add(HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("risyunen")); // 履修年度
        expandTargetAppenderList.add(HQLAppenderCreatorUtil.createStringPropertyAppenderSet("semekikn"));
        expandTargetAppenderList.add(HQLAppenderCreatorUtil.createCodePropertyAppenderSet("kougicd")); // 講義コード
        expandTargetAppenderList.add(HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("jikan_no")); // 時間割番号
        expandTargetAppenderList.add(HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("jygyo_no")); // 授業番号
        expandTargetAppenderList.add(HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("jygyo_dy"));
        expandTargetAppenderList.add(HQLAppenderCreatorUtil.createCodePropertyAppenderSet("jkikancd"));
        expandTargetAppenderList.add(HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("sstyykid"));
        // The optional sstyykdy appender here is built with "K_JKNDYVIW" as a second argument,
        // while getDeleteTreeTargetAppenderList uses the one-argument form for the same property.
        if (isAppendSstyykdy) {
            expandTargetAppenderList.add(HQLAppenderCreatorUtil
                    .createDatePropertyAppenderSet("sstyykdy", "K_JKNDYVIW"));
        }
        return expandTargetAppenderList;
    }

    /**
     * 再採番用のAppenderList作成
     * 
     * @return 再採番用のAppenderList
     */
    protected static List<HQLAppender> getReindexAppenderList() {
        // Six appenders: the delete-tree entries without jkikancd and without the sstyykdy date
        // condition.
        List<HQLAppender> reindexAppenderList = new ArrayList<HQLAppender>();
        reindexAppenderList.add(HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("risyunen")); // 履修年度
        reindexAppenderList.add(HQLAppenderCreatorUtil.createStringPropertyAppenderSet("semekikn"));
        reindexAppenderList.add(HQLAppenderCreatorUtil.createCodePropertyAppenderSet("kougicd")); // 講義コード
        reindexAppenderList.add(HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("jikan_no")); // 時間割番号
        reindexAppenderList.add(HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("jygyo_no")); // 授業番号
        reindexAppenderList.add(HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("sstyykid"));
        return reindexAppenderList;
    }

    /**
     * deleteTreeTargetを検索するためのAppenderList作成 (授業回数再設定) 削除ありの場合
     * 
     * @return deleteTreeTargetを検索するためのAppenderList
     */
    protected static List<HQLAppender> getDeleteTreeTargetAppenderListForJgknrNos() {
        // Same five properties and kinds as getDeletePjknytTargetAppenderList, but built with the
        // one-argument factory calls instead of passing an empty string.
        List<HQLAppender> deleteTreeTargetAppenderList = new ArrayList<HQLAppender>();
        deleteTreeTargetAppenderList.add(HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("risyunen"));
        deleteTreeTargetAppenderList.add(HQLAppenderCreatorUtil.createStringPropertyAppenderSet("semekikn"));
        deleteTreeTargetAppenderList.add(HQLAppenderCreatorUtil.createCodePropertyAppenderSet("kougicd"));
        deleteTreeTargetAppenderList.add(HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("jikan_no"));
        deleteTreeTargetAppenderList.add(HQLAppenderCreatorUtil.createCodePropertyAppenderSet("jkikancd"));
        return deleteTreeTargetAppenderList;
    }

}
