/*
 * Base class for staff detail panels that each sit as a tab in a JTabbedPane. init stores the
 * JKeyak, the search response and the operation type for subclasses to use. Subclasses register
 * two kinds of objects: required-input components, whose state sets the tab icon, and
 * VerificationDocuments, which verify checks. The tab helpers first find this panel's index in the
 * pane given to setKyouTabbedPane. Until that pane is set, or while it does not hold this panel,
 * the getters return null and the setters do nothing.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 教職員詳細パネルの共通機能を提供する親クラスです。
 *
 */
public abstract class AbstractKojnKyouPanel extends CPanel implements KojnKyouPanelInterface, StateVerifiable, RequestMapper, StateChangeChecker, StateClearable {

 	private static final Logger logger = Logger.getLogger(AbstractKojnKyouPanel.class);

	private static final long serialVersionUID = -3786390691052532283L;

 	/** タブに表示するアイコン */
    private final ImageIcon warnImage;
    /** タブに表示するアイコン null */
    private final ImageIcon normalImage;
	/** 呼び出し元オリジナルの教員情報 */
	private JKeyak jkeyak;
	/** DAOレスポンス */
	private JKysykBaseResponse kojinKyouResponse;
	/** 自身を内包するタブペイン。 */
	private JTabbedPane kyouTabbedPane;

	/**
	 * Holds the required-input components. Each change in their state reaches changeVisual through
	 * the listeners added in the constructor.
	 */
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
	/** バリデーション文書リスト */
    private VerificationDocumentList documentList = new VerificationDocumentList();
    /**
     * Set by init or setType and read only through getType in this class, so what it changes is up
     * to subclasses.
     */
    private OPERATION_TYPE type;
    public static enum OPERATION_TYPE {
    	ENTRY,
    	UPDATE
    }

