/*
 * Swing tab panel that edits one survey-history record (HCyrrk) beside a nested table panel. It
 * loads and saves that record together with the table panel's HCptwt and survey-item rows.
 * mappingFromResponse loads a GknoCykuCyrrkResponse into the fields and remembers the loaded date,
 * branch code, rowid, update count and a change-check snapshot; HCptwt or GknoCykuCykmkResponse
 * lists go to the table panel. On save, verify checks the inputs, then mappingToHCyrrk and
 * mappingHCykmkHCptwtToRequest build the outgoing data. When the processing date differs from the
 * loaded one, the history number used is the loaded one plus one. The history response must be
 * mapped before isDeleteBunno, getUpdateCyorrkno or either save mapping runs, and the target
 * request and response must be set before mappingToHCyrrk on a changed date.
 */
package com.belnonex.campus.system.gakno.gkno.cyku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.entity.HCptwt;
import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.util.GNDateUtil;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCykmkResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyrrkResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuUpdateRequest;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.ScrollPaneConstants;

/**
 * 調査情報のタブの中身を表すコンポーネント。
 */
public class GknoCykuCyosyPanel extends CTabPanel implements
		StateVerifiable, StateChangeChecker, ResponseMapper {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = -7514082514286649928L;

	// UIコンポーネントを定義

	private GknoCykuCyosyTablePanel cyosyTablePanel;
	private CItemLabel cyosyudyItemLabel;
	private DateTextFieldPanel cyosyudyDateTextFieldPanel;
	private CItemLabel jyusyucdItemLabel;
	private CodeComboBox jyusyucdComboBox;
	private CItemLabel syukgndyItemLabel;
	private DateTextFieldPanel syukgndyDateTextFieldPanel;
	private CItemLabel bnoenoItemLabel;
	private CodeComboBox bnoenoComboBox;
	private CItemLabel bnenriyuItemLabel;
	private CTextField bnenriyuTextField;
	private CItemLabel cyosyrmkItemLabel;
	private CScrollPane cyosyrmkScrollPane;
	private CTextArea cyosyrmkTextArea;

	// その他の変数定義

	/** 調査対象情報リクエスト */
	private FindTaisyoInfoRequest taisyoInfoRequest;

	/** 調査対象情報レスポンス */
	private FindTaisyoInfoResponse taisyoInfoResponse;

	/** 初期状態の処理日 */
	private Date initialCyosyudy;

	/** 初期状態の文納枝・対象枝開始区分 */
	private Code initialBnoenocd;

	/** 調査履歴番号 */
	private Integer cyorrkno;

	/** HCyrrk行ID※更新時使用 */
	private String rowid;
	/** HCyrrk更新回数※更新時使用 */
	private Integer updateno;

	/** 調査履歴の変更チェック用ホルダ */
	private BeanStateChangedChecker<GknoCykuCyrrkResponse> cyrrkChecker;

	/**
	 * コンストラクタ
	 */
	public GknoCykuCyosyPanel() {
		// The constructor builds every component through initialize before it creates the checker.
		super();
		initialize();
		cyrrkChecker = new BeanStateChangedChecker<GknoCykuCyrrkResponse>();
		// These six property names must match the mapping names of the six components that
		// isChangeCyosy maps, because the checker compares only these properties between the
		// snapshot and a freshly mapped bean.
		cyrrkChecker.setPropertyNames(new String[] { "cyosyudy", "jyusyucd",
				"bnoenocd", "bnenriyu", "syukgndy", "cyosyrmk" });
	}

	/**
	 * 初期化
	 */
	protected void initialize() {
		// Every child gets explicit bounds: labels sit at x=624 and inputs at x=711, one row every
		// 27 pixels, to the right of the 619-pixel-wide table panel.
		this.setBounds(new Rectangle(0, 0, 923, 229));
		this.add(getCyosyTablePanel());
		this.add(getCyosyudyItemLabel());
		this.add(getCyosyudyDateTextFieldPanel());
		this.add(getJyusyucdItemLabel());
		this.add(getJyusyucdComboBox());
		this.add(getSyukgndyItemLabel());
		this.add(getSyukgndyDateTextFieldPanel());
		this.add(getBnoenoItemLabel());
		this.add(getBnoenoComboBox());
		this.add(getBnenriyuItemLabel());
		this.add(getBnenriyuTextField());
		this.add(getCyosyrmkItemLabel());
		this.add(getCyosyrmkScrollPane());
	}

	/**
	 * 調査対象情報パネルを取得
	 * 
	 * @return 調査対象情報パネル
	 */
	protected GknoCykuCyosyTablePanel getCyosyTablePanel() {
		// Created lazily so each getter returns the same instance; registering it as an
		// input-checked component links it to this panel's input checking, and it shares this
		// panel's message viewer.
		if (cyosyTablePanel == null) {
			cyosyTablePanel = new GknoCykuCyosyTablePanel();
			cyosyTablePanel.setBounds(new Rectangle(3, 3, 619, 216));
			cyosyTablePanel.setMessageViewer(getMessageViewer());
			addInputCheckedComponents(new JComponent[] { cyosyTablePanel });
		}
		return cyosyTablePanel;
	}

	/**
	 * 処理日ラベルを取得
	 * 
	 * @return 処理日ラベル
	 */
	protected CItemLabel getCyosyudyItemLabel() {
		if (cyosyudyItemLabel == null) {
			cyosyudyItemLabel = new CItemLabel();
			// The label text comes from this message key; the input getters below call getText on
			// their label to name themselves, so the getter creates the label first.
			cyosyudyItemLabel.setMessage("gknocyku.ilabel.cyosyudy");
			cyosyudyItemLabel.setBounds(new Rectangle(624, 6, 81, 21));
		}
		return cyosyudyItemLabel;
	}

	/**
	 * 処理日入力を取得
	 * 
	 * @return 処理日入力
	 */
	protected DateTextFieldPanel getCyosyudyDateTextFieldPanel() {
		if (cyosyudyDateTextFieldPanel == null) {
			cyosyudyDateTextFieldPanel = new DateTextFieldPanel();
			cyosyudyDateTextFieldPanel.setBounds(new Rectangle(711, 6, 97, 25));
			// Marked as required; verify checks this field first, before any date comparison.
			cyosyudyDateTextFieldPanel.setInputRequired(true);
			cyosyudyDateTextFieldPanel.setMappingPropertyName("cyosyudy");
			cyosyudyDateTextFieldPanel.setName(getCyosyudyItemLabel()
					.getText());
			// The era setting is taken from the module-level setting for
			// KubunCommon.UNYOU_GAKUNOU, so both date fields use the same era.
			cyosyudyDateTextFieldPanel.setEraType(ExtendDateUtil
					.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
			// The inner date text field is registered rather than the panel itself, so the input
			// check is attached to the actual editable field.
			addInputCheckedComponents(new JComponent[] { cyosyudyDateTextFieldPanel
					.getDateTextField() });
		}
		return cyosyudyDateTextFieldPanel;
	}

	/**
	 * 住所種別ラベルを取得
	 * 
	 * @return 住所種別ラベル
	 */
	protected CItemLabel getJyusyucdItemLabel() {
		if (jyusyucdItemLabel == null) {
			jyusyucdItemLabel = new CItemLabel();
			jyusyucdItemLabel.setMessage("gknocyku.ilabel.jyusyucd");
			jyusyucdItemLabel.setBounds(new Rectangle(624, 33, 81, 21));
		}
		return jyusyucdItemLabel;
	}

	/**
	 * 住所種別コンボボックスを取得
	 * 
	 * @return 住所種別コンボボックス
	 */
	protected CodeComboBox getJyusyucdComboBox() {
		if (jyusyucdComboBox == null) {
			jyusyucdComboBox = new CodeComboBox();
			jyusyucdComboBox.setBounds(new Rectangle(711, 33, 201, 21));
			// The leading empty item lets the user pick no address type, and then the combo
			// reports no input.
			jyusyucdComboBox.setDisplayFirstEmptyItem(true);
			jyusyucdComboBox.setCodeCategory(KubunCommon.CODE_JYUSYOSYUBETU);
			jyusyucdComboBox.setMappingPropertyName("jyusyucd");
			jyusyucdComboBox.setName(getJyusyucdItemLabel().getText());
		}
		return jyusyucdComboBox;
	}

	/**
	 * 在籍年度開始日ラベルを取得
	 * 
	 * @return 在籍年度開始日ラベル
	 */
	protected CItemLabel getSyukgndyItemLabel() {
		if (syukgndyItemLabel == null) {
			syukgndyItemLabel = new CItemLabel();
			syukgndyItemLabel.setMessage("gknocyku.ilabel.syukgndy");
			syukgndyItemLabel.setBounds(new Rectangle(624, 60, 81, 21));
		}
		return syukgndyItemLabel;
	}

	/**
	 * 在籍年度開始日入力を取得
	 * 
	 * @return 在籍年度開始日入力
	 */
	protected DateTextFieldPanel getSyukgndyDateTextFieldPanel() {
		if (syukgndyDateTextFieldPanel == null) {
			syukgndyDateTextFieldPanel = new DateTextFieldPanel();
			syukgndyDateTextFieldPanel.setBounds(new Rectangle(711, 60, 97, 25));
			syukgndyDateTextFieldPanel.setInputRequired(true);
			syukgndyDateTextFieldPanel.setMappingPropertyName("syukgndy");
			syukgndyDateTextFieldPanel
					.setName(getSyukgndyItemLabel().getText());
			syukgndyDateTextFieldPanel.setEraType(ExtendDateUtil
					.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
			addInputCheckedComponents(new JComponent[] { syukgndyDateTextFieldPanel
					.getDateTextField() });
		}
		return syukgndyDateTextFieldPanel;
	}

	/**
	 * 文納枝・対象枝ラベルを取得
	 * 
	 * @return 文納枝・対象枝ラベル
	 */
	protected CItemLabel getBnoenoItemLabel() {
		if (bnoenoItemLabel == null) {
			bnoenoItemLabel = new CItemLabel();
			bnoenoItemLabel.setMessage("gknocyku.ilabel.bnoenocd");
			bnoenoItemLabel.setBounds(new Rectangle(624, 87, 81, 21));
		}
		return bnoenoItemLabel;
	}

	/**
	 * 文納枝・対象枝コンボボックスを取得
	 * 
	 * @return 文納枝・対象枝コンボボックス
	 */
	protected CodeComboBox getBnoenoComboBox() {
		if (bnoenoComboBox == null) {
			bnoenoComboBox = new CodeComboBox();
			bnoenoComboBox.setBounds(new Rectangle(711, 87, 201, 21));
			bnoenoComboBox.setDisplayFirstEmptyItem(true);
			// Codes come from the KubunGakno.CODE_BNOENO category; the selected code's cdkan01
			// value is what isDeleteBunno tests.
			bnoenoComboBox.setCodeCategory(KubunGakno.CODE_BNOENO);
			bnoenoComboBox.setMappingPropertyName("bnoenocd");
			bnoenoComboBox.setName(getBnoenoItemLabel().getText());
			// Each selection change runs bnoenoComboBoxAction, which keeps the reason field in
			// step with whether a code is chosen.
			bnoenoComboBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					bnoenoComboBoxAction(e);
				}
			});
		}
		return bnoenoComboBox;
	}

	/**
	 * 文納枝・対象枝理由ラベルを取得
	 * 
	 * @return 文納枝・対象枝理由ラベル
	 */
	protected CItemLabel getBnenriyuItemLabel() {
		if (bnenriyuItemLabel == null) {
			bnenriyuItemLabel = new CItemLabel();
			bnenriyuItemLabel.setLocation(new Point(624, 114));
			bnenriyuItemLabel.setMessage("gknocyku.ilabel.bnenriyu");
		}
		return bnenriyuItemLabel;
	}

	/**
	 * 文納枝・対象枝理由テキストを取得
	 * 
	 * @return 文納枝・対象枝理由テキスト
	 */
	protected CTextField getBnenriyuTextField() {
		if (bnenriyuTextField == null) {
			bnenriyuTextField = new CTextField();
			bnenriyuTextField.setBounds(new Rectangle(711, 114, 201, 21));
			bnenriyuTextField.setName(getBnenriyuItemLabel().getText());
			bnenriyuTextField.setMappingPropertyName("bnenriyu");
			bnenriyuTextField.setKanjiInputMode(true);
			// The reason text accepts at most 30 characters.
			bnenriyuTextField.setLimitLength(30);
		}
		return bnenriyuTextField;
	}

	/**
	 * 調査履歴備考ラベルを取得
	 * 
	 * @return 調査履歴備考ラベル
	 */
	protected CItemLabel getCyosyrmkItemLabel() {
		if (cyosyrmkItemLabel == null) {
			cyosyrmkItemLabel = new CItemLabel();
			cyosyrmkItemLabel.setMessage("gknocyku.ilabel.cyosyrmk");
			cyosyrmkItemLabel.setBounds(new Rectangle(624, 141, 81, 21));
		}
		return cyosyrmkItemLabel;
	}

	/**
	 * 調査履歴備考スクロールペインを取得
	 * 
	 * @return 調査履歴備考スクロールペイン
	 */
	protected CScrollPane getCyosyrmkScrollPane() {
		if (cyosyrmkScrollPane == null) {
			cyosyrmkScrollPane = new CScrollPane();
			cyosyrmkScrollPane.setBounds(new Rectangle(711, 141, 201, 86));
			// The text area is placed inside the scroll pane here, so only the scroll pane is
			// added to this panel in initialize.
			cyosyrmkScrollPane.setViewportView(getCyosyrmkTextArea());
			cyosyrmkScrollPane
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return cyosyrmkScrollPane;
	}

	/**
	 * 調査履歴備考テキストエリアを取得
	 * 
	 * @return 調査履歴備考テキストエリア
	 */
	protected CTextArea getCyosyrmkTextArea() {
		if (cyosyrmkTextArea == null) {
			cyosyrmkTextArea = new CTextArea();
			// The remark text accepts at most 100 characters.
			cyosyrmkTextArea.setLimitLength(100);
			cyosyrmkTextArea.setKanjiInputMode(true);
			cyosyrmkTextArea.setMappingPropertyName("cyosyrmk");
			cyosyrmkTextArea.setName(getCyosyrmkItemLabel().getText());
		}
		return cyosyrmkTextArea;
	}

	/**
	 * 文納枝コンボボックスのアクション
	 * 
	 * @param e
	 *            ItemEvent
	 */
	protected void bnoenoComboBoxAction(ItemEvent e) {
		// An item change fires once for the deselected item and once for the newly selected one;
		// both calls read the combo's current state, so repeating the step gives the same result.
		CodeComboBox comboBox = (CodeComboBox) e.getSource();
		// The reason field is enabled only while a real code is selected; picking the empty item
		// disables it.
		SwingUtil.setEnabledToComponents(comboBox.isInputed(),
				new Component[] { getBnenriyuTextField() });
		if (!comboBox.isInputed()) {
			// Clearing the reason when no code is selected keeps an old reason from being mapped
			// into the record or counted by the change checker.
			getBnenriyuTextField().clear();
		}
	}

	//------------------------------------------------------------------------
	//
	// その他
	//
	//------------------------------------------------------------------------

	/**
	 * 調査対象情報リクエストを取得
	 * 
	 * @return 調査対象情報リクエスト
	 */
	public FindTaisyoInfoRequest getTaisyoInfoRequest() {
		return taisyoInfoRequest;
	}

	/**
	 * 調査対象情報リクエストを設定
	 * 
	 * @param taisyoInfoRequest
	 *            調査対象情報リクエスト
	 */
	public void setTaisyoInfoRequest(FindTaisyoInfoRequest taisyoInfoRequest) {
		this.taisyoInfoRequest = taisyoInfoRequest;
		// The request is kept here for mappingToHCyrrk and is also passed to the table panel.
		getCyosyTablePanel().setTaisyoInfoRequest(taisyoInfoRequest);
	}

	/**
	 * 調査対象情報レスポンスを取得
	 * 
	 * @return 調査対象情報レスポンス
	 */
	public FindTaisyoInfoResponse getTaisyoInfoResponse() {
		return taisyoInfoResponse;
	}

	/**
	 * 調査対象情報レスポンスを設定
	 * 
	 * @param taisyoInfoResponse
	 *            調査対象情報レスポンス
	 */
	public void setTaisyoInfoResponse(FindTaisyoInfoResponse taisyoInfoResponse) {
		this.taisyoInfoResponse = taisyoInfoResponse;
		// The response is kept here for mappingToHCyrrk and is also passed to the table panel.
		getCyosyTablePanel().setTaisyoInfoResponse(taisyoInfoResponse);
	}

	/**
	 * 調査履歴番号を取得
	 * 
	 * @return 調査履歴番号
	 */
	public Integer getCyorrkno() {
		return cyorrkno;
	}

	/**
	 * 調査履歴番号を設定
	 * 
	 * @param cyorrkno
	 *            調査履歴番号
	 */
	public void setCyorrkno(Integer cyorrkno) {
		this.cyorrkno = cyorrkno;
	}

	/**
	 * 集納円の合計値を取得
	 * 
	 * @return 集納円の合計値
	 */
	public Long getSyunoyen() {
		// The total is computed by the table panel; this panel only passes it on.
		return getCyosyTablePanel().getSyunoyen();
	}

	/**
	 * 文納枝コンボボックスにアイテムリスナを追加
	 * 
	 * @param listener
	 *            アイテムリスナ
	 */
	public void addBnoenoItemListener(ItemListener listener) {
		// Outside listeners are added next to the panel's own listener, so both run on each
		// selection change.
		getBnoenoComboBox().addItemListener(listener);
	}

	/**
	 * 調査履歴の集納円が変更された際にイベントを受けるリスナを追加
	 */
	public void addCyosyyenChangeListener(PropertyChangeListener listener) {
		// The listener is registered without a property name, so it receives every property change
		// the table panel fires, not only changes to the amount.
		getCyosyTablePanel().addPropertyChangeListener(listener);
	}

	/**
	 * 文納枝削除を取得
	 * 
	 * @return 文納枝削除
	 */
	public boolean isDeleteBunno() {

		// This returns true only when the loaded code's cdkan01 matched BNOENOKN_BUNNO and the
		// current selection's does not. If the loaded code was not BUNNO, the result is false
		// whatever is selected now. initialBnoenocd must already be set by mappingFromResponse.
		if (KubunGakno.BNOENOKN_BUNNO.valueEquals(initialBnoenocd.getCdkan01())
				&& !KubunGakno.BNOENOKN_BUNNO.valueEquals(getBnoenoComboBox()
						.getSelectedCode().getCdkan01())) {
			return true;
		}
		return false;
	}

	/**
	 * 保存時に指定する調査履歴番号を取得<br>
	 * 処理日が変更されている場合は現在の調査履歴番号+1
	 * 
	 * @return 調査履歴番号
	 */
	public Integer getUpdateCyorrkno() {
		// With a loaded history number of 3, a changed date gives 4 and an unchanged date gives 3.
		// cyorrkno is unboxed, so it must be non-null when the date has changed.
		if (isChangeCyosyudy()) {
			return cyorrkno + 1;
		}
		return cyorrkno;
	}

	/**
	 * @param gknoCykuSyozkPanel
	 *            gknoCykuSyozkPanelを設定します。
	 */
	public void setGknoCykuSyozkPanel(GknoCykuSyozkPanel gknoCykuSyozkPanel) {
		getCyosyTablePanel().setGknoCykuSyozkPanel(gknoCykuSyozkPanel);
	}

	/**
	 * 在籍年度開始日を設定します。
	 * 
	 * @param syukgndy
	 *            syukgndyを設定します。
	 */
	public void setSyukgndy(Date syukgndy) {
		// The date is written straight into the field and not into the snapshot, so a value that
		// differs from the loaded one makes isChangeCyosy report a change.
		getSyukgndyDateTextFieldPanel().setDate(syukgndy);
	}

	//------------------------------------------------------------------------
	//
	// StateChangeChecker
	//
	//------------------------------------------------------------------------

	/**
	 * 処理日の状態変更をチェック
	 * 
	 * @return true:処理日が変更された
	 */
	public boolean isChangeCyosyudy() {
		// Both dates empty counts as unchanged, and exactly one empty counts as changed. Otherwise
		// compareTo decides, so two dates are equal only when they carry the same instant.
		Date currentCyosyudy = getCyosyudyDateTextFieldPanel().getDate();
		if (currentCyosyudy == null && initialCyosyudy == null) {
			return false;
		}
		if (currentCyosyudy == null || initialCyosyudy == null
				|| initialCyosyudy.compareTo(currentCyosyudy) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * 調査履歴の状態変更をチェック
	 * 
	 * @return true:調査履歴が変更された
	 */
	public boolean isChangeCyosy() {
		// A fresh GknoCykuCyrrkResponse is filled from the six components and compared with the
		// loaded snapshot on the six configured properties. The date is one of them, so a date
		// change also shows up here.
		return cyrrkChecker.isChanged(SwingUtil
				.mappingComponentsToRequest(new GknoCykuCyrrkResponse(),
						new Component[] { getCyosyudyDateTextFieldPanel(),
								getJyusyucdComboBox(), getBnoenoComboBox(),
								getSyukgndyDateTextFieldPanel(),
								getBnenriyuTextField(), getCyosyrmkTextArea() }));
	}

	//------------------------------------------------------------------------
	//
	// ResponseMapper
	//
	//------------------------------------------------------------------------

	/**
	 * HCykmk、HCptwtの情報をリクエストへマッピングする<br>
	 * request に対して、setXxx メソッドでプロパティ値を設定する。
	 * 
	 * @param request
	 *            GknoCykuUpdateRequest
	 * @return GknoCykuUpdateRequest
	 * @throws IllegalArgumentException
	 *             request がnull
	 */
	public GknoCykuUpdateRequest mappingHCykmkHCptwtToRequest(
			GknoCykuUpdateRequest request) throws IllegalArgumentException {
		// isChangeCyosyudy is called twice here; both calls read the same field state, so the flag
		// and the chosen history number agree.
		Assert.notNull(request, "requestにnullを指定することはできません");

		// 処理日変更フラグを設定
		request.setChangeCyosyudy(isChangeCyosyudy());

		// 調査対象情報タブ情報を設定
		if (isChangeCyosyudy()) {
			// When the date changed, the table panel's rows are tied to the next history number,
			// matching the number mappingToHCyrrk writes into the record.
			getCyosyTablePanel().mappingHCykmkHCptwtToRequest(request,
					cyorrkno + 1);
		} else {
			getCyosyTablePanel().mappingHCykmkHCptwtToRequest(request,
					cyorrkno);
		}
		return request;
	}

	/**
	 * 画面情報をHCyrrkへマッピングする<br>
	 * hCyrrkへ対してsetXxxメソッドでプロパティ値を設定する<br>
	 * 
	 * @param hcyrrk
	 *            HCyrrk
	 * @return HCyrrk
	 * @throws IllegalArgumentException
	 *             hcyrrk がnull
	 */
	public HCyrrk mappingToHCyrrk(HCyrrk hcyrrk)
			throws IllegalArgumentException {
		// A null record fails this assertion before any field is written.
		Assert.notNull(hcyrrk, "hcyrrkにnullを指定することはできません");

		// 処理日が変更された場合
		if (isChangeCyosyudy()) {
			// For a changed date, the record's key fields are copied from the stored target
			// request and response together with the new date, and no rowid or update count is
			// set. Both stored objects must be set, or this branch fails on null.
			hcyrrk.setCyokkrcd(taisyoInfoRequest.getCyokkrcd());
			hcyrrk.setCytanicd(taisyoInfoResponse.getCytanicd());
			hcyrrk.setCyosynen(taisyoInfoRequest.getCyosynen());
			hcyrrk.setCysykicd(taisyoInfoRequest.getCysykicd());
			hcyrrk.setTaisyokn(taisyoInfoRequest.getTaisyokn());
			hcyrrk.setTaisyId(taisyoInfoResponse.getTaisyId());
			hcyrrk.setCyosyudy(getCyosyudyDateTextFieldPanel().getDate());
		} else {
			// For an unchanged date, the loaded rowid and update count identify the existing row;
			// the date itself is not mapped, so it stays as given by the caller.
			hcyrrk.setRowid(rowid);
			hcyrrk.setUpdateno(updateno);
		}
		// The other five inputs are mapped in every case; the record's history number is then set
		// from getUpdateCyorrkno, so it rises by one only in the changed-date branch.
		SwingUtil.mappingComponentsToRequest(hcyrrk, new Component[] {
				getJyusyucdComboBox(), getBnoenoComboBox(),
				getSyukgndyDateTextFieldPanel(), getBnenriyuTextField(),
				getCyosyrmkTextArea() });

		// 調査履歴番号をセット
		hcyrrk.setCyorrkno(getUpdateCyorrkno());

		return hcyrrk;
	}

	/**
	 * 調査履歴、HCptwt一覧または調査科目一覧のレスポンスから画面へマッピングする。<br>
	 * <p>
	 * 
	 * @param response
	 * @return response
	 * @throws IllegalArgumentException
	 *             response がnull の場合
	 */
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		// The response type decides what is loaded. An empty list, or a list whose first element
		// is neither HCptwt nor GknoCykuCykmkResponse, changes nothing.
		Assert.notNull(response, "responseにnullを指定することはできません");
		if (response instanceof GknoCykuCyrrkResponse) {
			GknoCykuCyrrkResponse cyrrkResponse = (GknoCykuCyrrkResponse) response;
			// The date panel is left out of this mapping because it is set below from the same
			// value that becomes the baseline for isChangeCyosyudy.
			SwingUtil.mappingComponentsFromResponse(cyrrkResponse,
					new Component[] { getJyusyucdComboBox(),
							getBnoenoComboBox(),
							getSyukgndyDateTextFieldPanel(),
							getBnenriyuTextField(), getCyosyrmkTextArea() });
			// The code is captured after mapping, so it reflects the loaded selection that
			// isDeleteBunno later compares against.
			initialBnoenocd = getBnoenoComboBox().getSelectedCode();
			rowid = cyrrkResponse.getRowid();
			updateno = cyrrkResponse.getUpdateno();
			// This snapshot is the baseline isChangeCyosy compares the current inputs against.
			cyrrkChecker.setBeforeBean(cyrrkResponse);

			initialCyosyudy = cyrrkResponse.getCyosyudy();
			getCyosyudyDateTextFieldPanel().setDate(initialCyosyudy);

			// The loaded history number is the base that getUpdateCyorrkno and
			// mappingHCykmkHCptwtToRequest add one to.
			cyorrkno = cyrrkResponse.getCyorrkno();
		} else if ((response instanceof List) && (((List) response).size() > 0)
				&& (((List) response).get(0) instanceof HCptwt)) {
			// Only the first element is checked; the whole list is then treated as HCptwt rows and
			// mapped into the table panel.
			List<HCptwt> hcptwt = (List<HCptwt>) response;
			SwingUtil.mappingComponentFromResponse(hcptwt,
					getCyosyTablePanel());
		} else if ((response instanceof List) && (((List) response).size() > 0)
				&& (((List) response).get(0) instanceof GknoCykuCykmkResponse)) {
			// Survey-item rows are detected the same way, by the type of the first element, and
			// are also mapped into the table panel.
			List<GknoCykuCykmkResponse> cykmkResponseList = (List<GknoCykuCykmkResponse>) response;
			SwingUtil.mappingComponentFromResponse(cykmkResponseList,
					getCyosyTablePanel());
		}
		// The same object passed in is returned, whichever branch ran.
		return response;
	}

	//------------------------------------------------------------------------
	//
	// 保存前（保存ボタン）入力チェック
	//
	//------------------------------------------------------------------------

	/**
	 * 保存前（保存ボタン）入力チェック
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Each check is combined with &=, which always runs the right-hand side, so every group is
		// checked and all its messages reach the viewer even after an earlier failure.
		boolean result = true;

		// The required date is checked on its own first, because the ordering check below runs
		// only while result is still true.
		result &= SwingUtil.verifyStates(messageViewer,
				new Component[] { getCyosyudyDateTextFieldPanel() });

		// 処理日チェック
		if (result && initialCyosyudy != null
				&& initialCyosyudy.compareTo(getCyosyudyDateTextFieldPanel()
						.getDate()) > 0) {
			// A new date earlier than the loaded date is rejected, and the message shows the
			// loaded date in slash format. A date equal to or later than the loaded one passes.
			MessageUtil.addErrorMessage(messageViewer,
					getCyosyudyDateTextFieldPanel(),
					MessageManager.getMessage("gknocyku.msg.badcyosyudy",
							new Object[] { GNDateUtil
									.convertDateToSlashFormattedString(initialCyosyudy) }));
			result = false;
		}
		// The remaining inputs are checked here: the branch combo, start date, reason and remark.
		result &= SwingUtil.verifyStates(
				messageViewer,
				new Component[] { getBnoenoComboBox(),
						getSyukgndyDateTextFieldPanel(),
						getBnenriyuTextField(), getCyosyrmkTextArea() });

		// 調査対象情報タブチェック
		result &= SwingUtil.verifyStates(messageViewer,
				new Component[] { getCyosyTablePanel() });
		return result;
	}

	// 削除前（削除ボタンor履歴削除ボタン）入力チェック
	public boolean verifyForDelete(MessageViewer messageViewer) {
		// Checking before a delete depends only on the table panel; this panel's own fields are
		// not checked.
		return getCyosyTablePanel().verifyForDelete(messageViewer);
	}

	//------------------------------------------------------------------------
	//
	// StateChangeChecker
	//
	//------------------------------------------------------------------------

	/**
	 * 状態が変更されたかをチェックする
	 * 
	 * @return 状態が変更されたか true:変更された false:変更されていない
	 */
	public boolean isChanged() {
		// The checks run in order with short-circuiting: the date first, then the six record
		// fields, then the table panel, and the first one that reports a change ends the check.
		return isChangeCyosyudy() || isChangeCyosy()
				|| getCyosyTablePanel().isChanged();
	}
}
