/*
 * Registers, for each asset chosen in a bulk movement, the pair of asset movement rows that move
 * the whole valid movement of the movement year: a negative row under the current movement ID and
 * a positive row that carries the amounts on. execute loads the valid movement per asset and calls
 * register. By default, register takes a new movement ID and calls insertMinus, then insertPlus.
 * Subclasses can replace register, or fill function-specific fields through applyMinus and
 * applyPlus. The DAOs and the asset ledger service are injected through the setters and are needed
 * before execute runs.
 */
package com.belnonex.campus.system.kanza.kanz.idob.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.kanza.common.app.KanzSisanAppService;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.domain.kanza.common.dao.KanzComDAO;
import com.belnonex.campus.domain.kanza.dao.HSsnidDAO;
import com.belnonex.campus.domain.kanza.dao.HSsnmsDAO;
import com.belnonex.campus.system.kanza.kanz.idou.app.impl.KanzIdouAppServiceImpl;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobExecuteRequest;
import com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobUpdateHSisanRequest;

import java.sql.SQLException;

/**
 * 資産の一括異動バッチの基底クラスです。選ばれた資産ごとに、異動年度で有効な資産異動の全部を対象として、
 * 異動画面で対象「すべて」を確定したときと同じ資産異動（移動元のマイナス異動、移動先のプラス異動）を登録します。
 */
public abstract class AbstractKanzIdobExecuteBatch extends AbstractBatch {

    /** 管財共通DAO */
    private KanzComDAO kanzComDAO;

    /** 資産異動DAO */
    private HSsnidDAO hSsnidDAO;

    /** 資産管理DAO */
    private HSsnmsDAO hSsnmsDAO;

    /** 資産台帳アプリケーションサービス */
    private KanzSisanAppService kanzSisanAppService;

    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    @Override
    public BatchResult execute() {
        KanzIdobExecuteRequest request = (KanzIdobExecuteRequest) getBatchRequest().getApplicationRequest();
        // All assets in the run share this year, derived once from the entered movement date.
        int idounen = DateUtil.getNendo(request.getSsnid().getSsnidody());
        // Logs the size of the whole selection, including assets skipped below, while countUp
        // counts only the registered ones.
        outputCountLog(request.getUpdateRequestList().size());
        for (KanzIdobUpdateHSisanRequest target : request.getUpdateRequestList()) {
            FindSsnIdoRequest findRequest = new FindSsnIdoRequest();
            findRequest.setSisanId(target.getSisanId());
            findRequest.setSsnidnen(idounen);
            // Limits the lookup to movements dated up to the last day of that fiscal year.
            findRequest.setSsnidodyTo(DateUtil.getEndDate(idounen));
            FindSsnIdoResponse selected = getKanzComDAO().findSsnIdo(findRequest);
            // An asset with no valid movement in the year is logged and skipped without being
            // counted, and the loop goes on to the next asset.
            if (selected == null) {
                batchLogger.info("対象の資産異動がありません[資産番号 %s]", target.getSisanNo());
                continue;
            }
            // The exception is not caught per asset, so the first stale asset ends the loop and
            // the remaining assets are not processed.
            try {
                register(selected, request, idounen);
            } catch (SQLException e) {
                // 更新対象の資産が他で更新・削除されている
                throw new StaleObjectStateException("StaleObjectStateException", e);
            }
            batchLogger.info("資産異動を登録しました[資産番号 %s]", target.getSisanNo());
            countUp(1);
        }
        return super.next();
    }

    /**
     * 1資産の資産異動を登録します。既定では移動元のマイナス異動と、新しい資産異動IDのプラス異動を登録します
     * （部門異動・科目振替）。
     *
     * @param selected 異動年度で有効な資産異動
     * @param request 一括異動の条件
     * @param idounen 異動年度
     * @throws SQLException 更新対象の資産が他で更新・削除されている場合
     */
    protected void register(FindSsnIdoResponse selected, KanzIdobExecuteRequest request, int idounen)
            throws SQLException {
        // The new movement ID for the positive row is taken before either insert, because the
        // negative row must already point to it.
        Long sakId = Long.valueOf(getHSsnidDAO().findSsnidId());
        // The negative row links to the new ID with number 1, which is the number insertPlus gives
        // the positive row.
        insertMinus(selected, request.getSsnid(), idounen, sakId, 1);
        insertPlus(selected, request, idounen, sakId);
    }

