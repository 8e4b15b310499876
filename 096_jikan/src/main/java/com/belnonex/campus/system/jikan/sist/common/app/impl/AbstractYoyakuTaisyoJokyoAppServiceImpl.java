/*
 * Builds the right-hand column headers and legend text for the status list on the
 * reservation-target selection screen. Columns are the cross product of days and time slots. A day
 * is either one date (single-week view) or one weekday grouping several dates (multi-week view). A
 * slot is either a period from the common period table or an hour band built from the
 * early-morning and night settings. Subclasses choose the layout through isMultiWeek and isJigen.
 * createSlotList supplies the slots, and createHeader numbers the columns in the order they are
 * added. The DAO must be injected before any lookup.
 */
package com.belnonex.campus.system.jikan.sist.common.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.bean.FindKcmnjtResponse;
import com.belnonex.campus.domain.jikan.dao.KCmnjtDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermRepeatPatternMode;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuTaisyoJokyoCommonAppService;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoJokyoRightHeaderResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.commons.lang.ArrayUtils;

/**
 * 予約対象選択画面の状況一覧(右ヘッダ)に共通するAppの実装です。<br>
 * 列は「日付(1週表示)または曜日(複数週表示)」×「時限(時限単位)または時間帯(時間単位)」です。
 * 時限は共通時限(K_CMNJTTBL)の時限時間帯コードの時限、時間帯は運用設定の早朝・夜間の時刻から作成します。
 */
public abstract class AbstractYoyakuTaisyoJokyoAppServiceImpl implements YoyakuTaisyoJokyoCommonAppService {

    /** 凡例の区切り */
    protected static final String HANRE_SEPARATOR = "  ";

    /** 共通時限DAO */
    private KCmnjtDAO kCmnjtDAO;

    /**
     * 複数週表示(列が曜日)かを返します。
     * @return 複数週表示の場合true
     */
    protected abstract boolean isMultiWeek();

    /**
     * 時限単位(列が時限)かを返します。
     * @return 時限単位の場合true
     */
    protected abstract boolean isJigen();

