/*
 * Builds the basic-condition panel of the master maintenance screen, where a master kind is chosen
 * from a combo box and a code, a name and, for one kind, an application date are entered.
 * initialize lays out the lazily built components, and then masterSelectAction runs once and again
 * on each combo selection. It maps the combo value to a TARGET_MASTER kept in the master field and
 * shows the date panel only for HIMOK. mappingToRequest copies the typed values into a request
 * bean by property name. verify reads the same master field to decide whether the date must be
 * checked.
 */
package com.belnonex.campus.system.jkcmn.kihn.mstm.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.kihn.mstm.bean.KihnMstmRequest;
import com.belnonex.campus.system.jkcmn.kihn.mstm.ui.swing.KihnMstmPanel.TARGET_MASTER;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComponent;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 前提マスタメンテナンス機能（画面）のパネルクラス。
 */
public class KihnMstmKihonPanel extends CPanel
	implements StateClearable, RequestMapper, StateVerifiable {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(KihnMstmPanel.class);

	/** シリアルバージョンUID */
	private static final long serialVersionUID = -8149166570969666848L;
	
	/** 名称コメントラベル */
	private CLabel namCommentLabel = null;
	
	/** コードコメントラベル */
	private CLabel cdCommentLabel = null;
	
	/** 名称テキストフィールド */
	private CTextField namTextField = null;
	
	/** コードテキストフィールド */
	private CTextField cdTextField = null;
	
	/** マスタコンボボックス */
	private KubunComboBox masterComboBox = null;
	
	/** 適用年日テキストフィールドパネル */
	private DateTextFieldPanel tekdydateTextField = null;
	
	/** コード項目ラベル */
	private CItemLabel cdItemLabel = null;
	
	/** 名称項目ラベル */
	private CItemLabel namItemLabel = null;
	
	/** 適用年日項目ラベル */
	private CItemLabel tekdyItemLabel = null;
	
	/** マスタ項目ラベル */
	private CItemLabel masterItemLabel = null;
	
	/** 入力必須・入力妥当性コンポーネントコレクション */
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
	
	/** 選択マスタ */
	private TARGET_MASTER master;
	
	/** リクエストオブジェクトのプロパティ設定を行うリクエストマッパーリスト */
	private RequestMapperList requestMapperList = new RequestMapperList();

	/** バリデーションを実行する検証ドキュメントのリスト */
	private VerificationDocumentList documentList = new VerificationDocumentList();

	/** 検索条件 */
	private KihnMstmRequest conditions;
	
	/**
	 * コンストラクタ。
	 */
	public KihnMstmKihonPanel() {
	    // 初期化処理
	    initialize();
	}
	
	/**
     * 初期化処理を行います。
     */
    protected void initialize() {
    	// Absolute bounds and titled border for the panel; children below are placed by fixed
    	// coordinates, not by a layout manager.
    	setBounds(new Rectangle(9, 6, 766, 126));
    	setTitleLetter(MessageManager.getMessage(getLocale(), "kihnmstm.title.kihon"));
    	
        this.add(getNamCommentLabel(), null);
        this.add(getCdCommentLabel(), null);
        // The item labels are added before their fields, so tekdyItemLabel exists before
        // getTekdydateTextField reads its text to name the date field.
        this.add(getCdItemLabel(), null);
        this.add(getNamItemLabel(), null);
        this.add(getMasterItemLabel(), null);
        this.add(getTekdyItemLabel(), null);
    	// The combo must be created here, before masterSelectAction below, because that method
    	// reads the masterComboBox field directly rather than through its getter.
    	this.add(getMasterComboBox(), null);
        this.add(getCdTextField(), null);
        this.add(getTekdydateTextField(), null);
        this.add(getNamTextField(), null);
        
	    // マスタコンボボックスによるパネル制御アクション
        masterSelectAction();
     }
    
    /**
     * マスタ項目ラベルのインスタンスを返します。
     * @return マスタ項目ラベル
     */
    protected CItemLabel getMasterItemLabel() {
    	// Each getter creates its component once on first call and returns the same instance
    	// afterwards; the other getters follow this pattern.
    	if (masterItemLabel == null) {
    		masterItemLabel = new CItemLabel();
    		masterItemLabel.setText(MessageManager.getMessage(getLocale(), "kihnmstm.ilabel.master"));
    		masterItemLabel.setSize(new Dimension(81, 21));
    		masterItemLabel.setLocation(new Point(6, 15));
    	}
    
    	return masterItemLabel;
    }
    
    /**
     * マスタコンボボックスのインスタンスを返します。
     * @return マスタコンボボックス
     */
    protected KubunComboBox getMasterComboBox() {
        if (masterComboBox == null) {
        	masterComboBox = new KubunComboBox();
        	masterComboBox.setLocation(new Point(93, 15));
        	masterComboBox.setSize(new Dimension(111, 21));
        	// An empty first entry lets the combo start with no master chosen, which verify
        	// reports as a missing required input.
        	masterComboBox.setDisplayFirstEmptyItem(true);
        	masterComboBox.setKubunCategory(KubunJkcmnCategory.MASTER);
        	
        	// The field is already assigned, so this getter call returns the instance just built
        	// instead of recursing.
        	inputCheckedComps.add(getMasterComboBox());
        	masterComboBox.addItemListener(new ItemListener() {
        		public void itemStateChanged(ItemEvent e) {
        			// An item change fires a DESELECTED event for the old item and a SELECTED
        			// event for the new one; only the SELECTED one is handled, so the panel is
        			// updated once per change.
        			if (e.getStateChange() == ItemEvent.SELECTED) {
           				masterSelectAction(); 
        			}
        		}
        	});
        }
		return masterComboBox;
    }
    
    
    /**
     * コード項目ラベルのインスタンスを返します。
     * @return コード項目ラベル
     */
    protected CItemLabel getCdItemLabel() {
    	if (cdItemLabel == null) {
    		cdItemLabel = new CItemLabel();
    		cdItemLabel.setText(MessageManager.getMessage(getLocale(), "kihnmstm.ilabel.cd"));
    		cdItemLabel.setSize(new Dimension(81, 21));
    		cdItemLabel.setLocation(new Point(6, 42));
    	}
    	
    	return cdItemLabel;
    }
  
    /**
     * コードテキストフィールドのインスタンスを返します。
     * @return コードテキストフィールド
     */
    protected CTextField getCdTextField() {
    	if (cdTextField == null) {
    		cdTextField = new CTextField();
    		cdTextField.setLocation(new Point(93, 42));
    		cdTextField.setSize(new Dimension(111, 21));
    	}
    
    	return cdTextField;
    }
    
    /**
     * コードコメントラベルのインスタンスを返します。
     * @return コードコメントラベル
     */
    protected CLabel getCdCommentLabel() {
    	if (cdCommentLabel == null) {
    		cdCommentLabel = new CLabel();
    		cdCommentLabel.setText(MessageManager.getMessage(getLocale(), "kihnmstm.label.cdComment"));
    		cdCommentLabel.setSize(new Dimension(81, 21));
    		cdCommentLabel.setLocation(new Point(210, 42));
    	}
    
    	return cdCommentLabel;
    }
    
    /**
     * 適用年日項目ラベルのインスタンスを返します。
     * @return 適用年日項目ラベル
     */
    protected CItemLabel getTekdyItemLabel() {
    	if (tekdyItemLabel == null) {
    		tekdyItemLabel = new CItemLabel();
    		tekdyItemLabel.setSize(new Dimension(81, 21));
    		tekdyItemLabel.setLocation(new Point(6, 69));
    		tekdyItemLabel.setText(MessageManager.getMessage(getLocale(), "kihnmstm.ilabel.tekdy"));
    	}
    	
    	return tekdyItemLabel;
    }
    
    /**
     * 適用年日テキストフィールドのインスタンスを返します。
     * @return 適用年日テキストフィールド
     */
    protected DateTextFieldPanel getTekdydateTextField() {
        	if (tekdydateTextField == null) {
        		// Built on first call; the name given to the inner date field is copied from
        		// tekdyItemLabel, so getTekdyItemLabel must already have run.
        		tekdydateTextField = new DateTextFieldPanel(true);
        		tekdydateTextField.setLocation(new Point(93, 69));
        		tekdydateTextField.setSize(new Dimension(141, 21));
        		tekdydateTextField.getDateTextField().setName(tekdyItemLabel.getText());
        		
        		inputCheckedComps.add(tekdydateTextField.getDateTextField());
        		// The field's own verification document enforces both a required value and a valid
        		// date; verify calls it only when the selected master is HIMOK.
        		tekdydateTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
        		tekdydateTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckDate(true);
        		// Era and display format come from JKDateUtil, so the field follows the same date
        		// style as the other screens of this module.
        		tekdydateTextField.setEraType(JKDateUtil.getEraType());
        		tekdydateTextField.setFormatType(JKDateUtil.getFormatType());
            }
        		return tekdydateTextField;
    }
    
    /**
     * 名称項目ラベルのインスタンスを返します。
     * @return 名称項目ラベル
     */
    protected CItemLabel getNamItemLabel() {
    	if (namItemLabel == null) {
    		namItemLabel = new CItemLabel();
    		namItemLabel.setText(MessageManager.getMessage(getLocale(), "kihnmstm.ilabel.nam"));
    		namItemLabel.setSize(new Dimension(81, 21));
    		namItemLabel.setLocation(new Point(6, 96));
    	}
    	
    	return namItemLabel;
    }
    
    
    /**
     * 名称コメントラベルのインスタンスを返します。
     * @return 名称コメントラベル
     */
    protected CLabel getNamCommentLabel() {
    	if (namCommentLabel == null) {
    		namCommentLabel = new CLabel();
    		namCommentLabel.setText(MessageManager.getMessage(getLocale(), "kihnmstm.label.namComment"));
    		namCommentLabel.setSize(new Dimension(81, 21));
    		namCommentLabel.setLocation(new Point(360, 96));
    	}
    
    	return namCommentLabel;
    }
    
    
    /**
     * 名称テキストフィールドのインスタンスを返します。
     * @return 名称テキストフィールド
     */
    protected CTextField getNamTextField() {
    	if (namTextField == null) {
    		namTextField = new CTextField();
    		namTextField.setLocation(new Point(93, 96));
    		namTextField.setSize(new Dimension(261, 21));
    		// Turns on kanji input for the name field, unlike the code field above.
    		namTextField.setKanjiInputMode(true);
    	}
    
    	return namTextField;
    }
    
    /**
     * 渡されたGUIコンポーネントを入力必須・入力妥当性コンポーネントコレクションに追加します。
     * @param jComp コンポーネント
     */
    protected void addInputCheckedComps(JComponent jComp) {
    	inputCheckedComps.add(jComp);
    }
    
    /**
     * マスタコンボボックスによるパネル制御アクション
     */
    protected void masterSelectAction() {
    	// Decides the master from the raw value of the selected item: the HIMOKU value gives
    	// HIMOK, the SHOKOUJO value gives SOKJO, and any other value, including the empty first
    	// entry, gives NONE. The stored master then controls date visibility and is read again by
    	// verify.
    	if (isHimoku(masterComboBox.getSelectedKubun().getValue())) {
    		this.setMaster(TARGET_MASTER.HIMOK);
    	} else if (isShokoujo(masterComboBox.getSelectedKubun().getValue())) {
    		this.setMaster(TARGET_MASTER.SOKJO);
    	} else {
    		this.setMaster(TARGET_MASTER.NONE);
    	}
    	changeStateTekdydate(this.getMaster());
    }

	/**
	 * 選択マスタを取得
	 * @return 選択マスタ
	 */
	public TARGET_MASTER getMaster() {
		return master;
	}

	/**
	 * 選択マスタを設定
	 * @param master 選択マスタ
	 */
	public void setMaster(TARGET_MASTER master) {
		this.master = master;
	}
	
	/**
	 * True only when the given value equals the value of KubunJkcmn.MASTER_HIMOKU.
	 */
	protected boolean isHimoku(String master) {
		return KubunJkcmn.MASTER_HIMOKU.valueEquals(master);
	}
	
	/**
	 * True only when the given value equals the value of KubunJkcmn.MASTER_SHOKOUJO.
	 */
	protected boolean isShokoujo(String master) {
		return KubunJkcmn.MASTER_SHOKOUJO.valueEquals(master);
	}
    
	/**
	 * 選択されているマスタにより、適用年日テキストフィールドを表示、または非表示にします。
	 * @param master
	 */
	protected void changeStateTekdydate(TARGET_MASTER master) {
		// The date panel is visible only for HIMOK. For SOKJO and NONE it is hidden, but its value
		// stays in place and is still read by mappingToRequest.
		if (master.equals(TARGET_MASTER.HIMOK)) {
			getTekdydateTextField().setVisible(true);
		} else {
			getTekdydateTextField().setVisible(false);
		}
	}
    
	/**
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
	   try {
		    logger.debug("リクエストへのマッピングを開始します。");
		  
		    // One code field serves both masters, so the same text is written to the HIMOKU code
		    // property and to the SHOKOUJO code property; the request bean must have both
		    // properties.
		    PropertyUtils.setProperty(request, "himokucd", getCdTextField().getText());
		    PropertyUtils.setProperty(request, "kojkaicd", getCdTextField().getText());

		    // The name is likewise written to both name properties.
		    PropertyUtils.setProperty(request, "himoknam", getNamTextField().getText());
		    PropertyUtils.setProperty(request, "kojoknam", getNamTextField().getText());

		    // The date is copied whatever master is selected, even when the date panel is hidden.
		    PropertyUtils.setProperty(request, "teksttdy", getTekdydateTextField().getDate());

		    logger.debug("リクエストへのマッピングを完了しました。");
	
		    // Returns the same object that was passed in, now filled.
		    return request;
	    } catch (Exception e) {
	       // プロパティ設定時に発生した例外を呼び出し元に伝播させます。
	       throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
	    }
	}
	
	/**
	 * リクエストマッパーリストを取得します。
	 * @return リクエストマッパーリスト
	 */
	public RequestMapperList getRequestMapperList() {
	   return requestMapperList;
	}
	
	/**
	 * Appends a mapper to requestMapperList; getRequestMapperList hands out this same list.
	 */
	protected void addRequest(RequestMapper requstMapperList) {
		requestMapperList.add(requstMapperList);
	}
	
	/**
	 * 検索条件を返します。
	 * @return 検索条件
	 */
	protected KihnMstmRequest getConditions(){
		// Holds the last request set through setConditions; it is null until then.
		return conditions;
	}
	
	/**
	 * 検索条件を設定します。
	 * @param condition 検索条件
	 */
	protected void setConditions(KihnMstmRequest condition){
		this.conditions = condition;
	}
	
	/**
	 * バリデーションを実行する検証ドキュメントを設定します。
	 * @param document
	 *            検証ドキュメント
	 */
	protected void addValidationDocument(VerificationDocument document) {
		// Appends to documentList; nothing in this class runs these documents.
		this.documentList.add(document);
	}
	
	/**
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		
		// 検証状態フラグ＝正常
		boolean result = true;

		// 必須チェック
		if (!getMasterComboBox().isSelected()) {
			// 検証状態フラグ＝異常
			result = false;

			// メッセージ表示
			messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(getMasterComboBox(), MessageManager.getMessage("input.required.message", MessageManager.getMessage("kihnmstm.ilabel.master")), MessageLevel.ERROR)});
		}

		// Both checks always run, so the combo error and the date errors can be reported together.
		// The date is checked only when the stored master is HIMOK. The null test covers a master
		// field that has not been set yet.
		if (getMaster() != null && getMaster().equals(TARGET_MASTER.HIMOK)) {
			if (!getTekdydateTextField().getDateTextField().getDateTextFieldVerificationDocument().verify(messageViewer)) {
			// 検証状態フラグ＝異常
			result = false;
			}
		}

		// True only if no check failed; each failure has already added its message to
		// messageViewer.
		return result;	
	}
	
}
