/*
 * Records a payment status for each slip chosen in the cash book and, when a creation kind is
 * given, builds payment slips for the unpaid ones. execute first walks every slip once: it inserts
 * an HShrsn row if a status was chosen, then either holds the slip back as unpaid or applies its
 * exclusive update at once. Unpaid slips are then written either all under one new payment slip
 * (SYUKEI) or under one new payment slip each. In both modes the source slips are updated first,
 * detail rows are inserted through SharKktbDAO, and the header goes last through
 * KaikComAppService. A stale slip or a slip-number overflow ends the run with an exception.
 */
package com.belnonex.campus.system.kaike.shar.kktb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HDenpy;
import com.belnonex.campus.domain.entity.HDnpms;
import com.belnonex.campus.domain.entity.HShrsn;
import com.belnonex.campus.domain.kaike.common.app.KaikComAppService;
import com.belnonex.campus.domain.kaike.common.bean.InsertHDenpyInfoRequest;
import com.belnonex.campus.domain.kaike.common.exception.DenpyonoOverflowException;
import com.belnonex.campus.domain.kaike.dao.HDenpyDAO;
import com.belnonex.campus.domain.kaike.dao.HShrsnDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchException;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.kaike.shar.kktb.app.SharKktbExecuteBatch;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbDenpyoResponse;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbExecuteRequest;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbInsertDnpmsRequest;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbInsertDnpmsSyukeiRequest;
import com.belnonex.campus.system.kaike.shar.kktb.dao.SharKktbDAO;
import com.belnonex.campus.system.kaike.shar.kktb.util.SharKktbUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 現金出納帳の実行バッチです。選択された伝票に支払状況を登録し、未払伝票には未払伝票作成区分に従って
 * 支払伝票（借方：未払取引科目、貸方：支払科目）を伝票ごと（一対一）または一括（集計）で作成します。
 */
public class SharKktbExecuteBatchImpl extends AbstractBatch implements SharKktbExecuteBatch {

    /** 現金出納帳DAO */
    private SharKktbDAO sharKktbDAO;

    /** 伝票DAO */
    private HDenpyDAO hDenpyDAO;

    /** 支払状況DAO */
    private HShrsnDAO hShrsnDAO;

