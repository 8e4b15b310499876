/*
 * Writes one CSV line per payment row read from the download DAO, after an optional header line
 * prepared by the screen. start asks the DAO for the row count. execute reads the rows and, for
 * each one, issues further DAO queries for attendance items, contract work, selected items and
 * totals, then appends the values in a fixed column order. Optional column groups are written
 * whole or skipped whole, so the column count follows the screen's header lists. All lines are
 * written at once, the counter advances by the row count, and next() supplies the result.
 */
package com.belnonex.campus.system.kyuyo.zuij.kyup.app.impl;

import com.belnonex.campus.domain.JFurkm;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractNoDataCheckCSVDownloadBatch;
import com.belnonex.campus.system.kyuyo.gtji.jckp.dao.impl.GtjiJckpDAOImpl;
import com.belnonex.campus.system.kyuyo.zuij.kyup.app.ZuijKyupDownloadBatch;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupHeaderResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupJKmsaiResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupKeyakKinmuResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupKintaikmkHeaderResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupKintaikmkResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupRequest;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.dao.ZuijKyupDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 給与データダウンロードのバッチです。<br>
 * 画面が作成したヘッダ行に続けて、支給（契約・処理日）ごとに教職員の項目、勤怠項目、出勤日数・勤務時間（契約勤務の
 * 合計。支給形態が時間額の契約は勤務時間、それ以外は出勤日数）、
 * 画面で選んだ計算項目、振込1～5、総支給額・総控除額・振込額・現金支給額をCSVに出力します。
 * 勤怠項目と選んだ計算項目は、対象期間に処理日がある（画面が勤怠項目ヘッダを設定した）場合だけ出力します。
 */
