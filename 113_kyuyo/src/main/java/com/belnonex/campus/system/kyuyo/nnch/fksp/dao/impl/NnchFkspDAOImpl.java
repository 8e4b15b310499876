/*
 * Serves the print of the dependents-deduction declaration by reusing the search queries inherited
 * from the output DAO and rewrapping each result in this feature's own response beans. Each public
 * finder calls one inherited query and passes its result, or each element of it, through copy,
 * which fills a fresh print-side bean from the same-named properties. A null result from the
 * inherited query stays null instead of becoming an empty bean. The count runs the inherited staff
 * query and counts the loaded rows in memory.
 */
package com.belnonex.campus.system.kyuyo.nnch.fksp.dao.impl;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kyuyo.nnch.fkop.bean.NnchFkopJKzksyResponse;
import com.belnonex.campus.system.kyuyo.nnch.fkop.bean.NnchFkopResponse;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.NnchFkopDAOImpl;
import com.belnonex.campus.system.kyuyo.nnch.fksp.bean.NnchFkspJKzksyResponse;
import com.belnonex.campus.system.kyuyo.nnch.fksp.bean.NnchFkspJyusyResponse;
import com.belnonex.campus.system.kyuyo.nnch.fksp.bean.NnchFkspRequest;
import com.belnonex.campus.system.kyuyo.nnch.fksp.bean.NnchFkspResponse;
import com.belnonex.campus.system.kyuyo.nnch.fksp.dao.NnchFkspDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 扶養控除申告書の印刷のDAO実装です。<br>
 * 検索は扶養控除申告書出力（{@link NnchFkopDAOImpl}）と同じです。結果は同じ項目を持つこの機能の応答に写して返します。
 */
public class NnchFkspDAOImpl extends NnchFkopDAOImpl implements NnchFkspDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public int countNnchFkspList(final NnchFkspRequest nnchFkspRequest) throws IllegalArgumentException {
        // Executes the whole query and counts the loaded rows instead of issuing a count query, so
        // the cost grows with the number of matching staff.
        return createKojnSykuQuery(nnchFkspRequest).list().size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NnchFkspResponse> findNnchFkspList(final NnchFkspRequest request) throws IllegalArgumentException {
        List<NnchFkspResponse> list = new ArrayList<NnchFkspResponse>();
        // Keeps the order that findList returns and creates one new print-side response per
        // result.
        for (NnchFkopResponse response : findList(request)) {
            list.add(copy(new NnchFkspResponse(), response));
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 基準日（対象年の1月1日）に有効な住所のうち、住所種別・住所番号の若いものです。
     */
    @Override
    public NnchFkspJyusyResponse findNnchFkspJyusy(final Integer kojinId, final NnchFkspRequest request)
            throws IllegalArgumentException {
        // The reference date is derived from the request before the inherited address lookup runs;
        // when no address is found, copy returns null.
        return copy(new NnchFkspJyusyResponse(), findJyusyResponse(kojinId, getKijunDy(request)));
    }

    /**
     * {@inheritDoc}<br>
     * 指定日に扶養期間内の家族（家族番号ごとに指定日以前の最新の履歴）に、指定日時点の家族情報を添えて家族番号順に返します。
     */
    @Override
    public List<NnchFkspJKzksyResponse> findNnchFkspJKzksyList(final Integer kojinId, final Date currentDate,
            final NnchFkspRequest request) throws IllegalArgumentException {
        List<NnchFkspJKzksyResponse> list = new ArrayList<NnchFkspJKzksyResponse>();
        // The request argument is not forwarded here; the inherited lookup receives null as its
        // third argument.
        for (NnchFkopJKzksyResponse response : findNnchFkopJKzksyList(kojinId, currentDate, null)) {
            list.add(copy(new NnchFkspJKzksyResponse(), response));
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 指定日時点の家族情報（配偶者の氏名・生年月日・控除区分等）です。家族情報がなければ null です。
     */
    @Override
    public NnchFkspJKzksyResponse findNnchFkspHaigu(final Integer kojinId, final Date currentDate,
            final NnchFkspRequest request) throws IllegalArgumentException {
        // When there is no family record for the date, this returns null rather than an empty
        // bean, so callers must check for null.
        return copy(new NnchFkspJKzksyResponse(), findNnchFkopHaigu(kojinId, currentDate, null));
    }

    /**
     * 対象年の1月1日を返します（対象年がなければ有効基準日）。
     *
     * @param request 印刷条件
     * @return 基準日
     */
    public static Date getKijunDy(final NnchFkspRequest request) {
        // Delegates to the inherited two-argument overload with the target year and the fallback
        // reference date; a null request throws NullPointerException here.
        return getKijunDy(request.getTaisyonen(), request.getYukoKijundy());
    }

    /**
     * 扶養控除申告書出力の応答の項目を、同じ名前の項目に写します。
     *
     * @param destination 写し先
     * @param source 写し元
     * @return 写し先（写し元が null なら null）
     */
    private static <T> T copy(final T destination, final Object source) {
        // Returning null lets callers tell "not found" from an empty bean; the unused destination
        // instance is simply dropped.
        if (source == null) {
            return null;
        }
        PropertyUtil.copyProperty(destination, source);
        return destination;
    }
}
