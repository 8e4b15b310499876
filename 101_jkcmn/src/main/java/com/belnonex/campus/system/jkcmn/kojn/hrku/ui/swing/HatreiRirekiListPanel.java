/*
 * Shows one person's list of JHtmrk records in two alternative tables and lets the user reorder,
 * add, edit and delete them. Both tables render the same jHtmrkList, and the radio buttons switch
 * which of the two scroll panes is visible. Edits go through a modal KojnHrkuJHtmrkDialog, and
 * each change mutates jHtmrkList in place and sets dataChangeFlag. dispJHtmrk then reloads both
 * tables and re-checks the create button. setJHtmrkList must be called before any action runs, and
 * setSelectedKyosyInfo before a record is created.
 */
package com.belnonex.campus.system.jkcmn.kojn.hrku.ui.swing;

import com.belnonex.campus.domain.JHtmrk;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.JKStringUtil;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JOptionPane;

import junit.framework.Assert;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 発令歴一覧パネル
 */
public class HatreiRirekiListPanel extends CPanel implements
CListSelectedListener, CListSelectedChangeListener {

    /**
     * 発令歴番号の上限<br/>
     */
    private static final int MAX_HTMRNBAN = 999;

    private static final long serialVersionUID = -3089357605150330778L;

    private static final Logger logger = Logger.getLogger(HatreiRirekiListPanel.class);

    /**
     * 発令時表示の一覧の列幅
     */
    private static final int[] COLSIZE_HYOZI = {13, 23, 85, 85, 94, 94,
        124, 124, 65, 65, 75, 13};

    /**
     * 発令時非表示の一覧の列幅
     */
    private static final int[] COLSIZE_HIHYOZI = {13, 23, 150, 188, 268, 65,
        65, 75, 13};

    private CItemLabel hatreiInfoLabel = null;

    private ExclusiveButtonGroupPanel hyoziButtonGroupPanel = null;

    private CRadioButton hyoziRadioButton = null;

    private CRadioButton hihyoziRadioButton = null;

    private CButton upButton = null;

    /**
     * The single list that both tables display and that every action edits in place. It stays null
     * until setJHtmrkList is called, and most methods here dereference it.
     */
    private List<JHtmrk> jHtmrkList = null;

    /**
     * Set to true by up, down, create, delete and update whenever the list changes; only
     * setDataChangeFlag resets it.
     */
    private boolean dataChangeFlag = false;

    private CButton downButton = null;

    private CButton createButton = null;

    private CTableScrollPane hatreiRirekHyoziTableScrollPane = null;

    private CListTable<JHtmrk> hatreiRirekHyoziTable = null;

    private CTableScrollPane hatreiRirekHihyoziTableScrollPane = null;

    private CListTable<JHtmrk> hatreiRirekHihyoziTable = null;

    /**
     * Supplies the kyosyoid that create() writes into each new record's comp_id.
     */
    private JKysykBaseResponse selectedKyosyInfo = null;

    /**
     * All child components are built and added by initialize() through their lazy getters.
     */
    public HatreiRirekiListPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    public void initialize() {
        // Absolute bounds; the panel and all children use fixed coordinates rather than a layout
        // manager.
        this.setBounds(new Rectangle(9, 53, 924, 321));

        this.setTitleLetter(MessageManager.getMessage(getLocale(), "kojnhrku.hatsurei.rireki.title"));
        this.add(getHatreiInfoLabel());
        this.add(getHyoziButtonGroupPanel());
        this.add(getUpButton());
        this.add(getDownButton());
        this.add(getCreateButton());
        this.add(getCreateButton());
        this.add(getHatreiRirekHyoziTableScrollPane());
        this.add(getHatreiRirekHihyoziTableScrollPane());

    }

    /**
     * This method initializes hatreiInfoLabel
     * Handle basic setting here.
     *
     * @return CItemLabel
     */
    protected CItemLabel getHatreiInfoLabel() {
        // Each component getter builds its component on the first call only and returns the same
        // instance afterwards, so other methods can call these getters freely.
        if (hatreiInfoLabel == null) {
            hatreiInfoLabel = new CItemLabel();
            hatreiInfoLabel.setMessage("kojnhrku.ilabel.hatsureiji");
            hatreiInfoLabel.setLocation(new Point(9, 19));
            hatreiInfoLabel.setSize(new Dimension(81, 21));

        }
        return hatreiInfoLabel;
    }

    /**
     * This method initializes hyoziButtonGroupPanel
     *
     * @return ExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getHyoziButtonGroupPanel() {
        if (hyoziButtonGroupPanel == null) {
            hyoziButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // Holds both display-mode radio buttons side by side.
            hyoziButtonGroupPanel.setBounds(new Rectangle(96, 19, 200, 21));
            hyoziButtonGroupPanel.add(getHyoziRadioButton());
            hyoziButtonGroupPanel.add(getHihyoziRadioButton());

        }
        return hyoziButtonGroupPanel;
    }

    /**
     * This method initializes hyoziRadioButton
     *
     * @return CRadioButton
     */
    protected CRadioButton getHyoziRadioButton() {
        if (hyoziRadioButton == null) {
            hyoziRadioButton = new CRadioButton();
            hyoziRadioButton.setBounds(new Rectangle(5, 0, 60, 21));
            hyoziRadioButton.setMessage("kojnhrku.radiobutton.hatsureiji.hyoji");
            hyoziRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Switches to the table that also shows the paired comparison columns.
                    HatreiRirekiListPanel.this.setVisibled(true);
                }
            });
        }
        return hyoziRadioButton;
    }

    /**
     * This method initializes hihyoziRadioButton
     *
     * @return CRadioButton
     */
    protected CRadioButton getHihyoziRadioButton() {
        if (hihyoziRadioButton == null) {
            hihyoziRadioButton = new CRadioButton();
            hihyoziRadioButton.setBounds(new Rectangle(64, 0, 80, 21));
            hihyoziRadioButton.setMessage("kojnhrku.radiobutton.hatsureiji.hihyoji");
            // Selected from the start because the hihyozi scroll pane is the one visible
            // initially; the hyozi pane is hidden in its getter.
            hihyoziRadioButton.setSelected(true);
            hihyoziRadioButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    HatreiRirekiListPanel.this.setVisibled(false);
                }
            });
        }
        return hihyoziRadioButton;
    }

    /**
     * 表示、一覧テーブルの表示領域制御を行う(表示用)
     *
     * @param visibled true=テーブル表示(一覧用テーブル表示)、false=テーブル非表示(一覧非表示用テーブル表示)
     */
    protected void setVisibled(final boolean visibled) {
        // 現在の選択を退避
        final int selectedIndex = getVisibleTable().getSelectedModelRow();
        // The two panes share the same bounds, and exactly one of them is made visible.
        getHatreiRirekHyoziTableScrollPane().setVisible(visibled);
        getHatreiRirekHihyoziTableScrollPane().setVisible(!visibled);

        // 選択状態の復帰
        if (selectedIndex >= 0) {
            // Model indices are the same in both tables because both display the same list with
            // sorting off, so the saved row carries over directly.
            getVisibleTable().setCListRowSelectionInterval(selectedIndex);
        } else {
            getVisibleTable().clearSelection();
        }
        // Updates the up and down buttons for the carried-over selection; -1 disables both.
        selectedRowChangeAction(selectedIndex);
    }

    /**
     * @return 表示中のテーブルを返します。
     */
    protected CListTable<JHtmrk> getVisibleTable() {

        CListTable<JHtmrk> CListTable = null;
        // Picks the table by isShowing, which also needs every ancestor to be displayed, so both
        // tables fail this test while the panel is off screen.
        if (getHatreiRirekHihyoziTable().isShowing() && //
            !getHatreiRirekHyoziTable().isShowing()) {
            CListTable = getHatreiRirekHihyoziTable();
        } else if (!getHatreiRirekHihyoziTable().isShowing() && //
            getHatreiRirekHyoziTable().isShowing()) {
            CListTable = getHatreiRirekHyoziTable();
        } else {
            // Assert.fail throws, so when neither or both tables are showing the method does not
            // return a table.
            Assert.fail("テーブル表示状態は異常です。");
            logger.error("テーブル表示状態が異常です。:　%s", new Object[]{
                getHatreiRirekHihyoziTable().isVisible()
            });
        }

        return CListTable;
    }

    /**
     * This method initializes upButton
     *
     * @return CButton
     */
    protected CButton getUpButton() {
        if (upButton == null) {
            upButton = new CButton();
            upButton.setMessage("button.up");
            upButton.setBounds(new Rectangle(591, 19, 75, 24));
            upButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(final ActionEvent actionevent) {
                    HatreiRirekiListPanel.this.upAction();
                    // Reads the selection again after the move, so the button states follow the
                    // row to its new position.
                    HatreiRirekiListPanel.this.selectedRowChangeAction(getSelectedJHtmrkIndex());
                }

            });

        }
        return upButton;
    }

    /**
     * 上へボタン押下時のアクション<br/>
     */
    protected void upAction() {

        // Model row of the selected record in the visible table; -1 means nothing is selected.
        final int selectedIndex = getSelectedJHtmrkIndex();

        // The first row cannot move up, and -1 (no selection) also stops here.
        if (selectedIndex <= 0) {
            return;
        }

        // コピー
        final JHtmrk item = new JHtmrk();

        try {
            // Copies the selected record's bean properties into a new JHtmrk; comp_id is carried
            // over, so the record keeps its htmrnban and only its list position changes.
            PropertyUtils.copyProperties(item, this.getJHtmrkList().get(selectedIndex));
        } catch (final Exception e) {
            logger.fatal(e, "upAction()中のコピー処理で例外が発生しました。");
        }

        // 前のデータと差し替える
        this.getJHtmrkList().remove(selectedIndex);
        // Example: list [A,B,C] with row 2 selected; removing C gives [A,B], and inserting at 1
        // gives [A,C,B].
        this.getJHtmrkList().add(selectedIndex - 1, item);

        dispJHtmrk();
        // Selection is applied to both tables after dispJHtmrk has loaded the new order, so the
        // moved row stays selected whichever table is shown.
        getHatreiRirekHyoziTable().setCListRowSelectionInterval(selectedIndex - 1);
        getHatreiRirekHihyoziTable().setCListRowSelectionInterval(selectedIndex - 1);

        this.setDataChangeFlag(true);

    }

    /**
     * @return JHtmrkリスト
     */
    protected List<JHtmrk> getJHtmrkList() {
        return jHtmrkList;
    }

    /**
     * @param jHtmrkList
     * セットする jHtmrk
     */
    protected void setJHtmrkList(final List<JHtmrk> jHtmrkList) {
        this.jHtmrkList = jHtmrkList;

    }

    /**
     * This method initializes downButton
     *
     * @return CButton
     */
    protected CButton getDownButton() {
        if (downButton == null) {
            downButton = new CButton();
            downButton.setMessage("button.down");
            downButton.setBounds(new Rectangle(675, 19, 75, 24));
            downButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(final ActionEvent actionevent) {
                    HatreiRirekiListPanel.this.downAction();
                    HatreiRirekiListPanel.this.selectedRowChangeAction(getSelectedJHtmrkIndex());
                }

            });

        }
        return downButton;
    }

    /**
     * 下へボタン押下時のアクション<br/>
     */
    protected void downAction() {

        final int selectedIndex = getSelectedJHtmrkIndex();

        // getJHtmrkListSize is the last index, so the last row and an empty selection (-1) both
        // return without moving anything.
        if (selectedIndex >= (this.getJHtmrkListSize()) || //
            selectedIndex < 0) {
            return;
        }

        // コピー
        final JHtmrk item = new JHtmrk();

        try {
            PropertyUtils.copyProperties(item, this.getJHtmrkList().get(selectedIndex));

        } catch (final Exception e) {
            logger.fatal(e, "downAction()中のコピー処理で例外が発生しました。");
        }

        // 後のデータと差し替える
        this.getJHtmrkList().remove(selectedIndex);
        // Example: list [A,B,C] with row 0 selected; removing A gives [B,C], and inserting at 1
        // gives [B,A,C].
        this.getJHtmrkList().add(selectedIndex + 1, item);

        dispJHtmrk();
        getHatreiRirekHihyoziTable().setCListRowSelectionInterval(selectedIndex + 1);
        getHatreiRirekHyoziTable().setCListRowSelectionInterval(selectedIndex + 1);

        this.setDataChangeFlag(true);
    }

    /**
     * JHtmrkリストの最終インデックスを返す<br/>
     *
     * @return int
     */
    protected int getJHtmrkListSize() {
        // Returns size minus one, the last valid index: 3 records give 2, 1 record gives 0 and an
        // empty list gives -1.
        return this.getJHtmrkList().size() - 1;
    }

    /**
     * This method initializes createButton
     *
     * @return CButton
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            // Uses the COMMIT button type; decideCreateButtonVisible turns this button on or off
            // after each refresh.
            createButton.setType(CButton.BUTTON_TYPE.COMMIT);
            createButton.setMessage("button.create");
            createButton.setBounds(new Rectangle(759, 19, 150, 24));
            createButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(final ActionEvent e) {
                    HatreiRirekiListPanel.this.create();
                }

            });

        }
        return createButton;
    }

    /**
     * 発令歴登録ダイアログを起動<br/>
     */
    protected void create() {

        // 現在の選択行を退避
        int selectedIndex = getVisibleTable().getSelectedModelRow();

        // 発令歴ダイアログ
        KojnHrkuJHtmrkDialog kojnHrkuSyokyuDialog = null;

        // 親フレームの取得と発令歴ダイアログ生成
        final Frame parentFrame = SwingUtil.getParentFrame(this);

        // The dialog gets the enclosing frame as its owner when one is found, otherwise it is
        // built without an owner.
        if (parentFrame != null) {
            // モーダルダイアログ
            kojnHrkuSyokyuDialog = new KojnHrkuJHtmrkDialog(parentFrame);

        } else {
            // モーダルダイアログ
            kojnHrkuSyokyuDialog = new KojnHrkuJHtmrkDialog();
        }

        kojnHrkuSyokyuDialog.setType(KojnHrkuPanel.OPERATION_TYPE.ENTRY);
        kojnHrkuSyokyuDialog.setLocationRelativeTo(this);
        kojnHrkuSyokyuDialog.toFront();
        kojnHrkuSyokyuDialog.setModal(true);
        // setModal is set before setVisible, so setVisible(true) blocks until the dialog closes,
        // and the flags read next reflect the user's choice.
        kojnHrkuSyokyuDialog.setVisible(true);

        // キャンセルでない場合(削除は含まない)
        if (!kojnHrkuSyokyuDialog.isCancelFlg()) {

            // 変更フラグを立てる
            setDataChangeFlag(true);

            // 発令歴情報を取得
            final JHtmrk jhtmrk = kojnHrkuSyokyuDialog.getJhtmrk();

            // Needs setSelectedKyosyInfo to have been called with a non-null value; the new record
            // is tied to that person's kyosyoid.
            jhtmrk.getComp_id().setKyosyoid(getSelectedKyosyInfo().getKyosyoid());

            // 発令歴番号
            jhtmrk.getComp_id().setHtmrnban(createHtmrnban());

            // New records always go to the end of the list, whatever row was selected.
            getJHtmrkList().add(jhtmrk);

            // After an add, -1 makes the code below clear the selection and disable up and down.
            selectedIndex = -1;
        }

        // 新データをテーブルに設定
        dispJHtmrk();

        // 選択状態の復帰
        if (selectedIndex >= 0) {
            getVisibleTable().setCListRowSelectionInterval(selectedIndex);
        } else {
            getVisibleTable().clearSelection();
        }
        selectedRowChangeAction(selectedIndex);
    }

    /**
     * 発令歴番号を自動採番する
     *
     * @return 現在の最大発令歴番号 + 1
     */
    protected Integer createHtmrnban() {
        // Starting at 0 means an empty list gives number 1.
        int maxNumber = 0;

        for (final JHtmrk jhtmrk : this.getJHtmrkList()) {
            // Every record must have a non-null htmrnban, because the Integer is unboxed for the
            // comparison.
            if (jhtmrk.getComp_id().getHtmrnban() > maxNumber) {
                maxNumber = jhtmrk.getComp_id().getHtmrnban();
            }
        }

        // Example: existing numbers 1, 3 and 2 give 4. Gaps left by deletes are not reused, since
        // only the maximum counts.
        return maxNumber + 1;
    }

    /**
     * This method initializes hatreiRirekHyoziTableScrollPane
     *
     * @return CTableScrollPane
     */
    protected CTableScrollPane getHatreiRirekHyoziTableScrollPane() {
        if (hatreiRirekHyoziTableScrollPane == null) {
            hatreiRirekHyoziTableScrollPane = new CTableScrollPane();
            // Same bounds as the hihyozi scroll pane, so the two panes sit in the same place.
            hatreiRirekHyoziTableScrollPane.setBounds(new Rectangle(6, 50, 912, 260));
            hatreiRirekHyoziTableScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            hatreiRirekHyoziTableScrollPane.setViewportView(getHatreiRirekHyoziTable());
            // Hidden at start, matching the default selection of the hihyozi radio button.
            hatreiRirekHyoziTableScrollPane.setVisible(false);
        }
        return hatreiRirekHyoziTableScrollPane;
    }

    /**
     * This method initializes hatreiRirekHyoziTable
     *
     * @return CListTable
     */
    protected CListTable<JHtmrk> getHatreiRirekHyoziTable() {
        if (hatreiRirekHyoziTable == null) {
            hatreiRirekHyoziTable = new CListTable<JHtmrk>();
            hatreiRirekHyoziTable.addMouseListener(null);
            // The "select" command is handled by selected(), which opens the update dialog for any
            // command other than "delete".
            hatreiRirekHyoziTable.addSelectButton("", "select", new CListSelectedListener[]{
                this
            });
            // "comp_id.htmrnban" is a nested property path into the record's composite id.
            hatreiRirekHyoziTable.addItem("No.", "comp_id.htmrnban");
            hatreiRirekHyoziTable.addItem("jHtmrk.hidukest", "hidukest");
            hatreiRirekHyoziTable.addItem("jHtmrk.hhidukst", new DefaultPropertyOperator<JHtmrk>() {
                @Override
                public Object getProperty(final JHtmrk data) {

                    // Both values pass through nullToEmpty first, so null and "" count as equal.
                    // Equal pairs render blue, differing pairs render red, and the text is passed
                    // through convertHtmlForSwingComponent before it goes into the HTML markup.
                    if (StringUtil.nullToEmpty(data.getHidukest()).equals(StringUtil.nullToEmpty(data.getHhidukst()))) {
                        return "<HTML><FONT color=blue>" + JKStringUtil.convertHtmlForSwingComponent(StringUtil.nullToEmpty(data.getHhidukst()));

                    }
                    return "<HTML><FONT color=red>" + JKStringUtil.convertHtmlForSwingComponent(StringUtil.nullToEmpty(data.getHhidukst()));

                }
            });
            hatreiRirekHyoziTable.addItem("jHtmrk.hatureC", "hatureC");
            hatreiRirekHyoziTable.addItem("jHtmrk.hhaturec", new DefaultPropertyOperator<JHtmrk>() {
                @Override
                public Object getProperty(final JHtmrk data) {

                    // Same blue/red comparison as above, applied to getHatureC and getHhaturec.
                    if (StringUtil.nullToEmpty(data.getHatureC()).equals(StringUtil.nullToEmpty(data.getHhaturec()))) {
                        return "<HTML><FONT color=blue>" + JKStringUtil.convertHtmlForSwingComponent(StringUtil.nullToEmpty(data.getHhaturec()));

                    }
                    return "<HTML><FONT color=red>" + JKStringUtil.convertHtmlForSwingComponent(StringUtil.nullToEmpty(data.getHhaturec()));

                }
            });
            hatreiRirekHyoziTable.addItem("jHtmrk.hatnaiyo", "hatnaiyo");
            hatreiRirekHyoziTable.addItem("jHtmrk.hhatnaiy", new DefaultPropertyOperator<JHtmrk>() {
                @Override
                public Object getProperty(final JHtmrk data) {

                    // Same blue/red comparison, applied to getHatnaiyo and getHhatnaiy.
                    if (StringUtil.nullToEmpty(data.getHatnaiyo()).equals(StringUtil.nullToEmpty(data.getHhatnaiy()))) {
                        return "<HTML><FONT color=blue>" + JKStringUtil.convertHtmlForSwingComponent(StringUtil.nullToEmpty(data.getHhatnaiy()));

                    }
                    return "<HTML><FONT color=red>" + JKStringUtil.convertHtmlForSwingComponent(StringUtil.nullToEmpty(data.getHhatnaiy()));

                }
            });
            hatreiRirekHyoziTable.addItem("jHtmrk.haturedy", new DefaultPropertyOperator<JHtmrk>() {
                @Override
                public Object getProperty(final JHtmrk data) {
                    // A null haturedy shows as an empty cell instead of going to the date
                    // formatter.
                    if (data.getHaturedy() == null) {
                        return "";
                    } else {
                        return JKDateUtil.convertDateToFormattedString(data.getHaturedy());
                    }
                }
            });
            hatreiRirekHyoziTable.addItem("jHtmrk.hatreicd", new DefaultPropertyOperator<JHtmrk>() {
                @Override
                public Object getProperty(final JHtmrk data) {
                    // The cell shows the result of CodeUtil.getCodnamR for hatreicd under the
                    // KubunJkcmn.CODE_HATSUREI category, not the raw code.
                    return CodeUtil.getCodnamR(KubunJkcmn.CODE_HATSUREI, data.getHatreicd());
                }
            });
            hatreiRirekHyoziTable.addItem("jHtmrk.hatureno", "hatureno");
            // Delete clicks come back to selected() with the command "delete".
            hatreiRirekHyoziTable.addDeleteButton("", "delete", new CListSelectedListener[]{
                this
            });
            hatreiRirekHyoziTable.setSize(new Dimension(860, 75));
            // Sorting stays off so that view rows match list indices; the moves and deletes use
            // model rows as list positions.
            hatreiRirekHyoziTable.setSortable(false);
            // 0 is ListSelectionModel.SINGLE_SELECTION, so at most one row is selected.
            hatreiRirekHyoziTable.setSelectionMode(0);
            hatreiRirekHyoziTable.addListDClickListener(this);
            // Selection changes reach selectedChange, which updates the up and down buttons.
            hatreiRirekHyoziTable.addListSelectedChangeListener(this);
            hatreiRirekHyoziTable.setColumnWidth(COLSIZE_HYOZI);
        }
        return hatreiRirekHyoziTable;
    }

    /**
     * 選択行追従アクション<br/>
     *
     * 選択の状態に合わせて上、下ボタンを制御する
     *
     * @param index
     * モデルindex
     */
    protected void selectedRowChangeAction(final int index) {

        // With a last index of 0 (one record) or no selection, neither move is possible. Example
        // with three records (last index 2): index 0 enables only down, index 2 enables only up,
        // and index 1 falls through and enables both.
        if (getJHtmrkListSize() == 0 || index == -1) {

            this.getUpButton().setEnabled(false);
            this.getDownButton().setEnabled(false);
            return;
        }

        if (index == 0) {

            // 無効
            this.getUpButton().setEnabled(false);

            // 有効
            this.getDownButton().setEnabled(true);
            return;
        }

        if (index == this.getJHtmrkListSize()) {

            // 有効
            this.getUpButton().setEnabled(true);

            // 無効
            this.getDownButton().setEnabled(false);
            return;
        }

        // 有効
        this.getUpButton().setEnabled(true);
        this.getDownButton().setEnabled(true);

    }

    /**
     * This method initializes hatreiRirekHihyoziTableScrollPane
     *
     * @return CTableScrollPane
     */
    protected CTableScrollPane getHatreiRirekHihyoziTableScrollPane() {
        if (hatreiRirekHihyoziTableScrollPane == null) {
            hatreiRirekHihyoziTableScrollPane = new CTableScrollPane();
            hatreiRirekHihyoziTableScrollPane.setBounds(new Rectangle(6, 50, 912, 260));
            hatreiRirekHihyoziTableScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // This table and its pane are visible by default.
            hatreiRirekHihyoziTableScrollPane.setViewportView(getHatreiRirekHihyoziTable());
        }
        return hatreiRirekHihyoziTableScrollPane;
    }

    /**
     * This method initializes hatreiRirekHihyoziTable
     *
     * @return CListTable
     */
    protected CListTable<JHtmrk> getHatreiRirekHihyoziTable() {
        if (hatreiRirekHihyoziTable == null) {
            hatreiRirekHihyoziTable = new CListTable<JHtmrk>();
            hatreiRirekHihyoziTable.addMouseListener(null);
            hatreiRirekHihyoziTable.addSelectButton("", "select", new CListSelectedListener[]{
                this
            });
            // Same base columns as the hyozi table, without the paired comparison columns.
            hatreiRirekHihyoziTable.addItem("kojnhrku.list.no", "comp_id.htmrnban");
            hatreiRirekHihyoziTable.addItem("jHtmrk.hidukest", "hidukest");
            hatreiRirekHihyoziTable.addItem("jHtmrk.hatureC", "hatureC");
            hatreiRirekHihyoziTable.addItem("jHtmrk.hatnaiyo", "hatnaiyo");
            hatreiRirekHihyoziTable.addItem("jHtmrk.haturedy", new DefaultPropertyOperator<JHtmrk>() {
                @Override
                public Object getProperty(final JHtmrk data) {
                    if (data.getHaturedy() == null) {
                        return "";
                    } else {
                        return JKDateUtil.convertDateToFormattedString(data.getHaturedy());
                    }
                }
            });
            hatreiRirekHihyoziTable.addItem("jHtmrk.hatreicd", new DefaultPropertyOperator<JHtmrk>() {
                @Override
                public Object getProperty(final JHtmrk data) {
                    return CodeUtil.getCodnamR(KubunJkcmn.CODE_HATSUREI, data.getHatreicd());
                }
            });
            hatreiRirekHihyoziTable.addItem("jHtmrk.hatureno", "hatureno");
            hatreiRirekHihyoziTable.addDeleteButton("", "delete", new CListSelectedListener[]{
                this
            });
            hatreiRirekHihyoziTable.setSize(new Dimension(860, 75));
            hatreiRirekHihyoziTable.setSortable(false);
            hatreiRirekHihyoziTable.setSelectionMode(0);
            hatreiRirekHihyoziTable.addListDClickListener(this);
            hatreiRirekHihyoziTable.addListSelectedChangeListener(this);
            // Nine widths for nine columns, select and delete buttons included.
            hatreiRirekHihyoziTable.setColumnWidth(COLSIZE_HIHYOZI);
        }
        return hatreiRirekHihyoziTable;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener#selectedChange(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    @Override
    public void selectedChange(final CListSelectedEvent e) {
        // Keeps the move buttons in step with the selection as the user clicks rows.
        this.selectedRowChangeAction(e.getModelIndex());
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    @Override
    public void selected(final CListSelectedEvent evnt) {
        // Compares against the command strings given to addDeleteButton and addSelectButton;
        // anything other than "delete", including double-clicks, opens the update dialog.
        if (evnt.getCommand().equals("delete")) {
            deleteSelectedRowAction(evnt.getModelIndex());
            // Both move buttons are switched off after a delete click, confirmed or not, until
            // selectedChange reports a new row.
            this.getUpButton().setEnabled(false);
            this.getDownButton().setEnabled(false);

        } else {
            // テーブル行をダブルクリックした時 (更新ダイアログの処理) 該当行のNoをセット
            constructUpdateDialog(evnt.getModelIndex());

            selectedRowChangeAction(this.getSelectedJHtmrkIndex());
        }
        // Reloads both tables after every event, including a cancelled delete or update.
        dispJHtmrk();
    }

    /**
     * JHtmrkリスト上で選択されたものを削除<br/>
     *
     * @param selectedRow
     * Listの選択idx
     */
    protected void deleteSelectedRowAction(final int selectedRow) {

        // Asks for a yes/no confirmation; closing the box returns a value other than YES_OPTION.
        final int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("delete.dialog.message"), MessageManager.getMessage("delete.dialog.title"), JOptionPane.YES_NO_OPTION);

        // [はい] 以外を選択した場合、処理を終了する
        if (result != JOptionPane.YES_OPTION) {
            // Any answer other than yes leaves both the list and the change flag untouched.
            return;
        }

        // The model row works as a list index because both tables display this same list unsorted.
        // Later records shift down by one.
        this.getJHtmrkList().remove(selectedRow);

        // 変更フラグを立てる
        setDataChangeFlag(true);
    }

    /**
     * 発令歴更新ダイアログを起動<br/>
     *
     * @param selectedRow
     * int 選択されたテーブルの行
     *
     */
    protected void constructUpdateDialog(final int selectedRow) {

        final JHtmrk jhtmrk;

        // 現在表示しているテーブルから取得
        if (this.getHatreiRirekHyoziTableScrollPane().isVisible()) {
            // Takes the record from whichever scroll pane is visible; both resolve the model row
            // against the same list.
            jhtmrk = this.getHatreiRirekHyoziTable().getData(selectedRow);
        } else {
            jhtmrk = this.getHatreiRirekHihyoziTable().getData(selectedRow);
        }

        // 発令歴ダイアログ
        KojnHrkuJHtmrkDialog kojnSykuSyokyuDialog = null;

        // 親フレームの取得と発令歴ダイアログ生成
        final Frame parentFrame = SwingUtil.getParentFrame(this);
        // Same owner choice as in create(), except the dialog also receives the record being
        // edited.
        if (parentFrame != null) {
            kojnSykuSyokyuDialog = new KojnHrkuJHtmrkDialog(jhtmrk, parentFrame);
        } else {
            kojnSykuSyokyuDialog = new KojnHrkuJHtmrkDialog(jhtmrk);
        }

        kojnSykuSyokyuDialog.setLocationRelativeTo(this);
        kojnSykuSyokyuDialog.setType(KojnHrkuPanel.OPERATION_TYPE.UPDATE);
        kojnSykuSyokyuDialog.toFront();
        kojnSykuSyokyuDialog.setModal(true);
        // After the dialog closes, a delete request is checked before cancel. Delete removes the
        // row, and a non-cancelled close puts the object passed to the dialog back at the same
        // index. Either path sets the change flag.
        kojnSykuSyokyuDialog.setVisible(true);

        // 削除要求がある場合
        if (kojnSykuSyokyuDialog.isDeleteFlg()) {

            // 変更フラグを立てる
            setDataChangeFlag(true);

            // リストから削除する
            this.getJHtmrkList().remove(selectedRow);

            // キャンセルでない場合
        } else if (!kojnSykuSyokyuDialog.isCancelFlg()) {

            // 変更フラグを立てる
            setDataChangeFlag(true);

            // リストの該当の箇所に差し替える
            this.getJHtmrkList().set(selectedRow, jhtmrk);
        }

        // Refresh runs for all three outcomes; the caller refreshes once more afterwards.
        dispJHtmrk();

    }

    /**
     * 選択中のhatureインデックスを取得<br/>
     *
     * @return idx
     */
    protected int getSelectedJHtmrkIndex() {

        // 現在表示しているテーブルから取得
        if (this.getHatreiRirekHyoziTableScrollPane().isVisible()) {
            // Decides by the scroll pane's visible flag rather than isShowing, so unlike
            // getVisibleTable it returns an index even while the panel is off screen.
            return this.getHatreiRirekHyoziTable().getSelectedModelRow();
        }
        return this.getHatreiRirekHihyoziTable().getSelectedModelRow();
    }

    /**
     * 履歴のリストを表示<br/>
     *
     */
    protected void dispJHtmrk() {

        // Both tables receive the same list reference, so one in-place edit appears in both after
        // this call. Column widths are set again after every data load.
        this.getHatreiRirekHyoziTable().setDataList(this.getJHtmrkList());
        this.getHatreiRirekHyoziTable().setColumnWidth(COLSIZE_HYOZI);

        this.getHatreiRirekHihyoziTable().setDataList(this.getJHtmrkList());
        this.getHatreiRirekHihyoziTable().setColumnWidth(COLSIZE_HIHYOZI);
        // Re-evaluated on every refresh, so deleting the record numbered MAX_HTMRNBAN enables
        // creation again.
        decideCreateButtonVisible();
    }

    /**
     * 新規ボタン表示可否判定
     */
    protected void decideCreateButtonVisible() {
        boolean result = false;
        for (final JHtmrk jhtmrk : getJHtmrkList()) {
            // The create button is disabled only when some record's number is exactly
            // MAX_HTMRNBAN. For example, with 999 present, createHtmrnban would next return 1000.
            if (jhtmrk.getComp_id().getHtmrnban().equals(MAX_HTMRNBAN)) {
                result = true;
            }
        }

        if (result) {
            // 上限に達した場合非活性
            getCreateButton().setEnabled(false);
        } else {
            getCreateButton().setEnabled(true);
        }
    }

    /**
     *
     * 履歴上データ変更フラグをセット<br/>
     *
     * @param dataChangeFlag
     */
    protected void setDataChangeFlag(final boolean dataChangeFlag) {
        // Callers read this through getDataChangeFlag to tell whether the list was edited; nothing
        // here clears it back to false.
        this.dataChangeFlag = dataChangeFlag;
    }

    /**
     *
     * 履歴上データ変更フラグを返す<br/>
     *
     * @return boolean
     */
    protected boolean getDataChangeFlag() {
        return dataChangeFlag;
    }

    /**
     * 選択教員のセット
     *
     * @param selectedKyosyInfo
     */
    public void setSelectedKyosyInfo(final JKysykBaseResponse selectedKyosyInfo) {
        // Must be set before create() is used, because create() reads the kyosyoid from it.
        this.selectedKyosyInfo = selectedKyosyInfo;
    }

    /**
     * 選択教員の取得
     *
     * @return selectedKyosyInfo
     */
    public JKysykBaseResponse getSelectedKyosyInfo() {
        return selectedKyosyInfo;
    }

}
