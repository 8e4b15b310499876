/*
 * Edits one person's history of JKtcsk records, one record at a time, where each record owns a set
 * of JKybt entries edited in a KojnRktuTsuukinsetteiListPanel. init loads the records into
 * rirekiList and shows the one in effect today. rirekiCtrl paints the record at rirekiIndex.
 * update writes the visible fields back into that record, and it runs before navigation,
 * verification, request mapping and the change check. The RirekiCtrlButton drives createRireki,
 * deleteRireki and the navigation methods, and saved records that are removed collect in
 * deleteList until mappingToRequest splits everything into create, update and delete lists. In
 * auto mode, calcTeategaku asks KeyakTuukinteateCalcAppService for the taxable and non-taxable
 * amounts; setKojinRktuResponse must be called before init.
 */
package com.belnonex.campus.system.jkcmn.kojn.rktu.ui.swing;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKjnsyPK;
import com.belnonex.campus.domain.JKtcsk;
import com.belnonex.campus.domain.JKtcskPK;
import com.belnonex.campus.domain.JKybt;
import com.belnonex.campus.domain.JKybtPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.calc.app.KeyakTuukinteateCalcAppService;
import com.belnonex.campus.system.jkcmn.common.calc.bean.KeyakTuukinteateCalcResultResponse;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kojn.rktu.bean.TsukinSyudanJktcskResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * 　個人別参照通勤情報Panelクラスです。<br>
 */
