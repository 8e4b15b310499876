/*
 * Renders a node of the subject tree as "code:name". The root wraps an HYsntk in a
 * CListTreeRootBean and shows its code and short name. Any other node shows the last filled
 * subject slot of its HojnMkbuMobunResponse, with start and end years added through a message
 * template when either year is set.
 */
package com.belnonex.campus.system.hojin.hojn.mkbu.ui.swing;

import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.framework.ui.swing.CListTreeRootBean;
import com.belnonex.campus.framework.ui.swing.component.CListTreeNode;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuMobunResponse;

/**
 * 文部科目訂正ツリーのTreeNodeクラス
 *
 */
public class HojnMkbuMobunTreeNode extends CListTreeNode<HojnMkbuMobunResponse> {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 5571802856941738754L;

    /**
     * 継承元のtoStringをオーバライドしてrootの場合はYsntkを登録欄に表示
     * @return ツリーに表示させる文字列
     * @see TreeNode#toString()
     */
    @Override
    public String toString() {
        String code = "";
        String name = "";
        // The root's user object is a CListTreeRootBean whose inner object is cast to HYsntk; a
        // root without a user object falls through to the record branch.
        if (isRoot() && getUserObject() != null) {
            HYsntk hysntk = (HYsntk) ((CListTreeRootBean) getUserObject()).getUserObject();
            code = hysntk.getYsntkecd();
            name = hysntk.getYstnamR();
        } else {
            HojnMkbuMobunResponse response = (HojnMkbuMobunResponse) getUserBean();
            if (response != null) {
                // Scans all nine slots without stopping, so the last non-empty code wins together
                // with its name. Example: with slots 1 and 2 filled, slot 2 is shown.
                for (int i = 1; i <= 9; i++) {
                    String value = (String) PropertyUtil.getProperty(response, createPropertyName("moktkicd", i), String.class);
                    if (StringUtil.notEmpty(value)) {
                        code = value;
                        name = (String) PropertyUtil.getProperty(response, createPropertyName("moknamC", i), String.class);
                    }
                }

                // Years are added when at least one is set; a missing one becomes an empty string
                // through convertYearToString.
                if (response.getKaisinen() != null || response.getSyurynen() != null) {
                    name = MessageManager.getMessage("hojnmkbu.label.nodename",
                            name,
                            convertYearToString(response.getKaisinen()),
                            convertYearToString(response.getSyurynen()));
                }
            }
        }
        return code + ":" + name;
    }

    /**
     * 開始年度か終了年度を文字列にする
     * @param year 変換する年度
     * @return 文字列にした年度
     */
    protected String convertYearToString(Integer year) {
        if (year != null) {
            // Turns the year into its start date and formats it with the era derived from the
            // operation settings returned by HJUnprpUtil.getUnyou.
            return DateUtil.convertDateToYearString(DateUtil.getStartDate(year), ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
        }

        return "";
    }

    /**
     * 科目情報のプロパティ名を作成する
     * @param prefix プロパティ名のプレフィックス
     * @param i プロパティ名のサフィックス
     * @return 作成したプロパティ名
     */
    protected String createPropertyName(String prefix, int i) {
        return prefix + String.valueOf(i);
    }
}
