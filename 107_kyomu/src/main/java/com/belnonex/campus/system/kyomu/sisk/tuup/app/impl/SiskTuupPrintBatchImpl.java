/*
 * Produces the grade-report CSV in two steps. start sets the expected count from the student
 * query. execute reruns that query and, for each student, loads the person and addresses, chooses
 * the current address of the requested type, builds the addressee with its honorific, and writes
 * one record per kept course registration. The DAOs and the student service come in through the
 * annotated setters and are read through the getters.
 */
package com.belnonex.campus.system.kyomu.sisk.tuup.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.dao.HyokaDAO;
import com.belnonex.campus.domain.crclm.dao.KamokDAO;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.risyu.dao.RisyuDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyAtenaMode;
import com.belnonex.campus.system.kyomu.sisk.tuup.app.SiskTuupPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.tuup.bean.SiskTuupGakseResponse;
import com.belnonex.campus.system.kyomu.sisk.tuup.bean.SiskTuupPrintGakseRequest;
import com.belnonex.campus.system.kyomu.sisk.tuup.dao.SiskTuupDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 成績通知書印刷バッチ実装クラス。
 * 条件に合う学生ごとに、宛先と履修科目の成績を帳票CSVに出力します。
 */
public class SiskTuupPrintBatchImpl extends AbstractPrintBatch implements SiskTuupPrintBatch {

    /** 成績通知書印刷DAO */
    private SiskTuupDAO siskTuupDAO;

    /** 履修DAO */
    private RisyuDAO risyuDAO;

    /** 科目DAO */
    private KamokDAO kamokDAO;

    /** 評価DAO */
    private HyokaDAO hyokaDAO;

