/*
 * Reads and rewrites the class schedule of one timetable. The DAO stores one row per classroom,
 * but the screen works with one group per date, period and plan number that holds a list of
 * classrooms. findScheduleList splits any row flagged both before and after change into two rows.
 * It then groups the rows by date, period, plan number and both flags, looks up each classroom,
 * and nests each before-change group under the after-change group with the same plan number.
 * updateSchedule reverses this: it reads the highest plan number, deletes the old rows, then
 * writes each group and its nested group back one classroom at a time through createSchedule.
 */
package com.belnonex.campus.system.sseki.sskk.khju.app.impl;

import com.belnonex.campus.domain.AJgkst;
import com.belnonex.campus.domain.AJgkstPK;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jikan.dao.KyostDAO;
import com.belnonex.campus.domain.jyugy.dao.JikanDAO;
import com.belnonex.campus.domain.jyugy.dao.KougiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kyomu.common.bean.FindJikanListRequest;
import com.belnonex.campus.system.sseki.sskk.khju.app.SskkKhjuAppService;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuJikttResponse;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuResponse;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuScheduleMergedResponse;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuScheduleResponse;
import com.belnonex.campus.system.sseki.sskk.khju.dao.SskkKhjuDAO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 休講・補講・変更（担当時間割）のアプリケーションサービスです。
 * 授業スケジュール（A_JGKSTTBL）は教室ごとの行で保存され、画面には開講日・時限・授業計画No.ごとに
 * 教室をまとめた行で渡します。変更後の行は同じ授業計画No.の変更前の行を持ちます。
 */
public class SskkKhjuAppServiceImpl implements SskkKhjuAppService {

    /** 担当者名の区切り */
    private static final String TANTO_SEPARATOR = "、";

    /** 通常の授業計画No. */
    private static final Long JGKNRNO_NORMAL = 0L;

    /** 担当時間割DAO */
    private SskkKhjuDAO sskkKhjuDAO;

    /** 講義DAO */
    private KougiDAO kougiDAO;

    /** 時間割DAO */
    private JikanDAO jikanDAO;

    /** 教室DAO */
    private KyostDAO kyostDAO;

    /**
     * {@inheritDoc}
     * 時間割NO.と、時間割担当教員の略称を区切って並べた名称を設定して返します。
     */
    public List<SskkKhjuResponse> findJikanList(final FindJikanListRequest request) {
        Assert.notNull(request, "requestにnullは指定できません");
        // Each listed timetable costs one more DAO query to collect its teachers.
        List<SskkKhjuResponse> list = getSskkKhjuDAO().findJikanList(request);
        for (SskkKhjuResponse response : list) {
            // The display name is just the timetable number as text, so 3 becomes "3".
            response.setJikanwariName(String.valueOf(response.getJikanNo()));
            StringBuilder tanto = new StringBuilder();
            for (SskkKhjuJikttResponse jiktt : getSskkKhjuDAO().findJikttList(createJikanPK(response.getRisyunen(),
                    response.getSemekikn(), response.getKougicd(), response.getJikanNo()))) {
                // Teachers without a short name are skipped, so no empty entry or doubled
                // separator appears.
                if (jiktt.getKyosmiR() == null) {
                    continue;
                }
                // The separator goes before every name except the first, so the names A, B and C
                // give "A、B、C".
                if (tanto.length() > 0) {
                    tanto.append(TANTO_SEPARATOR);
                }
                tanto.append(jiktt.getKyosmiR());
            }
            response.setJkntantoName(tanto.toString());
        }
        return list;
    }

