/*
 * Collects twenty shared HQLAppender instances for the crkmr entity and runs them all against one
 * query builder. Most of them are Crkmr subclasses of the Kamok appenders that change only the
 * default entity name, to "crkmr". The two-argument andAppend fixes the alias to "crkmr", and the
 * three-argument form accepts another alias. Each call rebuilds the list through
 * getAllAppenderList and hands every appender the same StringBuilder and search object, so
 * conditions are applied in list order. The private constructor prevents instances.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

/**
 * 科目持出限度額マスタエンティティ用HQLappenderクラス。<br>
 * <p>
 * 科目持出限度額マスタのHQLを作成する場合、クエリ文字列作成クラスを提供する。<br>
 * </p>
 * 
 */
public final class CrkmrGenericHQLAppender {

    /** 学則分類CD */
    public static final HQLAppender CRCLUMCD = new CrkmrCrclumcdHQLAppender();

    /** 科目種類CD */
    public static final HQLAppender KAMSYUCD = new CrkmrKamsyucdHQLAppender();

    /** 科目ｺｰﾄﾞ */
    public static final HQLAppender KAMOKUCD_LIKE_FORWARD = new CrkmrKamokucdLikeForwardHQLAppender();

    /** 科目ｺｰﾄﾞ */
    public static final HQLAppender KAMOKUCDS_MULTI = new CrkmrKamokucdsMultiHQLAppender();

    /** 科目ｺｰﾄﾞ（FROM） */
    public static final HQLAppender KAMOKUCD_FROM = new CrkmrKamokucdFromHQLAppender();

    /** 科目ｺｰﾄﾞ（TO） */
    public static final HQLAppender KAMOKUCD_TO = new CrkmrKamokucdToHQLAppender();

    /** 科目名（複数フィールド LIKE検索） */
    public static final HQLAppender KAMNAM_MULTI = new CrkmrKamnamMultiHQLAppender();

    /** 教育課程施行年度（入学年度）（FROM） */
    public static final HQLAppender CRCNEN_FROM = new CrkmrCrcnenFromHQLAppender();

    /** 教育課程施行年度（入学年度）（TO） */
    public static final HQLAppender CRCNEN_TO = new CrkmrCrcnenToHQLAppender();

    /** 所属コード */
    public static final HQLAppender SYOZK = new CrkmrSyozkHQLAppender();

    /** 科目分類CD */
    public static final HQLAppender KAMBUNKN = new CrkmrKambunknHQLAppender();

    /** 科目分類CD(3桁英数) */
    public static final HQLAppender KAMBUNCD = new CrkmrKambuncdHQLAppender();

    /** 取得学年・年次 */
    public static final HQLAppender GRADECD = new CrkmrGradecdHQLAppender();

    /** 登録年次限度額 */
    public static final HQLAppender MAXGRDCD = new CrkmrMaxgrdcdHQLAppender();

    /** 履修上限額 */
    public static final HQLAppender RSUJYUKN = new CrkmrRsujyuknHQLAppender();

    /** 修得上限額 */
    public static final HQLAppender SYUJYUKN = new CrkmrSyujyuknHQLAppender();

    /** 履修限度額 */
    public static final HQLAppender RSULMTKN = new CrkmrRsulmtknHQLAppender();

    /** 履修再登録限度額 */
    public static final HQLAppender RETRSUKN = new CrkmrRetrsuknHQLAppender();

    /** 学外履修限度額 */
    public static final HQLAppender GAIRSUKN = new CrkmrGairsuknHQLAppender();

    /** 分野コード */
    public static final HQLAppender BUNYACD = new CrkmrBunyacdHQLAppender();
    /** エンティティ科目マスタ */
    protected static final String ENTITY_CRKMR = "crkmr";

    /**
     * インスタンスを作らせない<br>
     */
    private CrkmrGenericHQLAppender() {
        // none
    }

    /**
     * 全てのHQLAppenderの条件をデフォルトエンティティ名で追加する。 <br>
     * 
     * @param strQuery AND OR結合でのクエリ文字列
     * @param cmdHQL 検索条件オブジェクト
     */
    public static final void andAppend(final StringBuilder strQuery, final Object cmdHQL) {
        // The surrounding HQL must declare the alias "crkmr" for conditions written against it,
        // such as "crkmr.gradeCd = :gradeCd", to resolve.
        andAppend(strQuery, cmdHQL, ENTITY_CRKMR);
    }

    /**
     * 全てのHQLAppenderの条件を指定エンティティ名で追加する。 <br>
     * 
     * @param strQuery AND OR結合でのクエリ文字列
     * @param cmdHQL 検索条件オブジェクト
     * @param entity マッピング情報で生成したEntityの名称
     */
    public static final void andAppend(final StringBuilder strQuery, final Object cmdHQL, final String entity) {
        // Condition order in strQuery follows the add calls in getAllAppenderList, which builds a
        // new list on every call.
        for (HQLAppender appender : getAllAppenderList()) {
            // Each appender's getQuery decides whether it contributes; the gradeCd one, for
            // example, returns null when gradeCd is null or empty.
            appender.andAppend(strQuery, cmdHQL, entity);
        }
    }

    /**
     * 追加可能な全てのHQLAppenderリストを取得。 <br>
     * 
     * @return appenderList HQLAppenderリスト
     */
    public static final List<HQLAppender> getAllAppenderList() {
        // Because each call returns a new ArrayList, a caller may modify the returned list without
        // affecting other callers; the appender objects inside remain the shared constants.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();

        // Every constant declared above is added exactly once. Compared with the kamok set, this
        // list adds CRCLUMCD and BUNYACD and leaves out RTSRFFLG and RTTSGFLG.
        appenderList.add(CRCLUMCD);
        appenderList.add(KAMSYUCD);
        appenderList.add(KAMOKUCD_LIKE_FORWARD);
        appenderList.add(KAMOKUCDS_MULTI);
        appenderList.add(KAMOKUCD_FROM);
        appenderList.add(KAMOKUCD_TO);
        appenderList.add(KAMNAM_MULTI);
        appenderList.add(CRCNEN_FROM);
        appenderList.add(CRCNEN_TO);
        appenderList.add(SYOZK);
        appenderList.add(KAMBUNKN);
        appenderList.add(KAMBUNCD);
        appenderList.add(GRADECD);
        appenderList.add(MAXGRDCD);
        appenderList.add(RSUJYUKN);
        appenderList.add(SYUJYUKN);
        appenderList.add(RSULMTKN);
        appenderList.add(RETRSUKN);
        appenderList.add(GAIRSUKN);
        appenderList.add(BUNYACD);

        return appenderList;
    }
}
