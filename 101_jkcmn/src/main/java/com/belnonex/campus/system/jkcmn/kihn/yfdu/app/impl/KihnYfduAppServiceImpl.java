/*
 * Maintains the paid-leave grant-days table per leave kind, where each row covers a service span
 * from kizkymfr to kizkymto, written as two year digits and two month digits. Reading maps rows to
 * KihnYfduResponse with a display label built from kizkymfr. Saving deletes rows, then creates or
 * updates them, then reloads every leave kind it touched and rewrites each kizkymto so the spans
 * follow one another without gaps.
 */
package com.belnonex.campus.system.jkcmn.kihn.yfdu.app.impl;

import com.belnonex.campus.domain.JYufyd;
import com.belnonex.campus.domain.JYufydPK;
import com.belnonex.campus.domain.jkysy.dao.JYufydDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.kihn.yfdu.app.KihnYfduAppService;
import com.belnonex.campus.system.jkcmn.kihn.yfdu.bean.KihnYfduResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 有給付与期間データ保守のアプリケーションサービス。
 */
public class KihnYfduAppServiceImpl implements KihnYfduAppService {

    /** 勤続年月（年２桁＋月２桁）の長さ */
    private static final int KIZKYM_LENGTH = 4;

    /** 最終区間の勤続年月（至） */
    private static final String KIZKYMTO_MAX = "9911";

    /** 有給付与日数DAO */
    private JYufydDAO jYufydDAO;

    /**
     * 有給種別の付与日数を勤続年月順に取得する。
     * @param kinzokuym 有給種別コード
     * @return 付与日数リスト（勤続年月は表示文字列）
     */
    public List<KihnYfduResponse> findKihnYfduList(String kinzokuym) throws IllegalArgumentException {
        // Only yukysbcd is set in the search key, so all service spans of that leave kind are
        // read.
        Assert.notNull(kinzokuym, "kinzokuymにnullは指定できません");
        JYufydPK pk = new JYufydPK();
        pk.setYukysbcd(kinzokuym);
        List<KihnYfduResponse> result = new ArrayList<KihnYfduResponse>();
        for (JYufyd jyufyd : getJYufydDAO().findJYufydList(pk)) {
            KihnYfduResponse response = new KihnYfduResponse();
            response.setJyufyd(jyufyd);
            response.setYukfynsu(jyufyd.getYukfynsu());
            response.setKinzokuym(toKinzokuymLabel(jyufyd.getComp_id().getKizkymfr()));
            result.add(response);
        }
        return result;
    }

    /**
     * 付与日数を削除・登録・更新し、有給種別ごとに勤続年月（至）を次の区間の前月に付け直す。
     * @param insertList 登録・更新リスト
     * @param updateList 登録・更新リスト
     * @param deleteList 削除リスト
     */
    public void updateKihnYfduList(List<KihnYfduResponse> insertList, List<KihnYfduResponse> updateList,
            List<KihnYfduResponse> deleteList) throws IllegalArgumentException {
        // Each leave kind touched by a delete or save is recorded once, so each kind is renumbered
        // only once.
        List<String> yukysbcdList = new ArrayList<String>();
        if (deleteList != null) {
            for (KihnYfduResponse response : deleteList) {
                getJYufydDAO().delete(response.getJyufyd());
                addYukysbcd(yukysbcdList, response);
            }
        }
        // 画面から渡される順序によらず、版数の有無で登録か更新かを決める
        for (List<KihnYfduResponse> list : new List[] { insertList, updateList }) {
            // A null insert or update list is skipped, just as a null deleteList is.
            if (list == null) {
                continue;
            }
            for (KihnYfduResponse response : list) {
                getJYufydDAO().createOrUpdate(response.getJyufyd());
                addYukysbcd(yukysbcdList, response);
            }
        }
        // 排他エラーをフレームワークの例外で返すため、期間を読み直す前にフラッシュします
        HibernateUtil.clearSession();
        // Each row ends one month before the next row starts, and the last row ends at
        // KIZKYMTO_MAX. For example, rows starting at 0000, 0006 and 0100 get kizkymto 0005, 0011
        // and 9911.
        for (String yukysbcd : yukysbcdList) {
            JYufydPK pk = new JYufydPK();
            pk.setYukysbcd(yukysbcd);
            List<JYufyd> list = getJYufydDAO().findJYufydList(pk);
            for (int i = 0; i < list.size(); i++) {
                String kizkymto = (i + 1 < list.size())
                        ? previousKizkym(list.get(i + 1).getComp_id().getKizkymfr()) : KIZKYMTO_MAX;
                list.get(i).setKizkymto(kizkymto);
            }
        }
    }

    /**
     * 有給種別コードを重複なく追加する。
     */
    private void addYukysbcd(List<String> yukysbcdList, KihnYfduResponse response) {
        String yukysbcd = response.getJyufyd().getComp_id().getYukysbcd();
        if (!yukysbcdList.contains(yukysbcd)) {
            yukysbcdList.add(yukysbcd);
        }
    }

    /**
     * 勤続年月（年２桁＋月２桁、月は0～11）の前月を返す。
     */
    private String previousKizkym(String kizkym) {
        // The value is turned into a month count. For example, 0100 gives 1*12+0-1 = 11, which
        // formats back as 00 and 11, so the result is 0011.
        int months = Integer.parseInt(kizkym.substring(0, 2)) * 12 + Integer.parseInt(kizkym.substring(2)) - 1;
        if (months < 0) {
            // At 0000 the count is -1, and the input is returned unchanged instead of a negative
            // span.
            return kizkym;
        }
        // Two-digit padding keeps the four-character form that the KIZKYM_LENGTH check expects.
        DecimalFormat format = new DecimalFormat("00");
        return format.format(months / 12) + format.format(months % 12);
    }

    /**
     * 勤続年月を表示文字列にする（画面のダイアログと同じ書式）。
     */
    private String toKinzokuymLabel(String kizkymfr) {
        // Null, or any value that is not exactly four characters, gets no label.
        if (kizkymfr == null || kizkymfr.length() != KIZKYM_LENGTH) {
            return null;
        }
        try {
            int year = Integer.parseInt(kizkymfr.substring(0, 2));
            int month = Integer.parseInt(kizkymfr.substring(2));
            // Year zero uses the month-only message, so 0006 passes 6. Otherwise both numbers are
            // passed, so 0203 passes 2 and 3.
            if (year == 0) {
                return MessageManager.getMessage("kihnyfdu.label.kinzokuym", new Object[] { Integer.valueOf(month) });
            }
            return MessageManager.getMessage("kihnyfdu.label.kinzokuymlong",
                    new Object[] { Integer.valueOf(year), Integer.valueOf(month) });
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * @return jYufydDAO
     */
    public JYufydDAO getJYufydDAO() {
        return jYufydDAO;
    }

    /**
     * @param jYufydDAO jYufydDAO
     */
    @DAO
    public void setJYufydDAO(JYufydDAO jYufydDAO) {
        this.jYufydDAO = jYufydDAO;
    }
}
