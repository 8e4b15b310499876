/*
 * Supplies the from clause, where clause, count key and fixed parameters to the shared download
 * DAO base, which assembles and runs the query. Students of graduated status are joined to their
 * graduate record by personal ID, with curriculum, groups and workplaces outer-joined. Optional
 * filters on sex, graduation year, status and workplace are added only when the request holds a
 * value.
 */
package com.belnonex.campus.system.syusy.sotg.sotd.dao.impl;

import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.syusy.common.dao.impl.AbstractSyusyDownloadDAOImpl;
import com.belnonex.campus.system.syusy.sotg.sotd.bean.FindSotgSotdRequest;
import com.belnonex.campus.system.syusy.sotg.sotd.dao.SotgSotdDAO;

import org.hibernate.Query;

/**
 * [概　要] 卒業生データDL処理DAOの実装クラスです。
 * 
 * [詳　細] 卒業生登録の一覧（ObogDAO#findObogList）と同じ結合・条件で卒業生を抽出し、ダウンロード定義の項目を返します。
 * 使用できる別名は gakse, syozk, kojin, crclm, gkgkg, gkgrp と、卒業生の obog、勤務先の sinrses です。
 */
public class SotgSotdDAOImpl extends AbstractSyusyDownloadDAOImpl<FindSotgSotdRequest> implements SotgSotdDAO {

    /**
     * コンストラクタです。
     */
    public SotgSotdDAOImpl() {
        // Passes the request type to the base class, which provides it through getFindRequest.
        super(FindSotgSotdRequest.class);
    }

    /**
     * from句を生成します。<br>
     * 学生・所属・個人と卒業生に、カリキュラム・学生グループと勤務先を外部結合します。
     * 
     * @param strQuery 発行クエリ
     */
    @Override
    protected void appendFromQuery(StringBuilder strQuery) {
        // Gakse and Obog are two roots; the where clause links them by personal ID.
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
        HQLUtil.appendFromItem(strQuery, "Obog", "obog");
        // An outer join keeps graduates without workplace rows unless a workplace filter is set.
        HQLUtil.appendFromItemOuterJoin(strQuery, "obog.sinrses", "sinrses");
    }

    /**
     * where句を生成します。<br>
     * 在籍区分が卒業の学生で、学生の条件はGakseGenericHQLAppenderに委譲します。
     * 
     * @param strQuery 発行クエリ
     */
    @Override
    protected void appendWhereQuery(StringBuilder strQuery) {
        // The request is read once so all conditions below test the same values.
        FindSotgSotdRequest request = getFindRequest();
        HQLUtil.andAppend(strQuery, "kojin.kojinId = obog.kojinId");
        HQLUtil.andAppend(strQuery, "gakse.zaisekkn = :zaisekknSotsugyo");
        GakseGenericHQLAppender.andAppend(strQuery, request);
        // getSeibetkns must not be null, since its length decides whether the sex filter is added.
        HQLUtil.andAppend(strQuery, "kojin.seibetkn in (:seibetkns)", request.getSeibetkns().length > 0);

        HQLUtil.andAppend(strQuery, "obog.sotgynen >= :sotgynenF", request.getSotgynenF() != null);
        HQLUtil.andAppend(strQuery, "obog.sotgynen <= :sotgynenT", request.getSotgynenT() != null);
        HQLUtil.andAppend(strQuery, "obog.jyotaicd = :jyotaicd", StringUtil.notEmpty(request.getJyotaicd()));

        // One parameter is matched against four workplace name columns, with no wildcard added
        // here.
        HQLUtil.andAppend(strQuery, "(sinrses.kignam like :kinmunam or sinrses.kanyknam like :kinmunam"
                + " or sinrses.sgsnam like :kinmunam or sinrses.sinronam like :kinmunam)",
                StringUtil.notEmpty(request.getKinmunam()));
        HQLUtil.andAppend(strQuery, "sinrses.kinadrcd = :kinadrcd", StringUtil.notEmpty(request.getKinadrcd()));
        HQLUtil.andAppend(strQuery, "sinrses.gyosycd1 = :gyosycd1", StringUtil.notEmpty(request.getGyosycd1()));
        HQLUtil.andAppend(strQuery, "sinrses.syoksycd = :syoksycd", StringUtil.notEmpty(request.getSyoksycd()));
        HQLUtil.andAppend(strQuery, "sinrses.zaisyacd = :zaisyacd", StringUtil.notEmpty(request.getZaisyacd()));
        HQLUtil.andAppend(strQuery, "sinrses.searchkn = :searchkn", StringUtil.notEmpty(request.getSearchkn()));
        HQLUtil.andAppend(strQuery, "sinrses.houmnflg = :houmnflg", StringUtil.notEmpty(request.getHoumnflg()));
    }

    /**
     * countキーを取得します。<br>
     * 
     * @return countキー
     */
    @Override
    protected String getCountKey() {
        // The base class counts distinct rows by this student ID expression.
        return "gakse.gakseId";
    }

    /**
     * 在籍区分（卒業）と、データ取得権限による学籍番号の絞込みパラメータを設定します。
     * 
     * @param query プロパティを設定するQuery
     */
    @Override
    protected void setProperties(Query query) {
        // Only the fixed status and the permission-based student number list are bound here.
        query.setString("zaisekknSotsugyo", KubunGakse.ZAISEKIJYO_SOTGYO.getValue());
        GakseGenericHQLAppender.setPropertyGakseknos(query, getFindRequest());
    }
}
