/*
 * Serves the Tyusn status list and its actions. getTyusnDisplayBeanList loads the Kougi data from
 * RisyTyuuDAO and counts each kougi's Tyusn rows by bosyukn into applicant and winner totals.
 * executeTyusen and cancelTyusn reload the Tyusn rows for each display bean's kougicd through
 * findKougiTyusnList, using the request's year, term and kaikoKn. Each bean gets its own
 * updateEntities call. checkRisyu returns the kougicd values whose Tyusn rows already have
 * matching Risyu rows.
 */
package com.belnonex.campus.system.kyomu.risy.tyuu.app.impl;

import com.belnonex.campus.domain.Tyusn;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.risyu.bean.FindTyusnListRequest;
import com.belnonex.campus.domain.risyu.dao.TyusnDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tyuu.app.RisyTyuuAppService;
import com.belnonex.campus.system.kyomu.risy.tyuu.bean.RisyTyuuDisplayBean;
import com.belnonex.campus.system.kyomu.risy.tyuu.bean.RisyTyuuResponse;
import com.belnonex.campus.system.kyomu.risy.tyuu.dao.RisyTyuuDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 抽選状態一覧(抽選実行・抽選取消)のアプリケーションサービス実装です。<br>
 * 表示定員は開講区分が他学部なら他定員、それ以外は定員です。抽選は、募集区分の未処理の希望者から
 * 表示定員の残り(両募集の当選者を除く)だけを無作為に当選とし、残りを落選とします。
 */
public class RisyTyuuAppServiceImpl implements RisyTyuuAppService {

    /** 抽選状態一覧DAO */
    private RisyTyuuDAO risyTyuuDAO;

    /** 抽選のDAO */
    private TyusnDAO tyusnDAO;

    /**
     * @see RisyTyuuAppService#findKougicdList(RisyTyusnRequest)
     */
    public List<String> findKougicdList(RisyTyusnRequest request) {
        return getRisyTyuuDAO().findKougicdList(request);
    }

    /**
     * @see RisyTyuuAppService#getTyusnDisplayBeanList(RisyTyusnRequest)
     */
    public List<RisyTyuuDisplayBean> getTyusnDisplayBeanList(RisyTyusnRequest request) {
        // The request's kougicdList limits which Kougi rows findTyusenKougiList returns; with a
        // null or empty list the result is empty.
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<RisyTyuuDisplayBean> beanList = new ArrayList<RisyTyuuDisplayBean>();
        for (RisyTyuuResponse response : getRisyTyuuDAO().findTyusenKougiList(request)) {
            RisyTyuuDisplayBean bean = new RisyTyuuDisplayBean();
            bean.setKougicd(response.getKougicd());
            bean.setRsunamR(response.getRsunamR());
            bean.setKkikancd(response.getKkikancd());
            bean.setSsktanto(response.getSsktanto());
            // The display teiin is tateiin when kaikoKn equals KAIKOKUBUN_TAGAKUBU, and teiin
            // otherwise. Either value may be null.
            Integer teiin = KubunKyomu.KAIKOKUBUN_TAGAKUBU.valueEquals(request.getKaikoKn()) ? response.getTateiin()
                    : response.getTeiin();
            bean.setDisplayTeiin(teiin);
            // counts holds, in order: BOSYU_1JIBOSYU applicants, their winners, applicants of any
            // other bosyukn, their winners. Every bosyukn other than BOSYU_1JIBOSYU lands in slots
            // 2 and 3.
            int[] counts = new int[4];
            for (Tyusn tyusn : findKougiTyusnList(request, response.getKougicd())) {
                int index = KubunKyomu.BOSYU_1JIBOSYU.valueEquals(tyusn.getComp_id().getBosyukn()) ? 0 : 2;
                counts[index]++;
                // The winner slot is always index + 1, so a 1ji winner adds to counts[1] and any
                // other winner adds to counts[3].
                if (KubunKyomu.TORAKU_TOUSEN.valueEquals(tyusn.getTorakukn())) {
                    counts[index + 1]++;
                }
            }
            bean.setKibou1ji(Integer.valueOf(counts[0]));
            bean.setTousn1ji(Integer.valueOf(counts[1]));
            bean.setKibou2ji(Integer.valueOf(counts[2]));
            bean.setTousn2ji(Integer.valueOf(counts[3]));
            // zansu is left unset when teiin is null. Otherwise it is teiin minus both winner
            // counts. For example, teiin 30 with 20 and 12 winners gives -2.
            if (teiin != null) {
                bean.setZansu(Integer.valueOf(teiin.intValue() - counts[1] - counts[3]));
            }
            beanList.add(bean);
        }
        return beanList;
    }

