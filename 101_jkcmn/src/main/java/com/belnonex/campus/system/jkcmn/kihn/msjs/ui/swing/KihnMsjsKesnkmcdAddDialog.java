/*
 * Dialog in which the user picks one calculation item to add, chosen only from items not already
 * in the registered detail list. A caller sets the registered list with setJksptnList, calls
 * setKesnkmcdTree to fill the tree in KihnMsjsKesnkmcdFindPanel, shows the dialog, and afterwards
 * reads isCancelFlg and getSelectKesnkmcd. The decide button stores the selected code and closes
 * the dialog. The cancel button and the window's close button set the cancel flag instead.
 * Deciding with nothing selected shows an error and keeps the dialog open. Each component is built
 * by its getter on first call.
 */
package com.belnonex.campus.system.jkcmn.kihn.msjs.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.kihn.msjs.bean.KihnMsjsResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JSplitPane;

/**
 * 計算項目追加ダイアログのアプリクラス
 *
 */
public class KihnMsjsKesnkmcdAddDialog extends CDialog {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -2871364058315712407L;

    /** キャンセルフラグ */
    private boolean cancelFlg;

    /** 登録済みの計算明細のリスト */
    private List<KihnMsjsResponse> jksptnList = new ArrayList<KihnMsjsResponse>();

    /** 選択された計算項目コード */
    private String selectKesnkmcd;

    /** ベースパネル */
    private CPanel baseContentPanel;

    /** 水平分割パネル */
    private JSplitPane splitPane;

    /** メインパネル */
    private CPanel mainPanel;

    /** 計算項目選択部 */
    private KihnMsjsKesnkmcdFindPanel kihnMsjsKesnkmcdFindPanel;

    /** メッセージ部品 */
    private MessagePanel messagePanel;

    /** 取消ボタン */
    private CButton cancelButton;

    /** 決定ボタン */
    private CButton decideButton;

    /**
     * デフォルトコンストラクタ
     */
    public KihnMsjsKesnkmcdAddDialog() {
        super();
        // Both constructors call initialize after super, so every instance gets its size, title,
        // content and close hook.
        initialize();
    }

    /**
     * オーナーをもとに生成するコンストラクタ
     *
     * @param owner オーナーフレーム
     */
    public KihnMsjsKesnkmcdAddDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // The fixed 363 by 450 size, with resizing turned off, goes with the absolute positions
        // used below for the split pane, the panel and the buttons.
        setSize(363, 450);
        // サイズ変更不可
        this.setResizable(false);
        // タイトル設定
        this.setTitle(MessageManager.getMessage(getLocale(), "kihnmsjs.item.ksnkmkcd.add"));
        // Setting the content pane starts the chain of getters: base panel, split pane, main panel
        // with the finder and buttons, then the message panel.
        setContentPane(getBaseContentPanel());

