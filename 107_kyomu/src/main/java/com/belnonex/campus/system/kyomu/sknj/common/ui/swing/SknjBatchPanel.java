/*
 * Base for batch screens: a tab pane with a condition tab and a result tab, and a search, confirm,
 * execute sequence. The constructor calls initialize, which builds the tab pane. Building the tab
 * pane in turn builds the condition panel, which calls the subclass hook remakeConditionPanel
 * before the execute and clear buttons are added. Pressing execute verifies input, gets targets
 * from findDataByShowDialog, shows the dialog from createDialog modally, and calls execute only
 * when that dialog was not cancelled. clear resets inherited state, tab enablement and messages.
 */
package com.belnonex.campus.system.kyomu.sknj.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.List;

/**
 * バッチパネル用基底クラスです。<br>
 * バッチパネルの構成を共通化しフォーマットを準拠させます。
 *
 * @see SknjBatchDialog
 */
public abstract
class SknjBatchPanel< RES extends Serializable, D extends SknjBatchDialog< ? extends Serializable > > extends ExtractConditionPanel
{

    // =========================================================================
    // 定数
    // =========================================================================

    /** シリアルバージョンID */
    private static final long serialVersionUID = 3839710258716908846L;


    // =========================================================================
    // コンポーネントフィールド
    // =========================================================================

    /** 事務局基本情報パネル */
    private SknjBaseInfoPanel sknjBaseInfoPanel = null;

    /** タブパネル */
    private CTabbedPane sknjBatchTabbedPane = null;

    /** タブ内パネル-条件パネル */
    private CPanel conditionPanel = null;

    /** タブ内パネル-結果表示パネル */
    private BatchResultPanel batchResultPanel = null;

    /** ボタン「実行」 */
    private CButton execButton = null;

    /** ボタン「クリア」 */
    private CButton clearButton = null;


    // =========================================================================
    // コンストラクタ
    // =========================================================================

    /** コンストラクタ */
    public SknjBatchPanel()
    {
        super();
        // Because initialize runs from this constructor, the abstract remakeConditionPanel is
        // reached before any subclass constructor body or field initializer runs, so
        // implementations must not depend on subclass instance fields set there.
        initialize();
    }


    // =========================================================================
    // メソッド
    // =========================================================================

    /**
     * 初期化メソッドです。
     */
    protected void initialize()
    {
        this.setSize( new Dimension( 952, 573 ) );
        // Adding the tab pane triggers its lazy construction, which also builds the condition
        // panel, base info panel, buttons and result panel.
        this.add( getTabbedPane(), null );
    }


    /**
     * 抽出条件のタブペインとして、このパネルのタブペインを返します。
     * @return このパネルのタブペイン
     */
    protected CTabbedPane getExtractConditionTabbedPane()
    {
        return getTabbedPane();
    }


    /**
     * タブパネルインスタンスを生成して返します。
     *
     * @return タブパネルインスタンス
     */
    protected CTabbedPane getTabbedPane()
    {
        // Created once; later calls return the cached pane, so the tab order and initial
        // enablement below are set up only on first access.
        if ( sknjBatchTabbedPane == null )
        {
            sknjBatchTabbedPane = new CTabbedPane();
            sknjBatchTabbedPane.setLocation( new Point( 0, 1 ) );
            sknjBatchTabbedPane.setSize( new Dimension( 950, 573 ) );

            // メイン画面を作成
            sknjBatchTabbedPane.addTab( "sknjbatch.tabtitle.maintab", getConditionPanel() );
            // 結果表示画面を作成
            sknjBatchTabbedPane.addTab( "sknjbatch.tabtitle.resulttab", getBatchResultPanel() );
            // 表示制御
            sknjBatchTabbedPane.setEnabledComponent( getConditionPanel(), true );
            // At first only the condition tab is enabled; clear restores this same state.
            sknjBatchTabbedPane.setEnabledComponent( getBatchResultPanel(), false );
        }
        return sknjBatchTabbedPane;
    }


    /**
     * タブ内パネルインスタンスを生成して返します。
     *
     * @return タブ内パネルインスタンス
     */
    protected CPanel getConditionPanel()
    {
        if ( conditionPanel == null )
        {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder( true );

            conditionPanel.add( getSknjBaseInfoPanel(), null );
            // The subclass adds its own condition fields here, after the base info panel and
            // before the buttons, so its components come before the buttons in the panel's child
            // order.
            remakeConditionPanel( conditionPanel );

            conditionPanel.add( getExecButton(), null );
            conditionPanel.add( getClearButton(), null );
        }
        return conditionPanel;
    }


    /**
     * メニュー毎の検索条件を作成します。
     *
     * @param conditionPanel タブ内パネルインスタンス
     */
    protected abstract void remakeConditionPanel( CPanel conditionPanel );


