/*
 * Builds a detail dialog that shows a matrix table for the given YsmgMykuMkykgResponse and row
 * data. A row of clear, copy, cancel, determine and close buttons sits under the table, and a
 * message area sits below a fixed divider. Every component is created lazily by its getter, and
 * the call to initialize builds the whole component tree through getBaseContentPane. When
 * isKengenFree is true the dialog is read-only: the matrix is disabled, the four editing buttons
 * are hidden and only the close button shows. After the dialog is gone, callers read isCancelFlg
 * to tell a cancel or window close from a determine or close.
 */
package com.belnonex.campus.system.ysnsk.ysmg.myku.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuMkykgResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * 権限詳細ダイアログ
 *
 */
public class YsmgMykuSyosaiDialog extends CDialog {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4806118978557526597L;

    /** ベース用コンテントペイン */
    private CPanel baseContentPane;

    /** メイン領域/エラーメッセージ領域 仕切り用スプリットペイン */
    private JSplitPane bodySplitPane;

    /** メインパネル */
    private CPanel mainPanel;

    /** メッセージ領域 */
    private MessagePanel messagePanel;

    /** 権限詳細用マトリクスパネル */
    private YsmgMykuMatrixTablePanel kengenMatrixPanel;

    /** 権限クリアボタン */
    private CButton kengenClearButton;

    /** 権限コピーボタン */
    private CButton kengenCopyButton;

    /** キャンセルボタン */
    private CButton cancelButton;

    /** 決定ボタン */
    private CButton determineButton;

    /** クローズボタン */
    private CButton closeButton;

    /** 規約情報 */
    private YsmgMykuMkykgResponse mkykgInfo;

    /** キャンセルフラグ */
    private boolean cancelFlg;

    /**
     * 権限詳細ダイアログを生成する
     */
    public YsmgMykuSyosaiDialog() {
        super();
        // 初期化処理
        initialize();
    }

    /**
     * 権限詳細ダイアログを生成する
     * 
     * @param mykgInfo 規約情報
     * @param inputRowData データ一覧
     */
    public YsmgMykuSyosaiDialog(YsmgMykuMkykgResponse mykgInfo, List<Object[]> inputRowData) {
        // The info must be stored before initialize runs, because building the buttons calls
        // isKengenFree, which reads getMkykgInfo. Then the table is filled, and it is disabled
        // when isKengenFree is true.
        super();

        // 規約情報をセットする
        setMkykgInfo(mykgInfo);

        // 初期化処理
        initialize();

        // テーブルデータを編集する
        getKengenMatrixPanel().buildTable(mykgInfo, inputRowData);

        // 非活性制御
        getKengenMatrixPanel().setEnabledAllComponents(!isKengenFree());

        // メッセージ表示
        setYosnkgknMessages(mykgInfo);
    }

    /**
     * 予算権限別メッセージを表示する
     * 
     * @param mykgInfo 規約情報Bean
     */
    protected void setYosnkgknMessages(YsmgMykuMkykgResponse mykgInfo) {
        // タイトルメッセージ
        StringBuilder sb = new StringBuilder();
        // The title is the short code name of getMokknrcd joined directly to the YOSANKENGEN name
        // of getYosnkgkn, with no separator between them.
        sb.append(CodeUtil.getCodnamR(KubunHojin.CODE_MOKKNR, mykgInfo.getMokknrcd()));
        sb.append(KubunYsnskCategory.YOSANKENGEN.getKubun(mykgInfo.getYosnkgkn()).getName());
        getKengenMatrixPanel().setTitleLetterMessage(sb.toString());

        // コピーボタン
        String yosnkgknName = KubunYsnskCategory.YOSANKENGEN.getKubun(mykgInfo.getYosnkgkn()).getName();
        // When getYosnkgkn equals YOSANKENGEN_HENSEI the copy label uses the YOSANKENGEN_SHIKKO
        // name, and for any other value it uses the HENSEI name.
        if (KubunYsnsk.YOSANKENGEN_HENSEI.valueEquals(mykgInfo.getYosnkgkn())) {
            // 予算権限が「編成」の場合
            yosnkgknName = KubunYsnsk.YOSANKENGEN_SHIKKO.getName();
        } else {
            // その他の予算権限の場合
            yosnkgknName = KubunYsnsk.YOSANKENGEN_HENSEI.getName();
        }
        // The chosen name fills the single parameter of the ysmgmyku.button.copy message, which is
        // the copy button's only label text.
        getKengenCopyButton().setMessageWithParams("ysmgmyku.button.copy", new Object[] { yosnkgknName });
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // 画面のプロパティ設定
        setSize(new Dimension(923, 710));
        // Setting the content pane builds every child component, so mkykgInfo must already be set
        // when this line runs.
        setContentPane(getBaseContentPane());
        setTitle(MessageManager.getMessage("ysmgmyku.dtitle.syousai", new Object[] {}));

        // ウィンドウリスナー
        this.addWindowListener(new WindowAdapter() {
            /*
             * (非 Javadoc)
             * @see java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent)
             */
            public void windowClosing(WindowEvent e) {
                // 当ダイアログの破棄処理
                dispose();
                // キャンセルフラグをセットする
                setCancelFlg(true);
            }
        });
    }

