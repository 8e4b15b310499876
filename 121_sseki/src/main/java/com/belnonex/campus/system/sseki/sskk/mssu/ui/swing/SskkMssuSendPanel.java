/*
 * A Swing form panel for editing the AKsmhs bean attached to an AKsmst record: a message-type
 * code, sender name, title, importance code and two multi-line texts. Each getter creates its
 * component on first call and gives it a fixed position, a size and a mapping property name, and
 * initialize adds them to the panel in order. mappingFromResponse must run first: it stores the
 * AKsmst, makes sure it has an AKsmhs, fills the fields from it and records a baseline. After
 * that, mappingToRequest copies field values back into a request's AKsmhs, and isChanged compares
 * the current field values against that baseline.
 */
package com.belnonex.campus.system.sseki.sskk.mssu.ui.swing;

import com.belnonex.campus.domain.AKsmhs;
import com.belnonex.campus.domain.AKsmst;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.ScrollPaneConstants;

public class SskkMssuSendPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {

	/** serialVersionUID			 */
	private static final long serialVersionUID = 6284914167060389974L;

	/** 電報種別 IlabelField		 */
	private CItemLabel msgsyucdItemLabel;

	/** 電報種別 ComboBox			 */
	private CodeComboBox msgsyucdComboBox;

	/** 発信者名 IlabelField		 */
	private CItemLabel sndrNamItemLabel;

	/** 発信者名 TextField			 */
	private CTextField sndrNamTextField;

	/** タイトル IlabelField		 */
	private CItemLabel titleItemLabel;

	/** タイトル TextField			 */
	private CTextField titleTextField;

	/** 重要度 IlabelField			 */
	private CItemLabel jyuyodcdItemLabel;

	/** 重要度 ComboBox				 */
	private CodeComboBox jyuyodcdComboBox;

	/** 学生宛て IlabelField		 */
	private CItemLabel gkssnniyItemLabel;

	/** 学生宛て ScrollPane			 */
	private CScrollPane gkssnniyScrollPane;

	/** 学生宛て TextArea			 */
	private CTextArea gkssnniyTextArea;

	/** 教員宛て IlabelField		 */
	private CItemLabel kyssnniyItemLabel;

	/** 教員宛て ScrollPane			 */
	private CScrollPane kyssnniyScrollPane;

	/** 教員宛て TextArea			 */
	private CTextArea kyssnniyTextArea;

	/** 選択データ AKsmst */
	private AKsmst selectedData;

	/** AKsmhsの変更チェック用 */
	private BeanStateChangedChecker<AKsmhs> stateAKsmhsChangedChecker;

	/**
	 * コンストラクタ
	 */
	public SskkMssuSendPanel() {
		// Builds the whole component tree at once, so every lazy getter has already created its
		// component before any mapping call.
		initialize();
	}

	/**
	 * The two scroll-pane getters also create their text areas and set them as viewport views, so
	 * the text areas are not added to the panel directly.
	 */
	protected void initialize() {
		this.add(getMsgsyucdItemLabel());
		this.add(getMsgsyucdComboBox());
		this.add(getSndrNamItemLabel());
		this.add(getSndrNamTextField());
		this.add(getTitleItemLabel());
		this.add(getTitleTextField());
		this.add(getJyuyodcdItemLabel());
		this.add(getJyuyodcdComboBox());
		this.add(getGkssnniyItemLabel());
		this.add(getGkssnniyScrollPane());
		this.add(getKyssnniyItemLabel());
		this.add(getKyssnniyScrollPane());
	}

	/**
	 * 電報種別 IlabelField を返します。<br>
	 *
	 * @return 電報種別 IlabelField
	 */
	protected CItemLabel getMsgsyucdItemLabel() {
		if (this.msgsyucdItemLabel == null) {
			this.msgsyucdItemLabel = new CItemLabel();
			// Layout grid: the label column starts at x 6 with width 111, and a gap of 6 gives the
			// field x 123. The second pair starts at 123 + 333 + 6 = 462 and its field at 462 +
			// 111 + 6 = 579. Rows sit at y 6 and 6 + 21 + 6 = 33.
			this.msgsyucdItemLabel.setLocation(new Point(6, 6));
			this.msgsyucdItemLabel.setSize(new Dimension(111, 21));
			this.msgsyucdItemLabel.setMessage("sskkmssu.ilabel.msgsyucd");
		}
		return this.msgsyucdItemLabel;
	}

