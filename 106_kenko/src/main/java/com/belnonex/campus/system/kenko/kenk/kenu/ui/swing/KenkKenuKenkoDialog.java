/*
 * Shows one record's details as three domain objects (MKenko, MKensm, MKenbi) in a single form and
 * returns the edited result to the caller. The component tree is built lazily, and the first call
 * to getMainContentsPanel builds all of it. Each edit setter stores its object and immediately
 * pushes its values into the components. Commit verifies the components, maps their values back
 * onto all three objects, sets the committed flag and disposes. Cancel clears the committed flag
 * and delete sets the deleted flag, so the caller reads isCommitted, isDeleted and the getEdit
 * getters after the dialog closes.
 */
package com.belnonex.campus.system.kenko.kenk.kenu.ui.swing;

import com.belnonex.campus.domain.MKenbi;
import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.MKenkoPK;
import com.belnonex.campus.domain.MKensm;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.kenko.kenk.kenu.app.KenkKenuAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * 健康管理者-健康状態登録ダイアログクラス
 *
 */
public class KenkKenuKenkoDialog extends CDialog implements StateVerifiable, RequestMapper, ResponseMapper {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = 852044970505834399L;

    /** メインコンテンツPanel */
    private CPanel mainContentsPanel;

    /** メインSplitPane */
    private JSplitPane mainSplitPane;

    /** BasePanel */
    private CPanel basePanel;

    // 基本情報パネル
    private KenkKenuKenkoBaseInfoPanel baseInfoPanel;

    // 健康1,2,血液型情報,備考,拡張情報を含むTablePanel
    private CTabbedPane kenkoTabbedPane;

    // 健康情報1
    private KenkKenuKenkoInfo1Panel kenkoInfo1Panel;

    // 健康情報2
    private KenkKenuKenkoInfo2Panel kenkoInfo2Panel;

    // 血液型情報パネル
    private KenkKenuKetuekiInfoPanel kenkKenuKetuekiInfoPanel;

    // 備考情報パネル
    private KenkKenuKenkoBikoPanel bikoPanel;

    // 拡張情報パネル
    private KenkKenuKenkoExtendPanel extendPanel;

    /** キャンセルボタン */
    private CButton cancelButton;

    /** 削除ボタン */
    private CButton deleteButton;

    /** コミットボタン */
    private CButton commitButton;

    /** MessagePanel */
    private MessagePanel messagePanel;

    /** 決定ボタンが押されたかどうかを保持 */
    private boolean committed;

    /** 削除ボタンが押された否かを保持 */
    private boolean deleted;

    /** ダイアログ側で編集可能なMKenkoオブジェクト */
    private MKenko editMKenko;

    /** ダイアログ側で編集可能なMKensmオブジェクト */
    private MKensm editMKensm;

    /** ダイアログ側で編集可能なMKenbiオブジェクト */
    private MKenbi editMKenbi;

    /**
     * コンストラクタ
     */
    public KenkKenuKenkoDialog() {
        // Builds the components but sets no edit objects, so editMKenko, editMKensm and editMKenbi
        // stay null until their setters are called.
        this.initialize();
    }

    /**
     * コンストラクタ
     *
     * @param mkenko MKenko
     * @param mkensm MKensm
     * @param mkenbi MKenbi
     * @param owner 親フレーム
     */
    public KenkKenuKenkoDialog(MKenko mkenko, MKensm mkensm, MKenbi mkenbi, Frame owner) {
        super(owner);
        // initialize must run before the setters, because each setter maps its object onto
        // this.getComponents(), and the content pane with its child panels only exists after
        // initialize.
        this.initialize();
        this.setEditMKenko(mkenko);
        this.setEditMKensm(mkensm);
        this.setEditMKenbi(mkenbi);
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // The size is fixed by setResizable(false), because every child is placed by absolute
        // location and size: the split pane is 948x582 with its divider at 508, and the buttons
        // sit at y=478.
        this.setSize(new Dimension(952, 612));
        this.setContentPane(this.getMainContentsPanel());
        this.setResizable(false);
        this.setDefaultCloseOperation(CDialog.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("kenkkenu.dialog.titleu"));
    }

    /**
     * 画面状態を変更します。
     *
     * @param state trueの場合は削除ボタンを非表示にします
     */
    protected void changeState(boolean state) {
        // Passing true hides the delete button and false shows it; nothing in this class calls
        // this method.
        this.getDeleteButton().setVisible(!state);
    }

    /**
     * MKenkoPKに対応するオブジェクトを生成します。
     *
     * @param mkenkoPK MKenkoPK
     * @return MKenko
     */
    protected MKenko createNewMKenko(MKenkoPK mkenkoPK) {
        // Only the composite key is set, so every other MKenko field keeps the value the MKenko
        // constructor gives it.
        MKenko mkenko = new MKenko();
        mkenko.setComp_id(mkenkoPK);
        return mkenko;
    }

