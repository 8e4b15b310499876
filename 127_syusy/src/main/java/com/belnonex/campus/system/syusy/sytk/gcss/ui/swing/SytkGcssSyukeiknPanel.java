/*
 * Lets the user pick which breakdowns to aggregate, by career path, occupation and industry, as
 * three check boxes in a required button group, all ticked at start and after clear. Components
 * are built lazily by their getters, so initialize pulls in the outer panel, which pulls in the
 * label and group, which pull in the boxes. getSelectedSyukeis turns the ticked boxes into their
 * KubunCommon values; mappingToRequest puts that array into the request as syukeikns, and verify
 * rejects an empty choice.
 */
package com.belnonex.campus.system.syusy.sytk.gcss.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * 学校別指標集計/在学生就職データ作成_集計対象選択パネル。
 */
public class SytkGcssSyukeiknPanel extends CPanel implements RequestMapper, StateVerifiable {

	/** serial version UID */
	private static final long serialVersionUID = -7988004448778136024L;

	private static final Logger logger = Logger.getLogger(SytkGcssSyukeiknPanel.class);

	/** 集計対象選択パネル */
	private CPanel selectOutputPanel = null;

	/** 集計対象選択のボタングループパネル */
	private ButtonGroupPanel buttonGroupPanel = null;

	/** 集計対象選択 */
	private CItemLabel selectOutputItemLabel = null;

	/** 進路別のチェックボックス */
	private CCheckBox syusyokuPerSinroCheckBox = null;

	/** 職業別のチェックボックス */
	private CCheckBox syusyokuPerSyokusyuCheckBox = null;

	/** 産業別のチェックボックス */
	private CCheckBox syusyokuPerSangyoCheckBox = null;

	/**
	 * デフォルトのコンストラクタ。
	 */
	public SytkGcssSyukeiknPanel() {
		super();
		// Layout is built inside the constructor, so every getter's component exists before the
		// panel is shown or mapped.
		initialize();
	}

	/**
	 * 画面を初期化します。
	 */
	protected void initialize() {
		// Children are placed by fixed offsets and sizes below, all chosen to sit inside this 304
		// by 214 area.
		this.setSize(new Dimension(304, 214));
		this.setPreferredSize(new Dimension(304, 214));
		this.setTitleLetterMessage("sytkgcss.title.selectoutput");
		this.add(getSelectOutputPanel(), null);
	}

	/**
	 * 集計対象選択パネルを返却します。
	 * 
	 * @return 集計対象選択パネル
	 */
	protected CPanel getSelectOutputPanel() {
		if (selectOutputPanel == null) {
			selectOutputPanel = new CPanel();
			// Inset 6 by 15 with size 290 by 190, its right edge at 296 and bottom at 205 stay
			// inside the 304 by 214 outer panel.
			selectOutputPanel.setLocation(new Point(6, 15));
			selectOutputPanel.setSize(new Dimension(290, 190));
			selectOutputPanel.add(getSelectOutputItemLabel(), null);
			selectOutputPanel.add(getButtonGroupPanel(), null);
		}
		return selectOutputPanel;
	}

	/**
	 * 集計対象選択のボタングループパネルを返却します。
	 * 
	 * @return 集計対象選択のボタングループパネル
	 */
	protected ButtonGroupPanel getButtonGroupPanel() {
		if (buttonGroupPanel == null) {
			buttonGroupPanel = new ButtonGroupPanel();
			buttonGroupPanel.setLocation(new Point(87, 6));
			buttonGroupPanel.setSize(new Dimension(130, 75));
			buttonGroupPanel.add(getSyusyokuPerSinroCheckBox(), null);
			buttonGroupPanel.add(getSyusyokuPerSyokusyuCheckBox(), null);
			buttonGroupPanel.add(getSyusyokuPerSangyoCheckBox(), null);
			// Marks the group as needing a choice; verify below still checks for at least one
			// ticked box on its own.
			buttonGroupPanel.setInputRequired(true);
		}
		return buttonGroupPanel;
	}

	/**
	 * 集計対象選択を返却します。
	 * 
	 * @return 集計対象選択
	 */
	protected CItemLabel getSelectOutputItemLabel() {
		if (selectOutputItemLabel == null) {
			selectOutputItemLabel = new CItemLabel();
			selectOutputItemLabel.setLocation(new Point(0, 6));
			selectOutputItemLabel.setSize(new Dimension(81, 21));
			selectOutputItemLabel.setMessage("sytkgcss.label.selectoutput");
		}
		return selectOutputItemLabel;
	}

	/**
	 * 進路別のチェックボックスを返却します。
	 * 
	 * @return 進路別のチェックボックス
	 */
	protected CCheckBox getSyusyokuPerSinroCheckBox() {
		if (syusyokuPerSinroCheckBox == null) {
			syusyokuPerSinroCheckBox = new CCheckBox();
			syusyokuPerSinroCheckBox.setLocation(new Point(6, 6));
			syusyokuPerSinroCheckBox.setSize(new Dimension(110, 21));
			// The text is the division's localized name and the checked value its code, so the
			// request carries codes rather than display text.
			syusyokuPerSinroCheckBox.setText(KubunCommon.GAKSESYUKEI_SINRO.getName(getLocale()));
			syusyokuPerSinroCheckBox.setCheckedValue(KubunCommon.GAKSESYUKEI_SINRO.getValue());
			// Starts ticked, the same state clear restores.
			syusyokuPerSinroCheckBox.setSelected(true);
		}
		return syusyokuPerSinroCheckBox;
	}

