/*
 * Lets the user enter a target year, selection category, faculty and department, and then builds a
 * merged entrance system record for that target. The top half holds the input panel with cancel
 * and create buttons. The bottom half is a message panel that also serves as the dialog's message
 * viewer. Create verifies the input, has the inherited getCopyUpdateTree build the merged NNykei,
 * and asks the user to confirm overwriting the target before closing. The outcome is kept in the
 * cancel flag and the merged record. The base record and delete manager are given through setters
 * and exposed to the parent class through overridden getters.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * <p>
 * 管理領域：nyusi<br>
 * サブ領域：nyky<br>
 * クラス名：NykyNktuCopyDialog<br>
 * 名称　　：入試形態情報コピーのダイアログ<br>
 * </p>
 */
public class NykyNktuCopyDialog extends NykyNktuAbstractCopyNykeiDialog implements StateVerifiable, RequestMapper {
    /**
     * デフォルトSerial
     */
    private static final long serialVersionUID = 9099610949817815497L;
    /**
     * キャンセルフラグ
     */
    private boolean cancelFlg;
    // パネル
    private CPanel newNykeiContentPane;
    /**
     * Splits the dialog vertically, with input above and messages below.
     */
    private JSplitPane mainSplitPane;
    /**
     * When first created, this panel is also registered as the dialog's message viewer.
     */
    private MessagePanel messagePanel;
    // ボタン
    private CButton createButton;
    private CButton cancelButton;
    // 入試形態情報パネル
    private NykeiInfoPanel nykeiInfoPanel;
    // 編集項目
    public enum EDIT_ITEM {
        NYSED, // 入試区分変更
        NENDO; // 年度変更
    }
    // 入試形態情報削除マネージャ
    private NykyNktuNykeiDeleteManager nykyNktuNykeiDeleteManager;
    // 基本となる入試形態情報
    private NNykei baseNykei;
    // 反映される入試形態情報
    private NNykei mergeNykei;
    /**
     * デフォルトコンストラクタ
     */
    public NykyNktuCopyDialog() {
        super();
        this.initialize();
    }
    /**
     * コンストラクタ
     */
    public NykyNktuCopyDialog( final Frame owner ) {
        super( owner );
        this.initialize();
    }
    /**
     * initializeメソッド<br>
     */
    protected void initialize() {
        // The window is disposed on close. The content pane is the split pane, and its getter
        // creates the input pane and the message panel.
        this.setSize( 308, 295 );
        this.setDefaultCloseOperation( WindowConstants.DISPOSE_ON_CLOSE );
        this.setTitle( MessageManager.getMessage( this.getLocale(), "nykynktu.panel.nykeicopy", new Object[0] ) );
        this.setContentPane( this.getMainSplitPane() );
        // Closing the window counts as a cancel, just like the cancel button.
        this.addWindowListener( new WindowAdapter() {
            /*
             * (非 Javadoc)
             * @see java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent)
             */
            @Override
            public void windowClosing( final WindowEvent e ) {
                dispose();
                setCancelFlg( true );
            }
        } );
        // 最低必須の〔学科〕項目として使用
        this.getNykeiInfoPanel().setCheckRequiredNygakLebel( true );
    }
    /**
     * getNewNykeiContentPaneメソッド<br>
     *
     * @return newNykeiContentPane
     */
    protected CPanel getNewNykeiContentPane() {
        if( this.newNykeiContentPane == null ) {
            this.newNykeiContentPane = new CPanel();
            // The buttons are added before the info panel. They sit at x 60 and 144 on row y 153,
            // below the info panel placed at 6,6.
            this.newNykeiContentPane.add( this.getCancelButton(), null );
            this.newNykeiContentPane.add( this.getCreateButton(), null );
            this.newNykeiContentPane.add( this.getNykeiInfoPanel(), null );
        }
        return this.newNykeiContentPane;
    }
    protected MessagePanel getMessagePanel() {
        if( this.messagePanel == null ) {
            this.messagePanel = new MessagePanel();
            this.messagePanel.setPreferredSize( new Dimension( 453, 421 ) );
            // Creating this panel also makes it the message viewer, so getMessageViewer depends on
            // this getter having run. The split pane's getter calls it during initialize.
            setMessageViewer( this.messagePanel );
        }
        return this.messagePanel;
    }
    protected JSplitPane getMainSplitPane() {
        if( this.mainSplitPane == null ) {
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setDividerSize( 6 );
            // The divider is fixed at 187 and the split pane is disabled, so the user cannot drag
            // the divider.
            this.mainSplitPane.setDividerLocation( 187 );
            this.mainSplitPane.setEnabled( false );
            this.mainSplitPane.setOrientation( JSplitPane.VERTICAL_SPLIT );
            this.mainSplitPane.setLocation( new Point( 1, 0 ) );
            this.mainSplitPane.setSize( new Dimension( 305, 244 ) );
            this.mainSplitPane.setTopComponent( this.getNewNykeiContentPane() );
            this.mainSplitPane.setBottomComponent( this.getMessagePanel() );
        }
        return this.mainSplitPane;
    }
    /**
     * getCreateButtonメソッド<br>
     *
     * @return createButton
     */
    protected CButton getCreateButton() {
        if( this.createButton == null ) {
            this.createButton = new CButton();
            this.createButton.setLocation( new Point( 144, 153 ) );
            this.createButton.setAttribute( CButton.BUTTON_ATTRIBUTE.DETERMINE );
            this.createButton.addActionListener( new ActionListener() {
                @Override
                public void actionPerformed( final ActionEvent e ) {
                    // Create goes ahead only when verify passes. Otherwise an error dialog appears
                    // over the input pane and this dialog stays open.
                    if( NykyNktuCopyDialog.this.verify( NykyNktuCopyDialog.this.getMessageViewer() ) ) {
                        createButtonAction();
                    } else {
                        SwingUtil.showErrorInfoDialog( getNewNykeiContentPane() );
                    }
                }
            } );
        }
        return this.createButton;
    }
    /**
     * 新規作成ボタンのアクションです
     */
    protected void createButtonAction() {
        // 反映される入試形態情報を作成します。
        this.setMergeNykei( this.getCopyUpdateTree() );
        // The flag is cleared once getCopyUpdateTree has run. If that call returns null, the flag
        // is set again and the method returns without closing the dialog.
        this.setCancelFlg( false );
        if( this.getMergeNykei() == null ) {
            this.setCancelFlg( true );
            return;
        }
        // 既存入試形態情報に上書きされてしまうがよろしいかのダイアログ
        int result = JOptionPane
                .showConfirmDialog( this.getNewNykeiContentPane(),
                        MessageManager.getMessage( "nykynktu.error.over",
                                new Object[] { this.getNykeiStr( this.getTargetNykeiPK() ) } ), MessageManager
                                .getMessage( this.getLocale(), "nykynktu.error.overtitle", new Object[0] ), JOptionPane.YES_NO_OPTION );
        // Any answer other than yes leaves the dialog open, with the merged record already stored
        // and the cancel flag false. Only yes closes it.
        if( result != JOptionPane.YES_OPTION ) {
            return;
        }
        // 画面を閉じる
        this.dispose();
    }
    /**
     * getCancelButtonメソッド<br>
     * <br>
     *
     * @return cancelButton
     */
    protected CButton getCancelButton() {
        if( this.cancelButton == null ) {
            this.cancelButton = new CButton();
            this.cancelButton.setLocation( new Point( 60, 153 ) );
            this.cancelButton.setAttribute( CButton.BUTTON_ATTRIBUTE.CANCEL );
            this.cancelButton.addActionListener( new ActionListener() {
                @Override
                public void actionPerformed( final ActionEvent e ) {
                    // Cancel sets the flag before disposing, while the window-close handler
                    // disposes first. Either way the flag ends up true.
                    setCancelFlg( true );
                    dispose();
                }
            } );
        }
        return this.cancelButton;
    }
    /**
     * setCancelFlgメソッド<br>
     *
     * @param cancelFlg
     */
    protected void setCancelFlg( final boolean cancelFlg ) {
        this.cancelFlg = cancelFlg;
    }
    /**
     * isCancelFlgメソッド<br>
     *
     * @return cancelFlg
     */
    protected boolean isCancelFlg() {
        return this.cancelFlg;
    }
    /**
     * 論理チェックです
     *
     * @param messageViewer メッセージビューワ
     * @return 入力内容が正常ならば、<code>true</code> を、そうでなければ<code>false</code><br>
     */
    @Override
    public boolean verify( final MessageViewer messageViewer ) {
        boolean result = true;
        // The enabled states of the faculty and department combo boxes are saved here. Both boxes
        // are enabled only while verifyStates runs, and the saved states are restored afterwards,
        // whatever the result.
        final boolean gabState = this.getNykeiInfoPanel().getNygabComboBox().isEnabled();
        final boolean gaKState = this.getNykeiInfoPanel().getNygakComboBox().isEnabled();
        // Earlier messages are cleared before the new check writes any.
        messageViewer.clear();
        this.getNykeiInfoPanel().getNygabComboBox().setEnabled( true );
        this.getNykeiInfoPanel().getNygakComboBox().setEnabled( true );
        result = SwingUtil.verifyStates( messageViewer, new Component[] { this.getNykeiInfoPanel() } );
        this.getNykeiInfoPanel().getNygabComboBox().setEnabled( gabState );
        this.getNykeiInfoPanel().getNygakComboBox().setEnabled( gaKState );
        // On success the input is also mapped into a throwaway NNykeiPK, using the same mapping
        // that getTargetNykeiPK relies on.
        if( result ) {
            // 入力値をキーにマッピング（結果は使用しない）
            final NNykeiPK nykeiPk = new NNykeiPK();
            this.mappingToRequest( nykeiPk );
        }
        return result;
    }
    /**
     * {@inheritDoc}<br>
     */
    @Override
    public <T> T mappingToRequest( final T request ) throws IllegalArgumentException {
        // The year comes from the spinner and the category code from the selected NNysed's key.
        // The faculty and department combo boxes then write their own values into the request.
        PropertyUtil.setProperty( request, "nyusinen", this.getNykeiInfoPanel().getNendoYearSpinner().getYear() );
        PropertyUtil.setProperty( request, "nyusedcd", ((NNysed)this.getNykeiInfoPanel().getNysedBeanListComboBox()
                .getSelectedBean()).getComp_id().getNyusedcd() );
        this.getNykeiInfoPanel().getNygabComboBox().mappingToRequest( request );
        this.getNykeiInfoPanel().getNygakComboBox().mappingToRequest( request );
        return request;
    }
    /**
     * getNykeiInfoPanelメソッド<br>
     *
     * @return nykeiInfoPanel
     */
    protected NykeiInfoPanel getNykeiInfoPanel() {
        // Placed at 6,6 inside the top input pane.
        if( this.nykeiInfoPanel == null ) {
            this.nykeiInfoPanel = new NykeiInfoPanel();
            this.nykeiInfoPanel.setLocation( new Point( 6, 6 ) );
        }
        return this.nykeiInfoPanel;
    }
    /**
     * getBaseNykeiメソッド<br>
     * 入試形態情報取得
     *
     * @return baseNykei
     */
    @Override
    public NNykei getBaseNykei() {
        return this.baseNykei;
    }
    /**
     * setBaseNykeiメソッド<br>
     * 入試形態情報設定
     *
     * @param baseNykei
     */
    public void setBaseNykei( final NNykei baseNykei ) {
        this.baseNykei = baseNykei;
    }
    /**
     * getNykyNktuNykeiDeleteManagerメソッド<br>
     * 入試形態情報削除マネージャ取得
     *
     * @return nykyNktuNykeiDeleteManager
     */
    @Override
    public NykyNktuNykeiDeleteManager getNykyNktuNykeiDeleteManager() {
        return this.nykyNktuNykeiDeleteManager;
    }
    /**
     * setNykyNktuNykeiDeleteManagerメソッド<br>
     * 入試形態情報削除マネージャ設定
     *
     * @param nykyNktuNykeiDeleteManager
     */
    public void setNykyNktuNykeiDeleteManager( final NykyNktuNykeiDeleteManager nykyNktuNykeiDeleteManager ) {
        this.nykyNktuNykeiDeleteManager = nykyNktuNykeiDeleteManager;
    }
    /**
     * getParentPanelメソッド<br>
     * 親パネル
     *
     * @return newNykeiContentPane 親パネル
     */
    @Override
    public CPanel getParentPanel() {
        // Returns the top input pane, which this dialog also uses as the parent of its error and
        // confirmation dialogs.
        return this.getNewNykeiContentPane();
    }
    /**
     * getTargetNykeiPKメソッド<br>
     * コピー対象のNykeiPKを取得
     *
     * @return nykeiPK
     */
    @Override
    public NNykeiPK getTargetNykeiPK() {
        // Each call builds a new key from the current input, so the key reflects what is on screen
        // at the moment of the call.
        final NNykeiPK nykeiPk = new NNykeiPK();
        this.mappingToRequest( nykeiPk );
        return nykeiPk;
    }
    /**
     * getTargetNysedメソッド<br>
     * コピー対象のNykeiのNysedを取得
     *
     * @return NNysed Nysed
     */
    @Override
    public NNysed getTargetNysed() {
        // Returns the selected category bean itself, while the target key holds only its code.
        return (NNysed)this.getNykeiInfoPanel().getNysedBeanListComboBox().getSelectedBean();
    }
    /**
     * getMergeNykeiメソッド<br>
     * 反映される入試形態情報取得
     *
     * @return mergeNykei
     */
    public NNykei getMergeNykei() {
        // Null until create has run. After that it holds whatever getCopyUpdateTree returned,
        // which may itself be null.
        return this.mergeNykei;
    }
    /**
     * setMergeNykeiメソッド<br>
     *
     * @param mergeNykei
     */
    public void setMergeNykei( final NNykei mergeNykei ) {
        this.mergeNykei = mergeNykei;
    }
}
