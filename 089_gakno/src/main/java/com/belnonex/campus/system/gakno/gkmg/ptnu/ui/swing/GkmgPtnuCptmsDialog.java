/*
 * A dialog that collects one combination of subject, course and selection condition, and rejects a
 * combination that matches any entry in a list the caller supplies. Controls are built lazily by
 * their getters, starting when initialize sets the content pane. On confirm, verify runs the
 * required-field checks and then the duplicate scan. Only when both pass does it copy the inputs
 * into the response bean, clear the cancel flag and dispose. After the dialog closes, the caller
 * reads isCancelFlg and then getGkmgPtnuCptmsResponse.
 */
package com.belnonex.campus.system.gakno.gkmg.ptnu.ui.swing;

import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.entity.HCyuwk;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokmkComPanel;
import com.belnonex.campus.system.gakno.gkmg.ptnu.bean.GkmgPtnuCptmsResponse;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;

public class GkmgPtnuCptmsDialog extends CDialog implements StateVerifiable {


	private static final long serialVersionUID = -4695413187771204728L;

	private CPanel baseContentPanel;

	private JSplitPane bodySplitPane;

	private CPanel mainPanel;

	private CyokmkComPanel cyokmkComPanel;
	
	private CItemLabel cysykicdItemLabel;
	
	private CodeComboBox cysykicdComboBox;

	private CButton cancelButton;

	private CButton determineButton;

	private MessagePanel messagePanel;

	/**
	 * Starts true, so closing the dialog by any route other than a successful confirm reports a
	 * cancel.
	 */
	private boolean cancelFlg = true;

	/**
	 * Target of the component mapping on confirm; created on first access, so the getter never
	 * returns null.
	 */
	private GkmgPtnuCptmsResponse gkmgPtnuCptmsResponse;

	/**
	 * Existing combinations to compare against; it must not be null, because verify iterates it.
	 */
	private List<GkmgPtnuCptmsResponse> gkmgPtnuCptmsResponseList;

	public GkmgPtnuCptmsDialog() {
		initialize();
	}

	public GkmgPtnuCptmsDialog(Frame owner) {
		super(owner);
		initialize();
	}

	protected void initialize() {
		this.setSize(HJConst.D_PANEL_WIDTH.getIntValue(), 235);
		this.setTitle(MessageManager.getMessage("gkmgptnu.dtitle.cptms"));
		this.setContentPane(getBaseContentPanel());
		this.setCancelFlg(true); // キャンセルフラグ
		// An empty list by default means the duplicate scan finds nothing unless the caller
		// supplies entries.
		this.setGkmgPtnuCptmsResponseList(new ArrayList<>()); //組合わせリスト
	}

