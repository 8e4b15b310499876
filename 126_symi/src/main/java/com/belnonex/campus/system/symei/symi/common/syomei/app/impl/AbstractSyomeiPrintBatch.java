/*
 * Base for the certificate print batches: it finds the target students, writes one CSV for the
 * whole run, and records each printed copy in the issue history. When the request asks for it,
 * each copy is numbered from the certificate number table. A subclass supplies only the detail
 * columns per student through createDetailRecords, and getBatchType picks the subclass for a
 * certificate kind. start counts the targets for progress before execute runs, and execute looks
 * the targets up again with the same request.
 */
package com.belnonex.campus.system.symei.symi.common.syomei.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Syban;
import com.belnonex.campus.domain.SybanPK;
import com.belnonex.campus.domain.Syrrk;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.domain.common.symei.KubunSymeiCategory;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.symei.dao.SybanDAO;
import com.belnonex.campus.domain.symei.dao.SyrrkDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kenko.syomei.app.SyomeiKenkoPrintBatch;
import com.belnonex.campus.system.symei.common.dao.SymeiSybanDAO;
import com.belnonex.campus.system.symei.symi.common.syomei.app.SyomeiSeisekiEPrintBatch;
import com.belnonex.campus.system.symei.symi.common.syomei.app.SyomeiSeisekiPrintBatch;
import com.belnonex.campus.system.symei.symi.common.syomei.app.SyomeiSotsugyoPrintBatch;
import com.belnonex.campus.system.symei.symi.common.syomei.app.SyomeiSotsumiPrintBatch;
import com.belnonex.campus.system.symei.symi.common.syomei.app.SyomeiStandardPrintBatch;
import com.belnonex.campus.system.symei.symi.common.syomei.app.SyomeiTaniPrintBatch;
import com.belnonex.campus.system.symei.symi.common.syomei.app.SyomeiZaigakPrintBatch;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;
import com.belnonex.campus.system.symei.symi.common.syomei.dao.SyomeiDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 共通証明書の印刷バッチの基底クラス。
 * <p>
 * 対象学生(個人指定は学籍ID、一括は学生の抽出条件)ごとに通数分の証明書を帳票CSVに出力し、
 * 1枚ごとに証明書発行履歴(SYRRKTBL)を登録します。証明書番号を採番する場合は証明書番号管理(SYBANTBL)の番号を進めます。
 * </p>
 * 列: 証明書名、発行日、証明書番号、学籍番号、氏名、所属名、学年、以降は証明書ごとの明細列
 */
public abstract class AbstractSyomeiPrintBatch extends AbstractPrintBatch {

    /** 証明書発行履歴DAO */
    private SyrrkDAO syrrkDAO;

    /** 証明書番号管理DAO */
    private SybanDAO sybanDAO;

    /** 証明書番号採番DAO */
    private SymeiSybanDAO symeiSybanDAO;

    /** コード情報ユーティリティ */
    private CodeUtilityService codeUtilityService;

    /** 学生アプリケーションサービス */
    private GakseAppService gakseAppService;

    /** 証明書管理の学生検索DAO */
    private SyomeiDAO syomeiDAO;