        // 閉じるボタンを押下時のフック
        addWindowListener(new WindowAdapter() {
            // Closing from the title bar counts as a cancel, so a caller that checks the flag
            // treats it like the cancel button. The selected code is left as it was.
            @Override
            public void windowClosing(WindowEvent e) {
                // 手動でキャンセルフラグをTrue
                setCancelFlg(true);
            }
        });
    }

    /**
     * ベースパネルを返します。
     *
     * @return ベースパネル
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * 水平分割パネルを返します。
     *
     * @return 水平分割パネル
     */
    protected JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // セパレータ位置
            splitPane.setDividerLocation(346);
            // The split pane covers 359 by 420 of the dialog. With the divider at 346, the main
            // panel gets the top 346 pixels and the message panel the space below the 4-pixel
            // divider.
            splitPane.setBounds(new Rectangle(0, 0, 359, 420));
            // メインパネルを上側にセット
            splitPane.setTopComponent(getMainPanel());
            // メッセージパネルを下側にセット
            splitPane.setBottomComponent(getMessagePanel());
            // セパレータ縦方向
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // セパレータサイズ
            splitPane.setDividerSize(4);
            // セパレータの移動をロック
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    /**
     * メインパネルを返します。
     *
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // 計算項目選択部を配置
            mainPanel.add(getKihnMsjsKesnkmcdFindPanel(), null);
            // 取消ボタンを配置
            mainPanel.add(getCancelButton(), null);
            // 決定ボタンを配置
            mainPanel.add(getDecideButton(), null);
        }
        return mainPanel;
    }

    /**
     * 計算項目選択部を返します。
     *
     * @return 計算項目選択部
     */
    public KihnMsjsKesnkmcdFindPanel getKihnMsjsKesnkmcdFindPanel() {
        if (kihnMsjsKesnkmcdFindPanel == null) {
            kihnMsjsKesnkmcdFindPanel = new KihnMsjsKesnkmcdFindPanel();
        }
        return kihnMsjsKesnkmcdFindPanel;
    }

    /**
     * 取消ボタンを返します。
     *
     * @return 取消ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setMessage("button.cancel");
            cancelButton.setLocation(new Point(9, 312));
            cancelButton.setSize(new Dimension(75, 24));
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {

                /** {@inheritDoc} */
                public void actionPerformed(ActionEvent e) {
                    // 手動でキャンセルフラグをTrue
                    setCancelFlg(true);
                    // selectKesnkmcd is not changed here, so the caller must check the cancel flag
                    // before using the selected code.
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 決定ボタンを返します。
     *
     * @return 決定ボタン
     */
    protected CButton getDecideButton() {
        if (decideButton == null) {
            decideButton = new CButton();
            // 非コミット型ボタンにします。
            decideButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            decideButton.setLocation(new Point(198, 312));
            decideButton.setMessage("button.ok");
            decideButton.addActionListener(new ActionListener() {

                /** {@inheritDoc} */
                public void actionPerformed(ActionEvent e) {
                    decideAction();
                }
            });
        }
        return decideButton;
    }

    /**
     * 決定ボタン押下時の処理を行います。
     * 計算項目が選択されていない場合はエラーを表示し、ダイアログを閉じません。
     */
    protected void decideAction() {
        // The finder returns null when nothing in its tree is selected; that case is reported, not
        // stored.
        String kesnkmcd = getKihnMsjsKesnkmcdFindPanel().getSelectKesnkmcd();
        if (kesnkmcd == null) {
            // Earlier messages are cleared first so that only the current error is listed.
            getMessageViewer().clear();
            // The required-input message names the item-selection title and takes the finder panel
            // as its source component.
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(
                            getKihnMsjsKesnkmcdFindPanel(),
                            MessageManager.getMessage(getLocale(), "input.required.message",
                                    MessageManager.getMessage(getLocale(), "kihnmsjs.ksnkmkcdinfo.title")),
                            MessageLevel.ERROR));
            // Returning here keeps the dialog open and leaves both the cancel flag and the
            // selected code unchanged.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The code is stored before dispose, so the caller can read it once the dialog has closed,
        // and the cancel flag is still false.
        setSelectKesnkmcd(kesnkmcd);

        //ダイアログを破棄
        this.dispose();
    }

    /**
     * 計算項目ツリーを作成します。
     * 計算項目コードのうち、登録済みの計算明細にないものだけを並べます。
     */
    public void setKesnkmcdTree() {
        // A set of the codes already in the registered list makes each lookup quick, and duplicate
        // codes in the list collapse into one entry.
        Set<String> registered = new HashSet<String>();
        for (KihnMsjsResponse response : getJksptnList()) {
            registered.add(response.getJksptn().getComp_id().getKsnkmkcd());
        }

        List<Code> codeList = new ArrayList<Code>();
        // The order of the code service's list is kept. For example, registered codes A and C
        // checked against codes A, B, C and D leave B and D.
        for (Code code : getCodeUtilityService().getCodeList(KubunJkcmn.CODE_KEISANKOUMOKU, false)) {
            if (!registered.contains(code.getComp_id().getCodeNo())) {
                codeList.add(code);
            }
        }
        // The finder rebuilds its tree from this list, so calling this method again after
        // setJksptnList refreshes the items offered.
        getKihnMsjsKesnkmcdFindPanel().setCodeList(codeList);
    }

    /**
     * メッセージ部品を返します。
     *
     * @return メッセージ部品
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The panel shows the dialog's message viewer, which is where decideAction writes its
            // error.
            messagePanel.setMessageViewer(getMessageViewer());
        }
        return messagePanel;
    }

    /**
     * 登録済みの計算明細のリストを返します。
     *
     * @return 計算明細のリスト
     */
    protected List<KihnMsjsResponse> getJksptnList() {
        return jksptnList;
    }

    /**
     * 登録済みの計算明細のリストを設定します。
     *
     * @param jksptnList 計算明細のリスト
     */
    public void setJksptnList(List<KihnMsjsResponse> jksptnList) {
        // The list is kept by reference and read only when setKesnkmcdTree runs, so it must be set
        // before that call.
        this.jksptnList = jksptnList;
    }

    /**
     * 選択された計算項目コードを返します。
     *
     * @return 計算項目コード
     */
    public String getSelectKesnkmcd() {
        return selectKesnkmcd;
    }

    /**
     * 選択された計算項目コードを設定します。
     *
     * @param selectKesnkmcd 計算項目コード
     */
    protected void setSelectKesnkmcd(String selectKesnkmcd) {
        this.selectKesnkmcd = selectKesnkmcd;
    }

    /**
     * キャンセルフラグを返します。
     *
     * @return キャンセルフラグ
     */
    protected boolean isCancelFlg() {
        // The flag stays false until the cancel button or the window's close button sets it, and
        // decideAction never resets it.
        return this.cancelFlg;
    }

    /**
     * キャンセルフラグを設定します。
     *
     * @param cancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * コードユーティリティサービスを取得します。
     *
     * @return コードユーティリティサービス
     */
    private CodeUtilityService getCodeUtilityService() {
        // The service is looked up in the registry on every call; it is not kept in a field.
        return (CodeUtilityService) ApplicationServiceRegistry.getServiceObject(CodeUtilityService.class);
    }
}
