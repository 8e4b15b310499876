/*
 * Helper service for the download batch. createCsvMesaiList filters the shared timetable rows down
 * to one lecture by matching risyunen, semekikn and kougicd, treating two nulls as equal. It hands
 * that sublist to createJikanwariInfo and createJikanwariTantoInfo, which build the "/"-joined
 * slot text and the delimited teacher-name text. createOrUpdateSkjnsByDownlddy writes a download
 * date into each Skjns row and inserts rows that do not exist yet. The injected SkjnsDAO is used
 * only by that last method.
 */
package com.belnonex.campus.system.kyomu.sknj.kbod.app.impl;

import com.belnonex.campus.domain.Skjns;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.sknjw.dao.SkjnsDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.sknj.common.util.ShikenJikanwariDisplayUtil;
import com.belnonex.campus.system.kyomu.sknj.kbod.app.SknjKbodDownloadInfoAppService;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodDownloadJikanInfoResponse;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodDownloadResponse;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 試験実施ダウンロード情報アプリケーションサービス実装クラスです。
 * <br>講義の授業時間割と時間割担当教員を、試験時間割の表示と同じ形式（時間割は「/」、教員は「,」区切り）で編集し、
 * 試験実施情報のダウンロード日を記録します。
 */
public class SknjKbodDownloadInfoAppServiceImpl implements SknjKbodDownloadInfoAppService {

    /** 時間割の区切り文字 */
    private static final String JIKANWARI_DELIMITER = "/";

    /** 試験実施情報DAO */
    private SkjnsDAO skjnsDAO;

    /**
     * {@inheritDoc}
     * 時間割番号ごとに「曜日時限(時間区分 隔週)」を作成します。
     */
    @Override
    public String createJikanwariInfo(List<SknjKbodDownloadJikanInfoResponse> jikanList) {
        Assert.notNull(jikanList, "jikanListにnullを指定することはできません");
        // Keyed by jikanNo, so a slot that the DAO's left join repeats once per teacher is written
        // only once. LinkedHashMap keeps the input order, which the DAO sorts by kougicd and
        // jikanNo.
        Map<Integer, String> jikanwariMap = new LinkedHashMap<Integer, String>();
        for (SknjKbodDownloadJikanInfoResponse jikan : jikanList) {
            // Only the first row of each jikanNo is used; later rows for the same slot add nothing
            // to this text.
            if (jikanwariMap.containsKey(jikan.getJikanNo())) {
                continue;
            }
            // Each empty code becomes an empty part instead of being looked up.
            String yobi = StringUtil.isEmpty(jikan.getYobikn()) ? ""
                    : KubunCommonCategory.YOBI.getKubun(jikan.getYobikn()).getShortName();
            String jigen = StringUtil.isEmpty(jikan.getJigencd()) ? ""
                    : CodeUtil.getCodnamR(KubunKyomu.CODE_JIGEN, jikan.getJigencd());
            String kikanName = StringUtil.isEmpty(jikan.getJkikancd()) ? ""
                    : CodeUtil.getCodnamR(KubunKyomu.CODE_KIKAN, jikan.getJkikancd());
            // The kakusyu part carries its own leading half-width space, so when it is absent no
            // stray space is left inside the parentheses.
            String kakusyu = StringUtil.isEmpty(jikan.getKaksyucd()) ? ""
                    : StringUtil.HALF_SPACE + CodeUtil.getCodnamR(KubunKyomu.CODE_KAKUSYU, jikan.getKaksyucd());
            // Example: short names Y, J, K and S give "YJ(K S)"; without kakusyu the result is
            // "YJ(K)", and with every code empty it is "()".
            jikanwariMap.put(jikan.getJikanNo(), String.format("%s%s(%s%s)", yobi, jigen, kikanName, kakusyu));
        }
        // Slots are joined with "/" in first-seen order. Example: two slots give "YJ(K)/YJ(K S)".
        return StringUtil.collectionToDelimitedList(new ArrayList<String>(jikanwariMap.values()), JIKANWARI_DELIMITER);
    }

