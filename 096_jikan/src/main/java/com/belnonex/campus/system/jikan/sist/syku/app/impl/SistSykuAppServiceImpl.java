/*
 * Serves the reservation approval screen. The search runs in two steps: it first collects the IDs
 * of matching reservations, limited to facilities the user may approve, trims that list to
 * maxResults, and then reloads those IDs as one summary per reservation. The detail view adds an
 * approver name for each detail, looked up from the user who last updated it.
 * getLoginUserKanoSisetucds returns the logged-in user's facility codes for the given permission
 * kubun through the facility permission DAO.
 */
package com.belnonex.campus.system.jikan.sist.syku.app.impl;

import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.bean.SisetKengenRequest;
import com.belnonex.campus.domain.jikan.dao.SisetKengenDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.jikan.sist.syku.app.SistSykuAppService;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuFindRequest;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuFindResponse;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuSelectResponse;
import com.belnonex.campus.system.jikan.sist.syku.dao.SistSykuDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 施設予約承認画面のアプリケーションサービスの実装です。
 */
public class SistSykuAppServiceImpl implements SistSykuAppService {

    /** 施設予約承認DAO */
    private SistSykuDAO sistSykuDAO;

    /** 施設権限DAO */
    private SisetKengenDAO sisetKengenDAO;

    /**
     * 検索処理を行います。承認権限のある施設(kengenSisetucds)の予約だけを対象にします。
     * @param request 検索条件
     * @return 検索結果
     */
    @Override
    public List<SistSykuFindResponse> findResultList(final SistSykuFindRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        List<String> sstyykids = this.getSistSykuDAO().findResultSstyykidList(request);
        // When no IDs match, a new empty list is returned at once and the second query is not run.
        if (sstyykids.isEmpty()) {
            return new ArrayList<SistSykuFindResponse>();
        }
        // The limit counts distinct reservations, not detail rows. For example, maxResults 50 with
        // 120 IDs keeps the first 50 in the order the ID search returned them.
        if (request.getMaxResults() != null && sstyykids.size() > request.getMaxResults().intValue()) {
            sstyykids = sstyykids.subList(0, request.getMaxResults().intValue());
        }
        // A fresh request carrying only the IDs is used, so the original filters are not applied a
        // second time. The subList is copied into a new ArrayList so the request does not hold a
        // view of the longer list.
        final SistSykuFindRequest byId = new SistSykuFindRequest();
        byId.setSstyykidList(new ArrayList<String>(sstyykids));
        return this.getSistSykuDAO().findResultList(byId);
    }

    /**
     * 予約明細を取得し、明細の更新者を承認者名にします。
     * @param request 検索条件(sstyykid)
     * @return 予約明細リスト
     */
    @Override
    public List<SistSykuSelectResponse> findYoyakuJohoList(final KStyykviw request) throws IllegalArgumentException {
        final List<SistSykuSelectResponse> list = this.getSistSykuDAO().findYoyakuJohoList(request);
        for (final SistSykuSelectResponse response : list) {
            // When the updater ID is blank, syoninNm stays unset. Otherwise one name query runs
            // per detail, keyed by the kikan system kubun and the updater ID.
            final String updatuid = response.getkStyymviw().getUpdatuid();
            if (StringUtil.notEmpty(updatuid)) {
                response.setSyoninNm(this.getSistSykuDAO().findSyoninNm(
                        new PaswdPK(KubunCommon.SYSTEMSYU_KIKAN.getValue(), updatuid)));
            }
        }
        return list;
    }

    /**
     * ログインユーザが、指定の施設権限区分(画面からは承認)を持つ施設コードを取得します。
     * @param sisetucds 施設権限区分(画面が渡す値)
     * @return ログインユーザの管理可能な施設コード
     */
    @Override
    public String[] getLoginUserKanoSisetucds(final String[] sisetucds) throws IllegalArgumentException {
        Assert.notNull(sisetucds, "sisetucds\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        final SisetKengenRequest request = new SisetKengenRequest();
        // UserManager.get() is cast to KikanUser, so this needs a logged-in user of that type; any
        // other type throws ClassCastException.
        request.setTaisyId(((KikanUser) UserManager.get()).getTaisyId());
        request.setRyusyakn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
        request.setSstkgnkns(sisetucds);
        // The lookup asks for rows with user kind RIYOUSYAKIND_KYOSYOKIN and the flag set to
        // FLAG_ON, for the given permission kubun values.
        request.setSstkgflg(KubunCommon.FLAG_ON.getValue());
        final List<String> list = this.getSisetKengenDAO().findKengenSisetucdList(request);
        // When the user has no matching facilities, an empty array is returned.
        return list.toArray(new String[list.size()]);
    }

    /**
     * 施設予約承認DAOを取得します。
     * @return 施設予約承認DAO
     */
    public SistSykuDAO getSistSykuDAO() {
        return this.sistSykuDAO;
    }

    /**
     * 施設予約承認DAOを設定します。
     * @param sistSykuDAO 施設予約承認DAO
     */
    @DAO
    public void setSistSykuDAO(final SistSykuDAO sistSykuDAO) {
        this.sistSykuDAO = sistSykuDAO;
    }

    /**
     * 施設権限DAOを取得します。
     * @return 施設権限DAO
     */
    public SisetKengenDAO getSisetKengenDAO() {
        return this.sisetKengenDAO;
    }

    /**
     * 施設権限DAOを設定します。
     * @param sisetKengenDAO 施設権限DAO
     */
    @DAO
    public void setSisetKengenDAO(final SisetKengenDAO sisetKengenDAO) {
        this.sisetKengenDAO = sisetKengenDAO;
    }
}
