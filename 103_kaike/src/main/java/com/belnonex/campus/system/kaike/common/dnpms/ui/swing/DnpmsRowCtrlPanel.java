/*
 * Provides row navigation for the detail panel: a previous button, an editable current-row number,
 * a "/ max" label and a next button. User input from the buttons, from Enter and from focus loss
 * reaches displayDnpms on the attached DnpmsPanel. The panel reports back through
 * "currentDnprowno" and "maxDnprowno" property changes, which update the field, the max label and
 * the enabled state of the buttons. Rows are 1-based and capped at 999. When the panel reports
 * that rows can be added, navigation may go one row past the last one. setDnpmsPanel must be
 * called before any input, since every handler goes through the stored panel.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

/**
 * 行制御パネルクラス
 * 
 */
public class DnpmsRowCtrlPanel extends CPanel implements PropertyChangeListener {

	private static final long serialVersionUID = -5679260735720942655L;

	// インスタンスのフィールド

	private CItemLabel dnprownoItemLabel;

	private CButton previousButton;

	private NumTextField currentDnprownoTextField;

	private CLabel slashLabel;

	private CLabel maxDnprownoLabel;

	private CButton nextButton;

	private DnpmsPanel dnpmsPanel;

	// コンストラクタ

	/**
	 * コンストラクタ
	 */
	public DnpmsRowCtrlPanel() {
		super();
		initialize();
	}

	// publicのメソッド

	/**
	 * 自身の状態を初期化する。
	 */
	protected void initialize() {
		// The width of 236 matches the next button's right edge, which is x 200 plus its width of
		// 36.
		this.setSize(new Dimension(236, 21));

		this.add(getDnprownoItemLabel());
		this.add(getPreviousButton());
		this.add(getCurrentDnprownoTextField());
		this.add(getSlashLabel());
		this.add(getMaxDnprownoLabel());
		this.add(getNextButton());
	}

	/**
	 * 伝票行ラベルを設定する。
	 */
	protected CItemLabel getDnprownoItemLabel() {
		if (this.dnprownoItemLabel == null) {
			this.dnprownoItemLabel = new CItemLabel();
			dnprownoItemLabel.setMessage("dnpmsrowctrlpanel.ilabel.dnprowno");
			dnprownoItemLabel.setLocation(0, 0);
		}
		return this.dnprownoItemLabel;
	}