    /**
     * 証明書種類(証明書コードの区分値)に対応する印刷バッチの型を返します。
     * @param syomeisyokn 証明書種類
     * @return 印刷バッチの型
     */
    public static Class<? extends Batch> getBatchType(String syomeisyokn) {
        // Kinds are tested in order. SYOMEISHO_SEISEKI and SYOMEISHO_SEISEKI_RISYU both map to
        // SyomeiSeisekiPrintBatch, and any unlisted kind gets SyomeiStandardPrintBatch.
        if (KubunSymei.SYOMEISHO_ZAIGAKU.valueEquals(syomeisyokn)) {
            return SyomeiZaigakPrintBatch.class;
        } else if (KubunSymei.SYOMEISHO_SOTSUMI.valueEquals(syomeisyokn)) {
            return SyomeiSotsumiPrintBatch.class;
        } else if (KubunSymei.SYOMEISHO_SOTSUGYO.valueEquals(syomeisyokn)) {
            return SyomeiSotsugyoPrintBatch.class;
        } else if (KubunSymei.SYOMEISHO_SEISEKI.valueEquals(syomeisyokn)
                || KubunSymei.SYOMEISHO_SEISEKI_RISYU.valueEquals(syomeisyokn)) {
            return SyomeiSeisekiPrintBatch.class;
        } else if (KubunSymei.SYOMEISHO_SEISEKIE.valueEquals(syomeisyokn)) {
            return SyomeiSeisekiEPrintBatch.class;
        } else if (KubunSymei.SYOMEISHO_TANI.valueEquals(syomeisyokn)) {
            return SyomeiTaniPrintBatch.class;
        } else if (KubunSymei.SYOMEISHO_KENKO.valueEquals(syomeisyokn)) {
            return SyomeiKenkoPrintBatch.class;
        }
        return SyomeiStandardPrintBatch.class;
    }

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected total is the number of students, not of copies or CSV rows, which matches
        // the single countUp in execute.
        setExpectedResults(countTargets(), true);
    }

    /**
     * 印刷対象の件数(学生数)を返します。
     * @return 印刷対象の件数
     */
    protected int countTargets() {
        // The full student lookup is run just to take its size.
        return findGakseList().size();
    }

    /**
     * 学生ごと、通数ごとに証明書を出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GakseBunsyRequest request = getRequest();
        List<GakseResponse> gakseList = findGakseList();
        // A certificate code without a name yields an empty string rather than null in the first
        // column.
        String syomeiName = StringUtils.defaultString(
                getCodeUtilityService().getCodnamC(KubunSymei.CODE_SYOMEISYO, request.getSyomeicd()));
        // One processing date is taken per run, so every history row of the run shares it.
        Date syoriDy = DateUtil.getNowSystemDate();
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GakseResponse response : gakseList) {
            // The full student entity is read per target for the history's zaikn and for the
            // subclass, and a null result leaves zaikn null.
            Gakse gakse = getGakseAppService().findUniqueGakseBaseInfo(response.getGakseId());
            List<List<String>> details = createDetailRecords(request, response, gakse);
            // With no detail rows, the student still gets one row per copy carrying only the
            // common columns.
            if (details.isEmpty()) {
                details.add(new ArrayList<String>());
            }
            // Order matters: index 0 is the setti code and indexes 1 to 5 are the syozk codes, as
            // createSyrrk and nextSyomeino read them.
            String[] syozk = new String[] {response.getSettiCd(), response.getSyozkcd1(), response.getSyozkcd2(),
                    response.getSyozkcd3(), response.getSyozkcd4(), response.getSyozkcd5()};
            // Each copy gets its own history row and, when numbering is selected, its own number.
            // For example, 2 students with tsusu 3 and 2 detail rows each give 6 history rows and
            // 12 CSV rows, while tsusu 0 gives neither.
            for (int i = 0; i < request.getTsusu(); i++) {
                Integer syomeino = null;
                if (request.isSyomeinoSelectFlg()) {
                    // Numbering happens per copy and updates the number table at once, before that
                    // copy's history row is created.
                    syomeino = nextSyomeino(request, syozk);
                }
                createSyrrk(request, syoriDy, response.getGakseId(), response.getGaksekno(), response.getShimeiC(),
                        gakse == null ? null : gakse.getZaikn(), response.getGradeCd(), syozk, syomeino);
                for (List<String> detail : details) {
                    List<String> record = new ArrayList<String>();
                    record.add(syomeiName);
                    record.add(DateUtil.convertDateToString(request.getHakkoDy()));
                    // Without numbering, the number column is an empty string and the history row
                    // gets null.
                    record.add(syomeino == null ? "" : String.valueOf(syomeino));
                    record.add(StringUtils.defaultString(response.getGaksekno()));
                    record.add(StringUtils.defaultString(response.getShimeiC()));
                    record.add(StringUtils.defaultString(response.getSzknamC()));
                    // An empty grade code skips the code lookup, and a code without a name yields
                    // an empty string.
                    record.add(StringUtil.isEmpty(response.getGradeCd()) ? "" : StringUtils.defaultString(
                            getCodeUtilityService().getCodnamC(KubunCommon.CODE_GRADE, response.getGradeCd())));
                    // Detail columns follow the seven common columns in the order the subclass
                    // returns them.
                    record.addAll(detail);
                    csvDataList.add(record);
                }
            }
        }
        // All rows are written in one call after every student is processed.
        writeCSV(csvDataList);
        countUp(gakseList.size());

        return next();
    }

    /**
     * 証明書ごとの明細列を作成します。1要素が帳票の1行になります。
     * @param request 出力条件
     * @param response 学生
     * @param gakse 学生エンティティ
     * @return 明細列のリスト
     */
    protected abstract List<List<String>> createDetailRecords(GakseBunsyRequest request, GakseResponse response,
            Gakse gakse);

    /**
     * 対象学生を取得します。学籍IDの指定があればその学生、無ければ抽出条件に合う学生です。
     * @return 対象学生
     */
    protected List<GakseResponse> findGakseList() {
        GakseBunsyRequest request = getRequest();
        // A given student ID takes priority over the search conditions. An ID that finds no
        // student gives an empty list, so nothing is printed.
        if (request.getGakseId() != null) {
            List<GakseResponse> list = new ArrayList<GakseResponse>();
            GakseResponse response = getGakseAppService().findUniquePartialGakseByGakseId(request.getGakseId());
            if (response != null) {
                list.add(response);
            }
            return list;
        }
        // Otherwise the search DAO selects students by the request's conditions.
        return getSyomeiDAO().findPartialGakseList(request);
    }

    /**
     * 証明書発行履歴を登録します。
     * @param request 出力条件
     * @param syoriDy 処理日
     * @param gakseId 学籍ID
     * @param gaksekno 学籍番号
     * @param syomeiC 氏名
     * @param zaikn 在籍区分
     * @param gradeCd 学年
     * @param syozk 設置・所属コード1～5
     * @param syomeino 証明書番号
     */
    protected void createSyrrk(GakseBunsyRequest request, Date syoriDy, Integer gakseId, String gaksekno,
            String syomeiC, String zaikn, String gradeCd, String[] syozk, Integer syomeino) {
        // syozk must hold at least 6 entries with setti first, since indexes 0 to 5 are read.
        Syrrk syrrk = new Syrrk();
        syrrk.setGakseId(gakseId);
        syrrk.setGaksekno(gaksekno);
        syrrk.setSyomeicd(request.getSyomeicd());
        syrrk.setSyomeiC(syomeiC);
        syrrk.setSyomeino(syomeino);
        syrrk.setHakkoDy(request.getHakkoDy());
        syrrk.setSyoriDy(syoriDy);
        syrrk.setHariyucd(request.getHariyucd());
        syrrk.setZaikn(zaikn);
        syrrk.setGradeCd(gradeCd);
        syrrk.setSettiCd(syozk[0]);
        syrrk.setSyozkcd1(syozk[1]);
        syrrk.setSyozkcd2(syozk[2]);
        syrrk.setSyozkcd3(syozk[3]);
        syrrk.setSyozkcd4(syozk[4]);
        syrrk.setSyozkcd5(syozk[5]);
        getSyrrkDAO().create(syrrk);
    }

    /**
     * 学生の所属の証明書番号を採番し、証明書番号管理を更新します。
     * 発行年度(5月から翌年4月)の採番単位を所属5から設置・全体の順に探し、登録が無い場合は証明書コードの番号付与単位
     * (汎用07、証明書番号付与と同じく採番単位より下の所属はダミー値)で採番します。
     * @param request 出力条件
     * @param syozk 設置・所属コード1～5
     * @return 証明書番号
     */
    protected Integer nextSyomeino(GakseBunsyRequest request, String[] syozk) {
        // The issue year runs from month 5 to month 4 of the next calendar year, so an issue date
        // in months 1 to 4 belongs to the previous year.
        Integer hakkonen = DateUtil.getYear(request.getHakkoDy());
        if (DateUtil.getMonth(request.getHakkoDy()) <= 4) {
            hakkonen = hakkonen - 1;
        }
        String hakono = getCodeUtilityService().getCode(KubunSymei.CODE_SYOMEISYO, request.getSyomeicd()).getCdkan07();
        // unit is the syozk depth of numbering, taken from the certificate code's cdkan07 when
        // that value is a HAKONO kubun, and 1 otherwise.
        int unit = hakono != null && KubunSymeiCategory.HAKONO.containsKubun(hakono) ? Integer.parseInt(hakono) : 1;
        SybanPK pk = null;
        SybanPK unitPk = null;
        // Levels go from 6 (setti and all five syozk) down to 0 (all dummy), and the loop stops at
        // the first key that exists in the number table. At each level, codes at or beyond that
        // depth, and any empty code, become the dummy value. With syozk {S, A, B, empty, empty,
        // empty}, levels 6 to 3 all give {S, A, B, dummy, dummy, dummy} and level 2 gives {S, A,
        // dummy, dummy, dummy, dummy}.
        for (int level = syozk.length; level >= 0 && pk == null; level--) {
            String[] key = new String[syozk.length];
            for (int i = 0; i < syozk.length; i++) {
                key[i] = (i < level && !StringUtil.isEmpty(syozk[i])) ? syozk[i]
                        : KubunSymei.HAKOSZKTEISUU_DUMMY.getValue();
            }
            SybanPK candidate = new SybanPK(hakkonen, key[0], key[1], key[2], key[3], key[4], key[5],
                    request.getSyomeicd());
            if (getSybanDAO().exists(candidate)) {
                pk = candidate;
            }
            // The key at the unit's level is kept as the fallback. It is needed only when no level
            // matched, and in that case the loop has visited every level.
            if (level == unit) {
                unitPk = candidate;
            }
        }
        Syban syban;
        // With no existing row, a new one is made at the unit's key, so later issues with that key
        // find it.
        if (pk == null) {
            pk = unitPk;
            syban = new Syban();
            syban.setComp_id(pk);
        } else {
            syban = getSybanDAO().findByPrimaryKey(pk);
        }
        // The next number comes from the numbering DAO for the chosen key and is stored on the
        // row, which createOrUpdate then writes.
        int syomeino = getSymeiSybanDAO().findNextSyomeino(pk);
        syban.setSyomeino(syomeino);
        getSybanDAO().createOrUpdate(syban);
        return syomeino;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GakseBunsyRequest getRequest() {
        // The cast requires the batch request to carry a GakseBunsyRequest.
        return (GakseBunsyRequest) getBatchRequest().getApplicationRequest();
    }

    public SyrrkDAO getSyrrkDAO() {
        return syrrkDAO;
    }

    @DAO
    public void setSyrrkDAO(SyrrkDAO syrrkDAO) {
        this.syrrkDAO = syrrkDAO;
    }

    public SybanDAO getSybanDAO() {
        return sybanDAO;
    }

    @DAO
    public void setSybanDAO(SybanDAO sybanDAO) {
        this.sybanDAO = sybanDAO;
    }

    public SymeiSybanDAO getSymeiSybanDAO() {
        return symeiSybanDAO;
    }

    @DAO
    public void setSymeiSybanDAO(SymeiSybanDAO symeiSybanDAO) {
        this.symeiSybanDAO = symeiSybanDAO;
    }

    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }

    public SyomeiDAO getSyomeiDAO() {
        return syomeiDAO;
    }

    @DAO
    public void setSyomeiDAO(SyomeiDAO syomeiDAO) {
        this.syomeiDAO = syomeiDAO;
    }

    public GakseAppService getGakseAppService() {
        return gakseAppService;
    }

    @ApplicationService
    public void setGakseAppService(GakseAppService gakseAppService) {
        this.gakseAppService = gakseAppService;
    }
}
