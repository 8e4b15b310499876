/*
 * Swing dialog for searching lectures and picking some of them. The user fills in condition panels
 * and presses search, which checks the input, maps the panels into a KougiRequest and calls
 * SKougiAppService.findKougi. Each response is copied into a KougiDataTargetBean, with the lecture
 * period name looked up from a code list, and the results fill the target panel's not-target
 * table. The OK and Cancel buttons and the window close box all just dispose the dialog, but only
 * Cancel and close set the cancel flag. A caller therefore checks isCancelFlg and then reads
 * getTargetBeanList.
 */
package com.belnonex.campus.system.sylbs.slbs.kknu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.app.SKougiAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.bean.KougiResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.sylbs.common.bean.KougiDataTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.bean.TargetBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.CrclmTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KkikanTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KogitntoPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KogiwrkyPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KouginamePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SKyosyJyokinPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllKougicdVariousPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JSplitPane;

/**
 * Implements StateVerifiable for input checks and RequestMapper for copying panel values into a
 * request bean. Every child component is created lazily by its getter, so the whole tree is built
 * only when initialize asks for the content pane.
 */
public class SlbsKknuKougiDialog extends CDialog implements StateVerifiable, RequestMapper {
	private static final Logger logger = Logger.getLogger(SlbsKknuKougiDialog.class);
	
	private static final long serialVersionUID = 789777038195278032L;
	
	/**
	 * Root pane, holding only the split pane; the split pane puts the search area above and the
	 * message panel below.
	 */
	private CPanel jContentPane;
	private JSplitPane bodySplitPane;

	/**
	 * Top half of the split, holding the search condition frame and the OK and Cancel buttons.
	 */
	private CPanel kougiContentPane;
	
	/**
	 * Titled frame that holds every search condition panel, the search button and the target list
	 * panel.
	 */
	private CPanel findBasePanel;
	private SyllRisyunenPanel risyunenPanel;
	private SyllKougicdVariousPanel kougicdSpecifyModePanel;
	private KouginamePanel kouginamePanel;
	private CrclmTablePanel crclmTablePanel;
	private KkikanTablePanel kkikanTablePanel;
	private KogitntoPanel kogitntoPanel;
	private KogiwrkyPanel kogiwrkyPanel;
	private CCheckBox kaikoKnCheckBox;
	private TargetPanel targetPanel;
	private SKyosyJyokinPanel jyokinPanel;

	
	/**
	 * Receives validation errors and search errors; verify clears it before each check.
	 */
	private MessagePanel messagePanel;
	
    private CButton findButton;
    private CButton okButton;
    private CButton cancelButton;
	/**
	 * キャンセルフラグ
	 */
	private boolean cancelFlg;
	/**
	 * This is the default constructor
	 */
	public SlbsKknuKougiDialog() {
		super();
		initialize();
	}
	/**
	 * 親フレームを指定するコンストラクタ
	 */
	public SlbsKknuKougiDialog(Frame frame) {
		super(frame);
		initialize();
	}
	
