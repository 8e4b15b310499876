/*
 * Builds a fixed-layout Swing panel that lists target staff records in an 18-column table, with a
 * selection checkbox per row, select-all and deselect-all buttons, group captions above the table
 * and note labels below it. Each widget is created on first call by its getter and cached in a
 * field, and initialize adds them all to the panel. setKyosyList loads the rows and, for each one,
 * registers two change checkers in maps keyed by the record's kyosyoid. The change column later
 * asks those checkers whether the row differs from its baseline and writes the row's change flag.
 * The column definitions, the header component list and COLSIZE are all ordered by column position
 * and must stay in step.
 */
package com.belnonex.campus.system.ysnsk.ysmg.malb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ComponentHeaderTableHeader;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ysmg.malb.app.YsmgMalbAppService;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbHkjnmlResponse;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbResponse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * 対象者リストパネルクラス
 */
public class YsmgMalbTaisyosyaListPanel extends CPanel{
	
	/** serialVersionUID */
	private static final long serialVersionUID = 6829404643551136983L;
	/** カラムサイズ */
	private static final int COLSIZE[] = new int[] {21, 21, 100, 140, 100, 21, 21, 21, 21, 100, 21, 21, 21, 21, 21, 181, 21, 21 };
	/** 対象者一覧用ScrollPane */
	private CTableScrollPane taisyosyaListTableScrollPane;
	/** 対象者一覧用Table */
	private CListTable<YsmgMalbResponse> taisyosyaListTable;
	/**テーブル列カスタマイズ用List */
	private List<JComponent> tableColumnHeaderPanelList;
	/** 起票者受取 */
	private CItemLabel kihyosyReceiveItemLabel;
	/** 承認者受取 */
	private CItemLabel syoninsyReceiveItemLabel;
	/** 発送先アドレス */
	private CItemLabel adressItemLabel;
	/** 全選択ボタン */
	private CButton allSelectButton;
	/** 全解除ボタン */
	private CButton allDeselectButton;
	/** 起票者受取コメント */
	private CLabel kihyosyReceiveCommentLabel;
	/** 承認者受取コメント */
	private CLabel syoninsyReceiveCommentLabel;
	/** 発送先アドレスコメント */
	private CLabel addressCommentLabel;
	/** UI上で対象者以外の情報変更を行った場合変更を検知 */
	private Map<Integer, BeanStateChangedChecker<YsmgMalbResponse>> stateTaisyosyaChangedCheckerMap;
	/** UI上で起票者/支出負担者情報の変更を行った場合変更を検知 */
	private Map<Integer, BeanListStateChangedChecker<YsmgMalbHkjnmlResponse>> stateHkjnmlChangedCheckerMap;
	
	/**
	 * コンストラクタ
	 */
	public YsmgMalbTaisyosyaListPanel() {
		super();
		
		// initialize runs from the constructor, so a subclass override runs before that subclass's
		// own field initializers have run.
		initialize();
	}
	
	/**
	 * 初期化メソッド
	 */
	protected void initialize(){
		// The title starts with a count of 0; setKyosyList replaces it with the number of loaded
		// rows.
		setTitleLetterMessage(MessageManager.getMessage("ysmgmalb.ptitle.taisyosyinfo", new Object[]{0}));
		// Every child below is given an explicit location and size inside this 924 by 361 area.
		setSize(new Dimension(924,361));

		// Each getter creates its widget on first call, so these add calls also build the table,
		// its custom header and both buttons.
		add(getKihyosyReceiveItemLabel());
		add(getSyoninsyReceiveItemLabel());
		add(getAdressItemLabel());
		add(getTaisyosyaListTableScrollPane());
		add(getAllSelectButton());
		add(getAllDeselectButton());
		add(getKihyosyReceiveCommentLabel());
		add(getSyoninsyReceiveCommentLabel());
		add(getAddressCommentLabel());
	}
	
