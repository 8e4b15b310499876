/*
 * Shows a label and a combo box of SHIKYUKEITAI category kubun values, and writes the selection
 * into a request through the combo box's own mapping under "shikyukn". The label text is taken
 * from a constructor argument when one is given, and otherwise from a message key. clear selects
 * the combo box's first entry, and mappingToRequest delegates straight to the combo box without
 * wrapping its exceptions.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

/**
 *
 * 支給形態を含んだパネルコンポーネントです。<br>
 */
public class ShikkeknPanel extends CPanel implements
    RequestMapper, StateClearable {

    private static final long serialVersionUID = -3995450378203974130L;

    private CItemLabel shikkeknLabel;

    private KubunComboBox shikkeknComboBox;

    /** ラベル名 */
    private String labelName;

    /**
     * コンストラクタ
     */
    public ShikkeknPanel() {

        // With no label name given, labelName stays null, so initialize falls back to the message
        // text.
        initialize();
    }

    /**
     * コンストラクタ
     *
     * @param labelName
     *            ラベル名
     */
    public ShikkeknPanel(String labelName) {

        // This assignment must come before initialize, because initialize reads labelName to
        // choose the label text.
        this.labelName = labelName;
        initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    private void initialize() {

        shikkeknLabel = new CItemLabel();
        shikkeknLabel.setPreferredSize(new Dimension(81, 21));
        shikkeknLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // A label name that StringUtil.notEmpty accepts is used as given; otherwise the localized
        // message for the key is used.
        if (StringUtil.notEmpty(labelName)) {
            shikkeknLabel.setText(labelName);
        }
        else {
            shikkeknLabel.setText(MessageManager.getMessage(getLocale(), "jKeyak.shikyukn"));
        }
        shikkeknLabel.setLocation(new Point(0, 0));
        shikkeknLabel.setSize(new Dimension(81, 21));
        shikkeknLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);

        this.setLayout(null);
        this.add(shikkeknLabel, null);
        this.add(getShikkeknComboBox(), null);
        // Width 188 matches the combo box at x 87 with width 101, which ends exactly at 188.
        this.setSize(188, 21);
        this.setPreferredSize(new Dimension(0, 0));
    }

    public KubunComboBox getShikkeknComboBox() {
        if (shikkeknComboBox == null) {
            shikkeknComboBox = new KubunComboBox();
            shikkeknComboBox.setDisplayFirstEmptyItem(true);
            shikkeknComboBox.setLocation(new Point(87, 0));
            shikkeknComboBox.setSize(new Dimension(101, 21));
            shikkeknComboBox.setPreferredSize(new Dimension(101, 21));
            // This property name is the one the delegated mappingToRequest writes into the
            // request.
            shikkeknComboBox.setMappingToPropertyName("shikyukn");
            shikkeknComboBox.setKubunCategory(KubunJkcmnCategory.SHIKYUKEITAI);
        }
        return shikkeknComboBox;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Exceptions from the combo box reach the caller unchanged, with no wrapping here.
        return getShikkeknComboBox().mappingToRequest(request);
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {

        // The panel is reset by selecting the first combo entry, not by passing its children to
        // SwingUtil.clearState.
        getShikkeknComboBox().setSelectedIndex(0);

    }
}
