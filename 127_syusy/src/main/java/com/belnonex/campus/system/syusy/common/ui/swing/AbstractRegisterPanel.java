/*
 * Drives a search, list and edit screen for a subclass, which supplies the widgets through the
 * abstract getters and the data work through findDataList, findData, createData, updateData and
 * deleteData. A search stores its result through setDataList into the list table. Selecting a row
 * calls selectDataAt, which reloads that record with findData, keeps it as selectedData, maps it
 * into the edit panel and opens the edit tab. Update, entry and delete run verify or a confirm
 * dialog first, call the subclass, and then refresh the table row, list and selection. The shared
 * state is dataList, selectedData, beforeSelectedRowModelIndex and editstate, and most methods
 * read or reset them in a fixed order.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 実装クラスに変わってデータ更新やデータ登録をするための定型的なロジックを提供するクラスです。
 */
public abstract class AbstractRegisterPanel<FR, FQ, UR>
        extends CPanel implements StateVerifiable, FunctionMenuBarGettable {

    private static final long serialVersionUID = 6706605318052621681L;

    /** 機能使用可否判定の対象とするキー項目。 */
    private static final String KNPRP_ENTRY = "entry";

    /**
     * 選択したデータの状態/操作。
     */
    protected enum OPERATION_TYPE {

        /** 新規登録 */
        ENTRY,

        /** 更新 */
        UPDATE
    }

    /**
     * Passed to displayNewDialog: the create button passes NEW, and entryAction passes CONTINUE
     * when the user picks the second button of its result dialog to register another record.
     */
    protected enum DIALOG_TYPE {

        /** 新しいダイアログを表示する場合 */
        NEW,

        /** 以前のダイアログを引き継いで表示する場合 */
        CONTINUE
    }

    /** 検索件数制限処理。 */
    protected FindResultLimitter findResultLimitter;

    /** 編集状態 */
    protected OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

    /** データ一覧（編集やデータのソースとして使用する一覧） */
    protected List<FR> dataList;

    /** 選択したデータリクエスト */
    protected UR selectedData;

    /** 以前に選択された行のモデルインデックス */
    protected int beforeSelectedRowModelIndex;

    /** 削除メニュー。 */
    protected JMenuItem delMenuItem;

    /**
     * インスタンスを構築します。
     */
    public AbstractRegisterPanel() {
        // initialize runs inside this constructor, so the abstract getters and hooks are called
        // before the subclass constructor body has run. Several buttons are wired only when their
        // getter returns non-null.
        initialize();
    }

    /**
     * 編集パネルのインスタンスを取得する。
     * 
     * @return
     */
    protected abstract CPanel getEditPanel();

    /**
     * 条件パネルのインスタンスを取得する。
     * 
     * @return
     */
    protected abstract CPanel getConditionPanel();

    /**
     * メインタブパネルのインスタンスを取得する。
     * 
     * @return
     */
    protected abstract CTabbedPane getMainTabbedPane();

    /**
     * 一覧表示ボタンのインスタンスを取得する。
     * 
     * @return
     */
    protected abstract CButton getDisplayListButton();

    /**
     * データ一覧テーブルのインスタンスを取得する。
     * 
     * @return
     */
    protected abstract CListTable<FR> getDataListTable();

    /**
     * データ一覧件数ラベルのインスタンスを取得する。
     * 
     * @return
     */
    protected abstract CLabel getDataListHeaderCountLabel();

    /**
     * メインスプリットパネルのインスタンスを取得する。
     * 
     * @return
     */
    protected abstract JSplitPane getMainSplitPane();

    /**
     * 検索ボタンのインスタンスを取得する。
     * 
     * @return
     */
    protected abstract CButton getSearchButton();

    /**
     * 生成ボタンのインスタンスを取得する。
     * 
     * @return
     */
    protected abstract CButton getCreateButton();

    /**
     * 更新ボタンのインスタンスを取得する。
     * 
     * @return
     */
    protected abstract CButton getUpdateButton();

    /**
     * 追加ボタンのインスタンスを取得する。
     * 
     * @return
     */
    protected abstract CButton getEntryButton();

    /**
     * 前へボタンのインスタンスを取得する。
     * 
     * @return
     */
    protected abstract CButton getPreButton();

    /**
     * 次へボタンのインスタンスを取得する。
     * 
     * @return
     */
    protected abstract CButton getNextButton();

    /**
     * Clearボタンのインスタンスを取得する。
     * 
     * @return
     */
    protected abstract CButton getClearButton();

    /**
     * カウントラベルのインスタンスを取得する。
     * 
     * @return
     */
    protected abstract CLabel getCountLabel();

    /*
     * -----------------------------------------------------------<br> データ取得処理
     * -----------------------------------------------------------------
     * <br><br><br>
     */

    /**
     * データ取得処理
     *
     * @param listData
     * @return
     */
    protected abstract UR findData(FR listData);

    /*
     * -----------------------------------------------------------<br> データ更新処理
     * -----------------------------------------------------------------
     * <br><br><br>
     */

    /**
     * 既存データ更新処理（主に「更新」が対象）
     *
     * @param request
     */
    protected abstract void updateData(UR request);

    /**
     * 更新データリクエスト取得処理
     *
     * @return
     */
    protected abstract UR getUpdateRequest();

    /*
     * -----------------------------------------------------------<br> データ登録処理
     * -----------------------------------------------------------------
     * <br><br><br>
     */

    /**
     * データ作成処理
     *
     * @param request
     */
    protected abstract void createData(UR request);

    /**
     * Deletes the record currently being edited. When it returns false, execDeleteAction stops
     * silently with no completion dialog and no list change. Exceptions it throws are handled by
     * execDeleteAction.
     */
    protected abstract boolean deleteData();

    /**
     * 新しい編集画面を表示する。
     * 
     * @param dialogType
     */
    protected abstract void displayNewDialog(DIALOG_TYPE dialogType);

    /**
     * 選択したデータを設定する。
     * 
     * @param selectedData UR
     */
    protected void setSelectedData(final UR selectedData) {
        this.selectedData = selectedData;
    }

    /**
     * 編集されているかチェックする。
     *
     * @return
     */
    public boolean isChanged() {
        // With no selected record nothing counts as changed, so canMoveToNextData shows no
        // confirmation right after a search or clear, both of which null the selection.
        if (getSelectedData() == null) {
            return false;
        }
        // Change detection is left to SwingUtil and covers only the direct child components of the
        // edit panel.
        return SwingUtil.checkChangedStates(getEditPanel().getComponents());
    }

    /**
     * 検索条件に該当したデータを探して、それを返す。
     * 
     * @return
     */
    protected abstract List<FR> findDataList();

    /**
     * 初期化処理。
     */
    private void initialize() {
        // setDataList calls adjust on this limiter, so it must exist before the first list is set,
        // which includes the buildList call further down.
        findResultLimitter = new FindResultLimitter(null);
        // The previous-row model index starts at 1 until selectDataAt records a real selection.
        // restoreDataListTableSelection reads it when a row change is refused.
        setBeforeSelectedRowModelIndex(1);

        // 機能使用可否判定検索
        changeDisplayEnabled();

        // 検索
        if (getSearchButton() != null) {
            // Each hook below is attached only when its getter returns a component, so a subclass
            // can leave a button out by returning null.
            getSearchButton().addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    executeFindAction();
                }
            });
        }
        // 更新
        if (getUpdateButton() != null) {
            getUpdateButton().addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    triggerUpdateAction();
                }
            });
        }

        // 追加
        if (getEntryButton() != null) {
            getEntryButton().addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    triggerEntryAction();
                }
            });
        }

        // 表示切替
        if (getDisplayListButton() != null) {
            // 表示切替ボタンのフック
            getDisplayListButton().addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // Toggles between the two modes, which are told apart only by the split pane
                    // divider location.
                    if (isBasicDisplayMode()) {
                        changeToListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }

        // 次へボタンのフック
        if (getNextButton() != null) {
            getNextButton().addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    selectNextData();
                }
            });
        }
        // 前を選択ボタンのフック
        if (getPreButton() != null) {
            getPreButton().addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    selectPreviousData();
                }
            });
        }
        // Clearボタンのフック
        if (getClearButton() != null) {
            getClearButton().addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    clear();
                }
            });
        }
        // 一覧表示の更新
        if (getDataListTable() != null) {
            // 選択変更時のフック
            getDataListTable().addListSelectedChangeListener(new CListSelectedChangeListener() {
                @Override
                public void selectedChange(final CListSelectedEvent e) {
                    // The event's view index goes through the unsaved-changes check before the row
                    // is loaded.
                    selectNowSelectedRow(e.getViewIndex());
                }
            });
            // ヘッダクリック時フック
            getDataListTable().addListTableHeaderClickListener(new CListTableHeaderClickListener() {

                /**
                 * テーブルヘッダクリック時処理
                 * @param e MouseEvent
                 */
                @Override
                public void tableHeaderClick(final MouseEvent e) {
                    // Sorting by header can move the selected row to another view position, so the
                    // Pre/Next buttons and the "n / total" label are recomputed from its new
                    // index. When no row is selected the index is -1 and nothing changes.
                    final JTableHeader tableHeader = (JTableHeader)e.getSource();
                    final int rowIndex = tableHeader.getTable().getSelectedRow();
                    if (rowIndex >= 0) {
                        changePreNextButtonDisplay(rowIndex);
                    }
                }
            });

            // 一覧を構築する。
            getDataListTable().buildList();
        }

        // The create button clears old messages and then asks the subclass to show a fresh dialog
        // with NEW.
        if (getCreateButton() != null) {
            getCreateButton().addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    getMessageViewer().clear();
                    displayNewDialog(DIALOG_TYPE.NEW);
                }
            });
        }

        // The split pane is disabled, and the divider is moved only by changeToListDisplayMode and
        // changeToBasicDisplayMode.
        if (getMainSplitPane() != null) {
            getMainSplitPane().setEnabled(false);
        }

        // The edit tab stays disabled until a row is selected, and moveToEditPanel enables it.
        // setEnabled asserts that both the tabbed pane and the edit panel are non-null and that
        // the panel is one of the pane's tabs.
        setEnabled(getMainTabbedPane(), getEditPanel(), false);
    }

    /**
     * 更新ボタン押下時の処理
     */
    protected void triggerUpdateAction() {
        // メッセージクリア
        getMessageViewer().clear();

        // verify checks whichever tab is selected. An update is normally triggered from the edit
        // tab, so the edit panel's components are validated.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 確定確認
        final int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("update.dialog.confirm.message"),
                MessageManager.getMessage("update.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        // Only Yes continues. No or closing the dialog leaves the edited values on screen,
        // unsaved.
        if (result == JOptionPane.YES_OPTION) {
            updateAction();
        }
    }

    /**
     * 既存データ更新用のリクエスト取得処理
     *
     * @return
     */
    protected UR getUpdateExistDataRequest() {
        // The edit panel's values are mapped onto the current selectedData by SwingUtil, and the
        // result is cast to UR without a type check.
        return (UR) SwingUtil.mappingComponentsToRequest(getSelectedData(), getEditPanel().getComponents());
    }

    /**
     * 更新処理
     */
    protected void updateAction() {

        // The request for an update is built from the selected record, unlike entryAction, which
        // asks the subclass for a new request through getUpdateRequest.
        UR request = getUpdateExistDataRequest();

        // A stale-object failure shows the exclusive-update dialog and stops. Any other exception
        // goes to updateErrorAction, and the method goes on only if isStopUpdateAction is
        // overridden to return false for it.
        try {
            // データ更新
            updateData(request);
        } catch (final StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (final Exception e) {
            e.printStackTrace();
            updateErrorAction(e);
            if (isStopUpdateAction(e)) {
                return;
            }
        }

        // selectDataAt reloads the saved row through findData and resets selectedData before
        // updateDataListRow converts selectedData into list data. If the two calls were swapped,
        // the table row would be refreshed from the pre-reload object.
        int selectedRow = getSelectedRowViewIndex();

        // 選択後の処理
        selectDataAt(selectedRow);
        // リストの編集
        updateDataListRow(selectedRow);

        // Example with 5 rows: saving row 4 gives nextRow 5, which is not below 5, so only the
        // plain result dialog appears. Saving row 2 offers the option dialog, and its second
        // button selects row 3.
        final int nextRow = selectedRow + 1;

        // 最後のレコードの時
        if (nextRow >= getDataListTable().getRowCount()) {
            JOptionPane.showMessageDialog(
                    this,
                    MessageManager.getMessage("update.dialog.result.message"),
                    MessageManager.getMessage("update.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // The order of this array matters: index 0 is the agree button and index 1 is the
        // move-to-next button that the result check below looks for.
        final Object[] option =
            { MessageManager.getMessage("syusy.agree.button"),
                    MessageManager.getMessage("update.dialog.next.message") };
        // An option type of -1 is JOptionPane.DEFAULT_OPTION. The custom option array supplies the
        // buttons, and the first is the default.
        final int result = JOptionPane.showOptionDialog(this,
                MessageManager.getMessage("update.dialog.result.message"),
                MessageManager.getMessage("update.dialog.result.title"),
                -1, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

        // Only the second button (result 1) moves to the next row. The agree button (0) or closing
        // the dialog (-1) keeps the just-saved row selected.
        if (result == 1) {
            selectDataAt(nextRow);
            return;
        }
    }

    /**
     * 更新時エラー処理
     *
     * @param e
     */
    protected void updateErrorAction(final Exception e) {
        // Shared error path: messages are cleared first, then the subclass hook may add its own
        // message, and then the error dialog shows what has been collected.
        getMessageViewer().clear();
        addUpdateErrorActionMessage(e);
        SwingUtil.showErrorInfoDialog(this);
    }

    /**
     * 更新時エラーメッセージ追加処理
     *
     * @param e
     */
    protected void addUpdateErrorActionMessage(final Exception e) {
        // do nothing
    }

    /**
     * 更新時エラーにより作業を中断するかどうかの判定。
     * 
     * @param e 例外
     * @return true:中断, false:継続
     */
    protected boolean isStopUpdateAction(final Exception e) {
        // 標準は中断する
        // 指定の例外の場合に継続する場合はこのメソッドをオーバーライドする
        return true;
    }

    /**
     * 選択されたデータで一覧の行を更新する。
     *
     * @param viewIndex
     */
    protected void updateDataListRow(final int viewIndex) {
        // The refreshed selectedData is converted to the list row type so the table can show the
        // saved values.
        FR listData = convertSelectedDataToListData(getSelectedData());

        updateDataListRow(viewIndex, listData);
    }

    /**
     * 一覧の行を一覧データで更新する。
     * 
     * @param viewIndex 選択しているインデックス
     * @param listData 一覧データ
     */
    protected void updateDataListRow(final int viewIndex, FR listData) {
        // The table may be sorted, so the view index is turned into a model index before the
        // stored row object is fetched and redrawn.
        int modelIndex = getDataListTable().modelIndex(viewIndex);

        FR data = (FR) getDataListTable().getData(modelIndex);

        // PropertyUtil copies properties between the stored row object and listData, so the table
        // keeps the same row instance in place. showRow then redisplays that model index.
        PropertyUtil.copyProperty(data, listData);

        getDataListTable().showRow(modelIndex);
    }

    /**
     * 登録ボタン押下時の処理
     */
    protected void triggerEntryAction() {
        // メッセージクリア
        getMessageViewer().clear();

        // Same validation and confirmation gate as an update, with insert messages.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 確定確認
        final int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("insert.dialog.confirm.message"),
                MessageManager.getMessage("insert.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            entryAction();
        }
    }

    /**
     * 選択されたデータを一覧データに変換する。
     * 
     * @param selectedRequest UR
     * @return 一覧データ
     */
    protected abstract FR convertSelectedDataToListData(UR selectedRequest);

    /**
     * 登録処理。
     */
    protected void entryAction() {

        // The subclass builds a fresh request from the edit panel, because no existing record is
        // being mapped over.
        UR request = getUpdateRequest();

        // Exceptions are checked in order: a constraint violation is reported as a uniqueness
        // error, a stale-object failure shows the exclusive dialog, and any other exception goes
        // through entryErrorAction and isStopEntryAction.
        try {
            createData(request);
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            addErrorMessage(this,
                    MessageManager.getMessage("syusy.insert.dialog.uniqueError"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        } catch (final StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (final Exception e) {
            e.printStackTrace();
            entryErrorAction(e);
            if (isStopEntryAction(e)) {
                return;
            }
        }

        // The new row is appended to the end of dataList. It is then passed through setDataList
        // again so the limiter, the table contents and the count label all see the added row.
        getDataList().add(convertSelectedDataToListData(request));
        setDataList(getDataList());
        // The saved request becomes the selected record and is mapped back into the edit panel.
        // The table's row selection is not changed here.
        setSelectedData(request);
        setEditData(request);

        final Object[] option =
            { MessageManager.getMessage("syusy.agree.button"),
                    MessageManager.getMessage("insert.dialog.next.message") };

        final int result = JOptionPane.showOptionDialog(this,
                MessageManager.getMessage("insert.dialog.result.message"),
                MessageManager.getMessage("insert.dialog.result.title"),
                -1, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

        // The second button keeps the user in entry mode: the subclass reuses its dialog with
        // CONTINUE, and the first inner tab of the edit panel is reselected. Agree or closing the
        // dialog disables the edit tab and returns to the condition tab.
        if (result == 1) {
            // 新規動作継続
            displayNewDialog(DIALOG_TYPE.CONTINUE);
            resetFocusOnNextEntry();
        } else {
            // 編集パネルを無効化し、条件パネルに戻る
            setEnabled(getMainTabbedPane(), getEditPanel(), false);
            getMainTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 登録時エラー処理
     *
     * @param e
     */
    protected void entryErrorAction(final Exception e) {
        getMessageViewer().clear();
        addEntryErrorActionMessage(e);
        SwingUtil.showErrorInfoDialog(this);
    }

    /**
     * 登録時エラーメッセージ追加処理
     *
     * @param e
     */
    protected void addEntryErrorActionMessage(final Exception e) {
        // do nothing
    }

    /**
     * 登録時エラーにより作業を中断するかどうかの判定。
     * 
     * @param e 例外
     * @return true:中断, false:継続
     */
    protected boolean isStopEntryAction(final Exception e) {
        // 標準は中断する
        // 指定の例外の場合に継続する場合はこのメソッドをオーバーライドする
        return true;
    }

    /**
     * 検索処理。
     */
    protected void executeFindAction() {

        // A search replaces the list. The selection is cleared first so the later isChanged checks
        // see no pending edit.
        getMessageViewer().clear();

        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        setSelectedData(null);

        // findDataList must return a list rather than null, because setDataList and the checks
        // below call size() on it.
        setDataList(findDataList());

        // An empty result shows the no-result dialog and then also goes to the else branch below,
        // which disables the edit tab.
        if (getDataList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }
        // Exactly one hit is opened in the edit panel at once. For example, a search returning 1
        // row calls selectDataAt(0), while 0 or 7 rows leave the user on the list with the edit
        // tab disabled.
        if (getDataList().size() == 1) {
            selectDataAt(0);
        } else {
            setEnabled(getMainTabbedPane(), getEditPanel(), false);
        }
    }

    /**
     * 選択しているデータを取得する。
     * 
     * @return UR
     */
    protected UR getSelectedData() {
        return this.selectedData;
    }

    /**
     * 選択しているデータ一覧データを取得する。
     * 
     * @return FR
     */
    protected FR getSelectedListData() {
        // Reads the row at the current view position. getSelectedRowViewIndex returns -1 when no
        // row is selected.
        return (FR) getDataListTable().getViewData(getSelectedRowViewIndex());
    }

    /**
     * 読み込んだデータリストを返す。
     * 
     * @return List(FR)
     */
    protected List<FR> getDataList() {
        return this.dataList;
    }

    /**
     * 読み込んだデータリストを設定します。
     * 
     * @param dataList List<FR>
     */
    protected void setDataList(final List<FR> dataList) {
        // 検索件数制限
        if (!findResultLimitter.adjust(dataList)) {
            // When adjust reports false, a warning carrying the limiter's maximum count is queued.
            // The list is still stored and shown afterwards.
            addWarnMessage(null, "syusy.excess.error.message",
                    findResultLimitter.getFindMaxCount());
        }
        // The field keeps the list reference passed in, and the same reference is handed to the
        // table.
        this.dataList = dataList;
        getDataListTable().setDataList(dataList);

        // The display-mode button is usable only when there is at least one row to show.
        final int listSize = getDataList().size();

        if (listSize > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }

        // The header label shows the number of rows just stored, for example 0 after clear.
        setDataCountText(listSize);
    }

    /**
     * データ件数をセットして表示する。
     * 
     */
    protected void setDataCountText(final int count) {
        getDataListHeaderCountLabel().setMessageWithParams("find.message.findresult", count);
    }

    /**
     * 今の表示モードがリスト表示モードかを判定する
     * 
     * @return true：リスト表示モード<br>
     *         false：基本情報表示モード
     */
    protected boolean isListDisplayMode() {
        // List mode means the divider sits exactly at location 1. Any other location counts as
        // basic mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 今の表示モードが基本情報表示モードかを判定する
     * 
     * @return true：基本情報表示モード<br>
     *         false：リスト表示モード
     */
    protected boolean isBasicDisplayMode() {
        return !isListDisplayMode();
    }

    /**
     * リスト表示モードに変更する。
     */
    protected void changeToListDisplayMode() {
        // Setting the divider to 1 enters list mode, and the button icon changes to show the way
        // back.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource("/img/select_next.gif")));
    }

    /**
     * 基本表示モードに変更する。
     */
    protected void changeToBasicDisplayMode() {
        // Basic mode returns the divider to its previous location as remembered by
        // JSplitPane.getLastDividerLocation.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource("/img/select_prev.gif")));
    }

    /**
     * 前のデータを選択する。
     */
    protected void selectPreviousData() {
        // The same unsaved-changes guard is used for both directions. The Pre button is disabled
        // on the first row by changePreNextButtonDisplay.
        if (canMoveToNextData()) {
            final int preRow = getSelectedRowViewIndex() - 1;
            assert preRow < getDataListTable().getRowCount();

            selectDataAt(preRow);
        }
    }

    /**
     * 次のデータを選択する。
     */
    protected void selectNextData() {
        // The Next button is disabled on the last row of dataList by changePreNextButtonDisplay.
        if (canMoveToNextData()) {
            final int nextRow = getSelectedRowViewIndex() + 1;

            assert nextRow < getDataListTable().getRowCount();

            selectDataAt(nextRow);
        }
    }

    /**
     * 次のデータを選択できるかチェックする。
     *
     * @return
     */
    protected boolean canMoveToNextData() {

        // The user is asked only when the edit panel has changes. Answering No or closing the
        // dialog cancels the move, and Yes drops the edits.
        if (isChanged()) {
            final int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("movement.dialog.message"),
                    MessageManager.getMessage("movement.dialog.title"),
                    JOptionPane.YES_NO_OPTION);

            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * 参照元タブパネルの指定されたのコンポーネントを有効化、無効化を制御します。
     * 
     * @param tabbedPane タブパネル
     * @param component 対応するコンポーネント
     * @param enabled true:有効化, false:無効化
     */
    protected void setEnabled(
            final CTabbedPane tabbedPane,
            final Component component,
            final boolean enabled) {
        // Both arguments must be non-null, and the component must be one of the pane's tabs;
        // indexOfComponent returns -1 otherwise and the assertion fails.
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");

        final int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        // Only the tab is enabled or disabled. The components inside the panel are not touched.
        tabbedPane.setEnabledAt(index, enabled);
    } // setEnabled()

    /**
     * 全てのコンポーネントの値をクリアします。<br>
     * 編集パネルは無効化されます。
     */
    @Override
    public void clear() {

        // The reset order is: messages, component values, edit tab, list, and then the selection.
        // Setting an empty list through setDataList also disables the display button and sets the
        // count to 0.
        getMessageViewer().clear();

        // SwingUtil.clearState is given only this panel's direct child components.
        SwingUtil.clearState(getComponents());

        // 編集パネル、一覧表示ボタンは無効化
        setEnabled(getMainTabbedPane(), getEditPanel(), false);
        getDisplayListButton().setEnabled(false);

        // テーブルデータもクリア
        setDataList(new ArrayList<FR>());

        // 選択データをnullに設定
        setSelectedData(null);
    }

    /**
     * 以前に選択されたレコードの ModelIndex を取得する。<br>
     *
     * @return 以前に選択された行のモデルインデックス
     */
    protected int getBeforeSelectedRowModelIndex() {
        return this.beforeSelectedRowModelIndex;
    }

    /**
     * 以前に選択されたレコードを更新する。<br>
     * 
     * @param beforeSelectedRowModelIndex 以前に選択された行のモデルインデックス
     */
    protected void setBeforeSelectedRowModelIndex(final int beforeSelectedRowModelIndex) {
        this.beforeSelectedRowModelIndex = beforeSelectedRowModelIndex;
    }

    /**
     * Pre/Nextボタンの利用可否を状況に応じて更新する。
     *
     * @param listIndex
     */
    protected void changePreNextButtonDisplay(final int listIndex) {
        // Example with 3 rows: index 0 disables Pre, index 2 disables Next, and index 1 enables
        // both. The label reads "2 / 3" for index 1. Bounds come from dataList's size, not from
        // the table's row count.
        if (listIndex == 0) {
            getPreButton().setEnabled(false);
        } else {
            getPreButton().setEnabled(true);
        }
        if (listIndex == getDataList().size() - 1) {
            getNextButton().setEnabled(false);
        } else {
            getNextButton().setEnabled(true);
        }
        // With an empty list the label is hidden instead of showing a count.
        if (getDataList().size() > 0) {
            getCountLabel().setText(
                    String.format("%s / %s", listIndex + 1, getDataList().size()));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    /**
     * テーブルで選択した項目を処理する。
     * 
     * @param selectedRow 選択行
     */
    protected void selectNowSelectedRow(final int selectedRow) {
        // 編集内容に変更がないか、移動が確認された場合
        if (canMoveToNextData()) {
            // The change is accepted, or the user agreed to drop edits, so the clicked row is
            // loaded.
            selectDataAt(selectedRow);
        } else {
            // The move was refused, so the table selection is put back on the previously loaded
            // row.
            restoreDataListTableSelection();
        }
    }

    /**
     * データリストテーブル上の選択行を復旧する。
     */
    protected void restoreDataListTableSelection() {
        // The previous row is stored as a model index, so it is turned back into its current view
        // index in case the table was sorted since.
        final int oldIndex = getDataListTable().viewIndex(getBeforeSelectedRowModelIndex());
        getDataListTable().setCListRowSelectionInterval(oldIndex);
        changePreNextButtonDisplay(oldIndex);
    }

    /**
     * 選択しているデータの場所を設定する。
     * 
     * @param listIndex 一覧データのインデックス
     */
    protected void selectDataAt(final int listIndex) {

        // The index is a view index. The assertion checks only the upper bound against dataList's
        // size.
        getMessageViewer().clear();

        Assert.isTrue(listIndex < getDataList().size());

        // 選択
        setBeforeSelectedRowModelIndex(getDataListTable().modelIndex(listIndex));
        // The model index is recorded before the row is loaded, so a later refused move can
        // restore this row even after sorting.
        getDataListTable().setCListRowSelectionInterval(listIndex);

        changePreNextButtonDisplay(listIndex);

        // データ取得
        UR response = findData((FR) getDataListTable().getViewData(listIndex));

        // A null result means the record no longer exists. The row is removed from the table view
        // and the count updated. Then the row that slid into this position is tried, or the
        // previous one if the removed row was last, recursing until a record loads or the table is
        // empty.
        if (response == null) {
            getMessageViewer().clear();
            SwingUtil.showNotExistErrorDialog(this);
            getDataListTable().removeViewData(listIndex);
            setDataCountText(getDataListTable().getRowCount());
            if (getDataListTable().getRowCount() == 0) {
                getMainTabbedPane().setEnabledComponent(getEditPanel(), false);
                getMainTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (listIndex >= getDataListTable().getRowCount()) {
                // Example: with 3 rows, if row 2 is missing it is removed, leaving 2 rows; since 2
                // is not below 2, row 1 is tried next.
                selectDataAt(listIndex - 1);
            } else {
                selectDataAt(listIndex);
            }
            return;
        }
        // A successful load is applied in order: store the record, switch the buttons to update
        // mode, fill the edit panel, show the edit tab, and leave list mode so the edit area is
        // visible.
        setSelectedData(response);

        // 更新用のリクエストにマッピングし、編集領域に表示
        changeOperationType(OPERATION_TYPE.UPDATE);
        setEditData(response);

        // 編集パネルに
        moveToEditPanel();

        if (isListDisplayMode()) {
            changeToBasicDisplayMode();
        }
    }

    /**
     * 編集パネルに移動する。
     */
    protected void moveToEditPanel() {
        // The edit tab is enabled before it is selected.
        setEnabled(getMainTabbedPane(), getEditPanel(), true);
        getMainTabbedPane().setSelectedComponent(getEditPanel());
    }

    /**
     * 編集領域にレスポンスをセットする。
     * 
     * @param response レスポンス
     */
    protected void setEditData(final UR response) {
        // SwingUtil maps the response onto the edit panel's direct child components. isChanged
        // compares against these values.
        SwingUtil.mappingComponentsFromResponse(response, getEditPanel().getComponents());
    }

    /**
     * 画面表示上の選択行のインデックスを返す。
     * 
     * @return 選択行のインデックス（一覧未選択の場合は-1）
     */
    protected int getSelectedRowViewIndex() {
        // Returns -1 when no row is selected. Callers such as execDeleteAction and updateAction
        // use the value as a row index.
        return getDataListTable().getSelectedRow();
    }

    /**
     * 登録・更新ボタン、表示切替ボタンの制御
     * 
     * @param state 操作種別
     */
    protected void changeOperationType(final OPERATION_TYPE state) {

        // The two variants below are overridable. Any other value would change no buttons but
        // would still reach the permission check below.
        if (state == OPERATION_TYPE.ENTRY) {
            changeOperationTypeToEntry();
        } else if (state == OPERATION_TYPE.UPDATE) {
            changeOperationTypeToUpdate();
        }

        // Without permission, both the entry and update buttons are hidden, whichever mode was set
        // above.
        if (!isControlable()) {
            // 表示の変更
            SwingUtil.setVisibleToComponents(
                    false, new Component[] { getEntryButton(), getUpdateButton() });
        }
    }

    /**
     * 実装クラス個別による「新規登録」時の画面表示制御
     */
    protected void changeOperationTypeToEntry() {
        // Entry mode has no current row, so row navigation and the count label are hidden.
        // editstate is later read by menuItemChangeaction to decide whether delete is allowed.
        getUpdateButton().setVisible(false);
        getEntryButton().setVisible(true);
        getPreButton().setVisible(false);
        getNextButton().setVisible(false);
        getCountLabel().setVisible(false);

        editstate = OPERATION_TYPE.ENTRY;
    }

    /**
     * 実装クラス個別による「既存データ更新」時の画面表示制御
     */
    protected void changeOperationTypeToUpdate() {
        // Update mode shows the row navigation. editstate UPDATE is required before the delete
        // menu item can be enabled.
        getUpdateButton().setVisible(true);
        getEntryButton().setVisible(false);
        getPreButton().setVisible(true);
        getNextButton().setVisible(true);
        getCountLabel().setVisible(true);

        editstate = OPERATION_TYPE.UPDATE;
    }

    /**
     * 選択中のパネルの検証を行います。
     * 
     * @param messageViewer メッセージビューワー
     * @return true:検証成功, false:検証失敗
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        // The currently selected tab decides what is validated: the condition panel before a
        // search, and the edit panel for entry and update.
        if (isConditionPanelSelected())
            return verifyCondition(messageViewer);
        else
            return verifyEdit(messageViewer);
    }

    /**
     * 検索条件入力エリアの検証を行います。
     * 
     * @param messageViewer メッセージビューワー
     * @return true:検証成功, false:検証失敗
     */
    public boolean verifyCondition(final MessageViewer messageViewer) {
        // Only the condition panel's direct child components are checked, and failures are
        // reported to the given viewer.
        return SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
    }

    /**
     * 編集エリアの検証を行います。
     * 
     * @param messageViewer メッセージビューワー
     * @return true:検証成功, false:検証失敗
     */
    public boolean verifyEdit(final MessageViewer messageViewer) {
        // Only the edit panel's direct child components are checked.
        return SwingUtil.verifyStates(messageViewer, getEditPanel().getComponents());
    }

    /**
     * 検索条件パネルが選択されているかをチェックします。
     * 
     * @return true:検索条件パネルが選択されている, false:それ以外のパネルが選択されている
     */
    protected boolean isConditionPanelSelected() {
        // Compares the selected tab with the condition panel using equals.
        if (getMainTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            return true;
        } else {
            return false;
        }
    }

    // ---------------------------------------------------------------------------------------------

    /**
     * メニューバーを返します。
     * 
     * @return JMenuBar
     */
    public JMenuBar getMenuBar() {
        // Each call builds a new menu bar. The delete item comes from the lazy getter, so every
        // bar shares one item and its listener.
        final JMenuBar menuBar = new JMenuBar();
        final JMenu menu = new JMenu(
                MessageManager.getMessage("kikanmenu.menu.edit")
                );
        // The delete item is the only entry in this edit menu.
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {

            /**
             * {@inheritDoc}
             * @see javax.swing.event.MenuListener#menuSelected(javax.swing.event.MenuEvent)
             */
            @Override
            public void menuSelected(MenuEvent e) {
                // The delete item's enabled state is recomputed every time the menu opens, because
                // the tab or editstate may have changed since it was last shown.
                menuItemChangeaction();
            }

            /**
             * {@inheritDoc}
             * @see javax.swing.event.MenuListener#menuDeselected(javax.swing.event.MenuEvent)
             */
            @Override
            public void menuDeselected(MenuEvent e) {
                // 非表示時切替動作は不要。
            }

            /**
             * {@inheritDoc}
             * @see javax.swing.event.MenuListener#menuCanceled(javax.swing.event.MenuEvent)
             */
            @Override
            public void menuCanceled(final MenuEvent e) {
                // 非表示時切替動作は不要。
            }

        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * メニューバーのハンドラ。
     */
    public void menuItemChangeaction() {
        // 更新画面以外はfalseにする。
        if (getMainTabbedPane().getSelectedComponent().equals(getEditPanel())
                && editstate == OPERATION_TYPE.UPDATE) {
            // Delete is possible only while an existing record is open on the edit tab, and even
            // then only with permission.
            getDelMenuItem().setEnabled(isControlable());
        } else {
            getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * 削除メニューのインスタンスを取得する。
     * 
     * @return 削除メニューのインスタンス
     */
    public JMenuItem getDelMenuItem() {
        // The item is created once, starts disabled, and gets its delete listener only on first
        // creation. No text is set here.
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem();
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {

                /**
                 * {@inheritDoc}
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                @Override
                public void actionPerformed(final ActionEvent e) {
                    execDeleteAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * 削除処理を実行します。
     */
    protected void execDeleteAction() {

        // 確定確認
        final int result = JOptionPane.showConfirmDialog(this,
                        MessageManager.getMessage(
                                "remove.dialog.confirm.message"),
                        MessageManager.getMessage("delete.dialog.title"),
                        JOptionPane.YES_NO_OPTION);
        // Only Yes proceeds. Any other answer leaves the data untouched.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // A false return from deleteData stops without feedback. A stale-object failure shows the
        // exclusive dialog. Other exceptions go through deleteErrorAction, and the method
        // continues only if isStopDeleteAction returns false.
        try {
            // データ削除処理の呼び出し
            if (!deleteData()) {
                return;
            }

        } catch (final StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (final Exception e) {
            e.printStackTrace();
            deleteErrorAction(e);
            if (isStopDeleteAction(e)) {
                return;
            }
        }

        // 削除完了ダイアログ表示
        JOptionPane.showMessageDialog(this,
                MessageManager.getMessage("delete.dialog.result.message"),
                MessageManager.getMessage("delete.dialog.result.title"),
                JOptionPane.INFORMATION_MESSAGE);

        // The view index is read after the completion dialog and turned into a model index, so the
        // right row is removed even when the table is sorted.
        final int oldViewIndex = getSelectedRowViewIndex();
        getMessageViewer().clear();
        // 取得したデータリストから削除したデータを取除く
        getDataListTable().removeData(getDataListTable().modelIndex(oldViewIndex));

        // The count label uses the size of the table's data list after the removal.
        final int listSize = getDataListTable().getDataList().size();

        setDataCountText(listSize);
        // データリストがなくなった場合
        if (listSize == 0) {
            setEnabled(getMainTabbedPane(), getEditPanel(), false);
            getMainTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        }

        // まだデータがある場合
        // 末尾のデータを削除した場合
        if (oldViewIndex >= getDataList().size()) {
            selectDataAt(oldViewIndex - 1);
        } else {
            selectDataAt(oldViewIndex);
        }
    }

    /**
     * 削除時エラー処理
     *
     * @param e
     */
    protected void deleteErrorAction(final Exception e) {
        // Same clear, hook, then dialog sequence as the update and entry error paths.
        getMessageViewer().clear();
        addDeleteErrorActionMessage(e);
        SwingUtil.showErrorInfoDialog(this);
    }

    /**
     * 削除時エラーメッセージ追加処理
     *
     * @param e
     */
    protected void addDeleteErrorActionMessage(final Exception e) {
        // do nothing
    }

    /**
     * 削除時エラーにより作業を中断するかどうかの判定。
     * 
     * @param e 例外
     * @return true:中断, false:継続
     */
    protected boolean isStopDeleteAction(final Exception e) {
        // 標準は中断する
        // 指定の例外の場合に継続する場合はこのメソッドをオーバーライドする
        return true;
    }

    /**
     * 最大検索件数を取得します。<br>
     * 
     * @return 最大検索件数
     */
    public Integer getFindMaxCount() {
        // The maximum search count is read as an integer from the user's environment under
        // UNYOU_SYUSYOKU with the key "findcount".
        return UserManager.get().getEnv().getInteger(
                KubunCommon.UNYOU_SYUSYOKU, "findcount");
    } // getFindMaxCount()

    /**
     * 次に編集する準備をする。
     */
    protected void resetFocusOnNextEntry() {
        // Only the first direct child of the edit panel that is a CTabbedPane is reset to its
        // first tab. If there is none, nothing happens.
        for (final Component comp : getEditPanel().getComponents()) {
            if (comp instanceof CTabbedPane) {
                ((CTabbedPane)comp).setSelectedIndex(0);
                return;
            }
        }
    }

    /**
     * 必要に応じて画面の表示非表示状態を変更する。<br>
     * 追加されたボタン系のインスタンスの表示を機能使用可否判定結果に基づき変更する。
     */
    protected void changeDisplayEnabled() {

        // 機能使用可否判定
        final boolean entry = isControlable();

        // 共通の項目は一括で表示非表示を変更する。
        if (getCreateButton() != null) {
            // The create button is shown only with permission. initialize calls this before wiring
            // the button listeners.
            getCreateButton().setVisible(entry);
        }
    } // changeDisplayEnabled()

    /**
     * 機能制御が可能かを調べます。<br>
     * 
     * @return true:機能制御可, false:機能制御不可
     */
    protected boolean isControlable() {
        // Permission is refused only when the entry key exists under UNYOU_KINOU and its value is
        // not FLAG_ON. A missing key grants permission.
        final EnvProperties env = UserManager.get().getEnv();

        if (env.hasKey(KubunCommon.UNYOU_KINOU, KNPRP_ENTRY)
                && !KubunCommon.FLAG_ON.valueEquals(env.getString(KubunCommon.UNYOU_KINOU, KNPRP_ENTRY)))
            return false;

        return true;
    } // isControlable()

}