    /** 学生サービス */
    private GakseAppService gakseAppService;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        // The superclass setup runs first. The expected total is then the size of the same
        // distinct student list that execute reads, so progress counts students, not CSV records.
        super.start();
        setExpectedResults(getSiskTuupDAO().countGakseIdList(getRequest()), true);
    }

    /**
     * 学生の履修ごとに帳票CSVの行を出力します（履修の無い学生は科目欄を空けた1行）。
     * 列: 帳票タイトル、学籍番号、宛名、郵便番号、住所1～4（住所印字ありの場合）、学年、履修年度、開講区分、
     * 科目種別、科目コード、科目名称、単位、評価
     * <ul>
     * <li>宛名: 学生の氏名と敬称。自由設定・連名では住所の居住者名と敬称（連名は続けて学生の氏名と敬称）</li>
     * </ul>
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SiskTuupPrintGakseRequest request = getRequest();
        // Holds one entry per student, in the DAO's sort order, so CSV records come out grouped by
        // student in that order.
        List<SiskTuupGakseResponse> list = getSiskTuupDAO().findGakseIdList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SiskTuupGakseResponse row : list) {
            Gakse gakse = getGakseAppService().findUniqueGakseJyusiesInfo(row.getGaksekno());
            Jyusy jyusy = findJyusy(gakse, request.getJusyoSyubetuCd());
            // Address columns are filled only when printing was requested and a matching current
            // address exists. Otherwise the five columns are still added but hold empty strings,
            // so every record keeps the same width.
            boolean injiJusyo = SiskTuupPrintGakseRequest.INJIJUSYO_TYPE.ARI.equals(request.getInjiJusyo())
                    && jyusy != null;
            // The nine leading columns are shared by every record of this student and copied into
            // each one.
            List<String> head = new ArrayList<String>();
            head.add(StringUtils.defaultString(getPrintTitle()));
            head.add(StringUtils.defaultString(row.getGaksekno()));
            head.add(findAtena(gakse, jyusy, request));
            head.add(injiJusyo ? StringUtils.defaultString(jyusy.getZipCd()) : "");
            head.add(injiJusyo ? StringUtils.defaultString(jyusy.getJyusyo1()) : "");
            head.add(injiJusyo ? StringUtils.defaultString(jyusy.getJyusyo2()) : "");
            head.add(injiJusyo ? StringUtils.defaultString(jyusy.getJyusyo3()) : "");
            head.add(injiJusyo ? StringUtils.defaultString(jyusy.getJyusyo4()) : "");
            head.add(StringUtils.defaultString(row.getGradeCd()));
            // 取消の履修は通知しない
            List<Risyu> risyuList = new ArrayList<Risyu>();
            for (Risyu risyu : getRisyuDAO().findRisyuListByGakseId(row.getGakseId())) {
                // Registrations whose grade is the cancelled value are skipped. A null grade
                // passes, matching the query's null-or-not-cancelled test.
                if (!KubunKyomu.SEISEKI_TORIKESI.valueEquals(risyu.getSeisekkn())) {
                    risyuList.add(risyu);
                }
            }
            // A student with no kept registrations still gets one record. The 9 head columns plus
            // 7 empty ones make 16, the same width as a course record.
            if (risyuList.isEmpty()) {
                List<String> record = new ArrayList<String>(head);
                for (int i = 0; i < 7; i++) {
                    record.add("");
                }
                csvDataList.add(record);
            }
            for (Risyu risyu : risyuList) {
                List<String> record = new ArrayList<String>(head);
                // ObjectUtils.toString turns a null year or credit into an empty string instead of
                // the text null.
                record.add(ObjectUtils.toString(risyu.getComp_id().getRisyunen()));
                record.add(StringUtils.defaultString(risyu.getComp_id().getSemekikn()));
                record.add(StringUtils.defaultString(risyu.getKamsyucd()));
                record.add(StringUtils.defaultString(risyu.getKamokucd()));
                // Runs one primary-key lookup per registration. A missing subject leaves the name
                // column empty rather than failing.
                Kamok kamok = getKamokDAO().findByPrimaryKey(new KamokPK(risyu.getKamsyucd(), risyu.getKamokucd()));
                record.add(kamok == null ? "" : StringUtils.defaultString(kamok.getKamnamC()));
                record.add(ObjectUtils.toString(risyu.getTani()));
                // A null evaluation code skips the lookup, and a missing evaluation row also
                // yields an empty column.
                Hyoka hyoka = risyu.getHyoukacd() == null ? null : getHyokaDAO().findByPrimaryKey(risyu.getHyoukacd());
                record.add(hyoka == null ? "" : StringUtils.defaultString(hyoka.getHyknamC()));
                csvDataList.add(record);
            }
        }
        writeCSV(csvDataList);
        // Progress advances by the number of students, matching the expected count set in start.
        countUp(list.size());

        return next();
    }

    /**
     * 学生の住所から、住所種別が一致し現住所フラグの立ったものを返します。
     * @param gakse 学生（住所付き）
     * @param jyusyucd 住所種別コード
     * @return 住所（無い場合はnull）
     */
    protected Jyusy findJyusy(Gakse gakse, String jyusyucd) {
        Jyusy found = null;
        // A missing student, person or address collection each give null, which execute treats as
        // no address to print.
        if (gakse == null || gakse.getKojin() == null || gakse.getKojin().getJyusies() == null) {
            return null;
        }
        for (Object o : gakse.getKojin().getJyusies()) {
            Jyusy jyusy = (Jyusy) o;
            // Every address is scanned, and the last one whose type equals the requested code and
            // whose current-address flag is set is kept. With two matches, the later one in
            // iteration order wins. A null type code matches only a null stored type.
            if (StringUtils.equals(jyusyucd, jyusy.getComp_id().getJyusyucd())
                    && KubunCommon.TAISYOU_YES.getValue().equals(jyusy.getSsjyuflg())) {
                found = jyusy;
            }
        }
        return found;
    }

    /**
     * 宛名を返します。
     * @param gakse 学生
     * @param jyusy 住所
     * @param request 出力条件（宛名区分、敬称）
     * @return 宛名
     */
    protected String findAtena(Gakse gakse, Jyusy jyusy, SiskTuupPrintGakseRequest request) {
        // The student's name with honorific is the fallback for every case. A missing person gives
        // an empty string.
        String gakseName = withKeisyo(gakse == null || gakse.getKojin() == null ? null
                : gakse.getKojin().getShimeiC(), request);
        // Without an address the addressee mode is ignored and the student's name is returned.
        if (jyusy == null) {
            return gakseName;
        }
        String kyoName = withKeisyo(jyusy.getKyonamC(), request);
        // SELECT returns only the occupant's name. RENMEI joins occupant and student with a space:
        // occupant O and student S with honorific H give "O H S H". Any other mode falls back to
        // the student.
        if (GakseJyusyAtenaMode.SELECT.equals(request.getAtenaMode())) {
            return kyoName;
        } else if (GakseJyusyAtenaMode.RENMEI.equals(request.getAtenaMode())) {
            return kyoName + " " + gakseName;
        }
        return gakseName;
    }

    /**
     * 氏名に敬称を付けます。氏名が無い場合は空文字です。
     * @param name 氏名
     * @param request 出力条件（敬称区分、敬称任意入力）
     * @return 敬称付きの氏名
     */
    protected String withKeisyo(String name, SiskTuupPrintGakseRequest request) {
        // A null or empty name returns an empty string, so an honorific is never printed on its
        // own.
        if (StringUtils.isEmpty(name)) {
            return "";
        }
        String keisyo = "";
        // SAMA and DONO read their honorific from message resources, and SONOTA uses the free-text
        // input, with null becoming empty. Any other type adds nothing.
        if (SiskTuupPrintGakseRequest.KEISYO_TYPE.SAMA.equals(request.getKeisyo())) {
            keisyo = MessageManager.getMessage("sisktuup.label.samakeisyou");
        } else if (SiskTuupPrintGakseRequest.KEISYO_TYPE.DONO.equals(request.getKeisyo())) {
            keisyo = MessageManager.getMessage("sisktuup.label.donokeisyou");
        } else if (SiskTuupPrintGakseRequest.KEISYO_TYPE.SONOTA.equals(request.getKeisyo())) {
            keisyo = StringUtils.defaultString(request.getInputKeisyo());
        }
        // Example: name N with honorific H gives "N H". With an empty honorific the name is
        // returned unchanged.
        return StringUtils.isEmpty(keisyo) ? name : name + " " + keisyo;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SiskTuupPrintGakseRequest getRequest() {
        // The batch request wraps the application request, and the cast expects it to be a
        // grade-report print request.
        return (SiskTuupPrintGakseRequest) getBatchRequest().getApplicationRequest();
    }

    public SiskTuupDAO getSiskTuupDAO() {
        return siskTuupDAO;
    }

    @DAO
    public void setSiskTuupDAO(SiskTuupDAO siskTuupDAO) {
        this.siskTuupDAO = siskTuupDAO;
    }

    public RisyuDAO getRisyuDAO() {
        return risyuDAO;
    }

    @DAO
    public void setRisyuDAO(RisyuDAO risyuDAO) {
        this.risyuDAO = risyuDAO;
    }

    public KamokDAO getKamokDAO() {
        return kamokDAO;
    }

    @DAO
    public void setKamokDAO(KamokDAO kamokDAO) {
        this.kamokDAO = kamokDAO;
    }

    public HyokaDAO getHyokaDAO() {
        return hyokaDAO;
    }

    @DAO
    public void setHyokaDAO(HyokaDAO hyokaDAO) {
        this.hyokaDAO = hyokaDAO;
    }

    public GakseAppService getGakseAppService() {
        return gakseAppService;
    }

    @ApplicationService
    public void setGakseAppService(GakseAppService gakseAppService) {
        this.gakseAppService = gakseAppService;
    }
}
