/*
 * Swing dialog for building a calculation formula from pick lists instead of typing it. The user
 * picks a calculation item code with an optional sub-division, a calculation parameter division
 * with a code and an item, or an entry from an "other" list. Each add button passes the choice to
 * the dialog's own JKKeisnskiFactory, which holds the formula, and the read-only formula field is
 * redrawn from the factory's getTextString(). The calculator panel gets the same text field and,
 * through setKeisnskiFactory, the same factory instance, so both edit one formula. The determine
 * button runs verify(), which checks the formula name length and trial-calculates the factory's
 * code string, and closes the dialog only on success. Because setKeisnskiFactory and setOtherInfo
 * read getDate(), setDate is meant to be called before them; after the dialog closes,
 * isCancelFlg() tells a cancel apart from a confirmed close.
 */
package com.belnonex.campus.system.jkcmn.kihn.msjs.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.common.JKCalcUtil;
import com.belnonex.campus.system.jkcmn.common.JKKeisnskiFactory;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KskmsycdComboBox;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KspraCdComboBox;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KsprakmkComboBox;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 計算式編集ダイアログ。 <br>
 */
public class KihnMsjsKeisansikiDialog extends CDialog implements StateVerifiable {
	
	/**
	 * Maximum length of the formula name field, applied through the VerificationDocument that
	 * getSikiremTextField registers, so verify() fails once the name is longer than 50.
	 */
	public static final int SIKIREM_LENGTH = 50;
	/**
	 * Used in two ways: as index 0 of each String[] in otherlList, which holds the code, and as
	 * the combo index of the blank first item that setOtherInfo adds, which disables the add
	 * button.
	 */
	public static final int OTHER_POS_VALUE = 0;	//計算式画面の「その他」項目のコードが入っているindex
	/**
	 * Index 1 of each String[] in otherlList holds the display name, and the same value is
	 * subtracted from the combo index to skip the blank first item (combo index 3 maps to list
	 * entry 2).
	 */
	public static final int OTHER_POS_NAME = 1;		//計算式画面の「その他」項目のコード名が入っているindex

	private static final long serialVersionUID = -1344805049618273756L;
	
	private static final Logger logger = Logger.getLogger(KihnMsjsKeisansikiDialog.class);

	private CPanel keisansikiPanel = null;
	
	/** 計算式テキストフィールド */
	private CTextField keisansikiTextField = null;
	
	/** メッセージパネル */
	private MessagePanel keisansikiMessagePanel = null;
	
	/** 計算項目コードパネル */
	private CPanel ksnkmkPanel = null;
	
	/** 計算項目コードラベル */
	private CItemLabel ksnkmkcdLabel = null;
	
	/** 計算項目コードコンボボックス */
	private CodeComboBox ksnkmkcdComboBox = null;
	
	/** 計算項目細区分ラベル*/
	private CItemLabel kskmsycdLabel = null;
	
	/** 計算項目細区分コンボボックス */
	private KskmsycdComboBox kskmsycdComboBox = null;
	
	/** 計算項目追加ボタン */
	private CButton ksnkmkcdAddButton = null;
	
	/** 計算パラメータ区分パネル */
	private CPanel ksprsycdPanel = null;
	
    /** 計算パラメータ区分ラベル */
    private CItemLabel ksprsyknLabel = null;
    
    /** 計算パラメータ区分コンボボックス */
    private KubunComboBox ksprsyknComboBox = null;
	
    /** 計算パラメータコードラベル */
    private CItemLabel kspraCdLabel = null;
    
    /** 計算パラメータコードコンボボックス */
    private KspraCdComboBox kspraCdComboBox = null;

    /** 計算パラメータ項目ラベル */
    private CItemLabel ksprakmkLabel = null;
    
    /** 計算パラメータ項目コンボボックス */
    private KsprakmkComboBox ksprakmkComboBox = null;
	
	/** 計算パラメータ区分追加ボタン */
	private CButton ksprsyknAddButton = null;
	
	/** 式連名称ラベル */
	private CItemLabel sikiremLabel = null;
	
    /** 式連名称テキストフィールド */
    private CTextField sikiremTextField = null;
    
    /** 当画面を開いた時に読み込まれた式連名称 */
    private String sikiremReadStr = null;
    
    /** 決定ボタン */
    private CButton updateButton = null;
    
    /** キャンセルボタン */
    private CButton cancelButton = null;
    
    /** 計算機パネル */
    private KihnMsjsCalculatorPanel kihnKessCalculatorPanel = null;
    
    /** クリアボタン */
    private CButton clearButton = null;
    
    /** 選択中の計算項目コード */
    private String ksnkmkcd;
    
    /** 選択中の計算パラメータ区分 */
    private String ksprsykn;
    
    /**
     * Set to true when the window is closed from its frame or when a cancel is confirmed, and left
     * false when the determine button closes the dialog. Callers read it through isCancelFlg().
     */
    private boolean cancelFlg;
    
	/** 計算式画面に編集があったかどうか */
	private boolean editFlg;
    
	/** 計算式作成クラスを内部で持っておく */
	private JKKeisnskiFactory keisnskiFactory;
    
    /**
     * Verification documents that verify() runs in order. The only one is the formula name length
     * check, added once when the name field is first created.
     */
    private List<VerificationDocument> documentList = new ArrayList<VerificationDocument>();
    
    /*パラメータその他パネル*/
	private CPanel othersPanel = null;

	private CItemLabel othersLabel = null;

	private CComboBox othersComboBox = null;

	private CButton othersAddButton = null;
	
