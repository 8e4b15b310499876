/*
 * Provides the shared frame of a dialog for entering a new company code. A subclass supplies the
 * input area, the code text field and the code value, and this class places the input area above a
 * message panel in a fixed vertical split. OK runs verify against the message panel and closes
 * only when it passes; Cancel and the window's close box both set the cancel flag and dispose.
 * Callers read isCancelFlg after the dialog closes to tell confirmation from cancellation, and
 * verifyDuplicatedKigyocd lets a subclass reject a code that the service reports as already
 * existing.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.syusy.kigy.kigu.app.KigyKiguAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;

import javax.swing.JSplitPane;

/**
 * 新規企業登録ダイアログを表現する<br />
 * 
 * 本クラスは抽象クラスであり、実装クラスへ編集画面のGUI要素をインスタンス化させる。<br />
 * 新規企業登録ダイアログのGUI要素の構成は以下の通り。<br />
 * 
 * <ul>
 *  <li> 企業コードテキストフィールド{@link CTextField}</li>
 *  <li> 編集メインエリア{@link CPanel}</li>
 *  <li> メッセージ表示エリア{@link MessagePanel}</li>
 *  <li> 「OK」ボタン{@link CButton}</li>
 *  <li> 「キャンセル」ボタン{@link CButton}</li>
 * </ul>
 */
