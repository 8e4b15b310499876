/*
 * Lets the user enter a teacher number for a new teacher and settles which existing teacher
 * record, if any, the new number links to. The OK button works in two phases. While the number
 * field is editable, OK looks the number up: a match fills the name kana, birthday and sex fields
 * and keeps them locked, and no match unlocks them for entry. Once the number field is locked, OK
 * validates the form and runs verifySimilar. That step either checks whether the matched teacher
 * can be re-employed, or searches for similar people and shows KojnKjnuRuijiCheckDialog. The
 * result is left in selectedJkysyk, reviveRecruitmentFlg, dokojnid and cancelFlg, for the caller
 * to read after the dialog is disposed.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKysykAppService;
import com.belnonex.campus.domain.jkysy.bean.JKysykRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KyosyknoSinglePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KysykNoTextField;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.app.KojnKjnuAppService;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KojnKjnuRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * <p>教員用_個人基本情報登録のサブ画面の新たに作成された教員Noダイアログクラス。</p>
 *
 *
 */
public class KojnKjnuNewKyosyDialog extends CDialog implements StateVerifiable {

	private static final long serialVersionUID = -6713872294870684562L;
	/**
	 * Set to true only by the Cancel button or by closing the window, so the caller can tell an
	 * aborted dialog from a completed one.
	 */
	private boolean cancelFlg;
	private CPanel newKyosyContentPane;
	private JSplitPane bodySplitPane;
	private MessagePanel messagePanel;
	private CButton okButton;
	private CButton cancelButton;
	private KyosyknoSinglePanel kyosyknoSinglePanel;
	private CItemLabel kysykNoItemLabel;
	private JKysykAppService jkysykService;
	private JKyosyAppService jKyosyAppService;
	private KojnKjnuAppService kojnKjnuAppService;
	private CPanel baseContentPane;
    private CItemLabel shimeiKItemLabel;
    private CTextField shimeiKTextField;
    private CItemLabel birthdayItemLabel;
    private DateTextFieldPanel birthdayTextField;
    private CItemLabel seibetknItemLabel;
    private ExclusiveButtonGroupPanel seibetknPanel;
    private CRadioButton sexManRadioButton;
    private CRadioButton sexWomanRadioButton;

 // 選択中の教員（教員のコードがマッチング可能な場合）
    private JKysykBaseResponse selectedJkysyk;
    /**
     * True when the chosen existing teacher has a record that is not employed or waiting,
     * effective from today. Either isReviveRecruitment or the similar-person dialog can set it.
     */
    private boolean reviveRecruitmentFlg;
    /**
     * Person ID of the person picked in the similar-person dialog, replaced by that person's
     * merge-target ID when one exists. It stays null when nobody is picked.
     */
    private Integer dokojnid;
    private String doKysykNo;

	/**
	 * Both constructors go through initialize, so the components are built the same way with or
	 * without an owner frame.
	 */
	public KojnKjnuNewKyosyDialog() {
		super();
		initialize();
	}

	public KojnKjnuNewKyosyDialog(java.awt.Frame owner) {
		super(owner);
		initialize();
	}

	protected void initialize() {
		// The size is fixed and the dialog is not resizable, because every child is placed with
		// absolute bounds that assume this size.
		this.setSize(312, 259);
		this.setResizable(false);
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// Getting the base pane builds the whole component tree lazily through the chain of
		// getters below.
		this.setContentPane(getBaseContentPane());
		this.setTitle(MessageManager.getMessage("kojnkjnu.kojincreate.title")); // 教員Noの作成

		this.addWindowListener(new java.awt.event.WindowAdapter() {
			@Override
			public void windowClosing(java.awt.event.WindowEvent e) {
		        // Closing the window gives the same outcome as the Cancel button, so the caller
		        // sees cancelFlg set to true either way.
		        dispose();
				setCancelFlg(true);
			}
		});
		//教員Noを新しい教員にため、入力エリアは非活性状態にする。
		changeInputComponentState(false);
		// Clears the re-employment flag so a newly built dialog never reports re-employment before
		// any lookup.
		setReviveRecruitmentFlg(false);
	}

