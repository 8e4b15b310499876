/*
 * Edits cdkan01 of a code through one labelled, required combo box filled from the TSUKINSYUBETSU
 * kubun category. mappingFromResponse fills the combo box and then saves what it shows as the
 * baseline. isChanged compares a fresh snapshot from getPresentCode against that baseline, so it
 * only compares real values after a load. verify adds nothing beyond the framework's component
 * checks.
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
 * 通勤手段コードの管理パネルです。
 * 
 */
public class TsukinsyudanCdKanriPanel extends CTabPanel implements StateClearable, RequestMapper,
        ResponseMapper, StateChangeChecker, StateVerifiable {

    private static final long serialVersionUID = -3469450967643454680L;

    private static final Logger logger = Logger.getLogger(TsukinsyudanCdKanriPanel.class);

    /** カラムのＤＴＯの状態監視用クラス */
    private BeanStateChangedChecker<Code> stateChangedChecker =
            BeanStateChangedChecker.getNull();

    /**
     * Its text is reused as the combo box's component name, so it must be created and given text
     * before the combo box is built.
     */
    private CItemLabel cdkan01Label;
    private KubunComboBox tsukinsyubetsuknComboBox;

    /**
     * コンストラクターです。
     */
    public TsukinsyudanCdKanriPanel() {
        super();
        this.initialize();
    }

    private void initialize() {
        cdkan01Label = new CItemLabel();
        cdkan01Label.setBounds(new Rectangle(6, 6, 81, 21));
        cdkan01Label.setText(MessageManager.getMessage("cmstcodu.ilabel.tsukinsyudan.cdkan_01"));

        this.setSize(new Dimension(922, 120));
        this.add(cdkan01Label, null);
        // Must follow setText above, because the combo box copies the label text as its name when
        // first built here.
        this.add(getTsukinsyubetsuknComboBox(), null);
    }

    /** {@inheritDoc} */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Each child component writes into request under its mapping property name, so the combo
        // box sets cdkan01; the same object is returned.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /** {@inheritDoc} */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The combo box is filled before the snapshot so the baseline holds the value as displayed
        // rather than the raw response value.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

        Code presentCode = this.getPresentCode();
        // A fresh checker watching only cdkan01 replaces the placeholder or earlier one on every
        // load, so each record gets its own baseline.
        this.stateChangedChecker = new BeanStateChangedChecker<Code>();
        this.stateChangedChecker.setPropertyNames(new String[] { "cdkan01" });
        this.stateChangedChecker.setBeforeBean(presentCode);
        return response;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isChanged() {
        // The current selection is rebuilt from the combo box on each call and compared with the
        // load-time baseline.
        Code presentCode = this.getPresentCode();
        logger.debug("通勤手段コードパネル更新状態：" + this.stateChangedChecker.isChanged(presentCode));

        return this.stateChangedChecker.isChanged(presentCode);
    }

    /** 現在の入力内容を写したコードのＤＴＯを取得します。 */
    public Code getPresentCode() {
        // Only cdkan01 is filled from the panel; other properties of this new Code keep their
        // defaults.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }

    /**
     * 通勤手段コードのコンボボックスを返します。
     * 
     * @return 通勤手段コード
     */
    private KubunComboBox getTsukinsyubetsuknComboBox() {
        // Built once, from initialize; later calls return the same instance.
        if (tsukinsyubetsuknComboBox == null) {
            tsukinsyubetsuknComboBox = new KubunComboBox();
            tsukinsyubetsuknComboBox.setBounds(new Rectangle(90, 6, 174, 21));
            tsukinsyubetsuknComboBox.setKubunCategory(KubunJkcmnCategory.TSUKINSYUBETSU);
            // An empty first entry means nothing is preselected, while input is still marked
            // required below.
            tsukinsyubetsuknComboBox.setDisplayFirstEmptyItem(true);
            tsukinsyubetsuknComboBox.setName(cdkan01Label.getText());
            tsukinsyubetsuknComboBox.setMappingPropertyName("cdkan01");
            tsukinsyubetsuknComboBox.setInputRequired(true);
            // The box is also registered with the panel's input-checked components inherited from
            // CTabPanel.
            this.addInputCheckedComponents(new JComponent[] { tsukinsyubetsuknComboBox });
        }
        return tsukinsyubetsuknComboBox;
    }

    /** {@inheritDoc} */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The verdict is just the framework's check of this panel's components.
        boolean result = true;
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());
        return result;
    }
}
