/*
 * Builds the HQL used to download application records. The query starts from application rows,
 * inner-joined to their entrance system and entrance category, then left outer joins the
 * applicant, person, one address row, university, prep school and partner, so applicants without
 * those rows still appear. The overrides supply the from, where and order-by parts, the extra
 * parameter binding and the count column. Search conditions come from getFindRequest, and each one
 * is added only when the matching request field is filled.
 */
package com.belnonex.campus.system.nyusi.nyky.nyjd.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.extnd.dao.impl.ExtendGenericHQLAppender;
import com.belnonex.campus.domain.kojin.common.dao.impl.KojinShimeiMultiHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.download.dao.impl.GenericHibernateDownloadDAOImpl;
import com.belnonex.campus.system.nyusi.nyky.nyjd.bean.NykyNyjdRequest;
import com.belnonex.campus.system.nyusi.nyky.nyjd.dao.NykyNyjdDAO;

import org.hibernate.Query;

/**
 * 入試データダウンロードDAOの実装クラスです。
 * <p>
 * 出願情報を入試系統・入試区分と結合し、志願者高校・個人・現住所(住所種別が現住所コードのもの)・大学・予備校・提携先を
 * 外部結合して、ダウンロード定義の項目を返します。
 * 使用できる別名は sgnjy, nykei, nysed, sgnkh, kojin, jyusy, daigk, yobik, teike です。
 */
public class NykyNyjdDAOImpl extends GenericHibernateDownloadDAOImpl<NykyNyjdRequest> implements NykyNyjdDAO {

