/*
 * Lets the logged-in user register, change or remove their own single HDirsy record, which links
 * their id to a proxy's id. Construction first resolves the login user's id through the common
 * service and loads any existing record for it. It then builds the panel tree lazily through the
 * getters. The loaded record sets the commit button's label and decides whether commit creates,
 * updates or deletes. The cancel flag records how the dialog closed: true on window close or
 * cancel, false only after a confirmed commit, so callers can read isCancelFlg after dispose.
 */
package com.belnonex.campus.system.ysnsk.flow.boxu.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.entity.HDirsy;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing.HelpKyofSearchButton;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoPanel;
import com.belnonex.campus.system.ysnsk.flow.boxu.app.FlowBoxuAppService;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 代理人設定画面のクラスです。<br>
 */
public class FlowBoxuDirsySetUpDialog extends CDialog implements RequestMapper {

	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = 9001472003587603607L;

	private CPanel baseContentPanel = null;
	private JSplitPane bodySplitPane = null;
	private CPanel mainPanel = null;
	private MessagePanel messagePanel = null;
	private CItemLabel dirsyItemLabel = null;
	private StaffNoPanel dirsyPanel = null;
	private CButton cancelButton = null;
	private CButton commitButton = null;	
	private HDirsy hDirsy;
	private boolean cancelFlg;

	/**
	 * 代理人設定画面のコンストラクタです。 <br>
	 */
	public FlowBoxuDirsySetUpDialog() {
		super();
		initialize();
	}

	/**
	 * This method initialize
	 * 
	 * @return void
	 */
	private void initialize() {
		
		setSize(526,176);
		setTitle(MessageManager.getMessage("flowboxu.dtitle.dairi"));
				
		// The record must be loaded before setContentPane, because building the content tree
		// reaches getCommitButton, which chooses COMMIT or UPDATE from getHDirsy().
		setHDirsy(getFlowBoxuAppService().findHDirsyByPrimaryKey(this.getLoginUserKyosyoid()));		
		setContentPane(getBaseContentPanel());
		
		addWindowListener(new WindowAdapter() {			
            public void windowClosing(WindowEvent e) {
                // Closing the window counts as a cancel, exactly like the cancel button.
                setCancelFlg(true);
            	dispose();
            }
        });
		
		// Runs after the panel tree exists so the stored proxy can be shown; with no record the
		// staff number field stays empty.
		initDirsyPanel();
		
	}

	/**
	 * 代理人初期表示。<br>
	 */
	protected void initDirsyPanel() {
		if(getHDirsy() != null){
			// The record holds only the proxy's id, so the Kyosy is fetched to obtain the staff
			// number the panel displays.
			Kyosy kyosy = getKyosyAppService().findUniqueKyosyByKyosyoId(getHDirsy().getDirsyoid());
			getDirsyPanel().setStaffNo(kyosy.getStaffNo());
		}
		return;
	}

