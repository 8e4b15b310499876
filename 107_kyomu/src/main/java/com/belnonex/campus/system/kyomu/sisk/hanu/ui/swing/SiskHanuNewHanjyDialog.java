/*
 * Builds and runs a fixed-size dialog where the user enters a new judgment's name, condition,
 * type, curriculum and grade, then either creates or cancels it. Every component is built lazily
 * by its getter, and initialize pulls the whole tree in through the base pane, split pane and
 * content panel. Choosing a condition reconfigures the type and grade combos, and mappingToRequest
 * copies the inputs into any bean through comp_id.* and hanjynam property paths. The create button
 * closes the dialog only when verify passes its required-field checks and finds no existing
 * judgment with the same key; cancel and the window close button set the cancel flag instead.
 */
package com.belnonex.campus.system.kyomu.sisk.hanu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdPanel;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.app.SiskHanteiAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JSplitPane;

/**
 * @brief 判定新規作成ダイアログ
 */
public class SiskHanuNewHanjyDialog extends CDialog implements RequestMapper, StateVerifiable {

	private static final long serialVersionUID = -2120485642274330441L;

	/**
	 * Whitelist of condition kubuns the condition combo may offer; its filter accepts a kubun only
	 * if it is in this set, so adding a value here is what makes a new condition selectable.
	 */
	protected static final Set<Kubun> SUPPORT_HANTEI_JYOKEN_KUBUNS = new HashSet<Kubun>();

	static {
		SUPPORT_HANTEI_JYOKEN_KUBUNS.add(KubunGakse.HANTEI_SHINKYU);
		SUPPORT_HANTEI_JYOKEN_KUBUNS.add(KubunGakse.HANTEI_SHINKYUMI);
		SUPPORT_HANTEI_JYOKEN_KUBUNS.add(KubunGakse.HANTEI_SOTSUGYO);
		SUPPORT_HANTEI_JYOKEN_KUBUNS.add(KubunGakse.HANTEI_SOTSUGYOMI);
		SUPPORT_HANTEI_JYOKEN_KUBUNS.add(KubunGakse.HANTEI_TANISYU);
	}

	/**
	 * Set to true only by the cancel button and the window-close handler; the create path disposes
	 * without touching it, so it stays false after a successful create.
	 */
	private boolean cancelFlg;

	private CPanel hanteiJyokenContentPanel;

	private CItemLabel hntjknknItemLabel;

	private CItemLabel hanjynamItemLabel;

	private CItemLabel crclumcdItemLabel;

	private CItemLabel gradeCdItemLabel;

	private CItemLabel hansyuItemLabel;

	private CButton createButton;

	private CButton cancelButton;

	private KubunComboBox hntjknknComboBox;

	private CTextField hanjynamTextField;

	private CodeComboBox gradeCdComboBox;

	private CodeComboBox hansyuCdComboBox;

	private MessagePanel messagePanel;

	private JSplitPane hanteiJyokenSplitPane;

	private CrclumcdPanel crclmcdPanel;

	private CPanel baseContentPane;

	/**
	 * @brief default constructor
	 */
	public SiskHanuNewHanjyDialog() {
		initialize();
	}

