package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HSkolv;
import com.belnonex.campus.domain.entity.HSkolvKey;

/**
 *h_skolvtblのインターフェースクラスです
 */
public interface HSkolvDAO {
    /**
     * 新規
     * <pre>
     *       h_skolvtbl.insert
     *       insert into h_skolvtbl values(
     *         #{sinseiid},
     *         #{opeprt},
     *         #{meisaino},
     *         #{gseifle}, #{crcrtsyo}, #{ippKtACD}, #{spMrisk}, #{gseifleB}, #{crcrtsyoB}, #{ippKtACDB}, #{spMriskB}, #{bko})
     * </pre>
     * @param record insertするレコード
     */
    void insert(HSkolv record);

    /**
     * 更新
     * <pre>
     *    h_skolvtbl.update
     *       update h_skolvtbl
     *    set gseifle = #{gseifle}, crcrtsyo = #{crcrtsyo}, ippKtACD = #{ippKtACD}, spMrisk = #{spMrisk},
     *        gseifleB = #{gseifleB}, crcrtsyoB = #{crcrtsyoB}, ippKtACDB = #{ippKtACDB}, spMriskB = #{spMriskB}, bko = #{bko}
     *         where sinseiid = #{sinseiid}
     *           and opeprt   = #{opeprt}
     *           and meisaino = #{meisaino}
     * </pre>
     * @param record updateするレコード
     * @return 更新された件数
     */
    int update(HSkolv record);

    /**
     * 削除<br>
     * <pre>
     *    h_skolvtbl.delete
     *        delete from h_skolvtbl
     *         where sinseiid = #{sinseiid}
     *           and opeprt   = #{opeprt}
     *         and meisaino = #{meisaino}
     * </pre>
     * @param record deleteするレコード
     * @return 削除された件数
     */
    int delete(HSkolv record);

    /**
     * H_SKOLVから1件取得します。<br>
     * <pre>
     *    h_skolvtbl.findByPrimaryKey
     *    select ${selectedFields} from h_skolvtbl
     *        where sinseiid = #{sinseiid}
     *           and opeprt =  #{opeprt}
     *           and meisaino =  #{meisaino}
     * </pre>
     * @param skolvKey h_skolvテーブルの主キーが指定されたレコード
     * @return H_SKOLVのデータ
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    HSkolv findByPrimaryKey(HSkolvKey skolvKey) throws IllegalArgumentException;

    /**
     * Ｂ案(または救済フローの場合Ａ案)以外の同じ申請ＩＤの全レコードの共通項目を更新する<br>
     * <pre>
     *     h_skolvtbl.updateCommonItems
     *     update h_skolvtbl set Crcrtsyo = #{Crcrtsyo}
     *               and IppKtACD = #{IppKtACD}
     *               and SpMrisk = #{SpMrisk}
     *         where sinseiid = #{sinseiid}
     *           and opeprt  != #{opeprt}
     *            and meisaino != #{meisaino}
     *            and KuAsGse = #{KuAsGse}
     *           and KUKTSEI = #{KUKTSEI}   ...
     * </pre>
     * @param record updateするレコード
     * @return 更新された件数
     */
    int updateCommonItems(HSkolv record);
}
