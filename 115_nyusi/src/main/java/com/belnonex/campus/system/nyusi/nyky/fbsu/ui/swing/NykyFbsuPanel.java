/*
 * Swing screen that searches, edits and saves NJknno records. The user enters criteria in the
 * input panel and presses the commit button, which loads matching rows through NykyFbsuAppService
 * into the list panel and keeps a snapshot of them. The operation type (INIT, ENTRY, UPDATE)
 * applied by setType decides which of the input area, list and entry/update buttons is enabled or
 * visible, and verify checks whichever area is active. Entry and update both confirm first, then
 * updateToDataBase sends deletions and the table rows to the service. It clears fbnsmflg and
 * fbntonum on rows whose compared fields differ from the snapshot, so a search must come before
 * any save.
 */
package com.belnonex.campus.system.nyusi.nyky.fbsu.ui.swing;

import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.domain.NJknnoPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.nyusi.nyky.fbsu.app.NykyFbsuAppService;
import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;

import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * 入試_入機_不合格相当者登録の画面（Panel）クラス
 *
 */
public class NykyFbsuPanel extends CPanel implements StateVerifiable {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = -1444630053219383791L;

    /**
     * ボディタブペイン
     */
    private CTabbedPane bodyTabbedPane;

    /**
     * 不合格相当者登録Panel
     */
    private CPanel fbnsetPanel;

    /**
     * 既卒高校入力エリア
     */
    private CPanel nysedInfoPanel;

    /**
     * 既卒高校情報Panel
     */
    private NykyFbsuNysedInfoPanel nykyFbsuNykeiInfoPanel;

    /**
     * 確定ボタン
     */
    private CButton commitButton;

    /**
     * 入試結果登録情報一覧Panel
     */
    private NykyFbsuListPanel nykyFbsuListPanel;

    /**
     * クリアボタン
     */
    private CButton clearButton;

    /**
     * 登録ボタン
     */
    private CButton entryButton;

    /**
     * 更新ボタン
     */
    private CButton updateButton;

    /**
     * 操作種別
     */
    enum OPERATION_TYPE {
        /**
         * INIT accepts search input; ENTRY follows a search that found no rows and shows the entry
         * button; UPDATE follows a search that found rows and shows the update button in the same
         * spot.
         */
        INIT, ENTRY, UPDATE
    };

    /**
     * 操作種別
     */
    private OPERATION_TYPE type;

    /**
     * データベースの更新有無
     */
    private boolean isCangeFlg;

    /**
     * データベースの更新前の入試結果登録テーブル用の連想
     */
    private Map<NJknnoPK, NJknno> updateCheckMap;

    /**
     * コンストラクター
     */
    public NykyFbsuPanel() {

        initialize();
    }

