/*
 * Holds one label and one text field bound to the Code property cdkan01, and lets the code-master
 * screen map into and out of it, detect edits and verify input. mappingFromResponse fills the
 * field from a loaded code and then records a snapshot of that value as the baseline. isChanged
 * builds a fresh Code from the field through getPresentCode and compares its cdkan01 with the
 * baseline. verify runs the shared component checks over the panel's children, which include the
 * text field's length and half-width alphanumeric settings.
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 機能概要 DNC学部コードマスタを追加のパネルクラスです<br>
 */
public class NysigakubuKanriPanel extends CPanel implements RequestMapper, ResponseMapper,
        StateChangeChecker, StateVerifiable {

    /**
     * デフォルトのシリアルID
     */
    private static final long serialVersionUID = 5981350636111235750L;
    /**
     * ログインスタンス
     */
    private static final Logger logger = Logger.getLogger(NysigakubuKanriPanel.class);
    /**
     * 学部管理コードラベル
     */
    private CItemLabel cengabCdItemLabel;
    /**
     * 学部管理コードテキストフィールド
     */
    private CTextField cengabCdTextField;
    /**
     * コードマスタの状態チェッククラス
     */
    private BeanStateChangedChecker<Code> stateChangedChecker =
            BeanStateChangedChecker.<Code> getNull();

    /**
     * デフォルトコンストラクタです
     */
    public NysigakubuKanriPanel() {
        // initialize adds the label before the text field, since the field takes its name from the
        // label's text.
        this.initialize();
    }

    /**
     * パネルを初期化します
     */
    protected void initialize() {
        this.setSize(new Dimension(705, 120));
        this.add(getCengabCdItemLabel(), null);
        this.add(getCengabCdTextField(), null);
    }

    /**
     * 学部管理コードラベルを取得します
     * @return 学部管理コードラベル
     */
    protected CItemLabel getCengabCdItemLabel() {
        if (cengabCdItemLabel == null) {
            cengabCdItemLabel = new CItemLabel();
            cengabCdItemLabel.setLocation(new Point(6, 9));
            cengabCdItemLabel.setMessage("nykyncdu.label.cengabCd");
        }
        return cengabCdItemLabel;
    }

    /**
     * 学部管理コードテキストフィールドを取得します
     * @return 学部管理コードテキストフィールド
     */
    protected CTextField getCengabCdTextField() {
        if (cengabCdTextField == null) {
            cengabCdTextField = new CTextField();
            cengabCdTextField.setLocation(new Point(93, 9));
            cengabCdTextField.setSize(new Dimension(50, 21));
            cengabCdTextField.setName(this.getCengabCdItemLabel().getText());
            // Binds the field to the cdkan01 property, so the request and response mapping below
            // reads and writes that property.
            cengabCdTextField.setMappingPropertyName("cdkan01");
            // Input is limited to 4 characters of half-width letters and digits, the limit and
            // character check being what verify applies to this field.
            cengabCdTextField.setLimitLength(4);
            cengabCdTextField.setAsciiInputMode(true);
            cengabCdTextField.setCheckHalfAlphanumeric(true);
        }
        return cengabCdTextField;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        Code presentCode = getPresentCode();
        // A new checker is made on each load, so the baseline is always the most recently loaded
        // value.
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Only cdkan01 is compared, matching the one field on this panel.
        stateChangedChecker.setPropertyNames(new String[] {"cdkan01",});
        stateChangedChecker.setBeforeBean(presentCode);
        return response;
    }

    @Override
    public boolean isChanged() {
        // The current state is read afresh from the field each time, never cached.
        Code presentCode = getPresentCode();
        logger.debug("DNC学部コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
        return stateChangedChecker.isChanged(presentCode);
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Verifies every child component, which covers the text field's length and character
        // rules.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * 現在のCodeエンティを取得します
     * @return Codeエンティ
     */
    public Code getPresentCode() {
        // A new Code is filled from the field only, so properties other than cdkan01 stay unset.
        Code code = new Code();
        this.mappingToRequest(code);
        return code;
    }
}
