/*
 * For each JKazok row found by KojnZfybDAO on kijunDy, this batch recounts seven dependant counts
 * from the family's JKzksy members and re-derives the two spouse flags, using ages on ageKijunDy.
 * Rows whose counts and flags already match are skipped. A changed row that starts exactly on
 * kijunDy is updated in place. A changed row that starts earlier is ended the day before kijunDy,
 * and a copy starting on kijunDy is created with the new values, together with copies of all its
 * members. Each change is logged and counted, and the total is reported at the end.
 */
package com.belnonex.campus.system.jkcmn.kojn.zfyb.app.impl;

import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKazokPK;
import com.belnonex.campus.domain.JKzksy;
import com.belnonex.campus.domain.JKzksyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.dao.JKazokDAO;
import com.belnonex.campus.domain.jkysy.dao.JKzksyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.kojn.zfyb.app.KojnZfybExecuteBatch;
import com.belnonex.campus.system.jkcmn.kojn.zfyb.bean.KojnZfybRequest;
import com.belnonex.campus.system.jkcmn.kojn.zfyb.bean.KojnZfybResponse;
import com.belnonex.campus.system.jkcmn.kojn.zfyb.dao.KojnZfybDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * 家族情報所得税扶養人数設定処理バッチの実装です。<br>
 * 基準日(対象年の1月1日)に有効な家族情報ごとに、控除家族の翌年1月1日時点の年齢から、家族情報登録画面と同じ規則で
 * 所得税の扶養人数と控除対象(老人)配偶者を数え直します。人数が変わる家族は、基準日から始まる履歴を作成し
 * (控除家族も複写し、前の履歴は前日で終了)、基準日から始まる履歴は人数を更新します。
 */
public class KojnZfybExecuteBatchImpl extends AbstractBatch implements KojnZfybExecuteBatch {

    /** 制度改正基準日(この日より前に始まる履歴は旧年齢区分で数える) */
    private static final Date SEIDKAISEI_KIJUN_DY = DateUtil.getDate(2011, 1, 1);

    /** 家族情報所得税扶養人数設定処理DAO */
    private KojnZfybDAO kojnZfybDAO;

    /** 家族DAO */
    private JKazokDAO jKazokDAO;

    /** 控除家族DAO */
    private JKzksyDAO jKzksyDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        // Reports the online batch type to the batch framework.
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 扶養人数を設定します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        // Both dates are checked before any query, so a missing date fails the whole run at once
        // rather than partway through.
        KojnZfybRequest request = (KojnZfybRequest) getBatchRequest().getApplicationRequest();
        Assert.notNull(request.getKijunDy(), "kijunDyにnullを指定することはできません");
        Assert.notNull(request.getAgeKijunDy(), "ageKijunDyにnullを指定することはできません");