	/**
	 * Runs from both constructors, so any component fetched through a getter here is created
	 * during construction.
	 */
	protected void initialize() {
        this.setSize(new Dimension(952, 673));
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setContentPane(getJContentPane());
        this.setTitle(MessageManager.getMessage(getLocale(), "slbskknu.kougi.dialog.title"));
        
		// Closing from the title bar is treated the same as Cancel: the dialog is disposed and
		// then cancelFlg is set to true.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				dispose();
				setCancelFlg(true);
			}
		});
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return CPanel	
	 */
	protected CPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new CPanel();
			jContentPane.add(getBodySplitPane(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes bodySplitPane	
	 * 	
	 * @return javax.swing.JSplitPane	
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(5);
			// With the divider fixed at 553 and setEnabled(false), the user cannot drag it. The
			// top pane gets 553 of the 650 pixel height, and the message panel gets the rest minus
			// the 5 pixel divider.
			bodySplitPane.setDividerLocation(553);
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setLocation(new Point(0, 0));
			bodySplitPane.setSize(new Dimension(947, 650));
			bodySplitPane.setTopComponent(getKougiContentPane());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * This method initializes messagePanel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel	
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * This method initializes kougiContentPane	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
	 */
	protected CPanel getKougiContentPane() {
		if (kougiContentPane == null) {
			kougiContentPane = new CPanel();
			kougiContentPane.add(getFindBasePanel(), null);
			kougiContentPane.add(getCancelButton(), null);
			kougiContentPane.add(getOkButton(), null);
		}
		return kougiContentPane;
	}
	/**
	 * 検索条件基本情報パネルを取得する
	 * 
	 * @return 検索条件基本情報パネル
	 */
	protected CPanel getFindBasePanel() {
		if (findBasePanel == null) {
			findBasePanel = new CPanel();
			// The argument is a message key, not display text, and is resolved through the
			// framework's message lookup.
			findBasePanel.setTitleLetterMessage("slbskknu.kougi.dialog.label.kougi");
			findBasePanel.setBounds(new Rectangle(9, 9, 925, 485));
			findBasePanel.add(getRisyunenPanel(), null);
			findBasePanel.add(getKougicdVariousPanel(), null);
			findBasePanel.add(getKouginamePanel(), null);
			findBasePanel.add(getCrclmTablePanel(), null);
			findBasePanel.add(getKkikanTablePanel(), null);
			findBasePanel.add(getKaikoKnCheckBox(), null);
			findBasePanel.add(getKogitntoPanel(), null);
			findBasePanel.add(getKogiwrkyPanel(), null);
			findBasePanel.add(getFindButton(), null);
			findBasePanel.add(getTargetPanel(), null);
			findBasePanel.add(getJyokinPanel(), null);
		}
		return findBasePanel;
	}

	/**
	 * 履修年度パネルを取得する
	 * 
	 * @return 履修年度パネル
	 */
	protected SyllRisyunenPanel getRisyunenPanel() {
		if (risyunenPanel == null) {
			risyunenPanel = new SyllRisyunenPanel();
			risyunenPanel.setBounds(new Rectangle(9, 21, 234, 21));
		    // Adds an empty first entry to the year selector before the current-year setting is
		    // applied.
		    risyunenPanel.setDisplayFirstEmptyItem(true);
		    risyunenPanel.setKoushinYear();
		}
		return risyunenPanel;
	}

	/**
	 * 講義指定モードパネルを取得する
	 * 
	 * @return 講義指定モードパネル
	 */
	protected SyllKougicdVariousPanel getKougicdVariousPanel() {
		if (kougicdSpecifyModePanel == null) {
			kougicdSpecifyModePanel = new SyllKougicdVariousPanel();
			kougicdSpecifyModePanel.setBounds(new Rectangle(249, 21, 438, 21));
		}
		return kougicdSpecifyModePanel;
	}

	/**
	 * 講義名パネルを取得する
	 * 
	 * @return 講義名パネル
	 */
	protected KouginamePanel getKouginamePanel() {
		if (kouginamePanel == null) {
			kouginamePanel = new KouginamePanel();
			kouginamePanel.setBounds(new Rectangle(693, 21, 225, 21));
		}
		return kouginamePanel;
	}

	/**
	 * カリキュラムテーブルパネルを取得する
	 * 
	 * @return カリキュラムテーブルパネル
	 */
	protected CrclmTablePanel getCrclmTablePanel() {
		if (crclmTablePanel == null) {
			crclmTablePanel = new CrclmTablePanel();
			crclmTablePanel.setBounds(new Rectangle(9, 48, 286, 84));
		}
		return crclmTablePanel;
	}

	/**
	 * 開講期間テーブルパネルを取得する
	 * 
	 * @return 開講期間テーブルパネル
	 */
	protected KkikanTablePanel getKkikanTablePanel() {
		if (kkikanTablePanel == null) {
			kkikanTablePanel = new KkikanTablePanel();
			kkikanTablePanel.setBounds(new Rectangle(303, 48, 286, 84));
		}
		return kkikanTablePanel;
	}

	/**
	 * 講義担当者パネルを取得する
	 * 
	 * @return 講義担当者パネル
	 */
	protected KogitntoPanel getKogitntoPanel() {
		if (kogitntoPanel == null) {
			kogitntoPanel = new KogitntoPanel();
			kogitntoPanel.setBounds(new Rectangle(595, 48, 282, 21));
		}
		return kogitntoPanel;
	}

	/**
	 * 講義ワークパネルを取得する
	 * 
	 * @return 講義ワークパネル
	 */
	protected KogiwrkyPanel getKogiwrkyPanel() {
		if (kogiwrkyPanel == null) {
			kogiwrkyPanel = new KogiwrkyPanel();
			kogiwrkyPanel.setBounds(new Rectangle(595, 75, 282, 21));
		}
		return kogiwrkyPanel;
	}

	   /**
     * 開講同名指定チェックボックスを取得する。
     * 
     * @return 開講同名指定チェックボックス
     */
    protected CCheckBox getKaikoKnCheckBox() {
        if (this.kaikoKnCheckBox == null) {
        	kaikoKnCheckBox = new CCheckBox();
        	// Like the title, the label and tooltip are given as message keys. The tooltip is
        	// resolved without an explicit locale, unlike the dialog title.
        	kaikoKnCheckBox.setMessage("slbskknu.kougi.dialog.label.kaikoKn");
        	kaikoKnCheckBox.setToolTipText(
                        MessageManager.getMessage("slbskknu.kougi.dialog.label.kaikoKn.exp"));
        	kaikoKnCheckBox.setBounds(new Rectangle(93, 138, 200, 21));
        	kaikoKnCheckBox.setSelected(false);
        	// mappingToRequest copies the box into the request property "kaikoKn". When ticked,
        	// that property carries KubunSyllabus.KAIKOKN_JIGAKUBU's value.
        	kaikoKnCheckBox.setMappingPropertyName("kaikoKn");
        	kaikoKnCheckBox.setCheckedValue(KubunSyllabus.KAIKOKN_JIGAKUBU.getValue());
        }
        return kaikoKnCheckBox;
    }
    /**
     * 検索ボタンを取得する
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
    	if (this.findButton == null) {
    		findButton = new CButton();
            findButton.setMessage("slbskknu.kougi.dialog.button.search");
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setBounds(new Rectangle(765, 165, 150, 24));
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    execFindButton();
                }
            });
    	}
        return findButton;
    }
    /**
     * <code>検索</code> ボタンクリック時処理.
     */
    protected void execFindButton() {
        // The search runs directly on the thread that handled the click. The wait cursor stays up
        // until execFindButtonTask returns, and the default cursor comes back on the next line.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        execFindButtonTask();
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * <code>execFindButton</code> ボタン実行時処理を行う.
     */
    protected void execFindButtonTask() {
        logger.debug("◆SlbsKknuKougiDialog.execFindButtonTask() #init");
        // バリデーションチェック
        if (!verify(getMessagePanel())) {
            // バリデーションエラー
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 講義を検索する
        SKougiAppService appsvc = (SKougiAppService) ApplicationServiceRegistry
                .getServiceObject(SKougiAppService.class);
        try {
            // The request is built from the panel values at the moment of the click, in the order
            // mappingToRequest lists them.
            KougiRequest req = mappingToRequest(new KougiRequest());
            List<KougiResponse> resList = appsvc.findKougi(req);

            // A null result and an empty list are both treated as "not found". The target panel is
            // then left in its earlier state: not re-enabled, and its table not cleared.
            if ((resList == null) || (resList.size() == 0)) {
                // 該当レコードなし
                getMessagePanel().addMessage(MessageUtil.createMessage(this,
                    MessageManager.getMessage(getLocale(), "slbskknu.kyosy.dialog.error.notfound"),
                    MessageLevel.ERROR));
                SwingUtil.showErrorInfoDialog(this);
            } else {
                // 表示用ArrayListに変換した後表示に必要なデータを Table にセットする
                List<KougiDataTargetBean> list = createTargetList(resList);
                // 対象外テーブルに一覧を表示する
                getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<TargetBean>(list));
                // 対象一覧パネルを有効にする
                getTargetPanel().setEnabled(true);
            }
        } catch (Exception e) {
            getMessagePanel().addMessage(MessageUtil.createMessage(this,
            	e.getLocalizedMessage(),
                MessageLevel.ERROR));
            SwingUtil.showErrorInfoDialog(this);
        }

        logger.debug("◆SlbsKknuKougiDialog.execFindButtonTask() #end");
    }
    
	/**
	 * Responseのレコードのリストを、一覧に表示するためのリストに変換する。
	 * 
	 * @param resList KougiResponseのリスト
	 * @return 講義対象一覧リスト
	 */
    protected List<KougiDataTargetBean> createTargetList(List<KougiResponse> resList) {
    	// The period code map is rebuilt on every call, so a search always uses the current code
    	// list.
    	Map<String, Code> kkikanMap = getKkikanMap();
        List<KougiDataTargetBean> list = new ArrayList<KougiDataTargetBean>();
        for (KougiResponse res : resList) {
        	// 開講期間の名称取得
        	String kkikan = "";
        	if(kkikanMap.containsKey(res.getKkikancd())){
        		kkikan = kkikanMap.get(res.getKkikancd()).getCodnamC();
        	}
            KougiDataTargetBean bean = new KougiDataTargetBean();
            // Matching properties are copied from the response first. The period name is set
            // afterwards, so it wins over any kkikan value the copy brought in.
            PropertyUtil.copyProperty(bean, res);
            bean.setKkikan(kkikan);
            list.add(bean);
        }
        return list; 
    }
	/**
	 * 開講期間コードリストMapを取得する
	 * 
	 * @return 開講期間コードリスト
	 */
    protected Map<String, Code> getKkikanMap(){
    	// Keys are each code's codeNo, so createTargetList can look up by kkikancd. If two codes
    	// share a codeNo, the later one in the list replaces the earlier.
    	Map<String, Code> map = new HashMap<String, Code>();
    	List<Code> codes =  CodeUtil.getCodeList(KubunSyllabus.CODE_HAITOUKI, false);
    	for (Code code : codes) {
			map.put(code.getComp_id().getCodeNo(), code);
		}
    	return map;
    }

	/**
     * 対象一覧パネルを取得する
     * 
     * @return 対象一覧パネル
     */
    protected TargetPanel getTargetPanel() {
        if (this.targetPanel == null) {
            // Column definitions are fixed when the panel is built. Later searches only replace
            // the row data.
            this.targetPanel = new TargetPanel(getTargetTitleList());
            this.targetPanel.setBounds(new Rectangle(9, 192, 906, 277));
            // Kept disabled until execFindButtonTask finds results.
            this.targetPanel.setEnabled(false);
        }
        return this.targetPanel;
    }

	/**
	 * 対象一覧のタイトルを取得する
	 * 
	 * @return 一覧のタイトル
	 */
    protected List<ListTableTitleBean> getTargetTitleList() {
        // List order sets column order: lecture code, name, period, teacher. Each methodName names
        // a KougiDataTargetBean property. For example, "kkikan" shows the period name that
        // createTargetList fills in.
        List<ListTableTitleBean> list = new ArrayList<ListTableTitleBean>();
        ListTableTitleBean bean = new ListTableTitleBean();
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbskknu.kougi.dialog.label.kougicd");
        bean.setMethodName("kougicd");
        list.add(bean);
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbskknu.kougi.dialog.label.kouginame");
        bean.setMethodName("rsunamC");
        list.add(bean);
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbskknu.kougi.dialog.label.gakki");
        bean.setMethodName("kkikan");
        list.add(bean);
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbskknu.kougi.dialog.label.tantou");
        bean.setMethodName("kogitnto");
        list.add(bean);
        return list;
    }

	/**
	 * 教員状況パネルを取得する
	 * 
	 * @return 教員状況パネル
	 */
	protected SKyosyJyokinPanel getJyokinPanel() {
		if (jyokinPanel == null) {
			jyokinPanel = new SKyosyJyokinPanel();
			jyokinPanel.setBounds(new Rectangle(595, 102, 205, 21));
		}
		return jyokinPanel;
	}
	/**
	 * okボタンを取得する
	 * 
	 * @return okボタン
	 */
    protected CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(300, 510);
            okButton.setMessage("slbskknu.kougi.dialog.button.adjust");
            okButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            okButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Only disposes the dialog, leaving cancelFlg false, which is how a caller
                    // tells OK apart from Cancel.
                    dispose();
                }
            });
        }
        return okButton;
    }

	/**
	 * キャンセルボタンを取得する
	 * 
	 * @return キャンセルボタン
	 */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(500, 510);
            cancelButton.setMessage("cancel.button");
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Disposes first and then flags cancellation. A caller waiting for the dialog
                    // to close should read the flag only after this handler has finished.
                    dispose();
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }
    
	/**
	 * キャンセルボタンフラグを設定する。
	 * 
	 * @param cancelFlg キャンセルボタンフラグ
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		// Set only by the Cancel button and the window close handler; nothing in this class resets
		// it to false.
		this.cancelFlg = cancelFlg;
	}
	/**
	 * キャンセルボタンフラグを取得する。
	 * 
	 * @return キャンセルボタンフラグ
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}
	
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // The search button and the target panel are not in the array, so the selected list never
        // reaches the request. Only these condition components are mapped.
        return (T) SwingUtil.mappingComponentsToRequest(req, new Component[] {
                getRisyunenPanel(),
                getKougicdVariousPanel(),
                getKouginamePanel(),
                getCrclmTablePanel(),
                getKkikanTablePanel(),
                getKogitntoPanel(),
                getKogiwrkyPanel(),
                getKaikoKnCheckBox(),
                getJyokinPanel()
         });
    }
    /**
     * 選択された講義対象一覧を取得する
     * 
     * @return 講義対象一覧リスト
     */
    public List<KougiDataTargetBean> getTargetBeanList() {
        // Reads the target table, not the not-target table that searches fill. Each row is cast to
        // KougiDataTargetBean, which matches what execFindButtonTask puts in; a row of any other
        // TargetBean type would throw ClassCastException.
        List<TargetBean> list = getTargetPanel().getTargetListTable().getDataList();
        List<KougiDataTargetBean> targets = new ArrayList<KougiDataTargetBean>();
        for (TargetBean rec : list) {
            targets.add((KougiDataTargetBean) rec);
        }
        return targets;
    }
    
	@Override
	public boolean verify(MessageViewer messageViewer) {
        // 既存のメッセージをクリアする
        if (messageViewer != null) {
        	// The message panel is cleared only when a viewer is passed. With null, the earlier
        	// messages stay.
        	getMessagePanel().clear();
        }
	    boolean ret = true;
	    // パネルごとに検証処理を実行
	    ret &= getKougicdVariousPanel().verify(messageViewer);
	    return ret;
	}

}