	/**
	 * テーブル列カスタマイズ用Listを取得
	 * @return ComponentHeaderTableHeaderをカスタマイズするためのcomponentを設定したList
	 */
	protected List<JComponent> getTableColumnHeaderPanelList(){
		
		// Built once and cached; entry i becomes the header component of column i, so the order
		// must follow the column order in getTaisyosyaListTable, and its 18 entries match the 18
		// widths in COLSIZE.
		if(null == tableColumnHeaderPanelList){
			tableColumnHeaderPanelList = new ArrayList<JComponent>();
			// The check and change columns get labels with no message set, which leaves those two
			// header cells without caption text.
			tableColumnHeaderPanelList.add(getCheckItemLabel());
			tableColumnHeaderPanelList.add(getChangeItemLabel());
			tableColumnHeaderPanelList.add(getStaffNoItemLabel());
			tableColumnHeaderPanelList.add(getShimeiCItemLabel());
			tableColumnHeaderPanelList.add(getSinseiCItemLabel());
			tableColumnHeaderPanelList.add(getRyohiSinseiCItemLabel());
			tableColumnHeaderPanelList.add(getRyohiSeisanCItemLabel());
			tableColumnHeaderPanelList.add(getKounyuUkagaiCItemLabel());
			tableColumnHeaderPanelList.add(getShiharaiSinseiCItemLabel());
			tableColumnHeaderPanelList.add(getSyoninCItemLabel());
			// The four approver-side request columns reuse the getters of the drafter-side ones;
			// each call returns a new label, so the two groups get separate component instances.
			tableColumnHeaderPanelList.add(getRyohiSinseiCItemLabel());
			tableColumnHeaderPanelList.add(getRyohiSeisanCItemLabel());
			tableColumnHeaderPanelList.add(getKounyuUkagaiCItemLabel());
			tableColumnHeaderPanelList.add(getShiharaiSinseiCItemLabel());
			tableColumnHeaderPanelList.add(getKiteiCItemLabel());
			tableColumnHeaderPanelList.add(getAddressItemLabel());
			tableColumnHeaderPanelList.add(getNini1CItemLabel());
			tableColumnHeaderPanelList.add(getNini2CItemLabel());
		}
		return tableColumnHeaderPanelList;
	}
	
	/**
	 * 起票者受取Labelを作成
	 * @return 起票者受取Label
	 */
	protected CItemLabel getKihyosyReceiveItemLabel() {
		
		if(null == kihyosyReceiveItemLabel){
			kihyosyReceiveItemLabel = new CItemLabel();
			// The table pane sits at x 6 and columns 0 to 3 are 21+21+100+140 = 282 wide, so
			// column 4 starts near x 288; this caption at 289, 184 wide, spans columns 4 to 8
			// (100+21×4 = 184).
			kihyosyReceiveItemLabel.setLocation(new Point(289,  15));
			kihyosyReceiveItemLabel.setSize(new Dimension(184,  21));
			kihyosyReceiveItemLabel.setMessage("ysmgmalb.ilabel.kihyosyReceive");
		}
		return kihyosyReceiveItemLabel;
	}	
	
	
	/**
	 * 承認者受取Labelを作成
	 * @return 承認者受取ItemLabel
	 */
	protected CItemLabel getSyoninsyReceiveItemLabel() {
		
		if(null == syoninsyReceiveItemLabel){
			syoninsyReceiveItemLabel = new CItemLabel();
			// Starts where the first caption ends (289+184 = 473) and spans columns 9 to 13, again
			// 100+21×4 = 184 wide.
			syoninsyReceiveItemLabel.setLocation(new Point(473,  15));
			syoninsyReceiveItemLabel.setSize(new Dimension(184,  21));
			syoninsyReceiveItemLabel.setMessage("ysmgmalb.ilabel.syoninsyReceive");
		}
		return syoninsyReceiveItemLabel;
	}	
	
	
	/**
	 * 発送先AdressLabelを作成
	 * @return 発送先AdressLabel
	 */
	protected CItemLabel getAdressItemLabel() {
		
		if(null == adressItemLabel){
			adressItemLabel = new CItemLabel();
			// Starts at 473+184 = 657, and its width 244 equals columns 14 to 17 (21+181+21+21).
			adressItemLabel.setLocation(new Point(657,  15));
			adressItemLabel.setSize(new Dimension(244,  21));
			adressItemLabel.setMessage("ysmgmalb.ilabel.sendaddress");
		}
		return adressItemLabel;
	}

