/*
 * Builds a score-distribution report as CSV, either per exam subject or per application total
 * within an exam-system placement and exam category. start() sets the expected count from the
 * DAO's subject count. execute() then reads the subject rows, which arrive sorted by placement,
 * and works out a top score for each group. It walks down fixed-width score bands from that top,
 * asks the DAO for the head count in each band, and writes one CSV row per band. Conversion scores
 * are rejected before any counting.
 */
package com.belnonex.campus.system.nyusi.sikn.bnpp.app.impl;

import com.belnonex.campus.domain.NNykamPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.nyset.dao.NykamDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.nyusi.sikn.bnpp.app.SiknBnppPrintBatch;
import com.belnonex.campus.system.nyusi.sikn.bnpp.bean.SiknBnppRequest;
import com.belnonex.campus.system.nyusi.sikn.bnpp.bean.SiknBnppResponse;
import com.belnonex.campus.system.nyusi.sikn.bnpp.bean.SiknBnppToktensuCountRequest;
import com.belnonex.campus.system.nyusi.sikn.bnpp.dao.SiknBnppDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 得点分布表の印刷バッチです。<br>
 * 科目得点は入試科目ごとに、配点(未設定なら素点の最高点、偏差値なら偏差値の最高)から、個人総得点は入試系統所属
 * (試験区分)ごとに、その総得点の最高から、得点刻みごとの得点帯(下限以上・上限未満、最上位の帯は上限なし)
 * を上から並べ、各帯の人数を帳票CSVに1行ずつ出力します。
 * 換算点は換算の規則が示されていないため数えられません。
 */
public class SiknBnppPrintBatchImpl extends AbstractPrintBatch implements SiknBnppPrintBatch {

    /** 得点分布表DAO */
    private SiknBnppDAO siknBnppDAO;