	/**
	 * 職業別のチェックボックスを返却します。
	 * 
	 * @return 職業別のチェックボックス
	 */
	protected CCheckBox getSyusyokuPerSyokusyuCheckBox() {
		if (syusyokuPerSyokusyuCheckBox == null) {
			syusyokuPerSyokusyuCheckBox = new CCheckBox();
			syusyokuPerSyokusyuCheckBox.setLocation(new Point(6, 27));
			syusyokuPerSyokusyuCheckBox.setSize(new Dimension(110, 21));
			syusyokuPerSyokusyuCheckBox.setText(KubunCommon.GAKSESYUKEI_SYOKUGYOU.getName(getLocale()));
			syusyokuPerSyokusyuCheckBox.setCheckedValue(KubunCommon.GAKSESYUKEI_SYOKUGYOU.getValue());
			syusyokuPerSyokusyuCheckBox.setSelected(true);
		}
		return syusyokuPerSyokusyuCheckBox;
	}

	/**
	 * 産業別のチェックボックスを返却します。
	 * 
	 * @return 産業別のチェックボックス
	 */
	protected CCheckBox getSyusyokuPerSangyoCheckBox() {
		if (syusyokuPerSangyoCheckBox == null) {
			syusyokuPerSangyoCheckBox = new CCheckBox();
			syusyokuPerSangyoCheckBox.setLocation(new Point(6, 48));
			syusyokuPerSangyoCheckBox.setSize(new Dimension(110, 21));
			syusyokuPerSangyoCheckBox.setText(KubunCommon.GAKSESYUKEI_SANGYOU.getName(getLocale()));
			syusyokuPerSangyoCheckBox.setCheckedValue(KubunCommon.GAKSESYUKEI_SANGYOU.getValue());
			syusyokuPerSangyoCheckBox.setSelected(true);
		}
		return syusyokuPerSangyoCheckBox;
	}

	/**
	 * 選択された集計対象の区分値を返却します。
	 * 
	 * @return 選択された集計対象の区分値
	 */
	protected String[] getSelectedSyukeis() {
		String[] args = null;
		// Boxes are tested in a fixed order, career path, occupation, industry, so with the first
		// and last ticked the result is a two-element array of the career-path value then the
		// industry value; with none ticked it is an empty array, never null.
		List<String> result = new ArrayList<String>();
		// 進路別
		if (getSyusyokuPerSinroCheckBox().isSelected()) {
			result.add(getSyusyokuPerSinroCheckBox().getCheckedValue().toString());
		}
		// 職業別
		if (getSyusyokuPerSyokusyuCheckBox().isSelected()) {
			result.add(getSyusyokuPerSyokusyuCheckBox().getCheckedValue().toString());
		}
		// 産業別
		if (getSyusyokuPerSangyoCheckBox().isSelected()) {
			result.add(getSyusyokuPerSangyoCheckBox().getCheckedValue().toString());
		}
		args = result.toArray(new String[result.size()]);
		return args;
	}

	/** {@inheritDoc} */
	@Override
	public void clear() {
		super.clear();
		// Applied after the base clear, restoring all three ticks so the default choice is every
		// breakdown.
		getSyusyokuPerSinroCheckBox().setSelected(true);
		getSyusyokuPerSyokusyuCheckBox().setSelected(true);
		getSyusyokuPerSangyoCheckBox().setSelected(true);
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * 「集計対象」をリクエストにセットします。
	 * </p>
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The array may be empty here, since this method does not call verify itself.
		PropertyUtil.setProperty(request, "syukeikns", getSelectedSyukeis());
		return request;
	}

	/**
	 * 指定されたメッセージビューワから、入力チェックを実行します。
	 * <ul>
	 * <li>集計対象選択チェック</li>
	 * </ul>
	 * 
	 * @param messageViewer メッセージビューワ
	 * @return 入力チェックが正常に終了した場合は<code>true</code>
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Rebuilds the selection from the boxes, so the check reflects their current state.
		if (getSelectedSyukeis().length == 0) {
			// The error is attached to the career-path box; its text inserts the target label
			// message into the input.select.message prompt.
			MessageUtil.addErrorMessage(
				messageViewer,
				getSyusyokuPerSinroCheckBox(),
				MessageManager.getMessage("input.select.message", new Object[] {MessageManager.getMessage(
					"sytkgcss.label.target",
					new Object[] {}) }),
				new Object[] {});
			logger.debug("出力対象が選択されていません", new Object[] {});
			// Returns false after logging; the boxes are left as they are.
			return false;
		}
		return true;
	}

}
