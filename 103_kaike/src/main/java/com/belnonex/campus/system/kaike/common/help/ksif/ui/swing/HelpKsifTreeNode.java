/*
 * Tree node for one HKikmk subject. Its display text is built as a bracketed level name, then the
 * code held at that level, then a separator and the short name. KMKLVL_MAP ties each of the nine
 * level values to the bean property holding that level's code. A node without a bean displays as
 * an empty string.
 */
package com.belnonex.campus.system.kaike.common.help.ksif.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.framework.ui.swing.component.CListTreeNode;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 経理科目ツリーノードです。
 * 
 * 
 */
public class HelpKsifTreeNode extends CListTreeNode<HKikmk> {

    /** serialVersionUID  */
    private static final long serialVersionUID = -2931318753943893111L;

    /** 科目ｶﾝｾﾝﾚﾍﾞﾙﾌﾟﾛﾊﾟﾃｨﾏｯﾋﾟﾝｸﾞ */
    private static final String[][] KMKLVL_MAP = {
            {KubunHojin.KMKLVLKN_KSNSYO.getValue(), "ksnsyocd"},
            {KubunHojin.KMKLVLKN_BUKEI.getValue(), "bukeiCd"},
            {KubunHojin.KMKLVLKN_SYOKEI.getValue(), "syokeicd"},
            {KubunHojin.KMKLVLKN_DAIKMK.getValue(), "daikmkcd"},
            {KubunHojin.KMKLVLKN_CYUKMK.getValue(), "cyukmkcd"},
            {KubunHojin.KMKLVLKN_SYOKMK.getValue(), "syokmkcd"},
            {KubunHojin.KMKLVLKN_UTIWK1.getValue(), "utiwk1cd"},
            {KubunHojin.KMKLVLKN_UTIWK2.getValue(), "utiwk2cd"},
            {KubunHojin.KMKLVLKN_UTIWK3.getValue(), "utiwk3cd"}};

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CListTreeNode#toString()
     */
    @Override
    public String toString() {
        HKikmk kikmk = getUserBean();
        // A node without a bean shows an empty label instead of failing on the bean lookups below.
        if (kikmk == null) {
            return "";
        }

        StringBuilder resultBuilder = new StringBuilder();

        // 括弧で囲んだ科目ｶﾝｾﾝﾚﾍﾞﾙ区分の名称
        resultBuilder.append(MessageManager.getMessage("helpksif.label.bracketfirst"));
        // The numeric level from getKmklvlkn is turned into a String, both here and for the
        // property lookup, because the kubun values and the map keys are strings.
        resultBuilder.append(KubunHojinCategory.KMKLVLKN.getKubun(String.valueOf(getUserBean().getKmklvlkn())).getName());
        resultBuilder.append(MessageManager.getMessage("helpksif.label.bracketend"));

        // 科目ｶﾝｾﾝﾚﾍﾞﾙ区分に対応したﾌﾟﾛﾊﾟﾃｨの値
        resultBuilder.append((String) PropertyUtil.getProperty(getUserBean(), getKmklvlParamName(String.valueOf(getUserBean().getKmklvlkn())), String.class));

        // 区切り文字
        resultBuilder.append(MessageManager.getMessage("helpksif.label.colon"));

        // 経理科目略称
        resultBuilder.append(getUserBean().getKsinamR());

        // The result is the opening bracket, level name, closing bracket, the code read through
        // PropertyUtil, the separator and the short name. For example, a bean whose level equals
        // KMKLVLKN_DAIKMK's value has its "daikmkcd" property shown as the code.
        return resultBuilder.toString();
    }

    /**
     * 科目ｶﾝｾﾝ区分データベースの値から対応したﾌﾟﾛﾊﾟﾃｨ名を取得します
     * 
     * @param kmklvlkn
     *            科目ｶﾝｾﾝ区分
     * @return ﾌﾟﾛﾊﾟﾃｨ名
     */
    protected String getKmklvlParamName(String kmklvlkn) {
        // The table is searched linearly in its declared order, and the first matching key wins.
        for (int i = 0; i < KMKLVL_MAP.length; i++) {
            if (KMKLVL_MAP[i][0].equals(kmklvlkn)) {
                return KMKLVL_MAP[i][1];
            }
        }
        // A level value outside the nine mapped entries yields null.
        return null;
    }
}