	/**
	 * Creating this pane forces creation of every input, so later getters return these same
	 * instances. The OK handler also maps this pane's components into the response bean.
	 */
	protected CPanel getNewKyosyContentPane() {
		if (newKyosyContentPane == null) {
			newKyosyContentPane = new CPanel();
	        newKyosyContentPane.add(getKysykNoItemLabel(), null);
	        newKyosyContentPane.add(getKyosyknoSinglePanel(), null);
	        newKyosyContentPane.add(getShimeiKItemLabel(), null);
	        newKyosyContentPane.add(getShimeiKTextField(), null);
	        newKyosyContentPane.add(getBirthdayItemLabel(), null);
	        newKyosyContentPane.add(getBirthdayTextField(), null);
	        newKyosyContentPane.add(getSeibetknItemLabel(), null);
	        newKyosyContentPane.add(getSeibetknPanel(), null);
	        newKyosyContentPane.add(getCancelButton(), null);
	        newKyosyContentPane.add(getOkButton(), null);
		}
		return newKyosyContentPane;
	}

	protected CItemLabel getKysykNoItemLabel() {
		if (kysykNoItemLabel == null) {
			kysykNoItemLabel = new CItemLabel();
			// Labels sit at x=9 with width 81 and inputs at x=96. The rows are 27 px apart, at y =
			// 9, 36, 63 and 90.
			kysykNoItemLabel.setBounds(new Rectangle(9, 9, 81, 21));
			// 新しい教員No
			kysykNoItemLabel.setMessage("kojnkjnu.ilabel.kysykNo");
		}
		return kysykNoItemLabel;
	}

    /**
     * 氏名カナ項目ラベル。
     *
     */
    protected CItemLabel getShimeiKItemLabel() {
        if (shimeiKItemLabel == null) {
        	shimeiKItemLabel = new CItemLabel();
        	shimeiKItemLabel.setBounds(new Rectangle(9, 36, 81, 21));
        	// 氏名カナ
        	shimeiKItemLabel.setMessage("kojnkjnu.ilabel.shimeiK");
        }
        return shimeiKItemLabel;
    }

    /**
     * 氏名カナ入力フィールド。
     *
     */
    protected CTextField getShimeiKTextField() {
        if (shimeiKTextField == null) {
        	shimeiKTextField = new CTextField();
        	shimeiKTextField.setBounds(new Rectangle(96, 36, 151, 21));
        	// The field name comes from a message key, so validation messages can refer to the
        	// field by a readable name.
        	shimeiKTextField.setName(MessageManager.getMessage("kojin.shimeiK"));
        	// カタカナだけ入力可
        	shimeiKTextField.setKatakanaInputMode(true);
        	// This required flag is overwritten whenever changeInputComponentState runs, including
        	// from initialize.
        	shimeiKTextField.setInputRequired(true);
        	// SwingUtil uses this key when it maps between components and request or response
        	// beans. Each mapped input here has one: shimeiK, birthday and seibetkn.
        	shimeiKTextField.setMappingPropertyName("shimeiK");
        }
        return shimeiKTextField;
    }

    /**
     * 生年月日項目ラベル。
     *
     */
    protected CItemLabel getBirthdayItemLabel() {
        if (birthdayItemLabel == null) {
        	birthdayItemLabel = new CItemLabel();
        	birthdayItemLabel.setBounds(new Rectangle(9, 63, 81, 21));
        	// 生年月日
        	birthdayItemLabel.setMessage("kojnkjnu.ilabel.birthday");
        }
        return birthdayItemLabel;
    }

    /**
     * 生年月日日入力フィールド。
     *
     */
    protected DateTextFieldPanel getBirthdayTextField() {
        if (birthdayTextField == null) {
        	birthdayTextField = new DateTextFieldPanel(true);
        	birthdayTextField.setBounds(new Rectangle(96, 63, 127, 21));
        	// The field's name is taken from the label's text, and getBirthdayItemLabel creates
        	// the label first if it does not exist yet.
        	birthdayTextField.getDateTextField().setName(getBirthdayItemLabel().getText());
            // The era and format types come from JKDateUtil, so the date display follows the
            // module-wide setting.
            birthdayTextField.setEraType(JKDateUtil.getEraType());
            birthdayTextField.setFormatType(JKDateUtil.getFormatType());
            birthdayTextField.setInputRequired(true);
            birthdayTextField.setMappingPropertyName("birthday");
        }
        return birthdayTextField;
    }

