/*
 * Dialog that asks for a processing year and whether to copy the previous year's data, and checks
 * both against stored JSyrdy rows before closing. Each component is built lazily by its getter on
 * first call, and initialize builds the whole tree by setting the content pane. OK runs verify
 * against the message panel and closes only when it passes, while Cancel and the window's close
 * box set the cancel flag and close. After the dialog closes, the results are read through
 * isCancelFlg, getSryorinen and isZencopy.
 */
package com.belnonex.campus.system.kyuyo.kkhn.sydu.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.ui.swing.NendoTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 *
 * 処理年度と前年度コピーの有無を指定するダイアログです。
 *
 */
public class KkhnSyduSyorinenDialog extends CDialog implements StateVerifiable {
    private static final long serialVersionUID = 7869512878106897508L;

    /** キャンセル判定フラグ */
    private boolean cancelFlg;

    /** メッセージ表示用パネル */
    private MessagePanel messagePanel;

    /** ベースコンテントパネル */
    private CPanel baseContentPanel;

    /** 処理パネル */
    private CPanel syoriPanel;

    /** キャンセルボタン */
    private CButton cancelButton;

    /** 実行ボタン */
    private CButton okButton;

    /** 処理年度ラベル */
    private CItemLabel syorinenLabel;

    /** 処理年度テキスト */
    private NendoTextField syorinenTextField;

    /** 前年度コピーラベル */
    private CItemLabel zencopyLabel;

    /** 前年度コピーチェックボックス */
    private CCheckBox zencopyCheckBox;

    /** 分割ペイン */
    private JSplitPane splitPane;

    /**
     * コンストラクタ
     */
    public KkhnSyduSyorinenDialog() {
        initialize();
    }

    /**
     * コンストラクタ
     *
     * @param owner 親フレーム
     */
    public KkhnSyduSyorinenDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 画面検証
     * @return ：検証結果 (true:検証OK、false:検証エラー)
     */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// The initial true is overwritten by the field check below; after that result only moves
		// to false, so both year checks can add their errors in one pass.
		boolean result = true;
		// Clears messages from an earlier press so only this run's errors are shown.
		messageViewer.clear();

		// 処理年度テキストの検証
		result = SwingUtil.verifyStates(messageViewer, new Component[] {
				this.getSyorinenTextField()
		});
		// Stops before any lookup when the text field's own state check fails, leaving only that
		// field's messages.
		if (!result) {
			return result;
		}

		// 該当年度判定
		JSyrdyAppService jsyrdyAppService;
        // The service is fetched from the registry on each verify call rather than kept in a
        // field.
        jsyrdyAppService = (JSyrdyAppService) ApplicationServiceRegistry
               .getServiceObject(JSyrdyAppService.class);

        // 処理年度
        Integer nendo = this.getSyorinenTextField().getNendo();

        // 既存データの存在確認
        JSyrdyPK jsyrdyPK = new JSyrdyPK();
        // The key carries only the year as text, so 2024 becomes "2024", and the search returns
        // the rows stored for it.
        jsyrdyPK.setSyorinen(String.valueOf(nendo));
        // JSyrdyの検索
        List<JSyrdy> list = jsyrdyAppService.findJSyrdyList(jsyrdyPK);

        // 処理年度に既に存在の場合
        if(list.size() != 0) {
        	// 処理対象年度重複
        	MessageObject mo = MessageUtil.createMessage(this.getSyorinenTextField(),
        	MessageManager.getMessage("kkhnsydu.exist.error"), MessageLevel.ERROR);
        	MessageObject[] mos = new MessageObject[] { mo };
        	messageViewer.addMessage(mos);

            // Rows already stored for the year make the input invalid, but the copy check below
            // still runs so both errors can appear together.
            result = false;
        }

