/*
 * Reads and saves the values of a calculation item's details (JKkval) as histories, one list per
 * start date, each holding one entry per displayed detail (JMeisk) in display order. The find
 * method marks each entry DISPLAY when a stored value exists, or ENTRY with an unsaved placeholder
 * value. updateJMscs takes the edited lists back and creates, updates or deletes values by each
 * entry's operation type. It uses updateno to tell stored values from placeholders.
 */
package com.belnonex.campus.system.jkcmn.kihn.mscs.app.impl;

import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JMeisk;
import com.belnonex.campus.domain.jkcmn.jmeisks.dao.JMeiskDAO;
import com.belnonex.campus.domain.jkysy.dao.JKkvalDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.mscs.app.KihnMscsAppService;
import com.belnonex.campus.system.jkcmn.kihn.mscs.bean.KihnMscsKkvalResponse;
import com.belnonex.campus.system.jkcmn.kihn.mscs.bean.KihnMscsKkvalResponse.KIHNMSCS_OPERATION_TYPE;
import com.belnonex.campus.system.jkcmn.kihn.mscs.bean.KihnMscsRequest;
import com.belnonex.campus.system.jkcmn.kihn.mscs.bean.KihnMscsResponse;
import com.belnonex.campus.system.jkcmn.kihn.mscs.dao.KihnMscsDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 計算項目明細の値設定のアプリケーションサービス。
 */
public class KihnMscsAppServiceImpl implements KihnMscsAppService {

    /** シリアルバージョン */
    private static final long serialVersionUID = -6214790813317720468L;

    /** 明細値設定DAO */
    private KihnMscsDAO kihnMscsDAO;

    /** 明細マスタDAO */
    private JMeiskDAO jMeiskDAO;

    /** 科目値マスタDAO */
    private JKkvalDAO jKkvalDAO;

    /**
     * {@inheritDoc}
     */
    public List<KihnMscsResponse> findCodeHasMeisk(KihnMscsRequest request) {
        // Passes the request straight to the DAO with no checks of its own.
        return getKihnMscsDAO().findKsnkmkcdHasMeisk(request);
    }

    /**
     * 計算項目の表示する明細ごとに、適用開始日ごとの履歴の値を返す。
     * 値が一件もなければ、全明細を登録対象（ENTRY、値なし）とした履歴一件を返す。
     * 履歴に値のない明細は、その履歴の期間を持つ値なしの登録対象とする。
     * @param ksnkmkcd 計算項目コード
     * @return 履歴ごとの明細値リスト（明細の表示順）
     */
    public List<List<KihnMscsKkvalResponse>> findMscsWithKkvalByKsnkmkcd(String ksnkmkcd) {
        Assert.notNull(ksnkmkcd, "ksnkmkcdにnullは指定できません");
        // The detail list sets the length and order of every history list built below.
        List<JMeisk> meiskList = getJMeiskDAO().findAllJmeiskList(ksnkmkcd, true);
        List<List<KihnMscsKkvalResponse>> result = new ArrayList<List<KihnMscsKkvalResponse>>();

        // 適用開始日ごとにまとめる（findJKkvalByKsnkmkcd は適用開始日順）
        List<List<JKkval>> histories = new ArrayList<List<JKkval>>();
        List<JKkval> history = null;
        Date teksttdy = null;
        // Grouping relies on the DAO returning values sorted by start date. For example, dates A,
        // A, B give two histories of sizes 2 and 1, but unsorted input A, B, A would split A into
        // two histories.
        for (JKkval jkkval : getJKkvalDAO().findJKkvalByKsnkmkcd(ksnkmkcd)) {
            if (history == null || !teksttdy.equals(jkkval.getComp_id().getTeksttdy())) {
                history = new ArrayList<JKkval>();
                histories.add(history);
                teksttdy = jkkval.getComp_id().getTeksttdy();
            }
            history.add(jkkval);
        }

        // With no stored values, one history is still returned, so the screen always has at least
        // one list to show and enter values into.
        if (histories.isEmpty()) {
            List<KihnMscsKkvalResponse> responseList = new ArrayList<KihnMscsKkvalResponse>();
            for (JMeisk jmeisk : meiskList) {
                responseList.add(new KihnMscsKkvalResponse(jmeisk, null, KIHNMSCS_OPERATION_TYPE.ENTRY));
            }
            result.add(responseList);
            return result;
        }

        // Every detail gets exactly one entry per history, whether or not a value is stored for
        // it.
        for (List<JKkval> kkvalList : histories) {
            List<KihnMscsKkvalResponse> responseList = new ArrayList<KihnMscsKkvalResponse>();
            for (JMeisk jmeisk : meiskList) {
                JKkval found = null;
                for (JKkval jkkval : kkvalList) {
                    // The first stored value with the same detail code is used; any later
                    // duplicate is ignored.
                    if (jkkval.getComp_id().getKskmsycd().equals(jmeisk.getComp_id().getKskmsycd())) {
                        found = jkkval;
                        break;
                    }
                }
                if (found != null) {
                    responseList.add(new KihnMscsKkvalResponse(jmeisk, found, KIHNMSCS_OPERATION_TYPE.DISPLAY));
                } else {
                    // The placeholder takes its start and end dates from the history's first value
                    // and has no updateno, so the save path treats it as unsaved.
                    JKkval jkkval = new JKkval();
                    jkkval.setComp_id(new JKkvalPK(ksnkmkcd, jmeisk.getComp_id().getKskmsycd(),
                            kkvalList.get(0).getComp_id().getTeksttdy()));
                    jkkval.setTekenddy(kkvalList.get(0).getTekenddy());
                    responseList.add(new KihnMscsKkvalResponse(jmeisk, jkkval, KIHNMSCS_OPERATION_TYPE.ENTRY));
                }
            }
            result.add(responseList);
        }
        return result;
    }