	/**
	 * テーブル列カスタマイズ用 チェックListラベルを取得
	 * @return 選択チェックラベル
	 */
	protected CItemLabel getCheckItemLabel(){
		
		// A new empty label on every call; nothing is cached.
		CItemLabel check = new CItemLabel();
		return check;
	}
	
	/**
	 * テーブル列カスタマイズ用 その他変更Listラベルを取得
	 * @return 変更区分ラベル
	 */
	protected CItemLabel getChangeItemLabel(){
		
		CItemLabel check = new CItemLabel();
		return check;
	}
	
	/**
	 * テーブル列カスタマイズ用 職員番号Listラベルを取得
	 * @return 職員番号ラベル
	 */
	protected CItemLabel getStaffNoItemLabel(){
		
		CItemLabel check = new CItemLabel();
		// Like the other column-label getters, this returns a new instance on every call rather
		// than a cached one.
		check.setMessage("ysmgmalb.columnhead.staffno");
		return check;
	}
	
	/**
	 * テーブル列カスタマイズ用 氏名Listラベルを取得
	 * @return 氏名ラベル
	 */
	protected CItemLabel getShimeiCItemLabel(){
		
		CItemLabel check = new CItemLabel();
		check.setMessage("ysmgmalb.columnhead.shimeic");
		return check;
	}
	
	/**
	 * テーブル列カスタマイズ用 申請状態Listラベルを取得
	 * @return 申請状態ラベル
	 */
	protected CItemLabel getSinseiCItemLabel(){
		
		CItemLabel check = new CItemLabel();
		check.setMessage("ysmgmalb.columnhead.sinseijyotai");
		return check;
	}
	
	/**
	 * テーブル列カスタマイズ用 承認依頼Listラベルを取得
	 * @return 承認依頼ラベル
	 */
	protected CItemLabel getSyoninCItemLabel(){
		
		CItemLabel check = new CItemLabel();
		check.setMessage("ysmgmalb.columnhead.syoninirai");
		return check;
	}
	
	/**
	 * テーブル列カスタマイズ用 旅費概算Listラベルを取得
	 * @return 旅費概算ラベル
	 */
	protected CItemLabel getRyohiSinseiCItemLabel(){
		
		CItemLabel check = new CItemLabel();
		check.setMessage("ysmgmalb.columnhead.ryohisinsei");
		return check;
	}
	
	/**
	 * テーブル列カスタマイズ用 旅費精算Listラベルを取得
	 * @return 旅費精算ラベル
	 */
	protected CItemLabel getRyohiSeisanCItemLabel(){
		
		CItemLabel check = new CItemLabel();
		check.setMessage("ysmgmalb.columnhead.ryohiseisan");
		return check;
	}
	
	/**
	 * テーブル列カスタマイズ用 購入伺Listラベルを取得
	 * @return 購入伺ラベル
	 */
	protected CItemLabel getKounyuUkagaiCItemLabel(){
		
		CItemLabel check = new CItemLabel();
		check.setMessage("ysmgmalb.columnhead.kounyuukagai");
		return check;
	}
	
	/**
	 * テーブル列カスタマイズ用 支払依頼Listラベルを取得
	 * @return 支払依頼ラベル
	 */
	protected CItemLabel getShiharaiSinseiCItemLabel(){
		
		CItemLabel check = new CItemLabel();
		check.setMessage("ysmgmalb.columnhead.shiharaisinsei");
		return check;
	}
	
