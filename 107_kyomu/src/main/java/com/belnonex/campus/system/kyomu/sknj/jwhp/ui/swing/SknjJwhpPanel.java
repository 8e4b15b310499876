/*
 * Builds a two-tab Swing screen: a condition tab where the user sets exam base info,
 * confirmed/unconfirmed checkboxes, an exam date range, a classroom type and a division, and a
 * result tab that shows a print batch's preview. Each component is built lazily by its getter,
 * which caches it in a field, so repeated getter calls from actions return the same instance that
 * was wired into its parent on first call. Changes to the year or exam group code in the base info
 * panel toggle the classroom search button. The print button runs validation, asks for
 * confirmation, copies the division and condition components into a SknjJwhpRequest, submits it
 * through the app service and previews the returned batch id.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhp.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.SknjKyositcdVariousPanel;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjBaseInfoPanel;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjBunsyoPanel;
import com.belnonex.campus.system.kyomu.sknj.jwhp.app.SknjJwhpAppService;
import com.belnonex.campus.system.kyomu.sknj.jwhp.bean.SknjJwhpRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 入試受験者リストパネルです。
 */
public class SknjJwhpPanel extends ExtractConditionPanel {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = 8649159691725234873L;
	

	/** ロガー */
	private static final Logger logger = Logger.getLogger( SknjJwhpPanel.class );

	// GUI部品
	/** メインタブペイン */
	private CTabbedPane mainTabbedPane;
	/** 実行結果パネル */
	private BatchResultPanel batchResultPanel;
	/** 抽出条件タブ */
	private CPanel conditionPanel;
	/** 入試基本情報パネル */
	private SknjBaseInfoPanel sknjBaseInfoPanel;
	/** 入試情報パネル */
	private CPanel sknjSkjkPanel;
	/** 確定情報項目ラベル */
	private CItemLabel kakuteiItemLabel;
	/** 確定情報グループパネル */
	private ButtonGroupPanel kakuteiGroupPanel;
	/** 未確定チェックボックス */
	private CCheckBox mikakuteiCheckBox;
	/** 確定チェックボックス */
	private CCheckBox kakuteiCheckBox;
	/** 入試日項目ラベル */
	private CItemLabel sikendyItemLabel;
	/** 入試日From-Toパネル */
	private DateTextFieldFromToPanel sikndyFromToPanel;
	/** 教室項目ラベル */
	private CItemLabel kyostItemLabel;
	/** 教室種別パネル */
	private SknjKyositcdVariousPanel kyositcdVariousPanel;
	/** 分掌選択パネル */
	private SknjBunsyoPanel bunsyoPanel;
	/** クリアボタン */
	private CButton clearButton;
	/** 印刷ボタン */
	private CButton printButton;


	/**
	 * パネルを構築します。
	 */
	public SknjJwhpPanel() {
		// Construction only calls initialize, whose call to getMainTabbedPane triggers the lazy
		// creation of every child component in turn.
		initialize();
	}

	/**
	 * GUI部品を初期化します。
	 */
	protected void initialize() {
		// The panel is 952 wide so the 950-wide tabbed pane placed at x=1 fits inside it.
		this.setSize( new Dimension( 952, 573 ) );
		this.add( getMainTabbedPane(), null );
	}

	/**
	 * メインタブペインを取得します。
	 *
	 * @return CTabbedPane メインタブペイン
	 */
	protected CTabbedPane getMainTabbedPane() {
		// Lazy creation: later calls from clearAction and execPrint get this same pane rather than
		// a rebuilt one.
		if ( mainTabbedPane == null ) {
			// 各種タブを初期化する
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation( new Point( 1, 0 ) );
			mainTabbedPane.setSize( new Dimension( 950, 573 ) );
			// Tabs are added in this order, so the condition tab comes first and the result tab
			// second; titles are given as message keys.
			mainTabbedPane.addTab( "sknjjwhp.title.maintab", getConditionPanel() );
			mainTabbedPane.addTab( "sknjjwhp.title.resulttab", getBatchResultPanel() );

			mainTabbedPane.setEnabledComponent( getConditionPanel(), true );
			// The result tab starts disabled; execPrint enables it only after a print batch has
			// been submitted.
			mainTabbedPane.setEnabledComponent( getBatchResultPanel(), false );
		}
		return mainTabbedPane;
	}

