/*
 * Shows a modal dialog where the user picks one code per level, with one table row for each entry
 * of the given code list, and writes the picks back into the passed response. initialize stores
 * the search keys, fills the table through setMokknrcdList, then preloads earlier picks from the
 * response's mokskcd properties. The table's input creator builds each row's combo box and appends
 * it to moktkicdComboBoxList; the other methods treat that list's index as the row and level
 * index. Picking in one combo reloads the next one from the application service, filtered by every
 * pick above it, while clearing a pick disables and empties the next combo. The select button
 * verifies the combos, then copies the picks into the response or clears them, depending on the
 * Yes/No radio buttons.
 */
package com.belnonex.campus.system.hojin.hojn.mhnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.hojin.common.bean.FindHMocodListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.mhnu.app.HojnMhnuAppService;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuMkbfResponse;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuMktkResponse;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;

public class HojnMhnuMkbfDialog extends CDialog implements StateVerifiable {

    /**
     * Serialization version ID
     */
    private static final long serialVersionUID = -1467689598447110218L;

    /*
     * Column widths of the list table (level number, code kind, code name)
     */
    private static final int[] COLSIZE = { 40, 130, 270 };

    private CPanel baseContentPanel;

    private JSplitPane bodySplitPane;

    private CPanel mainPanel;

    private MessagePanel messagePanel;

    private ExclusiveButtonGroupPanel setteiknButtonGroupPanel;

    private KubunRadioButton setteiknYesRadioButton;

    private KubunRadioButton setteiknNoRadioButton;

    private CItemLabel mobunItemLabel;

    private CTableScrollPane searchListScrollPane;

    /**
     * Rows are built by createMobunResponseList, one per code in mokknrcdList, with the level
     * number, the code kind and a combo box column.
     */
    private CListTable<HojnMhnuMkbfResponse> searchListTable;
    private CButton closeButton;
    private CButton selectButton;

    /**
     * Holds one combo box per table row, in the order getMoktkicdComboBox was called; index i is
     * paired with mokknrcdList.get(i) and with the response properties mokskcd(i+1) and
     * moksknR(i+1).
     */
    private List<BeanListComboBox<HMocod>> moktkicdComboBoxList = new ArrayList<BeanListComboBox<HMocod>>();

    private List<Code> mokknrcdList;
    private String kaisyocd;
    private String ysntkecd;
    private Integer kaikenen;

    /**
     * The response passed in by the caller; selectButtonAction writes the picks into this same
     * object, and initialize reads earlier picks from it.
     */
    private HojnMhnuMktkResponse hojnMhnuMobunResponse;

    /**
     * Stays null unless the select button passes verification, then refers to the same object as
     * hojnMhnuMobunResponse.
     */
    private HojnMhnuMktkResponse selected;

    /**
     * Starts true, so closing by the close button or the window frame reports a cancel; only a
     * completed selectButtonAction sets it to false.
     */
    private boolean cancelFlg = true;

    /**
     * constructor
     * @param owner frame
     * @param kaisyocd kaisyocd
     * @param ysntkecd ysntkecd
     * @param kaikenen kaikenen
     * @param mokknrcdList mokknrcdList
     * @param hojnMhnuMobunResponse hojnMhnuMobunResponse
     */
    public HojnMhnuMkbfDialog(Frame owner, String kaisyocd, String ysntkecd, Integer kaikenen, List<Code> mokknrcdList, HojnMhnuMktkResponse hojnMhnuMobunResponse) {
        super(owner);
        initialize(kaisyocd, ysntkecd, kaikenen, mokknrcdList, hojnMhnuMobunResponse);
    }

