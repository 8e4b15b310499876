/*
 * Shows one person's JKosyo history on the left and hands family data to
 * KojnKjnuSyotokuzeiKazokPanel on the right. init loads the response's records into jKosyoList
 * sorted by start date, selects the record covering the current point (or the first one, or a new
 * blank one), shows it with dispJKosyo and snapshots the list into beforeJKosyoList. init must run
 * before anything else, because the lists and the selected record start out null. Field listeners
 * write edits back into the selected record and raise changeFlag; the history actions move
 * selectedJKosyo and selectedJKosyoIndex together and redisplay. mappingToRequest recomputes end
 * dates, splits the list into create, update and delete sets, then refreshes the snapshot and
 * clears changeFlag.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JKosyo;
import com.belnonex.campus.domain.JKosyoPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.DateUtil.EraType;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 教職員情報の所得税タブ情報を表示する。
 */
public class KojnKjnuSyotokuzeiPanel extends AbstractKojnKjnuPanel implements
		ResponseMapper, MessageViewerSettable, RirekiControllable {

	private static final long serialVersionUID = 1450599872022350109L;
	
	/**
	 * 履歴コントロールボタン
	 */
	private RirekiCtrlButton rirekiCtrlButton;
	
	/**
	 * データが変更されているかどうかを表すフラグ
	 */
	private boolean changeFlag;
	
	/**
	 * 雇用リスト
	 */
	private List<JKosyo> jKosyoList;
	
	/**
	 * 削除雇用リスト
	 */
	private List<JKosyo> deleteJKosyoList;
	
	/**
	 * 反映前給与詳細情報リスト
	 */
	private List<JKosyo> beforeJKosyoList;
	
	/**
	 * 選択中の雇用
	 */
	private JKosyo selectedJKosyo;
	
	/**
	 * 追加のしるし
	 */
	private boolean addJKosyoFlg;
	
	/**
	 * 選択中の雇用リストインデックス
	 */
	private int selectedJKosyoIndex;
	
	/**
	 * データ変更を抑制するためのフラグ
	 */
	private boolean dataChangeRockFlag;
	
	/**
	 * 編集状態
	 */
	private KojnKjnuPanel.OPERATION_TYPE editstatement;
	
	/**
	 * 適用開始日日付
	 */
	private DateLabel teksttdyDateLabel;
	
	/**
	 * 適用開始日項目ラベル
	 */
	private CItemLabel teksttdyItemLabel;
	
	/**
	 * 適用開始日(入力)
	 */
	private DateTextFieldPanel teksttdyTextField;
	
	/**
	 * 適用終了日日付
	 */
	private DateLabel tekenddyDateLabel;
	
	/**
	 * 適用終了日項目ラベル
	 */
	private CItemLabel tekenddyItemLabel;
	
	/**
	 * 適用税率項目ラベル
	 */
	private CItemLabel tekizeknItemLabel;
	
	/**
	 * 適用税率区分コンボボックス
	 */
	private KubunComboBox tekizeknComboBox;
	
	
	/**
	 * 本人該当項目ラベル
	 */
	private CItemLabel hgaitoknItemLabel;
	
	/**
	 * 本人障害項目ラベル
	 */
	private CItemLabel hsyogaknItemLabel;
	
	/**
	 * 本人該当区分コンボボックス
	 */
	private KubunComboBox hgaitoknComboBox;
	
	/**
	 * 本人障害区分コンボボックス
	 */
	private KubunComboBox hsyogaknComboBox;
	
	

	/**
	 * 本人情報パネル
	 */
	private CPanel honninJohoPanel;
	
	/**
	 * 家族情報パネル
	 */
	private KojnKjnuSyotokuzeiKazokPanel kazokuJohoPanel ;
	
	/**
	 * 個人面
	 */
	private KojnKjnuKojinPanel kojnKjnuPersonalPanel;
	
	
	/**
	 * Constructs a new instance.
	 */
	public KojnKjnuSyotokuzeiPanel() {
		// Builds every child component up front through the lazy getters, so the other methods can
		// call any getter without a null check.
		this.initialize();
	}

	
	/**
	 * パネルを初期化します。
	 */
	private void initialize() {
		// Children are placed with explicit locations and sizes: the personal-data panel sits at x
		// 6 with width 280, and the family panel at x 295 with width 615.
		this.setPreferredSize(new Dimension(906, 228));
		this.add(getHonninJohoPanel(), null);
		this.add(getKazokuJohoPanel(), null);
	}
	
	
	/**
	 * 本人情報の表示用パネル
	 */
	protected CPanel getHonninJohoPanel() {
		// Each getter creates its component on first call and returns the same instance
		// afterwards, so repeated calls never add a second copy.
		if (honninJohoPanel == null) {
			honninJohoPanel = new CPanel();
			honninJohoPanel.setLocation(new Point(6, 3));
			honninJohoPanel.setSize(new Dimension(280, 198));
			honninJohoPanel.setTitleLetterMessage("kojnkjnu.honninJoho.title");
			
			
			// Item labels sit in a column at x 6, one row every 27 pixels (y 15, 42, 69, 96, 123),
			// with the matching value components at x 93 on the same rows.
			honninJohoPanel.add(getTeksttdyItemLabel(), null);
			honninJohoPanel.add(getTekenddyItemLabel(), null);
			honninJohoPanel.add(getTekizeknItemLabel(), null);
			honninJohoPanel.add(getTekenddyDateLabel(), null);
			honninJohoPanel.add(getTeksttdyDateLabel(), null);
			honninJohoPanel.add(getHgaitoknItemLabel(), null);
			honninJohoPanel.add(getHsyogaknItemLabel(), null);
			// The start-date text field and the start-date label share position (93, 15);
			// changeTeksttdyVisible shows exactly one of them for the selected record.
			honninJohoPanel.add(getTeksttdyTextField(), null);
			// The history button sits right of the start date at (226, 15); its dialog's buttons
			// are switched on and off by changeRirekiButtonDisplay.
			honninJohoPanel.add(getRirekiCtrlButton(), null);
			honninJohoPanel.add(getTekizeknComboBox(), null);
			honninJohoPanel.add(getHgaitoknComboBox(), null);
			honninJohoPanel.add(getHsyogaknComboBox(), null);
		}
		return honninJohoPanel;
	}
	
	
	/**
	 * 家族情報の表示用パネル
	 */
	protected KojnKjnuSyotokuzeiKazokPanel getKazokuJohoPanel() {
		// The family panel keeps its own data; this panel calls its init, isChanged, verify and
		// mappingToRequest so both halves act as one tab.
		if (kazokuJohoPanel == null) {
			kazokuJohoPanel = new KojnKjnuSyotokuzeiKazokPanel();
			kazokuJohoPanel.setLocation(new Point(295, 3));
			kazokuJohoPanel.setSize(new Dimension(615, 198));
		}
		return kazokuJohoPanel;
	}
	
	
	/**
	 * 本人障害項目ラベルのゲッター
	 */
	protected CItemLabel getHsyogaknItemLabel() {
		if (hsyogaknItemLabel == null) {
			hsyogaknItemLabel = new CItemLabel();
			hsyogaknItemLabel.setLocation(new Point(6, 123));
			hsyogaknItemLabel.setSize(new Dimension(81, 21));
			hsyogaknItemLabel.setMessage("kojnkjnu.ilabel.hsyogakn");
		}
		return hsyogaknItemLabel;
	}
	
	
	/**
	 * 本人該当項目ラベルのゲッター
	 */
	protected CItemLabel getHgaitoknItemLabel() {
		if (hgaitoknItemLabel == null) {
			hgaitoknItemLabel = new CItemLabel();
			hgaitoknItemLabel.setLocation(new Point(6, 96));
			hgaitoknItemLabel.setSize(new Dimension(81, 21));
			hgaitoknItemLabel.setMessage("kojnkjnu.ilabel.hgaitokn");
		}
		return hgaitoknItemLabel;
	}
	
	
	/**
	 * 適用税率項目ラベルのゲッター
	 */
	protected CItemLabel getTekizeknItemLabel() {
		if (tekizeknItemLabel == null) {
			tekizeknItemLabel = new CItemLabel();
			tekizeknItemLabel.setLocation(new Point(6, 69));
			tekizeknItemLabel.setSize(new Dimension(81, 21));
			tekizeknItemLabel.setMessage("kojnkjnu.ilabel.tekizekn");
		}
		return tekizeknItemLabel;
	}
	
	
	/**
	 * 適用終了日項目ラベルのゲッター
	 */
	protected CItemLabel getTekenddyItemLabel() {
		if (tekenddyItemLabel == null) {
			tekenddyItemLabel = new CItemLabel();
			tekenddyItemLabel.setLocation(new Point(6, 42));
			tekenddyItemLabel.setSize(new Dimension(81, 21));
			tekenddyItemLabel.setMessage("kojnkjnu.ilabel.tekenddy");
		}
		return tekenddyItemLabel;
	}
	
	
	/**
	* 適用終了日を取得するためのDateLabel
	*/
	protected DateLabel getTekenddyDateLabel() {
		if (tekenddyDateLabel == null) {
			tekenddyDateLabel = new DateLabel();
			tekenddyDateLabel.setLocation(new Point(93, 42));
			tekenddyDateLabel.setSize(new Dimension(111, 21));
			tekenddyDateLabel.setPreferredSize(new Dimension(81, 21));
		}
		return tekenddyDateLabel;
	}

	
	/**
	* 適用開始日を取得するためのDateLabel
	*/
	protected DateLabel getTeksttdyDateLabel() {
		if (teksttdyDateLabel == null) {
			teksttdyDateLabel = new DateLabel();
			teksttdyDateLabel.setLocation(new Point(93, 15));
			teksttdyDateLabel.setSize(new Dimension(111, 21));
			teksttdyDateLabel.setPreferredSize(new Dimension(81, 21));
		}
		return teksttdyDateLabel;
	}
	

	/**
	 * 適用開始日項目ラベルのゲッター
	 */
	protected CItemLabel getTeksttdyItemLabel() {
		if (teksttdyItemLabel == null) {
			teksttdyItemLabel = new CItemLabel();
			teksttdyItemLabel.setLocation(new Point(6, 15));
			teksttdyItemLabel.setSize(new Dimension(81, 21));
			teksttdyItemLabel.setMessage("kojnkjnu.ilabel.teksttdy");
		}
		return teksttdyItemLabel;
	}
	
	
	/**
	 * 適用開始日のテキスト
	 */
	protected DateTextFieldPanel getTeksttdyTextField() {
		if (this.teksttdyTextField == null) {
			this.teksttdyTextField = new DateTextFieldPanel(true);
			this.teksttdyTextField.setBounds(new java.awt.Rectangle(93, 15, 127, 21));
			// Uses the same era and format settings as JKDateUtil, so the typed text and the date
			// labels are read and shown the same way.
			this.teksttdyTextField.setEraType(JKDateUtil.getEraType());
			this.teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
			this.teksttdyTextField.getDateTextField().setName(MessageManager.getMessage("jKosyo.teksttdy"));
			// Nested property path into the record's key: SwingUtil.mappingComponentsFromResponse
			// uses it to fill this field from comp_id.teksttdy.
			this.teksttdyTextField.setMappingPropertyName("comp_id.teksttdy");
			// Registers the field's verification document with the base panel, so super.verify
			// covers the start date and changeInputCheckState can make it required or optional.
			this.addValidationDocument(teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument());
			// Losing focus is the only point where typed text reaches the selected record's key;
			// the combo boxes follow the same pattern.
			this.teksttdyTextField.getDateTextField().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					teksttdyTextFieldFocusLostAction(e);
				}
			});
		}
		return this.teksttdyTextField;
	}
	
	
	/**
	 * 適用開始日からフォーカスが外れた時に呼び出されるメソッドです。
	 */
	protected void teksttdyTextFieldFocusLostAction(FocusEvent e) {
		Date teksttdy = null;
		// Text that cannot be converted to a date leaves teksttdy null, so invalid input clears
		// the record's start date instead of keeping the old one.
		if (JKDateUtil.isConvertStringToDate(this.getTeksttdyTextField().getDateTextField().getText())) {
			teksttdy = DateUtil.convertStringToDate(this.getTeksttdyTextField().getDateTextField().getText());
		}
		// Precondition: a record is selected; init, addJKosyoList and the navigation methods
		// always set one.
		getSelectedJKosyo().getComp_id().setTeksttdy(teksttdy);
		
		// 雇用から開始日の情報を取得
		JKosyo beforeJKosyo = null;
		// Compares against the snapshot entry at the same index. A record appended after the
		// snapshot lies past its end, so it returns here without comparing; addJKosyoList has
		// already raised changeFlag for it.
		if (this.getSelectedJKosyoIndex() != -1 && this.getSelectedJKosyoIndex() < this.getBeforeJKosyoList().size()) {
			beforeJKosyo = this.getBeforeJKosyoList().get(this.getSelectedJKosyoIndex());
		}
		if (beforeJKosyo == null) {
			return;
		}
		
		// 変更の有無を判断して変更しているとフラグを立てる
		EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
		// Both dates are rendered as Christian-era text and null becomes "", so a snapshot with no
		// date and a newly typed date compare as different and mark the tab changed.
		String beforeTeksttdy = beforeJKosyo.getComp_id().getTeksttdy() == null ? "" : DateUtil
				.convertDateToString(beforeJKosyo.getComp_id().getTeksttdy(), eraType);
		String afterTeksttdy = teksttdy == null ? "" : DateUtil.convertDateToString(teksttdy, eraType);
		if (!beforeTeksttdy.equals(afterTeksttdy)) {
			this.setChangeFlag(true);
		}
	}
	
	
	/**
	 *適用税率区分コンボボックスのゲッター
	 */
	protected KubunComboBox getTekizeknComboBox() {
		if (tekizeknComboBox == null) {
			this.tekizeknComboBox = new KubunComboBox();
			this.tekizeknComboBox.setBounds(new Rectangle(93, 69, 81, 21));
			// The blank first item lets the user leave the choice empty, which
			// changeInputCheckState treats as "not selected".
			this.tekizeknComboBox.setKubunCategory(KubunJkcmnCategory.TEKIYOZEIHYO);
			this.tekizeknComboBox.setDisplayFirstEmptyItem(true);
			this.tekizeknComboBox.setMappingPropertyName("tekizekn");
			this.tekizeknComboBox.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent changeevent) {
					KojnKjnuSyotokuzeiPanel.this.setChangeFlag(true);
				}
			});
			// mappingToRequest copies from the records, not from the combo boxes, so a choice
			// reaches the request only after this focus-lost handler has copied it into the
			// selected record.
			this.tekizeknComboBox.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					KubunComboBox combo = (KubunComboBox) e.getSource();
					KojnKjnuSyotokuzeiPanel.this.getSelectedJKosyo().setTekizekn(combo.getSelectedKubun().getValue());
				}
			});
			// Picking a value may make the start date required and, in entry mode, pre-fill it;
			// see changeInputCheckState.
			this.tekizeknComboBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent actionevent) {
					changeInputCheckState();
				}
			});
		}
		return tekizeknComboBox;
	}
	
	
	/**
	 *本人該当区分コンボボックスのゲッター
	 */
	protected KubunComboBox getHgaitoknComboBox() {
		if (hgaitoknComboBox == null) {
			this.hgaitoknComboBox = new KubunComboBox();
			this.hgaitoknComboBox.setBounds(new Rectangle(93, 96, 171, 21));
			this.hgaitoknComboBox.setKubunCategory(KubunJkcmnCategory.HONNINGAITO);
			this.hgaitoknComboBox.setDisplayFirstEmptyItem(true);
			this.hgaitoknComboBox.setMappingPropertyName("hgaitokn");
			this.hgaitoknComboBox.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent changeevent) {
					KojnKjnuSyotokuzeiPanel.this.setChangeFlag(true);
				}
			});
			this.hgaitoknComboBox.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					KubunComboBox combo = (KubunComboBox) e.getSource();
					KojnKjnuSyotokuzeiPanel.this.getSelectedJKosyo().setHgaitokn(combo.getSelectedKubun().getValue());
				}
			});
			this.hgaitoknComboBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent actionevent) {
					changeInputCheckState();
				}
			});
		}
		return hgaitoknComboBox;
	}
	
	
	/**
	 * 本人障害区分コンボボックスのゲッター
	 */
	protected KubunComboBox getHsyogaknComboBox() {
		if (hsyogaknComboBox == null) {
			hsyogaknComboBox = new KubunComboBox();
			hsyogaknComboBox.setBounds(new Rectangle(93, 123, 111, 21));
			hsyogaknComboBox.setKubunCategory(KubunJkcmnCategory.HONNINSYOGAI);
			hsyogaknComboBox.setDisplayFirstEmptyItem(true);
			hsyogaknComboBox.setMappingPropertyName("hsyogakn");
			this.hsyogaknComboBox.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent changeevent) {
					KojnKjnuSyotokuzeiPanel.this.setChangeFlag(true);
				}
			});
			this.hsyogaknComboBox.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					KubunComboBox combo = (KubunComboBox) e.getSource();
					KojnKjnuSyotokuzeiPanel.this.getSelectedJKosyo().setHsyogakn(combo.getSelectedKubun().getValue());
				}
			});
			this.hsyogaknComboBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent actionevent) {
					changeInputCheckState();
				}
			});
		}
		return hsyogaknComboBox;
	}
	
	
	/**
	 * 【履歴】雇用追加ボタン実行処理
	 */
	public void createRireki() {
		String msg = "rireki.add.dialog.message";
		String title = "rireki.add.dialog.title";
		// Starts at 1, JOptionPane.NO_OPTION, so with an empty list no dialog is shown and a blank
		// record is added. With records present, YES copies the selected record into the new one,
		// NO adds a blank one, and closing the dialog (-1) does nothing.
		int result = 1;
		if(getJKosyoList().size() > 0) {
			result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(), MessageManager
					.getMessage(msg), MessageManager.getMessage(title), JOptionPane.YES_NO_OPTION);
		}
		if(result == JOptionPane.CLOSED_OPTION)return;
		//履歴リストに【雇用】を登録
		addJKosyoList(result);
		//反映されていない為コントロールに表示されているものはnewの物
		setSelectedJKosyoIndex(getJKosyoList().size() -1);
		//画面に反映
		dispJKosyo();
		//追加したコントロールにフォーカスを当てる
		if (result == JOptionPane.YES_OPTION) {
			// After YES the copied values stay in the combo boxes, but the start date is cleared
			// for fresh input; both branches put focus on the start date.
			getTeksttdyTextField().clear();
			getTeksttdyTextField().getDateTextField().requestFocus();
		} else {
			getTeksttdyTextField().getDateTextField().requestFocus();
		}
		//ボタンの表示制御
		getRirekiCtrlButton().closeRirekiCtrlDialog();
	}

	
	/**
	 * 【履歴】雇用削除ボタン実行処理
	 */
	public void deleteRireki() {
		String msg = "rireki.del.dialog.message";
		String title = "rireki.del.dialog.title";
		// Nothing changes unless the user answers YES.
		int result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(), MessageManager
				.getMessage(msg), MessageManager.getMessage(title), JOptionPane.YES_NO_OPTION);
		if(result == JOptionPane.YES_OPTION) {
			int selectIndex = this.getSelectedJKosyoIndex();
			// The delete button is enabled only on the last record, so this is the newest entry. A
			// record added on this screen is only dropped from the list; any other record is also
			// queued in deleteJKosyoList so mappingDeleteList sends it for deletion.
			if(!isAddJKosyoFlg()) {
				getDeleteJKosyoList().add(getJKosyoList().get(selectIndex));
			}
			getJKosyoList().remove(selectIndex);
			setChangeFlag(true);
			//入力フィールドをクリア
			getTeksttdyTextField().clear();
			//追加中のフラグを戻す。
			setAddJKosyoFlg(false);
			// Removing index 0 would empty the list, so a blank record is added through
			// addJKosyoList(-1); -1 is not YES, so nothing is copied, and the list never becomes
			// empty.
			if(selectIndex == 0)  {
				//削除したのが一番過去の雇用の場合
				addJKosyoList(-1);
				setSelectedJKosyoIndex(getJKosyoList().size() -1);
			} else {
				//雇用リストの終了日を再セット
				setSelectedJKosyo(getJKosyoList().get(selectIndex - 1));
				setSelectedJKosyoIndex(selectIndex - 1);
				setJKosyoListTekenddy();
			}
			dispJKosyo();
		}
	}
	
	
	/**
	 * 選択中の雇用情報を【本人情報】に反映する為の処理
	 */
	protected void dispJKosyo() {
		//フラグを立てている間は反映を行わない
		setDataChangeRockFlag(true);
		//履歴フィールドの初期化
		initJKosyoInfo();
		//履歴ボタンを有効化
		getRirekiCtrlButton().setEnabled(true);
		//コンポーネントの切り替え
		changeTeksttdyVisible();
		//各フィールドに反映
		if(getSelectedJKosyo() != null) {
			//反映
			mappingFromResponse(getSelectedJKosyo());
		}
		//履歴の追加ダイアログが表示されている場合は履歴ボタン場合は操作不可
		if (isAddJKosyoFlg() && getEditstate().equals(KojnKjnuPanel.OPERATION_TYPE.ENTRY)) {
			getRirekiCtrlButton().setEnabled(false);
		} else {
			//表示状態に合わせて履歴ボタンを操作する
			changeRirekiButtonDisplay();
			// In update mode, a list whose single record is newly added has no history to move
			// through, so the open dialog is disposed and the button disabled.
			if (isAddJKosyoFlg() && getJKosyoList().size() == 1) {
				//履歴の追加ダイアログが表示されている場合
				getRirekiCtrlButton().getRcd().dispose();
				getRirekiCtrlButton().setEnabled(false);
			}
		}
		//フラグのリセット
		setDataChangeRockFlag(false);
	}
	
	
	/**
	 * 新規登録画面から移動/編集画面から移動して雇用を選択した場合、適用開始日の編集可の切り替えを行う。
	 * また、データがない場合には全て非表示にデフォルト設定する。
	 */
	protected void changeTeksttdyVisible() {
		// Only the last record, and only while a record is being added, gets the editable start
		// date. For example, with three records and the flag set, index 2 shows the text field and
		// index 1 shows the read-only label.
		if(getSelectedJKosyo() != null) {
			if (isAddJKosyoFlg()) {
				//追加した雇用の場合は入力可
				if (getSelectedJKosyoIndex() >= getJKosyoList().size() -1) {
					getTeksttdyTextField().setVisible(true);
					getTeksttdyDateLabel().setVisible(false);
				} else {
					getTeksttdyTextField().setVisible(false);
					getTeksttdyDateLabel().setVisible(true);
				}
			} else {
				//追加した雇用以外は入力不可
				getTeksttdyTextField().setVisible(false);
				getTeksttdyDateLabel().setVisible(true);
			}
		} else {
			//選択雇用がない場合は全て非表示へ
			getTeksttdyTextField().setVisible(false);
			getTeksttdyDateLabel().setVisible(false);
		}
	}
	
	
	/**
	 * 雇用情報を初期化します。
	 */
	protected void initJKosyoInfo() {
		// Clears display only; the records in jKosyoList keep their values.
		getTeksttdyTextField().clear();
		getTeksttdyDateLabel().clear();
		getTekenddyDateLabel().clear();
		getTekizeknComboBox().clear();
		getHgaitoknComboBox().clear();
		getHsyogaknComboBox().clear();
	}
	
	
	/**
	 * 雇用リストの終了日を【最新の雇用】の終了日に合わせる為に書き換える処理
	 */
	protected void setJKosyoListTekenddy() {
		Date teksttdy = null;
		//雇用から終了日をセットし直す
		for(int i = getJKosyoList().size() -1 ; i >= 0; i--) {
			JKosyo jKosyo = getJKosyoList().get(i);
			// A later record without a start date leaves teksttdy null, so the record before it
			// also gets 9999/12/31.
			if(teksttdy == null) {
				jKosyo.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
			} else {
				//現在のリストのenddyを変更
				jKosyo.setTekenddy(DateUtil.getChangedDate(teksttdy, -1));
			}
			teksttdy = jKosyo.getComp_id().getTeksttdy();
		}
	}
	
	
	/**
	 * 新しく追加した雇用情報をリストに追加します。
	 */
	protected void addJKosyoList(int result) {
		JKosyo newJKosyo = new JKosyo();
		//雇用が存在したら前回の雇用情報をコピー
		if(getSelectedJKosyo() != null && result == 0) {
			PropertyUtil.copyPartOfProperty(newJKosyo
				, getSelectedJKosyo(), new String[] {"tekenddy", "updateno"});
			JKosyoPK jKosyoPK = getSelectedJKosyo().getComp_id();
			// A new key with the same kojinId and a null start date, so the copy starts undated
			// and does not share its key object with the source record.
			newJKosyo.setComp_id(new JKosyoPK(jKosyoPK.getKojinId(), null));
		} else {
			// With no source record, or when copying is not chosen, the kojinId comes from the
			// response held by the base panel.
			Integer kojinId = getKyosyResponse().getJKysyk().getJJnkjn().getKojinId();
			newJKosyo.setComp_id(new JKosyoPK(kojinId, null));
		}
		//雇用リストに追加
		getJKosyoList().add(newJKosyo);
		//選択中の雇用に反映
		setSelectedJKosyo(newJKosyo);
		//追加したからOnにする
		setAddJKosyoFlg(true);
		//データが変更（追加）されたからフラグを立てる
		setChangeFlag(true);
		//フィールドをクリア
		getTeksttdyTextField().clear();
		getTeksttdyDateLabel().clear();
	}
	
	
	/**
	 * 【履歴】前の雇用ボタン実行処理
	 */
	public void getPreviousRireki() {
		//１つ前の値を適用開始とする
		int selectIndex = this.getSelectedJKosyoIndex();
		// Precondition: the selected index is above 0; changeRirekiButtonDisplay disables the
		// previous button at index 0.
		int preIndex = selectIndex - 1;
		setSelectedJKosyo(getJKosyoList().get(preIndex));
		setSelectedJKosyoIndex(preIndex);
		dispJKosyo();
	}


	/**
	 * 【履歴】現在の雇用ボタン実行処理
	 */
	public void getCurrentRireki() {
		//現在の雇用を適用開始とする
		int currentIndex = getCurrentRirekiIndex();
		setSelectedJKosyo(getJKosyoList().get(currentIndex));
		setSelectedJKosyoIndex(currentIndex);
		dispJKosyo();
	}


	/**
	 * 【履歴】次の雇用ボタン実行処理
	 */
	public void getNextRireki() {
		//１つ後ろの値を適用開始とする
		int selectIndex = this.getSelectedJKosyoIndex();
		// Precondition: the selected record is not the last one; the next button is disabled on
		// the last index.
		int nextIndex = selectIndex + 1;
		setSelectedJKosyo(getJKosyoList().get(nextIndex));
		setSelectedJKosyoIndex(nextIndex);
		dispJKosyo();
	}

	
	/**
	 * 雇用情報が変更されたかの判定を行う。
	 */
	@Override
	public boolean isChanged() {
		// The result is true only when changeFlag is set or the family panel reports a change;
		// every later branch returns false.
		if(isChangeFlag()) return true;
		//家族情報に変更があれば変更とする
		if(getKazokuJohoPanel().isChanged()) return true;
		if(this.getBeforeJKosyoList() == null) return false;
		if(this.getSelectedJKosyoIndex() == -1) return false;
		
		//選択中の雇用が未変更か判定
		JKosyo beforeJKosyo = null;
		if (this.getSelectedJKosyoIndex() != -1 
				&& this.getSelectedJKosyoIndex() < this.getBeforeJKosyoList().size()) {
			beforeJKosyo = this.getBeforeJKosyoList().get(this.getSelectedJKosyoIndex());
		}
		if(beforeJKosyo == null) return false;
		
		return false;
	}
	
	
	/**
	 * パネルの情報を初期化します。
	 * 引数で指定された教職員情報を各コンポーネントにセット後、初期値をフィールドにセットします。
	 * @param kyosyResponse 教職員情報
	 */
	@Override
	public void init(KyosyResponse kyosyResponse) {
		setKyosyResponse(kyosyResponse);
		// Starts from an empty list so nothing from a previous person carries over.
		setJKosyoList(new ArrayList<JKosyo>());
		//リクエストに雇用リストが存在した場合のみセット
		if(getKyosyResponse().getJKosyos() != null) {
			// Wraps the response's records in a new ArrayList, so adds and removes here leave the
			// response's collection alone; setJKosyoList also sorts it.
			setJKosyoList(new ArrayList<JKosyo>(getKyosyResponse().getJKosyos()));
		}
		setDeleteJKosyoList(new ArrayList<JKosyo>());
		setAddJKosyoFlg(false);
		getTeksttdyTextField().clear();
		//入力時のデータ処理を行う為に登録状態に設定
        setEditstate(KojnKjnuPanel.OPERATION_TYPE.ENTRY);
        //選択中の雇用にまずセットする
        setSelectedJKosyoIndex(getCurrentRirekiIndex());
        // Existing records mean update mode. If no record covers the current point (index -1), the
        // earliest record, index 0, is shown instead.
        if(getJKosyoList().size() > 0) {
            //編集時　
        	setEditstate(KojnKjnuPanel.OPERATION_TYPE.UPDATE);
        	if (getSelectedJKosyoIndex() != -1) {
        		setSelectedJKosyo(getJKosyoList().get(getSelectedJKosyoIndex()));
        	} else {
        		setSelectedJKosyoIndex(0);
        		setSelectedJKosyo(getJKosyoList().get(getSelectedJKosyoIndex()));
        	}
        } else {
        	//新規登録時
        	Integer kojinId = kyosyResponse.getJKysyk().getJJnkjn().getKojinId();
        	JKosyo jKosyo = new JKosyo();
        	jKosyo.setComp_id(new JKosyoPK(kojinId, null));
        	getJKosyoList().add(jKosyo);
        	setSelectedJKosyo(getJKosyoList().get(0));
        	setSelectedJKosyoIndex(0);
        	setAddJKosyoFlg(true);
        }
        //選択中の履歴を初期表示
        dispJKosyo();
        //反映前Beanのセット
        setBeforeBean();
        //変更フラグをリセット
        setChangeFlag(false);
        //家族情報の表示を行う。
		getKazokuJohoPanel().init(kyosyResponse);
	}
	
	
	/**
	 * 反映前の雇用リストを作成し直します。
	 */
	protected void setBeforeBean() {
		// Each snapshot entry gets its own new key object, so later edits to a live record's key
		// (setTeksttdy on comp_id) do not alter the snapshot.
		setBeforeJKosyoList(new ArrayList<JKosyo>());
		for(JKosyo jKosyo : getJKosyoList()) {
			JKosyo newJKosyo = new JKosyo();
			PropertyUtil.copyProperty(newJKosyo, jKosyo);
			newJKosyo.setComp_id(new JKosyoPK(jKosyo.getComp_id().getKojinId()
					, jKosyo.getComp_id().getTeksttdy()));
			getBeforeJKosyoList().add(newJKosyo);
		}
	}
	
	
	/**
	 * 雇用リストの適用開始日のリストを昇順にソートします。
	 */
	@SuppressWarnings("unchecked")
	protected void sortJKosyoListByTeksttdy() {
		// Sorts by comparing each start date's Christian-era formatted text as a string.
		Collections.sort(getJKosyoList(), new Comparator<JKosyo>() {
			public int compare(JKosyo o1, JKosyo o2) {
				String teksttdy1 = JKDateUtil.convertDateToFormattedString(o1.getComp_id().getTeksttdy(), EraType.CHRISTIAN_ERA);
				String teksttdy2 = JKDateUtil.convertDateToFormattedString(o2.getComp_id().getTeksttdy(), EraType.CHRISTIAN_ERA);
				return teksttdy1.compareTo(teksttdy2);
			}
		});
	}
	
	
	
	/**
	 * 履歴ボタンの表示制御を行う。
	 */
	protected void changeRirekiButtonDisplay() {
		//履歴情報が無い場合もある
		if (getSelectedJKosyo() != null) {
			//先頭の履歴の場合は前の履歴は使えない
			if (getSelectedJKosyoIndex() == 0) {
				// Rules: previous is off at the first record; current is off when no record covers
				// the current point or the selected one already does; next is off and delete on
				// only at the last record; create is off while adding.
				getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
			} else {
				getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
			}
			//現時点の時点がない場合は実在履歴は使えない
			if(getCurrentRirekiIndex() == -1) {
				getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
			} else if (checkNowJKosyoRireki(getCurrentRirekiDateStr()
					, getJKosyoList().get(getSelectedJKosyoIndex()))) {
				getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
			} else {
				getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
			}
			if (getSelectedJKosyoIndex() == getJKosyoList().size() -1) {
				getRirekiCtrlButton().getRcd().setEnableNextButton(false);
				getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
			} else {
				getRirekiCtrlButton().getRcd().setEnableNextButton(true);
				getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
			}
			getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
			if (isAddJKosyoFlg()) {
				//追加時は追加不可能
				if (getJKosyoList().size() <= 1 && getSelectedJKosyoIndex() == 0) {
					//追加時で履歴がまだ存在しない場合は次へ行かせない＆削除をさせない
					getRirekiCtrlButton().getRcd().setEnableNextButton(false);
					getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
				} 
				getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
			}
		} else {
			// With nothing selected every action is off except next; an empty list instead turns
			// next off and create on.
			getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
			getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
			getRirekiCtrlButton().getRcd().setEnableNextButton(true);
			getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
			getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
			if (getJKosyoList().size() == 0) {
				getRirekiCtrlButton().getRcd().setEnableNextButton(false);
				getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
			}
		}
	}
	
	
	/**
	 * 現時点の履歴が雇用リストのどのインデックスに該当するか判定します。
	 * 
	 * @return 現時点のインデックス
	 */
	protected int getCurrentRirekiIndex() {
		// Checks every record and keeps the last match, so if ranges overlap the later record
		// wins; -1 means none covers the point.
		int returnIndex = -1;
		for(int i = 0; i < getJKosyoList().size(); i++) {
			if (checkNowJKosyoRireki(getCurrentRirekiDateStr(), getJKosyoList().get(i))) {
				returnIndex = i;
			}
		}
		return returnIndex;
	}
	
	
	/**
	 * 現時点の履歴の時点を文字列で返します。
	 * 
	 * @return String 現時点の履歴の時点
	 */
	protected String getCurrentRirekiDateStr() {
		// Defaults to JKDateUtil.getThisDate. For ZAISYOKU_YOTEI it uses the response's teksttdy;
		// for ZAISYOKU_WAIT or ZAISYOKU_NO it uses that date passed through addDate(date, 0, 0,
		// -1).
		Date date = JKDateUtil.getThisDate();
		if (getKyosyResponse().getJKysykResponse() != null) {
			JKysykBaseResponse jKysyk = getKyosyResponse().getJKysykResponse();
			if (KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(jKysyk.getZaisykkn())) {
				date = jKysyk.getTeksttdy();
			} else if (KubunJkcmn.ZAISYOKU_WAIT.valueEquals(jKysyk.getZaisykkn())
					|| KubunJkcmn.ZAISYOKU_NO.valueEquals(jKysyk.getZaisykkn())) {
				date = DateUtil.addDate(jKysyk.getTeksttdy(), 0 , 0, -1);
			}
		}
		// Rendered in the same Christian-era form that checkNowJKosyoRireki uses for record dates,
		// so the two compare as strings.
		return DateUtil.convertDateToString(date, EraType.CHRISTIAN_ERA);
	}
	
	
	/**
	 * 指定された時点がこの雇用情報の履歴に該当するかどうか判定する
	 *@return boolean
	 */
	protected boolean checkNowJKosyoRireki(String date, JKosyo jKosyo) {
		// A record with no start or no end date never matches. Otherwise the range is inclusive at
		// both ends, so a date equal to tekenddy still matches through the >= 0 test.
		String teksttdy = DateUtil.nullDateToConvertDateString(
				jKosyo.getComp_id().getTeksttdy(), EraType.CHRISTIAN_ERA);
		String tekenddy = DateUtil.nullDateToConvertDateString(
				jKosyo.getTekenddy(), EraType.CHRISTIAN_ERA);
		if(!StringUtil.isEmpty(teksttdy) && !StringUtil.isEmpty(tekenddy)) {
			if(teksttdy.compareTo(date) <= 0 && tekenddy.compareTo(date) >= 0) {
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * 本人情報が変更されたかどうかを設定する
	 */
	protected void setChangeFlag(boolean changeFlag) {
		this.changeFlag = changeFlag;
	}
	
	
	/**
	 * 本人情報が変更されたかどうかを返す
	 * @return changeFlag 変更されていればTrue
	 */
	protected boolean isChangeFlag() {
		return changeFlag;
	}
	
	
	/**
	 * 本人情報の入力チェックを行い、エラー結果から画面部品を判定します。
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		//本人情報の入力チェックを行う
		result &= super.verify(messageViewer);
		//家族情報タブの入力チェックを行う
		result &= getKazokuJohoPanel().verify(messageViewer);
		//チェック結果を背景色に反映する
		super.changeVisual();
		
		//適用開始日の範囲チェックを行う
		if (isAddJKosyoFlg() && getTeksttdyTextField().getDate() != null) {
			String maxTeksttdy = getMaxTeksttdy();
			String teksttdy = DateUtil.nullDateToConvertDateString(getTeksttdyTextField().getDate(),
					EraType.CHRISTIAN_ERA);
			// An equal date also fails, because >= 0 rejects it: the new start date must be
			// strictly later than every earlier record's.
			if (maxTeksttdy.compareTo(teksttdy) >= 0) {
				result = false;
				MessageUtil.addErrorMessage(messageViewer, getTeksttdyTextField().getDateTextField(),
						"range.error.message", new Object[] { 
							getTeksttdyItemLabel().getText()});
				
			}
		}
		
		return result;
	}
	
	
	/**
	 * 現在のJKosyo履歴リスト（最新のもの以外）から最大の適用開始日を取得します。
	 */
	protected String getMaxTeksttdy() {
		String maxTeksttdy = "";
		// Stops before the last index, which is the record being added. The first record seeds the
		// maximum, and each later one replaces it only if its text is greater.
		for (int i = 0; i < this.getJKosyoList().size() - 1; i++) {
			JKosyo jKosyo = getJKosyoList().get(i);
			if (!maxTeksttdy.equals("")) {
				String teksttdy = DateUtil.nullDateToConvertDateString(jKosyo.getComp_id().getTeksttdy(),
						EraType.CHRISTIAN_ERA);
				if (teksttdy.compareTo(maxTeksttdy) > 0) {
					maxTeksttdy = DateUtil.nullDateToConvertDateString(jKosyo.getComp_id().getTeksttdy(),
							EraType.CHRISTIAN_ERA);
				}
			} else {
				maxTeksttdy = DateUtil.convertDateToString(jKosyo.getComp_id().getTeksttdy(), EraType.CHRISTIAN_ERA);
			}
		}
		return maxTeksttdy;
	}
	
	
	/**
	 * 本人情報の入力チェックを行います。
	 */
	protected boolean verifyInput(MessageViewer messageViewer) {
		// Checks only the personal-data panel's components; the family panel is checked separately
		// in verify.
		return SwingUtil.verifyStates(messageViewer, getHonninJohoPanel().getComponents());
	}
	
	
	@Override
	public void clear() {
		// Clears the fields only; the lists, the selection and the flags are left as they are.
		initJKosyoInfo();
	}
	
	
	/**
	 * 開始日からフォーカスが外れた時に呼び出されるメソッドです。
	 */
	protected void teksttdyFocusLostAction(FocusEvent e) {
		Date teksttdy = null;
		if (JKDateUtil.isConvertStringToDate(this.getTeksttdyTextField().getDateTextField().getText())) {
			teksttdy = DateUtil.convertStringToDate(this.getTeksttdyTextField().getDateTextField().getText());
		}
		// Stores the parsed date, or null for text that cannot be converted, into the selected
		// record's key, then compares it with the snapshot entry at the same index.
		getSelectedJKosyo().getComp_id().setTeksttdy(teksttdy);
		
		// 雇用から開始日の情報を取得
		JKosyo beforeJKosyo = null;
		if (this.getSelectedJKosyoIndex() != -1 && this.getSelectedJKosyoIndex() < this.getBeforeJKosyoList().size()) {
			beforeJKosyo = this.getBeforeJKosyoList().get(this.getSelectedJKosyoIndex());
		}
		if (beforeJKosyo == null) {
			return;
		}
		
		// 変更の有無を判断して変更しているとフラグを立てる
		EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
		String beforeTeksttdy = beforeJKosyo.getComp_id().getTeksttdy() == null ? "" : DateUtil
				.convertDateToString(beforeJKosyo.getComp_id().getTeksttdy(), eraType);
		String afterTeksttdy = teksttdy == null ? "" : DateUtil.convertDateToString(teksttdy, eraType);
		if (!beforeTeksttdy.equals(afterTeksttdy)) {
			this.setChangeFlag(true);
		}
	}
	

	
	/**
	 * 雇用リストを取得します。
	 */
	protected List<JKosyo> getJKosyoList() {
		return jKosyoList;
	}
	
	
	/**
	 * 雇用リストをセットします。
	 * @param kojumList 雇用リスト
	 */
	protected void setJKosyoList(List<JKosyo> kojumList) {
		this.jKosyoList = kojumList;
		// Every list set here is sorted at once, so init always sees records in start-date order.
		sortJKosyoListByTeksttdy();
	}
	
	
	/**
	 * 削除時の雇用リストを取得します。
	 * @return deleteJKosyoList 削除雇用リスト
	 */
	protected List<JKosyo> getDeleteJKosyoList() {
		return deleteJKosyoList;
	}


	/**
	 * 削除時の雇用リストをセットします。
	 * @param deleteJKosyoList 削除雇用リスト
	 */
	protected void setDeleteJKosyoList(List<JKosyo> deleteJKosyoList) {
		this.deleteJKosyoList = deleteJKosyoList;
	}


	/**
	 * 選択中の雇用を取得します。
	 * @return selectedJKosyo 選択中の雇用
	 */
	protected JKosyo getSelectedJKosyo() {
		return selectedJKosyo;
	}


	/**
	 * 選択中の雇用をセットします。
	 * @param selectedJKosyo 選択中の雇用
	 */
	protected void setSelectedJKosyo(JKosyo selectedJKosyo) {
		this.selectedJKosyo = selectedJKosyo;
	}


	/**
	 * 追加中かの条件を取得します。
	 * @return addJKosyoFlg 追加中
	 */
	protected boolean isAddJKosyoFlg() {
		return addJKosyoFlg;
	}


	/**
	 * 追加中かの条件をセットします。
	 * @param addJKosyoFlg 追加中
	 */
	protected void setAddJKosyoFlg(boolean addJKosyoFlg) {
		this.addJKosyoFlg = addJKosyoFlg;
	}


	/**
	 * 選択中の雇用リストインデックスを取得します。
	 * @return selectedJKosyoIndex 選択中の雇用リストインデックス
	 */
	protected int getSelectedJKosyoIndex() {
		return selectedJKosyoIndex;
	}


	/**
	 * 選択中の雇用リストインデックスをセットします。
	 * @param selectedJKosyoIndex 選択中の雇用リストインデックス
	 */
	protected void setSelectedJKosyoIndex(int selectedJKosyoIndex) {
		this.selectedJKosyoIndex = selectedJKosyoIndex;
	}
	
	
	/**
	 * 履歴操作ボタンを取得します。
	 * @return rirekiCtrlButton 履歴操作ボタン
	 */
	protected RirekiCtrlButton getRirekiCtrlButton() {
		if(rirekiCtrlButton == null) {
			// The button receives this panel as its RirekiControllable; getRcd() returns the
			// dialog whose buttons changeRirekiButtonDisplay switches.
			rirekiCtrlButton = new RirekiCtrlButton(this);
			rirekiCtrlButton.setLocation(new Point(226, 15));
	        rirekiCtrlButton.setSize(new Dimension(21, 21));
		}
		return rirekiCtrlButton;
	}


	/**
	 * データ変更を抑制するためのフラグを取得します。
	 * @return dataChangeRockFlag データ変更を抑制するためのフラグ
	 */
	protected boolean isDataChangeRockFlg() {
		return dataChangeRockFlag;
	}


	/**
	 * データ変更を抑制するためのフラグをセットします。
	 * @param dataChangeRockFlag データ変更を抑制するためのフラグ
	 */
	protected void setDataChangeRockFlag(boolean dataChangeRockFlag) {
		this.dataChangeRockFlag = dataChangeRockFlag;
	}


	/**
	 * 編集状態をセットします。
	 * @param editstatement 編集状態
	 */
	protected void setEditstate(KojnKjnuPanel.OPERATION_TYPE editstatement) {
		this.editstatement = editstatement;
	}


	/**
	 * 編集状態を取得します。
	 * @return editstate 編集状態
	 */
	protected KojnKjnuPanel.OPERATION_TYPE getEditstate() {
		return editstatement;
	}


	/**
	 * 反映前給与詳細情報リストを取得します。
	 * @return beforeJKosyoList 反映前給与リスト
	 */
	protected List<JKosyo> getBeforeJKosyoList() {
		return beforeJKosyoList;
	}


	/**
	 * 反映前給与詳細情報リストをセットします。
	 * @param beforeJKosyoList 反映前給与リスト
	 */
	protected void setBeforeJKosyoList(List<JKosyo> beforeJKosyoList) {
		this.beforeJKosyoList = beforeJKosyoList;
	}
	
	
	/**
	 * 適用開始日を設定します。
	 * @param teksttdy 適用開始日
	 */
	protected void setTeksttdy(Date teksttdy) {
		// Both the label and the text field are set, because changeTeksttdyVisible decides later
		// which one is visible.
		if (teksttdy == null) {
			getTeksttdyDateLabel().clear();
			getTeksttdyTextField().clear();
		} else {
			getTeksttdyDateLabel().setDate(teksttdy);
			getTeksttdyTextField().setDate(teksttdy);
		}
	}
	
	
	/**
	 * 適用終了日を設定します。
	 * @param tekenddy 適用終了日
	 */
	protected void setTekenddy(Date tekenddy) {
		if (tekenddy == null) {
			getTekenddyDateLabel().clear();
		} else {
			getTekenddyDateLabel().setDate(tekenddy);
		}
	}
	
	
	
	/**
	 * 本人該当・本人障害・適用税率のいずれかが選択されたか判定して画面状態を制御します。
	 */
	protected void changeInputCheckState() {
		// With none of the three combos selected, the start date stops being required. In the
		// personal panel's entry mode, the record's start date is also cleared.
		if(!getHgaitoknComboBox().isSelected() && !getHsyogaknComboBox().isSelected()
				&& !getTekizeknComboBox().isSelected()) {
			this.removeInputCheckedComps(getTeksttdyTextField().getDateTextField());
			getTeksttdyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(false);
			
			// Precondition: setKojnKjnuPersonalPanel has been called; the mode comes from that
			// panel, not from this panel's editstatement.
			if(KojnKjnuPanel.OPERATION_TYPE.ENTRY.equals(this.getKojnKjnuPersonalPanel().getEditstate())) {
				getSelectedJKosyo().getComp_id().setTeksttdy(null);
				getTeksttdyTextField().setDate(null);
			}
		} else {
			this.addInputCheckedComps(getTeksttdyTextField().getDateTextField());
			getTeksttdyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
			
			if(KojnKjnuPanel.OPERATION_TYPE.ENTRY.equals(this.getKojnKjnuPersonalPanel().getEditstate())) {
				// In entry mode, a selection makes the start date required and copies it from the
				// personal panel's saiyody field into both the record and the text field.
				getSelectedJKosyo().getComp_id().setTeksttdy(
						this.getKojnKjnuPersonalPanel().getSaiyodyTextField().getDate());
				getTeksttdyTextField().setDate(this.getKojnKjnuPersonalPanel().getSaiyodyTextField().getDate());
			}
		}
		super.changeVisual();
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Precondition: the request is a KyosyResponse; otherwise Assert.isTrue rejects it.
        Assert.isTrue(request instanceof KyosyResponse, 
        		"リクエストオブジェクトが教職員情報ではありません");
        KyosyResponse kyosyResponse = (KyosyResponse) request;
        
        //tekenddyを設定する為に呼び出す
      	setJKosyoListTekenddy();
      	
    	/* 画面からの値をRequestオブジェクトにセット */
       	Set<JKosyo> createJKosyoSet = kyosyResponse.getCreateJKosyos();
        createJKosyoSet = new HashSet<JKosyo>();
        Set<JKosyo> updateJKosyoSet = kyosyResponse.getUpdateJKosyos();
        updateJKosyoSet = new HashSet<JKosyo>();
    	for (int i = 0; i < getJKosyoList().size(); i++) {
    		JKosyo jKosyo = getJKosyoList().get(i);
    		// Records without a start date are left out of both sets, for example a blank record
    		// the user never dated.
    		if (jKosyo.getComp_id().getTeksttdy() != null) {
    			JKosyo newJKosyo = new JKosyo();
	    		PropertyUtil.copyProperty(newJKosyo, jKosyo);
	    		// Each copy gets a new key object, as in setBeforeBean, so the request does not
	    		// share key objects with the live list.
	    		newJKosyo.setComp_id(new JKosyoPK(jKosyo.getComp_id().getKojinId()
	    					, jKosyo.getComp_id().getTeksttdy()));
       			// Only the last record, and only while the add flag is set, goes to the create
       			// set; all other dated records go to the update set.
       			if (i == getJKosyoList().size() -1 && isAddJKosyoFlg()) {
       				//最後の雇用は追加雇用として登録
	    			createJKosyoSet.add(newJKosyo);
       			} else {
	    			updateJKosyoSet.add(newJKosyo);
       			}
    		}
       	}
    	kyosyResponse.setCreateJKosyos(createJKosyoSet);
        kyosyResponse.setUpdateJKosyos(updateJKosyoSet);
       	
       	//削除リストのマッピング
       	mappingDeleteList(kyosyResponse);
       	
       	//家族情報タブの情報をマッピングする
       	getKazokuJohoPanel().mappingToRequest(request);
        
    	//beforeJKosyoListを更新しておく
        setBeforeBean();
    	setChangeFlag(false);
        return request;
    }
	
	
	/**
	 * 削除対象リストをマッピングします。
	 * @param kyosyResponse リクエストオブジェクト
	 */
	protected void mappingDeleteList(KyosyResponse kyosyResponse) {
		//ビジネスロジックに渡すように移し替え作業
    	Set<JKosyo> deleteJKosyoSet = kyosyResponse.getDeleteJKosyos();
    	// Builds a set of copies of deleteJKosyoList, each with a new key of the same kojinId and
    	// start date, and stores it in the request.
    	deleteJKosyoSet = new HashSet<JKosyo>();
    	for (JKosyo jKosyo : getDeleteJKosyoList()) {
    		JKosyo newJKosyo = new JKosyo();
    		PropertyUtil.copyProperty(newJKosyo, jKosyo);
    		newJKosyo.setComp_id(new JKosyoPK(jKosyo.getComp_id().getKojinId()
    				, jKosyo.getComp_id().getTeksttdy()));
    		deleteJKosyoSet.add(newJKosyo);
    	}
    	kyosyResponse.setDeleteJKosyos(deleteJKosyoSet);
	}


	/**
	 * レスポンスオブジェクトをフィールドにマッピングします。
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		//雇用の場合は画面を書き換えるのみ
		if (response instanceof JKosyo) {
			// For a JKosyo the dates are set directly, filling both start-date components and the
			// end-date label, before the generic mapping below.
			JKosyo entiry = (JKosyo) response;
			setTeksttdy(entiry.getComp_id().getTeksttdy());
			setTekenddy(entiry.getTekenddy());
		}
		/* Responseオブジェクトの初期値をフィールドにセットする */
		SwingUtil.mappingComponentsFromResponse(response, 
				getHonninJohoPanel().getComponents());
		return response;
	}


	/**
	 * 表示項目
	 */
	@Override
	public String getItemNo() {
		return KubunJkcmn.JINKYUKOJINKENGEN_SYOTOKUZEI.getValue();
	}


	/**
	 * 個人面
	 */
	public KojnKjnuKojinPanel getKojnKjnuPersonalPanel() {
		return kojnKjnuPersonalPanel;
	}


	/**
	 * 個人面
	 */
	public void setKojnKjnuPersonalPanel(KojnKjnuKojinPanel kojnKjnuPersonalPanel) {
		this.kojnKjnuPersonalPanel = kojnKjnuPersonalPanel;
	}
}
