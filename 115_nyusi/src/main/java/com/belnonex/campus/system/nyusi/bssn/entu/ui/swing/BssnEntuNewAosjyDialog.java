/*
 * Collects a new applicant's application route and matching details (entry number, kana name,
 * birth date, sex, high school, phone) in a two-tab dialog. It searches for existing applicants
 * who may be the same person and can then turn the input into an NAosjy record. The first tab's
 * accept button verifies the input and maps it into a BssnEntuDoujinRequest through
 * mappingToRequest, which keeps that request in findRequest, and then queries the service. With no
 * candidates the dialog closes; otherwise the second tab is enabled and lists the candidates
 * beside a read-only copy of the input. From there the dialog closes with doujinFlg set (candidate
 * chosen), with no flag (different person) or with cancelFlg set, and a later mappingToRequest
 * call with an NAosjy reads findRequest, doujinFlg, doujinInfoList and the table selection left by
 * those steps.
 */
package com.belnonex.campus.system.nyusi.bssn.entu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.NSgnkhPK;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.domain.nyset.app.NysedAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KoukoucdPanel;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.nyusi.bssn.entu.app.BssnEntuAppService;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuDoujinRequest;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuDoujinResponse;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashSet;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JDialog;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Implements StateVerifiable through verify and RequestMapper through mappingToRequest;
 * acceptAction calls both, and the public mappingToRequest also has an NAosjy branch that depends
 * on the state acceptAction and the second-tab buttons leave behind.
 */
public class BssnEntuNewAosjyDialog extends CDialog implements StateVerifiable, RequestMapper {

	private static final long serialVersionUID = 1685111839605485193L;
	
	/** ブランク文字 */
	private static final String BLANK = "　";
	
	/**
	 * 列ヘッダサイズ設定.
	 */
	private static final int COLSIZE_DOUJIN[] = { 40, 80, 180, 80 };	
	
	/** 「キャンセル」ボタンクリックフラグ */
	private boolean cancelFlg = false;
	
	/** 「同人」ボタンクリックフラグ */
	private boolean doujinFlg = false; 
	
    /** 上下分割のスプリットパネル */
    private JSplitPane mainSplitPane;

    /** 機能タブ */
    private CTabbedPane bodyTabbedPane;

    /** メッセージ領域 */
    private MessagePanel messagePanel;
    
    /** 新規申込用パネル */
    private CPanel newSignjyContentPane;    
    
    /** 同人情報確認用パネル */
    private CPanel doujinInfoCheckPanel;    
    
    /** 基本情報表示パネル */
    private CPanel baseInfoPanel;
    
    /** 「受験番号」ラベル */
    private CItemLabel entryNoItemLabel;
    
    /** 「受験番号」テキストボックス */
    private CTextField entryNoTextField;
    
    /** 出願情報表示用パネル */
    private NykeiInfoPanel nykeiInfoPanel;    
    
    /** 一致確認用パネル */
    private CPanel matchInfoPanel;

    /** 「+氏名(カナ)」ラベル */
    private CItemLabel shimeiKItemLabel;

    /** 氏名テキストボックス フル	 */
    private CTextField shimeiKTextField;

    /** 「+生年月日」ラベル */
    private CItemLabel birthdayItemLabel;
	
    /** 生年月日パネル */
    private DateTextFieldPanel birthdayPanel;	
	
    /** 「+性別」ラベル */
    private CItemLabel seibetknItemLabel;
    
	/** 性別入力用ラジオボタン(男) */
    private KubunRadioButton sexManRadioButton;

	/** 性別入力用ラジオボタン(女) */
    private KubunRadioButton sexWomanRadioButton;
	
	/** 性別入力用グループパネル */
	private ExclusiveButtonGroupPanel seibetknPanel;

    /** 「高校」ラベル */
    private CItemLabel koukoucdItemLabel;	
	
	/** 高校情報入力用パネル */
	private KoukoucdPanel koukoucdPanel;
	
    /** 「+電話番号」ラベル */
    private CItemLabel telnoItemLabel;

    /** 電話番号テキストボックス	 */
    private CTextField telnoTextField;	
	
	/** 「新規申込」ボタン */
	private CButton okButton;
	
	/** 「キャンセル」ボタン */
	private CButton cancelButton;
	
	/** 「***確認のため下記をご確認ください***」ラベル */
	private CLabel confirmDoujinLabel;	
	
	/** 出願時情報表示用パネル */
	private CPanel matchInfoDoujinPanel;
	
	/** 「+氏名(カナ)」ラベル */
	private CItemLabel shimeiKDoujinItemLabel;
	
    /** 氏名表示ラベル */
    private CLabel shimeiKDoujinLabel;

    /** 「+生年月日」ラベル */
    private CItemLabel birthdayDoujinItemLabel;

    /** 生年月日表示ラベル */
    private CLabel birthdayDoujinLabel;	
    
    /** 「+性別」ラベル */
    private CItemLabel seibetknDoujinItemLabel;
	
    /** 性別表示ラベル */
    private CLabel seibetknDoujinLabel;	    
    
    /** 「高校」ラベル */
    private CItemLabel koukoucdDoujinItemLabel;
	
    /** 高校表示ラベル */
    private CLabel koukoucdDoujinLabel;	    
    
    /** 「+電話番号」ラベル */
    private CItemLabel phoneNoDoujinItemLabel;

    /** 電話番号表示ラベル */
    private CLabel phoneNoDoujinLabel;		
    
    /** 同人情報表示用テーブルスクロールパネル */
    private CTableScrollPane doujinInfoListScrollPane;
	
	/** 同人情報表示用テーブル */
	private CListTable<BssnEntuDoujinResponse> doujinInfoListTable;	
	
	/** 同人情報表示用テーブルの選択モデル */
	private DefaultListSelectionModel doujinListSelectionModel;
	
	/** 「次へ」ボタン	 */
	private CButton doujinButton;
	
	/** 「別人」ボタン */
	private CButton betsujinButton;
	
	/** 「キャンセル」ボタン */
	private CButton cancelDoujinButton;
	
	/** FIND処理request */
	private BssnEntuDoujinRequest findRequest;
	
	/** List＜同人情報＞ */
	private List<BssnEntuDoujinResponse> doujinInfoList;	

	/**
	 * Construct a new instance of this dialog, using the specified parent frame.
	 * 
	 * @param owner
	 *            the parent frame of this dialog
	 */
	public BssnEntuNewAosjyDialog(
			Frame owner
			) {

		// The CDialog constructor must run first so that the owner frame is set before any
		// component is built.
		super(owner);
		// initialize reaches getMainSplitPane, which builds the whole component tree through the
		// lazy getters, so every control exists once the constructor returns.
		initialize();

	}

