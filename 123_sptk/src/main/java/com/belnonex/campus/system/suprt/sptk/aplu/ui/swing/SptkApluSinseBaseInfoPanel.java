/*
 * Shows and edits the basic fields of one application record (TSinse): its code, its category, a
 * nested panel, its name, its type code and its sort order. The constructor calls initialize,
 * whose lazy getters build each component once and add it, and each component carries a property
 * name that SwingUtil uses to copy values between the direct child components and a bean.
 * mappingFromResponse fills the screen, keeps the response bean and records the baseline that
 * isChanged compares against. displayItemStateChange later turns the three editable fields on or
 * off from the operation type, the response flags and the start date and time.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.domain.common.suprt.KubunSuprtCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Date;

/**
 * 申請基礎情報を表示する画面用パネルクラスです。
 */
public class SptkApluSinseBaseInfoPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable, StateChangeChecker,SptkApluDisplayItemStateChange,SptkApluOperationType {
	/**
	 * Fixed serial version for this serializable Swing panel.
	 */
	private static final long serialVersionUID = -7352130461684014896L;
	/** 申請コード_アイテムラベル */
	private CItemLabel sinseCdItemLabel = null;
	/** 申請名_アイテムラベル */
	private CItemLabel sinsenamItemLabel = null;
	/** 申請種別_アイテムラベル */
	private CItemLabel sinseisyubetuItemLabel = null;
	/** 並び順_アイテムラベル */
	private CItemLabel sortnoItemLabel = null;
	/** 申請コード_ラベル */
	private CLabel sinseicdCLabel = null;
	/** 申請名_テキストフィールド */
	private CTextField sinsenamTextFieldPanel = null;
	/** 並び順_スピナー */
	private NumberIntegerSpinner sortnoSpinner = null;
	/** 申請種別コード_コンボボックス */
	private CodeComboBox sinseisyucodeComboBox = null;
	/** 申請区分_アイテムラベル */
	private CItemLabel sinseknItemLabel = null;
	/** 申請区分_ラベル */
	private SptkApluKubunLabel sinseiknCLabel = null;

	/**
	 * This first checker has no property names or baseline; mappingFromResponse replaces it before
	 * any meaningful isChanged call.
	 */
	private BeanStateChangedChecker<TSinse> beanStateChangedChecker = new BeanStateChangedChecker<TSinse>();

	/**
	 * Holds the nested panel, created lazily and placed on the code row to the right of the
	 * category label.
	 */
	private SptkApluGakiknPanel sptkApluGakiknPanel = null;

	/** SessionFormTypeBeanから取得した変更前のデータを表すプロパティ */
	private TSinse responseSinse;


	/**編集状態*/
	private SptkApluPanel.OPERATION_TYPE editstate;


	/**
	 * コンストラクタ
	 */
	public SptkApluSinseBaseInfoPanel() {
		// Each getter called from initialize creates its component on first use, so later getter
		// calls return the same instances that were added here.
		initialize();
	}

	/**
	 * This method initializes sinseiknCLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	public CLabel getSinseiknCLabel() {
		// This label is bound with setMappingFromPropertyName to sinseKn, unlike the editable
		// fields, which use setMappingPropertyName.
		if (this.sinseiknCLabel == null) {
			this.sinseiknCLabel = new SptkApluKubunLabel(KubunSuprtCategory.SINSE);
			this.sinseiknCLabel.setBounds(new Rectangle(274, 15, 81, 21));
			this.sinseiknCLabel.setMappingFromPropertyName("sinseKn");
		}
		return this.sinseiknCLabel;
	}

	/**
	 * This method initializes sinseknItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	public CLabel getSinseknItemLabel() {
		if (this.sinseknItemLabel == null) {
			this.sinseknItemLabel = new CItemLabel();
			this.sinseknItemLabel.setBounds(new Rectangle(186, 15, 81, 21));
			// The text comes from the category's getName value, not from a message key like the
			// other item labels.
			this.sinseknItemLabel.setMessage(KubunSuprtCategory.SINSE.getName());
		}
		return this.sinseknItemLabel;
	}


	/**
	 * Initializes this
	 *
	 * @return void
	 */
	protected void initialize() {
		// The rows sit at y 15, 42, 69 and 96, each 21 high, so the last row ends at 117 inside
		// the 127 height.
		this.setSize(new Dimension(766, 127));
		this.setPreferredSize(new Dimension(766, 88));
		this.setLocation(new java.awt.Point(9, 6));
		this.setTitleLetterMessage("sptkaplu.label.baseinfo");
		// The order of these add calls is the order getComponents returns, and the mapping and
		// verify calls walk that order.
		this.add(getSinseCdItemLabel(), null);
		this.add(getSinseicdCLabel(), null);
		this.add(getSinseknItemLabel(), null);
		this.add(getSinseiknCLabel(), null);
		this.add(getSptkApluGakiknPanel(),null);
		this.add(getSinsenamItemLabel(), null);
		this.add(getSinsenamTextFieldPanel(), null);
		this.add(getSinseisyubetuItemLabel(), null);
		this.add(getSinseisyucodeComboBox(), null);
		this.add(getSortnoItemLabel(), null);
		this.add(getSortnoSpinner(), null);

	}

