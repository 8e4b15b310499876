/*
 * Swing panel for a required input-status filter: a label and a group of three checkboxes (未入力,
 * 保存, 済), each built lazily by its getter. mappingToRequest writes the checked boxes to the
 * request's "jyokyokns" property as KubunKyomu values. mappingFromResponse reads that list back
 * onto the boxes. verify rejects a state with no box checked. changeState can disable 保存. clear
 * restores the default of 保存 and 済 checked.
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

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 入力ステータスを扱うパネルクラス
 */
public class RskkRskpInputStatusPanel extends CPanel implements RequestMapper,
ResponseMapper, StateVerifiable {

	private static final long serialVersionUID = -5272125008841373740L;
	/** 入力状態CItemLabel */
	private CItemLabel statusItemLabel;

	/** 入力状態ButtonGroupPanel */
	private ButtonGroupPanel statusGroupPanel;

	/** 未入力CCheckBox */
	private CCheckBox minyuCheckBox;

	/** 保存CCheckBox */
	private CCheckBox hozonCheckBox;

	/** 済CCheckBox */
	private CCheckBox zumiCheckBox;

	/**
	 * デフォルトコンストラクタです。<br>
	 *
	 */
	public RskkRskpInputStatusPanel() {
		super();
		// Runs after the CPanel constructor, so the label and group are added to a fully
		// constructed panel.
		initialize();
	}


	/**
	 * コンポーネントを初期化します。<br>
	 *
	 */
	protected void initialize() {
		// The width of 447 equals the group's x offset of 87 plus its width of 360, so the group
		// reaches the panel's right edge.
		setSize(new Dimension(447, 21));
		add(getStatusItemLabel());
		add(getStatusGroupPanel());
	}

	/**
	 * @return the statusItemLabel
	 */
	protected CItemLabel getStatusItemLabel() {
		if (statusItemLabel == null){
			statusItemLabel = new CItemLabel();
			statusItemLabel.setLocation(new Point(0, 0));
			statusItemLabel.setMessage("rskkrskp.ilabel.inputstatus");
		}
		return statusItemLabel;
	}

	/**
	 * @return the statusGroupPanel
	 */
	protected ButtonGroupPanel getStatusGroupPanel() {
		if(statusGroupPanel == null){
			statusGroupPanel = new ButtonGroupPanel();
			statusGroupPanel.setLocation(new Point(87, 0));
			statusGroupPanel.setSize(new Dimension(360, 21));
			statusGroupPanel.add(getMinyuCheckBox());
			statusGroupPanel.add(getHozonCheckBox());
			statusGroupPanel.add(getZumiCheckBox());
			// Marks the group as required; verify checks it through isInputed.
			statusGroupPanel.setInputRequired(true);
		}
		return statusGroupPanel;
	}


	/**
	 * @return minyuCheckBox
	 */
	protected CCheckBox getMinyuCheckBox() {
		if (minyuCheckBox == null) {
			minyuCheckBox = new CCheckBox();
			minyuCheckBox.setLocation(new Point(6, 3));
			minyuCheckBox.setSize(new Dimension(65, 15));
			minyuCheckBox.setMessage("rskkrskp.label.minyu");
			// Each box starts checked, so a new panel selects all three statuses until clear or
			// mappingFromResponse changes them.
			minyuCheckBox.setSelected(true);
			minyuCheckBox.setCheckedValue(true);
			minyuCheckBox.setUncheckedValue(false);
		}
		return minyuCheckBox;
	}

	/**
	 * @return hozonCheckBox
	 */
	protected CCheckBox getHozonCheckBox() {
		if(hozonCheckBox == null){
			hozonCheckBox = new CCheckBox();
			// The boxes sit at x = 6, 110 and 214, which are 104 pixels apart.
			hozonCheckBox.setLocation(new Point(110, 3));
			hozonCheckBox.setSize(new Dimension(65, 15));
			hozonCheckBox.setMessage("rskkrskp.label.hozon");
			hozonCheckBox.setSelected(true);
			hozonCheckBox.setCheckedValue(true);
			hozonCheckBox.setUncheckedValue(false);
		}
		return hozonCheckBox;
	}

	/**
	 * @return zumiCheckBox
	 */
	protected CCheckBox getZumiCheckBox() {
		if (zumiCheckBox == null){
			zumiCheckBox = new CCheckBox();
			zumiCheckBox.setLocation(new Point(214, 3));
			zumiCheckBox.setSize(new Dimension(80, 15));
			zumiCheckBox.setMessage("rskkrskp.label.zumi");
			zumiCheckBox.setSelected(true);
			zumiCheckBox.setCheckedValue(true);
			zumiCheckBox.setUncheckedValue(false);
		}
		return zumiCheckBox;
	}

	/**
	 * チェック済みのCCheckBoxから選択状況を表すjyokyoknsを生成
	 * @return jyokyokns
	 */
	protected List<String>getSelectedJyokyokns() {
		// Values are always added in the order 未入力, 保存, 済, whatever order the user clicked. The
		// list is empty when nothing is checked.
		List<String> selected = new ArrayList<String>();
		if (getMinyuCheckBox().isSelected()) {
			selected.add(KubunKyomu.RISYKARUTE_JYOKYO_MI.getValue());
		}
		if (getHozonCheckBox().isSelected()) {
			selected.add(KubunKyomu.RISYKARUTE_JYOKYO_HOZON.getValue());
		}
		if (getZumiCheckBox().isSelected()) {
			selected.add(KubunKyomu.RISYKARUTE_JYOKYO_ZUMI.getValue());
		}
		return selected;
	}

	/**
	 * 状態変更。trueの場合は保存CCheckBoxを無効化し、選択を外す
	 *
	 * @param isGgkucheckOnly
	 */
	protected void changeState(boolean isGgkucheckOnly) {
		// Passing true disables 保存 and unchecks it, so its value drops out of
		// getSelectedJyokyokns. Passing false re-enables it but leaves it unchecked.
		getHozonCheckBox().setEnabled(!isGgkucheckOnly);
		if(isGgkucheckOnly){
			getHozonCheckBox().setSelected(false);
		}
	}

	/**
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			// Any failure while setting the property is rethrown as IllegalArgumentException, with
			// the original exception as its cause.
			PropertyUtil.setProperty(request,
					"jyokyokns", getSelectedJyokyokns(), true);
		} catch (Exception e) {
			throw new IllegalArgumentException(
					"リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
		return request;

	}
	/**
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper
	 */
	@Override
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		//チェックボックスをリセット
		getMinyuCheckBox().setSelected(false);
		// All boxes are cleared first, so a status missing from the response's list ends up
		// unchecked rather than keeping its old state.
		getHozonCheckBox().setSelected(false);
		getZumiCheckBox().setSelected(false);
		//ResponseのjyokyoknsからCCheckBoxに値を反映
		List<String> sheetkns = PropertyUtil.getProperty(response,
				("jyokyokns"), List.class, true);
		// Values that match none of the three statuses are ignored. A repeated value just selects
		// the same box again.
		for (String sheetkn : sheetkns) {
			// These are separate ifs rather than else-ifs, so each value is compared against all
			// three statuses.
			if(KubunKyomu.RISYKARUTE_JYOKYO_MI.valueEquals(sheetkn)){
				getMinyuCheckBox().setSelected(true);
			}
			if(KubunKyomu.RISYKARUTE_JYOKYO_HOZON.valueEquals(sheetkn)){
				getHozonCheckBox().setSelected(true);
			}
			if(KubunKyomu.RISYKARUTE_JYOKYO_ZUMI.valueEquals(sheetkn)){
				getZumiCheckBox().setSelected(true);
			}
		}

		return response;
	}
	/**
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		//いずれもチェックされていない場合のエラー
		if (!getStatusGroupPanel().isInputed()) {
			// The error is attached to the 未入力 box, and the message is filled in with the label's
			// current text.
			MessageUtil.addErrorMessage(messageViewer, getMinyuCheckBox(), MessageManager
					.getMessage("rskkrskp.error.notselect",
							new Object[] { getStatusItemLabel().getText() }));
			return false;
		}
		return true;
	}
	/**
	 * コンポーネントをクリアし、初期状態に戻します。<br>
	 *
	 */
	@Override
	public void clear() {
		// After the framework clear, the defaults are set: for example, 未入力 off, 保存 on and 済 on,
		// which differs from a new panel where all three are on.
		super.clear();
		getMinyuCheckBox().setSelected(false);
		getHozonCheckBox().setSelected(true);
		getZumiCheckBox().setSelected(true);
	}
}
