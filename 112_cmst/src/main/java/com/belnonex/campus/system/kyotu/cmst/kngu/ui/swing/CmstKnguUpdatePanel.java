/*
 * Drives the edit screen for one selected code, which is either a staff department or a role, and
 * the menus it may use. When a code is chosen, mappingFromResponse fetches the menus from
 * CmstKnguAppService and splits them into a target table (menus assigned to the code) and a
 * not-target table. It then snapshots the target rows so that isChanged can detect edits. The copy
 * dialog can replace both tables, and updateAction turns the difference between the initial and
 * current lists into create, update and delete entities for one update request. The previous and
 * next buttons move the selection in the sibling result list panel and ask before discarding
 * unsaved edits.
 */
package com.belnonex.campus.system.kyotu.cmst.kngu.ui.swing;

import com.belnonex.campus.domain.Bsknu;
import com.belnonex.campus.domain.BsknuPK;
import com.belnonex.campus.domain.Ywknu;
import com.belnonex.campus.domain.YwknuPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.kyotu.cmst.kngu.app.CmstKnguAppService;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguCodeResponse;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguMenuRequest;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguMenuResponse;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguUpdateRequest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * 更新パネル
 */
public class CmstKnguUpdatePanel extends CPanel implements ResponseMapper, StateChangeChecker {


    private static final long serialVersionUID = 4315564381681658600L;
    private CPanel riyouKengenPanel;
    private CItemLabel systemknItemLabel;
    private CLabel systemknLabel;
    private CItemLabel codeInfoItemLabel;
    private CLabel codeInfoLabel;
    private CPanel menuListPanel;
    private TargetPanel<CmstKnguMenuResponse> menuTargetPanel;
    private CButton cancelButton;
    private CButton updateButton;
    private CButton preButton;
    private CLabel countLabel;
    private CButton nextButton;
    private CButton copyButton;
    /**
     * Set after a copy is applied, and reset by clear and mappingFromResponse; while set,
     * isChanged reports true even if the copied rows match the snapshot.
     */
    private boolean copyflg;
    /** 選択コード */
    private CmstKnguCodeResponse selectedCode;
    /** 変更チェッカー */
    private BeanListStateChangedChecker<CmstKnguMenuResponse> stateChangedChecker = BeanListStateChangedChecker
            .getNull();
    /** 親パネル */
    private CmstKnguPanel parentPanel;
    /** 検索結果パネル */
    private CmstKnguResultListPanel resultListPanel;

    /**
     * コンストラクタ
     */
    public CmstKnguUpdatePanel() {
        // Components are built and added through the lazy getters, so later getter calls return
        // the same instances. The exception is the cancel button.
        this.initialize();
    }

    /**
     * 当パネルの初期化を行う。
     */
    protected void initialize() {
        this.setBevelBorder(true);
        // The order of add calls only sets the child order. Each child is placed by its own
        // setLocation and setSize.
        this.add(this.getRiyouKengenPanel());
        this.add(this.getCopyButton());
        this.add(this.getMenuListPanel());
        this.add(this.getPreButton());
        this.add(this.getCountLabel());
        this.add(this.getNextButton());
        this.add(this.getCancelButton());
        this.add(this.getUpdateButton());
    }

    /**
     * 利用権限パネルを取得する。
     * 
     * @return 利用権限パネル
     */
    protected CPanel getRiyouKengenPanel() {
        if (this.riyouKengenPanel == null) {
            this.riyouKengenPanel = new CPanel();
            this.riyouKengenPanel.setLocation(new Point(9, 6));
            this.riyouKengenPanel.setSize(new Dimension(736, 45));
            this.riyouKengenPanel.setTitleLetterMessage("cmstkngu.update.title.riyouKengen");
            this.riyouKengenPanel.add(this.getSystemknItemLabel());
            this.riyouKengenPanel.add(this.getSystemknLabel());
            this.riyouKengenPanel.add(this.getCodeInfoItemLabel());
            this.riyouKengenPanel.add(this.getCodeInfoLabel());
        }
        return this.riyouKengenPanel;
    }

    /**
     * システム区分項目ラベルを取得する。
     * 
     * @return システム区分項目ラベル
     */
    protected CItemLabel getSystemknItemLabel() {
        if (this.systemknItemLabel == null) {
            this.systemknItemLabel = new CItemLabel();
            this.systemknItemLabel.setLocation(new Point(6, 15));
            this.systemknItemLabel.setMessage("cmstkngu.update.ilabel.systemkn");
        }
        return this.systemknItemLabel;
    }

