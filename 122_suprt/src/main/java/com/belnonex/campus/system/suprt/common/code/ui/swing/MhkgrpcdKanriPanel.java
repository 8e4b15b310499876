/*
 * Edits five CODE_HYOKA codes of a Code bean in one tab, using five label and combo-box pairs.
 * Each combo box is bound to one of the properties cdkan01 to cdkan05 and flagged as required.
 * mappingFromResponse fills the combo boxes from a response and then records the screen's values
 * as the baseline for change detection. isChanged compares a fresh snapshot with that baseline,
 * and verify runs SwingUtil's state checks over the panel's children. Every snapshot comes from
 * getPresentCode, which maps the components into a new Code through mappingToRequest.
 */
package com.belnonex.campus.system.suprt.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JComponent;

/**
 * 評価コード管理パネル。
 */
public class MhkgrpcdKanriPanel extends CTabPanel implements RequestMapper, ResponseMapper, StateChangeChecker,
        StateVerifiable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -5640164417575942900L;

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(MhkgrpcdKanriPanel.class);


    /**
     * Each field stays null until its getter first runs. initialize calls every getter during
     * construction, but other code should still go through the getters.
     */
    private CItemLabel hyokacd1ItemLabel;
    private CodeComboBox hyokacd1ComboBox;
    private CItemLabel hyokacd2ItemLabel;
    private CodeComboBox hyokacd2ComboBox;
    private CItemLabel hyokacd3ItemLabel;
    private CodeComboBox hyokacd3ComboBox;
    private CItemLabel hyokacd4ItemLabel;
    private CodeComboBox hyokacd4ComboBox;
    private CItemLabel hyokacd5ItemLabel;
    private CodeComboBox hyokacd5ComboBox;


    /**
     * Holds the getNull() checker until the first mappingFromResponse replaces it. Until then,
     * isChanged delegates to that null object.
     */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();


    /**
     * コンストラクタ。
     */
    public MhkgrpcdKanriPanel() {
        // initialize is protected and is called from the constructor, so a subclass override runs
        // before the subclass's own field initializers.
        initialize();
    }

    /**
     * このクラスのベースUIを初期化します。
     */
    protected void initialize() {
        // Components are placed by absolute coordinates. Rows step down by 27 pixels (y = 9, 36,
        // 63, 90), and the fifth pair moves to the top row of a second column.
        this.setSize(new Dimension(705, 120));

        // Each combo-box getter also calls its label getter to take the label's text as its name,
        // so the label exists either way.
        this.add(getHyokacd1ItemLabel(), null);
        this.add(getHyokacd1ComboBox(), null);
        this.add(getHyokacd2ItemLabel(), null);
        this.add(getHyokacd2ComboBox(), null);
        this.add(getHyokacd3ItemLabel(), null);
        this.add(getHyokacd3ComboBox(), null);
        this.add(getHyokacd4ItemLabel(), null);
        this.add(getHyokacd4ComboBox(), null);
        this.add(getHyokacd5ItemLabel(), null);
        this.add(getHyokacd5ComboBox(), null);

        // 入力チェックの対象コンポーネントリスト
        JComponent[] inputCheckedComponents = {getHyokacd1ComboBox(), getHyokacd2ComboBox(), getHyokacd3ComboBox(),
                getHyokacd4ComboBox(), getHyokacd5ComboBox()};
        // Only the five combo boxes are registered here, because the labels take no input.
        this.addInputCheckedComponents(inputCheckedComponents);
    }


    /**
     * Lazily builds the first label at (6, 9). It is 111 wide, so it ends at x = 117, just left of
     * its combo box at x = 123.
     */
    protected CItemLabel getHyokacd1ItemLabel() {
        if (hyokacd1ItemLabel == null) {
            hyokacd1ItemLabel = new CItemLabel();
            hyokacd1ItemLabel.setLocation(new Point(6, 9));
            hyokacd1ItemLabel.setSize(new Dimension(111, 21));
            // xgettext:off
            hyokacd1ItemLabel.setMessage("sptkcodu.ilabel.hyokacd1");
            // xgettext:on
        }
        return hyokacd1ItemLabel;
    }

    /**
     * 評価コード１欄取得。
     * @return 　評価コード１欄
     */
    protected CodeComboBox getHyokacd1ComboBox() {
        if (hyokacd1ComboBox == null) {
            hyokacd1ComboBox = new CodeComboBox();
            // The box offers an empty first entry, even though setInputRequired(true) further down
            // flags it as required for the component checks.
            hyokacd1ComboBox.setDisplayFirstEmptyItem(true);
            hyokacd1ComboBox.setLocation(new Point(123, 9));
            hyokacd1ComboBox.setSize(new Dimension(291, 21));
            hyokacd1ComboBox.setCodeCategory(KubunSuprt.CODE_HYOKA);
            // The label's text is copied at creation time. A later change to the label text is not
            // carried over to this name.
            hyokacd1ComboBox.setName(getHyokacd1ItemLabel().getText());
            // This property name must match cdkan01 in the property list of mappingFromResponse
            // and the matching column in MhkgrpcdCodeManager.
            hyokacd1ComboBox.setMappingPropertyName("cdkan01");
            hyokacd1ComboBox.setInputRequired(true);
        }
        return hyokacd1ComboBox;
    }

    protected CItemLabel getHyokacd2ItemLabel() {
        if (hyokacd2ItemLabel == null) {
            hyokacd2ItemLabel = new CItemLabel();
            hyokacd2ItemLabel.setLocation(new Point(6, 36));
            hyokacd2ItemLabel.setSize(new Dimension(111, 21));
            // xgettext:off
            hyokacd2ItemLabel.setMessage("sptkcodu.ilabel.hyokacd2");
            // xgettext:on
        }
        return hyokacd2ItemLabel;
    }

    /**
     * 評価コード２欄取得。
     * @return 　評価コード２欄
     */
    protected CodeComboBox getHyokacd2ComboBox() {
        if (hyokacd2ComboBox == null) {
            hyokacd2ComboBox = new CodeComboBox();
            hyokacd2ComboBox.setDisplayFirstEmptyItem(true);
            // The second row sits at y = 36, that is 9 + 27.
            hyokacd2ComboBox.setLocation(new Point(123, 36));
            hyokacd2ComboBox.setSize(new Dimension(291, 21));
            hyokacd2ComboBox.setCodeCategory(KubunSuprt.CODE_HYOKA);
            hyokacd2ComboBox.setName(getHyokacd2ItemLabel().getText());
            hyokacd2ComboBox.setMappingPropertyName("cdkan02");
            hyokacd2ComboBox.setInputRequired(true);
        }
        return hyokacd2ComboBox;
    }

    protected CItemLabel getHyokacd3ItemLabel() {
        if (hyokacd3ItemLabel == null) {
            hyokacd3ItemLabel = new CItemLabel();
            hyokacd3ItemLabel.setLocation(new Point(6, 63));
            hyokacd3ItemLabel.setSize(new Dimension(111, 21));
            // xgettext:off
            hyokacd3ItemLabel.setMessage("sptkcodu.ilabel.hyokacd3");
            // xgettext:on
        }
        return hyokacd3ItemLabel;
    }

    /**
     * 評価コード３欄取得。
     * @return 　評価コード３欄
     */
    protected CodeComboBox getHyokacd3ComboBox() {
        if (hyokacd3ComboBox == null) {
            hyokacd3ComboBox = new CodeComboBox();
            hyokacd3ComboBox.setDisplayFirstEmptyItem(true);
            hyokacd3ComboBox.setLocation(new Point(123, 63));
            hyokacd3ComboBox.setSize(new Dimension(291, 21));
            hyokacd3ComboBox.setCodeCategory(KubunSuprt.CODE_HYOKA);
            hyokacd3ComboBox.setName(getHyokacd3ItemLabel().getText());
            hyokacd3ComboBox.setMappingPropertyName("cdkan03");
            hyokacd3ComboBox.setInputRequired(true);
        }
        return hyokacd3ComboBox;
    }

    protected CItemLabel getHyokacd4ItemLabel() {
        if (hyokacd4ItemLabel == null) {
            hyokacd4ItemLabel = new CItemLabel();
            hyokacd4ItemLabel.setLocation(new Point(6, 90));
            hyokacd4ItemLabel.setSize(new Dimension(111, 21));
            // xgettext:off
            hyokacd4ItemLabel.setMessage("sptkcodu.ilabel.hyokacd4");
            // xgettext:on
        }
        return hyokacd4ItemLabel;
    }

    /**
     * 評価コード４欄取得。
     * @return 　評価コード４欄
     */
    protected CodeComboBox getHyokacd4ComboBox() {
        if (hyokacd4ComboBox == null) {
            hyokacd4ComboBox = new CodeComboBox();
            hyokacd4ComboBox.setDisplayFirstEmptyItem(true);
            hyokacd4ComboBox.setLocation(new Point(123, 90));
            hyokacd4ComboBox.setSize(new Dimension(291, 21));
            hyokacd4ComboBox.setCodeCategory(KubunSuprt.CODE_HYOKA);
            hyokacd4ComboBox.setName(getHyokacd4ItemLabel().getText());
            hyokacd4ComboBox.setMappingPropertyName("cdkan04");
            hyokacd4ComboBox.setInputRequired(true);
        }
        return hyokacd4ComboBox;
    }

    protected CItemLabel getHyokacd5ItemLabel() {
        if (hyokacd5ItemLabel == null) {
            hyokacd5ItemLabel = new CItemLabel();
            // The fifth label starts a second column at x = 465 on the top row, level with the
            // first label.
            hyokacd5ItemLabel.setLocation(new Point(465, 9));
            hyokacd5ItemLabel.setSize(new Dimension(111, 21));
            // xgettext:off
            hyokacd5ItemLabel.setMessage("sptkcodu.ilabel.hyokacd5");
            // xgettext:on
        }
        return hyokacd5ItemLabel;
    }

    /**
     * 評価コード５欄取得。
     * @return 　評価コード５欄
     */
    protected CodeComboBox getHyokacd5ComboBox() {
        if (hyokacd5ComboBox == null) {
            hyokacd5ComboBox = new CodeComboBox();
            hyokacd5ComboBox.setDisplayFirstEmptyItem(true);
            // The combo box sits 117 pixels right of its label, the same gap as in the first
            // column (123 - 6).
            hyokacd5ComboBox.setLocation(new Point(582, 9));
            hyokacd5ComboBox.setSize(new Dimension(291, 21));
            hyokacd5ComboBox.setCodeCategory(KubunSuprt.CODE_HYOKA);
            hyokacd5ComboBox.setName(getHyokacd5ItemLabel().getText());
            hyokacd5ComboBox.setMappingPropertyName("cdkan05");
            hyokacd5ComboBox.setInputRequired(true);
        }
        return hyokacd5ComboBox;
    }

    /**
     * Passes this panel's direct child components, labels included, to SwingUtil. It returns the
     * same object that was passed in, so a caller can chain the call.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * The order matters. The components are filled from the response first, and only then is the
     * baseline taken from the screen, so the baseline reflects what the combo boxes actually show.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        // 変更状態検知の初期値を設定する
        Code presentCode = getPresentCode();
        this.stateChangedChecker = new BeanStateChangedChecker<Code>();
        // The five names match the combo boxes' mapping properties. When a field is added or
        // renamed, keep both lists in step.
        this.stateChangedChecker.setPropertyNames(new String[] {"cdkan01", "cdkan02", "cdkan03", "cdkan04", "cdkan05",});
        this.stateChangedChecker.setBeforeBean(presentCode);
        return response;
    }

    /**
     * Each call maps the screen into a new Code and then compares it against the baseline. The
     * comparison runs twice: once for the debug log and once for the return value.
     */
    public boolean isChanged() {
        Code presentCode = getPresentCode();
        logger.debug("評価コードパネル更新状態：" + this.stateChangedChecker.isChanged(presentCode));
        return this.stateChangedChecker.isChanged(presentCode);
    }

    public boolean verify(MessageViewer messageViewer) {
        // Checks every direct child of this panel, not only the components listed in initialize.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * 現在の画面からCodeオブジェクトを取得します。
     * @return Codeオブジェクト
     */
    public Code getPresentCode() {
        // A new Code is filled on every call, so successive calls return distinct objects that a
        // caller may keep or modify.
        Code code = new Code();
        this.mappingToRequest(code);
        return code;
    }
}