	public AbstractKojnKyouPanel() {
		super();
		inputCheckedComps.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				 changeVisual();
			}
		});

        // The icon path is looked up as a message under the key tab.caution. normalImage stays
        // null, so a panel with all required fields filled shows no tab icon at all.
        warnImage   = new ImageIcon(AbstractKojnKyouPanel.class.getResource(MessageManager.getMessage("tab.caution")));
        normalImage = null;

		inputCheckedComps.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {

				AbstractKojnKyouPanel.this.changeVisual();
			}
		});
	}

    /**
     * 見た目を変更します。
     */
    public void changeVisual(){
    	// When every registered required component is filled in, the tab icon is cleared;
    	// otherwise the caution icon is shown. This has no visible effect until the panel is
    	// inside the tab pane, because setTabIcon then finds index -1.
    	if(			// 必須項目が入力されているかのチェック
    			inputCheckedComps.isAllInputed()
    			) {
    		logger.debug("AbstractGkskGksuPanel#cangeVisual --Ok");
			this.setTabIcon(normalImage);
    	} else {
    		logger.debug("AbstractGkskGksuPanel#cangeVisual --NG");
			this.setTabIcon(warnImage);
    	}

    }
    /**
     * タブのタイトル文字列を返します。
     *
     * @return タブタイトル
     */
    protected String getTabTitle() {
        int index = indexOfComponent();

        if (index >= 0) {
            return kyouTabbedPane.getTitleAt(index);
        } else {
            return null;
        }
    }

    /**
     * タブのタイトルを設定します。
     *
     * @param title タブの文字
     */
    protected void setTabTitle(String title) {
        int index = indexOfComponent();

        // Does nothing when indexOfComponent returns -1.
        if (index >= 0)kyouTabbedPane.setTitleAt(index, title);
    }

    /**
     * タブに表示されているアイコンを返します。
     *
     * @return タブのアイコン
     */
    protected Icon getTabIcon(){
        int index = indexOfComponent();

        if (index >= 0) {
            return kyouTabbedPane.getIconAt(index);
        }else {
            return null;
        }
    }

    /**
     * タブにアイコンを設定します。
     *
     * @param icon アイコン
     */
    protected void setTabIcon(Icon icon) {
        int index = indexOfComponent();

        if (index >= 0)kyouTabbedPane.setIconAt(index, icon);
    }

    /**
     * 項目の入力チェックを行うコンポーネントを登録します。
     *
     * @param component 項目の入力チェックを行うコンポーネント
     */
    protected void addInputCheckedComps(JComponent component) {
        inputCheckedComps.add(component);
    }

    /**
     * 項目の入力チェックを行うコンポーネントを削除します。
     *
     * @param component 項目の入力チェックを行うコンポーネント
     */
    protected void removeInputCheckedComps(JComponent component) {
        inputCheckedComps.remove(component);
    }

    /**
     * バリデートドキュメントを登録します。
     *
     * @param document バリデートドキュメント。
     */
    protected void addValidationDocument(VerificationDocument document) {
        documentList.add(document);
    }

    /**
     * 入力チェック実行いたします。
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // Only the validation documents decide the result. The required-input components affect
        // the tab icon, not verify.
        result &= documentList.verify(messageViewer);

        return(result);
    }
    /**
     * 自身のインデックスを得ます。
     *
     * @return タブペインから自分のインデックス。自身がだれかに含まれていないときは-1を返す。
     */
    protected int indexOfComponent() {
        // Returns -1 in two cases: no tab pane has been set, or JTabbedPane.indexOfComponent does
        // not find this panel in the pane.
        int index = -1;

        if (kyouTabbedPane != null) {
            index = kyouTabbedPane.indexOfComponent(this);

        }
        logger.debug("AbstractKojnKyouPanel#indexOfComponent tabbedPane=%s", kyouTabbedPane);
        logger.debug("AbstractKojnKyouPanel#indexOfComponent=%d", index);

        return index;
    }
    /**
     * 初期化を行います。
     */
    @Override
	public void init(JKeyak jkeyak,JKysykBaseResponse kojinKyouResponse,OPERATION_TYPE type) {
        // Only stores the values. It does not refresh the tab icon or any field.
        this.jkeyak = jkeyak;
        this.kojinKyouResponse = kojinKyouResponse;
        this.type = type;
	}

	/**
	 * @return jkeyak 教員情報
	 */
	public JKeyak getJKeyak() {
		return this.jkeyak;
	}

	/**
	 * @param jkeyak 設定する jkeyak
	 */
	public void setJKeyak(JKeyak jkeyak) {
		this.jkeyak = jkeyak;
	}

	/**
	 * @return 内包するTabbedPane
	 */
	public JTabbedPane getKyouTabbedPane() {
		return this.kyouTabbedPane;
	}

	/**
	 * TabbedPaneを内包するパネルへセットするとき
	 * @param kyouTabbedPane 自身を内包するタブペイン
	 */
	public void setKyouTabbedPane(JTabbedPane kyouTabbedPane) {
		logger.debug("AbstractKojnKyouPanel(%s)#setKyouTabbedPane(%s)",
				this.getClass().getName(), kyouTabbedPane);
		// Must be called before changeVisual or any tab title or icon helper can reach this
		// panel's tab.
		this.kyouTabbedPane = kyouTabbedPane;
	}

	/**
	 * @return kojinKyouResponse 教職員情報検索DAOレスポンス
	 */
	public JKysykBaseResponse getKojinKyouResponse() {
		return this.kojinKyouResponse;
	}

	/**
	 * @param kojinKyouResponse 設定する kojinKyouResponse
	 */
	public void setKojinKyouResponse(JKysykBaseResponse kojinKyouResponse) {
		this.kojinKyouResponse = kojinKyouResponse;
	}


	/**
	 * @param documentList 設定する documentList
	 */
	public void setDocumentList(VerificationDocumentList documentList) {
		// Replaces the whole list, so documents added earlier through addValidationDocument are
		// dropped unless the new list holds them.
		this.documentList = documentList;
	}

	public OPERATION_TYPE getType() {
		return this.type;
	}

	public void setType(OPERATION_TYPE type) {
		this.type = type;
	}

}
