/*
 * Offline batch that rebuilds calendar-target rows. start reports how many calendars have
 * conditions. execute groups the condition rows per calendar and searches the targets of each
 * calendar's condition files. It then replaces that calendar's Sdtai rows with the result and logs
 * the count plus any stored individual missing from target info. The grouping in merge relies on
 * the DAO returning rows ordered by calendar.
 */
package com.belnonex.campus.system.wbase.wbsk.sdtb.app.impl;

import com.belnonex.campus.domain.Sdtai;
import com.belnonex.campus.domain.SdtaiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sched.dao.SdtaiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.app.impl.AbstractTaisyoUpdateExecuteBatchImpl;
import com.belnonex.campus.system.wbase.wbsk.sdtb.app.WbskSdtbExecuteBatch;
import com.belnonex.campus.system.wbase.wbsk.sdtb.bean.WbskSdtbMergedResponse;
import com.belnonex.campus.system.wbase.wbsk.sdtb.bean.WbskSdtbRequest;
import com.belnonex.campus.system.wbase.wbsk.sdtb.bean.WbskSdtbResponse;
import com.belnonex.campus.system.wbase.wbsk.sdtb.dao.WbskSdtbDAO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link WbskSdtbExecuteBatch}の実装クラスです。
 * <p>
 * 対象条件を持つカレンダーごとに、条件ファイルの学生・教職員の条件で対象者を検索し、
 * カレンダー対象(SDTAITBL)を作成し直します。
 * </p>
 */
public class WbskSdtbExecuteBatchImpl extends AbstractTaisyoUpdateExecuteBatchImpl implements WbskSdtbExecuteBatch {

    /** 日程取込対象リスト表DAO */
    private WbskSdtbDAO wbskSdtbDAO;

    /** カレンダー対象DAO */
    private SdtaiDAO sdtaiDAO;

    /** {@inheritDoc} */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_OFFLINE;
    }

    /**
     * 対象のカレンダー数を件数として設定します。
     */
    @Override
    public void start() {
        // super.start runs first; then the expected count is set and logged from the same value.
        super.start();
        Integer count = getWbskSdtbDAO().countScheduleCalnd();
        super.setExpectedResults(count);
        super.outputCountLog(count);
    }

    /**
     * カレンダーごとに対象者を作成し直します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        WbskSdtbRequest request = (WbskSdtbRequest) getBatchRequest().getApplicationRequest();
        // Rows must arrive ordered by calendar code for merge to build one group per calendar.
        List<WbskSdtbMergedResponse> calnds = merge(getWbskSdtbDAO().findScheduleCalndList(request));
        for (WbskSdtbMergedResponse calnd : calnds) {
            WbskSdtbResponse base = (WbskSdtbResponse) calnd.getBaseResponse();
            String calndCd = base.getCalndCd();
            // The base row supplies the code and the name, and all rows of the group feed the
            // search.
            List<TargetInfoResponse> targets = findTargets(calnd.getAll());

            // The old rows are deleted and flushed before the new ones are created, so pending
            // deletions reach the database ahead of inserts with the same calendar and individual
            // keys.
            getSdtaiDAO().deleteSdtaiByCalndCd(calndCd);
            TransactionUtil.flush();
            List<Sdtai> sdtais = new ArrayList<Sdtai>();
            for (TargetInfoResponse target : targets) {
                Sdtai sdtai = new Sdtai();
                // The key is the calendar code plus the individual's ID; the type and target ID
                // come from the search hit.
                sdtai.setComp_id(new SdtaiPK(calndCd, target.getKojinId()));
                sdtai.setTaisyokn(target.getTaisyokn());
                sdtai.setTaisyId(target.getTaisyId());
                sdtais.add(sdtai);
            }
            getSdtaiDAO().createEntities(sdtais);
            // The flush lets the check below read the rows just created.
            TransactionUtil.flush();
            batchLogger.info("[%s] %s : %d", calndCd, base.getCalndnam(), sdtais.size());

            // 対象者情報に無い個人は一覧に出ないため、ログに残します。
            for (Integer kojinId : getWbskSdtbDAO().findSdtaiNotExistsKojinList(calndCd)) {
                batchLogger.warn("[%s] kojinId=%d", calndCd, kojinId);
            }
        }
        // The count is added once after the loop, by calendar group; for example, five condition
        // rows over two calendars add 2.
        super.countUp(calnds.size());
        return super.endProcess();
    }

    /**
     * 条件の行をカレンダーごとにまとめます(行はカレンダーコード順)。
     *
     * @param rows 条件の行
     * @return カレンダーごとの条件
     */
    protected List<WbskSdtbMergedResponse> merge(List<WbskSdtbResponse> rows) {
        List<WbskSdtbMergedResponse> merged = new ArrayList<WbskSdtbMergedResponse>();
        WbskSdtbMergedResponse current = null;
        for (WbskSdtbResponse row : rows) {
            // Only the current group is consulted, so rows it accepts must be adjacent; if accept
            // matches calendar codes, A, A, B give two groups but A, B, A give three.
            if (current == null || !current.accept(row)) {
                current = new WbskSdtbMergedResponse();
                merged.add(current);
            }
            current.add(row);
        }
        return merged;
    }

    /**
     * カレンダーの条件ファイルを復元し、条件に該当する学生・教職員を検索します。同じ個人は1件にまとめます。
     *
     * @param rows カレンダーの条件
     * @return 対象者
     */
    protected List<TargetInfoResponse> findTargets(List<WbskSdtbResponse> rows) {
        // First-insertion order is kept, so targets appear in the order of the rows' conditions.
        Map<Integer, TargetInfoResponse> targetMap = new LinkedHashMap<Integer, TargetInfoResponse>();
        for (WbskSdtbResponse row : rows) {
            putTargets(targetMap, row.getFileId(), false);
        }
        return new ArrayList<TargetInfoResponse>(targetMap.values());
    }

    public WbskSdtbDAO getWbskSdtbDAO() {
        return wbskSdtbDAO;
    }

    @DAO
    public void setWbskSdtbDAO(WbskSdtbDAO wbskSdtbDAO) {
        this.wbskSdtbDAO = wbskSdtbDAO;
    }

    public SdtaiDAO getSdtaiDAO() {
        return sdtaiDAO;
    }

    @DAO
    public void setSdtaiDAO(SdtaiDAO sdtaiDAO) {
        this.sdtaiDAO = sdtaiDAO;
    }
}
