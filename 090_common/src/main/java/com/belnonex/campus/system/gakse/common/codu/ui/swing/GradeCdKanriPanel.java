/*
 * Swing panel that edits a single Code property, cdkan01, through a Kubun combo box that lists the
 * GAKUNEN category. mappingFromResponse loads the values and records a baseline, isChanged
 * compares the current values with that baseline, and verify runs the components' own checks.
 */
package com.belnonex.campus.system.gakse.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 学年コード詳細情報を編集するためのパネルです。
 * 
 * 
 */
public class GradeCdKanriPanel extends CPanel implements StateClearable,
        RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

    private static final long serialVersionUID = -5081437798942152533L;

    private static final Logger logger = Logger
            .getLogger(GradeCdKanriPanel.class);

    private CItemLabel gaknenknItemLabel;

    private KubunComboBox gaknenknComboBox;

    /**
     * Null checker until mappingFromResponse installs a real one.
     */
    private BeanStateChangedChecker<Code> stateChangedChecker = (BeanStateChangedChecker<Code>) BeanStateChangedChecker
            .<Code>getNull();

    /**
     * This is the default constructor
     */
    public GradeCdKanriPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // Same 705 by 120 size as the four-row panel, although only the row at y 9 is used.
        this.setSize(new Dimension(705, 120));
        this.add(getGaknenknItemLabel(), null);
        this.add(getGaknenknComboBox(), null);
    }

    protected CItemLabel getGaknenknItemLabel() {
        if (gaknenknItemLabel == null) {
            gaknenknItemLabel = new CItemLabel();
            gaknenknItemLabel.setLocation(new Point(6, 9));
            gaknenknItemLabel.setMessage("cmstcodu.ilabel.gaknenkn");
        }
        return gaknenknItemLabel;
    }

    protected KubunComboBox getGaknenknComboBox() {
        if (gaknenknComboBox == null) {
            gaknenknComboBox = new KubunComboBox();
            gaknenknComboBox.setDisplayFirstEmptyItem(true);
            // The combo starts at x 93, 87 pixels right of the label's x of 6.
            gaknenknComboBox.setLocation(new Point(93, 9));
            gaknenknComboBox.setSize(new Dimension(142, 21));
            gaknenknComboBox.setKubunCategory(KubunGakseCategory.GAKUNEN);
            gaknenknComboBox.setName(getGaknenknItemLabel().getText());
            gaknenknComboBox.setMappingPropertyName("cdkan01");
            // This panel's only combo is marked input-required.
            gaknenknComboBox.setInputRequired(true);
        }
        return gaknenknComboBox;
    }

    public <T> T mappingToRequest(T dest) throws IllegalArgumentException {

        // Copies each mapped component value into dest and returns the same object.
        SwingUtil.mappingComponentsToRequest(dest, getComponents());
        return dest;
    }

    public <T> T mappingFromResponse(T dest) throws IllegalArgumentException {

        SwingUtil.mappingComponentsFromResponse(dest, getComponents());
        // Taken after the components are filled, so the baseline holds the values as displayed.
        Code code = getPresentCode();

        // 状態変更チェック変数初期化
        this.stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Only cdkan01 is tracked, matching the one mapping name set on the combo.
        this.stateChangedChecker.setPropertyNames(new String[] { "cdkan01" });
        this.stateChangedChecker.setBeforeBean(code);

        return dest;
    }

    public boolean isChanged() {

        // Compares a fresh snapshot with the baseline; the check runs once for the debug message
        // and again for the result.
        Code code = getPresentCode();
        logger.debug("グレードコードパネル更新状態："
                + stateChangedChecker.isChanged(code));
        return stateChangedChecker.isChanged(code);
    }

    public boolean verify(MessageViewer viewer) {
        // Returns what SwingUtil.verifyStates reports for all child components.
        return SwingUtil.verifyStates(viewer, getComponents());
    }

    /**
     * 現在の状態での{@link Code}を取得します。
     * 
     * @return 現在の状態で構築した{@link Code}インスタンス。
     */
    public Code getPresentCode() {
        // The new Code gets only cdkan01 from the combo and is built anew on every call, so
        // callers may keep it.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }
}