	/**
	 * 抽出条件タブパネルを取得します。
	 *
	 * @return CPanel 抽出条件タブパネル
	 */
	protected CPanel getConditionPanel() {
		if ( conditionPanel == null ) {
			// 各種パネルを貼り付ける
			conditionPanel = new CPanel();
			conditionPanel.setLocation( new Point( 0, 6 ) );
			conditionPanel.setSize( new Dimension( 952, 573 ) );
			// Adding a child calls its getter, which builds that child and its own children on
			// first use.
			conditionPanel.add( getSknjBaseInfoPanel(), null );
			conditionPanel.add( getSknjSkjkPanel(), null );
			conditionPanel.add( getBunsyoPanel(), null );
			conditionPanel.add( getClearButton(), null );
			conditionPanel.add( getPrintButton(), null );
		}
		return conditionPanel;
	}

	/**
	 * 試験基本情報パネルを取得します。
	 *
	 * @return SknjBaseInfoPanel 試験基本情報パネル
	 */
	protected SknjBaseInfoPanel getSknjBaseInfoPanel() {
		if ( sknjBaseInfoPanel == null ) {
			sknjBaseInfoPanel = new SknjBaseInfoPanel();
			sknjBaseInfoPanel.setLocation( new Point( 9, 6 ) );
			// The year and exam group code are marked as required input.
			sknjBaseInfoPanel.setRisyunenInputRequired( true );
			sknjBaseInfoPanel.setSikenGroupCdInputRequired( true );
			// Both listeners run the same check, so the classroom search button follows whichever
			// of the two values changed last.
			sknjBaseInfoPanel.addRisyunenChangeListener( new ChangeListener() {
				@Override
				public void stateChanged( ChangeEvent e ) {
					sknjBaseInfoRisyunenChangeAction();
				}
			}
			);
			sknjBaseInfoPanel.addSkngrpcdChangeListener( new ChangeListener() {
				@Override
				public void stateChanged( ChangeEvent e ) {
					sknjBaseInfoSkngrpcdChangeAction();
				}
			}
			);
		}
		return sknjBaseInfoPanel;
	}

	/**
	 * 基本情報パネル_履修年度変更のアクションを定義します。
	 */
	protected void sknjBaseInfoRisyunenChangeAction() {
		changeEnabledKyositSearchButton();
	}

	/**
	 * 基本情報パネル_試験グループコード変更のアクションを定義します。
	 */
	protected void sknjBaseInfoSkngrpcdChangeAction() {
		changeEnabledKyositSearchButton();
	}

	/**
	 * 試験情報パネルを取得します。
	 *
	 * @return CPanel 試験情報パネル
	 */
	protected CPanel getSknjSkjkPanel() {
		if( sknjSkjkPanel == null ) {
			sknjSkjkPanel = new CPanel();
			// Placed at y=80, below the base info panel at y=6 and above the division panel at
			// y=183.
			sknjSkjkPanel.setLocation( new Point( 9, 80 ) );
			sknjSkjkPanel.setSize( new Dimension( 459, 99 ) );
			sknjSkjkPanel.setTitleLetterMessage( "sknjjwhp.title.sknjwinfo" );
			sknjSkjkPanel.add( getKakuteiItemLabel(), null );
			sknjSkjkPanel.add( getKakuteiGroupPanel(), null );
			sknjSkjkPanel.add( getSikendyItemLabel(), null );
			sknjSkjkPanel.add( getSikndyFromToPanel(), null );
			sknjSkjkPanel.add( getKyostItemLabel(), null );
			sknjSkjkPanel.add( getKyositcdVariousPanel(), null );
		}
		return sknjSkjkPanel;
	}

	/**
	 * 教室種別パネルの検索ボタンの活性を変更します。
	 * 履修年度、試験グループコードの入力状態により変更されます。
	 */
	protected void changeEnabledKyositSearchButton(){
		// The search button is off when the year is null or the exam group code is empty per
		// StringUtil.notEmpty. Example: year set but no group code gives false; year and group
		// code both set gives true.
		if( getSknjBaseInfoPanel().getRisyunen() == null
			|| !StringUtil.notEmpty( getSknjBaseInfoPanel().getSkngrpcd() ) ){

			getKyositcdVariousPanel().setSearchButtonEnabled( false );

		} else {

			getKyositcdVariousPanel().setSearchButtonEnabled( true );

		}
	}

	/**
	 * 確定項目ラベルを取得します。
	 *
	 * @return CItemLabel 確定項目ラベル
	 */
	protected CItemLabel getKakuteiItemLabel() {
		if ( kakuteiItemLabel == null ) {
			kakuteiItemLabel = new CItemLabel();

			kakuteiItemLabel.setLocation( new Point( 6, 15 ) );
			kakuteiItemLabel.setMessage( "sknjjwhp.ilabel.kakuteiinfo" );
		}
		return kakuteiItemLabel;
	}