    /**
     * システム区分ラベルを取得する。
     * 
     * @return システム区分ラベル
     */
    protected CLabel getSystemknLabel() {
        if (this.systemknLabel == null) {
            this.systemknLabel = new CLabel();
            this.systemknLabel.setLocation(new Point(93, 15));
            this.systemknLabel.setSize(new Dimension(201, 21));
        }
        return this.systemknLabel;
    }

    /**
     * コード情報項目ラベルを取得する。
     * 
     * @return コード情報項目ラベル
     */
    protected CItemLabel getCodeInfoItemLabel() {
        if (this.codeInfoItemLabel == null) {
            this.codeInfoItemLabel = new CItemLabel();
            this.codeInfoItemLabel.setLocation(new Point(300, 15));
        }
        return this.codeInfoItemLabel;
    }

    /**
     * コード情報ラベルを取得する。
     * 
     * @return コード情報ラベル
     */
    protected CLabel getCodeInfoLabel() {
        if (this.codeInfoLabel == null) {
            this.codeInfoLabel = new CLabel();
            this.codeInfoLabel.setLocation(new Point(387, 15));
            this.codeInfoLabel.setSize(new Dimension(321, 21));
        }
        return this.codeInfoLabel;
    }

    /**
     * コピーボタンを取得する。
     * 
     * @return コピーボタン
     */
    protected CButton getCopyButton() {
        if (this.copyButton == null) {
            this.copyButton = new CButton();
            this.copyButton.setLocation(new Point(751, 13));
            this.copyButton.setSize(new Dimension(183, 24));
            this.copyButton.setMargin(new Insets(1, 1, 1, 1));
            // The icon's resource path is read from the message catalogue and resolved against
            // this class, so changing the key's value moves the icon lookup.
            this.copyButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("cmstkngu.update.button.copy_img"))));
            this.copyButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    CmstKnguUpdatePanel.this.copyAction();
                }
            });

        }
        return this.copyButton;
    }

    /**
     * コピーを実行時の処理を行う。
     */
    protected void copyAction() {
        // The dialog is built from the current selected code, so the selected code should be set
        // before the copy button is usable.
        CmstKnguCopyDialog dialog = new CmstKnguCopyDialog(this.getSelectedCode());
        dialog.toFront();
        dialog.setLocationRelativeTo(this.getParentPanel());
        // Because the dialog is modal, setVisible blocks until it closes, and only then is the
        // cancel flag read.
        dialog.setModal(true);
        dialog.setVisible(true);
        if (!dialog.isCancelFlg()) {
            // The copy is applied and the copy flag is set only when the dialog was not cancelled.
            // The flag keeps isChanged true, so moving to another code still asks for
            // confirmation.
            this.getMessageViewer().clear();
            this.executeCopy(dialog.getCopyMenuList());
            this.setCopyflg(true);
        }
    }

    /**
     * コピーダイアログからのメニューリストを反映する。
     * 
     * @param menuList メニューリスト
     */
    protected void executeCopy(final List<CmstKnguMenuResponse> menuList) {
        // Rebuilds both tables from the copied menus with the same empty-code rule as
        // mappingMenuList. The initial lists are left untouched, so createUpdateRequest still
        // compares the result against the state loaded from the service.
        List<CmstKnguMenuResponse> notTargetList = new ArrayList<CmstKnguMenuResponse>();
        List<CmstKnguMenuResponse> targetList = new ArrayList<CmstKnguMenuResponse>();
        for (CmstKnguMenuResponse menu : menuList) {
            // A copied menu that was already a target in the loaded state keeps its target flag.
            // The list membership below, however, depends only on its sybsycd or yakuwacd.
            if (this.getMenuTargetPanel().getInitTargetData().contains(menu)) {
                menu.setTargetFlg(true);
            }
            // && binds tighter than ||, so the condition means: for a department, no sybsycd, or
            // for a role, no yakuwacd. Such a menu is not assigned to the code.
            if (this.isBusyo() && StringUtil.isEmpty(menu.getSybsycd())
                    || this.isYakuwari() && StringUtil.isEmpty(menu.getYakuwacd())) {
                notTargetList.add(menu);
            } else {
                targetList.add(menu);
            }
        }
        this.getMenuTargetPanel().getNotTargetListTable().setDataList(notTargetList);
        this.getMenuTargetPanel().getTargetListTable().setDataList(targetList);
        // After the data lists are swapped, these calls refresh the panel's count-dependent state,
        // sort state and row colours for both tables.
        this.getMenuTargetPanel().changeStateByCount();
        this.getMenuTargetPanel().changeAscDescState();
        this.getMenuTargetPanel().changeItemColor(this.getMenuTargetPanel().getTargetListTable());
        this.getMenuTargetPanel().changeItemColor(this.getMenuTargetPanel().getNotTargetListTable());
    }

    /**
     * メニューリストパネルを取得する。
     * 
     * @return メニューリストパネル
     */
    protected CPanel getMenuListPanel() {
        if (this.menuListPanel == null) {
            this.menuListPanel = new CPanel();
            this.menuListPanel.setLocation(new Point(9, 57));
            this.menuListPanel.setSize(new Dimension(924, 288));
            this.menuListPanel.setTitleLetterMessage("cmstkngu.update.title.menu");
            this.menuListPanel.add(this.getMenuTargetPanel());
        }
        return this.menuListPanel;
    }

    /**
     * メニューターゲットパネルを取得する。
     * 
     * @return メニューターゲットパネル
     */
    protected TargetPanel<CmstKnguMenuResponse> getMenuTargetPanel() {
        if (this.menuTargetPanel == null) {
            // Once this assignment is done, the field is non-null, so the getMenuTargetPanel calls
            // made by setMenuTargetTableColumns return this instance instead of building another
            // one.
            this.menuTargetPanel = new TargetPanel<CmstKnguMenuResponse>(Integer.valueOf(903), Integer.valueOf(266),
                    Integer.valueOf(126), true);
            this.menuTargetPanel.setLocation(new Point(6, 15));
            this.menuTargetPanel.setColumnPaintable(new CmstKnguTargetColumnPaintable(this.getStoredBgColor()));
            // At first build no code is selected yet, so isBusyo is true and only the two
            // read-only columns are added. mappingMenuList rebuilds the columns once the code kind
            // is known.
            this.setMenuTargetTableColumns();
        }
        return this.menuTargetPanel;
    }

    /**
     * 退避テーブルの背景色を取得する。
     * 
     * @return 退避テーブル背景色
     */
    protected Color getStoredBgColor() {
        // The colour is RGB 255, 204, 153 and is passed to the column painter built in
        // getMenuTargetPanel.
        return new Color(0xFF, 0xCC, 0x99);
    }

    /**
     * MenuTargetTableのカラムを設定する。
     */
    protected void setMenuTargetTableColumns() {
        // clearAll runs first so that repeated calls, one per loaded code, do not stack duplicate
        // columns.
        this.getMenuTargetPanel().clearAll();
        this.getMenuTargetPanel().addItem("cmstkngu.update.tableheader.groupName", "groupName");
        this.getMenuTargetPanel().addItem("cmstkngu.update.tableheader.mennamC", "mennamC");
        if (this.isYakuwari()) {
            // Only roles get the editable opengflg column, and only on the target table; menus
            // that are not assigned have nothing to edit.
            this.getMenuTargetPanel().getTargetListTable()
                    .addInputItem("cmstkngu.update.tableheader.opengflg", "opengflg",
                            new InputComponentCreator<CmstKnguMenuResponse>() {
                                @Override
                                public JComponent create(final int row, final String propertyName,
                                        final ItemPropertyOperator<CmstKnguMenuResponse> operator,
                                        final CmstKnguMenuResponse data) {
                                    // Each cell gets a new checkbox; the row, property name and
                                    // operator arguments are not used.
                                    return CmstKnguUpdatePanel.this.createOpengflgCheckBox();
                                }
                            });
        }
    }

    /**
     * 公開可否チェックボックスを生成する。
     * 
     * @return 公開可否チェックボックス
     */
    protected CCheckBox createOpengflgCheckBox() {
        CCheckBox checkBox = new CCheckBox();
        checkBox.setMappingPropertyName("opengflg");
        // A checked box writes TAISYOU_YES's value into the bound opengflg property, and an
        // unchecked box writes null, so null means not ticked.
        checkBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        checkBox.setUncheckedValue(null);
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        return checkBox;
    }

    /**
     * 前ボタンを取得する。
     * 
     * @return 前ボタン
     */
    protected CButton getPreButton() {
        if (this.preButton == null) {
            this.preButton = new CButton();
            this.preButton.setLocation(new Point(9, 354));
            this.preButton.setSize(new Dimension(100, 24));
            this.preButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("cmstkngu.update.pre_img"))));
            this.preButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // When the user declines to discard unsaved edits, the selection stays where
                    // it is. Otherwise the result list is asked to select the previous row; the
                    // end rows are kept out of range by changePreNextButtonDisplay, which disables
                    // this button at index 0.
                    if (CmstKnguUpdatePanel.this.canMoveNextCode()) {
                        CmstKnguUpdatePanel.this.getResultListPanel().selectCodeAt(
                                CmstKnguUpdatePanel.this.getSelectedCodeIndex() - 1);
                    }
                }
            });
        }
        return this.preButton;
    }

    /**
     * 件数ラベルを取得する。
     * 
     * @return 件数ラベル
     */
    protected CLabel getCountLabel() {
        if (this.countLabel == null) {
            this.countLabel = new CLabel();
            this.countLabel.setLocation(new Point(117, 351));
            this.countLabel.setSize(new Dimension(58, 26));
            this.countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return this.countLabel;
    }

    /**
     * 次ボタンを取得する。
     * 
     * @return 次ボタン
     */
    protected CButton getNextButton() {
        if (this.nextButton == null) {
            this.nextButton = new CButton();
            this.nextButton.setLocation(new Point(183, 354));
            this.nextButton.setSize(new Dimension(100, 24));
            this.nextButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("cmstkngu.update.next_img"))));
            // The text is placed before the icon, mirroring the previous button.
            this.nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            this.nextButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // This handler is the same as the previous button's, but moves to the
                    // following row.
                    if (CmstKnguUpdatePanel.this.canMoveNextCode()) {
                        CmstKnguUpdatePanel.this.getResultListPanel().selectCodeAt(
                                CmstKnguUpdatePanel.this.getSelectedCodeIndex() + 1);
                    }
                }
            });
        }
        return this.nextButton;
    }

    /**
     * 次のコードに移動できるかどうか検証する。
     * 
     * @return true:移動可, false:移動不可
     */
    protected boolean canMoveNextCode() {
        // The prompt is skipped when no code is selected, when the result list holds exactly one
        // row, or when nothing has changed; in those cases the move goes ahead without asking.
        if (this.getSelectedCode() != null // 選択されている行があり
                // 件数が1件でなく
                && this.getResultListPanel().getResultListTable().getRowCount() != 1
                // 変更を保存してない場合
                && this.isChanged()) {
            // メッセージを表示
            int confirm = JOptionPane.showConfirmDialog(this.getParentPanel(),
                    MessageManager.getMessage("cmstkngu.update.move.message"),
                    MessageManager.getMessage("cmstkngu.update.move.title"), JOptionPane.YES_NO_OPTION);
            // 0 is JOptionPane.YES_OPTION. Choosing No or closing the dialog (CLOSED_OPTION, -1)
            // both block the move.
            if (0 != confirm) { // YESを選択しなかった場合
                return false; // 移動処理を行わない
            }
        }

        return true; // 移動可
    }

    @Override
    public boolean isChanged() {
        // After a copy, the panel counts as changed without comparing rows.
        if (this.isCopyflg()) {
            return true;
        }
        // Compares the target table's current rows with the snapshot taken at the end of
        // mappingFromResponse. Before the first load the checker is the null object from getNull.
        return this.getStateChangedChecker().isChanged(this.getMenuTargetPanel().getTargetListTable().getDataList());
    }

    /**
     * 前・次ボタンの表示を変更する。
     * 
     * @param listIndex 表示する選択行
     */
    protected void changePreNextButtonDisplay(final int listIndex) {
        // Each button's tooltip shows the code number of the neighbour it would move to. At either
        // end, that button is disabled and its tooltip is cleared.
        if (listIndex == 0) { // 選択行が先頭の場合
            this.getPreButton().setToolTipText("");
            this.getPreButton().setEnabled(false);
        } else {
            CmstKnguCodeResponse code = (CmstKnguCodeResponse) this.getResultListPanel().getResultListTable()
                    .getViewData(listIndex - 1);
            this.getPreButton().setToolTipText(code.getCodeNo());
            this.getPreButton().setEnabled(true);
        }

        // The last index is derived from the code list size. For example, with 5 codes and
        // listIndex 4, next is disabled and previous shows the code number of view row 3.
        if (listIndex == this.getResultListPanel().getCodeList().size() - 1) { // 選択行が末尾の場合
            this.getNextButton().setToolTipText("");
            this.getNextButton().setEnabled(false);
        } else {
            CmstKnguCodeResponse code = (CmstKnguCodeResponse) this.getResultListPanel().getResultListTable()
                    .getViewData(listIndex + 1);
            this.getNextButton().setToolTipText(code.getCodeNo());
            this.getNextButton().setEnabled(true);
        }

        // The count label is hidden when the result list is empty and shown otherwise.
        if (this.getResultListPanel().getCodeList().size() > 0) {
            this.setCountText(listIndex);
            this.getCountLabel().setVisible(true);
        } else {
            this.getCountLabel().setVisible(false);
        }
    }

    /**
     * カウントテキストを設定する。
     * 
     * @param listIndex 選択行
     */
    protected void setCountText(final int listIndex) {
        // The index is shown 1-based: listIndex 0 of 5 codes passes the parameters 1 and 5 to the
        // count message.
        this.getCountLabel().setMessageWithParams("cmstkngu.update.label.count",
                new Object[] { listIndex + 1, this.getResultListPanel().getCodeList().size() });
    }

    /**
     * 選択行を取得する。
     * 
     * @return 選択行
     */
    protected int getSelectedCodeIndex() {
        // The result table's selected row is the index used for previous, next and post-update
        // navigation.
        return this.getResultListPanel().getResultListTable().getSelectedRow();
    }

    /**
     * キャンセルボタンを取得する。
     * 
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        // The button is created here without a null check and is added once, by initialize.
        this.cancelButton = new CButton();
        this.cancelButton.setLocation(new Point(699, 354));
        this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
        this.cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
        this.cancelButton.setHorizontalTextPosition(SwingConstants.LEADING);
        this.cancelButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                CmstKnguUpdatePanel.this.cancelAction();
            }
        });
        return this.cancelButton;
    }

    /**
     * キャンセルボタン押下処理を行う。
     */
    protected void cancelAction() {
        // Cancelling acts only on the menu target panel; the selected code, copy flag and change
        // snapshot are left as they are.
        this.getMenuTargetPanel().clear();
    }

    /**
     * 更新ボタンを取得する。
     * 
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setLocation(new Point(783, 354));
            this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            this.updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    CmstKnguUpdatePanel.this.updateAction();
                }
            });
        }
        return this.updateButton;
    }

    /**
     * 更新処理を行う。
     */
    protected void updateAction() {
        // Old messages are cleared before the confirmation, so only messages from this attempt
        // remain visible.
        this.getMessageViewer().clear();
        // メッセージを表示
        int confirm = JOptionPane.showConfirmDialog(this.getParentPanel(),
                MessageManager.getMessage("cmstkngu.update.dialog.message"),
                MessageManager.getMessage("cmstkngu.update.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (0 != confirm) { // YESを選択しなかった場合
            return;
        } else {
            try {
                // 更新処理を行う
                this.getMenuTargetPanel().commit();
                this.update();
            } catch (StaleObjectStateException e) {
                this.getMessageViewer().clear();
                SwingUtil.showExclusiveErrorDialog(this.getParentPanel());
                return;
            }
        }

        int selectedRow = this.getSelectedCodeIndex();
        // Selecting the same row again after a successful update refreshes this panel for the
        // current code through the result list panel.
        this.getResultListPanel().selectCodeAt(selectedRow);

        int nextRow = selectedRow + 1;
        // With 3 rows and selectedRow 2, nextRow is 3, which is not less than 3, so only a plain
        // completion message is shown. With selectedRow 0, nextRow is 1 and the two-button dialog
        // follows.
        if (nextRow >= this.getResultListPanel().getResultListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this.getParentPanel(),
                    MessageManager.getMessage("cmstkngu.update.dialog.result.message"),
                    MessageManager.getMessage("cmstkngu.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // Index 0 is the acknowledge button and index 1 is the move-to-next button; the dialog's
        // return value is the index of the chosen option.
        Object[] option = { MessageManager.getMessage("cmstkngu.update.dialog.button.agree"),
                MessageManager.getMessage("cmstkngu.update.dialog.button.next") };

        int showOptionDialog = JOptionPane.showOptionDialog(this.getParentPanel(),
                MessageManager.getMessage("cmstkngu.update.dialog.result.message"),
                MessageManager.getMessage("cmstkngu.update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

        // Only the second button moves on. Choosing the first button or closing the dialog (-1)
        // keeps the current code.
        if (1 == showOptionDialog) {
            this.getResultListPanel().selectCodeAt(nextRow);
            return;
        }
    }

    /**
     * 更新処理を行う。
     */
    protected void update() {
        // Whether the request is accepted is left to the service. The only failure updateAction
        // handles is StaleObjectStateException.
        this.getCmstKnguAppService().update(this.createUpdateRequest());
    }

    /**
     * 更新リクエストを生成する。
     * 
     * @return 更新リクエスト
     */
    protected CmstKnguUpdateRequest createUpdateRequest() {
        CmstKnguUpdateRequest updateRequest = new CmstKnguUpdateRequest();
        // codeKn tells the request which kind of code is being edited; the entity lists below are
        // filled for department or role according to the same kind.
        updateRequest.setCodeKn(this.getSelectedCode().getCodeKn());
        // Each current target that was not assigned when loaded becomes a create. Every other
        // current target becomes an update, even if unchanged. For example, with initial targets
        // {A, B}, initial non-targets {C}, and current targets {A, C}, A is an update, C a create
        // and B a delete.
        for (CmstKnguMenuResponse target : this.getMenuTargetPanel().getTargetData()) {
            if (this.getMenuTargetPanel().getInitNotTargetData().contains(target)) {
                this.addCreateEntity(updateRequest, target);
            } else {
                this.addUpdateEntity(updateRequest, target);
            }
        }
        // Each initially assigned menu missing from the current targets becomes a delete.
        // Membership uses contains, so it depends on CmstKnguMenuResponse's equals.
        for (CmstKnguMenuResponse initTarget : this.getMenuTargetPanel().getInitTargetData()) {
            if (!this.getMenuTargetPanel().getTargetData().contains(initTarget)) {
                this.addDeleteEntity(updateRequest, initTarget);
            }
        }
        return updateRequest;
    }

    /**
     * 新規登録対象エンティティを更新リクエストに設定する。
     * 
     * @param updateRequest 更新リクエスト
     * @param target 操作対象メニュー
     */
    protected void addCreateEntity(final CmstKnguUpdateRequest updateRequest, final CmstKnguMenuResponse target) {
        // Department menus become Bsknu entities and role menus become Ywknu entities. When the
        // code is neither kind, nothing is added.
        if (this.isBusyo()) {
            Bsknu newBsknu = this.createNewBsknu(target);
            updateRequest.getCreateBsknuList().add(newBsknu);
        } else if (this.isYakuwari()) {
            Ywknu newYwknu = this.createNewYwknu(target);
            updateRequest.getCreateYwknuList().add(newYwknu);
        }
    }

    /**
     * 部署権限の新規登録エンティティを生成する。
     * 
     * @param menu 新規登録対象メニュー
     * @return BSKNUエンティティ
     */
    protected Bsknu createNewBsknu(final CmstKnguMenuResponse menu) {
        Bsknu bsknu = new Bsknu();
        // The key combines the selected code number with the menu id; no other field is set on the
        // department entity.
        bsknu.setComp_id(new BsknuPK(this.getSelectedCode().getCodeNo(), menu.getMenuId()));
        return bsknu;
    }

    /**
     * 役割権限の新規登録エンティティを生成する。
     * 
     * @param menu 新規登録対象メニュー
     * @return YWKNUエンティティ
     */
    protected Ywknu createNewYwknu(final CmstKnguMenuResponse menu) {
        Ywknu ywknu = new Ywknu();
        ywknu.setComp_id(new YwknuPK(this.getSelectedCode().getCodeNo(), menu.getMenuId()));
        // Unlike the department case, the menu row's properties are copied onto the new role
        // entity, so values edited in the table, such as the opengflg column, go with it.
        PropertyUtil.copyProperty(ywknu, menu);
        return ywknu;
    }

    /**
     * 更新対象エンティティを更新リクエストに設定する。
     * 
     * @param updateRequest 更新リクエスト
     * @param target 操作対象メニュー
     */
    protected void addUpdateEntity(final CmstKnguUpdateRequest updateRequest, final CmstKnguMenuResponse target) {
        if (this.isBusyo()) {
            // For departments, the entity loaded with the menu is sent back as is. For roles, the
            // row's edited properties are first copied onto the stored entity.
            Bsknu storedBsknu = target.getBsknu();
            updateRequest.getUpdateBsknuList().add(storedBsknu);
        } else if (this.isYakuwari()) {
            Ywknu storedYwknu = target.getYwknu();
            PropertyUtil.copyProperty(storedYwknu, target);
            updateRequest.getUpdateYwknuList().add(storedYwknu);
        }
    }

    /**
     * 削除対象エンティティを更新リクエストに設定する。
     * 
     * @param updateRequest 更新リクエスト
     * @param initTarget 操作対象メニュー
     */
    protected void addDeleteEntity(final CmstKnguUpdateRequest updateRequest, final CmstKnguMenuResponse initTarget) {
        if (this.isBusyo()) {
            // Deletes send the entities loaded with the menu, so each deleted menu must have come
            // from the service with its stored entity.
            Bsknu storedBsknu = initTarget.getBsknu();
            updateRequest.getDeleteBsknuList().add(storedBsknu);
        } else if (this.isYakuwari()) {
            Ywknu storedYwknu = initTarget.getYwknu();
            updateRequest.getDeleteYwknuList().add(storedYwknu);
        }
    }

    @Override
    public void clear() {
        // 選択コードをクリアする
        this.setSelectedCode(null);
        // ターゲットパネルをクリアする
        this.getMenuTargetPanel().clearAll();
        this.setCopyflg(false);
    }

    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // The response is returned unchanged; this panel's data comes from the selected code,
        // which must be set before this call because the label getters dereference it.
        this.setCopyflg(false);
        this.getSystemknLabel().setText(this.getSystemknName());
        this.getCodeInfoItemLabel().setText(this.getCodeInfoItemLabelText());
        this.getCodeInfoLabel().setText(this.getCodeInfoText());

        this.getCopyButton().setText(this.getCopyButtonName());
        this.getPreButton().setText(this.getPreButtonName());
        this.getNextButton().setText(this.getNextButtonName());
        // The menus are loaded and placed in the tables before the checker is created, so the
        // snapshot is the state just loaded and isChanged starts false.
        this.mappingMenuList(this.findMenuList());
        this.setStateChangedChecker(new BeanListStateChangedChecker<CmstKnguMenuResponse>(this
                .getMenuTargetPanel().getTargetListTable().getDataList()));
        return response;
    }

    /**
     * システム区分の名前を取得する。
     * 
     * @return システム区分の名前
     */
    protected String getSystemknName() {
        // An empty systemkn gives a null label text instead of a lookup in the SYSTEM category.
        if (StringUtil.isEmpty(this.getSelectedCode().getSystemkn())) {
            return null;
        }
        return KubunCommonCategory.SYSTEM.getKubun(this.getSelectedCode().getSystemkn()).getName();
    }

    /**
     * コード情報ラベル内項目表記を取得する。
     * 
     * @return コード情報ラベル内項目表記
     */
    protected String getCodeInfoItemLabelText() {
        // Returns null when the code is neither a department nor a role; the three button-name
        // getters below follow the same pattern.
        if (this.isBusyo()) {
            return MessageManager.getMessage("cmstkngu.update.ilabel.syokuinbusyo");
        } else if (this.isYakuwari()) {
            return MessageManager.getMessage("cmstkngu.update.ilabel.yakuwari");
        }
        return null;
    }

    /**
     * コード情報テキストを取得する。
     * 
     * @return コード情報テキスト
     */
    protected String getCodeInfoText() {
        // The code number and name are passed, in that order, as the message's two parameters.
        return MessageManager.getMessage("cmstkngu.update.label.codeInfo", new Object[] { this.getSelectedCode()
                .getCodeNo(), this.getSelectedCode().getCodnamC() });
    }

    /**
     * 前ボタン表記を取得する。
     * 
     * @return 前ボタン表記
     */
    protected String getPreButtonName() {
        if (this.isBusyo()) {
            return MessageManager.getMessage("cmstkngu.update.button.pre_syokuinbusyo");
        } else if (this.isYakuwari()) {
            return MessageManager.getMessage("cmstkngu.update.button.pre_yakuwari");
        }
        return null;
    }

    /**
     * 次ボタン表記を取得する。
     * 
     * @return 次ボタン表記
     */
    protected String getNextButtonName() {
        if (this.isBusyo()) {
            return MessageManager.getMessage("cmstkngu.update.button.next_syokuinbusyo");
        } else if (this.isYakuwari()) {
            return MessageManager.getMessage("cmstkngu.update.button.next_yakuwari");
        }
        return null;
    }

    /**
     * コピーボタン表記を取得する。
     * 
     * @return コピーボタン表記
     */
    protected String getCopyButtonName() {
        if (this.isBusyo()) {
            return MessageManager.getMessage("cmstkngu.update.button.copy_syokuinbusyo");
        } else if (this.isYakuwari()) {
            return MessageManager.getMessage("cmstkngu.update.button.copy_yakuwari");
        }
        return null;
    }

    /**
     * メニューリストを検索する
     * 
     * @return メニューリスト
     */
    protected List<CmstKnguMenuResponse> findMenuList() {
        // The service is looked up again on each call through getCmstKnguAppService.
        return this.getCmstKnguAppService().findMenuResponseList(this.createFindRequest());
    }

    /**
     * 検索リクエストを生成する
     * 
     * @return 検索リクエスト
     */
    protected CmstKnguMenuRequest createFindRequest() {
        CmstKnguMenuRequest request = new CmstKnguMenuRequest();
        // The selected code's matching properties are copied onto the request, and then the code
        // number is set as either sybsycd or yakuwacd, depending on the kind.
        PropertyUtil.copyProperty(request, this.getSelectedCode());
        if (this.isBusyo()) {
            request.setSybsycd(this.getSelectedCode().getCodeNo());
        } else if (this.isYakuwari()) {
            request.setYakuwacd(this.getSelectedCode().getCodeNo());
        }
        return request;
    }

    /**
     * メニューリストをターゲットに紐づける。
     * 
     * @param menuList メニューリスト
     */
    protected void mappingMenuList(final List<CmstKnguMenuResponse> menuList) {
        List<CmstKnguMenuResponse> notTargetList = new ArrayList<CmstKnguMenuResponse>();
        List<CmstKnguMenuResponse> targetList = new ArrayList<CmstKnguMenuResponse>();
        // A menu whose sybsycd (department) or yakuwacd (role) is empty is not assigned to the
        // code. Every other menu is flagged as a target and goes to the target table.
        for (CmstKnguMenuResponse menu : menuList) {
            if (this.isBusyo() && StringUtil.isEmpty(menu.getSybsycd())
                    || this.isYakuwari() && StringUtil.isEmpty(menu.getYakuwacd())) {
                notTargetList.add(menu);
            } else {
                menu.setTargetFlg(true);
                targetList.add(menu);
            }
        }
        // Columns are rebuilt here because whether the opengflg column exists depends on the kind
        // of the code just loaded.
        this.setMenuTargetTableColumns();
        this.getMenuTargetPanel().setDataListForNotTargetTable(notTargetList);
        this.getMenuTargetPanel().setDataListForTargetTable(targetList);
        // The initial lists recorded here are what createUpdateRequest and executeCopy compare
        // against; they are not changed again until the next load.
        this.getMenuTargetPanel().setInitializeDataLists();
        // The parent panel enables this panel and switches to it only after the data is in place.
        this.getParentPanel().enabledUpdatePanel(true);
        this.getParentPanel().selectedUpdatePanel();
    }

    /**
     * 職員部署の権限を操作しているか調べる。
     * 
     * @return true:職員部署, false:その他
     */
    protected boolean isBusyo() {
        // A null selected code counts as a department, so code-kind branches never dereference
        // null. isYakuwari, by contrast, requires a selected code.
        return this.getSelectedCode() == null || KubunCommon.CODE_SYOKUINBUSYO.valueEquals(this.getSelectedCode().getCodeKn());
    }

    /**
     * 役割の権限を操作しているか調べる。
     * 
     * @return true:役割, false:その他
     */
    protected boolean isYakuwari() {
        return this.getSelectedCode() != null && KubunCommon.CODE_YAKUWARI.valueEquals(this.getSelectedCode().getCodeKn());
    }

    /**
     * アプリケーションサービスを取得する。
     * 
     * @return アプリケーションサービス
     */
    protected CmstKnguAppService getCmstKnguAppService() {
        // The service is fetched from the registry by interface class on every call; no instance
        // is cached in a field.
        return (CmstKnguAppService) ApplicationServiceRegistry.getServiceObject(CmstKnguAppService.class);
    }

    /**
     * 選択コードを取得する。
     *
     * @return 選択コード
     */
    protected CmstKnguCodeResponse getSelectedCode() {
        return this.selectedCode;
    }

    /**
     * 選択コードを設定する。
     *
     * @param selectedCode 選択コード
     */
    protected void setSelectedCode(final CmstKnguCodeResponse selectedCode) {
        this.selectedCode = selectedCode;
    }

    /**
     * 変更チェッカーを取得する。
     * 
     * @return 変更チェッカー
     */
    protected BeanListStateChangedChecker<CmstKnguMenuResponse> getStateChangedChecker() {
        return this.stateChangedChecker;
    }

    /**
     * 変更チェッカーを設定する。
     * 
     * @param stateChangedChecker 変更チェッカー
     */
    protected void setStateChangedChecker(final BeanListStateChangedChecker<CmstKnguMenuResponse> stateChangedChecker) {
        if (stateChangedChecker == null) {
            // A null argument is replaced by the null-object checker, so isChanged can always call
            // the checker without a null check.
            this.stateChangedChecker = BeanListStateChangedChecker.getNull();
        } else {
            this.stateChangedChecker = stateChangedChecker;
        }
    }

    /**
     * コピー実行フラグを取得する。
     * 
     * @return コピー実行フラグ
     */
    protected boolean isCopyflg() {
        return this.copyflg;
    }

    /**
     * コピー実行フラグを設定する。
     * 
     * @param copyflg コピー実行フラグ
     */
    protected void setCopyflg(final boolean copyflg) {
        this.copyflg = copyflg;
    }

    /**
     * 親パネルを取得する。
     * 
     * @return 親パネル
     */
    protected CmstKnguPanel getParentPanel() {
        // The parent panel is set from outside. It must be set before dialogs are shown or a code
        // is loaded, because mappingMenuList calls it without a null check.
        return this.parentPanel;
    }

    /**
     * 親パネルを設定する。
     * 
     * @param parentPanel 親パネル
     */
    protected void setParentPanel(final CmstKnguPanel parentPanel) {
        this.parentPanel = parentPanel;
    }

    /**
     * 結果リストパネルを取得する。
     * 
     * @return 結果リストパネル
     */
    protected CmstKnguResultListPanel getResultListPanel() {
        // The result list panel is set from outside and is needed by the navigation buttons,
        // changePreNextButtonDisplay and updateAction.
        return this.resultListPanel;
    }

    /**
     * 結果リストパネルを設定する。
     * 
     * @param resultListPanel 結果リストパネル
     */
    protected void setResultListPanel(final CmstKnguResultListPanel resultListPanel) {
        this.resultListPanel = resultListPanel;
    }

}
