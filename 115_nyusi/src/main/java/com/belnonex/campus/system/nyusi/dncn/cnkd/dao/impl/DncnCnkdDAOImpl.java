/*
 * Fills in the from, where and order-by parts of a query whose outline the generic download DAO
 * builds. Each override edits the shared StringBuilder in place. The counting flag is true only
 * while createCountQuery runs, which tells appendOrderbyQuery which query it is editing. Because
 * the flag is an instance field, every caller of this instance shares it.
 */
package com.belnonex.campus.system.nyusi.dncn.cnkd.dao.impl;

import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.download.dao.impl.GenericHibernateDownloadDAOImpl;
import com.belnonex.campus.system.nyusi.dncn.cnkd.dao.DncnCnkdDAO;

import org.hibernate.Query;

/**
 * 入試センター科目ダウンロードDAOの実装クラスです。
 * 入試学系の条件でセンター入試を抽出し、ダウンロード定義の項目を返します。
 * 使用できる別名はセンター入試 cesst と、そのセンター入試科目 ceskm（外部結合）です。
 */
public class DncnCnkdDAOImpl extends GenericHibernateDownloadDAOImpl<FindNykeiInfoRequest> implements DncnCnkdDAO {

    /** 件数取得クエリの作成中かどうか */
    private boolean counting;

    /**
     * コンストラクタです。
     */
    public DncnCnkdDAOImpl() {
        super(FindNykeiInfoRequest.class);
    }

    /**
     * from句を生成します。<br>
     * センター入試に、センター入試科目を外部結合します。
     *
     * @param strQuery 発行クエリ
     */
    @Override
    protected void appendFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFromItem(strQuery, "NCesst", "cesst");
        HQLUtil.appendFromItemOuterJoin(strQuery, "cesst.NCeskms", "ceskm");
    }

    /**
     * where句を生成します。<br>
     * 入試年度、入試制度、入試学部、入試学科のうち指定されたもので絞り込みます。
     *
     * @param strQuery 発行クエリ
     */
    @Override
    protected void appendWhereQuery(StringBuilder strQuery) {
        FindNykeiInfoRequest request = getFindRequest();
        // Each condition is added only when its value is set. The nyusedcds array is read for its
        // length, so the request must supply a non-null array.
        HQLUtil.andAppend(strQuery, "cesst.id.nyusinen = :nyusinen", request.getNyusinen() != null);
        HQLUtil.andAppend(strQuery, "cesst.id.nyusedcd in (:nyusedcds)", request.getNyusedcds().length > 0);
        HQLUtil.andAppend(strQuery, "cesst.id.nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "cesst.id.nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
        // When no condition was added, the clause ends in a bare where. Cutting the builder at the
        // last where removes it. Example: a request with no year, systems, faculty or department
        // set turns "from ... where" into "from ...".
        if (strQuery.toString().trim().endsWith("where")) {
            strQuery.setLength(strQuery.lastIndexOf("where"));
        }
    }

    /**
     * orderby句を生成します。<br>
     * 並び順はダウンロード定義（自動ソート）に従います。件数取得と自動ソートなしの検索では order by を付けません。
     *
     * @param strQuery 発行クエリ
     */
    @Override
    protected void appendOrderbyQuery(StringBuilder strQuery) {
        // Cutting at the last order by drops that clause and everything after it. The clause is
        // kept only for a normal search with auto sort on.
        if (counting || !getDownloadRequest().isAutoSort()) {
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
        // The flag is reset in finally, so a failure while building the count query does not leave
        // later searches without their order by.
        counting = true;
        try {
            return super.createCountQuery();
        } finally {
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
        return null;
    }
}
