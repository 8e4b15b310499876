/*
 * Supplies the from and where parts of the company data download query to
 * AbstractSyusyDownloadDAOImpl, which holds the request returned by getFindRequest. Companies are
 * outer-joined to their establishments. A company with several establishments therefore yields one
 * joined row per establishment, and getCountKey names kigyo.kigyoucd as the column to count. Each
 * where condition is added only when its request value is set, so the clause and the parameters
 * taken from the request stay in step.
 */
package com.belnonex.campus.system.syusy.kigy.kigd.dao.impl;

import com.belnonex.campus.domain.extnd.dao.impl.ExtendGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.syusy.common.dao.impl.AbstractSyusyDownloadDAOImpl;
import com.belnonex.campus.system.syusy.kigy.kigd.bean.KigyKigdRequest;
import com.belnonex.campus.system.syusy.kigy.kigd.dao.KigyKigdDAO;

/**
 * [概　要] 企業データダウンロードDAOの実装クラスです。
 * 
 * [詳　細] 企業・事業所の抽出条件（企業フラグ一括更新 KigyKflbDAOImpl と同じ条件）で企業を抽出し、ダウンロード定義の項目を
 * 返します。使用できる別名は企業の kigyo と、事業所の jigyo（外部結合）です。
 */
public class KigyKigdDAOImpl extends AbstractSyusyDownloadDAOImpl<KigyKigdRequest> implements KigyKigdDAO {

    /**
     * コンストラクタです。
     */
    public KigyKigdDAOImpl() {
        super(KigyKigdRequest.class);
    }

    /**
     * from句を生成します。<br>
     * 企業に事業所を外部結合します。
     * 
     * @param strQuery 発行クエリ
     */
    @Override
    protected void appendFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFromItem(strQuery, "SKigyo", "kigyo");
        // The outer join keeps companies with no establishment. Any establishment filter in where
        // then drops them, because their jigyo columns are null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kigyo.SJigyos", "jigyo");
    }

    /**
     * where句を生成します。<br>
     * 値が指定された企業・事業所の条件だけを加えます。値はリクエストの同名のプロパティから設定されます。
     * 
     * @param strQuery 発行クエリ
     */
    @Override
    protected void appendWhereQuery(StringBuilder strQuery) {
        KigyKigdRequest r = getFindRequest();
        // 企業
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd like :kigyoucdLike", notEmpty(r.getKigyoucd()));
        // getKigyoucds must return a non-null array. An empty array adds no in clause.
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd in (:kigyoucds)", r.getKigyoucds().length > 0);
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd >= :kigyoucdFrom", notEmpty(r.getKigyoucdFrom()));
        HQLUtil.andAppend(strQuery, "kigyo.kigyoucd <= :kigyoucdTo", notEmpty(r.getKigyoucdTo()));
        HQLUtil.andAppend(strQuery, "(kigyo.kignamC like :kignam or kigyo.kignamK like :kignam"
                + " or kigyo.kignamE like :kignam)", notEmpty(r.getKignam()));
        HQLUtil.andAppend(strQuery, "kigyo.kigadrcd = :kigadrcd", notEmpty(r.getKigadrcd()));
        HQLUtil.andAppend(strQuery, "kigyo.gyosycd1 >= :gyosycd1F", notEmpty(r.getGyosycd1F()));
        HQLUtil.andAppend(strQuery, "kigyo.gyosycd1 <= :gyosycd1T", notEmpty(r.getGyosycd1T()));
        HQLUtil.andAppend(strQuery, "kigyo.jyojyocd = :jyojyocd", notEmpty(r.getJyojyocd()));
        // Numeric bounds are tested for null only, while string filters also skip empty strings.
        HQLUtil.andAppend(strQuery, "kigyo.sihonkin >= :sihonkinLower", r.getSihonkinLower() != null);
        HQLUtil.andAppend(strQuery, "kigyo.sihonkin <= :sihonkinUpper", r.getSihonkinUpper() != null);
        HQLUtil.andAppend(strQuery, "kigyo.jyugyoin >= :jyugyoinLower", r.getJyugyoinLower() != null);
        HQLUtil.andAppend(strQuery, "kigyo.jyugyoin <= :jyugyoinUpper", r.getJyugyoinUpper() != null);
        HQLUtil.andAppend(strQuery, "kigyo.uriage >= :uriageLower", r.getUriageLower() != null);
        HQLUtil.andAppend(strQuery, "kigyo.uriage <= :uriageUpper", r.getUriageUpper() != null);
        HQLUtil.andAppend(strQuery, "kigyo.kyjnaflg = :kyjnaflg", notEmpty(r.getKyjnaflg()));
        HQLUtil.andAppend(strQuery, "kigyo.siyoaflg = :siyoaflg", notEmpty(r.getSiyoaflg()));
        HQLUtil.andAppend(strQuery, "kigyo.intnaflg = :intnaflg", notEmpty(r.getIntnaflg()));
        HQLUtil.andAppend(strQuery, "kigyo.youtyflg = :youtyflg", notEmpty(r.getYoutyflg()));
        // 事業所
        HQLUtil.andAppend(strQuery, "jigyo.jigadrcd = :jigadrcd", notEmpty(r.getJigadrcd()));
        HQLUtil.andAppend(strQuery, "jigyo.atenaflg = :atenaflg", notEmpty(r.getAtenaflg()));
        HQLUtil.andAppend(strQuery, "jigyo.kyuprflg = :kyuprflg", notEmpty(r.getKyuprflg()));
        // 拡張項目
        ExtendGenericHQLAppender.andAppend(strQuery, r, "kigyo");
    }

    /**
     * countキーを取得します。<br>
     * 
     * @return countキー
     */
    @Override
    protected String getCountKey() {
        // Counting is done on the company code.
        return "kigyo.kigyoucd";
    }

    private static boolean notEmpty(String value) {
        return StringUtil.notEmpty(value);
    }
}