	/**
	 * This method initializes sinseCdItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	public CItemLabel getSinseCdItemLabel() {
		if (this.sinseCdItemLabel == null) {
			this.sinseCdItemLabel = new CItemLabel();
			// Only a location is set here, so the size is whatever CItemLabel uses by default.
			this.sinseCdItemLabel.setLocation(new java.awt.Point(6, 15));
			this.sinseCdItemLabel.setMessage("sptkaplu.label.sinsecd");
		}
		return sinseCdItemLabel;
	}

	/**
	 * This method initializes sinsenamItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	public CItemLabel getSinsenamItemLabel() {
		if (this.sinsenamItemLabel == null) {
			this.sinsenamItemLabel = new CItemLabel();
			this.sinsenamItemLabel.setMessage("sptkaplu.label.sinsenam");
			this.sinsenamItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
		}
		return this.sinsenamItemLabel;
	}

	/**
	 * This method initializes sinseisyubetuItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	public CItemLabel getSinseisyubetuItemLabel() {
		if (this.sinseisyubetuItemLabel == null) {
			this.sinseisyubetuItemLabel = new CItemLabel();
			this.sinseisyubetuItemLabel.setMessage("sptkaplu.label.sinsesyu");
			this.sinseisyubetuItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
		}
		return this.sinseisyubetuItemLabel;
	}

	/**
	 * This method initializes sortnoItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	public CItemLabel getSortnoItemLabel() {
		if (this.sortnoItemLabel == null) {
			this.sortnoItemLabel = new CItemLabel();
			this.sortnoItemLabel.setMessage("sptkaplu.label.sortno");
			this.sortnoItemLabel.setBounds(new Rectangle(6, 96, 81, 21));
		}
		return this.sortnoItemLabel;
	}

	/**
	 * This method initializes sinseicdCLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	public CLabel getSinseicdCLabel() {
		if (this.sinseicdCLabel == null) {
			this.sinseicdCLabel = new CLabel();
			this.sinseicdCLabel.setBounds(new Rectangle(93, 15, 81, 21));
			this.sinseicdCLabel.setMappingFromPropertyName("sinseCd");
		}
		return this.sinseicdCLabel;
	}

	/**
	 * This method initializes sinsenamTextFieldPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	public CTextField getSinsenamTextFieldPanel() {
		if (this.sinsenamTextFieldPanel == null) {
			this.sinsenamTextFieldPanel = new CTextField();
			this.sinsenamTextFieldPanel.setLocation(new Point(93, 42));
			this.sinsenamTextFieldPanel.setSize(new Dimension(508, 21));
			// Name input is limited to 100 characters and is required. Its component name is the
			// same localized text as its item label.
			this.sinsenamTextFieldPanel.setLimitLength(100);
			this.sinsenamTextFieldPanel.setMappingPropertyName("sinsenam");
			this.sinsenamTextFieldPanel.setInputRequired(true);
			this.sinsenamTextFieldPanel.setName(MessageManager.getMessage("sptkaplu.label.sinsenam"));
			this.sinsenamTextFieldPanel.setKanjiInputMode(true);
		}
		return this.sinsenamTextFieldPanel;
	}

	/**
	 * This method initializes sinseisyucodeComboBox
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
	 */
	public CodeComboBox getSinseisyucodeComboBox() {
		if (this.sinseisyucodeComboBox == null) {
			this.sinseisyucodeComboBox = new CodeComboBox();
			this.sinseisyucodeComboBox.setLocation(new Point(92, 69));
			this.sinseisyucodeComboBox.setSize(new Dimension(201, 21));
			// The list starts with an empty entry, its codes come from the CODE_SINSEISYUBETU
			// category, and a selection is required.
			this.sinseisyucodeComboBox.setDisplayFirstEmptyItem(true);
			this.sinseisyucodeComboBox.setCodeCategory(KubunSuprt.CODE_SINSEISYUBETU);
			this.sinseisyucodeComboBox.setMappingPropertyName("sinsyucd");
			this.sinseisyucodeComboBox.setInputRequired(true);
			this.sinseisyucodeComboBox.setName(MessageManager.getMessage("sptkaplu.label.sinsesyu"));
		}
		return this.sinseisyucodeComboBox;
	}