    /**
     * @see RisyTyuuAppService#executeTyusen(RisyTyusnRequest, List)
     */
    public void executeTyusen(RisyTyusnRequest request, List<RisyTyuuDisplayBean> displayBeans) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(displayBeans, "displayBeansにnullを指定することはできません");
        for (RisyTyuuDisplayBean bean : displayBeans) {
            // 表示定員がない講義は抽選しません
            if (bean.getDisplayTeiin() == null) {
                continue;
            }
            // Winners of every bosyukn count against the display teiin. Only rows of the request's
            // bosyukn are drawn, and only those whose torakukn is null or TORAKU_MISYORI. Rows
            // already TORAKU_RAKUSEN and rows of other bosyukn are left alone.
            int tousen = 0;
            List<Tyusn> misyoriList = new ArrayList<Tyusn>();
            for (Tyusn tyusn : findKougiTyusnList(request, bean.getKougicd())) {
                if (KubunKyomu.TORAKU_TOUSEN.valueEquals(tyusn.getTorakukn())) {
                    tousen++;
                } else if (request.getBosyukn().equals(tyusn.getComp_id().getBosyukn())
                        && (tyusn.getTorakukn() == null || KubunKyomu.TORAKU_MISYORI.valueEquals(tyusn.getTorakukn()))) {
                    misyoriList.add(tyusn);
                }
            }
            // After the shuffle, the first rest candidates win, so every candidate has an equal
            // chance.
            Collections.shuffle(misyoriList);
            // For example, displayTeiin 30 with 25 existing winners and 8 candidates gives rest =
            // 5: five random candidates get TORAKU_TOUSEN and three get TORAKU_RAKUSEN. If rest is
            // zero or negative, every candidate loses.
            int rest = bean.getDisplayTeiin().intValue() - tousen;
            for (int i = 0; i < misyoriList.size(); i++) {
                misyoriList.get(i).setTorakukn(i < rest ? KubunKyomu.TORAKU_TOUSEN.getValue()
                        : KubunKyomu.TORAKU_RAKUSEN.getValue());
            }
            // Only the drawn rows are saved. They were changed in place on the entities returned
            // by findTyusnList.
            getTyusnDAO().updateEntities(misyoriList);
        }
    }

    /**
     * @see RisyTyuuAppService#cancelTyusn(RisyTyusnRequest, List)
     */
    public void cancelTyusn(RisyTyusnRequest request, List<RisyTyuuDisplayBean> displayBeans) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(displayBeans, "displayBeansにnullを指定することはできません");
        // Unlike executeTyusen, this loop does not skip beans without a display teiin.
        for (RisyTyuuDisplayBean bean : displayBeans) {
            List<Tyusn> cancelList = new ArrayList<Tyusn>();
            for (Tyusn tyusn : findKougiTyusnList(request, bean.getKougicd())) {
                // Every row of the request's bosyukn goes back to TORAKU_MISYORI, whether it was a
                // winner, a loser or untouched. Rows of other bosyukn keep their result.
                if (request.getBosyukn().equals(tyusn.getComp_id().getBosyukn())) {
                    tyusn.setTorakukn(KubunKyomu.TORAKU_MISYORI.getValue());
                    cancelList.add(tyusn);
                }
            }
            getTyusnDAO().updateEntities(cancelList);
        }
    }

    /**
     * @see RisyTyuuAppService#checkRisyu(RisyTyusnRequest, List)
     */
    public List<String> checkRisyu(RisyTyusnRequest request, List<RisyTyuuDisplayBean> displayBeans) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(displayBeans, "displayBeansにnullを指定することはできません");
        List<String> kougicdList = new ArrayList<String>();
        for (RisyTyuuDisplayBean bean : displayBeans) {
            // Each bean gets a fresh request carrying only year, term, kougicd, bosyukn and
            // kaikoKn. Other conditions on the screen request do not reach existsRisyuByTyusn.
            RisyTyusnRequest kougiRequest = new RisyTyusnRequest();
            kougiRequest.setRisyunen(request.getRisyunen());
            kougiRequest.setSemekikn(request.getSemekikn());
            kougiRequest.setKougicd(bean.getKougicd());
            kougiRequest.setBosyukn(request.getBosyukn());
            kougiRequest.setKaikoKn(request.getKaikoKn());
            // The result keeps the order of displayBeans, one entry per bean with a match.
            if (getRisyTyuuDAO().existsRisyuByTyusn(kougiRequest)) {
                kougicdList.add(bean.getKougicd());
            }
        }
        return kougicdList;
    }

    /**
     * 講義の抽選情報(開講区分の指定があればその区分)を取得します。
     */
    protected List<Tyusn> findKougiTyusnList(RisyTyusnRequest request, String kougicd) {
        // A single kougicd is set, so each call queries one kougi. The helper runs once per bean
        // in each action.
        FindTyusnListRequest findRequest = new FindTyusnListRequest();
        findRequest.setRisyunen(request.getRisyunen());
        findRequest.setSemekikn(request.getSemekikn());
        findRequest.setKougicds(kougicd);
        findRequest.setKaikoKn(request.getKaikoKn());
        return getTyusnDAO().findTyusnList(findRequest);
    }

    public RisyTyuuDAO getRisyTyuuDAO() {
        return risyTyuuDAO;
    }

    @DAO
    public void setRisyTyuuDAO(RisyTyuuDAO risyTyuuDAO) {
        this.risyTyuuDAO = risyTyuuDAO;
    }

    public TyusnDAO getTyusnDAO() {
        return tyusnDAO;
    }

    @DAO
    public void setTyusnDAO(TyusnDAO tyusnDAO) {
        this.tyusnDAO = tyusnDAO;
    }
}
