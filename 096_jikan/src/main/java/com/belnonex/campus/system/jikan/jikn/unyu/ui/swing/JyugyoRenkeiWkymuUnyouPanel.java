/*
 * Shows one required combo box for a default forwarding code, filled from the MESSAGE_FORWARD
 * category, inside a titled panel next to its label. The box carries the
 * RENKEI_WKYMU_DEFAULT_TENSOU key, and mappingFromResponse fills the panel's components from a
 * response object through SwingUtil. The panel implements only ResponseMapper, so it offers no
 * request mapping of its own.
 */
package com.belnonex.campus.system.jikan.jikn.unyu.ui.swing;

import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.common.wbase.KubunWbaseCategory;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 授業連携ワークムーブ運用パネル
 * <br>
 * 授業連携ワークムーブで使用する管理項目を定義します。
 * 
 * <br>
 */
public class JyugyoRenkeiWkymuUnyouPanel extends CPanel implements ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 2625508068412613074L;

    /** 連携ワークムーブ（デフォルト転送先）項目ラベル */
    private CItemLabel renkeiWkymuDefaultTensouItemLabel;

    /** 連携ワークムーブ（デフォルト転送先）区分コンボボックス */
    private KubunComboBox renkeiWkymuDefaultTensouKubunComboBox;

    /**
     * インスタンスを生成します。
     * 
     */
    public JyugyoRenkeiWkymuUnyouPanel() {
        // The constructor builds and adds both components at once.
        initialize();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#initialize()
     */
    protected void initialize() {
        setSize(new Dimension(614, 45));
        // The title text is taken from a message key, not from a literal string.
        setTitleLetterMessage("jiknunyu.title.wkymu");
        add(getRenkeiWkymuDefaultTensouItemLabel(), null);
        // Added after the label; the combo box getter would create the label anyway when it takes
        // its name.
        add(getRenkeiWkymuDefaultTensouKubunComboBox(), null);
    }

    /**
     * 連携ワークムーブ（デフォルト転送先）項目ラベルを取得します。
     * 
     * @return 連携ワークムーブ（デフォルト転送先）項目ラベル
     */
    protected CItemLabel getRenkeiWkymuDefaultTensouItemLabel() {
        if (renkeiWkymuDefaultTensouItemLabel == null) {
            renkeiWkymuDefaultTensouItemLabel = new CItemLabel();
            renkeiWkymuDefaultTensouItemLabel.setLocation(new Point(9, 15));
            renkeiWkymuDefaultTensouItemLabel.setSize(new Dimension(141, 21));
            renkeiWkymuDefaultTensouItemLabel.setMessage("jiknunyu.ilabel.renkeiWkymuDefaultTensou");
        }
        return renkeiWkymuDefaultTensouItemLabel;
    }

    /**
     * 連携ワークムーブ（デフォルト転送先）区分コンボボックスを取得します。
     * 
     * @return 連携ワークムーブ（デフォルト転送先）区分コンボボックス
     */
    protected KubunComboBox getRenkeiWkymuDefaultTensouKubunComboBox() {
        if (renkeiWkymuDefaultTensouKubunComboBox == null) {
            renkeiWkymuDefaultTensouKubunComboBox = new KubunComboBox();
            // The category decides which codes the box offers.
            renkeiWkymuDefaultTensouKubunComboBox.setKubunCategory(KubunWbaseCategory.MESSAGE_FORWARD);
            // No empty first item is shown, so the box lists only entries of the category.
            renkeiWkymuDefaultTensouKubunComboBox.setDisplayFirstEmptyItem(false);
            renkeiWkymuDefaultTensouKubunComboBox.setLocation(new Point(156, 15));
            renkeiWkymuDefaultTensouKubunComboBox.setSize(new Dimension(360, 21));
            // Marked required, so an empty choice can be reported when states are verified.
            renkeiWkymuDefaultTensouKubunComboBox.setInputRequired(true);
            // The name is the label's message text; the label is created here if needed.
            renkeiWkymuDefaultTensouKubunComboBox.setName(getRenkeiWkymuDefaultTensouItemLabel().getText());
            renkeiWkymuDefaultTensouKubunComboBox.setMappingPropertyName(JWUnyouProperty.RENKEI_WKYMU_DEFAULT_TENSOU.getKey());
        }
        return renkeiWkymuDefaultTensouKubunComboBox;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#
     * mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The value SwingUtil returns is ignored; the components are filled as a side effect of
        // the call.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // Returns the same object that was passed in.
        return response;
    }

}