	/**
	 * テーブル列カスタマイズ用 規程Listラベルを取得
	 * @return 規定ラベル
	 */
	protected CItemLabel getKiteiCItemLabel(){
		
		CItemLabel check = new CItemLabel();
		check.setMessage("ysmgmalb.columnhead.kitei");
		return check;
	}
	
	/**
	 * テーブル列カスタマイズ用 アドレスListラベルを取得
	 * @return アドレスラベル
	 */
	protected CItemLabel getAddressItemLabel(){
		
		CItemLabel check = new CItemLabel();
		check.setMessage("ysmgmalb.columnhead.address");
		return check;
	}
	
	/**
	 * テーブル列カスタマイズ用 任意1Listラベルを取得
	 * @return 任意1ラベル
	 */
	protected CItemLabel getNini1CItemLabel(){
		
		CItemLabel check = new CItemLabel();
		check.setMessage("ysmgmalb.columnhead.nini1");
		return check;
	}
	
	/**
	 * テーブル列カスタマイズ用 任意2Listラベルを取得
	 * @return 任意2ラベル
	 */
	protected CItemLabel getNini2CItemLabel(){
		
		CItemLabel check = new CItemLabel();
		check.setMessage("ysmgmalb.columnhead.nini2");
		return check;
	}
	
	/**
	 * リストテーブルに値を格納
	 * @param kyosyList 一覧に表示する内容の対象者List
	 */
	protected void setKyosyList(List<YsmgMalbResponse> kyosyList){
		
		// A new list is handed to the table, holding the same row objects in input order.
		List<YsmgMalbResponse> taisyosyList = new ArrayList<YsmgMalbResponse>();
		
		// Both maps are replaced on every load, so checkers from an earlier load are dropped and
		// each row is compared only with the baseline registered by the latest call.
		stateTaisyosyaChangedCheckerMap = new HashMap<Integer, BeanStateChangedChecker<YsmgMalbResponse>>();
		stateHkjnmlChangedCheckerMap = new HashMap<Integer, BeanListStateChangedChecker<YsmgMalbHkjnmlResponse>>();
		
		// A null kyosyList throws NullPointerException here; an empty list leaves both maps empty
		// and sets the title count to 0.
		for(YsmgMalbResponse kyosy : kyosyList){
			
			/**
			 * UI上で対象者以外の情報変更を行った場合変更を検知する
			 */
			BeanStateChangedChecker<YsmgMalbResponse> checker = new BeanStateChangedChecker<YsmgMalbResponse>();
			// These are the properties bound to the two MAILHAISHIN columns and to the kmljyflg,
			// ml1jyflg and ml2jyflg columns, so editing any of them can mark the row as changed.
			checker.setPropertyNames(new String[] { "khmailkn","symailkn","kmljyflg","ml1jyflg","ml2jyflg" });
			// The row bean is registered as the baseline that isChanged(response) is checked
			// against in the change column.
			checker.setBeforeBean(kyosy);
			// Keyed by kyosyoid; if two rows share an id, the later put replaces the earlier
			// checker and both rows then look up that same checker.
			getStateTaisyosyaChangedCheckerMap().put(kyosy.getKyosyoid(), checker);
			
			/**
			 * UI上で起票者/支出負担者情報の変更を行った場合変更を検知する
			 */
			BeanListStateChangedChecker<YsmgMalbHkjnmlResponse> hkjnmlChecker = new BeanListStateChangedChecker<YsmgMalbHkjnmlResponse>();
			// For the row's hkjnml list, only the khysyjkn and synsyjkn properties of its elements
			// are compared.
			hkjnmlChecker.setPropertyNames(new String[] { "khysyjkn", "synsyjkn"  });
			// The baseline is the row's hkjnml list as returned at load time.
			hkjnmlChecker.setBeforeBeanList(kyosy.getHkjnmlList());
			getStateHkjnmlChangedCheckerMap().put(kyosy.getKyosyoid(), hkjnmlChecker);
			
			taisyosyList.add(kyosy);
		}
		
		// The maps are filled before the rows reach the table, because reading the change column
		// looks up both checkers for each row by kyosyoid.
		getTaisyosyaListTable().setDataList(taisyosyList);
		// The loaded row count fills the title, e.g. 25 rows gives the count "25".
		setTitleLetterMessage(MessageManager.getMessage("ysmgmalb.ptitle.taisyosyinfo", String.valueOf(taisyosyList.size())));
		// Widths are applied again after the data is set, with the same COLSIZE used at creation;
		// they total 894 pixels, within the 912-pixel-wide scroll pane.
		getTaisyosyaListTable().setColumnWidth(COLSIZE);
	}
	
