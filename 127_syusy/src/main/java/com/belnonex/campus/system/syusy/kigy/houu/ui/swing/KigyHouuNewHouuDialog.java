/*
 * Shows a dialog where the user enters a company and an office through a KigyBaseSearchPanel. On
 * OK, the choice becomes a KigyHouuReqResBean that the dialog holds. OK clears the message panel
 * and runs verify. If verify passes, mappingToInputData builds the response, the cancel flag is
 * cleared and the dialog is disposed; if it fails, an error dialog is shown and the dialog stays
 * open. Cancel and closing the window both set the cancel flag and dispose without touching the
 * response, and isCancelFlg and getResponse expose the outcome.
 */
package com.belnonex.campus.system.syusy.kigy.houu.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyBaseSearchPanel;
import com.belnonex.campus.system.syusy.kigy.houu.bean.FindKigyHouuRequest;
import com.belnonex.campus.system.syusy.kigy.houu.bean.KigyHouuReqResBean;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Map;

import javax.swing.JSplitPane;

/**
 * 企業訪問　新規訪問ダイアログ
 * 入力された企業・事業所を企業訪問の電文Beanとして保持する
 */
public class KigyHouuNewHouuDialog extends CDialog {

	private static final long serialVersionUID = -3555669502720370827L;

    /** キャンセルボタン押下フラグ */
    protected boolean cancelFlg;

    /** メインパネル*/
    private CPanel mainContentPanel;

    /** メインスプリットペイン */
    private JSplitPane bodySplitPane;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** 新規訪問パネル */
    private CPanel newHoumonPane;

    /** 企業訪問条件入力画面(基本ﾊﾟﾈﾙ) */
    private KigyBaseSearchPanel kigyHouuConditionBasePanel;

    /** OKボタン */
    private CButton okButton;

    /** キャンセルボタン */
    private CButton cancelButton;

    /** 企業訪問IO電文Bean */
    private KigyHouuReqResBean response;
    
    /** 業務例外チェック対象項目群を保持する */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

	/**
	 * コンストラクタ
	 */
	public KigyHouuNewHouuDialog() {
		initialize();
	}

	/**
	 * コンストラクタ
	 * 
	 * @param owner 親フレーム
	 */
	public KigyHouuNewHouuDialog(Frame owner) {
		super(owner);
		initialize();
	}

