/*
 * Applies an ordered list of schedule conditions to timetable slots in one batch run. A first pass
 * defaults each condition's year and term from the request, fetches its matching slots and keeps
 * each slot only with the first condition that matched it. A second pass calls apply for every
 * kept slot, which clears and rewrites its KJkndy and KJknex rows, counting progress against the
 * expected total. Last, the conditions other than the no-condition row are saved as one object
 * file named from the request's year and term.
 */
package com.belnonex.campus.system.jikan.jgyo.kaib.app.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KJkndy;
import com.belnonex.campus.domain.KJkndyPK;
import com.belnonex.campus.domain.KJknex;
import com.belnonex.campus.domain.KJknexPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jikan.dao.KJkndyDAO;
import com.belnonex.campus.domain.jikan.dao.KJknexDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.jikan.jgyo.kaib.app.JgyoKaibBatch;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.JgyoKaibRequest;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.JikanKaisaiBean;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.KaisaiConditionBean;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.KobetsuDateJigenBean;
import com.belnonex.campus.system.jikan.jgyo.kaib.dao.JgyoKaibDAO;

/**
 * 授業時間割分割・統合の実行バッチ。<br>
 * 開催条件を並び順に適用し、各時間割には最初に該当した条件の授業日程（授業日数コード／個別日付時限）と
 * 時限時間帯（通常・試験）を設定します。「条件なし」の行は残りの時間割を運用に戻します。
 * 実行した開催条件は年度・学期ごとに保存します。
 */
public class JgyoKaibBatchImpl extends AbstractBatch implements JgyoKaibBatch {

    /** 設定する（日程：授業日数コード、時限：時限時間帯） */
    private static final String OPTION_CODE = "2";

    /** 個別日付時限 */
    private static final String OPTION_KOBETSU = "3";

    /** 授業時間割分割・統合DAO */
    private JgyoKaibDAO jgyoKaibDAO;

    /** 授業コマ管理情報DAO */
    private KJknexDAO kJknexDAO;

    /** 授業日程DAO */
    private KJkndyDAO kJkndyDAO;

    /** オブジェクトファイルマネージャ */
    private ObjectFileManager objectFileManager;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 開催条件を時間割に適用します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        JgyoKaibRequest request = (JgyoKaibRequest) getBatchRequest().getApplicationRequest();
        Assert.notNull(request.getRisyunen(), "risyunenにnullを指定することはできません");
        // A null list is treated as empty, so nothing is applied but an empty condition file is
        // still stored.
        List<KaisaiConditionBean> conditions = request.getConditionList() == null ? new ArrayList<KaisaiConditionBean>()
                : request.getConditionList();

        // 時間割ごとに最初に該当した開催条件
        Map<String, JikanKaisaiBean> targets = new LinkedHashMap<String, JikanKaisaiBean>();
        for (KaisaiConditionBean condition : conditions) {
            // Defaults are written into the condition objects themselves, so the saved file also
            // holds the filled year and term.
            if (condition.getRisyunen() == null) {
                condition.setRisyunen(request.getRisyunen());
            }
            if (StringUtil.isEmpty(condition.getSemekikn())) {
                condition.setSemekikn(request.getSemekikn());
            }
            // null passes no lesson-kind filter, so every slot matching the condition comes back.
            for (Jikan jikan : getJgyoKaibDAO().getJikanList(condition, null)) {
                JikanPK pk = jikan.getComp_id();
                // The key joins the four key parts with underscores, e.g. 5, A, K01 and 2 give
                // 5_A_K01_2.
                String key = pk.getRisyunen() + "_" + pk.getSemekikn() + "_" + pk.getKougicd() + "_" + pk.getJikanNo();
                // A slot already claimed by an earlier condition is skipped, so list order
                // decides; the LinkedHashMap keeps first-seen order for the second pass.
                if (!targets.containsKey(key)) {
                    JikanKaisaiBean bean = new JikanKaisaiBean();
                    bean.setRisyunen(pk.getRisyunen());
                    bean.setSemekikn(pk.getSemekikn());
                    bean.setKougicd(pk.getKougicd());
                    bean.setJikanNo(pk.getJikanNo());
                    bean.setCondition(condition);
                    targets.put(key, bean);
                }
            }
        }
        // The expected total is the number of distinct slots, which matches the one countUp per
        // slot below.
        setExpectedResults(targets.size(), true);

        for (JikanKaisaiBean bean : targets.values()) {
            apply(bean);
            countUp(1);
        }

