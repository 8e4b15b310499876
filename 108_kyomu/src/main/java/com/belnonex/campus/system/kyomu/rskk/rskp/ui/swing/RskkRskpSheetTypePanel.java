/*
 * A Swing panel that shows a label beside a group of three check boxes, each standing for one
 * distribution-sheet code from KubunKyomu. mappingToRequest writes the codes of the checked boxes
 * into the request's "sheetkns" property. mappingFromResponse unchecks all three boxes, then
 * rechecks each box whose code appears in the response's "sheetkns" list. verify reports an error
 * when the group has no input, and clear sets every box back to checked. Each child component is
 * built lazily by its getter, so repeated calls return the same instance.
 */
package com.belnonex.campus.system.kyomu.rskk.rskp.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * 配布シート選択パネル<br>
 * 
 */
public class RskkRskpSheetTypePanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {
	/**
	 * シリアルバージョンID<br>
	 */
	private static final long serialVersionUID = -7759912486658732688L;
	/**
	 * 項目の名称：配布シート<br>
	 */
	private CItemLabel sheetTypeItemLabel;
	/**
	 * 配布シート選択パネル<br>
	 */
	private ButtonGroupPanel sheetTypeButtonGroupPanel;
	/**
	 * 状況のチェックボックス<br>
	 */
	private CCheckBox rsjuCheckBox;
	/**
	 * 自己評価のチェックボックス<br>
	 */
	private CCheckBox jkhuCheckBox;
	/**
	 * 学外活動のチェックボックス<br>
	 */
	private CCheckBox ggkuCheckBox;

	/**
	 * コンストラクタ<br>
	 */
	public RskkRskpSheetTypePanel() {
		// initialize runs from the constructor, so the getters build every child component before
		// the panel is shown.
		initialize();
	}

	/**
	 * 初期化<br>
	 */
	protected void initialize() {
		// The width of 447 matches the label at x 0 plus the group panel at x 87 with width 360
		// (87 + 360 = 447).
		setSize(new Dimension(447, 21));
		add(getSheetTypeItemLabel());
		add(getSheetTypeButtonGroupPanel());
	}

	/**
	 * 項目の名称：配布シート<br>
	 * 
	 * @return 項目の名称：配布シート<br>
	 */
	protected CItemLabel getSheetTypeItemLabel() {
		if (sheetTypeItemLabel == null) {
			sheetTypeItemLabel = new CItemLabel();
			sheetTypeItemLabel.setLocation(new Point(0, 0));
			sheetTypeItemLabel.setMessage("rskkrskp.ilabel.sheettype");
		}
		return sheetTypeItemLabel;
	}

	/**
	 * 配布シートの選択パネル<br>
	 * 
	 * @return 配布シートの選択パネル<br>
	 */
	protected ButtonGroupPanel getSheetTypeButtonGroupPanel() {
		if (sheetTypeButtonGroupPanel == null) {
			sheetTypeButtonGroupPanel = new ButtonGroupPanel();
			sheetTypeButtonGroupPanel.setLocation(new Point(87, 0));
			sheetTypeButtonGroupPanel.setSize(new Dimension(360, 21));
			// The group panel takes the label's text as its name. The label getter sets the
			// message when it first builds the label, so that text is ready here.
			sheetTypeButtonGroupPanel.setName(getSheetTypeItemLabel().getText());
			sheetTypeButtonGroupPanel.add(getRsjuCheckBox());
			sheetTypeButtonGroupPanel.add(getJkhuCheckBox());
			sheetTypeButtonGroupPanel.add(getGgkuCheckBox());
			// Marks the group as required. verify calls isInputed on this group panel to find the
			// case where no box is checked.
			sheetTypeButtonGroupPanel.setInputRequired(true);
		}
		return sheetTypeButtonGroupPanel;
	}

	/**
	 * 状況のチェックボックス<br>
	 * 
	 * @return 状況のチェックボックス<br>
	 */
	protected CCheckBox getRsjuCheckBox() {
		if (rsjuCheckBox == null) {
			rsjuCheckBox = new CCheckBox();
			rsjuCheckBox.setLocation(new Point(6, 3));
			rsjuCheckBox.setSize(new Dimension(80, 15));
			rsjuCheckBox.setCheckedValue(true);
			rsjuCheckBox.setUncheckedValue(false);
			// Starts checked, so all three sheet kinds are selected by default; clear restores
			// this same state.
			rsjuCheckBox.setSelected(true);
			rsjuCheckBox.setMessage("rskkrskp.label.rsjuflg");
		}
		return rsjuCheckBox;
	}

