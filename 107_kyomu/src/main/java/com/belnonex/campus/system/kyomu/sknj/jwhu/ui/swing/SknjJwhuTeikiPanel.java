/*
 * Provides the Swing input panel for one Skjkh record: its sikendy, a period range (sknjjtkn is
 * SIKENJIGENJIKANTAI_JIGEN) or a time range (SIKENJIGENJIKANTAI_JIKANTAI), its list of Skjky rows,
 * and the sknmckcd code with its sknmcinf text. mappingFromResponse must run first, because it
 * stores the selected data, loads every component, builds kyostList and creates the two change
 * checkers that isChanged relies on. Rows can be added by typed kyositcd values or by two modal
 * dialogs, and both paths end in addShikenKyosit, sortShikenKyositListTable and
 * setKantokuKyostComboBoxBeanList. That last step pushes the rows to the enclosing SknjJwhuPanel's
 * kantoku panel. mappingToRequest writes back only the fields that match the chosen period or time
 * kind.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.ui.swing;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.domain.Skjky;
import com.belnonex.campus.domain.SkjkyPK;
import com.belnonex.campus.domain.Skndy;
import com.belnonex.campus.domain.Sknjj;
import com.belnonex.campus.domain.SknkyPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.gaibu.app.KyostAppService;
import com.belnonex.campus.domain.sknjw.app.SknkyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxFromToPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.kyomu.common.ui.swing.SknjKyositcdVariousPanel;
import com.belnonex.campus.system.kyomu.sknj.common.util.ShikenJikanwariUtil;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuJokyoBean;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSkjkhResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.beanutils.BeanComparator;

/**
 * Child components are built lazily by their getters and placed at fixed coordinates. Most of them
 * carry a mapping property name that SwingUtil uses to move values between the components and a
 * Skjkh or SknjJwhuJokyoBean.
 */