    /**
     * ベースコンテントペインを取得する
     * 
     * @return ベースコンテントペイン
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            // The split pane is the only direct child; the main panel and the message panel both
            // hang under it.
            baseContentPane.add(getBodySplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * メイン領域/エラーメッセージ領域 仕切り用スプリットペインを取得する
     * 
     * @return メイン領域/エラーメッセージ領域 仕切り用スプリットペイン
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // The divider sits 606 pixels down and the pane is disabled so it cannot be dragged.
            // The top side holds the main panel and the bottom side holds the message panel.
            bodySplitPane.setDividerLocation(606);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(919, 680));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メインパネルを取得する
     * 
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getKengenMatrixPanel());
            mainPanel.add(getKengenClearButton());
            mainPanel.add(getKengenCopyButton());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
            mainPanel.add(getCloseButton());
        }
        return mainPanel;
    }

    /**
     * 権限詳細用マトリクスパネルを取得する
     * 
     * @return 権限詳細用マトリクスパネル
     */
    protected YsmgMykuMatrixTablePanel getKengenMatrixPanel() {
        // At (9, 6) with height 564 the matrix ends at y 570, just above the button row that
        // starts at y 576.
        if (kengenMatrixPanel == null) {
            kengenMatrixPanel = new YsmgMykuMatrixTablePanel();
            kengenMatrixPanel.setLocation(new Point(9, 6));
            kengenMatrixPanel.setSize(new Dimension(900, 564));
        }
        return kengenMatrixPanel;
    }

    /**
     * メッセージ領域を取得する
     * 
     * @return メッセージ領域
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The panel is handed to setMessageViewer only when it is first created; later calls
            // return the same instance without registering it again.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 権限クリアボタンを取得する
     * 
     * @return 権限クリアボタン
     */
    protected CButton getKengenClearButton() {
        // Visibility is reset on every call, not only on creation, so it follows the current
        // isKengenFree result. Clicking the button empties the matrix through clearMatrixTable.
        if (kengenClearButton == null) {
            kengenClearButton = new CButton();
            kengenClearButton.setLocation(new Point(9, 576));
            kengenClearButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            kengenClearButton.setMessage("ysmgmyku.button.clear");
            kengenClearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // クリアボタン実行処理
                    getKengenMatrixPanel().clearMatrixTable();
                }
            });
        }
        // 参照状態でない場合のみ表示
        kengenClearButton.setVisible(!isKengenFree());
        return kengenClearButton;
    }

    /**
     * 権限コピーボタンを取得する
     * 
     * @return 権限コピーボタン
     */
    protected CButton getKengenCopyButton() {
        // No label is set here; setYosnkgknMessages supplies the text with a parameter after the
        // table is built.
        if (kengenCopyButton == null) {
            kengenCopyButton = new CButton();
            kengenCopyButton.setLocation(new Point(165, 576));
            kengenCopyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            kengenCopyButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // コピーボタン実行処理
                    getKengenMatrixPanel().copyMatrixTable();
                }
            });
        }
        // 参照状態でない場合のみ表示
        kengenCopyButton.setVisible(!isKengenFree());
        return kengenCopyButton;
    }

    /**
     * キャンセルボタンを取得する
     * 
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        // Cancel and determine sit at x 674 and 758 and, like clear and copy, show only when
        // isKengenFree is false.
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(674, 576));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            // Cancel uses the same dispose-then-flag steps as the window listener added in
            // initialize.
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // キャンセルボタン実行処理
                    cancelButtonAction();
                }
            });
        }
        cancelButton.setVisible(!isKengenFree());
        return cancelButton;
    }

    /**
     * キャンセルボタン 実行処理
     */
    protected void cancelButtonAction() {
        // 当ダイアログの破棄処理
        dispose();
        // キャンセルフラグをセットする
        setCancelFlg(true);
    }

    /**
     * 決定ボタンを取得する
     * 
     * @return 決定ボタン
     */
    protected CButton getDetermineButton() {
        // Determine only disposes and leaves the cancel flag at its default false, which is how
        // callers tell it apart from cancel.
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(758, 576));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 当ダイアログの破棄処理
                    dispose();
                }
            });
        }
        determineButton.setVisible(!isKengenFree());
        return determineButton;
    }

    /**
     * クローズボタンを取得する
     * 
     * @return クローズボタン
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            // Close shares point (9, 576) with the clear button, but the two never show together:
            // close is visible only when isKengenFree is true, and clear only when it is false.
            closeButton.setLocation(new Point(9, 576));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 当ダイアログの破棄処理
                    dispose();
                }
            });
        }
        closeButton.setVisible(isKengenFree());
        return closeButton;
    }

    /**
     * 規約情報Beanを取得する
     * 
     * @return 規約情報Bean
     */
    protected YsmgMykuMkykgResponse getMkykgInfo() {
        return mkykgInfo;
    }

    /**
     * 規約情報Beanをセットする
     * 
     * @param mkykgInfo 規約情報Bean
     */
    protected void setMkykgInfo(YsmgMykuMkykgResponse mkykgInfo) {
        this.mkykgInfo = mkykgInfo;
    }

    /**
     * 参照状態であるか判定する
     * 
     * @return 参照状態である場合、<code>true</code>を返す
     */
    protected boolean isKengenFree() {
        // 参照権限の場合は参照状態とする
        return KubunCommon.TAISYOU_YES.valueEquals(getMkykgInfo().getKgfreflg());
    }

    /**
     * @return キャンセルフラグ
     */
    protected boolean isCancelFlg() {
        // The flag stays false until cancel or a window close sets it, and nothing in this class
        // sets it back to false.
        return cancelFlg;
    }

    /**
     * @param cancelFlg キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }
}
// End of File