	/**
	 * 確定情報を設定するパネルを取得します。
	 *
	 * @return ButtonGroupPanel 確定情報を設定するパネル
	 */
	protected ButtonGroupPanel getKakuteiGroupPanel() {
		if ( kakuteiGroupPanel == null ) {
			kakuteiGroupPanel = new ButtonGroupPanel();

			kakuteiGroupPanel.setLocation( new Point( 93, 15 ) );
			kakuteiGroupPanel.setSize( new Dimension( 170, 21 ) );
			// The two checkboxes sit side by side in this 170-wide group: unconfirmed at x 3 to
			// 68, confirmed at x 72 to 152.
			kakuteiGroupPanel.add( getMikakuteiCheckBox(), null );
			kakuteiGroupPanel.add( getKakuteiCheckBox(), null );

			kakuteiGroupPanel.setName( MessageManager.getMessage( "sknjjwhp.ilabel.kakuteiinfo", new Object[0] ) ); //エラーメッセージ表示用
			kakuteiGroupPanel.setInputRequired( true ); //入力必須項目
		}
		return kakuteiGroupPanel;
	}

	/**
	 * 未確定チェックボックスを取得します。
	 *
	 * @return CCheckBox 未確定チェックボックス
	 */
	protected CCheckBox getMikakuteiCheckBox() {
		if ( mikakuteiCheckBox == null ) {
			mikakuteiCheckBox = new CCheckBox();

			mikakuteiCheckBox.setBounds( new Rectangle( 3, 3, 65, 15 ) );
			mikakuteiCheckBox.setMessage( "sknjjwhp.check.mikakutei" );

			// Both checkboxes start selected, so by default both unconfirmed and confirmed records
			// are included; clearAction restores this state.
			mikakuteiCheckBox.setSelected( true ); //選択状態を設定
			mikakuteiCheckBox.setCheckedValue( true ); //selected->trueとなる場合
			mikakuteiCheckBox.setUncheckedValue( false ); //non-selected->falseとなる場合
			// Names the property under which this checkbox's true or false value is mapped; the
			// confirmed checkbox uses "kakutei".
			mikakuteiCheckBox.setMappingPropertyName( "mikakutei" );
		}
		return mikakuteiCheckBox;
	}

	/**
	 * 確定チェックボックスを取得します。
	 *
	 * @return CCheckBox 確定チェックボックス
	 */
	protected CCheckBox getKakuteiCheckBox() {
		if ( kakuteiCheckBox == null ) {
			kakuteiCheckBox = new CCheckBox();

			kakuteiCheckBox.setBounds( new Rectangle( 72, 3, 80, 15 ) );
			kakuteiCheckBox.setMessage( "sknjjwhp.check.kakutei" );

			kakuteiCheckBox.setSelected( true ); //選択状態を設定
			kakuteiCheckBox.setCheckedValue( true ); //selected->trueとなる場合
			kakuteiCheckBox.setUncheckedValue( false ); //non-selected->falseとなる場合
			kakuteiCheckBox.setMappingPropertyName( "kakutei" );
		}
		return kakuteiCheckBox;
	}

	/**
	 * 試験日ラベルを取得します。
	 *
	 * @return CItemLabel 試験日ラベル
	 */
	protected CItemLabel getSikendyItemLabel() {
		if ( sikendyItemLabel == null ) {
			sikendyItemLabel = new CItemLabel();

			sikendyItemLabel.setLocation( new Point( 6, 42 ) );
			sikendyItemLabel.setMessage( "sknjjwhp.ilabel.sikendy" );
		}
		return sikendyItemLabel;
	}

	/**
	 * 試験日from-toパネルを取得します。
	 *
	 * @return DateTextFieldFromToPanel 試験日from-toパネル
	 */
	protected DateTextFieldFromToPanel getSikndyFromToPanel() {
		if ( sikndyFromToPanel == null ) {
			sikndyFromToPanel = new DateTextFieldFromToPanel();

			//テキストパネルの設定
			sikndyFromToPanel.setLocation( new Point(93, 42) );
			sikndyFromToPanel.getDateTextFieldPanelFrom().setMessage( "sknjjwhp.msg.sikendyFrom" );
			// The from and to date fields map to the separate properties sikendyFrom and
			// sikendyTo.
			sikndyFromToPanel.getDateTextFieldPanelFrom().setMappingPropertyName( "sikendyFrom" );
			sikndyFromToPanel.getDateTextFieldPanelTo().setMessage( "sknjjwhp.msg.sikendyTo" );
			sikndyFromToPanel.getDateTextFieldPanelTo().setMappingPropertyName( "sikendyTo" );

			//エラーメッセージ表示用
			sikndyFromToPanel.setName( "sknjskjp.sort.sikendy" );
		}

		return sikndyFromToPanel;
	}