    /**
     * 当該Panelを初期化します。
     * 
     */
    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getBodyTabbedPane(), null);
        // Entering INIT also sets the list table data to null and disables entry and update, so
        // nothing can be saved before a search has filled the snapshot map.
        setType(OPERATION_TYPE.INIT);
    }

    /**
     * ボディタブペイン
     * 
     * @return ボディタブペイン
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Each getter builds its component once on the first call and returns that same instance
        // afterwards; setType and the actions rely on this to reach the live components.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setPreferredSize(new Dimension(78, 28));
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 570));
            bodyTabbedPane.addTab("nykyfbsu.title.fbninfo", null, getFbnsetPanel(), null);
        }
        return bodyTabbedPane;
    }

    /**
     * 不合格相当者登録Panel
     * 
     * @return 不合格相当者登録Panel
     */
    protected CPanel getFbnsetPanel() {
        if (fbnsetPanel == null) {
            fbnsetPanel = new CPanel();
            fbnsetPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            fbnsetPanel.setPreferredSize(new Dimension(0, 0));
            // Entry and update are both added here at the same location, and setType keeps only
            // one of them visible at a time.
            fbnsetPanel.add(getNysedInfoPanel(), null);
            fbnsetPanel.add(getNykyFbsuListPanel(), null);
            fbnsetPanel.add(getClearButton(), null);
            fbnsetPanel.add(getEntryButton(), null);
            fbnsetPanel.add(getUpdateButton(), null);
        }
        return fbnsetPanel;
    }

    /**
     * 既卒高校入力エリア
     * 
     * @return 既卒高校入力エリア
     */
    protected CPanel getNysedInfoPanel() {
        if (nysedInfoPanel == null) {
            nysedInfoPanel = new CPanel();
            nysedInfoPanel.setBounds(new Rectangle(9, 9, 925, 44));
            nysedInfoPanel.setTitleLetterMessage("nykyjbsu.title.seidoinfo");
            nysedInfoPanel.add(getNykyFbsuNysedInfoPanel());
            nysedInfoPanel.add(getCommitButton());
        }
        return nysedInfoPanel;
    }

    /**
     * 既卒高校情報Panel
     * 
     * @return 既卒高校情報Panel
     */
    protected NykyFbsuNysedInfoPanel getNykyFbsuNysedInfoPanel() {
        if (nykyFbsuNykeiInfoPanel == null) {
            nykyFbsuNykeiInfoPanel = new NykyFbsuNysedInfoPanel();
            nykyFbsuNykeiInfoPanel.setLocation(new Point(6, 15));
        }
        return nykyFbsuNykeiInfoPanel;
    }

    /**
     * 確定ボタン
     * 
     * @return 確定ボタン
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(836, 15));
            commitButton.setSize(new Dimension(21, 21));
            // The icon path is itself a message resource looked up by key, then resolved relative
            // to this class.
            commitButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("nykyfbsu.img.input", new Object[0]))));
            commitButton.addActionListener(new ActionListener() {
                 public void actionPerformed(ActionEvent e) {
                    commitAction();
                }
            });
        }
        return commitButton;
    }

    /**
     * 確定ボタンのクリックアクション
     */
    protected void commitAction() {
        // The commit button is enabled only in INIT, so verify checks the input panel here; on
        // failure the error dialog shows the collected messages and no search runs.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Copies the input panel's values into a new request, which drives the search and is also
        // handed to the list panel together with the results.
        NykyFbsuRequest request = (NykyFbsuRequest) SwingUtil.mappingComponentsToRequest(new NykyFbsuRequest(),
                new Component[] { getNykyFbsuNysedInfoPanel() });
        List<NJknno> jknnoList = getNykyFbsuAppService().findJknnoList(request);
        getNykyFbsuListPanel().mappingFromResponse(request, jknnoList);

        // 確定ボタン押下時のDB更新前の配列データを設定
        updateCheckMap = new HashMap<NJknnoPK, NJknno>();
        // Each fetched row and its key are copied into new objects, so later edits to the listed
        // rows leave the snapshot values used by updateToDataBase unchanged; lookups there depend
        // on NJknnoPK key equality.
        for (NJknno jknno : jknnoList) {

            NJknnoPK pk = new NJknnoPK();
            PropertyUtil.copyProperty(pk, jknno.getComp_id());
            NJknno njknno = new NJknno();
            PropertyUtil.copyProperty(njknno, jknno);

            njknno.setComp_id(pk);
            updateCheckMap.put(njknno.getComp_id(), njknno);
        }

        // Example: a search returning three rows switches to UPDATE; an empty result switches to
        // ENTRY and leaves the snapshot map empty.
        if (jknnoList.size() > 0) {
            setType(OPERATION_TYPE.UPDATE);
        } else {
            setType(OPERATION_TYPE.ENTRY);
        }
    }

    /**
     * 入試結果登録情報一覧Panel
     * 
     * @return 入試結果登録情報一覧Panel
     */
    protected NykyFbsuListPanel getNykyFbsuListPanel() {
        if (nykyFbsuListPanel == null) {
            nykyFbsuListPanel = new NykyFbsuListPanel();
        }
        return nykyFbsuListPanel;
    }

    /**
     * クリアボタン
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(681, 512));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            clearButton.addActionListener(new ActionListener() {
                 public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * Clears messages and the state of every child component, then returns to INIT, which also
     * empties the list table and disables saving.
     */
    public void clear() {
        getMessageViewer().clear();
        SwingUtil.clearState(this.getComponents());
        setType(OPERATION_TYPE.INIT);
    }

    /**
     * 各ボタンの活性の設定
     * @param type 操作種別
     */
    protected void setType(OPERATION_TYPE type) {

        // In INIT only the input panel and commit button are active; the entry button stays
        // visible but disabled and the update button is hidden.
        if (type.equals(OPERATION_TYPE.INIT)) {
            getNykyFbsuNysedInfoPanel().setEnabled(true);
            getNykyFbsuListPanel().setEnabled(false);
            getNykyFbsuListPanel().getAddButton().setEnabled(false);
            getNykyFbsuListPanel().getJknnoTable().setDataList(null);
            getCommitButton().setEnabled(true);
            getUpdateButton().setVisible(false);
            getEntryButton().setVisible(true);
            getUpdateButton().setEnabled(false);
            getEntryButton().setEnabled(false);
        } else {

            // After a search the criteria side is locked, so the criteria cannot change under the
            // loaded rows, and the list with its add button becomes editable.
            getNykyFbsuNysedInfoPanel().setEnabled(false);
            getCommitButton().setEnabled(false);
            getNykyFbsuListPanel().setEnabled(true);
            getNykyFbsuListPanel().getAddButton().setEnabled(true);

            // Entry and update share the position (776, 512), so each branch makes exactly one of
            // them visible.
            if (type.equals(OPERATION_TYPE.ENTRY)) {
                getUpdateButton().setVisible(false);
                getEntryButton().setVisible(true);
                getEntryButton().setEnabled(true);
            } else if (type.equals(OPERATION_TYPE.UPDATE)) {
                getUpdateButton().setEnabled(true);
                getUpdateButton().setVisible(true);
                getEntryButton().setVisible(false);
            }
        }

        // The type is stored last, so verify switches to checking the other area only after the
        // component states have changed.
        this.type = type;
    }

    /**
     * 操作種別の取得
     * @return type
     */
    protected OPERATION_TYPE getType() {
        return type;
    }

    /**
     * 更新ボタン
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(776, 512));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                 public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     *  更新ボタンのクリックアクション
     */
    protected void updateAction() {
        // エラーのチェック
        if (!verify(getMessageViewer())) {
            // The update button is usable only outside INIT, so verify has checked the list panel
            // rather than the input panel.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Any answer other than YES, including closing the dialog, returns without saving.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "update.daialog.message", new Object[0]),
                MessageManager.getMessage(getLocale(), "update.daialog.title", new Object[0]), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // A StaleObjectStateException from the save shows the exclusive-control error and returns,
        // skipping the result dialogs and leaving the screen in its current mode.
        try {
            // データベースへ更新
            updateToDataBase();
        } catch (StaleObjectStateException e) {
            // 排他チェックでダイアログ表示
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(), "update.daialog.result.message", new Object[0]),
                MessageManager.getMessage(getLocale(), "update.daialog.result.title", new Object[0]), JOptionPane.INFORMATION_MESSAGE);
        // isCangeFlg was set by updateToDataBase during this save; this extra notice is shown only
        // when fbnsmflg and fbntonum were cleared on at least one row.
        if (isCangeFlg) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("nykyfbsu.dialog.info", new Object[0]),
                    MessageManager.getMessage("nykyfbsu.dialog.infotitle", new Object[0]), JOptionPane.INFORMATION_MESSAGE);
        }
        setType(OPERATION_TYPE.INIT);
    }

    /**
     * 登録ボタン
     * @return 登録ボタン
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(776, 512));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {
                 public void actionPerformed(ActionEvent e) {
                    entryAction();
                }
            });
        }
        return entryButton;
    }

    /**
     *  登録ボタンのクリックアクション
     */
    protected void entryAction() {

        // エラーのチェック
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Entry uses the commit message keys but shares the save path of update.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "commit.daialog.message", new Object[0]),
                MessageManager.getMessage(getLocale(), "commit.daialog.title", new Object[0]), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // データベースへ更新
            updateToDataBase();
        } catch (StaleObjectStateException e) {
            // 排他チェックでダイアログ表示
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // No changed-field notice is needed here: after a search with no rows the snapshot map is
        // empty, so updateToDataBase never sets isCangeFlg in ENTRY mode; the reset to INIT
        // already happened inside updateToDataBase.
        JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(), "commit.daialog.result.message", new Object[0]),
                MessageManager.getMessage(getLocale(), "commit.daialog.result.title", new Object[0]), JOptionPane.INFORMATION_MESSAGE);
        
    }

    /**
     * データベースへ更新
     * @throws StaleObjectStateException
     */
    protected void updateToDataBase() throws StaleObjectStateException {

        // Rows marked for deletion are taken from the list panel's delete map, ignoring its string
        // keys, before the table is committed.
        List<NJknno> deleteList = new ArrayList<NJknno>();
        for (String key : getNykyFbsuListPanel().getDeleteNJknnoMap().keySet()) {
            NJknno jknno = getNykyFbsuListPanel().getDeleteNJknnoMap().get(key);
            deleteList.add(jknno);
        }

        // 一覧の内容をテーブルにコミットする
        getNykyFbsuListPanel().getJknnoTable().commit();
        
        // Read after the commit so it holds the table's current rows, both newly added and loaded
        // ones, all sent as one create-or-update list.
        List<NJknno> createOrUpdateList = getNykyFbsuListPanel().getJknnoTable().getDataList();

        // 更新前データから比較項目が変更されている場合は、不合格関連のフラグと番号をクリアする
        isCangeFlg = false;

        // Only rows found in the snapshot whose stored fbntonum was non-null are compared.
        // Example: a loaded row with fbntonum set whose tubnketa was edited fails the check, so
        // its fbnsmflg and fbntonum become null and isCangeFlg becomes true; a newly added row has
        // no snapshot entry and is saved unchanged.
        for (NJknno jknno : createOrUpdateList) {
            if (updateCheckMap.containsKey(jknno.getComp_id())
                    && updateCheckMap.get(jknno.getComp_id()).getFbntonum() != null) {

                // EqualsBuilder compares settokig, tubnketa and fbnfrnum using equals and treats
                // two nulls as equal, so only a real change in one of these three fields clears
                // the flag and number.
                if (!new EqualsBuilder().append(updateCheckMap.get(jknno.getComp_id()).getSettokig(), jknno.getSettokig())
                        .append(updateCheckMap.get(jknno.getComp_id()).getTubnketa(), jknno.getTubnketa())
                        .append(updateCheckMap.get(jknno.getComp_id()).getFbnfrnum(), jknno.getFbnfrnum()).isEquals()) {

                    isCangeFlg = true;
                    jknno.setFbnsmflg(null);
                    jknno.setFbntonum(null);
                }
            }
        }

        // Deletions and creates/updates go to the service in one call; a stale-object failure here
        // propagates to the caller before the reset to INIT below runs.
        getNykyFbsuAppService().updateJknno(deleteList, createOrUpdateList);
        setType(OPERATION_TYPE.INIT);

    }

    /**
     * 不合格相当者登録サービスの取得
     * 
     * @return 不合格相当者登録サービス処理類
     */
    protected NykyFbsuAppService getNykyFbsuAppService() {
        // The service is looked up from the registry on every call rather than kept in a field.
        return ((NykyFbsuAppService) ApplicationServiceRegistry.getServiceObject(NykyFbsuAppService.class));
    }

    /**
     * Clears earlier messages first, then checks the input panel in INIT and the list panel in
     * ENTRY or UPDATE; the result is true only if the checked component passes.
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        messageViewer.clear();
        if (OPERATION_TYPE.INIT.equals(getType())) {
            result &= SwingUtil.verifyStates(messageViewer, new Component[] { getNykyFbsuNysedInfoPanel() });
        } else {
            result &= SwingUtil.verifyStates(messageViewer, new Component[] { getNykyFbsuListPanel() });
        }
        return result;
    }

}
