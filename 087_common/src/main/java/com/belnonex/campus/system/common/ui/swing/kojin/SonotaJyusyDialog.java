/*
 * Provides a Swing dialog for entering a new other address for a person, or editing an existing
 * one, held as a Jyusy record. One constructor starts from an empty Jyusy with an empty key and
 * lets the user pick an address type from a combo box filtered by acceptAction. The other fills
 * the form from an existing record and shows its type as a fixed label instead. All components are
 * built lazily by their getters, which initialize() pulls in through the base pane, the split pane
 * and the form panel. Update runs verify, maps the form back into the held Jyusy and closes;
 * delete and cancel only set deleteFlg or cancelFlg and close, so the caller learns the outcome
 * from these flags and the Jyusy afterwards. Two copy buttons fill the form from another address
 * picked in a copy dialog or from genJyusy, asking first when the form already holds input.
 */
package com.belnonex.campus.system.common.ui.swing.kojin;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.ZipTextFieldPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.YujyuSearchButton;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * Implements StateVerifiable through verify(MessageViewer). Nothing here stores data: the dialog
 * only fills the Jyusy it holds and raises flags, and acting on them is left to whoever opened it.
 */
public class SonotaJyusyDialog extends AbstractKojinDialog implements StateVerifiable {

	/** serialVersionUID */
	private static final long serialVersionUID = -6494070671282445117L;

	// VJGen:Member:Swing-Component:Start
	/** sonotaJyusyContentPane */
	private CPanel sonotaJyusyContentPane;
	/** tdfknCdLabel */
	private CItemLabel tdfknCdLabel;
	/** tdfknCdComboBox */
	private CodeComboBox tdfknCdComboBox;
	/** jyusyo1Label */
	private CItemLabel jyusyo1Label;
	/** jyusyo1TextField */
	private CTextField jyusyo1TextField;
	/** updateButto */
	private CButton updateButton;
	/** deleteButton */
	private CButton deleteButton;
	/** cancelButton */
	private CButton cancelButton;
	/** jyusyo2Label */
	private CItemLabel jyusyo2Label;
	/** jyusyo3Label */
	private CItemLabel jyusyo3Label;
	/** jyusyo4Label */
	private CItemLabel jyusyo4Label;
	/** jyusyo2TextField */
	private CTextField jyusyo2TextField;
	/** jyusyo3TextField */
	private CTextField jyusyo3TextField;
	/** jyusyo4TextField */
	private CTextField jyusyo4TextField;
	/** kyosimeiLabel */
	private CItemLabel kyosimeiLabel;
	/** kyosimeiTextField */
	private CTextField kyosimeiTextField;
	/** kyosimeiKLabel */
	private CItemLabel kyosimeiKLabel;
	/** kyosimeiKTextField */
	private CTextField kyosimeiKTextField;
	/** kyosimeiELabel */
	private CItemLabel kyosimeiELabel;
	/** kyosimeiETextField */
	private CTextField kyosimeiETextField;
	/** zipCdLabel */
	private CItemLabel zipCdLabel;
	/** zipTextField */
	private ZipTextFieldPanel zipCdTextFieldPanel;
	/** phonenoLabel */
	private CItemLabel phonenoLabel;
	/** phonenoTextField */
	private CTextField phoneNoTextField;
	/** faxnoLabel */
	private CItemLabel faxnoLabel;
	/** faxnoTextField */
	private CTextField faxNoTextField;
	/** zokugrcdLabel */
	private CItemLabel zokugrcdLabel;
	/** zokugrcdComboBox */
	private CodeComboBox zokugrcdComboBox;
	/** jyusycdLabel */
	private CItemLabel jyusycdLabel;
	/** syubetLabel */
	private CLabel syubetLabel;
	/** jyusySyubtComboBox */
	private CodeComboBox jyusySyubtComboBox;

	// VJGen:Member:Swing-Component:End

	/** jyusyList */
	private List<Jyusy> jyusyList = new ArrayList<Jyusy>();

	/** deleteFlg */
	private boolean deleteFlg;

	/** cancelFlg : ウィンドウを閉じる、またはキャンセルボタンの押下時にtrueとする */
	private boolean cancelFlg;

	/** jyusy */
	private Jyusy jyusy;

	/** messagePanel */
	private MessagePanel messagePanel;

	/** bodySplitPane */
	private JSplitPane bodySplitPane;

	/** baseContentPane */
	private CPanel baseContentPane;

	/** type */
	private SonotaJyusyPanel.OPERATION_TYPE type;

	/** jyusyucdType */
	private SonotaJyusyPanel.JYUSYUCD_TYPE jyusyucdType = SonotaJyusyPanel.JYUSYUCD_TYPE.GAKSE;

	/** yujyuSearchButton */
	private YujyuSearchButton yujyuSearchButton;

	/** sonotaJyusyCopyButton */
	private CButton sonotaJyusyCopyButton;

	/** jyusyCopyButton */
	private CButton jyusyCopyButton;

	/** genJyusy */
	private Jyusy genJyusy;

	// VJGen:Method:Constructor:Start

	/**
	 * 新規の住所を登録する場合のコンストラクタです。
	 * 
	 * @param jyusyList
	 *            jyusyList
	 * @param genJyusy
	 *            genJyusy
	 * @param type
	 *            type
	 * @param jyusyucdType
	 *            jyusyucdType
	 * @param owner
	 *            Frame
	 */
	public SonotaJyusyDialog(final List<Jyusy> jyusyList,
			final Jyusy genJyusy, final SonotaJyusyPanel.OPERATION_TYPE type,
			final SonotaJyusyPanel.JYUSYUCD_TYPE jyusyucdType, final Frame owner) {
		super(owner);
		// The caller's list is assigned before initialize builds the type combo box, so the
		// acceptAction filter sees the addresses that already exist.
		this.jyusyList = jyusyList;
		this.type = type;
		this.jyusyucdType = jyusyucdType;
		// A fresh Jyusy gets an empty JyusyPK, so the combo box's mapping path comp_id.jyusyucd
		// has a key object to write into when mappingToJyusy runs.
		this.jyusy = new Jyusy();
		this.genJyusy = genJyusy;
		JyusyPK jyusyPK = new JyusyPK();
		this.jyusy.setComp_id(jyusyPK);
		// initialize builds the whole component tree. renewalPanel(false) then shows the type
		// combo box and hides the fixed type label, because a new record still needs its type
		// chosen.
		initialize();
		renewalPanel(false);

		// 住所コピーボタンの表示を調整
		getJyusyCopyButton().setVisible(getGenJyusy() != null);
	}

