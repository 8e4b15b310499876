/*
 * Lays out a fixed-position Swing panel with one display-only kmklvlkn label and three inputs
 * (ksinamC, ksinamR and ksinamK), each behind a CItemLabel at x 0 with its value at x 87. Each
 * component is created lazily by its getter, and initialize adds them all in one pass, so any
 * getter may be called first and still returns the one shared instance. mappingFromResponse fills
 * the panel from a response bean: it sets the ksinamC line limit from ksnsyokn and kmklvlkn,
 * writes the kmklvlkn kubun name, then maps the three text components. When ksinamC loses focus,
 * its text is copied into the origin field of ksinamR.
 */
package com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.LimitLinesTextArea;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * 法人科目情報登録の科目情報の基本情報を表すパネルです。
 */
public class HojnKsiuBaseInfoPanel extends CPanel implements ResponseMapper {

	private static final long serialVersionUID = 5107217926831296120L;

	private CItemLabel kmklvlknItemLabel;

	private CLabel kmklvlknLabel;

	private CItemLabel ksinamCItemLabel;

	private CScrollPane ksinamCScrollPane;

	private LimitLinesTextArea ksinamCTextArea;

	private CItemLabel ksinamRItemLabel;

	private CTextField ksinamRTextField;

	private CItemLabel ksinamKItemLabel;

	private CTextField ksinamKTextField;

	/**
	 * インスタンスを生成します。
	 */
	public HojnKsiuBaseInfoPanel() {
		initialize();
	}

	/**
	 * パネルを構築します。
	 */
	protected void initialize() {
		// Rows sit at y 0, 27, 75 and 102; the larger gap from 27 to 75 leaves room for the
		// 42-pixel-high ksinamC scroll pane.
		this.setSize(new Dimension(447, 129));
		this.add(getKmklvlknItemLabel());
		this.add(getKmklvlknLabel());
		this.add(getKsinamCItemLabel());
		this.add(getKsinamCScrollPane());
		this.add(getKsinamRItemLabel());
		this.add(getKsinamRTextField());
		this.add(getKsinamKItemLabel());
		this.add(getKsinamKTextField());
	}

	/**
	 * 科目レベル名ラベルを取得します。
	 * @return 科目レベル名ラベル
	 */
	protected CItemLabel getKmklvlknItemLabel() {
		if (kmklvlknItemLabel == null) {
			kmklvlknItemLabel = new CItemLabel();
			kmklvlknItemLabel.setLocation(new Point(0, 0));
			kmklvlknItemLabel.setMessage("hojnksiu.ilebel.kmklvlkn");
		}
		return kmklvlknItemLabel;
	}

