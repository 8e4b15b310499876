/*
 * Builds a Swing screen that collects extraction conditions for a selected target item, counts the
 * matching records, asks for confirmation and starts a batch whose progress is shown on a second
 * tab. When the update status "on" button is selected, each executed request is also saved as a
 * Jkmst record keyed by the user's kinounam plus the item value, with the request itself
 * serialised through ObjectFileManager and referenced by fileId. Choosing a target item looks that
 * record up into dispJkmst and can reload its conditions into the tabs. Two fields carry state
 * between calls: dispJkmst, the saved record for the current item, and storeRequest, which
 * saveSearchCondition must set before mappingToRequest runs because storeAction reads it. Every
 * component is created lazily by its getter on first call and the same instance is returned
 * afterwards.
 */
package com.belnonex.campus.system.syusy.kigy.kflb.ui.swing;

import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.domain.joken.app.JkmstAppService;
import com.belnonex.campus.domain.joken.bean.FindJkmstListRequest;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.syusy.common.ui.swing.IntrnConditionPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.JigyoConditionPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoConditionPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KyujiConditionPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.SinroConditionPanel;
import com.belnonex.campus.system.syusy.kigy.kflb.app.KigyKflbAppService;
import com.belnonex.campus.system.syusy.kigy.kflb.bean.KigyKflbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;

import org.apache.commons.lang.ArrayUtils;

/**
 * Acts as its own request mapper, response mapper and validator. The Jkmst mapping methods cover
 * only the condition name, memo, updater and stored request file; the condition tabs are mapped
 * separately through KigyKflbRequest.
 */
