/*
 * Builds the CSV for the borrowings detail by joining three query results on an eight-code subject
 * key. Settlement rows from findKeisanKessanList and tekiyo lists from findHKarikList are loaded
 * first into hash maps. Each row of findKesnKripList is then turned into one record, with the
 * other two results looked up by the same key. When a row has no match, the name and tekiyo
 * columns are empty and the balance columns are 0. Unlike the other batches, a null BmnlvlInfo set
 * before execute clears the department condition.
 */
package com.belnonex.campus.system.kaike.kesn.krip.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.kaike.common.bean.FindKeisanKessanRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kaike.kesn.krip.app.KesnKripPrintBatch;
import com.belnonex.campus.system.kaike.kesn.krip.bean.KesnKripKritekyoResponse;
import com.belnonex.campus.system.kaike.kesn.krip.bean.KesnKripRequest;
import com.belnonex.campus.system.kaike.kesn.krip.bean.KesnKripResponse;
import com.belnonex.campus.system.kaike.kesn.krip.dao.KesnKripDAO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 借入金明細表の出力を行うバッチです。<br>
 * 対象の借入契約を持つ計算書科目ごとに、前期末残高・増減額・期末残高(計算書決算)、利率・返済期限の範囲と摘要を
 * 1レコードで出力します。
 */
public class KesnKripPrintBatchImpl extends AbstractPrintBatch implements KesnKripPrintBatch {

    /** 借入金明細表DAO */
    private KesnKripDAO kesnKripDAO;

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /** 部門レベル情報 */
    private BmnlvlInfo bmnlvlInfo;

    /**
     * 部門レベル情報を設定します。
     *
     * @param bmnlvlInfo 部門レベル情報(nullは全部門)
     */
    @Override
    public void setBmnlvlInfo(final BmnlvlInfo bmnlvlInfo) {
        // execute copies this value into the request unconditionally, so null here overrides any
        // department level the request already had.
        this.bmnlvlInfo = bmnlvlInfo;
    }

