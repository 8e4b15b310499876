/*
 * Base class for screens whose search conditions can be selected, saved and updated from a
 * "condition" menu. A subclass supplies a tabbed pane and a request object. By default,
 * getConditionPanels treats the pane's first tab as the condition panel, and that panel is mapped
 * to and from a serializable find request inside a DownloadRequest. The three menu items are
 * created on first use and start disabled. Each time the menu opens, menuSelectedAction enables
 * them based on the selected tab, whether a condition is shown, and whether the logged-in user
 * created it. Every action opens a modal dialog, and on OK the returned condition is shown again
 * through initAction.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.download.ui.swing.DownloadSearchConditionDialog;
import com.belnonex.campus.system.common.download.ui.swing.DownloadSearchPreserveDialog;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * <pre>
 * 人事系共通画面部品：ExtractConditionPanelクラス
 * 抽出条件の選択・保存・更新を行う画面の親クラス
 * 
 * </pre>
 */
public abstract class ExtractConditionPanel extends CPanel implements FunctionMenuBarGettable {

    private static final long   serialVersionUID   = 6522406096877610475L;
    /** メニューバー「抽出条件選択」 */
    private JMenuItem           selectMenuItem;
    /** メニューバー「抽出条件保存」 */
    private JMenuItem           commitMenuItem;
    /** メニューバー「抽出条件更新」 */
    private JMenuItem           updateMenuItem;
    /** 表示している抽出条件情報 */
    private Jkmst               dispJkmst;
    /** ダウンロード実行情報 */
    private DownloadDefinition  downloadDefinition;

    /** ダウンロード 設定:ダウンロードファイル名 */
    private static final String DOWNLOAD_FILE_NAME_KEY = "downFName";

    /**
     * 処理初期化<br>
     * 抽出条件初期化を行い、関連項目の表示をリクエストします。<br>
     * @param jkmst 表示する抽出条件
     */
    protected void initAction(Jkmst jkmst) {
        //表示している抽出条件を設定
        this.setDispJkmst(jkmst);

        // With null, only the shown condition is cleared, and the panels keep whatever input they
        // already had.
        if (this.getDispJkmst() != null) {
            // Restores the panels from the file stored for this condition; see
            // mappingFromResponse.
            mappingFromResponse(this.getDispJkmst());
        }
    }

    /**
     * パネル初期化<br>
     * 初期化します。<br>
     */
    protected void initComponents() {
        //表示している抽出条件を初期化
        this.setDispJkmst(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JMenuBar getMenuBar() {
        // 「条件」メニュー
        JMenu menu = new JMenu(MessageManager.getMessage("menu.condition"));
        // 「抽出条件選択」の表示
        menu.add(getSelectMenuItem());
        // 「抽出条件保存」の表示
        menu.add(getCommitMenuItem());
        // 「抽出条件更新」の表示
        menu.add(getUpdateMenuItem());

        // メニュー表示イベントリスナ
        menu.addMenuListener(new MenuListener() {
            // Enablement is recomputed every time the menu opens, so it reflects the tab and the
            // shown condition at that moment.
            public void menuSelected(MenuEvent e) {
                // 各メニューをロジックで決定し表示・非表示を切り替え
                menuSelectedAction();
            }

            // Closing the menu leaves the items' state as it is.
            public void menuDeselected(MenuEvent e) {}

            // Cancelling the menu changes nothing either.
            public void menuCanceled(MenuEvent e) {}
        });

        // A new menu and menu bar are built on each call, but the three items come from the
        // caches. Enabled state and text set on those items therefore carry over to every menu bar
        // built later.
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * メニューバーにある「抽出条件選択」を取得します。<br>
     * @return 「抽出条件選択」メニュー
     */
    protected JMenuItem getSelectMenuItem() {
        // The item is created only once, so its action listener is also attached only once however
        // many menus are built.
        if (this.selectMenuItem == null) {
            // 「抽出条件選択」のJMenuItem を初期化
            this.selectMenuItem = new JMenuItem(MessageManager.getMessage("menuber.select"));
            // 初期状態では無効
            this.selectMenuItem.setEnabled(false);
            // The listener delegates to selectMenuItemAction, which a subclass may override.
            this.selectMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 「抽出条件選択」選択時に処理を呼び出します。
                    selectMenuItemAction();
                }
            });

        }
        // The cached item is returned from then on.
        return selectMenuItem;
    }

