/*
 * Edits how class days are set for one timetable entry, using three exclusive modes: the
 * operating-condition default, a class-days code, or an individual list of date and period pairs.
 * mappingFromResponse clears the screen and fetches the stored extension record and day rows from
 * JgyoDysuAppService. It then picks the radio button from that data, fills the combo box and
 * table, and snapshots the resulting request as the baseline for isChanged. The radio group's
 * change listener calls setEnabledComponents, which enables, grays and marks as required the
 * inputs of the chosen mode. verify, mappingToRequest and mappingToRequestForChanged branch on the
 * same button, so values of unselected modes are cleared or nulled before they reach a request.
 * Period and time-slot settings are handled by JigenBasePanel, which is verified and mapped
 * together with this panel.
 */
package com.belnonex.campus.system.jikan.jgyo.dysu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KJkndy;
import com.belnonex.campus.domain.KJknex;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.DefaultMessageObject;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.config.PropertyAccessException;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenDisplayPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.DateDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.DateFormatOperator;
import com.belnonex.campus.system.jikan.common.util.ListBeanStateChangedChecker;
import com.belnonex.campus.system.jikan.jgyo.dysu.app.JgyoDysuAppService;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.DateJigenBean;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDaysRequest;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDysuResponse;
import com.belnonex.campus.system.jikan.jgyo.dysu.util.SettingType;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * Acts as response mapper, request mapper, change checker and verifier for the framework. The
 * lazily created child components are state shared by all of these roles: each getter creates its
 * component on the first call and returns that same instance afterwards.
 */
