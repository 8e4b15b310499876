/*
 * Turns the staff ledger data loaded by the DAO into form CSV records. start first sets the
 * expected result count from the DAO's count query. execute then loads every staff member, builds
 * one record per monthly detail, evicts each person's print data from the session, writes all
 * records in one call and counts the processed staff. createRecord gives every record the same
 * width: 17 text columns, 19 year-end amount columns, then 12 detail columns, which are blank when
 * there is no detail.
 */
package com.belnonex.campus.system.kyuyo.nnch.gsbp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.gsbp.app.NnchGsbpPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.gsbp.bean.NnchGsbpJNmsaiResponse;
import com.belnonex.campus.system.kyuyo.nnch.gsbp.bean.NnchGsbpRequest;
import com.belnonex.campus.system.kyuyo.nnch.gsbp.bean.NnchGsbpResponse;
import com.belnonex.campus.system.kyuyo.nnch.gsbp.dao.NnchGsbpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 源泉徴収簿の印刷バッチです。<br>
 * 教職員ごとに、月別の支給明細を１行ずつ（明細がなければ１行）、教職員の年調の項目を添えて帳票CSVへ出力します。
 */
public class NnchGsbpPrintBatchImpl extends AbstractPrintBatch implements NnchGsbpPrintBatch {

    /** 源泉徴収簿出力DAO */
    private NnchGsbpDAO nnchGsbpDAO;

