/*
 * Modal-style dialog for entering a new judgement condition: the judgement kind, curriculum code,
 * qualification and grade, with a message area below the inputs. When create is pressed, verify
 * runs the required-input checks. It then builds a key through mappingToRequest and asks
 * SiskHanteiAppService whether that condition already exists. The dialog closes only when both
 * checks pass. Closing by cancel or by the window button sets cancelFlg, so the caller reads
 * isCancelFlg after the dialog is gone to tell a create from a cancel. Choosing the
 * certificate-unit judgement disables grade entry, and mapping then writes a fixed no-grade value
 * instead.
 */
package com.belnonex.campus.system.kyomu.sikk.hanu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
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
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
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

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * 判定条件新規作成ダイアログ クラス。
 */
public class SikkHanuNewHanjyDialog extends CDialog implements RequestMapper,
		StateVerifiable {

	/** serialVersionUID */
	private static final long serialVersionUID = -447474430140787249L;

	/**
	 * 何らかの理由でキャンセルされた場合にtrueが設定される。
	 */
	private boolean cancelFlg;

	private CPanel hanteiJyokenContentPanel;

	private CItemLabel hntjknknItemLabel;

	private CItemLabel sikakCdItemLabel;

	private CItemLabel crclumcdItemLabel;

	private CItemLabel gradeCdItemLabel;

	private CButton createButton;

	private CButton cancelButton;

	private KubunComboBox hntjknknComboBox;

	private CodeComboBox sikakCdComboBox;

	private CodeComboBox gradeCdComboBox;

	private MessagePanel messagePanel;

	private JSplitPane hanteiJyokenSplitPane;

	private CrclumcdPanel crclmcdPanel;

	private CPanel baseContentPane;

	/**
	 * コンストラクタ。
	 */
	public SikkHanuNewHanjyDialog() {
		initialize();
	}

	/**
	 * コンストラクタ
	 * 
	 * @param owner
	 */
	public SikkHanuNewHanjyDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * 新しいコンポーネントを初期化する。
	 */
	protected void initialize() {
		// The 509 by 253 window wraps the 505 by 223 split pane. Resizing is turned off, so the
		// fixed coordinates stay valid.
		this.setSize(509, 253);
		this.setTitle(MessageManager.getMessage(getLocale(),
				"sikkhanu.title.entrysikak"));
		this.setContentPane(getBaseContentPane());
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		this.setResizable(false);
		this.addWindowListener(new WindowAdapter() {
			// Closing by the window button counts as a cancel, the same as the cancel button.
			public void windowClosing(WindowEvent e) {
				dispose();
				setCancelFlg(true);
			}
		});
	}

	/**
	 * 判定条件入力パネルを取得する。
	 * 
	 * @return 判定条件入力パネル。
	 */
	protected CPanel getHanteiJyokenContentPanel() {
		// The item labels are created before any input getter runs. The combo box and curriculum
		// getters copy each label's text into setName, so calling one of them before this method
		// would dereference a null label.
		if (hanteiJyokenContentPanel == null) {
			hntjknknItemLabel = new CItemLabel();
			// Rows sit at y 9, 36, 63 and 90, 27 pixels apart. The input controls share the column
			// at x 96.
			hntjknknItemLabel.setLocation(new Point(9, 9));
			hntjknknItemLabel
					.setMessage("sikkhanu.ilabel.hntjknkn");
			crclumcdItemLabel = new CItemLabel();
			crclumcdItemLabel.setLocation(new Point(9, 36));
			crclumcdItemLabel
					.setMessage("sikkhanu.ilabel.crclumcd");

			sikakCdItemLabel = new CItemLabel();
			sikakCdItemLabel.setLocation(new Point(9, 63));
			sikakCdItemLabel
					.setMessage("sikkhanu.ilabel.hansyucd");
			gradeCdItemLabel = new CItemLabel();
			gradeCdItemLabel.setLocation(new Point(9, 90));
			gradeCdItemLabel
					.setMessage("sikkhanu.ilabel.gradeCd");

			hanteiJyokenContentPanel = new CPanel();
			hanteiJyokenContentPanel.add(hntjknknItemLabel, null);
			hanteiJyokenContentPanel.add(crclumcdItemLabel, null);
			hanteiJyokenContentPanel.add(sikakCdItemLabel, null);
			hanteiJyokenContentPanel.add(gradeCdItemLabel, null);
			hanteiJyokenContentPanel.add(getHntjknknComboBox(), null);
			hanteiJyokenContentPanel.add(getCrclmcdPanel(), null);
			hanteiJyokenContentPanel.add(getSikakCdComboBox(), null);

			hanteiJyokenContentPanel.add(getGradeCdComboBox(), null);
			hanteiJyokenContentPanel.add(getCreateButton(), null);
			hanteiJyokenContentPanel.add(getCancelButton(), null);
		}
		return hanteiJyokenContentPanel;
	}

	/**
	 * 作成ボタンを取得する。
	 * 
	 * @return 作成ボタン。
	 */
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setLocation(new Point(341, 117));
			createButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			createButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Verifies against the dialog's message viewer, which getMessagePanel
					// registered. On success the dialog closes with cancelFlg still false. On
					// failure an error dialog is shown over the input panel and this dialog stays
					// open.
					if (verify(getMessageViewer())) {
						dispose();
					} else {
						SwingUtil.showErrorInfoDialog(getHanteiJyokenContentPanel());
					}
				}
			});
		}
		return createButton;
	}

	/**
	 * 中止ボタンを取得する。
	 * 
	 * @return 中止ボタン。
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(259, 117));
			cancelButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dispose();
					setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 判定条件 コンボボックスを取得する。
	 * 
	 * @return 判定条件 コンボボックス
	 */
	protected KubunComboBox getHntjknknComboBox() {
		if (hntjknknComboBox == null) {
			hntjknknComboBox = new KubunComboBox();
			hntjknknComboBox.setLocation(new Point(96, 9));
			hntjknknComboBox.setSize(new Dimension(204, 21));
			hntjknknComboBox.setName(hntjknknItemLabel.getText());
			// Of the HANTEI category, the filter accepts only HANTEI_SHIKAKU, HANTEI_SHIKAKUMI and
			// HANTEI_SYOMEISYOTANI. Every other kubun is left out of the list.
			hntjknknComboBox.setKubunCategory(
					KubunGakseCategory.HANTEI, 
					new Filter<Kubun>(){
						public boolean accept(Kubun kubun) {
							if(KubunGakse.HANTEI_SHIKAKU
									.equals(kubun)
										|| KubunGakse.HANTEI_SHIKAKUMI
												.equals(kubun)
										|| KubunGakse.HANTEI_SYOMEISYOTANI
												.equals(kubun)){
								return true;
							}
							return false;
						}
					});
			
			hntjknknComboBox
					.setMappingToPropertyName("comp_id.hntjknkn");
			hntjknknComboBox.setInputRequired(true);
			hntjknknComboBox
					.addItemListener(new ItemListener() {
						public void itemStateChanged(
								ItemEvent e) {
							// Each selection change re-evaluates whether the grade combo box may
							// be used.
							hntjknknComboBoxItemChanged();
						}
					});
		}
		return hntjknknComboBox;
	}

	/**
	 * 判定条件が証明書単位の場合は学年を選択不可にする。
	 */
	protected void hntjknknComboBoxItemChanged(){
		// For certificate-unit judgement, the grade box is given an empty first item and disabled.
		// mappingToRequest then overwrites the grade with the no-grade value. Any other choice
		// re-enables the box but leaves the empty-item setting as it was.
		if(KubunGakse.HANTEI_SYOMEISYOTANI
				.equals(getHntjknknComboBox().getSelectedKubun())){
			getGradeCdComboBox().setDisplayFirstEmptyItem(true);
			getGradeCdComboBox().setEnabled(false);
		}else{
			getGradeCdComboBox().setEnabled(true);
		}
	}
	
	/**
	 * 教育課程コードパネルを取得する。
	 * 
	 * @return 教育課程コードパネル
	 */
	protected CrclumcdPanel getCrclmcdPanel() {
		if (crclmcdPanel == null) {
			crclmcdPanel = new CrclumcdPanel();

			// Binds the curriculum code to comp_id.crclumcd of the mapped object. The required
			// flag is set on the inner text field, because that field is the component the checks
			// inspect.
			crclmcdPanel.setMappingPropertyName("comp_id.crclumcd");
			crclmcdPanel.setLocation(new Point(96, 36));

			crclmcdPanel.getCrclumcdTextField().setInputRequired(true);
			crclmcdPanel.getCrclumcdTextField().setName(
					crclumcdItemLabel.getText());
		}
		return crclmcdPanel;
	}


	/**
	 * 資格 コンボボックスを取得する。
	 * 
	 * @return 資格 コンボボックス
	 */
	protected CodeComboBox getSikakCdComboBox() {
		if (sikakCdComboBox == null) {
			sikakCdComboBox = new CodeComboBox();
			sikakCdComboBox.setLocation(new Point(96, 63));
			sikakCdComboBox.setSize(new Dimension(201, 21));
			// The list is drawn from code category CODE_GAKUNAISHIKAKU, and the selection maps to
			// comp_id.hansyucd.
			sikakCdComboBox
					.setCodeCategory(KubunCommon.CODE_GAKUNAISHIKAKU);
			sikakCdComboBox
					.setMappingToPropertyName("comp_id.hansyucd");
			sikakCdComboBox.setInputRequired(true);
			sikakCdComboBox.setName(sikakCdItemLabel.getText());
		}
		return sikakCdComboBox;
	}
	
	/**
	 * 学年 コンボボックスを取得する。
	 * 
	 * @return 学年 コンボボックス
	 */
	protected CodeComboBox getGradeCdComboBox() {
		if (gradeCdComboBox == null) {
			gradeCdComboBox = new CodeComboBox();
			gradeCdComboBox.setLocation(new Point(96, 90));
			gradeCdComboBox.setSize(new Dimension(201, 21));
			gradeCdComboBox.setName(gradeCdItemLabel.getText());
			gradeCdComboBox.setCodeCategory(KubunCommon.CODE_GRADE,
					new Filter<Code>() {
						// Drops any code whose cdkan01 equals the value of GAKUNEN_HISEIKI. Every
						// other grade code is kept.
						public boolean accept(Code valueObject) {
							if(KubunGakse.GAKUNEN_HISEIKI
								.valueEquals(valueObject.getCdkan01())){
								return false;
							}
							return true;
						}
					});

			gradeCdComboBox
					.setMappingToPropertyName("comp_id.gradeCd");
			gradeCdComboBox.setInputRequired(true);
		}
		return gradeCdComboBox;
	}
	
	/**
	 * 中止が実行されたかを設定する。
	 * 
	 * @param cancelFlg
	 *            キャンセルフラグ
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * 中止が実行された場合にtrueを返す
	 * 
	 * @return キャンセルフラグ
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * メッセージパネルを取得する。
	 * 
	 * @return メッセージパネル。
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers the panel as the dialog's message viewer. This getter runs during
			// construction through the split pane, so the viewer is in place before any button can
			// be pressed.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 整合性チェックを行う。
	 * 
	 * @return 整合性チェック結果を返す。
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;

		// Old messages are cleared so the panel shows only the results of this run.
		messageViewer.clear();

		// Required-state checks on the four inputs. Failures are reported to the given viewer.
		result &= SwingUtil.verifyStates(messageViewer,
				new Component[] { getHntjknknComboBox(), getCrclmcdPanel(),
						getSikakCdComboBox(), getGradeCdComboBox() });

		// The lookup runs only after the state checks pass, so the key is never built from
		// incomplete input.
		if (result) {
			if (isHanjyExist()) {
				// A duplicate makes the result false and places a warning on the curriculum code
				// field.
				result &= false;
				MessageUtil.addWarnMessage(messageViewer,
						getCrclmcdPanel().getCrclumcdTextField(), MessageManager
								.getMessage("sikkhanu.msg.existhanjy"));
			}
		}
		return result;
	}

	/**
	 * 判定条件が既に存在するかないかを確認する。
	 * 
	 * @return true 存在する
	 * 		   false 存在しない
	 */
	protected boolean isHanjyExist(){
		Hanjy hanjy = new Hanjy();
		HanjyPK hanjyPK = new HanjyPK();
		// hanjyPK is attached as comp_id before mapping, so the "comp_id.*" property writes land
		// in this same key object. That object is then passed to the lookup.
		hanjy.setComp_id(hanjyPK);
		mappingToRequest(hanjy);
		
		SiskHanteiAppService service = (SiskHanteiAppService)ApplicationServiceRegistry.getServiceObject(SiskHanteiAppService.class);
		Hanjy findHanjy = service.findUniqueHanjy(hanjyPK);
		// Any non-null result means a condition with this full key is already stored.
		if(findHanjy != null){
			return true;
		}
		return false;
	}
	
	/**
	 * 基本内容パネルを取得する。
	 * 
	 * @return 基本内容パネル。
	 */
	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getHanteiJyokenSplitPane(), null);
		}
		return baseContentPane;
	}

	/**
	 * 判定条件入力エリア＆メッセージエリアを取得する。
	 * 
	 * @return 判定条件入力エリア＆メッセージエリア。
	 */
	protected JSplitPane getHanteiJyokenSplitPane() {
		if (hanteiJyokenSplitPane == null) {
			hanteiJyokenSplitPane = new JSplitPane();
			hanteiJyokenSplitPane.setDividerSize(4);
			// A vertical split with its divider fixed at 149, since the pane is disabled. The
			// inputs and buttons sit on top and the message panel below.
			hanteiJyokenSplitPane.setDividerLocation(149);
			hanteiJyokenSplitPane.setEnabled(false);
			hanteiJyokenSplitPane
					.setOrientation(JSplitPane.VERTICAL_SPLIT);
			hanteiJyokenSplitPane.setSize(new Dimension(505, 223));
			hanteiJyokenSplitPane
					.setTopComponent(getHanteiJyokenContentPanel());
			hanteiJyokenSplitPane.setBottomComponent(getMessagePanel());
		}
		return hanteiJyokenSplitPane;
	}

	/**
	 * リクエストにデータをマッピングする。
	 * 
	 * @param request
	 * @throws IllegalArgumentException
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Copies the four inputs into the request through their mapping property names.
		SwingUtil.mappingComponentsToRequest(request, new Component[] {
				getHntjknknComboBox(), getCrclmcdPanel(),
				getSikakCdComboBox(), getGradeCdComboBox() });
		// Example: when HANTEI_SYOMEISYOTANI is selected, comp_id.gradeCd becomes the value of
		// TEISU_NOGRADE, whatever the disabled grade box holds. This keeps the key complete even
		// without grade entry.
		if(((Kubun)getHntjknknComboBox().getSelectedKubun())
				.equals(KubunGakse.HANTEI_SYOMEISYOTANI)){
			PropertyUtil.setProperty(request, "comp_id.gradeCd",
					KubunGakse.TEISU_NOGRADE.getValue());
		}
		return request;
	}

}