public class JgyoDaysPanel extends CPanel implements ResponseMapper, RequestMapper,
        StateChangeChecker, StateVerifiable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 8192440240021199394L;

    /** COLSIZE. */
    private static final int[] COLSIZE = { 36, 420, 420 };

    /** 設定値部分カラム名. */
    private static final String UNPRP_JGYDYSCD = "defaultJyugyoDaysCode";

    /** DateJigenBean. */
    private DateJigenBean dateJigenBean;

    /** jikanBaseInfoPanel. */
    private CPanel jikanBaseInfoPanel;

    /** RisyunenDisplayPanel . */
    private RisyunenDisplayPanel risyunenDisplayPanel;

    /** jgyoDaysPanel.   */
    private CPanel jgyoDaysPanel;

    /**jgyoDaysButtonGroupPanel.  */
    private ExclusiveButtonGroupPanel jgyoDaysButtonGroupPanel;

    /** unyoConditionRadioButton.*/
    private CRadioButton unyoConditionRadioButton;

    /** jgyoDaysCodeRadioButton.*/
    private CRadioButton jgyoDaysCodeRadioButton;

    /**kobetsuRadioButton .*/
    private CRadioButton kobetsuRadioButton;

    /** jgyoDaysCodeComboBox.*/
    private CodeComboBox jgyoDaysCodeComboBox;

    /*** dateItemLabel.*/
    private CItemLabel dateItemLabel;

    /** dateInputPanel.*/
    private DateTextFieldPanel dateInputPanel;

    /** jigenComboBox.*/
    private CodeComboBox jigenComboBox;

    /** dateJigenListTableScrollPane.*/
    private CTableScrollPane dateJigenListTableScrollPane;

    /** DateJigenTable.*/
    private CListTable<DateJigenBean> dateJigenListTable;

    /** addButton.*/
    private CButton addButton;

    /** 時限情報部分. */
    private JigenBasePanel jigenBasePanel;

    /** kougicdItemLabel. */
    private CItemLabel kougicdItemLabel;

    /** kougicdLabel. */
    private CLabel kougicdLabel;

    /** 運用条件設定値部分. */
    private CLabel defaultJyugyoDaysCodeLabel;

    /** 授業日数一括設定選択ボタン差分抽出. */
    private BeanStateChangedChecker<JgyoDaysRequest> beanStateChangedChecker;

    /** 授業日数自由設定選択差分抽出時のチェックを行う */
    private ListBeanStateChangedChecker<DateJigenBean> listBeanStateChangedChecker;

    /**
     * JgyoDaysPanel.
     */
    public JgyoDaysPanel() {
        // Building the whole component tree in the constructor means the lazy getters have already
        // run before any mapping or listener call. setEnabledComponents depends on this because it
        // reads the button group field directly instead of through its getter.
        initialize();
    }

    /**
     * initialize
     */
    protected void initialize() {
        // Adds the three sections: basic info across the top, then the class-days section on the
        // left and the period section on the right, both at y 57.
        add(getJikanBaseInfoPanel());
        add(getJgyoDaysPanel());
        add(getJigenBasePanel());
    }

    /**
     * jikanBaseInfoPanel.
     *
     * @return jikanBaseInfoPanel
     */
    protected CPanel getJikanBaseInfoPanel() {
        // Holds the course year/term panel and the course code label; setInitialJgyoDaysComponents
        // fills them by mapping the response onto this panel only.
        if (jikanBaseInfoPanel == null) {
            jikanBaseInfoPanel = new CPanel();
            jikanBaseInfoPanel.setLocation(new Point(9, 6));
            jikanBaseInfoPanel.setSize(new Dimension(924, 46));
            jikanBaseInfoPanel.setTitleLetterMessage("jgyodysu.title.basicInfo"); //$NON-NLS-1$
            jikanBaseInfoPanel.add(getRisyunenDisplayPanel(), null);
            jikanBaseInfoPanel.add(getKougicdItemLabel(), null);
            jikanBaseInfoPanel.add(getKougicdLabel(), null);
        }
        return jikanBaseInfoPanel;
    }

    /**
     * RisyunenDisplayPanel.
     *
     * @return RisyunenDisplayPanel
     */
    protected RisyunenDisplayPanel getRisyunenDisplayPanel() {
        if (risyunenDisplayPanel == null) {
            risyunenDisplayPanel = new RisyunenDisplayPanel();
            risyunenDisplayPanel.setLocation(new Point(6, 15));
            // Bound to the risyunen and semekikn properties, so response mapping fills it without
            // explicit code here.
            risyunenDisplayPanel.setMappingName("risyunen", "semekikn");
        }
        return risyunenDisplayPanel;
    }

    /**
     * kougicdItemLabel.
     *
     * @return kougicdItemLabel
     */
    protected CItemLabel getKougicdItemLabel() {
        if (kougicdItemLabel == null) {
            kougicdItemLabel = new CItemLabel();
            kougicdItemLabel.setLocation(new Point(468, 15));
            kougicdItemLabel.setSize(new Dimension(81, 21));
            kougicdItemLabel.setMessage("jgyodysu.ilabel.kougicd"); //$NON-NLS-1$
        }
        return kougicdItemLabel;
    }

    /**
     * kougicdLabel.
     *
     * @return kougicdLabel
     */
    protected CLabel getKougicdLabel() {
        if (kougicdLabel == null) {
            kougicdLabel = new CLabel();
            kougicdLabel.setLocation(new Point(555, 15));
            kougicdLabel.setSize(new Dimension(360, 21));
            // Display only; it is bound by property name and is never read back into a request.
            kougicdLabel.setMappingFromPropertyName("kougicd");
        }
        return kougicdLabel;
    }

    /**
     * jgyoDaysPanel.
     *
     * @return jgyoDaysPanel
     */
    protected CPanel getJgyoDaysPanel() {
        if (jgyoDaysPanel == null) {
            // The container comes from createJgyoDaysPanel, which a subclass can override. The
            // location, title and children are still applied here to whatever panel it returns.
            jgyoDaysPanel = createJgyoDaysPanel();
            jgyoDaysPanel.setLocation(new Point(9, 57));
            jgyoDaysPanel.setTitleLetterMessage("jgyodysu.title.jgyodays");
            jgyoDaysPanel.add(getJgyoDaysButtonGroupPanel(), null);
            jgyoDaysPanel.add(getDefaultJyugyoDaysCodeLabel(), null);
            jgyoDaysPanel.add(getJgyoDaysCodeComboBox(), null);
            jgyoDaysPanel.add(getDateItemLabel(), null);
            jgyoDaysPanel.add(getDateInputPanel(), null);
            jgyoDaysPanel.add(getJigenComboBox(), null);
            jgyoDaysPanel.add(getAddButton(), null);
            jgyoDaysPanel.add(getJgyoDaysScrollPane(), null);
        }
        return jgyoDaysPanel;
    }

    /**
     * createJgyoDaysPanel.
     *
     * @return CPanel
     */
    protected CPanel createJgyoDaysPanel() {
        CPanel panel = new CPanel();
        panel.setSize(new Dimension(460, 297));
        return panel;
    }

    /**
     * getJgyoDaysButtonGroupPanel.
     *
     * @return jgyoDaysButtonGroupPanel.
     */
    protected ExclusiveButtonGroupPanel getJgyoDaysButtonGroupPanel() {
        if (jgyoDaysButtonGroupPanel == null) {
            // The anonymous subclass lets the group map itself. Reading a response returns it
            // unchanged, and writing a request stores the selected mode name in settingType.
            jgyoDaysButtonGroupPanel = new ExclusiveButtonGroupPanel() {

                private static final long serialVersionUID = 5573030995679564622L;

                public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
                    return response;
                }

                public <T> T mappingToRequest(T request) throws IllegalArgumentException {
                    // Compares the selected button by identity with the two lazily created
                    // buttons. Any other selection, including none, falls through to KOBETSU. The
                    // request must be a JgyoDaysRequest, or the cast throws ClassCastException.
                    if (jgyoDaysButtonGroupPanel.getSelectedButton() == getUnyoConditionRadioButton()) {
                        ((JgyoDaysRequest) request).setSettingType(SettingType.UNYO.name());
                    } else if (jgyoDaysButtonGroupPanel.getSelectedButton() == getJgyoDaysCodeRadioButton()) {
                        ((JgyoDaysRequest) request).setSettingType(SettingType.JGYCD.name());
                    } else {
                        ((JgyoDaysRequest) request).setSettingType(SettingType.KOBETSU.name());
                    }
                    return request;
                }
            };
            jgyoDaysButtonGroupPanel.setLocation(new Point(6, 15));
            jgyoDaysButtonGroupPanel.setSize(new Dimension(180, 75));
            jgyoDaysButtonGroupPanel.setMappingPropertyName("jgyodaysradio"); //$NON-NLS-1$
            jgyoDaysButtonGroupPanel.add(getUnyoConditionRadioButton(), null);
            jgyoDaysButtonGroupPanel.add(getJgyoDaysCodeRadioButton(), null);
            jgyoDaysButtonGroupPanel.add(getKobetsuRadioButton(), null);
            // Each selection change re-runs setEnabledComponents, so enablement, required flags
            // and row shading follow the selected mode.
            jgyoDaysButtonGroupPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    setEnabledComponents();
                }
            });
        }
        return jgyoDaysButtonGroupPanel;
    }

    /**
     * getUnyoConditionRadioButton
     *
     * @return unyoConditionRadioButton
     */
    protected CRadioButton getUnyoConditionRadioButton() {
        if (unyoConditionRadioButton == null) {
            unyoConditionRadioButton = new CRadioButton();
            unyoConditionRadioButton.setLocation(new Point(0, 0));
            unyoConditionRadioButton.setSize(new Dimension(180, 21));
            // Selected by default, so a fresh panel starts in operating-condition mode until
            // setRadioButton chooses a mode from loaded data.
            unyoConditionRadioButton.setSelected(true);
            unyoConditionRadioButton.setValue(SettingType.UNYO);
            unyoConditionRadioButton.setMessage("jgyodysu.label.unyo");
        }
        return unyoConditionRadioButton;
    }

    /**
     * defaultJyugyoDaysCodeLabel.
     *
     * @return defaultJyugyoDaysCodeLabel
     */
    protected CLabel getDefaultJyugyoDaysCodeLabel() {
        if (defaultJyugyoDaysCodeLabel == null) {
            defaultJyugyoDaysCodeLabel = new CLabel();
            defaultJyugyoDaysCodeLabel.setLocation(new Point(209, 15));
            defaultJyugyoDaysCodeLabel.setSize(new Dimension(171, 21));

            // Resolves the default class-days code only once, when the label is first created, so
            // later environment changes do not update it. If the operating-conditions environment
            // holds the key, the code is looked up and its name is shown. A missing key and a code
            // whose comp_id is null both show the same error message.
            if (((KikanUser)UserManager.get()).getEnv().hasKey(KubunCommon.UNYOU_JIKANWARI, UNPRP_JGYDYSCD)) {

                String codeNo = UserManager.get().getEnv().getString(KubunCommon.UNYOU_JIKANWARI, UNPRP_JGYDYSCD);
                Code code = CodeUtil.getCode(KubunJikan.CODE_JYUGYO_DAYS, codeNo);
                // A null comp_id is treated as the code not being found in the class-days
                // category.
                if (code.getComp_id() != null) {
                    defaultJyugyoDaysCodeLabel.setMessageWithParams("jgyodysu.label.defaultJyugyoDaysCode",
                            new Object[] { CodeDisplayType.CODNAM_R.display(code) });
                } else {
                    defaultJyugyoDaysCodeLabel.setMessage("jgyodysu.error.defaultJyugyoDaysCode");
                }
            } else {
                defaultJyugyoDaysCodeLabel.setMessage("jgyodysu.error.defaultJyugyoDaysCode");
            }

        }
        return defaultJyugyoDaysCodeLabel;
    }

    /**
     * jgyoDaysCodeRadioButton.
     *
     * @return jgyoDaysCodeRadioButton
     */
    protected CRadioButton getJgyoDaysCodeRadioButton() {
        if (jgyoDaysCodeRadioButton == null) {
            jgyoDaysCodeRadioButton = new CRadioButton();
            jgyoDaysCodeRadioButton.setLocation(new Point(0, 27));
            jgyoDaysCodeRadioButton.setSize(new Dimension(180, 21));
            // Starts unselected so that only the operating-condition button is on in a fresh
            // group.
            jgyoDaysCodeRadioButton.setSelected(false);
            jgyoDaysCodeRadioButton.setValue(SettingType.JGYCD);
            jgyoDaysCodeRadioButton.setMessage("jgyodysu.label.jgcd");
        }
        return jgyoDaysCodeRadioButton;
    }

    /**
     * jgyoDaysCodeComboBox.
     *
     * @return jgyoDaysCodeComboBox
     */
    protected CodeComboBox getJgyoDaysCodeComboBox() {
        if (jgyoDaysCodeComboBox == null) {
            jgyoDaysCodeComboBox = new CodeComboBox();
            // The empty first item allows the combo to have no selection. Whether a selection is
            // required is switched per mode by the three widget methods.
            jgyoDaysCodeComboBox.setDisplayFirstEmptyItem(true);
            jgyoDaysCodeComboBox.setSize(new Dimension(168, 21));
            jgyoDaysCodeComboBox.setLocation(new Point(209, 45));
            // Mapped to jgydyscd, which mappingToRequestForChanged nulls out unless code mode is
            // selected.
            jgyoDaysCodeComboBox.setMappingPropertyName("jgydyscd");
            jgyoDaysCodeComboBox.setCodeCategory(KubunJikan.CODE_JYUGYO_DAYS);
            jgyoDaysCodeComboBox.setMessage("jgyodysu.msg.jgcd");
        }
        return jgyoDaysCodeComboBox;
    }

    /**
     * kobetsuRadioButton.
     *
     * @return kobetsuRadioButton
     */
    protected CRadioButton getKobetsuRadioButton() {
        if (kobetsuRadioButton == null) {
            kobetsuRadioButton = new CRadioButton();
            kobetsuRadioButton.setLocation(new Point(0, 54));
            kobetsuRadioButton.setSize(new Dimension(180, 21));
            kobetsuRadioButton.setValue(SettingType.KOBETSU);
            kobetsuRadioButton.setMessage("jgyodysu.label.kobetsu");

        }
        return kobetsuRadioButton;
    }

    /**
     * dateItemLabel.
     *
     * @return dateItemLabel
     */
    protected CItemLabel getDateItemLabel() {
        if (dateItemLabel == null) {
            dateItemLabel = new CItemLabel();
            dateItemLabel.setLocation(new Point(24, 93));
            dateItemLabel.setMessage("jgyodysu.label.date");
        }
        return dateItemLabel;
    }

    /**
     * dateInputPanel.
     *
     * @return dateInputPanel
     */
    protected DateTextFieldPanel getDateInputPanel() {
        if (dateInputPanel == null) {
            dateInputPanel = new DateTextFieldPanel();
            dateInputPanel.setLocation(111, 93);
            dateInputPanel.setMappingPropertyName("date");
            dateInputPanel.setSize(new Dimension(92, 21));
            // The name is set to the label key so that the empty-input error in verifyAddJgyoDays
            // can insert getName() as the field name.
            dateInputPanel.setName("jgyodysu.label.date");
            dateInputPanel.setMessage("jgyodysu.label.date");

        }
        return dateInputPanel;
    }

    /**
     * jigenComboBox.
     *
     * @return jigenComboBox
     */
    protected CodeComboBox getJigenComboBox() {
        if (jigenComboBox == null) {
            jigenComboBox = createJigenComboBox();
            jigenComboBox.setMappingPropertyName("jigencd");
            // The filter drops codes whose cdkan01 equals JIGEN_OTHER. Null entries pass the
            // filter and are accepted.
            jigenComboBox.setCodeCategory(KubunKyomu.CODE_JIGEN, new Filter<Code>() {
                public boolean accept(Code obj) {
                    if (obj != null && KubunKyomu.JIGEN_OTHER.valueEquals(obj.getCdkan01())) {
                        return false;
                    }
                    return true;

                }
            });
            jigenComboBox.setDisplayFirstEmptyItem(true);
            jigenComboBox.setMessage("jgyodysu.label.jigen");
        }
        return jigenComboBox;
    }

    /**
     * createJigenComboBox.
     *
     * @return CodeComboBox
     */
    protected CodeComboBox createJigenComboBox() {
        CodeComboBox comboBox = new CodeComboBox();
        // Placed between the date input at x 111 and the add button at x 337, on the same row at y
        // 93.
        comboBox.setBounds(new Rectangle(209, 93, 115, 21));
        return comboBox;
    }

    /**
     * addButton
     *
     * @return addButton
     */
    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = createAddButton();
            addButton.setMessage("jgyodysu.button.add");
            addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The button never touches the table directly; addJgyoDaysAction validates the
                    // inputs before anything is added.
                    addJgyoDaysAction();
                }
            });

        }
        return addButton;
    }

    /**
     * createAddButton.
     *
     * @return CButton
     */
    protected CButton createAddButton() {
        CButton button = new CButton();
        button.setLocation(new Point(337, 93));
        button.setSize(new Dimension(110, 24));
        return button;
    }

    /**
     * addJgyoDaysAction.
     */
    protected void addJgyoDaysAction() {
        // Clears old messages first so the dialog shows only the errors from this attempt.
        getMessageViewer().clear();
        if (!this.verifyAddJgyoDays(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(JgyoDaysPanel.this);
            return;
        }
        // A new bean is assigned to the shared field on each add, so rows added earlier keep their
        // own objects.
        dateJigenBean = new DateJigenBean();
        dateJigenBean.setDate(dateInputPanel.getDate());
        // This runs only after verifyAddJgyoDays has confirmed that the period combo reports a
        // selection.
        dateJigenBean.setJigen(jigenComboBox.getSelectedCode().getComp_id().getCodeNo());

        // The contains check relies on DateJigenBean's equality. On a match, the error text is
        // built from the bean's properties plus a formattedDate entry. That entry uses a date
        // pattern taken from a message resource, so the message shows the date in display form.
        if (dateJigenListTable.getDataList().contains(dateJigenBean)) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.putAll(PropertyUtil.toMap(dateJigenBean));
            map.put("formattedDate", new DateDisplayType(MessageManager
                    .getMessage("jdysjdyu.error.addButton.date.format", new Object[0])).display(dateJigenBean.getDate()));
            MessageObject messageObject = new DefaultMessageObject(JgyoDaysPanel.this, MessageManager.getMessage(
                    "jdysjdyu.error.addButton", map), MessageLevel.ERROR);
            getMessageViewer().addMessage(new MessageObject[] { messageObject });
            SwingUtil.showErrorInfoDialog(JgyoDaysPanel.this);
        } else {
            dateJigenListTable.addData(dateJigenBean);
            // Recomputes the required flags after the row is added. For example, with an empty
            // table the date and period inputs are required; after the first add the table has one
            // row, so both stop being required.
            getKobetsuWidget();
        }
    }

    /**
     * verifyAddJgyoDays.
     *
     * @param messageViewer
     *            messageViewer
     * @return boolean
     */
    public boolean verifyAddJgyoDays(MessageViewer messageViewer) {
        // Errors accumulate instead of returning early, so one call can report both a bad date and
        // a missing period.
        boolean result = true;
        messageViewer.clear();

        // Covers three date states. Text that does not parse (getDate returns null) gives a format
        // error quoting the text. No text gives an empty-input error naming the field. Text that
        // parses passes.
        if (!StringUtil.isEmpty(getDateInputPanel().getDateTextField().getText()) && getDateInputPanel().getDate() == null) {
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(null,
                    MessageManager.getMessage("jgyokaib.dialog.errmessage.dateFormat",
                            new Object[] { getDateInputPanel().getDateTextField().getText() }), MessageLevel.ERROR) });
            result &= false;
        } else if (StringUtil.isEmpty(getDateInputPanel().getDateTextField().getText())) {
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(null,
                    MessageManager.getMessage("jgyokaib.dialog.errmessage.empty",
                            new Object[] { getDateInputPanel().getName() }), MessageLevel.ERROR) });
            result &= false;
        }

        // A missing period adds its own empty-input error, independent of the date checks above.
        if (!getJigenComboBox().isSelected()) {
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(null,
                    MessageManager.getMessage("jgyokaib.dialog.errmessage.empty",
                            new Object[] { getJigenComboBox().getName() }), MessageLevel.ERROR) });
            result &= false;
        }

        // The duplicate scan runs only when date and period both passed, because it uses the
        // parsed date and the selected code. It does not stop at the first match, so each matching
        // row adds another message.
        if (result) {
            List<DateJigenBean> inputDateList = dateJigenListTable.getDataList();
            for (int i = 0; i < inputDateList.size(); i++) {
                // A row matches only when both the date and the period code number equal the
                // inputs. The same date with a different period is allowed.
                if (DateUtil.equals(getDateInputPanel().getDate(), inputDateList.get(i).getDate())
                    && StringUtil.equals(getJigenComboBox().getSelectedCode().getComp_id().getCodeNo(),
                        inputDateList.get(i).getJigen())) {
                    messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(null,
                            MessageManager.getMessage("jgyokaib.dialog.errmessage..existerror", new Object[0]),
                            MessageLevel.ERROR) });
                    result &= false;
                }
            }
        }
        return result;

    }

    /**
     * jgyoDaysScrollPane.
     *
     * @return CTableScrollPane
     */
    protected CTableScrollPane getJgyoDaysScrollPane() {
        if (dateJigenListTableScrollPane == null) {
            dateJigenListTableScrollPane = createJgyoDaysScrollPane();
            // The table is attached to the scroll pane once, when the pane is created.
            dateJigenListTableScrollPane.setTable(getDateJigenTable());
        }
        return dateJigenListTableScrollPane;
    }

    /**
     * CTableScrollPane.
     *
     * @return CTableScrollPane
     */
    protected CTableScrollPane createJgyoDaysScrollPane() {
        CTableScrollPane tableScrollPane = new CTableScrollPane();
        // Sits below the date and period input row and fills the rest of the 460 by 297 section.
        tableScrollPane.setBounds(new Rectangle(24, 126, 426, 160));
        return tableScrollPane;
    }

    /**
     * DateJigenTable.
     *
     * @return DateJigenTable
     */
    protected CListTable<DateJigenBean> getDateJigenTable() {
        if (dateJigenListTable == null) {
            dateJigenListTable = new CListTable<DateJigenBean>();
            dateJigenListTable.setUseStripe(true);
            dateJigenListTable.setSelectionMode(0);
            dateJigenListTable.setShowGrid(true);
            dateJigenListTable.setRequestFocusEnabled(true);
            dateJigenListTable.setSortable(false);
            dateJigenListTable.setOpaque(true);
            dateJigenListTable.setColumnSelectionAllowed(false);
            dateJigenListTable.setShowHorizontalLines(true);
            dateJigenListTable.setShowVerticalLines(true);
            dateJigenListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            dateJigenListTable.setAutoResizeMode(2);
            // This delete column only removes the row. setDateJigenTableItem later calls clearAll
            // and installs a replacement delete column whose listener also re-runs
            // getKobetsuWidget.
            dateJigenListTable.addDeleteButton("jgyodysu.label.delete", "delete",
                    new CListSelectedListener[] { new CListSelectedListener() {
                        public void selected(CListSelectedEvent e) {
                            // Looks up the bean for the event's model index, then removes that
                            // bean from the table data.
                            DateJigenBean bean = getDateJigenTable().getViewData(e.getModelIndex());
                            getDateJigenTable().removeData(bean);
                        }
                    } });

        }
        return dateJigenListTable;
    }

    /**
     * unyoConditionWidget.
     */
    protected void unyoConditionWidget() {
        // Operating-condition mode disables every input of the other two modes and requires none
        // of them. Only the default-code label stays enabled.
        getJgyoDaysCodeComboBox().setEnabled(false);
        getDateInputPanel().setEnabled(false);
        getJigenComboBox().setEnabled(false);
        getAddButton().setEnabled(false);
        getJgyoDaysScrollPane().setEnabled(false);
        getJgyoDaysCodeComboBox().setInputRequired(false);
        getDefaultJyugyoDaysCodeLabel().setEnabled(true);
        getDateJigenTable().setEnabled(false);
        // Paints each current row gray in both the normal and the selected color maps, keyed by
        // row index; for example, three rows give keys 0, 1 and 2. This makes the existing rows
        // look disabled.
        for (int i = 0; i < getDateJigenTable().getRowCount(); i++) {
            getDateJigenTable().getRowBgColorMap().put(i, Color.GRAY);
            getDateJigenTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
        }
    }

    /**
     * getJgyoDaysCodeWidget.
     */
    protected void getJgyoDaysCodeWidget() {
        // Code mode enables only the class-days code combo and makes it required. Date, period,
        // add button and table are disabled and the rows are grayed, as in operating-condition
        // mode.
        getJgyoDaysCodeComboBox().setEnabled(true);
        getDateInputPanel().setEnabled(false);
        getJigenComboBox().setEnabled(false);
        getAddButton().setEnabled(false);
        getJgyoDaysScrollPane().setEnabled(false);
        getJgyoDaysCodeComboBox().setInputRequired(true);
        getDefaultJyugyoDaysCodeLabel().setEnabled(false);
        getDateJigenTable().setEnabled(false);
        for (int i = 0; i < getDateJigenTable().getRowCount(); i++) {
            getDateJigenTable().getRowBgColorMap().put(i, Color.GRAY);
            getDateJigenTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
        }
    }

    /**
     * getKobetsuWidget.
     */
    protected void getKobetsuWidget() {
        // Individual mode enables date, period, add button and table. It clears the gray row
        // colors left by the other two modes.
        getJgyoDaysCodeComboBox().setEnabled(false);
        getDateInputPanel().setEnabled(true);
        getJigenComboBox().setEnabled(true);
        getAddButton().setEnabled(true);
        getJgyoDaysScrollPane().setEnabled(true);
        getJgyoDaysCodeComboBox().setInputRequired(false);
        getDefaultJyugyoDaysCodeLabel().setEnabled(false);
        getDateJigenTable().setEnabled(true);
        getDateJigenTable().getRowBgColorMap().clear();
        getDateJigenTable().getSelectedRowBgColorMap().clear();
        // Date and period are required only while the table is empty and this mode is selected.
        // The radio check matters because this method is also reached when no button is selected,
        // and from the add and delete actions. For example, deleting the last row in individual
        // mode makes both inputs required again.
        if (ListUtil.isEmpty(getDateJigenTable().getDataList()) && getKobetsuRadioButton().isSelected()) {
            getDateInputPanel().setInputRequired(true);
            getJigenComboBox().setInputRequired(true);
        } else {
            getDateInputPanel().setInputRequired(false);
            getJigenComboBox().setInputRequired(false);
        }
    }

    /**
     * setInitialJgyoDaysComponents.
     *
     * @param response
     */
    @SuppressWarnings("deprecation")
    protected void setInitialJgyoDaysComponents(JgyoDysuResponse response) {
        // Fills only the basic-info section from the response.
        SwingUtil.mappingComponentsFromResponse(response, new Component[] { getJikanBaseInfoPanel() });
        JikanPK jikanPK = new JikanPK();
        // The key is built by copying matching properties from the response, and both service
        // lookups use it. findKJknex may return null, which setRadioButton and setJgyoDaysCode
        // handle. The size of the day list is read, so the list must not be null.
        PropertyUtil.copyProperty(jikanPK, response);
        KJknex kjknex = getJgyoDysuService().findKJknex(jikanPK);
        List<KJkndy> kjkndyList = getJgyoDysuService().findKJkndy(jikanPK);
        // ラジオボタンを決める
        setRadioButton(kjknex, kjkndyList);
        // setDateJigenTableItem rebuilds the columns before setDateJigenTableData adds rows. The
        // final setEnabledComponents then applies enablement and row shading to the rows just
        // loaded.
        setJgyoDaysCode(kjknex);
        setDateJigenTableItem(response);
        setDateJigenTableData(kjkndyList);
        // The period section is loaded from the same extension record, which may be null. Its two
        // time-slot combos then have their enabled state set.
        getJigenBasePanel().setJigenJikantaiItems(kjknex);
        getJigenBasePanel().setTsujyoJikantaiCdComboBoxEnabled();
        getJigenBasePanel().setSikenJikantaiCdComboBoxEnabled();
        setEnabledComponents();

    }

    /**
     * setDateJigenTableData.
     *
     * @param kjkndyList
     */
    protected void setDateJigenTableData(List<KJkndy> kjkndyList) {
        // Each stored day row becomes a bean, with the date from jygyoDy and the period from
        // jigencd, so two stored rows give two table rows. When the list is empty, the table's
        // rows are removed explicitly.
        if (kjkndyList.size() != 0) {
            for (int index = 0; index < kjkndyList.size(); index++) {
                dateJigenBean = new DateJigenBean();
                dateJigenBean.setDate(kjkndyList.get(index).getComp_id().getJygyoDy());
                dateJigenBean.setJigen(kjkndyList.get(index).getComp_id().getJigencd());
                dateJigenListTable.addData(dateJigenBean);
            }

        } else {
            getDateJigenTable().removeAllRows();
        }

    }

    /**
     * setDateJigenTableItem.
     */
    @SuppressWarnings("deprecation")
    protected void setDateJigenTableItem(JgyoDysuResponse response) {
        // Rebuilds the columns from scratch: a delete button, the date formatted as yyyy/MM/dd
        // with the day of the week, and the period shown through the period code category. The
        // three widths in COLSIZE (36, 420, 420) match these three columns in order.
        getDateJigenTable().clearAll();
        getDateJigenTable().addDeleteButton(
                "jgyodysu.label.delete",
                "delete",
                new CListSelectedListener[] { new CListSelectedListener() {

                    public void selected(CListSelectedEvent e) {
                        DateJigenBean jgyoDaysListBean = getDateJigenTable().getViewData(e.getModelIndex());
                        getDateJigenTable().removeData(jgyoDaysListBean);
                        // Refreshing after a delete makes date and period required again once the
                        // last row is gone.
                        getKobetsuWidget();
                    }
                } });
        getDateJigenTable().addItem("jgyodysu.label.date", new DateFormatOperator("date", "yyyy/MM/dd (E)"));
        getDateJigenTable().addCodeItem("jgyodysu.label.jigen", "jigen", KubunKyomu.CODE_JIGEN);
        getDateJigenTable().setColumnWidth(COLSIZE);
        getJigenComboBox().setVisible(true);
    }

    /**
     * setJgyoDaysCode.
     */
    protected void setJgyoDaysCode(KJknex kjknex) {

        // Clears the combo first, so a record without a code, or no record at all, leaves it empty
        // instead of keeping the previous entry's code.
        getJgyoDaysCodeComboBox().clear();
        if (kjknex != null) {
            getJgyoDaysCodeComboBox().setSelectedCode(kjknex.getJgydyscd());
        }
    }

    /**
     * setRadioButton.
     */
    protected void setRadioButton(KJknex kjknex, List<KJkndy> kjkndyList) {
        // Picks the mode from stored data in priority order. Any day rows select individual mode;
        // otherwise a non-null class-days code selects code mode; otherwise operating conditions.
        // For example, a record with a code and two day rows selects individual mode.
        if (kjkndyList.size() > 0) {
            getKobetsuRadioButton().setSelected(true);

        } else if (kjknex != null && kjknex.getJgydyscd() != null) {
            getJgyoDaysCodeRadioButton().setSelected(true);
        } else {
            getUnyoConditionRadioButton().setSelected(true);
        }
    }

    /**
     * setEnabledComponents.
     */
    protected void setEnabledComponents() {
        // Dispatches by identity of the selected button. Individual mode and no selection both go
        // to getKobetsuWidget.
        if (jgyoDaysButtonGroupPanel.getSelectedButton() == getUnyoConditionRadioButton()) {
            unyoConditionWidget();

        } else if (jgyoDaysButtonGroupPanel.getSelectedButton() == getJgyoDaysCodeRadioButton()) {
            getJgyoDaysCodeWidget();

        } else {
            getKobetsuWidget();
        }

    }

    /**
     * jigenBasePanel.
     *
     * @return jigenBasePanel
     */
    protected JigenBasePanel getJigenBasePanel() {
        if (jigenBasePanel == null) {
            jigenBasePanel = new JigenBasePanel();
            // Placed to the right of the class-days section with the same size, so the two
            // sections sit side by side.
            jigenBasePanel.setLocation(new Point(473, 57));
            jigenBasePanel.setSize(new Dimension(460, 297));
        }
        return jigenBasePanel;
    }

    /**
     * getJgyoDysuService.
     *
     * @return JgyoDysuAppService
     */
    protected JgyoDysuAppService getJgyoDysuService() {
        // The service is looked up in the registry on every call and is not kept in a field.
        return (JgyoDysuAppService) ApplicationServiceRegistry.getServiceObject(JgyoDysuAppService.class);
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.
     * StateVerifiable#verify
     * (com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {

        // Collects all errors in one pass. The period section is always verified last, whatever
        // the mode.
        boolean result = true;
        messageViewer.clear();
        // In operating-condition mode, the default code is read again from the environment at
        // verify time, separately from the label built earlier. A missing key
        // (PropertyAccessException) and an unknown code (null comp_id) both give the same error.
        if (getUnyoConditionRadioButton().isSelected()) {
            boolean errflg = false;
            try {
                String defaultCd = UserManager.get().getEnv()
                        .getString(KubunCommon.UNYOU_JIKANWARI, UNPRP_JGYDYSCD);
                Code code = CodeUtil.getCode(KubunJikan.CODE_JYUGYO_DAYS, defaultCd, true);
                if (code.getComp_id() == null) {
                    errflg = true;
                }
            } catch (PropertyAccessException e) {
                errflg = true;
            }
            if (errflg) {
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(null, MessageManager.getMessage("jgyodysu.errmessage.jgydyscdNothing",
                        new Object[0]), MessageLevel.ERROR) });
                result &= false;
            }
        }
        if (getJgyoDaysCodeRadioButton().isSelected()) {
            // Code mode uses the framework's state check on the combo, which getJgyoDaysCodeWidget
            // marked as required.
            result &= SwingUtil.verifyStates(messageViewer, new Component[] { getJgyoDaysCodeComboBox() });

        } else if (getKobetsuRadioButton().isSelected()) {
            // Individual mode needs at least one row in the table. Only the added rows are
            // checked; the date and period inputs are not.
            if (getDateJigenTable().getRowCount() == 0) {
                String message = MessageManager.getMessage("jgyodysu.error.kobetsu", new Object[0]);
                MessageObject messageObject = new DefaultMessageObject(this, message, MessageLevel.ERROR);
                messageViewer.addMessage(new MessageObject[] { messageObject });
                result &= false;
            }
        }

        // The compound assignment always evaluates its right side, so the period section adds its
        // messages even when an earlier check already failed.
        result &= getJigenBasePanel().verify(messageViewer);

        return result;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.
     * ResponseMapper
     * #mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Only a JgyoDysuResponse triggers loading; any other response is returned unchanged.
        if (response instanceof JgyoDysuResponse) {
            // The order is clear, load, then take the baseline. The baseline must be taken after
            // loading so that isChanged compares against the stored data and not the previous
            // entry's.
            SwingUtil.clearState(this);
            this.setInitialJgyoDaysComponents((JgyoDysuResponse) response);
            JgyoDaysRequest jgyoDaysRequest = new JgyoDaysRequest();
            // mappingToRequest also clears the inputs of unselected modes, so the baseline starts
            // from the same cleaned view the user then sees.
            mappingToRequest(jgyoDaysRequest);
            // Two checkers are kept: one compares the whole request bean, the other compares the
            // day list on its own.
            this.setBeanStateChangedChecker(new BeanStateChangedChecker<JgyoDaysRequest>(jgyoDaysRequest));
            this.setListBeanStateChangedChecker(new ListBeanStateChangedChecker<DateJigenBean>(jgyoDaysRequest
                    .getJyugyoDays()));
        }

        return response;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.
     * RequestMapper
     * #mappingToRequest(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // The day list is taken from the table before the mode-based clearing below.
        if (request instanceof JgyoDaysRequest) {
            ((JgyoDaysRequest) request).setJyugyoDays((List<DateJigenBean>) getDateJigenTable().getDataList());
        }

        // For unselected modes, this clears the on-screen widgets and not only the request, so
        // calling this method changes the panel.
        if (getUnyoConditionRadioButton().isSelected()) {
            getJgyoDaysCodeComboBox().clear();
            getDateInputPanel().clear();
            getJigenComboBox().clear();
            getDateJigenTable().getDataList().clear();
        }
        if (getJgyoDaysCodeRadioButton().isSelected()) {
            getDateInputPanel().clear();
            getJigenComboBox().clear();
            getDateJigenTable().getDataList().clear();
        }
        if (getKobetsuRadioButton().isSelected()) {
            getJgyoDaysCodeComboBox().clear();
        }
        // settingType is written through the group's anonymous mapper, jgydyscd through the combo,
        // and the period fields through JigenBasePanel.
        SwingUtil.mappingComponentToRequest(request, getJgyoDaysButtonGroupPanel());
        SwingUtil.mappingComponentToRequest(request, getJgyoDaysCodeComboBox());
        SwingUtil.mappingComponentToRequest(request, getJigenBasePanel());

        return request;
    }

    /**
     * mappingToRequestForChanged.
     *
     * @param request
     *            JgyoDaysRequest
     * @return JgyoDaysRequest
     * @throws IllegalArgumentException
     */
    @SuppressWarnings("unchecked")
    protected JgyoDaysRequest mappingToRequestForChanged(JgyoDaysRequest request) throws IllegalArgumentException {

        // Unlike mappingToRequest, this leaves the components untouched and discards values of
        // unselected modes only in the request, so isChanged can run without changing the screen.
        request.setJyugyoDays((List<DateJigenBean>) getDateJigenTable().getDataList());
        SwingUtil.mappingComponentToRequest(request, getJgyoDaysButtonGroupPanel());
        SwingUtil.mappingComponentToRequest(request, getJgyoDaysCodeComboBox());
        SwingUtil.mappingComponentToRequest(request, getJigenBasePanel());

        // Nulling the code and replacing the day list with an empty list makes entries typed in an
        // unselected mode count as absent, matching the cleaned form of the baseline.
        if (getUnyoConditionRadioButton().isSelected()) {
            request.setJgydyscd(null);
            request.setJyugyoDays(new ArrayList<DateJigenBean>());
        }
        if (getJgyoDaysCodeRadioButton().isSelected()) {
            request.setJyugyoDays(new ArrayList<DateJigenBean>());
        }
        if (getKobetsuRadioButton().isSelected()) {
            request.setJgydyscd(null);
        }

        // 時限オプションが"1"の場合は時間帯コードをクリアする
        if (StringUtil.equals(request.getTsujyoJigenOption(), "1")) {
            request.setJgtmtucd(null);
        }
        if (StringUtil.equals(request.getSikenJigenOption(), "1")) {
            request.setJgtmskcd(null);
        }
        return request;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.
     * StateChangeChecker
     * #isChanged()
     */
    public boolean isChanged() {
        // Builds the current state in a new request and compares it with both baselines. Each
        // checker result is appended against false, so isEquals is true only when neither reports
        // a change, and the negation returns true if either does. For example, deleting one row
        // gives bean false and list true, so isChanged returns true.
        JgyoDaysRequest afterBean = new JgyoDaysRequest();
        mappingToRequestForChanged(afterBean);

        return !new EqualsBuilder().append(getBeanStateChangedChecker().isChanged(afterBean), false).append(
                getListBeanStateChangedChecker().isChanged(afterBean.getJyugyoDays()), false).isEquals();

    }

    /**
     * Null until mappingFromResponse has run, so isChanged needs a response to have been mapped
     * first.
     */
    protected BeanStateChangedChecker<JgyoDaysRequest> getBeanStateChangedChecker() {
        return beanStateChangedChecker;
    }

    /**
     * Replaced on each load, so the baseline always belongs to the most recently mapped response.
     */
    protected void setBeanStateChangedChecker(BeanStateChangedChecker<JgyoDaysRequest> beanStateChangedChecker) {
        this.beanStateChangedChecker = beanStateChangedChecker;
    }

    /**
     * Like the bean checker, this is null before the first mapped response and is replaced on each
     * load.
     */
    protected ListBeanStateChangedChecker<DateJigenBean> getListBeanStateChangedChecker() {
        return listBeanStateChangedChecker;
    }

    protected void setListBeanStateChangedChecker(ListBeanStateChangedChecker<DateJigenBean> listBeanStateChangedChecker) {
        this.listBeanStateChangedChecker = listBeanStateChangedChecker;
    }

}
