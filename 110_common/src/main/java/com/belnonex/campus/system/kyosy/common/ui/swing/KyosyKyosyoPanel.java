/*
 * Offers two radio buttons, teacher and staff, in an exclusive group panel mapped to "kyosyokn",
 * with teacher selected at the start. Request mapping first lets the group write its own value,
 * then adds a derived array "kyosyoknByKubuns" holding the selected kind plus KYOUSYOKUIN_HEININ.
 * getSelectedKyosyokn and clear fall back to teacher. verify reports a required-field message when
 * the group has no input. The listener-adding methods register on both buttons so either choice
 * triggers them.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeListener;

/**
 * 教職員区分用Panel.
 */
public class KyosyKyosyoPanel extends CPanel implements RequestMapper,
		StateClearable, StateVerifiable {
	/** Logger */
	protected static final Logger logger = Logger.getLogger(KyosyKyosyoPanel.class);

	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = -8863953384078153012L;

	/** 教職員ラジオボタングループ. */
	private ExclusiveButtonGroupPanel kyosyoGroup;

	/** 教職員区分ラベル. */
	private CItemLabel kyosyoknLabel;

	/** 教員ラジオボタン. */
	private CRadioButton kyouinRadioButton;

	/** 職員ラジオボタン. */
	private CRadioButton syokuinRadioButton;

	/**
	 * デフォルトコンストラクタ.
	 */
	public KyosyKyosyoPanel() {
		super();
		this.initialize();
	}

	/**
	 * 初期化処理.
	 */
	protected void initialize() {
		this.setSize(new Dimension(225, 21));
		this.kyosyoknLabel = new CItemLabel();
		this.kyosyoknLabel.setMessage("kyosy.kyosyokn");
		this.kyosyoknLabel.setLocation(new Point(0, 0));
		this.add(this.kyosyoknLabel, null);
		// The group panel getter builds both radio buttons too, so this single add brings in the
		// whole choice.
		this.add(this.getKyosyoknButtonGroupPanel(), null);
	}

	/**
	 * KubunCommonクラスの教員職員区分に対する内部区分を取得する.
	 * 
	 * @return 内部区分(実データの指定)
	 */
	public Kubun[] getMappingProperty() {
		// Example: teacher selected gives [KYOUSYOKUIN_KYOUIN, KYOUSYOKUIN_HEININ]; staff selected
		// gives [KYOUSYOKUIN_SYOKUIN, KYOUSYOKUIN_HEININ]. KYOUSYOKUIN_HEININ appears in both
		// results.
		List<Kubun> selected = new ArrayList<Kubun>();
		// 選択されたラジオボタンにより、対象の内部区分(教職員区分)を設定
		if (this.getKyouinRadioButton().isSelected()) {
			selected.add(KubunCommon.KYOUSYOKUIN_KYOUIN);
			selected.add(KubunCommon.KYOUSYOKUIN_HEININ);
			return selected.toArray(new Kubun[selected.size()]);
		} else if (this.getSyokuinRadioButton().isSelected()) {
			selected.add(KubunCommon.KYOUSYOKUIN_SYOKUIN);
			selected.add(KubunCommon.KYOUSYOKUIN_HEININ);
			return selected.toArray(new Kubun[selected.size()]);
		}

		// どっちにも当てはまらない場合
		Assert.state(false);
		// Reached only when neither button is selected, after the Assert.state(false) call above.
		logger.debug("ありえない教職員区分が設定されています．");
		return null;
	}

	/**
	 * 選択された教職員区分値を取得します.
	 * 
	 * @return 教職員区分値
	 */
	public Kubun getSelectedKyosyokn() {
		// Unlike getMappingProperty, a state with neither button selected falls back to teacher
		// here instead of asserting.
		if (this.getKyouinRadioButton().isSelected()) {
			return KubunCommon.KYOUSYOKUIN_KYOUIN;
		}
		if (this.getSyokuinRadioButton().isSelected()) {
			return KubunCommon.KYOUSYOKUIN_SYOKUIN;
		}
		return KubunCommon.KYOUSYOKUIN_KYOUIN;
	}

	/**
	 * 教職員区分のラジオボタングループパネルを取得します.
	 * 
	 * @return 教職員区分のラジオボタングループパネル
	 */
	protected ExclusiveButtonGroupPanel getKyosyoknButtonGroupPanel() {
		if (this.kyosyoGroup == null) {
			this.kyosyoGroup = new ExclusiveButtonGroupPanel();
			// Spans x 87 to 222, inside the 225-pixel panel width set in initialize.
			this.kyosyoGroup.setBounds(new Rectangle(87, 0, 135, 21));
			this.kyosyoGroup.add(this.getKyouinRadioButton(), null);
			this.kyosyoGroup.add(this.getSyokuinRadioButton(), null);
			// Teacher is the default, matching the preselection in getKyouinRadioButton and the
			// reset in clear.
			this.kyosyoGroup.setDefaultSelectedButton(this.getKyouinRadioButton());
			this.kyosyoGroup.setMappingPropertyName("kyosyokn");
			this.kyosyoGroup.setInputRequired(true);
		}
		return this.kyosyoGroup;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The group writes kyosyokn from the selected button's value; its return value is not
		// used, and the same request object is returned at the end.
		this.getKyosyoknButtonGroupPanel().mappingToRequest(request);

		// Any Exception from deriving or setting kyosyoknByKubuns is logged and rethrown as
		// IllegalArgumentException, with the cause kept.
		try {
			Kubun[] kubuns = this.getMappingProperty();
			PropertyUtil.setProperty(request, "kyosyoknByKubuns", kubuns);
		} catch (Exception e) {
			logger.error("リクエストマッピングで異常が発生");
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}

		return request;
	}

	/**
	 * 教員を選択状態へ初期化.
	 */
	@Override
	public void clear() {
		// Only the teacher button is set; the staff button is not changed here.
		this.getKyouinRadioButton().setSelected(true);
	}

	/**
	 * 教員ラジオボタンを取得します.
	 * 
	 * @return 教員ラジオボタン
	 */
	protected CRadioButton getKyouinRadioButton() {
		if (this.kyouinRadioButton == null) {
			this.kyouinRadioButton = new CRadioButton();
			this.kyouinRadioButton.setMessage("kyosy.kyosyokn.kyouin");
			this.kyouinRadioButton.setSize(new Dimension(63, 15));
			this.kyouinRadioButton.setLocation(new Point(3, 3));
			this.kyouinRadioButton.setSelected(true);
			// The teacher kubun's value string is what the group maps to kyosyokn when this button
			// is selected.
			this.kyouinRadioButton.setValue(KubunCommon.KYOUSYOKUIN_KYOUIN .getValue());
		}
		return this.kyouinRadioButton;
	}

	/**
	 * 職員ラジオボタンを取得します.
	 * 
	 * @return 職員ラジオボタン
	 */
	protected CRadioButton getSyokuinRadioButton() {
		if (this.syokuinRadioButton == null) {
			this.syokuinRadioButton = new CRadioButton();
			this.syokuinRadioButton.setMessage("kyosy.kyosyokn.syokuin");
			this.syokuinRadioButton.setLocation(new Point(63, 3));
			this.syokuinRadioButton.setSize(new Dimension(69, 15));
			// The staff kubun's value string is what the group maps to kyosyokn when this button
			// is selected.
			this.syokuinRadioButton.setValue(KubunCommon.KYOUSYOKUIN_SYOKUIN.getValue());
		}
		return this.syokuinRadioButton;
	}

	/**
	 * ActionListenerを教職員ラジオボタンに設定します.
	 * 
	 * @param listener
	 *            処理後
	 */
	public void addActionListener(ActionListener listener) {
		// Added to both buttons, so the listener runs whichever button the user clicks.
		this.getKyouinRadioButton().addActionListener(listener);
		this.getSyokuinRadioButton().addActionListener(listener);
	}

	/**
	 * ChangeListenerを教職員ラジオボタンに設定します.
	 * 
	 * @param listener
	 *            処理後
	 */
	public void addChangeListener(ChangeListener listener) {
		// Added to both buttons, so a change on either one reaches the listener.
		this.getKyouinRadioButton().addChangeListener(listener);
		this.getSyokuinRadioButton().addChangeListener(listener);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// The message goes straight to messageViewer, anchored on the teacher button, as the label
		// text followed by the validator.required text at ERROR level.
		if (!this.getKyosyoknButtonGroupPanel().isInputed()) {
			messageViewer.addMessage(new MessageObject[] { MessageUtil
					.createMessage(this.getKyouinRadioButton(), this.kyosyoknLabel.getText()
							+ MessageManager.getMessage("validator.required"), MessageLevel.ERROR) });
		}
		return result;
	}
}