	/**
	 * 教室項目ラベルを取得します。
	 *
	 * @return CItemLabel 教室項目ラベル
	 */
	protected CItemLabel getKyostItemLabel() {
		if ( kyostItemLabel == null ) {
			kyostItemLabel = new CItemLabel();

			kyostItemLabel.setLocation( new Point( 6, 69 ) );
			kyostItemLabel.setMessage( "sknjjwhp.ilabel.kyost" );
		}
		return kyostItemLabel;
	}

	/**
	 * 教室種別パネルを取得します。
	 *
	 * @return SknjKyositcdVariousPanel 教室種別コードパネル
	 */
	protected SknjKyositcdVariousPanel getKyositcdVariousPanel() {
		if ( kyositcdVariousPanel == null ) {
			kyositcdVariousPanel = new SknjKyositcdVariousPanel();

			kyositcdVariousPanel.setLocation( new Point( 93, 69 ) );
			// mode : 教室種別コードパネル_モード
			kyositcdVariousPanel.getModeComboBox().setMappingPropertyName( "mode" );
			// On each search-button press the listener pushes the base info panel's current year,
			// semester period, exam period and exam group code into this panel.
			kyositcdVariousPanel.addSearchButtonActionLisner( new ActionListener() {
				@Override
				public void actionPerformed( ActionEvent e ) {
					kyositcdVariousPanelSearchButtonAction();
				}
			} );
			// 選択肢検索ボタンが初期表示で有効にならないようにする
			kyositcdVariousPanel.setSearchButtonEnabled( false );
		}
		return kyositcdVariousPanel;
	}

	/**
	 * 教室種別パネル検索ボタンのアクション
	 */
	protected void kyositcdVariousPanelSearchButtonAction() {
		// 基本情報パネルの履修年度の設定
		getKyositcdVariousPanel().setRisyunen( getSknjBaseInfoPanel().getRisyunen() );
		// 基本情報パネルの学期期間の設定
		getKyositcdVariousPanel().setSemekikn( getSknjBaseInfoPanel().getSemekikn() );
		// 基本情報パネルの試験期間の設定
		getKyositcdVariousPanel().setSknkikn( getSknjBaseInfoPanel().getSknkikn() );
		// 基本情報パネルの試験グループコードの設定
		getKyositcdVariousPanel().setSkngrpcd( getSknjBaseInfoPanel().getSkngrpcd() );
	}

	/**
	 * 分掌選択パネルを取得します。
	 *
	 * @return SknjBunsyoPanel　分掌選択パネル
	 */
	protected SknjBunsyoPanel getBunsyoPanel() {
		if( bunsyoPanel == null ) {
			bunsyoPanel = new SknjBunsyoPanel();

			bunsyoPanel.setLocation( new Point ( 9, 183 ) );
			// Limits the division choices to the category given by the system constant and the
			// division kind constant.
			bunsyoPanel.setBunsyoCategory( KubunCommon.SYSTEM_KM, KubunKyomu.BUNSYUKN_KNSHKNJKN );
		}

		return bunsyoPanel;
	}

	/**
	 * クリアボタンを取得します。
	 *
	 * @return CButton クリアボタン
	 */
	protected CButton getClearButton() {
		if ( clearButton == null ) {
			clearButton = new CButton();

			clearButton.setLocation( new Point( 699, 513 ) );
			clearButton.setAttribute( CButton.BUTTON_ATTRIBUTE.CLEAR );
			clearButton.addActionListener( new ActionListener() {
				@Override
				public void actionPerformed( ActionEvent e ) {
					clearAction();
				}
			} );
		}
		return clearButton;
	}

	/**
	 * クリアボタンを押したときの処理です。
	 */
	protected void clearAction() {
		// 入力項目のリセット
		SwingUtil.clearState( getMainTabbedPane() );
		// clearState resets every component in the tabbed pane; the two checkboxes are then
		// reselected because their starting state is selected, and messages are cleared last.
		getMikakuteiCheckBox().setSelected( true );
		getKakuteiCheckBox().setSelected( true );
		getMessageViewer().clear();
	}