    /**
     * {@inheritDoc}
     * 引数は時限時間帯コードです。
     */
    @Override
    public Map<String, FindKcmnjtResponse> getKCmnjtMap(String sisetucd) {
        // A LinkedHashMap keeps the DAO's row order. A repeated period code replaces the earlier
        // value but keeps its first position.
        Map<String, FindKcmnjtResponse> map = new LinkedHashMap<String, FindKcmnjtResponse>();
        // An empty facility code returns an empty map without querying.
        if (StringUtil.isEmpty(sisetucd)) {
            return map;
        }
        for (FindKcmnjtResponse response : getKCmnjtDAO().findKcmnjtList(sisetucd)) {
            map.put(response.getJigencd(), response);
        }
        return map;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<YoyakuTaisyoJokyoRightHeaderResponse> createJokyoRightHeaderList(
            YoyakuTaisyoFindRequest taisyoFindCondition) {
        Assert.notNull(taisyoFindCondition);
        // The array is cloned so that sorting does not reorder the caller's array. A null array is
        // treated as having no dates.
        Date[] dates = taisyoFindCondition.getDates() == null ? new Date[0] : taisyoFindCondition.getDates().clone();
        Arrays.sort(dates);
        List<String[]> slotList = createSlotList(taisyoFindCondition);
        List<YoyakuTaisyoJokyoRightHeaderResponse> headerList = new ArrayList<YoyakuTaisyoJokyoRightHeaderResponse>();
        // With no dates, no headers are built, whatever the slots are.
        if (dates.length == 0) {
            return headerList;
        }
        SimpleDateFormat format = new SimpleDateFormat("MM/dd");
        // Single-week view builds one column per date and slot, date by date. For example, 2 dates
        // and 3 slots give 6 headers with colNo 0 to 5, where 0 to 2 belong to the earlier date.
        if (!isMultiWeek()) {
            for (Date date : dates) {
                String yobikn = getYobiKn(date);
                String title1 = format.format(date) + "(" + getYobiName(yobikn) + ")";
                for (String[] slot : slotList) {
                    YoyakuTaisyoJokyoRightHeaderResponse header = createHeader(headerList.size(), title1, slot);
                    header.setDate(date);
                    header.setYobiKn(yobikn);
                    headerList.add(header);
                }
            }
            return headerList;
        }
        // 曜日ごとの日付
        Map<String, Set<Date>> yobiMap = new TreeMap<String, Set<Date>>();
        for (Date date : dates) {
            String yobikn = getYobiKn(date);
            if (!yobiMap.containsKey(yobikn)) {
                yobiMap.put(yobikn, new TreeSet<Date>());
            }
            yobiMap.get(yobikn).add(date);
        }
        // In JGYDY mode each header carries the exact dates of its weekday; otherwise each header
        // carries the overall first and last date. For example, Mon 4/7, Tue 4/8 and Mon 4/14 give
        // a Monday group {4/7, 4/14} and a Tuesday group {4/8}. In the other mode, every header
        // gets the range 4/7 to 4/14.
        boolean jgydy = DateTermRepeatPatternMode.JGYDY.equals(taisyoFindCondition.getDateTermRepeatPatternMode());
        for (Map.Entry<String, Set<Date>> entry : yobiMap.entrySet()) {
            String title1 = getYobiName(entry.getKey());
            for (String[] slot : slotList) {
                YoyakuTaisyoJokyoRightHeaderResponse header = createHeader(headerList.size(), title1, slot);
                header.setYobiKn(entry.getKey());
                header.setMultiWeekFlag(true);
                if (jgydy) {
                    // All slot headers of one weekday receive the same Set instance.
                    header.setDateSet(entry.getValue());
                } else {
                    header.setDateFrom(dates[0]);
                    header.setDateTo(dates[dates.length - 1]);
                }
                headerList.add(header);
            }
        }
        return headerList;
    }

    /**
     * 除外する授業日(日程なしの日)を除いた日付で、状況一覧の右ヘッダのリストを作成します(施設検索（拡張）ヘルプ用)。
     *
     * @param param 予約対象検索パラメータ(日付は作成後に元に戻します)
     * @param jgydyList 除外する授業日
     * @return 右ヘッダのリスト
     */
    public List<YoyakuTaisyoJokyoRightHeaderResponse> createJokyoRightHeaderList(YoyakuTaisyoFindRequest param,
            List<KJgydy> jgydyList) {
        Assert.notNull(param);
        // With no excluded days, this method simply delegates to the one-argument version.
        if (jgydyList == null || jgydyList.isEmpty()) {
            return createJokyoRightHeaderList(param);
        }
        // Dates are compared by their DateUtil string form rather than as Date objects, so any two
        // dates that convert to the same string count as equal.
        Set<String> jogaiSet = new HashSet<String>();
        for (KJgydy kJgydy : jgydyList) {
            jogaiSet.add(DateUtil.convertDateToString(kJgydy.getComp_id().getJygyoDy()));
        }
        Date[] original = param.getDates();
        List<Date> dates = new ArrayList<Date>();
        // A null date array yields an empty filtered array. If every date is excluded, the header
        // list comes back empty.
        for (Date date : original == null ? new Date[0] : original) {
            if (!jogaiSet.contains(DateUtil.convertDateToString(date))) {
                dates.add(date);
            }
        }
        // The request's dates are swapped temporarily, so the same request object must not be used
        // elsewhere while this runs.
        param.setDates(dates.toArray(new Date[0]));
        try {
            return createJokyoRightHeaderList(param);
        } finally {
            // The finally block restores the caller's original array even if header building
            // throws.
            param.setDates(original);
        }
    }

    /**
     * {@inheritDoc}
     * 時限時間帯コードの時限(指定がある場合はその時限のみ)を「時限名 開始～終了」で並べます。
     */
    @Override
    public String getHanreText(String cmnshcd, String[] hatuList) {
        StringBuilder text = new StringBuilder();
        // Entries follow the DAO's order and are joined by HANRE_SEPARATOR. For example, a period
        // named X with times "0900" and "1030" contributes "X 09:00～10:30".
        for (FindKcmnjtResponse response : findJigenList(cmnshcd, hatuList)) {
            if (text.length() > 0) {
                text.append(HANRE_SEPARATOR);
            }
            text.append(getJigenName(response.getJigencd())).append(" ").append(formatTime(response.getStime()))
                    .append("\uff5e").append(formatTime(response.getEtime()));
        }
        return text.toString();
    }

    /**
     * 列の時間帯のリスト({時限コード, 開始時刻, 終了時刻, 表示名})を作成します。
     * @param request 検索条件
     * @return 時間帯のリスト
     */
    protected List<String[]> createSlotList(YoyakuTaisyoFindRequest request) {
        // Each slot is a four-element array {period code, start HHmm, end HHmm, label}, and
        // createHeader reads it by these indexes.
        List<String[]> slotList = new ArrayList<String[]>();
        if (isJigen()) {
            // In period mode the slots are the periods of the request's period-time code, limited
            // to the requested period codes when any are given.
            for (FindKcmnjtResponse response : findJigenList(request.getJgntimcd(), request.getJigencds())) {
                slotList.add(new String[] {response.getJigencd(), response.getStime(), response.getEtime(),
                        getJigenName(response.getJigencd()) });
            }
            return slotList;
        }
        // In hour mode the slots come from the operation settings. For example, early 6 to 8 and
        // night 18 to 22 give 0600–0800, then ten hourly slots 0800–0900 through 1700–1800, then
        // 1800–2200. The period code is null for all of them.
        int soutyouFrom = JWUnyouProperty.SISET_SOUTYOU_TIME_FROM.getInteger().intValue();
        int soutyouTo = JWUnyouProperty.SISET_SOUTYOU_TIME_TO.getInteger().intValue();
        int yakanFrom = JWUnyouProperty.SISET_YAKAN_TIME_FROM.getInteger().intValue();
        int yakanTo = JWUnyouProperty.SISET_YAKAN_TIME_TO.getInteger().intValue();
        // The early or night band is added only when its start is before its end. The hourly run
        // still starts at the early end hour and stops before the night start, so nothing is
        // produced when the night start is not after the early end.
        if (soutyouFrom < soutyouTo) {
            slotList.add(new String[] {null, toTime(soutyouFrom), toTime(soutyouTo),
                    JWUnyouProperty.SISET_SOUTYOU_TIME_NAME.getString() });
        }
        for (int hour = soutyouTo; hour < yakanFrom; hour++) {
            // Hourly slots use the formatted start time as their label, for example "08:00".
            slotList.add(new String[] {null, toTime(hour), toTime(hour + 1), formatTime(toTime(hour)) });
        }
        if (yakanFrom < yakanTo) {
            slotList.add(new String[] {null, toTime(yakanFrom), toTime(yakanTo),
                    JWUnyouProperty.SISET_YAKAN_TIME_NAME.getString() });
        }
        return slotList;
    }

    /**
     * 時限時間帯コードの時限のうち、指定された時限を返します(指定なしは全時限)。
     * @param jgntimcd 時限時間帯コード
     * @param jigencds 時限コード
     * @return 時限リスト
     */
    protected List<FindKcmnjtResponse> findJigenList(String jgntimcd, String[] jigencds) {
        List<FindKcmnjtResponse> list = new ArrayList<FindKcmnjtResponse>();
        // An empty period-time code gives an empty list without querying.
        if (StringUtil.isEmpty(jgntimcd)) {
            return list;
        }
        for (FindKcmnjtResponse response : getKCmnjtDAO().findKcmnjtList(jgntimcd)) {
            // A null or empty code array keeps every period; otherwise only listed codes are kept,
            // in DAO order.
            if (ArrayUtils.isEmpty(jigencds) || ArrayUtils.contains(jigencds, response.getJigencd())) {
                list.add(response);
            }
        }
        return list;
    }

    /**
     * ヘッダを作成します。
     * @param colNo 列番号
     * @param title1 タイトル1(日付・曜日)
     * @param slot 時間帯
     * @return ヘッダ
     */
    protected YoyakuTaisyoJokyoRightHeaderResponse createHeader(int colNo, String title1, String[] slot) {
        YoyakuTaisyoJokyoRightHeaderResponse header = newHeader();
        // The column number is taken as given; callers pass the current list size, so numbers run
        // 0, 1, 2 and so on.
        header.setColNo(Integer.valueOf(colNo));
        header.setJigencd(slot[0]);
        header.setStime(slot[1]);
        header.setEtime(slot[2]);
        header.setHedderTitle1(title1);
        header.setHedderTitle2(slot[3]);
        // A null slot label becomes empty, so the combined title then ends with the title1 text
        // and a trailing space.
        header.setHedderTitle(title1 + " " + StringUtil.nullToEmpty(slot[3]));
        return header;
    }

    /**
     * 空のヘッダを作成します。
     * @return ヘッダ
     */
    protected YoyakuTaisyoJokyoRightHeaderResponse newHeader() {
        return new YoyakuTaisyoJokyoRightHeaderResponse();
    }

    /**
     * 曜日区分(月:1～日:7)を返します。
     * @param date 日付
     * @return 曜日区分
     */
    protected String getYobiKn(Date date) {
        int weekIndex = DateUtil.getWeekIndex(date);
        // Week index 0 is mapped to the Sunday kind value. Any other index is returned as its
        // digit string, so the set of values depends on what DateUtil.getWeekIndex returns.
        return weekIndex == 0 ? KubunCommon.YOBI_SUN.getValue() : String.valueOf(weekIndex);
    }

    /**
     * 曜日の略称を返します。
     * @param yobikn 曜日区分
     * @return 曜日名
     */
    protected String getYobiName(String yobikn) {
        return KubunCommonCategory.YOBI.getKubun(yobikn).getShortName();
    }

    /**
     * 時限の名称(コードの略称、無い場合は時限コード)を返します。
     * @param jigencd 時限コード
     * @return 時限名
     */
    protected String getJigenName(String jigencd) {
        Code code = CodeUtil.getCode(KubunJikan.CODE_SISETU_JIGEN, jigencd, true);
        // The short code name is used only when the code exists, has a key and has a non-empty
        // short name; otherwise the raw period code is shown.
        if (code != null && code.getComp_id() != null && StringUtil.notEmpty(code.getCodnamR())) {
            return code.getCodnamR();
        }
        return jigencd;
    }

    /**
     * 時を時刻(HHmm)にします。
     * @param hour 時
     * @return 時刻
     */
    protected String toTime(int hour) {
        // The hour is zero-padded to two digits and followed by "00", so 8 gives "0800" and 18
        // gives "1800".
        return String.format("%02d00", hour);
    }

    /**
     * 時刻(HHmm)を HH:mm にします。
     * @param time 時刻
     * @return 表示用時刻
     */
    protected String formatTime(String time) {
        // Only four-character input is split; for example, "0930" becomes "09:30". Other lengths
        // are returned unchanged, and null becomes an empty string.
        if (time == null || time.length() != 4) {
            return StringUtil.nullToEmpty(time);
        }
        return time.substring(0, 2) + ":" + time.substring(2);
    }

    /**
     * 共通時限DAOを取得します。
     * @return 共通時限DAO
     */
    public KCmnjtDAO getKCmnjtDAO() {
        return kCmnjtDAO;
    }

    /**
     * 共通時限DAOを設定します。
     * @param kCmnjtDAO 共通時限DAO
     */
    @DAO
    public void setKCmnjtDAO(KCmnjtDAO kCmnjtDAO) {
        // Setter injection marked @DAO; every period lookup in this class goes through this field.
        this.kCmnjtDAO = kCmnjtDAO;
    }
}