    /**
     * 【シート名】[BssnEntuNewAosjyDialog]画面初期化処理です。
     *  <p>
     *  フレームのタイトルを設定し、各部品の配置を行います。<br>
     *  また、[BssnEntuNewAosjyDialog]ウィンドウを閉じる時に実行される処理を追加します。
     *  </p>
     */
    protected void initialize() {

        // 各部品の設定を行います。
        setSize(518, 512);
        // Disposal on close comes from this setting; the listener below only adds the cancel flag,
        // so closing from the window frame reads the same as pressing either Cancel button.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setContentPane(getMainSplitPane());

        // タイトルの設定
        setTitle(MessageManager.getMessage(getLocale(),"bssnentu.dialog.new"));

        // [シートを閉じる」の処理
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // Same order as cancelAction: dispose first, then mark the dialog as cancelled.
                dispose();
                setCancelFlg(true);
               
            }
        });

    }	
    
	/**
	 * 【コントロール名】「上下分割のスプリットパネル」のアクセッサ処理です。
	 * <p>
	 * コントロール（JSplitPane）を取得します。
	 * </p>
	 */
    protected JSplitPane getMainSplitPane() {

        // Each getter in this class follows the same lazy pattern: the control is built on the
        // first call and the cached field is returned afterwards, so repeated calls never create a
        // second instance.
        if (mainSplitPane == null) {
            // 「上下分割のスプリットパネル」の画面項目情報を定義します。
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerSize(5);
            // The divider sits 404 px down, giving the tabs most of the 512 px dialog height and
            // the message panel the rest.
            mainSplitPane.setDividerLocation(404);
            // Disabling the split pane keeps the user from dragging the divider.
            mainSplitPane.setEnabled(false);
            // 0 is JSplitPane.VERTICAL_SPLIT, so the tabs go on top and the message panel below.
            mainSplitPane.setOrientation(0);
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(305, 244));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }    
    
    /**
	 * 【コントロール名】「機能タブ」のアクセッサ処理です。
	 * <p>
	 * コントロール（CTabbedPane）を取得します。新規申込タブと同人確認タブを登録し、
	 * 同人確認タブは初期状態で無効とします。
	 * </p>
	 */
    protected CTabbedPane getBodyTabbedPane() {

        if (bodyTabbedPane == null) {
            // 「機能タブ」を定義し、画面上に配置します。
            bodyTabbedPane = new CTabbedPane();
            // 1 is JTabbedPane.TOP, placing the tab headers above the content.
            bodyTabbedPane.setTabPlacement(1);

            // タブを登録します。
            bodyTabbedPane.addTab("bssnentu.dialog.entry", null,
                    getNewAosjyCeAosPaAoe(), null);

            // 各タブには、名称と対応した画面部品を定義します。
            bodyTabbedPane.addTab("bssnentu.dialog.doujin", null,
                    getDoujinInfoCheckPanel(), null);
            
            // The candidate tab stays disabled until acceptAction finds at least one candidate, so
            // the user cannot open it while its table is empty.
            bodyTabbedPane.setEnabledComponent(getDoujinInfoCheckPanel(), false);
        }
        return bodyTabbedPane;
    }
    
    /**
     * 【コントロール名】「メッセージ領域」のアクセッサ処理です。
     * <p>
     * コントロール（MessagePanel）を取得し、このダイアログのメッセージ表示先として設定します。
     * </p>
     */
    protected MessagePanel getMessagePanel() {

        if (messagePanel == null) {
            // 「メッセージ領域」の画面項目情報を定義します。
            messagePanel = new MessagePanel();
	          
            // MessagePanelをセットします。
            setMessageViewer(messagePanel);

        }
        return messagePanel;
    }    
    
    /**
	 * 新規申込用パネルのアクセッサ処理です。
	 */
    protected CPanel getNewAosjyCeAosPaAoe() {

		// The components of this panel are exactly what verify checks and what mappingToRequest
		// maps into the request, so a control added here takes part in both validation and
		// mapping.
		if (newSignjyContentPane == null) {
			newSignjyContentPane = new CPanel();
			
			// 「基本情報表示パネル」の画面項目情報を定義します。
			newSignjyContentPane.add(getBaseInfoPanel());
			
			// 「一致確認用パネル」の画面項目情報を定義します。
			newSignjyContentPane.add(getMatchInfoPanel());
			
			// 「キャンセル」ボタンの画面項目情報を定義します。
			newSignjyContentPane.add(getCancelButton(), null);
			
			// 「新規申込」ボタンの画面項目情報を定義します。
			newSignjyContentPane.add(getAcceptButton(), null);
			
		}

		return newSignjyContentPane;
	}  
    
    protected CPanel getDoujinInfoCheckPanel() {

		if (doujinInfoCheckPanel == null) {
			doujinInfoCheckPanel = new CPanel();
			
			// This heading label is created inline rather than by its own getter, so it exists
			// only after this panel has been built.
			confirmDoujinLabel = new CLabel();
			confirmDoujinLabel.setBounds(new Rectangle(6, 6, 493, 21));
			confirmDoujinLabel.setMessage("bssnentu.dialog.info");
			
            // Fixed size, because the child components are placed with absolute bounds.
            doujinInfoCheckPanel.setSize(513, 390);
            
            // 「一致確認用パネル」の画面項目情報を定義します。
            doujinInfoCheckPanel.add(getMatchInfoDoujinPanel(), null);
            
            // 「同人情報表示用テーブルスクロールパネル」の画面項目情報を定義します。
            doujinInfoCheckPanel.add(getDoujinInfoListScrollPane(), null);            
            
            // 「別人」ボタンの画面項目情報を定義します。
            doujinInfoCheckPanel.add(getBetsujinButton(), null);

            // 「次へ」ボタンの画面項目情報を定義します。
            doujinInfoCheckPanel.add(getDoujinButton(), null);
            
            // 「キャンセル」ボタンの画面項目情報を定義します。
            doujinInfoCheckPanel.add(getCancelDoujinButton(), null);
            
            // 「***確認のため下記をご確認ください***」ラベルの画面項目情報を定義します。
            doujinInfoCheckPanel.add(confirmDoujinLabel, null);

		}

		return doujinInfoCheckPanel;
	}  
        
	/**
	 * 基本情報表示パネルのアクセッサ処理です。
	 */
	protected CPanel getBaseInfoPanel() {

		if (baseInfoPanel == null) {
			baseInfoPanel = new CPanel();
			
			// The titled panel holds only the NykeiInfoPanel; its components are reached by verify
			// and mapping through getNewAosjyCeAosPaAoe's component list.
			baseInfoPanel.setTitleLetterMessage("bssnentu.dialog.base");
            baseInfoPanel.setBounds(new Rectangle(6, 6, 493, 153));
    
            baseInfoPanel.add(getNykeiInfoPanel(), null);
			
		}

		return baseInfoPanel;
	}        

	/**
	 * 【コントロール名】「受験番号」ラベルのアクセッサ処理です。
	 */
	protected CItemLabel getEntryNoItemLabel() {

		if (entryNoItemLabel == null) {
			// 「受験番号」ラベルの画面項目情報を定義します。
			entryNoItemLabel = new CItemLabel();
			entryNoItemLabel.setMessage("bssnentu.ilabel.entryNo");
			entryNoItemLabel.setBounds(new Rectangle(6, 15, 80, 21));
        }

		return entryNoItemLabel;
	}    
	
	/**
	 * 【コントロール名】「受験番号テキストボックス」のアクセッサ処理です。
	 */
	protected CTextField getEntryNoTextField() {
		if (entryNoTextField == null) {
			// 「受験番号テキストボックス」の画面項目情報を定義します。
			entryNoTextField = new CTextField();
			// Entry number is optional ASCII input of at most 8 characters; acceptAction checks it
			// for duplicates only when it is not empty.
			entryNoTextField.setAsciiInputMode(true);
			// Maps to the entryNo property that acceptAction later reads from the request for the
			// duplicate check.
			entryNoTextField.setMappingToPropertyName("entryNo");
			// The field takes the label's message as its name, so the field and its caption show
			// the same text.
			entryNoTextField.setName(getEntryNoItemLabel().getMessage());
            entryNoTextField.setBounds(new Rectangle(93, 15, 90, 21));			
			entryNoTextField.setLimitLength(8);
			entryNoTextField.setCheckAsciiChars(true); 
		}
		return entryNoTextField;
	}        
    
    /**
	 * 【コントロール名】「出願情報表示用パネル」のアクセッサ処理です。
	 */
	protected NykeiInfoPanel getNykeiInfoPanel() {
        if (nykeiInfoPanel == null) {
        	// NykeiInfoPanelの画面項目情報を定義します。
        	nykeiInfoPanel = new NykeiInfoPanel();
        	// Positioned inside baseInfoPanel, which is 493 x 153 and placed at the top of the
        	// first tab.
        	nykeiInfoPanel.setLocation(new Point(6, 15));
        	
        	// 出願情報表示用パネルの出願情報テーブルの出願情報は必須とします。
        	nykeiInfoPanel.setCheckRequiredNygakLebel(true);

            // 出願情報表示用パネルの変更ボタンを表示しない。
            nykeiInfoPanel.getChangeButton().setVisible(false);

            // 常に対象フラグがON	
        	nykeiInfoPanel.setAoryflg(KubunCommon.TAISYOU_YES.getValue());
        	
        	// 出願情報パネルの初期化を行う。
        	nykeiInfoPanel.initNykeiInfoPanel();
        }

		return nykeiInfoPanel;
	}
    
	/**
	 * 【コントロール名】「一致確認用パネル」のアクセッサ処理です。
	 */
	protected CPanel getMatchInfoPanel() {
		// The sex and high-school captions are built inline here while the others come from
		// getters. The phone caption added last is not created here but by getTelnoTextField
		// through getTelnoItemLabel, so the text field must be added before telnoItemLabel.
		if (matchInfoPanel == null) {
			// 「+性別」ラベルの画面項目情報を定義します。
			seibetknItemLabel = new CItemLabel();
			// Caption rows run 27 px apart: entry number at 15, name 42, birth date 69, sex 96,
			// high school 123, phone 150, each matched by an input at x = 93 on the same row.
			seibetknItemLabel.setLocation(new Point(6, 96));
			seibetknItemLabel.setMessage("bssnentu.ilabel.sex");
			
            // 「高校」ラベルの画面項目情報を定義します。
            koukoucdItemLabel = new CItemLabel();
            koukoucdItemLabel.setLocation(new Point(6, 123));
            koukoucdItemLabel.setMessage("bssnentu.ilabel.koukoucd");

            matchInfoPanel = new CPanel();
			matchInfoPanel.setTitleLetterMessage("bssnentu.dialog.match");
            matchInfoPanel.setBounds(new Rectangle(6, 161, 493, 179));

			// 「受験番号」ラベルの画面項目情報を定義します。
			matchInfoPanel.add(getEntryNoItemLabel(), null);
			
			// 「受験番号テキストボックス」の画面項目情報を定義します。
			matchInfoPanel.add(getEntryNoTextField(), null);
			
			// 「+氏名(カナ)」テキストボックスの画面項目情報を定義します。
			matchInfoPanel.add(getShimeiKTextField(), null);
			
			// 「+生年月日」パネルの画面項目情報を定義します。
			matchInfoPanel.add(getBirthdayPanel(), null);
			
			// 「+性別」グループパネルの画面項目情報を定義します。
			matchInfoPanel.add(getSeibetknPanel(), null);	
			
			// 高校情報入力用パネルを定義します。
			matchInfoPanel.add(getKoukoucdPanel(), null);
			
            // 「+電話番号」テキストボックスの画面項目情報を定義します。
            matchInfoPanel.add(getTelnoTextField(), null);
			
			// 「+氏名(カナ)」ラベルの画面項目情報を定義します。
			matchInfoPanel.add(getShimeiKItemLabel(), null);
			
			// 「+生年月日」ラベルの画面項目情報を定義します。
			matchInfoPanel.add(getBirthdayItemLabel(), null);
			
			// 「+性別」ラベルの画面項目情報を定義します。
			matchInfoPanel.add(seibetknItemLabel, null);
			
            // 「高校」ラベルの画面項目情報を定義します。
            matchInfoPanel.add(koukoucdItemLabel, null);

            // 「+電話番号」ラベルの画面項目情報を定義します。
            matchInfoPanel.add(telnoItemLabel, null);
		}
		return matchInfoPanel;
	}	
	
    /**
     * 「+氏名(カナ)」ラベルのアクセッサ処理です。
     */
	protected CItemLabel getShimeiKItemLabel() {
		if (shimeiKItemLabel == null) {
			shimeiKItemLabel = new CItemLabel();
			shimeiKItemLabel.setLocation(new Point(6, 42));
			shimeiKItemLabel.setMessage("bssnentu.ilabel.shimeiK");
		}	
		return shimeiKItemLabel;
	}	
	
    /**
     * 「+氏名(カナ)」テキストボックスのアクセッサ処理です。
     */
	protected CTextField getShimeiKTextField() {
		if (shimeiKTextField == null) {
             shimeiKTextField = new CTextField();
             shimeiKTextField.setBounds(new Rectangle(93, 42, 201, 21));
             shimeiKTextField.setKatakanaInputMode(true);
             shimeiKTextField.setInputRequired(true);
             shimeiKTextField.setName(getShimeiKItemLabel().getMessage());
             shimeiKTextField.setCheckFullKatakana(true);
             // The maximum length is read from a message resource as an integer, not fixed in
             // code.
             shimeiKTextField.setLimitLength(MessageManager.getMessageByInteger("kojin.shimeiK.limitlength"));

             // shimeiK is the request property filled from this field when mappingToRequest maps
             // the tab's components.
             shimeiKTextField.setMappingPropertyName("shimeiK");

         }
		return shimeiKTextField;
	}	
	
    /**
     * 「+生年月日」ラベルのアクセッサ処理です。
     */
	public CItemLabel getBirthdayItemLabel() {
		if (birthdayItemLabel == null) {
			birthdayItemLabel = new CItemLabel();
			birthdayItemLabel.setLocation(new Point(6, 69));
			birthdayItemLabel.setMessage("bssnentu.ilabel.birthday");
		}	
		return birthdayItemLabel;
	}	
	
    /**
     * 生年月日パネルのアクセッサ処理です。
     */
	protected DateTextFieldPanel getBirthdayPanel() {
		if (birthdayPanel == null) {
			birthdayPanel = new DateTextFieldPanel();
			birthdayPanel.setLocation(new Point(93, 69));
			// Birth date is required; copyMatchData later formats the entered date with DateUtil
			// for the second tab.
			birthdayPanel.setInputRequired(true);

			// The panel takes its message from the caption label, so the two share the same text.
			birthdayPanel.setMessage(getBirthdayItemLabel().getMessage());
			
			birthdayPanel.setMappingPropertyName("birthday");

		}	
		return birthdayPanel;
	}	
	
    /**
     * 【コントロール名】「性別グループパネル」のアクセッサ処理です。
     * <p>
     * コントロール（ExclusiveButtonGroupPanel）を取得します。 <br>
     * このラジオボタンは、グループで複数のラジオボタンから１つを選択する際に利用します。<br>
     * </p>
     */
	protected ExclusiveButtonGroupPanel getSeibetknPanel() {
		if (seibetknPanel == null) {
            // 「性別」グループパネルの初期化処理を行います。
            seibetknPanel = new ExclusiveButtonGroupPanel();
            // A 113 x 21 grey-bordered box holds both radio buttons, which sit at x = 5 and x = 60
            // inside it.
            seibetknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            seibetknPanel.setLocation(new Point(93, 96));
            seibetknPanel.setSize(new Dimension(113, 21));

			//  性別「男」ボタンの画面項目情報を定義します。
			seibetknPanel.add(getSexManRadioButton(), null);
			
			//  性別「女」ボタンの画面項目情報を定義します。
			seibetknPanel.add(getSexWomanRadioButton(), null);
            
            // マッピングIDを定義します。
			seibetknPanel.setMappingPropertyName("seibetkn");
			
			// 男性のラジオボタンがデフォルトで選択されるようにします。
			seibetknPanel.setDefaultSelectedButton(getSexManRadioButton());
			
			// 入力必須とします。
			seibetknPanel.setInputRequired(true);
		}
		return seibetknPanel;
	}	
	
    /**
	 * 性別「男」ラジオボタンのアクセッサ処理です。
	 */
	protected CRadioButton getSexManRadioButton() {
		if (sexManRadioButton == null) {
            // 性別「男」ボタンの画面項目情報を定義します。
            sexManRadioButton = new KubunRadioButton();
            // The kubun attached to each button identifies the sex value the button stands for.
            sexManRadioButton.setKubun(KubunCommon.SEX_MAN);
            sexManRadioButton.setSize(new Dimension(38, 14));
            sexManRadioButton.setLocation(new Point(5, 4));

            // 運用設定の性別初期値が男の場合、選択状態にします。
			if (KubunCommon.SEX_MAN.valueEquals(UserManager.get().getEnv()
					.getString(KubunCommon.UNYOU_NYUSI, "sexshoki"))) {
				sexManRadioButton.setSelected(true);
			}
		}	
   
		return sexManRadioButton;
	}	

	protected CRadioButton getSexWomanRadioButton() {
		if (sexWomanRadioButton == null) {
            sexWomanRadioButton = new KubunRadioButton();
            sexWomanRadioButton.setKubun(KubunCommon.SEX_WOMAN);
            sexWomanRadioButton.setLocation(new Point(60, 4));
            sexWomanRadioButton.setSize(new Dimension(38, 14));

            // 運用設定の性別初期値が女の場合、選択状態にします。
	           if(KubunCommon.SEX_WOMAN.valueEquals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_NYUSI,"sexshoki"))){
	        	   // Only one of the two getters can match the setting, because it is compared
	        	   // against two different kubun values.
	        	   sexWomanRadioButton.setSelected(true);
	           }
		}	
		return sexWomanRadioButton;
	}	

    /**
     * 高校情報入力用パネルのアクセッサ処理です。
     */
	protected KoukoucdPanel getKoukoucdPanel() {
		if (koukoucdPanel == null) {
			koukoucdPanel = new KoukoucdPanel();
			koukoucdPanel.setLocation(new Point(93, 123));
			// Only the code text field inside the panel is made required; copyMatchData later
			// combines that code with the panel's name value.
			koukoucdPanel.getKoukoucdTextField().setInputRequired(true);
		}
		return koukoucdPanel;
	}
	
    /**
     * 「+電話番号」ラベルのアクセッサ処理です。
     */
	public CItemLabel getTelnoItemLabel() {
		if (telnoItemLabel == null) {
			telnoItemLabel = new CItemLabel();
			telnoItemLabel.setLocation(new Point(6, 150));
			telnoItemLabel.setMessage("bssnentu.ilabel.phoneNo");
		}	
		return telnoItemLabel;
	}		
	
    /**
     * 「+電話番号」テキストボックスのアクセッサ処理です。
     */
	protected CTextField getTelnoTextField() {
		if (telnoTextField == null) {
			telnoTextField = new CTextField();
			telnoTextField.setLocation(new Point(93, 150));
			telnoTextField.setSize(new Dimension(111, 21));	
			telnoTextField.setAsciiInputMode(true);
			telnoTextField.setMessage(getTelnoItemLabel().getMessage());
			// Phone is optional ASCII of at most 15 characters; mappingToRequest creates an
			// address record for it only when the mapped value is not empty.
			telnoTextField.setLimitLength(15);
			telnoTextField.setCheckAsciiChars(true);  
			
			// phoneNo is the request property mappingToRequest tests before adding an address
			// record.
			telnoTextField.setMappingPropertyName("phoneNo");
		}	
		return telnoTextField;
	}	

	
	/**
	 * 【コントロール名】「新規申込」ボタンのアクセッサ処理です。
	 */
	protected CButton getAcceptButton() {
		if (okButton == null) {
			//okButtonの画面項目情報を定義します。    
			okButton = new CButton();
			okButton.setLocation(new Point(348, 349));

			// The DETERMINE attribute styles this as the confirming button of the first tab,
			// placed right of Cancel at x = 267.
			okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			okButton.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {
					// All accept logic lives in acceptAction so that it can be reached without a
					// click.
					acceptAction();
				}

			});
			
		}
		return okButton;
	}
	
    protected void acceptAction() {

    	// On failure, the messages collected by verify stay in the message panel and no search
    	// runs.
    	if(!verify(getMessageViewer())){
    		// The error dialog is shown over the first tab's panel.
    		SwingUtil.showErrorInfoDialog(getNewAosjyCeAosPaAoe());
        	return;
    	}

		// FIND条件request生成
		BssnEntuDoujinRequest request = new BssnEntuDoujinRequest();	
		
		// 画面の入力内容をrequestへ設定
		request = mappingToRequest(request);
		
		// 同人情報の検索
		List<BssnEntuDoujinResponse> list = this.getBssnEntuAppService().findAosjyDoujinList(request);
		
		// 同人情報0件場合
		if (list.size() == 0) {
			
			// 受験番号が入力済みかつ既に登録されている場合
			if (StringUtil.notEmpty(request.getEntryNo()) && this.getBssnEntuAppService().isExistAosjyByEntryNo(request)) {
				// 受験番号重複エラー
				addErrorMessage(getEntryNoTextField(),
						MessageManager.getMessage("bssnentu.dialog.error"), getEntryNoTextField()
								.getText());
				// Returning here keeps the first tab active and neither flag set.
				SwingUtil.showErrorInfoDialog(getNewAosjyCeAosPaAoe());
				return;
			}
			
			// ダイアログを閉じる
			this.dispose();
			
		} else {
			// タブ切替
			getDoujinButton().setEnabled(false);
			// The tab is enabled and then selected, because a disabled tab cannot be selected.
			getBodyTabbedPane().setEnabledComponent(getDoujinInfoCheckPanel(), true);
			getBodyTabbedPane().setSelectedComponent(getDoujinInfoCheckPanel());
			
			// 一致確認データコピー
			copyMatchData();
			
			// 画面に行出力するListを設定
			this.setDoujinInfoList(list);
			this.getDoujinInfoListTable().setDataList(list);
		}
}

    // 一致確認データコピー
    protected void copyMatchData() {
        // 氏名の設定
        this.getShimeiKDoujinLabel().setText(this.getShimeiKTextField().getText());

        // 生年月日の設定
        this.getBirthdayDoujinLabel().setText(
                DateUtil.convertDateToString(this.getBirthdayPanel().getDate()));
        
        // 性別の設定
        if (this.getSexManRadioButton().isSelected()) {
        	// The label shows the radio button's own text; if neither button is selected, the
        	// label keeps whatever text it had before.
        	this.getSeibetknDoujinLabel().setText(this.getSexManRadioButton().getText());
        } else if (this.getSexWomanRadioButton().isSelected()) {
    		this.getSeibetknDoujinLabel().setText(this.getSexWomanRadioButton().getText());
    	}
        
        // 高校の設定
        StringBuilder koukouSb = new StringBuilder();
        koukouSb.append(this.getKoukoucdPanel().getKoukoucdTextField().getText());
        koukouSb.append(BLANK);
        koukouSb.append(this.getKoukoucdPanel().getKounamC());
        this.getKoukoucdDoujinLabel().setText(koukouSb.toString());

        // 電話番号の設定
        this.getPhoneNoDoujinLabel().setText(this.getTelnoTextField().getText());
    }

	/**
	 * データの整合性を検証し、メッセージを設定します。 具体的には、各コンポーネントからmessageViewerへエラー情報をコピーします。<br>
	 * ・チェック結果となるboolean値を返します。<br>
	 * 
	 * @param messageViewer
	 *            メッセージ画面
	 * @return boolean エラー有のときはfalse、無のときはtrue
	 */
	public boolean verify(MessageViewer messageViewer) {

		// Messages from an earlier attempt are cleared so that only this run's errors are shown.
		messageViewer.clear();

		// 戻り値定義
		boolean result = true;

		// 1.「新規申込」の画面項目の妥当性を検証します。
		result &= SwingUtil.verifyStates(messageViewer, getNewAosjyCeAosPaAoe()
				.getComponents());
		
		// 2.入試制度が入力されている場合、「出願情報」の妥当性を検証します。
		if(getNykeiInfoPanel().getNysedBeanListComboBox().isInputed()){
		// result &= always evaluates its right side, so every check runs and all messages reach
		// the viewer even after an earlier failure; the route check runs only when an
		// entrance-exam system has been entered.
		result &= getNykeiInfoPanel().verifyNykei(messageViewer);
		}

		return result;
	}	
	
	/**
	 * 【コントロール名】「キャンセル」ボタンのアクセッサ処理です。
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			// 「キャンセル」ボタンの画面項目情報を定義します。
			cancelButton = new CButton();
			// Placed at x = 267, to the left of the accept button at 348 on the same row.
			cancelButton.setLocation(new Point(267, 349));
			
			// The CANCEL attribute styles the button; its action is the shared cancelAction.
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					cancelAction();
				}

			});
			
		}	
		return cancelButton;
	}     
	
	protected void cancelAction() {
		// Shared by both tabs' Cancel buttons. It disposes first and then sets the flag, the same
		// order as the window-closing handler.
		this.dispose();
		setCancelFlg(true);
	}
	
	protected CPanel getMatchInfoDoujinPanel() {
		if (matchInfoDoujinPanel == null) {
			// 「電話番号」ラベルの画面項目情報を定義します。
			phoneNoDoujinItemLabel = new CItemLabel();
			// Caption rows here run 27 px apart from y = 15 (name) to 123 (phone). Each caption
			// shares its y with the value label created by its getter, which is one row higher
			// than on the first tab because there is no entry-number row.
			phoneNoDoujinItemLabel.setBounds(new Rectangle(6, 123, 81, 21));
			phoneNoDoujinItemLabel.setMessage("bssnentu.ilabel.phoneNo");
			
            koukoucdDoujinItemLabel = new CItemLabel();
            koukoucdDoujinItemLabel.setLocation(new Point(6, 96));
            koukoucdDoujinItemLabel.setMessage("bssnentu.ilabel.koukoucd");			

            seibetknDoujinItemLabel = new CItemLabel();
            seibetknDoujinItemLabel.setLocation(new Point(6, 69));
            seibetknDoujinItemLabel.setMessage("bssnentu.ilabel.sex");
            
            birthdayDoujinItemLabel = new CItemLabel();
            birthdayDoujinItemLabel.setLocation(new Point(6, 42));
            birthdayDoujinItemLabel.setMessage("bssnentu.ilabel.birthday");

            // 「氏名(カナ)」ラベルの画面項目情報を定義します。
            shimeiKDoujinItemLabel = new CItemLabel();
            shimeiKDoujinItemLabel.setLocation(new Point(6, 15));
            shimeiKDoujinItemLabel.setMessage("bssnentu.ilabel.shimeiK");
            
			matchInfoDoujinPanel = new CPanel();
			// The panel sits under the heading label (y = 6) and above the candidate table (y =
			// 187).
			matchInfoDoujinPanel.setBounds(new Rectangle(6, 33, 493, 150));
			matchInfoDoujinPanel.setPreferredSize(new Dimension(450, 186));
			matchInfoDoujinPanel.setTitleLetterMessage("bssnentu.dialog.match");

			matchInfoDoujinPanel.add(shimeiKDoujinItemLabel, null);
			matchInfoDoujinPanel.add(birthdayDoujinItemLabel, null);
			matchInfoDoujinPanel.add(seibetknDoujinItemLabel, null);
			matchInfoDoujinPanel.add(koukoucdDoujinItemLabel, null);
			matchInfoDoujinPanel.add(phoneNoDoujinItemLabel, null);
			
			matchInfoDoujinPanel.add(getShimeiKDoujinLabel(), null);
			matchInfoDoujinPanel.add(getBirthdayDoujinLabel(), null);
			matchInfoDoujinPanel.add(getSeibetknDoujinLabel(), null);
			matchInfoDoujinPanel.add(getKoukoucdDoujinLabel(), null);
			matchInfoDoujinPanel.add(getPhoneNoDoujinLabel(), null);

        }
		return matchInfoDoujinPanel;
	}		
    
    /**
     * 氏名表示ラベルのアクセッサ処理です。
     */
	protected CLabel getShimeiKDoujinLabel() {
		if (shimeiKDoujinLabel == null) {
			shimeiKDoujinLabel = new CLabel();
			shimeiKDoujinLabel.setBounds(new Rectangle(93, 15, 391, 21));
			shimeiKDoujinLabel.setDisplayedMnemonic(0);

		}	
		return shimeiKDoujinLabel;
	}	
	
    /**
     * 生年月日表示ラベルのアクセッサ処理です。
     */
	protected CLabel getBirthdayDoujinLabel() {
		if (birthdayDoujinLabel == null) {
			birthdayDoujinLabel = new CLabel();
			birthdayDoujinLabel.setBounds(new Rectangle(93, 42, 391, 21));
		}	
		return birthdayDoujinLabel;
	}	
	
    /**
     * 性別表示ラベルのアクセッサ処理です。
     */
	protected CLabel getSeibetknDoujinLabel() {
		if (seibetknDoujinLabel == null) {
			seibetknDoujinLabel = new CLabel();
			seibetknDoujinLabel.setBounds(new Rectangle(93, 69, 391, 21));
		}	
		return seibetknDoujinLabel;
	}
	
    /**
     * 高校表示ラベルのアクセッサ処理です。
     */
	protected CLabel getKoukoucdDoujinLabel() {
		if (koukoucdDoujinLabel == null) {
			koukoucdDoujinLabel = new CLabel();
			koukoucdDoujinLabel.setBounds(new Rectangle(93, 96, 391, 21));
		}	
		return koukoucdDoujinLabel;
	}
	
    /**
     * 電話番号表示ラベルのアクセッサ処理です。
     */
	protected CLabel getPhoneNoDoujinLabel() {
		if (phoneNoDoujinLabel == null) {
			phoneNoDoujinLabel = new CLabel();
			phoneNoDoujinLabel.setBounds(new Rectangle(93, 123, 391, 21));
			phoneNoDoujinLabel.setDisplayedMnemonic(0);

		}	
		return phoneNoDoujinLabel;
	}	
	
    /**
	 * 【コントロール名】「同人情報表示用テーブルスクロールパネル」のアクセッサ処理です。
	 */
	protected CTableScrollPane getDoujinInfoListScrollPane() {
		if (doujinInfoListScrollPane == null) {
			// [同人情報表示用テーブルスクロールパネル]画面を生成します。
			doujinInfoListScrollPane = new CTableScrollPane();
			// The table occupies rows 187 to 317 of the second tab, above the button row at 349.
			doujinInfoListScrollPane.setBounds(new Rectangle(6, 187, 493, 130));
			
			// [同人情報表示用テーブル]を設定します。
			doujinInfoListScrollPane.setViewportView(getDoujinInfoListTable());
		}
	
		return doujinInfoListScrollPane;
	}	
	/**
	 * 【コントロール名】「同人情報表示用テーブル」のアクセッサ処理です。
	 * <p>
	 * 入試年度、出願情報、受験番号の各列を持つ一覧テーブルを取得します。
	 * </p>
	 */
	@SuppressWarnings("serial")
	protected CListTable<BssnEntuDoujinResponse> getDoujinInfoListTable() {
		if (doujinInfoListTable == null) {
			// [同人情報表示用テーブル]を生成します。
			doujinInfoListTable = new CListTable<BssnEntuDoujinResponse>();
			doujinInfoListTable.setEnabled(true);
			doujinInfoListTable.setRequestFocusEnabled(true);
			doujinInfoListTable.setOpaque(true);
			doujinInfoListTable.setColumnSelectionAllowed(false);
			// Single selection is set here and again on the replacement model below, because
			// setSelectionModel swaps out the table's own model.
			doujinInfoListTable
					.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
			doujinInfoListTable.setShowGrid(true);
			doujinInfoListTable.setShowHorizontalLines(true);
			doujinInfoListTable.setShowVerticalLines(true);
			doujinInfoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			doujinInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			doujinInfoListTable.setMinimumSize(new Dimension(668, 90));

			//入試年度
			doujinInfoListTable.addItem("bssnentu.label.nyusinen", "nyusinen");
			
			//出願情報
			doujinInfoListTable.addItem("bssnentu.title.nykeiinfo", new DefaultPropertyOperator<BssnEntuDoujinResponse>() {

				/**
				 * {@inheritDoc}
				 */
				public Object getProperty(BssnEntuDoujinResponse data) {
					// Each time the table asks for this cell, getNykeiString queries the service
					// for the row's route text.
					return getNykeiString(data);
				}
			});
			// There are four columns in all (year, route text, entryNo, jyukenno), matching the
			// four widths 40, 80, 180 and 80 in COLSIZE_DOUJIN; a new column needs a width there
			// too.
			doujinInfoListTable.addItem("bssnentu.ilabel.entryNo", "entryNo");
			doujinInfoListTable.addItem("bssnentu.ilabel.jyukenno", "jyukenno");
			// レイアウト箇所生成
			doujinInfoListTable.buildList();


			// カラム幅を設定します。
			doujinInfoListTable.setColumnWidth(COLSIZE_DOUJIN);

			// 選択モデルを設定します。
			doujinInfoListTable.setSelectionModel(getDoujinListSelectionModel());
		}
		// buildList runs after all addItem calls and before the widths are set, so the columns
		// exist when their widths are applied.
		return doujinInfoListTable;
	}
	
	protected String getNykeiString(BssnEntuDoujinResponse data) {
		// 入試制度の取得
		NNysedPK nysedPK = new NNysedPK();
		nysedPK.setNyusinen(data.getNyusinen());
		nysedPK.setNyusedcd(data.getNyusedcd());
		
		// The system is looked up by the row's year and system code; when no system is found its
		// name is simply left out.
		NNysed nysed = this.getNysedAppService().findNysedByPrimariKey(nysedPK);
		StringBuffer buffer = new StringBuffer();
		if (nysed != null) {
			// 入試制度名（略称）の設定
			buffer.append(nysed.getSednamR());
		}
		 
		// Separators are always appended, so a missing system name leaves the text starting with a
		// full-width space.
		buffer.append(BLANK);
		
		// 入試学部の設定
		buffer.append(NyusiCodeUtil.getCodnamR(getNykeiInfoPanel().getNendo(), KubunNyusi.CODE_NYUSIGAKUBU, data.getNyugabcd()));

		// The faculty and department names are looked up with the year shown in the
		// NykeiInfoPanel, not the row's nyusinen.
		buffer.append(BLANK);
		
		// 入試学科の設定
		buffer.append(NyusiCodeUtil.getCodnamR(getNykeiInfoPanel().getNendo(), KubunNyusi.CODE_NYUSIGAKKA, data.getNyugakcd()));
		
		return buffer.toString();
	}
	
    /**
     * 同人情報表示用テーブルの選択モデルのアクセッサ処理です。
     * <p>
     * 行の選択状態に応じて「次へ」ボタンの有効・無効を切り替えます。
     * </p>
     */
    protected DefaultListSelectionModel getDoujinListSelectionModel() {
        if (doujinListSelectionModel == null) {
            doujinListSelectionModel = new DefaultListSelectionModel();
            // This model replaces the table's own one, so it repeats the single-selection mode set
            // on the table.
            doujinListSelectionModel
                    .setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
            doujinListSelectionModel.addListSelectionListener(new ListSelectionListener() {

                public void valueChanged(ListSelectionEvent e) {

                    // Model rows are used, the same index space that mappingToRequest uses to read
                    // doujinInfoList, so the button is enabled only while a row is selected.
                    if (getDoujinInfoListTable().getSelectedModelRows().length == 0) {
                    	// 未選択ならボタンを無効化
                    	getDoujinButton().setEnabled(false);
                    } else {
                    	// 選択された場合ボタンを有効化
                    	getDoujinButton().setEnabled(true);
                    	
                    }
                }
            });
        }
        return doujinListSelectionModel;
    }		
    
	/**
	 * 【コントロール名】「次へ」ボタンのアクセッサ処理です。
	 * 
	 * <pre>
	 * [処理詳細]
	 * ・同人フラグを設定し、ダイアログを閉じる
	 * </pre>
	 */
	protected CButton getDoujinButton() {
		if (doujinButton == null) {
			doujinButton = new CButton();
			// Shares the right-hand position x = 348 with the first tab's accept button.
			doujinButton.setBounds(new Rectangle(348, 349, 150, 24));
			doujinButton.setMessage("bssnentu.button.doujin");
			// UNCOMMIT is the button type given to both the next and different-person buttons.
			doujinButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			doujinButton.addActionListener(new ActionListener() {

				// The flag is set before dispose, so it is already true when the dialog closes.
				public void actionPerformed(ActionEvent e) {
					
					// 同人フラグ設定
					setDoujinFlg(true);
					
					// ダイアログを閉じる
					dispose();

				}

			});
		}
		return doujinButton;
	}	

	/**
	 * 【コントロール名】「別人」ボタンのアクセッサ処理です。
	 * 
	 * <pre>
	 * [処理詳細]
	 * ・ダイアログを閉じる
	 * </pre>
	 */
	protected CButton getBetsujinButton() {
		if (betsujinButton == null) {
			betsujinButton = new CButton();
			betsujinButton.setMessage("bssnentu.button.betsujin");
			// Placed between Cancel at x = 111 and next at x = 348.
			betsujinButton.setBounds(new Rectangle(192, 349, 150, 24));
			betsujinButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			betsujinButton.addActionListener(new ActionListener() {

				// Closes with neither flag set, the same result as acceptAction closing when there
				// are no candidates, so mappingToRequest then builds a new applicant.
				public void actionPerformed(ActionEvent e) {
					
					// ダイアログを閉じる
					dispose();

				}

			});
		
		}
		return betsujinButton;
	}	
	
	        
	protected CButton getCancelDoujinButton() {
		if (cancelDoujinButton == null) {
			cancelDoujinButton = new CButton();
			// Leftmost on the second tab's button row.
			cancelDoujinButton.setLocation(new Point(111, 349));
			cancelDoujinButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelDoujinButton.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Uses the same cancelAction as the first tab, so both tabs leave the same
					// state.
					cancelAction();
				}

			});
			
		}
		return cancelDoujinButton;
	}

	protected void setCancelFlg(boolean cancelFlg) {
		// Set by cancelAction and by window closing; nothing in this class resets it.
		this.cancelFlg = cancelFlg;
	}

	protected boolean isCancelFlg() {
		// True after Cancel or closing the window, false after any other way of closing.
		return cancelFlg;
	}

	protected boolean isDoujinFlg() {
		// True only after the next button, which requires a selected candidate row.
		return doujinFlg;
	}

	protected void setDoujinFlg(boolean doujinFlg) {
		// Read by mappingToRequest to choose between reusing the selected candidate and building a
		// new applicant.
		this.doujinFlg = doujinFlg;
	}		
	
	/**
	 * 画面の内容をRequestオブジェクトへコピーします。<br>
	 * BssnEntuDoujinRequestの場合は画面の入力内容を設定して退避し、
	 * NAosjyの場合は退避したリクエストから出願情報を生成します。
	 * 
	 * @param <T>
	 * @param request
	 *            Requestオブジェクト
	 * @return request
	 * @throws IllegalArgumentException
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only these two request types are handled; any other type fails the assertion before any
		// mapping.
		Assert.isTrue((request instanceof NAosjy)
				|| (request instanceof BssnEntuDoujinRequest));
		
		// A BssnEntuDoujinRequest passes only through this branch and an NAosjy only through the
		// next, so each call does one kind of mapping.
		if (request instanceof BssnEntuDoujinRequest) {
			
			// Components of the first tab are mapped by their mapping property names. The year is
			// then taken from the route panel, and nyusedcd uses the first element of nyusedcds,
			// which must hold at least one code. Finally the request is kept in findRequest for
			// the NAosjy branch.
			BssnEntuDoujinRequest findAosjyListRequest = (BssnEntuDoujinRequest)request;
			// マッピングIDを使用して画面のリクエストオブジェクトを取得します。
			SwingUtil.mappingComponentsToRequest(findAosjyListRequest, this.getNewAosjyCeAosPaAoe().getComponents());

	        // 入試年度の設定
			findAosjyListRequest.setNyusinen(this.getNykeiInfoPanel().getNendo());
			
			// 入試制度コードの設定
			// 複数の場合、1つ目の入試制度コードを使用
			
			findAosjyListRequest.setNyusedcd(findAosjyListRequest.getNyusedcds()[0]);	
			
			// リクエストを退避
			this.setFindRequest(findAosjyListRequest);			
		}
		
		// This branch needs findRequest to have been set by an earlier call with a
		// BssnEntuDoujinRequest, as acceptAction does.
		if(request instanceof NAosjy){
			NAosjy aosjy = (NAosjy)request;
			
            // リクエストをFindリクエスト退避より生成
			PropertyUtil.copyProperty(aosjy, this.getFindRequest());
			
			// 出願系統の設定
            NNykeiPK nykeipk = new NNykeiPK();
            // The route key is filled from the same search request and its system code is again
            // the first element of nyusedcds, matching the search.
            PropertyUtil.copyProperty(nykeipk, this.getFindRequest());
            nykeipk.setNyusedcd(this.getFindRequest().getNyusedcds()[0]);
			// The service returns the one route matching this key, and it is stored on the record.
			aosjy.setNNykei(this.getBssnEntuAppService().findUniqueNykei(nykeipk));
			
			// doujinFlg can be true only after a row was selected, so getSelectedModelRow points
			// to a valid index in doujinInfoList.
			if (isDoujinFlg()) {
				// 同人が選択された場合
				BssnEntuDoujinResponse response = this.getDoujinInfoList().get(this.getDoujinInfoListTable().getSelectedModelRow());
				
				// 志願者を設定
				NSgnkh sgnkh = this.getBssnEntuAppService().findDoujinSgnkhByPrimaryKey(response.getNyusinen(), response.getKojinId());
				// The existing applicant is loaded by the candidate's year and kojinId, so none of
				// the typed name, birth date or phone is used for the applicant here.
				aosjy.setNSgnkh(sgnkh);
				
				// 出願データの受験番号も同じ受験番号とする
				aosjy.setEntryNo(response.getEntryNo());
			} else {
			
				// 同人が選択されなかった場合
				NSgnkh sgnkh = new NSgnkh();
				NSgnkhPK sgnkhpk = new NSgnkhPK();
				// The key object is attached before it is filled; because the applicant holds this
				// same instance, the values copied into sgnkhpk below show through it.
				sgnkh.setComp_id(sgnkhpk);
				aosjy.setNSgnkh(sgnkh);
				
				// The new applicant's key values come from the search request.
				PropertyUtil.copyProperty(sgnkhpk, this.getFindRequest());
				
				// KOJINを設定
				Kojin kojin = new Kojin();
				
				// 【必須】氏名（漢字）
				kojin.setShimeiC("");
				
				// 【必須】氏名（カナ）
				kojin.setShimeiK("");
				
				// 国籍=日本
				kojin.setGikkskkn(KubunCommon.GAIKOKUSEKI_NIHON.getValue());
				
				sgnkh.setKojin(kojin);	
				
				// An empty address set is always attached, so the set exists even when no phone
				// was entered.
				kojin.setJyusies(new HashSet<Jyusy>());
				
				// An address record is created only for a non-empty phone number.
				if (StringUtil.notEmpty(this.getFindRequest().getPhoneNo())) {
					Jyusy jyusy = new Jyusy();
					
					// The key's second part is the current-address code found by getGenJyusycd,
					// and the third is fixed at 1.
					JyusyPK jyusyPK = new JyusyPK(null, this.getGenJyusycd(), 1);
					jyusy.setComp_id(jyusyPK);
					
					// The new address is marked with the "yes" flag value, the same value the
					// route panel receives.
					jyusy.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
					// The phone is read from the text field, not from the request.
					jyusy.setPhoneNo(this.getTelnoTextField().getText());
					kojin.getJyusies().add(jyusy);
					
					PropertyUtil.copyProperty(jyusy, this.getFindRequest());
				}
				
				// Person and applicant values are copied from the search request after the
				// defaults above have been set.
				PropertyUtil.copyProperty(kojin, this.getFindRequest());
				PropertyUtil.copyProperty(sgnkh, this.getFindRequest());
			}
			
			// 出願を設定
			aosjy.setNKaijo(new NKaijo());
			// Every record built here gets the ENTRY status, an empty NKaijo, and the receipt date
			// set to the current system date.
			aosjy.setEntjyokn(KubunNyusi.ENTRYJYOKYO_ENTRY.getValue());
			// The value comes from the enthancd setting in the entrance-exam environment.
			aosjy.setEnthancd(UserManager.get().getEnv().getString(KubunCommon.UNYOU_NYUSI, "enthancd"));
			aosjy.setUketukdy(DateUtil.getNowSystemDate());
		}	
		return request;
	}

	/**
	 * 出願登録Serviceです。
	 * 
	 * @return BssnEntuAppService
	 */
	protected BssnEntuAppService getBssnEntuAppService() {
		// The service is looked up from the registry on each call rather than kept in a field.
		return (BssnEntuAppService) ApplicationServiceRegistry.getServiceObject(BssnEntuAppService.class);
	}

	protected NysedAppService getNysedAppService() {
		// Used by getNykeiString, and so once per table request for a route cell.
		return (NysedAppService) ApplicationServiceRegistry.getServiceObject(NysedAppService.class);
	}

	/**
	 * @return the findRequest
	 */
	public BssnEntuDoujinRequest getFindRequest() {
		// Null until the first mapping into a BssnEntuDoujinRequest.
		return findRequest;
	}

	/**
	 * @param findRequest the findRequest to set
	 */
	public void setFindRequest(BssnEntuDoujinRequest findRequest) {
		// Set by mappingToRequest; the NAosjy branch reads it back.
		this.findRequest = findRequest;
	}

	
	/**
	 * @return the doujinInfoList
	 */
	public List<BssnEntuDoujinResponse> getDoujinInfoList() {
		// Holds the candidate list shown in the table, or null before any search found candidates.
		return doujinInfoList;
	}

	/**
	 * @param doujinInfoList the doujinInfoList to set
	 */
	public void setDoujinInfoList(
			List<BssnEntuDoujinResponse> doujinInfoList) {
		// Must be the same list given to the table, because it is indexed by the table's selected
		// model row.
		this.doujinInfoList = doujinInfoList;
	}

	/**
	 * Scans the address-type codes and returns the code number of the first one whose cdkan01
	 * holds the FLAG_ON value.
	 */
	protected String getGenJyusycd() {
		CodeAppService codeService = (CodeAppService)ApplicationServiceRegistry.getServiceObject(CodeAppService.class);	
		List<Code> jyusycdList = codeService.findAllCodeList(KubunCommon.CODE_JYUSYOSYUBETU, true);
		for (Code code : jyusycdList) {
			// Only the first match is used; later codes with the flag on are ignored.
			if (KubunCommon.FLAG_ON.valueEquals(code.getCdkan01())) {
				return code.getComp_id().getCodeNo();
			}
		}
		// Reached only when no code carries the flag; the method returns null only if Assert.fail
		// returns normally.
		Assert.fail("現住所コードがありません。");
		return null;
	}

}