    /**
     * 操作タイプに従い明細値を登録・更新・削除する。表示のまま・タイプなしの行は何もしない。
     * 登録する値には明細の名称・表示順・表示区分を写す。
     * @param kkvallist 履歴ごとの明細値リスト
     */
    public void updateJMscs(List<List<KihnMscsKkvalResponse>> kkvallist) {
        Assert.notNull(kkvallist, "kkvallistにnullは指定できません");
        for (List<KihnMscsKkvalResponse> responseList : kkvallist) {
            for (KihnMscsKkvalResponse response : responseList) {
                JKkval jkkval = response.getJKkval();
                // A null value or a null type means there is nothing to save for this entry.
                if (jkkval == null || response.getOType() == null) {
                    continue;
                }
                switch (response.getOType()) {
                // A stored value is updated and stops here. One with no updateno falls through
                // into ENTRY and is created instead.
                case UPDATE:
                    if (jkkval.getUpdateno() != null) {
                        getJKkvalDAO().update(jkkval);
                        break;
                    }
                    // 未登録の値（履歴の後に追加された明細の値なし行）は登録する
                case ENTRY:
                    // Before creating, the detail's name, sort number and display kind are copied
                    // from JMeisk onto the value.
                    JMeisk jmeisk = response.getJMeisk();
                    jkkval.setKskmsnam(jmeisk.getKskmsnam());
                    jkkval.setSortNo(jmeisk.getSortNo());
                    jkkval.setHyoujikn(jmeisk.getHyoujikn());
                    getJKkvalDAO().create(jkkval);
                    break;
                case DELETE:
                    // 未登録の値（登録前に削除された行）は削除しない
                    if (jkkval.getUpdateno() != null) {
                        getJKkvalDAO().delete(jkkval);
                    }
                    break;
                default:
                    break;
                }
            }
        }
    }

    /**
     * @return kihnMscsDAO
     */
    public KihnMscsDAO getKihnMscsDAO() {
        return kihnMscsDAO;
    }

    /**
     * @param kihnMscsDAO kihnMscsDAO
     */
    @DAO
    public void setKihnMscsDAO(KihnMscsDAO kihnMscsDAO) {
        this.kihnMscsDAO = kihnMscsDAO;
    }

    /**
     * @return jMeiskDAO
     */
    public JMeiskDAO getJMeiskDAO() {
        return jMeiskDAO;
    }

    /**
     * @param jMeiskDAO jMeiskDAO
     */
    @DAO
    public void setJMeiskDAO(JMeiskDAO jMeiskDAO) {
        this.jMeiskDAO = jMeiskDAO;
    }

    /**
     * @return jKkvalDAO
     */
    public JKkvalDAO getJKkvalDAO() {
        return jKkvalDAO;
    }

    /**
     * @param jKkvalDAO jKkvalDAO
     */
    @DAO
    public void setJKkvalDAO(JKkvalDAO jKkvalDAO) {
        this.jKkvalDAO = jKkvalDAO;
    }
}
