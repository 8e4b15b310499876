/*
 * Builds the Swing print screen for the 労災 target list, with a condition tab that collects person,
 * affiliation, detail, output-year, page-break, sort and print settings, and a result tab that
 * shows a print preview. Every component is created lazily by its getter, and initialize assembles
 * the tree once through getBodyTabbedPane. The print button runs printAction, which verifies the
 * inputs, asks for confirmation, copies the components into a GtjiRsipRequest with
 * mappingToRequest, and previews the Long that GtjiRsipAppService.print returns. The result tab
 * stays disabled until a preview starts, and clear disables it again and reselects the year held
 * by the processing-year menu.
 */
package com.belnonex.campus.system.kyuyo.gtji.rsip.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KubunInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.JsyrdyComboBox;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.rsip.app.GtjiRsipAppService;
import com.belnonex.campus.system.kyuyo.gtji.rsip.bean.GtjiRsipRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * 
 * 労災対象者一覧表の印刷画面パネル。
 * 
 */
public class GtjiRsipPanel extends SyrdyMenuPanel implements
    StateVerifiable {

    private static final long serialVersionUID = 2474557733293348432L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger( GtjiRsipPanel.class );

    /**
     * Two tabs: conditions at index 0 and the preview at index 1, which is enabled only after a
     * successful print and disabled again by clear.
     */
    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    /**
     * Preview area filled by startPreview with the value returned by the print service.
     */
    private PrintPreviewPanel outputResultPanel;

    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    private CPanel syozkInfoPanel;

    private SyozkPanel syozkPanel;

    private CPanel syosaiinfoPanel;

    private MibunCdPanel mibunCdPanel;

    private JyokinknPanel jyokinknPanel;

    private CPanel outputinfoPanel;

    private CItemLabel syoritdyLabel;

    /**
     * Output-year selector mapped to the request's "jsyrdy" property; its candidates are limited
     * to the menu year and the year before it.
     */
    private JsyrdyComboBox syoritdyComboBox;

    /**
     * 労災 category selector mapped to the request's "cdkan01" property.
     */
    private KubunInputPanel rousaiknPanel;

    /**
     * Page-break choices; each choice is one ordered combination of break keys.
     */
    private BreakPanel breakPanel;

    /**
     * Sort choices whose keys are column expressions on the jagmtr and syokcode aliases.
     */
    private SortPanel sortPanel;

    private PrintPanel printPanel;

    private CButton clearButton;

    private CButton printButton;

    /**
     * コンストラクター。
     */
    public GtjiRsipPanel() {
        // All child components come from the lazy getters, so calling a getter again later returns
        // the same instance.
        initialize();
    }

    /**
     * フォームの初期化を行う。
     */
    private void initialize() {
        // Layout uses absolute bounds, so every child below is placed with setBounds or
        // setLocation rather than by a layout manager.
        this.setBounds( new Rectangle( 0, 0, 952, 573 ) );
        // メインタブ
        this.add( getBodyTabbedPane(), null );
        // 処理年度のセット
        setSyoritdyComboBoxItem();
    }

    /**
     * メインタブを取得する。
     * 
     */
    private CTabbedPane getBodyTabbedPane() {
        // The lazy check matters because clear and printAction call this getter again, and they
        // must reach the same tabbed pane that was added to the panel.
        if( bodyTabbedPane == null ) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds( new Rectangle( 1, 0, 950, 573 ) );
            bodyTabbedPane.addTab( "印刷条件", null, getConditionPanel(), null );
            bodyTabbedPane.addTab( "印刷結果", null, getOutputResultPanel(), null );
            // indexOfComponent finds a tab only because the getters return the cached panels that
            // were just added; the result tab starts out disabled.
            bodyTabbedPane.setEnabledAt( bodyTabbedPane.indexOfComponent( getConditionPanel() ),
                true );
            bodyTabbedPane.setEnabledAt(
                bodyTabbedPane.indexOfComponent( getOutputResultPanel() ), false );

        }
        return bodyTabbedPane;
    }

    /**
     * 条件タブを取得する。
     * 
     */
    private CPanel getConditionPanel() {
        if( conditionPanel == null ) {
            conditionPanel = new CPanel();
            conditionPanel.add( getKojinFindConditionBasePanel(), null );
            conditionPanel.add( getSyozkInfoPanel(), null );
            conditionPanel.add( getSyosaiinfoPanel(), null );
            conditionPanel.add( getOutputinfoPanel(), null );
            conditionPanel.add( getBreakPanel(), null );
            conditionPanel.add( getSortPanel(), null );
            conditionPanel.add( getPrintPanel(), null );
            conditionPanel.add( getClearButton(), null );
            conditionPanel.add( getPrintButton(), null );
        }
        return conditionPanel;
    }

    /**
     * 出力結果タブを取得する。
     * 
     */
    private PrintPreviewPanel getOutputResultPanel() {
        if( outputResultPanel == null ) {
            outputResultPanel = new PrintPreviewPanel();
        }
        return outputResultPanel;
    }

    /**
     * 個人情報基本パネルを取得する。
     * 
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if( kojinFindConditionBasePanel == null ) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds( new Rectangle( 9, 6, 924, 72 ) );
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 所属情報パネルを取得する。
     * 
     */
    private CPanel getSyozkInfoPanel() {
        if( syozkInfoPanel == null ) {
            syozkInfoPanel = new CPanel();
            // The title text is resolved from a message key with this panel's locale; the other
            // titled panels follow the same pattern.
            syozkInfoPanel.setTitleLetter( MessageManager.getMessage( getLocale(),
                "gtjirsip.title.syozk" ) );
            syozkInfoPanel.add( getSyozkPanel(), null );
            syozkInfoPanel.setBounds( new Rectangle( 9, 80, 304, 297 ) );
        }
        return syozkInfoPanel;
    }

    /**
     * 所属情報パネルを取得する。
     * 
     */
    private SyozkPanel getSyozkPanel() {
        if( syozkPanel == null ) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation( new Point( 6, 15 ) );
            // The display type, then the era type for the year spinner, are set before clear, so
            // the clear runs with these settings already in place.
            syozkPanel.setDispSyozkType( SyozkPanel.DISPSYOZK_TYPE.KYOSY );
            syozkPanel.getNendoYearSpinner().setEraType( JKDateUtil.getEraType() );
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 詳細情報パネルを取得する。
     * 
     */
    private CPanel getSyosaiinfoPanel() {
        if( syosaiinfoPanel == null ) {
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setBounds( new Rectangle( 319, 80, 304, 297 ) );
            syosaiinfoPanel.setTitleLetter( MessageManager.getMessage( getLocale(),
                "gtjirsip.title.detailinfo" ) );
            syosaiinfoPanel.add( getMibunCdPanel(), null );
            syosaiinfoPanel.add( getJyokinknPanel(), null );
        }
        return syosaiinfoPanel;
    }

    /**
     * mibunCdPanelを取得する。
     * 
     */
    private MibunCdPanel getMibunCdPanel() {
        if( mibunCdPanel == null ) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setSize( new Dimension( 267, 21 ) );
            mibunCdPanel.setLocation( 6, 15 );
            // Only the inner combo box is narrowed to 180 px inside the 267 px panel, which leaves
            // room for the panel's own label.
            mibunCdPanel.getMibunCdComboBox().setSize( new Dimension( 180, 21 ) );
        }
        return mibunCdPanel;
    }

    /**
     * jyokinknPanelを取得する。
     * 
     */
    private JyokinknPanel getJyokinknPanel() {
        if( jyokinknPanel == null ) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds( new Rectangle( 6, 42, 171, 21 ) );

        }
        return jyokinknPanel;
    }

    /**
     * 
     * 出力情報パネルを取得する。
     * @return 出力情報パネル
     */
    protected CPanel getOutputinfoPanel() {
        if( outputinfoPanel == null ) {
            outputinfoPanel = new CPanel();
            outputinfoPanel.setBounds( new Rectangle( 629, 80, 304, 297 ) );
            outputinfoPanel.setTitleLetter( MessageManager.getMessage( getLocale(),
                "gtjirsip.title.outputinfo" ) );
            outputinfoPanel.add( getSyoritdyLabel(), null );
            outputinfoPanel.add( getSyoritdyComboBox(), null );
            outputinfoPanel.add( getRousaiknPanel(), null );
        }
        return outputinfoPanel;
    }

    /**
     * 処理年度ラベルを取得する。
     * 
     * @return 処理年度ラベル
     */
    protected CItemLabel getSyoritdyLabel() {
        if( syoritdyLabel == null ) {
            syoritdyLabel = new CItemLabel();
            syoritdyLabel.setBounds( new Rectangle( 6, 15, 81, 21 ) );
            syoritdyLabel.setText( MessageManager.getMessage( getLocale(),
                "gtjirsip.ilabel.syoritdy" ) );
        }
        return syoritdyLabel;
    }

    /**
     * 処理年度コンボボックスを取得する。
     * 
     * @return 処理年度コンボボックス
     */
    protected JsyrdyComboBox getSyoritdyComboBox() {
        if( syoritdyComboBox == null ) {
            syoritdyComboBox = new JsyrdyComboBox();
            syoritdyComboBox.setBounds( new Rectangle( 93, 15, 201, 21 ) );
            // Marked as required; its verify is one of the checks run by verify(MessageViewer), so
            // an empty selection blocks printing.
            syoritdyComboBox.setInputRequired( true );
            syoritdyComboBox.setMappingPropertyName( "jsyrdy" );
            // The component name is set to the label's visible text, so anything that reports the
            // component by name shows the same wording as the label.
            syoritdyComboBox.setName( getSyoritdyLabel().getText() );
        }
        return syoritdyComboBox;
    }

    /**
     * 労災区分パネルを取得する。
     * 
     * @return 労災区分 
     */
    protected KubunInputPanel getRousaiknPanel() {
        if( rousaiknPanel == null ) {
            // The label text comes from a message key, and the panel is placed at the same y
            // offset as the MibunCd and Jyokinkn panels in the other groups.
            rousaiknPanel = new KubunInputPanel( MessageManager.getMessage( getLocale(),
                "gtjirsip.ilabel.rousaikn" ),
                101 );
            rousaiknPanel.setBounds( new Rectangle( 6, 42, 250, 21 ) );
            // An empty first item lets the user leave the category unselected.
            rousaiknPanel.setDisplayFirstEmptyItem( true );
            rousaiknPanel.setKubunCategory( KubunJkcmnCategory.ROSAI );
            // Maps the selected category to the request property "cdkan01".
            rousaiknPanel.setMappingPropertyName( "cdkan01" );
        }
        return rousaiknPanel;
    }

    /**
     * 改頁パネルを取得する。
     * 
     * @return 改頁パネル
     */
    private BreakPanel getBreakPanel() {
        if( breakPanel == null ) {
            breakPanel = new BreakPanel();
            breakPanel.setBounds( new Rectangle( 9, 379, 459, 51 ) );
            // An item with an empty key and an empty label gives the "no page break" choice.
            BreakKeyItem bkiNone = new BreakKeyItem( "", "" );
            BreakKeyItem bkiSettiCd = new BreakKeyItem( "ksetticd", MessageManager.getMessage(
                getLocale(), "gtjirsip.break.settiCd" ) );
            BreakKeyItem bkiSyozkcd1 = new BreakKeyItem( "ksyzkcd1", MessageManager.getMessage(
                getLocale(), "gtjirsip.break.syozkcd1" ) );
            BreakKeyItem bkiSyozkcd2 = new BreakKeyItem( "ksyzkcd2", MessageManager.getMessage(
                getLocale(), "gtjirsip.break.syozkcd2" ) );
            BreakKeyItem bkiKyosyokn = new BreakKeyItem( "kyosyokn", MessageManager.getMessage(
                getLocale(), "gtjirsip.break.kyosyokn" ) );
            

            // Each call registers one selectable combination, eight in all; they nest as settiCd,
            // then syozkcd1, then syozkcd2, each either alone or followed by kyosyokn.
            breakPanel.addBreakKeyItems( bkiNone );
            breakPanel.addBreakKeyItems( bkiSettiCd );
            breakPanel.addBreakKeyItems( bkiSettiCd, bkiSyozkcd1 );
            breakPanel.addBreakKeyItems( bkiSettiCd, bkiSyozkcd1, bkiSyozkcd2 );
            breakPanel.addBreakKeyItems( bkiKyosyokn );
            breakPanel.addBreakKeyItems( bkiSettiCd, bkiKyosyokn );
            breakPanel.addBreakKeyItems( bkiSettiCd, bkiSyozkcd1, bkiKyosyokn );
            breakPanel.addBreakKeyItems( bkiSettiCd, bkiSyozkcd1, bkiSyozkcd2, bkiKyosyokn );
        }
        return breakPanel;
    }

    /**
     * 並び替えパネルを取得する。
     * 
     * @return 並び替えパネル
     */
    private SortPanel getSortPanel() {
        if( sortPanel == null ) {
            sortPanel = new SortPanel();
            sortPanel.setBounds( new Rectangle( 474, 379, 459, 51 ) );
            
            // Each key is an ORDER BY fragment in which every column is wrapped in MAX; every key
            // ends with MAX(jagmtr.kysyk_No), so rows that tie on the leading columns are still
            // ordered by that number.
            SortItem sortKysykno = new SortItem( "MAX(jagmtr.kysyk_No)"
                , MessageManager.getMessage( getLocale(), "gtjirsip.sort.kysykno" ) );
            
            SortItem sortShimeik = new SortItem( "MAX(jagmtr.shimei_K), MAX(jagmtr.kysyk_No)"
                , MessageManager.getMessage( getLocale(), "gtjirsip.sort.shimeik" ) );
            
            SortItem sortZaikysykno = new SortItem( "MAX(syokcode.cdkan_01), MAX(jagmtr.kysyk_No)"
                , MessageManager.getMessage( getLocale(), "gtjirsip.sort.zaikysykno" ) );
            
            SortItem sortZaishimeik = new SortItem(
                "MAX(syokcode.cdkan_01), MAX(jagmtr.shimei_K), MAX(jagmtr.kysyk_No)"
                , MessageManager.getMessage( getLocale(), "gtjirsip.sort.zaishimeik" ) );

            // The choices appear in the order added: number, kana name, then the same two preceded
            // by syokcode.cdkan_01.
            sortPanel.addSortItems( sortKysykno );
            sortPanel.addSortItems( sortShimeik );
            sortPanel.addSortItems( sortZaikysykno );
            sortPanel.addSortItems( sortZaishimeik );
        }
        return sortPanel;
    }

    /**
     * 処理年度のセット（処理年とその前年を選択対象とする）
     * 
     */
    protected void setSyoritdyComboBoxItem() {
        // The year comes from the processing-year menu of the parent panel and may be null when
        // the menu has no selection.
        JSyrdy jsyrdy = this.getSyrdyMenu().getJsyrdy();
        // Items are removed first, so when the year is null or not numeric the combo box stays
        // empty and the required check in verify fails.
        getSyoritdyComboBox().removeAllItems();
        if( jsyrdy == null ) {
            return;
        }
        JSyrdyRequest rs = new JSyrdyRequest();
        try {
            String chouseiStr = jsyrdy.getComp_id().getSyorinen();
            // Non-numeric or null text throws NumberFormatException; for a syorinen of "31" the
            // candidate years become "30" and "31", in that order.
            Integer chousei = Integer.parseInt( chouseiStr );
            rs.setSyorinens( new String[] { String.valueOf( chousei - 1 ), chouseiStr } );
        }
        catch( NumberFormatException nfe ) {
            // Leaves the combo box without a candidate request or a selection.
            return;
        }
        // The candidate request is set before the menu year is selected.
        getSyoritdyComboBox().setFindJSyrdy( rs );
        getSyoritdyComboBox().setSelectedJSyrdy( jsyrdy );
    }

    /**
     * 印刷項目パネルを取得する。
     * 
     * @return 印刷項目パネル
     */
    private PrintPanel getPrintPanel() {
        if( printPanel == null ) {
            printPanel = new PrintPanel();
            printPanel.setBounds( new Rectangle( 9, 432, 924, 51 ) );
        }
        return printPanel;
    }

    /**
     * クリアボタンを取得する。
     * 
     * @return クリアボタン
     */
    private CButton getClearButton() {
        if( clearButton == null ) {
            clearButton = new CButton();
            clearButton.setBounds( new Rectangle( 699, 513, 75, 24 ) );
            // The button caption is supplied as a message key.
            clearButton.setMessage( "gtjirsip.button.clear" );
            // Because the button is not focusable, clicking it does not move keyboard focus away
            // from the field being edited.
            clearButton.setFocusable( false );
            clearButton.addActionListener( new java.awt.event.ActionListener() {

                public void actionPerformed( java.awt.event.ActionEvent e ) {
                    // GtjiRsipPanel.this is needed to reach the outer panel's clear from inside
                    // the anonymous listener.
                    GtjiRsipPanel.this.clear();
                }

            } );
        }
        return clearButton;
    }

    /**
     * パネルに表示されている内容をクリアする。
     */
    public void clear() {
        // Order: reset the state of the child components, clear the messages, reconfigure the year
        // menu, hide the result tab, then reselect the menu year in the combo box.
        SwingUtil.clearState( getComponents() );
        getMessageViewer().clear();
        reconfigureSyrdyMenu();
        getBodyTabbedPane().setEnabledAt(
            getBodyTabbedPane().indexOfComponent( getOutputResultPanel() ), false );
        // Only the selection is restored here; the candidate years loaded by
        // setSyoritdyComboBoxItem are not reloaded.
        initSyoritdyComboBox();
    }

    /**
     * 処理年度コンボボックスを初期化する。
     * 
     */
    protected void initSyoritdyComboBox() {
        // With no menu year, the combo box is left as clearState left it.
        JSyrdy jsyrdy = this.getSyrdyMenu().getJsyrdy();
        if( jsyrdy == null ) {
            return;
        }
        getSyoritdyComboBox().setSelectedJSyrdy( jsyrdy );
    }

    /**
     * 印刷ボタンを取得する。
     * 
     * @return 印刷ボタン
     */
    private CButton getPrintButton() {
        if( printButton == null ) {
            printButton = new CButton();
            printButton.setBounds( new Rectangle( 783, 513, 150, 24 ) );
            // The PRINT type distinguishes this button from the plain clear button.
            printButton.setType( CButton.BUTTON_TYPE.PRINT );
            printButton.setMessage( "gtjirsip.button.print" );
            printButton.addActionListener( new java.awt.event.ActionListener() {

                public void actionPerformed( java.awt.event.ActionEvent e ) {
                    printAction();
                }
            } );

        }
        return printButton;
    }

    /**
     * 
     * パネルに表示されている入力値の妥当性を判定します。
     * 
     * @param messageViewer 検証メッセージを表示する viewer
     * @return されている入力値に問題がある場合は false、無い場合は true
     */
    public boolean verify( MessageViewer messageViewer ) {
        // 検証結果
        boolean verifyResult = true;

        //処理年度メニューの検証
        SyrdyMenu syrdyMenu = (SyrdyMenu)getMenuBar().getMenu( 0 );
        // Menu 0 of the menu bar is assumed to be the SyrdyMenu; without a selected year an ERROR
        // message is added and the result is false.
        if( syrdyMenu.getJsyrdy() == null ) {
            getMessageViewer().addMessage(
                MessageUtil.createMessage(
                    null,
                    MessageManager.getMessage( "gtjirsip.notfound.togsyflg.error" ),
                    MessageLevel.ERROR ) );
            verifyResult = false;
        }

        //個人情報基本パネルの検証
        if( !getKojinFindConditionBasePanel().verify(messageViewer) )  {
            verifyResult = false;
        }
        
        //処理年度の検証
        if( !getSyoritdyComboBox().verify( messageViewer ) ) {
            verifyResult = false;
        }

        // True only when all three checks passed.
        return verifyResult;
    }

    /**
     * 
     * 印刷に関わる事前チェックを行い、印刷結果をプレビュー表示します。
     * 
     */
    protected void printAction() {
        // 画面入力チェック
        if( !verify() ) {
            // Verification messages are already in the viewer; the dialog points the user to them
            // and nothing is printed.
            SwingUtil.showErrorInfoDialog( this );
            return;
        }
        // 確認ダイアログを表示
        int result = JOptionPane.showConfirmDialog( this,
            MessageManager.getMessage( "gtjirsip.msg.printD" ),
            MessageManager.getMessage( "gtjirsip.title.printD" ), JOptionPane.YES_NO_OPTION );
        // OK_OPTION has the same value as YES_OPTION, so only "yes" continues; "no" or closing the
        // dialog cancels.
        if( result != JOptionPane.OK_OPTION ) {
            return;
        }
        // Any exception from mapping, printing or preview is only logged, so the result tab keeps
        // its previous enabled state and selection.
        try {
            // プレビュー表示
            getOutputResultPanel().clear();
            // The request is built and printed first, and the Long returned by the service is
            // handed to the preview.
            getOutputResultPanel().startPreview( printGtjiRsipList() );

            // 印刷結果タブを有効にする
            getBodyTabbedPane().setEnabledAt(
                getBodyTabbedPane().indexOfComponent( getOutputResultPanel() ), true );
            // 一番前に持ってくる
            getBodyTabbedPane().setSelectedComponent( getOutputResultPanel() );
        } catch( final Exception ex ) {
            // 例外ログ出力
            logger.error( ex, "労災対象者一覧表出力中にエラーが発生しました。" );
        }
    }

    /**
     * 画面の入力値を基に労災対象者一覧表の印刷を行う。
     * 
     * @return サービスの印刷結果
     * @throws IllegalArgumentException 引数不正例外
     */
    protected Long printGtjiRsipList() throws IllegalArgumentException {
        // MAP化しリクエストクラスに設定
        final GtjiRsipRequest param = mappingToRequest( new GtjiRsipRequest() );
        // 印刷はサービスで実施
        return getGtjiRsipAppService().print( param );
    }

    /**
     * 労災対象者一覧表アプリケーションサービスを取得する。
     * 
     * @return 労災対象者一覧表アプリケーションサービス
     */
    public GtjiRsipAppService getGtjiRsipAppService() {
        // The service is looked up in the registry on every call instead of being cached in a
        // field.
        return (GtjiRsipAppService)ApplicationServiceRegistry.getServiceObject( GtjiRsipAppService.class );
    }

    /**
     * 
     * 画面からリクエストオブジェクトへのマッピングを行います。
     * 
     * @param <T> 対象になるコンポーネントを保持しているリクエストBeans
     * @param request 対象になるコンポーネントを保持しているリクエストBeans
     * @return 対象になるコンポーネントを保持しているリクエストBeans 自身を値の設定後に返します。
     */
    public <T> T mappingToRequest( final T request ) throws IllegalArgumentException {
        // The panels are copied in a fixed order; any exception, including a failed cast or a null
        // year, is rethrown as IllegalArgumentException with the cause attached.
        try {
            // 基本情報パネル
            SwingUtil.mappingComponentsToRequest( request, getKojinFindConditionBasePanel() );
            // 所属情報パネル
            SwingUtil.mappingComponentsToRequest( request, getSyozkInfoPanel() );
            // 詳細情報パネル
            SwingUtil.mappingComponentsToRequest( request, getSyosaiinfoPanel() );
            // 処理年度パネル
            SwingUtil.mappingComponentsToRequest( request, getSyoritdyComboBox() );
            // 労災区分パネル
            SwingUtil.mappingComponentsToRequest( request, getRousaiknPanel() );
            // 改頁パネル
            SwingUtil.mappingComponentsToRequest( request, getBreakPanel() );
            // 並び替えパネル
            SwingUtil.mappingComponentsToRequest( request, getSortPanel() );
            // 印刷項目パネル
            SwingUtil.mappingComponentsToRequest( request, getPrintPanel() );
            
            
            // 検索元のテーブル情報を設定
            GtjiRsipRequest gtjiRsipRequest = ( GtjiRsipRequest )request;
            // The cast means the argument must be a GtjiRsipRequest; the alias set next matches
            // the jagmtr prefix used in the sort expressions.
            gtjiRsipRequest.setFromName( "JAgmtr" );
            // The validity reference date is then taken from the jsyrdy already mapped from the
            // combo box, so that mapping has to come first.
            gtjiRsipRequest.setFromAliasName( "jagmtr" );
            // 有効基準年月日
            gtjiRsipRequest.setYukoKijundy( gtjiRsipRequest.getJsyrdy().getKijunDy() );
            
            // 利用在職区分をセット（すべての値を対象とします。）
            Map<String, String> useZaisykkn = new HashMap<String, String>();
            // Every in-service status value is added as a key with an empty value, so employees in
            // all three states are included.
            useZaisykkn.put( KubunJkcmn.ZAISYOKU_YES.getValue(), "" );
            useZaisykkn.put( KubunJkcmn.ZAISYOKU_WAIT.getValue(), "" );
            useZaisykkn.put( KubunJkcmn.ZAISYOKU_NO.getValue(), "" );
            gtjiRsipRequest.setUseZaisykkn( useZaisykkn );
            
            // The current system date is stored on the request as its final value.
            gtjiRsipRequest.setSystemdy( DateUtil.getNowSystemDate() );
            // The same instance that was passed in is returned after it has been filled in.
            return request;
        } catch( final Exception ex ) {
            // マッピングに失敗した場合は引数不正例外とする
            throw new IllegalArgumentException( "リクエストオブジェクトへのプロパティの設定に失敗しました。", ex );
        }
    }

    /**
     * パネルに表示されている入力内容を検証する。
     */
    protected boolean verify() {
        // Old messages are removed before checking, so the viewer shows only the results of this
        // verification.
        getMessageViewer().clear();
        //パネルのverifyメソッドを呼び出す
        return verify( getMessageViewer() );
    }

}
