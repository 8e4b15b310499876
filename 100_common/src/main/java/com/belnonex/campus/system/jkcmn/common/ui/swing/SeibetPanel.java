/*
 * Shows a label and a combo box of SEX category kubun values, and writes the chosen value into a
 * request bean's "seibetkn" property. The constructor calls initialize, which places the label and
 * adds the combo box through its lazy getter, so the combo box exists from construction on. clear
 * resets the panel's children through SwingUtil, and mappingToRequest reads the combo box's
 * current selection on each call.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 性別区分のラベル、コンポーネントを持つパネルコンポーネントです。
 */
public class SeibetPanel extends CPanel implements StateClearable,
    RequestMapper {

    private static final long serialVersionUID = 4336296092355539248L;

    private CItemLabel seibetItemLabel;

    private KubunComboBox seibetComboBox;

    /**
     * コンストラクタ
     */
    public SeibetPanel() {

        initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    private void initialize() {

        seibetItemLabel = new CItemLabel();
        seibetItemLabel.setLocation(new Point(0, 0));
        seibetItemLabel.setSize(new Dimension(81, 21));
        // The label text is looked up once, using the panel's locale at construction time.
        seibetItemLabel.setText(MessageManager.getMessage(getLocale(), "kojin.seibetkn"));

        // Width 151 covers the label (0 to 81) and the combo box placed at x 87 with width 61,
        // which ends at 148.
        this.setSize(151, 21);
        this.setPreferredSize(new Dimension(111, 24));

        this.add(seibetItemLabel, null);
        this.add(getSeibetComboBox(), null);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {

        SwingUtil.clearState(this.getComponents());
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        try {
            // With a selection, the selected kubun's value is written; otherwise null is written,
            // so a reused request does not keep an earlier value.
            if (this.getSeibetComboBox().isSelected() == true) {
                PropertyUtils.setProperty(request, "seibetkn",
                    this.getSeibetComboBox().getSelectedKubun().getValue());
            }
            else {
                PropertyUtils.setProperty(request, "seibetkn", null);
            }

            return request;

        } catch (Exception e) {

            // Any failure from PropertyUtils, such as a request without a writable seibetkn
            // property, reaches the caller as IllegalArgumentException with the original cause
            // attached.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * @return the seibetComboBox
     */
    public KubunComboBox getSeibetComboBox() {

        // The combo box is created on the first call, which comes from initialize, and the same
        // instance is returned afterwards.
        if (this.seibetComboBox == null) {

            this.seibetComboBox = new KubunComboBox();
            this.seibetComboBox.setDisplayFirstEmptyItem(true);
            this.seibetComboBox.setLocation(new Point(87, 0));
            this.seibetComboBox.setSize(new Dimension(61, 21));
            this.seibetComboBox.setKubunCategory(KubunCommonCategory.SEX);
            this.seibetComboBox.setMappingToPropertyName("seibetkn");
        }
        return this.seibetComboBox;
    }
}
