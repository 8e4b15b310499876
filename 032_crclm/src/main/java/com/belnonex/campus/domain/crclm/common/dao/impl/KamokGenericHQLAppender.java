/*
 * Collects twenty shared HQLAppender instances for the kamok entity and runs them all against one
 * query builder. The two-argument andAppend uses the alias "kamok", and the three-argument form
 * lets the caller give another alias. Each call rebuilds the list through getAllAppenderList and
 * passes each appender the same StringBuilder and search object, so conditions are applied in list
 * order. ENTITY_KAMOK is also the default name returned by Kamok appenders in this package, such
 * as KamokGradecdHQLAppender. The private constructor prevents instances.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

/**
 * 科目マスタエンティティ用HQLappenderクラス。<br>
 * <p>
 * 科目マスタのHQLを作成する場合、クエリ文字列作成クラスを提供する。<br>
 * </p>
 * 
 */
public final class KamokGenericHQLAppender {

    /** 科目種類CD */
    public static final HQLAppender KAMSYUCD = new KamokKamsyucdHQLAppender();

    /** 科目ｺｰﾄﾞ */
    public static final HQLAppender KAMOKUCD_LIKE_FORWARD = new KamokKamokucdLikeForwardHQLAppender();

    /** 科目ｺｰﾄﾞ */
    public static final HQLAppender KAMOKUCDS_MULTI = new KamokKamokucdsMultiHQLAppender();

    /** 科目ｺｰﾄﾞ（FROM） */
    public static final HQLAppender KAMOKUCD_FROM = new KamokKamokucdFromHQLAppender();

    /** 科目ｺｰﾄﾞ（TO） */
    public static final HQLAppender KAMOKUCD_TO = new KamokKamokucdToHQLAppender();

    /** 科目名（複数フィールド LIKE検索） */
    public static final HQLAppender KAMNAM_MULTI = new KamokKamnamMultiHQLAppender();

    /** 教育課程施行年度（入学年度）（FROM） */
    public static final HQLAppender CRCNEN_FROM = new KamokCrcnenFromHQLAppender();

    /** 教育課程施行年度（入学年度）（TO） */
    public static final HQLAppender CRCNEN_TO = new KamokCrcnenToHQLAppender();

    /** 所属コード */
    public static final HQLAppender SYOZK = new KamokSyozkHQLAppender();

    /** 科目分類CD */
    public static final HQLAppender KAMBUNKN = new KamokKambunknHQLAppender();

    /** 科目分類CD(3桁英数) */
    public static final HQLAppender KAMBUNCD = new KamokKambuncdHQLAppender();

    /** 取得学年・年次 */
    public static final HQLAppender GRADECD = new KamokGradecdHQLAppender();

    /** 登録年次限度額 */
    public static final HQLAppender MAXGRDCD = new KamokMaxgrdcdHQLAppender();

    /** 履修上限額 */
    public static final HQLAppender RSUJYUKN = new KamokRsujyuknHQLAppender();

    /** 修得上限額 */
    public static final HQLAppender SYUJYUKN = new KamokSyujyuknHQLAppender();

    /** 履修限度額 */
    public static final HQLAppender RSULMTKN = new KamokRsulmtknHQLAppender();

    /** 履修再登録限度額 */
    public static final HQLAppender RETRSUKN = new KamokRetrsuknHQLAppender();

    /** rtsrfflg フラグ */
    public static final HQLAppender RTSRFFLG = new KamokRtsrfflgHQLAppender();

    /** RT集計対象科目フラグ */
    public static final HQLAppender RTTSGFLG = new KamokRttsgflgHQLAppender();

    /** 学外履修限度額 */
    public static final HQLAppender GAIRSUKN = new KamokGairsuknHQLAppender();

    /** エンティティ科目マスタ */
    protected static final String ENTITY_KAMOK = "kamok";

    /**
     * インスタンスを作らせない<br>
     */
    private KamokGenericHQLAppender() {
        // none
    }

    /**
     * 全てのHQLAppenderの条件をデフォルトエンティティ名で追加する。 <br>
     * 
     * @param strQuery AND OR結合でのクエリ文字列
     * @param cmdHQL 検索条件オブジェクト
     */
    public static final void andAppend(final StringBuilder strQuery, final Object cmdHQL) {
        // The surrounding HQL has to declare the alias "kamok" for conditions written against it,
        // such as "kamok.gradeCd = :gradeCd", to resolve.
        andAppend(strQuery, cmdHQL, ENTITY_KAMOK);
    }

    /**
     * 全てのHQLAppenderの条件を指定エンティティ名で追加する。 <br>
     * 
     * @param strQuery AND OR結合でのクエリ文字列
     * @param cmdHQL 検索条件オブジェクト
     * @param entity マッピング情報で生成したEntityの名称
     */
    public static final void andAppend(final StringBuilder strQuery, final Object cmdHQL, final String entity) {
        // The list is new on each call, and conditions reach strQuery in the order of the add
        // calls in getAllAppenderList.
        for (HQLAppender appender : getAllAppenderList()) {
            // Each appender's own getQuery decides whether it contributes; for example,
            // KamokKamokucdsMultiHQLAppender returns null for a null or zero-length kamokucds
            // array.
            appender.andAppend(strQuery, cmdHQL, entity);
        }

    }

    /**
     * 追加可能な全てのHQLAppenderリストを取得。 <br>
     * 
     * @return appenderList HQLAppenderリスト
     */
    public static final List<HQLAppender> getAllAppenderList() {
        // Returning a new ArrayList lets a caller change the list it gets without affecting later
        // calls, while the appender objects themselves stay the shared constants.
        List<HQLAppender> appenderList = new ArrayList<HQLAppender>();

        // Every constant declared above is added exactly once. Unlike the crkmr set, this list has
        // RTSRFFLG and RTTSGFLG but no CRCLUMCD or BUNYACD, and a newly declared constant has no
        // effect in andAppend until it is added here.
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
        appenderList.add(RTSRFFLG);
        appenderList.add(RTTSGFLG);
        appenderList.add(GAIRSUKN);

        return appenderList;
    }
}