public class KojnRktuTsuukinsetteiPanel
    extends CPanel
    implements RirekiControllable, StateVerifiable, RequestMapper, StateChangeChecker {

    /** ロガー */
    private static final Logger logger =
        Logger.getLogger(KojnRktuTsuukinsetteiPanel.class);

    /** Serializableインターフェース用のバージョンUID。 */
    private static final long serialVersionUID = -9153043245644417267L;
    
    /** メッセージビューア。 */
    private MessageViewer messageViewer = MessageViewer.NULL;

    /** 入力チェック対象コンポーネント群。 */
    private InputCheckedComponents inputCheckedComps = 
        new InputCheckedComponents();

    /** 履歴制御Dialog呼び出しボタン(RirekiCtrlButton) */
    private RirekiCtrlButton rirekiCtrlButton;
    
    /** ConstantLabel */
    private CLabel karaLabel;
    /** ItemControllLabel */
    private CItemLabel tekiyokikanLabel;
    /** ItemControllLabel */
    private CItemLabel syikyuknLabel;
    /** KubunComboBox */
    private KubunComboBox shikyuknComboBox;
    
    /** KojnRktuTsuukinsetteiListPanel */
    private KojnRktuTsuukinsetteiListPanel tsuukinsetteiListPanel;
    /** ItemControllLabel */
    private CItemLabel kingakutyokusetsuLabel;
    /** ConstantLabel */
    private CLabel kazitsgkLabel;
    /** PlainIntegerTextField */
    private NumTextField kazitsgkTextField;
    /** ConstantLabel */
    private CLabel hkzitsgkLabel;
    /** PlainIntegerTextField */
    private NumTextField hkzitsgkTextField;
    /** ConstantLabel */
    private CLabel keiLabel;
    /** PlainIntegerTextField */
    private NumTextField keiTextField;
    /** DateTextField */
    private DateTextFieldPanel teksttdyTextField;
    /** NystemControllLabel */
    private DateLabel teksttdyLabel;
    /** NystemControllLabel */
    private DateLabel tekenddyLabel;
    
    /** 個人別利用者情報(KojnRktuResponse) */
    private JKysykBaseResponse response;
    /** 個人別通勤情報履歴 */
    private List<JKtcsk> rirekiList;
    /** 削除履歴情報リスト(JKtcsk) */
    private List<JKtcsk> deleteList;
    /** 画面に表示されている履歴情報のrirekiList中のインデックス(0始まり) */
    private int rirekiIndex;
    /** データ変更状態保持用(画面の履歴情報+削除履歴情報) */
    private boolean dataChangeFlag;

    /** KeyakTuukinteateCalcAppService */
    private KeyakTuukinteateCalcAppService keyakTuukinteateCalcAppService;
    /** JKeyakAppService */
    private JKeyakAppService jkeyakAppService;
    
    /** 追加ボタン */
    private CButton addButton;
    
    /** 助成額計算方法 */
    private ExclusiveButtonGroupPanel teateGroupPanel;
    
    /** 自動計算(RadioButton)  */
    private CRadioButton autoRadioButton;
    
    /** 手動入力(RadioButton)  */
    private CRadioButton manualRadioButton;
    
    /** 新規追加フラグ */
    private boolean rirekNewAddFlg;
    
    /**
     * コンストラクタ。
     * 
     */
    public KojnRktuTsuukinsetteiPanel() {
        // The CPanel constructor runs first, then initialize builds every child through the lazy
        // getters, looks up the services and resets the history state.
        super();
        initialize();
    }

    /**
     * JKeyakAppServiceを取得する。
     *
     * @return JKeyakAppService
     */
    public JKeyakAppService getJKeyakAppService() {
        return jkeyakAppService;
    }
    
    /**
     * 個人別プロジェクトで共有する情報を設定します。
     * 
     * @param response 個人別利用者情報(KojnRktuResponse)
     */
    public void setKojinRktuResponse(JKysykBaseResponse response) {
        // init asserts that this is non-null. createNewJkybts, mappingToRequest,
        // createJkybtListForListTable, reflectDisplayToBean and calcTeategaku read kyosyoid,
        // keyakNo, kojinId or ksnptncd from it.
        this.response = response;
    }

    /**
     * 個人別プロジェクトで共有する情報を返します。
     * 
     * @return 個人別利用者情報(KojnRktuResponse)
     */
    public JKysykBaseResponse getKojinRktuResponse() {
        return response;
    }

    /**
     * 個人別通勤情報履歴を設定します。
     * 
     * @param rirekiList 個人別通勤情報履歴
     */
    public void setRirekiList(List<JKtcsk> rirekiList) {
        // initParam, which init and clear both run, replaces this reference with a fresh empty
        // ArrayList, so a list set here does not survive those calls.
        this.rirekiList = rirekiList;
    }

    /**
     * 個人別通勤情報履歴を返します。
     * 
     * @return 個人別通勤情報履歴
     */
    public List<JKtcsk> getRirekiList() {
        return rirekiList;
    }

    /**
     * 削除履歴情報リストを取得する。
     *
     * @return 削除履歴情報リスト
     */
    public List<JKtcsk> getDeleteList() {
        // Holds saved records removed by deleteRireki; records that isNewJktcsk reports as new are
        // dropped without being queued here.
        return deleteList;
    }

    /**
     * 画面に表示されている履歴情報のrirekiList中のインデックスを設定する。
     *
     * @param rirekiIndex 画面に表示されている履歴のインデックス
     */
    public void setRirekiIndex(int rirekiIndex) {
        // There is no range check here; getSelectedJKtcsk indexes rirekiList directly, so readers
        // such as update guard with hasRireki first.
        this.rirekiIndex = rirekiIndex;
    }

    /**
     * 修正された履歴情報があるか否かを返します。
     *
     * @return 修正された履歴情報があるか否か
     */
    public boolean isDataChangeFlag() {
        // The flag is set by adding a JKybt entry, creating a record or deleting one; update does
        // not set it when field values change.
        return dataChangeFlag;
    }

    /**
     * 修正された履歴情報があるか否かを設定します。
     *
     * @param dataChangeFlag 修正された履歴情報があるか否か
     */
    public void setDataChangeFlag(boolean dataChangeFlag) {
        // init clears the flag as its last step, so loading data is not counted as a user change.
        this.dataChangeFlag = dataChangeFlag;
    }
    
    /**
     * このメソッドは、初期化します。
     */
    protected void initialize() {
        // Each getter creates and places its component on first call, so adding them here builds
        // the whole screen; teksttdyTextField and teksttdyLabel share location (93, 15), and
        // dispDetailItemTeksttdy keeps only one of them visible.
        this.setSize(910, 210);
        this.add(getTekiyokikanLabel(), null);
        this.add(getKaraLabel(), null);
        this.add(getSikyuknLabel(), null);
        this.add(getTsuukinsetteiListPanel(), null);
        this.add(getTeksttdyTextField(), null);
        this.add(getShikyuknComboBox(), null);
        this.add(getAddButton(), null);
        this.add(getKingakutyokusetsuLabel(), null);
        this.add(getKazitsgkTextField(), null);
        this.add(getKazitsgkLabel(), null);
        this.add(getHkzitsgkTextField(), null);
        this.add(getHkzitsgkLabel(), null);
        this.add(getKeiLabel(), null);
        this.add(getKeiTextField(), null);
        this.add(getTeksttdyLabel(), null);
        this.add(getRirekiCtrlButton(), null);
        this.add(getTekenddyLabel(), null);
        this.add(getTeateGroupPanel(), null);
        
        // Both services are fetched by class from ApplicationServiceRegistry and cast;
        // calcTeategaku and findSykykflgJKeyak use them without a null check.
        keyakTuukinteateCalcAppService = (KeyakTuukinteateCalcAppService)
                          ApplicationServiceRegistry.getServiceObject(
                          KeyakTuukinteateCalcAppService.class);
        
        jkeyakAppService = (JKeyakAppService)
                          ApplicationServiceRegistry.getServiceObject(
                          JKeyakAppService.class);
        
        // パラメータ初期化
        initParam();
    }
    
    
    /**
     * 支給区分ラベルを返します。
     *
     * @return  ItemControllLabel
     */
    protected CItemLabel getSikyuknLabel() {
        // This follows the lazy pattern of the other getters: the first call creates and
        // configures the component, and later calls return the same instance.
        if (syikyuknLabel == null) {
            syikyuknLabel = new CItemLabel();
            syikyuknLabel.setBounds(new Rectangle(456, 15, 81, 21));
            syikyuknLabel.setText(MessageManager.getMessage(getLocale(), "jKybts.syikyukn"));
        }
        return syikyuknLabel;
    }
    
    /**
     * 適用期間ラベルを返します。
     *
     * @return  ItemControllLabel
     */
    protected CItemLabel getTekiyokikanLabel() {
        if (tekiyokikanLabel == null) {
            tekiyokikanLabel = new CItemLabel();
            tekiyokikanLabel.setBounds(new Rectangle(6, 15, 81, 21));
            tekiyokikanLabel.setText(MessageManager.getMessage(getLocale(), "kojnrktu.label.tekiyokikan"));
        }
        return tekiyokikanLabel;
    }
    
    /**
     * 「から」ラベルを返します。
     *
     * @return  ConstantLabel
     */
    protected CLabel getKaraLabel() {
        if (karaLabel == null) {
            karaLabel = new CLabel();
            karaLabel.setBounds(new Rectangle(246, 15, 21, 21));
            karaLabel.setText(MessageManager.getMessage(getLocale(), "fromto"));
        }
        return karaLabel;
    }
    
    /**
     * 通勤手当額ラベルを返します。
     *
     * @return  ItemControllLabel
     */
    protected CItemLabel getKingakutyokusetsuLabel() {
        if (kingakutyokusetsuLabel == null) {
            kingakutyokusetsuLabel = new CItemLabel();
            kingakutyokusetsuLabel.setBounds(new Rectangle(6, 244, 81, 21));
            kingakutyokusetsuLabel.setText(MessageManager.getMessage(getLocale(), "kojnrktu.label.tsutegkn"));
        }
        return kingakutyokusetsuLabel;
    }
    
    /**
     * 計ラベルを返します。
     *
     * @return  ConstantLabel
     */
    protected CLabel getKeiLabel() {
        if (keiLabel == null) {
            keiLabel = new CLabel();
            keiLabel.setBounds(new Rectangle(634, 244, 31, 21));
            keiLabel.setText(MessageManager.getMessage(getLocale(), "equal")
                             + " " + MessageManager.getMessage(getLocale(), "kojnrktu.label.kei"));
            keiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return keiLabel;
    }
    
    /**
     * 非課税金額ラベルを返します。
     *
     * @return  ConstantLabel
     */
    protected CLabel getHkzitsgkLabel() {
        if (hkzitsgkLabel == null) {
            hkzitsgkLabel = new CLabel();
            hkzitsgkLabel.setBounds(new Rectangle(444, 244, 91, 21));
            hkzitsgkLabel.setText(MessageManager.getMessage(getLocale(), "plus")
                                  + MessageManager.getMessage(getLocale(), "jKtcsk.hkzitsgk"));
            hkzitsgkLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return hkzitsgkLabel;
    }
    
    /**
     * 課税金額ラベルを返します。
     *
     * @return  ConstantLabel
     */
    protected CLabel getKazitsgkLabel() {
        if (kazitsgkLabel == null) {
            kazitsgkLabel = new CLabel();
            kazitsgkLabel.setBounds(new Rectangle(267, 244, 81, 21));
            kazitsgkLabel.setText(MessageManager.getMessage(getLocale(), "jKtcsk.kazitsgk"));
            kazitsgkLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return kazitsgkLabel;
    }
    /**
     * 追加ボタンを返します。
     *
     * @return  CButton
     */
    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            // The UNCOMMIT type is a framework setting; a click runs jkybtsAddaction, which
            // appends one JKybt entry to the list panel.
            addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addButton.setLocation(new java.awt.Point(757, 15));
            addButton.setMessage("button.create");
            addButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    jkybtsAddaction();
                }
            });
                
        }
        return addButton;
    }
    
    
    /**
     * 追加ボタン押下の処理です
     */
    protected void jkybtsAddaction() {
        // The dialog is seeded by createNewJkybts and receives true when the payment-category
        // combo currently holds TSUKINSHIKYU_KAIGAKU.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        KojnRktuKybtDialog dialog = null;
        // 新規作成 jkybtの適応期間
        dialog = new KojnRktuKybtDialog(createNewJkybts(),
                                     KubunJkcmn.TSUKINSHIKYU_KAIGAKU.valueEquals(getShikyuknComboBox().getSelectedKubun().getValue()), parentFrame);

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // setModal must come before setVisible; because the dialog is modal, setVisible blocks
        // until it closes, so the flags read next hold the user's final choice.
        dialog.setVisible(true);
        // A new entry cannot carry a delete request, so that case fails the assertion. Cancel
        // returns before the list is redrawn, and any other close adds the dialog's JKybt to the
        // list panel's working list and marks the panel changed.
        if (dialog.isDeleteFlg()) {
            Assert.fail("新規作成にも関わらず、削除フラグが設定されています。");
        } else if (dialog.isCancelFlg()) {
            return;
        } else {
           dialog.getJKybt();
           ((KojnRktuTsuukinsetteiListPanel)getTsuukinsetteiListPanel()).getJkybtList().add(dialog.getJKybt());
           // データー変更フラグON
           setDataChangeFlag(true);
        }
        // 一覧更新
         ((KojnRktuTsuukinsetteiListPanel)getTsuukinsetteiListPanel()).dispTsuukinsetteiList();
    }
    
    /**
     * 通勤手段を新規作成する。
     * 
     * @return 通勤手段
     */
    protected JKybt createNewJkybts() {

        // The key takes kyosyoid and keyakNo from the shared response, and tukinsno is left null.
        // ttgsttdy is null for an unsaved record, which has no stored start date yet;
        // createJkybtListForListTable restamps it from the record on the next update.
        JKybtPK pk = new JKybtPK();
        pk.setKyosyoid(getKojinRktuResponse().getKyosyoid());
        pk.setKeyakNo(getKojinRktuResponse().getKeyakNo());
        pk.setTukinsno(null);
        // A record must exist at rirekiIndex; dispDetailInit disables the add button whenever the
        // list is empty.
        if (isNewJktcsk(getSelectedJKtcsk())) {
            pk.setTtgsttdy(null);
        } else {
            pk.setTtgsttdy(getSelectedJKtcsk().getComp_id().getTeksttdy());
        }
        return new JKybt(pk, getKojinRktuResponse().getKojinId());
    }
    
    /**
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#setMessageViewer(MessageViewer)
     */
    @Override
    public void setMessageViewer(MessageViewer messageViewer) {
        // The viewer starts as MessageViewer.NULL; calcTeategaku clears it and adds calculation
        // messages to it.
        this.messageViewer = messageViewer;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#getMessageViewer()
     */
    @Override
    public MessageViewer getMessageViewer() {
        return messageViewer;
    }
    
    /**
     * 通勤手段一覧Panelを返します。
     *
     * @return  KojnRktuTsuukinsetteiListPanel
     */
    protected KojnRktuTsuukinsetteiListPanel getTsuukinsetteiListPanel() {
        if (tsuukinsetteiListPanel == null) {
            // The list panel fires a "teategak" property change after its entries change, and
            // calcTeategaku then recomputes the amounts when auto mode is selected.
            tsuukinsetteiListPanel = new KojnRktuTsuukinsetteiListPanel();
            tsuukinsetteiListPanel.setBounds(new Rectangle(6, 45, 901, 194));
            // 助成額計算Listener
            tsuukinsetteiListPanel.addPropertyChangeListener("teategak",
                new PropertyChangeListener() {
                    @Override
                    public void propertyChange(PropertyChangeEvent e) {
                        calcTeategaku();
                    }
                });
        }
        return tsuukinsetteiListPanel;
    }
    
    /**
     * 開始日ラベルを返します。
     *
     * @return  DateLabel
     */
    protected DateLabel getTeksttdyLabel() {
        if (teksttdyLabel == null) {
            // This label shows the start date of saved records read-only; unsaved records use the
            // text field drawn at the same spot.
            teksttdyLabel = new DateLabel();
            teksttdyLabel.setText(MessageManager.getMessage(getLocale(), "j_kybts.teksttdy"));
            teksttdyLabel.setSize(new Dimension(111, 21));
            teksttdyLabel.setPreferredSize(new Dimension(21, 21));
            teksttdyLabel.setLocation(new Point(93, 15));
        }
        return teksttdyLabel;
    }
    
    /**
     * 終了日ラベルを返します。
     *
     * @return  DateLabel
     */
    protected DateLabel getTekenddyLabel() {
        if (tekenddyLabel == null) {
            tekenddyLabel = new DateLabel();
            tekenddyLabel.setPreferredSize(new Dimension(102, 21));
            tekenddyLabel.setSize(new Dimension(102, 21));
            tekenddyLabel.setLocation(new Point(273, 15));
        }
        return tekenddyLabel;
    }
    
    /**
     * 支給区分コンボボックスを返します。
     *
     * @return  KubunComboBox
     */
    protected KubunComboBox getShikyuknComboBox() {
        if (shikyuknComboBox == null) {
            // The combo lists the TSUKINSHIKYU category with no blank first item; dispDetailInit
            // still clears the selection with index -1.
            shikyuknComboBox = new KubunComboBox();
            shikyuknComboBox.setBounds(new Rectangle(543, 15, 101, 21));
            shikyuknComboBox.setKubunCategory(KubunJkcmnCategory.TSUKINSHIKYU);
            shikyuknComboBox.setDisplayFirstEmptyItem(false);
            //　一覧に表示するカラムを変更する
            shikyuknComboBox.addItemListener(new ItemListener() { 
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // The listener runs on every item event, including programmatic changes from
                    // dispDetailItemJKybts and the -1 reset in dispDetailInit, where the
                    // comparison yields false. rirekiCtrl calls dispDetailItem before handing the
                    // new record's entries to the list panel, so a change made there acts on the
                    // list the panel held before.
                    boolean flg = KubunJkcmn.TSUKINSHIKYU_KAIGAKU.equals(getShikyuknComboBox().getSelectedKubun());
                    getTsuukinsetteiListPanel().setKaiFlg(flg);
                    getTsuukinsetteiListPanel().changeVisibleTable(flg);
                    List<JKybt> jkybtList = getTsuukinsetteiListPanel().getJkybtList();
                    // The list is null after rirekiCtrl shows an empty history. Otherwise kyori,
                    // tanka and getugaku are cleared on each entry and the table is redrawn in the
                    // new column layout.
                    if (getTsuukinsetteiListPanel().getJkybtList() != null) {
                        for (Iterator iter = jkybtList.iterator(); iter.hasNext();) {
                            JKybt jkybt = (JKybt) iter.next();
                            jkybt.setKyori(null);
                            jkybt.setTanka(null);
                            jkybt.setGetugaku(null);
                        }
                        //　一覧表示切り替え
                        getTsuukinsetteiListPanel().dispTsuukinsetteiList();
                    }
                }
            });
        }
        return shikyuknComboBox;
    }
    
    /**
     * テキスト欄を返します。(課税金額)
     *
     * @return  NumTextField
     */
    protected NumTextField getKazitsgkTextField() {
        // This field accepts 0 to 9999999 with comma display, and its formatter commits Integer
        // values; the total is recomputed both on committed "value" changes and on focus loss.
        if (kazitsgkTextField == null) {
            kazitsgkTextField = new NumTextField();
            kazitsgkTextField.setBounds(new Rectangle(354, 244, 81, 21));
            kazitsgkTextField.setComma(true);
            kazitsgkTextField.setMin(new BigDecimal("0"));
            kazitsgkTextField.setMax(new BigDecimal("9999999"));
            kazitsgkTextField.setName(MessageManager.getMessage(getLocale(), "jKtcsk.kazitsgk"));
            kazitsgkTextField.setText("0");
            kazitsgkTextField.setEditable(true);
            // The existing formatter is reused inside a new DefaultFormatterFactory, so
            // setValueClass(Integer.class) applies to every formatter state.
            DefaultFormatter df = (DefaultFormatter)kazitsgkTextField.getFormatter();
            df.setValueClass(Integer.class);
            kazitsgkTextField.setFormatterFactory(new DefaultFormatterFactory(df));
            
            // リスナーの付け替え
            kazitsgkTextField.addPropertyChangeListener("value", new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent e) {
                    calcTaisyoKei();
                }
            });
            kazitsgkTextField.addFocusListener(new java.awt.event.FocusAdapter() {
                @Override
                public void focusLost(java.awt.event.FocusEvent e) {
                    calcTaisyoKei();
                }
            });
        }
        return kazitsgkTextField;
    }
    
    /**
     * テキスト欄を返します。(非課税金額)
     *
     * @return  NumTextField
     */
    protected NumTextField getHkzitsgkTextField() {
        // This field is configured the same way as the taxable field: range 0 to 9999999, Integer
        // value class, and a total recomputed on value change or focus loss.
        if (hkzitsgkTextField == null) {
            hkzitsgkTextField = new NumTextField();
            hkzitsgkTextField.setBounds(new Rectangle(541, 244, 81, 21));
            hkzitsgkTextField.setComma(true);
            hkzitsgkTextField.setMin(new BigDecimal("0"));
            hkzitsgkTextField.setMax(new BigDecimal("9999999"));
            hkzitsgkTextField.setText("0");
            hkzitsgkTextField.setName(MessageManager.getMessage(getLocale(), "jKtcsk.hkzitsgk"));
            hkzitsgkTextField.setEditable(true);
            DefaultFormatter df = (DefaultFormatter)hkzitsgkTextField.getFormatter();
            df.setValueClass(Integer.class);
            hkzitsgkTextField.setFormatterFactory(new DefaultFormatterFactory(df));
            
            // リスナーの付け替え
            hkzitsgkTextField.addPropertyChangeListener("value", new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent e) {
                    calcTaisyoKei();
                }
            });
            hkzitsgkTextField.addFocusListener(new java.awt.event.FocusAdapter() {
                @Override
                public void focusLost(java.awt.event.FocusEvent e) {
                    calcTaisyoKei();
                }
            });
        }
        return hkzitsgkTextField;
    }
    
    /**
     * テキスト欄を返します。(計)
     *
     * @return  NumTextField
     */
    protected NumTextField getKeiTextField() {
        if (keiTextField == null) {
            keiTextField = new NumTextField();
            // The total field is read-only and skipped by focus traversal; only calcTaisyoKei,
            // dispDetailItemTotalVal and dispDetailInit write it.
            keiTextField.setBounds(new Rectangle(671, 244, 81, 21));
            keiTextField.setComma(true);
            keiTextField.setEditable(false);
            keiTextField.setFocusable(false);
            keiTextField.setText("0");
        }
        return keiTextField;
    }
    
    /**
     * 履歴制御ボタンを返します。(履歴制御ダイアログを表示)
     *
     * @return  RirekiCtrlButton
     */
    protected RirekiCtrlButton getRirekiCtrlButton() {
        if (rirekiCtrlButton == null) {
            // The button receives this panel as its RirekiControllable. changeRirekiButtonDisplay
            // enables or disables the buttons of its dialog, obtained through getRcd.
            rirekiCtrlButton = new RirekiCtrlButton(this);
            rirekiCtrlButton.setVisible(true);
            rirekiCtrlButton.setBounds(new Rectangle(394, 15, 21, 20));
        }
        return rirekiCtrlButton;
    }
    
    /**
     * テキスト欄を返します。(適応期間)
     *
     * @return  DateTextFieldPanel
     */
    protected DateTextFieldPanel getTeksttdyTextField() {
        if (teksttdyTextField == null) {
            // The start date feeds the calculation, so losing focus triggers calcTeategaku. The
            // field is marked required and registered in inputCheckedComps, but verify checks it
            // only while rirekNewAddFlg is set.
            teksttdyTextField = new DateTextFieldPanel(true);
            teksttdyTextField.setLocation(new Point(93, 15));
            teksttdyTextField.getDateTextField().setName(MessageManager.getMessage(getLocale(), "jKtcsk.teksttdy"));
            teksttdyTextField.setPreferredSize(new Dimension(141, 21));
            teksttdyTextField.setSize(new Dimension(141, 21));
            teksttdyTextField.getDateTextField().setDocument(teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument());
            teksttdyTextField.getDateTextField().addFocusListener(new java.awt.event.FocusAdapter() {
                @Override
                public void focusLost(java.awt.event.FocusEvent e) {
                    calcTeategaku();
                }
            });
            teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true); // 入力必須フィールド
            teksttdyTextField.setEraType(JKDateUtil.getEraType());
            teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
            inputCheckedComps.add(teksttdyTextField.getDateTextField());
        }
        return teksttdyTextField;
    }
    /**
     * 次の履歴インデックスを返す。
     * 
     * @return 次の履歴インデックス
     */
    protected int nextIndex() {
        // nextIndex and prevIndex are plain arithmetic that can leave the list, so hasRireki
        // decides whether they are usable; at rirekiIndex 0, prevIndex is -1 and hasRireki returns
        // false.
        return rirekiIndex + 1;
    }

    /**
     * 前の履歴インデックスを返す。
     * 
     * @return 前の履歴インデックス
     */
    protected int prevIndex() {
        return rirekiIndex - 1;
    }

    /**
     * 画面に表示されている履歴インデックスを返す。
     * 
     * @return 画面に表示されている履歴インデックス
     */
    protected int displayIndex() {
        return rirekiIndex;
    }

    /**
     * 現在の履歴インデックスを返す。
     * 
     * @return 現在の履歴インデックス、存在しない場合は-1
     */
    protected int currentIndex() {
        // Returns the first record whose inclusive start-to-end range contains today, skipping
        // records that lack either date, such as a new record without a start date. The comparison
        // is lexicographic on converted strings, so it follows date order only when
        // convertDateToString yields fixed-width, year-first text. If today falls inside the
        // second record's range, the loop returns 1; if no range covers today, it returns -1.
        String nowDate = DateUtil.convertDateToString(JKDateUtil.getThisDate(),
            DateUtil.EraType.CHRISTIAN_ERA);
        for (int i = 0; i < getRirekiList().size(); i++) {
            JKtcsk rireki = getRirekiList().get(i);
            if (((JKtcsk)rireki).getComp_id().getTeksttdy() == null
                || ((JKtcsk)rireki).getTekenddy() == null) {
                continue;
            }
            String teksttdy =
                DateUtil.convertDateToString(((JKtcsk)rireki).getComp_id().getTeksttdy(),
                    DateUtil.EraType.CHRISTIAN_ERA);
            String tekenddy =
                DateUtil.convertDateToString(((JKtcsk)rireki).getTekenddy(),
                    DateUtil.EraType.CHRISTIAN_ERA);
            if (teksttdy.compareTo(nowDate) <= 0 && tekenddy.compareTo(nowDate) >= 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 最新の履歴インデックスを返す。
     * 
     * @return 最新の履歴インデックス
     */
    protected int latestIndex() {
        // Records are appended oldest to newest (createRireki adds at the end), so the last index
        // is the latest; for an empty list this is -1.
        return getRirekiList().size() - 1;
    }

    /**
     * 画面に表示されている履歴を返す。
     * 
     * @return 個人別通勤情報履歴
     */
    protected JKtcsk getSelectedJKtcsk() {
        // List.get throws IndexOutOfBoundsException when rirekiIndex is outside the list, for
        // example -1.
        return getRirekiList().get(displayIndex());
    }

    /**
     * 指定の履歴インデックスが存在するかを返す。
     * 
     * @param index
     *            履歴インデックス
     * @return 存在する場合はtrue、存在しない場合はfalse
     */
    protected boolean hasRireki(int index) {
        return 0 <= index && index < getRirekiList().size();
    }

    /**
     * 通勤情報履歴が新規データかどうかを返す。
     * 
     * @return 新規ならtrue、そうでなければfalse
     */
    protected boolean isNewJktcsk(JKtcsk jktcsk) {
        // A record counts as new while both kyosyoid and keyakNo in its key are null, as in
        // createNewJktcsk's empty JKtcskPK; mappingToRequest fills both, so after mapping the
        // record no longer counts as new.
        return jktcsk.getComp_id().getKyosyoid() == null && jktcsk.getComp_id().getKeyakNo() == null;
    }

    /**
     * 作成対象の履歴が存在するかを返す。
     * 
     * @return 存在する場合はtrue、存在しない場合はfalse
     */
    protected boolean hasCreateData() {
        // Only the latest record is tested, because the create button is disabled while an unsaved
        // record exists, so at most one sits at the end.
        if (getRirekiList().size() == 0) {
            return false;
        }
        return isNewJktcsk(getRirekiList().get(latestIndex()));
    }

    /**
     * パラメータを初期化する。
     * 
     */
    protected void initParam() {
        // Fresh lists are created instead of clearing the old ones, so lists a caller obtained
        // earlier keep their previous contents.
        rirekiList = new ArrayList<JKtcsk>();
        deleteList = new ArrayList<JKtcsk>();
        rirekiIndex = 0;
        dataChangeFlag = false;
        rirekNewAddFlg = false;
        getTeksttdyTextField().clear();
    }

    /**
     * 個人別通勤情報履歴を登録します。
     * 
     * @param jktcskList
     *            個人別通勤情報履歴
     */
    public void init(List<JKtcsk> jktcskList) {
        // With an empty jktcskList, a blank record is added and rirekNewAddFlg is set, so verify
        // requires its start date. The shown record is the one in effect today, or index 0 when
        // currentIndex returns -1.
        Assert.notNull(response, "responseにnullを指定することはできません");
        initParam();

        getRirekiList().addAll(jktcskList);
        if (getRirekiList().size() == 0) {
            setRirekNewAddFlg(true);
            getRirekiList().add(createNewJktcsk());
        }

        int currentidx = currentIndex();
        setRirekiIndex((currentidx < 0) ? 0 : currentidx);

        // 履歴表示
        rirekiCtrl();
        
        // 通勤手当額の入力可否
        if (KubunJkcmn.TSUKINTEATEGAKU_TENYURYOKU.valueEquals(((JKtcsk)getSelectedJKtcsk()).getTsutegkn())) {
            // Both amount fields are editable only when the shown record's tsutegkn is the
            // hand-entry value; null or any other value leaves them disabled, matching auto mode.
            getKazitsgkTextField().setEnabled(true);
            getHkzitsgkTextField().setEnabled(true);
        } else {
            getKazitsgkTextField().setEnabled(false);
            getHkzitsgkTextField().setEnabled(false);
        }
        
        // データ変更状態を未変更にする
        setDataChangeFlag(false);
    }

    /**
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable#clear()
     */
    @Override
    public void clear() {
        // After initParam the list is empty, so rirekiCtrl resets and disables the detail fields
        // and clears the list panel.
        super.clear();
        initParam();

        // 履歴表示
        rirekiCtrl();
    }

    /**
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable#createRireki()
     */
    public void createRireki() {
        // 履歴がなければ確認ダイアログをあげない
        int result = 1; // default:いいえ
        // The default 1 equals JOptionPane.NO_OPTION, so with no history the new record starts
        // blank without asking. With history, Yes copies the screen into the new record, No leaves
        // it blank, and closing the dialog aborts.
        if (getRirekiList().size() != 0) {
            result = JOptionPane
                .showConfirmDialog(getRirekiCtrlButton().getRcd(),
                    MessageManager.getMessage(getLocale(), "rireki.add.dialog.message"),
                    MessageManager.getMessage(getLocale(), "rireki.add.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            // ダイアログを閉じられた場合、本メソッドの処理を抜ける
            if (result == JOptionPane.CLOSED_OPTION) {
                return;
            }
        }

        // The record being left is updated from the screen first, because after the index moves,
        // the screen shows the new record.
        update();

        JKtcsk jktcsk = createNewJktcsk();
        if (result == JOptionPane.YES_OPTION) {

            // 画面の表示状態をBeanに反映
            reflectDisplayToBean(jktcsk);

        }
        // The new record becomes the latest; rirekNewAddFlg makes verify check its start date, and
        // the controller dialog is closed after repainting.
        getRirekiList().add(jktcsk);
        
        setDataChangeFlag(true);
        setRirekNewAddFlg(true);
        setRirekiIndex(latestIndex());
        rirekiCtrl();
        getRirekiCtrlButton().closeRirekiCtrlDialog();
    }

    /**
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable#deleteRireki()
     */
    public void deleteRireki() {
        // Only a Yes answer proceeds. The latest record is removed even though it is the displayed
        // one; the delete button is enabled only when the displayed index equals latestIndex.
        int result = JOptionPane
            .showConfirmDialog(getRirekiCtrlButton().getRcd(), MessageManager.getMessage(
                getLocale(), "delete.dialog.message"), MessageManager.getMessage(
                getLocale(), "delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        // 「はい」以外を選択された場合、本メソッドの処理を抜ける
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        JKtcsk delete = getRirekiList().get(latestIndex());

        // 最新の履歴をリストから外す
        getRirekiList().remove(delete);

        // 削除リストに登録
        if (!isNewJktcsk(delete)) {
            // A record never saved needs no server delete, so it is simply dropped.
            getDeleteList().add(delete);
        }

        // The text field is cleared so a start date typed for a removed new record is not shown
        // for the next one.
        getTeksttdyTextField().clear();
        // 前の履歴が存在する場合は終了日を9999/12/31にする
        if (hasRireki(prevIndex())) {
        	// The previous record becomes the latest again, so its end date returns to the
        	// far-future value used for open-ended records.
        	Date date = DateUtil.convertStringToDate("9999/12/31");
            ((JKtcsk) getRirekiList().get(prevIndex())).setTekenddy(date);
        }
        setDataChangeFlag(true);
        setRirekNewAddFlg(false);
        // Since the displayed index was the old latest, prevIndex is the new latest. Deleting the
        // only record leaves index -1 and an empty list, so rirekiCtrl resets the detail and the
        // delete button stays disabled.
        setRirekiIndex(prevIndex());
        rirekiCtrl();
    }

    /**
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable#getCurrentRireki()
     */
    public void getCurrentRireki() {
        // currentIndex can return -1, but the current button is enabled only when it is zero or
        // more (see changeRirekiButtonDisplay).
        update();

        // 現在表示対象のインデックスを指定
        setRirekiIndex(currentIndex());

        // 履歴表示
        rirekiCtrl();
    }

    /**
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable#getNextRireki()
     */
    public void getNextRireki() {
        // update runs before the index moves so edits stay in the record being left; the next
        // button is enabled only when hasRireki(nextIndex()) is true.
        update();

        // 次表示対象のインデックスを指定
        setRirekiIndex(nextIndex());

        // 履歴表示
        rirekiCtrl();
    }

    /**
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable#getPreviousRireki()
     */
    public void getPreviousRireki() {
        update();

        // 前表示対象のインデックスを指定
        setRirekiIndex(prevIndex());

        // 履歴表示
        rirekiCtrl();
    }

    /**
     * 入力エラーチェックを行う。
     * 
     * @param messageViewer
     *            メッセージ表示用ビューア
     * @return 有効な場合はtrue、無効な場合はfalse
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // update runs first so the checks see the screen values. Both checks always run, so every
        // error message is collected rather than stopping at the first one.
        update();
        boolean result = true;
        // 入力エラーチェック
        if (isRirekNewAddFlg() && !getTeksttdyTextField().getDateTextField().verify(messageViewer)) {
            result = false;
        }
        if (!verifyNewTeksttdy(messageViewer)) {
            result = false;
        }
        return result;
    }

    /**
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request must be a TsukinSyudanJktcskResponse; the same object is filled and
        // returned.
        Assert.isTrue(request instanceof TsukinSyudanJktcskResponse,
            "リクエストオブジェクトが通勤情報ではありません");

        update();
        // 作成対象の履歴があれば前の履歴の終了日を編集
        if (hasCreateData() && getRirekiList().size() > 1) {
            // When an unsaved latest record follows an older one, the older record's end date is
            // set to the day before the new start. A new start on day D gives the previous record
            // an end of D minus one day.
            Date date = getRirekiList().get(latestIndex())
                    .getComp_id().getTeksttdy();
            getRirekiList().get(latestIndex() - 1).setTekenddy(DateUtil.getChangedDate(date, -1));
        }

        // JKtcskのリスト編集
        TsukinSyudanJktcskResponse result = (TsukinSyudanJktcskResponse) request;
        List<JKtcsk> newList = new ArrayList<JKtcsk>(); // 作成対象
        List<JKtcsk> updList = new ArrayList<JKtcsk>(); // 修正対象
        List<JKtcsk> delList = new ArrayList<JKtcsk>(); // 削除対象

        for (JKtcsk rireki : getRirekiList()) {
            if (isNewJktcsk(rireki)) {
                // New records are stamped with the person's keys and kojinId here. After this
                // mapping, isNewJktcsk returns false for them.
                rireki.getComp_id().setKyosyoid(getKojinRktuResponse().getKyosyoid());
                rireki.getComp_id().setKeyakNo(getKojinRktuResponse().getKeyakNo());
                rireki.setKojinId(getKojinRktuResponse().getKojinId());
                newList.add(rireki);
            } else {
                updList.add(rireki);
            }
        }
        // The create, update and delete lists are new ArrayLists, but they hold the same JKtcsk
        // objects the panel keeps.
        for (JKtcsk delete : deleteList) {
            delList.add(delete);
        }
        result.setJKtcskCreateList(newList);
        result.setJKtcskUpdateList(updList);
        result.setJKtcskDeleteList(delList);

        return request;
    }

    /** (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        // update runs first so the displayed record holds the screen values; the answer itself
        // comes from dataChangeFlag.
        update();
        return isDataChangeFlag();
    }

    /**
     * 履歴に関する制御を行う。
     * 
     */
    protected void rirekiCtrl() {
        // An empty history clears the list panel and resets the detail fields; otherwise the
        // detail fields are filled from the record at rirekiIndex. The table redraw and button
        // states follow in both cases.
        if (getRirekiList().size() == 0) {
            ((KojnRktuTsuukinsetteiListPanel)getTsuukinsetteiListPanel()).setJkybtList(null);
            dispDetailInit(); // 明細初期化

        } else {

            // 明細表示
            dispDetailItem();
            // The list panel gets a new ArrayList over the record's JKybt set, so added or removed
            // entries reach the record only when update rebuilds the set; the JKybt objects
            // themselves are shared.
            List<JKybt> jkybtsList = new ArrayList<JKybt>(getSelectedJKtcsk().getJKybts());
            ((KojnRktuTsuukinsetteiListPanel)getTsuukinsetteiListPanel()).setJkybtList(jkybtsList);
        }

        // 一覧表示の更新
        ((KojnRktuTsuukinsetteiListPanel)getTsuukinsetteiListPanel()).dispTsuukinsetteiList();

        changeRirekiButtonDisplay(); // 履歴コントローラの表示状態を変更
    }

    /**
     * 新規に作成される履歴を返す。
     * 
     * @return 新規に作成される履歴情報
     */
    protected JKtcsk createNewJktcsk() {
        // The empty JKtcskPK makes isNewJktcsk true. The empty HashSet is required because update
        // and reflectDisplayToBean call getJKybts().clear() on it.
        JKtcsk result = new JKtcsk(new JKtcskPK(), null, new HashSet());
        result.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
        return result;
    }

    /**
     * 履歴ボタンの表示状態を変える。
     * 
     */
    protected void changeRirekiButtonDisplay() {
        // 履歴表示ボタンの編集可否を設定
        boolean rirekiButton = true; // 履歴ボタンボタン可能状態
        // The controller button is disabled only for a single unsaved record with nothing deleted,
        // as for a person whose history was empty at init.
        if ((getRirekiList().size() == 1) && isNewJktcsk(getRirekiList().get(0))
            && getDeleteList().size() == 0) {
            rirekiButton = false;
        }
        getRirekiCtrlButton().setEnabled(rirekiButton);

        // 最新の履歴以外の場合に「次へ」ボタンを有効にする
        boolean nextButton = hasRireki(nextIndex());
        // The next and previous buttons follow hasRireki: with three records showing index 2, next
        // is off and previous is on.
        getRirekiCtrlButton().getRcd().setEnableNextButton(nextButton);

        // 最古の履歴以外の場合に「前へ」ボタンを有効にする
        boolean prevButton = hasRireki(prevIndex());
        getRirekiCtrlButton().getRcd().setEnablePreviousButton(prevButton);

        // 現在履歴を表示していない場合に現在履歴ボタンを有効にする
        int currentidx = currentIndex();
        // With today's record at index 1 and index 2 displayed, the current button is enabled; it
        // is disabled while index 1 is shown or when no record covers today.
        boolean currentButton = currentidx >= 0 && (displayIndex() != currentidx);
        getRirekiCtrlButton().getRcd().setEnableCurrentButton(currentButton);

        // 最新日の履歴を表示している場合に「削除」ボタンを有効にする
        // 履歴が存在しない時は「削除」ボタンを無効にする
        boolean deleteButton = getRirekiList().size() > 0;
        // Deleting is allowed only on the latest record, which keeps the end-date chain consistent
        // when deleteRireki reopens the previous one.
        deleteButton &= (displayIndex() == latestIndex());
        getRirekiCtrlButton().getRcd().setEnableDeleteButton(deleteButton);

        // 「作成」ボタンの表示状態を変える。
        boolean createButton = !hasCreateData();
        // The create button is disabled while an unsaved latest record exists, so only one new
        // record can be pending.
        getRirekiCtrlButton().getRcd().setEnableCreateButton(createButton);
    }

    /**
     * 明細情報を表示する。
     * 
     */
    protected void dispDetailItem() {
        // コンボボックス有効化
        getShikyuknComboBox().setEnabled(true);

        // 追加ボタン有効化
        getAddButton().setEnabled(true);
        
        // 助成額計算RadioButton有効化
        getAutoRadioButton().setEnabled(true);
        // All inputs are enabled first; dispDetailItemTsutegkn then disables the amount fields
        // again in auto mode, so this order must be kept.
        getManualRadioButton().setEnabled(true);
        getHkzitsgkTextField().setEnabled(true);
        getKazitsgkTextField().setEnabled(true);

        JKtcsk jktcsk = getSelectedJKtcsk();

        // 適応期間開始日Label、Text設定
        dispDetailItemTeksttdy(jktcsk);

        // 適応期間終了日Label設定
        getTekenddyLabel().setDate(jktcsk.getTekenddy());

        // 通勤手当額設定
        dispDetailItemTsutegkn(jktcsk);
        
        // 課税金額設定
        getKazitsgkTextField().setValue(jktcsk.getKazitsgk() == null ? 0 : jktcsk.getKazitsgk());

        // 非課税金額設定
        getHkzitsgkTextField().setValue(jktcsk.getHkzitsgk() == null ? 0 : jktcsk.getHkzitsgk());

        // 非課税金額と課税金額の合計設定
        dispDetailItemTotalVal(jktcsk);
        
        // 通勤手段
        dispDetailItemJKybts(jktcsk);
    }
    /**
     * 通勤手当額の設定
     * 
     * @param jktcsk JKtcsk
     */
    protected void dispDetailItemTsutegkn(JKtcsk jktcsk) {
        // 通勤手当額設定
        if (KubunJkcmn.TSUKINTEATEGAKU_TENYURYOKU.valueEquals(jktcsk.getTsutegkn())) {
            // Only the hand-entry value selects manual mode. setSelected does not fire the radio
            // buttons' ActionListeners, so no recalculation happens here.
            getManualRadioButton().setSelected(true);
            getKazitsgkTextField().setEnabled(true);
            getHkzitsgkTextField().setEnabled(true);
        } else {
            getAutoRadioButton().setSelected(true);
            getKazitsgkTextField().setEnabled(false);
            getHkzitsgkTextField().setEnabled(false);
        }
    }

    /**
     * 適応期間開始日Label、Text設定
     * 
     * @param jktcsk JKtcsk
     */
    protected void dispDetailItemTeksttdy(JKtcsk jktcsk) {
        // Saved records keep their start date in the key and show it read-only in the label, while
        // new records take it from the editable text field.
        if (isNewJktcsk(jktcsk)) {
            getTeksttdyLabel().setVisible(false);
            getTeksttdyLabel().clear();
            getTeksttdyTextField().setVisible(true);
        } else {
            getTeksttdyLabel().setVisible(true);
            getTeksttdyLabel().setDate(jktcsk.getComp_id().getTeksttdy());
            getTeksttdyTextField().setVisible(false);
        }
    }
    
    /**
     * 支給区分設定
     * 
     * @param jktcsk JKtcsk
     */
    protected void dispDetailItemJKybts(JKtcsk jktcsk) {
        // 通勤手段
        Set<JKybt> jkybts = jktcsk.getJKybts();
        // The category comes from the first JKybt in the set's iteration order, or from a blank
        // JKybt when the set is empty. A null category defaults to TSUKINSHIKYU_KAIGAKU, and
        // setSelectedKubun can fire the combo's item listener.
        List<JKybt> lst = new ArrayList<JKybt>(jkybts);
        JKybt jkybt = lst.size() > 0 ? lst.get(0) : new JKybt();
        // 支給区分設定
        if (jkybt.getSyikyukn() == null) {
            getShikyuknComboBox().setSelectedKubun(KubunJkcmn.TSUKINSHIKYU_KAIGAKU);
            getTsuukinsetteiListPanel().setKaiFlg(true);
        } else {
            getShikyuknComboBox().setSelectedKubun(jkybt.getSyikyukn());
            getTsuukinsetteiListPanel().setKaiFlg(KubunJkcmn.TSUKINSHIKYU_KAIGAKU.valueEquals(jkybt.getSyikyukn()));  
        }

    }

    /**
     * 課税金額と非課税金額の合計を表示する。
     * 
     * @param jktcsk JKtcsk
     */
    protected void dispDetailItemTotalVal(JKtcsk jktcsk) {
        // A null amount counts as zero in the long sum, so taxable 12000 with non-taxable null
        // shows 12000, and 12000 plus 3000 shows 15000.
        if (jktcsk.getKazitsgk() == null && jktcsk.getHkzitsgk() == null) {
            getKeiTextField().setValue(0);
        } else {
            long gokei = 0;
            if (jktcsk.getKazitsgk() != null) {
                gokei += jktcsk.getKazitsgk();
            }
            if (jktcsk.getHkzitsgk() != null) {
                gokei += jktcsk.getHkzitsgk();
            }
            getKeiTextField().setValue(gokei);
        }
    }

    /**
     * 明細を初期状態にする。
     */
    protected void dispDetailInit() {
        // The label is shown empty and the text field is hidden, so an empty history has no
        // editable start date. Setting the combo to -1 fires its item listener with no selection.
        getTeksttdyLabel().setVisible(true);
        getTeksttdyLabel().clear();
        getTeksttdyTextField().setVisible(false);
        getTeksttdyTextField().clear();

        getTekenddyLabel().setDate(null);

        getKazitsgkTextField().setValue(0);
        getHkzitsgkTextField().setValue(0);

        getKeiTextField().setValue(0);
        
        // 支給区分クリア
        getShikyuknComboBox().setSelectedIndex(-1);
        
        // 通勤手当クリア
        getAutoRadioButton().setSelected(true);
        
        // コンボボックス無効化
        getShikyuknComboBox().setEnabled(false);
        
        // 追加ボタン無効化
        getAddButton().setEnabled(false);
        
        // 助成額計算RadioButton無効化
        getAutoRadioButton().setEnabled(false);
        getManualRadioButton().setEnabled(false);
        getHkzitsgkTextField().setEnabled(false);
        getKazitsgkTextField().setEnabled(false);
    }

    /**
     * コントローラの活性化設定を行う。
     * 
     * @param enabled
     *            実行可否
     */
    protected void setEnabledController(boolean enabled) {
        // The combo and both amount fields are toggled together; the radio buttons and the add
        // button are left unchanged.
        getShikyuknComboBox().setEnabled(enabled);
        getKazitsgkTextField().setEnabled(enabled);
        getHkzitsgkTextField().setEnabled(enabled);
    }

    /**
     * 現在表示されている履歴を更新する。
     * 
     */
    protected void update() {
        // 履歴が存在しない場合は何もせず終了
        if (!hasRireki(displayIndex())) {
            // The index can be out of range, for example -1 after the last record is deleted or
            // while the list is empty; then there is nothing to write.
            return;
        }

        JKtcsk jktcsk = getSelectedJKtcsk();

        // 適応期間開始日 更新
        if (isNewJktcsk(jktcsk)) {
            // Only new records take the start date from the text field; a saved record's start
            // date is part of its key and is not changed here.
            jktcsk.getComp_id().setTeksttdy(getTeksttdyTextField().getDate());
        }
        // 適応期間終了日 更新
        if (StringUtil.isEmpty(getTekenddyLabel().getText())) {
            // A blank end label, as for a new record, stores the far-future end date.
            jktcsk.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
        }
        // 通勤手当額 更新
        if (isSelectedAutoRadioButton()) {
            // The radio button state is stored as the JIDOKEISAN or TENYURYOKU code.
            jktcsk.setTsutegkn(KubunJkcmn.TSUKINTEATEGAKU_JIDOKEISAN.getValue());
        } else {
            jktcsk.setTsutegkn(KubunJkcmn.TSUKINTEATEGAKU_TENYURYOKU.getValue());
        }
        // 課税金額 更新
        try {
            // Text that Integer.parseInt rejects, including empty text, is stored as null rather
            // than 0.
            jktcsk.setKazitsgk(Integer.parseInt(getKazitsgkTextField().getText()));
        } catch (NumberFormatException e) {
            jktcsk.setKazitsgk(null);
        }

        // 非課税金額 更新
        try {
            jktcsk.setHkzitsgk(Integer.parseInt(getHkzitsgkTextField().getText()));
        } catch (NumberFormatException e) {
            jktcsk.setHkzitsgk(null);
        }
        // 個別通勤情報更新
        createJkybtListForListTable(jktcsk);
    }

    /**
     * jkybtList内容をbeanに設定
     * 
     * @param jktcsk JKtcsk
     */

    protected void createJkybtListForListTable(JKtcsk jktcsk) {
        // The record's JKybt set is rebuilt from the list panel's entries. Each entry is mutated
        // in place with the person's keys, the record's start date (null when the record has no
        // key), kojinId and the combo's category. Entries in the GETSUGAKU category have tanka
        // cleared.
        List<JKybt> jkybtList = getTsuukinsetteiListPanel()
            .getJKybtInfo();
        if (jktcsk.getJKybts() != null || jktcsk.getJKybts().size() <= 0) {
            jktcsk.getJKybts().clear();
        }
        // jkybtListを再作成
        for (JKybt jkybt : jkybtList) {
            JKybtPK jkybtPK = jkybt.getComp_id();
            jkybtPK.setKyosyoid(getKojinRktuResponse().getKyosyoid());
            jkybtPK.setKeyakNo(getKojinRktuResponse().getKeyakNo());
            if (jktcsk.getComp_id() == null) {
                jkybtPK.setTtgsttdy(null);
            } else {
                jkybtPK.setTtgsttdy(jktcsk.getComp_id().getTeksttdy());
            }
            jkybt.setKojinId(getKojinRktuResponse().getKojinId());
            jkybt.setSyikyukn(getShikyuknComboBox().getSelectedKubun().getValue());
            // 単価は月額以外のみ
            if (KubunJkcmn.TSUKINSHIKYU_GETSUGAKU.valueEquals(jkybt.getSyikyukn())) {
                jkybt.setTanka(null);
            }
            jktcsk.getJKybts().add(jkybt);
        }
    }

    /**
     * 個人別通勤情報に画面の表示状態を反映する。
     *  
     * @param jktcsk 個人別通勤情報
     */
    protected void reflectDisplayToBean(JKtcsk jktcsk) {

        // Beanに値を設定
        jktcsk.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));

        // 自動計算の場合
        if (isSelectedAutoRadioButton()) {
            jktcsk.setTsutegkn(KubunJkcmn.TSUKINTEATEGAKU_JIDOKEISAN.getValue());
        // 手動入力の場合
        } else {
            jktcsk.setTsutegkn(KubunJkcmn.TSUKINTEATEGAKU_TENYURYOKU.getValue());
        }
            
        //課税金額
        try {
            // The screen's amounts are parsed the same way as in update, with unparsable text
            // stored as null.
            jktcsk.setKazitsgk(Integer.parseInt(getKazitsgkTextField().getText()));
        } catch (NumberFormatException e) {
            jktcsk.setKazitsgk(null);
        }        
        // 非課税金額
        try {
            jktcsk.setHkzitsgk(Integer.parseInt(getHkzitsgkTextField().getText()));
        } catch (NumberFormatException e) {
            jktcsk.setHkzitsgk(null);
        }
        List<JKybt> jkybtList = getTsuukinsetteiListPanel()
            .getJKybtInfo();
        jktcsk.getJKybts().clear();
        for (JKybt jkybt : jkybtList) {
            // Each entry is copied into a new JKybt and given a fresh key carrying the same
            // tukinsno and a null ttgsttdy, because the new record has no start date yet. If the
            // copy throws, the failure is logged and the partly filled copy is still added.
            JKybt newJKybt = new JKybt();
            try {
                PropertyUtils.copyProperties(newJKybt,jkybt); // 元の履歴の通勤手段を書き換えないよう複製する
            } catch(Exception e) {
                logger.fatal(e,"個人別通勤手段プロパティのコピー処理で異常が発生しました");
            }
            
            JKybtPK jkybtPK = new JKybtPK();
            jkybtPK.setKyosyoid(getKojinRktuResponse().getKyosyoid());
            jkybtPK.setKeyakNo(getKojinRktuResponse().getKeyakNo());
            jkybtPK.setTtgsttdy(null);
            jkybtPK.setTukinsno(jkybt.getComp_id().getTukinsno());
            newJKybt.setKojinId(getKojinRktuResponse().getKojinId());
            newJKybt.setComp_id(jkybtPK);
            jktcsk.getJKybts().add(newJKybt);
        }
    }

    /**
     * 現在の履歴が変更されているかどうかを判定する。
     * 
     * @return 変更されている場合はtrue、そうでなければfalse
     */
    protected boolean isChangedRireki() {
        // Compares the displayed record with the screen without calling update. The start date is
        // compared only for new records, amounts are compared as text with null treated as "0",
        // and a null category counts as TSUKINSHIKYU_KAIGAKU. The list panel's own change flag and
        // the radio mode are also checked, and the method returns true when any of these differ.
        boolean equal = true;

        // ここで全てのJktcskFormの値を更新すると変更された場合に反映してしまい
        // 判定にならないので下記の項目のみ更新してください

        JKtcsk jktcsk = getSelectedJKtcsk();

        // 通勤手段の 1番目取得
        Set<JKybt> jkybts = jktcsk.getJKybts();
        List<JKybt> lst = new ArrayList<JKybt>(jkybts);
        JKybt jkybt = lst.size() > 0 ? lst.get(0) : new JKybt();
        
        EqualsBuilder eq = new EqualsBuilder();
        if (isNewJktcsk(jktcsk)) {
            eq.append(jktcsk.getComp_id().getTeksttdy(), getTeksttdyTextField().getDate());
        }
        eq.append(jktcsk.getTekenddy(), getTekenddyLabel().getDate());
        eq.append(jktcsk.getKazitsgk() == null ? "0" : jktcsk.getKazitsgk().toString(), getKazitsgkTextField().getText());
        eq.append(jktcsk.getHkzitsgk() == null ? "0" : jktcsk.getHkzitsgk().toString(), getHkzitsgkTextField().getText());
        
        // 支給区分比較
        String syikyukn = jkybt.getSyikyukn() == null 
            ? KubunJkcmn.TSUKINSHIKYU_KAIGAKU.getValue() : jkybt.getSyikyukn(); 
        eq.append(syikyukn, getShikyuknComboBox().getSelectedKubun().getValue());
        

        equal &= eq.isEquals();
        // 通勤手段が変更されているか否か
        equal &= (!getTsuukinsetteiListPanel().isDataChangeFlag()); 
        // 通勤手当額が変更されているか否か
        
        if (jktcsk.getTsutegkn() == null && !isSelectedAutoRadioButton()) {
            // A null tsutegkn counts as unchanged in auto mode, the default, but as changed when
            // manual is selected.
            equal &= false;
        }

        if (isSelectedAutoRadioButton()) {
            if (jktcsk.getTsutegkn() != null && !KubunJkcmn.TSUKINTEATEGAKU_JIDOKEISAN.valueEquals(jktcsk.getTsutegkn())) {
                equal &= false;
            }
        } else {
            if (jktcsk.getTsutegkn() != null && !KubunJkcmn.TSUKINTEATEGAKU_TENYURYOKU.valueEquals(jktcsk.getTsutegkn())) {
                equal &= false;
            }
        }
        return !equal;
    }

    /**
     * 最新の適応期間開始日が前の履歴の開始日より後であることを確認する。
     * 
     * @param messageViewer
     *            メッセージ表示用ビューア
     * @return 前の履歴の開始日より後の場合はtrue、そうでない場合はfalse
     */
    protected boolean verifyNewTeksttdy(MessageViewer messageViewer) {

        // 最新の履歴が開始日をもっていること
        if (hasCreateData()
            && getRirekiList().size() > 1
            && getRirekiList().get(latestIndex()).getComp_id()
                .getTeksttdy() != null) {

            // 比較用日付(前の履歴の開始日)
            Date datefr = getRirekiList().get(latestIndex() - 1)
                .getComp_id().getTeksttdy();
            // This applies only when an unsaved latest record has a start date and an earlier
            // record exists. The same fixed-width string ordering rule as in currentIndex applies,
            // and a start on the same day as the previous start is rejected as well as an earlier
            // one.
            String strfr = DateUtil.convertDateToString(datefr,
                DateUtil.EraType.CHRISTIAN_ERA);

            // 比較用日付(最新の履歴の開始日)
            Date dateto = getRirekiList().get(latestIndex())
                .getComp_id().getTeksttdy();
            String strto = DateUtil.convertDateToString(dateto,
                DateUtil.EraType.CHRISTIAN_ERA);

            // 最新の開始日が前の履歴の開始日と同じか、それより前の場合
            if (strfr.compareTo(strto) >= 0) {
                // メッセージ表示
                messageViewer.addMessage(MessageUtil.createMessage(
                    getTeksttdyTextField().getDateTextField(), MessageManager.getMessage(
                        "range.error.message", MessageManager.getMessage("jKtcsk.teksttdy")),
                    MessageLevel.ERROR));
                // The error is attached to the start-date text field so the message points at the
                // input the user must correct.
                return false;
            }
        }
        return true;
    }
    /**
     * 合計金額を算出する処理です。
     */
    protected void calcTaisyoKei() {
        // 課税金額
        int kazitsgk = 0;
        // Empty or unparsable text counts as 0, so "10000" and "" give a total of 10000; both
        // fields are capped at 9999999, so the int sum cannot overflow.
        if (!getKazitsgkTextField().getText().equals("")) {
            try {
                kazitsgk = Integer.parseInt(getKazitsgkTextField().getText());
            } catch (NumberFormatException e) {
            }
        }
        // 非課税金額
        int hkzitsgk = 0;
        if (!getHkzitsgkTextField().getText().equals("")) {
            try {
                hkzitsgk = Integer.parseInt(getHkzitsgkTextField().getText());
            } catch (NumberFormatException e) {
            }
        }
        getKeiTextField().setValue(kazitsgk + hkzitsgk);
    }
    
    /**
     * 助成額を算出する処理
     */
    protected void calcTeategaku() {
        // 手動入力が選択されている場合
        if (!isSelectedAutoRadioButton()) {
            // Calculation runs only in auto mode with a response, a non-empty history, a
            // calculation pattern code (ksnptncd) and a start date. The viewer is cleared only
            // after the first checks, so early returns keep any earlier messages.
            return;
        }
        if (getTeksttdyTextField().getDate() == null && getTeksttdyLabel() == null) {
            return;
        }
        if (getKojinRktuResponse() == null) {
            return;
        }
        // 履歴リストがない場合
        if (getRirekiList().size() == 0) {
            return;
        }
        // メッセージをクリアする
        getMessageViewer().clear(); 
        // 助成計算パターンが未設定の場合は計算しない
        if (StringUtil.isEmpty(getKojinRktuResponse().getKsnptncd())) {
            return;
        }
        // 適応期間開始日の取得
        Date teksttdy;
        // Unsaved records take the start date from the text field, and saved ones from the
        // read-only label.
        if (isNewJktcsk(getSelectedJKtcsk())) {
            teksttdy = getTeksttdyTextField().getDate();
        } else {
            teksttdy = getTeksttdyLabel().getDate();
        }
        if (teksttdy == null) {
            return;
        }
        // The scratch JKtcsk is filled from the list panel, so the displayed record's set is
        // untouched, though createJkybtListForListTable still stamps the shared JKybt objects.
        // With no entries, both amounts drop to 0 without calling the service.
        JKtcsk jktcsk = new JKtcsk();
        jktcsk.setJKybts(new HashSet<JKybt>());
        // 画面の通勤手段を計算用のbeanに設定
        createJkybtListForListTable(jktcsk);
        if (jktcsk.getJKybts() == null || jktcsk.getJKybts().size() <= 0) {
            getKazitsgkTextField().setValue(0);
            getHkzitsgkTextField().setValue(0);
            return;
        }
        
        // 助成額計算
        KeyakTuukinteateCalcResultResponse resultResponse = keyakTuukinteateCalcAppService.calculate(jktcsk,
            getKojinRktuResponse().getKsnptncd(), teksttdy);
        // When the service cannot calculate, an INFO message is shown and the amount fields keep
        // their current values.
        if (!resultResponse.isResult()) { // 計算不能な場合
            getMessageViewer().addMessage(
                MessageUtil.createMessage(null, MessageManager.getMessage(
                    getLocale(), "kojnrktu.notfound.jkeipr.message"), MessageLevel.INFO));
            return;
        }
        // 課税金額
        int kazitsgk = resultResponse.getKazitsgk();

        // Each amount is tested against the taxable field's maximum, 9999999, the same bound the
        // non-taxable field carries. A result of 10000000 marks the response failed, and both
        // fields are reset to 0 with the overflow message.
        if (new BigDecimal(kazitsgk).compareTo(getKazitsgkTextField().getMax()) > 0) {
            resultResponse.setResult(false);
        }
        // 非課税金額
        int hkzitsgk = resultResponse.getHkzitsgk();
        if (new BigDecimal(hkzitsgk).compareTo(getKazitsgkTextField().getMax()) > 0) {
            resultResponse.setResult(false);
        }
        if (!resultResponse.isResult()) {
            getMessageViewer().addMessage(
                MessageUtil.createMessage(null, MessageManager.getMessage(
                    getLocale(), "kojnrktu.msg.jkeipr.overflow"), MessageLevel.INFO));
            getKazitsgkTextField().setValue(0);
            getHkzitsgkTextField().setValue(0);
        } else {
            // setValue fires the fields' "value" listeners when the value changes, which refreshes
            // the total through calcTaisyoKei.
            getKazitsgkTextField().setValue(resultResponse.getKazitsgk());
            getHkzitsgkTextField().setValue(resultResponse.getHkzitsgk());
        }
    }
    
    /**
     * 利用中の給料契約情報を取得します。<br>
     * 
     * @param jkjnsyPK PK
     * @return JKeyak 給料契約情報
     */
    protected JKeyak findSykykflgJKeyak(JKjnsyPK jkjnsyPK) {
        // The lookup key carries only the response's kyosyoid. The first contract in the returned
        // list is used, and an empty list gives null.
        JKeyakPK jkeyakPK = new JKeyakPK();
        jkeyakPK.setKyosyoid(getKojinRktuResponse().getKyosyoid());
        List<JKeyak> jkeyakList = getJKeyakAppService().findSykykflgKeiyakuList(jkeyakPK);
        // 利用中給料契約情報なし場合
        if (jkeyakList.size() == 0) {
            return null;
        }  

        logger.debug("契約番号：" + jkeyakList.get(0).getComp_id().getKeyakNo());
        return jkeyakList.get(0);
    }
    
    /**
     * 助成額計算方法を返すPanel。
     *
     * @return ExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getTeateGroupPanel() {
        // Both radio buttons sit in one group panel with auto as the default selection, matching
        // the initial setSelected(true) on the auto button.
        if (teateGroupPanel == null) {
            teateGroupPanel = new ExclusiveButtonGroupPanel();
            teateGroupPanel.setLayout(null);
            teateGroupPanel.setBounds(new Rectangle(93, 244, 159, 21));
            teateGroupPanel.add(getAutoRadioButton(), null);
            teateGroupPanel.add(getManualRadioButton(), null);
            teateGroupPanel.setDefaultSelectedButton(getAutoRadioButton());
        }
        return teateGroupPanel;
    }
    
    /**
     * 自動計算を返すCRadioButton。
     *
     * @return CRadioButton
     */
    protected CRadioButton getAutoRadioButton() {
        if (autoRadioButton == null) {
            autoRadioButton = new CRadioButton();
            autoRadioButton.setMessage("kojnrktu.radiobutton.auto");
            autoRadioButton.setBounds(new Rectangle(1, 2, 75, 16));
            autoRadioButton.setSelected(true);
            autoRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                        // ActionListeners fire on user clicks, not on programmatic setSelected
                        // calls, so only a user's mode change reaches stateChangedActionMethod.
                        stateChangedActionMethod();
                }
            });
        }
        return autoRadioButton;
    }
    /**
     * stateChangedActionMethod.変化された後の処理
     */
    protected void stateChangedActionMethod() {
        // 自動計算が選択されている場合
        if (isSelectedAutoRadioButton()) {
            // Switching to auto locks the amount fields and recalculates them. Switching to manual
            // unlocks them and keeps whatever values they hold.
            getKazitsgkTextField().setEnabled(false);
            getHkzitsgkTextField().setEnabled(false);
            // 助成額を算出する
            calcTeategaku();
        } else {
            getKazitsgkTextField().setEnabled(true);
            getHkzitsgkTextField().setEnabled(true);
        }
    }
    /**
     * 手動入力を返すCRadioButton。
     *
     * @return CRadioButton
     */
    protected CRadioButton getManualRadioButton() {
        if (manualRadioButton == null) {
            manualRadioButton = new CRadioButton();
            manualRadioButton.setMessage("kojnrktu.radiobutton.manual");
            manualRadioButton.setBounds(new Rectangle(76, 2, 75, 16));
            manualRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                        stateChangedActionMethod();
                }
            });
        }
        return manualRadioButton;
    }
    /**
     * 自動計算が選択されたかをチェック
     *
     * @return boolean -true:selected; false:unselected;
    */
    public boolean isSelectedAutoRadioButton() {
        // update, reflectDisplayToBean, calcTeategaku and isChangedRireki read the mode from here.
        return getAutoRadioButton().isSelected();
    }

    /**
     * 新規追加フラグを設定
     *
     * @param rirekNewAddFlg rirekNewAddFlgを設定
     */
    public void setRirekNewAddFlg(boolean rirekNewAddFlg) {
        // init sets this for an empty history and createRireki sets it for a new record;
        // deleteRireki and initParam clear it, and verify checks the start date only while it is
        // set.
        this.rirekNewAddFlg = rirekNewAddFlg;
    }

    /**
     * 新規追加フラグを取得
     *
     * @return rirekNewAddFlg - rirekNewAddFlg
     */
    public boolean isRirekNewAddFlg() {
        return rirekNewAddFlg;
    }
}