    /** 会計共通サービス */
    private KaikComAppService kaikComAppService;

    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    @Override
    public BatchResult execute() {
        SharKktbExecuteRequest request = (SharKktbExecuteRequest) getBatchRequest().getApplicationRequest();
        List<SharKktbDenpyoResponse> denpyoList = request.getDenpyoList();
        outputCountLog(denpyoList.size());

        // Payment slips are built only when a creation kind is set and is not MBDPSKKN_NONE. With
        // an empty kind, every slip takes the plain update path below.
        boolean createDenpyo = StringUtil.notEmpty(request.getMbdpskkn())
                && !KubunKaike.MBDPSKKN_NONE.valueEquals(request.getMbdpskkn());
        List<SharKktbDenpyoResponse> mibaraiList = new ArrayList<SharKktbDenpyoResponse>();
        for (SharKktbDenpyoResponse denpyo : denpyoList) {
            // A status row is written only if the screen chose a payment status. This is
            // independent of whether a payment slip is built.
            if (StringUtil.notEmpty(request.getShrjyokn())) {
                HShrsn hshrsn = new HShrsn();
                hshrsn.setDenpyId(denpyo.getDenpyId());
                // The status number continues from the slip's last one: a slip with no earlier
                // status gets 1, and a last number of 3 gives 4.
                hshrsn.setShrsnino(denpyo.getShrsnino() == null ? 1 : denpyo.getShrsnino() + 1);
                hshrsn.setShrjyokn(request.getShrjyokn());
                hshrsn.setKinounam(getKinounam());
                hshrsn.setUpdatskn(getName());
                hshrsn.setUpdatuid(UserManager.get().getId());
                getHShrsnDAO().insert(hshrsn);
            }
            // Unpaid slips are only collected here, because their payment-slip id is not known
            // until the creation kind is applied after the loop.
            if (createDenpyo && SharKktbUtil.isMibaraiDenpyo(denpyo)) {
                mibaraiList.add(denpyo);
            } else {
                // Other slips still get the exclusive update, with no payment-slip id. A slip
                // changed elsewhere therefore stops the batch even when nothing is created for it.
                updateDenpy(denpyo, null);
            }
            countUp(1);
        }
        // With nothing unpaid to build, or with creation switched off, the run ends after the
        // first pass.
        if (mibaraiList.isEmpty()) {
            return super.next();
        }

        if (KubunKaike.MBDPSKKN_SYUKEI.valueEquals(request.getMbdpskkn())) {
            // One id is drawn for the whole batch. Every unpaid slip is pointed at it before the
            // summary details and the header are written under it.
            Long shrdpId = getHDenpyDAO().findDenpyId();
            for (SharKktbDenpyoResponse denpyo : mibaraiList) {
                updateDenpy(denpyo, shrdpId);
            }
            SharKktbInsertDnpmsSyukeiRequest insertRequest = new SharKktbInsertDnpmsSyukeiRequest();
            insertRequest.setDenpyId(shrdpId);
            insertRequest.setKaisyocd(request.getKaisyocd());
            // The unpaid-transaction subject is taken from the first unpaid slip only and applied
            // to the whole summary.
            insertRequest.setMbatkcd(getMbatkcd(request, mibaraiList.get(0)));
            insertRequest.setShkmkcd(request.getUnkamkcd());
            insertRequest.setBumoncd(request.getBumoncd());
            insertRequest.setDnptekyo(request.getDnptekyo());
            insertRequest.setSyukei(request.getSyukei());
            insertRequest.setUpdatskn(getName());
            insertRequest.setUpdatuid(UserManager.get().getId());
            getSharKktbDAO().insertHDnpmsSyukei(insertRequest);
            // The single summary slip uses the requested slip number as it is. The first unpaid
            // slip supplies the fallback slip kind and the slip number reported on failure.
            insertHDenpy(request, mibaraiList.get(0), shrdpId, request.getDenpyono());
        } else {
            // Otherwise each unpaid slip gets its own new id, its own detail rows and its own
            // header, in list order.
            for (int i = 0; i < mibaraiList.size(); i++) {
                SharKktbDenpyoResponse denpyo = mibaraiList.get(i);
                Long shrdpId = getHDenpyDAO().findDenpyId();
                updateDenpy(denpyo, shrdpId);
                SharKktbInsertDnpmsRequest insertRequest = new SharKktbInsertDnpmsRequest();
                insertRequest.setDenpyId(denpyo.getDenpyId());
                insertRequest.setShrdpId(shrdpId);
                insertRequest.setKaisyocd(request.getKaisyocd());
                insertRequest.setMbatkcd(getMbatkcd(request, denpyo));
                insertRequest.setShkmkcd(request.getUnkamkcd());
                insertRequest.setBumoncd(request.getBumoncd());
                insertRequest.setDnptekyo(request.getDnptekyo());
                insertRequest.setUpdatskn(getName());
                insertRequest.setUpdatuid(UserManager.get().getId());
                getSharKktbDAO().insertHDnpms(insertRequest);
                // The slip number advances with the position in the unpaid list, so the third
                // unpaid slip gets the requested number plus 2.
                insertHDenpy(request, denpyo, shrdpId, getDenpyono(request.getDenpyono(), i));
            }
        }
        batchLogger.info("未払伝票を作成しました[対象伝票 %d件]", mibaraiList.size());
        return super.next();
    }

    /**
     * 伝票を排他更新します（支払伝票IDの設定）。他で更新済みの場合は例外とします。
     */
    protected void updateDenpy(SharKktbDenpyoResponse denpyo, Long shrdpId) {
        HDenpy hdenpy = new HDenpy();
        hdenpy.setDenpyId(denpyo.getDenpyId());
        hdenpy.setShrdpId(shrdpId);
        hdenpy.setRowid(denpyo.getRowid());
        hdenpy.setUpdateno(denpyo.getUpdateno());
        hdenpy.setUpdatskn(getName());
        hdenpy.setUpdatuid(UserManager.get().getId());
        // rowid and updateno are the values from when the slip was listed. A zero row count means
        // another user changed or removed the slip, and the exception carries that slip's number.
        if (getHDenpyDAO().updateSelective(hdenpy) == 0) {
            throw new StaleObjectStateException("StaleObjectStateException", denpyo.getDenpyono());
        }
    }

