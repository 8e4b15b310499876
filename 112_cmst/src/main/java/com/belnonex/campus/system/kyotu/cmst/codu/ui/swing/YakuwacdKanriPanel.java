/*
 * Builds a Swing panel for editing six role-code settings, each shown as a label paired with a
 * combo box that uses the TAISYOU kubun category and is bound to one of the properties cdkan01 to
 * cdkan06 of a Code. Components are created lazily by their getters, and initialize places them at
 * fixed coordinates. mappingFromResponse loads values into the boxes, then reads them back into a
 * Code and stores it as the baseline of a BeanStateChangedChecker. isChanged later compares a
 * fresh Code built from the current selections against that baseline, so it is only meaningful
 * after mappingFromResponse has run. Request mapping and validation are delegated to SwingUtil
 * across all child components.
 */
package com.belnonex.campus.system.kyotu.cmst.codu.ui.swing;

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
 * 役割コード編集用パネルクラスです
 */
public class YakuwacdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker,
        StateVerifiable {

    private static final long serialVersionUID = 133796082367295680L;
    /**
     * Used only by isChanged to write the change state at debug level.
     */
    private static final Logger logger = Logger.getLogger(YakuwacdKanriPanel.class);
    /**
     * Each label and combo box field stays null until its getter first runs, and later calls
     * return that same instance.
     */
    private CItemLabel knmsgeditItemLabel;
    private KubunComboBox knmsgeditComboBox;
    private CItemLabel infomeditItemLabel;
    private KubunComboBox infomeditComboBox;
    private CItemLabel allGakseItemLabel;
    private KubunComboBox allGakseComboBox;
    private CItemLabel allCategoryItemLabel;
    private KubunComboBox allCategoryComboBox;
    private CItemLabel allMenuItemLabel;
    private KubunComboBox allMenuComboBox;
    private CItemLabel loginReferenceItemLabel;
    private KubunComboBox loginReferenceComboBox;
    /**
     * Holds the result of getNull() until the first mappingFromResponse replaces it with a checker
     * that carries a baseline Code; isChanged called before then consults that initial instance.
     */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタです
     */
    public YakuwacdKanriPanel() {
        // Runs from the constructor, so every component exists before the panel is mapped or
        // checked.
        this.initialize();
    }

    /**
     * コンポーネントの初期化を行います
     */
    protected void initialize() {
        // The panel has a fixed size, and each component gets its own location and size in its
        // getter.
        this.setSize(new Dimension(705, 120));
        // Each getter builds its component on first call, so this sequence of adds is also the
        // order in which the components are created.
        this.add(getKnmsgeditItemLabel(), null);
        this.add(getKnmsgeditComboBox(), null);
        this.add(getInfomeditItemLabel(), null);
        this.add(getInfomeditComboBox(), null);
        this.add(getAllGakseItemLabel(), null);
        this.add(getAllGakseComboBox(), null);
        this.add(getAllCategoryItemLabel(), null);
        this.add(getAllCategoryComboBox(), null);
        this.add(getAllMenuItemLabel(), null);
        this.add(getAllMenuComboBox(), null);
        this.add(getLoginReferenceItemLabel(), null);
        this.add(getLoginReferenceComboBox(), null);
    }

    /**
     * knmsgeditItemLabelプロパティを返します
     * 
     * @return knmsgeditItemLabel knmsgeditItemLabelプロパティ
     */
    protected CItemLabel getKnmsgeditItemLabel() {
        if (knmsgeditItemLabel == null) {
            knmsgeditItemLabel = new CItemLabel();
            // Left-column labels sit at x=6 and their combo boxes at x=123; rows step 27 pixels
            // down, at y=9, 36, 63 and 90.
            knmsgeditItemLabel.setLocation(new Point(6, 9));
            knmsgeditItemLabel.setSize(new Dimension(111, 21));
            // This label's text becomes the combo box's component name in getKnmsgeditComboBox.
            knmsgeditItemLabel.setMessage("cmstcodu.ilabel.knmsgedit");
        }
        return knmsgeditItemLabel;
    }

    /**
     * knmsgeditComboBoxプロパティを返します
     * 
     * @return knmsgeditComboBox knmsgeditComboBoxプロパティ
     */
    protected KubunComboBox getKnmsgeditComboBox() {
        if (knmsgeditComboBox == null) {
            knmsgeditComboBox = new KubunComboBox();
            // The leading empty item lets the user choose no value.
            knmsgeditComboBox.setDisplayFirstEmptyItem(true);
            knmsgeditComboBox.setLocation(new Point(123, 9));
            knmsgeditComboBox.setSize(new Dimension(142, 21));
            // All six combo boxes draw their choices from the same TAISYOU category.
            knmsgeditComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
            // Calling the label getter here guarantees the label exists and has its message set
            // before its text is read, even if this box is requested first.
            knmsgeditComboBox.setName(getKnmsgeditItemLabel().getText());
            // SwingUtil matches components to bean properties by this name; the same name must
            // also appear in the property list given to the checker in mappingFromResponse, or
            // edits to this box would not count as changes.
            knmsgeditComboBox.setMappingPropertyName("cdkan01");
        }
        return knmsgeditComboBox;
    }

    /**
     * infomeditItemLabelプロパティを返します
     * 
     * @return infomeditItemLabel infomeditItemLabelプロパティ
     */
    protected CItemLabel getInfomeditItemLabel() {
        if (infomeditItemLabel == null) {
            infomeditItemLabel = new CItemLabel();
            infomeditItemLabel.setLocation(new Point(6, 36));
            infomeditItemLabel.setSize(new Dimension(111, 21));
            infomeditItemLabel.setMessage("cmstcodu.ilabel.infomedit");
        }
        return infomeditItemLabel;
    }

    /**
     * infomeditComboBoxプロパティを返します
     * 
     * @return infomeditComboBox infomeditComboBoxプロパティ
     */
    protected KubunComboBox getInfomeditComboBox() {
        if (infomeditComboBox == null) {
            infomeditComboBox = new KubunComboBox();
            infomeditComboBox.setDisplayFirstEmptyItem(true);
            infomeditComboBox.setLocation(new Point(123, 36));
            infomeditComboBox.setSize(new Dimension(142, 21));
            infomeditComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
            infomeditComboBox.setName(getInfomeditItemLabel().getText());
            // Bound to cdkan02, the second entry in the checker's property list.
            infomeditComboBox.setMappingPropertyName("cdkan02");
        }
        return infomeditComboBox;
    }

    /**
     * allGakseItemLabelプロパティを返します
     * 
     * @return allGakseItemLabel allGakseItemLabelプロパティ
     */
    protected CItemLabel getAllGakseItemLabel() {
        if (allGakseItemLabel == null) {
            allGakseItemLabel = new CItemLabel();
            allGakseItemLabel.setLocation(new Point(6, 63));
            allGakseItemLabel.setSize(new Dimension(111, 21));
            allGakseItemLabel.setMessage("cmstcodu.ilabel.allgakse");
        }
        return allGakseItemLabel;
    }

    /**
     * allGakseComboBoxプロパティを返します
     * 
     * @return allGakseComboBox allGakseComboBoxプロパティ
     */
    protected KubunComboBox getAllGakseComboBox() {
        if (allGakseComboBox == null) {
            allGakseComboBox = new KubunComboBox();
            allGakseComboBox.setDisplayFirstEmptyItem(true);
            allGakseComboBox.setLocation(new Point(123, 63));
            allGakseComboBox.setSize(new Dimension(142, 21));
            allGakseComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
            allGakseComboBox.setName(getAllGakseItemLabel().getText());
            // Bound to cdkan03.
            allGakseComboBox.setMappingPropertyName("cdkan03");
        }
        return allGakseComboBox;
    }

    /**
     * allCategoryItemLabelプロパティを返します
     * 
     * @return allCategoryItemLabel allCategoryItemLabelプロパティ
     */
    protected CItemLabel getAllCategoryItemLabel() {
        if (allCategoryItemLabel == null) {
            allCategoryItemLabel = new CItemLabel();
            allCategoryItemLabel.setLocation(new Point(6, 90));
            allCategoryItemLabel.setSize(new Dimension(111, 21));
            allCategoryItemLabel.setMessage("cmstcodu.ilabel.allcategory");
        }
        return allCategoryItemLabel;
    }

    /**
     * allCategoryComboBoxプロパティを返します
     * 
     * @return allCategoryComboBox allCategoryComboBoxプロパティ
     */
    protected KubunComboBox getAllCategoryComboBox() {
        if (allCategoryComboBox == null) {
            allCategoryComboBox = new KubunComboBox();
            allCategoryComboBox.setDisplayFirstEmptyItem(true);
            allCategoryComboBox.setLocation(new Point(123, 90));
            allCategoryComboBox.setSize(new Dimension(142, 21));
            allCategoryComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
            allCategoryComboBox.setName(getAllCategoryItemLabel().getText());
            // Bound to cdkan04.
            allCategoryComboBox.setMappingPropertyName("cdkan04");
        }
        return allCategoryComboBox;
    }

    /**
     * allMenuItemLabelプロパティを返します
     * 
     * @return allMenuItemLabel allMenuItemLabelプロパティ
     */
    protected CItemLabel getAllMenuItemLabel() {
        if (allMenuItemLabel == null) {
            allMenuItemLabel = new CItemLabel();
            // Right-column labels sit at x=465 and their combo boxes at x=582, at y=9 and y=36.
            allMenuItemLabel.setLocation(new Point(465, 9));
            allMenuItemLabel.setSize(new Dimension(111, 21));
            allMenuItemLabel.setMessage("cmstcodu.ilabel.allmenu");
        }
        return allMenuItemLabel;
    }

    /**
     * allMenuComboBoxプロパティを返します
     * 
     * @return allMenuComboBox allMenuComboBoxプロパティ
     */
    protected KubunComboBox getAllMenuComboBox() {
        if (allMenuComboBox == null) {
            allMenuComboBox = new KubunComboBox();
            allMenuComboBox.setDisplayFirstEmptyItem(true);
            allMenuComboBox.setLocation(new Point(582, 9));
            allMenuComboBox.setSize(new Dimension(142, 21));
            allMenuComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
            allMenuComboBox.setName(getAllMenuItemLabel().getText());
            // Bound to cdkan05.
            allMenuComboBox.setMappingPropertyName("cdkan05");
        }
        return allMenuComboBox;
    }

    /**
     * loginReferenceItemLabelプロパティを返します
     * 
     * @return loginReferenceItemLabel loginReferenceItemLabelプロパティ
     */
    protected CItemLabel getLoginReferenceItemLabel() {
        if (loginReferenceItemLabel == null) {
            loginReferenceItemLabel = new CItemLabel();
            loginReferenceItemLabel.setLocation(new Point(465, 36));
            loginReferenceItemLabel.setSize(new Dimension(111, 21));
            loginReferenceItemLabel.setMessage("cmstcodu.ilabel.loginreference");
        }
        return loginReferenceItemLabel;
    }

    /**
     * loginReferenceComboBoxプロパティを返します
     * 
     * @return loginReferenceComboBox loginReferenceComboBoxプロパティ
     */
    protected KubunComboBox getLoginReferenceComboBox() {
        if (loginReferenceComboBox == null) {
            loginReferenceComboBox = new KubunComboBox();
            loginReferenceComboBox.setDisplayFirstEmptyItem(true);
            loginReferenceComboBox.setLocation(new Point(582, 36));
            loginReferenceComboBox.setSize(new Dimension(142, 21));
            loginReferenceComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
            loginReferenceComboBox.setName(getLoginReferenceItemLabel().getText());
            // Bound to cdkan06.
            loginReferenceComboBox.setMappingPropertyName("cdkan06");
        }
        return loginReferenceComboBox;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // SwingUtil copies each child component's value into the request property named by that
        // component's mapping name; the same object is returned so calls can be chained.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Fills every child component from the response's matching properties before the baseline
        // is taken.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // The baseline is read back from the components instead of being taken from the response,
        // so it holds the same form of values that isChanged later builds with getPresentCode.
        Code presentCode = getPresentCode();

        // A new checker is created on every load, so mapping a new response resets the baseline
        // and discards any earlier change state.
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Only these six properties are compared, and they match the six mapping names set in the
        // combo box getters.
        stateChangedChecker.setPropertyNames(new String[] { "cdkan01", "cdkan02", "cdkan03", "cdkan04", "cdkan05",
                "cdkan06" });
        stateChangedChecker.setBeforeBean(presentCode);
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {
        // Built fresh from the current selections on each call, so every change since the last
        // load is visible.
        Code presentCode = getPresentCode();

        // The comparison runs once for this log message and again for the return value.
        logger.debug("役割コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
        return stateChangedChecker.isChanged(presentCode);
    }

    /**
     * 妥当性チェックを行います。
     *
     * @param messageViewer {@link MessageViewer}
     * @return true:正常と判断された場合　false:異常と判断された場合
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Passes every child component to SwingUtil with the viewer that receives any messages;
        // the result is the true-or-false outcome described above.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * 現在表示している情報から、Codeを生成して返します。
     * 
     * @return 現在表示している情報から作られたCodeオブジェクト
     */
    public Code getPresentCode() {
        // A new Code is created on every call, and only the properties bound to this panel's
        // components are filled in by mappingToRequest.
        Code code = new Code();
        this.mappingToRequest(code);
        return code;
    }
}
