/*
 * Builds the student download query through hooks of the generic download DAO. appendFromQuery
 * joins students to their affiliation, person, curriculum, groups and current address.
 * appendWhereQuery hands the conditions to GakseGenericHQLAppender, and setProperties binds the
 * flag and student-number parameters. The counting field is true only while createCountQuery runs,
 * so appendOrderbyQuery can tell the count query apart.
 */
package com.belnonex.campus.system.gakse.gkse.gksd.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.frameworkx.download.dao.impl.GenericHibernateDownloadDAOImpl;
import com.belnonex.campus.system.gakse.gkse.gksd.bean.GkseGksdRequest;
import com.belnonex.campus.system.gakse.gkse.gksd.dao.GkseGksdDAO;

import org.hibernate.Query;

/**
 * [概　要] 学生データDL処理DAOの実装クラスです。
 * 
 * [詳　細] 学生検索と同じ結合・条件で学生を抽出し、ダウンロード定義の項目を返します。
 * 使用できる別名は gakse, syozk, kojin, crclm, gkgkg, gkgrp と、現住所の jyusy です。
 * 
 */
public class GkseGksdDAOImpl extends GenericHibernateDownloadDAOImpl<GkseGksdRequest> implements GkseGksdDAO {

    /** 件数取得クエリの作成中かどうか */
    private boolean counting;

    /**
     * コンストラクタです。
     */
    public GkseGksdDAOImpl() {
        super(GkseGksdRequest.class);
    }

    /**
     * from句を生成します。<br>
     * 学生・所属・個人に、カリキュラム・学生グループと現住所（住所種別が現住所コードで現住所フラグの立ったもの）を外部結合します。
     * 
     * @param strQuery 発行クエリ
     */
    @Override
    protected void appendFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kojin.jyusies", "jyusy");
        // The conditions sit in the with clause of the outer join, not in where, so a student with
        // no current address still appears with a null jyusy.
        HQLUtil.append(strQuery, "with jyusy.comp_id.jyusyucd = :genJyusyCode and jyusy.ssjyuflg = :ssjyuflg");
    }

    /**
     * where句を生成します。<br>
     * 条件の組み立てはGakseGenericHQLAppenderに委譲します。
     * 
     * @param strQuery 発行クエリ
     */
    @Override
    protected void appendWhereQuery(StringBuilder strQuery) {
        GakseGenericHQLAppender.andAppend(strQuery, getFindRequest());
    }

    /**
     * orderby句を生成します。<br>
     * 並び順はダウンロード定義（自動ソート）に従います。件数取得と自動ソートなしの検索では order by を付けません。
     * 
     * @param strQuery 発行クエリ
     */
    @Override
    protected void appendOrderbyQuery(StringBuilder strQuery) {
        if (counting || !getDownloadRequest().isAutoSort()) {
            // Truncates the query at the last "order by", dropping that clause and everything
            // after it. This requires the text to contain "order by" at this point.
            strQuery.setLength(strQuery.lastIndexOf("order by"));
        }
    }

    /**
     * 検索件数取得用のクエリを生成します。<br>
     * 
     * @return 検索件数取得用の{@link Query}
     */
    @Override
    protected Query createCountQuery() {
        counting = true;
        try {
            return super.createCountQuery();
        } finally {
            // The finally block resets the flag even when building the count query throws, so
            // later list queries keep their order by.
            counting = false;
        }
    }

    /**
     * countキーを取得します。<br>
     * 
     * @return countキー
     */
    @Override
    protected String getCountKey() {
        return "gakse.gakseId";
    }

    /**
     * データ取得権限による学籍番号の絞込みパラメータを設定します。
     * 
     * @param query プロパティを設定するQuery
     */
    @Override
    protected void setProperties(Query query) {
        // With this value, the with clause joins only addresses whose flag equals TAISYOU_YES.
        query.setString("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
        GakseGenericHQLAppender.setPropertyGakseknos(query, getFindRequest());
    }
}
