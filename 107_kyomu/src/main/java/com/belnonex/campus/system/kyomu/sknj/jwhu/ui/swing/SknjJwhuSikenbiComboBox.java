/*
 * Lists exam-day records (Skndy) in a combo box whose first entry is left empty. Each record is
 * rendered through a DisplayType that delegates to getSikenbiComboBoxDisplay, which joins the
 * formatted date from the record's composite id with the short name of its weekday category, in
 * the form "<date>(<weekday>)".
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.ui.swing;

import com.belnonex.campus.domain.Skndy;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.DisplayType;

import java.awt.Dimension;

/**
 * 試験日付コンボボックスを表すクラスです。
 *
 */
public class SknjJwhuSikenbiComboBox extends BeanListComboBox<Skndy> {
    private static final long serialVersionUID = -1903306167572344576L;

    /**
     * コンストラクタです。
     */
    public SknjJwhuSikenbiComboBox() {
        initialize();
    }

    /**
     * 初期化します。
     */
    protected void initialize() {
        setSize(new Dimension(141, 21));
        setDisplayFirstEmptyItem(true);
        setDisplayType(new DisplayType<Skndy>() {

            /**
             * {@inheritDoc}
             */
            @Override
            public String display(Skndy skndy) {
                // Rendering goes through this protected method, so a subclass can change the label
                // text without replacing the DisplayType installed here.
                return getSikenbiComboBoxDisplay(skndy);
            }
        });
    }

    /**
     * 試験日付コンボボックスの表示文字列を組み立てます。
     *
     * @param skndy 試験日データ
     * @return 試験日付コンボボックスの表示文字列
     */
    protected String getSikenbiComboBoxDisplay(Skndy skndy) {
        // 日付(曜日略称)という形式で表示
        return String.format("%s(%s)", DateUtil.convertDateToString(skndy.getComp_id().getSikendy()),
                             KubunCommonCategory.YOBI.getKubun(skndy.getYobikn()).getShortName());
    }
}
