/*
 * Edits one Code property, cdkan01, through a labelled combo box filled from the SETTISYU
 * category. It also takes part in the screen's request mapping, response mapping, change detection
 * and validation. mappingFromResponse fills the combo box and then snapshots the displayed value
 * as the baseline. isChanged later builds a Code from the current screen through getPresentCode
 * and mappingToRequest, and compares only cdkan01 with that baseline. All mapping and validation
 * go through SwingUtil over the panel's child components, so the combo box's mapping property name
 * is what binds it to the Code field.
 */
package com.belnonex.campus.system.gakse.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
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
 * コード管理ユースケースコードパネルのクラスです。
 */
public class KougakcdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker,
        StateVerifiable {

    private static final long serialVersionUID = -8516796408337558425L;

    /** 
     * ロガー 
     */
    private static final Logger logger = Logger.getLogger(KougakcdKanriPanel.class);

    /**
     * 高校学科コードパネル(項目ラベル)
     */
    private CItemLabel kousyuknItemLabel;

    /**
     * 高校学科コードパネル(区分コンボボックス)
     */
    private KubunComboBox kousyuknComboBox;

    /** 状態変化チェック機能 */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタです。
     */
    public KougakcdKanriPanel() {
        // Builds and adds the children during construction, so getComponents already holds them
        // before any mapping or verify call.
        initialize();
    }

    /**
     * Swingコンポーネントを初期化します。かつ、コンポーネント間の関連を組み立てます。
     */
    protected void initialize() {
        // The children below are placed by explicit location and size inside this 705x120 area.
        this.setSize(new Dimension(705, 120));
        // The label is added before the combo box. The combo box getter also calls the label
        // getter, so both paths reach the same single label instance.
        add(getKousyuknItemLabel(), null);
        add(getKousyuknComboBox(), null);
    }

    /**
     * 項目ラベルを取得します。<P>
     * 初回の場合、インスタンスを生成し、取得します。<P>
     * 
     * @return CItemLabel 項目ラベル
     */
    protected CItemLabel getKousyuknItemLabel() {
        // The label is created on the first call only. initialize and the combo box getter rely on
        // later calls returning the same instance.
        if (kousyuknItemLabel == null) {
            kousyuknItemLabel = new CItemLabel();

            // The label spans x 6 to 117 (6 + 111), which leaves a 6 px gap before the combo box
            // at x 123.
            kousyuknItemLabel.setLocation(new Point(6, 9));
            kousyuknItemLabel.setSize(new Dimension(111, 21));
            // The label text comes from this message key, and the combo box later copies that text
            // as its component name.
            kousyuknItemLabel.setMessage("cmstcodu.ilabel.kousyukn");
        }
        return kousyuknItemLabel;
    }

    /**
     * 区分コンボボックスを取得します。<P>
     * 初回の場合、インスタンスを生成し、取得します。<P>
     * 
     * @return KubunComboBox 区分コンボボックス
     */
    protected KubunComboBox getKousyuknComboBox() {
        // The combo box is created on the first call only, so initialize adds exactly the instance
        // that later mapping and verification see.
        if (kousyuknComboBox == null) {
            kousyuknComboBox = new KubunComboBox();
            kousyuknComboBox.setDisplayFirstEmptyItem(true);
            kousyuknComboBox.setLocation(new Point(123, 9));
            kousyuknComboBox.setSize(new Dimension(142, 21));
            // Entries come from KubunCommonCategory.SETTISYU, the same category the manager's list
            // column uses to show names.
            kousyuknComboBox.setKubunCategory(KubunCommonCategory.SETTISYU);
            // Calling the label getter here ensures the label exists with its message set, so the
            // combo box takes the label's displayed text as its name.
            kousyuknComboBox.setName(getKousyuknItemLabel().getText());
            // SwingUtil reads and writes this property on the bean for this combo box. It is also
            // the only property the change checker compares.
            kousyuknComboBox.setMappingPropertyName("cdkan01");
        }
        return kousyuknComboBox;
    }

    @Override
    public <T> T mappingToRequest(T requestInfo) throws IllegalArgumentException {
        // Copies each child component's value into requestInfo and returns the same object.
        // getPresentCode relies on this to build a Code from the screen.
        SwingUtil.mappingComponentsToRequest(requestInfo, getComponents());
        return requestInfo;
    }

    @Override
    public <T> T mappingFromResponse(T responseInfo) throws IllegalArgumentException {
        // The components are filled from responseInfo first, so the snapshot taken next reflects
        // what the screen now shows.
        SwingUtil.mappingComponentsFromResponse(responseInfo, getComponents());

        // 値が変更されたかどうかを判断
        Code code = getPresentCode();
        // Each response mapping replaces the previous checker, starting from the getNull one. This
        // resets the baseline every time the panel is filled.
        this.stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Only cdkan01 is compared, matching the single mapped combo box.
        stateChangedChecker.setPropertyNames(new String[]{"cdkan01"});
        // The baseline is a Code rebuilt from the screen rather than responseInfo itself. It
        // therefore goes through the same mapping path as the Code that isChanged compares against
        // it.
        this.stateChangedChecker.setBeforeBean(code);
        return responseInfo;
    }

    /**
     * 値変更チェックメソッドです。
     * {@inheritDoc}
     */
    public boolean isChanged() {
        // Each call builds a fresh Code from the current combo box value, so no edit state is kept
        // between calls.
        Code code = getPresentCode();
        // The debug text includes the comparison result, so the checker is consulted here as well
        // as on the return line.
        logger.debug("高校学科コードパネル更新状態：" + this.stateChangedChecker.isChanged(code), new Object[0]);
        return this.stateChangedChecker.isChanged(code);
    }

    @Override
    public boolean verify(MessageViewer verifier) {
        // Hands validation of every child component, with the given MessageViewer for reporting,
        // to SwingUtil, and returns its result unchanged.
        return SwingUtil.verifyStates(verifier, getComponents());
    }

    /**
     * 現在の画面情報を取得します。
     * 
     * @pre true
     * @post true
     * @return コード
     */
    public Code getPresentCode() {
        // A new Code is created on each call and filled by mappingToRequest, so callers get an
        // independent snapshot of the screen.
        Code code = new Code();
        this.mappingToRequest(code);
        return code;

    }

}