	/**
	 * This method initialize
	 * 
	 * @return CPanel
	 */
	private CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane());
		}
		return baseContentPanel;
	}
	
	/**
	 * This method initializes bodySplitPane
	 * 
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			// In a pane 146 pixels high, a divider at 72 gives the top part to the input row and
			// buttons and the rest to messages; disabling the pane stops the user from moving it.
			bodySplitPane.setDividerLocation(72);
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(522,146));
			bodySplitPane.setTopComponent(getMainPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}
	
	/**
	 * This method initialize mainPanel
	 * 
	 * @return CPanel
	 */
	protected CPanel getMainPanel() {
		if(mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getDirsyItemLabel());
			mainPanel.add(getDirsyPanel());
			mainPanel.add(getCommitButton());
			mainPanel.add(getCancelButton());
		}
		return mainPanel;
	}
	
	/**
	 * This method initialize messagePanel
	 * 
	 * @return MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registering the panel as the dialog's message viewer is what routes verify's
			// messages, taken from getMessageViewer(), into this panel.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}
	
	/**
	 * 代理人ラベル取得。<br>
	 */
	protected CItemLabel getDirsyItemLabel() {
		if(dirsyItemLabel == null){
			dirsyItemLabel = new CItemLabel();
			dirsyItemLabel.setLocation(new Point(9,9));
			dirsyItemLabel.setMessage("flowboxu.ilabel.dirsy");
		}
		return dirsyItemLabel;
	}
		

	/**
	 * 代理人パネル取得。<br>
	 * <br>
	 * @return
	 */
	protected StaffNoPanel getDirsyPanel() {
		if(dirsyPanel == null){
			dirsyPanel = new StaffNoPanel();			
			dirsyPanel.setLocation(new Point(96,9));
			dirsyPanel.getStaffNoTextField().setName(getDirsyItemLabel().getText());
			// The help search button is read through FieldUtil by the field name
			// "helpKyofSearchButton", so this cast depends on StaffNoPanel keeping a field of that
			// name and type.
			Object helpbutton_obj = FieldUtil.getFieldValue(dirsyPanel, "helpKyofSearchButton");
			HelpKyofSearchButton helpbutton = (HelpKyofSearchButton)helpbutton_obj;
			List<Integer> exceptedKyosyoidList = new ArrayList<Integer>();
			// The login user's own id is the only id passed as excluded to the help search.
			exceptedKyosyoidList.add(this.getLoginUserKyosyoid());
			helpbutton.setExceptedKyosyoids(exceptedKyosyoidList);
		}
		return dirsyPanel;
	}
	
	/**
	 * 閉じるボタン取得。<br>
	 */
	protected CButton getCancelButton(){
		if (cancelButton == null) {				
			cancelButton = new CButton();				
			cancelButton.setLocation(new Point(273,39));							
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener(){				
				public void actionPerformed(ActionEvent e) {
					cancelButtonAction();
				}				
			});
		}
		return cancelButton;
	}
	
	/**
	 * 確定ボタン取得。<br>
	 */
	protected CButton getCommitButton(){
		if(commitButton == null){
			commitButton = new CButton();
			commitButton.setLocation(new Point(357,39));
			// Decided once, from the record loaded at construction, since the button is built only
			// once.
			if(getHDirsy() == null){			
				commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			}else{
				commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			}
			commitButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					commitButtonAction();
				}
			});
			
		}
		return commitButton;
	}

	/**
	 * 閉じるボタン押下処理。<br>
	 */
	protected void cancelButtonAction() {
		setCancelFlg(true);
		dispose();
	}
	
	/**
	 * 確定ボタン押下処理。<br>
	 */
	protected void commitButtonAction() {
		
		// On failed validation nothing is saved and the dialog stays open with the messages shown.
		if(!verify(getMessageViewer())){
			SwingUtil.showErrorInfoDialog(this);
			return;			
		}
		
		//確定したい旨のダイアログを表示する
		String dialogTitle = "";
		String dialogMsg = "";	
		
		
		// Titles and messages depend only on whether a record was loaded, not on what the user
		// entered.
		if(getHDirsy() == null){
			//新規登録
			dialogTitle = MessageManager.getMessage("flowboxu.commit.dialog.title");
			dialogMsg = MessageManager.getMessage("flowboxu.commit.dialog.message");			
		}else{
			//更新
			dialogTitle = MessageManager.getMessage("flowboxu.update.dialog.title");
			dialogMsg = MessageManager.getMessage("flowboxu.update.dialog.message");
		}
		
		// JOptionPane shows its second argument as the message and its third as the window title;
		// any answer but Yes, including closing the box, ends here with nothing saved.
		int isCommit = JOptionPane.showConfirmDialog(
				this, 
				dialogTitle,
				dialogMsg,
				JOptionPane.YES_NO_OPTION
			);
		
		//「いいえ」を選択された場合は処理を終了
		if(isCommit != JOptionPane.YES_OPTION){
			return;
		}
		
		// 登録対象の取得
		if(getHDirsy() == null){
			//新規登録	
			if(getDirsyPanel().getKyosyoid() != null){
				// A new record is written only when a proxy was entered; with an empty field and
				// no record, nothing is saved but the success message still appears and the dialog
				// closes.
				HDirsy hdirsy = new HDirsy();
				hdirsy.setKyosyoid(this.getLoginUserKyosyoid());
				hdirsy.setDirsyoid(getDirsyPanel().getKyosyoid());			
				getFlowBoxuAppService().createHDirsy(hdirsy);	
			}
		}else{
			if(getDirsyPanel().getKyosyoid() != null){
				//更新
				//入力画面の代理人と代理人マスタが同一の場合、処理を行わない
				if(!getDirsyPanel().getKyosyoid().equals(getHDirsy().getDirsyoid())){					
					// The loaded record is changed in place before updateHDirsy, so getHDirsy()
					// now holds the new proxy id.
					getHDirsy().setDirsyoid(getDirsyPanel().getKyosyoid());
					getFlowBoxuAppService().updateHDirsy(getHDirsy());
				}
			}else{
				//代理人の変更ではなく、解除の場合、データ削除を行う。				
				getFlowBoxuAppService().deleteHDirsy(getHDirsy());
			}
		}		
				
		// The create path uses a local object and never calls setHDirsy, so this branch matches
		// the one taken above. A first registration shows the commit result text; an update, an
		// unchanged entry or a deletion shows the update result text.
		if(getHDirsy() == null){
			//新規登録
			dialogTitle = MessageManager.getMessage("flowboxu.commit.dialog.result.title");
			dialogMsg = MessageManager.getMessage("flowboxu.commit.dialog.result.message");			
		}else{
			//更新
			dialogTitle = MessageManager.getMessage("flowboxu.update.dialog.result.title");
			dialogMsg = MessageManager.getMessage("flowboxu.update.dialog.result.message");
		}
		
		// 登録完了ダイアログを表示する
		JOptionPane.showMessageDialog(
				this, 
				dialogTitle,
				dialogMsg,
				JOptionPane.INFORMATION_MESSAGE
			);
		
		// False tells callers of isCancelFlg that the user confirmed the commit.
		setCancelFlg(false);
		dispose();
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Cleared first so the viewer holds only this run's results.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Any other request type fails the assertion before mapping starts.
		Assert.isTrue(request instanceof FlowBoxuSinseRequest, "requestがFlowBoxuSinseCountRequestのインスタンスではありません。");
		
		// Mapping
		SwingUtil.mappingComponentsToRequest(request, getComponents());

		return request;
	}
	
	/*****************************************************/
	/**		内部的に使用するメソッド                     */
	/*****************************************************/	
	
	/**
	 * ログインユーザの教務ＩＤを取得
	 * <br>
	 * @return ログインユーザの教務ＩＤ
	 */
	protected Integer getLoginUserKyosyoid(){
		// Not cached: every call casts the current UserManager user to KikanUser and queries the
		// service again. It runs at construction, while building the proxy panel and on each new
		// registration.
		KikanUser user = (KikanUser)UserManager.get();		
		return getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId());
	}
	
	/**
	 * 学事経理共通AppServiceを返します。
	 * <br>
	 * @return 学事経理共通AppService
	 */
	protected YsnskComAppService getYsnskComAppService() {
		// Services are looked up in the registry on every call rather than held in fields.
		return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
	}
	
	/**
	 * 教育共通AppService
	 * @return
	 */
	protected KyosyAppService getKyosyAppService(){
		return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
	}
	
	/**
	 * 業務フローAppServiceを返します
	 * <br>
	 * @return 業務フローAppService
	 */
	protected FlowBoxuAppService getFlowBoxuAppService(){
		return (FlowBoxuAppService)ApplicationServiceRegistry.getServiceObject(FlowBoxuAppService.class);
	}

	public HDirsy getHDirsy() {
		return hDirsy;
	}

	public void setHDirsy(HDirsy hDirsy) {
		this.hDirsy = hDirsy;
	}

	public boolean isCancelFlg() {
		return cancelFlg;
	}

	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

}
