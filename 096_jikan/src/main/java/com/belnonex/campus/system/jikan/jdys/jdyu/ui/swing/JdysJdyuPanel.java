/*
 * Builds a two-tab Swing maintenance screen. On the search tab, the condition panel is mapped into
 * a find request; a non-null bean from the application service is mapped into the detail panel,
 * and the detail tab is then enabled and shown. From the detail tab the user can update the
 * displayed bean, or fill the detail panel from a copy dialog or a bulk-setting dialog; both
 * dialogs take the year and code read from the condition panel. An edit menu offers delete, and
 * its item is enabled only while the detail tab is selected and the record exists. Each component
 * is built lazily by its getter and cached in a field.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.jikan.bean.JyugyoDaysKey;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.DefaultMessageObject;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.jikan.jdys.jdyu.app.JdysJdyuAppService;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuFindRequest;
import com.belnonex.campus.system.jikan.jdys.jdyu.util.TaCopyDataGetType;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * 授業日数マスタメンテパネルクラスです。
 */
public class JdysJdyuPanel extends CPanel implements FunctionMenuBarGettable {

    /**
     * デフォルトシリアルバージョンUID
     */
    private static final long serialVersionUID = 9137163717173261215L;

    /**
     * 画面構成用タブパネルです。
     */
    private CTabbedPane mainTabPanel;

    /**
     * 検索用タブパネルです。
     */
    private CTabPanel findTabPanel;

    /**
     * 条件入力パネルです。
     */
    private JdysJdyuConditionPanel conditionPanel;

    /**
     * 条件クリアボタンです。
     */
    private CButton clearConditionButton;

    /**
     * 検索ボタンです。
     */
    private CButton findButton;

    /**
     * 詳細画面用タブパネルです。
     */
    private CTabPanel detailTabPanel;

    /**
     * 詳細表示パネルです。
     */
    private JdysJdyuDetailPanel detailPanel;

    /**
     * TAコピー用ボタンです。
     */
    private CButton copyButton;

    /**
     * 更新ボタンです。
     */
    private CButton updateButton;
    
    /**
     * 削除メニューです。
     */
    private JMenuItem delMenuItem;

    /**
     * コンストラクタです。
     *
     */
    public JdysJdyuPanel() {
        // initialize builds the whole component tree through the lazy getters, so the panel is
        // fully assembled once construction returns.
        super();
        initialize();
    }


    /**
     * ダイアログ定義を初期化します。
     *
     */
    protected void initialize() {
        // Adding the main tab panel triggers creation of both tabs and their children.
        // initializeComponents must run afterwards, because it selects the find tab and disables
        // the detail tab so no detail action is reachable before a successful search.
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabPanel(), null);
        initializeComponents();

        // The copy button's getter creates it at 700,510 with size 75x24 and message key
        // "button.copy"; these three calls replace all of those, so the values set here are the
        // ones displayed.
        getCopyButton().setLocation(12, 510);
        getCopyButton().setMessage("jdysjdyu.button.copy");
        getCopyButton().setSize(173, 24);

