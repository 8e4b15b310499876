/*
 * Builds the contact-notes tab of the grade-entry screen: two labelled text areas of up to 1000
 * characters, one bound to the Sknjc property renraksy and one to renrakgk, each inside a scroll
 * pane. mappingFromResponse keeps the response, fills both areas from its Sknjc and stores that
 * bean in a BeanStateChangedChecker. mappingToRequest writes the areas back into a given
 * response's Sknjc. isChanged copies the areas into the kept data and asks the checker whether
 * either property differs. Until mappingFromResponse has run once, isChanged returns false.
 */
package com.belnonex.campus.system.kyomu.sknj.kbou.ui.swing;

import com.belnonex.campus.domain.Sknjc;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.kyomu.sknj.kbou.bean.SknjKbouSknjcResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * [成績入力(教務)]画面 - 連絡事項タブ。
 *
 */
public class SknjKbouRenrakuJikouPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {

	/** シリアルバージョンID */
	private static final long serialVersionUID = 5113005886056533092L;

	/** 連絡事項(教務)ラベル */
	private CItemLabel syokuinLabel;
	/** 連絡事項(教務)テキストエリアパネル */
	private CScrollPane syokuinTextAreaScrollPane;
	/** 連絡事項(教務)テキストエリア */
	private CTextArea syokuinTextArea;
	/** 連絡事項(学生)ラベル */
	private CItemLabel gakuseiLabel;
	/** 連絡事項(学生)テキストエリアパネル */
	private CScrollPane gakuseiTextAreaScrollPane;
	/** 連絡事項(学生)テキストエリア */
	private CTextArea gakuseiTextArea;

	/** 成績入力コンポーネント */
	private SknjKbouSknjcResponse selectedData;

	/** 状態変更確認用クラス */
	private BeanStateChangedChecker<Sknjc> stateChangedChecker;

	/**
	 * コンストラクタ。
	 *
	 */
	public SknjKbouRenrakuJikouPanel() {
		this.initialize();
	}

	/**
	 * Adds the four components at fixed positions. Each getter builds its component on first call,
	 * so the scroll-pane getters also create the text areas they wrap.
	 */
	protected void initialize() {
		this.add(this.getSyokuinLabel());
		this.add(this.getSyokuinTextAreaScrollPane());
		this.add(this.getGakuseiLabel());
		this.add(this.getGakuseiTextAreaScrollPane());
	}

	/**
	 * 連絡事項(教務)ラベルを返します。
	 */
	protected CItemLabel getSyokuinLabel() {
		if (this.syokuinLabel == null) {
			this.syokuinLabel = new CItemLabel();
			this.syokuinLabel.setSize(new Dimension(111, 21));
			this.syokuinLabel.setLocation(new Point(9, 6));
			// The label text comes from this message key rather than a literal, and the text area
			// below reuses that text as its component name.
			this.syokuinLabel.setMessage("sknjkbou.label.renraksy");
		}
		return this.syokuinLabel;
	}

	/**
	 * 連絡事項(教務)テキストエリアパネルを返します。
	 */
	protected CScrollPane getSyokuinTextAreaScrollPane() {
		if (this.syokuinTextAreaScrollPane == null) {
			this.syokuinTextAreaScrollPane = new CScrollPane();
			// Placed under the label: label y 6 plus height 21 is 27, and a 6-pixel gap gives y
			// 33.
			this.syokuinTextAreaScrollPane.setLocation(new Point(9, 33));
			this.syokuinTextAreaScrollPane.setSize(new Dimension(903, 52));
			this.syokuinTextAreaScrollPane.setViewportView(this.getSyokuinTextArea());
		}
		return this.syokuinTextAreaScrollPane;
	}

	/**
	 * 連絡事項(教務)テキストエリアを返します。
	 */
	protected CTextArea getSyokuinTextArea() {
		if (this.syokuinTextArea == null) {
			this.syokuinTextArea = new CTextArea();
			// SwingUtil uses this mapping property name to pair the area with the Sknjc property
			// renraksy in both directions, and the checker compares that property.
			this.syokuinTextArea.setMappingPropertyName("renraksy");
			this.syokuinTextArea.setKanjiInputMode(true);
			// Calling getSyokuinLabel here creates the label if needed, so the name is taken from
			// the label's text even if this area is built first.
			this.syokuinTextArea.setName(this.getSyokuinLabel().getText());
			this.syokuinTextArea.setLimitLength(1000);
			this.syokuinTextArea.setCheckRegularExpression(true);
			// In the Java literal the four backslashes become the regex \\n, which is a backslash
			// followed by n. The pattern accepts any text that never holds that two-character
			// sequence, and (?s) lets the dot also match real line breaks.
			this.syokuinTextArea.setRegexp("((?!\\\\n)(?s).)*");
		}
		return this.syokuinTextArea;
	}