    /**
     * 支払伝票の伝票を登録します（伝票履歴・伝票番号・実績は会計共通サービスが作成します）。
     */
    protected void insertHDenpy(SharKktbExecuteRequest request, SharKktbDenpyoResponse denpyo, Long shrdpId,
            String denpyono) {
        // The new header's id is the payment-slip id already used for its details, so the header
        // and its details line up.
        HDenpy hdenpy = new HDenpy();
        hdenpy.setDenpyId(shrdpId);
        hdenpy.setKaisyocd(request.getKaisyocd());
        hdenpy.setDenpyono(denpyono);
        hdenpy.setDenpyody(request.getSiharady());
        // The period kind is derived from the payment date, and the converted string is parsed
        // into an Integer.
        hdenpy.setSkmnthkn(Integer.valueOf(HJDateUtil.convertDateToSkmnthkn(request.getSiharady())));
        // A slip kind from the request wins; if it is empty, the source slip's kind is used.
        hdenpy.setDnpsbtcd(StringUtil.isEmpty(request.getDnpsbtcd()) ? denpyo.getDnpsbtcd() : request.getDnpsbtcd());
        hdenpy.setDnpskskn(KubunKaike.DNPSKSKN_JIDOU.getValue());
        hdenpy.setDnpjyokn(KubunKaike.DNPJYOKN_INSERT.getValue());
        hdenpy.setDnpbricd(request.getDnpbricd());
        hdenpy.setDnptekyo(request.getDnptekyo());
        // A newly built header starts at update number 1.
        hdenpy.setUpdateno(1);
        hdenpy.setUpdatskn(getName());
        hdenpy.setUpdatuid(UserManager.get().getId());
        InsertHDenpyInfoRequest insertRequest = new InsertHDenpyInfoRequest();
        insertRequest.setHDenpy(hdenpy);
        // The detail list is left empty because the details for this id were already inserted
        // through SharKktbDAO.
        insertRequest.setHDnpmsList(new ArrayList<HDnpms>());
        insertRequest.setKinounam(getKinounam());
        try {
            if (!getKaikComAppService().insertHDenpyInfo(insertRequest)) {
                throw new StaleObjectStateException("StaleObjectStateException", denpyo.getDenpyono());
            }
        } catch (DenpyonoOverflowException e) {
            throw new BatchException(e.getMessage(), e);
        }
    }

    /**
     * 未払取引科目：支払日が会計年度内なら今期未払科目、以降の年度なら過年度未払科目。
     */
    protected String getMbatkcd(SharKktbExecuteRequest request, SharKktbDenpyoResponse denpyo) {
        // Compares the request's fiscal year with the year DateUtil.getNendo gives for the payment
        // date. If they are equal, kcmbkmcd is used; any other year picks kmmbkmcd.
        if (request.getKaikenen().equals(DateUtil.getNendo(request.getSiharady()))) {
            return denpyo.getKcmbkmcd();
        }
        return denpyo.getKmmbkmcd();
    }

    /**
     * 伝票ごとの作成では、指定の伝票番号（数字）から順に番号を振ります（桁数は指定のまま）。
     */
    protected String getDenpyono(String denpyono, int index) {
        // An empty number is passed on as it is, which leaves numbering to the common service. The
        // first slip keeps the requested number unchanged.
        if (StringUtil.isEmpty(denpyono) || index == 0) {
            return denpyono;
        }
        // For example, "000120" with index 2 gives 122, which is padded back to "000122". "99"
        // with index 1 gives "100", one digit longer, with no padding. A non-numeric number throws
        // NumberFormatException.
        String next = String.valueOf(Long.parseLong(denpyono) + index);
        StringBuilder sb = new StringBuilder();
        // Left-pads with zeros up to the requested number's length; a longer result is never cut.
        for (int i = next.length(); i < denpyono.length(); i++) {
            sb.append('0');
        }
        return sb.append(next).toString();
    }

    /**
     * Returns null for any user that is not a KikanUser.
     */
    protected String getKinounam() {
        User user = UserManager.get();
        if (user instanceof KikanUser) {
            return ((KikanUser) user).getKinounam();
        }
        return null;
    }

    public SharKktbDAO getSharKktbDAO() {
        return sharKktbDAO;
    }

    @DAO
    public void setSharKktbDAO(SharKktbDAO sharKktbDAO) {
        this.sharKktbDAO = sharKktbDAO;
    }

    public HDenpyDAO getHDenpyDAO() {
        return hDenpyDAO;
    }

    @DAO
    public void setHDenpyDAO(HDenpyDAO hDenpyDAO) {
        this.hDenpyDAO = hDenpyDAO;
    }

    public HShrsnDAO getHShrsnDAO() {
        return hShrsnDAO;
    }

    @DAO
    public void setHShrsnDAO(HShrsnDAO hShrsnDAO) {
        this.hShrsnDAO = hShrsnDAO;
    }

    public KaikComAppService getKaikComAppService() {
        return kaikComAppService;
    }

    @ApplicationService
    public void setKaikComAppService(KaikComAppService kaikComAppService) {
        this.kaikComAppService = kaikComAppService;
    }
}
