/*
 * Online batch that undoes the selected imports, one import at a time. start sets the expected
 * count to the number of selected imports. execute reads each import's detail rows and rebuilds
 * the target record's eight-part key from each one. It then deletes the JKykin or JHendo record
 * only if that record still carries the same import number. Finally it flags the import header as
 * deleted and counts one. The four DAOs are injected through the @DAO setters.
 */
package com.belnonex.campus.system.kyuyo.gtji.filb.app.impl;

import com.belnonex.campus.domain.JFilet;
import com.belnonex.campus.domain.JFilt;
import com.belnonex.campus.domain.JFiltPK;
import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkysy.dao.JFiletDAO;
import com.belnonex.campus.domain.jkysy.dao.JHendoDAO;
import com.belnonex.campus.domain.jkysy.dao.JKykinDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.kyuyo.gtji.filb.app.GtjiFilbExcuteBatch;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbDelRequest;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbResponse;
import com.belnonex.campus.system.kyuyo.gtji.filb.dao.GtjiFilbDAO;

/**
 * 給与等取込情報の削除バッチです。<br>
 * 選択した取込ごとに、取込明細(J_FILTTBL)の各行が取り込んだ変動項目(J_HENDOTBL)または契約勤務記録(J_KYKINTBL)のうち、
 * その取込番号のまま残っている行を削除し、取込情報(J_FILETTBL)を削除済にします。
 */
public class GtjiFilbExcuteBatchImpl extends AbstractBatch implements GtjiFilbExcuteBatch {

    /** 給与等取込情報DAO */
    private GtjiFilbDAO gtjiFilbDAO;

    /** 取込情報DAO */
    private JFiletDAO jfiletDAO;

    /** 変動項目DAO */
    private JHendoDAO jhendoDAO;

    /** 契約勤務記録DAO */
    private JKykinDAO jkykinDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 削除対象の取込数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Progress is counted per import, not per detail row, to match the countUp(1) made after
        // each import.
        setExpectedResults(getRequest().getGtjiFilbResponseList().size(), true);
    }

    /**
     * 選択した取込の取込データを削除します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        for (GtjiFilbResponse response : getRequest().getGtjiFilbResponseList()) {
            for (JFilt jfilt : getGtjiFilbDAO().findJFiltList(response)) {
                JFiltPK pk = jfilt.getComp_id();
                // The detail row's filetskn picks the table. The contract work record value goes
                // to JKykin, and any other value goes to JHendo.
                if (KubunKyuyo.TORIKOMITAISYO_KEIYAKUKINMUKIROKU.valueEquals(pk.getFiletskn())) {
                    // Both keys are built in the same order: kyosyoid, keyakNo, syorinen,
                    // syoritdy, shikyukn, kesnkmcd, kskmsycd, himokucd.
                    JKykin jkykin = getJKykinDAO().findByPrimaryKey(new JKykinPK(pk.getKyosyoid(), pk.getKeyakNo(),
                            pk.getSyorinen(), pk.getSyoritdy(), pk.getShikyukn(), pk.getKesnkmcd(), pk.getKskmsycd(),
                            pk.getHimokucd()));
                    // The import number check keeps values that a later import overwrote. For
                    // example, if imports 5 and 7 both wrote one key and import 5 is deleted, the
                    // record holds 7 and stays.
                    if (jkykin != null && pk.getTorikmno().equals(jkykin.getTorikmno())) {
                        getJKykinDAO().delete(jkykin);
                    }
                } else {
                    JHendo jhendo = getJHendoDAO().findByPrimaryKey(new JHendoPK(pk.getKyosyoid(), pk.getKeyakNo(),
                            pk.getSyorinen(), pk.getSyoritdy(), pk.getShikyukn(), pk.getKesnkmcd(), pk.getKskmsycd(),
                            pk.getHimokucd()));
                    if (jhendo != null && pk.getTorikmno().equals(jhendo.getTorikmno())) {
                        getJHendoDAO().delete(jhendo);
                    }
                }
            }
            // The header is only flagged through delsyflg, and its JFilt detail rows are left in
            // place. The flag hides the import from findJFiletList, which skips flagged rows.
            JFilet jfilet = getJFiletDAO().findByPrimaryKey(response.getTorikmno());
            if (jfilet != null) {
                jfilet.setDelsyflg(KubunCommon.FLAG_ON.getValue());
                getJFiletDAO().update(jfilet);
            }
            // Counted after the header update, so each finished import adds exactly one toward the
            // expected total.
            countUp(1);
        }
        return next();
    }

    /**
     * 削除条件を取得します。
     * @return 削除条件
     */
    protected GtjiFilbDelRequest getRequest() {
        // The cast holds because the app service starts this batch with a GtjiFilbDelRequest.
        return (GtjiFilbDelRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 給与等取込情報DAO
     */
    public GtjiFilbDAO getGtjiFilbDAO() {
        return gtjiFilbDAO;
    }

    /**
     * @param gtjiFilbDAO 給与等取込情報DAO
     */
    @DAO
    public void setGtjiFilbDAO(final GtjiFilbDAO gtjiFilbDAO) {
        this.gtjiFilbDAO = gtjiFilbDAO;
    }

    /**
     * @return 取込情報DAO
     */
    public JFiletDAO getJFiletDAO() {
        return jfiletDAO;
    }

    /**
     * @param jfiletDAO 取込情報DAO
     */
    @DAO
    public void setJFiletDAO(final JFiletDAO jfiletDAO) {
        this.jfiletDAO = jfiletDAO;
    }

    /**
     * @return 変動項目DAO
     */
    public JHendoDAO getJHendoDAO() {
        return jhendoDAO;
    }

    /**
     * @param jhendoDAO 変動項目DAO
     */
    @DAO
    public void setJHendoDAO(final JHendoDAO jhendoDAO) {
        this.jhendoDAO = jhendoDAO;
    }

    /**
     * @return 契約勤務記録DAO
     */
    public JKykinDAO getJKykinDAO() {
        return jkykinDAO;
    }

    /**
     * @param jkykinDAO 契約勤務記録DAO
     */
    @DAO
    public void setJKykinDAO(final JKykinDAO jkykinDAO) {
        this.jkykinDAO = jkykinDAO;
    }
}