	/**
	 * 印刷ボタンを取得します。
	 *
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if ( printButton == null ) {
			printButton = new CButton();
			printButton.setLocation( new Point( 780, 513 ) );
			// The print attribute is set before the message key, which then supplies the button
			// label.
			printButton.setAttribute( CButton.BUTTON_ATTRIBUTE.PRINT );
			printButton.setMessage( "sknjjwhp.button.print" );
			printButton.addActionListener( new ActionListener() {
				@Override
				public void actionPerformed( ActionEvent e ) {
					printAction();
				}
			} );
		}
		return printButton;
	}

	/**
	 * 印刷実行ボタンを押したときの処理です。
	 */
	protected void printAction() {

		// メッセージパネルのクリア
		getMessageViewer().clear();

		// コンポーネントが正しく入力・選択されているかをチェック
		if ( !SwingUtil.verifyStates( getMessageViewer(), getComponents() )) {
			// On a validation failure an error dialog is shown and the method returns before the
			// confirmation dialog, so no request is built or sent.
			SwingUtil.showErrorInfoDialog( this );
			return;
		}

		// 確認ダイアログの表示
		int flag = JOptionPane.showConfirmDialog(
				getMainTabbedPane(),
				MessageManager.getMessage( "sknjjwhp.msg.printD", new Object[0] ),
				MessageManager.getMessage( "sknjjwhp.title.printD", new Object[0] ),
				JOptionPane.YES_NO_OPTION );

		// はいを選択された場合
		if ( flag == JOptionPane.YES_OPTION ) {
			// 印刷バッチ処理の実行
			execPrint();
		}
	}

	/**
	 * 実行結果パネルを取得する
	 *
	 * @return BatchResultPanel 実行結果パネル
	 */
	protected BatchResultPanel getBatchResultPanel() {
		if ( batchResultPanel == null ) {
			batchResultPanel = new BatchResultPanel();
			// The result tab offers a preview of the batch output but no CSV download.
			batchResultPanel.setUsePreview(true);
			batchResultPanel.setUseCSVDownload(false);
		}
		return batchResultPanel;
	}

	/**
	 * 印刷バッチの実行
	 */
	protected void execPrint() {
		// リクエストの生成
		SknjJwhpRequest request = new SknjJwhpRequest();

		// 分掌情報を分掌選択パネルより取得し、設定する。
		Bunsy bunsy = getBunsyoPanel().getSelectedBunsy();
		// Division system kind and division kind come from the selected division's composite id,
		// and the flag from the division itself, before the condition components are mapped.
		request.setSystemkn( bunsy.getComp_id().getSystemkn() );
		request.setBunsyukn( bunsy.getComp_id().getBunsyukn() );
		request.setBunteiF( bunsy.getBunteiF() );

		// Copies the values of the condition components returned by getConditionPanels into the
		// request.
		SwingUtil.mappingComponentsToRequest( request, getConditionPanels() );

		// Any exception from clearing, printing or switching tabs is only logged; the tab is then
		// left as it was and no dialog is shown.
		try {
			logger.debug("印刷処理の実行を依頼します", new Object[]{} );
			// 一度表示文字列を消す
			getBatchResultPanel().clear();
			// 印刷バッチ処理の実行
			long batchId = getSknjJwhpAppService().print(request);
			// The batch id returned by print is logged and then passed to the preview so the
			// result tab follows that batch.
			logger.debug("印刷処理実行:バッチID=%d", new Object[]{ batchId } );
			// プレビュー有効
			getBatchResultPanel().startPreview( batchId );
			// 実行結果タブへ移動
			getMainTabbedPane().setEnabledComponent( getBatchResultPanel(), true);
			// The result tab must be enabled before it is selected, since it starts disabled.
			getMainTabbedPane().setSelectedComponent( getBatchResultPanel() );
		} catch (Exception ex) {
			logger.error(ex, "印刷処理実行中にエラーが発生しました。", new Object[]{ } );
		}
	}

	@Override
	protected Serializable getExtractConditionRequest() {
		// Gives the base class a new, empty request on every call.
		return new SknjJwhpRequest();
	}

	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		// The base class is given the same cached main tabbed pane that holds both tabs.
		return getMainTabbedPane();
	}

	/**
	 * 入試受験者リストApp Serviceを取得します。
	 * @return 入試受験者リストApp Service
	 */
	protected SknjJwhpAppService getSknjJwhpAppService() {
		// The app service is looked up from the registry on every call and cast to
		// SknjJwhpAppService.
		return (SknjJwhpAppService) ApplicationServiceRegistry.getServiceObject( SknjJwhpAppService.class );
	}
}
