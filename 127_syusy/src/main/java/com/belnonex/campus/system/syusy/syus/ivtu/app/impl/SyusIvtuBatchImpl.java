/*
 * Turns each student that the inherited upload batch hands to addGakse into an event-participation
 * row, and collects the rows in a response instead of saving them. The base class decides which
 * students reach addGakse and asks getNotExistGakseMessageKey for its message key. getResponse
 * returns the same response object, so it holds every row added up to that call.
 */
package com.belnonex.campus.system.syusy.syus.ivtu.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.SEvtgk;
import com.belnonex.campus.domain.SEvtgkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.system.syusy.common.app.impl.AbstractGakseUploadBatch;
import com.belnonex.campus.system.syusy.syus.ivtu.app.SyusIvtuBatch;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.SyusIvtuGakseUploadResponse;

import java.util.LinkedHashSet;

/**
 * イベント参加学生アップロードバッチ。<br>
 * アップロードファイル(CSV、1列目: 学籍番号)の学生を、参加予定の学生としてレスポンスに返します。
 * 登録は行いません。返された学生は画面の学生一覧に加えられ、イベントの登録・修正で保存されます。
 */
public class SyusIvtuBatchImpl extends AbstractGakseUploadBatch implements SyusIvtuBatch {

    /** 画面側と同じ、イベント連番の仮番号 */
    private static final int TEMP_EVESEQNO = -1;

    /** 参加学生のレスポンス */
    private final SyusIvtuGakseUploadResponse response = new SyusIvtuGakseUploadResponse();

    /**
     * コンストラクタ
     */
    public SyusIvtuBatchImpl() {
        // An insertion-ordered set is used, so rows come back in the order the students were
        // added.
        response.setSEvtgks(new LinkedHashSet<SEvtgk>());
    }

    @Override
    public SyusIvtuGakseUploadResponse getResponse() {
        return response;
    }

    @Override
    protected String getNotExistGakseMessageKey() {
        return "syusivtu.upload.error.notexistgakse";
    }

    /**
     * 学生を参加予定の学生としてレスポンスに加えます。
     */
    @Override
    protected void addGakse(Gakse gakse) {
        SEvtgk evtgk = new SEvtgk();
        // The key pairs the placeholder sequence -1, the same value the screen uses, with the
        // student's ID, so no real event number is needed yet.
        evtgk.setComp_id(new SEvtgkPK(TEMP_EVESEQNO, gakse.getGakseId()));
        // Only the planned flag is set, using the common "target yes" value; no other flag on the
        // row is set here.
        evtgk.setYoteiflg(KubunCommon.TAISYOU_YES.getValue());
        evtgk.setGakse(gakse);
        response.getSEvtgks().add(evtgk);
    }
}