public class ZuijKyupDownloadBatchImpl extends AbstractNoDataCheckCSVDownloadBatch implements ZuijKyupDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "ZuijKyup";

    /** 振込の列数 */
    private static final int FURKM_COUNT = 5;

    /** 合計の明細種別（出力順） */
    private static final KubunJkcmn[] TOTALS = {KubunJkcmn.MEISAISYUBETSU_SOUSHIKYUGAKU,
        KubunJkcmn.MEISAISYUBETSU_SOUKOUJYOGAKU, KubunJkcmn.MEISAISYUBETSU_FURIKOMIGAKU,
        KubunJkcmn.MEISAISYUBETSU_GENKINSHIKYUGAKU, };

    /** 給与データダウンロードDAO */
    private ZuijKyupDAO zuijKyupDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    /**
     * オンラインバッチです。
     * @return バッチ種別
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 出力件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The DAO's count method fetches the same row list that execute later reads again.
        setExpectedResults(getZuijKyupDAO().countZuijKyupList(getRequest()), true);
    }

    /**
     * CSVを出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final ZuijKyupRequest request = getRequest();
        final List<ZuijKyupResponse> list = getZuijKyupDAO().findZuijKyupList(request);
        // A non-null attendance header list marks that the period has processing days, and it
        // switches on both the attendance columns and the selected-item columns.
        final boolean kintai = request.getKintaikmkHeaderList() != null;
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        // The header line is written only when there is at least one data row and a non-empty
        // header list.
        if (!list.isEmpty() && request.getCsvHeaderItemList() != null && !request.getCsvHeaderItemList().isEmpty()) {
            csvDataList.add(new ArrayList<String>(request.getCsvHeaderItemList()));
        }
        for (ZuijKyupResponse response : list) {
            final List<String> record = new ArrayList<String>();
            // Columns follow a fixed order that must match the screen's header, and null values
            // become empty strings so every line keeps the same width.
            record.add(StringUtils.defaultString(response.getKysykNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            record.add(StringUtils.defaultString(response.getKsetticd()));
            record.add(StringUtils.defaultString(response.getKsyzkcd1()));
            record.add(StringUtils.defaultString(response.getKsyzkcd2()));
            record.add(StringUtils.defaultString(response.getKsyzkcd3()));
            record.add(StringUtils.defaultString(response.getKsyzkcd4()));
            record.add(StringUtils.defaultString(response.getKsyzkcd5()));
            record.add(StringUtils.defaultString(response.getSzknamC()));
            record.add(StringUtils.defaultString(response.getMibunCd()));
            // The status name is looked up only when a status code is present.
            record.add(response.getMibunCd() == null ? ""
                    : StringUtils.defaultString(CodeUtil.getCodnamC(KubunCommon.CODE_KYOUINMIBUN, response.getMibunCd())));
            record.add(StringUtils.defaultString(response.getSyorinen()));
            record.add(toString(response.getSyoritdy()));
            record.add(StringUtils.defaultString(response.getShikyukn()));
            record.add(getShikyuName(response.getShikyukn()));
            record.add(toString(response.getShikyudy()));

            if (kintai) {
                response.setKintaikmkList(getZuijKyupDAO().findZuijKyupKintaikmkList(response));
                // One column is written per header item, in header order. A header with no
                // matching item prints empty, and if several items matched, the last one would
                // win.
                for (ZuijKyupKintaikmkHeaderResponse header : request.getKintaikmkHeaderList()) {
                    BigDecimal value = null;
                    for (ZuijKyupKintaikmkResponse kintaikmk : response.getKintaikmkList()) {
                        if (StringUtils.equals(header.getKesnkmcd(), kintaikmk.getKesnkmcd())
                                && StringUtils.equals(header.getKskmsycd(), kintaikmk.getKskmsycd())) {
                            value = kintaikmk.getValue();
                        }
                    }
                    record.add(toString(value));
                }
            }
            response.setKeyakKinmuList(getZuijKyupDAO().findZuijKyupKeyakKinmuList(response));
            // 支給形態が時間額の契約勤務の数量は時間（時間入力方式が60進数なら分にして合計し、時.分の値に戻す）
            final boolean jikangaku = KubunJkcmn.SHIKYUKEITAI_JIKANGAKU.valueEquals(response.getShikyukeitai());
            // The time-input mode is read only for hourly-paid contracts; for other contracts the
            // conversion helpers receive null.
            final String jikaninputkn = jikangaku
                    ? UserManager.get().getEnv().getString(KubunCommon.UNYOU_JINKYU, "jikaninputkn", null) : null;
            BigDecimal nissu = null;
            // Null values are skipped, and the first non-null value starts the sum, so nissu stays
            // null and prints empty when every value is null.
            for (ZuijKyupKeyakKinmuResponse kinmu : response.getKeyakKinmuList()) {
                final BigDecimal value = GtjiJckpDAOImpl.toMinutes(jikaninputkn, kinmu.getValue());
                nissu = value == null ? nissu : (nissu == null ? value : nissu.add(value));
            }
            // The total is converted back once after summing, using the same mode passed to
            // toMinutes.
            nissu = GtjiJckpDAOImpl.toJikan(jikaninputkn, nissu);
            // Two columns are written, days then hours: hourly contracts fill only the second, and
            // other contracts only the first.
            record.add(jikangaku ? "" : toString(nissu));
            record.add(jikangaku ? toString(nissu) : "");

            // Selected-item columns appear only together with the attendance columns, and only
            // when the screen chose items.
            if (kintai && request.getHeaderItemList() != null) {
                response.setShikyuKojoList(getZuijKyupDAO().findZuijKyupShikyuKojoList(response));
                for (ZuijKyupHeaderResponse header : request.getHeaderItemList()) {
                    // Matches by item code; findValue ignores the detail kind when a code is
                    // given.
                    record.add(toString(findValue(response.getShikyuKojoList(), header.getKsnkmkcd(), null)));
                }
            }
            // Always writes five columns: fewer accounts leave blanks, and accounts beyond the
            // fifth are not written. The DAO sets the account list only on the first row of an
            // individual's payment, so later contract rows for that payment get five blanks.
            for (int i = 0; i < FURKM_COUNT; i++) {
                final List<JFurkm> furkms = response.getJfurkmList();
                record.add(furkms != null && i < furkms.size() ? toString(furkms.get(i).getFurkmgk()) : "");
            }
            response.setTotalKyuyoList(getZuijKyupDAO().findZuijKyupTotalKyuyoList(response));
            // Totals come out in TOTALS order, matched by detail kind, and a kind with no rows
            // prints empty.
            for (KubunJkcmn total : TOTALS) {
                record.add(toString(findValue(response.getTotalKyuyoList(), null, total.getValue())));
            }
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // The counter advances by the number of data rows; the header line is not counted.
        countUp(list.size());

        return next();
    }

    /**
     * 計算項目コードか明細種別が一致する値を返します。
     * @param list 計算明細
     * @param ksnkmkcd 計算項目コード
     * @param cdkan04 明細種別
     * @return 値（なければ null）
     */
    private static BigDecimal findValue(final List<ZuijKyupJKmsaiResponse> list, final String ksnkmkcd,
            final String cdkan04) {
        // Returns the first match. When ksnkmkcd is null the comparison uses cdkan04, which must
        // then be non-null.
        for (ZuijKyupJKmsaiResponse jkmsai : list) {
            if (ksnkmkcd != null ? ksnkmkcd.equals(jkmsai.getKsnkmkcd()) : cdkan04.equals(jkmsai.getCdkan04())) {
                return jkmsai.getValue();
            }
        }
        return null;
    }

    /**
     * 支給区分名を返します。
     * @param shikyukn 支給区分
     * @return 支給区分名
     */
    private static String getShikyuName(final String shikyukn) {
        // A null or unknown payment kind gives an empty name.
        if (shikyukn == null) {
            return "";
        }
        Kubun kubun = KubunJkcmnCategory.SHIKYU.getKubun(shikyukn);
        return kubun == null ? "" : StringUtils.defaultString(kubun.getName());
    }

    /**
     * 値を文字列にします。
     * @param value 値
     * @return 文字列(nullなら空文字)
     */
    private static String toString(final Object value) {
        // Dates are formatted by DateUtil. BigDecimal uses toPlainString, so a value held as 1E+3
        // prints as 1000 rather than in exponent form.
        if (value == null) {
            return "";
        }
        if (value instanceof Date) {
            return DateUtil.convertDateToString((Date) value);
        }
        return value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected ZuijKyupRequest getRequest() {
        // The application request carried by the batch request must be a ZuijKyupRequest, or the
        // cast fails.
        return (ZuijKyupRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 給与データダウンロードDAO
     */
    public ZuijKyupDAO getZuijKyupDAO() {
        return zuijKyupDAO;
    }

    /**
     * @param zuijKyupDAO 給与データダウンロードDAO
     */
    @DAO
    public void setZuijKyupDAO(final ZuijKyupDAO zuijKyupDAO) {
        this.zuijKyupDAO = zuijKyupDAO;
    }
}