        // The row count is logged before processing starts. updated later counts only the rows
        // actually changed.
        List<KojnZfybResponse> kojnZfybList = getKojnZfybDAO().findKojnZfybList(request);
        outputCountLog(kojnZfybList.size());
        int updated = 0;
        for (KojnZfybResponse res : kojnZfybList) {
            // Members are loaded by kojinId and this row's own start date, using a fresh request.
            // The true flag makes the DAO log when the family has no members, and an empty list
            // gives all-zero counts.
            KojnZfybRequest kazokRequest = new KojnZfybRequest();
            kazokRequest.setKojinId(res.getKojinId());
            kazokRequest.setTeksttdy(res.getTeksttdy());
            List<JKzksy> jkzksyList = getKojnZfybDAO().findJKzksyList(kazokRequest, true);

            // The seven recounted values are in the same order as moto, so Arrays.equals compares
            // like with like. A stored null against a recounted 0 counts as a change.
            Integer[] ninzu = countFuyosya(jkzksyList, request);
            String[] haigusya = getKojoHaigusya(res, request.getAgeKijunDy());
            Integer[] moto = { res.getFuyosysu(), res.getFurojnsu(), res.getFurodosu(), res.getFusyogsu(),
                res.getFusytbsu(), res.getFusydtsu(), res.getFutotesu() };
            // The local equals treats two nulls as equal, so a null flag that stays null is not a
            // change.
            if (Arrays.equals(ninzu, moto) && equals(haigusya[0], res.getKojtaflg())
                && equals(haigusya[1], res.getKojroflg())) {
                continue;
            }

            // The full entity is reloaded by primary key, because the response row holds only the
            // selected columns.
            JKazok jkazok = getJKazokDAO().findByPrimaryKey(new JKazokPK(res.getKojinId(), res.getTeksttdy()));
            // A start date equal to kijunDy means a history already begins there, so it is
            // overwritten instead of split.
            if (request.getKijunDy().equals(res.getTeksttdy())) {
                setNinzu(jkazok, ninzu, haigusya);
                getJKazokDAO().update(jkazok);
            } else {
                // The new history copies every property of the old one, then takes a key starting
                // on kijunDy and a cleared updateno. It also gets its own empty member set, so it
                // does not share the old entity's collection.
                JKazok newJKazok = new JKazok();
                PropertyUtil.copyProperty(newJKazok, jkazok);
                newJKazok.setComp_id(new JKazokPK(res.getKojinId(), request.getKijunDy()));
                newJKazok.setUpdateno(null);
                newJKazok.setJKzksies(new HashSet<JKzksy>());
                setNinzu(newJKazok, ninzu, haigusya);
                // The old history ends one day before the new one starts. For example, kijunDy of
                // 1 January gives an end date of 31 December of the prior year, so the two periods
                // do not overlap.
                jkazok.setTekenddy(DateUtil.getChangedDate(request.getKijunDy(), -1));
                getJKazokDAO().update(jkazok);
                getJKazokDAO().createEntities(Collections.singletonList(newJKazok));
                List<JKzksy> newJKzksyList = new ArrayList<JKzksy>();
                // Each member is copied under the new start date with the same kazokNo. Its link
                // to the old JKazok is cleared.
                for (JKzksy jkzksy : jkzksyList) {
                    JKzksy newJKzksy = new JKzksy();
                    PropertyUtil.copyProperty(newJKzksy, jkzksy);
                    newJKzksy.setComp_id(new JKzksyPK(res.getKojinId(), request.getKijunDy(),
                        jkzksy.getComp_id().getKazokNo()));
                    newJKzksy.setUpdateno(null);
                    newJKzksy.setJKazok(null);
                    newJKzksyList.add(newJKzksy);
                }
                getJKzksyDAO().createEntities(newJKzksyList);
            }
            // The log line receives the staff number, the name and the seven new counts, in array
            // order.
            batchLogger.info(MessageManager.getMessage("kojnzfyb.msg.update"), res.getKysykNo(), res.getShimeiC(),
                ninzu[0], ninzu[1], ninzu[2], ninzu[3], ninzu[4], ninzu[5], ninzu[6]);
            updated++;
        }
        // Only records that were changed are added to the batch count.
        countUp(updated);

