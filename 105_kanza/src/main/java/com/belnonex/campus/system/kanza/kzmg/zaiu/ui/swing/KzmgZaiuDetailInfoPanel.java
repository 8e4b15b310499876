/*
 * Builds a panel of three two-choice button groups, each with its label, for the zankrkkn,
 * taisykkn and zanksnkn kubun values, laid out at fixed pixel positions in rows 27 pixels apart (y
 * = 6, 33, 60). Every component comes from a lazy getter that creates and places it on the first
 * call and returns the same instance afterwards, so initialize, the constructor's only step, adds
 * each label and group once. A list table of HKigrp rows with one combo-box column, its label, and
 * holders for an HKikmkKey, a Code list and an HKigrp map are built the same way and reached
 * through protected getters. The two mapping methods hand back the object they receive.
 */
package com.belnonex.campus.system.kanza.kzmg.zaiu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HKigrp;
import com.belnonex.campus.domain.entity.HKikmkKey;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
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
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 * 勘定科目「明細情報」用パネルです。
 *
 */
public class KzmgZaiuDetailInfoPanel extends CPanel implements ResponseMapper, RequestMapper {

	private static final long serialVersionUID = -5579297053282984669L;

	/** 固定資産群テーブルの列幅定数 */
	private static final int[] COLSIZE_KIGRP = { 169,
			/*               */170 };

	/** 残高管理区分 */
	private CItemLabel zankrkknItemLabel;
	/** 残高管理区分：ボタングループ */
	private ExclusiveButtonGroupPanel zankrkknButtonGroupPanel;

	/**
	 * Left choice of the zankrkkn group, holding KubunHojin.TAIHTIKN_YES; it is also that group's
	 * default selection.
	 */
	private KubunRadioButton taihtiknYesRadioButton;

	/**
	 * Right choice of the zankrkkn group, holding KubunHojin.TAIHTIKN_NO.
	 */
	private KubunRadioButton taihtiknNoRadioButton;

	/** 対象勘定科目 */
	private CItemLabel taisykknItemLabel;
	/** 対象勘定科目：ボタングループ */
	private ExclusiveButtonGroupPanel taisykknButtonGroupPanel;

	/**
	 * Left choice of the taisykkn group, holding KubunHojin.TAISYKKN_KARI and set as that group's
	 * default.
	 */
	private KubunRadioButton kariRadioButton;

	/**
	 * Right choice of the taisykkn group, holding KubunHojin.TAISYKKN_KASI.
	 */
	private KubunRadioButton kasiRadioButton;

	/** 残高集計区分 */
	private CItemLabel zanksnknItemLabel;

	/** 残高集計区分：ボタングループ */
	private ExclusiveButtonGroupPanel zanksnknButtonGroupPanel;

	/**
	 * Left choice of the zanksnkn group, holding KubunHojin.ZANKSNKN_HYOJYUN and set as that
	 * group's default.
	 */
	private KubunRadioButton hyojyunRadioButton;

	/**
	 * Right choice of the zanksnkn group, holding KubunHojin.ZANKSNKN_FGOHNTN.
	 */
	private KubunRadioButton fgohntnRadioButton;

	/** 有効固定資産群一覧：ラベル */
	private CItemLabel hkigrpItemLabel;

	/** 有効固定資産群一覧：スクロールテーブル */
	private CTableScrollPane hkigrpListScrollPane;
	/**
	 * Table shown inside hkigrpListScrollPane, with one HKigrp object per row; it is created by
	 * getHKigrpListTable.
	 */
	private CListTable<HKigrp> hkigrpListTable;

	/** 勘定科目コード */
	private HKikmkKey hkikmkKey = new HKikmkKey();

	/** 償却・取得価格用勘定科目コードリスト */
	private List<Code> ksigrpcdList = new ArrayList<Code>();

	/** 償却区分可能情報制御マップ */
	private Map<String, HKigrp> hkigrpMap = new HashMap<String, HKigrp>();

	/**
	 * 本クラスのオブジェクトを作成します。
	 */
	public KzmgZaiuDetailInfoPanel() {
		// Because initialize is protected and called from the constructor, an override in a
		// subclass runs before that subclass's own field initializers.
		initialize();
	}

