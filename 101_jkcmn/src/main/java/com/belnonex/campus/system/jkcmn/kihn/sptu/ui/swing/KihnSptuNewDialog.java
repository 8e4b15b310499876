/*
 * Collects a new pattern code and name and checks them before handing back an unsaved entity. Each
 * component getter creates its component once, caches it in a field and returns that instance on
 * later calls, so calling getBaseContentPanel builds the whole tree. The decide button clears old
 * messages, runs the field checks and a database lookup for the code, then builds a JSkptn from
 * the two fields and disposes the dialog. The built entity is exposed through getJSkptn and stays
 * null unless the decide path completes. The cancel button and closing the window set cancelFlg
 * instead, so it tells the caller which way the dialog ended.
 */
package com.belnonex.campus.system.jkcmn.kihn.sptu.ui.swing;

import com.belnonex.campus.domain.JSkptn;
import com.belnonex.campus.domain.JSkptnPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.ui.swing.InputPanel;
import com.belnonex.campus.system.jkcmn.kihn.sptu.app.KihnSptuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * @file 基本情報管理 / 給付パターン保守
 */
public class KihnSptuNewDialog extends CDialog implements StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -9072798234471274724L;

    /** キャンセルフラグ */
    private boolean cancelFlg;
    /**
     * Layout containers, each created lazily by its getter and then reused.
     */
    private CPanel baseContentPanel;
    private JSplitPane splitPane;
    private CPanel mainPanel;
    /** 給付パターン情報パネル */
    private CPanel jSkptnPanel;
    /** 給付パターンコードパネル */
    private InputPanel sikyuptnInputPanel;
    /** 給付パターン名パネル */
    private InputPanel skptnnamInputPanel;

    /**
     * Receives the errors found by verify and is shown in the lower half of the split pane.
     */
    private MessagePanel messagePanel;
    private CButton cancelButton;
    private CButton decideButton;
    /** 給付パターンマスタ */
    private JSkptn jSkptn;

    /**
     * コンストラクタ。
     */
    public KihnSptuNewDialog() {
        super();
        // Builds the component tree and registers the close handler; both constructors need it.
        initialize();
    }

    /**
     * コンストラクタ。
     * 
     * @param owner
     *            このダイアログを所有するFrame
     */
    public KihnSptuNewDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * Description:初期化メソッド。
     */
    protected void initialize() {
        // The size is fixed because the child components are placed at explicit positions and
        // sizes that assume this frame.
        this.setSize(363, 219);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage("kihnsptu.pattern.add.dialog.title"));
        // Calling the getter here creates the split pane, the input panels, both buttons and the
        // message panel through the chain of lazy getters.
        this.setContentPane(getBaseContentPanel());

        // Closing from the title bar counts as a cancel, the same as the cancel button; this
        // handler only sets the flag.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });
    }

    /**
     * Description:メイン用のコンテンツペイン生成。
     * 
     * @return メイン用のコンテンツペイン
     */
    protected CPanel getBaseContentPanel() {
        if (this.baseContentPanel == null) {
            this.baseContentPanel = new CPanel();
            this.baseContentPanel.add(getSplitPane(), null);
        }
        return this.baseContentPanel;
    }

    /**
     * Description:スプリットパネル生成。
     * 
     * @return スプリットペイン
     */
    protected JSplitPane getSplitPane() {
        if (this.splitPane == null) {
            this.splitPane = new JSplitPane();
            // At 115 px the divider sits just below the buttons, which run from y=81 to y=105,
            // leaving the rest of the 189 px height to the message panel.
            this.splitPane.setDividerLocation(115);
            this.splitPane.setLocation(new Point(0, 0));
            this.splitPane.setSize(new Dimension(359, 189));
            this.splitPane.setTopComponent(getMainPanel());
            this.splitPane.setBottomComponent(getMessagePanel());
            this.splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.splitPane.setDividerSize(4);
            // Disabled so the user cannot move the divider and upset the fixed layout.
            this.splitPane.setEnabled(false);
        }
        return this.splitPane;
    }

    /**
     * Description:mainPanel生成
     * 
     * @return mainPanel
     */
    protected CPanel getMainPanel() {
        if (this.mainPanel == null) {
            this.mainPanel = new CPanel();
            this.mainPanel.add(getJSkptnPanel(), null);
            this.mainPanel.add(getCancelButton(), null);
            this.mainPanel.add(getDecideButton(), null);
        }
        return this.mainPanel;
    }

    /**
     * Description:jSkptnPanel生成
     * 
     * @return jSkptnPanel
     */
    protected CPanel getJSkptnPanel() {
        if (this.jSkptnPanel == null) {
            this.jSkptnPanel = new CPanel();
            this.jSkptnPanel.setLocation(new Point(9, 6));
            this.jSkptnPanel.setSize(new Dimension(339, 69));
            this.jSkptnPanel.setTitleLetterMessage("kihnsptu.sikyu.pattern.title");
            // With no layout manager, the two input panels keep the locations and sizes set in
            // their getters.
            this.jSkptnPanel.setLayout(null);
            this.jSkptnPanel.add(getSikyuptnInputPanel(), null);
            this.jSkptnPanel.add(getSkptnnamInputPanel(), null);
        }
        return this.jSkptnPanel;
    }

    /**
     * Description:sikyuptnInputPanel生成
     * 
     * @return sikyuptnInputPanel
     */
    protected InputPanel getSikyuptnInputPanel() {
        if (this.sikyuptnInputPanel == null) {
            this.sikyuptnInputPanel = new InputPanel(
                    MessageManager.getMessage("kihnsptu.dialog.ilabel.sikyuptn"), 40);
            this.sikyuptnInputPanel.setLocation(new Point(6, 15));
            this.sikyuptnInputPanel.setSize(new Dimension(200, 21));
            // Rules for the code field: input is required, it holds at most 3 characters, its
            // characters are checked as ASCII, and it uses ASCII input mode.
            this.sikyuptnInputPanel.getTextField().setInputRequired(true);
            this.sikyuptnInputPanel.getTextField().setLimitLength(3);
            this.sikyuptnInputPanel.getTextField().setCheckAsciiChars(true);
            this.sikyuptnInputPanel.getTextField().setAsciiInputMode(true);
        }
        return this.sikyuptnInputPanel;
    }

    /**
     * Description:skptnnamInputPanel生成
     * 
     * @return skptnnamInputPanel
     */
    protected InputPanel getSkptnnamInputPanel() {
        if (this.skptnnamInputPanel == null) {
            this.skptnnamInputPanel = new InputPanel(
                    MessageManager.getMessage("kihnsptu.dialog.ilabel.skptnnam"), 150);
            this.skptnnamInputPanel.setLocation(new Point(6, 42));
            this.skptnnamInputPanel.setSize(new Dimension(300, 21));
            // Rules for the name field: input is required, it holds at most 40 characters, and it
            // uses kanji input mode.
            this.skptnnamInputPanel.getTextField().setInputRequired(true);
            this.skptnnamInputPanel.getTextField().setLimitLength(40);
            this.skptnnamInputPanel.getTextField().setKanjiInputMode(true);
        }
        return this.skptnnamInputPanel;
    }

    /**
     * Description:cancelButton生成
     * 
     * @return cancelButton
     */
    protected CButton getCancelButton() {
        if (this.cancelButton == null) {
            this.cancelButton = new CButton();
            this.cancelButton.setMessage("kihnsptu.button.cancel");
            this.cancelButton.setLocation(new Point(9, 81));
            this.cancelButton.setSize(new Dimension(75, 24));
            this.cancelButton.setFocusable(false);
            this.cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before dispose so the caller sees a cancelled dialog; no
                    // entity is built on this path.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return this.cancelButton;
    }

    /**
     * Description:decideButton生成。
     * 
     * @return decideButton
     */
    protected CButton getDecideButton() {
        if (this.decideButton == null) {
            this.decideButton = new CButton();
            this.decideButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            this.decideButton.setLocation(new Point(198, 81));
            this.decideButton.setMessage("kihnsptu.button.ok");
            this.decideButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    decideAction();
                }
            });
        }
        return this.decideButton;
    }

    /**
     * 決定ボタンイベント時に実行される。
     */
    protected void decideAction() {
        // 入力エラーをクリアする
        this.getMessagePanel().clear();

        // 入力チェックを行う
        if (!verify(getMessagePanel())) {
            // On failure the dialog stays open and nothing is built, so the user can correct the
            // input and press decide again.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 決定する
        commit();
        dispose();
    }

    /**
     * コミットする。
     */
    protected void commit() {

        // 新しいエンティティを生成する
        JSkptn newJSkptn = new JSkptn();
        JSkptnPK pk = new JSkptnPK();

        // プライマリキーを設定する
        pk.setSikyuptn(this.getSikyuptnInputPanel().getText());
        newJSkptn.setComp_id(pk);

        // 非プライマリキーを設定する
        newJSkptn.setSkptnnam(this.getSkptnnamInputPanel().getText());

        // Stored so the caller can read it through getJSkptn after the dialog closes.
        setJSkptn(newJSkptn);

    }

    /**
     * 給付パターンの追加時の入力チェックを行う。
     * 
     * @param messageViewer
     *            the MessageViewer
     * @return チェックに問題が無ければ true
     */
    public boolean verify(MessageViewer messageViewer) {
        // Starts false, so any early return reports a failed check.
        boolean result = false;

        // The field rules on the pattern panel are checked first; the database lookup runs only if
        // they pass, so an empty or over-long code never reaches the service.
        if (!SwingUtil.verifyStates(messageViewer, new Component[] { this.getJSkptnPanel() })) {
            return result;
        }

        // DB存在チェック
        List<JSkptn> jSkptnList = findJSkptnList();
        // The code is accepted only when the lookup returns no rows. For example, if "A01" already
        // exists the list has one row, size 1 is not 0, the result is false and the existdata
        // error is added.
        result = (jSkptnList.size() == 0);

        // エラーメッセージを表示する
        if (!result) {
            MessageUtil.addErrorMessage(messageViewer, this,
                    MessageManager.getMessage("kihnsptu.dialog.error.existdata"));
        }
        return result;
    }

    /**
     * Description:messagePanel生成。
     * 
     * @return messagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
            // The message panel is connected to the dialog's message viewer, which verify writes
            // its errors to.
            this.messagePanel.setMessageViewer(getMessageViewer());
        }
        return this.messagePanel;
    }

    /**
     * キャンセルフラグを取得する。
     * 
     * @return cancelFlg
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * キャンセルフラグを設定する。
     * 
     * @param cancelFlg
     *            設定する cancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * KihnSptuAppServiceを取得する。
     * 
     * @return KihnSptuAppService
     */
    protected KihnSptuAppService getKihnSptuAppService() {
        // Looked up in the registry on each call; the service is not cached.
        return (KihnSptuAppService) ApplicationServiceRegistry
                .getServiceObject(KihnSptuAppService.class);
    }

    /**
     * 給付パターンマスタリストを取得する。
     * 
     * @return 給付パターンマスタリスト
     */
    protected List<JSkptn> findJSkptnList() {
        String sikyuptn = this.getSikyuptnInputPanel().getText();
        // Passes a null date and the code typed into the field.
        return getKihnSptuAppService().findJSkptnList(null, sikyuptn);
    }

    /**
     * 給付パターンマスタを取得する。
     * 
     * @return jSkptn
     */
    public JSkptn getJSkptn() {
        return jSkptn;
    }

    /**
     * 給付パターンマスタを設定する。
     * 
     * @param skptn
     *            設定する jSkptn
     */
    protected void setJSkptn(JSkptn skptn) {
        jSkptn = skptn;
    }
}
