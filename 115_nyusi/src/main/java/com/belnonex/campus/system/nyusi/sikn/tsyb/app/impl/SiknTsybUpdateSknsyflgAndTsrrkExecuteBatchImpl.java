/*
 * Marks each unit as processed and keeps one execution history row per unit key. execute() loads
 * all history rows once. Then, for each unit, it either updates the matching row with the current
 * staff id and time, or creates a new row numbered one above the highest number seen.
 */
package com.belnonex.campus.system.nyusi.sikn.tsyb.app.impl;

import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNyksyPK;
import com.belnonex.campus.domain.NTsrrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.nyset.dao.NyksyDAO;
import com.belnonex.campus.domain.nyset.dao.TsrrkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.nyusi.sikn.tsyb.app.SiknTsybUpdateSknsyflgAndTsrrkExecuteBatch;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 入試系統所属の試験処理フラグを立て、得点集計の実行履歴(入試系統所属ごとに最終実行の1件)を書くバッチです。<br>
 * 実行者は利用者の教職員(対象ID)です。
 */
public class SiknTsybUpdateSknsyflgAndTsrrkExecuteBatchImpl extends AbstractSiknTsybSyukeiBatch implements
        SiknTsybUpdateSknsyflgAndTsrrkExecuteBatch {

    /** 入試系統所属DAO */
    private NyksyDAO nyksyDAO;

    /** 実行履歴DAO */
    private TsrrkDAO tsrrkDAO;

    /** 実行履歴（バッチの実行ごとに1度だけ読みます） */
    private List<NTsrrk> tsrrkList;

    /**
     * 実行履歴を読んでから集計します。
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        // Copied into a mutable list so rows created for earlier units in this run are added to
        // it, and later units both find them and count them when choosing the next number.
        tsrrkList = new ArrayList<NTsrrk>(getTsrrkDAO().findAllEntityList());
        return super.execute();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void execute(NNyksy nyksy) {
        nyksy.setSknsyflg(KubunCommon.TAISYOU_YES.getValue());
        getNyksyDAO().update(nyksy);

        NNyksyPK pk = nyksy.getComp_id();
        NTsrrk found = null;
        // The scan finds the highest number over all rows and the row whose five key fields equal
        // the unit's key; with several matches the last one wins. Example: highest number 7 and no
        // match creates row 8.
        long max = 0;
        for (NTsrrk tsrrk : tsrrkList) {
            max = Math.max(max, tsrrk.getTsrrkNo().longValue());
            if (tsrrk.getNyusinen() == pk.getNyusinen().intValue() && pk.getNyusedcd().equals(tsrrk.getNyusedcd())
                    && pk.getNyugabcd().equals(tsrrk.getNyugabcd()) && pk.getNyugakcd().equals(tsrrk.getNyugakcd())
                    && pk.getSikenkn().equals(tsrrk.getSikenkn())) {
                found = tsrrk;
            }
        }
        User user = UserManager.get();
        // The staff id is 0 when the current user is not a KikanUser or has no target id.
        int kyosyoid = user instanceof KikanUser && ((KikanUser) user).getTaisyId() != null
                ? ((KikanUser) user).getTaisyId().intValue() : 0;
        if (found == null) {
            found = new NTsrrk(Long.valueOf(max + 1), pk.getNyusinen().intValue(), pk.getNyusedcd(),
                    pk.getNyugabcd(), pk.getNyugakcd(), pk.getSikenkn(), kyosyoid);
            getTsrrkDAO().create(found);
            tsrrkList.add(found);
        } else {
            found.setKyosyoid(kyosyoid);
            // Only an existing row gets its time set here; a new row's fields come from its
            // constructor.
            found.setUpdatedy(new Date());
            getTsrrkDAO().update(found);
        }
    }

    public NyksyDAO getNyksyDAO() {
        return nyksyDAO;
    }

    @DAO
    public void setNyksyDAO(NyksyDAO nyksyDAO) {
        this.nyksyDAO = nyksyDAO;
    }

    public TsrrkDAO getTsrrkDAO() {
        return tsrrkDAO;
    }

    @DAO
    public void setTsrrkDAO(TsrrkDAO tsrrkDAO) {
        this.tsrrkDAO = tsrrkDAO;
    }
}