	/**
	 * ベースパネルを取得します。
	 *
	 * @return ベースパネル。
	 */
	protected CPanel getBaseContentPanel() {
		// Each getter builds its component on the first call and returns the same instance
		// afterwards, so verify and the layout code share one mainPanel and messagePanel.
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane());
		}
		return baseContentPanel;
	}

	/**
	 * ボディースプリットペインを取得します。
	 *
	 * @return ボディースプリットペイン。
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
			bodySplitPane.setDividerLocation(131); // スプリットバーの位置
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(310, 205));
			bodySplitPane.setTopComponent(getMainPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * メインパネルを取得します。
	 *
	 * @return メインパネル。
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getCyokmkComPanel());
			mainPanel.add(getCysykicdItemLabel());
			mainPanel.add(getCysykicdComboBox());
			mainPanel.add(getDetermineButton());
			mainPanel.add(getCancelButton());
		}
		return mainPanel;
	}

	/**
	 * 科目コンボボックス/講座名コンボボックスパネルを取得します。
	 *
	 * @return 科目コンボボックス/講座名コンボボックスパネル。
	 */
	protected CyokmkComPanel getCyokmkComPanel() {
		if (cyokmkComPanel == null) {
			cyokmkComPanel = new CyokmkComPanel();
			cyokmkComPanel.setBounds(new Rectangle(9, 7, 300, 52));
			// Both combos are required, so verifyStates fails on an empty selection before
			// isDuplicate or the confirm step dereferences the selected code or bean.
			cyokmkComPanel.getCyokmkComboBox().setInputRequired(true);
			cyokmkComPanel.getCyouwkComboBox().setInputRequired(true);
		}
		return cyokmkComPanel;
	}

	/**
	 * 履修/選択条件ItemLabelを取得します。
	 *
	 * @return 履修/選択条件ItemLabel。
	 */
	protected CItemLabel getCysykicdItemLabel() {
		if (cysykicdItemLabel == null) {
			cysykicdItemLabel = new CItemLabel();
			cysykicdItemLabel.setBounds(new Rectangle(9, 63, 81, 21));
			cysykicdItemLabel.setMessage("gkmgptnu.ilabel.cysykicd");
		}
		return cysykicdItemLabel;
	}

	/**
	 * 履修/選択条件コンボボックスを取得します。
	 *
	 * @return 履修/選択条件コンボボックス。
	 */
	protected CodeComboBox getCysykicdComboBox() {
		if (cysykicdComboBox == null) {
			cysykicdComboBox = new CodeComboBox();
			cysykicdComboBox.setBounds(new Rectangle(96, 63, 201, 21));
			// With the leading empty item the combo can start unselected; the required flag then
			// makes verifyStates reject that state.
			cysykicdComboBox.setDisplayFirstEmptyItem(true);
			cysykicdComboBox.setInputRequired(true);
			cysykicdComboBox.setCodeCategory(KubunGakno.CODE_CYSYKI);
			// The mapping name cysykicd matches the response bean property that isDuplicate reads
			// through getCysykicd.
			cysykicdComboBox.setMappingPropertyName("cysykicd");
			cysykicdComboBox.setName(getCysykicdItemLabel().getText());
		}
		return cysykicdComboBox;
	}

	/**
	 * 閉じるボタンを取得します。
	 *
	 * @return 閉じるボタン。
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.setLocation(new Point(61, 96));
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					cancelButtonAction();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 確定ボタンを取得します。
	 *
	 * @return 確定ボタン。
	 */
	protected CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determineButton.setLocation(new Point(145, 96));
			determineButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					determineButtonAction();
				}
			});
		}
		return determineButton;
	}

	/**
	 * キャンセルフラグを設定します。
	 *
	 * @param cancelFlg キャンセルフラグ。
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * キャンセルフラグを戻します。
	 *
	 * @return キャンセルフラグ。
	 */
	public boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * メッセージパネルを取得します。
	 *
	 * @return メッセージパネル。
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers the panel as this dialog's message viewer, and the same panel is what
			// determineButtonAction passes to verify.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 組み合わせ情報を取得します。
	 * 
	 * @return 組み合わせ情報。
	 */
	public GkmgPtnuCptmsResponse getGkmgPtnuCptmsResponse() {
		if (gkmgPtnuCptmsResponse == null) {
			gkmgPtnuCptmsResponse = new GkmgPtnuCptmsResponse();
		}
		return gkmgPtnuCptmsResponse;
	}

	/**
	 * 組み合わせリストを取得します。
	 * 
	 * @return 組み合わせリスト。
	 */
	public List<GkmgPtnuCptmsResponse> getGkmgPtnuCptmsResponseList() {
		return gkmgPtnuCptmsResponseList;
	}

	/**
	 * 組み合わせリストを設定します。
	 * 
	 * @param gkmgPtnuCptmsResponseList 組み合わせリスト。
	 */
	public void setGkmgPtnuCptmsResponseList(List<GkmgPtnuCptmsResponse> gkmgPtnuCptmsResponseList) {
		this.gkmgPtnuCptmsResponseList = gkmgPtnuCptmsResponseList;
	}

	/**
	 * 閉じるボタン押下時の処理を実行します。
	 */
	protected void cancelButtonAction() {
		// Sets the flag true again before closing, so the caller always sees this exit as a
		// cancel.
		this.setCancelFlg(true);
		this.dispose();
	}

	/**
	 * 確定ボタン押下時の処理を実行します。
	 */
	protected void determineButtonAction() {
		// On failure the dialog stays open, an error dialog is shown, and the cancel flag keeps
		// its value.
		if (!this.verify(this.getMessagePanel())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// Cleared only after verification passes, so a rejected confirm never reads as accepted.
		this.setCancelFlg(false);

		// コンポーネント値をRequest中のJavaBeanにマッピング
		SwingUtil.mappingComponentsToRequest(this.getGkmgPtnuCptmsResponse(), this.getComponents());
		// The course name is copied separately from the selected HCyuwk bean. The cast assumes the
		// course combo holds HCyuwk beans, and the required check ensures one is selected.
		this.getGkmgPtnuCptmsResponse().setCuwnamR(((HCyuwk) this.getCyokmkComPanel().getCyouwkComboBox().getSelectedBean()).getCuwnamR());
		this.dispose();
	}

	
	/**
	 * 重複データの確認を行います。
	 * 
	 * @return true:重複データあり,false:重複データなし
	 */
	protected boolean isDuplicate(GkmgPtnuCptmsResponse gkmgPtnuCptmsResponse) {

		// Starts true and is ANDed with each match, so it is a duplicate only when all three
		// match. For example, equal subject and course codes with a different condition code give
		// true, true, false, so the result is false. The &= operator does not short-circuit, so
		// all three comparisons are evaluated every time.
		boolean result = true;
		
		result &= this.getCyokmkComPanel().getCyokmkComboBox().getSelectedCode().getComp_id().getCodeNo().equals(gkmgPtnuCptmsResponse.getCyokmkcd()); // 科目
		result &= ((HCyuwk) this.getCyokmkComPanel().getCyouwkComboBox().getSelectedBean()).getCyouwkcd().equals(gkmgPtnuCptmsResponse.getCyouwkcd()); // 講座名
		result &= this.getCysykicdComboBox().getSelectedCode().getComp_id().getCodeNo().equals(gkmgPtnuCptmsResponse.getCysykicd()); // 選択条件

		return result;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {

		boolean result = true;
		// Clears earlier messages, so only the errors from this check are shown.
		messageViewer.clear();

		// コンポーネントの状態検証
		result &= SwingUtil.verifyStates(messageViewer, this.getComponents());
		// The scan runs only after the state checks pass, because isDuplicate reads the selected
		// codes and bean of all three combos.
		if (result) {
			for (GkmgPtnuCptmsResponse gkmgPtnuCptmsResponse : this.getGkmgPtnuCptmsResponseList()) {
				if (this.isDuplicate(gkmgPtnuCptmsResponse)) {
					// The first match adds a single error to the main panel, and the break stops
					// further messages for the same confirm.
					MessageUtil.addErrorMessage(messageViewer, this.getMainPanel(), MessageManager.getMessage("gkmgptnu.msg.existcombination"));
					result = false;
					break;
				}
			}
		}
		return result;
	}
}