	/**
	 * 対象者一覧用ScrollPaneを取得
	 * @return 対象者一覧用ScrollPane
	 */
	protected CTableScrollPane getTaisyosyaListTableScrollPane() {
		
		if(null == taisyosyaListTableScrollPane){

			taisyosyaListTableScrollPane=new CTableScrollPane();   
			// The pane covers x 6 to 918 and y 36 to 302; the note labels below start at y 302.
			taisyosyaListTableScrollPane.setBounds(new Rectangle(6, 36, 912, 266));
			// Calling getTaisyosyaListTable here builds the table if it does not exist yet.
			taisyosyaListTableScrollPane.setViewportView(getTaisyosyaListTable());
			// With the vertical bar always present, the viewport width stays the same whether or
			// not the rows overflow the visible height.
			taisyosyaListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			getTaisyosyaListTable().repaint();
		}
		return taisyosyaListTableScrollPane;
	}
	/**
	 * 対象者一覧用Tableを取得
	 * @return 対象者一覧用Table
	 */
	protected CListTable<YsmgMalbResponse> getTaisyosyaListTable() {
		
		if(null == taisyosyaListTable){

			taisyosyaListTable = new CListTable<YsmgMalbResponse>();
			// Both kinds of automatic resizing are off so columns keep the COLSIZE widths, and
			// sorting is off so rows stay in the order they were loaded.
			taisyosyaListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			taisyosyaListTable.setAutoResizeColumnWidth(false);
			taisyosyaListTable.setSortable(false);
			taisyosyaListTable.getTableHeader().setReorderingAllowed(false);
			taisyosyaListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
			taisyosyaListTable.setShowGrid(true);
			taisyosyaListTable.setShowHorizontalLines(true);
			taisyosyaListTable.setShowVerticalLines(true);
			
			//選択チェック
			taisyosyaListTable.addInputItem(
					"ysmgmalb.columnhead.taisyocheck", "taisyoCheck", 
					new InputComponentCreator<YsmgMalbResponse>() {
						// The row, property name, operator and data are ignored; each call returns
						// a fresh checkbox from getCheckBox, bound to taisyoCheck.
						@Override
						public JComponent create(int row,
												 String propertyName,
												 ItemPropertyOperator<YsmgMalbResponse> operator,
												 YsmgMalbResponse data) {
							return getCheckBox();
						}
					});	
			
			//変更
			taisyosyaListTable.addItem(
					"ysmgmalb.columnhead.changeflg",
					new DefaultPropertyOperator<YsmgMalbResponse>(){
						// Runs each time the cell value is read; besides returning the text it
						// sets the row's changeFlg, to TAISYOU_YES when either checker reports a
						// change and to null otherwise.
						@Override
						public Object getProperty(YsmgMalbResponse response) {
							
							// Unchanged rows get this empty string. The test below short-circuits,
							// so the list checker is not asked once the row's own properties
							// differ; both maps need an entry for the row's kyosyoid, or get
							// returns null and the isChanged call throws.
							String change = "";
							/**
							 * その他情報、起票者申請職・支出負担者情報の両方に変更がなければ変更区分はnull
							 */
							if(getStateTaisyosyaChangedCheckerMap().get(response.getKyosyoid()).isChanged(response) ||
							   getStateHkjnmlChangedCheckerMap().get(response.getKyosyoid()).isChanged(response.getHkjnmlList()) ){
								
								change = MessageManager.getMessage("ysmgmalb.label.change");
								// The flag is written during this value read, not when the user
								// edits a cell.
								response.setChangeFlg(KubunCommon.TAISYOU_YES.getValue());
							}else{
								// A row whose values were changed and then put back to the
								// baseline loses its flag on the next read.
								response.setChangeFlg(null);
							}
							return change;
						}
					}
					,JLabel.CENTER);	
			
			//職員番号
			taisyosyaListTable.addItem("ysmgmalb.columnhead.staffno", "staffNo");
			
			//氏名C
			taisyosyaListTable.addItem("ysmgmalb.columnhead.shimeic", "shimeiC");
			
			//起票者情報申請状態
			taisyosyaListTable.addKubunItem("ysmgmalb.columnhead.sinseijyotai", "khmailkn",KubunYsnskCategory.MAILHAISHIN);
			
			//起票者旅費概算
			taisyosyaListTable.addItem("ysmgmalb.columnhead.headerryohisinsei",
									   new YsmgMalbKihyosyPropertyOperator(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI),JLabel.CENTER);
			
			//起票者旅費精算
			taisyosyaListTable.addItem("ysmgmalb.columnhead.headerryohiseisan",
					   			  	   new YsmgMalbKihyosyPropertyOperator(KubunYsnsk.SINSESYUBETSU_RYOHISEISAN),JLabel.CENTER);
			
			//起票者購入伺
			taisyosyaListTable.addItem("ysmgmalb.columnhead.headerkounyuukagai",
					   				   new YsmgMalbKihyosyPropertyOperator(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI),JLabel.CENTER);
			
			//起票者支払依頼
			taisyosyaListTable.addItem("ysmgmalb.columnhead.headershiharaisinsei",
					   				   new YsmgMalbKihyosyPropertyOperator(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI),JLabel.CENTER);
			
			//承認者情報申請状態
			taisyosyaListTable.addKubunItem("ysmgmalb.columnhead.syoninirai","symailkn",KubunYsnskCategory.MAILHAISHIN);
			
			//承認者旅費概算
			taisyosyaListTable.addItem("ysmgmalb.columnhead.headerryohisinsei",
								  	   new YsmgMalbSyoninsyPropertyOperator(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI),JLabel.CENTER);
			
			//承認者旅費精算
			taisyosyaListTable.addItem("ysmgmalb.columnhead.headerryohiseisan",
							   		   new YsmgMalbSyoninsyPropertyOperator(KubunYsnsk.SINSESYUBETSU_RYOHISEISAN),JLabel.CENTER);
			
			//承認者購入伺
			taisyosyaListTable.addItem("ysmgmalb.columnhead.headerkounyuukagai",
			   				   			   new YsmgMalbSyoninsyPropertyOperator(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI),JLabel.CENTER);
			
			//承認者支払依頼
			taisyosyaListTable.addItem("ysmgmalb.columnhead.headershiharaisinsei",
			   				   			   new YsmgMalbSyoninsyPropertyOperator(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI),JLabel.CENTER);
			
			//規定
			taisyosyaListTable.addItem("ysmgmalb.columnhead.headerkitei", "kmljyflg",JLabel.CENTER);
			
			//宛先
			taisyosyaListTable.addItem("ysmgmalb.columnhead.address", "mailAdd");
			
			//任意1
			taisyosyaListTable.addItem("ysmgmalb.columnhead.headernini1", "ml1jyflg",JLabel.CENTER);
			
			//任意2
			taisyosyaListTable.addItem("ysmgmalb.columnhead.headernini2", "ml2jyflg",JLabel.CENTER);
			
			//列ヘッダーカスタマイズ
			ComponentHeaderTableHeader header = new ComponentHeaderTableHeader(taisyosyaListTable.getColumnModel());
			// The header components are passed as an array in list order, one per column.
			header.setHeaderComponents(this.getTableColumnHeaderPanelList().toArray(new JComponent[0]));
			// Resizing is off so widths stay at COLSIZE and the captions placed above the table
			// keep lining up with columns 4 to 17.
			header.setResizingAllowed(false);
			// The component header replaces the table's default header.
			taisyosyaListTable.setTableHeader(header);
			
			taisyosyaListTable.setTableHeaderHeight(54);
			// COLSIZE holds one width per column, 18 in all; adding or removing a column needs
			// matching changes here, in the header list and in the item definitions above.
			taisyosyaListTable.setColumnWidth(COLSIZE);
		}
		
		return taisyosyaListTable;
	}
	
