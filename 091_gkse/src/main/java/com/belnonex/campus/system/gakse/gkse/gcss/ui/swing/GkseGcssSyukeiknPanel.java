/*
 * Builds a fixed-size panel where the user picks which student-count aggregation items to output,
 * and turns that choice into request data. A left column of label panels names each group, and a
 * `ButtonGroupPanel` on the right holds nine check boxes, each tied to a `KubunCommon` code. Every
 * component is created lazily by its getter; the constructor's `initialize` call builds them all
 * and places them. All boxes start selected, and `clear` restores that state. `verify` rejects an
 * empty selection, and `mappingToRequest` copies the selected codes, in a fixed order, into the
 * request's `syukeikns` property.
 */
package com.belnonex.campus.system.gakse.gkse.gcss.ui.swing;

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
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * 学生数集計項目パネル
 *
 */
public class GkseGcssSyukeiknPanel extends CPanel implements RequestMapper,
		StateVerifiable {

	private static final long serialVersionUID = 2516645409389140475L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(GkseGcssSyukeiknPanel.class);

	/**
	 * Left-column heading panel; its `CItemLabel` field is created in the same getter, so the
	 * label field stays null until `getGknenBreakPanel` runs.
	 */
	private CPanel gknenBreakPanel = null;

	private CItemLabel gknenItemLabel = null;

	/**
	 * Check box fields are created on first getter call and reused afterwards, so `clear`,
	 * `verify` and `getSelectedSyukeis` always act on the instances shown on screen.
	 */
	private CCheckBox gakseCountCheckBox = null;

	private CCheckBox kyugkCountCheckBox = null;

	private CPanel nendoBreakPanel = null;

	private CItemLabel nyugaknenItemLabel = null;

	private CCheckBox chokaCountCheckBox = null;

	private CPanel nenriBreakPanel = null;

	private CItemLabel nenriItemLabel = null;

	private CCheckBox nenriCheckBox = null;

	private CPanel gkseSyozkPanel = null;

	private CItemLabel syozkItemLabel = null;

	private CCheckBox nyugkCountCheckBox = null;

	private CCheckBox gaikkCountCheckBox = null;

	private CPanel nenjiPanel = null;

	private CItemLabel nengiItemLabel = null;

	private CCheckBox henyuCountCheckBox = null;

	private CPanel kousotsuPanel = null;

	private CItemLabel kousotsuItemLabel = null;

	private CCheckBox kousotsuCountCheckBox = null;

	private CPanel todofukenPanel = null;

	private CItemLabel todofukenItemLabel = null;

	private CCheckBox todofukenCountCheckBox = null;

	/**
	 * Right-hand container for all nine check boxes; it also carries the required-input flag for
	 * the group.
	 */
	private ButtonGroupPanel buttonGroupPanel = null;

	/**
	 * コンストラクタ
	 */
	public GkseGcssSyukeiknPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化処理
	 */
	protected void initialize() {
		// The 304x246 size fits both columns: the button group ends at 10+232=242 and the lowest
		// label panel at 219+21=240.
		this.setSize(new Dimension(304, 246));
		this.setPreferredSize(new Dimension(304, 246));
		// The title comes from a message key, so its text depends on the message resources rather
		// than on this class.
		this.setTitleLetterMessage("gksegcss.title.typeSelect");
		// Adding each panel through its getter is what forces the lazy creation of every label and
		// check box during construction.
		this.add(getGknenBreakPanel(), null);
		this.add(getNendoBreakPanel(), null);
		this.add(getNenriBreakPanel(), null);
		this.add(getGkseSyozkPanel(), null);
		this.add(getNenjiPanel(), null);
		this.add(getKousotsuPanel(), null);
		this.add(getTodofukenPanel(), null);
		this.add(getButtonGroupPanel(), null);
	}

	/**
	 * @return CCheckBoxを持つボタングループ
	 */
	protected ButtonGroupPanel getButtonGroupPanel() {

		if(buttonGroupPanel == null) {
			buttonGroupPanel = new ButtonGroupPanel();
			// x=130 sits just right of the label panels, which span 6 to 126, so the labels and
			// check boxes form two non-overlapping columns.
			buttonGroupPanel.setLocation(new Point(130, 10));
			buttonGroupPanel.setSize(new Dimension(150, 232));
			// Boxes are added in the same order in which `getSelectedSyukeis` collects their
			// codes.
			buttonGroupPanel.add(getGakseCountCheckBox(), null);
			buttonGroupPanel.add(getKyugkCountCheckBox(), null);
			buttonGroupPanel.add(getChokaCountCheckBox(), null);
			buttonGroupPanel.add(getNenriCheckBox(), null);
			buttonGroupPanel.add(getNyugkCountCheckBox(), null);
			buttonGroupPanel.add(getGaikkCountCheckBox(), null);
			buttonGroupPanel.add(getHenyuCountCheckBox(), null);
			buttonGroupPanel.add(getKousotsuCountCheckBox(), null);
			buttonGroupPanel.add(getTodofukenCountCheckBox(), null);

			//　いずれかの選択は必須
			buttonGroupPanel.setInputRequired(true);
		}
		return buttonGroupPanel;
	}

	/**
	 * The height of 42 covers two 21-pixel check box rows, one for `gakseCountCheckBox` at y=4 and
	 * one for `kyugkCountCheckBox` at y=25.
	 */
	protected CPanel getGknenBreakPanel() {
		if (gknenBreakPanel == null) {
			gknenItemLabel = new CItemLabel();
			gknenItemLabel.setBounds(new Rectangle(0, 0, 111, 21));
			gknenItemLabel.setMessage("gksegcss.label.gaknenbetsu");
			gknenItemLabel.setPreferredSize(new Dimension(111, 21));
			gknenBreakPanel = new CPanel();
			gknenBreakPanel.setSize(new Dimension(120, 42));
			// y=15 lines up with the first check box, which sits at 10+4=14 inside this panel
			// because the group starts at y=10.
			gknenBreakPanel.setLocation(new Point(6, 15));
			gknenBreakPanel.add(gknenItemLabel, null);
		}
		return gknenBreakPanel;
	}

	/**
	 * Each check box getter sets the displayed text from a message key resolved with the panel's
	 * locale, sets the checked value to its `KubunCommon` code, and starts the box as selected.
	 */
	protected CCheckBox getGakseCountCheckBox() {
		if (gakseCountCheckBox == null) {
			gakseCountCheckBox = new CCheckBox();
			// Check box y values step by 21 inside the group (4, 25, 52, 79, ...), and each lines
			// up with its left-hand label panel.
			gakseCountCheckBox.setBounds(new Rectangle(5, 4, 77, 21));
			gakseCountCheckBox.setText(MessageManager.getMessage(getLocale(), "gksegcss.checkbox.gakse"));
			// The checked value is the same code that `getSelectedSyukeis` adds, so both places
			// must stay in step if a code changes.
			gakseCountCheckBox.setCheckedValue(KubunCommon.GAKSESYUKEI_GAKSEI.getValue());
			gakseCountCheckBox.setSelected(true);

		}
		return gakseCountCheckBox;
	}

	protected CCheckBox getKyugkCountCheckBox() {
		if (kyugkCountCheckBox == null) {
			kyugkCountCheckBox = new CCheckBox();
			kyugkCountCheckBox.setBounds(new Rectangle(5, 25, 77, 21));
			kyugkCountCheckBox.setText(MessageManager.getMessage(getLocale(), "gksegcss.checkbox.kyugak"));
			kyugkCountCheckBox.setCheckedValue(KubunCommon.GAKSESYUKEI_KYUGAK.getValue());
			kyugkCountCheckBox.setSelected(true);
		}
		return kyugkCountCheckBox;
	}

	protected CPanel getNendoBreakPanel() {
		if (nendoBreakPanel == null) {
			nyugaknenItemLabel = new CItemLabel();
			nyugaknenItemLabel.setBounds(new Rectangle(0, 0, 111, 21));
			nyugaknenItemLabel.setMessage("gksegcss.label.nyugknenbetsu");
			nyugaknenItemLabel.setPreferredSize(new Dimension(111, 21));
			nendoBreakPanel = new CPanel();
			nendoBreakPanel.setSize(new Dimension(120, 21));
			// y=63 lines up with the `chokaCountCheckBox` row at 10+52=62.
			nendoBreakPanel.setLocation(new Point(6, 63));
			nendoBreakPanel.add(nyugaknenItemLabel, null);
		}
		return nendoBreakPanel;
	}

	protected CCheckBox getChokaCountCheckBox() {
		if (chokaCountCheckBox == null) {
			chokaCountCheckBox = new CCheckBox();
			// This box is wider (142) than most others (77); width only affects how much of the
			// text is shown.
			chokaCountCheckBox.setBounds(new Rectangle(5, 52, 142, 21));
			chokaCountCheckBox.setText(MessageManager.getMessage(getLocale(), "gksegcss.checkbox.choka"));
			chokaCountCheckBox.setCheckedValue(KubunCommon.GAKSESYUKEI_CHOKA.getValue());
			chokaCountCheckBox.setSelected(true);
		}
		return chokaCountCheckBox;
	}

	protected CPanel getNenriBreakPanel() {
		if (nenriBreakPanel == null) {
			nenriItemLabel = new CItemLabel();
			nenriItemLabel.setBounds(new Rectangle(0, 0, 111, 21));
			nenriItemLabel.setMessage("gksegcss.label.nenribetsu");
			nenriItemLabel.setPreferredSize(new Dimension(111, 21));
			nenriBreakPanel = new CPanel();
			nenriBreakPanel.setSize(new Dimension(120, 21));
			// y=90 lines up with the `nenriCheckBox` row at 10+79=89.
			nenriBreakPanel.setLocation(new Point(6, 90));
			nenriBreakPanel.add(nenriItemLabel, null);
		}
		return nenriBreakPanel;
	}

	protected CCheckBox getNenriCheckBox() {
		if (nenriCheckBox == null) {
			nenriCheckBox = new CCheckBox();
			nenriCheckBox.setBounds(new Rectangle(5, 79, 77, 21));
			nenriCheckBox.setText(MessageManager.getMessage(getLocale(), "gksegcss.checkbox.nenrei"));
			nenriCheckBox.setCheckedValue(KubunCommon.GAKSESYUKEI_NENREI.getValue());
			nenriCheckBox.setSelected(true);

		}
		return nenriCheckBox;
	}

	protected CPanel getGkseSyozkPanel() {
		if (gkseSyozkPanel == null) {
			syozkItemLabel = new CItemLabel();
			syozkItemLabel.setBounds(new Rectangle(0, 0, 111, 21));
			syozkItemLabel.setMessage("gksegcss.label.syozkbetsu");
			syozkItemLabel.setPreferredSize(new Dimension(111, 21));
			gkseSyozkPanel = new CPanel();
			// Like the first label panel, its height of 42 spans two rows: `nyugkCountCheckBox` at
			// y=106 and `gaikkCountCheckBox` at y=127.
			gkseSyozkPanel.setSize(new Dimension(120, 42));
			gkseSyozkPanel.setLocation(new Point(6, 117));
			gkseSyozkPanel.add(syozkItemLabel, null);
		}
		return gkseSyozkPanel;
	}

	protected CCheckBox getNyugkCountCheckBox() {
		if (nyugkCountCheckBox == null) {
			nyugkCountCheckBox = new CCheckBox();
			nyugkCountCheckBox.setBounds(new Rectangle(5, 106, 77, 21));
			nyugkCountCheckBox.setText(MessageManager.getMessage(getLocale(), "gksegcss.checkbox.nyugak"));
			nyugkCountCheckBox.setCheckedValue(KubunCommon.GAKSESYUKEI_NYUGAK.getValue());
			nyugkCountCheckBox.setSelected(true);
		}
		return nyugkCountCheckBox;
	}

	protected CCheckBox getGaikkCountCheckBox() {
		if (gaikkCountCheckBox == null) {
			gaikkCountCheckBox = new CCheckBox();
			gaikkCountCheckBox.setBounds(new Rectangle(5, 127, 103, 21));
			gaikkCountCheckBox.setText(MessageManager.getMessage(getLocale(), "gksegcss.checkbox.gaikok"));
			gaikkCountCheckBox.setCheckedValue(KubunCommon.GAKSESYUKEI_GAIKOK.getValue());
			gaikkCountCheckBox.setSelected(true);
		}
		return gaikkCountCheckBox;
	}

	protected CPanel getNenjiPanel() {
		if (nenjiPanel == null) {
			nengiItemLabel = new CItemLabel();
			nengiItemLabel.setBounds(new Rectangle(0, 0, 111, 21));
			nengiItemLabel.setMessage("gksegcss.label.nengibetsu");
			nengiItemLabel.setPreferredSize(new Dimension(111, 21));
			nenjiPanel = new CPanel();
			nenjiPanel.setSize(new Dimension(120, 21));
			// y=165 lines up with the `henyuCountCheckBox` row at 10+154=164.
			nenjiPanel.setLocation(new Point(6, 165));
			nenjiPanel.add(nengiItemLabel, null);
		}
		return nenjiPanel;
	}

	protected CCheckBox getHenyuCountCheckBox() {
		if (henyuCountCheckBox == null) {
			henyuCountCheckBox = new CCheckBox();
			henyuCountCheckBox.setBounds(new Rectangle(5, 154, 77, 21));
			henyuCountCheckBox.setText(MessageManager.getMessage(getLocale(), "gksegcss.checkbox.hennyu"));
			henyuCountCheckBox.setCheckedValue(KubunCommon.GAKSESYUKEI_HNENNYU.getValue());
			henyuCountCheckBox.setSelected(true);
		}
		return henyuCountCheckBox;
	}

	protected CPanel getKousotsuPanel() {
		if (kousotsuPanel == null) {
			kousotsuItemLabel = new CItemLabel();
			kousotsuItemLabel.setBounds(new Rectangle(0, 0, 111, 21));
			kousotsuItemLabel.setMessage("gksegcss.label.kousotsu");
			kousotsuItemLabel.setPreferredSize(new Dimension(111, 21));
			kousotsuPanel = new CPanel();
			kousotsuPanel.setSize(new Dimension(120, 21));
			// y=192 lines up with the `kousotsuCountCheckBox` row at 10+181=191.
			kousotsuPanel.setLocation(new Point(6, 192));
			kousotsuPanel.add(kousotsuItemLabel, null);
		}
		return kousotsuPanel;
	}

	protected CCheckBox getKousotsuCountCheckBox() {
		if (kousotsuCountCheckBox == null) {
			kousotsuCountCheckBox = new CCheckBox();
			kousotsuCountCheckBox.setBounds(new Rectangle(5, 181, 77, 21));
			kousotsuCountCheckBox.setText(MessageManager.getMessage(getLocale(), "gksegcss.checkbox.nyugak"));
			kousotsuCountCheckBox.setCheckedValue(KubunCommon.GAKSESYUKEI_KOUSOTSU.getValue());
			kousotsuCountCheckBox.setSelected(true);
		}
		return kousotsuCountCheckBox;
	}

	protected CPanel getTodofukenPanel() {
		if (todofukenPanel == null) {
			todofukenItemLabel = new CItemLabel();
			todofukenItemLabel.setBounds(new Rectangle(0, 0, 111, 21));
			todofukenItemLabel.setMessage("gksegcss.label.todofuken");
			todofukenItemLabel.setPreferredSize(new Dimension(111, 21));
			todofukenPanel = new CPanel();
			todofukenPanel.setSize(new Dimension(120, 21));
			todofukenPanel.setLocation(new Point(6, 219));
			todofukenPanel.add(todofukenItemLabel, null);
		}
		return todofukenPanel;
	}

	protected CCheckBox getTodofukenCountCheckBox() {
		if (todofukenCountCheckBox == null) {
			todofukenCountCheckBox = new CCheckBox();
			todofukenCountCheckBox.setBounds(new Rectangle(5, 208, 77, 21));
			todofukenCountCheckBox.setText(MessageManager.getMessage(getLocale(), "gksegcss.checkbox.nyugak"));
			todofukenCountCheckBox.setCheckedValue(KubunCommon.GAKSESYUKEI_TODOFUKEN.getValue());
			todofukenCountCheckBox.setSelected(true);
		}
		return todofukenCountCheckBox;
	}

	/**
	 * 選択されたチェックボックスの取得
	 * @return 選択された区分値
	 */
	protected String[] getSelectedSyukeis() {
		// Tests each box in fixed order and appends its code, so the output order is independent
		// of click order. For example, with only the first and third boxes selected the result is
		// {`GAKSESYUKEI_GAKSEI`, `GAKSESYUKEI_CHOKA`} values. With nothing selected it is an empty
		// array, never null.
		List<String> result = new ArrayList<String>();

		if (getGakseCountCheckBox().isSelected()) {
			result.add(KubunCommon.GAKSESYUKEI_GAKSEI.getValue());
		}
		if (getKyugkCountCheckBox().isSelected()) {
			result.add(KubunCommon.GAKSESYUKEI_KYUGAK.getValue());
		}
		if (getChokaCountCheckBox().isSelected()) {
			result.add(KubunCommon.GAKSESYUKEI_CHOKA.getValue());
		}
		if (getNenriCheckBox().isSelected()) {
			result.add(KubunCommon.GAKSESYUKEI_NENREI.getValue());
		}
		if (getNyugkCountCheckBox().isSelected()) {
			result.add(KubunCommon.GAKSESYUKEI_NYUGAK.getValue());
		}
		if (getGaikkCountCheckBox().isSelected()) {
			result.add(KubunCommon.GAKSESYUKEI_GAIKOK.getValue());
		}
		if (getHenyuCountCheckBox().isSelected()) {
			result.add(KubunCommon.GAKSESYUKEI_HNENNYU.getValue());
		}
		if (getKousotsuCountCheckBox().isSelected()) {
			result.add(KubunCommon.GAKSESYUKEI_KOUSOTSU.getValue());
		}
		if (getTodofukenCountCheckBox().isSelected()) {
			result.add(KubunCommon.GAKSESYUKEI_TODOFUKEN.getValue());
		}
		// The array is sized exactly to the list, so its length is the number of selected items.
		return result.toArray(new String[result.size()]);

	}

	@Override
	public void clear() {
		// Whatever the parent clears runs first; the lines after it then force every box back to
		// selected, so a cleared panel matches a freshly built one.
		super.clear();
		getGakseCountCheckBox().setSelected(true);
		getKyugkCountCheckBox().setSelected(true);
		getChokaCountCheckBox().setSelected(true);
		getNenriCheckBox().setSelected(true);
		getNyugkCountCheckBox().setSelected(true);
		getGaikkCountCheckBox().setSelected(true);
		getHenyuCountCheckBox().setSelected(true);
		getKousotsuCountCheckBox().setSelected(true);
		getTodofukenCountCheckBox().setSelected(true);
	}

	/**
	 * Writes the selected codes into the `syukeikns` property of the given request through
	 * `PropertyUtil` and returns the same object. The request type must have a matching property
	 * that accepts a `String` array; how a missing property is handled depends on `PropertyUtil`.
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		PropertyUtil.setProperty(request, "syukeikns", getSelectedSyukeis());
		return request;
	}

	/**
	 * Returns false only when no box is selected. In that case the error is attached to the first
	 * check box and the message text is built from the input-select template filled with the
	 * target label text; otherwise it returns true with no message.
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		if (getSelectedSyukeis().length == 0) {
			MessageUtil.addErrorMessage(messageViewer, getGakseCountCheckBox(),
					MessageManager.getMessage("input.select.message", MessageManager.getMessage("gksegcss.label.target")));
			GkseGcssSyukeiknPanel.logger.debug("出力対象が選択されていません");
			return false;
		}
		return true;
	}

}