	/**
	 * 既存の住所を編集する場合のコンストラクタです。
	 * 
	 * @param jyusy
	 *            jyusy
	 * @param jyusyList
	 *            jyusyList
	 * @param genJyusy
	 *            genJyusy
	 * @param type
	 *            type
	 * @param jyusyucdType
	 *            jyusyucdType
	 * @param owner
	 *            Frame
	 */
	public SonotaJyusyDialog(final Jyusy jyusy, final List<Jyusy> jyusyList,
			final Jyusy genJyusy, final SonotaJyusyPanel.OPERATION_TYPE type,
			final SonotaJyusyPanel.JYUSYUCD_TYPE jyusyucdType, final Frame owner) {
		super(owner);
		this.jyusy = jyusy;
		this.type = type;
		this.jyusyucdType = jyusyucdType;
		this.genJyusy = genJyusy;
		// initialize runs before the list assignment below. Until then, getJyusyList returns the
		// empty list created by the field initializer, not null.
		initialize();
		this.jyusyList = jyusyList;
		// Copies the mapped properties of the existing record into the matching components, so the
		// form opens already filled.
		SwingUtil.mappingComponentFromResponse(getJyusy(), this);
		// renewalPanel(true) hides the type combo box and shows the label. The type of an existing
		// record therefore cannot be changed here, and verify skips the combo check because the
		// combo is invisible.
		renewalPanel(true);

		// シュベットラベルにコードリストの名称をセット
		getSyubetLabel().setText(
				CodeUtil.getCodnamC(KubunCommon.CODE_JYUSYOSYUBETU,
						jyusy.getComp_id().getJyusyucd()));

		// 住所コピーボタンの表示を調整
		getJyusyCopyButton().setVisible(getGenJyusy() != null);
	}

	// VJGen:Method:Constructor:End

	/**
	 * canAddNewJyusy の情報を示すメソッドです。
	 * 
	 * @return boolean
	 */
	public boolean canAddNewSonotaJyusy() {
		// The type combo box always carries a leading empty item, set by setDisplayFirstEmptyItem
		// in its getter. More than one item therefore means at least one type survived
		// acceptAction. For example, if every type allowed for the current jyusyucdType is already
		// in jyusyList, only the empty item is left, the count is 1 and this returns false.
		return getJyusySyubtComboBox().getItemCount() > 1;
	}

	// VJGen:Method:initialize:Start
	/**
	 * 画面を初期化します。
	 */
	protected void initialize() {
		this.setTitle(MessageManager.getMessage("kikankojin.title.sonojyu"));
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(629, 427));

		// getBaseContentPane pulls in the split pane, the form panel and the message panel. Once
		// this returns, every lazily created component exists, the registered message viewer
		// included.
		this.setContentPane(getBaseContentPane());