    /**
     * メインの画面表示パネルを返します。
     *
     * @return CPanel
     */
    protected CPanel getMainContentsPanel() {
        if (mainContentsPanel == null) {
            mainContentsPanel = new CPanel();
            // Asking for the split pane cascades through the other lazy getters, so this one call
            // builds the whole tree, including the message panel that registers the message
            // viewer.
            mainContentsPanel.add(getMainSplitPane(), null);
        }
        return mainContentsPanel;
    }

    /**
     * @return メインの上下分離パネルを返します。
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(948, 582));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerSize(4);
            // The divider at 508 with the split disabled keeps a fixed layout that the user cannot
            // drag: the form and buttons are on top, and the message panel is below.
            mainSplitPane.setDividerLocation(508);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(this.getBasePanel());
            // getMessagePanel also registers the panel as this dialog's message viewer, which
            // commitAction and verify rely on later.
            mainSplitPane.setBottomComponent(this.getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * @return BasePanelを取得します。
     */
    protected CPanel getBasePanel() {
        // BasePanel
        if (basePanel == null) {
            basePanel = new CPanel();
            // The panels and buttons are laid out by absolute coordinates: base info at (9,9),
            // then the tabs at (9,87) with a height of 385, which ends at y=472, just above the
            // buttons at y=478.
            basePanel.add(this.getBaseInfoPanel(), null);
            basePanel.add(this.getKenkoTabbedPane(), null);
            basePanel.add(this.getCancelButton(), null);
            basePanel.add(this.getDeleteButton(), null);
            basePanel.add(this.getCommitButton(), null);
        }
        return basePanel;
    }

    /**
     * @return 基本情報パネルを取得します。
     */
    protected KenkKenuKenkoBaseInfoPanel getBaseInfoPanel() {
        // 基本情報パネル
        if (baseInfoPanel == null) {
            baseInfoPanel = new KenkKenuKenkoBaseInfoPanel();
            baseInfoPanel.setLocation(new Point(9, 9));
        }
        return baseInfoPanel;
    }

    /**
     * @return 健康情報を含むタブパネルを取得します。
     */
    protected CTabbedPane getKenkoTabbedPane() {
        // （健康）情報を含む
        if (kenkoTabbedPane == null) {
            kenkoTabbedPane = new CTabbedPane();
            kenkoTabbedPane.setLocation(new Point(9, 87));
            kenkoTabbedPane.setSize(new Dimension(921, 385));
            kenkoTabbedPane.addTab("kenkkenu.tabletitle.kenkoinfo1", this.getKenkoInfo1Panel());
            kenkoTabbedPane.addTab("kenkkenu.tabletitle.kenkoinfo2", this.getKenkoInfo2Panel());
            kenkoTabbedPane.addTab("kenkkenu.tabletitle.ketuekiinfo", this.getKenkKenuKetuekiInfoPanel());
            kenkoTabbedPane.addTab("kenkkenu.tabletitle.biko", this.getBikoPanel());

            // The extend tab is added only when the service reports existsExtnd() as true. The
            // check runs once, when the pane is first built and cached, so a later change does not
            // affect a dialog that is already open.
            if (this.getKenkKenuAppService().existsExtnd()) {
                kenkoTabbedPane.addTab("kenkkenu.tabletitle.extend", this.getExtendPanel());
            }
        }
        return kenkoTabbedPane;
    }

    /**
     * @return 健康情報1パネルを取得します。
     */
    protected KenkKenuKenkoInfo1Panel getKenkoInfo1Panel() {
        if (kenkoInfo1Panel == null) {
            kenkoInfo1Panel = new KenkKenuKenkoInfo1Panel();
        }
        return kenkoInfo1Panel;
    }

    /**
     * @return 健康情報2パネルを取得します。
     */
    protected KenkKenuKenkoInfo2Panel getKenkoInfo2Panel() {
        if (kenkoInfo2Panel == null) {
            kenkoInfo2Panel = new KenkKenuKenkoInfo2Panel();
        }
        return kenkoInfo2Panel;
    }

    /**
     * @return 血液型情報パネルを取得します。
     */
    protected KenkKenuKetuekiInfoPanel getKenkKenuKetuekiInfoPanel() {
        if (kenkKenuKetuekiInfoPanel == null) {
            kenkKenuKetuekiInfoPanel = new KenkKenuKetuekiInfoPanel();
        }
        return kenkKenuKetuekiInfoPanel;
    }