public abstract class AbstractKigyKiguNewKigyoDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = 3395587280894866083L;

    /**
     * 企業コードの入力フォーマットを表現する正規表現
     */
    protected static final String KIGYOUCD_FORMAT = "[a-zA-Z0-9]{0,9}";

    /**
     * ダイアログの内容表示エリア
     */
    private CPanel jContentPanel = null;

    /**
     * 編集メインエリアとメッセージ表示エリア間のスプリッター
     */
    private JSplitPane bodySplitPane = null;

    /**
     * メッセージ表示エリア
     */
    private MessagePanel messagePanel = null;

    /**
     * 「OK」ボタン
     */
    private CButton okButton = null;

    /**
     * 「キャンセル」ボタン
     */
    private CButton cancelButton = null;

    /**
     * キャンセルフラグ
     */
    private boolean cancelFlg;

    /**
     * コンストラクタ<br />
     * 
     */
    public AbstractKigyKiguNewKigyoDialog() {
        // Neither constructor builds the GUI; a subclass must call initialize itself, and only
        // once its getNewKigyoContentPane can return a panel.
        super();
    }

    /**
     * コンストラクタ<br />
     * 
     * @param owner オーナー
     */
    public AbstractKigyKiguNewKigyoDialog(Frame owner) {
        super(owner);
    }

    /**
     * 企業コードテキストフィールドを返す<br />
     * 
     * @return テキストフィールド企業コード
     */
    protected abstract CTextField getKigyoucdTextField();

    /**
     * 企業情報編集エリアのコンテンツ・ペインを返す<br />
     * 
     * @return 企業情報編集エリアのコンテンツ・ペイン
     */
    protected abstract CPanel getNewKigyoContentPane();

    /**
     * 企業コードを取得する<br />
     * 
     * @return 企業コード
     */
    public abstract String getKigyoucd();

    /**
     * GUIの要素を初期化する<br />
     * 
     */
    protected void initialize() {
        // The 312x200 dialog leaves a margin around the 305x175 split pane placed at the origin.
        this.setSize(new Dimension(312, 200));
        this.setTitle(MessageManager.getMessage(getLocale(), "kigykigu.daialog.title"));
        // Setting the content pane builds the whole tree on first use: the content panel creates
        // the split pane, which calls the abstract getNewKigyoContentPane and getMessagePanel.
        this.setContentPane(getJContentPanel());
        // 「x」ボタン押下時の処理を定義する
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(java.awt.event.WindowEvent e) {
                // Closing through the window's x is treated like Cancel; the flag is set before
                // dispose so a caller checking isCancelFlg after the dialog closes sees true.
                setCancelFlg(true);
                dispose();
            }
        });
    }

    /**
     * AbstractKigyKiguNewKigyoDialogのコンテンツ・ペインを返す<br />
     * 
     * @return コンテンツ・ペイン
     */
    protected CPanel getJContentPanel() {
        // Created once and cached, so the split pane is added to the content panel only one time
        // however often this is called.
        if (jContentPanel == null) {
            jContentPanel = new CPanel();
            jContentPanel.add(getBodySplitPane(), null);
        }
        return jContentPanel;
    }

    /**
     * 内容表示エリアのスプリッターを返す<br />
     * 
     * @return 内容表示エリアのスプリッター
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(5);
            // The input area gets the top 110 pixels of the 175-pixel pane; what remains below the
            // 5-pixel divider goes to the message panel.
            bodySplitPane.setDividerLocation(110);
            // スプリッターのリサイズが出来ないようにする
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setLocation(new Point(0, 0));
            bodySplitPane.setSize(new Dimension(305, 175));
            // 上部に新規登録するための情報入力エリアを配置
            bodySplitPane.setTopComponent(getNewKigyoContentPane());
            // 下部にメッセージ表示エリアを配置
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メッセージ表示エリアを返す<br />
     * 
     * @return メッセージ表示エリア
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * 「OK」ボタンを返す<br />
     * 
     * @return 「OK」ボタン
     */
    protected CButton getOkButton() {
        // Created and wired on first call only, so the listener is attached once.
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(new Point(145, 75));
            okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            // アクションイベントリスナを定義
            okButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 入力チェック
                    if (verify(getMessagePanel())) {
                        setCancelFlg(false);
                        dispose();
                    } else {
                        // On failure the dialog stays open and the cancel flag is left as it was,
                        // so the user can correct the input and press OK again.
                        SwingUtil.showErrorInfoDialog(getNewKigyoContentPane());
                    }
                }
            });
        }
        return okButton;
    }

    /**
     * 「キャンセル」ボタンを返す<br />
     * 
     * @return 「キャンセル」ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            // Cancel sits to the left of OK at the same height; both positions are relative to the
            // container the button is added to.
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            // アクションイベントリスナを設定
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * キャンセルフラグを設定
     * 
     * @param cancelFlg キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルフラグを取得
     * 
     * @return cancelFlg キャンセルフラグ
     */
    public boolean isCancelFlg() {
        // The flag is false by default, so reading it before the dialog has closed says nothing
        // about the user's choice.
        return cancelFlg;
    }

    /**
     * KigyKiguアプリケーションサービスを取得する<br />
     * 
     * @return KigyKiguアプリケーションサービス
     */
    protected KigyKiguAppService getKigyKiguService() {
        // The service is looked up from the registry on every call rather than cached in a field.
        return (KigyKiguAppService) ApplicationServiceRegistry.getServiceObject(KigyKiguAppService.class);
    }

    /**
     * 企業コードの重複チェックを行う<br />
     * 
     * @param messageViewer メッセージを表示するMessageViewer
     * @return true：処理成功、false：企業コードが重複したため処理を中止
     */
    protected boolean verifyDuplicatedKigyocd(MessageViewer messageViewer) {
        // 既存データとの重複チェック
        if (getKigyKiguService().isKigyoExist(getKigyoucdTextField().getText())) {
            // The error is attached to the code text field at ERROR level; the field text is
            // passed to the service exactly as typed.
            messageViewer.addMessage(MessageUtil.createMessage(getKigyoucdTextField(), MessageManager.getMessage(getLocale(), "kigykigu.msg.duplicatedKigyocdError"),
                    MessageLevel.ERROR));
            return false;
        }

        return true;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify
     * (com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Checks the dialog's child components as returned by getComponents and reports to the
        // given viewer; the duplicate-code check above is not called from here.
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());
        return result;
    }

}