	/**
	 * 電報種別 ComboBox を返します。<br>
	 *
	 * @return 電報種別 ComboBox
	 */
	protected CodeComboBox getMsgsyucdComboBox() {
		if (this.msgsyucdComboBox == null) {
			this.msgsyucdComboBox = new CodeComboBox();
			this.msgsyucdComboBox.setLocation(new Point(123, 6));
			this.msgsyucdComboBox.setSize(new Dimension(333, 21));
			// Names the AKsmhs property this combo box is paired with when values are copied to
			// and from the bean.
			this.msgsyucdComboBox.setMappingPropertyName("msgsyucd");
			// Calling the label getter here creates the label if it does not exist yet, so the
			// label's text can be reused as this component's name whichever getter runs first.
			this.msgsyucdComboBox.setName(getMsgsyucdItemLabel().getText());
			this.msgsyucdComboBox.setInputRequired(true);

			// 教務掲示は対象外
			this.msgsyucdComboBox.setDisplayFirstEmptyItem(true);
			// The filter keeps only codes whose getCdkan01 matches MESSAGE_SYUBETSU_DENGON and
			// hides every other code in CODE_MESSAGESYUBETSU. The empty first item set above is
			// still listed, and because input is required, the user must choose one of the
			// matching codes.
			this.msgsyucdComboBox.setCodeCategory(KubunWbase.CODE_MESSAGESYUBETSU, new Filter<Code>() {
				public boolean accept(Code code) {
					if (KubunWbase.MESSAGE_SYUBETSU_DENGON.valueEquals(code.getCdkan01())) {
						return Boolean.TRUE;
					}
					return Boolean.FALSE;
				}
			});
		}
		return this.msgsyucdComboBox;
	}

	/**
	 * 発信者名 IlabelField を返します。<br>
	 *
	 * @return 発信者名 IlabelField
	 */
	protected CItemLabel getSndrNamItemLabel() {
		if (this.sndrNamItemLabel == null) {
			this.sndrNamItemLabel = new CItemLabel();
			this.sndrNamItemLabel.setLocation(new Point(462, 6));
			this.sndrNamItemLabel.setSize(new Dimension(111, 21));
			this.sndrNamItemLabel.setMessage("sskkmssu.ilabel.sndrNam");
		}
		return this.sndrNamItemLabel;
	}

	/**
	 * 発信者名 TextField を返します。<br>
	 *
	 * @return 発信者名 TextField
	 */
	protected CTextField getSndrNamTextField() {
		if (this.sndrNamTextField == null) {
			this.sndrNamTextField = new CTextField();
			this.sndrNamTextField.setLocation(new Point(579, 6));
			this.sndrNamTextField.setSize(new Dimension(333, 21));
			this.sndrNamTextField.setMappingPropertyName("sndrNam");
			this.sndrNamTextField.setName(getSndrNamItemLabel().getText());
			this.sndrNamTextField.setInputRequired(true);

			// The sender name is held to a limit length of 25 with kanji input mode on, against
			// 100 for the title below.
			this.sndrNamTextField.setLimitLength(25);
			this.sndrNamTextField.setKanjiInputMode(true);
		}
		return this.sndrNamTextField;
	}

	/**
	 * タイトル IlabelField を返します。<br>
	 *
	 * @return タイトル IlabelField
	 */
	protected CItemLabel getTitleItemLabel() {
		if (this.titleItemLabel == null) {
			this.titleItemLabel = new CItemLabel();
			this.titleItemLabel.setLocation(new Point(6, 33));
			this.titleItemLabel.setSize(new Dimension(111, 21));
			this.titleItemLabel.setMessage("sskkmssu.ilabel.title");
		}
		return this.titleItemLabel;
	}

	/**
	 * タイトル TextField を返します。<br>
	 *
	 * @return タイトル TextField
	 */
	protected CTextField getTitleTextField() {
		if (this.titleTextField == null) {
			this.titleTextField = new CTextField();
			this.titleTextField.setLocation(new Point(123, 33));
			this.titleTextField.setSize(new Dimension(333, 21));
			this.titleTextField.setMappingPropertyName("title");
			this.titleTextField.setName(getTitleItemLabel().getText());
			this.titleTextField.setInputRequired(true);

			this.titleTextField.setLimitLength(100);
			this.titleTextField.setKanjiInputMode(true);
		}
		return this.titleTextField;
	}

