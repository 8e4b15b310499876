/*
 * Base panel for the income-tax setting tabs: it keeps the JSytkz records for one tab, grouped by
 * the table each belongs to, and shows on the tab whether the required inputs are filled. init is
 * the entry point: it empties every group, then files each incoming record by its
 * getComp_id().getSyotkskn() code. It also sets the two groups that may hold at most one record as
 * single objects. A change in inputCheckedComps calls changeVisual, which finds this panel in
 * sypsTabbedPane and swaps the tab icon. verify, isCheckListFromTo and setCheckList run the
 * checks, and the conversion helpers format and parse the numbers that are shown.
 */
package com.belnonex.campus.system.jkcmn.kihn.syps.ui.swing;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JKSwingUtil;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *
 * 基本情報所得税Pnelを概念を含めた抽象クラス
 * <p>
 */
public abstract class AbstractKihnSypsPanel extends CPanel implements
        KihnSypsPanelInterface, StateVerifiable,
        RequestMapper {

	private static final long serialVersionUID = -1704189462846521420L;
    /**
	 * ロガー.
	 */
	private static final Logger logger = Logger
	        .getLogger(AbstractKihnSypsPanel.class);
	/*所得税関連WKエリア*/
	/** テーブル行数の上限 */
	private static final int MAXIMUM_TABLE_ROW_SIZE = 999;
    /** テーブル行数の下限 */
	private static final int MINIMUM_TABLE_ROW_SIZE = 1;

	/**Tab毎の入力チェック用コンポーネント*/
	private InputCheckedComponents inputCheckedComps = new
	        InputCheckedComponents();

	/** タブのテキストエリア Verifyコンポーネント */
	private VerificationDocumentList documentList = new VerificationDocumentList();

	/** KihnSypsTabのイメージ. */
	private final ImageIcon warnImage;

	/** KihnSypsTabのイメージ. */
	private final ImageIcon normalImage;




	/*以下 基本情報所得税各項目Panel定義所得税ライン情報リスト*/
	/**所得税Tab情報：メインリスト*/
	private List<List<JSytkz>> jsytkzMainList = new
            ArrayList<List<JSytkz>>();


	/** 別表第一の所得税所得控除額情報リスト */
	private List<JSytkz> getuGakuKouHyo1List = new
	        ArrayList<JSytkz>();


	/** 別表第二情報 */
	private JSytkz getuGakuKouHyo2 = new JSytkz();

	/** 別表第二の給与所得控除額情報リスト */
	private List<JSytkz> getuGakuKouHyo2List = new
	        ArrayList<JSytkz>();

	/** 別表第三の扶養/源泉所得控除額情報リスト */
	private List<JSytkz> getuGakuKouHyo3List = new
	        ArrayList<JSytkz>();

	/**  月額表乙欄情報リスト */
	private List<JSytkz> getuGakuOtuHyoList = new
	        ArrayList<JSytkz>();


	/**  控除額情報：扶養親族  */
	private JSytkz kojogaku = new JSytkz();

	/**  控除額情報リスト：扶養親族  */
	private List<JSytkz> kojogakuList = new ArrayList<JSytkz>();

	/** 賞与表情報：甲欄リスト */
	private List<JSytkz> jsytkzSyoyoKouList = new
	        ArrayList<JSytkz>();

	/** 賞与表情報：乙欄リスト */
	private List<JSytkz> jsytkzSyoyoOtuList = new
	        ArrayList<JSytkz>();


	/*メイン部分設定情報*/
	/** 利用開始年度 */
	private Date teksttdy ;
	/** 利用終了年度 */
	private Date tekenddy ;

	/**Verifyチェックリスト*/
	private List<List<JSytkz>> chkJsytkzMainList = new
            ArrayList<List<JSytkz>>();

	/**
	 * パネルがEnabledかどうかのフラグ。
	 */
	private boolean panelenable ;

	/**
	 * TabがEnabledかどうかのフラグ。
	 */
	private boolean tabEnabled ;

	/**
	 * 入力状態の変化でタブのアイコンを切り替えるリスナーを登録し、イメージを設定します。
	 */
	public AbstractKihnSypsPanel() {
		// Every change in the set of input-check components recomputes the tab icon, so the
		// warning mark follows the fill state without subclasses calling changeVisual themselves.
		inputCheckedComps.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				AbstractKihnSypsPanel.this.changeVisual();
			}
		});
		// The resource path comes from the message key "tab.caution" and is resolved by
		// getResource relative to this class's package.
		warnImage = new ImageIcon(AbstractKihnSypsPanel.class
		        .getResource(MessageManager.getMessage("tab.caution",
		                new Object[0])));
		// A null icon removes the tab's icon when setIconAt is called, so a fully filled tab shows
		// no mark rather than a second image.
		normalImage = null;
		inputCheckedComps.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				AbstractKihnSypsPanel.this.changeVisual();
			}
		});
	}


	/**
	 * @return the chkJsytkzMainList
	 */
	protected List<List<JSytkz>> getChkJsytkzMainList() {
		return chkJsytkzMainList;
	}

	/**
	 * @param chkJsytkzMainList
	 *            the chkJsytkzMainList to set
	 */
	protected void setChkJsytkzMainList(List<List<JSytkz>>
           chkJsytkzMainList) {
		// The reference is stored as given, not copied, so the caller and this panel share the
		// same outer and inner lists.
		this.chkJsytkzMainList = chkJsytkzMainList;
	}

	/**
	 * Stays null until setSypsTabbedPane is called. Until then indexOfComponent returns -1, and
	 * the tab icon and title helpers do nothing or return null.
	 */
	private CTabbedPane sypsTabbedPane;

	/**
	 * Verifyドキュメント Listを取得します。
	 *
	 * @return VerificationDocumentList documentList
	 */
	public VerificationDocumentList getDocumentList() {
		return documentList;
	}

	/**
	 * Verifyドキュメント Listを設定します。
	 *
	 * @param documentList
	 */
	public void setDocumentList(VerificationDocumentList
	        documentList) {
		this.documentList = documentList;
	}

	/**
	 * 入力チェック用コンポーネント リストを取得します。
	 *
	 * @return InputCheckedComponents inputCheckedComps
	 */
	public InputCheckedComponents getInputCheckedComponents() {
		return inputCheckedComps;
	}

	/**
	 * 別表第一の所得税所得控除額情報を取得します。
	 *
	 * @return List<JSytkz> gakuKouHyo1List
	 */
	protected List<JSytkz> getGetuGakuKouHyo1List() {
		return getuGakuKouHyo1List;
	}

	/**
	 * 別表第二の給与所得控除額情報 を取得します。
	 *
	 * @return JSytkz getuGakuKouHyo2
	 */
	protected JSytkz getGetuGakuKouHyo2() {
		return getuGakuKouHyo2;
	}

	/**
	 * 別表第二の給与所得控除額情報 を設定します。
	 *
	 * @param getuGakuKouHyo2
	 */
	private void setGetuGakuKouHyo2(JSytkz getuGakuKouHyo2) {
		this.getuGakuKouHyo2 = getuGakuKouHyo2;
	}

	/**
	 * 別表第二の給与所得控除額情報を設定します。
	 */
    private void setGetuGakuKouHyo2List() {

		// 別表第二情報について、２件以上のレコードが存在することは在り得ない
		Assert.isTrue(getuGakuKouHyo2List.size() <= 1,
				"別表第二情報について、２件以上のレコードが存在することはありえません");
		// Only the first record is used, and the assertion above allows no more than one. When the
		// list is empty, getuGakuKouHyo2 keeps the empty JSytkz that init put there.
		Iterator<JSytkz> iterator = getuGakuKouHyo2List.iterator();
		if (iterator.hasNext()) {
			JSytkz jsytkz = (JSytkz) iterator.next();
			setGetuGakuKouHyo2(jsytkz);
		}
	}

	/**
	 * 別表第三の控除額情報を取得します。
	 *
	 * @return List<JSytkz> gakuKouHyo3List
	 */
	protected List<JSytkz> getGetuGakuKouHyo3List() {
		return getuGakuKouHyo3List;
	}

	/**
	 * 別表情報をセットします。
	 *
	 * @param jsytkz
	 */
	protected void setJsytkzGetuGakuKouPanelList(JSytkz jsytkz) {
		// Only the three table codes are filed here. A record with any other code is skipped,
		// which leaves it to the other routing methods that init calls on the same record.
		if (KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO1.valueEquals(jsytkz
		        .getComp_id().getSyotkskn())) {
			getuGakuKouHyo1List.add(jsytkz);
		} else if (KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO2
		        .valueEquals(jsytkz.getComp_id().getSyotkskn())) {
			getuGakuKouHyo2List.add(jsytkz);
		} else if (KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO3
		        .valueEquals(jsytkz.getComp_id().getSyotkskn())) {
			getuGakuKouHyo3List.add(jsytkz);
		}
	}

	/**
	 * 月額表情報リストを取得します。
	 *
	 * @return List<JSytkz> getuGakuOtuHyoList
	 */
	protected List<JSytkz> getGetuGakuOtuHyoList() {
		return getuGakuOtuHyoList;
	}

	/**
	 * 控除額情報：扶養親族の情報を取得します。
	 *
	 * @return JSytkz kojogaku
	 */
	protected JSytkz getKojogaku() {
		return kojogaku;
	}

	/**
	 * 控除額情報：扶養親族の情報 を設定します。
	 *
	 * @param kojogaku
	 */
	private void setKojogaku(JSytkz kojogaku) {
		this.kojogaku = kojogaku;
	}

	/**
	 * 控除額情報：扶養親族の情報を設定します。
	 */
    private void setKojogakuList() {

		// 扶養親族の控除額情報について、２件以上のレコードが存在することは在り得ない
		Assert.isTrue(kojogakuList.size() <= 1,
				"扶養親族の控除額情報について、２件以上のレコードが存在することはありえません");
		// Same single-record rule as the table 2 case: an empty list leaves kojogaku as the empty
		// JSytkz from init.
		Iterator<JSytkz> iterator = kojogakuList.iterator();
		if (iterator.hasNext()) {
			JSytkz jsytkz = (JSytkz) iterator.next();
			setKojogaku(jsytkz);
		}
	}

	/**
	 * 月額表情報リストをセットします。
	 *
	 * @param jsytkz
	 */
	protected void setJsytkzGetuGakuOtuPanelList(JSytkz jsytkz) {
		// Files 乙欄 monthly records and the dependent-deduction record. A record with another code
		// is ignored here.
		if (KubunJkcmn.SYOTOKUZEISETTEI_GETSUGAKUOTSU
		        .valueEquals(jsytkz.getComp_id().getSyotkskn())) {
			getuGakuOtuHyoList.add(jsytkz);
		}
		else if (KubunJkcmn.SYOTOKUZEISETTEI_FUYOSHINZOKU_KOJO
		        .valueEquals(jsytkz.getComp_id().getSyotkskn())) {
			kojogakuList.add(jsytkz);
		}
	}

	/**
	 * 所得税Tabリストを取得します。
	 *
	 * @return List<List<JSytkz>> jsytkzMainList
	 */
	protected List<List<JSytkz>> getJsytkzMainList() {
		return jsytkzMainList;
	}

	/**
	 * 所得税Tabリストを設定します。
	 * 画面表示用設定
	 * @param jsytkzMainList
	 */
	protected void setJsytkzMainList(List<List<JSytkz>>
           jsytkzMainList) {
		this.jsytkzMainList = jsytkzMainList;
	}

	/**
	 * 賞与表甲欄情報リストを取得します。
	 *
	 * @return List<JSytkz> shoyoKouList
	 */
	protected List<JSytkz> getJsytkzSyoyoKouList() {
		return jsytkzSyoyoKouList;
	}

	/**
	 * 賞与表甲欄情報リストを設定します。
	 *
	 * @param jsytkz
	 */
	protected void setJsytkzSyoyoKouList(JSytkz jsytkz) {
		// A record is added only when its code is the 甲欄 bonus code, so init can pass every record
		// through without checking.
		if (KubunJkcmn.SYOTOKUZEISETTEI_SYOYOKOU.valueEquals(jsytkz
		        .getComp_id().getSyotkskn())) {
			jsytkzSyoyoKouList.add(jsytkz);
		}
	}

	/**
	 * 賞与表乙欄情報リストを取得します。
	 *
	 * @return List<JSytkz> shoyoOtuList
	 */
	protected List<JSytkz> getJsytkzSyoyoOtuList() {
		return jsytkzSyoyoOtuList;
	}

	/**
	 * 賞与表乙欄情報リストを設定します。
	 *
	 * @param jsytkz
	 */
	protected void setJsytkzSyoyoOtuList(JSytkz jsytkz) {
		// Same filter as the 甲欄 case, but for the 乙欄 bonus code.
		if (KubunJkcmn.SYOTOKUZEISETTEI_SYOYOOTSU.valueEquals(jsytkz
		        .getComp_id().getSyotkskn())) {
			jsytkzSyoyoOtuList.add(jsytkz);
		}
	}

	/**
	 * 最大値を取得します。
	 *
	 * @return 最大値
	 */
	protected static int getMaximumTableRowSize() {
		return MAXIMUM_TABLE_ROW_SIZE;
	}

	/**
	 * 最小値を取得します。
	 *
	 * @return 最小値
	 */
	protected static int getMinimumTableRowSize() {
		return MINIMUM_TABLE_ROW_SIZE;
	}

	/**
	 * The flag is only stored and returned here. Nothing in this class changes the components
	 * because of it.
	 */
	protected boolean isPanelenable() {
		return panelenable;
	}

	protected void setPanelenable(boolean panelenable) {
		this.panelenable = panelenable;
	}

	/**
	 * sypsTabbedPaneを取得します。
	 *
	 * @return sypsTabbedPane
	 */
	public CTabbedPane getSypsTabbedPane() {
		return sypsTabbedPane;
	}

	/**
	 * sypsTabbedPaneを設定します。
	 *
	 * @param sypsTabbedPane
	 *            sypsTabbedPane
	 */
	public void setSypsTabbedPane(CTabbedPane sypsTabbedPane) {
		logger.debug("AbstractKihnSypsPanel(%s)#setSypsTabbedPane(%s)",
		        this.getClass().getName(), sypsTabbedPane);

		this.sypsTabbedPane = sypsTabbedPane;
	}

	/**
	 *
	 * タブのアイコンを取得します。
	 *
	 * @return アイコン
	 */
	protected Icon getTabIcon() {
		// Returns null both when no tabbed pane is set and when this panel is not one of its tabs.
		int index = indexOfComponent();
		if (index >= 0) {
			return sypsTabbedPane.getIconAt(index);
		}
		return null;
	}

	/**
	 *
	 * タブのアイコンを設定します。
	 *
	 * @param warnImage
	 *            タブに設定するアイコン
	 */
	protected void setTabIcon(Icon warnImage) {
		// When the panel cannot be found in the tabbed pane, the call is ignored and no error is
		// raised.
		int index = indexOfComponent();
		if (index >= 0) {
			sypsTabbedPane.setIconAt(index, warnImage);
		}
	}

	/**
	 *
	 * タブのタイトルを取得します。
	 *
	 * @return タブのタイトル
	 */
	protected String getTabTitle() {
		// Returns null both when no tabbed pane is set and when this panel is not one of its tabs.
		int index = indexOfComponent();
		if (index >= 0) {
			return sypsTabbedPane.getTitleAt(index);
		}
		return null;
	}

	/**
	 *
	 * タブのタイトルを設定します。
	 *
	 * @param tabTitle
	 *            タブに設定するタイトル
	 */
	protected void setTabTitle(String tabTitle) {
		// When the panel cannot be found in the tabbed pane, the new title is dropped and no error
		// is raised.
		int index = indexOfComponent();
		if (index >= 0) {
			sypsTabbedPane.setTitleAt(index, tabTitle);
		}
	}

	/**
	 * @return the teksttdy
	 */
	protected Date getTeksttdy() {
		return teksttdy;
	}

	/**
	 * @param teksttdy
	 *            the teksttdy to set
	 */
	protected void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}

	/**
	 * @return the tekenddy
	 */
	protected Date getTekenddy() {
		return tekenddy;
	}

	/**
	 * @param tekenddy
	 *            the tekenddy to set
	 */
	protected void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}

	/**
	 *
	 * 追加部分
	 * 設定コンポーネントをコレクションに設定します。
	 *
	 * @param component
	 */
	protected void addInputCheckedComps(JComponent component) {
		inputCheckedComps.add(component);
	}

	/**
	 *
	 * Verifyドキュメントをコレクションに設定します。
	 *
	 * @param document
	 */
	protected void addValidationDocument(VerificationDocument document) {
		documentList.add(document);
	}

	/**
	 * 変更時の状態を設定します。
	 */
	public void changeVisual() {
		// isAllInputed decides the icon: true clears it through normalImage, false puts up the
		// warning image.
		if (inputCheckedComps.isAllInputed()) {
			logger.debug("AbstractKihnSypsPanel#changeVisual --Ok");
			setTabIcon(normalImage);
		} else {
			logger.debug("AbstractKihnSypsPanel#changeVisual --NG");
			setTabIcon(warnImage);
		}

	}

	/**
	 * 数値をカンマ区切りのString型に変換します.
	 * 但しnullまたは空文字の場合は空文字を返します。
	 *
	 * @param vl 数値(String型)
	 * @return カンマ区切りの文字(String型)
	 */
	private String convertNullIntegerToString(String vl) {
		// Null and "" both give "", so empty values never reach Double.valueOf. Any other text
		// that is not numeric throws NumberFormatException.
		if (vl == null || vl.equals("")) {
			return "";
		}
		// Uses the default locale's grouping, so in a locale that groups by commas "1234567"
		// becomes "1,234,567".
		NumberFormat nf = NumberFormat.getNumberInstance();

		return nf.format(Double.valueOf(vl));
	}

	/**
	 * 数値テキストフィールドの値をBigDecimal型に変換します.
	 *
	 * @param target 数値テキストフィールド
     * @return 変換した数値(BigDecimal型)
	 */
	protected BigDecimal convertReleaseComma(NumTextField target) {
		// An empty field or a null value gives null. Otherwise the text goes through a double, so
		// "1500" becomes BigDecimal 1500.0 with scale 1, because BigDecimal.valueOf(double) works
		// from Double.toString.
		if (target.getText().equals("") || target.getValue() == null) {
			return null;
		}
		return BigDecimal.valueOf(Double.parseDouble(target.getText()));
	}

	/**
	 * カンマ区切りの文字を数値に変換します.
	 *
	 * @param target カンマ区切りの文字(String型)
     * @return カンマ区切りを外した数値(Integer型)
	 */
	protected Integer convertReleaseComma(String target) {
		// Removes every comma before parsing, so "1,234" gives 1234 and "" gives null. A null
		// target throws NullPointerException, and text that is still not an integer throws
		// NumberFormatException.
		if (!target.equals("")) {
			return Integer.valueOf(target.replace(",", ""));
		}
		return null;
	}

	/**
	 * パネルのIndexを取得します。
	 *
	 * @return index index
	 */
	protected int indexOfComponent() {
		// Starts at -1 so that a missing tabbed pane reads as "not found". Callers treat any
		// negative index as absent.
		int index = -1;
		if (sypsTabbedPane != null) {
			index = sypsTabbedPane.indexOfComponent(this);
		}
		logger.debug("AbstractKihnSypsPanel#indexOfComponent tabbedPane=%s",
		        sypsTabbedPane);
		logger.debug("AbstractKihnSypsPanel#indexOfComponent=%d", index);
		return index;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.jkcmn.kihn.syps.ui.swing.
	 * KihnSypsPanelInterface#init(java.util.List)
	 */
	@Override
	public void init(List<JSytkz> jsytkzList) {
		// Every group is emptied first, so calling init again replaces the earlier data instead of
		// adding to it. The two single-record fields get fresh empty objects so an old record
		// cannot remain when the new data lacks one.
		getuGakuKouHyo1List.clear();
		getuGakuKouHyo2 = new JSytkz();
		getuGakuKouHyo2List.clear();
		getuGakuKouHyo3List.clear();
		getuGakuOtuHyoList.clear();
		kojogaku = new JSytkz();
		kojogakuList.clear();
		jsytkzSyoyoKouList.clear();
		jsytkzSyoyoOtuList.clear();

		// Each record is offered to all four routers, and each takes only the codes it knows. A
		// null jsytkzList throws NullPointerException here.
		for (JSytkz jsytkz : jsytkzList) {
			setJsytkzGetuGakuKouPanelList(jsytkz);
			setJsytkzGetuGakuOtuPanelList(jsytkz);
			setJsytkzSyoyoKouList(jsytkz);
			setJsytkzSyoyoOtuList(jsytkz);
		}
		// 別表第二の給与所得控除額情報設定
		setGetuGakuKouHyo2List();
		// 扶養親族の控除額情報設定
		setKojogakuList();
	}


	/**
	 * 重複チェック(FROM-TOとのチェック)を行う
	 * @param messageViewer 表示用メッセージ
	 * @param chkJsytkzList チェック対象リスト
	 * @param targetPanel メッセージ対象パネル
	 * @param wktype テーブル名
	 * @return true 重複なし
	 */
	 protected boolean isCheckListFromTo(MessageViewer messageViewer,
	         List<List<JSytkz>> chkJsytkzList, Object targetPanel,
	         String wktype) {
		// Within each inner list, each record's syotkmin is compared with that of every later
		// record. A later value that is smaller or equal raises a warning. For example, with
		// values 100, 300, 200, the record at position 2 is larger than the one at position 3, so
		// the message names positions 2 and 3 of inner list 1.
		boolean result = true;
		for (int dospanlst = 0; dospanlst<chkJsytkzList.size();
	        dospanlst++) {
			List<JSytkz> listspan = chkJsytkzList.get(dospanlst);
			for (int dolst = 0; dolst<listspan.size(); dolst++) {
				// 基準となるリストFromを取得
				JSytkz jsytkz1 = listspan.get(dolst);
				Integer fromlst = jsytkz1.getSyotkmin();
				for (int dopanlst = dolst+1; dopanlst<listspan.size();
				        dopanlst++) {
					// 基準となるリストToを取得
					JSytkz jsytkz2 = listspan.get(dopanlst);
					// Pairs where either value is null are skipped, so blank rows never fail this
					// check.
					Integer tolst = jsytkz2.getSyotkmin();
					// nullチェックする。
					if (fromlst != null && tolst != null) {
						// 1.次のリストよりも大きい場合
						if (fromlst.compareTo(tolst) > 0){
							messageViewer.addMessage(MessageUtil
							         .createMessage(targetPanel,
					         MessageManager.getMessage(getLocale(),
					         "kihnsyps.target5.message",
			         new Object[]{(dospanlst+1),wktype }) +
					         MessageManager.getMessage(
					         getLocale(),
					         "kihnsyps.fromto.error.message", new Object[]
					        {(dolst+1),(dopanlst+1)
						         })
						         , MessageLevel.WARN));
							// Any warning makes the whole result false, and further warnings
							// cannot set it back to true.
							result &= false;
							// Stops comparing the current record with later ones, so each record
							// reports at most one conflict. The outer loops go on, so other
							// records and inner lists are still checked.
							break;
							}else if(fromlst.compareTo(tolst) == 0){
							messageViewer.addMessage(MessageUtil
							         .createMessage(targetPanel,
					        MessageManager.getMessage(getLocale(),
					        "kihnsyps.target5.message"
					             , new Object[]{(dospanlst+1), wktype })
					         +MessageManager.getMessage(getLocale(),
					                 "kihnsyps.fromto2.error.message",
					                 new Object[]{(dolst+1),(dopanlst+1)})
						         , MessageLevel.WARN));
							result &= false;
							// Equal lower bounds count as a duplicate. A separate message key is
							// used for this, and the scan of the current record ends in the same
							// way.
							break;
						}
					}
				}
			}
		}
		return result;
	}


	/**
	 * 所得税Tabリストから指定区分のリストを作成します。
	 * 重複チェック用(ReLoad等の際に使用)
	 * @param syotkskn
	 * @param setJsytkzMainList
	 */
	protected void setCheckList(String syotkskn,
			List<List<JSytkz>> setJsytkzMainList) {
		// One filtered list is appended per inner list of the main list, even when it is empty, so
		// positions stay matched with the main list for the error numbering in isCheckListFromTo.
		// The target list is appended to, not cleared first.
		for (int dospanlst = 0; dospanlst<getJsytkzMainList().size();
		        dospanlst++) {
			// 1.全体のFor文でまず基準となるものを作成
			List<JSytkz> chktempList = getJsytkzMainList().
					get(dospanlst);
			// 基準となるリスト
			List<JSytkz> tempList = new ArrayList<JSytkz>();
			for (int dolst = 0; dolst < chktempList.size();
			        dolst++) {
				// 基準となるリストを取得（全リストからの取得）
				JSytkz jsytkz = chktempList.get(dolst);
				// A record whose syotkskn is null throws NullPointerException here, because equals
				// is called on the record's value.
				if (jsytkz.getComp_id().getSyotkskn().equals(syotkskn)){
					tempList.add(jsytkz);
				}
			}
			setJsytkzMainList.add(tempList);
		}
	}

	/**
	 * ラベルを設定します。
	 *
	 * @param label ラベル
	 * @param setobject 設定するオブジェクト
	 * @param aligned 水平方向の配置
	 */
	protected void setLabel(CLabel label, Object setobject , int aligned) {
		// Null or "" leaves the label text unchanged, but the alignment is always set.
		if (setobject != null && !setobject.equals("")) {
			try {
				// The parse only tests the value. "12000" is shown as "12,000", while "12.5" fails
				// the integer parse and is shown as it is.
				Integer.parseInt(String.valueOf(setobject));
				label.setText(convertNullIntegerToString
				        (String.valueOf(setobject)));
			} catch (NumberFormatException e) {
				label.setText(String.valueOf(setobject));
			}
		}
		label.setHorizontalAlignment(aligned);
	}

	/**
	 * 数値テキストフィールドを設定します。
	 *
	 * @param numTextField 数値テキストフィールド
	 * @param setobject 設定するオブジェクト
	 * @param name Verify用のName名
	 * @param chkmin 最小チェック
	 * @param chkmax 最大チェック
	 * @param inputflg 必須フラグ
	 */
	protected void setNumTextField(NumTextField numTextField,
			Object setobject, String name, String chkmin,
			String chkmax, boolean inputflg) {
		// 必須フラグ
		if (inputflg) {
			// A false flag does not clear the field's required setting, so the setting a field
			// already has stays in place.
			numTextField.setInputRequired(true);
		}
		if (setobject != null) {
			try {
				// Numeric values are set as numbers so the field can format them. Text that cannot
				// be parsed is put in as raw text.
				Double value = Double.parseDouble(
						String.valueOf(setobject));
				numTextField.setValue(value);
			} catch (NumberFormatException e) {
				numTextField.setText(String.valueOf(setobject));
			}
		}
		numTextField.setName(name);
		// chkmin and chkmax must be decimal strings: new BigDecimal throws NumberFormatException
		// on other text, and an exception on null.
		numTextField.setMin(new BigDecimal(chkmin));
		numTextField.setMax(new BigDecimal(chkmax));
		// Comma display is turned on only when a value was supplied, so an empty field is left as
		// it was.
		if (setobject != null) {
			numTextField.setComma(true);
		}
	}

	/**
	 * 設定コンポーネントをコレクションから削除します。
	 *
	 * @param component 設定コンポーネント
	 */
	protected void removeInputCheckedComps(JComponent component) {
		inputCheckedComps.remove(component);
	}

	/**
	 * 状態設定パネルのチェックを行う。
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
        // Only the registered VerificationDocuments are checked here. The FROM-TO checks in
        // isCheckListFromTo must be called separately.
        result &= documentList.verify(messageViewer);
		return result;
	}

	/**
	 * パネルの状態をEnabledまたはDisableにして、コンポーネントを設定します。
	 * 状態 : Enabled
	 *        ラベル以外のコンポーネントをすべて編集可にします。
	 * 状態 : Disable
	 *        ラベル以外のコンポーネントをすべて編集不可にします。
	 *
	 */
	public void setTabEnabled(boolean tabEnabled) {
		this.tabEnabled = tabEnabled;
		// Disabling goes through changeDisplayReference, so a subclass that overrides it changes
		// what disabling does. Enabling calls the utility directly instead of changeInputEnable.
		if (!tabEnabled) {
		   changeDisplayReference();
		} else {

			JKSwingUtil.setEnabledToComponentsExceptedLabel(true,
					      this.getComponents());
		}
	}

	/**
	 * パネルの状態をDisableにして、コンポーネントを設定します。
	 *                 ラベル以外のコンポーネントをすべて非編集可にします。
	 */
	protected void changeDisplayReference() {
		 // Every child component except labels becomes non-editable, so labels keep their normal
		 // look.
		 JKSwingUtil.setEnabledToComponentsExceptedLabel(false, this
	                      .getComponents());
	}

	/**
	 * パネルの状態をEnabledにして、コンポーネントを設定します。
	 *
	 */
	protected void changeInputEnable() {
			JKSwingUtil.setEnabledToComponentsExceptedLabel(true, this
					.getComponents());
	}

	/**
	 * TabがEnabledかどうかのフラグを取得します。
	 *
	 * @return tabEnabled TabのEnabled:true Disable:false
	 */
	public boolean isTabEnabled() {
		return tabEnabled;
	}


}
