/*
 * Holds the transfer information inputs: transfer date, transfer reason code and a two-button
 * choice of whole or partial transfer target. Values travel between the child components and
 * request or response beans through their mapping property names. Right after a response is
 * mapped, the panel keeps a snapshot request. isChanged rebuilds a request from the current inputs
 * and compares it with that snapshot. Until a response has been mapped, and again after clear, the
 * snapshot is the checker's null object.
 */
package com.belnonex.campus.system.kanza.kanz.idou.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.kanza.common.bean.UpdateSisanIdouRequest;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnidoComPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * 
 * 振替（資産）のタブの情報タブに該当するクラスです。<br>
 * 
 *
 */
public class KanzIdouInfoPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker,
		StateVerifiable {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = -7186729324903166278L;

	/**
	 * 振替日ラベル
	 */
	private CItemLabel ssnidodyItemLabel;

	/**
	 * 振替日
	 */
	private DateTextFieldPanel ssnidodyPanel;

	/**
	 * 振替事由項目パネル。
	 */
	private SsnidoComPanel ssnidoComPanel;

	/**
	 * 振替対象ラベル
	 */
	private CItemLabel idouObjItemLabel;

	/**
	 * 振替対象ボタングループパネル
	 */
	private ExclusiveButtonGroupPanel idouObjButtonGroupPanel;

	/** 振替対象（全部） */
	private KubunRadioButton idouObjRadioButtonAll;

	/** 振替対象（一部） */
	private KubunRadioButton idouObjRadioButtonPart;

	/**
	 * 状態変更チェッカー
	 */
	private BeanStateChangedChecker<UpdateSisanIdouRequest> checker;

	/**
	 * コンストラクタです。<br>
	 */
	public KanzIdouInfoPanel() {
		super();
		initialize();
	}

	/**
	 * 振替情報パネルを初期化します。<br>
	 */
	protected void initialize() {
		// Children use absolute positions: labels at x=0, inputs at x=87, rows at y=0, 27 and 81
		// within the 909x184 area.
		this.setSize(new Dimension(909, 184));

		this.add(getSsnidodyItemLabel());
		this.add(getSsnidodyPanel());
		this.add(getSsnidoComPanel());
		this.add(getIdouObjItemLabel());
		this.add(getIdouObjButtonGroupPanel());

		// Starting with the null checker lets isChanged be called before any response has been
		// mapped.
		checker = BeanStateChangedChecker.getNull();
	}

	/**
	 * 振替日ラベル
	 */
	protected CItemLabel getSsnidodyItemLabel() {
		if (ssnidodyItemLabel == null) {
			ssnidodyItemLabel = new CItemLabel();
			ssnidodyItemLabel.setMessage("kanzidou.ilabel.idouinfo.ssnidody");
			ssnidodyItemLabel.setLocation(new Point(0, 0));
		}

		return ssnidodyItemLabel;
	}

	/**
	 * 振替日
	 */
	public DateTextFieldPanel getSsnidodyPanel() {
		if (ssnidodyPanel == null) {
			ssnidodyPanel = new DateTextFieldPanel();
			// Width and height come from the shared HJConst sizing constants rather than literals.
			ssnidodyPanel.setBounds(new Rectangle(87, 0, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
					.getIntValue()));
			ssnidodyPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
			ssnidodyPanel.setInputRequired(true);
			// This field is read and written through the bean property "ssnidody" when the mapping
			// methods run.
			ssnidodyPanel.setMappingPropertyName("ssnidody");
			// The name is taken from the label's text, so the label is created here first if
			// needed.
			ssnidodyPanel.setName(getSsnidodyItemLabel().getText());
		}

		return ssnidodyPanel;
	}

	/**
	 * 振替事由項目パネル
	 */
	public SsnidoComPanel getSsnidoComPanel() {
		if (ssnidoComPanel == null) {
			ssnidoComPanel = new SsnidoComPanel();
			ssnidoComPanel.setLocation(new Point(0, 27));

			// Only the code combo box inside the reason panel is marked required; the enclosing
			// tabbed pane also registers that same combo box as a checked component.
			ssnidoComPanel.getSsnidoCodeComboBox().setInputRequired(true);
		}

		return ssnidoComPanel;
	}

	/**
	 * 振替対象ラベル
	 */
	public CItemLabel getIdouObjItemLabel() {
		if (idouObjItemLabel == null) {
			idouObjItemLabel = new CItemLabel();
			idouObjItemLabel.setMessage("kanzidou.ilabel.idouinfo.idotaisy");
			idouObjItemLabel.setLocation(new Point(0, 81));
		}

		return idouObjItemLabel;
	}

	/**
	 * 振替対象ボタングループパネル
	 */
	public ExclusiveButtonGroupPanel getIdouObjButtonGroupPanel() {
		if (idouObjButtonGroupPanel == null) {
			idouObjButtonGroupPanel = new ExclusiveButtonGroupPanel();
			// Sits on the y=81 row beside its label, with a gray one-pixel border around both
			// radio buttons.
			idouObjButtonGroupPanel.setBounds(new Rectangle(87, 81, 201, 21));
			idouObjButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));

			idouObjButtonGroupPanel.add(getIdouObjRadioButtonAll());
			idouObjButtonGroupPanel.add(getIdouObjRadioButtonPart());
			idouObjButtonGroupPanel.setName(getIdouObjItemLabel().getText());
			// Through the property "idotsykn" the group's selected button supplies the
			// transfer-target value; with the all button as default, the target starts as
			// IDOTAIKN_ZENBU.
			idouObjButtonGroupPanel.setDefaultSelectedButton(getIdouObjRadioButtonAll());
			idouObjButtonGroupPanel.setMappingPropertyName("idotsykn");
		}

		return idouObjButtonGroupPanel;
	}

	/**
	 * 振替対象（全部）ボタン
	 */
	public KubunRadioButton getIdouObjRadioButtonAll() {
		if (idouObjRadioButtonAll == null) {
			idouObjRadioButtonAll = new KubunRadioButton();
			idouObjRadioButtonAll.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst
					.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			idouObjRadioButtonAll.setKubunDisplayType(KubunDisplayType.NAME);
			// The button carries the IDOTAIKN_ZENBU division as its value and shows that
			// division's name as its caption.
			idouObjRadioButtonAll.setKubun(KubunKanza.IDOTAIKN_ZENBU);
			idouObjRadioButtonAll.setSelected(true);
		}

		return idouObjRadioButtonAll;
	}

	/**
	 * 振替対象（一部）ボタン
	 */
	public KubunRadioButton getIdouObjRadioButtonPart() {
		if (idouObjRadioButtonPart == null) {
			idouObjRadioButtonPart = new KubunRadioButton();
			idouObjRadioButtonPart.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst
					.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			idouObjRadioButtonPart.setKubunDisplayType(KubunDisplayType.NAME);
			// Carries IDOTAIKN_ITIBU and is not preselected, so the all button stays the initial
			// choice.
			idouObjRadioButtonPart.setKubun(KubunKanza.IDOTAIKN_ITIBU);
		}

		return idouObjRadioButtonPart;
	}

	/**
	 * 画面内部のコンポーネント状態と、<br>
	 * チェック対象オブジェクトをクリアします。<br>
	 */
	@Override
	public void clear() {
		// super.clear resets the child components, and the snapshot is then dropped so a cleared
		// panel is never compared against data from an earlier response.
		super.clear();

		checker = BeanStateChangedChecker.getNull();
	}

	//******************************************************
	// RequestMapper の実装

	/**
	 * マッピング対象コンポーネントの値をリクエストにマッピングします。<br>
	 * 
	 * @param <T> バインド対象要求クラス
	 * @param request バインド対象要求
	 * @return バインド情報を含む要求
	 * @exception IllegalArgumentException バインドされる要求が指定されていない場合
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// A null request is rejected with IllegalArgumentException before any mapping.
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		for (Component component : this.getComponents()) {
			// Hidden components are skipped, so their values never reach the request and cannot
			// count as changes in isChanged.
			if (component.isVisible()) {
				SwingUtil.mappingComponentToRequest(request, component);
			}
		}

		return request;
	}

	//******************************************************
	// ResponseMapper の実装

	/**
	 * レスポンスをコンポーネントにマッピングします。<br>
	 * 
	 * @param <T> マッピング対象レスポンスクラス
	 * @param response マッピング対象レスポンス
	 * @return マッピング対象レスポンス
	 * @exception IllegalArgumentException マッピングするレスポンスが指定されていない場合
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		for (Component component : this.getComponents()) {
			// Only direct children of type KanzIdouInfoComPanel are filled from the response;
			// other children keep their current values.
			if (component instanceof KanzIdouInfoComPanel) {
				SwingUtil.mappingComponentsFromResponse(response, new Component[] { component });
			}
		}

		// The baseline is taken after mapping and through mappingToRequest itself, so it holds
		// exactly what isChanged would produce for unchanged inputs; any later edit makes the two
		// requests differ.
		checker = new BeanStateChangedChecker<UpdateSisanIdouRequest>(mappingToRequest(new UpdateSisanIdouRequest()));

		return response;
	}

	//******************************************************
	// StateChangeChecker の実装

	/**
	 * コンポーネントから要求Beanに値をマッピングし、<br>
	 * 直前に保持した要求Beanと比較して変化していれば true を返却します。<br>
	 * 
	 * @return 要求Beanが変化した場合 true （それ以外の場合 false ）。
	 */
	@Override
	public boolean isChanged() {

		// 現在のコンポーネント状態で要求Beanを生成
		UpdateSisanIdouRequest request = new UpdateSisanIdouRequest();

		// A fresh bean on each call keeps the comparison free of values left over from an earlier
		// call.
		mappingToRequest(request);

		return checker.isChanged(request);
	}

	//******************************************************
	// 入力チェック系メソッドの実装

	/**
	 * 基底コンポーネント上の全コンポーネントの正当性チェックを呼び出します。<br>
	 * 
	 * @param messageViewer メッセージ表示先
	 * @return 正常時true、異常時false
	 */
	public boolean verify(MessageViewer messageViewer) {

		boolean result = true;

		// Checks every direct child, including hidden ones that mappingToRequest skips.
		result &= SwingUtil.verifyStates(messageViewer, getComponents());

		return result;
	}
}