    /**
     * @return 備考情報パネルを取得します。
     */
    protected KenkKenuKenkoBikoPanel getBikoPanel() {
        if (bikoPanel == null) {
            bikoPanel = new KenkKenuKenkoBikoPanel();
        }
        return bikoPanel;
    }

    /**
     * @return 拡張情報を取得します。
     */
    protected KenkKenuKenkoExtendPanel getExtendPanel() {
        if (extendPanel == null) {
            extendPanel = new KenkKenuKenkoExtendPanel();
        }
        return extendPanel;
    }

    /**
     * @return キャンセルボタンを返します。
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(9, 478));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Cancel disposes without mapping the component values, so the edit objects
                    // keep the values last set through the setters, and committed is forced to
                    // false.
                    KenkKenuKenkoDialog.this.setCommitted(false);
                    KenkKenuKenkoDialog.this.dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * @return 削除ボタンを返します。
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(701, 478));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            // Because the button is not focusable, keyboard focus traversal skips it.
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 削除「した」であるのでtrue設定
                    KenkKenuKenkoDialog.this.setDeleted(true);
                    // ダイアログをクローズします。
                    KenkKenuKenkoDialog.this.dispose();
                }
            });
        }
        return deleteButton;
    }

    /**
     * @return コミットボタンを返します。
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(782, 478));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // All commit logic lives in commitAction, so subclasses can override it.
                    KenkKenuKenkoDialog.this.commitAction();
                }
            });
        }
        return commitButton;
    }

    /**
     * コミットボタン押下時の処理です。
     */
    protected void commitAction() {
        // 前回のメッセージをクリアします。
        this.getMessageViewer().clear();
        // When verification fails, the dialog stays open with the messages shown in the message
        // panel plus an error dialog. The edit objects stay untouched and committed stays false.
        if (this.verify(this.getMessageViewer()) == false) {
            // エラー表示
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 画面の入力内容を編集対象(MKenko)に設定します。
        this.setEditMKenko(this.mappingToRequest(this.getEditMKenko()));

        // 画面の入力内容を編集対象(MKensm)に設定します。
        this.setEditMKensm(this.mappingToRequest(this.getEditMKensm()));

        // 備考情報を編集対象情報に設定します。
        this.setEditMKenbi(this.mappingToRequest(this.getEditMKenbi()));

        // コミット処理とします。
        this.setCommitted(true);

        this.dispose();
    }

    /**
     * @return MessagePanelを返します。
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel here makes getMessageViewer, used by commitAction and verify,
            // return this panel.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 画面の入力内容を検証します。
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // The dialog's own viewer is cleared first so that only messages from this check remain.
        // The result is whatever SwingUtil.verifyStates reports for the dialog's components, using
        // the viewer that was passed in.
        this.getMessageViewer().clear();
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * 渡されたオブジェクトに対し、表示対象の項目値を設定して返します。
     *
     * @param response 変換対象
     * @return 変換後
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response returns null without touching the components, so calling a setter with
        // null leaves the fields showing their previous values.
        if (response == null) {
            return null;
        }
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    /**
     * 渡されたオブジェクトに対し、入力項目の値を設定して返します。
     *
     * @param request 変換対象
     * @return 変換後
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Returns SwingUtil's result cast to T, and commitAction stores that result as the new
        // edit object.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * @return KenkKenuAppServiceオブジェクトを返します。
     */
    protected KenkKenuAppService getKenkKenuAppService() {
        // The service is looked up from the registry on every call rather than being cached in a
        // field.
        return (KenkKenuAppService) ApplicationServiceRegistry.getServiceObject(KenkKenuAppService.class);
    }

    public boolean isCommitted() {
        return committed;
    }

    public void setCommitted(boolean committed) {
        this.committed = committed;
    }

    public boolean isDeleted() {
        return deleted;
    }

    protected void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public MKenko getEditMKenko() {
        return editMKenko;
    }

    public void setEditMKenko(MKenko editMKenko) {
        this.editMKenko = editMKenko;
        // The return value of mappingFromResponse is ignored; the call is made only to fill the
        // components from editMKenko.
        this.mappingFromResponse(this.editMKenko);
    }

    public MKensm getEditMKensm() {
        return editMKensm;
    }

    public void setEditMKensm(MKensm editMKensm) {
        this.editMKensm = editMKensm;
        // The same object-to-components push as setEditMKenko, applied here for MKensm.
        this.mappingFromResponse(this.editMKensm);
    }

    public MKenbi getEditMKenbi() {
        return editMKenbi;
    }

    public void setEditMKenbi(MKenbi editMKenbi) {
        this.editMKenbi = editMKenbi;
        // The same object-to-components push, applied here for MKenbi, which holds the notes tab
        // data.
        this.mappingFromResponse(this.editMKenbi);
    }
}