	/**
	 * Each entry is {code, name}, filled by setOtherInfo. Entry i matches othersComboBox index i +
	 * 1 because of the leading blank item.
	 */
	private List<String[]> otherlList = new ArrayList<String[]>();
    
	private JSplitPane splitPane = null;

	private CPanel baseContentPanel = null;
	
	/** 適用日付 */
	private Date date;

	/**
     * This is the default constructor
     */
	public KihnMsjsKeisansikiDialog() {
        // initialize() builds the whole layout through the lazy getters, so every component exists
        // once the constructor returns.
        initialize();
    }

    /**
     * @param owner 親フレーム
     */
    public KihnMsjsKeisansikiDialog(Frame owner) {
        super(owner);
        // The owner is passed to CDialog before initialize(), so the components are built on a
        // dialog that already has its parent.
        initialize();
    }
    
    /**
     * This method initializes this
     */
    protected void initialize() {
        // The size is fixed and resizing is off because every child below is placed with absolute
        // bounds that assume this size.
        this.setSize(new Dimension(718, 440));
        this.setResizable(false);
        this.setContentPane(getBaseContentPanel());
        this.setTitle(MessageManager.getMessage(getLocale(), "kihnmsjs.keisnski.title", new Object[]{}));
        cancelFlg = false;
		editFlg = false;
		// Closing from the frame counts as a cancel but skips the discard confirmation that the
		// cancel button asks through verifyCancel.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);
			}
		});
    }

    /**
     * This method initializes baseContentPanel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    protected CPanel getBaseContentPanel() {
		// Every get* method here builds its component on the first call and returns the same
		// instance after that. The listeners and actions depend on this to reach the live
		// component.
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getSplitPane(), null);
		}
		return baseContentPanel;
	}

	/**
	 * This method initializes splitPane	
	 * 	
	 * @return javax.swing.JSplitPane	
	 */
	protected JSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new JSplitPane();
			// The formula panel sits above the message panel. Disabling the split pane keeps the
			// divider fixed, so the message area stays at the height the layout expects.
			splitPane.setDividerLocation(336);
			splitPane.setSize(new Dimension(714, 410));
			splitPane.setTopComponent(getKeisansikiPanel());
			splitPane.setBottomComponent(getKeisansikiMessagePanel());
			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			splitPane.setDividerSize(5);
			splitPane.setEnabled(false);
		}
		return splitPane;
	}
    
    /**
	 * 選択中の計算項目コードを返します。
	 * @return 計算項目コード
	 */
	protected String getKsnkmkcd() {
		return ksnkmkcd;
	}

	/**
	 * 選択中の計算項目コードを設定します。
	 * @param ksnkmkcd 計算項目コード
	 */
	protected void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}
	
	/**
	 * 選択中の計算パラメータ区分を返します。
	 * @return 計算パラメータ区分
	 */
	protected String getKsprsykn() {
		return ksprsykn;
	}

	/**
	 * 選択中の計算パラメータ区分を設定します。
	 * @param ksprsykn 計算パラメータ区分
	 */
	protected void setKsprsykn(String ksprsykn) {
		this.ksprsykn = ksprsykn;
	}

	/**
	 * キャンセルフラグを返します。<br>
	 * @return キャンセルフラグ
	 */
	public boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * キャンセルフラグを設定します。<br>
	 * @param cancelFlg キャンセルフラグ
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}
	
	/**
	 * 画面に編集があったかどうかのフラグを返す<br>
	 * @return 編集があったかどうかのフラグ
	 */
	protected boolean isEditFlg() {
		return editFlg;
	}

	/**
	 * 画面に編集があったかどうかのフラグを設定する <br>
	 * @param editFlg 編集があったかどうかのフラグ
	 */
	protected void setEditFlg(boolean editFlg) {
		this.editFlg = editFlg;
	}

	/**
     * This method initializes keisansikiPanel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    protected CPanel getKeisansikiPanel() {
		// The formula name label is built here because it has no getter of its own. The panel's
		// children use absolute bounds, so the order they are added in does not change where they
		// appear.
		if (keisansikiPanel == null) {
			sikiremLabel = new CItemLabel();
			sikiremLabel.setText(MessageManager.getMessage(getLocale(), "jKsptn.sikirem", new Object[]{}));
			sikiremLabel.setSize(new Dimension(141, 21));
			sikiremLabel.setLocation(new Point(9, 264));
			sikiremLabel.setPreferredSize(new Dimension(141, 21));
			keisansikiPanel = new CPanel();
			keisansikiPanel.add(getKeisansikiTextField(), null);
			keisansikiPanel.add(getKsnkmkPanel(), null);
			keisansikiPanel.add(getKsprsycdPanel(), null);
			keisansikiPanel.add(getOthersPanel(), null);
			keisansikiPanel.add(getKihnKessCalculatorPanel(), null);
			keisansikiPanel.add(getClearButton(), null);
			keisansikiPanel.add(sikiremLabel, null);
			keisansikiPanel.add(getSikiremTextField(), null);
			keisansikiPanel.add(getCancelButton(), null);
			keisansikiPanel.add(getUpdateButton(), null);
		}
		return keisansikiPanel;
	}
    
    /**
     * This method initializes keisansikiTextField	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField	
     */
    protected CTextField getKeisansikiTextField() {
		if (keisansikiTextField == null) {
			keisansikiTextField = new CTextField();
			keisansikiTextField.setBounds(new Rectangle(9, 3, 694, 30));
			// The field is disabled so the formula cannot be typed in. Its text comes only from
			// the factory (via the add, clear and factory-setting paths) and from the calculator
			// panel. The disabled text color is set to the normal foreground so the formula stays
			// readable.
			keisansikiTextField.setEnabled(false);
			Font font = keisansikiTextField.getFont();
			keisansikiTextField.setFont(new Font(font.getName(), Font.BOLD, 18));
			keisansikiTextField.setDisabledTextColor(keisansikiTextField.getForeground());
		}
		return keisansikiTextField;
	}
    
    /**
	 * 計算式画面のメッセージパネルを取得します。
	 * @return メッセージパネル
	 */
	protected MessagePanel getKeisansikiMessagePanel() {
		if (keisansikiMessagePanel == null) {
			keisansikiMessagePanel = new MessagePanel();
			keisansikiMessagePanel.setSize(new Dimension(712, 60));
			keisansikiMessagePanel.setPreferredSize(new Dimension(453, 416));
			keisansikiMessagePanel.setLocation(new Point(2, 393));
		}
		return keisansikiMessagePanel;
	}

	/**
     * @return documentList を戻します。
     */
    protected List<VerificationDocument> getDocumentList() {
    	return documentList;
    }
    
    /**
     * 画面を開いた時に読み込まれた式連名称を返します。
     * @return 式連名称
     */
    protected String getSikiremReadStr() {
		return sikiremReadStr;
	}

    /**
     * 画面を開いた時に読み込まれた式連名称を設定します。
     * @param sikiremReadStr 式連名称
     */
	protected void setSikiremReadStr(String sikiremReadStr) {
		this.sikiremReadStr = sikiremReadStr;
	}
	
	/**
	 * This method initializes ksnkmkPanel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
	 */
	protected CPanel getKsnkmkPanel() {
		// The labels are created here and placed next to the two combo boxes and the add button
		// inside this titled group.
		if (ksnkmkPanel == null) {
			kskmsycdLabel = new CItemLabel();
			kskmsycdLabel.setSize(new Dimension(141, 21));
			kskmsycdLabel.setText(MessageManager.getMessage(getLocale(), "jKkval.kskmsycd", new Object[]{}));
			kskmsycdLabel.setLocation(new Point(6, 42));
			kskmsycdLabel.setPreferredSize(new Dimension(141, 21));
			ksnkmkcdLabel = new CItemLabel();
			ksnkmkcdLabel.setSize(new Dimension(141, 21));
			ksnkmkcdLabel.setText(MessageManager.getMessage(getLocale(), "jKkval.ksnkmkcd", new Object[]{}));
			ksnkmkcdLabel.setLocation(new Point(6, 15));
			ksnkmkcdLabel.setPreferredSize(new Dimension(141, 21));
			ksnkmkPanel = new CPanel();
			ksnkmkPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnmsjs.ksnkmkcdinfo.title", new Object[]{}));
			ksnkmkPanel.setLocation(new Point(9, 36));
			ksnkmkPanel.setSize(new Dimension(493, 72));
			ksnkmkPanel.setPreferredSize(new Dimension(493, 82));
			ksnkmkPanel.add(getKsnkmkcdComboBox(), null);
			ksnkmkPanel.add(getKskmsycdComboBox(), null);
			ksnkmkPanel.add(ksnkmkcdLabel, null);
			ksnkmkPanel.add(kskmsycdLabel, null);
			ksnkmkPanel.add(getKsnkmkcdAddButton(), null);
		}
		return ksnkmkPanel;
	}

	/**
	 * This method initializes ksnkmkcdComboBox	
	 * 	
	 * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox	
	 */
	protected CodeComboBox getKsnkmkcdComboBox() {
		if (ksnkmkcdComboBox == null) {
			ksnkmkcdComboBox = new CodeComboBox();
			ksnkmkcdComboBox.setPreferredSize(new Dimension(241, 21));
			ksnkmkcdComboBox.setLocation(new Point(153, 15));
			ksnkmkcdComboBox.setSize(new Dimension(241, 21));
			// With the first empty item shown, index 0 is the blank choice, which the listener
			// below treats as "nothing selected".
			ksnkmkcdComboBox.setIgnoreNonDisplay(true);
			ksnkmkcdComboBox.setDisplayFirstEmptyItem(true);
			ksnkmkcdComboBox.setCodeCategory(KubunJkcmn.CODE_KEISANKOUMOKU);
			// Only SELECTED events are handled, so the DESELECTED event of the previous item does
			// nothing. The blank item (index 0) disables the add button. Any other item sends its
			// code, null turned into an empty string, to selectKsnkmkcd, and the add button is
			// enabled only when that code is not empty.
			ksnkmkcdComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						if (getKsnkmkcdComboBox().getSelectedIndex() == 0) {
							getKsnkmkcdAddButton().setEnabled(false);
						} else {
							String code = getKsnkmkcdComboBox().getSelectedCode().getComp_id().getCodeNo();
							selectKsnkmkcd(StringUtil.nullToEmpty(code));
							
							if(code.equals("")){
								getKsnkmkcdAddButton().setEnabled(false);
							}else{
								getKsnkmkcdAddButton().setEnabled(true);
							}
						}
					}
				}
			});
		}
		return ksnkmkcdComboBox;
	}
	
	/**
	 * 計算項目コードを設定します。 <br>
	 * @param ksnkmkcd 計算項目コード
	 */
	protected void selectKsnkmkcd(String ksnkmkcd) {
		// The method returns early when the code has not changed (both null, or equal strings), so
		// picking the same item again keeps the current sub-division choice. Otherwise it stores
		// the code, clears the sub-division combo, reloads it for the new code and enables it. It
		// disables the combo only when null is passed, and the combo listener never passes null.
		logger.debug("selectKsnkmkcd(%s) start.", new Object[]{ksnkmkcd});
		if (getKsnkmkcd() == null && ksnkmkcd == null) {
			return;
		} else if (ksnkmkcd != null) {
			if (ksnkmkcd.equals(getKsnkmkcd())) {
				return;
			}
		}
		setKsnkmkcd(ksnkmkcd);
		getKskmsycdComboBox().clear();
		if (getKsnkmkcd() != null) {
			// The applied date is handed to the sub-division combo before the code; it is null if
			// setDate was never called.
			getKskmsycdComboBox().setDate(getDate());
			getKskmsycdComboBox().setKsnkmkcd(getKsnkmkcd());
			getKskmsycdComboBox().setEnabled(true);
		} else {
			getKskmsycdComboBox().setEnabled(false);
		}
		logger.debug("selectSettiCd(%s) done.", new Object[]{getKsnkmkcd()});
	}

	/**
	 * This method initializes kskmsycdComboBox	
	 * 	
	 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KskmsycdComboBox	
	 */
	protected KskmsycdComboBox getKskmsycdComboBox() {
		if (kskmsycdComboBox == null) {
			kskmsycdComboBox = new KskmsycdComboBox();
			kskmsycdComboBox.setPreferredSize(new Dimension(241, 21));
			kskmsycdComboBox.setLocation(new Point(153, 42));
			kskmsycdComboBox.setSize(new Dimension(241, 21));
			kskmsycdComboBox.setIgnoreNonDisplay(true);
			kskmsycdComboBox.setDisplayFirstEmptyItem(true);
			// The sub-division combo starts disabled and is enabled only once selectKsnkmkcd
			// receives a calculation item code.
			kskmsycdComboBox.setEnabled(false);
		}
		return kskmsycdComboBox;
	}
	
	/**
	 * This method initializes ksnkmkcdAddButton	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
	 */
	protected CButton getKsnkmkcdAddButton() {
		if (ksnkmkcdAddButton == null) {
			ksnkmkcdAddButton = new CButton();
			ksnkmkcdAddButton.setMessage("button.add");
			ksnkmkcdAddButton.setBounds(new Rectangle(406, 42, 75, 24));
			ksnkmkcdAddButton.setPreferredSize(new Dimension(75, 24));
			// The add button starts disabled; the calculation item combo's listener enables it
			// once a non-blank code is selected.
			ksnkmkcdAddButton.setEnabled(false);
			ksnkmkcdAddButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					addKsnkmkcdAction();
				}
			});
		}
		return ksnkmkcdAddButton;
	}

	/**
	 * 計算項目コードと、計算項目細区分を計算式テキストに追加します。
	 */
	protected void addKsnkmkcdAction() {
		// The code and its short name come from the selected code entry. The sub-division is
		// optional, so when none is chosen, empty strings go to the factory. The factory first
		// checks the code/sub-division pair and then appends it. Each failure shows its own
		// message, and on success the field is redrawn and the edit flag set.
		String ksnkmkCd = getKsnkmkcdComboBox().getSelectedCode().getComp_id().getCodeNo();
		String ksnkmnam = getKsnkmkcdComboBox().getSelectedCode().getCodnamR();
		String kskmsyCd = "";
		String kskmsnam = "";
		// When no sub-division is selected, kskmsyCd and kskmsnam stay empty and the item code is
		// added on its own.
		if (getKskmsycdComboBox().isSelected()) {
			kskmsyCd = getKskmsycdComboBox().getSelectedJkkval().getComp_id().getKskmsycd();
			kskmsnam = getKskmsycdComboBox().getSelectedJkkval().getKskmsnam();
		}
		
		if(getKeisnskiFactory().checkKskmsy(ksnkmkCd,kskmsyCd)){
		
			if(getKeisnskiFactory().addKskmkParametor(ksnkmkCd,ksnkmnam,kskmsyCd,kskmsnam)){
			
				getKeisansikiTextField().setText(getKeisnskiFactory().getTextString());
				setEditFlg(true);
			}else{
				
				// The pair passed the check, but the factory would not append it, so the code
				// input error message is shown.
				JOptionPane.showMessageDialog(getKeisansikiPanel(),MessageManager.getMessage("kihnmsjs.code.input.error.message",new Object[]{}));
			}
		}else{
			
			// The factory rejected the code/sub-division pair, so the parameter input error
			// message is shown instead.
			JOptionPane.showMessageDialog(getKeisansikiPanel(),MessageManager.getMessage("kihnmsjs.parametor.input.error.message",new Object[]{}));
		}
	}

	/**
	 * This method initializes ksprsycdPanel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
	 */
	protected CPanel getKsprsycdPanel() {
		// The panel holds three rows (division, code, item) and one add button, laid out at fixed
		// positions.
		if (ksprsycdPanel == null) {
			ksprsyknLabel = new CItemLabel();
            ksprsyknLabel.setSize(new Dimension(141, 21));
            ksprsyknLabel.setText(MessageManager.getMessage(getLocale(), "kihnmsjs.ksprsycd", new Object[]{}));
            ksprsyknLabel.setLocation(new Point(6, 15));
            ksprsyknLabel.setPreferredSize(new Dimension(141, 21));
            kspraCdLabel = new CItemLabel();
            kspraCdLabel.setSize(new Dimension(141, 21));
            kspraCdLabel.setText(MessageManager.getMessage(getLocale(), "kihnmsjs.kspra_cd", new Object[]{}));
            kspraCdLabel.setLocation(new Point(6, 42));
            kspraCdLabel.setPreferredSize(new Dimension(141, 21));
            ksprakmkLabel= new CItemLabel();
            ksprakmkLabel.setSize(new Dimension(141, 21));
            ksprakmkLabel.setText(MessageManager.getMessage(getLocale(), "kihnmsjs.ksprakmk", new Object[]{}));
            ksprakmkLabel.setLocation(new Point(6, 69));
            ksprakmkLabel.setPreferredSize(new Dimension(141, 21));
			ksprsycdPanel = new CPanel();
			ksprsycdPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnmsjs.ksprsycdinfo.title", new Object[]{}));
			ksprsycdPanel.setLocation(new Point(9, 111));
			ksprsycdPanel.setSize(new Dimension(493, 99));
			ksprsycdPanel.setPreferredSize(new Dimension(493, 82));
			ksprsycdPanel.add(getKsprsyknComboBox(), null);
			ksprsycdPanel.add(getKspraCdComboBox(), null);
			ksprsycdPanel.add(getKsprakmkComboBox(), null);
			ksprsycdPanel.add(getKsprsyknAddButton(), null);
            ksprsycdPanel.add(kspraCdLabel, null);
            ksprsycdPanel.add(ksprsyknLabel, null);
            ksprsycdPanel.add(ksprakmkLabel, null);
		}
		return ksprsycdPanel;
	}

	/**
	 * This method initializes ksprsyknComboBox	
	 * 	
	 * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox	
	 */
	protected KubunComboBox getKsprsyknComboBox() {
		if (ksprsyknComboBox == null) {
			ksprsyknComboBox = new KubunComboBox();
			ksprsyknComboBox.setPreferredSize(new Dimension(241, 21));
			ksprsyknComboBox.setLocation(new Point(153, 15));
			ksprsyknComboBox.setSize(new Dimension(241, 21));
			// The division values come from the calculation parameter category, with a blank first
			// item that selectKsprsykn treats as "no division".
			ksprsyknComboBox.setKubunCategory(KubunJkcmnCategory.KEISANPARAMETER);
			ksprsyknComboBox.setDisplayFirstEmptyItem(true);
			// Only SELECTED events are handled; the selected division is passed on whole so the
			// dependent combos can be loaded for it.
			ksprsyknComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						selectKsprsykn(ksprsyknComboBox.getSelectedKubun());
					}
				}
			});
		}
		return ksprsyknComboBox;
	}
	
	/**
	 * 計算パラメータ区分を設定します。
	 * @param selKubun 選択された計算パラメータ区分
	 */
	protected void selectKsprsykn(Kubun selKubun) {
		// Like selectKsnkmkcd, this returns early when the division value has not changed. A
		// non-empty value loads both dependent combos for that division and enables them. An empty
		// value (the blank item) clears and disables both. For example, moving from a division
		// back to the blank item stores "", then empties and disables the code and item combos.
		logger.debug("selectKsprsykn(%s) start.", new Object[]{selKubun.getValue()});
		if (getKsprsykn() == null && selKubun.getValue() == null) {
			return;
		} else if (selKubun.getValue() != null) {
			if (selKubun.getValue().equals(getKsprsykn())) {
				return;
			}
		}
		setKsprsykn(selKubun.getValue());
		if (!getKsprsykn().equals("")) {
			getKspraCdComboBox().setKsprsykn(selKubun);
			getKspraCdComboBox().setEnabled(true);
			getKsprakmkComboBox().setKsprsykn(selKubun);
			getKsprakmkComboBox().setEnabled(true);
			
		} else {
			getKspraCdComboBox().clear();
			getKspraCdComboBox().setEnabled(false);
			getKsprakmkComboBox().clear();
			getKsprakmkComboBox().setEnabled(false);
		}
		logger.debug("selectKsprsykn(%s) done.", new Object[]{getKsprsykn()});
	}

	/**
	 * This method initializes kspraCdComboBox	
	 * 	
	 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KspraCdComboBox	
	 */
	protected KspraCdComboBox getKspraCdComboBox() {
		if (kspraCdComboBox == null) {
			kspraCdComboBox = new KspraCdComboBox();
			kspraCdComboBox.setPreferredSize(new Dimension(241, 21));
			kspraCdComboBox.setSize(new Dimension(241, 21));
			kspraCdComboBox.setLocation(new Point(153, 42));
			kspraCdComboBox.setDisplayFirstEmptyItem(true);
			kspraCdComboBox.setEnabled(false);
			// The parameter add button is enabled only when both the parameter code and the
			// parameter item are selected. The same test runs on both combos, so whichever changes
			// last decides the button's state.
			kspraCdComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                    	if (getKspraCdComboBox().isSelected() && getKsprakmkComboBox().isSelected()) {
                            getKsprsyknAddButton().setEnabled(true);
                        }else{
                        	getKsprsyknAddButton().setEnabled(false);
                        }
                    }
                }
            });
			
		}
		return kspraCdComboBox;
	}

	/**
	 * This method initializes ksprakmkComboBox	
	 * 	
	 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KsprakmkComboBox	
	 */
	protected KsprakmkComboBox getKsprakmkComboBox() {
		if (ksprakmkComboBox == null) {
			ksprakmkComboBox = new KsprakmkComboBox();
			ksprakmkComboBox.setPreferredSize(new Dimension(241, 21));
			ksprakmkComboBox.setSize(new Dimension(241, 21));
			ksprakmkComboBox.setLocation(new Point(153, 69));
			ksprakmkComboBox.setEnabled(false);
			ksprakmkComboBox.setDisplayFirstEmptyItem(true);
			// This repeats the code combo's test, so changing the item alone also updates the add
			// button.
			ksprakmkComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						if (getKspraCdComboBox().isSelected() && getKsprakmkComboBox().isSelected()) {
							getKsprsyknAddButton().setEnabled(true);
						}else{
							getKsprsyknAddButton().setEnabled(false);
						}
					}
				}
			});
		}
		return ksprakmkComboBox;
	}
	
	/**
	 * This method initializes ksprsyknAddButton	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
	 */
	protected CButton getKsprsyknAddButton() {
		if (ksprsyknAddButton == null) {
			ksprsyknAddButton = new CButton();
			ksprsyknAddButton.setMessage("button.add");
			ksprsyknAddButton.setBounds(new Rectangle(406, 69, 75, 24));
			ksprsyknAddButton.setPreferredSize(new Dimension(75, 24));
			// The button starts disabled and is enabled only by the two parameter combo listeners.
			ksprsyknAddButton.setEnabled(false);
			ksprsyknAddButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					addKsprsyknAction();
				}
			});
		}
		return ksprsyknAddButton;
	}

	/**
	 * 計算パラメータ区分と、計算パラメータを計算式テキストに追加します。
	 */
	protected void addKsprsyknAction() {
		// Values and display names are read from the division and code kubuns and from the item's
		// list entry. The item number is turned into a string, so an itemno of 3 reaches the
		// factory as "3". If the factory refuses the parameter, the code input error message is
		// shown and the formula is left unchanged.
		String ksprsyKn = getKsprsyknComboBox().getSelectedKubun().getValue();
		String ksprsynam  = getKsprsyknComboBox().getSelectedKubun().getName();
		String kspraCd = getKspraCdComboBox().getSelectedKubun().getValue();
		String kspranam = getKspraCdComboBox().getSelectedKubun().getName();
		String ksprakomk = String.valueOf(getKsprakmkComboBox().getSelectedListItem().getItemno());
		String ksprakomknam = getKsprakmkComboBox().getSelectedListItem().getDescription();

		if(getKeisnskiFactory().addKspraParametor(ksprsyKn,ksprsynam,kspraCd,kspranam,ksprakomk,ksprakomknam)){
			
			// The whole field is redrawn from the factory instead of appending text, so the
			// display always matches the factory's current formula.
			getKeisansikiTextField().setText(getKeisnskiFactory().getTextString());
			setEditFlg(true);
		}else{
			
			JOptionPane.showMessageDialog(getKeisansikiPanel(),MessageManager.getMessage("kihnmsjs.code.input.error.message",new Object[]{}));
		}
	}
    
    /**
     * This method initializes sikiremTextField	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField	
     */
    protected CTextField getSikiremTextField() {
        if (sikiremTextField == null) {
            sikiremTextField = new CTextField();
            sikiremTextField.setSize(new Dimension(547, 21));
            sikiremTextField.setLocation(new Point(156, 264));
            sikiremTextField.setName(MessageManager.getMessage(getLocale(), "jKsptn.sikirem", new Object[]{}));
            sikiremTextField.setKanjiInputMode(true);
            // A length check limited to SIKIREM_LENGTH is attached to the name field and
            // registered in documentList for verify(). The getter is lazy, so the document is
            // registered only once.
            VerificationDocument document = new VerificationDocument();
    		document.setJTextComponent((CTextField)(sikiremTextField));
    		document.setCheckLength(true);
    		document.setLimitLength(SIKIREM_LENGTH);
    		documentList.add(document);
        }
        return sikiremTextField;
    }
    
    /**
     * This method initializes updateButton	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateButton.setMessage("button.determine");
            updateButton.setBounds(new Rectangle(552, 300, 150, 24));
            updateButton.addActionListener(new java.awt.event.ActionListener() {
    			public void actionPerformed(java.awt.event.ActionEvent e) {
    				// On success the dialog closes with cancelFlg still false, which tells the
    				// caller the result was accepted. On failure the messages stay in the message
    				// panel, an error dialog is shown, and the dialog stays open.
    				if (verify(getKeisansikiMessagePanel())) {
    					dispose();
    				} else {
    					SwingUtil.showErrorInfoDialog(KihnMsjsKeisansikiDialog.this);
    				}
    			}
    		});
        }
        return updateButton;
    }

    /*
     * 各種入力値の検証を行う。 <br>
     */
    public boolean verify(MessageViewer messageViewer) {
		// Every verification document runs even after one fails, so all messages gather in the
		// viewer. The formula check then converts the factory's code string to postfix and
		// evaluates it. Only a RuntimeException from either step counts as an invalid formula, and
		// the numeric result is just logged. An empty code string skips the calculation, so an
		// empty formula passes.
		boolean result = true;
		if (messageViewer != null) {
			messageViewer.clear();
		}
        Iterator iterator = getDocumentList().iterator();
		while (iterator.hasNext()) {
			VerificationDocument document = (VerificationDocument) iterator.next();
			if (!document.verify(messageViewer)) {
				result = false;
			}
		}
		// 計算式を実際に計算してみて、式として正しいかを確認する
		try {
			// The factory field is read directly here, not through getKeisnskiFactory(), so
			// verify() relies on the factory already having been created.
			if (!keisnskiFactory.getCodeString().equals("")) {
				logger.debug("チェックに使用される文字列 = " + keisnskiFactory.getCodeString(), new Object[]{});
				String pnexpr = JKCalcUtil.getPNExpr(keisnskiFactory.getCodeString());
				logger.debug("後置記法結果 = " + pnexpr, new Object[]{});
				String answer = Double.toString(JKCalcUtil.calculate(keisnskiFactory.getCodeString()));
				logger.debug("計算結果 = " + answer, new Object[]{});
			}
		} catch (RuntimeException e1) {
			result = false;
			// The error is linked to the formula text field, so the message panel points at the
			// formula and not at the name field.
			messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(getKeisansikiTextField(), MessageManager.getMessage("kihnmsjs.Keisnski.input.error.message",new Object[]{}), MessageLevel.ERROR)});
		}
		return result;
	}

	/**
	 * This method initializes cancelButton	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setMessage("button.cancel");
			cancelButton.setBounds(new Rectangle(9, 300, 75, 24));
			// Not focusable, so clicking cancel does not take focus away from the field being
			// edited.
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The dialog closes and the cancel flag is set only when verifyCancel allows
					// discarding. A "no" answer leaves everything open and unchanged.
					if (verifyCancel(getKeisansikiMessagePanel())) {
						setCancelFlg(true);
						dispose();
					}
				}
			});
		}
		return cancelButton;
	}
	
	/**
	 * キャンセル時に編集内容を破棄してもよいか検証します。 <br>
	 * @param messageViewer MessageViewer
	 * @return 破棄オッケー  true / 破棄だめ false
	 */
	protected boolean verifyCancel(MessageViewer messageViewer) {
		// The name field is compared with the value loaded by setSikiremString, with null treated
		// as empty, so loading null and leaving the field blank counts as unchanged. A difference
		// sets editFlg and it stays set even if the user then declines. The user is asked to
		// confirm only when this dialog or the calculator panel reports edits. YES_OPTION has the
		// same value as OK_OPTION, so only "yes" allows the discard.
		boolean result = true;
		if (messageViewer != null) {
			messageViewer.clear();
		}
		
		if(!StringUtil.nullToEmpty(getSikiremTextField().getText()).equals(StringUtil.nullToEmpty(getSikiremReadStr()))) {
			setEditFlg(true);
		}
		
		if(isEditFlg() || getKihnKessCalculatorPanel().isEditFlg()) {
			if (JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "cancel.dialog.caution.message", new Object[]{}), MessageManager.getMessage(getLocale(), "cancel.dialog.title", new Object[]{}), JOptionPane.YES_NO_OPTION) != JOptionPane.OK_OPTION) {
				return false;
			}
		}
		return result;
	}

	/**
	 * This method initializes kihnKessCalculatorPanel	
	 * 	
	 * @return com.belnonex.campus.system.jkcmn.kihn.msjs.ui.swing.KihnMsjsCalculatorPanel	
	 */
	protected KihnMsjsCalculatorPanel getKihnKessCalculatorPanel() {
		if (kihnKessCalculatorPanel == null) {
			// The calculator panel writes into the same formula field. Its factory is given later
			// by setKeisnskiFactory, so that both share one instance.
			kihnKessCalculatorPanel = new KihnMsjsCalculatorPanel();
			kihnKessCalculatorPanel.setSize(new Dimension(190, 139));
			kihnKessCalculatorPanel.setLocation(new Point(513, 42));
			kihnKessCalculatorPanel.setKeisansikiTextField(getKeisansikiTextField());
			
		}
		return kihnKessCalculatorPanel;
	}

	/**
	 * This method initializes clearButton	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("button.clear");
			clearButton.setBounds(new Rectangle(513, 184, 188, 24));
			// Not focusable, so pressing clear leaves keyboard focus where it was.
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					// The factory is emptied first and the field redrawn from it, so the display
					// shows the cleared formula. The edit flag is set even if the formula was
					// already empty.
					getKeisnskiFactory().clear();
					getKeisansikiTextField().setText(getKeisnskiFactory().getTextString());
					setEditFlg(true);
				}
			});
		}
		return clearButton;
	}
	
	/**
	 * 計算式の文字列を設定します。 <br>
	 * @param str 計算式の文字列
	 */
	public void setKeisansikiString(String str) {
		// This sets only the displayed text and does not change the factory, so verify() and the
		// next add still work from the factory's formula, and the next add redraws the field from
		// it.
		getKeisansikiTextField().setText(str);
	}
	
	/**
	 * 計算式の文字列を返します。 <br>
	 */
	public String getKeisansikiString() {
		// Returns the displayed text, not the factory's code string that verify() checks.
		return getKeisansikiTextField().getText();
	}
	
	/**
	 * 式連名称を設定します。 <br>
	 * @param str 式連名称
	 */
	public void setSikiremString(String str) {
		// The loaded value is kept so that verifyCancel can tell whether the user changed the name
		// afterwards.
		setSikiremReadStr(str);
		getSikiremTextField().setText(str);
	}
	
	/**
	 * 式連名称を返します。 <br>
	 */
	public String getSikiremString() {
		return getSikiremTextField().getText();
	}
	

	/**
	 * 計算式ファクトリークラスを返します。
	 * @return 計算式ファクトリー
	 */
	public JKKeisnskiFactory getKeisnskiFactory() {
		// Created on first use and kept for the life of the dialog. Every add, clear and verify
		// works on this one instance.
		if (keisnskiFactory == null) {
			keisnskiFactory = new JKKeisnskiFactory();
		}
		return keisnskiFactory;
	}

	/**
	 * 計算式ファクトリークラスを設定します。
	 * @param keisnskiFactory 計算式ファクトリー
	 */
	public void setKeisnskiFactory(JKKeisnskiFactory keisnskiFactory) {
		// The passed factory is not kept. Only its code string is copied into the dialog's own
		// factory, parsed with the current getDate(). The field is then redrawn and the calculator
		// panel gets the dialog's factory so both edit the same formula.
		getKeisnskiFactory().setCodeString(keisnskiFactory.getCodeString(),getDate());
		getKeisansikiTextField().setText(getKeisnskiFactory().getTextString());
		getKihnKessCalculatorPanel().setKeisnskiFactory(getKeisnskiFactory());
	}

	/**
	 * その他選択用パネル。 <br>
	 */
	protected CPanel getOthersPanel() {
		// A single-row group for the other list. Its entries are filled only by setOtherInfo.
		if (othersPanel == null) {
			othersLabel = new CItemLabel();
			othersLabel.setSize(new Dimension(141, 21));
			othersLabel.setLocation(new Point(6, 15));
			othersLabel.setPreferredSize(new Dimension(141, 21));
			othersLabel.setText(MessageManager.getMessage(getLocale(), "kihnmsjs.ilabel.others",new Object[] {}));
			othersPanel = new CPanel();
			othersPanel.setBounds(new Rectangle(9, 213, 493, 45));
			othersPanel.add(othersLabel, null);
			othersPanel.add(getOthersComboBox(), null);
			othersPanel.add(getOthersAddButton(), null);
			othersPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnmsjs.title.othersinfo",
					new Object[] {}));
		}
		return othersPanel;
	}
	
	/**
	 * その他選択コンボボックス。 <br>
	 */
	protected CComboBox getOthersComboBox() {
		if (othersComboBox == null) {
			othersComboBox = new CComboBox();
			othersComboBox.setPreferredSize(new Dimension(241, 21));
			othersComboBox.setLocation(new Point(153, 15));
			othersComboBox.setSize(new Dimension(241, 21));
			
			// Index OTHER_POS_VALUE is the blank item added first by setOtherInfo, so selecting it
			// disables the add button and any other index enables it.
			othersComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						if (getOthersComboBox().getSelectedIndex() == OTHER_POS_VALUE) {
							getOthersAddButton().setEnabled(false);
						} else {
							getOthersAddButton().setEnabled(true);
						}
					}
				}
			});			
		}
		return othersComboBox;
	}
	
	/**
	 * その他項目追加ボタン。 <br>
	 */
	protected CButton getOthersAddButton() {
		if (othersAddButton == null) {
			othersAddButton = new CButton();
			othersAddButton.setBounds(new Rectangle(406, 15, 75, 24));
			othersAddButton.setPreferredSize(new Dimension(75, 24));
			othersAddButton.setMessage("button.add");
			// Disabled until the combo listener sees a non-blank selection.
			othersAddButton.setEnabled(false);
			othersAddButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					addOthersAction();
				}
			});
		}
		return othersAddButton;
	}	

	/**
	 * その他項目追加アクション。 <br>
	 */
	protected void addOthersAction() {
		// The combo index is turned into a list index by subtracting OTHER_POS_NAME, which skips
		// the blank item; for example, combo index 2 selects otherlList entry 1. The entry's code
		// and name go to the factory, and the field is redrawn only if the factory accepts them.
		String[] otherItem = (String[])getOtherlList().get((getOthersComboBox().getSelectedIndex() - OTHER_POS_NAME));
		if (getKeisnskiFactory().addKskmkParametorOther(otherItem[OTHER_POS_VALUE], otherItem[OTHER_POS_NAME])) {
			getKeisansikiTextField().setText(getKeisnskiFactory().getTextString());
			setEditFlg(true);
		} else {
			JOptionPane.showMessageDialog(getKeisansikiPanel(), MessageManager.getMessage("kihnmsjs.code.input.error.message", new Object[] {}));
		}
	}
	
	/**
	 * その他の情報をコンボボックスに加える。 <br>
	 * @param code 対象のコード
	 */
	public void setOtherInfo(Code code) {
		// The list is replaced with the factory's items for the applied date and the given code.
		// An empty list disables the combo and adds nothing. Otherwise a blank item comes first
		// and then the names in list order, which keeps combo index equal to list index plus one,
		// the rule addOthersAction depends on.
		setOtherlList(getKeisnskiFactory().getOthersItemList(getDate(), code));
		
		if(getOtherlList().size() == 0){
			//データが無い場合
			getOthersComboBox().setEnabled(false);
			return;
		}
		
		getOthersComboBox().setEnabled(true);
		//先頭に空の項目を追加
		getOthersComboBox().addItem("");
		
		for(String[] items : getOtherlList()){
			getOthersComboBox().addItem(items[OTHER_POS_NAME]);
		}
	}

	/**
	 * 現在選択されているコードの情報リストを返す。 <br>
	 * @return otherlList
	 */
	protected List<String[]> getOtherlList() {
		return otherlList;
	}

	/**
	 * 選択されているコードの情報リストを設定する。 <br>
	 * @param otherlList コードの情報リスト
	 */
	protected void setOtherlList(List<String[]> otherlList) {
		// The reference is replaced as given, so the combo contents match this list only when
		// setOtherInfo fills both from the same list.
		this.otherlList = otherlList;
	}

	/**
	 * @return date
	 */
	public Date getDate() {
		// The applied date is given to the sub-division combo, to the factory when a code string
		// is loaded, and to the other-items lookup. It stays null until setDate is called.
		return date;
	}

	/**
	 * @param date 設定する date
	 */
	public void setDate(Date date) {
		this.date = date;
	}

	
	
}
