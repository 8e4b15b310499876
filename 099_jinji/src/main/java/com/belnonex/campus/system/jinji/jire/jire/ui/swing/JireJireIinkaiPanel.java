/*
 * Lists the committees of the selected record beside the committee changes recorded on the JHatri
 * being edited, and lets the user create or edit those changes through modal dialogs. init loads
 * the rows from the committee and JHatri services, pairing each current committee with the change
 * whose iinjinum equals its iinkaino, and stores them in iinkaiIdoList, which displayJIinkjList
 * pushes into the sortable table. The create button and row selection open JireJireIinkaiAddDialog
 * or JireJireIinkaiDialog. The bean each dialog returns is written back into the list by model
 * index, and dataChangeFlag is raised. verify, isHatureiInput and mappingToResponse read only rows
 * that carry a change, and mappingToResponse copies those changes into the JHatri's change set.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JIinkj;
import com.belnonex.campus.domain.JInkai;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.domain.jkysy.app.JInkaiAppService;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;
import com.belnonex.campus.domain.jkysy.bean.JInkaiRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireIinkaiIdoBean;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiDialog.DialogResult;
import com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiDialog.OPERATION_TYPE;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
    委員会情報の異動一覧パネル。
 */
public class JireJireIinkaiPanel
extends AbstractJireJirePanel
implements CListSelectedListener {

    /** serialVersionUID. */
    private static final long serialVersionUID = 7083064888270648377L;

    /** logger. */
    private static final Logger logger = Logger.getLogger(JireJireIinkaiPanel.class);

    /** The col size. */
    private static final int[] COLSIZE = {13, 80, 176 + 10, 50 + 50, 50 + 50, 186, 100, 100};

    private CScrollPane iinkaiListScrollPane;
    /**
     * Table whose rows are the iinkaiIdoList entries. Sorting is on, so a view row must go through
     * modelIndex before it is used to index the list.
     */
    private CListTable<JireJireIinkaiIdoBean> iinkaiListTable;
    private CButton createButton;

    /**
     * Backing rows of the table; each holds an existing committee (jinkai), a change (jiinkj), or
     * both. Its indexes match the table's model indexes because displayJIinkjList hands this list
     * to the table.
     */
    private List<JireJireIinkaiIdoBean> iinkaiIdoList = new ArrayList<>();

    /**
     * Raised after any dialog closes with a result other than Cancel. Within this class only
     * initialize lowers it; isChanged reports it.
     */
    private boolean dataChangeFlag;

    /**
     * This is the default constructor.
     */
    public JireJireIinkaiPanel() {
        // Builds the components at construction; the rows stay empty until init supplies data.
        initialize();
    }

    /**
     * This method initializes self.
     */
    protected void initialize() {
        // The title message is built with 0 as its argument.
        this.setTitleLetter(MessageManager.getMessage(this.getLocale(), "jirejire.title.iinkaiinfo", new Object[] {0}));

        // The fixed size fits the scroll pane, which spans 9 to 874 horizontally (9 + 853 + 12),
        // and the create button, which spans 724 to 874 (724 + 150).
        this.setSize(new Dimension(880 + 12, 317));
        this.add(getCScrollPane(), null);
        this.add(getCreateButton(), null);

        // Starts unchanged, so isChanged is false until a dialog result is applied.
        this.setDataChangeFlag(false);
    }

    /**
     * getCScrollPane.
     *
     * @return the CScrollPane
     */
    protected CScrollPane getCScrollPane() {
        // Created on the first call only; later calls return the same pane, so initialize and any
        // other caller share one instance.
        if(this.iinkaiListScrollPane == null) {
            this.iinkaiListScrollPane = new CScrollPane();
            this.iinkaiListScrollPane.setBounds(new Rectangle(9, 47, 853 + 12, 150));
            this.iinkaiListScrollPane.setViewportView(getIinkaiListTable());
            this.iinkaiListScrollPane.setPreferredSize(new Dimension(853 + 12, 150));

        }
        return this.iinkaiListScrollPane;
    }

    /**
     * getIinkaiListTable.
     *
     * @return the CListTable
     */
    @SuppressWarnings("unchecked")
    protected CListTable<JireJireIinkaiIdoBean> getIinkaiListTable() {
        // Built once. Columns are registered in order, and COLSIZE gives one width per column: the
        // select button plus seven data columns make its eight entries.
        if(this.iinkaiListTable == null) {
            this.iinkaiListTable = new CListTable<>();
            this.iinkaiListTable.setShowGrid(true);
            // Single selection keeps getSelectedRow pointing at the one row that the dialogs edit.
            this.iinkaiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.iinkaiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            this.iinkaiListTable.setRowSelectionAllowed(true);
            this.iinkaiListTable.setAutoResizeColumnWidth(false);
            this.iinkaiListTable.setSortable(true);
            // Both a double click and the select button added below call selected on this panel.
            this.iinkaiListTable.addListDClickListener(this);

            this.iinkaiListTable.addSelectButton("", "select", this);

            // First column shows the display name of the change kind. It is blank when the row has
            // no change, or when the code is not in the IINKAIIDO category, which containsKubun
            // checks before getKubun is asked for it.
            this.iinkaiListTable.addItem("", new DefaultPropertyOperator<JireJireIinkaiIdoBean>() {
                @Override
                public Object getProperty(JireJireIinkaiIdoBean data) {
                    if (data.getJiinkj() == null) {
                        return "";
                    }
                    if (!KubunJkcmnCategory.IINKAIIDO.containsKubun(data.getJiinkj().getIinidokn())) {
                        return "";
                    }
                    return KubunJkcmnCategory.IINKAIIDO.getKubun(data.getJiinkj().getIinidokn()).getName();
                }
            });
            // New validity period, taken from the change: the start, a separator, then the end. An
            // end equal to DateUtil.getMaximumDate() is left out, so an open-ended period shows
            // only the start and the separator.
            this.iinkaiListTable.addItem("jirejire.tableheader.iinkai.newtekiyokikan",
                    new DefaultPropertyOperator<JireJireIinkaiIdoBean>() {
                @Override
                public Object getProperty(JireJireIinkaiIdoBean data) {
                    if (data.getJiinkj() == null) {
                        return "";
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(convertDateToFormattedString(data.getJiinkj().getTeksttdy()));
                    sb.append(" \uff5e ");
                    if(!DateUtil.getMaximumDate().equals(data.getJiinkj().getTekenddy())) {
                        sb.append(convertDateToFormattedString(data.getJiinkj().getTekenddy()));
                    }
                    return sb.toString();
                }
            });
            // Name of the new committee, looked up in the CODE_IINKAI code table; blank for rows
            // without a change.
            this.iinkaiListTable.addItem("jirejire.tableheader.newiinkaicd",
                    new DefaultPropertyOperator<JireJireIinkaiIdoBean>() {
                @Override
                public Object getProperty(JireJireIinkaiIdoBean data) {
                    if (data.getJiinkj() == null) {
                        return "";
                    }
                    return CodeUtil.getCodnamR(KubunJkcmn.CODE_IINKAI, data.getJiinkj().getIinkaicd());
                }
            });
            // Name of the new committee role, looked up in the CODE_IINKAIYAKUSYOKU code table.
            this.iinkaiListTable.addItem("jirejire.tableheader.newiinyakcd",
                    new DefaultPropertyOperator<JireJireIinkaiIdoBean>() {
                @Override
                public Object getProperty(JireJireIinkaiIdoBean data) {
                    if (data.getJiinkj() == null) {
                        return "";
                    }
                    return CodeUtil.getCodnamR(KubunJkcmn.CODE_IINKAIYAKUSYOKU, data.getJiinkj().getIinyakcd());
                }
            });
            // Current period, taken from the existing committee. Its start date is read from the
            // composite key (getComp_id) and its end from the entity itself, with the same
            // open-end rule as the new period.
            this.iinkaiListTable.addItem("jirejire.ilabel.nowtekiyokikan",
                    new DefaultPropertyOperator<JireJireIinkaiIdoBean>() {
                @Override
                public Object getProperty(JireJireIinkaiIdoBean data) {
                    if (data.getJinkai() == null) {
                        return "";
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(convertDateToFormattedString(data.getJinkai().getComp_id().getTeksttdy()));
                    sb.append(" \uff5e ");
                    if(!DateUtil.getMaximumDate().equals(data.getJinkai().getTekenddy())) {
                        sb.append(convertDateToFormattedString(data.getJinkai().getTekenddy()));
                    }
                    return sb.toString();
                }
            });
            // The current-side columns are blank for rows that carry only an added change and no
            // existing committee.
            this.iinkaiListTable.addItem("jirejire.tableheader.nowiinkaicd",
                    new DefaultPropertyOperator<JireJireIinkaiIdoBean>() {
                @Override
                public Object getProperty(JireJireIinkaiIdoBean data) {
                    if (data.getJinkai() == null) {
                        return "";
                    }
                    return CodeUtil.getCodnamR(KubunJkcmn.CODE_IINKAI, data.getJinkai().getIinkaicd());
                }
            });
            this.iinkaiListTable.addItem("jirejire.tableheader.nowiinyakcd",
                    new DefaultPropertyOperator<JireJireIinkaiIdoBean>() {
                @Override
                public Object getProperty(JireJireIinkaiIdoBean data) {
                    if (data.getJinkai() == null) {
                        return "";
                    }
                    return CodeUtil.getCodnamR(KubunJkcmn.CODE_IINKAIYAKUSYOKU, data.getJinkai().getIinyakcd());
                }
            });

            // Widths are applied once all columns exist; displayJIinkjList applies them again
            // after each reload.
            this.iinkaiListTable.setColumnWidth(COLSIZE);
        }
        return this.iinkaiListTable;
    }

    /**
     * Gets create button.
     *
     * @return the create button
     */
    protected CButton getCreateButton() {
        if(this.createButton == null) {
            this.createButton = new CButton();
            this.createButton.setMessage("jirejire.button.create");
            this.createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            this.createButton.setBounds(new Rectangle(724, 16, 150, 24));

            this.createButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    getMessagePanel().clear();
                    // Checks the haturedy field first. An invalid entry stops here with the error
                    // dialog, before any dates are compared.
                    if (!SwingUtil.verifyStates(getMessagePanel(), getJireJireJireiInfoPanel().getHaturedyTextField())) {
                        SwingUtil.showErrorInfoDialog(JireJireIinkaiPanel.this);
                        return;
                    }

                    // 新規登録時は採用日（未設定なら適用開始日）が発令日より後でないことをチェック
                    if (getJireJireJireiInfoPanel().getType().equals(OPERATION_TYPE.ENTRY)) {
                        // Uses saiyody when it is set and falls back to teksttdy otherwise. A date
                        // one day after haturedy compares above zero and blocks the dialog; an
                        // equal date passes.
                        if (getSelectedKysyk().getSaiyody() == null) {
                            if (getSelectedKysyk().getTeksttdy().compareTo(getJireJireJireiInfoPanel().getHaturedy()) > 0) {
                                // verify2 adds its message only when no row has a change yet. The
                                // error dialog is shown and the add dialog skipped in either case.
                                verify2(getMessagePanel());
                                SwingUtil.showErrorInfoDialog(JireJireIinkaiPanel.this);
                                return;
                            }
                        } else {
                            if (getSelectedKysyk().getSaiyody().compareTo(getJireJireJireiInfoPanel().getHaturedy()) > 0) {
                                verify2(getMessagePanel());
                                SwingUtil.showErrorInfoDialog(JireJireIinkaiPanel.this);
                                return;
                            }
                        }
                    }

                    // Opens the add dialog with an empty bean; on Insert the bean is appended as a
                    // new row.
                    showJireJireIinkaiIdoAddDialog(OPERATION_TYPE.ENTRY, new JireJireIinkaiIdoBean());
                }
            });

        }
        return this.createButton;
    }

    protected List<JireJireIinkaiIdoBean> getIinkaiIdoList() {
        return iinkaiIdoList;
    }

    protected void setIinkaiIdoList(List<JireJireIinkaiIdoBean> iinkaiIdoList) {
        this.iinkaiIdoList = iinkaiIdoList;
    }

    protected boolean isDataChangeFlag() {
        return dataChangeFlag;
    }

    protected void setDataChangeFlag(boolean dataChangeFlag) {
        this.dataChangeFlag = dataChangeFlag;
    }

    /**
     * 選択行を取得
     * @return 選択行のモデル上のインデックス
     */
    protected int getSelectedListIndex() {
        // Converts the selected view row to its model index, since sorting can reorder the view.
        // The result indexes iinkaiIdoList.
        int row = this.getIinkaiListTable().getSelectedRow();
        return this.getIinkaiListTable().modelIndex(row);
    }

    /**
     * 委員会異動ダイアログを表示し、結果を一覧に反映する。
     */
    protected void showJireJireIinkaiDialog(OPERATION_TYPE operationType, JireJireIinkaiIdoBean jireJireIinkaiIdoBean) {
        Frame parent = SwingUtil.getParentFrame(this);
        JireJireIinkaiDialog dialog = null;
        // The dialog's referenceMode follows the panel's own type, not operationType, so it is
        // true whenever the panel is in REFERENCE.
        boolean referenceMode = OPERATION_TYPE.REFERENCE.equals(this.getType());
        // ENTRY gets a fresh change number from getNextIinjinum and every row as context
        // (getIinkaiList(-1)). The other path passes no number and leaves out the row being
        // edited.
        if (OPERATION_TYPE.ENTRY.equals(operationType)) {
            dialog = new JireJireIinkaiDialog(parent, operationType, jireJireIinkaiIdoBean,
                this.getJireJireJireiInfoPanel().getHaturedy(), referenceMode,
                this.getNextIinjinum(), this.getIinkaiList(-1),
                this.getInsertJHatriList(), this.getDeleteJHatriList(), this.getUpdateJHatriList(),
                this.getSelectedKysyk(), this.getJHatri());
        } else {
            int index = -1;
            // The selection is read only when rows exist; otherwise index stays -1 and
            // getIinkaiList drops nothing.
            if (this.getIinkaiListTable().getRowCount() > 0) {
                int row = this.getIinkaiListTable().getSelectedRow();
                index = this.getIinkaiListTable().modelIndex(row);
            }
            dialog = new JireJireIinkaiDialog(parent, operationType, jireJireIinkaiIdoBean,
                    this.getJireJireJireiInfoPanel().getHaturedy(), referenceMode, this.getIinkaiList(index),
                    this.getInsertJHatriList(), this.getDeleteJHatriList(), this.getUpdateJHatriList(),
                    this.getSelectedKysyk(), this.getJHatri());
        }
        dialog.setLocationRelativeTo(this);
        // The dialog is modal, so setVisible blocks until it closes and the result can be read
        // straight afterwards.
        dialog.setModal(true);
        dialog.setEnabled(true);
        dialog.setVisible(true);

        DialogResult dialogResult = dialog.getDialogResult();
        if (DialogResult.Insert.equals(dialogResult)) {
            // Insert replaces the selected row with the dialog's bean. The selection is still the
            // row that opened the dialog, because the modal dialog holds off input to the table.
            this.getIinkaiIdoList().set(this.getSelectedListIndex(), dialog.getIinkaiIdoBean());
        } else if (DialogResult.Delete.equals(dialogResult)) {
            // Delete clears only the change and keeps the row, so the existing committee stays
            // listed with no pending change.
            dialog.getIinkaiIdoBean().setJiinkj(null);
            this.getIinkaiIdoList().set(this.getSelectedListIndex(), dialog.getIinkaiIdoBean());
        }

        // Any result except Cancel marks the panel as changed.
        if (!dialogResult.equals(DialogResult.Cancel)) {
            this.setDataChangeFlag(true);
        }
        this.getJireJireJireiInfoPanel().isHatureiInput();
    }

    /**
     * 選択行を除いたリストを作成する。
     *
     * @param selectListIndex 選択行
     *
     * @return 選択行を除いたリスト
     */
    protected List<JireJireIinkaiIdoBean> getIinkaiList(int selectListIndex) {
        // Walks the table in view order and collects each row whose model index differs from
        // selectListIndex. With -1 nothing matches and every row is returned. For example, model
        // indexes 2, 0, 1 with selectListIndex 0 give the rows for 2 and 1.
        List<JireJireIinkaiIdoBean> yakuDataList = new ArrayList<>();

        for (int i = 0; i < this.getIinkaiListTable().getRowCount(); i++) {
            int listIndex = this.getIinkaiListTable().modelIndex(i);
            if (selectListIndex != listIndex) {
                yakuDataList.add(this.getIinkaiListTable().getData(listIndex));
            }
        }
        return yakuDataList;
    }

    /**
     * 次に採番する異動番号を取得する。
     * 登録済みデータ、画面上で編集中のデータ、新規作成データの最大値に1を加えた値を返す。
     * @return 異動番号
     */
    protected int getNextIinjinum() {
        // Without a selected record there is nothing to search, so numbering starts at 1.
        if(this.getSelectedKysyk() == null) {
            return 1;
        }

        // 登録済みの審査結果通知
        JHatriRequest jhatriRequest = new JHatriRequest();
        // Asks for this kyosyoid's JHatri records that have changes, sorted by change number
        // descending. The first record then holds the highest stored number, so only its changes
        // are scanned.
        jhatriRequest.setKyosyoid(this.getSelectedKysyk().getKyosyoid());
        jhatriRequest.setJiinkjExistFlg(true);
        // ソート対象 異動番号
        SortItemList sortItemList = new SortItemList();
        sortItemList.add(new SortItem("jiinkj.id.iinjinum", "", SortItem.ORDER.DESC));
        jhatriRequest.setSort(sortItemList);

        List<JHatri> jhatriList = this.getJHatriAppService().findJHatriList(jhatriRequest);

        int result = 0;
        // An empty result, or a first record with no change set, leaves result at 0.
        if (jhatriList.size() > 0 && jhatriList.get(0).getJIinkjs() != null) {
            for (JIinkj jiinkj : new ArrayList<>(jhatriList.get(0).getJIinkjs())) {
                if (result < jiinkj.getComp_id().getIinjinum().intValue()) {
                    result = jiinkj.getComp_id().getIinjinum();
                }
            }
        }

        // 画面上で編集中の委員会情報の番号
        for (JireJireIinkaiIdoBean bean : this.getIinkaiIdoList()) {
            if(bean.getJinkai() == null) {
                continue;
            }
            // Committee numbers count too. init pairs a change with the committee whose iinkaino
            // equals the change's iinjinum, so the two share one number space.
            if (result < bean.getJinkai().getComp_id().getIinkaino().intValue()) {
                result = bean.getJinkai().getComp_id().getIinkaino();
            }
        }

        // 画面上で編集中の異動情報の異動番号
        for (JireJireIinkaiIdoBean bean : this.getIinkaiIdoList()) {
            if(bean.getJiinkj() == null) {
                continue;
            }
            if (result < bean.getJiinkj().getComp_id().getIinjinum().intValue()) {
                result = bean.getJiinkj().getComp_id().getIinjinum();
            }
        }

        // 新規作成の審査結果通知の異動情報
        for (JHatri jhatri : this.getInsertJHatriList()) {
            // Changes in the JHatri records of the insert list are scanned as well.
            if (jhatri.getJIinkjs() != null) {
                for (JIinkj jiinkj : new ArrayList<>(jhatri.getJIinkjs())) {
                    if (result < jiinkj.getComp_id().getIinjinum().intValue()) {
                        result = jiinkj.getComp_id().getIinjinum();
                    }
                }
            }
        }

        // For example, a stored maximum of 3, a listed committee numbered 5 and a listed change
        // numbered 4 give 5 + 1 = 6.
        result+=1;
        return result;
    }

    /**
     * 委員会追加ダイアログを表示し、結果を一覧に反映する。
     */
    protected void showJireJireIinkaiIdoAddDialog(OPERATION_TYPE operationType, JireJireIinkaiIdoBean jireJireIinkaiIdoBean) {
        Frame parent = SwingUtil.getParentFrame(this);
        JireJireIinkaiAddDialog dialog = null;
        boolean referenceMode = OPERATION_TYPE.REFERENCE.equals(this.getType());

        // Same argument split as the change dialog: ENTRY gets a new number and all rows, while
        // other types leave out the row being edited.
        if (OPERATION_TYPE.ENTRY.equals(operationType)) {
            dialog = new JireJireIinkaiAddDialog(parent, operationType, jireJireIinkaiIdoBean,
                    this.getJireJireJireiInfoPanel().getHaturedy(), referenceMode,
                    this.getNextIinjinum(), this.getIinkaiList(-1),
                    this.getInsertJHatriList(), this.getDeleteJHatriList(), this.getUpdateJHatriList(),
                    this.getSelectedKysyk(), this.getJHatri());
        } else {
            int index = -1;
            if (this.getIinkaiListTable().getRowCount() > 0) {
                int row = this.getIinkaiListTable().getSelectedRow();
                index = this.getIinkaiListTable().modelIndex(row);
            }
            dialog = new JireJireIinkaiAddDialog(parent, operationType, jireJireIinkaiIdoBean,
                    this.getJireJireJireiInfoPanel().getHaturedy(), referenceMode, this.getIinkaiList(index),
                    this.getInsertJHatriList(), this.getDeleteJHatriList(), this.getUpdateJHatriList(),
                    this.getSelectedKysyk(), this.getJHatri());
        }

        dialog.setLocationRelativeTo(this);
        dialog.setModal(true);
        dialog.setEnabled(true);
        dialog.setVisible(true);

        DialogResult dialogResult = dialog.getDialogResult();
        // On Insert, an ENTRY bean is appended and the table reloaded at once; an UPDATE bean
        // replaces the selected row by model index.
        if (DialogResult.Insert.equals(dialogResult)) {
            if (OPERATION_TYPE.ENTRY.equals(operationType)) {
                this.getIinkaiIdoList().add(dialog.getIinkaiIdoBean());
                this.displayJIinkjList();
            } else {
                this.getIinkaiIdoList().set(this.getSelectedListIndex(), dialog.getIinkaiIdoBean());
            }
        } else if (DialogResult.Delete.equals(dialogResult)) {
            // Delete removes the whole row instead of clearing its change. Rows reach this dialog
            // in UPDATE only when their change is of the TSUIKA kind, and init never pairs such a
            // change with a committee.
            this.getIinkaiIdoList().remove(this.getSelectedListIndex());
        }

        if (!dialogResult.equals(DialogResult.Cancel)) {
            this.setDataChangeFlag(true);
        }
        this.getJireJireJireiInfoPanel().isHatureiInput();
    }

    /**
     * 異動情報を画面に表示
     */
    protected void displayJIinkjList() {
        // Clears the table and reloads it from iinkaiIdoList, so an edit to the list shows only
        // after this call. Widths are set again after the reload.
        this.getIinkaiListTable().removeAllRows();

        this.getIinkaiListTable().setDataList(this.getIinkaiIdoList());
        this.getIinkaiListTable().setColumnWidth(COLSIZE);
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // 1件でも異動情報が存在すること。
        for (JireJireIinkaiIdoBean data : this.getIinkaiListTable().getDataList()) {
            // Passes as soon as one row carries a change; rows holding only a current committee do
            // not count. Otherwise one error is attached to the table and false is returned.
            if (data.getJiinkj() != null) {
                return true;
            }
        }

        messageViewer.addMessage(MessageUtil.createMessage(
                this.getIinkaiListTable(),
                MessageManager.getMessage(this.getLocale(), "jirejire.error.notidoiinkai"),
                MessageLevel.ERROR));
        return false;
    }

    /**
     * 異動情報が1件も無い場合、採用日チェックのエラーメッセージを追加する。
     *
     * @param messageViewer メッセージ表示先
     * @return true:異動情報あり、false:なし
     */
    public boolean verify2(MessageViewer messageViewer) {
        // 1件でも異動情報が存在すること。
        for (JireJireIinkaiIdoBean data : this.getIinkaiListTable().getDataList()) {
            if (data.getJiinkj() != null) {
                return true;
            }
        }

        // Same test as verify, but with the saiyody-check message. The create button calls it when
        // the start date falls after haturedy.
        messageViewer.addMessage(MessageUtil.createMessage(
                this.getIinkaiListTable(),
                MessageManager.getMessage(this.getLocale(), "jirejire.error.jkysyk.saiyody.check"),
                MessageLevel.ERROR));
        return false;
    }

    @Override
    public boolean isChanged() {
        return this.isDataChangeFlag();
    }

    /**
     * 日付を表示用文字列に変換する。null の場合は空文字。
     *
     * @param date 日付
     * @return 表示用文字列
     */
    protected String convertDateToFormattedString(Date date) {
        // Null dates render as empty text instead of being passed to JKDateUtil.
        if (date == null) {
            return "";
        }
        return JKDateUtil.convertDateToFormattedString(date);
    }

    @Override
    public void selected(CListSelectedEvent e) {
        // Runs on double click or on the select button. The model index picks the bean from
        // iinkaiIdoList directly.
        int listIndex = this.getSelectedListIndex();
        JireJireIinkaiIdoBean jireJireIinkaiIdoBean = this.getIinkaiIdoList().get(listIndex);
        // A row without a change is an existing committee not yet touched. After the haturedy
        // check, it opens the change dialog in ENTRY mode to create a change for that committee.
        if (jireJireIinkaiIdoBean.getJiinkj() == null) {
            this.getMessagePanel().clear();
            if (!SwingUtil.verifyStates(this.getMessagePanel(), this.getJireJireJireiInfoPanel().getHaturedyTextField())) {
                SwingUtil.showErrorInfoDialog(JireJireIinkaiPanel.this);
                return;
            }

            this.showJireJireIinkaiDialog(OPERATION_TYPE.ENTRY, jireJireIinkaiIdoBean);
        } else {
            // TSUIKA changes go to the add dialog and all other kinds to the change dialog, both
            // in UPDATE mode.
            if(KubunJkcmn.IINKAIIDO_TSUIKA.valueEquals(jireJireIinkaiIdoBean.getJiinkj().getIinidokn())) {
                this.showJireJireIinkaiIdoAddDialog(OPERATION_TYPE.UPDATE, jireJireIinkaiIdoBean);
            } else {
                this.showJireJireIinkaiDialog(OPERATION_TYPE.UPDATE, jireJireIinkaiIdoBean);
            }
        }

        // Reloaded so the table shows whatever the dialog wrote into the list; the validation
        // failure returns before this line.
        this.displayJIinkjList();
    }

    @Override
    public void init(JHatri jhatri, JireJireResponse selectedKysyk,
            List<JHatri> insertDataList, List<JHatri> deleteDataList, List<JHatri> updateDataList,
            OPERATION_TYPE type, JireJireJireiInfoPanel jireJireJireiInfoPanel, MessagePanel messagePanel,
            String dnysystmkn, boolean revivalFlg) {
        // The base init runs first, since getType, getJHatri, getSelectedKysyk and the session
        // lists are read after it.
        super.init(jhatri, selectedKysyk, insertDataList, deleteDataList, updateDataList, type, jireJireJireiInfoPanel, messagePanel, dnysystmkn, revivalFlg);
        // With no selected record, the earlier rows are kept and the table is not reloaded.
        if (this.getSelectedKysyk() == null) {
            return;
        }

        List<JireJireIinkaiIdoBean> iinkaiIdoList = new ArrayList<>();
        // 委員会情報を取得
        List<JInkai> jinkaiList = new ArrayList<>();

        // ENTRY rows are the committees valid at the system date, sorted by start date. Committees
        // already changed elsewhere are dropped, and each remaining one is paired with a matching
        // change from this JHatri if one exists.
        if (OPERATION_TYPE.ENTRY.equals(getType())) {
            JInkaiRequest jInkaiCondition = new JInkaiRequest();
            jInkaiCondition.setKojinId(this.getSelectedKysyk().getKojinId());
            jInkaiCondition.setDate(JKDateUtil.getThisDate()); //システム日付のみの有効データを抽出
            SortItemList sortList = new SortItemList();
            sortList.add(new SortItem("id.teksttdy", ""));
            jInkaiCondition.setSort(sortList);

            jinkaiList = this.getJInkaiAppService().findInkaiList(jInkaiCondition);

            for(JInkai jinkai : jinkaiList) {
                // 同じ番号の異動情報があれば、対象外
                if (this.isJIinkjExist(jinkai)) {
                    continue;
                }
                JireJireIinkaiIdoBean bean = new JireJireIinkaiIdoBean();
                bean.setJinkai(jinkai);

                // 異動情報を検索
                if (this.getJHatri().getJIinkjs() != null) {
                    for (JIinkj jiinkj : new ArrayList<JIinkj>(
                            this.getJHatri().getJIinkjs())) {

                        // Pairing rule: a change belongs to a committee when its iinjinum equals
                        // the committee's iinkaino; the first match wins.
                        if (jiinkj.getComp_id().getIinjinum().equals(jinkai.getComp_id().getIinkaino())) {
                            bean.setJiinkj(jiinkj);
                            break;
                        }
                    }
                }
                iinkaiIdoList.add(bean);
            }
        } else {
            // For other types, current committees are listed only while the JHatri is
            // SINGI_MI_SYONIN. Otherwise jinkaiList stays empty and only the JHatri's own changes
            // become rows.
            if (KubunJkcmn.SINGI_MI_SYONIN.valueEquals(this.getJHatri().getSingiKn())) { //未承認の場合
                // A null kojinId leaves jinkaiList empty, since committees are looked up by it.
                if (this.getSelectedKysyk().getKojinId() != null) {//委員会情報は個人IDで紐づく
                    JInkaiRequest jInkaiCondition = new JInkaiRequest();
                    jInkaiCondition.setKojinId(this.getSelectedKysyk().getKojinId());
                    jInkaiCondition.setDate(JKDateUtil.getThisDate()); //システム日付のみの有効データを抽出
                    SortItemList sortList = new SortItemList();
                    sortList.add(new SortItem("id.teksttdy", ""));
                    jInkaiCondition.setSort(sortList);

                    jinkaiList = this.getJInkaiAppService().findInkaiList(jInkaiCondition);
                }

                for(JInkai jinkai : jinkaiList) {
                    // 同じ番号の異動情報があれば、対象外
                    if (this.isJIinkjExistUpdate(jinkai)) {
                        continue;
                    }
                    JireJireIinkaiIdoBean bean = new JireJireIinkaiIdoBean();
                    bean.setJinkai(jinkai);

                    // 異動情報を検索
                    if (this.getJHatri().getJIinkjs() != null) {
                        for (JIinkj jiinkj : new ArrayList<JIinkj>(
                                this.getJHatri().getJIinkjs())) {

                            if (jiinkj.getComp_id().getIinjinum().equals(jinkai.getComp_id().getIinkaino())) {
                                bean.setJiinkj(jiinkj);
                                break;
                            }
                        }
                    }
                    iinkaiIdoList.add(bean);
                }

            }

            // 異動情報がある場合、設定する
            if (this.getJHatri().getJIinkjs() != null) {
                // Each change of this JHatri becomes its own row. Non-TSUIKA changes look up their
                // committee by kojinId and committee number with no date filter, and take the
                // earliest by start date.
                for (JIinkj jiinkj : new ArrayList<JIinkj>(this.getJHatri().getJIinkjs())) {
                    JireJireIinkaiIdoBean bean = new JireJireIinkaiIdoBean();
                    bean.setJiinkj(jiinkj);

                    if (!KubunJkcmn.IINKAIIDO_TSUIKA.valueEquals(jiinkj.getIinidokn())) {
                        JInkaiRequest jinkaiCondition = new JInkaiRequest();
                        jinkaiCondition.setKojinId(this.getSelectedKysyk().getKojinId());
                        jinkaiCondition.setIinkaino(jiinkj.getComp_id().getIinjinum());
                        SortItemList sortList = new SortItemList();
                        sortList.add(new SortItem("id.teksttdy", ""));
                        jinkaiCondition.setSort(sortList);

                        jinkaiList = this.getJInkaiAppService().findInkaiList(jinkaiCondition);
                        if (jinkaiList.size() > 0) {
                            JInkai jinkai = jinkaiList.get(0);

                            // A SINGI_MI_SYONIN JHatri always attaches the committee found.
                            // Otherwise it is attached only if its period contains the system
                            // date, inclusive at both ends, so a period ending on the system date
                            // still counts.
                            if (KubunJkcmn.SINGI_MI_SYONIN.valueEquals(this.getJHatri().getSingiKn())) {
                                bean.setJinkai(jinkai);
                            } else {
                                // システム日付時点で委員会情報が有効な場合、設定する
                                Date sysdate = JKDateUtil.getThisDate();
                                if (jinkai.getComp_id().getTeksttdy().compareTo(sysdate) <= 0
                                        && jinkai.getTekenddy().compareTo(sysdate) >= 0) {
                                    bean.setJinkai(jinkai);
                                }
                            }

                        }

                    }

                    // TSUIKA changes, and changes whose committee is not found or not current,
                    // become rows without a committee.
                    iinkaiIdoList.add(bean);
                }
            }
        }

        // 異動情報リストを設定する
        this.setIinkaiIdoList(iinkaiIdoList);
        // The new list replaces the old one before the reload, so the table and the list stay
        // aligned by index.
        this.displayJIinkjList();

        if (OPERATION_TYPE.REFERENCE.equals(this.getType())) {
            // In REFERENCE, the create button is passed with false to
            // setEnabledToComponentsExceptedLabel once the rows are loaded.
            SwingUtil.setEnabledToComponentsExceptedLabel(false, this.getCreateButton());
        }
    }

    /**
     * 指定された委員会情報と同じ番号の異動情報が、登録済みデータまたは新規作成・修正中の他データに存在するかチェックする。
     * チェック対象は以下の条件に該当するものは対象外。<br/>
     *  ・削除されるもの<br/>
     * @param jinkai 委員会情報
     *
     * @return true:存在する、false:存在しない
     */
    protected boolean isJIinkjExist(JInkai jinkai) {
        // 登録済みの異動情報
        JHatriRequest jiinkjRequest = new JHatriRequest();
        // Stored changes for this kojinid and kyosyoid whose number equals the committee's number
        // count as existing. TSUIKA changes and changes on JHatri records listed for deletion are
        // excluded.
        jiinkjRequest.setKojinid(this.getSelectedKysyk().getKojinId());
        jiinkjRequest.setKyosyoid(this.getSelectedKysyk().getKyosyoid());
        jiinkjRequest.setIinjinum(jinkai.getComp_id().getIinkaino());
        jiinkjRequest.setNotIinidokn(KubunJkcmn.IINKAIIDO_TSUIKA.getValue());
        jiinkjRequest.setNotHaturenos(this.getDeleteHaturenoList().toArray(new Long[0]));
        if (this.getJHatriAppService().findJHatriList(jiinkjRequest).size() > 0) {
            return true;
        }

        // 新規作成の審査結果通知の異動情報
        for (JHatri jhatri : this.getInsertJHatriList()) {
            // In a newly created JHatri, a matching change number counts whatever its kind.
            if (jhatri.getJIinkjs() == null) {
                continue;
            }
            for (JIinkj jiinkj : new ArrayList<JIinkj>(jhatri.getJIinkjs())) {
                if (jiinkj.getComp_id().getIinjinum().equals(jinkai.getComp_id().getIinkaino())) {
                    return true;
                }
            }
        }

        // 修正の審査結果通知の異動情報
        for (JHatri jhatri : this.getUpdateJHatriList()) {
            // In JHatri records being modified, TSUIKA changes are ignored, as in the stored-data
            // query.
            if (jhatri.getJIinkjs() == null) {
                continue;
            }
            for (JIinkj jiinkj : new ArrayList<JIinkj>(jhatri.getJIinkjs())) {
                if(KubunJkcmn.IINKAIIDO_TSUIKA.valueEquals(jiinkj.getIinidokn())) {
                    continue;
                }
                if (jiinkj.getComp_id().getIinjinum().equals(jinkai.getComp_id().getIinkaino())) {
                    return true;
                }
            }
        }

        // False only when no stored, new or modified JHatri holds a matching change.
        return false;
    }

    /**
     * 指定された委員会情報と同じ番号の異動情報が、登録済みデータ、新規作成データまたは編集中の審査結果通知に存在するかチェックする。
     * チェック対象は以下の条件に該当するものは対象外。<br/>
     *  ・削除されるもの<br/>
     * @param jinkai 委員会情報
     *
     * @return true:存在する、false:存在しない
     */
    protected boolean isJIinkjExistUpdate(JInkai jinkai) {
        // 登録済みの異動情報
        JHatriRequest jiinkjRequest = new JHatriRequest();
        // Same stored-data and insert-list checks as isJIinkjExist; only the third source differs.
        jiinkjRequest.setKojinid(this.getSelectedKysyk().getKojinId());
        jiinkjRequest.setKyosyoid(this.getSelectedKysyk().getKyosyoid());
        jiinkjRequest.setIinjinum(jinkai.getComp_id().getIinkaino());
        jiinkjRequest.setNotIinidokn(KubunJkcmn.IINKAIIDO_TSUIKA.getValue());
        jiinkjRequest.setNotHaturenos(this.getDeleteHaturenoList().toArray(new Long[0]));
        if (this.getJHatriAppService().findJHatriList(jiinkjRequest).size() > 0) {
            return true;
        }

        // 新規作成の審査結果通知の異動情報
        for (JHatri jhatri : this.getInsertJHatriList()) {
            if (jhatri.getJIinkjs() == null) {
                continue;
            }
            for (JIinkj jiinkj : new ArrayList<JIinkj>(jhatri.getJIinkjs())) {
                if (jiinkj.getComp_id().getIinjinum().equals(jinkai.getComp_id().getIinkaino())) {
                    return true;
                }
            }
        }

        // 編集中の審査結果通知の異動情報
        if (this.getJHatri().getJIinkjs() == null) {
            // The JHatri being edited is checked here instead of the modified list, and its TSUIKA
            // changes are not skipped.
            return false;
        }
        for (JIinkj jiinkj : new ArrayList<JIinkj>(this.getJHatri().getJIinkjs())) {
            if (jiinkj.getComp_id().getIinjinum().equals(jinkai.getComp_id().getIinkaino())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void mappingToResponse() {
        // Builds a new set from every row's change and replaces the JHatri's change set with it.
        // Changes cleared or removed in the dialogs drop out, and rows with only a committee add
        // nothing. The HashSet collapses changes that are equal under JIinkj's equals.
        Set<JIinkj> jiinkjSet = new HashSet<>();
        for (JireJireIinkaiIdoBean data : this.getIinkaiIdoList()) {
            if (data.getJiinkj() != null) {
                jiinkjSet.add(data.getJiinkj());
            }
        }
        this.getJHatri().setJIinkjs(jiinkjSet);
    }

    /**
     * Gets j inkai app service.
     *
     * @return JInkaiAppService j inkai app service
     */
    protected JInkaiAppService getJInkaiAppService() {
        // The service is fetched from the registry on every call, not cached in a field.
        return (JInkaiAppService) ApplicationServiceRegistry.getServiceObject(JInkaiAppService.class);
    }

    /**
     * Gets j hatri app service.
     *
     * @return JHatriAppService j hatri app service
     */
    protected JHatriAppService getJHatriAppService() {
        return (JHatriAppService) ApplicationServiceRegistry.getServiceObject(JHatriAppService.class);
    }

    @Override
    public boolean isHatureiInput() {
        // True once any row carries a change: the same test verify makes, without adding a
        // message.
        for (JireJireIinkaiIdoBean data : this.getIinkaiIdoList()) {
            if (data.getJiinkj() != null) {
                return true;
            }
        }
        return false;
    }
}