    /**
     * {@inheritDoc}
     * 開講日・時限・授業計画No.・休講補講変更の別が同じ行の教室をまとめ、変更前の行は同じ授業計画No.の
     * 変更後の行に持たせます（変更後の行がない場合はそのまま返します）。
     */
    public List<SskkKhjuScheduleMergedResponse> findScheduleList(final JikanPK pk) {
        Assert.notNull(pk, "pkにnullは指定できません");
        // Insertion order is kept, so groups come out in the order the DAO returned their first
        // row.
        Map<String, SskkKhjuScheduleMergedResponse> mergedMap = new LinkedHashMap<String, SskkKhjuScheduleMergedResponse>();
        // This is the flattened row list after splitting: a row flagged both before and after
        // change becomes two entries, with the before-change copy first.
        List<SskkKhjuScheduleResponse> rows = new ArrayList<SskkKhjuScheduleResponse>();
        for (SskkKhjuScheduleResponse row : getSskkKhjuDAO().findScheduleList(pk)) {
            // 変更前と変更後で同じ教室の行（両方のフラグを持つ行）は、変更後の行と変更前の行の両方に入れます
            if (KubunCommon.TAISYOU_YES.valueEquals(row.getJknmeflg())
                    && KubunCommon.TAISYOU_YES.valueEquals(row.getJkngoflg())) {
                // The copy keeps only the before-change flag and the original keeps only the
                // after-change flag, so the two land in different groups below.
                SskkKhjuScheduleResponse jknme = new SskkKhjuScheduleResponse();
                PropertyUtil.copyProperty(jknme, row);
                jknme.setJkngoflg(null);
                row.setJknmeflg(null);
                rows.add(jknme);
            }
            rows.add(row);
        }
        for (SskkKhjuScheduleResponse row : rows) {
            // Rows share a group only when date (in milliseconds), period, plan number and both
            // flags all match. Different classrooms therefore collect in one group, and a null
            // flag takes part in the key as the text null. The date must be non-null.
            String key = row.getKaikoudy().getTime() + "/" + row.getJigencd() + "/" + row.getJgknrNo() + "/"
                    + row.getJknmeflg() + "/" + row.getJkngoflg();
            SskkKhjuScheduleMergedResponse merged = mergedMap.get(key);
            // The first row of a group supplies every copied property; later rows only add their
            // classroom.
            if (merged == null) {
                merged = new SskkKhjuScheduleMergedResponse();
                PropertyUtil.copyProperty(merged, row);
                merged.setKyostList(new ArrayList<Kyost>());
                mergedMap.put(key, merged);
            }
            // A classroom code with no classroom record is dropped from the list instead of
            // raising an error.
            Kyost kyost = getKyostDAO().findByPrimaryKey(row.getKyositcd());
            if (kyost != null) {
                merged.getKyostList().add(kyost);
            }
        }

        List<SskkKhjuScheduleMergedResponse> result = new ArrayList<SskkKhjuScheduleMergedResponse>();
        for (SskkKhjuScheduleMergedResponse merged : mergedMap.values()) {
            // A before-change group is nested under the after-change group with its plan number
            // and left out of the result. If it has no partner, it stays in the result.
            if (KubunCommon.TAISYOU_YES.valueEquals(merged.getJknmeflg())) {
                SskkKhjuScheduleMergedResponse jkngo = findJkngoSchedule(mergedMap.values(), merged.getJgknrNo());
                if (jkngo != null) {
                    jkngo.setJknmeSchedule(merged);
                    continue;
                }
            }
            result.add(merged);
        }
        return result;
    }

    /**
     * 授業計画No.の変更後の行を返します。
     * @param list 行
     * @param jgknrNo 授業計画No.
     * @return 変更後の行（ない場合はnull）
     */
    protected SskkKhjuScheduleMergedResponse findJkngoSchedule(final Iterable<SskkKhjuScheduleMergedResponse> list,
            final Long jgknrNo) {
        // This is a linear scan, and the first after-change group with an equal plan number wins.
        // jgknrNo must be non-null because equals is called on it.
        for (SskkKhjuScheduleMergedResponse schedule : list) {
            if (KubunCommon.TAISYOU_YES.valueEquals(schedule.getJkngoflg()) && jgknrNo.equals(schedule.getJgknrNo())) {
                return schedule;
            }
        }
        return null;
    }

    public boolean existsKougi(final KougiPK pk) {
        Assert.notNull(pk, "pkにnullは指定できません");
        // Each exists and find method below only rejects a null argument and then delegates to its
        // DAO.
        return getKougiDAO().exists(pk);
    }

    public boolean existsJikan(final JikanPK pk) {
        Assert.notNull(pk, "pkにnullは指定できません");
        return getJikanDAO().exists(pk);
    }

    public boolean existsKyost(final String kyostCd) {
        Assert.notNull(kyostCd, "kyostCdにnullは指定できません");
        return getKyostDAO().exists(kyostCd);
    }

    public Kyost findKyost(final String kyostCd) {
        Assert.notNull(kyostCd, "kyostCdにnullは指定できません");
        return getKyostDAO().findByPrimaryKey(kyostCd);
    }

    /**
     * {@inheritDoc}
     * 読み込んだ時点の通常の行と授業計画No.の集合の行を削除し、画面の行を教室ごとに登録し直します。
     * 授業計画No.のない補講の行と、通常の行から作られた変更後の行には、時間割の最大の授業計画No.に続く番号を
     * 振り、変更前の行は変更後の行と同じ番号で登録します。
     */
    public void updateSchedule(final List<SskkKhjuScheduleMergedResponse> scheduleList, final Set<Long> jgknrNoSet)
            throws IllegalArgumentException {
        Assert.notNull(scheduleList, "scheduleListにnullは指定できません");
        Assert.notNull(jgknrNoSet, "jgknrNoSetにnullは指定できません");
        // An empty list carries no timetable key, so nothing is deleted or written.
        if (scheduleList.isEmpty()) {
            return;
        }
        // Every group is treated as belonging to the first group's timetable, whose key drives
        // both the maximum lookup and the delete.
        SskkKhjuScheduleMergedResponse first = scheduleList.get(0);
        JikanPK jikanPK = createJikanPK(first.getRisyunen(), first.getSemekikn(), first.getKougicd(),
                first.getJikanNo());
        // The maximum is read before the delete, so new numbers continue above every number the
        // timetable held, including rows about to be removed. For example, with a maximum of 4,
        // new numbers are 5, 6 and so on.
        long nextJgknrNo = getSskkKhjuDAO().findMaxJgknrNo(jikanPK);
        // This must come before the inserts, because rewritten rows reuse their old plan numbers
        // and classroom codes in the key.
        getSskkKhjuDAO().deleteScheduleList(jikanPK, jgknrNoSet);
        for (SskkKhjuScheduleMergedResponse schedule : scheduleList) {
            Long jgknrNo = schedule.getJgknrNo();
            // A new number is taken when the group has no plan number (an added make-up class) or
            // is a plan-0 regular class turned into an after-change row. All other groups keep
            // their number.
            if (jgknrNo == null
                    || (JGKNRNO_NORMAL.equals(jgknrNo) && KubunCommon.TAISYOU_YES.valueEquals(schedule.getJkngoflg()))) {
                jgknrNo = ++nextJgknrNo;
            }
            // The group is written with its nested before-change group as its pair. That group is
            // then written with the same plan number and this group as its pair, so each side can
            // see the other's classrooms.
            createSchedule(schedule, jgknrNo, schedule.getJknmeSchedule());
            if (schedule.getJknmeSchedule() != null) {
                createSchedule(schedule.getJknmeSchedule(), jgknrNo, schedule);
            }
        }
    }

