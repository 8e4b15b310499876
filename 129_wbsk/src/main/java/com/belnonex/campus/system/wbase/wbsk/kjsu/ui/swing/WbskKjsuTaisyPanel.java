/*
 * Holds an editable list of target conditions (Kjsjy) and, for each, the search requests for four
 * kinds of targets, keyed by that Kjsjy in five parallel maps. mappingFromResponse must run first:
 * it keeps the given Kjnsy, restores each condition's stored FindTaisyRequest through
 * ObjectFileManager by file id, fills the maps and the table, and snapshots the four request lists
 * for change detection. The add button and a row's select button or double-click open
 * TaisyJokenDialog modally; only a confirmed dialog changes the maps, the update set and the
 * table. mappingToRequest renumbers the conditions in display order and writes them back into the
 * Kjnsy, while isChanged compares the current request lists with the snapshots.
 */
package com.belnonex.campus.system.wbase.wbsk.kjsu.ui.swing;

import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.Kjnsy;
import com.belnonex.campus.domain.Kjsjy;
import com.belnonex.campus.domain.KjsjyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.frameworkx.file.ObjectStoreException;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.wbase.common.bean.FindGakseRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKigyoRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;
import com.belnonex.campus.system.wbase.common.bean.FindTaisyRequest;
import com.belnonex.campus.system.wbase.common.ui.swing.TaisyJokenDialog;
import com.belnonex.campus.system.wbase.wbsk.kjsu.app.WbskKjsuAppService;
import com.belnonex.campus.system.wbase.wbsk.kjsu.bean.WbskKjsuTaisyouRequest;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 集計抽出 収録対象者設定パネル画面クラス
 */
public class WbskKjsuTaisyPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {

    /**
     * 集計抽出 収録対象者設定パネルの操作区分
     */
    public enum OPERATION_TYPE{
        /** ADD 個別抽出一覧を追加する*/
        ADD, 
        /** UPDATE 個別抽出一覧を変更する*/
        UPDATE;
    }
    
    /** ロガー*/
    private static final Logger logger = Logger.getLogger(WbskKjsuTaisyPanel.class);
    
    /** シリアルバーションID*/
    private static final long serialVersionUID = -2915771804395606734L;
    
    /** 保護者示すフラグ*/
    private static final String HOGOSYA_OPTION = "HOGOSYA";

    /** 収録対象者設定一覧表のサイズ*/
    private static final int[] COLSIZE = {21,904};
    
    /** 対象者条件を追加するボタン*/
    private CButton addButton = null;
    
    /** 抽出範囲が現在の対象条件を表示するスクロールグリッド*/
    private CTableScrollPane taisyoJokenListTableScrollPane = null;
    
    /** 抽出範囲が現在の対象条件を表示するテーブル*/
    private CListTable<Kjsjy> taisyouJokenListTable = null;
    
    /** 抽出範囲現在の対象への変更ボタン*/
    private CButton currentConditionTargetButton = null;
    
    /** 抽出範囲を予定の対象への確定ボタン*/
    private CButton commitConditionTargetButton = null;
    
    /** パレメタとの連携領域*/
    private Kjnsy kjnsy = null;
    
    /** 対象条件と対象キーのマップ*/
    private Map<Kjsjy, FindTaisyRequest> jokenTaisyRequestMap = null;
    
    /** 生徒に抽出した対象キーマップ*/
    private Map<Kjsjy, FindGakseRequest> jokenGakseRequestMap = null;
    
    /** 教職員に抽出した対象キーマップ*/
    private Map<Kjsjy, FindKyosyRequest> jokenKyosyRequestMap = null;
    
    /** 保護者に抽出した対象キーマップ*/
    private Map<Kjsjy, FindGakseRequest> jokenHogsyRequestMap = null;
    
    /** 企業に抽出した対象キーマップ*/
    private Map<Kjsjy, FindKigyoRequest> jokenKigyoRequestMap = null;
    
    /** 更新された対象条件のSet */
    private Set<Kjsjy> updateKjsjySet = null;
    
    /** 集計対象条件を追加するときのダミーＩＤ*/
    private int dummyId = -1;
    
    /** 生徒請求変更判断用*/
    private BeanListStateChangedChecker<FindGakseRequest> gakseRequestCChecker 
                                          = new BeanListStateChangedChecker<FindGakseRequest>();
    /** 教職員請求変更判断用*/
    private BeanListStateChangedChecker<FindKyosyRequest> kyosyRequestCChecker 
                                          = new BeanListStateChangedChecker<FindKyosyRequest>();
    /** 保護者請求変更判断用*/
    private BeanListStateChangedChecker<FindGakseRequest> hogsyRequestCChecker 
                                          = new BeanListStateChangedChecker<FindGakseRequest>();  
    /** 企業請求変更判断用*/
    private BeanListStateChangedChecker<FindKigyoRequest> kigyoRequestCChecker 
                                          = new BeanListStateChangedChecker<FindKigyoRequest>();  
    
