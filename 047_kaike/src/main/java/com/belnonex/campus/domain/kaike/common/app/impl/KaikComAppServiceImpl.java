/*
 * Manages accounting slips (伝票): it creates, updates and deletes a slip along with its detail
 * rows, its history records and the monthly and per-detail actual-amount tables, and it assigns
 * slip numbers from configurable numbering conditions. Insert and update subtract or add the
 * slip's amounts through updateHJisek and updateHMojsk after the zero-filled actual rows have been
 * created. Slip numbers come from findDenpyono, which builds a pattern key, reads or creates a
 * per-key counter row and pads the counter to a fixed width. findReferredDenpy returns the
 * reference data for a posting-point code or for an existing slip, and findSyzritcd chooses a
 * consumption-tax rate code by slip date. Every collaborator is a DAO or service held in a field
 * and set through its setter before any of these methods is called.
 */
package com.belnonex.campus.domain.kaike.common.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HDenpy;
import com.belnonex.campus.domain.entity.HDnpms;
import com.belnonex.campus.domain.entity.HDnpno;
import com.belnonex.campus.domain.entity.HDnprk;
import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.domain.entity.HFbnjy;
import com.belnonex.campus.domain.entity.HShrsn;
import com.belnonex.campus.domain.entity.HSwkpt;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.domain.hojin.dao.HFbnjyDAO;
import com.belnonex.campus.domain.kaike.common.app.KaikComAppService;
import com.belnonex.campus.domain.kaike.common.bean.CreateDenpyonoRequest;
import com.belnonex.campus.domain.kaike.common.bean.DeleteHDenpyInfoRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindDenpyonoRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindDenpyonoResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsListResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindHDenpyRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindReferredDenpyRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindReferredDenpyResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindSptmsListRequest;
import com.belnonex.campus.domain.kaike.common.bean.HDnpsbFindRequest;
import com.belnonex.campus.domain.kaike.common.bean.InsertHDenpyInfoRequest;
import com.belnonex.campus.domain.kaike.common.bean.InsertHDmhrkRequest;
import com.belnonex.campus.domain.kaike.common.bean.InsertHDphrkRequest;
import com.belnonex.campus.domain.kaike.common.bean.InsertHJisekRequest;
import com.belnonex.campus.domain.kaike.common.bean.InsertHMojskRequest;
import com.belnonex.campus.domain.kaike.common.bean.UpdateAitrownoRequest;
import com.belnonex.campus.domain.kaike.common.bean.UpdateHDenpyInfoRequest;
import com.belnonex.campus.domain.kaike.common.bean.UpdateHJisekRequest;
import com.belnonex.campus.domain.kaike.common.bean.UpdateHJisekRequest.YEN_TYPE;
import com.belnonex.campus.domain.kaike.common.bean.UpdateHMojskRequest;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.domain.kaike.common.exception.DenpyonoOverflowException;
import com.belnonex.campus.domain.kaike.dao.HDenpyDAO;
import com.belnonex.campus.domain.kaike.dao.HDnpmsDAO;
import com.belnonex.campus.domain.kaike.dao.HDnpnoDAO;
import com.belnonex.campus.domain.kaike.dao.HDnprkDAO;
import com.belnonex.campus.domain.kaike.dao.HShrsnDAO;
import com.belnonex.campus.domain.kaike.dao.HSkynoDAO;
import com.belnonex.campus.domain.kaike.dao.HSwkptDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 会計共通 Application Serviceクラス実装
 *
 */
public class KaikComAppServiceImpl implements KaikComAppService {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(KaikComAppServiceImpl.class);

    /** 共通ApplicationService実装 */
    private CodeUtilityService codeUtilityService;

    /** 保守共通DAO */
    private HojnComDAO hojnComDAO;

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /** 伝票履歴DAO */
    private HDnprkDAO dnprkDAO;

    /** 伝票番号管理DAO */
    private HDnpnoDAO dnpnoDAO;

    /** 伝票DAO */
    private HDenpyDAO denpyDAO;

    /** 伝票明細DAO */
    private HDnpmsDAO dnpmsDAO;

    /**
     * Returns the slip-type rows that match the request by passing it to the accounting common DAO
     * unchanged.
     */
    @Override
    public List<HDnpsb> findHDnpsbList(HDnpsbFindRequest request) throws IllegalArgumentException {
        // A null request fails here with IllegalArgumentException, before any DAO is called.
        Assert.notNull(request, "requestにnullを指定することはできません");

        return getKaikComDAO().findHDnpsbList(request);
    }