    /**
     * method initialize
     * @param kaisyocd kaisyocd
     * @param ysntkecd ysntkecd
     * @param kaikenen kaikenen
     * @param mokknrcdList mokknrcdList
     * @param hojnMhnuMobunResponse hojnMhnuMobunResponse
     */
    protected void initialize(String kaisyocd, String ysntkecd, Integer kaikenen, List<Code> mokknrcdList, HojnMhnuMktkResponse hojnMhnuMobunResponse) {
        setSize(new Dimension(467, 388));
        setContentPane(getBaseContentPanel());
        setModal(true);
        setResizable(false);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // The fields must be assigned before setMokknrcdList runs, because
        // rebuildMoktkicdComboBox(0) reaches getHMocodList, which reads mokknrcdList and the
        // kaisyocd, ysntkecd and kaikenen search keys.
        setTitle(MessageManager.getMessage("hojnmhnu.dtitle.title"));

        this.kaisyocd = kaisyocd;
        this.ysntkecd = ysntkecd;
        this.kaikenen = kaikenen;
        this.mokknrcdList = mokknrcdList;
        this.hojnMhnuMobunResponse = hojnMhnuMobunResponse;

        // Builds the table rows and loads the first combo; the preload below indexes
        // moktkicdComboBoxList by row, so a combo must exist for every code by this point.
        setMokknrcdList(mokknrcdList);

        // Earlier picks are restored only when the first level has a value; a null mokskcd1 is
        // taken to mean no earlier picks at all.
        if (this.getHojnMhnuMobunResponse().getMokskcd1() != null) {
            for (int i = 0; i < this.getMokknrcdList().size(); i++) {
                HMobun hmobun = new HMobun();
                // Reads the property by reflection through a built name, so i = 0 reads mokskcd1
                // and i = 2 reads mokskcd3; the response needs one such property for each code in
                // the list.
                PropertyUtil.setProperty(hmobun, "moktkicd", PropertyUtil.getProperty(this.getHojnMhnuMobunResponse(), "mokskcd" + (i + 1), String.class));
                // The HMobun carries the code under moktkicd, which is the mapping property name
                // each combo is given, so the mapping selects the matching entry in combo i.
                SwingUtil.mappingComponentFromResponse(hmobun, this.moktkicdComboBoxList.get(i));
            }
        }
    }

    protected CPanel getBaseContentPanel() {
        if (this.baseContentPanel == null) {
            this.baseContentPanel = new CPanel();
            this.baseContentPanel.add(getBodySplitPane());
        }
        return this.baseContentPanel;
    }

    protected JSplitPane getBodySplitPane() {
        if (this.bodySplitPane == null) {
            this.bodySplitPane = new JSplitPane();
            this.bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            this.bodySplitPane.setDividerLocation(284);
            // A disabled split pane keeps the divider fixed at 284 pixels, with the list above and
            // the message panel below.
            this.bodySplitPane.setEnabled(false);
            this.bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.bodySplitPane.setSize(new Dimension(464, 370));
            this.bodySplitPane.setTopComponent(getMainPanel());
            this.bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return this.bodySplitPane;
    }

    /**
     * method getMainPanel
     * @return CPanel panel
     */
    protected CPanel getMainPanel() {
        if (this.mainPanel == null) {
            this.mainPanel = new CPanel();
            this.mainPanel.add(getYstnamRItemLabel());
            this.mainPanel.add(getSetteiknButtonGroupPanel());
            this.mainPanel.add(getSearchListScrollPane());
            this.mainPanel.add(getCloseButton());
            this.mainPanel.add(getSelectButton());
        }
        return this.mainPanel;
    }

    public CItemLabel getYstnamRItemLabel() {
        if (this.mobunItemLabel == null) {
            this.mobunItemLabel = new CItemLabel();
            this.mobunItemLabel.setMessage("hojnmhnu.ilabel.mobun");
            this.mobunItemLabel.setLocation(new Point(9, 9));
        }
        return this.mobunItemLabel;
    }

    protected ExclusiveButtonGroupPanel getSetteiknButtonGroupPanel() {
        if (this.setteiknButtonGroupPanel == null) {
            this.setteiknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            this.setteiknButtonGroupPanel.setBounds(new Rectangle(96, 9, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.setteiknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            this.setteiknButtonGroupPanel.add(getSetteiknYesRadioButton());
            this.setteiknButtonGroupPanel.add(getSetteiknNoRadioButton());
            // The group's default button is No, while the Yes button below is also created with
            // setSelected(true).
            this.setteiknButtonGroupPanel.setDefaultSelectedButton(getSetteiknNoRadioButton());
        }
        return this.setteiknButtonGroupPanel;
    }

    protected KubunRadioButton getSetteiknYesRadioButton() {
        if (this.setteiknYesRadioButton == null) {
            this.setteiknYesRadioButton = new KubunRadioButton();
            this.setteiknYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            this.setteiknYesRadioButton.setSelected(true);
            this.setteiknYesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            this.setteiknYesRadioButton.setKubun(KubunHojin.SETTEIKN_YES);
            this.setteiknYesRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    setteiknRadioButtonAction(true);
                }
            });
        }

        return this.setteiknYesRadioButton;
    }