	/**
	 * 前ボタンを設定する。
	 */
	protected CButton getPreviousButton() {
		if (this.previousButton == null) {
			this.previousButton = new CButton();
			this.previousButton.setBounds(new Rectangle(87, 3, 36, 16));
			this.previousButton.setIcon(new ImageIcon(this.getClass()
			        .getResource(
			                MessageManager
			                        .getMessage("dnpmsrowctrlpanel.img.previous")) //$NON-NLS-1$
			));
			this.previousButton.setToolTipText(MessageManager
			        .getMessage("dnpmsrowctrlpanel.tooltip.previous")); //$NON-NLS-1$
			this.previousButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {

					DnpmsRowCtrlPanel.this.previousButtonAction();
				}

			});
		}
		return this.previousButton;
	}

	/**
	 * 現在行テキストフィールドを設定する。
	 */
	protected NumTextField getCurrentDnprownoTextField() {
		if (this.currentDnprownoTextField == null) {
			this.currentDnprownoTextField = new NumTextField();
			// The field accepts 1 to 999, the same upper cap that changeStateButtons applies to
			// the next button.
			this.currentDnprownoTextField.setMax(BigDecimal.valueOf(999));
			this.currentDnprownoTextField.setMin(BigDecimal.valueOf(1));
			this.currentDnprownoTextField
			        .setHorizontalAlignment(SwingConstants.RIGHT);
			this.currentDnprownoTextField.setBounds(new Rectangle(129, 0,
			        HJConst.TEXT_HAN_NUMBER_WIDTH_3.getIntValue(),
			        HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Enter and focus loss share one handler, so pressing Enter and then leaving the field
			// can call it twice. The equality check against the current row skips the work
			// whenever the typed row is already current.
			this.currentDnprownoTextField.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {

					DnpmsRowCtrlPanel.this.currentRowNumTextFieldAction();
				}

			});
			this.currentDnprownoTextField.addFocusListener(new FocusAdapter() {

				@Override
				public void focusLost(FocusEvent e) {

					DnpmsRowCtrlPanel.this.currentRowNumTextFieldAction();
				}
			});
		}
		return this.currentDnprownoTextField;
	}

	/**
	 * 区切りラベルを設定する。
	 */
	protected CLabel getSlashLabel() {
		if (this.slashLabel == null) {
			this.slashLabel = new CLabel();
			this.slashLabel.setBounds(new Rectangle(156, 0, 10,
			        HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.slashLabel.setHorizontalAlignment(SwingConstants.CENTER);
			this.slashLabel.setMessage("dnpmsrowctrlpanel.label.slash");
		}
		return this.slashLabel;
	}

	/**
	 * 総行ラベルを設定する。
	 */
	protected CLabel getMaxDnprownoLabel() {
		if (this.maxDnprownoLabel == null) {
			this.maxDnprownoLabel = new CLabel();
			this.maxDnprownoLabel.setBounds(new Rectangle(167, 0,
			        HJConst.TEXT_HAN_NUMBER_WIDTH_3.getIntValue(),
			        HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return this.maxDnprownoLabel;
	}

	/**
	 * 次ボタンを設定する。
	 */
	protected CButton getNextButton() {
		if (this.nextButton == null) {
			this.nextButton = new CButton();
			this.nextButton.setBounds(new Rectangle(200, 3, 36, 16));
			this.nextButton.setIcon(new ImageIcon(this.getClass().getResource(
			        MessageManager.getMessage("dnpmsrowctrlpanel.img.next")) //$NON-NLS-1$
			));
			this.nextButton.setToolTipText(MessageManager
			        .getMessage("dnpmsrowctrlpanel.tooltip.next")); //$NON-NLS-1$
			this.nextButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {

					DnpmsRowCtrlPanel.this.nextButtonAction();
				}

			});
		}
		return this.nextButton;
	}

	/**
	 * 明細パネルを取得する。
	 */
	public DnpmsPanel getDnpmsPanel() {
		return this.dnpmsPanel;
	}

	/**
	 * 明細パネルを設定する。 併せて、明細パネルのPropertyChangeListenerに登録する。
	 */
	public void setDnpmsPanel(DnpmsPanel dnpmsPanel) {
		this.dnpmsPanel = dnpmsPanel;
		// Registers this panel for the two property events handled in propertyChange, which keep
		// the field and buttons in step with the panel.
		this.dnpmsPanel.addPropertyChangeListener(this);

		// The arrow buttons can take focus only when the panel does not require input.
		this.getPreviousButton().setFocusable(!dnpmsPanel.isInputRequired());
		this.getNextButton().setFocusable(!dnpmsPanel.isInputRequired());
	}

	/**
	 * 前ボタンを押下した場合の操作を行う。
	 */
	protected void previousButtonAction() {

		// No bounds check is made here. It relies on changeStateButtons having disabled the button
		// at row 1, and for example a field showing 3 requests row 2.
		this.displayDnpms(this.getCurrentDnprownoTextField().getValue()
		        .intValue() - 1);
	}

	/**
	 * 次ボタンを押下した場合の操作を行う。
	 */
	protected void nextButtonAction() {

		this.displayDnpms(this.getCurrentDnprownoTextField().getValue()
		        .intValue() + 1);
	}

	/**
	 * 現在行のテキストフィールドに処理する。下記の場合に妥当性チェック、明細欄の最新化が起こる。
	 * 
	 * 1.Enterキーを押下した場合
	 * 2.現在行のテキストフィールドからフォーカスが外れた場合
	 */
	protected void currentRowNumTextFieldAction() {

		// A disabled field is ignored, so losing focus while disabled changes nothing.
		if (this.getCurrentDnprownoTextField().isEnabled()) {

			// 未入力の場合は現在行番号に戻す
			if (StringUtil.isEmpty(this.getCurrentDnprownoTextField()
			        .getText())) {

				// A blank entry is reset to the current row, so the parse below succeeds and the
				// equality check then skips any redisplay.
				this.getCurrentDnprownoTextField().setText(
				        this.getDnpmsPanel().getCurrentDnprowno().toString());
			}

			Integer dnpyrowno = Integer.valueOf(this.getCurrentDnprownoTextField()
			        .getText());

			// 入力値が現在行と異なる場合のみ表示処理を行う
			if (!dnpyrowno.equals(this.getDnpmsPanel().getCurrentDnprowno())) {

				// For example, with 5 rows and adding allowed, the limit is 6. Typing 7 resets the
				// field to the current row, while typing 6 displays row 6. The lower bound comes
				// from the field's minimum of 1.
				Integer limitrow = this.getDnpmsPanel().getMaxDnprowno();
				
				// 行追加が可能な場合は最大行の次の行まで移動できる
				if (getDnpmsPanel().isAddableToDnpms()) {
					limitrow++;
				}
				
				if (dnpyrowno.intValue() > limitrow.intValue()) {

					this.getCurrentDnprownoTextField().setValue(
					        this.getDnpmsPanel().getCurrentDnprowno());
				} else {
					this.displayDnpms(dnpyrowno);
				}
			}
		}
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {

		if (evt.getPropertyName().equals("currentDnprowno")) {

			this.getCurrentDnprownoTextField()
			        .setValue(evt.getNewValue());

			this.changeStateButtons((Integer) evt.getNewValue(), this
			        .getDnpmsPanel().getMaxDnprowno());
		} else if (evt.getPropertyName().equals("maxDnprowno")) {

			Integer maxDnprowno = (Integer) evt.getNewValue();
			// The label shows 1 instead of 0 when there are no rows. changeStateButtons still
			// receives the raw, unadjusted value from the event.
			if (maxDnprowno.intValue() == 0)
				maxDnprowno = 1;

			this.getMaxDnprownoLabel().setText(maxDnprowno.toString());

			this.changeStateButtons(this.getDnpmsPanel().getCurrentDnprowno(),
			        (Integer) evt.getNewValue());
		}
	}

	/**
	 * 明細欄の表示処理を行う。
	 */
	protected void displayDnpms(Integer dnprowno) {

		// When the panel refuses the move, the field is reset to the row that is actually shown,
		// so it never displays a row that is not displayed.
		if (!this.getDnpmsPanel().displayDnpms(dnprowno, false)) {

			this.getCurrentDnprownoTextField()
			        .setText(this.getDnpmsPanel().getCurrentDnprowno().toString());
		}
	}

	/**
	 * 前ボタン・次ボタンの状態を操作する。
	 */
	protected void changeStateButtons(Integer dnprowno, Integer maxrowno) {

		// 伝票行番号が未設定の場合は何もしない
		if (dnprowno != null) {
			
			// 行追加が可能な場合は最大行の次の行まで移動できる
			Integer limitrow = maxrowno;
			// This gives the same upper limit that currentRowNumTextFieldAction applies to typed
			// input.
			if (getDnpmsPanel().isAddableToDnpms()) {
				limitrow++;
			}

			// Previous is disabled only on row 1. Next is disabled at the limit or at row 999. For
			// example, with max 4 and adding allowed the limit is 5, so row 5 disables next and
			// row 4 leaves it enabled.
			this.getPreviousButton().setEnabled(dnprowno.intValue() != 1);
			this.getNextButton().setEnabled(
			        (!dnprowno.equals(limitrow) && dnprowno
			                .intValue() != 999));
		}
	}
}
