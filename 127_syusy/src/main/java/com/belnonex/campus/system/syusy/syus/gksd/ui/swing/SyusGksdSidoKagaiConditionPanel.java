/*
 * Builds a Swing condition-entry panel with two titled groups laid out at fixed positions. One
 * group holds main and sub supervisor staff-number inputs plus a seminar code combo box. The other
 * holds an extracurricular combo box filled with Katdn beans from GakseKtgkAppService and a
 * withdrawal check box. Each child is created by its getter on the first call and cached in its
 * field, so initialize assembles the tree once. Input components carry mapping property names, and
 * verify and the two mapping methods pass this panel's components to SwingUtil, which checks their
 * state and copies values between them and request or response objects.
 */
package com.belnonex.campus.system.syusy.syus.gksd.ui.swing;

import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.gakse.common.app.GakseKtgkAppService;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 指導・課外の条件入力パネルです。
 * 
 */
public class SyusGksdSidoKagaiConditionPanel
        extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {
    /** serialVersionUID */
    private static final long serialVersionUID = -194381928122622438L;
    /** 主指導員ラベル */
    private CItemLabel sysidoinItemLabel;
    /** 副指導員ラベル */
    private CItemLabel fksidoinItemLabel;
    /** ゼミラベル */
    private CItemLabel zemikncdItemLabel;
    /** 課外ラベル */
    private CItemLabel kagaiItemLabel;
    /** 退部ラベル */
    private CItemLabel taibuItemLabel;
    /** 主指導員 */
    private StaffNoVariousPanel sysidoinStaffNoVariousPanel;
    /** 副指導員 */
    private StaffNoVariousPanel fksidoinStaffNoVariousPanel;
    /** ゼミ */
    private CodeComboBox zemikncdComboBox;
    /** コンボボックス(課外) */
    private BeanListComboBox<Katdn> kagaiComboBox;
    /** 退部チェック */
    private CCheckBox taibuCheckBox;
    /** 指導員選択用 */
    private CPanel sidoinPanel;
    /** 課外選択用 */
    private CPanel kagaiPanel;

    /**
     * コンストラクタ
     */
    protected SyusGksdSidoKagaiConditionPanel() {
        super();
        // initialize is protected and runs inside the constructor, so an override in a subclass
        // runs before that subclass's own field initializers.
        initialize();
    }

    /**
     * 画面初期化
     * 
     */
    protected void initialize() {
        setLocation(new Point(0, 0));
        setSize(new Dimension(935, 375));
        // The two group getters build every child component, so the whole tree exists once these
        // two calls return; the null argument adds each group without a layout constraint.
        add(getSidoinPanel(), null);
        add(getKagaiPanel(), null);
    }

    /**
     * 指導員選択用パネル
     * 
     * @return CPanel
     */
    protected CPanel getSidoinPanel() {
        // Lazy creation: the first call builds and fills the group, and later calls return the
        // same instance without adding the children again.
        if (sidoinPanel == null) {
            sidoinPanel = new CPanel();
            sidoinPanel.setLocation(new Point(9, 6));
            sidoinPanel.setSize(new Dimension(457, 155));
            // The title is set from a message key rather than literal text.
            sidoinPanel.setTitleLetterMessage("syusgksd.title.sido");
            sidoinPanel.add(getSysidoinItemLabel(), null);
            sidoinPanel.add(getFksidoinItemLabel(), null);
            sidoinPanel.add(getZemikncdItemLabel(), null);
            sidoinPanel.add(getSysidoinStaffNoVariousPanel(), null);
            sidoinPanel.add(getFksidoinStaffNoVariousPanel(), null);
            sidoinPanel.add(getZemikncdComboBox(), null);
        }
        return sidoinPanel;
    }

    /**
     * 課外選択用パネル
     * 
     * @return CPanel
     */
    protected CPanel getKagaiPanel() {
        if (kagaiPanel == null) {
            kagaiPanel = new CPanel();
            // Placed below the supervisor group at the same x offset and with the same size.
            kagaiPanel.setLocation(new Point(9, 160));
            kagaiPanel.setSize(new Dimension(457, 155));
            kagaiPanel.setTitleLetterMessage("syusgksd.title.kagai");
            kagaiPanel.add(getKagaiItemLabel(), null);
            kagaiPanel.add(getTaibuItemLabel(), null);
            kagaiPanel.add(getKagaiComboBox(), null);
            kagaiPanel.add(getTaibuCheckBox(), null);
        }
        return kagaiPanel;
    }

    /**
     * 主指導員ラベル
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSysidoinItemLabel() {
        // The same lazy pattern as the group panels; the label's text comes from the message key
        // set below.
        if (sysidoinItemLabel == null) {
            sysidoinItemLabel = new CItemLabel();
            sysidoinItemLabel.setLocation(new Point(6, 18));
            sysidoinItemLabel.setMessage("syusgksd.label.sysidoin");
        }
        return sysidoinItemLabel;
    }

    /**
     * 副指導員ラベル
     * 
     * @return CItemLabel
     */
    protected CItemLabel getFksidoinItemLabel() {
        if (fksidoinItemLabel == null) {
            fksidoinItemLabel = new CItemLabel();
            fksidoinItemLabel.setLocation(new Point(6, 45));
            fksidoinItemLabel.setMessage("syusgksd.label.fksidoin");
        }
        return fksidoinItemLabel;
    }

    /**
     * ゼミラベル
     * 
     * @return CItemLabel
     */
    protected CItemLabel getZemikncdItemLabel() {
        if (zemikncdItemLabel == null) {
            zemikncdItemLabel = new CItemLabel();
            zemikncdItemLabel.setLocation(new Point(6, 72));
            zemikncdItemLabel.setMessage("syusgksd.label.zemi");
        }
        return zemikncdItemLabel;
    }

    /**
     * 課外ラベル
     * 
     * @return CItemLabel
     */
    protected CItemLabel getKagaiItemLabel() {
        if (kagaiItemLabel == null) {
            kagaiItemLabel = new CItemLabel();
            kagaiItemLabel.setLocation(new Point(6, 18));
            kagaiItemLabel.setMessage("syusgksd.label.kagai");
        }
        return kagaiItemLabel;
    }

    /**
     * 退部ラベル
     * 
     * @return CItemLabel
     */
    public CItemLabel getTaibuItemLabel() {
        if (taibuItemLabel == null) {
            taibuItemLabel = new CItemLabel();
            taibuItemLabel.setLocation(new Point(6, 46));
            taibuItemLabel.setMessage("syusgksd.label.taibu");
        }
        return taibuItemLabel;
    }

    /**
     * 主指導員
     * 
     * @return StaffNoVariousPanel
     */
    protected StaffNoVariousPanel getSysidoinStaffNoVariousPanel() {
        if (sysidoinStaffNoVariousPanel == null) {
            sysidoinStaffNoVariousPanel = new StaffNoVariousPanel();
            sysidoinStaffNoVariousPanel.setLocation(new Point(93, 18));
            sysidoinStaffNoVariousPanel.setSize(new Dimension(360, 21));
            sysidoinStaffNoVariousPanel.setSearchButtonVisible(true);
            sysidoinStaffNoVariousPanel.setFocusCycleRoot(false);
            // Calling getSysidoinItemLabel here creates the label with its message already set, so
            // the input field name follows the label's text.
            sysidoinStaffNoVariousPanel.setInputTextFieldName(getSysidoinItemLabel().getText());
            // Only the mode combo gets a mapping name here, while the sub supervisor panel below
            // renames each of its inner inputs.
            sysidoinStaffNoVariousPanel.getModeComboBox().setMappingPropertyName("staffNoMode");
        }

        return sysidoinStaffNoVariousPanel;
    }

    /**
     * 副指導員
     * 
     * @return StaffNoVariousPanel
     */
    protected StaffNoVariousPanel getFksidoinStaffNoVariousPanel() {
        if (fksidoinStaffNoVariousPanel == null) {
            fksidoinStaffNoVariousPanel = new StaffNoVariousPanel();
            fksidoinStaffNoVariousPanel.setLocation(new Point(93, 45));
            fksidoinStaffNoVariousPanel.setSize(new Dimension(360, 21));
            fksidoinStaffNoVariousPanel.setSearchButtonVisible(true);
            fksidoinStaffNoVariousPanel.setFocusCycleRoot(false);
            fksidoinStaffNoVariousPanel.setInputTextFieldName(getFksidoinItemLabel().getText());
            // The sub supervisor inputs map to their own properties: a single number, a from/to
            // range, a list, and a mode.
            fksidoinStaffNoVariousPanel.getForwardPanel().setMappingPropertyName("subStaffNo");
            fksidoinStaffNoVariousPanel.getFromToPanel().getFromPanel()
                    .setMappingPropertyName("subStaffNoFrom");
            fksidoinStaffNoVariousPanel.getFromToPanel().getToPanel()
                .setMappingPropertyName("subStaffNoTo");
            fksidoinStaffNoVariousPanel.getMultiPanel().setMappingPropertyName("subStaffNos");
            // The file panel maps into the same subStaffNos property as the multi panel, so either
            // input source fills that one list.
            fksidoinStaffNoVariousPanel.getFilePanel().setMappingToPropertyName("subStaffNos");
            // The mode combo's value goes to subStaffNoMode, which tells the request which of the
            // sub supervisor inputs above is in use.
            fksidoinStaffNoVariousPanel.getModeComboBox().setMappingPropertyName("subStaffNoMode");
        }

        return fksidoinStaffNoVariousPanel;
    }

    /**
     * ゼミ
     * 
     * @return CodeComboBox
     */
    protected CodeComboBox getZemikncdComboBox() {
        if (zemikncdComboBox == null) {
            zemikncdComboBox = new CodeComboBox();
            // A leading empty item lets the seminar condition be left unselected.
            zemikncdComboBox.setDisplayFirstEmptyItem(true);
            zemikncdComboBox.setLocation(new Point(93, 72));
            zemikncdComboBox.setSize(new Dimension(171, 21));
            // The choices come from the KubunGakse.CODE_ZEMIKEN code category, and the selected
            // code maps to zemikncd.
            zemikncdComboBox.setCodeCategory(KubunGakse.CODE_ZEMIKEN);
            zemikncdComboBox.setMappingPropertyName("zemikncd");
        }
        return zemikncdComboBox;
    }

    /**
     * コンボボックス(課外)
     * 
     * @return BeanListComboBox
     */
    protected BeanListComboBox<Katdn> getKagaiComboBox() {
        if (kagaiComboBox == null) {
            kagaiComboBox = new BeanListComboBox<Katdn>();
            kagaiComboBox.setLocation(new Point(93, 18));
            kagaiComboBox.setSize(new Dimension(141, 21));
            kagaiComboBox.setDisplayFirstEmptyItem(true);
            // Items are shown by their katnamR property, while the katdancd property identifies
            // the item that is read from or written to the katdancd mapping property.
            kagaiComboBox.setPropertyNameForDisplay("katnamR");
            kagaiComboBox.setMappingToItemPropertyName("katdancd");
            kagaiComboBox.setMappingPropertyName("katdancd");
            // The combo reuses the label's message, so both show the same item name.
            kagaiComboBox.setMessage(getKagaiItemLabel().getMessage());
            // The list is fetched once, when the combo is first created; because the combo is
            // cached, later service changes do not show here.
            kagaiComboBox.setBeanList(getGakseKtgkAppService().findKatdnList());
        }
        return kagaiComboBox;
    }

    /**
     * 退部チェック
     * 
     * @return CCheckBox
     */
    protected CCheckBox getTaibuCheckBox() {
        if (taibuCheckBox == null) {
            taibuCheckBox = new CCheckBox();
            taibuCheckBox.setLocation(new Point(93, 46));
            taibuCheckBox.setSize(new Dimension(225, 21));
            taibuCheckBox.setMessage("syusgksd.label.taibulabel");
            // When checked, taibujyoFlg receives KubunCommon.FLAG_ON's value; no unchecked value
            // is set here.
            taibuCheckBox.setMappingPropertyName("taibujyoFlg");
            taibuCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
        }
        return taibuCheckBox;
    }

    /** GakseKtgkAppServiceオブジェクトを取得する */
    protected GakseKtgkAppService getGakseKtgkAppService() {
        // Looked up from the registry on every call rather than held in a field.
        return ApplicationServiceRegistry.getServiceObject(GakseKtgkAppService.class);
    }

    /**
     * {@inheritDoc}
     * 
     * @see StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // getComponents returns only this panel's direct children, which are the two group panels
        // added in initialize.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * {@inheritDoc}
     * 
     * @see RequestMapper#mappingToRequest(Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The cast is unchecked; the method returns whatever object SwingUtil returns after
        // copying component values into the request.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * {@inheritDoc}
     * 
     * @see ResponseMapper#mappingFromResponse(Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // As with the request mapping, the cast is unchecked and only the direct child panels are
        // passed to SwingUtil.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
}