	/**
	 * This method initializes sortnoSpinner
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner
	 */
	public NumberIntegerSpinner getSortnoSpinner() {
		if (this.sortnoSpinner == null) {
			this.sortnoSpinner = new NumberIntegerSpinner(null, 1, 9999, 1);
			this.sortnoSpinner.setBounds(new Rectangle(92, 96, 50, 21));
			// The spinner value maps to the sortNo property, one of the three properties the
			// change checker tracks.
			this.sortnoSpinner.setMappingPropertyName("sortNo");
		}
		return this.sortnoSpinner;
	}

	/**
	 * 画面の各項目の内容からリクエストに値を設定します。
	 *
	 * @param pRequest リクエストBeanのインスタンス
	 * @param <T> リクエストBeanのクラスの型
	 * @return pRequest 引数のリクエストBeanのインスタンス(戻り値)
	 * @throws IllegalArgumentException 何らかの理由でメッソッドの呼び出しに失敗した場合
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T pRequest) throws IllegalArgumentException {
		// Copies the value of each mapped direct child component into pRequest and casts the
		// result back to T, hence the unchecked suppression.
		return (T)SwingUtil.mappingComponentsToRequest(pRequest, this.getComponents());
	}

	/**
	 * レスポンスから画面の各項目にデータを設定します。
	 *
	 * @param pResponse レスポンスBeanのインスタンス
	 * @param <T> レスポンスBeanのクラスの型
	 * @return pResponse 引数のレスポンスBeanのインスタンス(戻り値)
	 * @throws IllegalArgumentException 何らかの理由でメッソッドの呼び出しに失敗した場合
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T pResponse) throws IllegalArgumentException {
		// A new checker for each load drops the baseline of any earlier record. Only the name,
		// type code and sort order are tracked, so the code and category labels never count as
		// changes.
		this.beanStateChangedChecker = new BeanStateChangedChecker<TSinse>();
		this.beanStateChangedChecker.addPropertyNames(new String[] { "sinsenam", "sinsyucd", "sortNo" });

		SwingUtil.mappingComponentsFromResponse(pResponse, this.getComponents());

		// The returned bean is cast to TSinse, so a response of another class fails here with
		// ClassCastException. It is kept as the before-edit data that displayItemStateChange
		// reads.
		this.responseSinse = (TSinse)(SwingUtil.mappingComponentsFromResponse(pResponse, this.getComponents()));

		// The baseline is read back from the just-filled components into a new TSinse, so
		// isChanged compares the screen against the screen as loaded, not against the raw
		// response.
		this.beanStateChangedChecker.setBeforeBean(getCurrentBean());

		return pResponse;
	}

	/**
	 * 画面のバリデーションを行います。
	 *
	 * @param pMessageViewer 入力エラーのメッセージ表示コンポーネントを保持した
	 *     MessageViewerのインスタンス
	 * @return true バリデーションが正常に処理された場合<br>
	 *         false バリデーションがNGだった場合
	 */
	public boolean verify(MessageViewer pMessageViewer) {
		// Validation covers the direct child components, such as the required name and type
		// fields, and reports errors through pMessageViewer.
		return SwingUtil.verifyStates(pMessageViewer, this.getComponents());
	}


	/**
	 * 状態変更をチェックします。
	 *
	 * @return true 状態が変更された場合<br>
	 *         false 状態が変更されていない場合
	 */
	public boolean isChanged() {
		// Builds the current screen bean and compares the three tracked properties against the
		// baseline set in mappingFromResponse.
		return beanStateChangedChecker.isChanged(getCurrentBean());
	}

	/**
	 * 現在の状態を取得します
	 *
	 * @return 現在の状態
	 */
	public TSinse getCurrentBean() {

		// A fresh TSinse is filled on each call, so callers never share the result.
		final TSinse request = this.mappingToRequest(new TSinse());

		return request;
	}