    /**
     * {@inheritDoc}
     * 時間割担当教員の氏名を重複なく並べます。
     */
    @Override
    public String createJikanwariTantoInfo(List<SknjKbodDownloadJikanInfoResponse> jikanList) {
        Assert.notNull(jikanList, "jikanListにnullを指定することはできません");
        // LinkedHashSet drops repeated names but keeps first-seen order, so a teacher who covers
        // several slots appears once, at the position of that teacher's first slot.
        Set<String> shimeiSet = new LinkedHashSet<String>();
        for (SknjKbodDownloadJikanInfoResponse jikan : jikanList) {
            // Null or empty names are skipped; the DAO's left joins give a null shimeiC for a slot
            // with no teacher.
            if (StringUtil.notEmpty(jikan.getShimeiC())) {
                shimeiSet.add(jikan.getShimeiC());
            }
        }
        return StringUtil.collectionToDelimitedList(new ArrayList<String>(shimeiSet),
                ShikenJikanwariDisplayUtil.JIKANWARITANTO_DELIMITER);
    }

    /**
     * {@inheritDoc}
     * 出力データの講義（履修年度・学期・講義コード）の時間割から、時間割情報と時間割担当教員情報を設定します。
     */
    @Override
    public SknjKbodDownloadResponse createCsvMesaiList(SknjKbodDownloadResponse csvData,
            List<SknjKbodDownloadJikanInfoResponse> jikanList) {
        Assert.notNull(csvData, "csvDataにnullを指定することはできません");
        Assert.notNull(jikanList, "jikanListにnullを指定することはできません");
        List<SknjKbodDownloadJikanInfoResponse> kougiJikanList = new ArrayList<SknjKbodDownloadJikanInfoResponse>();
        // A row is kept only when all three fields match. sknkikn is not compared, so the same
        // timetable text serves every test period of a lecture.
        for (SknjKbodDownloadJikanInfoResponse jikan : jikanList) {
            // Uses the null-tolerant equals below, so a field that is null on both sides still
            // counts as a match.
            if (equals(csvData.getRisyunen(), jikan.getRisyunen()) && equals(csvData.getSemekikn(), jikan.getSemekikn())
                    && equals(csvData.getKougicd(), jikan.getKougicd())) {
                kougiJikanList.add(jikan);
            }
        }
        // Both texts come from the filtered list; a lecture with no matching rows gets whatever
        // the two builders return for an empty list.
        csvData.setJikanInfo(createJikanwariInfo(kougiJikanList));
        csvData.setJikanTantoKyoinInfo(createJikanwariTantoInfo(kougiJikanList));
        return csvData;
    }

    /**
     * {@inheritDoc}
     * 既にある試験実施情報はダウンロード日だけを更新し、ないものは作成します。
     */
    @Override
    public void createOrUpdateSkjnsByDownlddy(List<Skjns> skjnsList, Date downlddy) {
        Assert.notNull(skjnsList, "skjnsListにnullを指定することはできません");
        for (Skjns skjns : skjnsList) {
            // Looks up by the key only. The rest of the given object, such as skngrpcd, is used
            // only when a new row has to be created.
            Skjns current = getSkjnsDAO().findByPrimaryKey(skjns.getComp_id());
            if (current == null) {
                // The given object itself is stored as the new row, with the date set on it.
                skjns.setDownlddy(downlddy);
                getSkjnsDAO().create(skjns);
            } else {
                // An existing row keeps all its other fields; only downlddy is replaced by the
                // given date, so a repeated download moves the date to the new value.
                current.setDownlddy(downlddy);
                getSkjnsDAO().update(current);
            }
        }
    }

    /**
     * 2つの値が等しいかを返します（どちらもnullの場合も等しい）。
     *
     * @param a 値
     * @param b 値
     * @return 等しい場合 true
     */
    private static boolean equals(Object a, Object b) {
        // Example: (null, null) is true, (null, x) is false, and (x, null) calls x.equals(null),
        // which is false under the equals contract.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * @return skjnsDAO
     */
    protected SkjnsDAO getSkjnsDAO() {
        return skjnsDAO;
    }

    /**
     * @param skjnsDAO セットする skjnsDAO
     */
    @DAO
    public void setSkjnsDAO(SkjnsDAO skjnsDAO) {
        this.skjnsDAO = skjnsDAO;
    }
}