    /**
     * 借入金明細表のデータを出力します。
     *
     * @return 処理結果
     */
    @Override
    public BatchResult execute() {
        KesnKripRequest request = getRequest();
        request.setBmnlvlInfo(bmnlvlInfo);
        // Clearing bumoncds with a null level means that neither the settlement query nor the two
        // KesnKripDAO queries get a department filter.
        if (bmnlvlInfo == null) {
            request.setBumoncds(null);
        }
        String blvnamR = bmnlvlInfo == null ? "" : StringUtils.defaultString(bmnlvlInfo.getBlvnamR());

        // Copied field by field from the request, so the settlement query uses the same company,
        // year, statement, group and department conditions as the detail queries.
        FindKeisanKessanRequest kessanRequest = new FindKeisanKessanRequest();
        kessanRequest.setKaisyocd(request.getKaisyocd());
        kessanRequest.setKaikenen(request.getKaikenen());
        kessanRequest.setKsnsyocd(request.getKsnsyocd());
        kessanRequest.setKsnsyokn(request.getKsnsyokn());
        kessanRequest.setKsigrpcd(request.getKsigrpcd());
        kessanRequest.setBumoncds(request.getBumoncds());
        kessanRequest.setUkmkgskn(request.getUkmkgskn());
        kessanRequest.setSystemkn(request.getSystemkn());
        kessanRequest.setCodsbtkn(request.getCodsbtkn());
        // kinounam and yakuwacdList are copied only when the current user is a KikanUser;
        // otherwise they keep whatever a new FindKeisanKessanRequest holds.
        if (UserManager.get() instanceof KikanUser) {
            kessanRequest.setKinounam(request.getKinounam());
            kessanRequest.setYakuwacdList(request.getYakuwacdList());
        }
        Map<String, FindKeisanResponse> keisanMap = new HashMap<String, FindKeisanResponse>();
        for (FindKeisanResponse keisan : getKaikComDAO().findKeisanKessanList(kessanRequest)) {
            // put overwrites on a duplicate key, so of two rows with the same eight codes, the
            // later one is used.
            keisanMap.put(createKey(keisan), keisan);
        }
        Map<String, List<String>> tekiyoMap = new HashMap<String, List<String>>();
        for (KesnKripKritekyoResponse tekiyo : getKesnKripDAO().findHKarikList(request)) {
            // Stores the whole tekiyo list for the key, and a later duplicate key replaces it.
            tekiyoMap.put(createKey(tekiyo), tekiyo.getKritekyoList());
        }

        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KesnKripResponse row : getKesnKripDAO().findKesnKripList(request)) {
            // Either lookup can return null; each use below checks for this instead of skipping
            // the row.
            FindKeisanResponse keisan = keisanMap.get(createKey(row));
            List<String> tekiyoList = tekiyoMap.get(createKey(row));
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(request.getKaisyocd()));
            record.add(request.getKaikenen() == null ? "" : String.valueOf(request.getKaikenen()));
            record.add(blvnamR);
            record.add(StringUtils.defaultString(row.getBukeicd()));
            record.add(StringUtils.defaultString(row.getSyokeicd()));
            record.add(StringUtils.defaultString(row.getDaikmkcd()));
            record.add(StringUtils.defaultString(row.getCyukmkcd()));
            record.add(StringUtils.defaultString(row.getSyokmkcd()));
            record.add(StringUtils.defaultString(row.getUtiwk1cd()));
            record.add(StringUtils.defaultString(row.getUtiwk2cd()));
            record.add(StringUtils.defaultString(row.getUtiwk3cd()));
            record.add(keisan == null ? "" : StringUtils.defaultString(keisan.getKamoknam()));
            // A missing settlement row gives "0" here through format(Long), not an empty column.
            record.add(format(keisan == null ? null : keisan.getZenzanyen()));
            record.add(format(row.getZouyen()));
            record.add(format(row.getFrzouyen()));
            record.add(format(row.getGenyen()));
            record.add(format(row.getFrgenyen()));
            record.add(format(keisan == null ? null : keisan.getZanyen()));
            // Each format overload turns null into fixed text: a Long becomes 0, and a BigDecimal
            // or Date becomes an empty column.
            record.add(format(row.getMinritsu()));
            record.add(format(row.getMaxritsu()));
            record.add(format(row.getMinkriendy()));
            record.add(format(row.getMaxkriendy()));
            // Joins with the ideographic comma U+3001; for example, the list A, B becomes "A、B".
            record.add(tekiyoList == null ? "" : StringUtils.join(tekiyoList, "\u3001"));
            csvDataList.add(record);
        }
        // With no rows, writeCSV is skipped, but countUp still runs, with 0.
        if (!csvDataList.isEmpty()) {
            writeCSV(csvDataList);
        }
        countUp(csvDataList.size());
        return next();
    }

    /**
     * 計算書科目のコードを並べたキーを作成します。
     */
    private static String createKey(FindKeisanResponse keisan) {
        // Appends each of the eight codes followed by a tab, with null written as empty. This
        // keeps ("12","3") distinct from ("1","23") and always yields eight tabs, for example
        // "1\t2\t\t\t\t\t\t\t" when only the first two codes are set.
        StringBuilder sb = new StringBuilder();
        for (String code : new String[] { keisan.getBukeicd(), keisan.getSyokeicd(), keisan.getDaikmkcd(),
                keisan.getCyukmkcd(), keisan.getSyokmkcd(), keisan.getUtiwk1cd(), keisan.getUtiwk2cd(),
                keisan.getUtiwk3cd() }) {
            sb.append(code == null ? "" : code).append('\t');
        }
        return sb.toString();
    }

    private static String format(Long yen) {
        // A missing amount is written as 0.
        return String.valueOf(yen == null ? 0L : yen.longValue());
    }

    private static String format(BigDecimal value) {
        return value == null ? "" : value.toPlainString();
    }

    private static String format(Date date) {
        // A new SimpleDateFormat is made on each call, because a single instance must not be
        // shared between threads.
        return date == null ? "" : new SimpleDateFormat("yyyy/MM/dd").format(date);
    }

    /**
     * 出力条件を取得します。
     *
     * @return 出力条件
     */
    protected KesnKripRequest getRequest() {
        // The application request must be a KesnKripRequest, or the cast throws
        // ClassCastException.
        return (KesnKripRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 借入金明細表DAOを取得します。
     *
     * @return 借入金明細表DAO
     */
    public KesnKripDAO getKesnKripDAO() {
        return kesnKripDAO;
    }

    /**
     * 借入金明細表DAOを設定します。
     *
     * @param kesnKripDAO 借入金明細表DAO
     */
    @DAO
    public void setKesnKripDAO(KesnKripDAO kesnKripDAO) {
        // execute reads this DAO through getKesnKripDAO, so it must be set before execute runs.
        this.kesnKripDAO = kesnKripDAO;
    }

    /**
     * 会計共通DAOを取得します。
     *
     * @return 会計共通DAO
     */
    public KaikComDAO getKaikComDAO() {
        return kaikComDAO;
    }

    /**
     * 会計共通DAOを設定します。
     *
     * @param kaikComDAO 会計共通DAO
     */
    @DAO
    public void setKaikComDAO(KaikComDAO kaikComDAO) {
        this.kaikComDAO = kaikComDAO;
    }
}