    /**
     * Builds the next slip number for a company and fiscal year. The numbering-condition rows are
     * read in the DAO's order: parts that come before the serial entry form the prefix and parts
     * after it form the suffix. The serial counter is then read and advanced in the H_DNPNO row
     * whose key is that pattern.
     */
    @Override
    public String findDenpyono(CreateDenpyonoRequest request) throws IllegalArgumentException,
            DenpyonoOverflowException {
        // A null request is rejected before any numbering condition is read, so the counter is not
        // touched.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // 伝票番号条件を取得
        List<HFbnjy> hfbnjyList = getHFbnjyDAO().findHFbnjyList(KubunHojin.FBNTSYKN_DENPYO.getValue(),
                request.getKaisyocd());

        // Built from the condition rows that come before the serial-number row.
        StringBuilder prefix = new StringBuilder(); // 連番より前の連結文字
        // Built from the condition rows that come after the serial-number row.
        StringBuilder suffix = new StringBuilder(); // 連番より後の連結文字
        // Width of the serial part. If more than one serial row is present, the last one's width
        // is kept. The width is passed to createAppendFubanStr unboxed, so at least one serial row
        // must exist for the number to be built.
        Integer renbanL = null; // 連番の桁数
        // Switches from false to true when the serial row is met, which sends all later parts to
        // the suffix.
        boolean isRenban = false; // 順序

        // 伝票番号条件を走査
        for (HFbnjy hfbnjy : hfbnjyList) {
            String fbnjyokn = hfbnjy.getFbnjyokn();
            // Width that this part is padded or cut to.
            Integer ketasuu = hfbnjy.getKetasuu();

            // The serial row adds no text here because its digits are known only after the counter
            // is read.
            if (KubunKaike.FBNJYOKN_RENBAN.valueEquals(fbnjyokn)) {
                // 連番の場合
                renbanL = hfbnjy.getKetasuu(); // 連番は後から桁数を指定して文字列生成するので桁数を取得しておく
                isRenban = true;
                continue;
            }

            // 連番以外の場合
            String str = "";
            // Only slip type, slip department and creation month add text. Any other condition
            // kind leaves str empty and adds nothing.
            if (KubunKaike.FBNJYOKN_DNPSBT.valueEquals(fbnjyokn)) {
                // 伝票種別
                str = createAppendFubanStr(StringUtil.nullToEmpty(request.getDnpsbtcd()), ketasuu);
            } else if (KubunKaike.FBNJYOKN_DNPBRI.valueEquals(fbnjyokn)) {
                // 伝票部署
                str = createAppendFubanStr(StringUtil.nullToEmpty(request.getDnpbricd()), ketasuu);
            } else if (KubunKaike.FBNJYOKN_SKMNTH.valueEquals(fbnjyokn)) {
                // 作成月
                str = createAppendFubanStr(StringUtil.nullToEmpty(request.getSkmnthkn()), ketasuu);
            }

            // The position relative to the serial row decides which side of the number this part
            // goes on.
            if (!isRenban) {
                prefix.append(str);
            } else {
                suffix.append(str);
            }
        }

        // 連番部分をパディング文字で埋めた伝票番号条件を連結
        StringBuilder dnpnojyo = new StringBuilder();
        // The counter key is the prefix, then renbanL padding values in place of the serial
        // digits, then the suffix. Every number of the same shape therefore shares one counter row
        // per company and year.
        dnpnojyo.append(prefix);
        // With an empty value, createAppendFubanStr returns only padding values, renbanL of them.
        dnpnojyo.append(createAppendFubanStr("", renbanL));
        dnpnojyo.append(suffix);

        // 伝票番号条件から伝票番号連番を取得する
        FindDenpyonoRequest findRequest = new FindDenpyonoRequest();
        findRequest.setKaisyocd(request.getKaisyocd());
        findRequest.setKaikenen(request.getKaikenen());
        findRequest.setDnpnojyo(dnpnojyo.toString());
        // The dpnowait setting is read from the accounting section of the user's environment and
        // passed to the DAO lookup unchanged.
        findRequest.setDpnowait(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "dpnowait"));
        // A null response means that no counter row exists yet for this company, year and key.
        FindDenpyonoResponse response = getKaikComDAO().findDenpyono(findRequest);

        String renban = null;
        if (response != null) {
            // String form of the counter value, used both for the width check and for the number
            // text.
            renban = String.valueOf(response.getRenban());
        }

        // 伝票番号の連番が桁数を超える場合
        if ((renban != null) && (renbanL.intValue() < renban.length())) {
            StringBuilder denpyono = new StringBuilder();
            denpyono.append(prefix);
            denpyono.append(renban);
            denpyono.append(suffix);
            // The exception carries the unpadded number, and it is thrown before any counter
            // write, so the stored counter does not change.
            throw new DenpyonoOverflowException("KK-00001", denpyono.toString());
        }

        // 伝票番号の生成
        StringBuilder denpyono = new StringBuilder();
        denpyono.append(prefix);
        // 連番は後から桁数を指定して文字列生成する
        denpyono.append(createAppendFubanStr((String) ValueUtil.convertWhenNull(renban, "1"), renbanL));
        denpyono.append(suffix);

        // 存在しない場合
        if (response == null) {
            // 伝票番号の採番
            HDnpno hdnpno = new HDnpno();
            hdnpno.setKaisyocd(request.getKaisyocd());
            hdnpno.setKaikenen(request.getKaikenen());
            hdnpno.setDnpnojyo(dnpnojyo.toString());
            hdnpno.setRenban(1L);
            getDnpnoDAO().insert(hdnpno);
        } else {
            // 伝票番号の更新
            HDnpno hdnpno = new HDnpno();
            // The counter value that the lookup returned is written back. updateno and rowid from
            // the lookup point the write at the row that was read.
            hdnpno.setRenban(response.getRenban());
            hdnpno.setUpdateno(response.getUpdateno());
            hdnpno.setRowid(response.getRowid());
            getDnpnoDAO().update(hdnpno);
        }