	 /**
	* 性別項目ラベル
	*/
	protected CItemLabel getSeibetknItemLabel() {
		if (seibetknItemLabel == null) {
			seibetknItemLabel = new CItemLabel();
			seibetknItemLabel.setBounds(new Rectangle(9, 90, 81, 21));
			seibetknItemLabel.setMessage("kojnkjnu.ilabel.seibetkn");
		}
		return seibetknItemLabel;
	}

	/**
     * 性別パネル（男・女）。
     *
     */
    protected ExclusiveButtonGroupPanel getSeibetknPanel() {
        if (seibetknPanel == null) {
        	seibetknPanel = new ExclusiveButtonGroupPanel();
        	// With no layout manager, the two radio buttons are placed by their own bounds inside
        	// the 113x21 bordered panel.
        	seibetknPanel.setLayout(null);
        	seibetknPanel.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.gray,1));
        	seibetknPanel.setBounds(new Rectangle(96, 90, 113, 21));
        	seibetknPanel.add(getSexManRadioButton(), null);
        	seibetknPanel.add(getSexWomanRadioButton(), null);
        	// The group counts as filled only when one of its two buttons is selected. The
        	// selected button's value is mapped under seibetkn.
        	seibetknPanel.setInputRequired(true);
        	seibetknPanel.setName(getSeibetknItemLabel().getText());
        	seibetknPanel.setMappingPropertyName("seibetkn");
        }
        return seibetknPanel;
    }

    /**
     * 男 ラジオ。
     *
     */
    protected CRadioButton getSexManRadioButton() {
        if (sexManRadioButton == null) {
        	sexManRadioButton = new CRadioButton();
        	// 男
        	sexManRadioButton.setText(MessageManager.getMessage("kojnkjnu.radiobutton.man"));
        	sexManRadioButton.setBounds(new Rectangle(5, 4, 38, 14));
        	// The KubunCommon code, not the displayed text, is the value that gets mapped into
        	// beans.
        	sexManRadioButton.setValue(KubunCommon.SEX_MAN.getValue());
        }
        return sexManRadioButton;
    }

    /**
     * 女 ラジオ。
     *
     */
    protected CRadioButton getSexWomanRadioButton() {
        if (sexWomanRadioButton == null) {
        	sexWomanRadioButton = new CRadioButton();
        	// 女
        	sexWomanRadioButton.setText(MessageManager.getMessage("kojnkjnu.radiobutton.woman"));
        	sexWomanRadioButton.setBounds(new Rectangle(60, 4, 38, 14));
        	sexWomanRadioButton.setValue(KubunCommon.SEX_WOMAN.getValue());
        }
        return sexWomanRadioButton;
    }

	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
        	baseContentPane = new CPanel();
			baseContentPane.add(getBodySplitPane(), null);
		}
		return baseContentPane;
	}

	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			// The form goes on top and the message panel below, split at 158 px of the 232 px
			// height.
			bodySplitPane.setDividerSize(4);
			bodySplitPane.setDividerLocation(158);
			bodySplitPane.setSize(new Dimension(308, 232));
	        // Disabling the split pane keeps the user from dragging the divider.
	        bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setTopComponent(getNewKyosyContentPane());
			bodySplitPane.setBottomComponent(getMessagePanel());

		}
		return bodySplitPane;
	}

	protected CButton getOkButton() {
		if (okButton == null) {
			okButton = new CButton();
			okButton.setMessage("button.ok");
			// The button type comes from the framework's CButton enum.
			okButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			okButton.setBounds(new Rectangle(145, 129, 150, 24));
	        // The first press looks the number up and locks the number field. A later press
	        // validates and closes the dialog.
	        okButton.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent e) {
	            	//教員Noの入力エリアが活性状態にとき
	            	if(getKyosyknoSinglePanel().getInputTextField().isEnabled()){

	            		//エラーチェック
						if (verify(getMessagePanel())) {
							//教員を検索
							kyosyknoChangeAction();
							// Locking the number field and its help button sends the next OK press
							// to the else branch, so the number cannot be changed after the
							// lookup.
							getKyosyknoSinglePanel().getInputTextField().setEnabled(false);
							getKyosyknoSinglePanel().setKysykHelpButtonEnable(false);
		                } else {
		    				// Failed validation keeps the number field editable and leaves the
		    				// errors in the message panel.
		    				SwingUtil.showErrorInfoDialog(KojnKjnuNewKyosyDialog.this);
		    			}
	            	}else{

	                    //エラーチェック
	    				if (verify(getMessagePanel())) {
	    					// When verifySimilar returns false, the dialog stays open and nothing
	    					// is stored.
	    					if(verifySimilar()){
	    						//正常の場  合ダイアログをクローズ
	    		            	dispose();
	    						// dispose() does not stop this handler. If no existing teacher was
	    						// chosen, the form values are packed into a fresh response, so
	    						// after this branch selectedJkysyk is non-null for the caller.
	    						if(getSelectedJkysyk() == null){
	    	    					//画面のデータをJKysykBaseResponse(教員情報){1件}に読み込む
	    							JKysykBaseResponse jKysyk = (JKysykBaseResponse) SwingUtil.mappingComponentsToRequest(
	    									new JKysykBaseResponse(),
	    									new Component[]{
	    											getNewKyosyContentPane()});
	    							setSelectedJkysyk(jKysyk);
	    						}
	    					}
	                    } else {
	    					// エラーが存在する場合
	    					SwingUtil.showErrorInfoDialog(KojnKjnuNewKyosyDialog.this);
	    				}
	            	}
	            }
	        });
		}
		return okButton;
	}

	protected boolean verifySimilar() {
		// A selected teacher passes only if it can be re-employed. Otherwise a similar-person
		// search runs, and it passes if nothing similar is found or the user confirms in the check
		// dialog.
		boolean result =true;

		if (getSelectedJkysyk() != null) {
			//再起用事由を含まれる教員情報を再起用事由テーブルに追加するか
			if(isReviveRecruitment()){
				setReviveRecruitmentFlg(true);
			}else{
				result = false;
				// The error shows the typed number and is attached to the number field, then the
				// error dialog opens and the method returns false.
				MessageUtil.addErrorMessage(getMessagePanel(), getKyosyknoSinglePanel().getInputTextField() ,  "kojnkjnu.newkysykNo.error" , new Object[]{getKyosyknoSinglePanel().getInputTextField().getText()});
				SwingUtil.showErrorInfoDialog(KojnKjnuNewKyosyDialog.this);
			}
		}else{
			KojnKjnuRequest request = new KojnKjnuRequest();
			// Only the name kana, birthday and sex are mapped into the request, so the similarity
			// search is keyed on those three values.
			SwingUtil.mappingComponentsToRequest(request,new Component[] {
					getShimeiKTextField(), getBirthdayTextField(),getSeibetknPanel() });

			//エラーチェックの通った教員情報を累次者テーブルから検索
			List<JAgmtr> jagmtrList = getKojnKjnuAppService().findRuijisyaList(request);

			// The first query only decides whether the check dialog is needed. The second adds
			// today's date and the four status codes and supplies the rows shown.
			if(jagmtrList.size()>0){

				//有効在職状態を本日在職時のデータとする
				request.setYukoSysdate(JKDateUtil.getThisDate());

				//検索対象の在職状態
				Map<String, String> useZaisykkn  = new HashMap<String, String>();
				// Only the keys matter: the values are empty strings, so the map acts as a set of
				// status codes.
				useZaisykkn.put(KubunJkcmn.ZAISYOKU_YOTEI.getValue(), "");
				useZaisykkn.put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
				useZaisykkn.put(KubunJkcmn.ZAISYOKU_WAIT.getValue(), "");
				useZaisykkn.put(KubunJkcmn.ZAISYOKU_NO.getValue(), "");
				request.setUseZaisykkn(useZaisykkn);

				List<JAgmtr> dataList = getKojnKjnuAppService().findRuijisyaList(request);

				//類似の教員情報ダイアログを呼び出す。
	    		Frame parent = SwingUtil.getParentFrame(this);
	    		KojnKjnuRuijiCheckDialog dialog = new KojnKjnuRuijiCheckDialog(parent);
				dialog.setLocationRelativeTo(this);
				dialog.setDataList(dataList);
				dialog.toFront();
				// Making the dialog modal before setVisible blocks this code until the check
				// dialog closes, so isCancelFlg is read after the user's choice.
				dialog.setModal(true);
				dialog.setVisible(true);

				//キャンセルフラグオフの場　累次者情報に選択された情報を取得し、
				if(!dialog.isCancelFlg()){
					setNewKyosykInfo(dialog);
				}else{
					// Cancelling the check dialog fails verification, which keeps this dialog
					// open.
					result =false;
				}
			}
		}
		return result;
	}

	/**
	 * Copies the check dialog's outcome into this dialog's state. A re-employment choice replaces
	 * selectedJkysyk with the newest record for that person's teacher number.
	 */
	protected void setNewKyosykInfo(KojnKjnuRuijiCheckDialog dialog) {
		//再起用事由を含まれる教員情報を再起用事由テーブルに追加するか
		if(dialog.isReviveRecruitmentFlg()){
			setReviveRecruitmentFlg(true);
			String kysykNo= dialog.getSelectedSamePerson().getKysykNo();
			List<JKysykBaseResponse> samePerson = findJKyosyByKysykNo(kysykNo);
			// An empty lookup leaves selectedJkysyk unchanged. The first element is the newest
			// because findJKyosyByKysykNo sorts by start date, descending.
			if (samePerson.size() > 0) {
				setSelectedJkysyk(samePerson.get(0));
			}
		}

    	// This check is separate from the re-employment branch, because a person can be picked
    	// without re-employment and still supply a person ID.
    	if(dialog.getSelectedSamePerson() != null){
        	//同じ個人ID
    		Integer samePersonId = dialog.getSelectedSamePerson().getComp_id().getKojinId();

    		//統合先の個人IDがあればそちらを使う
    		if(dialog.getSelectedSamePerson().getDokojnid() != null){
    			// For example, kojinId 120 with dokojnid 85 stores 85. With dokojnid null, 120 is
    			// stored.
    			samePersonId = dialog.getSelectedSamePerson().getDokojnid();
    		}
    		//統合先の個人ID
    		setDokojnid(samePersonId);
    	}
	}

	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			// キャンセル
			cancelButton.setMessage("button.cancel");
			cancelButton.setBounds(new Rectangle(9, 129, 75, 24));
			// Keeping Cancel out of focus traversal means the keyboard focus moves between the
			// input fields and OK only.
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent e) {
	                dispose();
	                // The flag is set after dispose, and the caller reads it once the dialog has
	                // closed.
	                setCancelFlg(true);
	            }
	        });
		}
		return cancelButton;
	}

	protected KyosyknoSinglePanel getKyosyknoSinglePanel() {
		if (kyosyknoSinglePanel == null) {
			kyosyknoSinglePanel = new KyosyknoSinglePanel();
			kyosyknoSinglePanel.setBounds(new Rectangle(96, 7, 111, 24));
			KysykNoTextField textField = kyosyknoSinglePanel.getInputTextField();
			// The required flag set here is later flipped by changeInputComponentState: the number
			// is required while the other fields are disabled.
			textField.setInputRequired(true);
			//半角英数のみ入力可。
			textField.setLimitLength(10);
			textField.setAsciiInputMode(true);
			textField.setCheckAsciiChars(true);
		}
		return kyosyknoSinglePanel;
	}

	//教員Noを変更する場合、初期化処理
	protected void kyosyknoChangeAction() {

		//教員のコード以外のコンポーネント
		Component[] comps = new Component[] { getShimeiKTextField(),getSeibetknPanel(),  getBirthdayTextField()};

		// There are three outcomes. Empty input clears and locks the fields and drops the
		// selection. A match shows the newest record with the fields locked. No match clears and
		// unlocks the fields for a new person.
		String kysykNo = getKyosyknoSinglePanel().getInputTextField().getText();

        // 教員Noを未入力のとき
		if (StringUtil.isEmpty(kysykNo)) {

			// 初期化
			SwingUtil.mappingComponentsFromResponse(new JKysykBaseResponse(), comps);

			//入力エリアは非活性状態にする
			changeInputComponentState(false);
			//選択中の教員整理
			setSelectedJkysyk(null);
			// Returning early skips the service lookup when no number was typed.
			return;
		}

        //教員Noで教員をチェックする
		List<JKysykBaseResponse> jkyosyList = findJKyosyByKysykNo(kysykNo);
		// The list is sorted by id.teksttdy, descending, so get(0) is the record with the latest
		// start date.
		if (jkyosyList.size() > 0) {
			setSelectedJkysyk(jkyosyList.get(0));
			// 情報の表示
			SwingUtil.mappingComponentsFromResponse(getSelectedJkysyk(), comps);

			//入力エリアは活性状態にしない
			changeInputComponentState(false);
		} else {
			//初期化する。
			SwingUtil.mappingComponentsFromResponse(new JKysykBaseResponse(), comps);

			//入力エリアは活性状態にする
			changeInputComponentState(true);
			//選択中の教員整理
			setSelectedJkysyk(null);
		}

	}


	/**
	 * 検証します。
	 *
	 * @param messageViewer メッセージビューア
	 * @return 検証結果
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The method starts from true and ANDs in the component check.
		boolean result = true;
		// Clearing first means each press shows only the current errors, not ones left over from
		// an earlier press.
		messageViewer.clear();

		result &= SwingUtil.verifyStates(messageViewer, getComponents());

		return result;
	}

	/**
	 * 再起用事由を含まれる教員情報を再起用事由テーブルに追加するか
	 *
	 * @return true：選択された　false：戻る
	 */
	protected boolean isReviveRecruitment() {

		// Requires selectedJkysyk to be non-null. verifySimilar calls this only in that case.
		JKysykRequest request = new JKysykRequest();

		//選択中の教員の教員Noを取得
		request.setKysykno(getSelectedJkysyk().getKysykNo());

		// Only records whose status is not employed or waiting count toward re-employment.
		request.setZaisykkns(new String[] { KubunJkcmn.ZAISYOKU_NO.getValue(), KubunJkcmn.ZAISYOKU_WAIT.getValue()});

		request.setTeksttdy(JKDateUtil.getThisDate());
		// The period runs from today to the framework's maximum date, so any record effective
		// today or later matches.
		request.setTekenddy(DateUtil.getMaximumDate());

		List<JKysyk> lastJKysyk = getJKysykService().findKysykList(request);

		// A single matching record is enough to allow re-employment.
		if(lastJKysyk.size()>0){
			//再起用事由を含まれる教員情報を再起用事由テーブルに追加するとする
			return true;
		}
    	return false;
	}

	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * キャンセルフラグを設定します。
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * キャンセルするかを返します。
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	protected JKysykAppService getJKysykService() {
        // Each service is fetched from the registry on first use and then cached for the life of
        // the dialog.
        if (jkysykService ==null) {
        	jkysykService = (JKysykAppService)ApplicationServiceRegistry.getServiceObject(JKysykAppService.class);
        }
        return jkysykService;
    }

	protected JKyosyAppService getJKyosyAppService() {
        if (jKyosyAppService ==null) {
        	jKyosyAppService = (JKyosyAppService)ApplicationServiceRegistry.getServiceObject(JKyosyAppService.class);
        }
        return jKyosyAppService;
    }

	protected KojnKjnuAppService getKojnKjnuAppService() {
        if (kojnKjnuAppService ==null) {
        	kojnKjnuAppService = (KojnKjnuAppService)ApplicationServiceRegistry.getServiceObject(KojnKjnuAppService.class);
        }
        return kojnKjnuAppService;
    }
	/**
	 * 教員Noの入力フィールドで入力された教員Noの件数を取得
	 */
	protected int findJKysykCountByKysykNo() {
		// The raw field text is sent to the count query as typed.
		String kysykNo = getKyosyknoSinglePanel().getInputTextField().getText();
		return getJKysykService().findJKysykCountByKysykNo(kysykNo);
	}

	/**
	 * 指定された教員Noで教員情報のリストを取得
	 */
	protected List<JKysykBaseResponse> findJKyosyByKysykNo(String kysykNo) {
		FindJKysykListRequest request = new FindJKysykListRequest();
		// The number is wrapped in a one-element array, so results cover just that number.
		request.setKysykNos(new String[] { kysykNo });

		// ソート条件
		SortItemList sortList = new SortItemList();
		// Sorting by start date, descending, puts the latest record first, which callers rely on
		// when they take element 0.
		sortList.add(new SortItem("id.teksttdy", "", SortItem.ORDER.DESC));
		request.setSort(sortList);

		return getJKyosyAppService().findKyosyList(request);
	}

	/**
	 * 新しい教員Noを返す
	 */
	protected String getKysykNo() {
		// An empty input gives null rather than an empty string, so callers test for null.
		if(StringUtil.notEmpty(getKyosyknoSinglePanel().getInputedValue())){
			return getKyosyknoSinglePanel().getInputedValue();
		}else{
			return null;
		}
	}

	/**
	 * 信たにか既存かにより、入力エリアを制御する
	 * @param enabled（false:既存 true:新規）
	 */
	protected void changeInputComponentState(boolean enabled) {
		// The required flags are opposite: enabled=true makes the three person fields required and
		// the number field optional, and enabled=false does the reverse.
		getKyosyknoSinglePanel().getInputTextField().setInputRequired(!enabled);
		getShimeiKTextField().setInputRequired(enabled);
		getBirthdayTextField().setInputRequired(enabled);
		getSeibetknPanel().setInputRequired(enabled);

		// Only the three person inputs are enabled or disabled. The number field's enabled state
		// is handled by the OK handler.
		SwingUtil.setEnabledToComponentsExceptedLabel(enabled,
					new Component[] {
	                        getShimeiKTextField(),getBirthdayTextField(),
	                        getSeibetknPanel() });
	}

	/**
	 * 選択された教員を取得
	 */
	protected JKysykBaseResponse getSelectedJkysyk() {
		return selectedJkysyk;
	}

	/**
	 * 選択中の教員を設定する
	 */
	protected void setSelectedJkysyk(JKysykBaseResponse selectedJkysyk) {
		this.selectedJkysyk = selectedJkysyk;
	}

	/**
	 * 再起用事由テーブルに更新かどうか
	 */
	protected boolean isReviveRecruitmentFlg() {
		// Read by the caller after the dialog closes, to decide whether a re-employment record is
		// needed.
		return reviveRecruitmentFlg;
	}

	/**
	 * 再起用事由テーブルに更新ことを設定する
	 */
	protected void setReviveRecruitmentFlg(boolean reviveRecruitmentFlg) {
		this.reviveRecruitmentFlg = reviveRecruitmentFlg;
	}

	/**
	 * 統合先の個人IDを取得
	 */
	protected Integer getDokojnid() {
		// Null unless a similar person was picked in the check dialog.
		return dokojnid;
	}

	/**
	 * 統合先の個人IDを設定
	 */
	protected void setDokojnid(Integer dokojnid) {
		this.dokojnid = dokojnid;
	}

	/**
	 * 統合先の教員Noを取得
	 */
	protected String getDoKysykNo() {
		// Nothing in this class sets this value. It is only held for callers through this getter
		// and the setter below.
		return doKysykNo;
	}

	/**
	 * 統合先の教員Noを設定
	 */
	protected void setDoKysykNo(String doKysykNo) {
		this.doKysykNo = doKysykNo;
	}

}
