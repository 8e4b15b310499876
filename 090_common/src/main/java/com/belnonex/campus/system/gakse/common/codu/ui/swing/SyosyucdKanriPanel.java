/*
 * Maintains Code property cdkan01 through a single labelled combo box of SAIYOSYBETSU category
 * values. It serves as request mapper, response mapper, change checker and verifier for the parent
 * screen. mappingFromResponse fills the combo box, then stores the displayed value as the baseline
 * for change detection. isChanged builds a Code from the screen via getPresentCode and
 * mappingToRequest and compares just cdkan01. Mapping and validation are done by SwingUtil over
 * the child components, so the combo box's mapping property name ties it to the Code field.
 */
package com.belnonex.campus.system.gakse.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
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
public class SyosyucdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker,
        StateVerifiable {

    private static final long serialVersionUID = -1479156484382454325L;

    /** 
     * ロガー 
     */
    private static final Logger logger = Logger.getLogger(SyosyucdKanriPanel.class);

    /**
     * 奨学生採用種別コードパネル(項目ラベル)
     */
    private CItemLabel saiysyknItemLabel;

    /**
     * 奨学生採用種別コードパネル(区分コンボボックス)
     */
    private KubunComboBox saiysyknComboBox;

    /** 状態変化チェック機能 */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタです。
     */
    public SyosyucdKanriPanel() {
        // Creating the children here means getComponents is complete before any mapping or
        // verification runs.
        initialize();
    }

    /**
     * Swingコンポーネントを初期化します。かつ、コンポーネント間の関連を組み立てます。
     */
    protected void initialize() {
        // The children are placed at explicit coordinates within this 705x120 area.
        this.setSize(new Dimension(705, 120));
        // The same label instance is also fetched by the combo box getter to supply the combo
        // box's name.
        add(getSaiysyknItemLabel(), null);
        add(getSaiysyknComboBox(), null);
    }

    /**
     * 項目ラベルを取得します。<P>
     * 初回の場合、インスタンスを生成し、取得します。<P>
     * 
     * @return CItemLabel 項目ラベル
     */
    protected CItemLabel getSaiysyknItemLabel() {
        // The label is created only once, so initialize and the combo box getter share one
        // instance.
        if (saiysyknItemLabel == null) {
            saiysyknItemLabel = new CItemLabel();

            // The label shares y 9 with the combo box so the two sit on one row.
            saiysyknItemLabel.setLocation(new Point(6, 9));
            // The message key sets the label text, which the combo box then takes as its component
            // name.
            saiysyknItemLabel.setMessage("cmstcodu.ilabel.saiysykn");
        }
        return saiysyknItemLabel;
    }

    /**
     * 区分コンボボックスを取得します。<P>
     * 初回の場合、インスタンスを生成し、取得します。<P>
     * 
     * @return KubunComboBox 区分コンボボックス
     */
    protected KubunComboBox getSaiysyknComboBox() {
        // The combo box is created only once, so the instance added by initialize is the one later
        // mapped and verified.
        if (saiysyknComboBox == null) {
            saiysyknComboBox = new KubunComboBox();
            saiysyknComboBox.setDisplayFirstEmptyItem(true);
            // The combo box spans x 93 to 174 (93 + 81) on the same row as the label.
            saiysyknComboBox.setLocation(new Point(93, 9));
            saiysyknComboBox.setSize(new Dimension(81, 21));
            // Entries come from KubunGakseCategory.SAIYOSYBETSU, which the manager's list column
            // also uses.
            saiysyknComboBox.setKubunCategory(KubunGakseCategory.SAIYOSYBETSU);
            // The label getter call ensures the label exists with its message applied before its
            // text is used.
            saiysyknComboBox.setName(getSaiysyknItemLabel().getText());
            // Binds the combo box to Code property cdkan01 for SwingUtil mapping, and cdkan01 is
            // the checker's only compared property.
            saiysyknComboBox.setMappingPropertyName("cdkan01");
        }
        return saiysyknComboBox;
    }

    @Override
    public <T> T mappingToRequest(T requestInfo) throws IllegalArgumentException {
        // Copies the child components' values into requestInfo and returns that object.
        // getPresentCode depends on this.
        SwingUtil.mappingComponentsToRequest(requestInfo, getComponents());
        return requestInfo;
    }

    @Override
    public <T> T mappingFromResponse(T responseInfo) throws IllegalArgumentException {
        // The screen is filled first so the baseline taken next is what the user sees.
        SwingUtil.mappingComponentsFromResponse(responseInfo, getComponents());

        // 値が変更されたかどうかを判断
        Code code = getPresentCode();
        // A new checker per response mapping resets the baseline. Until then the getNull checker
        // is used.
        this.stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Limits the comparison to cdkan01, matching the panel's only mapped component.
        stateChangedChecker.setPropertyNames(new String[]{"cdkan01"});
        // Taking the baseline from the screen rather than responseInfo makes it pass through the
        // same mapping as the Code that isChanged compares.
        this.stateChangedChecker.setBeforeBean(code);
        return responseInfo;
    }

    /**
     * 値変更チェックメソッドです。
     * {@inheritDoc}
     */
    public boolean isChanged() {
        // A fresh Code from the combo box's current value is built on every call. No edit state is
        // kept.
        Code code = getPresentCode();
        // This debug line asks the checker too, so isChanged evaluates the comparison twice.
        logger.debug("奨学生採用種別コードパネル更新状態：" + this.stateChangedChecker.isChanged(code), new Object[0]);
        return this.stateChangedChecker.isChanged(code);
    }

    @Override
    public boolean verify(MessageViewer verifier) {
        // All child components are validated by SwingUtil through the given MessageViewer, and its
        // result is returned as is.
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
        // A new Code on each call means each returned snapshot is independent and reflects the
        // screen at that moment.
        Code code = new Code();
        this.mappingToRequest(code);
        return code;

    }

}