        return denpyono.toString();
    }

    /**
     * 伝票番号条件を元にパディングした伝票番号の連結文字を生成する.<br>
     * @param value 連結文字列
     * @param length 連番桁数
     * @return パディングされた連結文字列
     */
    protected String createAppendFubanStr(String value, Integer length) {
        StringBuilder sb = new StringBuilder();
        // 連結文字が桁数に満たない場合は、パディング文字を追加
        for (int i = 0; i < length - value.length(); i++) {
            // One copy of the padding value is added for each missing position.
            sb.append(KubunHojin.TEISUKN_PADDEMPYONO.getValue());
        }

        // 連結文字が桁数を超える場合は、切り落とす
        int endIndex = 0;
        // The leading characters are kept and the rest of a value that is too long is dropped.
        if (value.length() >= length) {
            endIndex = length;
        } else {
            endIndex = value.length();
        }
        sb.append(value.substring(0, endIndex));

        return sb.toString();
    }

    /**
     * Registers a new slip. The steps run in this order: history, the payment-origin row when a
     * payee is set, detail rows, the reply-number update, the slip number when the company numbers
     * automatically, the slip row, the zero actual rows, and then the additions to those actual
     * rows.
     */
    @Override
    public boolean insertHDenpyInfo(InsertHDenpyInfoRequest request) throws IllegalArgumentException,
            DenpyonoOverflowException {
        Long denpyId = request.getHDenpy().getDenpyId();
        String dnpjyokn = request.getHDenpy().getDnpjyokn();
        String kinounam = request.getKinounam();
        // The fiscal year comes from the slip date. It is used both for numbering and for the slip
        // row itself.
        Integer kaikenen = DateUtil.getNendo(request.getHDenpy().getDenpyody());

        // 伝票履歴(H_DNPRK)の作成
        insertHDnprk(denpyId,
                convertDnpjyoknToDnprrkkn(dnpjyokn),
                getDnphansuAdditionalValue(dnpjyokn),
                kinounam);

        // 支払先依頼(H_SHRSN)の作成
        if (StringUtil.notEmpty(request.getHDenpy().getShtanicd())) {
            // A payment-origin row is created only when the slip has a payee code. It always uses
            // number 1 and the request-condition kind.
            insertHShrsn(denpyId, 1, KubunKaike.SHRJYOKN_IRAI.getValue(), kinounam);
        }

        // 伝票明細(H_DNPMS)の作成
        insertHDnpmsList(denpyId, request.getHDenpy().getDenpyody(), request.getHDnpmsList());

        // 応答Noの更新
        UpdateAitrownoRequest aitrownoRequest = new UpdateAitrownoRequest();
        aitrownoRequest.setDenpyId(denpyId);
        // Called after the details are inserted, and it is keyed only by the slip ID.
        getKaikComDAO().updateAitrowno(aitrownoRequest);

        // The company code's cdkan01 value decides automatic numbering. When it holds any other
        // value, the slip keeps whatever number the request already set.
        if (KubunHojin.FBNHOHKN_JIDOU.valueEquals(getCodeUtilityService().getCode(KubunHojin.CODE_KAISYO,
                request.getHDenpy().getKaisyocd()).getCdkan01())) {
            // 伝票番号の取得
            CreateDenpyonoRequest denpyonoRequest = new CreateDenpyonoRequest();
            denpyonoRequest.setKaisyocd(request.getHDenpy().getKaisyocd());
            denpyonoRequest.setDnpsbtcd(request.getHDenpy().getDnpsbtcd());
            denpyonoRequest.setDnpbricd(request.getHDenpy().getDnpbricd());
            denpyonoRequest.setKaikenen(kaikenen);
            denpyonoRequest.setSkmnthkn(request.getHDenpy().getSkmnthkn());
            // This can throw DenpyonoOverflowException. If it does, the slip row is never
            // inserted, but the history and detail rows written above have already been issued.
            String denpyono = findDenpyono(denpyonoRequest);
            request.getHDenpy().setDenpyono(denpyono);
        }

        // Set after numbering so that the stored fiscal year is the one derived from the slip
        // date, replacing any value from the request.
        request.getHDenpy().setKaikenen(kaikenen);
        // 伝票(H_DENPY)の作成
        getDenpyDAO().insert(request.getHDenpy());

        // 月実績(H_JISEK)の作成
        insertHJisek(denpyId, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);

        // 明細実績(H_MOJSK)の作成
        insertHMojsk(denpyId, BigDecimal.ZERO, BigDecimal.ZERO);

        // 月実績の更新
        if (!updateHJisek(dnpjyokn, denpyId, YEN_TYPE.PLUS, request.getTaihtikn())) {
            logger.warn("更新対象の実績が見つかりません。処理を中断します。");
            return false;
        }

        // 明細実績の更新
        updateHMojsk(dnpjyokn, denpyId, YEN_TYPE.PLUS);

        return true;
    }

    /**
     * Updates a slip by taking out the effect of the old version and then adding the new one. The
     * old amounts are subtracted using the condition from before the edit, the details and the
     * slip are changed, the actual rows are created again, and the amounts are added back using
     * the new condition.
     */
    @Override
    public boolean updateHDenpyInfo(UpdateHDenpyInfoRequest request) throws IllegalArgumentException {
        Long denpyId = request.getHDenpy().getDenpyId();
        String dnpjyokn = request.getHDenpy().getDnpjyokn();
        // The before-edit condition has to be used for the subtraction, because the condition
        // itself may have changed.
        String dnpjyoknBefore = request.getHDenpyBefore().getDnpjyokn();

        // 伝票履歴(H_DNPRK)の作成
        insertHDnprk(
                denpyId,
                KubunKaike.DNPRRKKN_UPDATE.getValue(),
                getDnphansuAdditionalValue(dnpjyokn),
                request.getKinounam());

        // メモ履歴(H_DMHRK)の作成
        insertHDmhrk(denpyId);

        // 事後共通履歴(H_DPHRK)の作成
        insertHDphrk(request.getHDenpy().getUpdateno(), request.getHDenpy().getRowid());

        // 月実績の更新
        if (!updateHJisek(dnpjyoknBefore, denpyId, YEN_TYPE.MINUS)) {
            logger.warn("更新対象の実績が見つかりません。処理を中断します。");
            return false;
        }

        // 明細実績の更新
        updateHMojsk(dnpjyoknBefore, denpyId, YEN_TYPE.MINUS);

        // 伝票明細(H_DNPMS)の登録
        insertHDnpmsList(denpyId, request.getHDenpy().getDenpyody(), request.getHDnpmsInsertList());

        // 伝票明細(H_DNPMS)の更新
        for (HDnpms hdnpms : request.getHDnpmsUpdateList()) {
            // Unlike on insert, the rate code is always replaced: it is looked up again from the
            // slip date when a tax code is set, and cleared to null when none is set.
            String syzritcd = null;
            if (StringUtil.notEmpty(hdnpms.getSyhzeicd())) {
                // 伝票日付を元に消費税率コードを設定
                syzritcd = findSyzritcd(request.getHDenpy().getDenpyody());
            }
            hdnpms.setSyzritcd(syzritcd);

            // A count of zero means the detail row was not found, for example because another edit
            // changed it, and the method stops with false. Rows that were already written in this
            // call are not undone here.
            if (!isUpdateSuccess(getDnpmsDAO().update(hdnpms))) {
                logger.warn("更新対象の伝票明細が見つかりません。処理を中断します。");
                return false;
            }
        }

        // 伝票明細(H_DNPMS)の削除
        for (HDnpms hdnpms : request.getHDnpmsDeleteList()) {
            // Each deletion must affect at least one row, otherwise the method stops with false.
            if (!isUpdateSuccess(getDnpmsDAO().delete(hdnpms))) {
                logger.warn("削除対象の伝票明細が見つかりません。処理を中断します。");
                return false;
            }
        }

        // 応答Noの更新
        UpdateAitrownoRequest aitrownoRequest = new UpdateAitrownoRequest();
        aitrownoRequest.setDenpyId(denpyId);
        getKaikComDAO().updateAitrowno(aitrownoRequest);

        // 伝票(H_DENPY)の更新
        if (!isUpdateSuccess(updateHDenpy(request.getHDenpy()))) {
            logger.warn("更新対象の伝票が見つかりません。処理を中断します。");
            return false;
        }

        // 月実績(H_JISEK)の作成
        insertHJisek(denpyId, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);

        // 明細実績(H_MOJSK)の作成
        insertHMojsk(denpyId, BigDecimal.ZERO, BigDecimal.ZERO);

        // 月実績の更新
        if (!updateHJisek(dnpjyokn, denpyId, YEN_TYPE.PLUS)) {
            logger.warn("更新対象の実績が見つかりません。処理を中断します。");
            return false;
        }

        // 明細実績の更新
        updateHMojsk(dnpjyokn, denpyId, YEN_TYPE.PLUS);

        return true;
    }

    /**
     * 伝票を更新する.<br>
     * @param hdenpy 伝票
     * @return 更新件数
     */
    protected int updateHDenpy(HDenpy hdenpy) {
        HDenpy updData = new HDenpy();
        PropertyUtil.copyProperty(updData, hdenpy);

        updData.setKaikenen(DateUtil.getNendo(updData.getDenpyody()));

        return getDenpyDAO().update(updData);
    }

    /**
     * 伝票明細を登録する.<br>
     * @param denpyId 伝票ID
     * @param denpyody 伝票日付
     * @param hdnpmsList 伝票明細
     */
    protected void insertHDnpmsList(Long denpyId, Date denpyody, List<HDnpms> hdnpmsList) {
        for (HDnpms hdnpms : hdnpmsList) {
            hdnpms.setDenpyId(denpyId);
            if (StringUtil.notEmpty(hdnpms.getSyhzeicd())
                    && StringUtil.isEmpty(hdnpms.getSyzritcd())) {
                hdnpms.setSyzritcd(findSyzritcd(denpyody));
            }
            getDnpmsDAO().insert(hdnpms);
        }
    }

    /**
     * 伝票履歴(H_DNPRK)の作成.<br>
     * @param denpyId 伝票ID
     * @param dnprrkkn 伝票履歴区分
     * @param dnphansu 伝票版数
     * @param kinounam 機能ID
     */
    protected void insertHDnprk(Long denpyId, String dnprrkkn, Integer dnphansu, String kinounam) {
        HDnprk hdnprk = new HDnprk();
        hdnprk.setDenpyId(denpyId);
        hdnprk.setDnprrkkn(dnprrkkn);
        hdnprk.setDnphansu(dnphansu);
        hdnprk.setKinounam(kinounam);
        getDnprkDAO().insertHDnprk(hdnprk);
    }

    /** 支払起因番号DAO */
    private HShrsnDAO hshrsnDAO;

    /**
     * 支払起因(H_SHRSN)の作成.<br>
     * @param denpyId 伝票ID
     * @param shrsnino 支払起因番号
     * @param shrjyokn 支払条件区分
     * @param kinounam 機能ID
     */
    protected void insertHShrsn(Long denpyId, Integer shrsnino, String shrjyokn, String kinounam) {
        HShrsn hshrsn = new HShrsn();
        hshrsn.setDenpyId(denpyId);
        hshrsn.setShrsnino(shrsnino);
        hshrsn.setShrjyokn(shrjyokn);
        hshrsn.setKinounam(kinounam);
        getHShrsnDAO().insert(hshrsn);
    }

    /**
     * 月実績(H_JISEK)の作成.<br>
     * @param denpyId 伝票ID
     * @param jisekyen 実績仮払金額
     * @param cyjskyen 中間実績仮払金額
     * @param jskabyen 実績仮払精算金額
     */
    protected void insertHJisek(Long denpyId, BigDecimal jisekyen, BigDecimal cyjskyen, BigDecimal jskabyen) {
        InsertHJisekRequest hjisek = new InsertHJisekRequest();
        hjisek.setDenpyId(denpyId);
        hjisek.setJisekyen(jisekyen);
        hjisek.setCyjskyen(cyjskyen);
        hjisek.setJskabyen(jskabyen);
        getKaikComDAO().insertHJisek(hjisek);
    }

    /**
     * 月実績(H_JISEK)の更新.<br>
     * @param dnpjyokn 伝票条件区分
     * @param denpyId 伝票ID
     * @param jisekyenType 実績仮払金加減算区分
     * @return 処理結果
     */
    protected boolean updateHJisek(String dnpjyokn, Long denpyId, YEN_TYPE jisekyenType) {
        return updateHJisek(dnpjyokn, denpyId, jisekyenType, null);
    }

    /**
     * 月実績(H_JISEK)の更新.<br>
     * @param dnpjyokn 伝票条件区分
     * @param denpyId 伝票ID
     * @param jisekyenType 実績仮払金加減算区分
     * @param taihtikn 対比筆区分
     * @return 処理結果
     */
    protected boolean updateHJisek(String dnpjyokn, Long denpyId, YEN_TYPE jisekyenType, String taihtikn) {

        // 実精仮払処理のみ実行する
        if (KubunKaike.DNPJYOKN_JSKHNE.valueEquals(dnpjyokn)) {
            UpdateHJisekRequest updHJisekPlus = new UpdateHJisekRequest();
            updHJisekPlus.setDenpyId(denpyId);
            updHJisekPlus.setJisekyenType(jisekyenType);
            updHJisekPlus.setTaihtikn(taihtikn);
            return isUpdateSuccess(getKaikComDAO().updateHJisek(updHJisekPlus));
        }
        return true;
    }

    /**
     * 明細実績(H_MOJSK)の作成.<br>
     * @param denpyId 伝票ID
     * @param jisekyen 実績仮払金額
     * @param krsikyen 繰越仮払金額
     */
    protected void insertHMojsk(Long denpyId, BigDecimal jisekyen, BigDecimal krsikyen) {
        InsertHMojskRequest hmojsk = new InsertHMojskRequest();
        hmojsk.setDenpyId(denpyId);
        hmojsk.setJisekyen(jisekyen);
        hmojsk.setKrsikyen(krsikyen);
        getKaikComDAO().insertHMojsk(hmojsk);
    }

    /**
     * 明細実績(H_MOJSK)の更新.<br>
     * @param dnpjyokn 伝票条件区分
     * @param denpyId 伝票ID
     * @param jisekyenType 実績仮払金加減算区分
     */
    protected void updateHMojsk(String dnpjyokn, Long denpyId, YEN_TYPE jisekyenType) {
        UpdateHMojskRequest hmojsk = new UpdateHMojskRequest();
        hmojsk.setDenpyId(denpyId);

        if (KubunKaike.DNPJYOKN_JSKHNE.valueEquals(dnpjyokn)) {
            // 実精仮払の場合
            hmojsk.setKrsikyenType(YEN_TYPE.ZERO);
            hmojsk.setJisekyenType(jisekyenType);
        } else {
            // 以外の場合
            hmojsk.setKrsikyenType(jisekyenType);
            hmojsk.setJisekyenType(YEN_TYPE.ZERO);
        }

        getKaikComDAO().updateHMojsk(hmojsk);
    }

    /**
     * メモ履歴(H_DMHRK)の作成.<br>
     * @param denpyId 伝票ID
     */
    protected void insertHDmhrk(Long denpyId) {
        InsertHDmhrkRequest request = new InsertHDmhrkRequest();
        request.setDenpyId(denpyId);
        getKaikComDAO().insertHDmhrk(request);
    }

    /**
     * 事後共通履歴(H_DPHRK)の作成.<br>
     * @param updateno 版数
     * @param rowid 行ID
     */
    protected void insertHDphrk(Integer updateno, String rowid) {
        InsertHDphrkRequest request = new InsertHDphrkRequest();
        request.setUpdateno(updateno);
        request.setRowid(rowid);
        getKaikComDAO().insertHDphrk(request);
    }

    /**
     * 伝票履歴区分値に変換する.
     * @param dnpjyokn 伝票条件区分
     * @return 伝票履歴区分
     */
    protected String convertDnpjyoknToDnprrkkn(String dnpjyokn) {
        String dnprrkkn = null;
        // 伝票条件区分の条件値を見て、判断
        if (KubunKaike.DNPJYOKN_KRITRK.valueEquals(dnpjyokn)) {
            // 起票
            dnprrkkn = KubunKaike.DNPRRKKN_KRITRK.getValue();
        } else if (KubunKaike.DNPJYOKN_INSERT.valueEquals(dnpjyokn)) {
            // 仮払
            dnprrkkn = KubunKaike.DNPRRKKN_INSERT.getValue();
        } else if (KubunKaike.DNPJYOKN_JSKHNE.valueEquals(dnpjyokn)) {
            // 実精仮払
            dnprrkkn = KubunKaike.DNPRRKKN_JSKHNE.getValue();
        }
        return dnprrkkn;
    }

    /**
     * 伝票版数の追加分の値を返却する.<br>
     * @param dnpjyokn 伝票条件区分
     * @return 値
     */
    protected Integer getDnphansuAdditionalValue(String dnpjyokn) {
        Integer value = null;
        // 伝票条件区分の条件値を見て、判断
        if (KubunKaike.DNPJYOKN_INSERT.valueEquals(dnpjyokn)
                || KubunKaike.DNPJYOKN_JSKHNE.valueEquals(dnpjyokn)) {
            // 仮払、実精仮払
            value = 1;
        }
        return value;
    }

    /**
     * Deletes a slip. It writes delete, memo and after-the-fact history, takes the slip's amounts
     * out of the actual tables, and then removes the details and the slip row. It returns false at
     * the first step that affects no rows.
     */
    @Override
    public boolean deleteHDenpyInfo(DeleteHDenpyInfoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // 伝票履歴(H_DNPRK)の作成
        insertHDnprk(request);
        // メモ履歴(H_DMHRK)の作成
        insertHDmhrk(request);
        // 事後共通履歴(H_DPHRK)の作成
        insertHDphrk(request);
        // 月実績の更新(実精仮払時)
        if (KubunKaike.DNPJYOKN_JSKHNE.valueEquals(request.getDnpjyokn())
                && !isUpdateSuccess(updateHJisek(request))) {
            logger.warn("更新対象の実績が見つかりません。処理を中断します");
            return false;
        }
        // 明細実績の更新
        updateHMojsk(request);
        // 伝票明細の削除
        if (!isUpdateSuccess(deleteHDnpms(request))) {
            logger.warn("削除対象の伝票明細が見つかりません。処理を中断します");
            return false;
        }
        // 伝票の削除
        if (!isUpdateSuccess(deleteHDenpy(request))) {
            logger.warn("削除対象の伝票が見つかりません。処理を中断します");
            return false;
        }
        return true;
    }

    /**
     * 伝票履歴の作成を行う.<br>
     * @param request 伝票削除処理リクエスト
     */
    protected void insertHDnprk(DeleteHDenpyInfoRequest request) {
        HDnprk dnprk = new HDnprk();
        dnprk.setDenpyId(request.getDenpyId());
        dnprk.setDnprrkkn(KubunKaike.DNPRRKKN_DELETE.getValue());
        dnprk.setKinounam(request.getKinounam());
        getDnprkDAO().insertHDnprk(dnprk);
    }

    /**
     * メモ履歴の作成を行う.<br>
     * @param request 伝票削除処理リクエスト
     */
    protected void insertHDmhrk(DeleteHDenpyInfoRequest request) {
        InsertHDmhrkRequest insertRequest = new InsertHDmhrkRequest();
        insertRequest.setDenpyId(request.getDenpyId());
        getKaikComDAO().insertHDmhrk(insertRequest);
    }

    /**
     * 事後共通履歴の作成を行う.<br>
     * @param request 伝票削除処理リクエスト
     */
    protected void insertHDphrk(DeleteHDenpyInfoRequest request) {
        InsertHDphrkRequest insertRequest = new InsertHDphrkRequest();
        insertRequest.setUpdateno(request.getUpdateno());
        insertRequest.setRowid(request.getRowid());
        getKaikComDAO().insertHDphrk(insertRequest);
    }

    /**
     * 月実績の更新(実精仮払時)を行う.<br>
     * @param request 伝票削除処理リクエスト
     * @return 更新件数
     */
    protected int updateHJisek(DeleteHDenpyInfoRequest request) {
        UpdateHJisekRequest updateRequest = new UpdateHJisekRequest();
        updateRequest.setDenpyId(request.getDenpyId());
        updateRequest.setJisekyenType(YEN_TYPE.MINUS);
        updateRequest.setTaihtikn(request.getTaihtikn());
        return getKaikComDAO().updateHJisek(updateRequest);
    }

    /**
     * 伝票明細の削除を行う.<br>
     * @param request 伝票削除処理リクエスト
     * @return 削除件数
     */
    protected int deleteHDnpms(DeleteHDenpyInfoRequest request) {
        return getDnpmsDAO().deleteHDnpms(request.getDenpyId());
    }

    /**
     * 伝票の削除を行う.<br>
     * @param request 伝票削除処理リクエスト
     * @return 削除件数
     */
    protected int deleteHDenpy(DeleteHDenpyInfoRequest request) {
        HDenpy denpy = new HDenpy();
        denpy.setUpdateno(request.getUpdateno());
        denpy.setRowid(request.getRowid());
        return getDenpyDAO().delete(denpy);
    }

    /**
     * 明細実績の更新を行う.<br>
     * @param request 伝票削除処理リクエスト
     * @return 更新件数
     */
    protected int updateHMojsk(DeleteHDenpyInfoRequest request) {
        UpdateHMojskRequest updateRequest = new UpdateHMojskRequest();
        updateRequest.setDenpyId(request.getDenpyId());
        if (!KubunKaike.DNPJYOKN_JSKHNE.valueEquals(request.getDnpjyokn())) {
            // 実精仮払以外
            updateRequest.setKrsikyenType(YEN_TYPE.MINUS);
            updateRequest.setJisekyenType(YEN_TYPE.ZERO);
        } else if (KubunKaike.DNPJYOKN_JSKHNE.valueEquals(request.getDnpjyokn())) {
            // 実精仮払
            updateRequest.setKrsikyenType(YEN_TYPE.ZERO);
            updateRequest.setJisekyenType(YEN_TYPE.MINUS);
        }
        return getKaikComDAO().updateHMojsk(updateRequest);
    }

    /**
     * 更新件数に応じて成功・失敗を判断する.<br>
     * @param updateCount 更新件数
     * @return 更新に成功したか失敗したか（true：成功、false:失敗）
     */
    protected boolean isUpdateSuccess(int updateCount) {
        if (updateCount == 0) {
            return false;
        }
        return true;
    }

    /**
     * Builds the reference data for a slip screen from either source. When both a posting-point
     * code and a slip key are given, the slip lookup runs second and overwrites the department,
     * payee and detail list when it finds a slip.
     */
    @Override
    public FindReferredDenpyResponse findReferredDenpy(FindReferredDenpyRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        FindReferredDenpyResponse response = new FindReferredDenpyResponse();

        // 仕払点マスタの参照
        if (StringUtil.notEmpty(request.getSwkptncd())) {
            findSwkpt(request, response);
        }

        // 伝票の参照
        if ((request.getDenpyId() != null) || StringUtil.notEmpty(request.getDenpyono())) {
            findDenpy(request, response);
        }

        // When neither input is given, the response comes back empty.
        return response;
    }

    /** 仕払点マスタDAO */
    private HSwkptDAO hswkptDAO;

    /**
     * 仕払点（H_SWKPT）を検索する.<br>
     * @param request 参照先伝票検索リクエスト
     * @param response 参照先伝票検索レスポンス
     */
    protected void findSwkpt(FindReferredDenpyRequest request, FindReferredDenpyResponse response) {
        // 仕払点を検索
        HSwkpt hswkpt = getHswkptDAO().findHSwkpt(request.getKaisyocd(), request.getSwkptncd());

        // 仕払点に関する伝票明細を検索
        FindSptmsListRequest sptmsRequest = new FindSptmsListRequest();
        sptmsRequest.setKaisyocd(request.getKaisyocd());
        sptmsRequest.setSwkptncd(request.getSwkptncd());
        sptmsRequest.setKaikenen(request.getKaikenen());
        List<FindDnpmsListResponse> dnpmsList = getKaikComDAO().findSptmsList(sptmsRequest);

        response.setSptnamC(hswkpt.getSptnamC());
        response.setSptnamK(hswkpt.getSptnamK());
        response.setDnpbricd(hswkpt.getDnpbricd());
        response.setShtanicd(hswkpt.getShtanicd());
        response.setDnpmsList(dnpmsList);
    }

    /**
     * 伝票（H_DENPY）を検索する.<br>
     * @param request 参照先伝票検索リクエスト
     * @param response 参照先伝票検索レスポンス
     */
    protected void findDenpy(FindReferredDenpyRequest request, FindReferredDenpyResponse response) {
        // The slip ID is used when present. The slip number is used only when there is no ID.
        FindHDenpyRequest hdenpyRequest = new FindHDenpyRequest();
        hdenpyRequest.setKaisyocd(request.getKaisyocd());
        if (request.getDenpyId() != null) {
            hdenpyRequest.setDenpyId(request.getDenpyId());
        } else {
            hdenpyRequest.setDenpyono(request.getDenpyono());
        }

        // 環境設定取得
        EnvProperties env = UserManager.get().getEnv();

        // Both environment settings are passed to the DAO. The combined flag is NO only when both
        // are NO and YES in every other case, including missing values.
        String ukmkgskn = env.getString(KubunCommon.UNYOU_KAIKEI, "ukmkgskn");
        hdenpyRequest.setUkmkgskn(ukmkgskn);
        String bmnkgskn = env.getString(KubunCommon.UNYOU_KAIKEI, "bmnkgskn");
        hdenpyRequest.setBmnkgskn(bmnkgskn);
        if (KubunHojin.SETTEIKN_NO.valueEquals(ukmkgskn)
                && KubunHojin.SETTEIKN_NO.valueEquals(bmnkgskn)) {
            hdenpyRequest.setKgskn(KubunHojin.SETTEIKN_NO.getValue());
        } else {
            hdenpyRequest.setKgskn(KubunHojin.SETTEIKN_YES.getValue());
        }
        // The role code list and the function name are passed through to the slip query.
        hdenpyRequest.setYakuwacdList(request.getYakuwacdList());
        hdenpyRequest.setKinounam(request.getKinounam());

        // 伝票を検索
        HDenpy hdenpy = getKaikComDAO().findHDenpy(hdenpyRequest);

        // When no slip matches, the response is left unchanged, so values set by findSwkpt stay in
        // place.
        if (hdenpy != null) {
            response.setDnpbricd(hdenpy.getDnpbricd());
            response.setShtanicd(hdenpy.getShtanicd());

            // 検索した伝票をもとに伝票明細を検索
            FindDnpmsListRequest dnpmsRequest = new FindDnpmsListRequest();
            dnpmsRequest.setKaisyocd(request.getKaisyocd());
            // The details are searched with the fiscal year and ID of the slip that was found, not
            // with the request's values.
            dnpmsRequest.setKaikenen(hdenpy.getKaikenen());
            dnpmsRequest.setDenpyId(hdenpy.getDenpyId());
            response.setDnpmsList(getKaikComDAO().findDnpmsList(dnpmsRequest));
        }
    }

    /**
     * Returns the code number of the tax-rate code whose start date (cdkan03) is the latest one
     * not after the slip date. It returns null when the list is empty or when every start date is
     * later.
     */
    @Override
    public String findSyzritcd(Date denpyody) throws IllegalArgumentException {
        Assert.notNull(denpyody, "denpyodyにnullを指定することはできません");

        String syzritcd = null;
        // 消費税率コードを全件取得
        List<Code> codeList = getCodeUtilityService().getCodeList(KubunHojin.CODE_SYZRIT, true);
        // The list may be empty, and then null is returned without sorting.
        if (!codeList.isEmpty()) {
            // 適用期間FROM(CDKAN03)の降順で取得
            Collections.sort(codeList, new Comparator<Code>() {
                @Override
                public int compare(Code o1, Code o2) {
                    // 引数が逆なのは逆順にするため
                    return compareDate(o2.getCdkan03(), o1.getCdkan03());
                }
            });
            // 引数の伝票日付を超えない一番近い消費税率コードを返却する
            for (Code code : codeList) {
                // The slip date is turned into a string so that it can go through the same parsing
                // as the code dates. Example: with start dates D1 < D2 < D3 and a slip date
                // between D2 and D3, D3 is skipped and D2's code is returned. An empty start date
                // matches any slip date.
                if (compareDate(code.getCdkan03(), DateUtil.convertDateToString(denpyody)) <= 0) {
                    syzritcd = code.getComp_id().getCodeNo();
                    break;
                }
            }
        }

        return syzritcd;
    }

    /**
     * 日付文字列の大小比較を行う.<br>
     * @param dateStr1 日付文字列1
     * @param dateStr2 日付文字列2
     * @return
     *   日付文字列1＞日付文字列2の場合:正数
     *   日付文字列1＜日付文字列2の場合:負数
     *   日付文字列1＝日付文字列2の場合:0
     */
    protected int compareDate(String dateStr1, String dateStr2) {
        if (StringUtil.isEmpty(dateStr1) && StringUtil.isEmpty(dateStr2)) {
            // 両方が未入力の場合、同一とみなす
            return 0;
        } else if (StringUtil.isEmpty(dateStr1) && StringUtil.notEmpty(dateStr2)) {
            // 日付文字列1だけ未入力の場合、日付文字列1を過去日付とみなす
            return -1;
        } else if (StringUtil.notEmpty(dateStr1) && StringUtil.isEmpty(dateStr2)) {
            // 日付文字列2だけ未入力の場合、日付文字列2を過去日付とみなす
            return 1;
        }

        // 両方入力済の場合、日付の大小を比較
        Date date1 = DateUtil.convertStringToDate(dateStr1);
        // Both strings are non-empty here, and any parsing problem is left to DateUtil.
        Date date2 = DateUtil.convertStringToDate(dateStr2);
        return date1.compareTo(date2);
    }

    /**
     * 共通サービスを取得する
     * @return 共通サービス
     */
    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    /**
     * 共通サービスを設定する
     * @param codeUtilityService 共通サービス
     */
    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }

    /**
     * 保守共通DAOを取得する.<br>
     */
    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    /**
     * 保守共通DAOを設定する.<br>
     */
    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }

    /**
     * 会計共通DAOを取得する.<br>
     */
    public KaikComDAO getKaikComDAO() {
        return kaikComDAO;
    }

    /**
     * 会計共通DAOを設定する.<br>
     */
    @DAO
    public void setKaikComDAO(KaikComDAO kaikComDAO) {
        this.kaikComDAO = kaikComDAO;
    }

    /**
     * 伝票履歴DAOを取得する.<br>
     */
    public HDnprkDAO getDnprkDAO() {
        return dnprkDAO;
    }

    /**
     * 伝票履歴DAOを設定する.<br>
     */
    @DAO
    public void setDnprkDAO(HDnprkDAO dnprkDAO) {
        this.dnprkDAO = dnprkDAO;
    }

    /**
     * 伝票番号管理DAOを取得する.<br>
     * @return 伝票番号管理DAO
     */
    public HDnpnoDAO getDnpnoDAO() {
        return dnpnoDAO;
    }

    /**
     * 伝票番号管理DAOを設定する.<br>
     * @param dnpnoDAO 伝票番号管理DAO
     */
    @DAO
    public void setDnpnoDAO(HDnpnoDAO dnpnoDAO) {
        this.dnpnoDAO = dnpnoDAO;
    }

    /**
     * 伝票DAOを取得する.<br>
     * @return 伝票DAO
     */
    public HDenpyDAO getDenpyDAO() {
        return denpyDAO;
    }

    /**
     * 伝票DAOを設定する.<br>
     * @param denpyDAO 伝票DAO
     */
    @DAO
    public void setDenpyDAO(HDenpyDAO denpyDAO) {
        this.denpyDAO = denpyDAO;
    }

    /**
     * 伝票明細DAOを取得する.<br>
     * @return 伝票明細DAO
     */
    public HDnpmsDAO getDnpmsDAO() {
        return dnpmsDAO;
    }

    /**
     * 伝票明細DAOを設定する.<br>
     * @param dnpmsDAO 伝票明細DAO
     */
    @DAO
    public void setDnpmsDAO(HDnpmsDAO dnpmsDAO) {
        this.dnpmsDAO = dnpmsDAO;
    }

    /**
     * 仕払点マスタDAOを取得する.<br>
     */
    public HSwkptDAO getHswkptDAO() {
        return hswkptDAO;
    }

    /**
     * 仕払点マスタDAOを設定する.<br>
     */
    @DAO
    public void setHswkptDAO(HSwkptDAO hswkptDAO) {
        this.hswkptDAO = hswkptDAO;
    }

    /**
     * 支払起因番号を登録するDAOクラスを取得する.<br>
     * @return DAO
     */
    public HShrsnDAO getHShrsnDAO() {
        return hshrsnDAO;
    }

    /**
     * 支払起因番号を登録するDAOクラスを設定する.<br>
     * @param hshrsnDAO DAO
     */
    @DAO
    public void setHShrsnDAO(HShrsnDAO hshrsnDAO) {
        this.hshrsnDAO = hshrsnDAO;
    }

    /** 通番指定DAO */
    private HSkynoDAO hskynoDAO;

    /**
     * 通番指定DAOを取得する.<br>
     * @return 通番指定DAO
     */
    public HSkynoDAO getHSkynoDAO() {
        return hskynoDAO;
    }

    /**
     * 通番指定DAOを設定する.<br>
     * @param hskynoDAO 通番指定DAO
     */
    @DAO
    public void setHSkynoDAO(HSkynoDAO hskynoDAO) {
        this.hskynoDAO = hskynoDAO;
    }

    /** 付番条件DAO */
    private HFbnjyDAO hfbnjyDAO;

    /**
     * Supplies the numbering-condition rows that findDenpyono reads first. Their order decides
     * which parts become the prefix and which the suffix.
     */
    public HFbnjyDAO getHFbnjyDAO() {
        return hfbnjyDAO;
    }

    /**
     * @param hfbnjyDAO the hfbnjyDAO to set
     */
    @DAO
    public void setHFbnjyDAO(HFbnjyDAO hfbnjyDAO) {
        this.hfbnjyDAO = hfbnjyDAO;
    }
}