	/**
	 * Lazily creates the nested panel and places it at x 362 on the first row.
	 */
	public SptkApluGakiknPanel getSptkApluGakiknPanel(){
		if(sptkApluGakiknPanel==null){
			sptkApluGakiknPanel = new SptkApluGakiknPanel();
			sptkApluGakiknPanel.setBounds(new Rectangle(362, 15, 237, 21));
		}

		return this.sptkApluGakiknPanel;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.suprt.sptk.aplu.ui.swing.SptkApluDisplayItemStateChange#displayItemStateChange()
	 */
	@Override
	public void displayItemStateChange() throws IllegalArgumentException {
		//編集状態が新規登録の場合
		if (SptkApluPanel.OPERATION_TYPE.ENTRY.equals(this.editstate)) {
			//すべて入力可を設定
			this.inputStateAll();
			// ENTRY and REFERENCE return before getResponseSinse is read, so these modes work even
			// if no response was mapped.
			return;
		}
		else if(SptkApluPanel.OPERATION_TYPE.REFERENCE.equals(this.editstate)){
			//すべて入力可を設定
			this.inputStateAll();
			// Any other mode, including a null editstate, reaches checks that dereference
			// getResponseSinse, so mappingFromResponse must have run first. The checks run in
			// order: open flag not TAISYOU_YES gives editable fields, stop flag TAISYOU_YES gives
			// editable fields, zuiji flag TAISYOU_YES locks them, and otherwise the start date and
			// time decide.
			return ;
		}
		//「申請開始区分」が受付前の場合
		else if (!KubunCommon.TAISYOU_YES.getValue().equals(this.getResponseSinse().getOpenFlg())) {
			//すべて入力可を設定
			this.inputStateAll();
			return;
		}
		//「削除区分」が削除済の場合
		else if (KubunCommon.TAISYOU_YES.getValue().equals(this.getResponseSinse().getStopFlg())) {
			//すべて入力可を設定
			this.inputStateAll();
			return;
		}
		//随時フラグが随時申請可の場合
		else if (KubunCommon.TAISYOU_YES.getValue().equals(this.getResponseSinse().getZuijiflg())) {
			//すべて入力不可を設定
			this.referenceState();
		}
		else {
			//システム日付取得
			Date sysDate = DateUtil.getNowSystemDate();
			//申請受付開始日の時刻まで含む年月日
			Date sinseStartDay = DateUtil.addTimeToDate(this.getResponseSinse().getKikandyf(), this.getResponseSinse().getKikanhF(), this.getResponseSinse().getKikanmF());
			// The start moment combines kikandyf with the kikanhF and kikanmF time parts. If the
			// system date is before it, the fields stay editable, and at or after it they are
			// locked. For example, with a start of 09:30, 09:29 leaves them editable and 09:30
			// locks them.
			if(sysDate.compareTo(sinseStartDay) < 0){
				//すべて入力可を設定
				this.inputStateAll();
			}
			else if(sysDate.compareTo(sinseStartDay) >= 0){
				//すべて入力不可を設定
				this.referenceState();
			}
		}
	}
	/**
	 * すべて入力可を設定
	 */
	protected void inputStateAll() {
		// Only the name, type combo and sort spinner are switched. The code label, category label
		// and nested panel stay as they are.
		SwingUtil.setEnabledToComponents(true, new Component[] {this.getSinsenamTextFieldPanel(),this.getSinseisyucodeComboBox(),this.getSortnoSpinner()});
	}

	/**
	 * すべて入力不可を設定
	 */
	protected void referenceState(){
		// Disables the same three fields that inputStateAll enables, leaving the other components
		// untouched.
		SwingUtil.setEnabledToComponents(false, new Component[] {this.getSinsenamTextFieldPanel(),this.getSinseisyucodeComboBox(),this.getSortnoSpinner()});
	}

	@Override
	public void setOperationType(SptkApluPanel.OPERATION_TYPE operationType) {
		// Only stores the mode and refreshes nothing, so displayItemStateChange must be called
		// afterwards for it to take effect.
		this.editstate=operationType;

	}

	/**
	 * SessionFormTypeBeanから取得した変更前のデータを表すプロパティを取得します。
	 * @return SessionFormTypeBeanから取得した変更前のデータ
	 */
	public TSinse getResponseSinse() {
		// Returns null until mappingFromResponse has run.
		return responseSinse;
	}

}
