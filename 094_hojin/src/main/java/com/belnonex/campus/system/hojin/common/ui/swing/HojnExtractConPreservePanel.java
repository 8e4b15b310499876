/*
 * Abstract Swing panel that lets the user pick, save and update a stored search condition (a
 * Jkmst) for a download through one menu. Subclasses supply the tabbed pane, the find request
 * object and the mapping between panel fields and a Serializable request. The condition on screen
 * is held in dispJkmst. initAction stores a condition and refills the panel from the
 * DownloadRequest that ObjectFileManager restores under the condition's file id. Save and update
 * both check the first tab's components before opening the preserve dialog with a request built by
 * mappingToRequest, and reload the panel from the condition the dialog hands back.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.download.ui.swing.DownloadSearchConditionDialog;
import com.belnonex.campus.system.common.download.ui.swing.DownloadSearchPreserveDialog;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * 共通集計条件保存処理パネル.
 *
 */
public abstract class HojnExtractConPreservePanel extends CPanel implements FunctionMenuBarGettable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2254217213260320798L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(HojnExtractConPreservePanel.class);

    /** ダウンロード定義キー定数：DOWNLOAD_FILE_NAME_KEY */
    private static final String DOWNLOAD_FILE_NAME_KEY = "downFName";

    /** 条件選択MenuBer */
    private JMenuItem selectMenuItem;
    /** 条件保存MenuBer */
    private JMenuItem commitMenuItem;
    /** 条件更新MenuBer */
    private JMenuItem updateMenuItem;

    /** 表示している条件マスタ・エンティティ. */
    private Jkmst dispJkmst;

    /** ダウンロード定義情報 */
    private DownloadDefinition downloadDefinition;

    /**
     * コンストラクタ.
     */
    public HojnExtractConPreservePanel() {
        super();
        initialize();
    }

    /**
     * 初期化処理.
     */
    private void initialize() {
    }

    /**
     * initialize the Area.
     * @param jkmst
     */
    protected void initAction(Jkmst jkmst) {
        // The condition is stored before the panel is refilled; a null argument only drops the
        // stored condition and leaves the panel fields as they are.
        setDispJkmst(jkmst);
        if (getDispJkmst() != null) {
            mappingFromResponse(getDispJkmst());
        }
    }

    /**
     * メニューBer取得.
     *
     * @return
     */
    public JMenuBar getMenuBar() {
        // A new JMenu and JMenuBar are built on each call, but the three items come from lazily
        // created fields and are the same objects each time.
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("hojin.menu.extract"));

        menu.add(getSelectMenuItem());
        menu.add(getCommitMenuItem());
        menu.add(getUpdateMenuItem());

        // The items are created disabled, so their enabled state and the select label are only set
        // here, each time the menu opens.
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                menuSelectedAction();
            }
            public void menuDeselected(MenuEvent e) {
            }
            public void menuCanceled(MenuEvent e) {
            }
        });

        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 条件選択のメニューBerを取得.
     *
     * @return JMenuItem
     */
    private JMenuItem getSelectMenuItem() {
        // Created once; it stays disabled until menuSelectedAction enables it.
        if (this.selectMenuItem == null) {
            this.selectMenuItem = new JMenuItem();
            this.selectMenuItem.setText(MessageManager.getMessage("hojin.menuber.select"));
            this.selectMenuItem.setEnabled(false);
            this.selectMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    selectMenuItemAction();
                }
            });
        }
        return this.selectMenuItem;
    }

    /**
     * 条件保存のメニューBerを取得.
     *
     * @return JMenuItem
     */
    private JMenuItem getCommitMenuItem() {
        if (this.commitMenuItem == null) {
            this.commitMenuItem = new JMenuItem();
            this.commitMenuItem.setText(MessageManager.getMessage("hojin.menuber.preserve"));
            this.commitMenuItem.setEnabled(false);
            this.commitMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    commitMenuItemAction();
                }
            });
        }
        return this.commitMenuItem;
    }

    /**
     * 条件更新のメニューBerを取得.
     *
     * @return JMenuItem
     */
    private JMenuItem getUpdateMenuItem() {
        if (this.updateMenuItem == null) {
            this.updateMenuItem = new JMenuItem();
            this.updateMenuItem.setText(MessageManager.getMessage("hojin.menuber.update"));
            this.updateMenuItem.setEnabled(false);
            this.updateMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateMenuItemAction();
                }
            });
        }
        return this.updateMenuItem;
    }

    /**
     * メニューBer活性処理
     */
    protected void menuSelectedAction() {
        // Items are enabled only while the first tab is selected; with the second tab (index 1)
        // showing, or no tab (index -1), select and save are disabled.
        boolean enabled = this.getTaisyoTabbedPane().getSelectedIndex() == 0;

        getSelectMenuItem().setEnabled(enabled);
        getCommitMenuItem().setEnabled(enabled);
        if (getDispJkmst() != null) {
            // Update also needs the shown condition to belong to the logged-in user, so it is off
            // when another user's condition is loaded.
            getUpdateMenuItem().setEnabled(enabled && isEqualsUser(getDispJkmst()));
            // The select label shows the loaded condition's name through a parameterised message.
            getSelectMenuItem().setText(MessageManager.getMessage(
                    "hojin.menuber.selectextract", getDispJkmst().getJokennam()));
        } else {
            // 条件選択を初期化する。
            getUpdateMenuItem().setEnabled(false);
            // With no condition loaded, the select label goes back to the plain select text.
            getSelectMenuItem().setText(
                    MessageManager.getMessage("hojin.button.select"));
        }
    }

    /**
     * 条件選択処理
     */
    protected void selectMenuItemAction() {
        DownloadSearchConditionDialog dialog = null;

        // 条件選択一覧を開く
        dialog = new DownloadSearchConditionDialog(getJokenId());

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // The dialog is modal, so this call blocks until it closes and the result checks below see
        // the user's choice.
        dialog.setVisible(true);

        // clear also drops dispJkmst, so the panel is emptied before being refilled from the
        // chosen condition.
        if (dialog.getSelectJokenId() != null) {
            clear();
            // 選択状態を画面に設定する
            initAction(dialog.getSelectJkmst());
        }
    }

    /**
     * 条件保存処理
     */
    protected void commitMenuItemAction() {

        // Only the components of the first tab are checked; on failure an error dialog is shown
        // and no save dialog opens.
        if (!verifyInputState(getMessageViewer())) {
            // エラーがあったことを示すダイアログを表示する。
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        DownloadSearchPreserveDialog dialog = null;
        
        // The request is built from the panel's current values so the dialog can save exactly what
        // is on screen.
        DownloadRequest request = mappingToRequest(new DownloadRequest());

        // 条件保存・ダウンロード実行ダイアログを開く
        dialog = new DownloadSearchPreserveDialog(request);

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // The panel is reloaded only when the dialog returns a condition and was not cancelled.
        if (dialog.getDispJkmst() != null) {
            if (!dialog.isCancelflg()) {
                // 選択状態を画面に設定する
                initAction(dialog.getDispJkmst());
            }
        }
    }

    /**
     * 条件更新処理
     */
    protected void updateMenuItemAction() {
        if (!verifyInputState(getMessageViewer())) {
            // エラーがあったことを示すダイアログを表示する。
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        DownloadSearchPreserveDialog dialog = null;

        DownloadRequest request = mappingToRequest(new DownloadRequest());
        // 条件更新・ダウンロード実行ダイアログを開く
        dialog = new DownloadSearchPreserveDialog(getDispJkmst(),request);

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // If not cancelled, a returned condition reloads the panel; a null one just forgets the
        // stored condition, leaving the fields in place.
        if (!dialog.isCancelflg()) {
            // 条件を更新
            if (dialog.getDispJkmst() != null) {
                // 選択状態を画面に設定する
                initAction(dialog.getDispJkmst());
            } else {
                setDispJkmst(null);
            }
        }
    }

    /**
     * sets the jkmst.
     * @param dispJkmst jkmst
     */
    protected void setDispJkmst(Jkmst dispJkmst) {
        this.dispJkmst = dispJkmst;
    }

    /**
     * gets the jkmst.
     * @return jkmst
     */
    protected Jkmst getDispJkmst() {
        return this.dispJkmst;
    }

    /**
     * gets the JokenId .
     *
     * @return <p>JokenId（なければnull）</p>
     */
    protected Integer getJokenId() {
        // Returns null when no condition is loaded.
        if (getDispJkmst() != null) {
            return getDispJkmst().getJokenId();
        }
        return null;
    }

    /**
     * verify the input state.
     * @param messageViewer MessageViewer.
     * @return true:ok, false:no ok
     */
    protected boolean verifyInputState(MessageViewer messageViewer) {

        // The viewer is cleared first so only messages from this check are shown.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] {this.getTaisyoTabbedPane().getComponent(0)});
    }

    /**
     * check the User whether Current user or not.
     * @param jkmst Jkmst.
     * @return true : equal <p>
     * false : irregularity
     */
    protected boolean isEqualsUser(Jkmst jkmst) {

        // Returns false when no user is logged in.
        User user = UserManager.get();
        if (user == null) {
            return false;
        }

        // The user is cast to KikanUser and its personal id compared with the one reached through
        // the condition's kyosy and kojin; a null id on the user side gives false.
        Integer kojinId = ((KikanUser)user).getKojinId();
        return jkmst.getKyosy().getKojin().getKojinId().equals(kojinId);
    }

    /**
     * 条件マスタにコミットされたデータをマッピングする.
     *
     * @param response 条件マスタエンティティ
     * @return マスタ移送情報
     */
    protected Jkmst mappingFromResponse(Jkmst response) {
        Jkmst jkmst = response;

        // The condition holds only a file id; the saved DownloadRequest is read back from that
        // file.
        String fileId = jkmst.getFileId();
        // オブジェクトの復元作業。

        DownloadRequest request =
            (DownloadRequest) getObjectFileManager().restore(fileId, DownloadRequest.class);

        // The subclass copies the restored find request into the panel fields; the same Jkmst
        // passed in is returned.
        setMappingPanelFromXml(request.getFindRequest());

        return response;
    }

    /**
     * ダウンロード定義用のリクエストデータを返却する.
     * @param request
     * @return request ダウンロードリクエスト.
     */
    public DownloadRequest mappingToRequest(DownloadRequest request) {
        // The subclass fills the find request from the panel, and the result is stored into the
        // given request, which is the object returned.
        Object requestObj = getFindRequest();
        request.setFindRequest((Serializable)setMappingPanelToXml((Serializable)requestObj));

        return request;
    }

    /**
     * ダウンロード定義を取得する.
     * @return ダウンロード定義
     */
    protected DownloadDefinition getDownloadDefinition() {
        if (downloadDefinition == null) {
            // Download file names come from the user's environment under the UNYOU_KINOU category
            // and the downFName key.
            String[] downloadFileNames = UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_KINOU, DOWNLOAD_FILE_NAME_KEY);
            if (downloadFileNames != null && downloadFileNames.length > 0) {
                // If no names are configured the definition stays null and the lookup is tried
                // again on the next call.
                downloadDefinition = getDownloadAppService().getDownloadDefinition(downloadFileNames);
            }
        }
        return downloadDefinition;
    }

    /**
     * ダウンロードAppサービスの取得.
     * @return Appサービス
     */
    protected DownloadAppService getDownloadAppService() {
        logger.debug("汎用ダウンロード処理の実行を依頼します");
        // The service is looked up in the registry on each call, not cached.
        return (DownloadAppService) ApplicationServiceRegistry.getServiceObject(DownloadAppService.class);
    }

    /**
     * クリアする.
     */
    @Override
    public void clear() {
        // The stored condition is dropped first so nothing refers to a condition after the panel
        // is emptied.
        setDispJkmst(null);
        super.clear();
    }


    /**
     * ObjectFileManagerのサービス処理の実行を依頼.
     * @return ObjectFileManagerのインスタンス
     */
    protected ObjectFileManager getObjectFileManager() {
        logger.debug("オブジェクトファイルマネージャサービス処理の実行を依頼します");
        return (ObjectFileManager) ApplicationServiceRegistry.getServiceObject(ObjectFileManager.class);
    }

    /**
     * Gets the taisyoTabbedPane.
     *
     * @return <p>CTabbedPane</p>
     */
    protected abstract CTabbedPane getTaisyoTabbedPane();

    /**
     * To get the appServer Request Object value.
     * @return Object
     */
    protected abstract Object getFindRequest();

    /**
     * 画面項目をXMLで設定
     *
     * @param findRequest findRequest
     * @return XMLオブジェクト
     */
    protected abstract Serializable setMappingPanelToXml(Serializable findRequest);

    /**
     * XMLのデータを画面項目に設定
     *
     * @param findRequest findRequest
     */
    protected abstract void setMappingPanelFromXml(Serializable findRequest);
}