    /**
     * コンストラクタです。
     */
    public NykyNyjdDAOImpl() {
        super(NykyNyjdRequest.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendFromQuery(StringBuilder strQuery) {
        // The two inner joins drop any application whose entrance system or entrance category row
        // is missing. The later outer joins keep the application row even when the joined row is
        // absent.
        HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
        HQLUtil.appendFromItemInnerJoin(strQuery, "sgnjy.NNykei", "nykei");
        HQLUtil.appendFromItemInnerJoin(strQuery, "nykei.NNysed", "nysed");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnjy.NSgnkh", "sgnkh");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnkh.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kojin.jyusies", "jyusy");
        // The with clause has to follow the jyusy join directly. That way it narrows which address
        // rows are joined instead of filtering the result. Put in the where clause, it would drop
        // every applicant who has no matching address row.
        HQLUtil.append(strQuery, "with jyusy.comp_id.jyusyucd = :genJyusyCode and jyusy.ssjyuflg = :ssjyuflg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnkh.daigk", "daigk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnkh.NYobik", "yobik");
        HQLUtil.appendFromItemOuterJoin(strQuery, "sgnkh.teike", "teike");
    }

    /**
     * {@inheritDoc}
     * <p>
     * 条件は出願情報の検索条件(受験番号・願書番号・氏名・入試系統・試験区分・入試科目・詳細)と、
     * 性別・出身高校・大学・提携先・予備校のコードです。
     */
    @Override
    protected void appendWhereQuery(StringBuilder strQuery) {
        // Every condition below is appended only when its request value is present. A request with
        // nothing filled therefore leaves just the validity restriction on sgnjy.
        NykyNyjdRequest request = getFindRequest();
        // Restricts the application rows to those whose validity flag is the valid value. The same
        // restriction is used in the count queries of the statistics DAO.
        HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), new String[]{"sgnjy"});
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno like :jyukennoLike", StringUtil.notEmpty(request.getJyukenno()));
        // The list conditions are tested by array length, so an empty array adds nothing. This
        // test assumes the getter returns an array rather than null, unlike the university,
        // partner and prep-school lists below, which are checked for null first.
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno in (:jyukennos)", request.getJyukennos().length > 0);
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno >= :jyukennoFrom", StringUtil.notEmpty(request.getJyukennoFrom()));
        HQLUtil.andAppend(strQuery, "sgnjy.jyukenno <= :jyukennoTo", StringUtil.notEmpty(request.getJyukennoTo()));
        HQLUtil.andAppend(strQuery, "sgnjy.gansyono like :gansyonoLike", StringUtil.notEmpty(request.getGansyono()));
        HQLUtil.andAppend(strQuery, "sgnjy.gansyono in (:gansyonos)", request.getGansyonos().length > 0);
        HQLUtil.andAppend(strQuery, "sgnjy.gansyono >= :gansyonoFrom", StringUtil.notEmpty(request.getGansyonoFrom()));
        HQLUtil.andAppend(strQuery, "sgnjy.gansyono <= :gansyonoTo", StringUtil.notEmpty(request.getGansyonoTo()));
        // Adds the name search conditions against the sgnkh alias.
        new KojinShimeiMultiHQLAppender().andAppend(strQuery, request, "sgnkh");
        HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen", request.getNyusinen() != null);
        HQLUtil.andAppend(strQuery, "sgnjy.nyusedcd in (:nyusedcds)", request.getNyusedcds().length > 0);
        HQLUtil.andAppend(strQuery, "sgnjy.nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        HQLUtil.andAppend(strQuery, "sgnjy.nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
        // The subject conditions match an application when at least one NSenkm row for its siganId
        // has the given exam type or subject code. An applicant with several subjects is therefore
        // still returned only once.
        HQLUtil.andAppend(strQuery, "sgnjy.siganId in (select senkm.comp_id.siganId from NSenkm senkm"
                + " where senkm.comp_id.sikenkn = :sikenkn)", StringUtil.notEmpty(request.getSikenkn()));
        HQLUtil.andAppend(strQuery, "sgnjy.siganId in (select senkm.comp_id.siganId from NSenkm senkm"
                + " where senkm.comp_id.nyukamcd = :nyukamcd)", StringUtil.notEmpty(request.getNyukamcd()));
        HQLUtil.andAppend(strQuery, "sgnjy.kaijyocd = :kaijyocd", StringUtil.notEmpty(request.getKaijyocd()));
        HQLUtil.andAppend(strQuery, "sgnjy.jyokyokn in (:jyokyokns)", request.getJyokyokns().length > 0);
        HQLUtil.andAppend(strQuery, "sgnjy.hanteicd = :hanteicd", StringUtil.notEmpty(request.getHanteicd()));
        HQLUtil.andAppend(strQuery, "sgnjy.tetuzkcd = :tetuzkcd", StringUtil.notEmpty(request.getTetuzkcd()));
        // This condition sits on an outer-joined alias, so rows whose kojin is absent compare as
        // null and drop out once a sex filter is given. The same applies to the sgnkh, daigk and
        // yobik conditions below.
        HQLUtil.andAppend(strQuery, "kojin.seibetkn in (:seibetkns)", request.getSeibetkns().length > 0);
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd like :koukoucdLike", StringUtil.notEmpty(request.getKoukoucd()));
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd in (:koukoucds)", request.getKoukoucds().length > 0);
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd >= :koukoucdFrom", StringUtil.notEmpty(request.getKoukoucdFrom()));
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd <= :koukoucdTo", StringUtil.notEmpty(request.getKoukoucdTo()));
        HQLUtil.andAppend(strQuery, "daigk.daigkCd like :daigkCdLike", StringUtil.notEmpty(request.getDaigkCd()));
        HQLUtil.andAppend(strQuery, "daigk.daigkCd in (:daigkCds)", request.getDaigkCds() != null && request.getDaigkCds().length > 0);
        HQLUtil.andAppend(strQuery, "daigk.daigkCd >= :daigkCdFrom", StringUtil.notEmpty(request.getDaigkCdFrom()));
        HQLUtil.andAppend(strQuery, "daigk.daigkCd <= :daigkCdTo", StringUtil.notEmpty(request.getDaigkCdTo()));
        HQLUtil.andAppend(strQuery, "sgnkh.teikeicd like :teikeicdLike", StringUtil.notEmpty(request.getTeikeicd()));
        HQLUtil.andAppend(strQuery, "sgnkh.teikeicd in (:teikeicds)", request.getTeikeicds() != null && request.getTeikeicds().length > 0);
        HQLUtil.andAppend(strQuery, "sgnkh.teikeicd >= :teikecdFrom", StringUtil.notEmpty(request.getTeikecdFrom()));
        HQLUtil.andAppend(strQuery, "sgnkh.teikeicd <= :teikecdTo", StringUtil.notEmpty(request.getTeikecdTo()));
        HQLUtil.andAppend(strQuery, "yobik.yobikocd like :yobikocdLike", StringUtil.notEmpty(request.getYobikocd()));
        HQLUtil.andAppend(strQuery, "yobik.yobikocd in (:yobikocds)", request.getYobikocds() != null && request.getYobikocds().length > 0);
        HQLUtil.andAppend(strQuery, "yobik.yobikocd >= :yobikocdFrom", StringUtil.notEmpty(request.getYobikocdFrom()));
        HQLUtil.andAppend(strQuery, "yobik.yobikocd <= :yobikocdTo", StringUtil.notEmpty(request.getYobikocdTo()));
        ExtendGenericHQLAppender.andAppend(strQuery, request, "sgnjy");
        // 高校の拡張検索(koukoextendN)は出身高校の拡張項目の条件
        StringBuilder kouko = new StringBuilder("select kouko.koukoucd from Kouko kouko where kouko.koukoucd is not null");
        // The length is recorded before appending. Growth afterwards is the only sign that any
        // high-school extension condition was added.
        int length = kouko.length();
        ExtendGenericHQLAppender.andAppend(kouko, request, "kouko", true);
        // The in-subquery is added only when the appender grew the string. For example, with no
        // koukoextend conditions the length stays the same and no high-school restriction appears.
        HQLUtil.andAppend(strQuery, "sgnkh.koukoucd in (" + kouko + ")", kouko.length() > length);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 並び順はダウンロード定義(自動ソート)に従います。自動ソートなしと件数取得では order by を付けません。
     */
    @Override
    protected void appendOrderbyQuery(StringBuilder strQuery) {
        // The order-by clause is removed when auto sort is off, or when the query has no "new map"
        // select, as in the count query. The query built so far must already contain "order by".
        // Otherwise lastIndexOf returns -1 and setLength throws StringIndexOutOfBoundsException.
        if (!getDownloadRequest().isAutoSort() || strQuery.indexOf("new map") < 0) {
            strQuery.setLength(strQuery.lastIndexOf("order by"));
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * 住所は現住所フラグの立った行です。
     */
    @Override
    protected void setProperties(Query query) {
        // Binds the flag used in the address join's with clause. Only ssjyuflg is set here.
        query.setString("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getCountKey() {
        // The application id is the column counted, so each application counts once even when
        // joins would repeat it.
        return "sgnjy.siganId";
    }
}