	/**
	 * 重要度 IlabelField を返します。<br>
	 *
	 * @return 重要度 IlabelField
	 */
	protected CItemLabel getJyuyodcdItemLabel() {
		if (this.jyuyodcdItemLabel == null) {
			this.jyuyodcdItemLabel = new CItemLabel();
			this.jyuyodcdItemLabel.setLocation(new Point(462, 33));
			this.jyuyodcdItemLabel.setSize(new Dimension(111, 21));
			this.jyuyodcdItemLabel.setMessage("sskkmssu.ilabel.jyuyodcd");
		}
		return this.jyuyodcdItemLabel;
	}

	/**
	 * 重要度 ComboBox を返します。<br>
	 *
	 * @return 重要度 ComboBox
	 */
	protected CodeComboBox getJyuyodcdComboBox() {
		if (this.jyuyodcdComboBox == null) {
			this.jyuyodcdComboBox = new CodeComboBox();
			this.jyuyodcdComboBox.setLocation(new Point(579, 33));
			this.jyuyodcdComboBox.setSize(new Dimension(201, 21));
			this.jyuyodcdComboBox.setMappingPropertyName("jyuyodcd");
			// Unlike the message-type combo box, this one is not marked as required, so the blank
			// first item can stay selected.
			this.jyuyodcdComboBox.setName(getJyuyodcdItemLabel().getText());

			// 空白は削除しない
			this.jyuyodcdComboBox.setDisplayFirstEmptyItem(true);
			// No filter is passed, so every code in CODE_JUYODO is offered.
			this.jyuyodcdComboBox.setCodeCategory(KubunWbase.CODE_JUYODO);

		}
		return this.jyuyodcdComboBox;
	}

	/**
	 * 学生宛て IlabelField を返します。<br>
	 *
	 * @return 学生宛て IlabelField
	 */
	protected CItemLabel getGkssnniyItemLabel() {
		if (this.gkssnniyItemLabel == null) {
			this.gkssnniyItemLabel = new CItemLabel();
			// 60 = 33 + 21 + 6, which keeps the same 6-pixel gap below the second row.
			this.gkssnniyItemLabel.setLocation(new Point(6, 60));
			this.gkssnniyItemLabel.setSize(new Dimension(111, 21));
			this.gkssnniyItemLabel.setMessage("sskkmssu.ilabel.gkssnniy");
		}
		return this.gkssnniyItemLabel;
	}

	/**
	 * 学生宛て ScrollPane を返します。<br>
	 *
	 * @return 学生宛て ScrollPane
	 */
	protected CScrollPane getGkssnniyScrollPane() {
		if (this.gkssnniyScrollPane == null) {
			this.gkssnniyScrollPane = new CScrollPane();
			this.gkssnniyScrollPane.setLocation(new Point(123, 60));
			// A width of 786 from x 123 reaches x 909. A height of 88 puts the next row at 60 + 88
			// + 6 = 154.
			this.gkssnniyScrollPane.setSize(new Dimension(786, 88));
			// The vertical bar is always shown, so the visible text width does not change when the
			// text starts to overflow.
			this.gkssnniyScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			this.gkssnniyScrollPane.setViewportView(getGkssnniyTextArea());
		}
		return this.gkssnniyScrollPane;
	}

	/**
	 * 学生宛て TextArea を返します。<br>
	 *
	 * @return 学生宛て TextArea
	 */
	protected CTextArea getGkssnniyTextArea() {
		if (this.gkssnniyTextArea == null) {
			this.gkssnniyTextArea = new CTextArea();
			// No location or size is set here because the scroll pane's viewport places and sizes
			// the text area.
			this.gkssnniyTextArea.setMappingPropertyName("gkssnniy");
			this.gkssnniyTextArea.setName(getGkssnniyItemLabel().getText());

			// Allows up to a limit length of 1000, uses kanji input mode and must not be empty.
			this.gkssnniyTextArea.setLimitLength(1000);
			this.gkssnniyTextArea.setKanjiInputMode(true);
			this.gkssnniyTextArea.setInputRequired(true);
		}
		return this.gkssnniyTextArea;
	}