	/**
	 * @brief Constructor with owner frame
	 *
	 * @param owner
	 */
	public SiskHanuNewHanjyDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * @brief initialize dialog.
	 */
	protected void initialize() {
		// The 509x278 window leaves room for the 505x248 split pane plus the window frame.
		setSize(509, 278);
		setTitle(MessageManager.getMessage(getLocale(), "siskhanu.title.newcreate"));
		setContentPane(getBaseContentPane());
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setResizable(false);
		// Closing the window counts as a cancel: besides the DISPOSE_ON_CLOSE disposal, this marks
		// the cancel flag so a close is told apart from a create.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				SiskHanuNewHanjyDialog.this.dispose();
				SiskHanuNewHanjyDialog.this.setCancelFlg(true);
			}
		});
	}

	/**
	 * @brief get content panel.
	 */
	protected CPanel getHanteiJyokenContentPanel() {
		// Labels are added before the inputs on purpose: the combo, text field and curriculum
		// getters read the label fields directly, not through their getters, so each label must
		// exist before its input is built.
		if (hanteiJyokenContentPanel == null) {
			hanteiJyokenContentPanel = new CPanel();
			hanteiJyokenContentPanel.add(getHanjynamItemLabel(), null);
			hanteiJyokenContentPanel.add(getHntjknknItemLabel(), null);
			hanteiJyokenContentPanel.add(getHansyuItemLabel(), null);
			hanteiJyokenContentPanel.add(getCrclumcdItemLabel(), null);
			hanteiJyokenContentPanel.add(getGradeCdItemLabel(), null);
			hanteiJyokenContentPanel.add(getHanjynamTextField(), null);
			hanteiJyokenContentPanel.add(getHntjknknComboBox(), null);
			hanteiJyokenContentPanel.add(getHansyuComboBox(), null);
			hanteiJyokenContentPanel.add(getCrclmcdPanel(), null);
			hanteiJyokenContentPanel.add(getGradeCdComboBox(), null);
			hanteiJyokenContentPanel.add(getCancelButton(), null);
			hanteiJyokenContentPanel.add(getCreateButton(), null);
		}
		return hanteiJyokenContentPanel;
	}

	/**
	 * @brief 判定種別
	 */
	protected CItemLabel getHansyuItemLabel() {
		if (hansyuItemLabel == null) {
			hansyuItemLabel = new CItemLabel();
			// Labels share x=9 and width 81, with rows 27 pixels apart (y=9, 36, 63, 90, 117);
			// inputs start at x=96, just right of the labels.
			hansyuItemLabel.setSize(81, 21);
			hansyuItemLabel.setLocation(9, 63);
			hansyuItemLabel.setMessage("siskhanu.ilabel.hansyucd");
		}
		return hansyuItemLabel;
	}

	/**
	 * @brief 学年
	 */
	protected CItemLabel getGradeCdItemLabel() {
		if (gradeCdItemLabel == null) {
			gradeCdItemLabel = new CItemLabel();
			gradeCdItemLabel.setSize(new Dimension(81, 21));
			gradeCdItemLabel.setLocation(new Point(9, 117));
			gradeCdItemLabel.setMessage("siskhanu.ilabel.gradeCd");
		}
		return gradeCdItemLabel;
	}

	/**
	 * @brief カリキュラム
	 */
	protected CItemLabel getCrclumcdItemLabel() {
		if (crclumcdItemLabel == null) {
			crclumcdItemLabel = new CItemLabel();
			crclumcdItemLabel.setSize(new Dimension(81, 21));
			crclumcdItemLabel.setLocation(new Point(9, 90));
			crclumcdItemLabel.setMessage("siskhanu.ilabel.crclumcd");
		}
		return crclumcdItemLabel;
	}

	/**
	 * @brief 判定名称
	 */
	protected CItemLabel getHanjynamItemLabel() {
		if (hanjynamItemLabel == null) {
			hanjynamItemLabel = new CItemLabel();
			hanjynamItemLabel.setSize(new Dimension(81, 21));
			hanjynamItemLabel.setLocation(new Point(9, 9));
			hanjynamItemLabel.setMessage("siskhanu.ilabel.hanjynam");
		}
		return hanjynamItemLabel;
	}

	/**
	 * @brief 判定条件
	 */
	protected CItemLabel getHntjknknItemLabel() {
		if (hntjknknItemLabel == null) {
			hntjknknItemLabel = new CItemLabel();
			hntjknknItemLabel.setSize(new Dimension(81, 21));
			hntjknknItemLabel.setLocation(new Point(9, 36));
			hntjknknItemLabel.setMessage("siskhanu.ilabel.hntjknkn");
		}
		return hntjknknItemLabel;
	}

	/**
	 * @brief 作成
	 */
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			// Sits 82 pixels right of cancel (x=259) on the y=144 row, inside the 174-pixel top
			// pane.
			createButton.setLocation(new Point(341, 144));
			createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			createButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// verify fills the registered message viewer; on failure the dialog stays open
					// and an error dialog is shown over the content panel.
					if (SiskHanuNewHanjyDialog.this.verify(getMessageViewer())) {
						SiskHanuNewHanjyDialog.this.dispose();
					} else {
						SwingUtil.showErrorInfoDialog(getHanteiJyokenContentPanel());
					}
				}
			});
		}
		return createButton;
	}

	/**
	 * @brief キャンセル
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(259, 144));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The cancel flag is set after dispose, so a caller must not read isCancelFlg
					// until this handler has returned.
					SiskHanuNewHanjyDialog.this.dispose();
					SiskHanuNewHanjyDialog.this.setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	/**
	 * @brief 判定条件
	 */
	protected KubunComboBox getHntjknknComboBox() {
		if (hntjknknComboBox == null) {
			hntjknknComboBox = new KubunComboBox();
			hntjknknComboBox.setLocation(new Point(96, 36));
			hntjknknComboBox.setSize(new Dimension(161, 21));
			// Reads hntjknknItemLabel directly; calling this getter before getHntjknknItemLabel
			// has run would throw a NullPointerException.
			hntjknknComboBox.setMessage(hntjknknItemLabel.getMessage());
			// Loads the HANTEI kubun category but keeps only the five kubuns in
			// SUPPORT_HANTEI_JYOKEN_KUBUNS.
			hntjknknComboBox.setKubunCategory(KubunGakseCategory.HANTEI, new Filter<Kubun>() {
				public boolean accept(Kubun kubun) {
					return SUPPORT_HANTEI_JYOKEN_KUBUNS.contains(kubun);
				}

			});
			hntjknknComboBox.setMappingToPropertyName("comp_id.hntjknkn");
			hntjknknComboBox.setInputRequired(true);
			// Any item event on the condition combo rebuilds the type and grade combos for the new
			// condition.
			hntjknknComboBox.addItemListener(new ItemListener() {

				public void itemStateChanged(ItemEvent e) {
					changeCodeComboBoxVisible();
				}
			});
		}
		return hntjknknComboBox;
	}

	/**
	 * @brief 判定種別コンボボックスの表示を調整する
	 */
	protected void changeCodeComboBoxVisible() {
		// Two branches: the unit-acquisition condition makes grade unused, and every other
		// condition needs both grade and type.
		getGradeCdComboBox().setVisible(true);
		if (isTanisyukeiSelected()) {
			// Unit-acquisition case: the type list is reloaded with a filter keeping only codes
			// whose cdkan01 equals TAISYOU_YES, then replaced by getCodeList, which puts a "no
			// judgment type" entry in front of those codes.
			getHansyuComboBox().setDisplayFirstEmptyItem(false);
			getHansyuComboBox().setEnabled(true);
			getHansyuComboBox().clear();
			getHansyuComboBox().setInputRequired(true);
			getHansyuComboBox().setCodeCategory(KubunGakse.CODE_HANTEISYUBETSU, new Filter<Code>() {
				public boolean accept(Code code) {
					if (!KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan01())) {
						return false;
					}
					return true;
				}
			});
			// Must follow setCodeCategory, because getCodeList reads the combo's current, already
			// filtered list to build the new one.
			getHansyuComboBox().setCodeList(this.getCodeList());
			getGradeCdComboBox().setDisplayFirstEmptyItem(true);
			// Grade is disabled, cleared and made optional, because mappingToRequest writes a
			// fixed no-grade value in this case instead of reading the combo.
			getGradeCdComboBox().setEnabled(false);
			getGradeCdComboBox().clear();
			getGradeCdComboBox().setInputRequired(false);
		} else {
			Code gradeCd = null;
			Code hansyucd = null;

			// Other conditions: the current grade and type choices are saved first so they can be
			// put back after setDisplayFirstEmptyItem changes the list.
			if (getGradeCdComboBox().isSelected()) {
				gradeCd = getGradeCdComboBox().getSelectedCode();
			}
			if (getHansyuComboBox().isSelected()) {
				hansyucd = getHansyuComboBox().getSelectedCode();
			}
			getGradeCdComboBox().setDisplayFirstEmptyItem(false);
			getHansyuComboBox().setDisplayFirstEmptyItem(false);
			if (gradeCd != null) {
				getGradeCdComboBox().setSelectedCode(gradeCd);
			}
			if (hansyucd != null) {
				getHansyuComboBox().setSelectedCode(hansyucd);
			}
			getGradeCdComboBox().setEnabled(true);
			getHansyuComboBox().setEnabled(true);
			getGradeCdComboBox().setInputRequired(true);
			getHansyuComboBox().setInputRequired(true);
			// The type combo is then cleared and reloaded with the unfiltered judgment-type
			// category, so the filtered list and the extra entry from the unit-acquisition case
			// are dropped.
			getHansyuComboBox().clear();
			getHansyuComboBox().setCodeCategory(KubunGakse.CODE_HANTEISYUBETSU);
		}
	}

	/**
	 * @brief 取得一个「判定の種別なし」数据（Code）和comboBox中选择项目的List
	 *
	 * @return 一个包括「判定の種別なし」数据（Code）和项目的List
	 */
	protected List<Code> getCodeList() {
		// Builds a new list rather than editing the combo's own list; the combo's list is only
		// read.
		List<Code> codeList = new ArrayList<Code>();
		// 加「判定の種別なし」
		CodePK codePK = new CodePK(KubunGakse.CODE_HANTEISYUBETSU.getValue(), KubunKyomu.TEISU_HANTEINASI.getValue());
		Code hanteinasiCode = new Code();
		hanteinasiCode.setComp_id(codePK);
		hanteinasiCode.setCodnamC(KubunKyomu.TEISU_HANTEINASI.getName());
		hanteinasiCode.setCodnamR(KubunKyomu.TEISU_HANTEINASI.getName());
		codeList.add(hanteinasiCode);
		// 加其他项目
		for (Code code : getHansyuComboBox().getCodeList()) {
			// 只加存在项目，空Code不加
			if (StringUtil.notEmpty(code.getComp_id().getCodeNo())) {
				codeList.add(code);
			}
		}
		return codeList;
	}

	/**
	 * @brief 判定名称
	 */
	protected CTextField getHanjynamTextField() {
		if (hanjynamTextField == null) {
			hanjynamTextField = new CTextField();
			// Reads hanjynamItemLabel directly, so the name label must already be built; its text
			// becomes this field's component name.
			hanjynamTextField.setName(hanjynamItemLabel.getText());
			hanjynamTextField.setMappingPropertyName("hanjynam");
			hanjynamTextField.setSize(new Dimension(351, 21));
			hanjynamTextField.setLocation(new Point(96, 9));
			hanjynamTextField.setKanjiInputMode(true);
			hanjynamTextField.setInputRequired(true);
			// Name input is required, uses kanji input mode and is limited to 30 characters.
			hanjynamTextField.setLimitLength(30);
		}
		return hanjynamTextField;
	}

	/**
	 * @brief 学年
	 */
	protected CodeComboBox getGradeCdComboBox() {
		if (gradeCdComboBox == null) {
			gradeCdComboBox = new CodeComboBox();
			gradeCdComboBox.setLocation(new Point(96, 117));
			gradeCdComboBox.setSize(new Dimension(163, 21));
			// Reads gradeCdItemLabel directly, so the grade label must be built first.
			gradeCdComboBox.setMessage(gradeCdItemLabel.getMessage());
			// Grade codes whose cdkan01 equals GAKUNEN_HISEIKI are filtered out of the list.
			gradeCdComboBox.setCodeCategory(KubunCommon.CODE_GRADE, new Filter<Code>() {
				public boolean accept(Code code) {
					if (KubunGakse.GAKUNEN_HISEIKI.valueEquals(code.getCdkan01())) {
						return false;
					}
					return true;
				}
			});
			gradeCdComboBox.setMappingToPropertyName("comp_id.gradeCd");
			gradeCdComboBox.setInputRequired(true);
		}
		return gradeCdComboBox;
	}

	/**
	 * @brief set cancel flag.
	 *
	 * @param cancelFlg
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * @brief is cancel operation occur.
	 *
	 * @return if cancel operation occur return true. otherwise return false.
	 */
	protected boolean isCancelFlg() {
		return this.cancelFlg;
	}

	/**
	 * @brief メッセージパネル
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers the panel as this dialog's message viewer; the create button later fetches
			// it through getMessageViewer, so this getter must run before a create click. The
			// split pane does that during initialize.
			this.setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	public boolean verify(MessageViewer messageViewer) {
		// Starts true and is ANDed with each check, so any failing check leaves it false.
		boolean result = true;
		messageViewer.clear();
		// check required value.
		result &= SwingUtil.verifyStates(messageViewer, new Component[] { getHanjynamTextField(),
				getHntjknknComboBox(), getHansyuComboBox(), getCrclmcdPanel(), getGradeCdComboBox() });
		// 如果必须项目的completeness check通过，进行其它check
		if (result) {
			// 判定が既に存在するかチェック
			if (isHanjyExist()) {
				result &= false;
				// The warning is attached to the curriculum code field, even though the duplicate
				// key also covers condition, type and grade.
				MessageUtil.addWarnMessage(messageViewer, getCrclmcdPanel().getCrclumcdTextField(),
						MessageManager.getMessage("siskhanu.msg.existhanjy"));
			}
		}
		return result;
	}

	/**
	 * @brief 単位修得が選択されたかチェック
	 */
	protected boolean isTanisyukeiSelected() {
		// True only when the condition combo's selected kubun has the same value as
		// HANTEI_TANISYU.
		String hntjknkn = getHntjknknComboBox().getSelectedKubun().getValue();
		if (KubunGakse.HANTEI_TANISYU.valueEquals(hntjknkn)) {
			return true;
		}
		return false;
	}

	/**
	 * @brief 既に判定が存在するかチェック
	 */
	protected boolean isHanjyExist() {
		Hanjy hanjy = new Hanjy();
		HanjyPK hanjyPK = new HanjyPK();
		// The key object is linked to the bean before mapping, because the lookup below uses
		// hanjyPK itself; it relies on the comp_id.* values mapped through hanjy landing in this
		// same instance.
		hanjy.setComp_id(hanjyPK);
		mappingToRequest(hanjy);
		// The service comes from the application registry by interface class, not by a reference
		// held in the dialog.
		SiskHanteiAppService service = (SiskHanteiAppService) ApplicationServiceRegistry
				.getServiceObject(SiskHanteiAppService.class);
		// Any non-null result means a judgment with this key already exists.
		Hanjy findHanjy = service.findUniqueHanjy(hanjyPK);
		if (findHanjy != null) {
			return true;
		}
		return false;
	}

	/**
	 * @brief get BaseContentPane
	 *
	 * @return CPanel
	 */
	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getHanteiJyokenSplitPane(), null);
		}
		return baseContentPane;
	}

	/**
	 * @brief return JSplitPane.
	 *
	 * @return JSplitPane
	 */
	protected JSplitPane getHanteiJyokenSplitPane() {
		if (hanteiJyokenSplitPane == null) {
			hanteiJyokenSplitPane = new JSplitPane();
			hanteiJyokenSplitPane.setDividerSize(4);
			// The divider at 174 gives the form its top area, which holds the button row at y=144;
			// the bottom pane shows messages.
			hanteiJyokenSplitPane.setDividerLocation(174);
			// The split pane is disabled so the user cannot drag the divider.
			hanteiJyokenSplitPane.setEnabled(false);
			hanteiJyokenSplitPane.setSize(new Dimension(505, 248));
			hanteiJyokenSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
			hanteiJyokenSplitPane.setTopComponent(getHanteiJyokenContentPanel());

			hanteiJyokenSplitPane.setBottomComponent(getMessagePanel());

		}
		return hanteiJyokenSplitPane;
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Curriculum, condition, name and type are mapped by each component's mapping property
		// name.
		SwingUtil.mappingComponentsToRequest(request, new Component[] { getCrclmcdPanel(), getHntjknknComboBox(),
				getHanjynamTextField(), getHansyuComboBox() });

		// Grade depends on the condition: unit acquisition stores the fixed TEISU_NOGRADE value in
		// comp_id.gradeCd, because the grade combo is cleared and disabled then; any other
		// condition copies the combo's choice.
		if (isTanisyukeiSelected()) {
			PropertyUtil.setProperty(request, "comp_id.gradeCd", KubunGakse.TEISU_NOGRADE.getValue());
		} else {
			SwingUtil.mappingComponentsToRequest(request, new Component[] { getGradeCdComboBox() });
		}
		// Returns the same object it was given, now filled in, so calls can be chained.
		return request;
	}

	protected CrclumcdPanel getCrclmcdPanel() {
		if (crclmcdPanel == null) {
			crclmcdPanel = new CrclumcdPanel();
			// Maps to comp_id.crclumcd; the required flag and component name are set on the
			// panel's inner text field, which verify and the warning message refer to.
			crclmcdPanel.setMappingPropertyName("comp_id.crclumcd");
			crclmcdPanel.setLocation(new Point(96, 90));
			crclmcdPanel.getCrclumcdTextField().setInputRequired(true);
			// Reads crclumcdItemLabel directly, so the curriculum label must be built first.
			crclmcdPanel.getCrclumcdTextField().setName(crclumcdItemLabel.getText());
		}
		return crclmcdPanel;
	}

	protected CodeComboBox getHansyuComboBox() {
		if (hansyuCdComboBox == null) {
			hansyuCdComboBox = new CodeComboBox();
			hansyuCdComboBox.setSize(161, 21);
			hansyuCdComboBox.setLocation(96, 63);
			// Reads hansyuItemLabel directly, so the type label must be built first.
			hansyuCdComboBox.setMessage(hansyuItemLabel.getMessage());
			hansyuCdComboBox.setMappingToPropertyName("comp_id.hansyucd");
			hansyuCdComboBox.setInputRequired(true);
			// Starts with the unfiltered judgment-type category; changeCodeComboBoxVisible reloads
			// it whenever the condition changes.
			hansyuCdComboBox.setCodeCategory(KubunGakse.CODE_HANTEISYUBETSU);
		}
		return hansyuCdComboBox;
	}
}