	/**
	 * 本パネルの初期化を実施します。<br>
	 * 本クラスのオブジェクトが作成されると、初めにこのメソッドが呼び出されます。
	 */
	protected void initialize() {
		// Pairs are added row by row, each label at x 6 and its group at x 93 on the same y.
		add(getZankrkknItemLabel());
		add(getZankrkknButtonGroupPanel());

		add(getTaisykknItemLabel());
		add(getTaisykknButtonGroupPanel());

		add(getZanksnknItemLabel());
		add(getZanksnknButtonGroupPanel());

	}

	/**
	 * 残高管理区分ラベルを取得します。
	 */
	protected CItemLabel getZankrkknItemLabel()
	{
		// The label is built and placed only on the first call; later calls return the same
		// object, so calling the getter again never creates a second label.
		if ( zankrkknItemLabel == null )
		{
			zankrkknItemLabel = new CItemLabel();
			zankrkknItemLabel.setLocation( new Point( 6, 6 ) );
			zankrkknItemLabel.setMessage("kkmgksiu.ilabel.zankrkkn");
		}
		return zankrkknItemLabel;
	}

	/**
	 * 残高管理区分ボタングループを取得します。
	 */
	protected ExclusiveButtonGroupPanel getZankrkknButtonGroupPanel()
	{
		if ( zankrkknButtonGroupPanel == null )
		{
			zankrkknButtonGroupPanel = new ExclusiveButtonGroupPanel();
			// Width 98 * 2 + 5 = 201 holds the two buttons side by side; the height here comes
			// from HJConst.INPUT_FIELD_HEIGHT, while the other two groups use a fixed 21.
			zankrkknButtonGroupPanel.setBounds(new Rectangle(93, 6, 98 * 2 + 5, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			zankrkknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			// getTaihtiknYesRadioButton is called again below for the default; its lazy check
			// makes both calls return the same button.
			zankrkknButtonGroupPanel.add(getTaihtiknYesRadioButton());
			zankrkknButtonGroupPanel.add(getTaihtiknNoRadioButton());
			zankrkknButtonGroupPanel.setMappingPropertyName("zankrkkn");
			// The default must be one of this group's own buttons, which holds because the lazy
			// getter hands back the button already added above.
			zankrkknButtonGroupPanel.setDefaultSelectedButton(getTaihtiknYesRadioButton());
		}
		return zankrkknButtonGroupPanel;
	}

	/**
	 * 残高管理区分 対象とするラジオボタンを取得します。
	 */
	protected KubunRadioButton getTaihtiknYesRadioButton()
	{
		if ( taihtiknYesRadioButton == null )
		{
			taihtiknYesRadioButton = new KubunRadioButton();
			// y 3 with height 15 reaches 18 inside the group; x and width come from HJConst, and
			// the second button uses TOGGLEBUTTON_X2_12 so that it sits to the right.
			taihtiknYesRadioButton.setBounds(new Rectangle(
					HJConst.TOGGLEBUTTON_X.getIntValue(),
					3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),
					15));

			// All six radio buttons in this panel use the same NAME display type.
			taihtiknYesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			taihtiknYesRadioButton.setKubun(KubunHojin.TAIHTIKN_YES);
		}
		return taihtiknYesRadioButton;
	}
	/**
	 * 残高管理区分 対象としないラジオボタンを取得します。
	 */
	protected KubunRadioButton getTaihtiknNoRadioButton()
	{
		if ( taihtiknNoRadioButton == null )
		{
			taihtiknNoRadioButton = new KubunRadioButton();
			taihtiknNoRadioButton.setBounds(new Rectangle(
					HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));

			taihtiknNoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			taihtiknNoRadioButton.setKubun(KubunHojin.TAIHTIKN_NO);
		}
		return taihtiknNoRadioButton;
	}

	/**
	 * 対象勘定科目ラベルを取得します。
	 */
	protected CItemLabel getTaisykknItemLabel()
	{
		if ( taisykknItemLabel == null )
		{
			taisykknItemLabel = new CItemLabel();
			taisykknItemLabel.setLocation(6, 33);
			taisykknItemLabel.setMessage("kkmgksiu.ilabel.taisykkn");
		}
		return taisykknItemLabel;
	}

	/**
	 * 対象勘定科目ボタングループを取得します。
	 */
	protected ExclusiveButtonGroupPanel getTaisykknButtonGroupPanel()
	{
		if ( taisykknButtonGroupPanel == null )
		{
			taisykknButtonGroupPanel = new ExclusiveButtonGroupPanel();
			// Same 201-pixel width as the zankrkkn group, at y 33, one row of 27 pixels below it.
			taisykknButtonGroupPanel.setBounds(new Rectangle(93, 33, 98 * 2 + 5, 21));
			taisykknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			taisykknButtonGroupPanel.add(getKariRadioButton());
			taisykknButtonGroupPanel.add(getKasiRadioButton());
			taisykknButtonGroupPanel.setMappingPropertyName("taisykkn");
			taisykknButtonGroupPanel.setDefaultSelectedButton(getKariRadioButton());
		}
		return taisykknButtonGroupPanel;
	}

	/**
	 * 対象勘定科目 借方とするラジオボタンを取得します。
	 */
	protected KubunRadioButton getKariRadioButton()
	{
		if ( kariRadioButton == null )
		{
			kariRadioButton = new KubunRadioButton();
			kariRadioButton.setBounds(new Rectangle(
					HJConst.TOGGLEBUTTON_X.getIntValue(),
					3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),
					15));

			kariRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			kariRadioButton.setKubun(KubunHojin.TAISYKKN_KARI);
			kariRadioButton.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e) {
				}
			});
		}
		return kariRadioButton;
	}

	/**
	 * 対象勘定科目 貸方とするラジオボタンを取得します。
	 */
	protected KubunRadioButton getKasiRadioButton()
	{
		if ( kasiRadioButton == null )
		{
			kasiRadioButton = new KubunRadioButton();
			kasiRadioButton.setBounds(new Rectangle(
					HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));

			kasiRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			kasiRadioButton.setKubun(KubunHojin.TAISYKKN_KASI);
			kasiRadioButton.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
				}
			});
		}
		return kasiRadioButton;
	}

	/**
	 * 残高集計区分ラベルを取得します。
	 */
	protected CItemLabel getZanksnknItemLabel()
	{
		if ( zanksnknItemLabel == null )
		{
			zanksnknItemLabel = new CItemLabel();
			zanksnknItemLabel.setLocation(6, 60);
			zanksnknItemLabel.setMessage("kkmgksiu.ilabel.zanksnkn");
		}
		return zanksnknItemLabel;
	}

	/**
	 * 残高集計区分ボタングループを取得します。
	 */
	protected ExclusiveButtonGroupPanel getZanksnknButtonGroupPanel()
	{
		if ( zanksnknButtonGroupPanel == null )
		{
			zanksnknButtonGroupPanel = new ExclusiveButtonGroupPanel();
			// Third row at y 60, again 27 pixels below the group above.
			zanksnknButtonGroupPanel.setBounds(new Rectangle(93, 60, 98 * 2 + 5, 21));
			zanksnknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			zanksnknButtonGroupPanel.add(getHyojyunRadioButton());
			zanksnknButtonGroupPanel.add(getFgohntnRadioButton());
			zanksnknButtonGroupPanel.setMappingPropertyName("zanksnkn");
			zanksnknButtonGroupPanel.setDefaultSelectedButton(getHyojyunRadioButton());
		}
		return zanksnknButtonGroupPanel;
	}

	/**
	 * 残高集計区分 標準とするラジオボタンを取得します。
	 */
	protected KubunRadioButton getHyojyunRadioButton()
	{
		if ( hyojyunRadioButton == null )
		{
			hyojyunRadioButton = new KubunRadioButton();
			hyojyunRadioButton.setBounds(new Rectangle(
					HJConst.TOGGLEBUTTON_X.getIntValue(),
					3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),
					15));

			hyojyunRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			hyojyunRadioButton.setKubun(KubunHojin.ZANKSNKN_HYOJYUN);
		}
		return hyojyunRadioButton;
	}

	/**
	 * 残高集計区分 補助金充当とするラジオボタンを取得します。
	 */
	protected KubunRadioButton getFgohntnRadioButton()
	{
		if ( fgohntnRadioButton == null )
		{
			fgohntnRadioButton = new KubunRadioButton();
			fgohntnRadioButton.setBounds(new Rectangle(
					HJConst.TOGGLEBUTTON_X2_12.getIntValue(),
					3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),
					15));

			fgohntnRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			fgohntnRadioButton.setKubun(KubunHojin.ZANKSNKN_FGOHNTN);
		}
		return fgohntnRadioButton;
	}

	/**
	 * 有効固定資産群ラベルを取得します。
	 */
	protected CItemLabel getHKigrpItemLabel()
	{
		if ( hkigrpItemLabel == null )
		{
			hkigrpItemLabel = new CItemLabel();
			// Placed at y 87, the row after zanksnkn, level with the top edge of the scroll pane.
			hkigrpItemLabel.setLocation( new Point( 6, 87 ) );
			hkigrpItemLabel.setMessage("kkmgksiu.ilabel.hkigrp");
		}
		return hkigrpItemLabel;
	}

	/**
	 * 有効固定資産群スクロールテーブルを取得します。
	 */
	protected CTableScrollPane getHKigrpListScrollPane()
	{
		if ( hkigrpListScrollPane == null )
		{
			hkigrpListScrollPane = new CTableScrollPane();
			// Width 169 + 170 + 18 = 357, the two column widths plus room for the vertical bar,
			// which is always shown; height 66 fits about three 21-pixel rows.
			hkigrpListScrollPane.setBounds( new Rectangle( 93, 87, COLSIZE_KIGRP[0] + COLSIZE_KIGRP[1] + 18, 66 ) );
			hkigrpListScrollPane.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
			hkigrpListScrollPane.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );
			// Calling getHKigrpListTable here creates the table on first use, so the pane and its
			// table are built together.
			hkigrpListScrollPane.setViewportView( getHKigrpListTable() );
		}
		return hkigrpListScrollPane;
	}

	/**
	 * 有効固定資産群テーブルを取得します。
	 */
	protected CListTable<HKigrp> getHKigrpListTable()
	{
		if ( hkigrpListTable == null ) {
			hkigrpListTable = new CListTable<HKigrp>();
			// AUTO_RESIZE_OFF keeps the preferred widths set below instead of stretching columns
			// to fill the view.
			hkigrpListTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
			hkigrpListTable.setAutoResizeColumnWidth( false );
			hkigrpListTable.setRowSelectionAllowed( true );
			hkigrpListTable.setColumnSelectionAllowed( false );
			hkigrpListTable.setSortable( false );
			hkigrpListTable.getTableHeader().setReorderingAllowed( false );
			// Header height 0 hides the header row, so the column title is not shown.
			hkigrpListTable.setTableHeaderHeight( 0 );
			hkigrpListTable.setRowHeight( 21 );

			// プロパティ追加
			hkigrpListTable.addInputItem(
				""/*タイトル*/,
				"strksgkn"/*プロパティ名*/,
				/* 入力コンポーネント生成 */
				new InputComponentCreator<HKigrp>(){

					@Override
					public JComponent create(
						final int row,
						final String propertyName,
						final ItemPropertyOperator<HKigrp> operator,
						final HKigrp data )
					{

						// A fresh combo box is returned on every call, bound to the propertyName
						// passed in (strksgkn here), with items from the STRKSGKN kubun category
						// and an empty first item enabled.
						KubunComboBox comboBox = new KubunComboBox();
						comboBox.setKubunCategory(KubunHojinCategory.STRKSGKN);
						comboBox.setPreferredSize( new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()) );
						comboBox.setMappingPropertyName(propertyName);
						comboBox.setDisplayFirstEmptyItem(true);

						return comboBox;
					}

				}
			);

			// Widths are set by column index: column 0 gets 169 and column 1 gets 170.
			int i = 0;
			// 列幅定数に従って各列の幅を設定
			for ( i = 0; i < COLSIZE_KIGRP.length; i++ ){
				hkigrpListTable.getColumnModel().getColumn( i ).setPreferredWidth( COLSIZE_KIGRP[i] );
			}
		}
		return hkigrpListTable;
	}

	/**
	 * Returns the key held by this panel, an empty HKikmkKey until setHKikmkKey replaces it; a
	 * null passed to the setter is stored as is.
	 */
	protected HKikmkKey getHKikmkKey() {
		return hkikmkKey;
	}

	protected void setHKikmkKey(HKikmkKey hkikmkKey) {
		this.hkikmkKey = hkikmkKey;
	}

	/**
	 * Returns the live list, not a copy, so callers that add or remove Code entries change this
	 * panel's own list.
	 */
	protected List<Code> getKsigrpcdList() {
		return ksigrpcdList;
	}

	/**
	 * Returns the live map, so entries put by callers stay in this panel.
	 */
	protected Map<String, HKigrp> getHKigrpMap() {
		return hkigrpMap;
	}

	/** {@inheritDoc} */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Returns the request as received, with no values written into it from this panel.
		return request;
	}

	/** {@inheritDoc} */
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		// Returns the response as received; no component values are loaded from it here.
		return response;
	}

}