    /**
     * インスタンス生成
     */
    public WbskKjsuTaisyPanel(){
        // initialize runs here so that the components, the five maps and the update set all exist
        // before any getter or listener can use them.
        initialize();
    }

    /**
     * 画面初期化します。
     */
    protected void initialize(){
        // The two buttons, the add button and the scroll pane are placed by the fixed bounds or
        // location and size given in their getters.
        add(getCurrentConditionTargetButton());
        add(getCommitConditionTargetButton());
        add(getAddButton());
        add(getTaisyoJokenListTableScrollPane());
        // Creating the maps here means the map getters return empty maps rather than null even
        // before mappingFromResponse has been called.
        initializeMap();
        
        // Tracks conditions added or edited in this panel; mappingFromResponse replaces it, so it
        // only covers changes since the last load.
        updateKjsjySet = new HashSet<Kjsjy>();
    }
    
    /**
     * 初期化集計対象条件マップ全て
     */
    protected void initializeMap(){
        // Each call swaps in new empty maps and drops every earlier entry, so all five maps always
        // start out empty together; mappingFromResponse relies on this before it refills them.
        jokenTaisyRequestMap = new HashMap<Kjsjy,FindTaisyRequest>();
        jokenGakseRequestMap = new HashMap<Kjsjy,FindGakseRequest>();
        jokenKyosyRequestMap = new HashMap<Kjsjy,FindKyosyRequest>();
        jokenHogsyRequestMap = new HashMap<Kjsjy,FindGakseRequest>();
        jokenKigyoRequestMap = new HashMap<Kjsjy,FindKigyoRequest>();
    }
    
    /**
     * 対象者条件の現在の対象への変更ボタンを返します。
     * @return CButton
     */
    protected CButton getCurrentConditionTargetButton(){
        // The button is built once and cached, so later calls return the same instance with a
        // single action listener.
        if(currentConditionTargetButton == null){
            currentConditionTargetButton = new CButton();
            currentConditionTargetButton.setMessage("wbskkjsu.button.currenttarget");
            currentConditionTargetButton.setBounds(new java.awt.Rectangle(6,6,210,24));
            currentConditionTargetButton.addActionListener(new java.awt.event.ActionListener(){
                public void actionPerformed(java.awt.event.ActionEvent e){   
                    // 集計抽出一覧画面ののときのボタンアクション
                    executeFindCurrentTargetListAction();
                }
            });
        }
        return currentConditionTargetButton;
    }
    
    /**
     * 対象者条件の現在の対象への確定ボタンを返します。
     * @return CButton
     */
    protected CButton getCommitConditionTargetButton(){
        // Built once and cached, like the other buttons.
        if(commitConditionTargetButton == null){
            commitConditionTargetButton = new CButton();
            commitConditionTargetButton.setMessage("wbskkjsu.button.committarget");
            commitConditionTargetButton.setBounds(new java.awt.Rectangle(222,6,180,24));
            commitConditionTargetButton.addActionListener(new java.awt.event.ActionListener(){
                public void actionPerformed(java.awt.event.ActionEvent e){  
                    // 集計抽出一覧画面ののときのボタンアクション
                    executeFindCommitTargetListAction();
                    // The dialog is modal, so this line runs only after it closes; any messages on
                    // the panel's viewer are then cleared.
                    getMessageViewer().clear();
                }
            });
        }
        return commitConditionTargetButton;
    }
    
    /**
     * 集計抽出一覧画面を開きます。（設定対象生成）
     */
    protected void executeFindCurrentTargetListAction(){
        // リクエストの生成
        WbskKjsuTaisyouRequest request = new WbskKjsuTaisyouRequest();
        
        // The table rows are copied into a new HashSet, but the four per-type maps are handed over
        // as the live instances this panel keeps editing.
        request.setKjsjies(new HashSet<Kjsjy>(getTaisyJokenListTable().getDataList()));
        request.setGakseMap(getJokenGakseRequestMap());
        request.setKyosyMap(getJokenKyosyRequestMap());
        request.setHogsyMap(getJokenHogsyRequestMap());
        request.setKigyoMap(getJokenKigyoRequestMap());
        
        // ダイアログの生成
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // SETTING_TARGET passes the request built above; the commit button instead uses NOW_TARGET
        // with a null request and only the Kjnsy.
        WbskKjsuTaisyListDialog dialog 
            = new WbskKjsuTaisyListDialog(parentFrame, kjnsy, request, 
                                          WbskKjsuTaisyListDialog.CONFIRM_TYPE.SETTING_TARGET);
        // ダイアログの位置決め
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // setModal comes before setVisible, so setVisible blocks until the dialog is closed.
        dialog.setModal(true);
        
        // ダイアログの表示
        dialog.setVisible(true);
    }
    