        // 前処理年度コピーチェックあり場合
        if(getZencopyCheckBox().isSelected()) {
        	// 前年度データの存在確認
            nendo = nendo - 1;
            // The same key is reused for the previous year: with 2024 entered and the box checked,
            // the second search uses "2023", and finding no rows there means the copy source is
            // missing.
            jsyrdyPK.setSyorinen(String.valueOf(nendo));
            // JSyrdyの検索
            List<JSyrdy> zenlist = jsyrdyAppService.findJSyrdyList(jsyrdyPK);

            // 前処理年度のデータが存在しない場合
            if(zenlist.size() == 0) {
            	// コピー元年度の不存在
            	MessageObject mo = MessageUtil.createMessage(this.getSyorinenTextField(),
            	MessageManager.getMessage("kkhnsydu.notexist.error"), MessageLevel.ERROR);
            	MessageObject[] mos = new MessageObject[] { mo };
            	messageViewer.addMessage(mos);

                result = false;
            }
        }

        // True only when the field check passed, the year has no rows, and, if copying was chosen,
        // the previous year has rows.
        return result;
	}

    /**
     * ダイアログを初期化します。
     */
    protected void initialize() {
        // サイズ
        this.setResizable(false);
        // Fixed 300 by 200 size; the components inside use absolute positions chosen to fit it.
        this.setBounds(new Rectangle(0, 0, 300, 200));
        // Hiding is the default close action; the listener below also disposes the dialog and
        // marks the close as a cancel.
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        this.setResizable(false);
        // タイトル
        this.setTitle(MessageManager.getMessage(getLocale(),
                "kkhnsydu.title.taisyo"));
        // ベースコンテントパネル
        setContentPane(this.getBaseContentPanel());

        this.addWindowListener(new WindowAdapter() {
            /**
             * {@inheritDoc}<br>
             * 本メソッドをオーバーライドし、<br>
             * [X]に対するアクションを設定します。
             */
            public void windowClosing(WindowEvent e) {
                // Closing with the close box sets the cancel flag just like the Cancel button, so
                // it can be told apart from a successful OK, which closes without setting it.
                KkhnSyduSyorinenDialog.this.dispose();
                KkhnSyduSyorinenDialog.this.setCancelFlg(true);
            }
        });
    }

    /**
     * ベースコンテントパネルを取得します。
     *
     * @return ベースコンテントパネル
     */
    protected CPanel getBaseContentPanel() {
        // Built once; its first call builds the split pane and, through it, every other component.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(this.getSplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * 分割ペインを取得します。
     *
     * @return 分割ペイン
     */
    protected JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // Divider at 96 sits just below the processing panel's lowest controls, the buttons at
            // y 67 with height 24 reaching 91.
            splitPane.setDividerLocation(96);
            splitPane.setTopComponent(this.getSyoriPanel());
            splitPane.setBottomComponent(this.getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setSize(new Dimension(296, 170));
            splitPane.setDividerSize(4);
            // Disabling the pane keeps the divider fixed at that position.
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    /**
     * 処理パネルを取得します。
     *
     * @return 処理パネル
     */
    protected CPanel getSyoriPanel() {
        if (syoriPanel == null) {
            zencopyLabel = new CItemLabel();
            zencopyLabel.setBounds(new Rectangle(9, 36, 81, 21));
            zencopyLabel.setText(MessageManager.getMessage(getLocale(),
            "kkhnsydu.ilabel.zencopy"));

            syorinenLabel = new CItemLabel();
            syorinenLabel.setBounds(new Rectangle(9, 9, 81, 21));
            syorinenLabel.setText(MessageManager.getMessage(getLocale(),
            "kkhnsydu.ilabel.syorinen"));

            syoriPanel = new CPanel();
            // Null layout, so each child is placed only by its own setBounds values.
            syoriPanel.setLayout(null);
            syoriPanel.add(syorinenLabel, null);
            // The label must already exist here, because the text field takes the label's text as
            // its name; creating syorinenLabel above keeps that order.
            syoriPanel.add(this.getSyorinenTextField(), null);
            syoriPanel.add(zencopyLabel, null);
            syoriPanel.add(getZencopyCheckBox(), null);
            syoriPanel.add(this.getCancelButton(), null);
            syoriPanel.add(this.getOkButton(), null);
        }
        return syoriPanel;
    }

    /**
     * キャンセルボタンを取得します。
     *
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setText(MessageManager.getMessage(getLocale(),
                    "kkhnsydu.button.cancel"));
            cancelButton.setBounds(new Rectangle(9, 67, 75, 24));
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	// The flag is set before dispose, so it is already true when the dialog
                	// closes.
                	KkhnSyduSyorinenDialog.this.setCancelFlg(true);
                	KkhnSyduSyorinenDialog.this.dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * OKボタンを取得します。
     *
     * @return OKボタン
     */
    protected CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setText(MessageManager.getMessage(getLocale(),
                    "kkhnsydu.button.ok"));
            okButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            okButton.setBounds(new Rectangle(130, 67, 150, 24));
            okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	KkhnSyduSyorinenDialog.this.createAction();
                }
            });
        }
        return okButton;
    }

    /**
     * OKボタン押下時の処理を行います。
     */
    protected void createAction() {
        // The message panel is both where verify writes its errors and the dialog's registered
        // viewer; on failure the dialog stays open with the messages and an error dialog shown.
        if (verify(getMessagePanel())) {

        	// Closes without touching the cancel flag, which stays false unless it was set
        	// earlier.
        	dispose();

        } else {
            //エラー時にエラーダイアログを表示する
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 処理年度テキストを取得します。
     *
     * @return 処理年度テキスト
     */
    protected NendoTextField getSyorinenTextField() {
        if (syorinenTextField == null) {
          syorinenTextField = new NendoTextField();
          syorinenTextField.setBounds(new Rectangle(96, 6, 81, 21));
          // Reads syorinenLabel's text, so the first call must come from getSyoriPanel after the
          // label is created; an earlier call would find the label still null.
          syorinenTextField.setName(this.syorinenLabel.getText());
          syorinenTextField.setInputRequired(true);
          // Required and limited to 4 characters; verify runs this field's state check before any
          // lookup.
          syorinenTextField.setLimitLength(4);
        }

        return syorinenTextField;
      }

    /**
     * メッセージ表示パネルを取得します。
     *
     * @return メッセージ表示パネル
     */
    protected MessagePanel getMessagePanel() {
        if(messagePanel == null){
            messagePanel = new MessagePanel();
            // Registered as the dialog's message viewer when it is created, so this happens only
            // once.
            this.setMessageViewer(messagePanel);
        }
        return this.messagePanel;
    }

    /**
     * 前年度コピーチェックボックスを取得します。
     *
     * @return 前年度コピーチェックボックス
     */
    protected CCheckBox getZencopyCheckBox() {
        if (zencopyCheckBox == null) {
        	zencopyCheckBox = new CCheckBox();
        	zencopyCheckBox.setBounds(new Rectangle(96, 33, 181, 21));
        	zencopyCheckBox.setText(MessageManager.getMessage(getLocale(),
            "kkhnsydu.label.zencopy"));
        }
        return zencopyCheckBox;
    }

    /**
     * キャンセル判定フラグを設定します。このフラグは、ダイアログが「キャンセル」や「×」
     * ボタンで閉じられた場合のみに<code>true</code>となり、それ以外の場合は<code>false</code>です。
     *
     * @param cancelFlg キャンセルフラグ（<code>true</code>の場合、「キャンセル」または「×」ボタンが押下されている）
     */
    protected void setCancelFlg(boolean cancelFlg) {
        // In this class it is set to true by the Cancel button and by the close-box listener.
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセル判定フラグを取得します。
     *
     * @return キャンセルフラグ<code>true</code>の場合、「キャンセル」または「×」ボタンが押下されている）<code>false</code>の場合、それ以外である
     */
    protected boolean isCancelFlg() {
        return this.cancelFlg;
    }

    /**
     * 処理年度を取得します。
     *
     * @return 処理年度
     */
    public Integer getSryorinen() {
        // Read after the dialog closes; after a cancel it returns whatever was typed, so
        // isCancelFlg should be checked first.
        return this.getSyorinenTextField().getNendo();
    }

    /**
     * 前年度コピーを取得します。
     *
     * @return 前年度コピー
     */
    public boolean isZencopy() {
        // Checkbox state as left at closing; when it is true after a successful OK, verify has
        // already found rows for the previous year.
        return this.getZencopyCheckBox().isSelected();
    }

}
