/*
 * Moves each scheduled lesson's result from the scheduling table into the lesson and its rooms.
 * start counts the lessons in scope for progress, and execute then walks them one by one. A lesson
 * is skipped unless it has a room request and at least one KHense row. The first KHense row gives
 * the period, weekday, alternate-week and time-slot values. The distinct rooms across all its rows
 * become the lesson's Jikky rows. Every DAO call reads its conditions from the same
 * JiknHenbRequest.
 */
package com.belnonex.campus.system.jikan.jikn.henb.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.JikkyPK;
import com.belnonex.campus.domain.KHense;
import com.belnonex.campus.domain.KHensePK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.jikan.jikn.henb.app.JiknHenbBatch;
import com.belnonex.campus.system.jikan.jikn.henb.bean.JiknHenbRequest;
import com.belnonex.campus.system.jikan.jikn.henb.dao.JiknHenbDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * 授業編成対象データ移行バッチ。
 * <p>
 * 年度・開講期間・開講所属の授業のうち、希望(教室希望)があり授業編成(K_HENSETBL)で枠が決まった授業について、
 * 編成された期間・曜日・時限を授業(JIKANTBL)へ移し、授業の教室(JIKKYTBL)を編成された教室に置き換えます。
 * 置き換えるのは開講所属の教室(K_KKKSTTBL)と編成された教室だけで、それ以外の教室はそのまま残します。
 * </p>
 */
public class JiknHenbBatchImpl extends AbstractBatch implements JiknHenbBatch {

    /** 授業編成対象データ移行DAO */
    private JiknHenbDAO jiknHenbDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 対象の授業数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected count comes from the same request that execute uses, so the progress total
        // matches the number of lessons the loop visits.
        setExpectedResults(getJiknHenbDAO().getJikanCount(getRequest()).intValue(), true);
    }

    /**
     * 編成結果を授業・授業教室へ移します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        JiknHenbRequest request = getRequest();
        Set<String> kaisyoKyositcds = new HashSet<String>();
        // The Kyost rows returned here for the request form the set of rooms this batch may remove
        // from a lesson. A lesson's room outside this set is never deleted.
        for (Kyost kyost : getJiknHenbDAO().getKKkkstKyostList(request)) {
            kaisyoKyositcds.add(kyost.getKyositcd());
        }
        Date now = new Date();
        String userId = UserManager.get().getId();
        // Every lesson's changes share one timestamp and user ID, taken once before the loop.
        List<Jikan> jikanList = getJiknHenbDAO().getJikanList(request);
        for (Jikan jikan : jikanList) {
            JikanPK pk = jikan.getComp_id();
            if (!getJiknHenbDAO().existKibou(pk).booleanValue()) {
                continue;
            }
            // Either skip leaves the lesson and its rooms unchanged.
            List<KHense> kHenseList = getJiknHenbDAO().getKHenseList(pk);
            if (kHenseList.isEmpty()) {
                continue;
            }
            // 授業の枠(期間・曜日・時限)
            KHensePK slot = kHenseList.get(0).getComp_id();
            jikan.setKikankn(slot.getKikankn());
            jikan.setKzengokn(slot.getKzengokn());
            jikan.setYobikn(slot.getYobikn());
            jikan.setKaksyukn(slot.getKaksyukn());
            jikan.setJigenkn(slot.getJigenkn());
            jikan.setJzengokn(slot.getJzengokn());
            // 時限コードは時限区分・時間前後区分を関連に持つコード(講義登録が時限コードから両区分を設定するのと同じ対応)
            for (Code code : CodeUtil.getCodeList(KubunKyomu.CODE_JIGEN, false)) {
                if (StringUtils.equals(slot.getJigenkn(), code.getCdkan01())
                        && StringUtils.equals(slot.getJzengokn(), code.getCdkan02())) {
                    jikan.setJigencd(code.getComp_id().getCodeNo());
                    break;
                }
            }
            // 隔週の授業の隔週コードも、編成された隔週区分を関連に持つコード(講義登録が隔週コードから隔週区分を設定するのと同じ対応)
            for (Code code : CodeUtil.getCodeList(KubunKyomu.CODE_KAKUSYU, false)) {
                // A new alternate-week code is chosen only when the lesson already has one, so a
                // weekly lesson never gets one. The first KAKUSYU code whose first related value
                // equals the slot's alternate-week value wins.
                if (StringUtils.isNotEmpty(jikan.getKaksyucd()) && StringUtils.equals(slot.getKaksyukn(), code.getCdkan01())) {
                    jikan.setKaksyucd(code.getComp_id().getCodeNo());
                    break;
                }
            }
            jikan.setUpdatedy(now);
            jikan.setUpdatskn(getName());
            jikan.setUpdatuid(userId);
            getJiknHenbDAO().update(jikan);

            // 授業の教室
            Map<String, Jikky> newJikkies = new LinkedHashMap<String, Jikky>();
            // The LinkedHashMap drops duplicate and null room codes and keeps the order of the
            // KHense rows. For example, rows with rooms A, A, B yield candidates A, B.
            for (KHense kHense : kHenseList) {
                String kyositcd = kHense.getComp_id().getKyositcd();
                if (kyositcd != null && !newJikkies.containsKey(kyositcd)) {
                    Jikky jikky = new Jikky(new JikkyPK(pk.getRisyunen(), pk.getSemekikn(), pk.getKougicd(),
                            pk.getJikanNo(), kyositcd));
                    jikky.setCreatedy(now);
                    jikky.setUpdatedy(now);
                    jikky.setUpdatskn(getName());
                    jikky.setUpdatuid(userId);
                    newJikkies.put(kyositcd, jikky);
                }
            }
            List<Jikky> deleteList = new ArrayList<Jikky>();
            if (jikan.getJikkies() != null) {
                // Existing rooms are reconciled against the candidates. With candidates A, B and
                // existing rooms A, C (C in the set above) and D (not in it), A is kept as is, C
                // is deleted and D stays. B is then added, so the result is A, B, D.
                for (Object o : jikan.getJikkies()) {
                    Jikky jikky = (Jikky) o;
                    String kyositcd = jikky.getComp_id().getKyositcd();
                    if (newJikkies.containsKey(kyositcd)) {
                        // 既にある教室はそのまま
                        newJikkies.remove(kyositcd);
                    } else if (kaisyoKyositcds.contains(kyositcd)) {
                        deleteList.add(jikky);
                    }
                }
            }
            // Deletions run before the new rows are written. When nothing changed, both calls
            // receive empty collections.
            getJiknHenbDAO().delete(deleteList);
            getJiknHenbDAO().update(newJikkies.values());
        }
        // The count covers every lesson fetched, skipped ones included, which matches the total
        // set in start.
        countUp(jikanList.size());
        return next();
    }

    /**
     * 実行条件を取得します。
     * @return 実行条件
     */
    protected JiknHenbRequest getRequest() {
        return (JiknHenbRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 授業編成対象データ移行DAOを取得します。
     * @return {@link #jiknHenbDAO}
     */
    public JiknHenbDAO getJiknHenbDAO() {
        return jiknHenbDAO;
    }

    /**
     * 授業編成対象データ移行DAOを設定します。
     * @param jiknHenbDAO 設定する {@link #jiknHenbDAO}
     */
    @DAO
    public void setJiknHenbDAO(JiknHenbDAO jiknHenbDAO) {
        this.jiknHenbDAO = jiknHenbDAO;
    }
}