	/**
	 * 学生へ広告テキストエリアラベルを返します。
	 */
	protected CItemLabel getGakuseiLabel() {
		if (this.gakuseiLabel == null) {
			this.gakuseiLabel = new CItemLabel();
			this.gakuseiLabel.setSize(new Dimension(111, 21));
			// The second pair starts 85 pixels below the first. The label is at y 91 and its
			// scroll pane at y 118, the same 27-pixel step as the first pair (6 to 33).
			this.gakuseiLabel.setLocation(new Point(9, 91));
			this.gakuseiLabel.setMessage("sknjkbou.label.renrakgk");
		}
		return this.gakuseiLabel;
	}

	/**
	 * 学生へ広告テキストエリアパネルを返します。
	 */
	protected CScrollPane getGakuseiTextAreaScrollPane() {
		if (this.gakuseiTextAreaScrollPane == null) {
			this.gakuseiTextAreaScrollPane = new CScrollPane();
			this.gakuseiTextAreaScrollPane.setLocation(new Point(9, 118));
			this.gakuseiTextAreaScrollPane.setSize(new Dimension(903, 52));
			this.gakuseiTextAreaScrollPane.setViewportView(this.getGakuseiTextArea());
		}
		return this.gakuseiTextAreaScrollPane;
	}

	/**
	 * 学生へ広告テキストエリアを返します。
	 */
	protected CTextArea getGakuseiTextArea() {
		if (this.gakuseiTextArea == null) {
			this.gakuseiTextArea = new CTextArea();
			// Bound to renrakgk and otherwise set up like the first area, with the same
			// 1000-character limit and pattern.
			this.gakuseiTextArea.setMappingPropertyName("renrakgk");
			this.gakuseiTextArea.setKanjiInputMode(true);
			this.gakuseiTextArea.setName(this.getGakuseiLabel().getText());
			this.gakuseiTextArea.setLimitLength(1000);
			this.gakuseiTextArea.setCheckRegularExpression(true);
			this.gakuseiTextArea.setRegexp("((?!\\\\n)(?s).)*");
		}
		return this.gakuseiTextArea;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullは指定できません");
		Assert.isTrue(request instanceof SknjKbouSknjcResponse, "リクエストオブジェクトがSknjKbouSknjcResponseではありません");
		Assert.notNull(((SknjKbouSknjcResponse) request).getSknjc(), "sknjcにnullは指定できません");

		// The panel's direct children (labels and scroll panes) are passed, and the values go into
		// the Sknjc of the given request, not into the kept selected data.
		SwingUtil.mappingComponentsToRequest(((SknjKbouSknjcResponse) request).getSknjc(), this.getComponents());

		return request;
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullは指定できません");
		Assert.isTrue(response instanceof SknjKbouSknjcResponse, "レスポンスオブジェクトがSknjKbouSknjcResponseではありません");
		Assert.notNull(((SknjKbouSknjcResponse) response).getSknjc(), "sknjcにnullは指定できません");

		// The response is kept so that isChanged can later write the current screen values into
		// it.
		this.setSelectedData((SknjKbouSknjcResponse) response);

		SwingUtil.mappingComponentsFromResponse(this.getSelectedData().getSknjc(), this.getComponents());

		// ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼
		// 変更確認用クラス作成
		// ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼
		this.stateChangedChecker = new BeanStateChangedChecker<Sknjc>();
		// Only the two contact-note properties are compared, and the names listed next are
		// excluded from the comparison as well.
		this.stateChangedChecker.setPropertyNames(new String[] { "renraksy", "renrakgk" });
		this.stateChangedChecker.addIgonorePropertyNames(new String[]{ "sknkg", "skjns", "kougi","syukougi", "sknkcs" });

		// The Sknjc just shown on screen becomes the baseline that later isChanged calls compare
		// against.
		this.stateChangedChecker.setBeforeBean(this.getSelectedData().getSknjc());
		return response;
	}

	@Override
	public boolean isChanged() {
		if (this.stateChangedChecker != null) {
			// Writes the screen values into the kept response before comparing, so the comparison
			// sees what the user typed. As a side effect, this call changes the kept data.
			SwingUtil.mappingComponentsToRequest(this.getSelectedData(), new Component[] { this });
			return this.stateChangedChecker.isChanged(this.getSelectedData().getSknjc());
		}
		// No response has been mapped yet, so there is nothing to compare.
		return false;
	}

	/**
	 * 成績入力コンポーネントのデータを取得します。
	 * @return selectedData データ
	 */
	protected SknjKbouSknjcResponse getSelectedData() {
		return this.selectedData;
	}

	/**
	 * 成績入力コンポーネントのデータを設定します。
	 * @param selectedData データ
	 */
	protected void setSelectedData(SknjKbouSknjcResponse selectedData) {
		this.selectedData = selectedData;
	}

}