    protected KubunRadioButton getSetteiknNoRadioButton() {
        if (this.setteiknNoRadioButton == null) {
            this.setteiknNoRadioButton = new KubunRadioButton();
            this.setteiknNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            this.setteiknNoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            this.setteiknNoRadioButton.setKubun(KubunHojin.SETTEIKN_NO);
            this.setteiknNoRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    setteiknRadioButtonAction(false);
                }
            });
        }

        return this.setteiknNoRadioButton;
    }

    protected CTableScrollPane getSearchListScrollPane() {
        if (this.searchListScrollPane == null) {
            this.searchListScrollPane = new CTableScrollPane();
            this.searchListScrollPane.setBounds(new Rectangle(9, 36, 442, 210));
            this.searchListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            this.searchListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
            this.searchListScrollPane.setViewportView(getSearchListTable());
        }

        return this.searchListScrollPane;
    }

    protected CListTable<HojnMhnuMkbfResponse> getSearchListTable() {
        if (this.searchListTable == null) {
            this.searchListTable = new CListTable<HojnMhnuMkbfResponse>();
            this.searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // Column widths come only from COLSIZE; sorting and column reordering are off, so
            // table rows keep the order of mokknrcdList, which the combo list indexes rely on.
            this.searchListTable.setAutoResizeColumnWidth(false);
            this.searchListTable.setSortable(false);
            this.searchListTable.getTableHeader().setReorderingAllowed(false);

            this.searchListTable.addItem("hojnmhnu.columnhead.ystlvlno", "ystlvlno", 0);

            // Shows the row's mokknrcd value through the CODE_MOKKNR code kind, not as the raw
            // code.
            this.searchListTable.addCodeItem("hojnmhnu.columnhead.mokknrcd", "mokknrcd", KubunHojin.CODE_MOKKNR);

            // The input column is bound to moktkicd; its editor is made per row by
            // getMoktkicdComboBox, which also registers the combo in moktkicdComboBoxList.
            this.searchListTable.addInputItem("hojnmhnu.columnhead.moknamc", "moktkicd", new InputComponentCreator<HojnMhnuMkbfResponse>() {
                public JComponent create(int row, String propertyName, ItemPropertyOperator<HojnMhnuMkbfResponse> operator, HojnMhnuMkbfResponse data) {
                    return getMoktkicdComboBox(row, data);
                }
            });

            this.searchListTable.setColumnWidth(COLSIZE);
        }

        return this.searchListTable;
    }

    protected BeanListComboBox<HMocod> getMoktkicdComboBox(int row, HojnMhnuMkbfResponse response) {
        BeanListComboBox<HMocod> moktkicdComboBox = new BeanListComboBox<HMocod>();
        moktkicdComboBox.setPreferredSize(new Dimension(HJConst.COMBO_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        // The code's cdkan02 value decides how entries are shown: when it equals HYOUJI_YES, each
        // entry shows moknamC together with moktkicd; otherwise only moknamC is shown.
        String mokhyjkn = CodeUtil.getCode(KubunHojin.CODE_MOKKNR, response.getMokknrcd()).getCdkan02();
        if (KubunCommon.HYOUJI_YES.valueEquals(mokhyjkn)) {
            moktkicdComboBox.setDisplayType(new BeanPropertiesDisplayType("moknamC", "moktkicd"));
        } else {
            moktkicdComboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType("moknamC"));
        }
        moktkicdComboBox.setMappingPropertyName("moktkicd");
        moktkicdComboBox.setName(MessageManager.getMessage("hojnmhnu.columnhead.moknamc"));
        // The empty first item lets a pick be cleared, and it shifts bean positions by one, so the
        // first bean sits at index 1.
        moktkicdComboBox.setDisplayFirstEmptyItem(true);
        // Combos start disabled; rebuildMoktkicdComboBox enables a combo when it loads its list,
        // so levels open one at a time from the top.
        moktkicdComboBox.setEnabled(false);
        moktkicdComboBox.setInputRequired(true);
        moktkicdComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                moktkicdComboBoxAction(e);
            }
        });

        // Each call appends, so the list position is the creation order, which the rest of the
        // dialog takes to be the row index.
        this.moktkicdComboBoxList.add(moktkicdComboBox);
        return moktkicdComboBox;
    }

    protected CButton getCloseButton() {
        if (this.closeButton == null) {
            this.closeButton = new CButton();
            this.closeButton.setLocation(new Point(9, 252));
            this.closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            this.closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    closeButtonAction();
                }
            });
        }

        return this.closeButton;
    }

    protected CButton getSelectButton() {
        if (this.selectButton == null) {
            this.selectButton = new CButton();
            this.selectButton.setLocation(new Point(301, 252));
            this.selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            this.selectButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    selectButtonAction();
                }
            });
        }

        return this.selectButton;
    }

    protected MessagePanel getMessagePanel() {
        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();

            // Registers the panel as the dialog's message viewer; getMessageViewer in
            // selectButtonAction then returns this panel for verification messages.
            setMessageViewer(this.messagePanel);
        }

        return this.messagePanel;
    }

    /*
     * Enables/disables the list, the filled combo boxes and the first empty one
     * @param enabled enable flag
     */
    protected void setteiknRadioButtonAction(final boolean enabled) {
        // Filled combos follow the flag, but of the empty ones only the first is touched, so the
        // user can continue from the next open level and not skip ahead.
        getSearchListScrollPane().setEnabled(enabled);
        getSearchListTable().setEnabled(enabled);

        boolean findFirstEmpty = true;
        for (int i = 0; i < this.moktkicdComboBoxList.size(); i++) {
            if (this.moktkicdComboBoxList.get(i).isInputed()) {
                this.moktkicdComboBoxList.get(i).setEnabled(enabled);
            } else {
                if (findFirstEmpty) {
                    this.moktkicdComboBoxList.get(i).setEnabled(enabled);
                    // Switching the required flag off and back on leaves the first empty combo
                    // required, as it was created.
                    this.moktkicdComboBoxList.get(i).setInputRequired(false);
                    this.moktkicdComboBoxList.get(i).setInputRequired(true);
                    findFirstEmpty = false;
                }
            }
        }
    }

    /**
     * Picking a bean reloads the combo below with entries narrowed by every filled combo above it;
     * choosing the empty item disables and empties only the next combo, and the ones further down
     * keep their state.
     */
    protected void moktkicdComboBoxAction(ActionEvent e) {
        BeanListComboBox<HMocod> moktkicdComboBox = (BeanListComboBox<HMocod>) e.getSource();
        HMocod hmocod = moktkicdComboBox.getSelectedBean();
        int indexOfEnabled = this.moktkicdComboBoxList.indexOf(moktkicdComboBox);

        // indexOf returns -1 for a source that is not in moktkicdComboBoxList; such an event
        // changes no combo and only repaints the table.
        if (indexOfEnabled > -1) {
            if (hmocod != null) {
                // For the last combo, index + 1 equals the list size, so rebuildMoktkicdComboBox
                // does nothing.
                rebuildMoktkicdComboBox(indexOfEnabled + 1);
            } else {
                if (this.moktkicdComboBoxList.size() > indexOfEnabled + 1) {
                    // Looking up the same element gives back indexOfEnabled + 1.
                    int nextIndex = this.moktkicdComboBoxList.indexOf(this.moktkicdComboBoxList.get(indexOfEnabled + 1));
                    this.setEnabled(nextIndex, false);
                }
            }
        }

        // The combos act as table cell editors, so the table is repainted to show their new
        // content.
        getSearchListTable().repaint();

    }

    protected void closeButtonAction() {
        dispose();
    }

    protected void selectButtonAction() {
        // Verification fails when a required combo has no pick; the messages go to the message
        // panel and the dialog stays open.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Cleared before the fields are written, so any path that reaches dispose here reports a
        // confirmed selection.
        setCancelFlg(false);
        // "Yes" selected: copy the selected codes and names into the response
        if (this.getSetteiknYesRadioButton().isSelected()) {
            for (int i = 0; i < this.moktkicdComboBoxList.size(); i++) {
                // getSelectedBean is dereferenced for every combo, so this relies on verify having
                // found a pick in each one; property names follow the index, for example i = 1
                // writes mokskcd2 and moksknR2 from moktkicd and moknamR.
                PropertyUtil.setProperty(this.getHojnMhnuMobunResponse(), "mokskcd" + (i + 1), this.moktkicdComboBoxList.get(i).getSelectedBean().getMoktkicd());
                PropertyUtil.setProperty(this.getHojnMhnuMobunResponse(), "moksknR" + (i + 1), this.moktkicdComboBoxList.get(i).getSelectedBean().getMoknamR());
            }
            this.setSelected(this.getHojnMhnuMobunResponse());
        } else {
            // "No" clears every mokskcd/moksknR pair for the rows shown and still hands the
            // response back as the selection.
            for (int i = 0; i < this.moktkicdComboBoxList.size(); i++) {
                PropertyUtil.setProperty(this.getHojnMhnuMobunResponse(), "mokskcd" + (i + 1), null);
                PropertyUtil.setProperty(this.getHojnMhnuMobunResponse(), "moksknR" + (i + 1), null);
            }
            this.setSelected(this.getHojnMhnuMobunResponse());
        }
        dispose();

    }

    public List<Code> getMokknrcdList() {
        return mokknrcdList;
    }

    public void setMokknrcdList(List<Code> mokknrcdList) {
        this.mokknrcdList = mokknrcdList;
        // Replacing the data list rebuilds the rows; combo 0 is then loaded, because the first
        // level needs no earlier picks.
        getSearchListTable().setDataList(createMobunResponseList(mokknrcdList));
        rebuildMoktkicdComboBox(0);
    }

    /**
     * method getHelpMkbfAppService
     * @return HojnMhnuAppService service
     */
    protected HojnMhnuAppService getHelpMkbfAppService() {
        // Looks the service up in the registry on each call; getHMocodList is its only user here.
        return ApplicationServiceRegistry.getServiceObject(HojnMhnuAppService.class);
    }

    public boolean isCancelFlg() {
        return cancelFlg;
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    protected String getKaisyocd() {
        return kaisyocd;
    }

    protected void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    protected String getYsntkecd() {
        return ysntkecd;
    }

    protected void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    protected Integer getKaikenen() {
        return kaikenen;
    }

    protected void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    protected HojnMhnuMktkResponse getHojnMhnuMobunResponse() {
        return hojnMhnuMobunResponse;
    }

    protected void setHojnMhnuMobunResponse(HojnMhnuMktkResponse hojnMhnuMobunResponse) {
        this.hojnMhnuMobunResponse = hojnMhnuMobunResponse;
    }

    public HojnMhnuMktkResponse getSelected() {
        return selected;
    }

    protected void setSelected(HojnMhnuMktkResponse result) {
        this.selected = result;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clears old messages first so the panel shows only the result of this check.
        messageViewer.clear();

        boolean result = true;
        // The &= form lets further checks be added with AND; right now the result is only the
        // combined state of all combos.
        result &= SwingUtil.verifyStates(messageViewer, this.moktkicdComboBoxList.toArray(new BeanListComboBox[this.moktkicdComboBoxList.size()]));
        return result;
    }

    /**
     * List creation used in item display of table
     * @param mokknrcdList mokknrcdList
     * @return HojnMhnuMkbfResponse response list
     */
    protected List<HojnMhnuMkbfResponse> createMobunResponseList(List<Code> mokknrcdList) {
        // Each Code becomes one row whose level number is its 1-based position, so three codes
        // give levels 1, 2 and 3; indexOf returns the first match, so two equal Code entries both
        // get the first one's level.
        List<HojnMhnuMkbfResponse> responseList = new ArrayList<HojnMhnuMkbfResponse>();

        for (Code code : mokknrcdList) {
            HojnMhnuMkbfResponse response = new HojnMhnuMkbfResponse();
            response.setMokknrcd(code.getComp_id().getCodeNo());
            response.setYstlvlno(mokknrcdList.indexOf(code) + 1);
            responseList.add(response);
        }

        return responseList;
    }

    /**
     * method rebuildMoktkicdComboBox
     * @param index index
     */
    protected void rebuildMoktkicdComboBox(int index) {
        // Indexes outside the combo list are ignored, so calling this with the size after the last
        // level is a no-op.
        if (index > -1 && index < this.moktkicdComboBoxList.size()) {
            BeanListComboBox<HMocod> moktkicdComboBox = this.moktkicdComboBoxList.get(index);
            moktkicdComboBox.setEnabled(true);
            // Enables the combo before loading it; loading replaces the combo's entries with the
            // service result for this level.
            List<HMocod> hmocodList = getHMocodList(this.moktkicdComboBoxList.indexOf(moktkicdComboBox));
            moktkicdComboBox.setBeanList(hmocodList);
            // With exactly one entry, index 1 is that bean, because index 0 is the empty first
            // item; a single choice is picked automatically.
            if (hmocodList.size() == 1) {
                moktkicdComboBox.setSelectedIndex(1);
            }
            getSearchListTable().repaint();
        }
    }

    /**
     * method getHMocodList
     * @param index list index
     * @return List<HMocod> list
     */
    protected List<HMocod> getHMocodList(Integer index) {
        // The index must be a valid position in mokknrcdList; this level's code number and its
        // cdkan01 value go into the request along with the dialog's search keys.
        Code mokknrcd = getMokknrcdList().get(index);
        List<FindMobunIdMocod> mocodList = createMocodList(index);
        if (mocodList == null) {
            return new ArrayList<HMocod>();
        }

        FindHMocodListRequest request = new FindHMocodListRequest();
        request.setKaisyocd(this.getKaisyocd());
        request.setYsntkecd(this.getYsntkecd());
        request.setKaikenen(this.getKaikenen());
        request.setMokknrcd(mokknrcd.getComp_id().getCodeNo());
        request.setMokknrkn(mokknrcd.getCdkan01());
        // For level 0, or when no combo above has a pick, the list is empty and no mocod filter is
        // set on the request.
        if (!mocodList.isEmpty()) {
            request.setMocodList(mocodList);
        }
        return getHelpMkbfAppService().findHMocodList(request);
    }

    /**
     * method createMocodList
     * @param index list index
     * @return List<FindMobunIdMocod> list
     */
    protected List<FindMobunIdMocod> createMocodList(Integer index) {
        // Only combos above the given level that have a pick are used; for example, with index 3
        // and only combos 0 and 2 filled, the list has two entries pairing each level's code
        // number with its chosen moktkicd.
        List<FindMobunIdMocod> mocodList = new ArrayList<FindMobunIdMocod>();
        for (int i = 0; i < index; i++) {
            if (this.moktkicdComboBoxList.get(i).isInputed()) {
                FindMobunIdMocod mocod = new FindMobunIdMocod();
                mocod.setMokknrcd(this.mokknrcdList.get(i).getComp_id().getCodeNo());
                mocod.setMoktkicd(this.moktkicdComboBoxList.get(i).getSelectedBean().getMoktkicd());
                mocodList.add(mocod);
            }
        }

        return mocodList;
    }

    /**
     * method setEnabled
     * @param index  list index
     * @param enabled enable flag
     */
    protected void setEnabled(int index, boolean enabled) {
        // Besides disabling the combo, removes its items so an earlier pick can no longer be read
        // from it; the index must be within moktkicdComboBoxList.
        this.moktkicdComboBoxList.get(index).setEnabled(enabled);
        this.moktkicdComboBoxList.get(index).removeAllItems();
    }
}
