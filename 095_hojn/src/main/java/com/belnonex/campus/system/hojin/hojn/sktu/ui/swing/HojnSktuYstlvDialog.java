/*
 * Builds a dialog for choosing a holding year (kaikenen) and then assigning one subject code
 * (mokknrcd) to each numbered row of a table. setKaikenenList fills the year combo, and
 * setKaisonum creates rows numbered 1..kaisonum. Each row gets its own CodeComboBox, and
 * mokknrcdComboBoxList tracks these boxes in creation order. Choosing a year loads the codes from
 * HojnComAppService into the first box. Selecting a code in one box enables the next box, whose
 * list leaves out codes already chosen. Determine checks every box and clears cancelFlg only on
 * success, after which mappingToRequest copies the year and the numbered selections into a
 * HojnSktuYstlvResponse.
 */
package com.belnonex.campus.system.hojin.hojn.sktu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HYstlv;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJMokknrUtil;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuMokknrcdResponse;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuYstlvResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * （補助）採点‐予想点入力
 * 
 */
public class HojnSktuYstlvDialog extends CDialog implements RequestMapper, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -9190869433157213765L;

    /** 回数欄 */
    private static final int COLSIZE_YSTLVLNO[] = {50, 201};

    /** BaseContentPanel */
    private CPanel baseContentPanel = null;

    /** BodySplitPane */
    private JSplitPane bodySplitPane = null;

    /** mainPanel */
    private CPanel mainPanel = null;

    /** kaikenenItemLabel */
    private CItemLabel kaikenenItemLabel = null;

    /** kaikenenComboBox */
    private BeanListComboBox<HojnSktuKaikenenBean> kaikenenComboBox = null;

    /** nendoLabel */
    private CLabel nendoLabel = null;

    /** ystlvlnoInfoScrollPane */
    private CTableScrollPane ystlvlnoInfoListTableScrollPane = null;

    /** ystlvlnoInfoList */
    private CListTable<HYstlv> ystlvlnoInfoListTable = null;

    /** cancelButton */
    private CButton cancelButton = null;

    /** determineButton */
    private CButton determineButton = null;

    /** messagePanel */
    private MessagePanel messagePanel = null;

    /** kaisyocd */
    private String kaisyocd;

    /** ysntkecd */
    private String ysntkecd;

    /** mokknrcdList 開催年度の科目レンコードリスト */
    private List<Code> mokknrcdList = new ArrayList<Code>();

    /** mokknrcdComboBoxList */
    private final List<CodeComboBox> mokknrcdComboBoxList = new ArrayList<CodeComboBox>();

    /** 開催年度リスト */
    private List<Integer> kaikenenList;

    /** 取消フラグ */
    private boolean cancelFlg = true;

    /**
     * This is the default constructor
     */
    public HojnSktuYstlvDialog() {
        super();
        // Builds the whole component tree at once, so the widgets exist before the caller calls
        // any setter.
        initialize();
    }

    /**
     * This is the constructor with an owner frame
     */
    public HojnSktuYstlvDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {
        // The fixed size matches the absolute bounds set on the child components below.
        this.setSize(new Dimension(276, 383));
        // getBaseContentPanel starts the lazy getter chain that creates every panel, combo, table
        // and button.
        this.setContentPane(getBaseContentPanel());
        this.setTitle(MessageManager.getMessage("hojnsktu.dtitle.ystlv"));
    }

    /**
     * This method initializes baseContentPanel
     * 
     * @return CPanel
     */
    protected CPanel getBaseContentPanel() {
        // Each getter in this class creates its component only on the first call and returns the
        // same instance afterwards.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * This method initializes bodySplitPane
     * 
     * @return JSplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // The divider position leaves room for the buttons, which sit at y 252 inside the main
            // panel; the message panel takes the rest.
            bodySplitPane.setDividerLocation(282);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(272, 356));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
            // Disabling the split pane stops the user from dragging the divider.
            bodySplitPane.setEnabled(false);
        }
        return bodySplitPane;
    }

    /**
     * This method initializes mainPanel
     * 
     * @return CPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getKaikenenItemLabel());
            mainPanel.add(getKaikenenComboBox());
            mainPanel.add(getNendoLabel());
            mainPanel.add(getYstlvlnoInfoListTableScrollPane());

            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * This method initializes kaikenenItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setLocation(new Point(9, 9));
            kaikenenItemLabel.setMessage("hojnsktu.ilabel.kaikenen");
        }
        return kaikenenItemLabel;
    }

    /**
     * This method initializes kaikenenComboBox
     * 
     * @return BeanListComboBox
     */
    protected BeanListComboBox<HojnSktuKaikenenBean> getKaikenenComboBox() {
        if (kaikenenComboBox == null) {
            kaikenenComboBox = new BeanListComboBox<HojnSktuKaikenenBean>();
            // The combo is 60 wide and placed to the right of the item label; its height comes
            // from the shared input-field constant.
            kaikenenComboBox.setBounds(new Rectangle(96, 9, 60, HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // The leading empty item lets the box be unselected, which kaikenenComboBoxAction
            // treats as "no year".
            kaikenenComboBox.setDisplayFirstEmptyItem(true);
            // The combo maps and displays HojnSktuKaikenenBean values: it binds through the bean's
            // kaikenen property and shows the era-formatted kaikenenStr.
            kaikenenComboBox.setMappingPropertyName("kaikenen");
            kaikenenComboBox.setPropertyNameForDisplay("kaikenenStr");
            kaikenenComboBox.setMappingToItemPropertyName("kaikenen");
            kaikenenComboBox.setName(getKaikenenItemLabel().getText());
            kaikenenComboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType("kaikenenStr"));
            // 必須属性
            kaikenenComboBox.setInputRequired(true);

            // The handler does not check the event type; kaikenenComboBoxAction reads the current
            // selection, so it ends in the same state whichever event triggered it.
            kaikenenComboBox.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    kaikenenComboBoxAction();
                }
            });
        }
        return kaikenenComboBox;
    }

    /**
     * This method initializes nendoLabel
     * 
     * @return CLabel
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setBounds(new Rectangle(158, 9, 30, 21));
            nendoLabel.setMessage("hojnsktu.label.nendo");
        }
        return nendoLabel;
    }

    /**
     * This method initializes ystlvlnoInfoScrollPane
     * 
     * @return CTableScrollPane
     */
    protected CTableScrollPane getYstlvlnoInfoListTableScrollPane() {
        if (ystlvlnoInfoListTableScrollPane == null) {
            ystlvlnoInfoListTableScrollPane = new CTableScrollPane();
            ystlvlnoInfoListTableScrollPane.setBounds(new Rectangle(9, 36, 254, 210));
            ystlvlnoInfoListTableScrollPane.setViewportView(getYstlvlnoInfoListTable());
        }
        return ystlvlnoInfoListTableScrollPane;
    }

    /**
     * This method initializes ystlvlnoInfoList
     * 
     * @return CListTable
     */
    protected CListTable<HYstlv> getYstlvlnoInfoListTable() {
        if (ystlvlnoInfoListTable == null) {
            ystlvlnoInfoListTable = new CListTable<HYstlv>();
            // Single selection and disabled sorting and column reordering keep the rows in
            // ystlvlno order and the columns in a fixed layout.
            ystlvlnoInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            ystlvlnoInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            ystlvlnoInfoListTable.setAutoResizeColumnWidth(false);
            ystlvlnoInfoListTable.setSortable(false);

            ystlvlnoInfoListTable.getTableHeader().setReorderingAllowed(false);

            ystlvlnoInfoListTable.setRowHeight(21);
            // Columns are defined as soon as the table exists, so setKaisonum can add rows
            // immediately.
            initializeYstlvlnoInfoListTable();
        }
        return ystlvlnoInfoListTable;
    }

    /**
     * This method initializes cancelButton
     * 
     * @return CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(32, 252));
            // The attribute marks this as the cancel button, and cancelButtonAction closes the
            // dialog without clearing cancelFlg.
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * This method initializes determineButton
     * 
     * @return CButton
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(113, 252));
            // The determine button runs verification before it closes the dialog.
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * This method initializes messagePanel
     * 
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel as the dialog's message viewer makes verification errors
            // appear below the split divider.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * Get kaisyocd
     * 
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * Set kaisyocd
     * 
     * @param kaisyocd セットする kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * Get ysntkecd
     * 
     * @return ysntkecd
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * Set ysntkecd
     * 
     * @param ysntkecd セットする ysntkecd
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * Get 開催年度の科目レンコードリスト
     * 
     * @return 開催年度の科目レンコードリスト
     */
    public List<Code> getMokknrcdList() {
        return mokknrcdList;
    }

    /**
     * Set 開催年度の科目レンコードリスト
     * 
     * @param mokknrcdList 科目コードリスト セットする科目レンコードリスト
     */
    public void setMokknrcdList(List<Code> mokknrcdList) {
        // The stored list also feeds the boxes after the first, because mokknrcdComboBoxAction
        // reads it through getMokknrcdList.
        this.mokknrcdList = mokknrcdList;

        // If no row boxes have been created yet, the list is only stored here.
        if (mokknrcdComboBoxList.isEmpty()) {
            return;
        }

        // Only the first row's box is refreshed here; later boxes are filled one by one as the box
        // before each is selected.
        CodeComboBox comboBox = mokknrcdComboBoxList.get(0);

        // A null list, meaning no year is selected, disables the first box and empties its items.
        if (mokknrcdList == null) {
            comboBox.setEnabled(false);
            comboBox.removeAllItems();
        } else {
            // Otherwise the first box gets the full unfiltered list, because no earlier selection
            // exists to exclude.
            comboBox.setEnabled(true);
            comboBox.setCodeList(mokknrcdList);
        }
    }

    /**
     * 開催年度リストを取得します。
     * 
     * @return 開催年度リスト
     */
    public List<Integer> getKaikenenList() {
        return kaikenenList;
    }

    /**
     * 開催年度リストを設定します。
     * 
     * @param kaikenenList 開催年度リスト
     */
    public void setKaikenenList(List<Integer> kaikenenList) {
        this.kaikenenList = kaikenenList;

        // The year combo is rebuilt every time the list is set.
        setBeanListToKaikenenComboBox();
    }

    /**
     * 取消フラグを取得します。
     * 
     * @return the cancelFlg
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 取消フラグを設定します。
     * 
     * @param cancelFlg セットする cancelFlg
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * HojnComAppServiceのインスタンスを取得します。
     * 
     * @return HojnComAppServiceのインスタンス
     */
    protected HojnComAppService getHojnComAppService() {
        // The service is looked up from the registry on every call rather than cached.
        return (HojnComAppService) ApplicationServiceRegistry.getServiceObject(HojnComAppService.class);
    }

    /**
     * 開催年度コンボボックスのItemListener
     */
    protected void kaikenenComboBoxAction() {
        // 未選択の場合、科目コードはnull
        if (getKaikenenComboBox().getSelectedBean() == null) {
            // Passing null disables and clears the first subject box.
            setMokknrcdList(null);
        } else {
            // 開催年度種別で取得された科目コードを設定する。
            Integer kaikenen = ((HojnSktuKaikenenBean) getKaikenenComboBox().getSelectedBean())
                    .getKaikenen();

            // The codes depend on kaisyocd and ysntkecd, so the caller must set both before a year
            // can be chosen.
            List<Code> list = getHojnComAppService().findYstlvMokknrcdList(getKaisyocd(),
                    getYsntkecd(), kaikenen);

            // When the fetched list contains a code that HJMokknrUtil matches against
            // MOKKNRKN_UNKMK, the codes extracted from the full CODE_MOKKNR code list for
            // KIKMK_MOKKNRKNS are appended.
            if (HJMokknrUtil.isMatchMokknrcd(KubunHojin.MOKKNRKN_UNKMK, list
                    .toArray(new Code[] {}))) {
                list.addAll(HJMokknrUtil.extractMokknrcd(CodeUtil
                        .getCodeList(KubunHojin.CODE_MOKKNR, true),
                        HJMokknrUtil.KIKMK_MOKKNRKNS));

                // Sorting after the append merges the added codes into the fetched ones by
                // compareTo on their code numbers, ascending.
                Collections.sort(list, new Comparator<Code>() {
                    public int compare(Code o1, Code o2) {
                        return o1.getComp_id().getCodeNo().compareTo(o2.getComp_id().getCodeNo());
                    }
                });
            }

            setMokknrcdList(list);
        }
        // The first box is an editor inside a table cell, so the table is repainted to show its
        // new enabled state and items.
        getYstlvlnoInfoListTable().repaint();
    }

    /**
     * 科目コードコンボボックスのItemListener
     */
    protected void mokknrcdComboBoxAction(ItemEvent e) {
        // The event source identifies which row's box changed, and its position in
        // mokknrcdComboBoxList decides which box comes next.
        CodeComboBox mokknrcdComboBox = (CodeComboBox) e.getSource();
        int index = mokknrcdComboBoxList.indexOf(mokknrcdComboBox);
        // The guard stops at the last box: with three boxes, a change in box 1 updates box 2,
        // while a change in box 2 does nothing.
        if (mokknrcdComboBoxList.size() > index + 1) {
            CodeComboBox comboBox = mokknrcdComboBoxList.get(index + 1);
            // isSelected() of the source decides the outcome, not whether the event was a
            // selection or a deselection.
            if (mokknrcdComboBox.isSelected()) {
                comboBox.setEnabled(true);
                // The next box is enabled with the stored list run through a filter.
                comboBox.setCodeList(getMokknrcdList(), new Filter<Code>() {

                    public boolean accept(Code code) {
                        // The filter rejects any code whose number is already selected in any box,
                        // including the source. For example, if box 0 holds 01 and box 1 holds 03,
                        // box 2 is offered neither.
                        for (CodeComboBox comboBox : mokknrcdComboBoxList) {
                            if (comboBox.isSelected()
                                    && comboBox.getSelectedCode().getComp_id().getCodeNo().equals(
                                            code.getComp_id().getCodeNo())) {

                                return false;
                            }
                        }

                        return true;
                    }
                });
            } else {
                // Clearing a selection disables and empties the next box. The box after that keeps
                // its own state unless its own listener reacts to this change.
                comboBox.setEnabled(false);
                comboBox.removeAllItems();
            }
        }
    }

    /**
     * 取消ボタンのActionPerformed
     */
    protected void cancelButtonAction() {
        // cancelFlg keeps its value, true unless set otherwise, so the caller can tell that
        // nothing was confirmed.
        this.dispose();
    }

    /**
     * 決定ボタンのActionPerformed
     */
    protected void determineButtonAction() {

        // On a failed check the errors are already in the message panel, the error dialog is
        // shown, and the dialog stays open.
        if (!verify(getMessagePanel())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // cancelFlg is cleared only after a successful check, so isCancelFlg returns false only
        // when the dialog was confirmed.
        cancelFlg = false;

        this.dispose();
    }

    /**
     * 画面入力データを要求Beanにマッピングします。
     * 
     * @return 要求Bean
     * @throws IllegalArgumentException マッピングに失敗した場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // The request must be a HojnSktuYstlvResponse, otherwise the cast throws
        // ClassCastException.
        HojnSktuYstlvResponse response = (HojnSktuYstlvResponse) request;

        // This assumes a year is selected; the required check in verify enforces that before
        // determine closes the dialog.
        response.setKaikenen(((HojnSktuKaikenenBean) getKaikenenComboBox().getSelectedBean())
                .getKaikenen());

        List<HojnSktuMokknrcdResponse> mokknrcdResponseList = new ArrayList<HojnSktuMokknrcdResponse>();
        for (CodeComboBox comboBox : mokknrcdComboBoxList) {
            // Boxes with no selection are skipped, so the result lists only rows that were filled
            // in.
            if (comboBox.isSelected()) {
                // Each entry is numbered by its box's position in mokknrcdComboBoxList plus one,
                // and its code number is copied from the box's selected code; box 0 becomes row 1,
                // matching the numbering in setKaisonum.
                HojnSktuMokknrcdResponse mokknrcdResponse = new HojnSktuMokknrcdResponse();
                // レコードコード
                mokknrcdResponse.setYstlvlno(mokknrcdComboBoxList.indexOf(comboBox) + 1);
                // 科目レンコード
                mokknrcdResponse.setMokknrcd(comboBox.getSelectedCode().getComp_id().getCodeNo());
                mokknrcdResponseList.add(mokknrcdResponse);
            }
        }

        // The list can be empty if no subject box has a selection.
        response.setMokknrcdResponseList(mokknrcdResponseList);

        return request;
    }

    /**
     * 入力データ一連のに整合性をチェックします。<br>
     * <p>
     * 整合性チェックを行い、エラーが発生した場合、MessageViewerを通じて、エラー情報を表示します。<br>
     * </p>
     * 
     * @param messageViewer エラー情報を表示するためのMessageViewer
     * @return 整合性チェックを通すかどうかを通過です。<br> true：通過 <br> false：非通過
     */
    public boolean verify(MessageViewer messageViewer) {
        // Combining results with &= rather than && lets every component be checked, so all errors
        // are reported together.
        boolean result = true;

        // Messages from a previous attempt are cleared first, so only the current errors are
        // shown.
        messageViewer.clear();
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {getKaikenenComboBox()});

        // Each subject box is checked separately, including disabled ones that still have the
        // required attribute.
        for (CodeComboBox comboBox : mokknrcdComboBoxList) {
            result &= SwingUtil.verifyStates(messageViewer, new Component[] {comboBox});
        }
        return result;
    }

    /**
     * 回数数セットのメソッドです。
     * 
     * @param kaisonum 回数数
     */
    public void setKaisonum(int kaisonum) {

        // Row numbers start at 1. For example, kaisonum 3 gives rows 1, 2 and 3, and zero or a
        // negative number gives an empty table.
        List<HYstlv> hystlvList = new ArrayList<HYstlv>();
        for (int i = 1; i <= kaisonum; i++) {
            HYstlv hystlv = new HYstlv();
            // レコードコード
            hystlv.setYstlvlno(i);

            hystlvList.add(hystlv);
        }
        // Replacing the data list makes the table build a box for each row through the input
        // creator.
        getYstlvlnoInfoListTable().setDataList(hystlvList);
    }

    /**
     * 予想点入力テーブルの初期化処理です。
     * 
     */
    protected void initializeYstlvlnoInfoListTable() {
        // Clearing both the tracked boxes and the table columns lets the method be rerun without
        // keeping stale boxes or duplicate columns.
        mokknrcdComboBoxList.clear();
        getYstlvlnoInfoListTable().clearAll();
        // テーブルのコラム行を追加する。
        // レコードコード
        getYstlvlnoInfoListTable().addItem("hojnsktu.columnhead.ystlvlno", "ystlvlno", 0);
        // 科目レンコード
        getYstlvlnoInfoListTable().addInputItem("hojnsktu.columnhead.mokknrcd", "mokknrcd",
                new InputComponentCreator<HYstlv>() {

                    // The creator ignores the row and data arguments and returns a new combo on
                    // each call.
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<HYstlv> operator, HYstlv data) {

                        // getMokknrcdComboBox also appends the new box to mokknrcdComboBoxList,
                        // which the chaining and mapping logic rely on.
                        return getMokknrcdComboBox();
                    }
                });

        // The two widths, 50 for the number column and 201 for the subject column, match the two
        // columns added above and fit the 254-wide scroll pane.
        getYstlvlnoInfoListTable().setColumnWidth(COLSIZE_YSTLVLNO);
    }

    /**
     * 科目コードコンボボックスのセットするメソッドです。
     * 
     * @return 科目コードコンボボックス
     */
    protected JComponent getMokknrcdComboBox() {
        // Each box starts disabled and required, and the chaining logic or a year choice enables
        // it.
        CodeComboBox mokknrcdComoBox = new CodeComboBox();
        mokknrcdComoBox.setPreferredSize(new Dimension(HJConst.COMBO_WIDTH_10.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        mokknrcdComoBox.setDisplayTypeDirectly(CodeDisplayType.CODNAM_R);
        mokknrcdComoBox.setMappingPropertyName("mokknrcd");
        mokknrcdComoBox.setName(MessageManager.getMessage("hojnsktu.columnhead.mokknrcd"));
        mokknrcdComoBox.setDisplayFirstEmptyItem(true);
        mokknrcdComoBox.setEnabled(false);
        mokknrcdComoBox.setInputRequired(true);

        // Every row box shares one handler, which uses the event source to find its position.
        mokknrcdComoBox.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                mokknrcdComboBoxAction(e);
            }
        });

        if (mokknrcdComboBoxList.isEmpty()) {
            // 必須属性
            mokknrcdComoBox.setInputRequired(true);
        }

        // The append order defines each box's index, which gives both the next box to enable and
        // the row number in mappingToRequest.
        mokknrcdComboBoxList.add(mokknrcdComoBox);

        return mokknrcdComoBox;
    }

    /**
     * 開催年度コンボボックスに開催年度リストを設定します。
     */
    protected void setBeanListToKaikenenComboBox() {
        // Each year is wrapped in a bean, so the combo can map the raw year while showing the
        // formatted text.
        List<HojnSktuKaikenenBean> kaikenenBeanList = new ArrayList<HojnSktuKaikenenBean>();

        // The years are added in the order the list holds them.
        for (Integer kaikenen : getKaikenenList()) {
            HojnSktuKaikenenBean kaikenenBean = new HojnSktuKaikenenBean();
            kaikenenBean.setKaikenen(kaikenen);
            kaikenenBeanList.add(kaikenenBean);
        }

        // Setting the bean list replaces all earlier items in the year combo.
        getKaikenenComboBox().setBeanList(kaikenenBeanList);
    }

    /**
     * 開催年度の暦年と年度への変換処理用のBeanです。
     * 
     * 
     */
    public static class HojnSktuKaikenenBean {

        /**
         * The raw year value that the year combo maps to and from the response.
         */
        private Integer kaikenen;

        /**
         * 開催年度を取得します。
         * 
         * @return 開催年度
         */
        public Integer getKaikenen() {
            return kaikenen;
        }

        /**
         * 開催年度を設定します。
         * 
         * @param kaikenen 開催年度
         */
        public void setKaikenen(Integer kaikenen) {
            this.kaikenen = kaikenen;
        }

        /**
         * 開催年度文字列を暦年と年度への変換し、取得します。
         * 
         * @return 開催年度文字列
         */
        public String getKaikenenStr() {
            // The year is formatted with the era for the current operation setting, and every
            // occurrence of 年度 is removed so the text fits the narrow combo.
            return HJDateUtil.convertNendoToFormattedString(getKaikenen(), ExtendDateUtil
                    .getEraFromUnprp(HJUnprpUtil.getUnyou())).replaceAll("年度", "");
        }
    }
}