	protected void initialize() {
        this.setSize(new Dimension(770,222));
        this.setTitle(MessageManager.getMessage("kigyhouu.dialog.title"));
        this.setContentPane(getMainContentPanel());
        // Closing through the window frame counts as a cancel, so the flag matches what the Cancel
        // button sets.
        addWindowListener(new WindowAdapter() {
			@Override
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
                dispose();
            }
        });
	}

    /** メインパネル */
    protected CPanel getMainContentPanel() {
        if (mainContentPanel == null) {
        	mainContentPanel = new CPanel();
        	mainContentPanel.add(getBodySplitPane(), null);
        }
        return mainContentPanel;
    }

    /** ボディスプリットペイン */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(5);
			bodySplitPane.setDividerLocation(150);
			// Disabling the split pane keeps the divider fixed at 150, the height given to the
			// input area above the message panel.
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setLocation(new Point(0,-20));
			bodySplitPane.setSize(new Dimension(764,215));
			bodySplitPane.setTopComponent(getNewHoumonPane());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/** 企業訪問条件入力画面(基本ﾊﾟﾈﾙ)のget処理 */
	protected KigyBaseSearchPanel getKigyHouuConditionBasePanel() {
		// Created once. The settings below mark the spinner panel input, the kigyoucd check and
		// the jigyo combo box as required, and register the company code field in
		// inputCheckedComps only on that first call.
		if (kigyHouuConditionBasePanel == null) {
			kigyHouuConditionBasePanel = new KigyBaseSearchPanel();
			kigyHouuConditionBasePanel.setTitleLetterMessage(null);
			kigyHouuConditionBasePanel.getKyujinenSpinnerPanel().setInputRequired(true);
			kigyHouuConditionBasePanel.getKigyoJigyoCodeSearchComboPanel().setCheckRequiredKigyoucd(true);
			kigyHouuConditionBasePanel.getKigyoJigyoCodeSearchComboPanel().getJigyoComboBox().setInputRequired(true);
			
			// 業務例外チェック対象項目として企業コードのテキストフィールドを登録する
			inputCheckedComps.add(kigyHouuConditionBasePanel.getKigyoJigyoCodeSearchComboPanel().getKigyoucdTextField());
		}
		return kigyHouuConditionBasePanel;
	}

	/** 新規訪問パネルのget処理 */
	protected CPanel getNewHoumonPane() {
		if (newHoumonPane == null) {
			newHoumonPane = new CPanel();
			newHoumonPane.add(getKigyHouuConditionBasePanel(), null);
			newHoumonPane.add(getCancelButton(),null);
			newHoumonPane.add(getOkButton(),null);
		}
		return newHoumonPane;
	}

	/** メッセージパネルをget */
	protected MessagePanel getMessagePanel() {
		if(messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/** OKボタンのget処理 */
	protected CButton getOkButton() {
		if (okButton == null) {
			okButton = new CButton();
			okButton.setLocation(new Point(607,122));
			okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);

			okButton.addActionListener(
					new ActionListener(){
						/**
						 * {@inheritDoc}
						 * <br><br>
						 * OKボタンを押された場合、入力をチェックして</br>
						 * 入力データは正しかったら、入力項目をレスポンスに設定して自動Close
						 */
						@Override
						public void actionPerformed(final ActionEvent e) {
							//メッセージパネルのクリア
							getMessagePanel().clear();

							//入力チェック処理
							if (verify(getMessagePanel())){
								// The response is built before dispose so it is in place once the
								// dialog is gone. The flag is cleared in case an earlier close had
								// set it.
								mappingToInputData();
								setCancelFlg(false);
								dispose();
							}else{
								// On failure the dialog stays open and the messages remain in the
								// message panel; the next OK press clears them first.
								SwingUtil.showErrorInfoDialog(getNewHoumonPane());
							}
						}
					}
					);
		}
		return okButton;
	}

	/**
	 * 入力チェック処理<br>
	 * OKボタンが押される場合
	 * 
	 * <br><br>
	 *  1.画面項目の入力チェック
	 *  2.事業所コンボボックスに候補が無ければ、企業・事業所が一致しない旨のエラーを出力
	 *  
	 * @param messageViewer メッセージビューア
	 * 
	 * @return true：入力ﾁｪｯｸOK、false：入力ﾁｪｯｸNG
	 */
	public boolean verify(final MessageViewer messageViewer) {
		// Starts true and can only be lowered, so a failure in either step yields false.
		boolean state = true;
		//1.画面項目の入力チェック(企業訪問画面)
        state &= SwingUtil.verifyStates(messageViewer, new Component[]{this.getKigyHouuConditionBasePanel()});
        // The office combo check runs only when the field checks pass, so a field error and a
        // combo error are never reported together.
        if(state == true){
        	
            //2.事業所コンボボックスの候補数をチェック
        	
        	int jigyoListCount = 0;
        	// An empty office model means no office is offered for the entered company: a size of
        	// 0 fails, and any size of 1 or more passes.
        	jigyoListCount = getKigyHouuConditionBasePanel().getKigyoJigyoCodeSearchComboPanel().getJigyoComboBox().getModel().getSize();
        	
        	if(jigyoListCount <=0){
            	// The error is attached to the company code text field, not to the combo box.
            	messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(getKigyoucdTextField()
                		,MessageManager.getMessage("kigyhouu.dialog.kigyjigy.message")
                		,MessageLevel.ERROR)});
        		state = false;
        		// The same viewer is also handed to the combo panel.
        		getKigyHouuConditionBasePanel().getKigyoJigyoCodeSearchComboPanel().setMessageViewer(messageViewer);
        	}
        }
		return state;
	}

	/**
	 * 企業コードのテキストフィールドを取得する
	 * @return 企業コードテキストフィールド
	 */
	protected Component getKigyoucdTextField(){
    	return getKigyHouuConditionBasePanel().getKigyoJigyoCodeSearchComboPanel().getKigyoucdTextField();
	}

	/**
	 * 入力項目をレスポンス値として保存する。
	 * <br>
	 * ダイアログを自動Closeする前に使う。
	 */
	protected void mappingToInputData(){
    	// Builds a search request from the base panel's fields, then sets the office number from
    	// the combo's current selection.
    	FindKigyHouuRequest request = new FindKigyHouuRequest();
    	SwingUtil.mappingComponentToRequest(request, this.getKigyHouuConditionBasePanel());
    	request.setJigyonum(getKigyHouuConditionBasePanel().getKigyoJigyoCodeSearchComboPanel().getSelectedJigyoNum());
    	
        //画面項目から企業事業所の基本情報を検索
        Map kjHashMap = getKigyHouuConditionBasePanel().getKigyoJigyoCodeSearchComboPanel().getKigyoJigyoBaseData(request.getKigyoucd(),request.getJigyonum());
        
        // The response is filled from the request through PropertyUtil.copyProperty. It then gets
        // the three names from the map looked up for that company code and office number.
        KigyHouuReqResBean response = new KigyHouuReqResBean();
    	PropertyUtil.copyProperty(response, request);
    	
    	// Map values are cast to String, and a key missing from the map leaves that property null.
    	response.setKignamC((String)kjHashMap.get("kignamC"));
    	response.setYoutyflg((String)kjHashMap.get("youtyflg"));
    	response.setJignamC((String)kjHashMap.get("jignamC"));
    	
    	// Replaces any response from an earlier OK.
    	setResponse(response);
	}

	/**
	 * キャンセルボタンをget
	 */
	protected CButton getCancelButton() {
        if (cancelButton == null) {
        	cancelButton = new CButton();
        	cancelButton.setLocation(new Point(527,122));
        	cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
        	
        	cancelButton.addActionListener(new ActionListener() {
				@Override
                public void actionPerformed(final ActionEvent e) {
                    // Cancel leaves the response untouched, so getResponse still returns a
                    // response from an earlier successful OK.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
	}
	
    /**
     * キャンセルボタン押下判定フラグを設定する
     * @param cancelFlg true：キャンセル押下
     */
    protected void setCancelFlg(final boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルボタン押下判定フラグが"true"か判定する
     * @return true: キャンセル押下
     */
    protected boolean isCancelFlg() {
        // A boolean field starts false, so this stays false until a cancel, a window close or a
        // successful OK sets it.
        return this.cancelFlg;
    }
    
    public <T extends Object> T mappingToRequest(T request) throws IllegalArgumentException {
        // Same pattern as the panel's mapping: null is rejected, then the dialog's direct child
        // components are passed to SwingUtil.
        Assert.notNull(request, "requestにnullを指定することはできません");
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }
    
    public <T extends Object> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        // A null response is rejected before any component is filled.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        return response;
    }
    public KigyHouuReqResBean getResponse() {
		// Null until mappingToInputData has run after a successful OK.
		return response;
	}
	public void setResponse(final KigyHouuReqResBean response) {
		this.response = response;
	}
    
}