    /**
     * 事務局基本情報パネルインスタンスを生成して返します。
     *
     * @return 事務局基本情報パネルインスタンス
     */
    protected SknjBaseInfoPanel getSknjBaseInfoPanel()
    {
        if ( sknjBaseInfoPanel == null )
        {
            sknjBaseInfoPanel = new SknjBaseInfoPanel();
            sknjBaseInfoPanel.setLocation( new Point( 9, 6 ) );
        }
        return sknjBaseInfoPanel;
    }


    /**
     * ボタンインスタンスを生成して返します。
     *
     * @return ボタンインスタンス
     */
    protected CButton getExecButton()
    {
        if ( execButton == null )
        {
            execButton = new CButton();
            execButton.setLocation( new Point( 783, 513 ) );
            execButton.setMessage( "sknjbatch.button.execute" );
            execButton.setType( CButton.BUTTON_TYPE.COMMIT );
            execButton.addActionListener( new ActionListener()
            {
                @Override
                public void actionPerformed( ActionEvent e )
                {
                    // Delegates so that subclasses can override the whole execute flow without
                    // replacing the listener.
                    executeAction();
                }
            } );
        }
        return execButton;
    }


    /**
     * 実行ボタンのアクションを処理します。
     */
    protected void executeAction()
    {
        // Clearing first keeps messages from a previous run from mixing with this run's
        // verification results.
        this.getMessageViewer().clear();
        // 入力チェック
        if ( !SwingUtil.verifyStates( this.getMessageViewer(), getComponents() ) )
        {
            // 入力エラー時のメッセージ出力
            SwingUtil.showErrorInfoDialog( this );
            // When verification fails, nothing is searched and no dialog opens.
            return;
        }
        // 件数検索
        List< RES > result = findDataByShowDialog();
        // findDataByShowDialog must return a non-null list, since size is called directly; an
        // empty list shows the no-result dialog and ends the action.
        if ( result.size() == 0 )
        {
            // 検索結果なし
            SwingUtil.showNoSearchResultDialog( getConditionPanel() );
        }
        else
        {
            // 選択ダイアログ表示
            D dialog = createDialog( result );
            dialog.setLocationRelativeTo( this );
            dialog.toFront();
            // Modality is set before setVisible(true), so that call blocks until the dialog closes
            // and the cancel flag read below reflects the user's choice.
            dialog.setModal( true );
            dialog.setVisible( true );

            // Only a non-cancelled dialog leads to the subclass execute; a cancelled one leaves
            // the screen as it is.
            if ( !(dialog.isCancelFlg()) )
            {
                // 実行対象選択後の処理
                execute();
            }
        }
    }


    /**
     * 検索結果を表示する選択ダイアログを生成します。
     */
    protected abstract D createDialog( List< RES > resultList );


    /**
     * 条件設定画面での指定された条件に従って、実行対象を検索します。
     *
     * @return 実行対象のリスト
     */
    protected abstract List< RES > findDataByShowDialog();


    /**
     * ダイアログでの選択後の実行処理を行います。
     */
    protected abstract void execute();


    /**
     * ボタンインスタンスを生成して返します。
     *
     * @return ボタンインスタンス
     */
    protected CButton getClearButton()
    {
        if ( clearButton == null )
        {
            clearButton = new CButton();
            // Placed at x 702, to the left of the execute button at x 783 on the same row at y
            // 513.
            clearButton.setLocation( new Point( 702, 513 ) );
            clearButton.setAttribute( CButton.BUTTON_ATTRIBUTE.CLEAR );
            clearButton.addActionListener( new ActionListener()
            {
                @Override
                public void actionPerformed( ActionEvent e )
                {
                    // Calls clear on this panel, so an override in a subclass is what runs.
                    clear();
                }
            } );
        }
        return clearButton;
    }


    /**
     * バッチ結果表示パネルインスタンスを生成して返します。
     *
     * @return バッチ結果表示インスタンス
     */
    protected BatchResultPanel getBatchResultPanel()
    {
        if ( batchResultPanel == null )
        {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }


    /**
     * 自身とそれが所有する子部品を初期化します。<br>
     *（コンポーネントのユーザ入力等によって変更されてしまった値を初期状態に戻します。）
     */
    @Override
    public void clear()
    {
        // The inherited clear runs first; the tab enablement and message reset below then apply on
        // top of whatever it restores.
        super.clear();

        // 表示制御
        getTabbedPane().setEnabledComponent( getConditionPanel(), true );
        // Returns the tabs to their initial state: condition tab enabled, result tab disabled.
        getTabbedPane().setEnabledComponent( getBatchResultPanel(), false );

        // メッセージをクリアする。
        getMessageViewer().clear();
    }

}