public class SknjJwhuTeikiPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker,
        StateVerifiable {

    private static final long serialVersionUID = 6783397251913800440L;

    /**
     * Holds one width per table column: the delete button column plus the five item columns added
     * in getShikenKyositListTable, six in all. Its length must match that column count, because
     * resizingShikenKyositListTable indexes columns by it.
     */
    private static final int[] COLSIZE_SHIKENKYOSITLIST = { 21, 100, 400, 100, 200, 100 };

    private CItemLabel sikenbiLabel;

    private SknjJwhuSikenbiComboBox sikenbiComboBox;

    private CButton shikenNitijiKyositButton;

    private CButton shikenJikanKyositButton;

    private CItemLabel sikenJigenJikanLabel;

    private ExclusiveButtonGroupPanel jigenJikanButtonGroupPanel;

    private KubunRadioButton jigenRadioButton;

    private SknjJwhuSikenJigenComboBox jigenFromComboBox;

    private CLabel jigenNamiLabel;

    private SknjJwhuSikenJigenComboBox jigenToComboBox;

    private KubunRadioButton jikanRadioButton;

    private TimeComboBoxFromToPanel jikanFromToPanel;

    private CItemLabel shikenKyositLabel;

    private SknjKyositcdVariousPanel shikenKyositVariousPanel;

    private CTableScrollPane shikenKyositListTableScrollPane;

    private CListTable<Skjky> shikenKyositListTable;

    private CButton shikenKyositAddButton;

    private CItemLabel motikomiLabel;

    private CodeComboBox motikomiComboBox;

    private CScrollPane motikomiTextAreaScrollPane;

    private CTextArea motikomiTextArea;

    private SknjJwhuSkjkhResponse selectedData; // 入力の基底ベースとなるデータ

    /**
     * Holds the rows shown in the table. It is rebuilt from skjkies in mappingFromResponse,
     * extended by addShikenKyosit and sorted by kyost.kyositcd. Since sortShikenKyositListTable
     * gives this list to the table, a table row index also indexes this list.
     */
    private List<Skjky> kyostList = new ArrayList<Skjky>();

    /**
     * Holds the beans loaded into the sikendy combo box. The same list is passed to both dialogs.
     */
    private List<Skndy> skndyListlt = new ArrayList<Skndy>();

    /**
     * Holds the beans loaded into both period combo boxes. The same list is passed to both
     * dialogs.
     */
    private List<Sknjj> sknjjList = new ArrayList<Sknjj>();

    /**
     * Is null until mappingFromResponse runs, and isChanged reports no change while it is null.
     */
    private BeanStateChangedChecker<Skjkh> stateChangedChecker;
    private BeanListStateChangedChecker<Skjky> kyostStateChangedChecker;

    /**
     * Is kept apart from stateChangedChecker so that isChanged can compare the date with
     * DateUtil.equals rather than as a bean property.
     */
    private Date beforeSikendy; // 変更前の試験日

    /**
     * {@link SknjJwhuTeikiPanel}インスタンスを生成する。
     */
    public SknjJwhuTeikiPanel() {
        // Everything is added at once so the components exist before any mapping call. Each getter
        // creates its component only on the first call.
        initialize();
    }

    /**
     * Each component is added in on-screen order from top to bottom: the sikendy row, the
     * period/time group, the Skjky entry row and table, then the sknmckcd row.
     */
    protected void initialize() {
        add(getSikenbiLabel());
        add(getSikenbiComboBox());
        add(getShikenNitijiKyositButton());
        add(getShikenJikanKyositButton());
        add(getSikenJigenJikanLabel());
        add(getJigenJikanButtonGroupPanel());
        add(getShikenKyositLabel());
        add(getShikenKyositPanel());
        add(getShikenKyositAddButton());
        add(getShikenKyositListTableScrollPane());
        add(getMotikomiLabel());
        add(getMotikomiComboBox());
        add(getMotikomiTextAreaScrollPane());
    }

    protected CItemLabel getSikenbiLabel() {
        if (sikenbiLabel == null) {
            sikenbiLabel = new CItemLabel();
            sikenbiLabel.setLocation(new Point(9, 6));
            sikenbiLabel.setSize(new Dimension(111, 21));
            sikenbiLabel.setMessage("sknjjwhu.label.sikendy");
        }
        return sikenbiLabel;
    }

    /**
     * Items are matched on the Skndy property comp_id.sikendy, and the chosen value maps to the
     * sikendy property. getSelectedSikenbiComboBoxDate reads the same comp_id.sikendy value back.
     */
    protected SknjJwhuSikenbiComboBox getSikenbiComboBox() {
        if (sikenbiComboBox == null) {
            sikenbiComboBox = new SknjJwhuSikenbiComboBox();
            sikenbiComboBox.setLocation(new Point(126, 6));
            sikenbiComboBox.setMappingToItemPropertyName("comp_id.sikendy");
            sikenbiComboBox.setMappingPropertyName("sikendy");
            sikenbiComboBox.setToolTipText(MessageManager.getMessage("sknjjwhu.msg.inputrequired"));
        }
        return sikenbiComboBox;
    }

    /**
     * The list is stored before it is set on the combo box, so that the dialogs later receive the
     * same list the combo box shows. A null list fails the assertion.
     */
    protected void setSikenbiComboBoxBeanList(List<Skndy> skndyList) {
        Assert.notNull(skndyList);
        setSkndyListlt(skndyList);
        getSikenbiComboBox().setBeanList(getSkndyListlt());
    }

    /**
     * Clears earlier messages and then opens the dialog preset for the SIKENJIGENJIKANTAI_JIGEN
     * kind.
     */
    protected CButton getShikenNitijiKyositButton() {
        if (shikenNitijiKyositButton == null) {
            shikenNitijiKyositButton = new CButton();
            shikenNitijiKyositButton.setLocation(new Point(543, 3));
            shikenNitijiKyositButton.setSize(new Dimension(180, 24));
            shikenNitijiKyositButton.setMessage("sknjjwhu.label.shikennitijikyosit");
            shikenNitijiKyositButton.setType(CButton.BUTTON_TYPE.FIND);
            shikenNitijiKyositButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    getMessageViewer().clear();
                    displayShikenNitijiKyositDialog();
                }
            });
        }
        return shikenNitijiKyositButton;
    }

    /**
     * The dialog is modal, so setVisible blocks until it closes. Its selection is applied only
     * when isCancelFlg is false. The preselection passed in is empty unless the panel currently
     * holds a complete period-kind entry, as createSelectJokyoBeanList decides.
     */
    protected void displayShikenNitijiKyositDialog() {
        SknjJwhuShikenNitijiKyositDialog dialog = new SknjJwhuShikenNitijiKyositDialog(getSelectedSikenbiComboBoxDate(),
                getSelectedData(), getSkndyListlt(), getSknjjList(),
                createSelectJokyoBeanList(KubunKyomu.SIKENJIGENJIKANTAI_JIGEN.getValue()));
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        if (dialog.isCancelFlg() == false) {
            setSlecetJokyoBeanList(dialog.getSelectJokyoList());
        }
    }

    /**
     * Builds the dialog's preselection from the current screen values. It copies properties of the
     * selected data into a fresh response, then overlays every component of this panel onto it.
     */
    protected List<SknjJwhuJokyoBean> createSelectJokyoBeanList(String sknjjtkn) {
        List<SknjJwhuJokyoBean> selectJokyoBeanList = new ArrayList<SknjJwhuJokyoBean>();

        SknjJwhuSkjkhResponse response = new SknjJwhuSkjkhResponse();
        PropertyUtil.copyProperty(response, getSelectedData());
        SwingUtil.mappingComponentsToRequest(response, new Component[] { this });

        // A bean list is produced only when the screen kind equals the requested kind, a sikendy
        // is chosen and the range is complete. For example, asking for JIKANTAI while the JIGEN
        // radio is selected returns an empty list.
        if (sknjjtkn.equals(response.getSkjkh().getSknjjtkn()) == true
                && response.getSkjkh().getSikendy() != null
                && isShikenJikanInput(response) == true) {
            // Produces one bean per Skjky. Each bean repeats the shared date, kind, period and
            // time fields alongside that row's kyost codes and name.
            Iterator<Skjky> ite = response.getSkjkh().getSkjkies().iterator();
            while (ite.hasNext()) {
                Skjky skjky = ite.next();
                SknjJwhuJokyoBean selectJokyoBean = new SknjJwhuJokyoBean();
                selectJokyoBean.setSikendy(response.getSkjkh().getSikendy());
                selectJokyoBean.setCampuscd(skjky.getKyost().getCampuscd());
                selectJokyoBean.setTateyacd(skjky.getKyost().getTateyacd());
                selectJokyoBean.setKyositcd(skjky.getKyost().getKyositcd());
                selectJokyoBean.setKstnamR(skjky.getKyost().getKstnamR());
                selectJokyoBean.setSknjjtkn(response.getSkjkh().getSknjjtkn());
                selectJokyoBean.setSkjgcdF(response.getSkjkh().getSkjgcdF());
                selectJokyoBean.setSkjgcdT(response.getSkjkh().getSkjgcdT());
                selectJokyoBean.setSkjkjiF(response.getSkjkh().getSkjkjiF());
                selectJokyoBean.setSkjkfnF(response.getSkjkh().getSkjkfnF());
                selectJokyoBean.setSkjkjiT(response.getSkjkh().getSkjkjiT());
                selectJokyoBean.setSkjkfnT(response.getSkjkh().getSkjkfnT());
                selectJokyoBeanList.add(selectJokyoBean);
            }
        }
        return selectJokyoBeanList;
    }

    /**
     * Does nothing for a null or empty list. Otherwise the screen fields are replaced by the
     * dialog's choice, and the existing rows are replaced with one row per returned kyositcd.
     */
    protected void setSlecetJokyoBeanList(List<SknjJwhuJokyoBean> selectJokyoBeanList) {

        if (CollectionUtil.notEmpty(selectJokyoBeanList)) {

            // The date, kind, period and time fields are taken from the first bean only, so every
            // bean is treated as carrying the same values for them.
            SwingUtil.mappingComponentsFromResponse(selectJokyoBeanList.get(0), new Component[] {
                    getSikenbiComboBox(), getJigenJikanButtonGroupPanel(), getJigenFromComboBox(),
                    getJigenToComboBox(), getJikanFromToPanel() });
            getShikenKyositListTable().clear();
            // Both the table and the skjkies collection are emptied before new rows are built, so
            // the dialog result replaces the earlier rows rather than adding to them.
            getSelectedData().getSkjkh().getSkjkies().clear();
            List<Skjky> addSkjkyList = new ArrayList<Skjky>();
            for (SknjJwhuJokyoBean selectJokyoBean : selectJokyoBeanList) {
                // createSkjkyEntity looks up Kyost by code. A code it cannot find gives a row
                // whose kyost is null, and this path adds such a row without the null check done
                // in shikenKyositAddButtonAction.
                addSkjkyList.add(createSkjkyEntity(selectJokyoBean.getKyositcd()));
            }
            addShikenKyosit(addSkjkyList);
            sortShikenKyositListTable();
            setKantokuKyostComboBoxBeanList();
        }
    }

    /**
     * Reports whether the range for the current kind is filled in. JIGEN needs both skjgcdF and
     * skjgcdT to be non-empty. JIKANTAI needs all four hour and minute values to be non-null. Any
     * other kind always counts as complete.
     */
    protected boolean isShikenJikanInput(SknjJwhuSkjkhResponse response) {
        if (KubunKyomu.SIKENJIGENJIKANTAI_JIGEN.valueEquals(response.getSkjkh().getSknjjtkn())) {
            if (StringUtil.isEmpty(response.getSkjkh().getSkjgcdF()) == true
                    || StringUtil.isEmpty(response.getSkjkh().getSkjgcdT()) == true) {
                return false;
            }
        } else if (KubunKyomu.SIKENJIGENJIKANTAI_JIKANTAI.valueEquals(response.getSkjkh().getSknjjtkn())) {
            if (response.getSkjkh().getSkjkjiF() == null
                    || response.getSkjkh().getSkjkfnF() == null
                    || response.getSkjkh().getSkjkjiT() == null
                    || response.getSkjkh().getSkjkfnT() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clears earlier messages and then opens the dialog preset for the SIKENJIGENJIKANTAI_JIKANTAI
     * kind.
     */
    protected CButton getShikenJikanKyositButton() {
        if (shikenJikanKyositButton == null) {
            shikenJikanKyositButton = new CButton();
            shikenJikanKyositButton.setLocation(new Point(729, 3));
            shikenJikanKyositButton.setSize(new Dimension(180, 24));
            shikenJikanKyositButton.setMessage("sknjjwhu.label.shikenjikankyosit");
            shikenJikanKyositButton.setType(CButton.BUTTON_TYPE.FIND);
            shikenJikanKyositButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    getMessageViewer().clear();
                    displayShikenJikantaiKyositDialog();
                }
            });
        }
        return shikenJikanKyositButton;
    }

    /**
     * Works like displayShikenNitijiKyositDialog, but with the time-range dialog and a
     * preselection built for the JIKANTAI kind.
     */
    protected void displayShikenJikantaiKyositDialog() {
        SknjJwhuShikenJikantaiKyositDialog dialog = new SknjJwhuShikenJikantaiKyositDialog(
                getSelectedSikenbiComboBoxDate(), getSelectedData(), getSkndyListlt(),
                getSknjjList(),
                createSelectJokyoBeanList(KubunKyomu.SIKENJIGENJIKANTAI_JIKANTAI.getValue()));
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        if (dialog.isCancelFlg() == false) {
            setSlecetJokyoBeanList(dialog.getSelectJokyoList());
        }
    }

    /**
     * Returns null when no Skndy bean is selected. The dialogs receive that null as their date.
     */
    protected Date getSelectedSikenbiComboBoxDate() {
        Skndy skndy = (Skndy)getSikenbiComboBox().getSelectedBean();
        if (skndy != null) {
            return skndy.getComp_id().getSikendy();
        }
        return null;
    }

    protected CItemLabel getSikenJigenJikanLabel() {
        if (sikenJigenJikanLabel == null) {
            sikenJigenJikanLabel = new CItemLabel();
            sikenJigenJikanLabel.setLocation(new Point(9, 33));
            sikenJigenJikanLabel.setSize(new Dimension(111, 21));
            sikenJigenJikanLabel.setMessage("sknjjwhu.label.sikenjigenjikan");
        }
        return sikenJigenJikanLabel;
    }

    /**
     * Groups the two radio buttons with their input controls and starts with the period radio
     * selected. Its mapping property sknjjtkn carries the selected radio's kind, which
     * mappingToRequest and isShikenJikanInput branch on.
     */
    protected ExclusiveButtonGroupPanel getJigenJikanButtonGroupPanel() {
        if (jigenJikanButtonGroupPanel == null) {
            jigenJikanButtonGroupPanel = new ExclusiveButtonGroupPanel();
            jigenJikanButtonGroupPanel.setLocation(new Point(126, 33));
            jigenJikanButtonGroupPanel.setSize(new Dimension(570, 51));
            jigenJikanButtonGroupPanel.add(getJigenRadioButton(), null);
            jigenJikanButtonGroupPanel.add(getJigenFromComboBox());
            jigenJikanButtonGroupPanel.add(getJigenToComboBox());
            jigenJikanButtonGroupPanel.add(getJigenNamiLabel());
            jigenJikanButtonGroupPanel.add(getJikanRadioButton(), null);
            jigenJikanButtonGroupPanel.add(getJikanFromToPanel());
            jigenJikanButtonGroupPanel.setDefaultSelectedButton(getJigenRadioButton());
            jigenJikanButtonGroupPanel.setMappingPropertyName("sknjjtkn");
            jigenJikanButtonGroupPanel.setName(MessageManager.getMessage("sknjjwhu.label.sikenjigenjikan"));
        }
        return jigenJikanButtonGroupPanel;
    }

    protected void addJigenJikanChangeListener(ChangeListener listener) {
        getJigenJikanButtonGroupPanel().addChangeListener(listener);
    }

    /**
     * Enables only the controls that belong to the selected radio. Both radios are checked
     * separately, so the visuals follow the group's selection state.
     */
    protected void changeJigenJikanVisual() {
        changeJigenVisual(getJigenRadioButton().isSelected());
        changeJikanVisual(getJikanRadioButton().isSelected());
    }

    protected void changeJigenVisual(boolean enable) {
        SwingUtil.setEnabledToComponents(enable, new Component[] { getJigenFromComboBox(),
                getJigenToComboBox() });
    }

    protected void changeJikanVisual(boolean enable) {
        SwingUtil.setEnabledToComponents(enable, new Component[] { getJikanFromToPanel() });
    }

    protected KubunRadioButton getJigenRadioButton() {
        if (jigenRadioButton == null) {
            jigenRadioButton = new KubunRadioButton();
            jigenRadioButton.setKubun(KubunKyomu.SIKENJIGENJIKANTAI_JIGEN);
            jigenRadioButton.setBounds(new Rectangle(0, 3, 70, 15));
            jigenRadioButton.setSelected(true);
        }
        return jigenRadioButton;
    }

    /**
     * Items are matched on the Sknjj property comp_id.sknjgcd, and the chosen value maps to
     * skjgcdF. Every change copies the selected index into the To combo box.
     */
    protected SknjJwhuSikenJigenComboBox getJigenFromComboBox() {
        if (jigenFromComboBox == null) {
            jigenFromComboBox = new SknjJwhuSikenJigenComboBox();
            jigenFromComboBox.setLocation(new Point(76, 0));
            jigenFromComboBox.setMappingToItemPropertyName("comp_id.sknjgcd");
            jigenFromComboBox.setMappingPropertyName("skjgcdF");
            jigenFromComboBox.setToolTipText(MessageManager.getMessage("sknjjwhu.msg.inputrequired"));
            jigenFromComboBox.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    jigenFromChangeAction();
                }
            });
        }
        return jigenFromComboBox;
    }

    /**
     * Keeps the To combo in step with the From combo. Choosing index 3 in From selects index 3 in
     * To, giving a one-period range that the user can then widen.
     */
    protected void jigenFromChangeAction() {
        getJigenToComboBox().setSelectedIndex(getJigenFromComboBox().getSelectedIndex());
    }

    protected CLabel getJigenNamiLabel() {
        if (jigenNamiLabel == null) {
            jigenNamiLabel = new CLabel();
            jigenNamiLabel.setLocation(new Point(215, 0));
            jigenNamiLabel.setSize(new Dimension(21, 21));
            jigenNamiLabel.setHorizontalAlignment(SwingConstants.CENTER);
            jigenNamiLabel.setMessage("sknjjwhu.title.jigennami");
        }
        return jigenNamiLabel;
    }

    protected SknjJwhuSikenJigenComboBox getJigenToComboBox() {
        if (jigenToComboBox == null) {
            jigenToComboBox = new SknjJwhuSikenJigenComboBox();
            jigenToComboBox.setLocation(new Point(236, 0));
            jigenToComboBox.setMappingToItemPropertyName("comp_id.sknjgcd");
            jigenToComboBox.setMappingPropertyName("skjgcdT");
            jigenToComboBox.setToolTipText(MessageManager.getMessage("sknjjwhu.msg.inputrequired"));
        }
        return jigenToComboBox;
    }

    /**
     * Both combo boxes receive the same list, so their indices line up, which
     * jigenFromChangeAction depends on. A null list fails the assertion.
     */
    protected void setJigenComboBoxBeanList(List<Sknjj> sknjjList) {
        Assert.notNull(sknjjList);
        setSknjjList(sknjjList);
        getJigenFromComboBox().setBeanList(getSknjjList());
        getJigenToComboBox().setBeanList(getSknjjList());
    }

    protected KubunRadioButton getJikanRadioButton() {
        if (jikanRadioButton == null) {
            jikanRadioButton = new KubunRadioButton();
            jikanRadioButton.setKubun(KubunKyomu.SIKENJIGENJIKANTAI_JIKANTAI);
            jikanRadioButton.setBounds(new Rectangle(0, 30, 70, 15));
            jikanRadioButton.setSelected(false);
        }
        return jikanRadioButton;
    }

    /**
     * Neither half of the time range is required on its own. The hour and minute combo boxes map
     * to skjkjiF, skjkfnF, skjkjiT and skjkfnT, the fields that isShikenJikanInput checks for
     * null.
     */
    protected TimeComboBoxFromToPanel getJikanFromToPanel() {
        if (jikanFromToPanel == null) {
            jikanFromToPanel = new TimeComboBoxFromToPanel();
            jikanFromToPanel.setLocation(new Point(76, 27));
            jikanFromToPanel.setSize(new Dimension(414, 21));
            jikanFromToPanel.setName(MessageManager.getMessage("sknjjwhu.title.jikantai"));
            jikanFromToPanel.getFromTimeComboBoxPanel().setInputRequired(false);
            jikanFromToPanel.getToTimeComboBoxPanel().setInputRequired(false);
            jikanFromToPanel.getFromTimeComboBoxPanel().setName("sknjjwhu.title.jikanfrom");
            jikanFromToPanel.getToTimeComboBoxPanel().setName("sknjjwhu.title.jikanto");
            jikanFromToPanel.getFromTimeComboBoxPanel().getHourComboBox().setMappingPropertyName(
                    "skjkjiF");
            jikanFromToPanel.getFromTimeComboBoxPanel().getMinuteComboBox().setMappingPropertyName(
                    "skjkfnF");
            jikanFromToPanel.getToTimeComboBoxPanel().getHourComboBox().setMappingPropertyName(
                    "skjkjiT");
            jikanFromToPanel.getToTimeComboBoxPanel().getMinuteComboBox().setMappingPropertyName(
                    "skjkfnT");
            jikanFromToPanel.getFromTimeComboBoxPanel().getHourComboBox().setToolTipText(
                    MessageManager.getMessage("sknjjwhu.msg.inputrequired"));
            jikanFromToPanel.getFromTimeComboBoxPanel().getMinuteComboBox().setToolTipText(
                    MessageManager.getMessage("sknjjwhu.msg.inputrequired"));
            jikanFromToPanel.getToTimeComboBoxPanel().getHourComboBox().setToolTipText(
                    MessageManager.getMessage("sknjjwhu.msg.inputrequired"));
            jikanFromToPanel.getToTimeComboBoxPanel().getMinuteComboBox().setToolTipText(
                    MessageManager.getMessage("sknjjwhu.msg.inputrequired"));
        }
        return jikanFromToPanel;
    }

    protected CItemLabel getShikenKyositLabel() {
        if (shikenKyositLabel == null) {
            shikenKyositLabel = new CItemLabel();
            shikenKyositLabel.setLocation(new Point(9, 87));
            shikenKyositLabel.setSize(new Dimension(111, 21));
            shikenKyositLabel.setMessage("sknjjwhu.label.sknkyost");
        }
        return shikenKyositLabel;
    }

    /**
     * Allows kyositcd values to be entered in single, multi or file mode. Before each search, the
     * search button refreshes the panel's year, term, period and group values from the selected
     * data.
     */
    protected SknjKyositcdVariousPanel getShikenKyositPanel() {
        if (shikenKyositVariousPanel == null) {
            shikenKyositVariousPanel = new SknjKyositcdVariousPanel();
            shikenKyositVariousPanel.setLocation(new Point(126, 87));
            shikenKyositVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] {
                    SearchConditionInputMode.SINGLE, SearchConditionInputMode.MULTI,
                    SearchConditionInputMode.FILE });
            shikenKyositVariousPanel.setInputTextFieldName(getShikenKyositLabel().getMessage());
            shikenKyositVariousPanel.addSearchButtonActionLisner(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    shikenKyositSearchButtonAction();
                }
            });
        }
        return shikenKyositVariousPanel;
    }

    /**
     * 教員使用可能かのチェック時に使用する値の再設定
     */
    protected void shikenKyositSearchButtonAction() {
        // 年度
        getShikenKyositPanel().setRisyunen(
                getSelectedData().getSkjkh().getComp_id().getRisyunen());
        // 学期
        getShikenKyositPanel().setSemekikn(getSelectedData().getSkjkh().getComp_id().getSemekikn());
        // 期
        getShikenKyositPanel().setSknkikn(getSelectedData().getSkjkh().getComp_id().getSknkikn());
        // The group code is read from the Skjkh itself, not from its comp_id like the three values
        // above.
        getShikenKyositPanel().setSkngrpcd(getSelectedData().getSkjkh().getSkngrpcd());
    }

    /**
     * Adds the codes typed into the kyositcd panel as new rows, through
     * shikenKyositAddButtonAction.
     */
    protected CButton getShikenKyositAddButton() {
        if (shikenKyositAddButton == null) {
            shikenKyositAddButton = new CButton();
            shikenKyositAddButton.setLocation(new java.awt.Point(809, 84));
            shikenKyositAddButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
            shikenKyositAddButton.setSize(new java.awt.Dimension(100, 24));
            shikenKyositAddButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            shikenKyositAddButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    shikenKyositAddButtonAction();
                }
            });
        }
        return shikenKyositAddButton;
    }

    /**
     * Nothing is added unless every typed code passes: verification errors and unknown codes both
     * show the error dialog and stop before the list changes.
     */
    protected void shikenKyositAddButtonAction() {
        getMessageViewer().clear();
        if (verifyAddShikenKyosit() == false) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        List<Skjky> addSkjkyList = new ArrayList<Skjky>();

        boolean result = true;

        // The loop keeps going after an error, so every unknown code is reported in one pass.
        for (String kyositcd : getShikenKyositPanel().getInputValues()) {
            Skjky addSkjky = createSkjkyEntity(kyositcd);
            if (addSkjky.getKyost() == null) {
                MessageUtil.addErrorMessage(getMessageViewer(), getShikenKyositPanel()
                        .getInputTextField(), MessageManager.getMessage(
                        "sknjjwhu.msg.kyositnotexisterr", new Object[] { kyositcd }));
                result &= false;
            }
            else if (PropertyUtil.findObject(addSkjkyList, "comp_id.kyositcd", kyositcd) == null) {
                addSkjkyList.add(addSkjky);
            }
        }

        if (result == false) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Adds the rows, then sorts and refreshes the table, clears the input, and pushes the new
        // row set to the kantoku panel. The push must come after the add so that it sees the new
        // rows.
        addShikenKyosit(addSkjkyList);
        sortShikenKyositListTable();
        getShikenKyositPanel().clear();
        setKantokuKyostComboBoxBeanList();
    }

    /**
     * Builds a row keyed by the header's comp_id plus the given kyositcd, carrying the header's
     * skngrpcd. Its kyost comes from the KyostAppService lookup and is null when the lookup finds
     * nothing, which is how the caller detects an unknown code.
     */
    protected Skjky createSkjkyEntity(String kyositcd) {
        SkjkyPK addSkjkyPK = new SkjkyPK();
        PropertyUtil.copyProperty(addSkjkyPK, getSelectedData().getSkjkh().getComp_id());
        addSkjkyPK.setKyositcd(kyositcd);
        Skjky addSkjky = new Skjky();
        addSkjky.setComp_id(addSkjkyPK);
        addSkjky.setSkngrpcd(getSelectedData().getSkjkh().getSkngrpcd());
        addSkjky.setKyost(getKyostAppService().findByPrimaryKey(kyositcd));

        return addSkjky;
    }

    /**
     * Returns false at once if the panel rejects its input values. Otherwise it checks each code
     * and collects every error before returning.
     */
    protected boolean verifyAddShikenKyosit() {
        boolean result = true;
        if (getShikenKyositPanel().isAvailableValues(getMessageViewer()) == false) {
            return false;
        }

        String[] kyositcds = getShikenKyositPanel().getInputValues();
        // Collects the kyositcd values of the rows already listed, so that a code already in the
        // table is reported as a duplicate.
        List<String> currentKyositcds = ShikenJikanwariUtil.subListByProperty(kyostList,
                "comp_id.kyositcd", String.class);

        for (String kyositcd : kyositcds) {
            if (currentKyositcds.contains(kyositcd)) {
                MessageUtil.addErrorMessage(getMessageViewer(), getShikenKyositPanel()
                        .getInputTextField(), MessageManager.getMessage(
                        "sknjjwhu.msg.kyosituniqueerr", new Object[] { kyositcd }));
                result &= false;
            }
            else {
                // The key combines the header's comp_id fields, its skngrpcd and the typed code.
                SknkyPK sknkyPK = new SknkyPK();
                PropertyUtil.copyProperty(sknkyPK, getSelectedData().getSkjkh().getComp_id());
                sknkyPK.setSkngrpcd(getSelectedData().getSkjkh().getSkngrpcd());
                sknkyPK.setKyositcd(kyositcd);

                // A code is rejected only when countSknkyList returns more than zero for this key
                // while exists returns false for the same key. A count of zero lets the code
                // through.
                if (getSknkyAppService().countSknkyList(sknkyPK) > 0) {
                    if (getSknkyAppService().exists(sknkyPK) == false) {
                        MessageUtil.addErrorMessage(getMessageViewer(), getShikenKyositPanel()
                                .getInputTextField(), MessageManager.getMessage(
                                "sknjjwhu.msg.kyositskngrperr", new Object[] { kyositcd }));
                        result &= false;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Hands the kantoku panel one Kyost per row, in the current kyostList order, built by copying
     * properties from the row's kyost into a new Kyost.
     */
    protected void setKantokuKyostComboBoxBeanList() {
        List<Kyost> kyosComboCoxBeantList = new ArrayList<Kyost>();

        for (Skjky skjky : kyostList) {
            Kyost kyost = new Kyost();
            PropertyUtil.copyProperty(kyost, skjky.getKyost());
            kyosComboCoxBeantList.add(kyost);
        }

        // Looks up the nearest SknjJwhuPanel ancestor. When the panel has no such ancestor, for
        // example before it is placed in one, the rows are not pushed anywhere.
        SknjJwhuPanel sknjJwhuPanel = (SknjJwhuPanel)SwingUtil.getParent(SknjJwhuPanel.class,
                this);
        if (sknjJwhuPanel != null) {
            sknjJwhuPanel.getSknjJwhuKantokuPanel().setKyostComboBoxBeanList(
                    kyosComboCoxBeantList);
        }
    }

    /**
     * Adds each row to both skjkies and kyostList, so the saved collection and the displayed list
     * stay in step. Callers sort afterwards.
     */
    protected void addShikenKyosit(List<Skjky> skjkys) {
        for (Skjky skjky : skjkys) {
            getSelectedData().getSkjkh().getSkjkies().add(skjky);
            kyostList.add(skjky);
        }
    }

    protected CTableScrollPane getShikenKyositListTableScrollPane() {
        if (shikenKyositListTableScrollPane == null) {
            shikenKyositListTableScrollPane = new CTableScrollPane();
            shikenKyositListTableScrollPane.setLocation(new java.awt.Point(6, 117));
            shikenKyositListTableScrollPane.setSize(new java.awt.Dimension(907, 138));
            shikenKyositListTableScrollPane.setViewportView(getShikenKyositListTable());
            shikenKyositListTableScrollPane.setToolTipText(MessageManager
                    .getMessage("sknjjwhu.msg.inputrequired"));
        }
        return shikenKyositListTableScrollPane;
    }

    /**
     * Configures a table with one selectable row at a time (selection mode 0) and no user sorting
     * or column reordering. The order shown is the order of kyostList.
     */
    protected CListTable<Skjky> getShikenKyositListTable() {
        if (shikenKyositListTable == null) {
            shikenKyositListTable = new CListTable<Skjky>();
            shikenKyositListTable.setAutoResizeColumnWidth(true);
            shikenKyositListTable.setSelectionMode(0);
            shikenKyositListTable.setEnabled(true);
            shikenKyositListTable.setSortable(false);
            shikenKyositListTable.getTableHeader().setReorderingAllowed(false);
            shikenKyositListTable.setRequestFocusEnabled(true);
            shikenKyositListTable.setOpaque(true);
            shikenKyositListTable.setColumnSelectionAllowed(false);
            shikenKyositListTable.setShowGrid(true);
            shikenKyositListTable.setShowHorizontalLines(true);
            shikenKyositListTable.setShowVerticalLines(true);
            shikenKyositListTable.setSize(new java.awt.Dimension(899, 80));
            shikenKyositListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            shikenKyositListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            shikenKyositListTable.setPane(getShikenKyositListTableScrollPane());

            // The delete button removes the selected row. Because the table shows kyostList as
            // given, the selected row index is also valid for kyostList.
            shikenKyositListTable.addDeleteButton("sknjjwhu.title.delete", "delete",
                    new CListSelectedListener[] { new CListSelectedListener() {
                        public void selected(CListSelectedEvent e) {
                            removeShikenKyosit(getShikenKyositListTable().getSelectedRow());
                        }
                    } });
            shikenKyositListTable.addItem("sknjjwhu.title.kyositcd", "kyost.kyositcd");
            shikenKyositListTable.addItem("sknjjwhu.title.kstnam", "kyost.kstnamR");
            shikenKyositListTable.addItem("sknjjwhu.title.syuyo", "kyost.syuyoSk");
            shikenKyositListTable.addCodeItem("sknjjwhu.title.tateyacd", "kyost.tateyacd",
                    KubunCommon.CODE_TATEYA);
            shikenKyositListTable.addCodeItem("sknjjwhu.title.campuscd", "kyost.campuscd",
                    KubunCommon.CODE_CAMPUS);
        }

        // Runs on every call, outside the lazy-creation block, so the widths are set again each
        // time the table is fetched.
        shikenKyositListTable.setColumnWidth(COLSIZE_SHIKENKYOSITLIST);

        return shikenKyositListTable;
    }

    /**
     * Applies each entry of COLSIZE_SHIKENKYOSITLIST as the preferred width of the column at the
     * same index.
     */
    protected void resizingShikenKyositListTable() {
        for (int i = 0; i < COLSIZE_SHIKENKYOSITLIST.length; i++) {
            getShikenKyositListTable().getColumnModel().getColumn(i).setPreferredWidth(
                    COLSIZE_SHIKENKYOSITLIST[i]);
        }
    }

    /**
     * Sorts kyostList by kyost.kyositcd and hands it to the table. The table first receives an
     * empty list, so it gets a different list before kyostList is handed back.
     */
    protected void sortShikenKyositListTable() {
        Collections.sort(kyostList, new BeanComparator("kyost.kyositcd"));
        getShikenKyositListTable().setDataList(new ArrayList<Skjky>());
        getShikenKyositListTable().setDataList(kyostList);
        resizingShikenKyositListTable();

    }

    /**
     * Clears messages, then takes the row at the given index from kyostList. It removes that row
     * from the table and from skjkies, and refreshes the kantoku list.
     */
    protected void removeShikenKyosit(int index) {
        getMessageViewer().clear();
        Skjky skjky = kyostList.get(index);
        Assert.notNull(skjky, "指定の試験時間割教室情報がありません");
        getShikenKyositListTable().removeData(index);
        getSelectedData().getSkjkh().getSkjkies().remove(skjky);
        setKantokuKyostComboBoxBeanList();
    }

    protected CItemLabel getMotikomiLabel() {
        if (motikomiLabel == null) {
            motikomiLabel = new CItemLabel();
            motikomiLabel.setLocation(new Point(9, 261));
            motikomiLabel.setSize(new Dimension(111, 21));
            motikomiLabel.setMessage("sknjjwhu.label.motikomi");
        }
        return motikomiLabel;
    }

    /**
     * Offers the CODE_SIKENMOTIKOMI codes with an empty first item. The chosen code maps to
     * sknmckcd.
     */
    protected CodeComboBox getMotikomiComboBox() {
        if (motikomiComboBox == null) {
            motikomiComboBox = new CodeComboBox();
            motikomiComboBox.setLocation(new Point(126, 261));
            motikomiComboBox.setSize(new Dimension(113, 21));
            motikomiComboBox.setCodeCategory(KubunKyomu.CODE_SIKENMOTIKOMI);
            motikomiComboBox.setDisplayFirstEmptyItem(true);
            motikomiComboBox.setMappingPropertyName("sknmckcd");
            motikomiComboBox.setInputRequired(false);
            motikomiComboBox.setName(getMotikomiLabel().getMessage());
            motikomiComboBox.setToolTipText(MessageManager.getMessage("sknjjwhu.msg.inputrequired"));
        }
        return motikomiComboBox;
    }

    protected void addMotikomiComboBoxItemListener(ItemListener listener) {
        getMotikomiComboBox().addItemListener(listener);
    }

    /**
     * The text area is enabled only when the selected code's cdkan01 equals TAISYOU_YES. The same
     * test decides whether mappingToRequest writes the text and whether verify checks it.
     */
    protected void changeMotikomiVisual() {
        changeMotikomiVisual(KubunCommon.TAISYOU_YES.valueEquals(getMotikomiComboBox()
                .getSelectedCode().getCdkan01()));
    }

    protected void changeMotikomiVisual(boolean enable) {
        SwingUtil.setEnabledToComponents(enable, new Component[] { getMotikomiTextAreaScrollPane() });
    }

    protected CScrollPane getMotikomiTextAreaScrollPane() {
        if (motikomiTextAreaScrollPane == null) {
            motikomiTextAreaScrollPane = new CScrollPane();
            motikomiTextAreaScrollPane.setLocation(new Point(248, 261));
            motikomiTextAreaScrollPane.setSize(new Dimension(664, 35));
            motikomiTextAreaScrollPane.setViewportView(getMotikomiTextArea());
        }
        return motikomiTextAreaScrollPane;
    }

    /**
     * Maps to sknmcinf and accepts at most 400 characters. The pattern accepts any text, line
     * breaks included, that does not contain a backslash followed by the letter n.
     */
    protected CTextArea getMotikomiTextArea() {
        if (motikomiTextArea == null) {
            motikomiTextArea = new CTextArea();
            motikomiTextArea.setMappingPropertyName("sknmcinf");
            motikomiTextArea.setKanjiInputMode(true);
            motikomiTextArea.setName(MessageManager.getMessage("sknjjwhu.title.motikomisyosai"));
            motikomiTextArea.setLimitLength(400);
            motikomiTextArea.setCheckRegularExpression(true);
            motikomiTextArea.setRegexp("((?!\\\\n)(?s).)*");
        }
        return motikomiTextArea;
    }

    /**
     * Requires a SknjJwhuSkjkhResponse whose skjkh is not null, and writes the screen values into
     * that skjkh.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        Assert.isTrue(request instanceof SknjJwhuSkjkhResponse,
                "レスポンスオブジェクトがSknjJwhuSkjkhResponseではありません");
        Assert.notNull(((SknjJwhuSkjkhResponse)request).getSkjkh(), "skjkhにnullは指定できません");

        Skjkh skjkh = ((SknjJwhuSkjkhResponse)request).getSkjkh();
        // The sikendy, the kind and the sknmckcd code are always written back.
        SwingUtil.mappingComponentsToRequest(skjkh, new Component[] { getSikenbiComboBox(),
                getJigenJikanButtonGroupPanel(), getMotikomiComboBox() });
        // Only the range fields of the selected kind are written. With JIGEN selected, skjkjiF,
        // skjkfnF, skjkjiT and skjkfnT keep whatever values the request already held.
        if (KubunKyomu.SIKENJIGENJIKANTAI_JIGEN.valueEquals(skjkh.getSknjjtkn())) {
            SwingUtil.mappingComponentsToRequest(skjkh, new Component[] { getJigenFromComboBox(),
                    getJigenToComboBox() });
        }
        else if (KubunKyomu.SIKENJIGENJIKANTAI_JIKANTAI.valueEquals(skjkh.getSknjjtkn())) {
            SwingUtil.mappingComponentsToRequest(skjkh, new Component[] { getJikanFromToPanel() });
        }
        // The sknmcinf text is written only when a code is chosen and that code's cdkan01 equals
        // TAISYOU_YES. Otherwise the request's existing text is left as it is.
        if (StringUtil.notEmpty(skjkh.getSknmckcd())
                && KubunCommon.TAISYOU_YES.valueEquals(CodeUtil.getCode(
                        KubunKyomu.CODE_SIKENMOTIKOMI, skjkh.getSknmckcd()).getCdkan01())) {
            SwingUtil.mappingComponentsToRequest(skjkh,
                    new Component[] { getMotikomiTextAreaScrollPane() });
        }
        return request;
    }

    /**
     * Loads a record into the panel. It must run before isChanged, the dialogs or the add and
     * delete actions, since they all read selectedData.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullは指定できません");
        Assert.isTrue(response instanceof SknjJwhuSkjkhResponse,
                "レスポンスオブジェクトがSknjJwhuSkjkhResponseではありません");
        Assert.notNull(((SknjJwhuSkjkhResponse)response).getSkjkh(), "skjkhにnullは指定できません");

        // setSelectedData asserts that skjkh, its comp_id and its skjkies are all non-null, so a
        // response without a row collection fails here.
        setSelectedData((SknjJwhuSkjkhResponse)response);
        Skjkh skjkh = getSelectedData().getSkjkh();

        SwingUtil.mappingComponentsFromResponse(skjkh, new Component[] { getSikenbiComboBox(),
                getJigenJikanButtonGroupPanel(), getJigenFromComboBox(), getJigenToComboBox(),
                getJikanFromToPanel(), getMotikomiComboBox(), getMotikomiTextAreaScrollPane() });

        // kyostList is a new list filled from skjkies, so sorting it does not reorder the record's
        // own collection.
        if (skjkh.getSkjkies() != null) {
            kyostList = new ArrayList<Skjky>(skjkh.getSkjkies());
        }
        else {
            kyostList = new ArrayList<Skjky>();
        }
        sortShikenKyositListTable();
        setKantokuKyostComboBoxBeanList();
        // The header checker ignores the listed properties, including skjkies, which the list
        // checker below compares separately.
        stateChangedChecker = new BeanStateChangedChecker<Skjkh>();
        stateChangedChecker.addIgonorePropertyNames(new String[] { "renrakgk", "sknkg", "skchk",
                "skcks", "kougi", "syukougi", "skjkts", "skckns", "skjkies", "skcrcs", "skcbcs",
                "skckcs", "skcsms" });
        stateChangedChecker.setBeforeBean(skjkh);

        // 試験時間割教室（教員）リスト
        kyostStateChangedChecker = new BeanListStateChangedChecker<Skjky>();
        // Rows are compared without their skjkh and kyost references, so only the row's own
        // properties count as changes.
        kyostStateChangedChecker.addIgonorePropertyNames(new String[] { "skjkh", "kyost" });
        kyostStateChangedChecker.setBeforeBeanList(kyostList);

        setBeforeSikendy(skjkh.getSikendy());

        return response;
    }

    /**
     * Returns false until mappingFromResponse has created both checkers. Each call maps the whole
     * panel into selectedData before comparing, so the record then holds the current screen
     * values.
     */
    public boolean isChanged() {
        if (stateChangedChecker != null && kyostStateChangedChecker != null) {
            SwingUtil.mappingComponentsToRequest(getSelectedData(), new Component[] { this });
            // If the sikendy differs from beforeSikendy, the panel reports a change at once. If it
            // is unchanged (both null or equal), the header is compared next and then the row
            // list.
            if ((getBeforeSikendy() == null && getSelectedData().getSkjkh().getSikendy() == null)
                    || DateUtil.equals(getSelectedData().getSkjkh().getSikendy(),
                            getBeforeSikendy())) {
                if (stateChangedChecker.isChanged(getSelectedData().getSkjkh())) {
                    return true;
                }
                else {
                    // The rows are compared as a new ArrayList built from skjkies, against the
                    // list recorded when mappingFromResponse ran.
                    return kyostStateChangedChecker.isChanged(new ArrayList(getSelectedData()
                            .getSkjkh().getSkjkies()));
                }
            }
            else {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks only the range of the selected radio, and the sknmcinf text only when the chosen
     * code's cdkan01 equals TAISYOU_YES. It collects every error before returning.
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        if (getJigenRadioButton().isSelected()) {
            if (verifyJigenFromTo() == false) {
                MessageUtil.addErrorMessage(getMessageViewer(), getJigenToComboBox(),
                        MessageManager.getMessage("sknjjwhu.msg.jigentimefromtoerror"));
                result &= false;
            }
        }
        else if (getJikanRadioButton().isSelected()) {
            if (verifyJikanFromTo() == false) {
                MessageUtil.addErrorMessage(getMessageViewer(), getJikanFromToPanel(),
                        MessageManager.getMessage("sknjkbou.msg.jikantimefromtoerror"));
                result &= false;
            }
        }
        if (KubunCommon.TAISYOU_YES.valueEquals(getMotikomiComboBox().getSelectedCode()
                .getCdkan01())) {
            result &= SwingUtil.verifyStates(messageViewer, new Component[] { getMotikomiTextArea() });
        }

        return result;
    }

    /**
     * Passes when either combo box has nothing selected. Otherwise it converts the skjgjiF hour
     * and skjgfnF minute of each selected Sknjj into minutes and fails when From is later. For
     * example, 9:30 gives 570 and 13:00 gives 780, which passes.
     */
    protected boolean verifyJigenFromTo() {
        boolean result = true;
        Sknjj sknjjFrom = (Sknjj)getJigenFromComboBox().getSelectedBean();
        Sknjj sknjjTo = (Sknjj)getJigenToComboBox().getSelectedBean();
        // Both beans must have non-null start hour and minute values. Otherwise the assertions
        // below fail.
        if (sknjjFrom != null && sknjjTo != null) {
            Integer fromMin, toMin;
            Assert.notNull(sknjjFrom.getSkjgjiF());
            Assert.notNull(sknjjFrom.getSkjgfnF());
            fromMin = sknjjFrom.getSkjgjiF().intValue() * 60 + sknjjFrom.getSkjgfnF().intValue();
            Assert.notNull(sknjjTo.getSkjgjiF());
            Assert.notNull(sknjjTo.getSkjgfnF());
            toMin = sknjjTo.getSkjgjiF().intValue() * 60 + sknjjTo.getSkjgfnF().intValue();

            if (fromMin.compareTo(toMin) > 0) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Passes when either time is missing, since isShikenJikanInput handles completeness. It fails
     * only when the From time is greater than the To time.
     */
    protected boolean verifyJikanFromTo() {
        boolean result = true;
        Long tokuteiJikanFrom = getJikanFromToPanel().getFromTimeComboBoxPanel().getTime();
        Long tokuteiJikanTo = getJikanFromToPanel().getToTimeComboBoxPanel().getTime();
        if (tokuteiJikanFrom != null && tokuteiJikanTo != null) {
            if (tokuteiJikanFrom > tokuteiJikanTo) {
                result = false;
            }
        }
        return result;
    }

    protected SknjJwhuSkjkhResponse getSelectedData() {
        return selectedData;
    }

    /**
     * Rejects a response whose skjkh, comp_id or skjkies is null, so later code can use all of
     * them without null checks.
     */
    protected void setSelectedData(SknjJwhuSkjkhResponse selectedData) {
        Assert.notNull(selectedData);
        Assert.notNull(selectedData.getSkjkh());
        Assert.notNull(selectedData.getSkjkh().getComp_id());
        Assert.notNull(selectedData.getSkjkh().getSkjkies());
        this.selectedData = selectedData;
    }

    protected List<Skndy> getSkndyListlt() {
        return skndyListlt;
    }

    public void setSkndyListlt(List<Skndy> skndyListlt) {
        this.skndyListlt = skndyListlt;
    }

    protected List<Sknjj> getSknjjList() {
        return sknjjList;
    }

    public void setSknjjList(List<Sknjj> sknjjList) {
        this.sknjjList = sknjjList;
    }

    protected Date getBeforeSikendy() {
        return beforeSikendy;
    }

    public void setBeforeSikendy(Date beforeSikendy) {
        this.beforeSikendy = beforeSikendy;
    }

    /**
     * Fetches the service from ApplicationServiceRegistry on each call instead of keeping a
     * reference.
     */
    protected KyostAppService getKyostAppService() {
        return (KyostAppService)ApplicationServiceRegistry.getServiceObject(KyostAppService.class);
    }

    /**
     * Fetches the service from ApplicationServiceRegistry on each call. It is used only by
     * verifyAddShikenKyosit.
     */
    protected SknkyAppService getSknkyAppService() {
        return (SknkyAppService)ApplicationServiceRegistry
                .getServiceObject(SknkyAppService.class);
    }

}