	/**
	 * 自己評価のチェックボックス<br>
	 * 
	 * @return 自己評価のチェックボックス<br>
	 */
	protected CCheckBox getJkhuCheckBox() {
		if (jkhuCheckBox == null) {
			jkhuCheckBox = new CCheckBox();
			// The boxes sit at x 6, 110 and 214, which is 104 apart, and each is 80 wide, so they
			// do not overlap within the 360-wide group.
			jkhuCheckBox.setLocation(new Point(110, 3));
			jkhuCheckBox.setSize(new Dimension(80, 15));
			jkhuCheckBox.setCheckedValue(true);
			jkhuCheckBox.setUncheckedValue(false);
			jkhuCheckBox.setSelected(true);
			jkhuCheckBox.setMessage("rskkrskp.label.jkhuflg");
		}
		return jkhuCheckBox;
	}

	/**
	 * 学外活動のチェックボックス<br>
	 * 
	 * @return 学外活動のチェックボックス<br>
	 */
	protected CCheckBox getGgkuCheckBox() {
		if (ggkuCheckBox == null) {
			ggkuCheckBox = new CCheckBox();
			ggkuCheckBox.setLocation(new Point(214, 3));
			ggkuCheckBox.setSize(new Dimension(80, 15));
			ggkuCheckBox.setCheckedValue(true);
			ggkuCheckBox.setUncheckedValue(false);
			ggkuCheckBox.setSelected(true);
			ggkuCheckBox.setMessage("rskkrskp.label.kggkuflg");
		}
		return ggkuCheckBox;
	}

	/**
	 * 選択された配布シートのリスト<br>
	 * 
	 * @return 選択された配布シートのリスト<br>
	 */
	protected List<String> getSelectedSheetkns() {
		// Builds a new list on every call. The codes always come in the order 状況, 自己評価, 学外活動, and
		// the list is empty when no box is checked.
		List<String> selected = new ArrayList<String>();
		if (getRsjuCheckBox().isSelected()) {
			selected.add(KubunKyomu.SHEET_RISY_JYOKYO.getValue());
		}
		if (getJkhuCheckBox().isSelected()) {
			selected.add(KubunKyomu.SHEET_JIKO_HYOKA.getValue());
		}
		if (getGgkuCheckBox().isSelected()) {
			selected.add(KubunKyomu.SHEET_GAKGAI_KATUDO.getValue());
		}
		return selected;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			PropertyUtil.setProperty(request, "sheetkns", getSelectedSheetkns(), true);
		}
		catch (Exception e) {
			// Any exception from setting the property is rethrown as IllegalArgumentException,
			// with the original as its cause.
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
		return request;
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// 配布シートのチェック状態を解除
		getRsjuCheckBox().setSelected(false);
		// All three boxes are cleared first, so afterwards a box is checked only if its code
		// appears in the response. For example, a list holding only the 自己評価 code leaves just
		// jkhuCheckBox checked.
		getJkhuCheckBox().setSelected(false);
		getGgkuCheckBox().setSelected(false);
		// 配布シートのチェック
		List<String> sheetkns = (List<String>) PropertyUtil.getProperty(response, "sheetkns", List.class, true);
		// The loop dereferences the list, so the response must carry a non-null "sheetkns". A
		// duplicate code only sets the same box again, and a code that matches no sheet kind is
		// ignored.
		for (String sheetkn : sheetkns) {
			// Three separate ifs, not else-if, so each code is compared against every sheet kind.
			if (KubunKyomu.SHEET_RISY_JYOKYO.valueEquals(sheetkn)) {
				getRsjuCheckBox().setSelected(true);
			}
			if (KubunKyomu.SHEET_JIKO_HYOKA.valueEquals(sheetkn)) {
				getJkhuCheckBox().setSelected(true);
			}
			if (KubunKyomu.SHEET_GAKGAI_KATUDO.valueEquals(sheetkn)) {
				getGgkuCheckBox().setSelected(true);
			}
		}
		return response;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean verify(MessageViewer messageViewer) {
		// チェックボックスの未選択チェック
		if (!getSheetTypeButtonGroupPanel().isInputed()) {
			// メッセージの表示
			MessageUtil.addErrorMessage(messageViewer, getRsjuCheckBox(),
					MessageManager.getMessage("rskkrskp.error.notselect",
							new Object[] { getSheetTypeItemLabel().getText() }), new Object[0]);
			// The error message is attached to the first check box, with the label text filled
			// into the message.
			return false;
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clear() {
		// super.clear runs first, and then every box is checked again, so a cleared panel selects
		// all three sheet kinds.
		super.clear();
		for (Component component : getSheetTypeButtonGroupPanel().getComponents()) {
			// Only CCheckBox children of the group panel are changed; any other child component is
			// skipped.
			if (component instanceof CCheckBox) {
				((CCheckBox) component).setSelected(true);
			}
		}
	}
}