    /**
     * 有効な資産異動の全部を送り出すマイナス異動を登録します。
     *
     * @param selected 異動年度で有効な資産異動
     * @param update 異動日・異動事由（一括異動の条件）
     * @param idounen 異動年度
     * @param idsakId 移動先の資産異動ID（なければnull）
     * @param idsakino 移動先の資産異動番号（なければnull）
     * @throws SQLException 更新対象の資産が他で更新・削除されている場合
     */
    protected void insertMinus(FindSsnIdoResponse selected, HSsnid update, int idounen, Long idsakId, Integer idsakino)
            throws SQLException {
        HSsnid ssnid = new HSsnid();
        // Starts from a copy of the valid movement, so every field not set below keeps its current
        // value.
        PropertyUtil.copyProperty(ssnid, selected.getSsnid());
        // The negative row takes the next number under the same movement ID, e.g. a valid row 3
        // gives 4.
        ssnid.setSsnidono(selected.getSsnidono() + 1);
        ssnid.setSsnidody(update.getSsnidody());
        ssnid.setSsnidocd(update.getSsnidocd());
        ssnid.setSidryucd(update.getSidryucd());
        // Marks the row as a decrease.
        ssnid.setSsnzgnkn(KubunKanza.SSNZGNKN_GENSY.getValue());
        // Each amount is the negated current value, e.g. a current acquisition value of 500000
        // becomes -500000 and a quantity of 2 becomes -2, so the row takes out the whole holding.
        ssnid.setSyutkyen(selected.getZgstkyen().negate().longValue());
        ssnid.setGnkruyen(selected.getZgruiyen().negate().longValue());
        ssnid.setZgsykyen(selected.getSykykyen().negate().longValue());
        ssnid.setSuuryou(-1 * selected.getSuuryou().intValue());
        // A missing area stays null instead of being negated.
        ssnid.setMenseki(selected.getMenseki() == null ? null : selected.getMenseki().negate());
        // Links back to the row being moved out and forward to the given target, which may be
        // null.
        ssnid.setIdmotId(selected.getSsnidId());
        ssnid.setIdmotino(selected.getSsnidono());
        ssnid.setIdsakId(idsakId);
        ssnid.setIdsakino(idsakino);
        // The subclass hook runs after the common fields, so it can override any of them.
        applyMinus(ssnid, update);

        HSykyk sykyk = new HSykyk();
        PropertyUtil.copyProperty(sykyk, selected.getSykyk());
        // The depreciation record is keyed to the same movement ID and number as the negative row.
        sykyk.setSsnidId(selected.getSsnidId());
        sykyk.setSsnidono(selected.getSsnidono() + 1);
        sykyk.setKaikenen(idounen);
        // Zeroes these two amounts on the negative row's depreciation copy, while insertPlus
        // zeroes a different pair on its own copy.
        sykyk.setZgstkyen(0L);
        sykyk.setZgruiyen(0L);

        // The asset passed here comes from minusSisan, so subclasses decide what is updated on the
        // asset together with the negative row.
        getKanzSisanAppService().insertHSsnmsMinus(minusSisan(selected), ssnid, sykyk);
    }

    /**
     * マイナス異動とともに更新する資産を返します（既定では更新しない空の資産で、資産はプラス異動で更新します）。
     *
     * @param selected 異動年度で有効な資産異動
     * @return 資産
     */
    protected HSisan minusSisan(FindSsnIdoResponse selected) {
        return new HSisan();
    }

