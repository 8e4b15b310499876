/*
 * Edits a single value, cdkan01, through one free-text field in ASCII input mode, and is the base
 * that SyohizeiCdKanriPanel and TesuryoCdKanriPanel reuse without change. mappingFromResponse
 * fills the field and saves a cdkan01 baseline; isChanged compares a fresh copy built by
 * getPresentCode against it. verify only applies the framework's component checks, so nothing here
 * tests the entered text's format or range.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 率設定パネルです。
 * 
 */
public class RitsuKanriPanel extends CTabPanel implements StateClearable, RequestMapper,
        ResponseMapper, StateChangeChecker, StateVerifiable {

    private static final long serialVersionUID = -8813847523621387102L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(RitsuKanriPanel.class);

    /** カラムのDTOの状態監視用クラス */
    private BeanStateChangedChecker<Code> stateChangedChecker =
            BeanStateChangedChecker.getNull();

    private CItemLabel cdkan01Label;
    private CTextField ritsuTextField;

    /**
     * コンストラクターです。
     */
    public RitsuKanriPanel() {
        super();
        this.initialize();
    }

    /**
     * 画面コントロールを初期化します。
     */
    private void initialize() {
        cdkan01Label = new CItemLabel();
        cdkan01Label.setBounds(new Rectangle(6, 6, 81, 21));
        cdkan01Label.setText(MessageManager.getMessage("cmstcodu.ilabel.ritsu.cdkan_01"));

        this.setSize(new Dimension(922, 120));
        this.add(cdkan01Label, null);
        // Added after the label text is set, since the field copies that text as its name.
        this.add(getRitsuTextField(), null);
    }

    /**
     * 率テキストフィールドを返します。
     * 
     * @return 率テキストフィールド
     */
    private CTextField getRitsuTextField() {
        // Built once, from initialize; unlike the combo-box panels, the field is neither marked
        // required nor registered through addInputCheckedComponents.
        if (ritsuTextField == null) {
            ritsuTextField = new CTextField();
            ritsuTextField.setBounds(new Rectangle(90, 6, 30, 21));
            // ASCII input mode is the only input restriction configured on the field.
            ritsuTextField.setAsciiInputMode(true);
            ritsuTextField.setName(this.cdkan01Label.getText());
            ritsuTextField.setMappingPropertyName("cdkan01");
        }
        return ritsuTextField;
    }

    /** {@inheritDoc} */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Each child component writes into request under its mapping property name, so the text
        // field sets cdkan01; the same object is returned.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /** {@inheritDoc} */
    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // The field is filled before the snapshot so the baseline matches exactly what the field
        // shows.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

        Code presentCode = this.getPresentCode();
        // A fresh checker watching only cdkan01 replaces the placeholder or earlier one on every
        // load, resetting the baseline per record.
        this.stateChangedChecker = new BeanStateChangedChecker<Code>();
        this.stateChangedChecker.setPropertyNames(new String[] {"cdkan01" });
        this.stateChangedChecker.setBeforeBean(presentCode);
        return response;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isChanged() {
        // Rebuilds the current text from the field on each call and compares it with the baseline.
        Code presentCode = this.getPresentCode();
        logger.debug("率設定パネル更新状態："
                + this.stateChangedChecker.isChanged(presentCode));

        return this.stateChangedChecker.isChanged(presentCode);
    }

    /** 現在の入力内容を写したコードのＤＴＯを取得します。 */
    public Code getPresentCode() {
        // Only cdkan01 comes from the panel; other properties of this new Code keep their
        // defaults.
        Code code = new Code();
        this.mappingToRequest(code);
        return code;
    }

    /** {@inheritDoc} */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The result is exactly the framework's verdict on this panel's components.
        boolean result = true;
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());
        return result;
    }
}