        // 開催条件の保存（「条件なし」の行は画面で付け直す）
        List<KaisaiConditionBean> store = new ArrayList<KaisaiConditionBean>();
        // The file name uses the request's year and term, not the per-condition values.
        String fileName = JgyoKaibAppServiceImpl.getKaisaiFileName(request.getRisyunen(), request.getSemekikn());
        String fileId = getDataFileManager().getFileId(KubunCommon.FILECATEGORYID_KAISAI_JYOKEN.getValue(), fileName);
        for (KaisaiConditionBean condition : conditions) {
            // The no-condition row still claims slots in the first pass but is left out of the
            // saved file.
            if (!condition.isNoConditionRow()) {
                // Every stored condition records the id of the file it is saved in.
                condition.setKaisaifilid(fileId);
                store.add(condition);
            }
        }
        getObjectFileManager().store(store, KubunCommon.FILECATEGORYID_KAISAI_JYOKEN.getValue(), fileName);
        return endProcess();
    }

    /**
     * 時間割に開催条件を設定します。
     *
     * @param bean 時間割と開催条件
     */
    protected void apply(JikanKaisaiBean bean) {
        KaisaiConditionBean condition = bean.getCondition();
        // Both tables are cleared for the slot first, so a condition that sets nothing leaves the
        // slot with no KJkndy or KJknex rows.
        getJgyoKaibDAO().deleteKJkndyByCondition(bean);
        getJgyoKaibDAO().deleteKJknexByCondition(bean);

        // Each code counts only when its option is OPTION_CODE; an empty code becomes null.
        String jgydyscd = OPTION_CODE.equals(condition.getNitteiSelOption()) ? StringUtil.emptyToNull(condition
                .getNitteiCd()) : null;
        String jgtmtucd = OPTION_CODE.equals(condition.getTsujyoJigenOption()) ? StringUtil.emptyToNull(condition
                .getTsujyoJigenJikanCd()) : null;
        String jgtmskcd = OPTION_CODE.equals(condition.getSikenJigenOption()) ? StringUtil.emptyToNull(condition
                .getSikenJigenJikanCd()) : null;
        // One KJknex row is written when at least one code is set; e.g. schedule option
        // OPTION_CODE with an empty code and both period options unset writes none.
        if (jgydyscd != null || jgtmtucd != null || jgtmskcd != null) {
            KJknexPK kjknexPK = new KJknexPK();
            kjknexPK.setRisyunen(bean.getRisyunen());
            kjknexPK.setSemekikn(bean.getSemekikn());
            kjknexPK.setKougicd(bean.getKougicd());
            kjknexPK.setJikanNo(bean.getJikanNo());
            KJknex kjknex = new KJknex();
            kjknex.setComp_id(kjknexPK);
            kjknex.setJgydyscd(jgydyscd);
            kjknex.setJgtmtucd(jgtmtucd);
            kjknex.setJgtmskcd(jgtmskcd);
            getKJknexDAO().create(kjknex);
        }

        // Individual dates apply only with OPTION_KOBETSU; then jgydyscd is null, so the KJknex
        // row above depends on the period codes alone.
        if (OPTION_KOBETSU.equals(condition.getNitteiSelOption()) && condition.getDateJigenList() != null) {
            List<KJkndy> kjkndyList = new ArrayList<KJkndy>();
            for (KobetsuDateJigenBean dateJigen : condition.getDateJigenList()) {
                KJkndyPK kjkndyPK = new KJkndyPK();
                kjkndyPK.setRisyunen(bean.getRisyunen());
                kjkndyPK.setSemekikn(bean.getSemekikn());
                kjkndyPK.setKougicd(bean.getKougicd());
                kjkndyPK.setJikanNo(bean.getJikanNo());
                // Each date and period pair becomes its own KJkndy key under the slot's four key
                // parts.
                kjkndyPK.setJygyoDy(dateJigen.getDate());
                kjkndyPK.setJigencd(dateJigen.getJigenCd());
                KJkndy kjkndy = new KJkndy();
                kjkndy.setComp_id(kjkndyPK);
                kjkndyList.add(kjkndy);
            }
            // All dates go in through one createEntities call.
            getKJkndyDAO().createEntities(kjkndyList);
        }
    }

    /**
     * @return 授業時間割分割・統合DAO
     */
    public JgyoKaibDAO getJgyoKaibDAO() {
        return jgyoKaibDAO;
    }

    /**
     * @param jgyoKaibDAO 授業時間割分割・統合DAO
     */
    @DAO
    public void setJgyoKaibDAO(JgyoKaibDAO jgyoKaibDAO) {
        this.jgyoKaibDAO = jgyoKaibDAO;
    }

    /**
     * @return 授業コマ管理情報DAO
     */
    public KJknexDAO getKJknexDAO() {
        return kJknexDAO;
    }

    /**
     * @param kJknexDAO 授業コマ管理情報DAO
     */
    @DAO
    public void setKJknexDAO(KJknexDAO kJknexDAO) {
        this.kJknexDAO = kJknexDAO;
    }

    /**
     * @return 授業日程DAO
     */
    public KJkndyDAO getKJkndyDAO() {
        return kJkndyDAO;
    }

    /**
     * @param kJkndyDAO 授業日程DAO
     */
    @DAO
    public void setKJkndyDAO(KJkndyDAO kJkndyDAO) {
        this.kJkndyDAO = kJkndyDAO;
    }

    /**
     * @return オブジェクトファイルマネージャ
     */
    public ObjectFileManager getObjectFileManager() {
        return objectFileManager;
    }

    /**
     * @param objectFileManager オブジェクトファイルマネージャ
     */
    @ApplicationService
    public void setObjectFileManager(ObjectFileManager objectFileManager) {
        this.objectFileManager = objectFileManager;
    }
}
