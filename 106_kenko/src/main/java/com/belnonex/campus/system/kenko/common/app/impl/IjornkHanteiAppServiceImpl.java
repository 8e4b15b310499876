/*
 * Rates each health record's measured items against the reference master of one standard code. It
 * writes the resulting rank into each record in place and returns the same list in the response.
 */
package com.belnonex.campus.system.kenko.common.app.impl;

import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.MKijun;
import com.belnonex.campus.domain.kenko.bean.FindKijunListRequest;
import com.belnonex.campus.domain.kenko.dao.MKijunDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kenko.common.MKijyunItem;
import com.belnonex.campus.system.kenko.common.app.IjornkHanteiAppService;
import com.belnonex.campus.system.kenko.common.bean.IjornkHanteiResponse;

import java.util.List;

/**
 * 異常値判定APIの実装です。
 * <p>
 * 健康診断データの各基準項目の値を、基準コード（性別）の基準マスタの範囲（From～To、両端を含み、未設定の端は無制限）と比べ、
 * 値を含む範囲のうち異常ランクコードの最も小さいもの（優先度が高いもの）をランク項目に設定します。
 * 値がない、またはどの範囲にも含まれない項目のランクは空にします。
 */
public class IjornkHanteiAppServiceImpl implements IjornkHanteiAppService {

    /** 基準マスタDAO */
    private MKijunDAO mkijunDAO;

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public IjornkHanteiResponse ijornkHantei(List<MKenko> kenkoList, String kijyuncode)
            throws IllegalArgumentException {
        Assert.notNull(kenkoList, "kenkoListにnullを指定することはできません");
        Assert.notNull(kijyuncode, "kijyuncodeにnullを指定することはできません");

        // 基準コードの基準マスタを異常ランクコード順（優先度順）に取得する
        FindKijunListRequest request = new FindKijunListRequest();
        request.setSeibetkn(kijyuncode);
        List<MKijun> kijunList = getMkijunDAO().findKijunList(request);

        // Records are changed in place, and the response wraps the caller's list itself.
        for (MKenko kenko : kenkoList) {
            for (MKijyunItem item : MKijyunItem.values()) {
                // Raw Comparable lets each item keep its own value type, but the value and the
                // range ends must be of mutually comparable types for compareTo to work.
                Comparable value = (Comparable) PropertyUtil.getProperty(kenko, getKenkoProperty(item),
                        Comparable.class);
                // rank starts as null and is always written back, so an item with no value or no
                // matching range has any earlier rank cleared.
                String rank = null;
                if (value != null) {
                    for (MKijun kijun : kijunList) {
                        Comparable from = (Comparable) PropertyUtil.getProperty(kijun, item.getFromItem(),
                                Comparable.class);
                        Comparable to = (Comparable) PropertyUtil.getProperty(kijun, item.getToItem(),
                                Comparable.class);
                        // A master row with neither end set does not define this item, so it is
                        // skipped instead of matching every value.
                        if (from == null && to == null) {
                            continue;
                        }
                        // Both ends are inclusive. With from 18.5 and to 25.0, the values 18.5,
                        // 22.0 and 25.0 match and 25.1 does not. The first matching row wins
                        // because the list comes in rank order.
                        if ((from == null || from.compareTo(value) <= 0) && (to == null || to.compareTo(value) >= 0)) {
                            rank = kijun.getComp_id().getIjornkcd();
                            break;
                        }
                    }
                }
                PropertyUtil.setProperty(kenko, getRankProperty(item), rank);
            }
        }

        IjornkHanteiResponse response = new IjornkHanteiResponse();
        response.setKenkoList(kenkoList);
        return response;
    }

    /**
     * 基準項目に対応する健康診断の項目名を返します（血圧は最高・最低の項目）。
     * @param item 基準項目
     * @return 健康診断の項目名
     */
    protected String getKenkoProperty(MKijyunItem item) {
        // The two blood-pressure items read fixed property names; every other item reads the
        // property named by the item itself.
        if (MKijyunItem.KETATH.equals(item)) {
            return "ketuatuh";
        }
        if (MKijyunItem.KETATL.equals(item)) {
            return "ketuatul";
        }
        return item.getItem();
    }

    /**
     * 基準項目に対応する健康診断のランク項目名を返します。
     * @param item 基準項目
     * @return ランク項目名
     */
    protected String getRankProperty(MKijyunItem item) {
        if (MKijyunItem.KETATH.equals(item)) {
            return "ktathrnk";
        }
        if (MKijyunItem.KETATL.equals(item)) {
            return "ktatlrnk";
        }
        // For example, an item named bmi writes bmiRnk.
        return item.getItem() + "Rnk";
    }

    public MKijunDAO getMkijunDAO() {
        return mkijunDAO;
    }

    @DAO
    public void setMkijunDAO(MKijunDAO mkijunDAO) {
        this.mkijunDAO = mkijunDAO;
    }
}