public class KigyKflbPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = -4920643648770375731L;

    /** チェックしない（Validatorの対象外）プロパティ名 */
    private static Set<String> unCheckedPrpperyNames;

    /** タブパネル本体. */
    private CTabbedPane mainTabbedPane;

    /** 検索条件．検索条件と抽出結果が含まれる. */
    private CPanel conditionPanel;

    /** バッチ実行結果パネル. */
    private BatchResultPanel batchResultPanel;

    /** 基本情報パネル. */
    private CPanel baseInfoPanel;

    /** 対象アイテムラベル. */
    private CItemLabel taisyouItemItemLabel;

    /** 更新ステータスラベル. */
    private CItemLabel flgValueItemLabel;

    /** 更新ステータスラジオボタングループ. */
    private ExclusiveButtonGroupPanel updateStatusExclusiveButtonGroupPanel;

    /** 更新ステータスラジオボタン(on). */
    private CRadioButton updateStatusOnRadioButton;

    /** 更新ステータスラジオボタン(off). */
    private CRadioButton updateStatusOffRadioButton;

    /** 検索条件タブパネル. */
    private CTabbedPane conditionTabbedPane;

    /** 機関タブをあらわすパネル. */
    private KigyoConditionPanel kigyoConditionPanel;

    /** 事業タブをあらわすパネル. */
    private JigyoConditionPanel jigyoConditionPanel;

    /** 給自タブをあらわすパネル. */
    private KyujiConditionPanel kyujiConditionPanel;

    /** 進路ステータスタブをあらわすパネル. */
    private SinroConditionPanel sinroConditionPanel;

    /** インターンステータスタブをあらわすパネル.  */
    private IntrnConditionPanel internConditionPanel;

    /** クリアボタン. */
    private CButton clearButton;

    /** 実行ボタン. */
    private CButton confirmButton;

    /** 対象アイテムコンボボックス. */
    private KubunComboBox taisyouItemKubunComboBox;

    /** 条件名ラベル. */
    private CItemLabel jokennamItemLabel;

    /** 更新ユーザラベル. */
    private CItemLabel kyonamCItemLabel;

    /** メモラベル. */
    private CItemLabel jkmemoItemLabel;

    /** 更新ユーザCLabel. */
    private CLabel kyonamCLabel;

    /** メモテキストボックス. */
    private CTextField jkmemoTextField;

    /** 条件名テキストボックス. */
    private CTextField jokennamTextField;

    /** 例外発行分ラベル. */
    private CItemLabel reihkflgItemLabel;

    /** 例外行分チェックボックス. */
    private CCheckBox reihkflgCheckBox;

    /** 機関PW発行分（のみ印刷対象）ラベル. */
    private CItemLabel kigpsflgItemLabel;

    /** 機関PW発行分（のみ印刷対象）チェックボックス. */
    private CCheckBox kigpsflgCheckBox;


    /** 画面に表示しているJkmstを保持する */
    private Jkmst dispJkmst;

    /**
     * 検索時パラメータを一時的に保存するための変数
     * 登録時に使用される
     * 実行されるたびに上書きされる
     */
    private KigyKflbRequest storeRequest;

    /**
     * コンストラクタ.
     */
    public KigyKflbPanel() {
        // Building the main tabbed pane pulls in, through the nested getters, every other
        // component, so the whole tree exists once the constructor returns.
        initialize();
    }

    /**
     * このコンポーネントを初期化します.
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        // Only the main tabbed pane is a direct child, so getComponents() on this panel, used by
        // the clear button and verify, reaches everything through it.
        this.add(getMainTabbedPane(), null);
    }

    /**
     * 検索タブと実行結果タブを持つタブパネルを返します.
     * @return 検索タブと実行結果タブを持つタブパネル
     */
    protected CTabbedPane getMainTabbedPane() {
        // Lazy creation: the first call builds and configures the pane and later calls return the
        // cached instance. Every getter below works the same way.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            //検索タブ
            mainTabbedPane.addTab(MessageManager.getMessage("kigykflb.tabtitle.main"),
                    null,
                    getConditionPanel(),
                    null);
            //実行結果タブ
            mainTabbedPane.addTab(MessageManager.getMessage("kigykflb.tabtitle.result"),
                    null,
                    getBatchResultPanel(),
                    null);

            //初期状態での実行結果タブパネルは無効にしておく
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The result tab stays disabled until exceBatch enables it after a batch has started.
            // The clear button disables it again.
            mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 検索条件や抽出結果が含まれるパネルの取得.
     * @return 検索条件パネル
     */
    protected CPanel getConditionPanel() {
        // The base info panel, condition tabs and the two buttons all sit on this bevelled panel,
        // which forms the first main tab.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getConditionTabbedPane(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getConfirmButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 検索条件タブパネルを返します.
     * @return 検索条件タブパネル
     */
    protected CTabbedPane getConditionTabbedPane() {
        if (conditionTabbedPane == null) {
            conditionTabbedPane = new CTabbedPane();
            conditionTabbedPane.setLocation(new Point(10, 81));
            conditionTabbedPane.setSize(new Dimension(921, 408));
            conditionTabbedPane.addTab("kigy.common.tabtitle.kigyo",
                    null,
                    getKigyoConditionPanel(),
                    null);
            conditionTabbedPane.addTab("kigy.common.tabtitle.jigyo",
                    null,
                    getJigyoConditionPanel(),
                    null);
            conditionTabbedPane.addTab("kigy.common.tabtitle.kyujin",
                    null,
                    getKyujiConditionPanel(),
                    null);
            conditionTabbedPane.addTab("kigy.common.tabtitle.sinro",
                    null,
                    getSinroConditionPanel(),
                    null);
            conditionTabbedPane.addTab("kigy.common.tabtitle.intrn",
                    null,
                    getInternConditionPanel(),
                    null);
        }
        // Each condition panel maps its own fields. Because getMappingRequest and
        // loadSavedSearchCondition work on this tabbed pane as a whole, any field added to one of
        // these panels becomes part of KigyKflbRequest.
        return conditionTabbedPane;
    }

    /**
     * バッチ実行結果パネルの取得.
     * @return バッチ実行結果パネル
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
            // The panel is cleared and given a batch id in exceBatch; here it only gets its
            // border.
            batchResultPanel.setBevelBorder(true);
        }
        return batchResultPanel;
    }

    /**
     * 基本情報パネルを返します.
     * @return 基本情報パネル
     */
    protected CPanel getBaseInfoPanel() {
        // When the update status is off, verify validates only the components on this panel.
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 6));
            baseInfoPanel.setSize(new Dimension(921, 69));
            baseInfoPanel.setTitleLetterMessage("panel.titlemsg.baseinfo");
            baseInfoPanel.add(getTaisyouItemItemLabel(), null);
            baseInfoPanel.add(getFlgValueItemLabel(), null);
            baseInfoPanel.add(getJokennamItemLabel(), null);
            baseInfoPanel.add(getkyonamCItemLabel(), null);
            baseInfoPanel.add(getJkmemoItemLabel(), null);
            baseInfoPanel.add(getKyonamCLabel(), null);
            baseInfoPanel.add(getTaisyouItemKubunComboBox(), null);
            baseInfoPanel.add(getUpdateStatusExclusiveButtonGroupPanel(), null);
            baseInfoPanel.add(getJokennamTextField(), null);
            baseInfoPanel.add(getJkmemoTextField(), null);
        }
        // Holds the target item combo, the on/off group, the condition name and memo fields, and
        // the label that shows the last updater of a loaded condition.
        return baseInfoPanel;
    }

    /**
     * 対象アイテムラベルを返します .
     * @return 対象アイテムラベル
     */
    protected CItemLabel getTaisyouItemItemLabel() {
        if (taisyouItemItemLabel == null) {
            taisyouItemItemLabel = new CItemLabel();
            taisyouItemItemLabel.setMessage("kigykflb.label.taisyouitem");
            taisyouItemItemLabel.setLocation(new Point(9, 18));
        }
        return taisyouItemItemLabel;
    }

    /**
     * 更新ステータスラベルを返します.
     * @return 更新ステータスラベル
     */
    protected CItemLabel getFlgValueItemLabel() {
        if (flgValueItemLabel == null) {
            flgValueItemLabel = new CItemLabel();
            flgValueItemLabel.setMessage("kigykflb.label.flgvalue");
            flgValueItemLabel.setLocation(new Point(9, 42));
        }
        return flgValueItemLabel;
    }

    /**
     * 条件名ラベルを返します .
     * @return 条件名ラベル
     */
    protected CItemLabel getJokennamItemLabel() {
        if (jokennamItemLabel == null) {
            jokennamItemLabel = new CItemLabel();
            jokennamItemLabel.setLocation(new Point(330, 15));
            jokennamItemLabel.setMessage("kigykflb.label.condition");
        }
        return jokennamItemLabel;
    }

    /**
     * 更新ユーザラベルを返します .
     * @return 更新ユーザラベル
     */
    protected CItemLabel getkyonamCItemLabel() {
        if (kyonamCItemLabel == null) {
            kyonamCItemLabel = new CItemLabel();
            kyonamCItemLabel.setLocation(new Point(670, 15));
            kyonamCItemLabel.setMessage("kigykflb.label.kyonamC");
        }
        return kyonamCItemLabel;
    }

    /**
     * メモラベルを返します .
     * @return メモラベル
     */
    protected CItemLabel getJkmemoItemLabel() {
        if (jkmemoItemLabel == null) {
            jkmemoItemLabel = new CItemLabel();
            jkmemoItemLabel.setLocation(new Point(330, 42));
            jkmemoItemLabel.setMessage("kigykflb.label.memo");
        }
        return jkmemoItemLabel;
    }

    /**
     * 対象アイテムコンボボックスを返します .
     * @return 対象アイテムコンボボックス
     */
    protected KubunComboBox getTaisyouItemKubunComboBox() {
        if (taisyouItemKubunComboBox == null) {
            taisyouItemKubunComboBox = new KubunComboBox();
            taisyouItemKubunComboBox.setLocation(new Point(96, 18));
            taisyouItemKubunComboBox.setSize(new Dimension(228, 21));
            taisyouItemKubunComboBox.setKubunCategory(KubunSyusyCategory.TAISYOUITEM);
            taisyouItemKubunComboBox.setDisplayFirstEmptyItem(true);

            // The combo's name is taken from its item label's message, so the combo and its label
            // share the same identifier.
            taisyouItemKubunComboBox.setName(getTaisyouItemItemLabel().getMessage());
            // Required input; setDisplayFirstEmptyItem adds a blank first entry, so a new screen
            // starts with no item selected and fails validation until one is chosen.
            taisyouItemKubunComboBox.setInputRequired(true);
            taisyouItemKubunComboBox.setMappingPropertyName("taisyouItem");
            // Reacts only to SELECTED events, so one change of item is handled once and not also
            // for the deselected item. The order matters: field visibility is set first, then
            // dispJkmst is refreshed for the new item, and only then is the user asked about
            // loading it.
            taisyouItemKubunComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    //選択状態になったコンボボックスのみを対象とする
                    if (e.getStateChange() == ItemEvent.SELECTED) {

                        //対象アイテムが持つ検索条件だけをActiveにする
                        controlEnableTaisyouItemAsCondition();
                        //保存済みの検索条件があれば取得しておく
                        initSavedSearchCondition();

                        // Loading is offered only when a real item is chosen and the status is on.
                        // With the status off the condition tabs are hidden, so there is nothing
                        // to load into.
                        if (!getTaisyouItemKubunComboBox().getSelectedKubun().isEmpty()
                                && getUpdateStatusOnRadioButton().equals(getSelectedUpdateButton())) {
                            // isSavedSearchConditionExists reads the dispJkmst that
                            // initSavedSearchCondition has just set for the newly selected item.
                            if (isSavedSearchConditionExists()) {
                                //保存済みの検索条件がある場合は、読込みするかの確認メッセージを表示する
                                int result = JOptionPane.showConfirmDialog(KigyKflbPanel.this,
                                        MessageManager.getMessage(getLocale(),
                                        "kigykflb.dialog.loadcond.message"),
                                        MessageManager.getMessage(getLocale(),
                                        "kigykflb.title.loadcond.message"),
                                        JOptionPane.YES_NO_OPTION);
                                // On NO the fields keep their current values, but dispJkmst stays
                                // set, so a later save with status on updates that existing record
                                // instead of creating a new one.
                                if (result == JOptionPane.YES_OPTION) {
                                    loadSavedSearchCondition();
                                }
                            }
                        }
                    }
                }
            });
        }
        return taisyouItemKubunComboBox;
    }

    /**
     * 選択中の対象アイテムで使用する検索条件の項目のみ入力可能にする
     */
    protected void controlEnableTaisyouItemAsCondition() {
        //まず全て有効にする
        setVisibleAllTaisyouItemAsCondition(true);

        // Every optional flag pair is first made visible, then at most one pair is hidden for the
        // chosen item. For example, choosing TAISYOUITEM_KYUJINJISEKI hides only the kyjn label
        // and checkbox and leaves the other six pairs visible. An item that matches no branch
        // leaves all seven pairs visible.
        Kubun taisyouItemKubun = getTaisyouItemKubunComboBox().getSelectedKubun();
        if (KubunSyusy.TAISYOUITEM_KYUJINJISEKI.equals(taisyouItemKubun)) {
            //求人実績の場合、求人分のみ対象外
            getKigyoConditionPanel().getKyjnLabel().setVisible(false);
            // Each hidden checkbox is unselected before it is hidden, so it keeps no checked value
            // while the user cannot see it. Making it visible again later does not reselect it.
            getKigyoConditionPanel().getKyjnaflgCheckBox().setSelected(false);
            getKigyoConditionPanel().getKyjnaflgCheckBox().setVisible(false);

        } else if (KubunSyusy.TAISYOUITEM_SAIYOUJISEKI.equals(taisyouItemKubun)) {
            //採用実績の場合、採用分のみ対象外
            getKigyoConditionPanel().getSiyoLabel().setVisible(false);
            getKigyoConditionPanel().getSiyoaflgCheckBox().setSelected(false);
            getKigyoConditionPanel().getSiyoaflgCheckBox().setVisible(false);

        } else if (KubunSyusy.TAISYOUITEM_INTERNJISEKI.equals(taisyouItemKubun)) {
            //インターン実績の場合、インターン分のみ対象外
            getKigyoConditionPanel().getIntnLabel().setVisible(false);
            getKigyoConditionPanel().getIntnaflgCheckBox().setSelected(false);
            getKigyoConditionPanel().getIntnaflgCheckBox().setVisible(false);

        } else if (KubunSyusy.TAISYOUITEM_REIJYOHAKOUSUMI.equals(taisyouItemKubun)) {
            //例状発行済みの場合、例状発行分のみ対象外
            getReihkflgItemLabel().setVisible(false);
            // The reihkflg pair is owned by this panel but lives on the kigyo tab (see
            // getKigyoConditionPanel), so it is hidden in the same way as that tab's own flags.
            getReihkflgCheckBox().setSelected(false);
            getReihkflgCheckBox().setVisible(false);

        } else if (KubunSyusy.TAISYOUITEM_ATENAINSATU.equals(taisyouItemKubun)) {
            //宛名印刷の場合、宛名印刷対象(のみ印刷対象)のみ対象外
            getJigyoConditionPanel().getAtenLabel().setVisible(false);
            getJigyoConditionPanel().getAtenaflgCheckBox().setSelected(false);
            getJigyoConditionPanel().getAtenaflgCheckBox().setVisible(false);

        } else if (KubunSyusy.TAISYOUITEM_KYUJININSATU.equals(taisyouItemKubun)) {
            //求人票印刷の場合、求人票(のみ印刷対象)のみ対象外
            getJigyoConditionPanel().getKyupLabel().setVisible(false);
            getJigyoConditionPanel().getKyuprflgCheckBox().setSelected(false);
            getJigyoConditionPanel().getKyuprflgCheckBox().setVisible(false);

        } else if (KubunSyusy.TAISYOUITEM_KIGYOUPWINSATU.equals(taisyouItemKubun)) {
            //機関PW印刷の場合、機関PW発行(のみ印刷対象)のみ対象外
            getKigpsflgItemLabel().setVisible(false);
            // The kigpsflg pair likewise lives on the jigyo tab's detail panel.
            getKigpsflgCheckBox().setSelected(false);
            getKigpsflgCheckBox().setVisible(false);
        }
    }

    /**
     * 対象アイテムで使用する検索条件をすべてセットする
     */
    protected void setVisibleAllTaisyouItemAsCondition(boolean visible) {
        //機関タブ
        getKigyoConditionPanel().getKyjnLabel().setVisible(visible);
        // Only visibility is set here, never selection, so a call with true restores the fields
        // but does not restore any checkbox that was unselected when it was hidden.
        getKigyoConditionPanel().getKyjnaflgCheckBox().setVisible(visible);
        getKigyoConditionPanel().getSiyoLabel().setVisible(visible);
        getKigyoConditionPanel().getSiyoaflgCheckBox().setVisible(visible);
        getKigyoConditionPanel().getIntnLabel().setVisible(visible);
        getKigyoConditionPanel().getIntnaflgCheckBox().setVisible(visible);

        // These two pairs are fields of this class, not of the condition panels, so they are
        // toggled through this class's own getters.
        getReihkflgItemLabel().setVisible(visible);
        getReihkflgCheckBox().setVisible(visible);

        //事業タブ
        getJigyoConditionPanel().getAtenLabel().setVisible(visible);
        getJigyoConditionPanel().getAtenaflgCheckBox().setVisible(visible);
        getJigyoConditionPanel().getKyupLabel().setVisible(visible);
        getJigyoConditionPanel().getKyuprflgCheckBox().setVisible(visible);

        // Seven label/checkbox pairs in all, one for each branch in
        // controlEnableTaisyouItemAsCondition.
        getKigpsflgItemLabel().setVisible(visible);
        getKigpsflgCheckBox().setVisible(visible);
    }

    /**
     * 指定されたリクエストの条件を検索条件として保存する
     * @param request 検索条件
     */
    protected void saveSearchCondition(KigyKflbRequest request) {
        //登録時に使用できるように画面状態を保持しておく
        setStoreRequest(request);
        //保存済みの検索条件が存在すれば更新メソッド、なければ新規メソッドを使う
        if (isSavedSearchConditionExists()) {
            // Relies on setStoreRequest having run just above, because mappingToRequest calls
            // storeAction, which serialises storeRequest and puts the new fileId on the record.
            // The update path overwrites name, memo, kinounam, Kyosy and fileId on the existing
            // dispJkmst, then re-reads it by jokenId so the cached copy carries its Kyosy data.
            Jkmst jkmst = mappingToRequest(getDispJkmst());
            getJkmstAppService().updateJkmstRelation(jkmst);
            //Kyosyつけのために再検索
            setDispJkmst(getJkmstAppService().findByPrimaryKey(jkmst.getJokenId()));
        } else {
            // The create path uses a fresh Jkmst and takes the new jokenId returned by
            // createJkmstRelation to fetch the stored record into dispJkmst.
            Jkmst jkmst = mappingToRequest(new Jkmst());
            Integer jokenId = getJkmstAppService().createJkmstRelation(jkmst);
            //Kyosyつけのために再検索
            setDispJkmst(getJkmstAppService().findByPrimaryKey(jokenId));
        }
    }

    /**
     * 対象アイテム変更時に以前保存していた検索条件があれば取得する
     */
    protected void initSavedSearchCondition() {
        // With no item selected dispJkmst is cleared. The lookup below still runs, with a kinounam
        // made of the user's kinounam alone, and its result replaces this value.
        if (StringUtil.isEmpty(getSelectedTaisyouItem())) {
            //対象アイテム未選択時
            setDispJkmst(null);
        }

        //基本的にkinounamからしか検索しないので仮Requestを使わず直接セットする
        FindJkmstListRequest request = new FindJkmstListRequest();
        //セットするのはkinounamだけ
        request.setKinounam(getKinounamOfSelectedTaisyouItem());
        // Only kinounam is set on the request, so the search matches on the user-plus-item key. A
        // null or empty result clears dispJkmst, and when several records come back only the first
        // is used.
        List<Jkmst> list = getJkmstAppService().findJkmstByRequest(request);
        if (list == null || list.isEmpty()) {
            //保存されたデータがなかった場合
            setDispJkmst(null);
        } else {
            //保存されたデータがあった場合
            //基本的に一つしか見つからないが一応get(0)にしておく
            setDispJkmst(list.get(0));
        }
    }

    /**
     * 保持している検索条件を表示する.
     */
    protected void loadSavedSearchCondition() {
        // Clearing the tabs first means fields that the stored request leaves unset do not keep
        // values from the previous item.
        SwingUtil.clearState(getConditionTabbedPane());
        mappingFromResponse(getDispJkmst());
    }

    /**
     * 保持している検索条件が存在するかを判断する
     * @return 保持している検索条件の有無の判定結果
     */
    protected boolean isSavedSearchConditionExists() {
        // dispJkmst is the only marker: it is null when no saved condition exists for the current
        // item, or when none has been loaded for it.
        return (getDispJkmst() != null);
    }

    /**
     * 更新ステータスラジオボタングループの取得
     * @return 更新ステータスラジオボタングループ
     */
    protected ExclusiveButtonGroupPanel getUpdateStatusExclusiveButtonGroupPanel() {
        if (updateStatusExclusiveButtonGroupPanel == null) {
            updateStatusExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            updateStatusExclusiveButtonGroupPanel.setLocation(new Point(96, 42));
            updateStatusExclusiveButtonGroupPanel.setSize(new Dimension(163, 21));
            updateStatusExclusiveButtonGroupPanel.add(getUpdateStatusOnRadioButton(), null);
            updateStatusExclusiveButtonGroupPanel.add(getUpdateStatusOffRadioButton(), null);
            // On is the default button. Its value is TAISYOU_YES, while off carries an empty
            // string that getMappingRequest turns into a null flgvalue.
            updateStatusExclusiveButtonGroupPanel.setDefaultSelectedButton(getUpdateStatusOnRadioButton());
            updateStatusExclusiveButtonGroupPanel.setMappingPropertyName("flgvalue");
        }
        return updateStatusExclusiveButtonGroupPanel;
    }

    /**
     * 選択されている更新ステータスボタンを取得
     * @return 選択されているボタン
     */
    protected CRadioButton getSelectedUpdateButton() {
        // The group holds only the two CRadioButtons added above, which is what makes this cast
        // hold.
        return (CRadioButton) this.getUpdateStatusExclusiveButtonGroupPanel().getSelectedButton();
    }

    /**
     * 条件名テキストボックスを返します .
     * @return 条件名テキストボックス
     */
    protected CTextField getJokennamTextField() {
        if (jokennamTextField == null) {
            jokennamTextField = new CTextField();
            jokennamTextField.setLocation(new Point(417, 15));
            jokennamTextField.setSize(new Dimension(250, 21));
            // The required flag is switched by setEnabledSearchCondition, so the name is required
            // only while the status is on.
            jokennamTextField.setInputRequired(true);
            jokennamTextField.setMessage(getJokennamItemLabel().getMessage());
            jokennamTextField.setMappingPropertyName("jokennam");
            jokennamTextField.setName(getJokennamItemLabel().getText());
            // Both name and memo accept at most 20 characters and open in kanji input mode.
            jokennamTextField.setLimitLength(20);
            jokennamTextField.setKanjiInputMode(true);
        }
        return jokennamTextField;
    }

    /**
     * メモテキストボックスを返します .
     * @return メモテキストボックス
     */
    protected CTextField getJkmemoTextField() {
        if (jkmemoTextField == null) {
            jkmemoTextField = new CTextField();
            jkmemoTextField.setSize(new Dimension(334, 21));
            jkmemoTextField.setLocation(new Point(417, 42));
            jkmemoTextField.setMessage(getJkmemoItemLabel().getMessage());
            jkmemoTextField.setMappingPropertyName("jkmemo");
            jkmemoTextField.setName(getJkmemoItemLabel().getText());
            // The memo has the same 20-character limit as the name but is never required.
            jkmemoTextField.setLimitLength(20);
            jkmemoTextField.setKanjiInputMode(true);
        }
        return jkmemoTextField;
    }

    /**
     * 更新ユーザCLabelを返します.
     * @return 更新ユーザCLabel
     */
    protected CLabel getKyonamCLabel() {
        // Has no text until mappingFromResponseBaseInfoPanel writes the updater's name from the
        // loaded Jkmst, and the same method empties it again when given null.
        if (kyonamCLabel == null) {
            kyonamCLabel = new CLabel();
            kyonamCLabel.setLocation(new Point(757, 15));
            kyonamCLabel.setSize(new Dimension(142, 21));
        }
        return kyonamCLabel;
    }

    /**
     * 検索条件部分の表示を設定する.
     * @param flg 表示する場合はtrue
     */
    protected void  setEnabledSearchCondition(boolean flg) {
        // Off hides the whole condition tab area and makes name and memo read-only. It also drops
        // the requirement on the name, so the off-branch of verify, which checks only the base
        // panel, does not demand a name.
        getConditionTabbedPane().setVisible(flg);
        getJokennamTextField().setEditable(flg);
        getJkmemoTextField().setEditable(flg);
        //検索条件名は選択状態によって必須項目にする
        getJokennamTextField().setInputRequired(flg);
    }

    /**
     * 更新ステータスラジオボタン(on)の取得
     * @return 更新ステータスラジオボタン(on)
     */
    protected CRadioButton getUpdateStatusOnRadioButton() {
        if (updateStatusOnRadioButton == null) {
            updateStatusOnRadioButton = new CRadioButton();
            updateStatusOnRadioButton.setLocation(new Point(0, 0));
            updateStatusOnRadioButton.setSize(new Dimension(51, 21));
            updateStatusOnRadioButton.setMessage("kigykflb.label.on");
            // Selected before the listener is attached, so construction does not call
            // setEnabledSearchCondition. The initial state of the tabs and fields comes from their
            // own defaults.
            updateStatusOnRadioButton.setSelected(true);
            updateStatusOnRadioButton.setValue(KubunCommon.TAISYOU_YES.getValue());
            updateStatusOnRadioButton.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Only the newly selected button's SELECTED event acts. The DESELECTED event
                    // of the other button is ignored, so each switch calls
                    // setEnabledSearchCondition once.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        setEnabledSearchCondition(true);
                    }
                }
            });
        }
        return updateStatusOnRadioButton;
    }

    /**
     * 更新ステータスラジオボタン(off)の取得
     * @return 更新ステータスラジオボタン(off)
     */
    protected CRadioButton getUpdateStatusOffRadioButton() {
        if (updateStatusOffRadioButton == null) {
            updateStatusOffRadioButton = new CRadioButton();
            updateStatusOffRadioButton.setMessage("kigykflb.label.off");
            updateStatusOffRadioButton.setSize(new Dimension(52, 21));
            updateStatusOffRadioButton.setLocation(new Point(51, 0));
            // An empty value here, not null. getMappingRequest converts the resulting empty
            // flgvalue to null.
            updateStatusOffRadioButton.setValue("");
            updateStatusOffRadioButton.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        setEnabledSearchCondition(false);
                    }
                }
            });
        }
        return updateStatusOffRadioButton;
    }

    /**
     * 機関タブをあらわすパネル.
     * @return 機関タブをあらわすパネル
     */
    protected KigyoConditionPanel getKigyoConditionPanel() {
        if (kigyoConditionPanel == null) {
            kigyoConditionPanel = new KigyoConditionPanel();
            // Adding the reihkflg pair into the kigyo tab's detail panel places it under the
            // condition tabbed pane, so it is mapped, cleared and restored with the other
            // conditions.
            kigyoConditionPanel.getSyosaiInfoPanel().add(getReihkflgItemLabel(), null);
            kigyoConditionPanel.getSyosaiInfoPanel().add(getReihkflgCheckBox(), null);
        }
        return kigyoConditionPanel;
    }
    /**
     * @return 例外発行分ラベル
     */
    protected CItemLabel getReihkflgItemLabel() {
        if (reihkflgItemLabel == null) {
            reihkflgItemLabel = new CItemLabel();
            reihkflgItemLabel.setMessage("kigykflb.label.reihkflg");
            reihkflgItemLabel.setLocation(new Point(347, 126));
        }
        return reihkflgItemLabel;
    }
    /**
     * @return 例外行分チェックボックス
     */
    protected CCheckBox getReihkflgCheckBox() {
        if (reihkflgCheckBox == null) {
            reihkflgCheckBox = new CCheckBox();
            reihkflgCheckBox.setSize(new Dimension(81, 21));
            reihkflgCheckBox.setLocation(new Point(432, 126));
            reihkflgCheckBox.setMappingPropertyName("reihkflg");
            reihkflgCheckBox.setMessage("kigykflb.label.reihksumi");
            // Checked maps to TAISYOU_YES and unchecked to null. A null property is skipped by
            // verifySearchConditionExists, so an unchecked box does not count as an entered
            // condition.
            reihkflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            reihkflgCheckBox.setUncheckedValue(null);
        }
        return reihkflgCheckBox;
    }

    /**
     * 事業タブをあらわすパネル.
     * @return 事業タブをあらわすパネル
     */
    protected JigyoConditionPanel getJigyoConditionPanel() {
        if (jigyoConditionPanel == null) {
            jigyoConditionPanel = new JigyoConditionPanel();
            // The kigpsflg pair is placed on the jigyo tab's detail panel for the same mapping
            // reason as the reihkflg pair.
            jigyoConditionPanel.getSyosaiInfoPanel().add(getKigpsflgItemLabel(), null);
            jigyoConditionPanel.getSyosaiInfoPanel().add(getKigpsflgCheckBox(), null);
        }
        return jigyoConditionPanel;
    }
    /**
     * @return 機関PW発行分ラベル
     */
    protected CItemLabel getKigpsflgItemLabel() {
        if (kigpsflgItemLabel == null) {
            kigpsflgItemLabel = new CItemLabel();
            kigpsflgItemLabel.setLocation(new Point(9, 99));
            kigpsflgItemLabel.setSize(new Dimension(111, 21));
            kigpsflgItemLabel.setMessage("kigykflb.label.kigpsflg");
        }
        return kigpsflgItemLabel;
    }
    /**
     * @return 機関PW発行分のみチェックボックス
     */
    protected CCheckBox getKigpsflgCheckBox() {
        if (kigpsflgCheckBox == null) {
            kigpsflgCheckBox = new CCheckBox();
            kigpsflgCheckBox.setLocation(new Point(125, 99));
            kigpsflgCheckBox.setSize(new Dimension(111, 21));
            kigpsflgCheckBox.setMappingPropertyName("kigpsflg");
            kigpsflgCheckBox.setMessage("printtarget.only.label");
            // Same checked/unchecked values as reihkflg, so only a ticked box puts a value into
            // the request.
            kigpsflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kigpsflgCheckBox.setUncheckedValue(null);
        }
        return kigpsflgCheckBox;
    }

    /**
     * 給自タブをあらわすパネル.
     * @return 給自タブをあらわすパネル
     */
    protected KyujiConditionPanel getKyujiConditionPanel() {
        if (kyujiConditionPanel == null) {
            // Unlike the kigyo and jigyo tabs, the kyuji, sinro and intern panels are used exactly
            // as constructed, with no extra fields.
            kyujiConditionPanel = new KyujiConditionPanel();
        }
        return kyujiConditionPanel;
    }

    /**
     * 進路ステータスタブをあらわすパネルを返します.
     * @return 進路ステータスタブをあらわすパネル
     */
    protected SinroConditionPanel getSinroConditionPanel() {
        if (sinroConditionPanel == null) {
            sinroConditionPanel = new SinroConditionPanel();
        }
        return sinroConditionPanel;
    }

    /**
     * インターンステータスタブをあらわすパネルを返します.
     * @return インターンステータスタブをあらわすパネル
     */
    protected IntrnConditionPanel getInternConditionPanel() {
        if (internConditionPanel == null) {
            internConditionPanel = new IntrnConditionPanel();
        }
        return internConditionPanel;
    }

    /**
     * クリアボタンを返します.
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(697, 516));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Clears messages and resets the state of everything under this panel, then
                    // disables the result tab. dispJkmst and storeRequest are not touched, so a
                    // saved condition found earlier still decides between update and create on the
                    // next save.
                    getMessageViewer().clear();
                    SwingUtil.clearState(getComponents());
                    getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
                }
            });
        }
        return clearButton;
    }

    /**
     * 実行ボタンを返します.
     * @return 実行ボタン
     */
    protected CButton getConfirmButton() {
        if (confirmButton == null) {
            confirmButton = new CButton();
            confirmButton.setLocation(new Point(781, 516));
            confirmButton.setSize(new Dimension(150, 24));
            confirmButton.setMessage("confirm.button");
            // Clicking delegates all work to confirmButtonAction.
            confirmButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            confirmButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    confirmButtonAction();
                }
            });
        }
        return confirmButton;
    }

    /**
     * 実行ボタン押下時の処理.
     */
    protected void confirmButtonAction() {
        // 入力チェックでエラーがあれば処理を終了
        if (!verify(getMessageViewer())) {
            // エラーメッセージダイアログの表示
            SwingUtil.showErrorInfoDialog(this);
            // The validation error dialog replaces any further processing, so no count query runs
            // on invalid input.
            return;
        }

        // The count query builds its own request from the screen. exceBatch maps the screen again,
        // so both see the same values only because the modal dialog below blocks edits in between.
        Integer taisyouCount = findTaisyouCount();
        // The Integer is unboxed for the comparison. A zero count shows the no-result dialog and
        // stops before any confirmation.
        if (taisyouCount == 0) {
            //抽出結果がない場合、処理を終了する
            SwingUtil.showNoSearchResultDialog(this);
            return;
        }

        Frame parentFrame = SwingUtil.getParentFrame(this);
        KigyKflbConfirmDialog dialog = null;

        //抽出対象アイテムと抽出件数を渡す
        dialog = new KigyKflbConfirmDialog(parentFrame,
                getTaisyouItemKubunComboBox().getSelectedKubun().getValue(),
                taisyouCount);

        // setModal(true) must come before setVisible(true) so that setVisible blocks until the
        // dialog closes. isCancelFlg is then read only after the user has answered.
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        //処理を続行する場合バッチ実行に進む
        if (!dialog.isCancelFlg()) {
            //バッチ実行
            exceBatch();
        }
    }

    /**
     * 画面の入力内容からリクエストを作成して返す.
     * @return 条件機関Joken生成画面用のRequestオブジェクト
     */
    protected KigyKflbRequest getMappingRequest() {
        // Maps only the condition tabs, target item combo and status group. Name and memo go onto
        // the Jkmst through mappingToRequest, not into the batch request.
        KigyKflbRequest request = new KigyKflbRequest();
        // コンポーネントが配置されているパネルを指定する
        request = (KigyKflbRequest) SwingUtil.mappingComponentsToRequest(request,
                new Component[] {getConditionTabbedPane(),
                getTaisyouItemKubunComboBox(),
                getUpdateStatusExclusiveButtonGroupPanel() });
        //空の更新ステータスはnullにする
        if (StringUtil.isEmpty(request.getFlgvalue())) {
            // An empty flgvalue, which is what the off button produces, is sent as null. That is
            // why the status property is excluded from verifySearchConditionExists.
            request.setFlgvalue(null);
        }
        return request;
    }

    /**
     * Requestオブジェクトへのマッピング<br>.
     * 各コンポーネントの入力値をrequestオブジェクトにマッピングします。<br>
     * @param <T> 処理対象
     * @param request リクエストオブジェクト
     * @return 各コンポーネントに入力された値をマッピングしたリクエストオブジェクト
     * @throws IllegalArgumentException 引数が不正な場合にスローされる
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Name and memo are mapped into any request type. The extra fields below are filled only
        // when the target is a Jkmst.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getJokennamTextField(),
                getJkmemoTextField() });

        if (request instanceof Jkmst) {
            Jkmst jkmst = (Jkmst) request;

            //Kinounam
            jkmst.setKinounam(getKinounamOfSelectedTaisyouItem());

            //Kyosy
            Kyosy kyosy = new Kyosy();
            FindKyosyListRequest requestKyosy = new FindKyosyListRequest();
            // The current user is cast to KikanUser, and its kojinId selects the Kyosy rows to
            // read.
            requestKyosy.setKojinId(((KikanUser) UserManager.get()).getKojinId());
            List<Kyosy> kyosyList = getKyosyAppService().findKyosyList(requestKyosy);
            // Uses the kyosyoid of the last element of the returned list and sets updateno to 0 on
            // a new Kyosy that holds only that id.
            kyosy.setKyosyoid(kyosyList.get(kyosyList.size() - 1).getKyosyoid());
            kyosy.setUpdateno(0);
            jkmst.setKyosy(kyosy);

            //FileId
            jkmst.setFileId(storeAction());
        }

        return request;
    }

    /**
     * ResponseObjectから画面オブジェクトへのマッピング.
     * @param <T> 処理対象
     * @param response Response用オブジェクト
     * @return マッピングされたResponseオブジェクト
     * @throws IllegalArgumentException 変換に失敗した時に発生
     */
    protected <T> T mappingFromResponseBaseInfoPanel(T response) throws IllegalArgumentException {
        // A null response acts as a reset: it empties name, memo and updater label, clears the
        // condition tabs and returns null without mapping anything.
        if (response == null) {
            //初期化
            getJokennamTextField().setText("");
            getJkmemoTextField().setText("");
            getKyonamCLabel().setText("");
            SwingUtil.clearState(getConditionTabbedPane());
            return response;
        }

        SwingUtil.mappingComponentsFromResponse(response, new Component[] {
                getJokennamTextField(),
                getJkmemoTextField() });

        if (response instanceof Jkmst) {
            Jkmst jkmst = (Jkmst) response;
            //更新ユーザ
            Kyosy kyosy = getKyosyAppService().findUniqueKyosyByKyosyoId(jkmst.getKyosy().getKyosyoid());
            getKyonamCLabel().setText(kyosy.getKojin().getShimeiC());
        }

        return response;
    }

    /**
     * ResponseObjectから画面オブジェクトへのマッピング(Jkmstからの呼び出しのみ).
     * @param <T> 処理対象
     * @param response Response用オブジェクト
     * @return マッピングされたResponseオブジェクト
     * @throws IllegalArgumentException 変換に失敗した時に発生
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Base info is mapped first, and it already handles the null case. The stored request is
        // then restored only for a Jkmst.
        mappingFromResponseBaseInfoPanel(response);

        if (response instanceof Jkmst) {
            Jkmst jkmst = (Jkmst) response;
            String fileId = jkmst.getFileId();
            // fileId points to the KigyKflbRequest written by storeAction when this condition was
            // saved, and it is restored into that class.
            KigyKflbRequest request = (KigyKflbRequest) getObjectFileManager().restore(fileId, KigyKflbRequest.class);

            //条件タブパネル内のコンポーネントにのみマッピングを行う
            SwingUtil.mappingComponentsFromResponse(request, new Component[]{getConditionTabbedPane()});
        }

        return response;
    }

    /**
     * バッチを実行する
     */
    protected void exceBatch() {
        //バッチ実行
        KigyKflbRequest request = getMappingRequest();
        //実行結果パネルを初期化
        getBatchResultPanel().clear();

        //id発行
        long batchId = getKigyKflbAppService().executeBatch(request);

        //結果表示
        getBatchResultPanel().startPreview(batchId);

        //結果表示タブを有効化
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        //結果表示タブを表示させる
        getMainTabbedPane().setSelectedComponent(getBatchResultPanel());

        // 更新ステータスのラジオボタンがONになっていたら、検索条件を保存する
        if (getUpdateStatusOnRadioButton().equals(getSelectedUpdateButton())) {
            // Saving happens after the batch has started and uses the same request sent to the
            // batch, so the stored conditions match what was executed. With the status off nothing
            // is stored.
            saveSearchCondition(request);
        }
    }

    /**
     * バッチの対象件数を取得する
     * @return 対象件数
     */
    protected Integer findTaisyouCount() {

        // A fresh mapping of the current screen; flgvalue is already normalised to null when it is
        // empty.
        KigyKflbRequest request = getMappingRequest();

        // 対象件数を取得する
        return getKigyKflbAppService().findTaisyouCount(request);
    }

    /**
     * バッチ実行用サービスの取得.
     * @return バッチ実行用サービス
     */
    protected KigyKflbAppService getKigyKflbAppService() {
        // The service is looked up in the registry on every call and not cached in a field. The
        // Jkmst, Kyosy and file services below work the same way.
        return (KigyKflbAppService) ApplicationServiceRegistry.getServiceObject(KigyKflbAppService.class);
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clears earlier messages so that only this run's errors are shown.
        messageViewer.clear();

        //更新ステータスがonのときのみ検索条件のvalidationを行う
        if (getUpdateStatusOnRadioButton().equals(getSelectedUpdateButton())) {

            // With status on, every component under the panel is validated. Only when that passes
            // does the check for at least one entered condition run, so its message is never added
            // on top of field errors.
            boolean result = SwingUtil.verifyStates(messageViewer, this.getComponents());

            //結果が正常だった場合、独自のValidationを行う
            if (result) {
                //検索条件がいずれか一つでも入力されていることを確認する
                result &= verifySearchConditionExists();
            }

            // Returns true only if field validation passed and at least one condition value is
            // present.
            return result;

        } else {//更新ステータスがoff

            // 基本情報パネルのコンポーネントに対しvalidationを行う
            return SwingUtil.verifyStates(
                    messageViewer, new Component[] {getBaseInfoPanel() });
        }
    }

    /**
     * 検索条件がいずれか一箇所でも入力されていることのValidation
     *
     * @return いずれか一つ以上の条件が選択されていればtrueを返す
     */
    protected boolean verifySearchConditionExists() {

        // Starts false and becomes true at the first property that counts as entered.
        boolean result = false;

        // Builds the same request the batch would receive, so exactly the values that would be
        // sent are checked.
        KigyKflbRequest request = getMappingRequest();
        //適当なbeanからMapに
        Map<String, Object> requestMap = PropertyUtil.toMap(request);
        for (Map.Entry<String, Object> pop : requestMap.entrySet()) {

            // Excluded names are listed in getUnCheckedPrpperyNames; item, status, mode flags and
            // class never count as an entered condition.
            if (getUnCheckedPrpperyNames().contains(pop.getKey())) {
                //チェックしないプロパティはcontinue;
                continue;
            }

            // Null means not entered: unchecked checkboxes and an empty flgvalue both arrive here
            // as null.
            if (pop.getValue() == null) {
                //nullのときもcontinue
                continue;
            }

            // An array counts only when it has elements. Any other non-null value, an empty string
            // included, counts as entered.
            if (pop.getValue().getClass().isArray()) {
                //arrayの場合はEmpty判定
                if (!ArrayUtils.isEmpty((Object[]) pop.getValue())) {
                    //一つでも入っていたらtrueでbreak
                    result = true;
                    break;
                }
            } else {
                result = true;
                break;
            }
        }
        if (!result) {
            // Example: a request whose only values are taisyouItem and flgvalue skips both as
            // excluded and finds nothing else non-null, so this error is added and false is
            // returned.
            addErrorMessage(this, "kigykflb.required.message");
        }
        return result;
    }

    /**
     * チェックしないプロパティ名を返します.
     * @return チェックしないプロパティ名
     */
    protected Set<String> getUnCheckedPrpperyNames() {
        // A static set built on first use and shared by all panels. Wrapping it as unmodifiable
        // stops callers from changing the shared names.
        if (unCheckedPrpperyNames == null) {
            Set<String> tmpSet = new HashSet<String>();
            // These are keys of the property map of KigyKflbRequest that are ignored when deciding
            // whether any condition was entered.
            tmpSet.add("class");
            tmpSet.add("flgvalue");
            tmpSet.add("kigyomode");
            tmpSet.add("mappingFromKignam");
            tmpSet.add("mappingFromKigyocd");
            tmpSet.add("mode");
            tmpSet.add("taisyouItem");
            unCheckedPrpperyNames = Collections.unmodifiableSet(tmpSet);
        }
        return unCheckedPrpperyNames;
    }

    protected String getKinounamOfSelectedTaisyouItem() {
        // The saved-condition key is the user's kinounam followed by the item value; for example,
        // kinounam "K" with item "3" gives "K3". So each user's kinounam has one lookup key per
        // target item.
        return ((KikanUser) UserManager.get()).getKinounam() + getSelectedTaisyouItem();
    }

    protected String getSelectedTaisyouItem() {
        // nullToEmpty means no selection yields an empty string, which initSavedSearchCondition
        // tests with isEmpty and which adds nothing to the kinounam key.
        return StringUtil.nullToEmpty(
                getTaisyouItemKubunComboBox().getSelectedKubun().getValue());
    }

    /**
     * @return Jkmstのやつ
     */
    protected JkmstAppService getJkmstAppService() {
        // Returns the JkmstAppService that reads and writes the saved condition records.
        return (JkmstAppService) ApplicationServiceRegistry.getServiceObject(JkmstAppService.class);
    }

    /**
     * kigyKflbRequestを保存する
     * @return 保存した際の結果ファイルのid
     */
    protected String storeAction() {

        //登録条件として保持しているものをセットする
        return getObjectFileManager().store(getStoreRequest(),
                KubunCommon.FILECATEGORYID_KIGYO_JYOKEN.getValue());
    }

    /**
     * ObjectFileManagerを取得します.
     * @return ファイルマネージャ
     */
    protected ObjectFileManager getObjectFileManager() {
        // Stores a request under the FILECATEGORYID_KIGYO_JYOKEN category in storeAction and
        // restores it by fileId in mappingFromResponse.
        return (ObjectFileManager) ApplicationServiceRegistry.getServiceObject(ObjectFileManager.class);
    }

    /**
     * @return KyosyAppService
     */
    protected KyosyAppService getKyosyAppService() {
        // Used to pick the Kyosy id when saving and to resolve the updater's name when loading.
        return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }

    //------------------------------------------------------------------------bean
    protected void setDispJkmst(Jkmst dispJkmst) {
        // Null means no saved condition is known for the selected item. That decides between
        // create and update in saveSearchCondition and whether loading is offered.
        this.dispJkmst = dispJkmst;
    }

    public Jkmst getDispJkmst() {
        return dispJkmst;
    }
    public KigyKflbRequest getStoreRequest() {
        return storeRequest;
    }

    public void setStoreRequest(KigyKflbRequest storeRequest) {
        // Overwritten on every save with the request just executed, and read by storeAction when
        // the record's fileId is produced.
        this.storeRequest = storeRequest;
    }

}
