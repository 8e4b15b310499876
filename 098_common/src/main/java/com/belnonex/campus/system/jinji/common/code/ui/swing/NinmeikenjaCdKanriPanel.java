/*
 * A tab panel with one labelled text field bound to the cdkan01 property of a Code, which also
 * tracks whether the user has edited that field. mappingFromResponse fills the field from a
 * response and then snapshots the field's value into a fresh BeanStateChangedChecker. isChanged
 * later compares a new snapshot against that baseline. Both snapshots come from getPresentCode,
 * which maps the panel's components into a new Code through mappingToRequest. Mapping and change
 * tracking therefore read the same fields.
 */
package com.belnonex.campus.system.jinji.common.code.ui.swing;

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

import java.awt.Rectangle;

public class NinmeikenjaCdKanriPanel extends CTabPanel implements
        StateClearable, RequestMapper, ResponseMapper, StateChangeChecker,
        StateVerifiable {
    private static final long serialVersionUID = 5435409755996658375L;
    private static final Logger logger = Logger
            .getLogger(NinmeikenjaCdKanriPanel.class);
    /** 任命権者区分コードパネルの更新状態判定 */
    private BeanStateChangedChecker<Code> stateChangedChecker;
    private CItemLabel cdkan01Label = null;
    private CTextField katagakiTextField = null;

    public NinmeikenjaCdKanriPanel() {
        super();
        // This placeholder checker from getNull gives isChanged something to call before any
        // response has been mapped. mappingFromResponse replaces it with a real baseline.
        stateChangedChecker = BeanStateChangedChecker.getNull();
        initialize();
    }

    /**
     * コンポーネントの配置を行います.
     */
    private void initialize() {
        cdkan01Label = new CItemLabel();
        cdkan01Label.setBounds(new Rectangle(6, 6, 81, 21));
        cdkan01Label.setText(MessageManager
                .getMessage("cmstcodu.ilabel.ninmeikenja.cdkan_01"));
        this.setSize(new java.awt.Dimension(922, 120));
        this.add(cdkan01Label, null);
        this.add(getKatagakiTextField(), null);
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

        // The baseline is taken after the components are filled, so it reflects the value as
        // loaded into the field rather than the response object itself.
        Code presentCode = getPresentCode();
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Only cdkan01 is compared, so no other property of the snapshots can make isChanged
        // return true.
        stateChangedChecker.setPropertyNames(new String[] { "cdkan01" });
        stateChangedChecker.setBeforeBean(presentCode);
        
        return response;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isChanged() {
        Code presentCode = getPresentCode();
        // The comparison runs twice on the same snapshot, once for the log and once for the
        // returned result.
        logger.debug("任命権者コードパネル更新状態："
                + stateChangedChecker.isChanged(presentCode));
        
        return stateChangedChecker.isChanged(presentCode);
    }

    /**
     * 現在のコード情報のインスタンスを取得します.
     * 
     * @return コード情報クラスのインスタンス
     */
    public Code getPresentCode() {
        // A new Code is built on each call, so the baseline kept by the checker and later
        // snapshots are separate instances.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }

    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Starts at true and ANDs in SwingUtil.verifyStates over the panel's components, so a
        // false from there makes the whole check false.
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());        
        return result;
    }

    /**
     * 任命権者区分コードフィールドを生成します.
     * 
     * @return 任命権者区分コードフィールドのインスタンス
     */
    private CTextField getKatagakiTextField() {
        if (katagakiTextField == null) {
            katagakiTextField = new CTextField();
            // The label spans x 6 to 87, and this field starts at x 90 on the same 21-pixel row.
            katagakiTextField.setBounds(new Rectangle(90, 6, 174, 21));
            katagakiTextField.setKanjiInputMode(true);
            // The field is named after the label's localized text, so the label must exist before
            // this getter runs, as initialize ensures.
            katagakiTextField.setName(cdkan01Label.getText());
            // This property name must match the one given to the checker in mappingFromResponse;
            // otherwise edits would not be detected.
            katagakiTextField.setMappingPropertyName("cdkan01");
        }
        return katagakiTextField;
    }
}