	/**
	 * 教員宛て IlabelField を返します。<br>
	 *
	 * @return 教員宛て IlabelField
	 */
	protected CItemLabel getKyssnniyItemLabel() {
		if (this.kyssnniyItemLabel == null) {
			this.kyssnniyItemLabel = new CItemLabel();
			// 154 = 60 + 88 + 6, one gap below the student-side scroll pane.
			this.kyssnniyItemLabel.setLocation(new Point(6, 154));
			this.kyssnniyItemLabel.setSize(new Dimension(111, 21));
			this.kyssnniyItemLabel.setMessage("sskkmssu.ilabel.kyssnniy");
		}
		return this.kyssnniyItemLabel;
	}

	/**
	 * 教員宛て ScrollPane を返します。<br>
	 *
	 * @return 教員宛て ScrollPane
	 */
	protected CScrollPane getKyssnniyScrollPane() {
		if (this.kyssnniyScrollPane == null) {
			this.kyssnniyScrollPane = new CScrollPane();
			this.kyssnniyScrollPane.setLocation(new Point(123, 154));
			this.kyssnniyScrollPane.setSize(new Dimension(786, 88));
			this.kyssnniyScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			this.kyssnniyScrollPane.setViewportView(getKyssnniyTextArea());
		}
		return this.kyssnniyScrollPane;
	}

	/**
	 * 教員宛て TextArea を返します。<br>
	 *
	 * @return 教員宛て TextArea
	 */
	protected CTextArea getKyssnniyTextArea() {
		if (this.kyssnniyTextArea == null) {
			this.kyssnniyTextArea = new CTextArea();
			// Mirrors the student-side text area, but maps to the property "kyssnniy".
			this.kyssnniyTextArea.setMappingPropertyName("kyssnniy");
			this.kyssnniyTextArea.setName(getKyssnniyItemLabel().getText());

			this.kyssnniyTextArea.setLimitLength(1000);
			this.kyssnniyTextArea.setKanjiInputMode(true);
			this.kyssnniyTextArea.setInputRequired(true);
		}
		return this.kyssnniyTextArea;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest
	 * (java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The request must be an AKsmst, otherwise the cast throws ClassCastException. Field
		// values are written into its AKsmhs, and the same request object is returned.
		SwingUtil.mappingComponentsToRequest(((AKsmst) request).getAKsmhs(), this.getComponents());
		return (T) request;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse
	 * (java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// A null response is rejected here, before the cast and before any field state is touched.
		Assert.notNull(response, "responseにnullは指定できません");

		// Kept so that isChanged can reach the same AKsmhs later.
		this.selectedData = (AKsmst) response;

		// A record with no AKsmhs gets a new one that carries the same kskmsgcd and is linked in
		// both directions. That leaves a bean to load the fields from and to compare against in
		// isChanged.
		if (this.selectedData.getAKsmhs() == null) {
			AKsmhs aksmhs = new AKsmhs();
			aksmhs.setKskmsgcd(this.selectedData.getKskmsgcd());
			aksmhs.setAKsmst(this.selectedData);
			this.selectedData.setAKsmhs(aksmhs);
		}

		// Fills the components from the bean, either the existing one or the one just created, so
		// a new bean shows whatever its fresh properties hold.
		SwingUtil.mappingComponentsFromResponse(this.selectedData.getAKsmhs(), this.getComponents());

		// A new checker is made on every call, so the baseline is always the record loaded most
		// recently, and earlier records are not remembered.
		this.stateAKsmhsChangedChecker = new BeanStateChangedChecker<AKsmhs>();
		this.stateAKsmhsChangedChecker.setBeforeBean(this.selectedData.getAKsmhs());
		return (T) response;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	public boolean isChanged() {
		// Requires a prior mappingFromResponse, since selectedData and the checker are null before
		// then. The on-screen values are first written into selectedData's AKsmhs, and that bean
		// is then passed to the checker. A call therefore also updates the bean with what the user
		// has typed.
		return this.stateAKsmhsChangedChecker.isChanged(SwingUtil.mappingComponentsToRequest(this.selectedData.getAKsmhs(), this.getComponents()));
	}

}
