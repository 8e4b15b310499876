/*
 * A small dialog for entering the code of a new extracurricular group, with a code field and two
 * buttons above a message panel in a fixed split pane. The decide button runs verify: first the
 * field's own checks (required input, ASCII, at most four characters), then, only if those pass, a
 * lookup through KatdnAppService that rejects codes already in use. On success the dialog disposes
 * itself; otherwise an error dialog is shown and the messages appear in the message panel. Cancel
 * or closing the window disposes the dialog and sets cancelFlg, which a caller reads through
 * isCancelFlg after the dialog is gone.
 */
package com.belnonex.campus.system.gakse.gkse.katu.ui.swing;

import com.belnonex.campus.domain.gakse.app.KatdnAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 課外活動団体の新規作成ダイアログクラスです。基本となるクラスは
 * {@link com.belnonex.campus.framework.ui.swing.component.CDialog CDialog}
 * クラスです。
 *
 *
 */
public class GkseKatuNewKatdoDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = 7916388544808828150L;

    /** ベース画面のコンテントペイン */
    private CPanel baseContentPane = null;

    /** 課外活動団体作成のコンテントペイン */
    private CPanel newKatdnContentPane = null;

    /**
     * Top part holds the input field and buttons; bottom part holds the message panel.
     */
    private JSplitPane bodySplitPane = null;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** 決定ボタン */
    private CButton determineButton = null;

    /** キャンセルボタン */
    private CButton cancelButton = null;

    /**
     * Created inside getNewKatdnContentPane, not lazily; getKatdancdTextField reads its text.
     */
    private CItemLabel katdancdItemLabel = null;

	/** 課外活動団体コード */
	private CTextField katdancdTextField = null;

	/**
	 * Stays false when the dialog closes through a successful decide, so the two ways of closing
	 * can be told apart.
	 */
	private boolean cancelFlg;

    public GkseKatuNewKatdoDialog() {
        super();
        initialize();
    }

    public GkseKatuNewKatdoDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * ダイアログを初期化します。
     */
    protected void initialize() {
        setSize(new java.awt.Dimension(312, 214));
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setContentPane(getBaseContentPane());
        setTitle(MessageManager.getMessage("gksekatu.title.newkatdn", new Object[0]));
        // Closing the window counts as a cancel, just like the cancel button.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }
        });
    }

    /**
     * 入力項目とボタンを表示するコンテントペインを返します。
     *
     */

    protected CPanel getNewKatdnContentPane() {
        if (newKatdnContentPane == null) {
            // The label is built before getKatdancdTextField is called two lines below, because
            // that method uses the label's text as the field name.
            katdancdItemLabel = new CItemLabel();
            katdancdItemLabel.setLocation(new java.awt.Point(9, 9));
            katdancdItemLabel.setMessage("gksekatu.ilabel.katdancd");

            newKatdnContentPane = new CPanel();
            newKatdnContentPane.add(katdancdItemLabel, null);
            newKatdnContentPane.add(getKatdancdTextField(), null);

            newKatdnContentPane.add(getCancelButton(), null);
            newKatdnContentPane.add(getDetermineButton(), null);
         }
        return newKatdnContentPane;
    }

    /**
     * メッセージパネルを返します。
     *
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // MessageViewerをメッセージパネルに設定
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * JSplitPaneのbodySplitPaneを返します。
     *
     * @return javax.swing.JSplitPane JSplitPaneオブジェクト
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
	        //JSplitPaneのインスタンスを生成
	        bodySplitPane = new JSplitPane();
	        //上下のコンテントを分かつ境界線の太さをセット
	        bodySplitPane.setDividerSize(4);
	        //上下コンテントの仕切りを設定
	        bodySplitPane.setDividerLocation(110);
		    // Turned off so the divider at 110 pixels stays fixed within the 184-pixel height.
		    bodySplitPane.setEnabled(false);
		    //上下に分割
		    bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		    bodySplitPane.setSize(new java.awt.Dimension(308, 184));
		    //JSplitPaneの上側にnewKatdnContentPaneを追加
	        bodySplitPane.setTopComponent(getNewKatdnContentPane());
	        //JSplitPaneの下側にMessagePanelを追加
	        bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * 決定ボタンを返します。
     *
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
	        determineButton = new CButton();
	        determineButton.setLocation(new java.awt.Point(145, 75));
	        determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
	        determineButton.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent e) {
	                // Stays open on failure so the user can correct the code; on success only
	                // dispose runs and cancelFlg is left unchanged.
	                if (verify(getMessageViewer())) {
	                    dispose();
	                } else {
	                    SwingUtil.showErrorInfoDialog(getNewKatdnContentPane());
	                }
	            }
	        });
        }
        return determineButton;
    }

    /**
     * キャンセルボタンを返します。
     *
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
	        cancelButton = new CButton();
	        cancelButton.setLocation(new java.awt.Point(61, 75));
	        cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
	        cancelButton.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent e) {
	                // Disposes first and then sets the flag, the same order as the window-closing
	                // handler.
	                dispose();
	                setCancelFlg(true);
	            }
	        });
        }
        return cancelButton;
    }

    /**
    * キャンセルされた時にフラグを立てます。
    *
    * @param cancelFlg
    */
   protected void setCancelFlg(boolean cancelFlg) {
       this.cancelFlg = cancelFlg;
   }

   /**
    * キャンセルされたかどうかを返します
    *
    * @return cancelFlg
    */
   protected boolean isCancelFlg() {
       return cancelFlg;
   }

         /**
     * (非 Javadoc)
     *
     * 課外活動団体コードの値チェックを行います。
     *
     * @param messageViewer
     *            メッセージのIOクラス
     * @return 妥当性。正しければtrue。さもなくばfalse。
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Clears messages from any earlier attempt so that only errors from this check are shown.
        messageViewer.clear();

        result &=  SwingUtil.verifyStates(messageViewer, new Component[] { getKatdancdTextField() });

        // Runs the existence check only after the field checks pass, so an empty or invalid code
        // never reaches the service. Example: if the entered code already exists, an error naming
        // that code is attached to the field and false is returned.
        if(result){
           	//コードの重複チェック
           	if(getKatdnAppService().exists(getKatdancdTextField().getText())) {
           		MessageUtil.addErrorMessage(messageViewer, getKatdancdTextField(), MessageManager.getMessage("gksekatu.msg.errorinputalready", new Object[] { getKatdancdTextField().getText() }), new Object[0]);
           		result &= false;
           	}
        }

        return result;
    }

    protected KatdnAppService getKatdnAppService(){
    	// Fetched from the registry on each call and not cached.
    	return (KatdnAppService)ApplicationServiceRegistry.getServiceObject(KatdnAppService.class);
    }
	/**
	 * 課外活動団体コードテキストフィールドを返します。
	 *
	 */
	protected CTextField getKatdancdTextField() {
		if (katdancdTextField == null) {
			katdancdTextField = new CTextField();
			katdancdTextField.setLocation(new java.awt.Point(96, 9));
			katdancdTextField.setSize(new java.awt.Dimension(42, 21));
			// Needs katdancdItemLabel to exist already, so this getter must first be reached
			// through getNewKatdnContentPane.
			katdancdTextField.setName(katdancdItemLabel.getText());
			katdancdTextField.setAsciiInputMode(true);
			// Together with ASCII mode, limits the code to at most four ASCII characters;
			// setInputRequired makes an empty value fail the field checks in verify.
			katdancdTextField.setLimitLength(4);
            katdancdTextField.setInputRequired(true);
		}
		return katdancdTextField;
	}

     /**
      * ベース画面のコンテントペインです。
      *
      * @return CPanel ベース画面のコンテントペイン
      */
     protected CPanel getBaseContentPane() {
         // Built on first use, and through getBodySplitPane builds the input pane, the buttons and
         // the message panel.
         if (baseContentPane == null) {
             // CPanelをインスタンス化
             baseContentPane = new CPanel();
             //baseContentPaneにbodySplitPaneを追加
             baseContentPane.add(getBodySplitPane(), null);
         }
         return baseContentPane;
     }
}