	/**
	 * 科目レベル名を取得します。
	 * @return 科目レベル名
	 */
	protected CLabel getKmklvlknLabel() {
		if (kmklvlknLabel == null) {
			kmklvlknLabel = new CLabel();
			kmklvlknLabel.setBounds(new Rectangle(87, 0, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Although tagged with the kmklvlkn property, this label is left out of the component
			// array that mappingFromResponse maps; that method sets its text from the KMKLVLKN
			// kubun name instead.
			kmklvlknLabel.setMappingFromPropertyName("kmklvlkn");
		}
		return kmklvlknLabel;
	}

	/**
	 * 科目正式名称ラベルを取得します。
	 * @return 科目正式名称ラベル
	 */
	protected CItemLabel getKsinamCItemLabel() {
		if (ksinamCItemLabel == null) {
			ksinamCItemLabel = new CItemLabel();
			ksinamCItemLabel.setLocation(new Point(0, 27));
			ksinamCItemLabel.setMessage("hojnksiu.ilabel.ksinamc");
		}
		return ksinamCItemLabel;
	}

	/**
	 * 科目正式名称のスクロールエリアを取得します。
	 * @return 科目正式名称のスクロールエリア
	 */
	protected CScrollPane getKsinamCScrollPane() {
		if (ksinamCScrollPane == null) {
			ksinamCScrollPane = new CScrollPane();
			// The height is fixed at 42 rather than taken from INPUT_FIELD_HEIGHT, so the pane
			// spans y 27 to 69 and the next row starts at 75.
			ksinamCScrollPane.setBounds(new Rectangle(87, 27, HJConst.TEXT_ZEN_WIDTH_25.getIntValue(), 42));
			ksinamCScrollPane.setViewportView(getKsinamCTextArea());
		}
		return ksinamCScrollPane;
	}

	/**
	 * 科目正式名称のテキストエリアを取得します。
	 * @return 科目正式名称のテキストエリア
	 */
	protected LimitLinesTextArea getKsinamCTextArea() {
		if (ksinamCTextArea == null) {
			ksinamCTextArea = new LimitLinesTextArea();
			ksinamCTextArea.setMappingPropertyName("ksinamC");
			// The component name is copied from the item label's text, so that label must already
			// have its message; the lazy getter creates and configures it here if initialize has
			// not done so yet.
			ksinamCTextArea.setName(getKsinamCItemLabel().getText());
			ksinamCTextArea.setLimitLength(30);
			ksinamCTextArea.setInputRequired(true);
			ksinamCTextArea.setKanjiInputMode(true);

			// On every focus loss the whole ksinamC text overwrites the origin field of ksinamR,
			// not ksinamR itself; ksinamC accepts up to 30 characters while that origin field is
			// limited to 25.
			ksinamCTextArea.addFocusListener(new FocusAdapter() {

				public void focusLost(FocusEvent e) {
					getKsinamRTextField().getOriginTextField().setText(getKsinamCTextArea().getText());
				}
			});
		}
		return ksinamCTextArea;
	}

	/**
	 * 科目略称ラベルを取得します。
	 * @return 科目略称ラベル
	 */
	protected CItemLabel getKsinamRItemLabel() {
		if (ksinamRItemLabel == null) {
			ksinamRItemLabel = new CItemLabel();
			ksinamRItemLabel.setLocation(new Point(0, 75));
			ksinamRItemLabel.setMessage("hojnksiu.ilabel.ksinamr");
		}
		return ksinamRItemLabel;
	}

	/**
	 * 科目略称を取得します。
	 * @return　科目略称
	 */
	protected CTextField getKsinamRTextField() {
		if (ksinamRTextField == null) {
			ksinamRTextField = new CTextField();
			ksinamRTextField.setBounds(new Rectangle(87, 75, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			ksinamRTextField.setMappingPropertyName("ksinamR");
			ksinamRTextField.setName(getKsinamRItemLabel().getText());
			ksinamRTextField.setInputRequired(true);
			ksinamRTextField.setKanjiInputMode(true);
			ksinamRTextField.setLimitLength(10);
			ksinamRTextField.setCheckBlank(false);

			// A separate CTextField serves as ksinamR's origin; it is not added to the panel, and
			// within this class its text comes only from the ksinamC focus listener.
			CTextField origin = new CTextField();
			origin.setLimitLength(25);
			origin.setKanjiInputMode(true);

			ksinamRTextField.setOriginTextField(origin);
		}
		return ksinamRTextField;
	}

	/**
	 * 科目略称カナラベルを取得します。
	 * @return 科目略称カナラベル
	 */
	protected CItemLabel getKsinamKItemLabel() {
		if (ksinamKItemLabel == null) {
			ksinamKItemLabel = new CItemLabel();
			ksinamKItemLabel.setLocation(new Point(0, 102));
			ksinamKItemLabel.setMessage("hojnksiu.ilabel.ksinamk");
		}
		return ksinamKItemLabel;
	}

	/**
	 * 科目略称カナを取得します。
	 * @return 科目略称カナ
	 */
	protected CTextField getKsinamKTextField() {
		if (ksinamKTextField == null) {
			ksinamKTextField = new CTextField();
			ksinamKTextField.setBounds(new Rectangle(87, 102, HJConst.TEXT_ZEN_WIDTH_25.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			ksinamKTextField.setMappingPropertyName("ksinamK");
			ksinamKTextField.setName(getKsinamKItemLabel().getText());
			ksinamKTextField.setLimitLength(40);
			ksinamKTextField.setKatakanaInputMode(true);
			ksinamKTextField.setCheckFullKatakana(true);
			ksinamKTextField.setCheckBlank(false);
		}
		return ksinamKTextField;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// String.valueOf turns each property into text, including null, which becomes "null", so
		// both can be compared with valueEquals; kmklvlkn is read as an Integer, so 3 becomes "3".
		final String ksnsyokn = String.valueOf(PropertyUtil.getProperty(response, "ksnsyokn", String.class));
		final String kmklvlkn = String.valueOf(PropertyUtil.getProperty(response, "kmklvlkn", Integer.class));

		// The limit stays at 1 unless ksnsyokn equals KSNSYOKN_KRI and kmklvlkn differs from
		// KMKLVLKN_KSNSYO, in which case it becomes 2; any other ksnsyokn keeps 1 whatever
		// kmklvlkn is.
		int lines = 1;
		if (KubunHojin.KSNSYOKN_KRI.valueEquals(ksnsyokn)) {
			if (!KubunHojin.KMKLVLKN_KSNSYO.valueEquals(kmklvlkn)) {
				lines++;
			}
		}
		// The limit is applied before the text components are mapped, so it is already in place
		// when ksinamC receives its value.
		getKsinamCTextArea().setMaxlines(lines);

		// 科目レベル表示
		getKmklvlknLabel().setText(KubunHojinCategory.KMKLVLKN.getKubun(kmklvlkn).getName());

		// 対応するテキストコンポーネントの内容更新
		SwingUtil.mappingComponentsFromResponse(response, new Component[] { getKsinamCTextArea(), getKsinamRTextField(),
				getKsinamKTextField() });

		// The response only serves as a source of values here and is returned as passed in.
		return response;
	}
}
