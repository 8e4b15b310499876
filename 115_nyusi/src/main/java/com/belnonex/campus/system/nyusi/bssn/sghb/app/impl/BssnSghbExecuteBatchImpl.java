/*
 * Runs as an online batch over the rows chosen on the screen. For each row it loads the NAosjy,
 * sets the new judgment code and its status, and saves it. It then either creates an application
 * with its first-choice record or deletes the application found by the entry's exam number. The
 * mode is read once from the request and applies to all rows. lastSiganId is state kept across the
 * rows of one run so that IDs handed out within the run do not repeat.
 */
package com.belnonex.campus.system.nyusi.bssn.sghb.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSibjn;
import com.belnonex.campus.domain.NSibjnPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.gakno.dao.NSgnjyDAO;
import com.belnonex.campus.domain.sgnjy.dao.AosjyDAO;
import com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO;
import com.belnonex.campus.domain.sgnjy.dao.SibjnDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.nyusi.bssn.sghb.app.BssnSghbExecuteBatch;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbBatchRequest;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbRequest;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbResponse;
import com.belnonex.campus.system.nyusi.sign.sgnu.app.SignSgnuAppService;

import java.util.List;

/**
 * 志願者生成・生成取消バッチ。<br>
 * 画面で選んだ志願情報（AOエントリー）の出願判定コードを変更後の判定に更新し（状況は判定コードの関連1）、
 * 生成なら受付日を付けて出願（志願者）を作成し、生成取消ならその受験番号の出願を削除します。
 * 作成する出願は出願登録（SignSgnu）の新規出願と同じく、第1志望を入試経緯の学部・学科とし、
 * 判定・手続コードは入試の運用設定、公開フラグは入試制度のものとします。
 */
public class BssnSghbExecuteBatchImpl extends AbstractBatch implements BssnSghbExecuteBatch {

    /** 志願情報DAO */
    private AosjyDAO aosjyDAO;

    /** 出願DAO */
    private SgnjyDAO sgnjyDAO;

    /** 出願ID採番DAO */
    private NSgnjyDAO sgnjyIdDAO;

    /** このバッチで最後に採番した出願ID */
    private Integer lastSiganId;

    /** 志望DAO */
    private SibjnDAO sibjnDAO;

    /** 志願者情報登録（出願の削除） */
    private SignSgnuAppService signSgnuAppService;

    /**
     * 画面から起動するオンラインバッチです。
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 処理対象の件数を出力します。
     */
    @Override
    public void start() {
        super.start();
        // The count logged is the number of selected rows.
        outputCountLog(getRequest().getBssnSghbResponseList().size());
    }

