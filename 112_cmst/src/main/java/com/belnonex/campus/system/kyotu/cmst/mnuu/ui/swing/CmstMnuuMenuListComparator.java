/*
 * Orders menus for display. A menu on a higher tree level always comes before one on a deeper
 * level, and menus on the same level are ordered by ascending sort number. getMenuTreeLevel
 * derives the level from the first level field that matches KubunCommon.TEISU_MENUMI, and compare
 * uses that level before it looks at sort numbers.
 */
package com.belnonex.campus.system.kyotu.cmst.mnuu.ui.swing;

import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.common.KubunCommon;

import java.util.Comparator;

/**
 * メニュー情報表示順Comparator
 * <p><div lang="ja">
 * <br/>•メニュー情報の表示順を定義します。
 * <br/>　階層が上位のものが上位、同じ階層は項番が小さい物が上位
 * </div>
 * </p>
 */
public class CmstMnuuMenuListComparator implements Comparator<Menu> {

    /**
     * 第1階層。
     */
    private static final int MENULEVEL1 = 1;

    /**
     * 第2階層。
     */
    private static final int MENULEVEL2 = 2;

    /**
     * 第3階層。
     */
    private static final int MENULEVEL3 = 3;

    /**
     * 第4階層。
     */
    private static final int MENULEVEL4 = 4;

    /**
     * メニュー情報表示順。
     * <p><div lang="ja">
     * <br/>•引数の２つのメニュー情報を比較します。
     * <br/>　階層が上位のものが上位、同じ階層は項番が小さい物が上位
     * </div>
     * </p>
     * @param menu1 メニュー情報
     * @param menu2 メニュー情報
     * @return 負:menu1が上位, 0:同順位, 正:menu2が上位
     */
    @Override
    public int compare(Menu menu1, Menu menu2) {
        int result = 0;

        // メニュー階層取得
        int level1 = getMenuTreeLevel(menu1);
        int level2 = getMenuTreeLevel(menu2);

        // Example: a level 1 menu with sort number 9 against a level 2 menu with sort number 1
        // returns -1, since the level decides first; two level 3 menus numbered 3 and 7 compare
        // negative.
        if (level1 == level2) {
            // 同じ階層の項番
            Integer sortNo1 = menu1.getSortNo();
            Integer sortNo2 = menu2.getSortNo();

            if ((sortNo1 != null && sortNo2 != null)) {
                result = sortNo1.compareTo(sortNo2);
            }
            else if ((sortNo1 != null && sortNo2 == null)) {
                // A menu with a sort number comes before one without, and two menus that both lack
                // a sort number compare equal.
                result = -1;
            }
            else if ((sortNo1 == null && sortNo2 != null)) {
                result = 1;
            }
        }
        else {
            if (level1 > level2) {
                result = 1;
            }
            else {
                result = -1;
            }
        }
        return result;
    }

    /**
     * メニュー階層。
     * @param menu メニュー情報
     * @return 階層
     */
    protected int getMenuTreeLevel(Menu menu) {

        // The checks run from the second level field downward, so a menu whose menulv2 matches is
        // level 1 whatever the deeper fields hold; if none of the fields match, the menu is level
        // 4.
        if (KubunCommon.TEISU_MENUMI.valueEquals(menu.getMenulv2())) {
            return MENULEVEL1;
        }
        else if (KubunCommon.TEISU_MENUMI.valueEquals(menu.getMenulv3())) {
            return MENULEVEL2;
        }
        else if (KubunCommon.TEISU_MENUMI.valueEquals(menu.getMenulv4())) {
            return MENULEVEL3;
        }
        else {
            return MENULEVEL4;
        }

    }
}
