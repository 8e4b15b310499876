/*
 * Collects uploaded students as would-be participants instead of saving them. The base class calls
 * addGakse for each student it finds, and each call adds a participant row to the single response
 * this instance holds. Rows carry the temporary number -1, which createChildren in the internship
 * service replaces with the real number when the record is saved.
 */
package com.belnonex.campus.system.syusy.intn.intu.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.SIntgk;
import com.belnonex.campus.domain.SIntgkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.system.syusy.common.app.impl.AbstractGakseUploadBatch;
import com.belnonex.campus.system.syusy.intn.intu.app.IntnIntuBatch;
import com.belnonex.campus.system.syusy.intn.intu.bean.IntnIntuGakseUploadResponse;

import java.util.LinkedHashSet;

/**
 * インターンシップ参加学生アップロードバッチ。<br>
 * アップロードファイル(CSV、1列目: 学籍番号)の学生を、参加予定の学生としてレスポンスに返します。
 * 登録は行いません。返された学生は画面の学生一覧に加えられ、インターンシップの登録・修正で保存されます。
 */
public class IntnIntuBatchImpl extends AbstractGakseUploadBatch implements IntnIntuBatch {

    /** 画面側と同じ、インターンシップ連番の仮番号 */
    private static final int TEMP_INTSEQNO = -1;

    /** 参加学生のレスポンス */
    private final IntnIntuGakseUploadResponse response = new IntnIntuGakseUploadResponse();

    /**
     * コンストラクタ
     */
    public IntnIntuBatchImpl() {
        // A LinkedHashSet keeps the students in the order they were added.
        response.setSIntgks(new LinkedHashSet<SIntgk>());
    }

    @Override
    public IntnIntuGakseUploadResponse getResponse() {
        return response;
    }

    @Override
    protected String getNotExistGakseMessageKey() {
        return "intnintu.upload.error.notexistgakse";
    }

    /**
     * 学生を参加予定の学生としてレスポンスに加えます。
     */
    @Override
    protected void addGakse(Gakse gakse) {
        SIntgk intgk = new SIntgk();
        intgk.setComp_id(new SIntgkPK(TEMP_INTSEQNO, gakse.getGakseId()));
        intgk.setYoteiflg(KubunCommon.TAISYOU_YES.getValue());
        intgk.setGakse(gakse);
        response.getSIntgks().add(intgk);
    }
}
