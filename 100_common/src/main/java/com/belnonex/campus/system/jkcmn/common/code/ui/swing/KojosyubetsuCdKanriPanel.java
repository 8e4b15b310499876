/*
 * Edits a single property, cdkan01, of a code record through one labelled, required combo box
 * whose choices come from the KOJOSYUBETSU kubun category. mappingFromResponse fills the combo box
 * from a loaded record, then takes a snapshot of what is displayed as the baseline. isChanged
 * compares a fresh snapshot against that baseline, so change checks only compare real values once
 * mappingFromResponse has run. Both snapshots come from getPresentCode, which copies the
 * components into a new Code through mappingToRequest. verify adds no rule of its own beyond the
 * framework's component checks.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * 控除種別コードの管理パネルです。
 * 
 */
public class KojosyubetsuCdKanriPanel extends CTabPanel implements StateClearable,
        RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

    private static final long serialVersionUID = -3469450967643454680L;

    private static final Logger logger = Logger.getLogger(KojosyubetsuCdKanriPanel.class);

    /** カラムのＤＴＯの状態監視用クラス */
    private BeanStateChangedChecker<Code> stateChangedChecker =
            BeanStateChangedChecker.getNull();

    /**
     * Its text is both the visible caption and the combo box's component name, so it must be
     * created and given text before getKojosyubetsuknComboBox first runs.
     */
    private CItemLabel cdkan01Label;
    private KubunComboBox kojosyubetsuknComboBox;

    public KojosyubetsuCdKanriPanel() {
        super();
        initialize();
    }

    private void initialize() {
        cdkan01Label = new CItemLabel();
        cdkan01Label.setBounds(new Rectangle(6, 6, 81, 21));
        cdkan01Label.setText(MessageManager.getMessage(
                "cmstcodu.ilabel.kojosyubetsu.cdkan_01"));
        
        this.setSize(new Dimension(922, 120));
        this.add(cdkan01Label, null);
        // This must come after setText above, because the combo box copies the label text as its
        // name; with the label still unset this call would fail.
        this.add(getKojosyubetsuknComboBox(), null);
    }

    /* (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object) */
    @Override
    public <T> T mappingToRequest(T request)
            throws IllegalArgumentException {
        // The framework copies each child component's value into request by the component's
        // mapping property name, so here the combo box writes cdkan01; the same object is
        // returned.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /* (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object) */
    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // The components are filled before the snapshot below, so the baseline holds the value as
        // the combo box shows it, not the raw response value.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

        Code presentCode = this.getPresentCode();
        // Every load replaces the placeholder or earlier checker with a fresh one that watches
        // only cdkan01, so each newly loaded record resets the baseline.
        this.stateChangedChecker = new BeanStateChangedChecker<Code>();
        this.stateChangedChecker.setPropertyNames(new String[] {"cdkan01"});
        this.stateChangedChecker.setBeforeBean(presentCode);
        return response;
    }

    /* (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged() */
    @Override
    public boolean isChanged() {
        // The current state is rebuilt from the components on every call and compared by cdkan01
        // against the baseline saved at load time.
        Code presentCode = this.getPresentCode();
        logger.debug("控除種別コードパネル更新状態："
                + this.stateChangedChecker.isChanged(presentCode));
        
        return this.stateChangedChecker.isChanged(presentCode);
    }

    /* (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer) */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The verdict is just the framework's check of this panel's components; unlike the
        // leave-type panel, no comparison with other codes is made here.
        boolean result = true;
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());
        return result;
    }

    /* 現在選択されているカラムコードのＤＴＯを取得します。 */
    public Code getPresentCode() {
        // A new empty Code is filled on each call, so only cdkan01 comes from the panel and any
        // other property stays at Code's defaults.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }
    
    /**
     * 控除種別コードのコンボボックスを返します。
     * 
     * @return 控除種別コード
     */
    private KubunComboBox getKojosyubetsuknComboBox() {
        // Built once on first call, which is from initialize; later calls return the same
        // instance.
        if (kojosyubetsuknComboBox == null) {
            kojosyubetsuknComboBox = new KubunComboBox();
            kojosyubetsuknComboBox.setBounds(new Rectangle(90, 6, 174, 21));
            kojosyubetsuknComboBox.setKubunCategory(KubunJkcmnCategory.KOJOSYUBETSU);
            // An empty first entry means no category is preselected, while the box is still marked
            // as required input below.
            kojosyubetsuknComboBox.setDisplayFirstEmptyItem(true);
            kojosyubetsuknComboBox.setName(cdkan01Label.getText());
            kojosyubetsuknComboBox.setMappingPropertyName("cdkan01");
            kojosyubetsuknComboBox.setInputRequired(true);
            // The box is also registered with the panel's input-checked components inherited from
            // CTabPanel.
            this.addInputCheckedComponents(new JComponent[] {kojosyubetsuknComboBox});
        }
        return kojosyubetsuknComboBox;
    }
}