    /**
     * 出力する教職員の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The DAO counts staff rows, the same unit later passed to countUp, so progress is
        // measured in people rather than CSV lines.
        setExpectedResults(getNnchGsbpDAO().countNnchGsbpList(getRequest()), true);
    }

    /**
     * 教職員ごとの源泉徴収簿を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、処理年、教職員番号、カナ氏名、設置、所属1～5、郵便番号、都道府県、住所1～4、年末調整区分、支払金額、徴収税額、
     * 給与所得控除後の金額、所得控除の額、基礎控除等、年税額、差引税額、年調徴収税額、過不足額、生命保険料控除、長期損害保険料、
     * 損害保険料控除、地震保険料控除、社会保険料、小規模共済掛金、配偶者の合計所得、住宅借入金等特別控除、国民年金保険料、配偶者特別控除、
     * 明細（年調分類、支給日、月、月日、総支給額、社会保険料、非課税額、課税対象額、扶養数、税率、算出税額、過不足）
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // The whole result, and every record built from it, stays in memory until writeCSV runs
        // once at the end.
        final List<NnchGsbpResponse> list = getNnchGsbpDAO().findNnchGsbpList(getRequest());
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NnchGsbpResponse response : list) {
            List<NnchGsbpJNmsaiResponse> meisaiList = response.getNnchGsbpJNmsaiResponseList();
            // A person with a null or empty detail list still gets one record, so the ledger
            // header columns appear with the detail columns left blank.
            if (meisaiList == null || meisaiList.isEmpty()) {
                csvDataList.add(createRecord(response, null));
            } else {
                for (NnchGsbpJNmsaiResponse meisai : meisaiList) {
                    csvDataList.add(createRecord(response, meisai));
                }
            }
            // Evicting the print data entity detaches it from the Hibernate session, so entities
            // from earlier people do not pile up in the session during the loop; the entity itself
            // is never written to the CSV.
            if (response.getJNcyos() != null) {
                getNnchGsbpDAO().sessionEvict(response.getJNcyos());
            }
        }
        writeCSV(csvDataList);
        // This counts people, not records. For example, three people with 12, 0 and 5 details
        // produce 12 + 1 + 5 = 18 records but a count of 3.
        countUp(list.size());

        return next();
    }

    /**
     * 教職員と明細１件を帳票CSVのレコードにします。
     *
     * @param response 教職員
     * @param meisai 明細（なければ null）
     * @return レコード
     */
    protected List<String> createRecord(final NnchGsbpResponse response, final NnchGsbpJNmsaiResponse meisai) {
        final List<String> record = new ArrayList<String>();
        // defaultString turns null into empty text, so every column is always present and later
        // columns keep their fixed positions.
        record.add(StringUtils.defaultString(getPrintTitle()));
        // syoritdy has already passed the DAO's null check while the data was loaded, so the year
        // can be taken here without another check.
        record.add(Integer.toString(DateUtil.getYear(getRequest().getSyoritdy())));
        record.add(StringUtils.defaultString(response.getKysykNo()));
        record.add(StringUtils.defaultString(response.getShimeiK()));
        record.add(StringUtils.defaultString(response.getSettiCd()));
        record.add(StringUtils.defaultString(response.getSyozkcd1()));
        record.add(StringUtils.defaultString(response.getSyozkcd2()));
        record.add(StringUtils.defaultString(response.getSyozkcd3()));
        record.add(StringUtils.defaultString(response.getSyozkcd4()));
        record.add(StringUtils.defaultString(response.getSyozkcd5()));
        record.add(StringUtils.defaultString(response.getZipCd()));
        record.add(StringUtils.defaultString(response.getTdfknCd()));
        record.add(StringUtils.defaultString(response.getJyusyo1()));
        record.add(StringUtils.defaultString(response.getJyusyo2()));
        record.add(StringUtils.defaultString(response.getJyusyo3()));
        record.add(StringUtils.defaultString(response.getJyusyo4()));
        record.add(StringUtils.defaultString(response.getNencyokn()));
        // The order of this array fixes the CSV column order. siharagk and chosyugk are the
        // monthly sums built by the DAO, and a null value, such as from a missing year-end
        // calculation row, is written as empty text.
        for (Integer value : new Integer[] {response.getSiharagk(), response.getChosyugk(), response.getKyukjggk(),
            response.getSyotokgk(), response.getKifykjgk(), response.getNenzeigk(), response.getKzeikygk(),
            response.getChosyzgk(), response.getKafuskgk(), response.getSehokjgk(), response.getChosnhgk(),
            response.getSonhkjgk(), response.getJsnhkjgk(), response.getSksyahor(), response.getSkkyosik(),
            response.getHaigsogk(), response.getJyusyukj(), response.getKonknhor(), response.getHaigtkkj(), }) {
            record.add(value == null ? "" : value.toString());
        }
        if (meisai == null) {
            // Twelve blanks match the 4 detail text columns plus the 8 amount columns below; if
            // the detail layout changes, this count must change with it.
            for (int i = 0; i < 12; i++) {
                record.add("");
            }
            return record;
        }
        record.add(StringUtils.defaultString(meisai.getNchobnkn()));
        record.add(meisai.getShikyudy() == null ? "" : DateUtil.convertDateToString(meisai.getShikyudy()));
        record.add(Integer.toString(meisai.getMonth()));
        record.add(StringUtils.defaultString(meisai.getMonthDay()));
        for (BigDecimal value : new BigDecimal[] {meisai.getSsikyugk(), meisai.getSyakaihk(), meisai.getHikazegk(),
            meisai.getKazeitgk(), meisai.getFuyosu(), meisai.getZeiritsu(), meisai.getSasytzgk(),
            meisai.getKabusoku(), }) {
            // toPlainString writes the amounts as plain digits without exponent notation.
            record.add(value == null ? "" : value.toPlainString());
        }
        return record;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected NnchGsbpRequest getRequest() {
        // The cast assumes the batch was started with an NnchGsbpRequest; any other request type
        // fails here with a ClassCastException.
        return (NnchGsbpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 源泉徴収簿出力DAO
     */
    public NnchGsbpDAO getNnchGsbpDAO() {
        return nnchGsbpDAO;
    }

    /**
     * @param nnchGsbpDAO 源泉徴収簿出力DAO
     */
    @DAO
    public void setNnchGsbpDAO(final NnchGsbpDAO nnchGsbpDAO) {
        // The framework supplies the DAO through this annotated setter; start and execute read it
        // only through the getter.
        this.nnchGsbpDAO = nnchGsbpDAO;
    }
}