        // The copy and bulk-setting buttons are added here rather than in getDetailTabPanel, so
        // the detail tab holds them only after initialize has run.
        getDetailTabPanel().add(getCopyButton(), null);
        getDetailTabPanel().add(getBulkSettingButton(), null);
    }

    /**
     * コンポーネントを初期化します。
     *
     */
    protected void initializeComponents() {

        // Used at startup and by clearAction: after a clear, the detail tab is disabled again, so
        // the user must search again to reach it.
        getMainTabPanel().setSelectedComponent(getFindTabPanel());
        getMainTabPanel().setEnabledComponent(getDetailTabPanel(), false);
    }

    /**
     * 画面構成用タブパネルを取得します。
     *
     * @return 画面構成用タブパネル
     */
    protected CTabbedPane getMainTabPanel() {
        // The first call builds the full tree, because addTab calls getFindTabPanel and
        // getDetailTabPanel, which in turn create the condition panel, the buttons and the detail
        // panel.
        if (this.mainTabPanel == null) {
            this.mainTabPanel = new CTabbedPane();
            this.mainTabPanel.setLocation(new Point(1, 0));
            this.mainTabPanel.setSize(new Dimension(950, 573));
            this.mainTabPanel.addTab("JdysJdyu.tabtitle.find", getFindTabPanel());

            this.mainTabPanel.addTab("JdysJdyu.tabtitle.detail", getDetailTabPanel());
        }
        return this.mainTabPanel;
    }

    /**
     * 検索用タブパネルを取得します。
     *
     * @return 検索用タブパネル
     */
    protected CTabPanel getFindTabPanel() {
        if (this.findTabPanel == null) {
            this.findTabPanel = new CTabPanel();
            this.findTabPanel.add(getConditionPanel(), null);
            this.findTabPanel.add(getClearConditionButton(), null);
            this.findTabPanel.add(getFindButton(), null);
        }
        return this.findTabPanel;
    }

    /**
     * 条件入力パネルを取得します。
     *
     * @return 条件入力パネル
     */
    protected JdysJdyuConditionPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new JdysJdyuConditionPanel();
            this.conditionPanel.setLocation(new Point(0, 0));
            this.conditionPanel.setSize(new Dimension(950, 500));
        }
        return this.conditionPanel;
    }

    /**
     * 条件クリアボタンを取得します。
     *
     * @return 条件クリアボタン
     */
    protected CButton getClearConditionButton() {
        if (this.clearConditionButton == null) {
            this.clearConditionButton = new CButton();
            this.clearConditionButton.setLocation(new Point(700, 510));
            this.clearConditionButton.setSize(new Dimension(75, 24));
            this.clearConditionButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearConditionButton.setFocusable(false);
            // The listener only delegates to the protected clearAction, so a subclass can change
            // the clear behaviour by overriding it.
            this.clearConditionButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearAction();
                }
            });
        }
        return this.clearConditionButton;
    }

    /**
     * クリアボタン押下処理を実装します。
     *
     */
    protected void clearAction() {
        // The order is clear messages, reset the condition panel's state, then return to the find
        // tab with the detail tab disabled. The detail panel's contents are not reset here; they
        // only become unreachable.
        getMessageViewer().clear();
        SwingUtil.clearState(getConditionPanel());
        initializeComponents();
    }

    /**
     * 検索ボタンを取得します。
     *
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setLocation(new Point(783, 510));
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return this.findButton;
    }

    /**
     * 検索ボタン押下処理を実装します。
     *
     */
    protected void findAction() {
        // Old messages are cleared first so the viewer shows only this search's problems. If
        // condition validation fails, the method returns before any service call.
        getMessageViewer().clear();
        MessageObject messageObject;
        //      1.妥当性検証
        if (!SwingUtil.verifyStates(getMessageViewer(), getConditionPanel())) {
            // 妥当性エラー時エラーダイアログ表示
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 2.検索処理
        if (executeFind()) {
            // 2.1 検索結果有の場合、詳細タブを表示
            getMainTabPanel().setEnabledComponent(getDetailTabPanel(), true);
            // The tab is enabled first and then selected, so the user lands on the freshly filled
            // detail panel.
            getMainTabPanel().setSelectedComponent(getDetailTabPanel());
        } else {
            // 2.2 検索結果無の場合、エラーダイアログを表示
            messageObject = new DefaultMessageObject(this, "dialog.msg.noresult", MessageLevel.ERROR);
            // A null result from the service is the only case reported as "no result"; exceptions
            // thrown by the service are not caught here.
            this.getMessageViewer().addMessage(messageObject);
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 検索処理を実装します。
     *
     * @return 検索結果 true:検索成功
     */
    protected boolean executeFind() {
        // The request is filled from the condition panel and then its codeKns is overwritten with
        // the fixed defaults, so any codeKns value mapped from the panel is discarded. The service
        // returns one bean; null means nothing was found, and any non-null bean counts as success
        // and is mapped into the detail panel.
        JdysJdyuFindRequest request = new JdysJdyuFindRequest();
        SwingUtil.mappingComponentToRequest(request, getConditionPanel());
        request.setCodeKns(getDefaultCodeKns());
        JdysJdyuBean result = getJdysJdyuAppService().findJdysJdyuBeanList(request);
        boolean isEmpty = (result == null);
        if (!isEmpty) {
            // 詳細表示パネルに値をセットします。
            SwingUtil.mappingComponentFromResponse(result, getDetailPanel());
        }
        return !isEmpty;
    }

    /**
     * デフォルトコード区分を取得します。
     *
     * @return デフォルトコード区分一覧
     */
    protected String[] getDefaultCodeKns() {
        // A fresh two-element array is built on each call: the value of CODE_KIKAN first, then
        // CODE_KAKUSYU.
        String[] codeKns =  new String[] { KubunKyomu.CODE_KIKAN.getValue(), KubunKyomu.CODE_KAKUSYU.getValue() };
        return codeKns;
    }

    /**
     * 詳細画面用タブパネルを取得します。
     *
     * @return 詳細画面用タブパネル
     */
    protected CTabPanel getDetailTabPanel() {

        // At creation this tab holds only the detail panel and the update button; initialize adds
        // the copy and bulk-setting buttons later.
        if (this.detailTabPanel == null) {
            this.detailTabPanel = new CTabPanel();
            this.detailTabPanel.add(getDetailPanel(), null);
            this.detailTabPanel.add(getUpdateButton(), null);
        }
        return this.detailTabPanel;
    }

    /**
     * 詳細表示パネルを取得します。
     *
     * @return 詳細表示パネル
     */
    protected JdysJdyuDetailPanel getDetailPanel() {

        if (this.detailPanel == null) {
            // Creation goes through the protected createDetailPanel, so a subclass can supply its
            // own detail panel; the location and size set here apply to whatever it returns.
            this.detailPanel = this.createDetailPanel();
            this.detailPanel.setLocation(new Point(0, 0));
            this.detailPanel.setSize(new Dimension(950, 500));
        }
        return this.detailPanel;
    }

    /**
     * 詳細表示パネルを生成します。
     *
     * @return 詳細表示パネル
     */
    protected JdysJdyuDetailPanel createDetailPanel() {
        return new JdysJdyuDetailPanel();
    }

    /**
     * コピーボタンを取得します。
     *
     * @return コピーボタン
     */
    protected CButton getCopyButton() {
        // The location, size and message set here are replaced in initialize.
        if (this.copyButton == null) {
            this.copyButton = new CButton();
            this.copyButton.setLocation(new Point(700, 510));
            this.copyButton.setSize(new Dimension(75, 24));
            this.copyButton.setMessage("button.copy");
            this.copyButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    copyAction();
                }
            });
        }
        return this.copyButton;
    }


    /**
     * TAコピーボタン押下処理を実装します。
     *
     */
    protected void copyAction() {
        //      TAデータをコピーした後、取得データを詳細表示パネルに設定します
        JdysJdyuFindRequest request = new JdysJdyuFindRequest();
        // The year and code come from the condition panel, not the detail panel, and no validation
        // runs first, so the dialog receives them exactly as mapped.
        SwingUtil.mappingComponentToRequest(request, getConditionPanel());

        JdysJdyuBean result = this.displayTaCopyDialog(request.getRisyunen(), request.getJgydyscd());

        // A null result means the dialog was not committed, and the detail panel is left
        // unchanged. Otherwise the bean's year and code are replaced with the condition panel's
        // values, overriding those displayTaCopyDialog took from the dialog's combo box and
        // spinner. If the user picked a different code in the dialog, the detail panel still shows
        // the condition's code.
        if (result != null) {
            result.setRisyunen(request.getRisyunen());
            result.setJgydyscd(request.getJgydyscd());
            SwingUtil.mappingComponentFromResponse(result, getDetailPanel());
        }
    }

    /**
     * 更新ボタンを取得します。
     *
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setLocation(new Point(783, 510));
            this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            this.updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });
        }
        return this.updateButton;
    }

    /**
     * 更新ボタン押下処理を実装します。
     *
     */
    protected void updateAction() {
        // The sequence is: clear messages, validate the detail panel, ask for confirmation, then
        // update. Any answer other than YES_OPTION, including closing the dialog, returns without
        // calling the service.
        getMessageViewer().clear();

//      1.妥当性検証
        if (!SwingUtil.verifyStates(getMessageViewer(), getDetailPanel())) {

            // 妥当性エラー時エラーダイアログ表示
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 2.2 確認ダイアログを表示
        if (JOptionPane.showConfirmDialog(this, MessageManager.getMessage("jdysjdyu.update.daialog.message"),
                MessageManager.getMessage("jdysjdyu.update.daialog.title"),
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }

        // A false return adds the update-error message; exceptions thrown by the service propagate
        // out of this method.
        if (executeUpdate()) {
            // 成功の場合、結果ダイアログを表示
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("jdysjdyu.update.daialog.result.message"),
                    MessageManager.getMessage("jdysjdyu.update.daialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        } else {
            // 2.4 失敗の場合、エラーダイアログを表示
            MessageObject messageObject = new DefaultMessageObject(this, "dialog.msg.errorupdate", MessageLevel.ERROR);
            this.getMessageViewer().addMessage(messageObject);
            SwingUtil.showErrorInfoDialog(this);
        }

    }

    /**
     * 更新処理を実装します。
     *
     * @return 更新結果 true:更新成功
     */
    protected boolean executeUpdate() {
        // A new bean is filled from the detail panel's components, and the service's boolean
        // becomes the update result unchanged.
        JdysJdyuBean request = new JdysJdyuBean();
        SwingUtil.mappingComponentToRequest(request, getDetailPanel());
        return getJdysJdyuAppService().updateJdysJdyuBean(request);
    }

    /**
     * 授業日数マスタメンテアプリケーションサービスを取得します。
     *
     * @return 授業日数マスタメンテアプリケーションサービス
     */
    protected JdysJdyuAppService getJdysJdyuAppService() {
        // The service is looked up from the registry on every call; no reference is cached in a
        // field.
        return (JdysJdyuAppService) ApplicationServiceRegistry.getServiceObject(JdysJdyuAppService.class);
    }


    /**
      * メニューバーを取得します。<br>
      *
      * @return メニューバー
      */
    public JMenuBar getMenuBar() {

        // Each call builds a new bar and menu, but the delete item is the single cached instance,
        // so its enabled state is shared by every bar built here. The menu listener re-evaluates
        // that state each time the menu is opened.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu(MessageManager.getMessage("jdysjdyu.menu.edit"));
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {
                    public void menuSelected(MenuEvent e) {
                        menuItemChangeaction();
                    }
                    public void menuDeselected(MenuEvent e) {
                    }
                    public void menuCanceled(MenuEvent e) {
                    }
                });
        menuBar.add(menu);
        return menuBar;
    }


    /**
     * メニューの活性/非活性制御の実装をします。<br>
     *
     */
    protected void menuItemChangeaction() {
        // 詳細タブ表示中かつデータが存在する場合のみ削除メニューを活性化します。
        if (this.getMainTabPanel().getSelectedComponent() == this.getDetailTabPanel()
            && this.exsists()) {
            // This branch is reached only while the detail tab is selected and exists() returns
            // true. Because && short-circuits, the service's existence query runs only when the
            // detail tab is the selected one.
            this.getDelMenuItem().setEnabled(true);
        } else {
            this.getDelMenuItem().setEnabled(false);
        }
    }


    /**
     * 削除メニューを取得します。<br>
     *
     * @return 削除メニュー
     */
    protected JMenuItem getDelMenuItem() {
        // The item starts disabled; its state changes only when menuItemChangeaction runs as the
        // menu opens.
        if (this.delMenuItem == null) {
            this.delMenuItem = new JMenuItem(MessageManager.getMessage("jdysjdyu.menu.editdel"));
            this.delMenuItem.setEnabled(false);
            this.delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                    deleteAction();
                }
            });
        }
        return this.delMenuItem;
    }

    /**
     * 削除メニューを選択された時の処理を実装します。<br>
     */

    protected void deleteAction() {
        // 2.1 確認ダイアログを表示
        if (JOptionPane.showConfirmDialog(this, MessageManager.getMessage("jdysjdyu.delete.daialog.message"),
                MessageManager.getMessage("jdysjdyu.delete.daialog.title"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }

        // As written, executeDelete returns true whenever the service call does not throw, so the
        // success branch runs on any normal return. Failures arrive only as exceptions.
        try {
            if (executeDelete()) {
                // 成功の場合、結果ダイアログを表示
                JOptionPane.showMessageDialog(this, MessageManager.getMessage("delete.daialog.result.message")
                        , MessageManager.getMessage("delete.daialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
                // 2.3.1 画面初期化
                SwingUtil.clearState(this);
                // After clearState resets the whole panel, clearAction also clears messages and
                // returns to the find tab with the detail tab disabled, so the deleted record can
                // no longer be updated from the detail tab.
                this.clearAction();
            }
        } catch (StaleObjectStateException e) {
            // Stale-state and constraint-violation exceptions are handled identically: messages
            // are cleared and the exclusive-error dialog is shown. Other exceptions propagate.
            this.getMessageViewer().clear();
            // 2.3 失敗の場合、エラーダイアログを表示

            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            this.getMessageViewer().clear();
            // 2.3 失敗の場合、エラーダイアログを表示

            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
    }

    /**
        * 削除処理を実装します。<br>
        *
        * @return 削除結果 true:削除成功
        */
       protected boolean executeDelete() {
           // The key is built by copying the matching properties out of the detail panel's bean
           // map. The method returns true unconditionally after the call, leaving failure to be
           // reported only by exceptions from the service.
           JyugyoDaysKey jyugyoDaysKey = new JyugyoDaysKey();
           PropertyUtil.copyPropertyFromMap(jyugyoDaysKey, this.getDetailPanel()
                   .getBeanMap(), true);
           this.getJdysJdyuAppService().delete(jyugyoDaysKey);
           return true;
       }

       /**
        * 存在確認処理を実装します。<br>
        *
        * @return 確認結果 true:存在する
        */
       protected boolean exsists() {
           // This key is derived the same way as in executeDelete, so the existence check and the
           // delete address the same record. It runs each time the edit menu opens while the
           // detail tab is selected, issuing one service query per opening.
           JyugyoDaysKey jyugyoDaysKey = new JyugyoDaysKey();
           PropertyUtil.copyPropertyFromMap(jyugyoDaysKey, this.getDetailPanel()
                   .getBeanMap(), true);
           return this.getJdysJdyuAppService().exists(jyugyoDaysKey);
       }




    /**
     * 一括設定ボタンです。
     */
    private CButton bulkSettingButton;


    /**
     * 一括設定ボタンを取得します。
     *
     * @return 一括設定ボタン
     */
    protected CButton getBulkSettingButton() {
        if (this.bulkSettingButton == null) {
            this.bulkSettingButton = new CButton();
            this.bulkSettingButton.setMessage("jdysjdyu.button.bulkSetting");
            this.bulkSettingButton.setLocation(200, 510);
            this.bulkSettingButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    bulkSettingAction();
                }
            });
        }
        return this.bulkSettingButton;
    }

    /**
     * 一括設定ボタン押下処理を実装します。
     *
     */
    protected void bulkSettingAction() {

        //      一括設定ダイアログの結果を詳細表示パネルに設定します
        JdysJdyuFindRequest request = new JdysJdyuFindRequest();
        // As in copyAction, the code and year come from the condition panel without validation.
        // They are passed in the order code, then year, which matches displayBulkSettingDialog's
        // parameters.
        SwingUtil.mappingComponentToRequest(request, getConditionPanel());

        JdysJdyuBean newBean = this.displayBulkSettingDialog(request.getJgydyscd(), request.getRisyunen());

        // Null means the bulk dialog was not committed, so the detail panel keeps its contents.
        // Unlike copyAction, the year and code are not set again here; displayBulkSettingDialog
        // passes them to the dialog's conversion.
        if (newBean != null) {
            SwingUtil.mappingComponentFromResponse(newBean, getDetailPanel());
        }
    }


    /**
       * 授業日数一括設定ダイアログを開きます。
       *
       * @param defaultJgydyscd 初期表示する授業日数コード
       * @param defaultRisyunen 初期表示する履修年度
       * @return 一括設定結果（確定されなかった場合はnull）
       */
      protected JdysJdyuBean displayBulkSettingDialog(String defaultJgydyscd, Integer defaultRisyunen) {
        // The dialog is owned by the frame containing this panel and positioned relative to it.
        // setModal(true) must precede setVisible(true) so that the latter blocks until the dialog
        // closes; only then can isCommitted be read as the user's final choice.
        Frame owner = SwingUtil.getParentFrame(this);
        JdysJdyuBulkSettingDialog dialog = new JdysJdyuBulkSettingDialog(owner, defaultJgydyscd, defaultRisyunen);

        dialog.setLocationRelativeTo(this);
          dialog.toFront();
          dialog.setModal(true);
          dialog.setVisible(true);

        //ダイアログでOkしなかった場合は未選択状態のまま
        if (!dialog.isCommitted()) {
          return null;
        }

        //一括設定Beanを詳細表示用Beanにコンバートして返す
        JdysJdyuBean resultBean = dialog.convBeanIkkatuToSyosai(defaultJgydyscd, defaultRisyunen);
        return resultBean;
      }

    /**
      * 授業日数TA対象選択ダイアログを開きます。
      *
      * @param risyunen 履修年度
      * @param jgydyscd 授業日数コード
      * @return コピー対象データ（確定されなかった場合はnull）
      */
       protected JdysJdyuBean displayTaCopyDialog(Integer risyunen, String jgydyscd) {
           // This follows the same modal pattern as the bulk dialog: the parent frame is the
           // owner, modality is set before showing, and the result is read only after setVisible
           // returns.
           Frame owner = SwingUtil.getParentFrame(this);
           JdysJdyuCopyDataDialog dialog = new JdysJdyuCopyDataDialog(owner, false, risyunen, jgydyscd
                   , TaCopyDataGetType.DATA_GET_DB);
           dialog.setLocationRelativeTo(this);
           dialog.toFront();
           dialog.setModal(true);
           dialog.setVisible(true);

           // 確定された場合、ダイアログで選択されたデータを返します
           if (dialog.isCommitted()) {
               // On commit, the bean read by the dialog gets its code from the combo box's
               // selected code and its year from the spinner text through Integer.parseInt. For
               // example, text "12" becomes 12, while non-numeric text throws
               // NumberFormatException. copyAction then overwrites both values with the condition
               // panel's.
               JdysJdyuBean result = dialog.getFindDbReadBean();
               result.setJgydyscd(dialog.getJyugyoDaysComboBox().getSelectedCode().getComp_id().getCodeNo());
               result.setRisyunen(Integer.parseInt(dialog.getRisyunenSpinnerPanel().getTextField().getText()));

               return result;
           }
           return null;
       }
}