    /** 入試用科目DAO */
    private NykamDAO nykamDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Uses the same subject query as the list read in execute(), so the expected total equals
        // the number of subject rows, including rows skipped for per-applicant totals.
        setExpectedResults(getSiknBnppDAO().countSiknBnppList(getRequest()), true);
    }

    /**
     * 帳票CSVを出力します。
     * 列: 帳票タイトル、入試年度、入試制度コード、入試制度名、学部コード、学科コード、試験区分、入試科目コード、
     * 配点、素点の最高点、最低点、平均点、標準偏差、得点帯の下限、得点帯の上限(未満、最上位は空)、人数
     * (個人総得点では入試科目コード・配点は空で、最高点・最低点・平均点は入試系統所属の総得点のもの)
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SiknBnppRequest request = getRequest();
        // Conversion scores have no counting rule here, so the batch stops with an exception
        // before any output is written.
        if (KubunNyusi.HANTESYU_KANSAN.valueEquals(request.getTaitokkn())) {
            throw new UnsupportedOperationException("換算点の換算規則が示されていません");
        }
        // The kojin flag switches the whole run between per-applicant totals and per-subject
        // scores; hensa switches the measured value to the deviation score.
        boolean kojin = SiknBnppRequest.TOKTEN_SYUBT.KOJIN_TOK.equals(request.getToktensyubt());
        boolean hensa = KubunNyusi.HANTESYU_HENSA.valueEquals(request.getTaitokkn());
        // The band width must be non-zero: a zero width makes the integer division below throw
        // ArithmeticException.
        int kizami = request.getTokkizami().intValue();
        List<SiknBnppResponse> list = getSiknBnppDAO().findSiknBnppList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        String nyksyKey = null;
        for (SiknBnppResponse response : list) {
            // 個人総得点は入試系統所属(試験区分)ごとに1度だけ出力する
            String key = response.getNyusedcd() + "/" + response.getNyugabcd() + "/" + response.getNyugakcd() + "/"
                    + response.getSikenkn();
            // The check depends on the DAO ordering rows by institution, faculty, department and
            // exam category. Each placement's subjects are therefore adjacent, and only the first
            // of them produces total rows.
            if (kojin && key.equals(nyksyKey)) {
                continue;
            }
            // The key is updated in subject mode too, but there it is never compared.
            nyksyKey = key;
            // 配点は科目得点のときだけ使う
            Integer haiten = kojin ? null : getNykamDAO().findByPrimaryKey(new NNykamPK(response.getNyusinen(),
                    response.getNyusedcd(), response.getNyugabcd(), response.getNyugakcd(), response.getSikenkn(),
                    response.getNyukamcd())).getHaiten();
            // The four stats are high, low, average and standard deviation. For totals they come
            // from the placement (the judgement, deviation or raw figures, by flag), and a value
            // with no source stays null and prints empty.
            BigDecimal[] stats;
            if (!kojin) {
                stats = new BigDecimal[] {response.getSotenHi(), response.getSotenLo(), response.getSotenAv(),
                        response.getSotenDe()};
            } else if (KubunCommon.TAISYOU_YES.valueEquals(request.getHanteikn())) {
                stats = new BigDecimal[] {response.getHantemax(), response.getHantemin(), response.getHanteavg(), null};
            } else if (hensa) {
                stats = new BigDecimal[] {response.getHensamax(), response.getHensamin(), null, null};
            } else {
                stats = new BigDecimal[] {response.getSotenmax(), response.getSotenmin(), response.getSotenavg(), null};
            }
            // Chooses the top of the scale: the subject's highest deviation in deviation mode,
            // else the allotted points, else the highest stat, else zero. With zero there is a
            // single band starting at 0.
            BigDecimal top = BigDecimal.ZERO;
            if (!kojin && hensa) {
                top = response.getHensaHi() == null ? top : response.getHensaHi();
            } else if (haiten != null) {
                top = BigDecimal.valueOf(haiten.intValue());
            } else if (stats[0] != null) {
                top = stats[0];
            }
            // Integer division truncates. For example, a top of 87 with a width of 10 gives
            // topBand 8, so bands 8 down to 0 make nine rows.
            int topBand = top.intValue() / kizami;
            // Bands run from high to low, so the CSV lists the top range first.
            for (int band = topBand; band >= 0; band--) {
                BigDecimal from = BigDecimal.valueOf((long) band * kizami);
                // The top band has no upper limit, so scores above the nominal top, such as 95
                // when the top is 87, still land in band 8 (80 and up). The long casts keep band ×
                // width from overflowing int.
                BigDecimal to = band == topBand ? null : BigDecimal.valueOf((long) (band + 1) * kizami);
                SiknBnppToktensuCountRequest count = createCountRequest(request, response, from, to);
                Integer ninzu;
                // Each band is a separate DAO count, so a subject with nine bands issues nine
                // count queries.
                if (kojin) {
                    ninzu = getSiknBnppDAO().countSiknBnppKojinToktensu(count);
                } else {
                    ninzu = getSiknBnppDAO().countSiknBnppKamokToktensu(count);
                }
                List<String> record = new ArrayList<String>();
                record.add(StringUtils.defaultString(getPrintTitle()));
                record.add(String.valueOf(response.getNyusinen()));
                record.add(StringUtils.defaultString(response.getNyusedcd()));
                record.add(StringUtils.defaultString(response.getSednamC()));
                record.add(StringUtils.defaultString(response.getNyugabcd()));
                record.add(StringUtils.defaultString(response.getNyugakcd()));
                record.add(StringUtils.defaultString(response.getSikenkn()));
                record.add(kojin ? "" : StringUtils.defaultString(response.getNyukamcd()));
                // Allotted points stay empty for totals and for subjects without a value.
                record.add(haiten == null ? "" : String.valueOf(haiten));
                for (BigDecimal stat : stats) {
                    record.add(toString(stat));
                }
                record.add(toString(from));
                record.add(toString(to));
                record.add(String.valueOf(ninzu));
                csvDataList.add(record);
            }
        }
        // All rows are gathered in memory and written in a single CSV call after the loop.
        writeCSV(csvDataList);
        // Progress counts every subject row read, skipped ones included, which matches the total
        // set in start().
        countUp(list.size());

        return next();
    }

    /**
     * 得点帯の人数を数える条件を作成します。
     */
    protected SiknBnppToktensuCountRequest createCountRequest(SiknBnppRequest request, SiknBnppResponse response,
            BigDecimal from, BigDecimal to) {
        SiknBnppToktensuCountRequest count = new SiknBnppToktensuCountRequest();
        count.setNyusinen(response.getNyusinen());
        count.setNyusedcd(response.getNyusedcd());
        count.setNyugabcd(response.getNyugabcd());
        count.setNyugakcd(response.getNyugakcd());
        count.setSikenkn(response.getSikenkn());
        count.setNyukamcd(response.getNyukamcd());
        count.setKaijyocd(request.getKaijyocd());
        count.setTaitokkn(request.getTaitokkn());
        count.setToktensyubt(request.getToktensyubt());
        count.setHanteikn(request.getHanteikn());
        count.setJyukenno(request.getJyukenno());
        count.setJyukennos(request.getJyukennos());
        count.setJyukennoFrom(request.getJyukennoFrom());
        count.setJyukennoTo(request.getJyukennoTo());
        count.setToktenFrom(from);
        count.setToktenTo(to);
        return count;
    }

    /**
     * Plain-string form avoids scientific notation in the CSV, and null becomes an empty column.
     */
    private static String toString(BigDecimal value) {
        return value == null ? "" : value.toPlainString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SiknBnppRequest getRequest() {
        // The batch request carries the SiknBnppRequest that the application service received.
        return (SiknBnppRequest) getBatchRequest().getApplicationRequest();
    }

    public SiknBnppDAO getSiknBnppDAO() {
        return siknBnppDAO;
    }

    @DAO
    public void setSiknBnppDAO(SiknBnppDAO siknBnppDAO) {
        this.siknBnppDAO = siknBnppDAO;
    }

    public NykamDAO getNykamDAO() {
        return nykamDAO;
    }

    @DAO
    public void setNykamDAO(NykamDAO nykamDAO) {
        this.nykamDAO = nykamDAO;
    }
}
