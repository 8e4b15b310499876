/*
 * Folds the per-lecture rows from the DAO's findSikenJissiKougiInfoList into one response per
 * kyosyoid, in the order each kyosyoid first appears. Three side maps keyed by kyosyoid are
 * updated on every row. One records whether all rows have a sknkticd, one whether all rows have a
 * downlddy, and one the latest downlddy seen. A second pass turns the two flags into message texts
 * and the date into a yyyy/MM/dd string. The DAO comes in through the @DAO setter and must be set
 * before findSikenJissiList runs.
 */
package com.belnonex.campus.system.kyomu.sknj.kbod.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.kyomu.sknj.kbod.app.SknjKbodDownloadAppService;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodRequest;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodSikenJissiKougiInfoResponse;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodSikenJissiResponse;
import com.belnonex.campus.system.kyomu.sknj.kbod.dao.SknjKbodDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 試験実施情報アプリケーションサービス実装クラスです。
 * <br>条件に合う試験講義を成績担当教員ごとにまとめ、回答状況・出力状況・最後の出力日を返します。
 */
public class SknjKbodDownloadAppServiceImpl implements SknjKbodDownloadAppService {

    /** 日付の表示形式 */
    private static final String DATE_FORMAT = "yyyy/MM/dd";

    /** 試験実施情報DAO */
    private SknjKbodDAO sknjKbodDAO;

    /**
     * {@inheritDoc}
     * 教員の講義が1件でも未回答なら「未回答」、1件でも未出力なら「未出力」とします。
     */
    @Override
    public List<SknjKbodSikenJissiResponse> findSikenJissiList(SknjKbodRequest request) {
        // A null request fails here, before any query is sent.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // LinkedHashMap keeps first-seen order, so the output follows the DAO's sort (staffNo,
        // then skngrpcd, then kougicd) rather than hash order; the other three maps only serve
        // lookups by key.
        Map<Integer, SknjKbodSikenJissiResponse> kyoinMap = new LinkedHashMap<Integer, SknjKbodSikenJissiResponse>();
        Map<Integer, Boolean> kaitouMap = new LinkedHashMap<Integer, Boolean>();
        Map<Integer, Boolean> syuturyokuMap = new LinkedHashMap<Integer, Boolean>();
        Map<Integer, Date> downlddyMap = new LinkedHashMap<Integer, Date>();
        // Each row is one test lecture, so a kyosyoid with several lectures gives several rows
        // that fold into one response.
        for (SknjKbodSikenJissiKougiInfoResponse kougi : getSknjKbodDAO().findSikenJissiKougiInfoList(request)) {
            Integer kyosyoid = kougi.getKyosyoid();
            // Only the first row of a kyosyoid fills the identity fields and starts both flags at
            // TRUE. Later rows can only lower a flag to FALSE, so each flag is an AND over all
            // that kyosyoid's rows.
            if (!kyoinMap.containsKey(kyosyoid)) {
                SknjKbodSikenJissiResponse response = new SknjKbodSikenJissiResponse();
                response.setKyosyoid(kyosyoid);
                response.setStaffNo(kougi.getStaffNo());
                response.setShimeiC(kougi.getShimeiC());
                kyoinMap.put(kyosyoid, response);
                kaitouMap.put(kyosyoid, Boolean.TRUE);
                syuturyokuMap.put(kyosyoid, Boolean.TRUE);
            }
            // A null sknkticd means the lecture has no answer; one such row makes the whole
            // kyosyoid unanswered. Example: rows with sknkticd "A", null and "B" leave FALSE.
            if (kougi.getSknkticd() == null) {
                kaitouMap.put(kyosyoid, Boolean.FALSE);
            }
            // A row without downlddy marks the kyosyoid as not output but never touches the date
            // map. A kyosyoid with some output lectures can therefore still show a last date while
            // marked not output.
            if (kougi.getDownlddy() == null) {
                syuturyokuMap.put(kyosyoid, Boolean.FALSE);
            } else if (downlddyMap.get(kyosyoid) == null || kougi.getDownlddy().after(downlddyMap.get(kyosyoid))) {
                downlddyMap.put(kyosyoid, kougi.getDownlddy());
            }
        }
        List<SknjKbodSikenJissiResponse> list = new ArrayList<SknjKbodSikenJissiResponse>();
        for (SknjKbodSikenJissiResponse response : kyoinMap.values()) {
            Integer kyosyoid = response.getKyosyoid();
            // Both flag maps get an entry in the same branch that fills kyoinMap, so every key
            // read here is present and booleanValue() never meets a null.
            response.setKaitoJyokyo(MessageManager.getMessage(kaitouMap.get(kyosyoid).booleanValue()
                    ? "sknjkaitou.title.kaitouzumi" : "sknjkaitou.title.mikaitou"));
            response.setSyuturyokuJyokyo(MessageManager.getMessage(syuturyokuMap.get(kyosyoid).booleanValue()
                    ? "sknjkbod.label.syuturyokuzumi" : "sknjkbod.label.misyuturyoku"));
            Date downlddy = downlddyMap.get(kyosyoid);
            // downlddyMap has no entry when none of the kyosyoid's rows had a downlddy, and that
            // case prints as an empty string.
            response.setDownlddyFormat(downlddy == null ? "" : DateUtil.getCustomFormatDate(downlddy, DATE_FORMAT));
            list.add(response);
        }
        return list;
    }

    /**
     * @return sknjKbodDAO
     */
    public SknjKbodDAO getSknjKbodDAO() {
        return sknjKbodDAO;
    }

    /**
     * @param sknjKbodDAO セットする sknjKbodDAO
     */
    @DAO
    public void setSknjKbodDAO(SknjKbodDAO sknjKbodDAO) {
        this.sknjKbodDAO = sknjKbodDAO;
    }
}