    /**
     * スケジュールを教室ごとに登録します。
     * 変更前と変更後が同じ開講日・時限・教室の行は、変更後の行に変更前のフラグも立てて1行で登録します。
     * @param schedule スケジュール
     * @param jgknrNo 授業計画No.
     * @param pair 対になる変更前または変更後のスケジュール（ない場合はnull）
     */
    protected void createSchedule(final SskkKhjuScheduleMergedResponse schedule, final Long jgknrNo,
            final SskkKhjuScheduleMergedResponse pair) {
        // A group without a classroom list writes no rows.
        if (schedule.getKyostList() == null) {
            return;
        }
        for (Kyost kyost : schedule.getKyostList()) {
            boolean both = containsKyost(pair, schedule, kyost);
            // A classroom shared with the pair is skipped on the before-change side. The
            // after-change side writes it once, adding the pair's before-change flag, which gives
            // the same two-flag row that findScheduleList splits.
            if (both && KubunCommon.TAISYOU_YES.valueEquals(schedule.getJknmeflg())) {
                continue;
            }
            // One row is written per classroom, and the classroom code completes the key after
            // date, period and plan number.
            AJgkstPK pk = new AJgkstPK(schedule.getRisyunen(), schedule.getSemekikn(), schedule.getKougicd(),
                    schedule.getJikanNo(), schedule.getKaikoudy(), schedule.getJigencd(), jgknrNo, kyost.getKyositcd());
            getSskkKhjuDAO().createSchedule(new AJgkst(pk, schedule.getSyukyflg(), schedule.getSortNo(),
                    kyost.getKstnamR(), schedule.getKyukoflg(), schedule.getHokouflg(),
                    both ? pair.getJknmeflg() : schedule.getJknmeflg(), schedule.getJkngoflg()));
        }
    }

    /**
     * 対になるスケジュールが同じ開講日・時限に教室を持つかを返します。
     * @param pair 対になるスケジュール（null可）
     * @param schedule スケジュール
     * @param kyost 教室
     * @return 持つ場合true
     */
    protected boolean containsKyost(final SskkKhjuScheduleMergedResponse pair,
            final SskkKhjuScheduleMergedResponse schedule, final Kyost kyost) {
        // Dates are compared by milliseconds and periods with equals, so both must be non-null. A
        // null pair or null classroom list means no classroom is shared.
        if (pair == null || pair.getKyostList() == null
                || pair.getKaikoudy().getTime() != schedule.getKaikoudy().getTime()
                || !pair.getJigencd().equals(schedule.getJigencd())) {
            return false;
        }
        for (Kyost pairKyost : pair.getKyostList()) {
            if (pairKyost.getKyositcd().equals(kyost.getKyositcd())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 時間割キーを作成します。
     */
    protected JikanPK createJikanPK(final Integer risyunen, final String semekikn, final String kougicd,
            final Integer jikanNo) {
        JikanPK pk = new JikanPK();
        pk.setRisyunen(risyunen);
        pk.setSemekikn(semekikn);
        pk.setKougicd(kougicd);
        pk.setJikanNo(jikanNo);
        return pk;
    }

    public SskkKhjuDAO getSskkKhjuDAO() {
        return sskkKhjuDAO;
    }

    @DAO
    public void setSskkKhjuDAO(SskkKhjuDAO sskkKhjuDAO) {
        this.sskkKhjuDAO = sskkKhjuDAO;
    }

    public KougiDAO getKougiDAO() {
        return kougiDAO;
    }

    @DAO
    public void setKougiDAO(KougiDAO kougiDAO) {
        this.kougiDAO = kougiDAO;
    }

    public JikanDAO getJikanDAO() {
        return jikanDAO;
    }

    @DAO
    public void setJikanDAO(JikanDAO jikanDAO) {
        this.jikanDAO = jikanDAO;
    }

    public KyostDAO getKyostDAO() {
        return kyostDAO;
    }

    @DAO
    public void setKyostDAO(KyostDAO kyostDAO) {
        this.kyostDAO = kyostDAO;
    }
}