    /**
     * 移動した全部を持つプラス異動を、新しい資産異動IDで登録します。継続管理しない場合は新しい資産番号です。
     *
     * @param selected 異動年度で有効な資産異動
     * @param request 一括異動の条件
     * @param idounen 異動年度
     * @param sakId 新しい資産異動ID
     * @throws SQLException 更新対象の資産が他で更新・削除されている場合
     */
    protected void insertPlus(FindSsnIdoResponse selected, KanzIdobExecuteRequest request, int idounen, Long sakId)
            throws SQLException {
        HSsnid update = request.getSsnid();
        // Management counts as continued unless the request's flag equals KEIZOKKN_NO.
        boolean keizoku = !KubunHojin.KEIZOKKN_NO.valueEquals(request.getKeizokkn());
        HSisan sisan = new HSisan();
        sisan.setSisanId(selected.getSisanId());
        // Only when management is not continued is the acquisition year copied onto the asset
        // update and the asset number cleared on the new row.
        if (!keizoku) {
            sisan.setSyutknen(selected.getSyutknen());
        }
        // The update number and row ID read at lookup identify the asset version that the update
        // expects.
        sisan.setUpdateno(selected.getUpdateno());
        sisan.setRowid(selected.getRowid());

        HSsnid ssnid = new HSsnid();
        PropertyUtil.copyProperty(ssnid, selected.getSsnid());
        // The positive row opens the new movement ID at number 1.
        ssnid.setSsnidId(sakId);
        ssnid.setSsnidono(1);
        ssnid.setSsnidody(update.getSsnidody());
        ssnid.setSsnidocd(update.getSsnidocd());
        ssnid.setSidryucd(update.getSidryucd());
        ssnid.setSsnzgnkn(KubunKanza.SSNZGNKN_ZOUKA.getValue());
        if (!keizoku) {
            ssnid.setSisanNo(null);
        }
        // Carries over the full current quantity, area and amounts, mirroring the values that
        // insertMinus negates.
        ssnid.setSuuryou(selected.getSuuryou());
        ssnid.setMenseki(selected.getMenseki());
        ssnid.setSyutkyen(selected.getZgstkyen().longValue());
        ssnid.setGnkruyen(selected.getZgruiyen().longValue());
        ssnid.setZanznyen(selected.getZanznyen());
        ssnid.setBibouyen(selected.getBibouyen());
        ssnid.setIdmotId(selected.getSsnidId());
        // Points back to the negative row, whose number is the valid row plus one, e.g. 4 when the
        // valid row is 3.
        ssnid.setIdmotino(selected.getSsnidono() + 1);
        // The positive row ends the chain, so it has no target.
        ssnid.setIdsakId(null);
        ssnid.setIdsakino(null);
        // The hook runs last, so a subclass can override the copied fields.
        applyPlus(ssnid, update);

        HSykyk sykyk = new HSykyk();
        PropertyUtil.copyProperty(sykyk, selected.getSykyk());
        sykyk.setSsnidId(sakId);
        sykyk.setSsnidono(1);
        sykyk.setKaikenen(idounen);
        // Zeroes the other pair of depreciation amounts, not the pair that insertMinus zeroes.
        sykyk.setKsstkyen(0L);
        sykyk.setKsruiyen(0L);

        // The location update must follow the insert, because it addresses the new row by its
        // movement ID and number.
        getKanzSisanAppService().insertHSsnmsPlus(sisan, ssnid, sykyk);
        updateSsnms(ssnid, request);
    }

    /**
     * 入力した所在・担当者でプラス異動の資産管理の行を更新します（空の項目は移動元の値のままです）。
     *
     * @param ssnid プラス異動
     * @param request 一括異動の条件
     */
    protected void updateSsnms(HSsnid ssnid, KanzIdobExecuteRequest request) {
        // Reuses the single movement screen's helper, so both features apply the entered location
        // and staff in the same way.
        KanzIdouAppServiceImpl.updateEnteredSsnms(getHSsnmsDAO(), request.getSsnms(), ssnid);
    }

    /**
     * マイナス異動に機能固有の項目を設定します（既定では何もしません）。
     *
     * @param ssnid マイナス異動
     * @param update 一括異動の条件
     */
    protected void applyMinus(HSsnid ssnid, HSsnid update) {
    }

    /**
     * プラス異動に機能固有の項目を設定します（既定では何もしません）。
     *
     * @param ssnid プラス異動
     * @param update 一括異動の条件
     */
    protected void applyPlus(HSsnid ssnid, HSsnid update) {
    }

    public KanzComDAO getKanzComDAO() {
        return kanzComDAO;
    }

    @DAO
    public void setKanzComDAO(KanzComDAO kanzComDAO) {
        this.kanzComDAO = kanzComDAO;
    }

    public HSsnidDAO getHSsnidDAO() {
        return hSsnidDAO;
    }

    @DAO
    public void setHSsnidDAO(HSsnidDAO hSsnidDAO) {
        this.hSsnidDAO = hSsnidDAO;
    }

    public HSsnmsDAO getHSsnmsDAO() {
        return hSsnmsDAO;
    }

    @DAO
    public void setHSsnmsDAO(HSsnmsDAO hSsnmsDAO) {
        this.hSsnmsDAO = hSsnmsDAO;
    }

    public KanzSisanAppService getKanzSisanAppService() {
        return kanzSisanAppService;
    }

    @ApplicationService
    public void setKanzSisanAppService(KanzSisanAppService kanzSisanAppService) {
        this.kanzSisanAppService = kanzSisanAppService;
    }
}