    /**
     * 処理対象ごとに判定を更新し、出願を生成・削除します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        BssnSghbBatchRequest request = getRequest();
        // Any mode other than GENERATE, including null, is treated as cancel and deletes.
        boolean generate = BssnSghbRequest.OPE_MODE.GENERATE.equals(request.getBssnSghbRequest().getOpeMode());
        List<BssnSghbResponse> list = request.getBssnSghbResponseList();
        for (BssnSghbResponse row : list) {
            NAosjy aosjy = getAosjyDAO().findByPrimaryKey(row.getAsignId());
            aosjy.setEnthancd(row.getToEnthancd());
            // Unlike the search screen's update, the target code is not checked for emptiness
            // here. A code that is not found leaves entjyokn as it was.
            Code code = CodeUtil.getCode(KubunNyusi.CODE_SYUTSUGANHANTEI, row.getToEnthancd());
            if (code != null) {
                aosjy.setEntjyokn(code.getCdkan01());
            }
            getAosjyDAO().update(aosjy);
            if (generate) {
                createSgnjy(aosjy, row);
            } else {
                deleteSgnjy(aosjy);
            }
        }
        return next();
    }

    /**
     * 志願情報から出願を作成します。
     * @param aosjy 志願情報
     * @param row 処理対象（受付日）
     */
    protected void createSgnjy(NAosjy aosjy, BssnSghbResponse row) {
        NSgnjy sgnjy = new NSgnjy();
        // 採番SQLはこのバッチでまだ書き込まれていない出願を数えないため、直前に採番した番号より後にする
        Integer siganId = getSgnjyIdDAO().findSiganId();
        // Worked case: the first call returns 101, so 101 is used. The second call still returns
        // 101 because nothing has been written yet, so 102 is used. If a call returns 105, which
        // is larger than the last ID, 105 is used as is.
        lastSiganId = lastSiganId != null && siganId <= lastSiganId ? lastSiganId + 1 : siganId;
        sgnjy.setSiganId(lastSiganId);
        sgnjy.setNyusinen(aosjy.getNyusinen());
        sgnjy.setNyusedcd(aosjy.getNyusedcd());
        sgnjy.setNyugabcd(aosjy.getNyugabcd());
        sgnjy.setNyugakcd(aosjy.getNyugakcd());
        // The exam number, the entry number (as application number) and the personal IDs come
        // straight from the entry. Deletion later finds the application again by year and exam
        // number.
        sgnjy.setJyukenno(aosjy.getJyukenno());
        sgnjy.setGansyono(aosjy.getEntryNo());
        sgnjy.setKojinId(aosjy.getKojinId());
        sgnjy.setOldkjnid(aosjy.getOldkjnid());
        // Without a venue, the venue code stays unset.
        if (aosjy.getNKaijo() != null) {
            sgnjy.setKaijyocd(aosjy.getNKaijo().getKaijyocd());
        }
        // 受験科目の無い入試経緯は受験、それ以外は志願から始めます。
        if (aosjy.getNNykei() != null && KubunNyusi.JYUKENKAMUMU_NASI.valueEquals(aosjy.getNNykei().getKamumukn())) {
            sgnjy.setJyokyokn(KubunNyusi.NYUJYOKYO_JYUKEN.getValue());
        } else {
            sgnjy.setJyokyokn(KubunNyusi.NYUJYOKYO_SIGAN.getValue());
        }
        // 初期の判定・手続コードが運用設定に無い（空の）場合は設定しません。
        sgnjy.setHanteicd(getEnv().getString(KubunCommon.UNYOU_NYUSI, "hanteicd", null));
        sgnjy.setTetuzkcd(getEnv().getString(KubunCommon.UNYOU_NYUSI, "tetuzkcd", null));
        // The public flag is taken from the admission system only when both the route and its
        // system are present.
        if (aosjy.getNNykei() != null && aosjy.getNNykei().getNNysed() != null) {
            sgnjy.setKokaiflg(aosjy.getNNykei().getNNysed().getKokaiflg());
        }
        // The reception date is the one entered for each row on the screen, and the record is
        // created as valid.
        sgnjy.setUketukdy(row.getUketukdy());
        sgnjy.setYukreckn(KubunCommon.YUKRECKN_YUKO.getValue());
        getSgnjyDAO().create(sgnjy);

        NSibjn sibjn = new NSibjn();
        // The choice is written after the application, using the ID just assigned. It is stored as
        // choice number 1 for the entry's faculty and department.
        sibjn.setComp_id(new NSibjnPK(sgnjy.getSiganId(), Integer.valueOf(1), aosjy.getNyugabcd(), aosjy.getNyugakcd()));
        getSibjnDAO().create(sibjn);
    }

    /**
     * 志願情報の受験番号で生成した出願を、志望・選択科目・調査書と共に削除します。
     * @param aosjy 志願情報
     */
    protected void deleteSgnjy(NAosjy aosjy) {
        // Entries without an exam number, or whose exam number has no application in that year,
        // are skipped silently. Cancelling twice therefore does nothing the second time.
        if (StringUtil.isEmpty(aosjy.getJyukenno())) {
            return;
        }
        NSgnjy sgnjy = getSgnjyDAO().findSgnjyOnlyByJyukenno(aosjy.getNyusinen(), aosjy.getJyukenno());
        if (sgnjy == null) {
            return;
        }
        // Deleting the application and its related rows is delegated to the application
        // registration service.
        getSignSgnuAppService().deleteSgnjy(sgnjy);
    }

    /**
     * 画面から渡された処理条件を返します。
     * @return 処理条件
     */
    protected BssnSghbBatchRequest getRequest() {
        // The cast requires the batch to be started with a BssnSghbBatchRequest.
        return (BssnSghbBatchRequest) getBatchRequest().getApplicationRequest();
    }

    public AosjyDAO getAosjyDAO() {
        return aosjyDAO;
    }

    @DAO
    public void setAosjyDAO(AosjyDAO aosjyDAO) {
        this.aosjyDAO = aosjyDAO;
    }

    public SgnjyDAO getSgnjyDAO() {
        return sgnjyDAO;
    }

    @DAO
    public void setSgnjyDAO(SgnjyDAO sgnjyDAO) {
        this.sgnjyDAO = sgnjyDAO;
    }

    public NSgnjyDAO getSgnjyIdDAO() {
        return sgnjyIdDAO;
    }

    @DAO
    public void setSgnjyIdDAO(NSgnjyDAO sgnjyIdDAO) {
        this.sgnjyIdDAO = sgnjyIdDAO;
    }

    public SibjnDAO getSibjnDAO() {
        return sibjnDAO;
    }

    @DAO
    public void setSibjnDAO(SibjnDAO sibjnDAO) {
        this.sibjnDAO = sibjnDAO;
    }

    public SignSgnuAppService getSignSgnuAppService() {
        return signSgnuAppService;
    }

    @ApplicationService
    public void setSignSgnuAppService(SignSgnuAppService signSgnuAppService) {
        this.signSgnuAppService = signSgnuAppService;
    }
}