    /**
     * 集計抽出一覧画面を開きます。（現在の確定対象者表示）
     */
    protected void executeFindCommitTargetListAction(){   
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // Only the loaded Kjnsy goes to the dialog; the panel's unsaved conditions and maps are
        // not passed.
        WbskKjsuTaisyListDialog dialog 
                       = new WbskKjsuTaisyListDialog(parentFrame, kjnsy, null, 
                                                     WbskKjsuTaisyListDialog.CONFIRM_TYPE.NOW_TARGET);
        // ダイアログの位置決め
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        
        // ダイアログの表示
        dialog.setVisible(true);
    }
    
    /**
     * 収録対象者条件の対象者追加ボタンを返します。
     * @return CButton
     */
    protected CButton getAddButton(){
        // Built once and cached; a click always opens the dialog for a new condition, passing the
        // live per-type maps.
        if(addButton == null){
            addButton = new CButton();
            addButton.setLocation(new Point(777, 6));
            addButton.setMessage("wbskkjsu.button.addtarget");
            addButton.setSize(new Dimension(150, 24));
            addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    // 収録対象者条件ダイアログを表示する。（対象者条件を追加）
                    displayNewTaisyoJyokenDialog(getJokenGakseRequestMap(), 
                                                 getJokenKyosyRequestMap());
                }
            });
        }
        return addButton;
    }
    
    /**
     * 収録対象者条件を新規追加する場合
     * @param gakseMap
     * @param kyosyMap
     */
    protected void displayNewTaisyoJyokenDialog(Map<Kjsjy, FindGakseRequest> gakseMap,
                                                Map<Kjsjy, FindKyosyRequest> kyosyMap){
        // 新規追加対象条件のダミーID
        dummyId--;
        
        // dummyId was decremented just before this, so within one panel instance the first new
        // condition gets -2, the next -3, and so on; mappingFromResponse does not reset the
        // counter, so numbers keep falling across reloads.
        Kjsjy kjsjy = new Kjsjy();
        // Reads the code from kjnsy, which stays null until mappingFromResponse has run, so adding
        // before a load throws NullPointerException.
        kjsjy.setComp_id(new KjsjyPK(kjnsy.getKjnsyucd(), dummyId));
        
        // マスタの設定 
        Jkmst jkmst = new Jkmst();
        // The Jkmst gets the same negative number as the key, so a new condition's master and key
        // share one value.
        jkmst.setJokenId(dummyId);
        // Both casts need UserManager.get() to return a KikanUser; any other type throws
        // ClassCastException.
        jkmst.setKinounam(((KikanUser)UserManager.get()).getKinounam());
        // Looks up the record for the logged-in user's taisyId through KyosyAppService and
        // attaches it to the new master.
        jkmst.setKyosy(getKyosyAppService()
            .findUniqueKyosyByKyosyoId(((KikanUser) UserManager.get()).getTaisyId()));
        kjsjy.setJkmst(jkmst);
        
        //ダイアログを開く
        Frame parentFrame = SwingUtil.getParentFrame(this);
        
        // All four sub-requests start as new empty objects, so the dialog never receives a null
        // section.
        FindTaisyRequest taisyRequest = new FindTaisyRequest();
        
        taisyRequest.setGakseRequest(new FindGakseRequest());
        taisyRequest.setKyosyRequest(new FindKyosyRequest());
        taisyRequest.setHogsyRequest(new FindGakseRequest());
        taisyRequest.setKigyoRequest(new FindKigyoRequest());
        
        // getSettingType decides which target sections the dialog is given; ADD marks the dialog
        // as creating a condition.
        TaisyJokenDialog dialog = new TaisyJokenDialog(parentFrame,
                                                       jkmst,
                                                       taisyRequest,
                                                       TaisyJokenDialog.OPE_TYPE.ADD,
                                                       getSettingType(),
                                                       true);
        
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // Blocks until the dialog closes, so the cancel check below sees the user's final choice.
        dialog.setVisible(true);
        
        // If cancelled, nothing here changes, but the dummy number is already used; the next
        // addition skips it.
        if(dialog.isCancelflg() == false){
            // キャンセルされなかった場合
            taisyRequest.getGakseRequest().setUseCheckFlag(dialog.getGakseUseCheckValue());
            // The use-check flags are copied from the dialog before the sub-requests are stored,
            // so the stored objects carry them.
            taisyRequest.getKyosyRequest().setUseCheckFlag(dialog.getKyosyUseCheckValue());
            taisyRequest.getHogsyRequest().setUseCheckFlag(dialog.getHogsyUseCheckValue());
            taisyRequest.getKigyoRequest().setUseCheckFlag(dialog.getKigyoUseCheckValue());
            
            // 各種条件Requestの設定を行うマップに条件定義されたRequestを登録する
            getJokenGakseRequestMap().put(kjsjy, dialog.gakseMappingToRequest(taisyRequest.getGakseRequest()));
            // Each per-type map stores whatever the dialog's mapping method returns for the
            // matching sub-request of taisyRequest.
            getJokenKyosyRequestMap().put(kjsjy, dialog.kyosyMappingToRequest(taisyRequest.getKyosyRequest()));
            getJokenHogsyRequestMap().put(kjsjy, dialog.hogsyMappingToRequest(taisyRequest.getHogsyRequest()));
            getJokenKigyoRequestMap().put(kjsjy, dialog.kigyoMappingToRequest(taisyRequest.getKigyoRequest()));
            
            // 対象条件マップに登録する
            getJokenTaisyRequestMap().put(kjsjy, taisyRequest);
            
            // 集計対象条件DB書き出し用
            dialog.mappingToRequest(kjsjy.getJkmst());
            
            // マップデータが更新されたことを挙げる
            getUpdateKjsjySet().add(kjsjy);
            
            // 集計対象条件一覧に追加する
            getTaisyJokenListTable().addData(kjsjy);
            
            // Column widths are set again after the row is added, using the two widths in COLSIZE.
            getTaisyJokenListTable().setColumnWidth(COLSIZE);
        }
    }
    
    /**
     * 収録対象者条件を変更する場合
     * @param kjsjy 
     */
    protected void displayUpdateTaisyoJyokenDialog(Kjsjy kjsjy){

        //ダイアログを表示する
        Frame parentFrame = SwingUtil.getParentFrame(this);
        
        // If the map has no entry for this condition, for example a row whose Jkmst had an empty
        // file id when loaded, a new empty request is used so the dialog still has every section.
        FindGakseRequest gakseRequest = new FindGakseRequest();
        if(getJokenGakseRequestMap().containsKey(kjsjy)){
            gakseRequest = getJokenGakseRequestMap().get(kjsjy);
        }
        FindKyosyRequest kyosyRequest = new FindKyosyRequest();
        if(getJokenKyosyRequestMap().containsKey(kjsjy)){
            kyosyRequest = getJokenKyosyRequestMap().get(kjsjy);
        }
        FindGakseRequest hogsyRequest = new FindGakseRequest();
        if(getJokenHogsyRequestMap().containsKey(kjsjy)){
            hogsyRequest = getJokenHogsyRequestMap().get(kjsjy);
        }
        FindKigyoRequest kigyoRequest = new FindKigyoRequest();
        if(getJokenKigyoRequestMap().containsKey(kjsjy)){
            kigyoRequest = getJokenKigyoRequestMap().get(kjsjy);
        }

        // Bundles the four requests so the dialog gets the values currently held for this
        // condition.
        FindTaisyRequest taisyRequest = new FindTaisyRequest();
        taisyRequest.setGakseRequest(gakseRequest);
        taisyRequest.setKyosyRequest(kyosyRequest);
        taisyRequest.setHogsyRequest(hogsyRequest);
        taisyRequest.setKigyoRequest(kigyoRequest);
        
        // The dialog edits the existing Jkmst of the row rather than a copy made here.
        Jkmst jkmst = kjsjy.getJkmst();
        
        TaisyJokenDialog dialog = new TaisyJokenDialog(parentFrame,
                                                       jkmst,
                                                       taisyRequest,
                                                       TaisyJokenDialog.OPE_TYPE.UPDATE,
                                                       getSettingType(),
                                                       true);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // Cancel changes nothing; otherwise the dialog either asked for deletion or returned
        // edited values.
        if(dialog.isCancelflg() == false){
            // Deleting removes the condition from the table, from all five maps and from the
            // update set; afterwards getCurrent* skip it and isChanged sees the shorter lists.
            if( dialog.isDeleteflg() ){
                 
                // 集計対象条件一覧から削除する
                getTaisyJokenListTable().removeData(kjsjy);
                
                // SaveDataMapから削除する
                getJokenTaisyRequestMap().remove(kjsjy);
                // Every per-type map is cleared for this key too, so no stale request stays in the
                // maps for a row that is gone.
                getJokenGakseRequestMap().remove(kjsjy);
                getJokenKyosyRequestMap().remove(kjsjy);
                getJokenHogsyRequestMap().remove(kjsjy);
                getJokenKigyoRequestMap().remove(kjsjy);

                // 更新対象流れから削除する
                getUpdateKjsjySet().remove(kjsjy);
                
            } else {
                // 画面入力の値を、変数kjsjyに設定して、これでDBに更新する
                dialog.mappingToRequest(kjsjy.getJkmst());
                // The flags are written onto the request objects passed into the dialog, which are
                // the objects taisyRequest holds.
                taisyRequest.getGakseRequest().setUseCheckFlag(dialog
                                .getGakseUseCheckValue());
                taisyRequest.getKyosyRequest().setUseCheckFlag(dialog
                                .getKyosyUseCheckValue());
                taisyRequest.getHogsyRequest().setUseCheckFlag(dialog
                                .getHogsyUseCheckValue());
                taisyRequest.getKigyoRequest().setUseCheckFlag(dialog
                                .getKigyoUseCheckValue());
                
                // 各種条件Requestの設定を行うマップに条件定義されたRequestを登録する
                getJokenGakseRequestMap().put(kjsjy, dialog.gakseMappingToRequest(new FindGakseRequest()));
                // The per-type maps receive new objects filled by the dialog, while taisyRequest
                // keeps the objects passed in, so after an update the two maps hold different
                // instances for this key.
                getJokenKyosyRequestMap().put(kjsjy, dialog.kyosyMappingToRequest(new FindKyosyRequest()));
                getJokenHogsyRequestMap().put(kjsjy, dialog.hogsyMappingToRequest(new FindGakseRequest()));
                getJokenKigyoRequestMap().put(kjsjy, dialog.kigyoMappingToRequest(new FindKigyoRequest()));
                
                // 対象条件マップを変更する
                getJokenTaisyRequestMap().put(kjsjy, taisyRequest);
                
                // Being a Set, it keeps one entry for a condition, however many times the
                // condition is edited.
                getUpdateKjsjySet().add(kjsjy);
            }
            
            // The list is rebuilt so that an edited condition name shows, or a removed row
            // disappears, before the widths are set again.
            getTaisyJokenListTable().buildList();
            getTaisyJokenListTable().setColumnWidth(COLSIZE);
        }        
    }
    
    /**
     * 設定ダイアログ内入力フラグを取得します。
     * @return 設定ダイアログ内入力フラグ
     */
    protected Set<TaisyJokenDialog.SETTING_TYPE> getSettingType() {
        // A new set is built on each call: GAKSE and KYOSY are always included, and HOGSY and
        // KIGYO depend on SystemInstallUtil. For example, with SYSTEM_SV and its HOGSY option
        // installed but SYSTEM_SU absent, the result is {GAKSE, KYOSY, HOGSY}.
        Set<TaisyJokenDialog.SETTING_TYPE> settingType = new HashSet<TaisyJokenDialog.SETTING_TYPE>();
        settingType.add(TaisyJokenDialog.SETTING_TYPE.GAKSE);
        settingType.add(TaisyJokenDialog.SETTING_TYPE.KYOSY);
        
        // HOGOSYA_OPTION is passed as the option name checked for SYSTEM_SV.
        if(SystemInstallUtil.existSystem(KubunCommon.SYSTEM_SV, HOGOSYA_OPTION)){
            settingType.add(TaisyJokenDialog.SETTING_TYPE.HOGSY);
        }
        if(SystemInstallUtil.existSystem(KubunCommon.SYSTEM_SU)){
            settingType.add(TaisyJokenDialog.SETTING_TYPE.KIGYO);
        }
        
        return settingType;
        
    }
    
    /**
     * 収録対象者設定一覧表用のスクロールペインンを取得します。
     * @return 収録対象者設定一覧表用のスクロールペイン
     */
    protected CTableScrollPane getTaisyoJokenListTableScrollPane(){
        // Built once and cached; the field is set before the table is fetched, which matters for
        // the mutual lookup below.
        if(taisyoJokenListTableScrollPane == null){
            taisyoJokenListTableScrollPane = new CTableScrollPane();
            taisyoJokenListTableScrollPane.setBounds(new java.awt.Rectangle(6,36,921,170));
            // The table getter calls back into this getter through setPane; since the field is
            // already set, that call returns this pane instead of recursing without end.
            taisyoJokenListTableScrollPane.setViewportView(getTaisyJokenListTable());
        }
        return taisyoJokenListTableScrollPane;
    }
    
    /**
     * 収録対象者設定一覧表を返します。
     * @return 収録対象者設定一覧表
     */
    protected CListTable<Kjsjy> getTaisyJokenListTable(){
        // Built once; whichever of the table or the pane is asked for first, each field is set
        // before the cross-call, so the two end up linked.
        if(taisyouJokenListTable == null){
            taisyouJokenListTable = new CListTable<Kjsjy>();
            taisyouJokenListTable.setAutoResizeMode(2);
            taisyouJokenListTable.setAutoResizeColumnWidth(true);
            taisyouJokenListTable.setEnabled(true);
            // Sorting is off, so the rows stay in the order that mappingToRequest will number.
            taisyouJokenListTable.setSortable(false);
            taisyouJokenListTable.setRequestFocusEnabled(true);
            taisyouJokenListTable.setOpaque(true);
            taisyouJokenListTable.setColumnSelectionAllowed(false);
            taisyouJokenListTable.setSelectionMode(0);
            taisyouJokenListTable.setShowGrid(true);
            taisyouJokenListTable.setShowHorizontalLines(true);
            taisyouJokenListTable.setShowVerticalLines(true);
            taisyouJokenListTable.setSize(new Dimension(899, 170));
            taisyouJokenListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            taisyouJokenListTable.setPane(getTaisyoJokenListTableScrollPane());
            
            // Both the select button and a double-click get the clicked row's Kjsjy as the event
            // source and open the update dialog for it.
            taisyouJokenListTable.addSelectButton("", "select", new CListSelectedListener[]{
                    new CListSelectedListener(){
                        public void selected(CListSelectedEvent e) {
                            // 条件記述のダイアログを開いて修正する
                            displayUpdateTaisyoJyokenDialog((Kjsjy) e.getSource());
                        }
                    }
            });
            // The single text column shows the nested property path jkmst.jokennam of each row.
            taisyouJokenListTable.addItem(MessageManager.getMessage("wbskkjsu.title.taisyojyoken"), "jkmst.jokennam");
            taisyouJokenListTable.addListDClickListener(new CListSelectedListener(){
                public void selected(CListSelectedEvent e) {
                    // 条件記述のダイアログを開いて修正する
                    displayUpdateTaisyoJyokenDialog((Kjsjy) e.getSource());
                }
            });
        }
        // Runs on every call, outside the null check, so each use of this getter applies the
        // COLSIZE widths again.
        taisyouJokenListTable.setColumnWidth(COLSIZE);
        return taisyouJokenListTable;
    }
    
    /**
     * ObjectFileManagerを取得します。
     * @return ObjectFileManager
     */
    protected ObjectFileManager getObjectFileManager() {
        // Fetched from the service registry on each call, not cached.
        return (ObjectFileManager) ApplicationServiceRegistry
                .getServiceObject(ObjectFileManager.class);
    }

    /**
     * Screen用データ→連携データ変換
     * @param request 連携領域
     * @return 連携領域
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 画面一覧表の設定順に従って、集計条件振番号を決める 
        List<Kjsjy> listViewOrderedList = getTaisyJokenListTable().getOrderedDataListByView();
        // Sequence numbers are given from 1 upward in display order, overwriting earlier values;
        // for example, three rows on screen get 1, 2 and 3. The request must be a Kjnsy, or the
        // cast below throws ClassCastException; the same object is changed and returned.
        for( int i = 0; i < listViewOrderedList.size(); i++  ){
            listViewOrderedList.get(i).getComp_id().setJknseqno(i+1);
        }
        // Kjnsyにデータを設定する
        ((Kjnsy)request).setKjsjies(new HashSet<Kjsjy>(listViewOrderedList));

        // Only the conditions are written; the maps and the update set stay unchanged here.
        return request;
    }

    /**
     * 連携データ→Sreen用データ変換
     * @param response 連携領域
     * @return 連携領域
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response is rejected by Assert before anything is changed.
        Assert.notNull(response, "responseにnullは指定できません");  
        
        // The response object itself is kept, and later additions and both list dialogs read from
        // it.
        kjnsy = (Kjnsy)response;
        List<Kjsjy> kjsjyList = null;
        // A null condition set is treated as an empty list, so the table is cleared and no maps
        // are filled.
        if( kjnsy.getKjsjies() != null ){
            kjsjyList = new ArrayList<Kjsjy>(kjnsy.getKjsjies());
        } else{
            kjsjyList = new ArrayList<Kjsjy>();
        }
        
        // 複数条件を集計対象順番号が一致させる
        Collections.sort(kjsjyList, new BeanComparator("comp_id.jknseqno"));

        // map の初期化
        initializeMap();
        // Reloading discards the earlier update set, so changes counted before the reload are
        // dropped.
        updateKjsjySet = new HashSet<Kjsjy>();
        
        // 各集計対象条件とRequestのMap作成
        for(Kjsjy kjsjy: kjsjyList){
            // Each condition is handled on its own, so a failed restore affects only that row and
            // the loop goes on.
            try{
                // A condition whose Jkmst has an empty file id gets no map entries; getCurrent*
                // then skip it and the update dialog falls back to empty requests.
                if(StringUtil.notEmpty(kjsjy.getJkmst().getFileId())){
                    // The restored request is stored whole, and its four sub-requests are put into
                    // the per-type maps as the same objects it holds.
                    FindTaisyRequest taisyRequest = (FindTaisyRequest) getObjectFileManager().restore(kjsjy.getJkmst().getFileId(), FindTaisyRequest.class);
                    getJokenTaisyRequestMap().put(kjsjy, taisyRequest);
                    getJokenGakseRequestMap().put(kjsjy, taisyRequest.getGakseRequest());
                    getJokenKyosyRequestMap().put(kjsjy, taisyRequest.getKyosyRequest());
                    getJokenHogsyRequestMap().put(kjsjy, taisyRequest.getHogsyRequest());
                    getJokenKigyoRequestMap().put(kjsjy, taisyRequest.getKigyoRequest());
                }
            } catch(ObjectStoreException e){
                // On a read failure the condition name is logged and shown as an error message,
                // and empty requests are stored so the row can still be shown and edited.
                logger.warn(e, "対象者条件の読み込みに失敗しました。（条件名=[%s]）", 
                              kjsjy.getJkmst().getJokennam());
                MessageUtil.addErrorMessage(getMessageViewer(), null, 
                            MessageManager.getMessage("wbskkjsu.msg.readerror", 
                            kjsjy.getJkmst().getJokennam()));
                getJokenTaisyRequestMap().put(kjsjy, new FindTaisyRequest());
                getJokenGakseRequestMap().put(kjsjy, new FindGakseRequest());
                getJokenKyosyRequestMap().put(kjsjy, new FindKyosyRequest());
                getJokenHogsyRequestMap().put(kjsjy, new FindGakseRequest());
                getJokenKigyoRequestMap().put(kjsjy, new FindKigyoRequest());
            }
        }

        // テーブルの作成
        getTaisyJokenListTable().setDataList(kjsjyList);
        // Widths are applied after the data is set, matching the other places that change the
        // rows.
        getTaisyJokenListTable().setColumnWidth(COLSIZE);

        // 変更CHECK用の読み込み
        // 生徒のCHECK
        gakseRequestCChecker = new BeanListStateChangedChecker<FindGakseRequest>();
        // The snapshots must be taken after the maps and the table are filled, since getCurrent*
        // read both; each checker is replaced so that older snapshots are dropped.
        gakseRequestCChecker.setBeforeBeanList(getCurrentGakseRequest());
        // 教職員のCHECK
        kyosyRequestCChecker = new BeanListStateChangedChecker<FindKyosyRequest>();
        kyosyRequestCChecker.setBeforeBeanList(getCurrentKyosyRequest());
        // 保護者のCHECK
        hogsyRequestCChecker = new BeanListStateChangedChecker<FindGakseRequest>();
        hogsyRequestCChecker.setBeforeBeanList(getCurrentHogsyRequest());  
        // 企業のCHECK
        kigyoRequestCChecker = new BeanListStateChangedChecker<FindKigyoRequest>();
        kigyoRequestCChecker.setBeforeBeanList(getCurrentKigyoRequest());         

        // The same object that was passed in is returned.
        return response;
    }

    /**
     * 現在の請求条件リスト（生徒）を取得します。
     * @return 現在の請求条件リスト（生徒）
     */
    public List<FindGakseRequest> getCurrentGakseRequest(){
        // Walks the table rows in their list order and collects the mapped request of each; rows
        // without an entry are skipped, so rows A (with an entry) and B (without) give a
        // one-element list.
        List<FindGakseRequest> tmpList = new ArrayList<FindGakseRequest>();
        for(Kjsjy kjsjy: getTaisyJokenListTable().getDataList()){
            FindGakseRequest request = getJokenGakseRequestMap().get(kjsjy);
            if(request != null){
                tmpList.add(request);
            }
        }
        return tmpList;
    }
    
    /**
     * 現在の請求条件リスト（教職員）を取得します。
     * @return 現在の請求条件リスト（教職員）
     */
    public List<FindKyosyRequest> getCurrentKyosyRequest(){
        // Same walk as for the first map, over the second map.
        List<FindKyosyRequest> tmpList = new ArrayList<FindKyosyRequest>();
        for(Kjsjy kjsjy: getTaisyJokenListTable().getDataList()){
            FindKyosyRequest request = getJokenKyosyRequestMap().get(kjsjy);
            if(request != null){
                tmpList.add(request);
            }
        }
        return tmpList;
    }
    
    /**
     * 現在の請求条件リスト（保護者）を取得します。
     * @return 現在の請求条件リスト（保護者）
     */
    public List<FindGakseRequest> getCurrentHogsyRequest(){
        // Same walk over the map filled from getHogsyRequest.
        List<FindGakseRequest> tmpList = new ArrayList<FindGakseRequest>();
        for(Kjsjy kjsjy: getTaisyJokenListTable().getDataList()){
            FindGakseRequest request = getJokenHogsyRequestMap().get(kjsjy);
            if(request != null){
                tmpList.add(request);
            }
        }
        return tmpList;
    }    
    
    /**
     * 現在の請求条件リスト（企業）を取得します。
     * @return 現在の請求条件リスト（企業）
     */
    public List<FindKigyoRequest> getCurrentKigyoRequest(){
        // Same walk over the map filled from getKigyoRequest.
        List<FindKigyoRequest> tmpList = new ArrayList<FindKigyoRequest>();
        for(Kjsjy kjsjy: getTaisyJokenListTable().getDataList()){
            FindKigyoRequest request = getJokenKigyoRequestMap().get(kjsjy);
            if(request != null){
                tmpList.add(request);
            }
        }
        return tmpList;
    }    
    
    /**
     * 画面の内容が変更されたかを返します。
     * @return true=変更された,false=変更されていない
     */
    public boolean isChanged(){
        // Compares each of the four current lists with the snapshot taken at load time and stops
        // at the first difference; only these request lists are checked, not fields of Jkmst.
        return (gakseRequestCChecker.isChanged(getCurrentGakseRequest())
                || kyosyRequestCChecker.isChanged(getCurrentKyosyRequest())
                || hogsyRequestCChecker.isChanged(getCurrentHogsyRequest())
                || kigyoRequestCChecker.isChanged(getCurrentKigyoRequest()) );
    }
    
    /**
     * 更新された対象条件、KjsjyのSetを取得します。
     * @return updateKjsjySet
     */
    public Set<Kjsjy> getUpdateKjsjySet(){
        // Returns the field itself, so changes made by a caller are seen by this panel.
        return updateKjsjySet;
        
    }
    
    /**
     * 生徒請求条件のMapを取得します。
     * @return Map<Kjsjy, FindGakseRequest>
     */
    public Map<Kjsjy, FindGakseRequest> getJokenGakseRequestMap() {
        // Returns the live map; executeFindCurrentTargetListAction and the add button pass this
        // same instance on.
        return jokenGakseRequestMap;
    }
    
    /**
     * 教職員請求条件のMapを取得します。
     * @return jokenKyosyRequestMap
     */
    public Map<Kjsjy, FindKyosyRequest> getJokenKyosyRequestMap() {
        // Returns the live map, which is passed on in the same way.
        return jokenKyosyRequestMap;
    }
    
    /** 保護者請求条件のMapを取得します。
     * @return jokenHogsyRequestMap
     */
    public Map<Kjsjy, FindGakseRequest> getJokenHogsyRequestMap() {
        // Returns the live map; it holds the sub-requests taken from getHogsyRequest.
        return jokenHogsyRequestMap;
    }
    
    /** 企業請求条件のMapを取得します。
     * @return jokenKigyoRequestMap
     */
    public Map<Kjsjy, FindKigyoRequest> getJokenKigyoRequestMap() {
        // Returns the live map; it holds the sub-requests taken from getKigyoRequest.
        return jokenKigyoRequestMap;
    }
    
    /**
     * 対象条件Mapを取得します。
     * @return Map<Kjsjy, FindTaisyRequest>
     */
    public Map<Kjsjy, FindTaisyRequest> getJokenTaisyRequestMap() {
        // Returns the live map that holds the combined request of each condition.
        return jokenTaisyRequestMap;
    }
    
    /**
     * 集計対象サービスを取得します。
     * @return WbskKjsuAppService
     */
    protected WbskKjsuAppService getWbskKjsuService() {
        // Fetched from the service registry on each call, not cached.
        return
            (WbskKjsuAppService) ApplicationServiceRegistry.getServiceObject(WbskKjsuAppService.class);
    }
    
    /**
     * 教職員アプリケーションサービスを返します。
     * @return KyosyAppService
     */
    protected KyosyAppService getKyosyAppService() {
        // Fetched from the registry on each call; used when a new condition is set up to find the
        // master record for the logged-in user's taisyId.
        return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }

}
