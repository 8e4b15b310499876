/*
 * Holds a fixed table of nine account-level definitions and uses it to read, write, copy and
 * compare the code properties of HKikmk and other beans by property name. Each public method
 * either looks up one definition by level through getKmklvBean or walks the whole list, then
 * passes the property name to PropertyUtil. The list is filled once in the static initializer and
 * is not changed afterward.
 */
package com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.hojin.hojn.ksiu.bean.HojnKsiuKmklvBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 法人：レートUtil<br>
 */

public final class HojnKsiuUtil {

    /**
     * Order matters here: getKmklvBean returns the first entry whose level matches, and isEquals
     * checks entries in this order, stopping at the first mismatch.
     */
    static private final List<HojnKsiuKmklvBean> KMKLVLIST = new ArrayList<HojnKsiuKmklvBean>();

    static {
        // Each entry takes a level value from KubunHojin, two property names and a maximum length;
        // this first entry allows 4, which getKmklvlMaxLength returns for its level.
        KMKLVLIST.add(new HojnKsiuKmklvBean(KubunHojin.KMKLVLKN_KSNSYO.getValue(), "ksnsyocd", "ksnsyocd", Integer
                .valueOf(4)));
        KMKLVLIST.add(new HojnKsiuKmklvBean(KubunHojin.KMKLVLKN_BUKEI.getValue(), "bukeiCd", "junbkecd", Integer
                .valueOf(1)));
        KMKLVLIST.add(new HojnKsiuKmklvBean(KubunHojin.KMKLVLKN_SYOKEI.getValue(), "syokeicd", "junskecd", Integer
                .valueOf(1)));
        KMKLVLIST.add(new HojnKsiuKmklvBean(KubunHojin.KMKLVLKN_DAIKMK.getValue(), "daikmkcd", "jundaicd", Integer
                .valueOf(2)));
        KMKLVLIST.add(new HojnKsiuKmklvBean(KubunHojin.KMKLVLKN_CYUKMK.getValue(), "cyukmkcd", "juncyucd", Integer
                .valueOf(2)));
        KMKLVLIST.add(new HojnKsiuKmklvBean(KubunHojin.KMKLVLKN_SYOKMK.getValue(), "syokmkcd", "junsyocd", Integer
                .valueOf(3)));
        KMKLVLIST.add(new HojnKsiuKmklvBean(KubunHojin.KMKLVLKN_UTIWK1.getValue(), "utiwk1cd", "junuw1cd", Integer
                .valueOf(3)));
        KMKLVLIST.add(new HojnKsiuKmklvBean(KubunHojin.KMKLVLKN_UTIWK2.getValue(), "utiwk2cd", "junuw2cd", Integer
                .valueOf(3)));
        KMKLVLIST.add(new HojnKsiuKmklvBean(KubunHojin.KMKLVLKN_UTIWK3.getValue(), "utiwk3cd", "junuw3cd", Integer
                .valueOf(2)));
    }

    /**
     * 法人：レートUtilコンストラクタ<br>
     *
     */
    private HojnKsiuUtil() {
    }

    /**
     * 科目階層区分から各科目コードを抽出します。<br>
     * @param hkikmk 科目
     * @return 科目階層に該当する各科目のコード
     */
    static public final String getCodeFromKmklvlkn(HKikmk hkikmk) {
        // If the bean's level has no entry, getKmklvBean returns null and this chained call throws
        // NullPointerException.
        return (String) PropertyUtil.getProperty(hkikmk, getKmklvBean(hkikmk.getKmklvlkn()).getPropertyName(),
                String.class);
    }

    /**
     * 科目階層区分に該当する科目コードにコードを代入します。
     * @param destination 科目コードを設定する科目
     * @param code コード
     */
    static public void setCodeFromKmklvlkn(HKikmk destination, String code) {
        PropertyUtil.setProperty(destination, getKmklvBean(destination.getKmklvlkn()).getPropertyName(), code);
    }

    /**
     * 科目階層区分から最大桁数を値を取得します。
     * @param kmklvlkn 科目階層区分
     * @return 最大桁数
     * @throws IllegalArgumentException 科目階層区分が不正な場合
     */
    static public final Integer getKmklvlMaxLength(String kmklvlkn) {
        // The string is parsed to Integer and turned back into a String inside getKmklvBean, so
        // "05" becomes "5" and matches only an entry stored as "5"; non-numeric input throws
        // NumberFormatException, an IllegalArgumentException.
        return getKmklvBean(Integer.valueOf(kmklvlkn)).getMaxlength();
    }

    /**
     * 共通の科目コードをコピーします。
     * @param <T> 科目からコピーするインスタンス
     * @param destination コピー先のインスタンス
     * @param source 科目
     */
    static public final <T> void copyPropertyHKikmkKey(T destination, HKikmk source) {

        // 主キーコピー
        PropertyUtil.setProperty(destination, "kaisyocd", source.getKaisyocd(), true);
        // 各科目コードコピー
        for (HojnKsiuKmklvBean bean : KMKLVLIST) {
            // Copies every level's code, not only the source's own level, so the destination gets
            // all nine codes.
            PropertyUtil.setProperty(destination, bean.getPropertyName(), PropertyUtil.getProperty(source, bean
                    .getPropertyName(), String.class, true), true);
        }
    }

    /**
     * 指定した科目階層区分に応じて、科目階層を比較します。
     * @param <T> 比較対象のクラス
     * @param <E> 比較対象のクラス
     * @param bean1 比較対象のインスタンス
     * @param bean2 比較対象のインスタンス
     * @param kmklvlkn 科目階層区分
     * @return 科目階層（等しい場合true）
     */
    static public final <T, E> boolean isEquals(T bean1, E bean2, KubunHojin kmklvlkn) {

        for (HojnKsiuKmklvBean kmklvBean : KMKLVLIST) {
            // A level is compared only when its number is at least the given one; given 3, entries
            // valued 3 or more are checked and lower ones ignored.
            if (Integer.valueOf(kmklvBean.getKmklvlkn()).intValue() >= Integer.valueOf(kmklvlkn.getValue()).intValue()) {
                String code1 = (String) PropertyUtil.getProperty(bean1, kmklvBean.getPropertyName(), String.class);
                String code2 = (String) PropertyUtil.getProperty(bean2, kmklvBean.getPropertyName(), String.class);
                if (!code1.equals(code2)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 科目階層区分に該当する科目階層定義を取得します。
     * @param kmklvlkn 科目階層区分
     * @return 科目階層定義（該当なしの場合null）
     */
    static protected HojnKsiuKmklvBean getKmklvBean(Integer kmklvlkn) {

        for (HojnKsiuKmklvBean bean : KMKLVLIST) {
            // A null argument turns into the string "null" and matches no entry.
            if (bean.getKmklvlkn().equals(String.valueOf(kmklvlkn))) {
                return bean;
            }
        }

        return null;
    }

}