    /**
     * メニューバーにある「抽出条件保存」を取得します。<br>
     * @return 「抽出条件保存」メニュー
     */
    protected JMenuItem getCommitMenuItem() {
        // Cached like the select item, and disabled until the menu is opened on a condition tab.
        if (this.commitMenuItem == null) {
            // 「抽出条件保存」のJMenuItem を初期化
            this.commitMenuItem = new JMenuItem(MessageManager.getMessage("menuber.commit"));
            // 初期状態では無効
            this.commitMenuItem.setEnabled(false);
            // The listener delegates to commitMenuItemAction.
            this.commitMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 「抽出条件保存」選択時に処理を呼び出します。
                    commitMenuItemAction();
                }
            });
        }
        // The cached item is returned from then on.
        return commitMenuItem;
    }

    /**
     * メニューバーにある「抽出条件更新」を取得します。<br>
     * @return 「抽出条件更新」メニュー
     */
    protected JMenuItem getUpdateMenuItem() {
        // Cached like the others; this item also needs a shown condition created by the current
        // user before it is enabled.
        if (this.updateMenuItem == null) {
            // 「抽出条件更新」のJMenuItem を初期化
            this.updateMenuItem = new JMenuItem(MessageManager.getMessage("menuber.update"));
            // 初期状態では無効
            this.updateMenuItem.setEnabled(false);
            // The listener delegates to updateMenuItemAction.
            this.updateMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 「抽出条件更新」選択時に処理を呼び出します。
                    updateMenuItemAction();
                }
            });
        }
        // The cached item is returned from then on.
        return updateMenuItem;
    }

    /**
     * はじめに選択されているタブを確認し、その後各メニューを抽出条件の状態から有効にします。<br>
     */
    protected void menuSelectedAction() {
        // 抽出条件選択がなされているとき
        if (isSelectedConditionPanel()) {
            // 「抽出条件選択」
            this.getSelectMenuItem().setEnabled(true);
            // 「抽出条件保存」
            this.getCommitMenuItem().setEnabled(true);

            // 表示中の条件がある場合
            if (this.getDispJkmst() != null) {
                // ログイン者以外の条件は更新不可とするのでこの場合は「抽出条件更新」無効。
                this.getUpdateMenuItem().setEnabled(this.isEqualsUser(this.getDispJkmst()));

                // 条件選択時はメニューに再読み込みする抽出条件を表示。
                this.getSelectMenuItem().setText(
                        MessageManager.getMessage("menuber.selectcondition", this.getDispJkmst().getJokennam()));

            } else {
                // 選択された条件なしの場合は「抽出条件更新」を無効に。
                this.getUpdateMenuItem().setEnabled(false);
                // 選択時の表示を基本に戻す
                this.getSelectMenuItem().setText(MessageManager.getMessage("button.select"));
            }
        } else {
            // 抽出条件の選択がされていないときは各メニューとも無効。
            // 「抽出条件選択」
            this.getSelectMenuItem().setEnabled(false);
            // 「抽出条件保存」
            this.getCommitMenuItem().setEnabled(false);
            // 「抽出条件更新」
            this.getUpdateMenuItem().setEnabled(false);
        }

    }

    /**
     * 選択されているタブが条件選択画面かどうかを判断します。<br>
     * @return 条件選択画面のとき true
     */
    protected boolean isSelectedConditionPanel() {
        // Each condition panel is compared by equals against the tab pane's selected component.
        // With the default getConditionPanels, only the first tab counts.
        for (Component component : getConditionPanels()) {
            if (component.equals(this.getExtractConditionTabbedPane().getSelectedComponent())) {
                // The first match is enough.
                return true;
            }
        }
        // Returned when no tab is selected or the selected tab is not a condition panel.
        return false;
    }

    /**
     * 条件選択を行う画面を取得します。<br>
     * @return 条件選択を行う画面の配列
     */
    protected Component[] getConditionPanels() {
        // Only tab index 0 is treated as a condition panel, so the pane needs at least one
        // component; a subclass can override this to return more panels.
        return new Component[] { this.getExtractConditionTabbedPane().getComponent(0) };
    }

    /**
     * 抽出条件選択時の処理を行います。<br>
     * ダウンロード抽出条件選択ダイアログ表示。
     */
    protected void selectMenuItemAction() {
        // When no parent frame is found, the dialog is built without an owner.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // Assigned by one of the two branches below.
        DownloadSearchConditionDialog dialog = null;
        // The id of the shown condition, or null when none is shown, is passed so the dialog can
        // preselect it.
        if (parentFrame != null) {
            // 選択時の抽出条件選択ダイアログ(preselectId付き)生成
            dialog = new DownloadSearchConditionDialog(parentFrame, this.getJokenId());
        } else {
            // The same dialog as above, built without an owner frame.
            dialog = new DownloadSearchConditionDialog(this.getJokenId());
        }
        // ダイアログを画面上のどこに表示するかの指定
        dialog.setLocationRelativeTo(this);
        // Brings the dialog to the front before it is shown.
        dialog.toFront();
        // Modality must be set before setVisible so that the call below blocks.
        dialog.setModal(true);

        // Because the dialog is modal, this call blocks until it closes. A non-null selected id
        // then counts as OK: clear empties the screen and drops dispJkmst, and only then is the
        // chosen condition loaded.
        dialog.setVisible(true);
        // OKがクリックされていたら
        if (dialog.getSelectJokenId() != null) {
            // 画面クリア
            clear();
            // 選択された抽出条件を表示。
            initAction(dialog.getSelectJkmst());
        }
    }

    /**
     * 抽出条件保存時の処理を行います。<br>
     * ダウンロード抽出条件保存ダイアログ表示。
     */
    protected void commitMenuItemAction() {
        // Old messages are cleared so that only errors from this check are shown.
        this.getMessageViewer().clear();
        // 入力チェックを行う。
        if (!this.verifyInputState(this.getMessageViewer())) {
            // When the check fails, an error dialog is shown and the save dialog never opens.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Owner frame lookup, as in selectMenuItemAction.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // Assigned by one of the two branches below.
        DownloadSearchPreserveDialog dialog = null;
        // リクエストに抽出条件をセットします。
        DownloadRequest request = this.mappingToRequest(new DownloadRequest());
        // The request is filled from the current panels before the dialog opens, so the dialog
        // receives what is on screen at this moment.
        if (parentFrame != null) {
            // 保存時の抽出条件保存ダイアログ生成
            dialog = new DownloadSearchPreserveDialog(parentFrame, request);
        } else {
            // The same dialog without an owner frame.
            dialog = new DownloadSearchPreserveDialog(request);
        }
        // ダイアログを画面上のどこに表示するかの指定
        dialog.setLocationRelativeTo(this);
        // Brings the dialog to the front before it is shown.
        dialog.toFront();
        // Modality must be set before setVisible so that the call below blocks.
        dialog.setModal(true);
        // Blocks until the dialog closes. Its result is used only if it returns a condition and
        // the cancel flag is not set.
        dialog.setVisible(true);

        // OKがクリックされていたら
        if (dialog.getDispJkmst() != null && !dialog.isCancelflg()) {
            // 選択された抽出条件を再表示。
            initAction(dialog.getDispJkmst());
        }
    }

    /**
     * 抽出条件更新時の処理を行います。<br>
     * ダウンロード抽出条件保存ダイアログ表示。
     */
    protected void updateMenuItemAction() {
        // The same message clearing and input check as for saving.
        this.getMessageViewer().clear();
        // 入力チェックを行う。
        if (!this.verifyInputState(this.getMessageViewer())) {
            // On failure, an error dialog is shown and no update dialog opens.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Owner frame lookup, as above.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // Assigned by one of the two branches below.
        DownloadSearchPreserveDialog dialog = null;
        // リクエストに抽出条件をセットします。
        DownloadRequest request = this.mappingToRequest(new DownloadRequest());
        // Unlike saving, the dialog also receives the shown condition along with the new request.
        if (parentFrame != null) {
            // 更新時の抽出条件保存ダイアログ生成
            dialog = new DownloadSearchPreserveDialog(parentFrame, this.getDispJkmst(), request);
        } else {
            // The same dialog without an owner frame.
            dialog = new DownloadSearchPreserveDialog(this.getDispJkmst(), request);
        }
        // ダイアログを画面上のどこに表示するかの指定
        dialog.setLocationRelativeTo(this);
        // Brings the dialog to the front before it is shown.
        dialog.toFront();
        // Modality must be set before setVisible so that the call below blocks.
        dialog.setModal(true);

        // Blocks until the dialog closes. A cancelled dialog leaves the screen and the shown
        // condition unchanged.
        dialog.setVisible(true);
        // OKがクリックされていたら
        if (!dialog.isCancelflg()) {
            // If the dialog was not cancelled but returned no condition, the shown condition is
            // dropped through initComponents and the explicit null below.
            if (dialog.getDispJkmst() != null) {
                // 抽出条件を再表示。
                initAction(dialog.getDispJkmst());
            } else {
                // 抽出条件を無効に。
                initComponents();
                // 表示しているものを無効に
                this.setDispJkmst(null);
            }
        }
    }

    /**
     * 現在表示している抽出条件をセットします。
     * @param dispJkmst 表示している抽出条件
     */
    protected void setDispJkmst(Jkmst dispJkmst) {
        // Read by menuSelectedAction, getJokenId and updateMenuItemAction.
        this.dispJkmst = dispJkmst;
    }

    /**
     * 現在表示している抽出条件を取得します。
     * @return 表示している抽出条件
     */
    protected Jkmst getDispJkmst() {
        // Null means no saved condition is currently shown.
        return this.dispJkmst;
    }

    /**
     * 現在表示中の抽出条件のIDを取得します。<br>
     * @return 表示中の抽出条件のID
     */
    protected Integer getJokenId() {
        // With no condition shown, the id is null.
        if (getDispJkmst() != null) {
            return this.getDispJkmst().getJokenId();
        }
        return null;
    }

    /**
     * 抽出条件タブの入力状態を確認します。<br>
     * @param messageViewer 入力エラー表示用 MessageViewer
     * @return 入力正常の場合は true
     */
    protected boolean verifyInputState(MessageViewer messageViewer) {
        // The whole panel is passed to SwingUtil.verifyStates as the only component.
        return SwingUtil.verifyStates(messageViewer, new Component[] { this });
    }

    /**
     * 現在ログイン中のユーザーとの比較<br>
     * ログイン中のユーザのみ編集可能なため
     * @param jkmst 抽出条件
     * @return ログインユーザーが作成者の場合
     */
    protected boolean isEqualsUser(Jkmst jkmst) {
        // With no logged-in user, the result is false, so the update item stays disabled.
        User user = UserManager.get();
        if (user == null) {
            return false;
        }
        // ログインユーザ
        Integer kojinId = ((KikanUser) user).getKojinId();
        // The logged-in user is cast to KikanUser, and its kojinId is compared with the kojinId of
        // the condition's creator, reached through kyosy and kojin.
        return jkmst.getKyosy().getKojin().getKojinId().equals(kojinId);
    }

    /**
     * 抽出条件から探索条件を復元し、画面に表示します。<br>
     * @param response 抽出条件
     * @return 抽出条件
     */
    protected Jkmst mappingFromResponse(Jkmst response) {
        // The response must not be null; initAction checks this before calling.
        Jkmst jkmst = response;

        // 抽出条件を保持しているバイナリを取得
        String fileId = jkmst.getFileId();

        // バイナリから探索リクエストを復元
        DownloadRequest request = (DownloadRequest) getObjectFileManager().restore(fileId, DownloadRequest.class);

        // 探索条件をXMLから復元
        this.mappingPanelFromXml(request.getFindRequest());

        //最初のフォーカス設定
        SwingUtil.focusFirstComponent(this);

        // The same condition object is returned.
        return response;
    }

    /**
     * リクエストに画面の抽出条件をセットします。<br>
     * @param request ダウンロードリクエスト
     * @return ダウンロード抽出条件保存リクエスト
     */
    public DownloadRequest mappingToRequest(DownloadRequest request) {
        // 探索条件をXMLに出力
        // 子レイアウトのgetFindRequestメソッドを呼び出す
        request.setFindRequest(this.mappingPanelToXml(this.getExtractConditionRequest()));
        // The subclass supplies the request object, the condition panels fill it, and the result
        // is stored as the find request.
        return request;
    }

    /**
     * ダウンロード実行情報の取得
     * @return downloadDefinition ダウンロード実行情報
     */
    protected DownloadDefinition getDownloadDefinition() {
        // 既に持っていたらそれを返す(再generateも行なわない。)
        if (this.downloadDefinition != null) {
            // Once a definition has been found, it is returned without reading the environment
            // again.
            return this.downloadDefinition;
        }
        // ユーザ環境設定からダウンロード名称を取得
        EnvProperties env = UserManager.get().getEnv();
        // The file names are read from the user environment under UNYOU_KINOU.
        String[] downloadFileNames = env.getStringArray(KubunCommon.UNYOU_KINOU, DOWNLOAD_FILE_NAME_KEY);
        // ダウンロードファイル名が指定されていない場合。
        if (downloadFileNames == null || downloadFileNames.length <= 0) {
            // A missing or empty setting is not cached, so the environment is read again on the
            // next call.
            return null;
        }
        // Cached so that later calls skip both the environment and the service.
        this.downloadDefinition = this.getDownloadAppService().getDownloadDefinition(downloadFileNames);
        return this.downloadDefinition;
    }

    /**
     * ダウンロードApplicationServiceを取得します。<br>
     * @return DownloadAppService
     */
    protected DownloadAppService getDownloadAppService() {
        // The service is looked up from the registry by class on every call.
        return (DownloadAppService) ApplicationServiceRegistry.getServiceObject(DownloadAppService.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // 表示している抽出条件情報を無効に
        this.setDispJkmst(null);
        // The shown condition is dropped before the superclass clears the rest of the panel.
        super.clear();
    }

    /**
     * オブジェクトファイルマネージャ(ObjectFileManager)を取得します。<br>
     * @return ObjectFileManager
     */
    protected ObjectFileManager getObjectFileManager() {
        // The file manager is looked up from the registry on every call.
        return (ObjectFileManager) ApplicationServiceRegistry.getServiceObject(ObjectFileManager.class);
    }

    /**
     * 抽出条件を保持している子パネルを持つタブを取得します。 <br>
     * @return 抽出条件タブ
     */
    protected abstract CTabbedPane getExtractConditionTabbedPane();

    /**
     * リクエストから抽出条件を保持しているObjectを取り出します。 <br>
     * @return 抽出条件
     */
    protected abstract Serializable getExtractConditionRequest();

    /**
     * mappingToRequest()で子レイアウトViewに読み替え対象のCComponentを問い合わせて設定するメソッド。<br>
     * @param request 抽出条件リクエスト
     * @return request
     */
    protected Serializable mappingPanelToXml(Serializable request) {
        // The condition panels are mapped into the subclass's request object, and the result is
        // cast to Serializable for storage.
        return (Serializable) SwingUtil.mappingComponentsToRequest(request, this.getConditionPanels());
    }

    /**
     * mappingFromResponse()で子レイアウトViewに読み替え対象のCComponentを
     * 問い合わせて再び読み込ませるメソッド。<br>
     * @param response response
     */
    protected void mappingPanelFromXml(Serializable response) {
        // The reverse of mappingPanelToXml: the same panels are filled back from the stored find
        // request.
        SwingUtil.mappingComponentsFromResponse(response, this.getConditionPanels());
    }

}