	/**
	 * 選択チェックボックスを作成
	 * @return CCheckBox
	 */
	protected CCheckBox getCheckBox(){
		
		// A new checkbox per call, so each row gets its own component.
		CCheckBox checkBox = new CCheckBox();
		checkBox.setAlignmentX(Component.CENTER_ALIGNMENT);
		checkBox.setAlignmentY(Component.CENTER_ALIGNMENT);
		// Checked maps to TAISYOU_YES and unchecked to null, the same pair of values the change
		// column writes to changeFlg.
		checkBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		checkBox.setUncheckedValue(null);
		// Bound to taisyoCheck, the property given for the input column in getTaisyosyaListTable.
		checkBox.setMappingPropertyName("taisyoCheck");
		return checkBox;
	}
	
	/**
	 * 全選択ボタンを作成
	 * @return 全選択ボタン
	 */
	protected CButton getAllSelectButton(){
		
		if(null == allSelectButton){
			allSelectButton = new CButton();
			// Both buttons sit at y 328, select-all at x 6 and deselect-all at x 120, to the left
			// of the note labels that start at x 289.
			allSelectButton.setLocation(new Point(6, 328));
			allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
			// The click is routed through the protected allSelectButtonAction, so overriding that
			// method changes what the button does.
			allSelectButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					
					allSelectButtonAction();
				}
			});
		}
		return allSelectButton;
	}
	
	/**
	 * 全選択ボタンアクション
	 * 対象者一覧のチェックを全て付けるアクション
	 */
	protected void allSelectButtonAction(){
		
		// The loop visits each row once and does nothing on an empty table.
		for(int i = 0; i < getTaisyosyaListTable().getRowCount(); i++){
			
			// The cast relies on column 0 returning the CCheckBox made by the input creator;
			// moving that column would make this cast fail.
			CCheckBox taisyoCheckBox = (CCheckBox)getTaisyosyaListTable().getValueAt(i,0);
			taisyoCheckBox.setSelected(true);
		}
		
		// The table is repainted once after the loop so the new checkbox states are drawn.
		getTaisyosyaListTable().repaint();
	}
	
	/**
	 * 全解除ボタンを作成
	 * @return 全解除ボタン
	 */
	protected CButton getAllDeselectButton(){
		
		if(null == allDeselectButton){
			allDeselectButton = new CButton();
			allDeselectButton.setLocation(new Point(120, 328));
			allDeselectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
			// As with select-all, the click goes through a protected method that can be
			// overridden.
			allDeselectButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					
					allDeselectButtonAction();
				}
			});
		}
		return allDeselectButton;
	}
	
	/**
	 * 全解除ボタンアクション
	 * 対象者一覧のチェックを全て外すアクション
	 */
	protected void allDeselectButtonAction(){
		
		for(int i = 0; i < getTaisyosyaListTable().getRowCount(); i++){
			
			// Same column-0 cast as in allSelectButtonAction.
			CCheckBox taisyoCheckBox = (CCheckBox)getTaisyosyaListTable().getValueAt(i,0);
			taisyoCheckBox.setSelected(false);
		}
		
		// One repaint after all rows are cleared.
		getTaisyosyaListTable().repaint();
	}
	
	/**
	 * 起票者受取のコメントを作成
	 * @return 起票者受取コメント
	 */
	protected CLabel getKihyosyReceiveCommentLabel(){
		
		if(null == kihyosyReceiveCommentLabel){
			kihyosyReceiveCommentLabel = new CLabel();
			// The three note labels sit under the table (y 302, 50 high) at the same x and width
			// as the captions above, here 289 and 184 for the first group.
			kihyosyReceiveCommentLabel.setLocation(new Point(289,  302));
			kihyosyReceiveCommentLabel.setSize(new Dimension(184,  50));
			kihyosyReceiveCommentLabel.setMessage("ysmgmalb.label.kihyosyReceiveComment");
			kihyosyReceiveCommentLabel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
		}
		return kihyosyReceiveCommentLabel;
	}
	
	/**
	 * 承認者受取のコメントを作成
	 * @return 承認者受取コメント
	 */
	protected CLabel getSyoninsyReceiveCommentLabel(){
		
		if(null == syoninsyReceiveCommentLabel){
			syoninsyReceiveCommentLabel = new CLabel();
			// Aligned with the caption above at x 473, 184 wide.
			syoninsyReceiveCommentLabel.setLocation(new Point(473,  302));
			syoninsyReceiveCommentLabel.setSize(new Dimension(184,  50));
			syoninsyReceiveCommentLabel.setMessage("ysmgmalb.label.syoninsyReceiveComment");
			syoninsyReceiveCommentLabel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
		}
		return syoninsyReceiveCommentLabel;
	}
	
	/**
	 * 発送先アドレスのコメントを作成
	 * @return 発送先アドレスコメント
	 */
	protected CLabel getAddressCommentLabel(){
		
		if(null == addressCommentLabel){
			addressCommentLabel = new CLabel();
			// Aligned with the caption above at x 657, 244 wide.
			addressCommentLabel.setLocation(new Point(657,  302));
			addressCommentLabel.setSize(new Dimension(244,  50));
			addressCommentLabel.setMessage("ysmgmalb.label.addresscomment");
			addressCommentLabel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
		}
		return addressCommentLabel;
	}
	
	/**
	 * 本パネル内でUI上で対象者以外の情報変更を行った場合検知する
	 * @return 対象者変更状態Map
	 */
	protected Map<Integer, BeanStateChangedChecker<YsmgMalbResponse>> getStateTaisyosyaChangedCheckerMap(){
		// Returns null until setKyosyList has run; after that, the map built by the latest load.
		return stateTaisyosyaChangedCheckerMap;
	}
	
	/**
	 * 本パネル内でUI上で起票者/支出負担者情報の変更を行った場合検知する
	 * @return UI起票者/支出負担者変更状態チェックMap
	 */
	protected Map<Integer, BeanListStateChangedChecker<YsmgMalbHkjnmlResponse>> getStateHkjnmlChangedCheckerMap(){
		// Also null before the first setKyosyList call; the change column reads it together with
		// the other map.
		return stateHkjnmlChangedCheckerMap;
	}
	
	
	/**
	 * YsmgMalbAppServiceのゲッター 
	 * @return YsmgMalbAppService
	 */
	protected YsmgMalbAppService getYsmgMalbAppService() {
		// The service is looked up from the registry on every call; the panel keeps no reference
		// to it.
		return (YsmgMalbAppService)ApplicationServiceRegistry.getServiceObject(YsmgMalbAppService.class);
	}
}
