/*
 * Produces the overtime-excess checklist CSV, one row per employee returned by the DAO. start
 * fills the request's allowance-rate code list from the count_* flags in the UNYOU_JINKYU
 * environment settings, unless the caller already supplied a list. It then sizes progress by the
 * DAO's row count. execute repeats that query and, for each employee, makes two more DAO calls,
 * one for hours per allowance rate and one for substitute-leave totals, placing each total in a
 * fixed column. The request, carrying the rate list, is passed to every DAO call, so start must
 * run before execute.
 */
package com.belnonex.campus.system.kyuyo.gtji.jckp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.jckp.app.GtjiJckpPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.jckp.bean.GtjiJckpRequest;
import com.belnonex.campus.system.kyuyo.gtji.jckp.bean.GtjiJckpResponse;
import com.belnonex.campus.system.kyuyo.gtji.jckp.dao.GtjiJckpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 時間外超過チェックリストの印刷バッチです。<br>
 * 時間外カウント設定(運用設定 count_hutsu 等)がONの手当率を集計対象とし、上限を超える教職員を一行ずつ、
 * 手当率別の時間と代替休暇(取得予定・期限切れ)を添えて帳票CSVに出力します。
 */
public class GtjiJckpPrintBatchImpl extends AbstractPrintBatch implements GtjiJckpPrintBatch {

    /** 時間外カウント設定と手当率 */
    private static final Object[][] COUNT_SETTINGS = {
        {"count_hutsu", KubunJkcmn.JIKANGAITEATERITSU_HUTSU},
        {"count_shinya", KubunJkcmn.JIKANGAITEATERITSU_SHINYA},
        {"count_kyujitsu", KubunJkcmn.JIKANGAITEATERITSU_KYUJITSU},
        {"count_kyujitsushinya", KubunJkcmn.JIKANGAITEATERITSU_KYUJITSUSHINYA}, };

    /** 時間外超過チェックリストDAO */
    private GtjiJckpDAO gtjiJckpDAO;

    /**
     * 集計対象の手当率を設定し、出力対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        GtjiJckpRequest request = getRequest();
        // A list already on the request, even an empty one, is kept as it is; only a missing list
        // is built from the settings.
        if (request.getKskmsycdList() == null) {
            EnvProperties env = UserManager.get().getEnv();
            List<String> kskmsycdList = new ArrayList<String>();
            for (Object[] setting : COUNT_SETTINGS) {
                String key = (String) setting[0];
                // A rate is included only when its key exists and its value equals FLAG_ON; a
                // missing key leaves that rate out.
                if (env.hasKey(KubunCommon.UNYOU_JINKYU, key)
                        && KubunCommon.FLAG_ON.valueEquals(env.getString(KubunCommon.UNYOU_JINKYU, key))) {
                    kskmsycdList.add(((KubunJkcmn) setting[1]).getValue());
                }
            }
            request.setKskmsycdList(kskmsycdList);
        }
        // The employee query runs here only to size progress; execute runs it again to get the
        // rows.
        setExpectedResults(getGtjiJckpDAO().findGtjiJckpList(request).size(), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、出力種別、処理特定日、教職員番号、氏名、身分、設置、所属1、所属2、時間外合計、普通、深夜、休日、
     * 休日深夜、代替休暇取得予定、代替休暇期限切れ
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final GtjiJckpRequest request = getRequest();
        final List<GtjiJckpResponse> list = getGtjiJckpDAO().findGtjiJckpList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GtjiJckpResponse response : list) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The output-type column shows the NENKAN name when the request's type equals that
            // kubun's value, and the 60H_CHO name for any other value.
            record.add(KubunJkcmn.JIKANGAITEATERITSU_NENKAN.valueEquals(request.getOutputType())
                    ? KubunJkcmn.JIKANGAITEATERITSU_NENKAN.getName() : KubunJkcmn.JIKANGAITEATERITSU_60H_CHO.getName());
            record.add(DateUtil.convertDateToString(request.getJSyrdy().getComp_id().getSyoritdy()));
            record.add(StringUtils.defaultString(response.getKysykNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getMcodnamc()));
            record.add(StringUtils.defaultString(response.getKsetticd()));
            record.add(StringUtils.defaultString(response.getKsyzkcd1()));
            record.add(StringUtils.defaultString(response.getKsyzkcd2()));
            record.add(toString(response.getSumvalue()));
            // Hours are placed in COUNT_SETTINGS order, one column per rate even when that rate's
            // setting is off; a rate with no total gives an empty cell.
            List<GtjiJckpResponse> jikangai = getGtjiJckpDAO().findByJikanGaiSumValueList(request, response);
            for (Object[] setting : COUNT_SETTINGS) {
                record.add(findSum(jikangai, ((KubunJkcmn) setting[1]).getValue()));
            }
            List<GtjiJckpResponse> daigae = getGtjiJckpDAO().findByDaigaeKyukaSumValueList(request, response);
            // The two substitute-leave columns are the planned and the expired totals, looked up
            // by their calculation kind codes.
            record.add(findSum(daigae, KubunKyuyo.DAITAIKYUKAKEISAN_KYUKASYUTOKUYOTEI.getValue()));
            record.add(findSum(daigae, KubunKyuyo.DAITAIKYUKAKEISAN_KYUKASYUTOKUKIGENGIRE.getValue()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Progress advances by all rows at once, after the CSV is written.
        countUp(list.size());

        return next();
    }

    /**
     * 区分の合計を文字列で返します。
     */
    private String findSum(final List<GtjiJckpResponse> sums, final String kskmsycd) {
        for (GtjiJckpResponse sum : sums) {
            // The first entry with the matching code wins; no match gives an empty string rather
            // than 0.
            if (kskmsycd.equals(sum.getKskmsycd())) {
                return toString(sum.getSumvalue());
            }
        }
        return "";
    }

    /**
     * 値を文字列にします。
     */
    private String toString(final BigDecimal value) {
        // stripTrailingZeros followed by toPlainString drops trailing zeros without exponent
        // notation: 12.50 gives "12.5" and 10.00 gives "10".
        return value == null ? "" : value.stripTrailingZeros().toPlainString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GtjiJckpRequest getRequest() {
        return (GtjiJckpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 時間外超過チェックリストDAO
     */
    public GtjiJckpDAO getGtjiJckpDAO() {
        return gtjiJckpDAO;
    }

    /**
     * @param gtjiJckpDAO 時間外超過チェックリストDAO
     */
    @DAO
    public void setGtjiJckpDAO(final GtjiJckpDAO gtjiJckpDAO) {
        this.gtjiJckpDAO = gtjiJckpDAO;
    }
}