        batchLogger.info(MessageManager.getMessage("kojnzfyb.msg.result"), updated);
        return super.next();
    }

    /**
     * 控除家族から扶養人数を数えます(家族情報登録画面と同じ規則)。
     *
     * @param jkzksyList 控除家族
     * @param request リクエスト
     * @return 扶養親族数・老人扶養親族数・同居老親等数・障害者数・特別障害者数・同居特別障害者数・特定扶養親族数
     */
    protected Integer[] countFuyosya(List<JKzksy> jkzksyList, KojnZfybRequest request) {
        // Histories dated before SEIDKAISEI_KIJUN_DY use the old age thresholds, and the choice is
        // made once from kijunDy for every member.
        boolean kyuSeido = request.getKijunDy().before(SEIDKAISEI_KIJUN_DY);
        int fuyosysu = 0;
        int furojnsu = 0;
        int furodosu = 0;
        int fusyogsu = 0;
        int fusytbsu = 0;
        int fusydtsu = 0;
        int futotesu = 0;
        for (JKzksy jkzksy : jkzksyList) {
            // Members whose syotkzkn is not SYOTOKUZEI_FUYOSYA add nothing to any of the seven
            // counts, including the disability counts.
            if (!KubunJkcmn.SYOTOKUZEI_FUYOSYA.valueEquals(jkzksy.getSyotkzkn())) {
                continue;
            }
            // A member with no birthday has a null age. Such a member counts in fuyosysu only
            // under the old rule, and in no age-based count, but can still count as disabled.
            Integer age = null;
            if (jkzksy.getBirthday() != null) {
                age = JKDateUtil.getAge(jkzksy.getBirthday(), request.getAgeKijunDy());
            }
            // 控除対象扶養親族(制度改正基準日以降は16歳以上)
            if (kyuSeido || (age != null && age >= 16)) {
                fuyosysu++;
            }
            // 老人扶養親族(70歳以上)
            if (age != null && age >= 70) {
                // A member aged 70 or over goes into exactly one of the two elderly counts. A null
                // or DOKYO_NO cohabitation code counts as not living together, and any other code
                // counts as living together.
                if (jkzksy.getDoukyokn() == null || KubunJkcmn.DOKYO_NO.valueEquals(jkzksy.getDoukyokn())) {
                    furojnsu++;
                } else {
                    furodosu++;
                }
            }
            if (KubunJkcmn.SYOGAI_IPPAN.valueEquals(jkzksy.getSyogaikn())) {
                fusyogsu++;
            }
            if (KubunJkcmn.SYOGAI_TOKUBETSU.valueEquals(jkzksy.getSyogaikn())) {
                fusytbsu++;
                // fusydtsu counts only special-disability members who also have DOKYO_YES, so it
                // never exceeds fusytbsu.
                if (KubunJkcmn.DOKYO_YES.valueEquals(jkzksy.getDoukyokn())) {
                    fusydtsu++;
                }
            }
            // 特定扶養親族(制度改正基準日前は16歳以上23歳未満、以降は19歳以上23歳未満)
            if (age != null && age >= (kyuSeido ? 16 : 19) && age < 23) {
                futotesu++;
            }
        }
        // The index order here is the contract shared with moto in execute and with setNinzu.
        return new Integer[] { fuyosysu, furojnsu, furodosu, fusyogsu, fusytbsu, fusydtsu, futotesu };
    }

    /**
     * 控除対象配偶者・控除対象老人配偶者フラグを求めます。控除配偶者で生年月日の有る配偶者は年齢(70歳以上は老人)で決め、
     * それ以外は今のフラグのままとします。
     *
     * @param res 家族情報
     * @param ageKijunDy 年齢基準日
     * @return 控除対象配偶者フラグ・控除対象老人配偶者フラグ
     */
    protected String[] getKojoHaigusya(KojnZfybResponse res, Date ageKijunDy) {
        // The spouse counts as deductible when either flag is TAISYOU_YES.
        boolean kojo = KubunCommon.TAISYOU_YES.valueEquals(res.getKojtaflg())
            || KubunCommon.TAISYOU_YES.valueEquals(res.getKojroflg());
        // Without that flag or without a spouse birthday, the stored flags come back unchanged, so
        // this part never causes an update on its own.
        if (!kojo || res.getHaibirdy() == null) {
            return new String[] { res.getKojtaflg(), res.getKojroflg() };
        }
        // The two flags are set as exclusive opposites. A spouse aged 70 gets the senior flag YES
        // and the ordinary flag null, and a spouse aged 69 gets the reverse.
        if (JKDateUtil.getAge(res.getHaibirdy(), ageKijunDy) >= 70) {
            return new String[] { null, KubunCommon.TAISYOU_YES.getValue() };
        }
        return new String[] { KubunCommon.TAISYOU_YES.getValue(), null };
    }

    /**
     * 扶養人数と配偶者フラグを家族に設定します。扶養人数合計は各人数の和です。
     *
     * @param jkazok 家族
     * @param ninzu 扶養人数
     * @param haigusya 配偶者フラグ
     */
    protected void setNinzu(JKazok jkazok, Integer[] ninzu, String[] haigusya) {
        jkazok.setFuyosysu(ninzu[0]);
        jkazok.setFurojnsu(ninzu[1]);
        jkazok.setFurodosu(ninzu[2]);
        jkazok.setFusyogsu(ninzu[3]);
        jkazok.setFusytbsu(ninzu[4]);
        jkazok.setFusydtsu(ninzu[5]);
        jkazok.setFutotesu(ninzu[6]);
        // The total adds all seven counts, so one member can be counted more than once. For
        // example, counts 2,1,0,1,0,0,1 give fuyosisu 5. The array from countFuyosya holds no
        // nulls, so unboxing is safe here.
        int sum = 0;
        for (Integer n : ninzu) {
            sum += n;
        }
        jkazok.setFuyosisu(sum);
        jkazok.setKojtaflg(haigusya[0]);
        jkazok.setKojroflg(haigusya[1]);
    }

    /**
     * null を含めて等しいかを返します。
     */
    private static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * @return kojnZfybDAO
     */
    public KojnZfybDAO getKojnZfybDAO() {
        return kojnZfybDAO;
    }

    /**
     * @param kojnZfybDAO kojnZfybDAO
     */
    @DAO
    public void setKojnZfybDAO(KojnZfybDAO kojnZfybDAO) {
        this.kojnZfybDAO = kojnZfybDAO;
    }

    /**
     * @return jKazokDAO
     */
    public JKazokDAO getJKazokDAO() {
        return jKazokDAO;
    }

    /**
     * @param jKazokDAO jKazokDAO
     */
    @DAO
    public void setJKazokDAO(JKazokDAO jKazokDAO) {
        this.jKazokDAO = jKazokDAO;
    }

    /**
     * @return jKzksyDAO
     */
    public JKzksyDAO getJKzksyDAO() {
        return jKzksyDAO;
    }

    /**
     * @param jKzksyDAO jKzksyDAO
     */
    @DAO
    public void setJKzksyDAO(JKzksyDAO jKzksyDAO) {
        this.jKzksyDAO = jKzksyDAO;
    }
}
