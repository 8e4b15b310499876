/*
 * Lets the user view, step through, add and delete the time-sliced history records (JKojum) held
 * for one person, and hands the edits back through a KyosyResponse. init copies the records from
 * the response into a working list and saves a snapshot of them, then dispJKojum shows the
 * selected record. Focus-lost handlers write each edited field straight back into that selected
 * record, and the snapshot is used to decide whether the change flag must be raised. The history
 * control button drives createRireki, deleteRireki and the previous/current/next methods.
 * mappingToRequest recomputes every record's end (tekendmt) from the next record's start
 * (teksttmt) and sorts the records into create, update and delete sets.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JKojum;
import com.belnonex.campus.domain.JKojumPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 住民税情報入力パネルクラス
 *
 *
 */
public class KojnKjnuJyuminzeiPanel extends AbstractKojnKjnuPanel
        implements ResponseMapper, MessageViewerSettable, RirekiControllable {

    private static final long serialVersionUID = 3731679450645925434L;

    private DateLabel teksttmtDateLabel;
    private CItemLabel teksttmtItemLabel;
    /**
     * Editable start field; it sits at the same position as teksttmtDateLabel, and
     * changeTeksttdyVisible shows only one of the two at a time.
     */
    private DateTextFieldPanel teksttmtTextField;

    private DateLabel tekendmtDateLabel;
    private CItemLabel tekendmtItemLabel;

    private CItemLabel jusakicdItemLabel;
    private CItemLabel juzeigakItemLabel;
    private CodeComboBox jusakicdComboBox;
    private NumTextField juzeigakTextField;

    private RirekiCtrlButton rirekiCtrlButton;

    /**
     * Raised by any record addition, deletion or differing edit; isChanged reports it, and init
     * and mappingToRequest reset it after re-taking the snapshot.
     */
    private boolean changeFlag;
    /**
     * Working list in ascending start order; the record being added, if any, is always the last
     * element, and several methods rely on that position.
     */
    private List<JKojum> jKojumList;
    /**
     * Stored records removed by deleteRireki, kept so mappingToRequest can send them as deletions;
     * unsaved added records never enter it.
     */
    private List<JKojum> deleteJKojumList;
    /**
     * Snapshot copy taken by setBeforeBean, indexed like jKojumList, used only to compare start
     * and amount edits against their previous values.
     */
    private List<JKojum> beforeJKojumList;
    /**
     * Record bound to the on-screen fields; focus-lost handlers write into this object, so it must
     * be non-null whenever the fields can gain focus.
     */
    private JKojum selectedJKojum;
    /**
     * True while the last list element is a new, unsaved record; it enables the editable start
     * field, the ordering check in verify and the create routing in mappingToRequest.
     */
    private boolean addJKojumFlg;
    /**
     * Position of selectedJKojum in jKojumList, or -1 when no current record was found; the
     * callers that set the selection keep the two in step.
     */
    private int selectedJKojumIndex;
    /**
     * Set true for the duration of dispJKojum and false again afterwards, so it is only true while
     * the fields are being repopulated.
     */
    private boolean dataChangeRockFlag;

    /**
     * ENTRY when init found no stored records, UPDATE otherwise; dispJKojum uses ENTRY to disable
     * the history button while the first record is being entered.
     */
    private KojnKjnuPanel.OPERATION_TYPE editstatement;

    /**
     * コンストラクタ
     *
     */
    public KojnKjnuJyuminzeiPanel() {
        super();
        // The getters create each component lazily on first call, so initialize is what builds and
        // places them.
        initialize();
    }
    /**
     * パネルを初期化する
     *
     */
    protected void initialize() {
        this.setSize(new Dimension(920, 235));
        this.setPreferredSize(new java.awt.Dimension(906, 220));

        this.add(getTeksttmtItemLabel(), null);
        this.add(getTekendmtItemLabel(), null);
        this.add(getJusakicdItemLabel(), null);
        this.add(getJuzeigakItemLabel(), null);
        this.add(getTeksttmtDateLabel(), null);
        this.add(getTekendmtDateLabel(), null);
        // Added after the date label at the same coordinates; visibility, not z-order, decides
        // which of the two start components the user sees.
        this.add(getTeksttmtTextField(), null);
        this.add(getRirekiCtrlButton(), null);
        this.add(getJusakicdComboBox(), null);
        this.add(getJuzeigakTextField(), null);
    }

    /**
     * 適用開始年月テキストラベルを取得する
     *
     * @return 適用開始年月テキストラベルを戻す
     */
    protected CItemLabel getTeksttmtItemLabel() {
        if (teksttmtItemLabel == null) {
            teksttmtItemLabel = new CItemLabel();
            teksttmtItemLabel.setLocation(new java.awt.Point(6, 6));
            teksttmtItemLabel.setSize(new java.awt.Dimension(81, 21));
            teksttmtItemLabel.setMessage("kojnkjnu.ilabel.teksttmt");
        }
        return teksttmtItemLabel;
    }

    /**
     * 適用開始年月ラベルを取得する
     *
     * @return 適用開始年月ラベルを戻す
     */
    protected DateLabel getTeksttmtDateLabel() {
        if (teksttmtDateLabel == null) {
            teksttmtDateLabel = new DateLabel();
            teksttmtDateLabel.setLocation(new java.awt.Point(93, 6));
            teksttmtDateLabel.setSize(new java.awt.Dimension(111, 21));
            teksttmtDateLabel.setPreferredSize(new java.awt.Dimension(81, 21));
            teksttmtDateLabel.setDisplayType(DateUtil.DisplayType.YEAR_MONTH);
            // Hidden initially; changeTeksttdyVisible makes it visible once a stored record is
            // displayed.
            teksttmtDateLabel.setVisible(false);
        }
        return teksttmtDateLabel;
    }

    /**
     * 適用終了年月テキストラベルを取得する
     *
     * @return 適用終了年月テキストラベルを戻す
     */
    protected CItemLabel getTekendmtItemLabel() {
        if (tekendmtItemLabel == null) {
            tekendmtItemLabel = new CItemLabel();
            tekendmtItemLabel.setLocation(new java.awt.Point(6, 33));
            tekendmtItemLabel.setSize(new java.awt.Dimension(81, 21));
            tekendmtItemLabel.setMessage("kojnkjnu.ilabel.tekendmt");
        }
        return tekendmtItemLabel;
    }

    /**
     * 適用終了年月ラベルを取得する
     *
     * @return 適用終了年月ラベルを戻す
     */
    protected DateLabel getTekendmtDateLabel() {
        if (tekendmtDateLabel == null) {
            tekendmtDateLabel = new DateLabel();
            tekendmtDateLabel.setLocation(new java.awt.Point(93, 33));
            tekendmtDateLabel.setSize(new java.awt.Dimension(111, 21));
            tekendmtDateLabel.setPreferredSize(new java.awt.Dimension(81, 21));
            tekendmtDateLabel.setDisplayType(DateUtil.DisplayType.YEAR_MONTH);
        }
        return tekendmtDateLabel;
    }

    /**
     * 住民税支払先テキストラベルを取得する
     *
     * @return 住民税支払先テキストラベルを戻す
     */
    protected CItemLabel getJusakicdItemLabel() {
        if (jusakicdItemLabel == null) {
            jusakicdItemLabel = new CItemLabel();
            jusakicdItemLabel.setLocation(new java.awt.Point(6, 60));
            jusakicdItemLabel.setSize(new java.awt.Dimension(81, 21));
            jusakicdItemLabel.setMessage("kojnkjnu.ilabel.jusakicd");
        }
        return jusakicdItemLabel;
    }

    /**
     * 住民税額テキストラベルを取得する
     *
     * @return 住民税額テキストラベルを戻す
     */
    protected CItemLabel getJuzeigakItemLabel() {
        if (juzeigakItemLabel == null) {
            juzeigakItemLabel = new CItemLabel();
            juzeigakItemLabel.setLocation(new java.awt.Point(6, 87));
            juzeigakItemLabel.setSize(new java.awt.Dimension(81, 21));
            juzeigakItemLabel.setMessage("kojnkjnu.ilabel.juzeigak");
        }
        return juzeigakItemLabel;
    }

    /**
     * 履歴作成
     *
     */
    public void createRireki() {
        // 警告ダイアログの表示
        int result = 1;
        // Asks whether to copy the current record only when records exist; with an empty list
        // result stays 1 (NO_OPTION), so addJKojumList creates a blank record.
        if (getJKojumList().size() > 0) {
            // YES (0) copies the selected record's contents into the new one; NO, or closing the
            // dialog, gives a record holding only the person id.
            result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
                MessageManager.getMessage("rireki.add.dialog.message"),
                MessageManager.getMessage("rireki.add.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        }
        // 住民税情報 追加処理
        addJKojumList(result);
        // 追加した履歴を選択状態にする
        setSelectedJKojumIndex(getJKojumList().size() - 1);
        // 住民税情報 画面表示
        dispJKojum();
        // Either way the new record's start starts empty and takes focus, because the new primary
        // key is built with a null start.
        if (result != JOptionPane.YES_OPTION) {
            getTeksttmtTextField().getDateTextField().requestFocus();
        } else {
            getTeksttmtTextField().clear();
            getTeksttmtTextField().getDateTextField().requestFocus();
        }
        // The control dialog is closed so the user lands on the start field of the new record.
        getRirekiCtrlButton().closeRirekiCtrlDialog();
    }

    /**
     * データを削除する。
     *
     */
    public void deleteRireki() {
        // 確認ダイアログの表示
        int result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
            MessageManager.getMessage("rireki.del.dialog.message"),
            MessageManager.getMessage("rireki.del.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Anything other than YES, including closing the dialog, leaves the list untouched.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // データを削除する。
        int selectIndex = getSelectedJKojumIndex();
        // Delete is only enabled on the last record, and an added record is always last, so in add
        // mode this branch skips the unsaved record rather than queuing it for deletion.
        if (!isAddJKojumFlg()) {
            getDeleteJKojumList().add(getJKojumList().get(selectIndex));
        }
        // Removal shifts nothing before selectIndex, so selectIndex - 1 below still names the
        // record that preceded the deleted one.
        getJKojumList().remove(selectIndex);

        //変更フラグの更新
        setChangeFlag(true);
        // 住民税情報の画面をクリア
        getTeksttmtTextField().clear();
        // 追加状態を解除します。
        setAddJKojumFlg(false);

        // 表示用の画面情報を設定します。
        if (selectIndex == 0) {
            // Index 0 can only be deleted when it was the sole record, so a blank replacement is
            // appended (-1 is never YES) to keep one editable record on screen.
            addJKojumList(-1);
            setSelectedJKojumIndex(getJKojumList().size() - 1);
        } else {
            // The preceding record becomes last; setJKojumListTekenddy then gives it the
            // open-ended end 9999/12/31, e.g. after deleting the third of three records the second
            // one's end is reset.
            setSelectedJKojum(getJKojumList().get(selectIndex - 1));
            setSelectedJKojumIndex(selectIndex - 1);
            // 修了年月日を設定する。
            setJKojumListTekenddy();
        }
        // 住民税情報画面を再表示する。
        dispJKojum();
    }

    /**
     * 住民税情報を画面に表示する。
     *
     */
    protected void dispJKojum() {
        // データ変更ロックON
        setDataChangeRockFlag(true);

        // 住民税情報画面のクリア
        initJKojumInfo();

        // 履歴ボタンの活性化
        getRirekiCtrlButton().setEnabled(true);
        // 適用開始年月の表示/非表示の設定
        changeTeksttdyVisible();

        // The fields were already cleared by initJKojumInfo, so with no selection the panel stays
        // blank.
        if (getSelectedJKojum() != null) {
            // 住民税情報の画面への表示
            mappingFromResponse(getSelectedJKojum());
        }

        // With no stored records (ENTRY) and the first record still being added, there is no
        // history to navigate, so the button is disabled outright.
        if (isAddJKojumFlg() && getEditstate().equals(KojnKjnuPanel.OPERATION_TYPE.ENTRY)) {
            getRirekiCtrlButton().setEnabled(false);
        } else {
            // 履歴ボタンの活性/非活性 設定
            changeRirekiButtonDisplay();
            // A single unsaved record in UPDATE mode arises after deleting the only stored record;
            // the open dialog is disposed and the button disabled for the same reason.
            if (isAddJKojumFlg() && getJKojumList().size() == 1) {
                // Disposed rather than merely disabled because the dialog may be open while the
                // delete action runs.
                getRirekiCtrlButton().getRcd().dispose();
                getRirekiCtrlButton().setEnabled(false);
            }
        }

        // データ変更ロック解除
        setDataChangeRockFlag(false);
    }

    /**
     * 適用開始年月の表示/非表示へ変更する。
     *
     */
    protected void changeTeksttdyVisible() {
        // Only the last record in add mode shows the editable start field; stored records show
        // their start read-only because it is part of their key.
        if (getSelectedJKojum() != null) {
            if (isAddJKojumFlg()) {
                // The added record is appended last, so an index at or beyond the last position
                // means the new record is selected.
                if (getSelectedJKojumIndex() >= getJKojumList().size() - 1) {
                    getTeksttmtTextField().setVisible(true);
                    getTeksttmtDateLabel().setVisible(false);
                } else {
                    getTeksttmtTextField().setVisible(false);
                    getTeksttmtDateLabel().setVisible(true);
                }
            } else {
                getTeksttmtTextField().setVisible(false);
                getTeksttmtDateLabel().setVisible(true);
            }
        } else {
            // With no selection neither start component is shown.
            getTeksttmtTextField().setVisible(false);
            getTeksttmtDateLabel().setVisible(false);
        }
    }

    /**
     * 住民税情報項目の初期化
     *
     */
    protected void initJKojumInfo() {
        // 住民税適用開始年月
        getTeksttmtTextField().clear();
        getTeksttmtDateLabel().clear();

        // 住民税適用終了年月
        getTekendmtDateLabel().clear();

        // 住民税支払先
        getJusakicdComboBox().clear();

        // 住民税額
        getJuzeigakTextField().clear();
    }


    /**
     * 住民税適用終了年月の設定
     *
     */
    protected void setJKojumListTekenddy() {
        // Holds the start of the record just visited, walking from the end, so each record ends
        // just before its successor starts.
        Date teksttdy = null;
        // Walks backwards so the successor's start is known before the current record is
        // processed; this needs the list in ascending start order.
        for (int i = getJKojumList().size() - 1; i >= 0; i--) {
            JKojum jKojum = getJKojumList().get(i);
            // The last record, or one followed by a record with a null start, is open-ended; e.g.
            // starts A and B give A an end one step before B and B the end 9999/12/31.
            if (teksttdy == null) {
                jKojum.setTekendmt(DateUtil.convertStringToDate("9999/12/31"));
            } else {
                // DateUtil.getChangedDate moves the successor's start back by one step to form
                // this record's end.
                jKojum.setTekendmt(DateUtil.getChangedDate(teksttdy, -1));
            }
            // A null start here makes the next earlier record open-ended as well.
            teksttdy = jKojum.getComp_id().getTeksttmt();
        }
    }

    /**
     * 住民税情報の履歴を追加する。
     *
     * @param result
     *            日付入力確認メッセージボックスの選択結果
     */
    protected void addJKojumList(int result) {
        // The new record has a null start in its key; the user supplies it later through the start
        // field and teksttdyFocusLostAction.
        JKojum newJKojum = new JKojum();
        // 0 is JOptionPane.YES_OPTION; deleteRireki passes -1 and an empty list leaves
        // createRireki's result at 1, so both give a blank record.
        if (getSelectedJKojum() != null && result == 0) {
            // The end and updateno are excluded from the copy, so the new record gets its end from
            // setJKojumListTekenddy rather than from the copied record.
            PropertyUtil.copyPartOfProperty(newJKojum, getSelectedJKojum(), new String[] { "tekendmt", "updateno" });
            JKojumPK jKojumPK = getSelectedJKojum().getComp_id();
            // A fresh key object is built so that editing the new record's start cannot change the
            // copied record's key.
            newJKojum.setComp_id(new JKojumPK(jKojumPK.getKojinId(), null));
        } else {
            // With nothing to copy, the person id is taken from the response stored by init.
            Integer kojinId = getKyosyResponse().getJKysyk().getJJnkjn().getKojinId();

            newJKojum.setComp_id(new JKojumPK(kojinId, null));
        }
        // Appended last; the callers set the selected index to size - 1 to match.
        getJKojumList().add(newJKojum);
        setSelectedJKojum(newJKojum);

        // Add mode and the change flag are raised together, so an unsaved record always counts as
        // a change even though it has no snapshot entry.
        setAddJKojumFlg(true);
        setChangeFlag(true);
        getTeksttmtTextField().clear();
        getTeksttmtDateLabel().clear();
        getTekendmtDateLabel().clear();
    }

    /**
     * 以前の住民税情報の履歴内容を画面に反映する。
     *
     */
    public void getPreviousRireki() {
        // No bounds check: this relies on changeRirekiButtonDisplay disabling the previous button
        // at index 0, otherwise get(-1) throws.
        int selectIndex = getSelectedJKojumIndex();
        int preIndex = selectIndex - 1;
        setSelectedJKojum(getJKojumList().get(preIndex));
        setSelectedJKojumIndex(preIndex);
        dispJKojum();
    }

    /**
     * 現在の住民税情報の履歴内容を画面に反映する。
     *
     */
    public void getCurrentRireki() {
        // getCurrentRirekiIndex can return -1; this relies on the current button being disabled in
        // that case.
        int currentIndex = getCurrentRirekiIndex();
        setSelectedJKojum(getJKojumList().get(currentIndex));
        setSelectedJKojumIndex(currentIndex);
        dispJKojum();
    }

    /**
     * 次の住民税情報の履歴内容を画面に反映する。
     *
     */
    public void getNextRireki() {
        // Relies on the next button being disabled on the last record, otherwise get(size) throws.
        int selectIndex = getSelectedJKojumIndex();
        int nextIndex = selectIndex + 1;
        setSelectedJKojum(getJKojumList().get(nextIndex));
        setSelectedJKojumIndex(nextIndex);
        dispJKojum();
    }

    /**
     * 画面項目を変更される場合、<code>true</code>を戻す。
     *
     *
     */
    @Override
    public boolean isChanged() {
        // Reports only the flag; focus-lost handlers raise it, so an edit still inside a field
        // that has not lost focus is not counted.
        if (isChangeFlag()) {
            return true;
        }
        return false;
    }

    /**
     * 住民税情報の初期データを設定する。
     *
     * @param kyosyResponse
     *            KyosyResponse
     */
    @Override
    public void init(KyosyResponse kyosyResponse) {
        // Stored for later use by addJKojumList and getCurrentRirekiDateStr.
        setKyosyResponse(kyosyResponse);

        // 住民税情報の初期化
        setJKojumList(new ArrayList<JKojum>());
        // Copied into a new list so that adding and removing records does not alter the response's
        // own collection.
        if (getKyosyResponse().getJKojums() != null) {
            setJKojumList(new ArrayList<JKojum>(getKyosyResponse().getJKojums()));
        }

        // 削除対象のリストの生成
        setDeleteJKojumList(new ArrayList<JKojum>());

        // 住民税情報画面のクリア
        setAddJKojumFlg(false);
        // Add mode is cleared first so that changeTeksttdyVisible and the button logic in
        // dispJKojum see the state about to be set below.
        getTeksttmtTextField().clear();

        setEditstate(KojnKjnuPanel.OPERATION_TYPE.ENTRY);
        // The current record is the one whose start-to-end range contains the reference date from
        // getCurrentRirekiDateStr.
        setSelectedJKojumIndex(getCurrentRirekiIndex());

        // With stored records the panel is in UPDATE state; if none is current, e.g. all lie in
        // the future, the first record is shown instead.
        if (getJKojumList().size() > 0) {
            setEditstate(KojnKjnuPanel.OPERATION_TYPE.UPDATE);
            if (getSelectedJKojumIndex() != -1) {
                setSelectedJKojum(getJKojumList().get(getSelectedJKojumIndex()));
            } else {
                setSelectedJKojumIndex(0);
                setSelectedJKojum(getJKojumList().get(getSelectedJKojumIndex()));
            }
        } else {
            // 個人ＩＤを取得
            Integer kojinId = kyosyResponse.getJKysyk().getJJnkjn().getKojinId();

            // 住民税情報の追加
            JKojum jKojum = new JKojum();
            // With no stored records a blank record with only the person id is created and put in
            // add mode, so the fields always have a record to write into.
            jKojum.setComp_id(new JKojumPK(kojinId, null));
            getJKojumList().add(jKojum);
            setSelectedJKojum(getJKojumList().get(0));
            setSelectedJKojumIndex(0);
            setAddJKojumFlg(true);
        }

        // 画面へ表示
        dispJKojum();

        // 住民税情報の退避
        setBeforeBean();
        // Cleared last so that nothing set during loading and display counts as a user change.
        setChangeFlag(false);
    }

    /**
     * 住民税情報の退避
     *
     */
    protected void setBeforeBean() {
        // A new list each time, so snapshots from earlier calls are not reused.
        setBeforeJKojumList(new ArrayList<JKojum>());
        for (JKojum jKojum : getJKojumList()) {
            JKojum newJKojum = new JKojum();
            PropertyUtil.copyProperty(newJKojum, jKojum);
            // Each snapshot gets its own key object; teksttdyFocusLostAction sets the start on the
            // working record's key, and the snapshot keeps its own value.
            newJKojum.setComp_id(new JKojumPK(jKojum.getComp_id().getKojinId(), jKojum.getComp_id().getTeksttmt()));
            getBeforeJKojumList().add(newJKojum);
        }
    }

    /**
     * 履歴ボタンの活性/非活性を設定する。
     *
     */
    protected void changeRirekiButtonDisplay() {
        // Button states are set on the control dialog from getRcd(), not on the toggle button
        // itself.
        if (getSelectedJKojum() != null) {
            // 以前ボタン
            if (getSelectedJKojumIndex() == 0) {
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            } else {
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
            }

            // 現在ボタン
            if (getCurrentRirekiIndex() == -1) {
                // No record covers the reference date, so there is nothing to jump to.
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            } else if (checkNowJKojumRireki(getCurrentRirekiDateStr(), getJKojumList().get(getSelectedJKojumIndex()))) {
                // Already showing the current record, so the button would have no effect.
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            } else {
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
            }

            // 次ボタン
            if (getSelectedJKojumIndex() == getJKojumList().size() - 1) {
                // Only the last record can be deleted; this keeps the rule that each record's end
                // is derived from the next record's start.
                getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
            } else {
                getRirekiCtrlButton().getRcd().setEnableNextButton(true);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
            }
            // Create is allowed by default but withdrawn in add mode below, so only one unsaved
            // record can exist at a time.
            getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
            if (isAddJKojumFlg()) {
                // A lone unsaved record at index 0 has nothing after it and nothing stored to
                // delete.
                if (getJKojumList().size() <= 1 && getSelectedJKojumIndex() == 0) {
                    getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                    getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
                }
                getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
            }
        } else {
            // Without a selection, only next stays enabled, and only while the list is non-empty.
            getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            getRirekiCtrlButton().getRcd().setEnableNextButton(true);
            getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
            getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
            // With an empty list, create is the only possible action.
            if (getJKojumList().size() == 0) {
                getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
            }
        }
    }

    /**
     * 現在の住民税情報の履歴Indexを取得する。
     *
     * @return 現在の住民税情報の履歴Index(存在しない時、-1を戻す)
     */
    protected int getCurrentRirekiIndex() {
        // Stays -1 when no record covers the reference date.
        int returnIndex = -1;
        for (int i = 0; i < getJKojumList().size(); i++) {
            // The loop does not stop at a match, so if ranges overlap the last matching index is
            // returned.
            if (checkNowJKojumRireki(getCurrentRirekiDateStr(), getJKojumList().get(i))) {
                returnIndex = i;
            }
        }

        return returnIndex;
    }

    /**
     * 現在履歴の判定に用いる日付を取得する。
     *
     * @return 判定日付
     */
    protected String getCurrentRirekiDateStr() {
        // Defaults to JKDateUtil.getThisDate(); the status code in the response can replace it.
        Date date = JKDateUtil.getThisDate();
        // Without a JKysykResponse the default date is used.
        if (getKyosyResponse().getJKysykResponse() != null) {
            JKysykBaseResponse jKysyk = getKyosyResponse().getJKysykResponse();
            // 在職状況区分＝予定の場合
            if (KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(jKysyk.getZaisykkn())) {
                // For ZAISYOKU_YOTEI the reference date is the response's teksttdy itself.
                date = jKysyk.getTeksttdy();
            } else if (KubunJkcmn.ZAISYOKU_WAIT.valueEquals(jKysyk.getZaisykkn())
                    || KubunJkcmn.ZAISYOKU_NO.valueEquals(jKysyk.getZaisykkn())) {
                // For ZAISYOKU_WAIT or ZAISYOKU_NO the response's teksttdy is shifted by
                // DateUtil.addDate(..., 0, 0, -1).
                date = DateUtil.addDate(jKysyk.getTeksttdy(), 0, 0, -1);
            }
        }
        // Formatted in CHRISTIAN_ERA, the same form checkNowJKojumRireki uses for the record dates
        // it compares against.
        return DateUtil.convertDateToString(date, DateUtil.EraType.CHRISTIAN_ERA);
    }

    /**
     * 指定の住民税情報レコードが実行年月日にある履歴かどうかをの探索する。
     *
     * @param systemDate
     *            実行年月日
     * @param jKojum
     *            実行した住民税情報
     * @return 指定の住民税情報レコードが実行年月日にある履歴の場合、true
     */
    protected boolean checkNowJKojumRireki(String systemDate, JKojum jKojum) {
        // 住民税情報の適用開始年月日
        String teksttdy = DateUtil.nullDateToConvertDateString(jKojum.getComp_id().getTeksttmt(),
            DateUtil.EraType.CHRISTIAN_ERA);
        // 住民税情報の適用終了年月日
        String tekenddy = DateUtil.nullDateToConvertDateString(jKojum.getTekendmt(), DateUtil.EraType.CHRISTIAN_ERA);

        // A record with a null start or end never counts as current, so an added record whose end
        // has not yet been computed is excluded; the bounds are inclusive at both ends, compared
        // as strings from the same formatter.
        if (!StringUtil.isEmpty(teksttdy)
                && (!StringUtil.isEmpty(tekenddy))
                && (teksttdy.compareTo(systemDate) <= 0)
                && (tekenddy.compareTo(systemDate) >= 0)) {
            return true;
        }
        return false;
    }

    /**
     * 履歴項目の変更フラグを設定する。
     *
     * @param changeFlag
     *            履歴項目の変更フラグ
     */
    protected void setChangeFlag(boolean changeFlag) {
        this.changeFlag = changeFlag;
    }

    /**
     * 履歴項目の変更フラグを取得する。
     *
     * @return 履歴項目の変更フラグ
     */
    protected boolean isChangeFlag() {
        return changeFlag;
    }

    /**
     * 画面項目の検証を行う。
     *
     * @param messageViewer
     *            メッセージの表示を行うクラス
     * @return 検証OKの場合は<code>true</code>
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Each check below is combined with &=, so all checks run and each failure adds its own
        // message.
        boolean result = super.verify(messageViewer);
        // 住民税情報一覧の選択されたレコード以外の検証
        for (int i = 0; i < getJKojumList().size(); i++) {
            // The selected record is skipped here and checked below, so it is validated only once.
            if (i != getSelectedJKojumIndex()) {
                JKojum jKojum = getJKojumList().get(i);
                // Non-selected records are checked from their stored values, since only the
                // selected one is shown in the fields.
                result &= verifyInput(messageViewer, jKojum);
            }
        }
        // 画面表示されたデータの検証
        if (getSelectedJKojumIndex() != -1) {
            // Skipped when the index is -1.
            result &= verifyInput(messageViewer, getSelectedJKojum());
        }
        // 追加状態の場合には、追加部分の適用開始日が既存履歴より後であることをチェックする。
        if (isAddJKojumFlg() && getTeksttmtTextField().getDate() != null) {
            // Holds the latest start among the other records; a new record's start must come
            // strictly after it.
            String maxTeksttdy = getMaxTeksttdy();
            String teksttdy = DateUtil.nullDateToConvertDateString(getTeksttmtTextField().getDate(),
                DateUtil.EraType.CHRISTIAN_ERA);
            // Equal also fails: with the latest other start 2021/06 and 2021/06 entered, compareTo
            // gives 0 and the error is shown; with "" returned, a non-empty entry gives a negative
            // result and passes.
            if (maxTeksttdy.compareTo(teksttdy) >= 0) {
                result = false;
                MessageUtil.addErrorMessage(messageViewer, getTeksttmtTextField().getDateTextField(),
                    "range.error.message",
                    new Object[] { MessageManager.getMessage("jKojum.teksttmt") });
            }
        }
        return result;
    }

    /**
     * 住民税情報一覧の適用開始年月の中で最大日付を取得する。
     *
     * @return 一覧の適用開始年月の中で最大日付
     */
    protected String getMaxTeksttdy() {
        // Returns "" when only one record exists, because the loop then has no elements to visit.
        String maxTeksttdy = "";
        // The last element is excluded because in add mode it is the record being validated.
        for (int i = 0; i < getJKojumList().size() - 1; i++) {
            JKojum jKojum = getJKojumList().get(i);
            // The first visited record seeds the maximum; later ones replace it only when strictly
            // greater.
            if (!maxTeksttdy.equals("")) {
                String teksttdy = DateUtil.nullDateToConvertDateString(jKojum.getComp_id().getTeksttmt(),
                    DateUtil.EraType.CHRISTIAN_ERA);
                if (teksttdy.compareTo(maxTeksttdy) > 0) {
                    maxTeksttdy = DateUtil.nullDateToConvertDateString(jKojum.getComp_id().getTeksttmt(),
                        DateUtil.EraType.CHRISTIAN_ERA);
                }
            } else {
                // The seed value is formatted with CHRISTIAN_ERA, the same form as the later
                // candidates.
                maxTeksttdy = DateUtil.convertDateToString(jKojum.getComp_id().getTeksttmt(),
                    DateUtil.EraType.CHRISTIAN_ERA);
            }
        }
        return maxTeksttdy;
    }

    /**
     * 住民税データの検証を行う。
     *
     * @param messageViewer
     *            メッセージの表示を行うクラス
     * @param jKojum
     *            画面表示された住民税データ
     * @return 検証OKの場合は<code>true</code>
     */
    protected boolean verifyInput(MessageViewer messageViewer, JKojum jKojum) {
        // True unless a required check below fails.
        boolean result = true;
        // A record with no start, payee code or amount is treated as unused and passes.
        if ((jKojum.getComp_id().getTeksttmt() == null) && (jKojum.getJusakicd() == null)
                && (jKojum.getJuzeigak() == null)) {
            return true;
        }
        // 適用開始年月⇒入力是非チェック
        if (jKojum != getSelectedJKojum()) {
            // For the selected record the start is checked by the date field's own verification
            // document, which changeInputCheckState switches to required.
            if (jKojum.getComp_id().getTeksttmt() == null) {
                result = false;
                MessageUtil.addErrorMessage(messageViewer, getTeksttmtTextField().getDateTextField(),
                    MessageManager.getMessage("input.required.message",
                        new Object[] { MessageManager.getMessage("kojnkjnu.ilabel.teksttdy") }));
            }
        }

        // 住民税支払先⇒入力是非チェック
        if (jKojum.getJusakicd() == null) {
            // Messages are attached to the on-screen components even when the record being checked
            // is not the one displayed.
            result = false;
            MessageUtil.addErrorMessage(messageViewer, getJusakicdComboBox(),
                MessageManager.getMessage("input.required.message", new Object[] { getJusakicdItemLabel().getText() }));
        }

        // 住民税額⇒入力是非チェック
        if (jKojum.getJuzeigak() == null) {
            // Required only once some other field of the record is filled, because fully blank
            // records were accepted above.
            result = false;
            MessageUtil.addErrorMessage(messageViewer, getJuzeigakTextField(),
                MessageManager.getMessage("input.required.message", new Object[] { getJuzeigakItemLabel().getText() }));
        }
        return result;
    }

    /**
     * 画面項目の内容をクリアする。
     *
     */
    @Override
    public void clear() {
        // 住民税情報項目の初期化
        initJKojumInfo();
    }

    /**
     * 適用開始年月テキストフィールドパネルを取得する
     *
     * @return 適用開始年月テキストフィールドパネルを戻す
     */
    protected DateTextFieldPanel getTeksttmtTextField() {
        if (teksttmtTextField == null) {
            // The true argument is passed through to DateTextFieldPanel's constructor as given.
            teksttmtTextField = new DateTextFieldPanel(true);
            teksttmtTextField.setLocation(new java.awt.Point(93, 6));
            teksttmtTextField.setSize(new java.awt.Dimension(127, 21));
            // Era and format come from JKDateUtil, while comparisons elsewhere always format in
            // CHRISTIAN_ERA.
            teksttmtTextField.setEraType(JKDateUtil.getEraType());
            teksttmtTextField.setFormatType(JKDateUtil.getFormatType());
            teksttmtTextField.getDateTextField().setName(MessageManager.getMessage("jKojum.teksttmt"));
            teksttmtTextField.getDateTextField().setDispType(DateUtil.DisplayType.YEAR_MONTH);
            // The nested path lets SwingUtil.mappingComponentsFromResponse fill this field from
            // the record's key.
            teksttmtTextField.setMappingPropertyName("comp_id.teksttmt");
            // 検証是非
            addValidationDocument(teksttmtTextField.getDateTextField().getDateTextFieldVerificationDocument());

            // Writes the typed start into the record first, then re-evaluates which fields are
            // required.
            teksttmtTextField.getDateTextField().addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    teksttdyFocusLostAction(e);
                    changeInputCheckState();
                }
            });
            // Every text edit re-evaluates the required marks immediately, before focus is lost.
            teksttmtTextField.getDateTextField().getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent de) {
                    changeInputCheckState();
                }

                public void insertUpdate(DocumentEvent de) {
                    changeInputCheckState();
                }

                public void removeUpdate(DocumentEvent de) {
                    changeInputCheckState();
                }
            });

        }
        return teksttmtTextField;
    }

    /**
     * 適用開始年月焦点アウトイベントの処理
     *
     * @param e
     *            FocusEvent
     */
    protected void teksttdyFocusLostAction(FocusEvent e) {
        // ユーザの入力内容を設定する。
        Date teksttdy = null;
        // Text that cannot be converted leaves teksttdy null, so invalid input clears the record's
        // start instead of keeping the old value.
        if (JKDateUtil.isConvertStringToDate(getTeksttmtTextField().getDateTextField().getText())) {
            teksttdy = DateUtil.convertStringToDate(getTeksttmtTextField().getDateTextField().getText());
        }

        // 住民税適用開始年月の設定
        getSelectedJKojum().getComp_id().setTeksttmt(teksttdy);

        // 変更フラグの設定
        JKojum beforeJKojum = null;
        // Records added after the last snapshot have no entry in it; they return early, and their
        // change flag was already raised when they were added.
        if (getSelectedJKojumIndex() != -1 && getSelectedJKojumIndex() < getBeforeJKojumList().size()) {
            beforeJKojum = getBeforeJKojumList().get(getSelectedJKojumIndex());
        }
        // Only reached for records with a snapshot entry.
        if (beforeJKojum == null) {
            return;
        }
        DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
        // Null dates become "" on both sides so that clearing a stored start counts as a change.
        String beforeTeksttdy = beforeJKojum.getComp_id().getTeksttmt() == null ? "" //$NON-NLS-1$
                : DateUtil.convertDateToString(beforeJKojum.getComp_id().getTeksttmt(), eraType);
        String afterTeksttdy = teksttdy == null ? "" //$NON-NLS-1$
                : DateUtil.convertDateToString(teksttdy, eraType);
        // これまで保持されていた値とが異なる場合は、変更ありとする。
        if (!beforeTeksttdy.equals(afterTeksttdy)) {
            // The flag is only raised here and never lowered, so reverting an edit still counts as
            // a change.
            setChangeFlag(true);
        }
    }

    /**
     * 住民税支払先コンボを取得する
     *
     * @return 住民税支払先コンボを戻す
     */
    protected CodeComboBox getJusakicdComboBox() {
        if (jusakicdComboBox == null) {
            jusakicdComboBox = new CodeComboBox();
            jusakicdComboBox.setLocation(new java.awt.Point(93, 60));
            jusakicdComboBox.setSize(new java.awt.Dimension(201, 21));
            // Entries come from the code category KubunJkcmn.CODE_JUMINZEISHIHARAISAKI.
            jusakicdComboBox.setCodeCategory(KubunJkcmn.CODE_JUMINZEISHIHARAISAKI);
            // The leading empty item lets the payee be left blank, which changeInputCheckState
            // treats as not selected.
            jusakicdComboBox.setDisplayFirstEmptyItem(true);
            jusakicdComboBox.setMappingPropertyName("jusakicd");
            // Copies the chosen code number into the selected record when the combo loses focus.
            jusakicdComboBox.addFocusListener(new FocusAdapter() {
                // フォーカスをロストした時のイベント
                public void focusLost(FocusEvent e) {
                    CodeComboBox combo = (CodeComboBox) e.getSource();
                    // The code number is read from the key of the selected code entry.
                    getSelectedJKojum().setJusakicd((combo).getSelectedCode().getComp_id().getCodeNo());
                }
            });
            // Selection changes re-evaluate the required marks immediately.
            jusakicdComboBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent actionevent) {
                    changeInputCheckState();
                }
            });
            // Any state change raises the change flag unconditionally, with no comparison against
            // the snapshot.
            jusakicdComboBox.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent changeevent) {
                    setChangeFlag(true);
                }
            });
        }
        return jusakicdComboBox;
    }

    /**
     * 住民税額テキストフィールドを取得する
     *
     * @return 住民税額テキストフィールドを戻す
     */
    protected NumTextField getJuzeigakTextField() {
        if (juzeigakTextField == null) {
            juzeigakTextField = new NumTextField();
            juzeigakTextField.setLocation(new java.awt.Point(93, 87));
            juzeigakTextField.setSize(new java.awt.Dimension(81, 21));
            // Accepted amounts range from 0 to 9999999.
            juzeigakTextField.setMax(new java.math.BigDecimal("9999999"));
            juzeigakTextField.setMin(new java.math.BigDecimal("0"));
            juzeigakTextField.setMappingPropertyName("juzeigak");
            // Stores the text into the record only when the field loses focus.
            juzeigakTextField.addFocusListener(new FocusAdapter() {
                // フォーカスをロストした時のイベント
                public void focusLost(FocusEvent e) {
                    // Passes the raw field text, which juzeigakFocusLostAction parses and
                    // compares.
                    juzeigakFocusLostAction(((NumTextField) e.getSource()).getText());
                }
            });
            // Required marks follow every edit, independent of the focus-lost storage.
            juzeigakTextField.getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent de) {
                    changeInputCheckState();
                }

                public void insertUpdate(DocumentEvent de) {
                    changeInputCheckState();
                }

                public void removeUpdate(DocumentEvent de) {
                    changeInputCheckState();
                }
            });
        }
        return juzeigakTextField;
    }

    /**
     * 住民税額焦点アウトの実処理
     *
     * @param juzeigak
     *            住民税額の内容
     */
    protected void juzeigakFocusLostAction(String juzeigak) {
        // Empty text stores null, which makes the record blank for verifyInput when its other
        // fields are empty too.
        if (StringUtil.notEmpty(juzeigak)) {
            // Integer.parseInt throws NumberFormatException on text it cannot parse.
            getSelectedJKojum().setJuzeigak(Integer.parseInt(juzeigak));
        } else {
            getSelectedJKojum().setJuzeigak(null);
        }
        // 変更フラグの設定
        JKojum beforeJKojum = null;
        // Records without a snapshot entry, i.e. added ones, skip the comparison.
        if (getSelectedJKojumIndex() != -1 && getSelectedJKojumIndex() < getBeforeJKojumList().size()) {
            beforeJKojum = getBeforeJKojumList().get(getSelectedJKojumIndex());
        }
        // Such records already carry the change flag set by addJKojumList.
        if (beforeJKojum == null) {
            return;
        }
        // The snapshot's amount is turned into text so it can be compared with the raw field text.
        String beforeKingaku = StringUtil.nullToEmpty(beforeJKojum.getJuzeigak());
        // e.g. snapshot 5000 and field "5000" leave the flag untouched; "5001" or an empty field
        // raises it.
        if (!beforeKingaku.equals(juzeigak)) {
            setChangeFlag(true);
        }
    }

    /**
     * 住民税リストを取得する。
     *
     * @return 住民税リスト
     */
    protected List<JKojum> getJKojumList() {
        return jKojumList;
    }

    /**
     * 住民税リストを設定する。
     *
     * @param kojumList
     *            住民税リスト
     */
    protected void setJKojumList(List<JKojum> kojumList) {
        jKojumList = kojumList;
    }

    /**
     * 住民税情報削除リストを取得する。
     *
     * @return 住民税情報削除リスト
     */
    protected List<JKojum> getDeleteJKojumList() {
        return deleteJKojumList;
    }

    /**
     * 住民税情報削除リストを設定する。
     *
     * @param deleteJKojumList
     *            住民税情報削除リスト
     */
    protected void setDeleteJKojumList(List<JKojum> deleteJKojumList) {
        this.deleteJKojumList = deleteJKojumList;
    }

    /**
     * 住民税情報を取得する。
     *
     * @return 住民税情報
     */
    protected JKojum getSelectedJKojum() {
        return selectedJKojum;
    }

    /**
     * 住民税情報を設定する。
     *
     * @param selectedJKojum
     *            住民税情報
     */
    protected void setSelectedJKojum(JKojum selectedJKojum) {
        this.selectedJKojum = selectedJKojum;
    }

    /**
     * 住民税情報追加状態フラグを取得する。
     *
     * @return 住民税情報追加状態フラグ
     */
    protected boolean isAddJKojumFlg() {
        return addJKojumFlg;
    }

    /**
     * 住民税情報追加状態フラグを設定する。
     *
     * @param addJKojumFlg
     *            住民税情報追加状態フラグ
     */
    protected void setAddJKojumFlg(boolean addJKojumFlg) {
        this.addJKojumFlg = addJKojumFlg;
    }

    /**
     * 選択された住民税情報リストのIndexを取得する。
     *
     * @return 選択された住民税情報リストのIndex
     */
    protected int getSelectedJKojumIndex() {
        return selectedJKojumIndex;
    }

    /**
     * 選択された住民税情報リストのIndexを設定する。
     *
     * @param selectedJKojumIndex
     *            選択された住民税情報リストのIndex
     */
    protected void setSelectedJKojumIndex(int selectedJKojumIndex) {
        this.selectedJKojumIndex = selectedJKojumIndex;
    }

    /**
     * 履歴切替ボタンを取得する。
     *
     * @return 履歴切替ボタン
     */
    protected RirekiCtrlButton getRirekiCtrlButton() {
        if (rirekiCtrlButton == null) {
            // The button is given this panel, which implements RirekiControllable, so the dialog's
            // actions call createRireki, deleteRireki and the navigation methods here.
            rirekiCtrlButton = new RirekiCtrlButton(this);
            rirekiCtrlButton.setLocation(new Point(226, 6));
            rirekiCtrlButton.setSize(new Dimension(21, 21));
        }
        return rirekiCtrlButton;
    }

    /**
     * データ変更ロックの取得。
     *
     * @return データ変更ロック
     */
    protected boolean isDataChangeRockFlg() {
        return dataChangeRockFlag;
    }

    /**
     * データ変更ロックの設定。
     *
     * @param dataChangeRockFlag
     *            データ変更ロック
     */
    protected void setDataChangeRockFlag(boolean dataChangeRockFlag) {
        this.dataChangeRockFlag = dataChangeRockFlag;
    }

    /**
     * 編集状態を設定する。
     *
     * @param editstatement
     *            編集状態
     */
    protected void setEditstate(KojnKjnuPanel.OPERATION_TYPE editstatement) {
        this.editstatement = editstatement;
    }

    /**
     * 編集状態を取得する。
     *
     * @return 編集状態
     */
    protected KojnKjnuPanel.OPERATION_TYPE getEditstate() {
        return this.editstatement;
    }

    /**
     * 退避した住民税情報を取得する。
     *
     * @return 住民税情報リスト
     */
    protected List<JKojum> getBeforeJKojumList() {
        return beforeJKojumList;
    }

    /**
     * 住民税の情報を退避する。
     *
     * @param beforeJKojumList
     *            住民税情報リスト
     */
    protected void setBeforeJKojumList(List<JKojum> beforeJKojumList) {
        this.beforeJKojumList = beforeJKojumList;
    }

    /**
     * 適用開始日を表示
     *
     * @param teksttdy
     *            適用開始日
     */
    protected void setTeksttdy(Date teksttdy) {
        // Both start components are filled because changeTeksttdyVisible decides later which of
        // them is visible.
        if (teksttdy == null) {
            getTeksttmtDateLabel().clear();
            getTeksttmtTextField().clear();
        } else {
            // The label shows the value for stored records, and the field holds the same value in
            // case it is the one shown.
            getTeksttmtDateLabel().setDate(teksttdy);
            getTeksttmtTextField().setDate(teksttdy);
        }
    }

    /**
     * 適用終了日を表示
     *
     * @param tekenddy
     *            適用終了日
     */
    protected void setTekenddy(Date tekenddy) {
        if (tekenddy == null) {
            getTekendmtDateLabel().clear();
        } else {
            getTekendmtDateLabel().setDate(tekenddy);
        }
    }

    /**
     * 入力検証状態を変更する。(入力がなくなった場合→入力チェックなし　入力状態へ変更された場合→入力チェックあり)
     *
     */
    protected void changeInputCheckState() {
        // The fields count as unused only when all three are empty; then nothing is required.
        if (getTeksttmtTextField().getDate() == null && !getJusakicdComboBox().isSelected()
                && !StringUtil.notEmpty(getJuzeigakTextField().getText())) {
            // 入力されていない場合、必須項目（マーク）非表示、検証対象外とする
            removeInputCheckedComps(getTeksttmtTextField().getDateTextField());
            removeInputCheckedComps(getJusakicdComboBox());
            removeInputCheckedComps(getJuzeigakTextField());
            // Without this, the empty start field would still report a required error.
            getTeksttmtTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(false);
        } else {
            // 入力された場合、必須項目（マーク）表示、検証対象とする
            addInputCheckedComps(getTeksttmtTextField().getDateTextField());
            addInputCheckedComps(getJusakicdComboBox());
            addInputCheckedComps(getJuzeigakTextField());
            // As soon as any field has a value, all three, including the start, become required.
            getTeksttmtTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
        }
        // Lets the parent class redraw the required markers after the checked set changes.
        super.changeVisual();
    }

    /**
     * リクエストに住民税情報をマッピングする。
     *
     * @param request
     *            マッピングするリクエストオブジェクト
     * @return 対象のリクエストオブジェクト
     * @throws IllegalArgumentException
     *             リクエストオブジェクトが未サポートの場合
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only KyosyResponse is supported; any other type fails the Assert.
        Assert.isTrue(request instanceof KyosyResponse, "リクエストオブジェクトが教職員情報ではありません");
        KyosyResponse kyosyResponse = (KyosyResponse) request;
        // End dates are derived before copying, so every sent record carries an end based on its
        // successor's start.
        setJKojumListTekenddy();
        // 登録・更新対象の住民税情報
        Set<JKojum> createJKojumSet = kyosyResponse.getCreateJKojums();
        // Each call builds fresh sets, so earlier contents of the response's sets are replaced by
        // the setters below.
        createJKojumSet = new HashSet<JKojum>();
        Set<JKojum> updateJKojumSet = kyosyResponse.getUpdateJKojums();
        updateJKojumSet = new HashSet<JKojum>();

        // Records are copied with their own keys, so the response does not share objects with the
        // working list.
        for (int i = 0; i < getJKojumList().size(); i++) {
            JKojum jKojum = getJKojumList().get(i);
            // Records without a start, such as an untouched blank record, are not sent.
            if (jKojum.getComp_id().getTeksttmt() != null) {
                JKojum newJKojum = new JKojum();
                PropertyUtil.copyProperty(newJKojum, jKojum);
                newJKojum.setComp_id(new JKojumPK(jKojum.getComp_id().getKojinId(), jKojum.getComp_id().getTeksttmt()));
                // In add mode the last record is new and goes to the create set; all others are
                // sent as updates.
                if (i == getJKojumList().size() - 1 && isAddJKojumFlg()) {
                    createJKojumSet.add(newJKojum);
                } else {
                    updateJKojumSet.add(newJKojum);
                }
            }
        }
        // The create and update sets replace whatever the response held before.
        kyosyResponse.setCreateJKojums(createJKojumSet);
        kyosyResponse.setUpdateJKojums(updateJKojumSet);

        Set<JKojum> deleteJKojumSet = kyosyResponse.getDeleteJKojums();
        deleteJKojumSet = new HashSet<JKojum>();
        // Deleted records are copied in the same way as created and updated ones.
        for (JKojum jKosyo : getDeleteJKojumList()) {
            JKojum newJKojum = new JKojum();
            PropertyUtil.copyProperty(newJKojum, jKosyo);
            newJKojum.setComp_id(new JKojumPK(jKosyo.getComp_id().getKojinId(), jKosyo.getComp_id().getTeksttmt()));
            deleteJKojumSet.add(newJKojum);
        }
        kyosyResponse.setDeleteJKojums(deleteJKojumSet);
        // 元データの取得
        setBeforeBean();

        // After mapping, the current working list becomes the new snapshot baseline and isChanged
        // returns false.
        setChangeFlag(false);

        return request;
    }

    /**
     * 画面コンポーネントにレスポンスの項目をマッピングする。
     *
     * @param response
     *            マッピングするレスポンスオブジェクト
     * @return 対象のレスポンスオブジェクト
     * @throws IllegalArgumentException
     *             レスポンスオブジェクトが未サポートの場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The shared mapper fills every component that has a mapping property name from the
        // matching property of the response.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // 住民税額
        getJuzeigakTextField().clear();
        // Only a JKojum gets the amount and start/end treatment below; any other type is returned
        // after the generic mapping alone.
        if (response instanceof JKojum) {
            JKojum entity = (JKojum) response;
            if (entity.getJuzeigak() != null) {
                // A null amount leaves the field empty after the clear above.
                getJuzeigakTextField().setValue(entity.getJuzeigak());
            }

            // 適用開始年月
            setTeksttdy(entity.getComp_id().getTeksttmt());

            // 適用終了年月
            setTekenddy(entity.getTekendmt());
        }
        return response;
    }

    @Override
    public String getItemNo() {
        // Identifies this panel by the value of KubunJkcmn.JINKYUKOJINKENGEN_JYUMINZEI.
        return KubunJkcmn.JINKYUKOJINKENGEN_JYUMINZEI.getValue();
    }


}