		// Closing through the window frame counts the same as the cancel button, so a caller
		// reading isCancelFlg sees true in both cases.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);
			}
		});
	}

	// VJGen:Method:getContentPane_Method:Start

	/**
	 * パネルを取得します。
	 * 
	 * @return パネル
	 */
	protected CPanel getSonotaJyusyContentPane() {
		// The panel is created once, and each child getter is lazy too, so this block is where
		// most form components are first built.
		if (sonotaJyusyContentPane == null) {
			sonotaJyusyContentPane = new CPanel();

			// VJGen:InitComponents:ContentPane:Start
			sonotaJyusyContentPane.add(getJyusycdLabel(), null);
			// The fixed type label and the type combo box sit at the same position (96, 9);
			// renewalPanel keeps only one of them visible.
			sonotaJyusyContentPane.add(getSyubetLabel(), null);
			sonotaJyusyContentPane.add(getJyusySyubtComboBox(), null);
			sonotaJyusyContentPane.add(getKyosimeiLabel(), null);
			sonotaJyusyContentPane.add(getKyosimeiTextField(), null);
			sonotaJyusyContentPane.add(getKyosimeiKLabel(), null);
			sonotaJyusyContentPane.add(getKyosimeiKTextField(), null);
			sonotaJyusyContentPane.add(getKyosimeiELabel(), null);
			sonotaJyusyContentPane.add(getKyosimeiETextField(), null);
			sonotaJyusyContentPane.add(getZipCdLabel(), null);
			sonotaJyusyContentPane.add(getZipCdTextFieldPanel(), null);
			sonotaJyusyContentPane.add(getYujyuSearchButton(), null);
			sonotaJyusyContentPane.add(getTdfknCdLabel(), null);
			sonotaJyusyContentPane.add(getTdfknCdComboBox(), null);
			sonotaJyusyContentPane.add(getJyusyo1Label(), null);
			sonotaJyusyContentPane.add(getJyusyo1TextField(), null);
			sonotaJyusyContentPane.add(getJyusyo2Label(), null);
			sonotaJyusyContentPane.add(getJyusyo2TextField(), null);
			sonotaJyusyContentPane.add(getJyusyo3Label(), null);
			sonotaJyusyContentPane.add(getJyusyo3TextField(), null);
			sonotaJyusyContentPane.add(getJyusyo4Label(), null);
			sonotaJyusyContentPane.add(getJyusyo4TextField(), null);
			sonotaJyusyContentPane.add(getSonotaJyusyCopyButton(), null);
			sonotaJyusyContentPane.add(getJyusyCopyButton(), null);
			sonotaJyusyContentPane.add(getZokugrcdLabel(), null);
			sonotaJyusyContentPane.add(getZokugrcdComboBox(), null);
			sonotaJyusyContentPane.add(getPhonenoLabel(), null);
			sonotaJyusyContentPane.add(getPhoneNoTextField(), null);
			sonotaJyusyContentPane.add(getFaxnoLabel(), null);
			sonotaJyusyContentPane.add(getFaxNoTextField(), null);

			// The three action buttons share the bottom row at y=293: cancel at x=9, delete at
			// x=378 and update at x=462.
			sonotaJyusyContentPane.add(getCancelButton(), null);
			sonotaJyusyContentPane.add(getDeleteButton(), null);
			sonotaJyusyContentPane.add(getUpdateButton(), null);
			// VJGen:InitComponents:ContentPane:End
		}
		return sonotaJyusyContentPane;
	}

	// VJGen:GetComponent:getContentPane:Method:End
	// SwDesignerGen
	// VJGen:GetComponent:GenAll:Start

	/**
	 * Gets the zokugrcdLabel
	 * 
	 * @return the zokugrcdLabel
	 */
	protected CItemLabel getZokugrcdLabel() {
		if (zokugrcdLabel == null) {
			zokugrcdLabel = new CItemLabel();
			zokugrcdLabel.setLocation(new Point(378, 39));
			zokugrcdLabel.setSize(new Dimension(96, 21));
			// setMessage is given a resource key rather than display text. The matching input
			// fields reuse the same key through getMessage.
			zokugrcdLabel.setMessage("kikankojin.ilabel.zokugrcd");
		}
		return zokugrcdLabel;
	}

	/**
	 * Gets the jyusycdLabel
	 * 
	 * @return the jyusycdLabel
	 */
	protected CItemLabel getJyusycdLabel() {
		if (jyusycdLabel == null) {
			jyusycdLabel = new CItemLabel();
			// The left column labels get no explicit size, unlike the right-hand labels at x=378,
			// which are all sized 96 by 21.
			jyusycdLabel.setLocation(new Point(9, 9));
			jyusycdLabel.setMessage("kikankojin.ilabel.jyusyucd");
		}
		return jyusycdLabel;
	}

	/**
	 * Gets the faxnoLabel
	 * 
	 * @return the faxnoLabel
	 */
	protected CItemLabel getFaxnoLabel() {
		if (faxnoLabel == null) {
			faxnoLabel = new CItemLabel();
			// The right column stacks zokugara, phone and fax at y=39, 66 and 93, which are 27
			// pixels apart and line up with the name rows of the left column.
			faxnoLabel.setLocation(new Point(378, 93));
			faxnoLabel.setSize(new Dimension(96, 21));
			faxnoLabel.setMessage("kikankojin.ilabel.faxNo");
		}
		return faxnoLabel;
	}

	/**
	 * Gets the phonenoLabel
	 * 
	 * @return the phonenoLabel
	 */
	protected CItemLabel getPhonenoLabel() {
		if (phonenoLabel == null) {
			phonenoLabel = new CItemLabel();
			phonenoLabel.setLocation(new Point(378, 66));
			phonenoLabel.setSize(new Dimension(96, 21));
			phonenoLabel.setMessage("kikankojin.ilabel.phoneNo");
		}
		return phonenoLabel;
	}

	/**
	 * Gets the zipCdLabel
	 * 
	 * @return the zipCdLabel
	 */
	protected CItemLabel getZipCdLabel() {
		if (zipCdLabel == null) {
			zipCdLabel = new CItemLabel();
			// The zip row at y=120 continues the 27-pixel spacing of the left column: 93 + 27 =
			// 120, and the prefecture row follows at 147.
			zipCdLabel.setLocation(new Point(9, 120));
			zipCdLabel.setMessage("kikankojin.ilabel.zipCd");
		}
		return zipCdLabel;
	}

	/**
	 * Gets the kyosimeiLabel
	 * 
	 * @return the kyosimeiLabel
	 */
	protected CItemLabel getKyosimeiLabel() {
		if (kyosimeiLabel == null) {
			kyosimeiLabel = new CItemLabel();
			kyosimeiLabel.setLocation(new Point(9, 39));
			kyosimeiLabel.setMessage("kikankojin.ilabel.kyonamC");
		}
		return kyosimeiLabel;
	}

	/**
	 * Gets the kyosimeiKLabel
	 * 
	 * @return the kyosimeiKLabel
	 */
	protected CItemLabel getKyosimeiKLabel() {
		if (kyosimeiKLabel == null) {
			kyosimeiKLabel = new CItemLabel();
			kyosimeiKLabel.setLocation(new Point(9, 66));
			kyosimeiKLabel.setMessage("kikankojin.ilabel.kyonamK");
		}
		return kyosimeiKLabel;
	}

	/**
	 * Gets the kyosimeiELabel
	 * 
	 * @return the kyosimeiELabel
	 */
	protected CItemLabel getKyosimeiELabel() {
		if (kyosimeiELabel == null) {
			kyosimeiELabel = new CItemLabel();
			kyosimeiELabel.setLocation(new Point(9, 93));
			kyosimeiELabel.setMessage("kikankojin.ilabel.kyonamE");
		}
		return kyosimeiELabel;
	}

	/**
	 * Gets the jyusyo1Label
	 * 
	 * @return the jyusyo1Label
	 */
	protected CItemLabel getJyusyo1Label() {
		if (jyusyo1Label == null) {
			jyusyo1Label = new CItemLabel();
			jyusyo1Label.setLocation(new Point(9, 174));
			jyusyo1Label.setMessage("kikankojin.ilabel.jyusyo1");
		}
		return jyusyo1Label;
	}

	/**
	 * Gets the jyusyo2Label
	 * 
	 * @return the jyusyo2Label
	 */
	protected CItemLabel getJyusyo2Label() {
		if (jyusyo2Label == null) {
			jyusyo2Label = new CItemLabel();
			jyusyo2Label.setLocation(new Point(9, 201));
			jyusyo2Label.setMessage("kikankojin.ilabel.jyusyo2");
		}
		return jyusyo2Label;
	}

	/**
	 * Gets the jyusyo3Label
	 * 
	 * @return the jyusyo3Label
	 */
	protected CItemLabel getJyusyo3Label() {
		if (jyusyo3Label == null) {
			jyusyo3Label = new CItemLabel();
			jyusyo3Label.setLocation(new Point(9, 229));
			jyusyo3Label.setMessage("kikankojin.ilabel.jyusyo3");
		}
		return jyusyo3Label;
	}

	/**
	 * Gets the jyusyo4Label
	 * 
	 * @return the jyusyo4Label
	 */
	protected CItemLabel getJyusyo4Label() {
		if (jyusyo4Label == null) {
			jyusyo4Label = new CItemLabel();
			jyusyo4Label.setLocation(new Point(9, 257));
			jyusyo4Label.setMessage("kikankojin.ilabel.jyusyo4");
		}
		return jyusyo4Label;
	}

	/**
	 * Gets the tdfknCdLabel
	 * 
	 * @return the tdfknCdLabel
	 */
	protected CItemLabel getTdfknCdLabel() {
		if (tdfknCdLabel == null) {
			tdfknCdLabel = new CItemLabel();
			tdfknCdLabel.setLocation(new Point(9, 147));
			tdfknCdLabel.setMessage("kikankojin.ilabel.tdfknCd");
		}
		return tdfknCdLabel;
	}

	/**
	 * Gets the syubetLabel
	 * 
	 * @return the syubetLabel
	 */
	protected CLabel getSyubetLabel() {
		if (syubetLabel == null) {
			syubetLabel = new CLabel();
			// Shown instead of the type combo box when editing. The edit constructor fills it with
			// the type's name from the address type code list.
			syubetLabel.setLocation(new Point(96, 9));
			syubetLabel.setSize(new Dimension(97, 22));
		}
		return syubetLabel;
	}

	/**
	 * Jyusyoにマッピングします。
	 */
	protected void mappingToJyusy() {
		// Called only from the update button after verify succeeds, so invalid input never reaches
		// the held Jyusy.
		SwingUtil.mappingComponentToRequest(getJyusy(), this);
		// ssjyuflg is forced to TAISYOU_YES on every save, whatever value the record was loaded
		// with.
		getJyusy().setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
	}

	/**
	 * Gets the jyusy
	 * 
	 * @return the jyusy
	 */
	protected Jyusy getJyusy() {
		return jyusy;
	}

	/**
	 * Gets the genJyusy
	 * 
	 * @return the genJyusy
	 */
	protected Jyusy getGenJyusy() {
		return genJyusy;
	}

	/**
	 * Gets the sonotaJyusyCopyButton
	 * 
	 * @return the sonotaJyusyCopyButton
	 */
	protected CButton getSonotaJyusyCopyButton() {
		if (sonotaJyusyCopyButton == null) {
			sonotaJyusyCopyButton = new CButton();
			sonotaJyusyCopyButton.setLocation(new Point(296, 9));
			sonotaJyusyCopyButton.setSize(new Dimension(160, 24));
			// The icon path itself is read from the message resources and then resolved with
			// getClass().getResource.
			sonotaJyusyCopyButton.setIcon(new ImageIcon(getClass()
					.getResource(MessageManager.getMessage("kikankojin.img.download_g"))));
			sonotaJyusyCopyButton.setMessage("kikankojin.button.sonotajyusycopy");
			sonotaJyusyCopyButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					sonotaJyusyCopyAction();
				}
			});
		}
		return sonotaJyusyCopyButton;
	}

	/**
	 * ｓonotaJyusyCopyAction の情報を示すメソッドです。
	 */
	protected void sonotaJyusyCopyAction() {
		// The copy dialog receives the record being edited, the list of existing addresses and the
		// operation type from getType_2.
		SonotaJyusyCopyDialog dialog =
				new SonotaJyusyCopyDialog(getJyusy(), getJyusyList(),
						getType_2(), SwingUtil
								.getParentFrame(this));

		// When the copy dialog reports nothing to copy, the warning goes into this dialog's
		// message panel and an error dialog, and the copy dialog is never shown.
		if (!dialog.canCopySonotaJyusy()) {
			getMessageViewer().clear();
			addErrorMessage(this, MessageManager.getMessage("kikankojin.msg.warnsonotaJyusyD"));
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// センタリング
		dialog.setLocationRelativeTo(this);
		dialog.toFront();

		// モーダル表示
		dialog.setModal(true);

		// 表示
		dialog.setVisible(true);

		// setVisible on the modal dialog blocks until it closes, so by this point the user has
		// either cancelled or picked a record. A successful copy fills names, zip, prefecture, the
		// four address lines, zokugara, phone and fax, but leaves the address type as it is.
		if (dialog.isCancelFlg()) {
			return;
		}
		
		// コピー時に確認のダイアログを表示
		if (isInputItems()) {
			// The user is asked to confirm only when the form already holds some input; on an
			// empty form the copy goes ahead silently. The message carries the short name of the
			// selected address type, or an empty string when none is selected.
			int result =
					JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
							"kikankojin.msg.jyusycopyD",
							getJyusyucdCodnamR()), MessageManager
							.getMessage("kikankojin.title.jyusycopyD"), JOptionPane.YES_NO_OPTION);
			// Any answer other than Yes, including closing the prompt, aborts the copy and leaves
			// the form untouched.
			if (result != JOptionPane.YES_OPTION) {
				// コピーに同意しない為、処理を中止
				return;
			}
		}

		// Jyusy の値をcomponentにマッピング
		SwingUtil.mappingComponentsFromResponse(dialog.getSelectedJyusy(),
						new Component[] { getKyosimeiTextField(),
								getKyosimeiKTextField(),
								getKyosimeiETextField(),
								getZipCdTextFieldPanel(),
								getTdfknCdComboBox(),
								getJyusyo1TextField(),
								getJyusyo2TextField(),
								getJyusyo3TextField(),
								getJyusyo4TextField(),
								getZokugrcdComboBox(),
								getPhoneNoTextField(),
								getFaxNoTextField() });
	}

	/**
	 * Gets the jyusyCopyButton
	 * 
	 * @return the jyusyCopyButton
	 */
	protected CButton getJyusyCopyButton() {
		if (jyusyCopyButton == null) {
			jyusyCopyButton = new CButton();
			// Placed right of the other-address copy button. Each constructor sets its visibility
			// afterwards, showing it only when a genJyusy was passed in.
			jyusyCopyButton.setLocation(new Point(462, 9));
			jyusyCopyButton.setIcon(new ImageIcon(getClass()
					.getResource(MessageManager.getMessage("kikankojin.img.download_g"))));
			jyusyCopyButton.setMessage("kikankojin.button.jyusycopy");
			jyusyCopyButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					jyusyCopyAction();
				}
			});
		}
		return jyusyCopyButton;
	}

	/**
	 * ｊyusyCopyAction の情報を示すメソッドです。
	 */
	protected void jyusyCopyAction() {
		// コピー時に確認のダイアログを表示
		if (isInputItems()) {
			// Same confirmation as the other-address copy: it is asked only when something is
			// already entered.
			int result =
					JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
							"kikankojin.msg.jyusycopyD",
							getJyusyucdCodnamR()), MessageManager
							.getMessage("kikankojin.title.jyusycopyD"), JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.YES_OPTION) {
				// コピーに同意しない為、処理を中止
				return;
			}
		}

		// Only the address part of genJyusy is copied: zip, prefecture, the four address lines,
		// phone and fax. The three name fields and zokugara keep their current values. The
		// constructors hide this button when genJyusy is null.
		SwingUtil.mappingComponentsFromResponse(
				getGenJyusy(),
				new Component[] { getZipCdTextFieldPanel(),
						getTdfknCdComboBox(), getJyusyo1TextField(),
						getJyusyo2TextField(), getJyusyo3TextField(),
						getJyusyo4TextField(), getPhoneNoTextField(),
						getFaxNoTextField() });
	}

	/**
	 * getJyusyucdCodnamR の情報を示すメソッドです。
	 * 
	 * @return 住所のコードリスト名称
	 */
	protected String getJyusyucdCodnamR() {
		// Within this class, the result serves only as the argument of the copy confirmation
		// message. With nothing selected it returns an empty string instead of calling
		// getSelectedCode.
		if (getJyusySyubtComboBox().isSelected()) {
			return getJyusySyubtComboBox().getSelectedCode().getCodnamR();
		} else {
			return "";
		}
	}

	/**
	 * Gets the updateButto
	 * 
	 * @return the updateButto
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(462, 293));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			updateButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// verify fills the message panel. On success the form is written into the held
					// Jyusy before dispose, so the caller reads the saved values afterwards with
					// neither flag set. On failure the dialog stays open and an error dialog is
					// shown over the form panel.
					if (verify(getMessageViewer())) {
						mappingToJyusy();
						dispose();
					} else {
						SwingUtil.showErrorInfoDialog(getSonotaJyusyContentPane());
					}
				}
			});
		}
		return updateButton;
	}

	/**
	 * Gets the deleteButton
	 * 
	 * @return the deleteButton
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setLocation(new Point(378, 293));
			deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
			// Not focusable, so keyboard focus traversal passes over the delete button.
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Delete only raises deleteFlg and closes. Nothing is mapped back, so the held
					// Jyusy keeps what it was loaded with, and removing the record is left to the
					// code that reads isDeleteFlg.
					setDeleteFlg(true);
					dispose();
				}
			});
		}
		return deleteButton;
	}

	/**
	 * Gets the cancelButton
	 * 
	 * @return the cancelButton
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(9, 293));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Raises the same flag as closing the window frame. Form contents are
					// discarded simply because mappingToJyusy is never called.
					setCancelFlg(true);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * getThisDialog
	 * 
	 * @return このダイアログ
	 */
	protected Component getThisDialog() {
		return this;
	}

	/**
	 * Gets the jyusySyubtComboBox
	 * 
	 * @return the jyusySyubtComboBox
	 */
	protected CodeComboBox getJyusySyubtComboBox() {
		if (jyusySyubtComboBox == null) {
			jyusySyubtComboBox = new CodeComboBox();
			jyusySyubtComboBox.setLocation(new Point(96, 9));
			jyusySyubtComboBox.setSize(new Dimension(141, 21));
			// The leading empty item is the reason canAddNewSonotaJyusy compares the item count
			// against 1.
			jyusySyubtComboBox.setDisplayFirstEmptyItem(true);
			jyusySyubtComboBox.setActionCommand("jyusySyubtComboBox");
			// The mapping path goes through comp_id, the JyusyPK that the new-record constructor
			// creates before initialize runs.
			jyusySyubtComboBox.setMappingPropertyName("comp_id.jyusyucd");
			// The required setting only matters while the combo box is visible, because verify
			// checks it only then.
			jyusySyubtComboBox.setInputRequired(true);
			// Named after the type label's text. Calling getJyusycdLabel here creates that label
			// if it does not exist yet.
			jyusySyubtComboBox.setName(getJyusycdLabel().getText());
			// Each code of the address type category passes through acceptAction. The filter reads
			// getJyusyList and getJyusyucdType at whatever time it is evaluated.
			jyusySyubtComboBox.setCodeCategory(KubunCommon.CODE_JYUSYOSYUBETU,
					new Filter<Code>() {
						public boolean accept(Code code) {
							return acceptAction(code);
						}
					});
		}
		return jyusySyubtComboBox;
	}

	/**
	 * acceptAction の情報を示すメソッドです。
	 * 
	 * @param code
	 *            住所種別コード
	 * @return 該当
	 */
	protected boolean acceptAction(Code code) {
		// A code already used by any record in jyusyList is rejected first, whatever its flags, so
		// a type already in the list cannot be chosen again.
		for (Jyusy aJyusy : getJyusyList()) {
			String jyusyCd = aJyusy.getComp_id().getJyusyucd();
			if (code.getComp_id().getCodeNo().equals(jyusyCd)) {
				return false;
			}
		}
		// Otherwise the type decides which flag column must be on: cdkan02 for GAKSE, cdkan03 for
		// KYOSY. For example, with jyusyucdType GAKSE, a code not yet in the list whose cdkan02
		// equals FLAG_ON is accepted even if its cdkan03 is off.
		if (SonotaJyusyPanel.JYUSYUCD_TYPE.GAKSE.equals(getJyusyucdType())) {
			if (KubunCommon.FLAG_ON.valueEquals(code.getCdkan02())) {
				return true;
			}
		} else if (SonotaJyusyPanel.JYUSYUCD_TYPE.KYOSY.equals(getJyusyucdType())) {
			if (KubunCommon.FLAG_ON.valueEquals(code.getCdkan03())) {
				return true;
			}
		}
		// Any other jyusyucdType, or the matching flag not being on, rejects the code. A null
		// jyusyucdType also ends here, because equals is called on the enum constants.
		return false;
	}

	/**
	 * Gets the tdfknCdComboBox
	 * 
	 * @return the tdfknCdComboBox
	 */
	protected CodeComboBox getTdfknCdComboBox() {
		if (tdfknCdComboBox == null) {
			tdfknCdComboBox = new CodeComboBox();
			tdfknCdComboBox.setLocation(new Point(96, 147));
			tdfknCdComboBox.setSize(new Dimension(141, 21));
			tdfknCdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
			// Lists the prefecture code category by its CODNAM_C name and maps the choice to
			// tdfknCd. The postal search button also writes into this combo box.
			tdfknCdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
			tdfknCdComboBox.setMappingPropertyName("tdfknCd");
			tdfknCdComboBox.setDisplayFirstEmptyItem(true);
		}
		return tdfknCdComboBox;
	}

	/**
	 * Gets the zipCdTextField
	 * 
	 * @return the zipCdTextField
	 */
	protected ZipTextFieldPanel getZipCdTextFieldPanel() {
		if (zipCdTextFieldPanel == null) {
			zipCdTextFieldPanel = new ZipTextFieldPanel();
			zipCdTextFieldPanel.setLocation(new Point(96, 120));
			// Takes its message key from the zip label, so field and label refer to the same item.
			zipCdTextFieldPanel.setMessage(getZipCdLabel().getMessage());
		}
		return zipCdTextFieldPanel;
	}

	/**
	 * Gets the yujyuSearchButton
	 * 
	 * @return the yujyuSearchButton
	 */
	protected YujyuSearchButton getYujyuSearchButton() {
		if (yujyuSearchButton == null) {
			yujyuSearchButton = new YujyuSearchButton();
			yujyuSearchButton.setSize(new Dimension(21, 21));
			yujyuSearchButton.setLocation(new Point(163, 120));
			yujyuSearchButton
					.setZipTextComponent(getZipCdTextFieldPanel().getZipTextField());
			yujyuSearchButton.setAddressCdComboBox(getTdfknCdComboBox());
			yujyuSearchButton.setAddress1TextComponent(getJyusyo1TextField());
			yujyuSearchButton.setAddress2TextComponent(getJyusyo2TextField());
		}
		return yujyuSearchButton;
	}

	/**
	 * Gets the jyusyo1TextField
	 * 
	 * @return the jyusyo1TextField
	 */
	protected CTextField getJyusyo1TextField() {
		if (jyusyo1TextField == null) {
			jyusyo1TextField = new CTextField();
			jyusyo1TextField.setLocation(new Point(96, 174));
			jyusyo1TextField.setSize(new Dimension(276, 21));
			jyusyo1TextField.setKanjiInputMode(true);
			// The maximum length is a resource entry read as an integer, one key per address line,
			// so each line's limit is set in the resources.
			jyusyo1TextField.setLimitLength(MessageManager.getMessageByInteger("jyusy.jyusyo1.limitlength"));
			jyusyo1TextField.setMessage(getJyusyo1Label().getMessage());
		}
		return jyusyo1TextField;
	}

	/**
	 * Gets the jyusyo2TextField
	 * 
	 * @return the jyusyo2TextField
	 */
	protected CTextField getJyusyo2TextField() {
		if (jyusyo2TextField == null) {
			jyusyo2TextField = new CTextField();
			jyusyo2TextField.setLocation(new Point(96, 201));
			jyusyo2TextField.setSize(new Dimension(276, 21));
			jyusyo2TextField.setKanjiInputMode(true);
			jyusyo2TextField.setLimitLength(MessageManager.getMessageByInteger("jyusy.jyusyo2.limitlength"));
			jyusyo2TextField.setMessage(getJyusyo2Label().getMessage());
		}
		return jyusyo2TextField;
	}

	/**
	 * Gets the jyusyo3TextField
	 * 
	 * @return the jyusyo3TextField
	 */
	protected CTextField getJyusyo3TextField() {
		if (jyusyo3TextField == null) {
			jyusyo3TextField = new CTextField();
			jyusyo3TextField.setLocation(new Point(96, 229));
			jyusyo3TextField.setSize(new Dimension(276, 21));
			jyusyo3TextField.setKanjiInputMode(true);
			jyusyo3TextField.setLimitLength(MessageManager.getMessageByInteger("jyusy.jyusyo3.limitlength"));
			jyusyo3TextField.setMessage(getJyusyo3Label().getMessage());
		}
		return jyusyo3TextField;
	}

	/**
	 * Gets the jyusyo4TextField
	 * 
	 * @return the jyusyo4TextField
	 */
	protected CTextField getJyusyo4TextField() {
		if (jyusyo4TextField == null) {
			jyusyo4TextField = new CTextField();
			jyusyo4TextField.setLocation(new Point(96, 257));
			jyusyo4TextField.setSize(new Dimension(276, 21));
			jyusyo4TextField.setKanjiInputMode(true);
			jyusyo4TextField.setLimitLength(MessageManager.getMessageByInteger("jyusy.jyusyo4.limitlength"));
			jyusyo4TextField.setMessage(getJyusyo4Label().getMessage());
		}
		return jyusyo4TextField;
	}

	/**
	 * Gets the kyosimeiTextField
	 * 
	 * @return the kyosimeiTextField
	 */
	protected CTextField getKyosimeiTextField() {
		if (kyosimeiTextField == null) {
			kyosimeiTextField = new CTextField();
			kyosimeiTextField.setLocation(new Point(96, 39));
			kyosimeiTextField.setSize(new Dimension(276, 21));
			kyosimeiTextField.setKanjiInputMode(true);
			kyosimeiTextField.setLimitLength(MessageManager.getMessageByInteger("jyusy.kyonamC.limitlength"));
			kyosimeiTextField.setMessage(getKyosimeiLabel().getMessage());
		}
		return kyosimeiTextField;
	}

	/**
	 * Gets the kyosimeiKTextField
	 * 
	 * @return the kyosimeiKTextField
	 */
	protected CTextField getKyosimeiKTextField() {
		if (kyosimeiKTextField == null) {
			kyosimeiKTextField = new CTextField();
			kyosimeiKTextField.setLocation(new Point(96, 66));
			kyosimeiKTextField.setSize(new Dimension(276, 21));
			// Unlike the kanji fields, the kana and English name fields use setName with the label
			// text plus an explicit mapping property instead of setMessage.
			kyosimeiKTextField.setName(getKyosimeiKLabel().getText());
			kyosimeiKTextField.setMappingPropertyName("kyonamK");
			kyosimeiKTextField.setKatakanaInputMode(true);
			kyosimeiKTextField.setCheckFullKatakana(true);
			kyosimeiKTextField.setLimitLength(MessageManager.getMessageByInteger("jyusy.kyonamK.limitlength"));
		}
		return kyosimeiKTextField;
	}

	/**
	 * Gets the kyosimeiETextField
	 * 
	 * @return the kyosimeiETextField
	 */
	protected CTextField getKyosimeiETextField() {
		if (kyosimeiETextField == null) {
			kyosimeiETextField = new CTextField();
			kyosimeiETextField.setLocation(new Point(96, 93));
			kyosimeiETextField.setSize(new Dimension(276, 21));
			kyosimeiETextField.setName(getKyosimeiELabel().getText());
			kyosimeiETextField.setMappingPropertyName("kyonamE");
			kyosimeiETextField.setCheckAsciiChars(true);
			kyosimeiETextField.setAsciiInputMode(true);
			// The English name limit is fixed at 30 characters in code, while the kanji and kana
			// name limits come from resource entries.
			kyosimeiETextField.setLimitLength(30);
		}
		return kyosimeiETextField;
	}

	/**
	 * Gets the phonenoTextField
	 * 
	 * @return the phonenoTextField
	 */
	protected CTextField getPhoneNoTextField() {
		if (phoneNoTextField == null) {
			phoneNoTextField = new CTextField();
			phoneNoTextField.setLocation(new Point(480, 66));
			phoneNoTextField.setSize(new Dimension(131, 21));
			phoneNoTextField.setAsciiInputMode(true);
			phoneNoTextField.setCheckAsciiChars(true);
			// Phone and fax are ASCII-only fields with a fixed limit of 15 characters each.
			phoneNoTextField.setLimitLength(15);
			phoneNoTextField.setMessage(getPhonenoLabel().getMessage());
		}
		return phoneNoTextField;
	}

	/**
	 * Gets the faxnoTextField
	 * 
	 * @return the faxnoTextField
	 */
	protected CTextField getFaxNoTextField() {
		if (faxNoTextField == null) {
			faxNoTextField = new CTextField();
			faxNoTextField.setLocation(new Point(480, 93));
			faxNoTextField.setSize(new Dimension(131, 21));
			faxNoTextField.setAsciiInputMode(true);
			faxNoTextField.setCheckAsciiChars(true);
			faxNoTextField.setLimitLength(15);
			faxNoTextField.setMessage(getFaxnoLabel().getMessage());
		}
		return faxNoTextField;
	}

	/**
	 * deleteFlg を取得します。
	 * 
	 * @return deleteFlg
	 */
	protected boolean isDeleteFlg() {
		return deleteFlg;
	}

	/**
	 * deleteFlg を設定します。
	 * 
	 * @param deleteFlg
	 *            deleteFlg
	 */
	protected void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}

	/**
	 * cancelFlg を取得します。
	 * 
	 * @return cancelFlg
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * cancelFlg を設定します。
	 * 
	 * @param cancelFlg
	 *            cancelFlg
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * getMessagePanel の情報を示すメソッドです。
	 * 
	 * @return MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registering this panel as the dialog's message viewer is what makes getMessageViewer
			// return it. That happens while initialize builds the split pane, before any button
			// can be pressed.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * renewalPanel の情報を示すメソッドです。
	 * 
	 * @param flag
	 *            既存の住所を編集するかどうか
	 */
	protected void renewalPanel(boolean flag) {
		// A flag of true means an existing record is being edited: the label is shown and the
		// combo box hidden. Because both share a position, only one of them is visible.
		getSyubetLabel().setVisible(flag);
		getJyusySyubtComboBox().setVisible(!flag);
	}

	/**
	 * 入力チェックをします。
	 * 
	 * @param messageViewer
	 *            エラーメッセージ表示用のMessageViewerのインスタンス
	 * @return 検証結果。エラーがない場合はtrue、1つでもエラーがある場合はfalse
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// Messages left from an earlier attempt are cleared first, so only the current run's
		// errors are shown.
		messageViewer.clear();

		// Checked only in new-record mode. In edit mode the combo box is hidden and its value is
		// not verified.
		if (getJyusySyubtComboBox().isVisible()) {
			// 住所種別
			result &= SwingUtil.verifyStates(messageViewer,
					new Component[] { getJyusySyubtComboBox() });
		}

		// 各項目のチェック
		result &= SwingUtil.verifyStates(
						messageViewer,
						new Component[] {
								getKyosimeiTextField(),
								getKyosimeiKTextField(),
								getKyosimeiETextField(),
								getZipCdTextFieldPanel(),
								getJyusyo1TextField(),
								getJyusyo2TextField(),
								getJyusyo3TextField(),
								getJyusyo4TextField(),
								getPhoneNoTextField(),
								getFaxNoTextField() });

		// 項目が一つも入っていない場合エラーとする
		if (!isInputItems()) {
			// Even if every field is valid on its own, an entirely empty form fails, and the error
			// is attached to the first name field. The prefecture and zokugara combos are not in
			// the verifyStates list, but a selection in either still counts as input here.
			MessageUtil.addErrorMessage(messageViewer, getKyosimeiTextField(),
				MessageManager.getMessage("kikankojin.msg.errorinputitems"));
			// This always makes the result false. The earlier checks have already run, so all of
			// their messages stay in the viewer together with this one.
			result &= false;
		}

		// 結果を返す
		return result;
	}

	/**
	 * isInputItems の情報を示すメソッドです。
	 * 
	 * その他住所側が入力されているかのチェック
	 * 
	 * @return boolean
	 */
	protected boolean isInputItems() {
		// 各項目をチェック
		if (StringUtil.notEmpty(getKyosimeiTextField().getText())) {
			// Checks run in form order and return at the first non-empty field. The type combo box
			// is not among them, so choosing only a type still counts as no input. For example, a
			// form with only the fax filled passes eleven checks and returns true at the last one.
			return true;
		}
		if (StringUtil.notEmpty(getKyosimeiKTextField().getText())) {
			return true;
		}
		if (StringUtil.notEmpty(getKyosimeiETextField().getText())) {
			return true;
		}
		if (StringUtil.notEmpty(getZipCdTextFieldPanel().getText())) {
			return true;
		}
		// For the two code combo boxes, a selection counts as input rather than any text.
		if (getTdfknCdComboBox().isSelected()) {
			return true;
		}
		if (StringUtil.notEmpty(getJyusyo1TextField().getText())) {
			return true;
		}
		if (StringUtil.notEmpty(getJyusyo2TextField().getText())) {
			return true;
		}
		if (StringUtil.notEmpty(getJyusyo3TextField().getText())) {
			return true;
		}
		if (StringUtil.notEmpty(getJyusyo4TextField().getText())) {
			return true;
		}
		if (getZokugrcdComboBox().isSelected()) {
			return true;
		}
		if (StringUtil.notEmpty(getPhoneNoTextField().getText())) {
			return true;
		}
		if (StringUtil.notEmpty(getFaxNoTextField().getText())) {
			return true;
		}
		// Reached only when all twelve checks found nothing entered.
		return false;
	}

	/**
	 * jyusyList を取得します。
	 * 
	 * @return jyusyList
	 */
	protected List<Jyusy> getJyusyList() {
		// Returns the field itself, shared by acceptAction and the copy dialog. The list is read
		// as the caller passed it, not as a copy.
		return jyusyList;
	}

	/**
	 * jyusyList を設定します。
	 * 
	 * @param jyusyList
	 *            jyusyList
	 */
	protected void setJyusyList(List<Jyusy> jyusyList) {
		this.jyusyList = jyusyList;
	}

	/**
	 * getBodySplitPane の情報を示すメソッドです。
	 * 
	 * @return JSplitPane
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			// The divider is fixed at 325 and the split pane is disabled, so the user cannot move
			// it. The form, with its buttons at y=293, sits above the divider and the message
			// panel fills the space below.
			bodySplitPane.setDividerSize(4);
			bodySplitPane.setDividerLocation(325);
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(625, 399));
			bodySplitPane.setTopComponent(getSonotaJyusyContentPane());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * getBaseContentPane の情報を示すメソッドです。
	 * 
	 * @return CPanel
	 */
	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			// The base pane holds only the split pane; all form content lives inside it.
			baseContentPane.add(getBodySplitPane(), null);
		}
		return baseContentPane;
	}

	/**
	 * Gets the zokugrcdComboBox
	 * 
	 * @return the zokugrcdComboBox
	 */
	protected CodeComboBox getZokugrcdComboBox() {
		if (zokugrcdComboBox == null) {
			zokugrcdComboBox = new CodeComboBox();
			zokugrcdComboBox.setLocation(new Point(480, 39));
			zokugrcdComboBox.setSize(new Dimension(131, 21));
			// Zokugara is chosen from its code category, shown by its CODNAM_C name and mapped to
			// zokugrcd. verify has no per-field check for it.
			zokugrcdComboBox.setCodeCategory(KubunCommon.CODE_ZOKUGARA);
			zokugrcdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
			zokugrcdComboBox.setMappingPropertyName("zokugrcd");
			zokugrcdComboBox.setDisplayFirstEmptyItem(true);
		}
		return zokugrcdComboBox;
	}

	// VJGen:GetComponent:GenAll:End

	// VJGen:Method:changeDisplayReference:Start

	/**
	 * ダイアログ表示の際の編集可否を変更（照会表示）します。
	 */
	@Override
	protected void changeDisplayReference() {
		// The superclass applies the general read-only setting first. Afterwards every button that
		// would save, delete or copy into the form is hidden, and Cancel is explicitly enabled so
		// the dialog can still be closed.
		super.changeDisplayReference();
		SwingUtil.setVisibleToComponents(
				false,
				new Component[] { getUpdateButton(), getDeleteButton(),
						getSonotaJyusyCopyButton(), getJyusyCopyButton() });
		SwingUtil.setEnabledToComponents(true, new Component[] { getCancelButton() });
	}

	/**
	 * Gets the type
	 * 
	 * @return the type
	 */
	public SonotaJyusyPanel.OPERATION_TYPE getType_2() {
		// The operation type kept from the constructor is passed on to the copy dialog in
		// sonotaJyusyCopyAction.
		return type;
	}

	/**
	 * Sets the type
	 * 
	 * @param type
	 *          the type
	 */
	public void setType(SonotaJyusyPanel.OPERATION_TYPE type) {
		this.type = type;
	}

	/**
	 * Gets the jyusyucdType
	 * 
	 * @return the jyusyucdType
	 */
	protected SonotaJyusyPanel.JYUSYUCD_TYPE getJyusyucdType() {
		// Read by acceptAction each time it filters codes. The field starts as GAKSE, but both
		// constructors overwrite it with their argument.
		return jyusyucdType;
	}

	/**
	 * Sets the jyusyucdType
	 * 
	 * @param jyusyucdType
	 *          the jyusyucdType
	 */
	protected void setJyusyucdType(SonotaJyusyPanel.JYUSYUCD_TYPE jyusyucdType) {
		this.jyusyucdType = jyusyucdType;
	}

}
