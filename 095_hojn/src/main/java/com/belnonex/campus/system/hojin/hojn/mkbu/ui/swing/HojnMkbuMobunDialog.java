/*
 * Lets the user pick destination subjects for a score record and turns that choice into a list of
 * derived records. The caller first sets the exam subject code list. It then calls
 * setHMocodListList, which fills the combo box from the first code's subjects and adds one tab per
 * remaining code, or a single tab when there is only one code. setMobunResponse sets the source
 * record and shows its already filled subject slots in the help label. On determine, the
 * components are verified, each combination of the combo choice and the checked subjects of every
 * tab is written into free slots of copies of the source record, cancelFlg is cleared and the
 * dialog closes; cancel only closes it.
 */
package com.belnonex.campus.system.hojin.hojn.mkbu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuCode;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuMobunResponse;

import java.awt.FontMetrics;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * 移分先科目情報ダイアログクラス
 *
 */
public class HojnMkbuMobunDialog extends CDialog implements StateVerifiable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 6736587266636632666L;

    /**
     * 基準コンテンツパネル
     */
    private CPanel baseContentPanel = null;

    /**
     * ボディ部分水平分割パネル
     */
    private JSplitPane bodySplitPane = null;

    /**
     * メインパネル
     */
    private CPanel mainPanel = null;

    /**
     * 精分先科目情報表パネル
     */
    private CPanel mobunInfoBorderPanel = null;

    /**
     * 精分先科目情報ヘルプラベル
     */
    private CLabel mobunLabel;

    /**
     * 科目情報パネル
     */
    private CPanel moktkInfoBorderPanel = null;

    /**
     * 科目コードラベル
     */
    private CItemLabel moktkicdItemLabel = null;

    /**
     * 科目コードコンボボックス
     */
    private BeanListComboBox<HMocod> moktkicdComboBox = null;

    /**
     * 科目情報タブパネル
     */
    private CTabbedPane moktkInfoTabbedPane = null;

    /**
     * キャンセルボタン
     */
    private CButton cancelButton = null;

    /**
     * 決定ボタン
     */
    private CButton determineButton = null;

    /**
     * メッセージパネル
     */
    private MessagePanel messagePanel = null;

    /**
     * 試験科目コードリスト
     */
    private List<HojnMkbuCode> mokknrcdList;

    /**
     * 移分先科目情報（リストのリスト）リスト
     * List<List<HMocod>>
     */
    private List<List<HMocod>> hmocodListList;

    /**
     * 入力された移分先成績登録情報
     * HojnMkbuMobunResponse
     */
    private HojnMkbuMobunResponse mobunResponse;

    /**
     * 移分科目情報選択後のレコードリスト
     * List<HojnMkbuMobunResponse>
     */
    private List<HojnMkbuMobunResponse> mobunResponseList;

    /**
     * キャンセルされたか
     */
    private boolean cancelFlg = true;

    /**
     * コンストラクタ
     */
    public HojnMkbuMobunDialog() {
        initialize();
    }

    /**
     * コンストラクタ
     * @param owner オーナー
     */
    public HojnMkbuMobunDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // Fixed outer size; the split pane below is 695x527 and every child panel and button is
        // placed with explicit bounds or locations inside it.
        this.setSize(new java.awt.Dimension(700,552));
        this.setTitle(MessageManager.getMessage("hojnmkbu.dtitle.mobun"));
        this.setContentPane(getBaseContentPanel());
    }

    /**
     * 基準コンテンツパネル取得
     * @return 基準コンテンツパネル
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * ボディ部分水平分割パネル取得
     * @return ボディ部分水平分割パネル
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // The divider at 453 gives the main panel the top part and leaves the rest of the
            // 527-pixel height to the message panel.
            bodySplitPane.setDividerLocation(453);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new java.awt.Dimension(695,527));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
            // Disabling the split pane keeps the user from moving the divider away from 453.
            bodySplitPane.setEnabled(false);
        }
        return bodySplitPane;
    }

    /**
     * メインパネル取得
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getMobunInfoBorderPanel());
            mainPanel.add(getMoktkInfoBorderPanel());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * 精分先科目情報表パネル取得
     * @return 精分先科目情報表パネル
     */
    protected CPanel getMobunInfoBorderPanel() {
        if (mobunInfoBorderPanel == null) {
            mobunInfoBorderPanel = new CPanel();
            mobunInfoBorderPanel.setBounds(new java.awt.Rectangle(9, 9, 677, 63));
            mobunInfoBorderPanel.setTitleLetterMessage("hojnmkbu.ptitle.mobuninfo");
            mobunInfoBorderPanel.add(getMobunLabel());
        }
        return mobunInfoBorderPanel;
    }

    /**
     * 精分先科目情報ヘルプラベル取得
     * @return 精分先科目情報ヘルプラベル
     */
    protected CLabel getMobunLabel() {
        if (mobunLabel == null) {
            mobunLabel = new CLabel();
            mobunLabel.setBounds(new java.awt.Rectangle(6, 15, 665, 42));
        }
        return mobunLabel;
    }

    /**
     * 科目情報パネル取得
     * @return 科目情報パネル
     */
    protected CPanel getMoktkInfoBorderPanel() {
        if (moktkInfoBorderPanel == null) {
            moktkInfoBorderPanel = new CPanel();
            moktkInfoBorderPanel.setBounds(new java.awt.Rectangle(9, 78, 677, 339));
            moktkInfoBorderPanel.setTitleLetterMessage("hojnmkbu.ptitle.moktkinfo");
            moktkInfoBorderPanel.add(getMoktkicdItemLabel());
            moktkInfoBorderPanel.add(getMoktkicdComboBox());
            moktkInfoBorderPanel.add(getMoktkInfoTabbedPane());
        }
        return moktkInfoBorderPanel;
    }

    /**
     * 科目コードラベル取得
     * @return 科目ラベル
     */
    protected CItemLabel getMoktkicdItemLabel() {
        if (moktkicdItemLabel == null) {
            moktkicdItemLabel = new CItemLabel();
            moktkicdItemLabel.setLocation(new java.awt.Point(6, 15));
            moktkicdItemLabel.setSize(new java.awt.Dimension(111,21));
        }
        return moktkicdItemLabel;
    }

    /**
     * 科目コードコンボボックス取得
     * @return 科目コードコンボボックス
     */
    protected BeanListComboBox<HMocod> getMoktkicdComboBox() {
        if (moktkicdComboBox == null) {
            moktkicdComboBox = new BeanListComboBox<HMocod>();
            moktkicdComboBox.setBounds(new java.awt.Rectangle(123, 15, 315, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Items are HMocod beans mapped by moktkicd and shown by moknamC, the same two values
            // createHojnMkbuMobunResponseList reads from the selected bean.
            moktkicdComboBox.setMappingPropertyName("moktkicd");
            moktkicdComboBox.setPropertyNameForDisplay("moknamC");
            moktkicdComboBox.setDisplayFirstEmptyItem(true);
            moktkicdComboBox.setInputRequired(true);
        }
        return moktkicdComboBox;
    }

    /**
     * 科目情報タブパネル取得
     * @return 科目情報タブパネル
     */
    protected CTabbedPane getMoktkInfoTabbedPane() {
        if (moktkInfoTabbedPane == null) {
            moktkInfoTabbedPane = new CTabbedPane();
            moktkInfoTabbedPane.setBounds(new java.awt.Rectangle(6, 42, 665, 291));
        }
        return moktkInfoTabbedPane;
    }

    /**
     * キャンセルボタン取得
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new java.awt.Point(454, 423));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            // The listener only delegates, so the protected cancelButtonAction can be overridden.
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 決定ボタン取得
     * @return 決定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new java.awt.Point(535, 423));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * メッセージパネル取得
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as this dialog's message viewer; determineButtonAction passes
            // the same panel to verify, so check messages appear here.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 移分先科目情報（リストのリスト）リスト取得
     * @return 移分先科目情報（リストのリスト）リスト
     */
    public List<List<HMocod>> getHMocodListList() {
        return hmocodListList;
    }

    /**
     * 移分先科目情報（リストのリスト）リスト設定
     * @param hmocodListList 移分先科目情報（リストのリスト）リスト
     */
    public void setHMocodListList(List<List<HMocod>> hmocodListList) {
        // Needs mokknrcdList to be set already, because its size decides between single-tab mode
        // and combo-plus-tabs mode.
        this.hmocodListList = hmocodListList;
        // With one exam code the combo and its label are hidden and addHMocodTab creates a single
        // tab for index 0.
        if (getMokknrcdList().size() == 1) {
            getMoktkicdItemLabel().setVisible(false);
            getMoktkicdComboBox().setVisible(false);
            addHMocodTab();
        } else {
            getMoktkicdItemLabel().setVisible(true);
            getMoktkicdComboBox().setVisible(true);
            // Otherwise the first code drives the combo: its short name from CodeUtil.getCodnamR
            // with KubunHojin.CODE_MOKKNR becomes the label text and the combo name, and
            // addHMocodTab then adds tabs only for indices 1 onward.
            String codnamR = CodeUtil.getCodnamR(KubunHojin.CODE_MOKKNR, getMokknrcdList().get(0).getComp_id().getCodeNo());
            getMoktkicdItemLabel().setText(codnamR);
            // An empty outer list leaves the combo without beans instead of failing on get(0).
            if (!this.hmocodListList.isEmpty()) {
                getMoktkicdComboBox().setBeanList(hmocodListList.get(0));
            }
            getMoktkicdComboBox().setName(codnamR);
            addHMocodTab();
        }
    }

    /**
     * 試験科目コードリスト取得
     * @return 試験科目コードリスト
     */
    public List<HojnMkbuCode> getMokknrcdList() {
        return mokknrcdList;
    }

    /**
     * 試験科目コードリスト設定
     * @param mokknrcdList 試験科目コードリスト
     */
    public void setMokknrcdList(List<HojnMkbuCode> mokknrcdList) {
        this.mokknrcdList = mokknrcdList;
    }

    /**
     * 入力された移分先成績登録情報取得
     * @return 入力された移分先成績登録情報
     */
    public HojnMkbuMobunResponse getMobunResponse() {
        return mobunResponse;
    }

    /**
     * 入力された移分先成績登録情報設定
     * @param response 入力された移分先成績登録情報
     */
    public void setMobunResponse(HojnMkbuMobunResponse response) {
        // Setting the source record at once rebuilds the help label from its subject slots.
        this.mobunResponse = response;
        setTextToMoklevelLabel();
    }

    /**
     * 移分科目情報選択後のレコードリスト取得
     * @return 移分科目情報選択後のレコードリスト
     */
    public List<HojnMkbuMobunResponse> getMobunResponseList() {
        return mobunResponseList;
    }

    /**
     * 移分科目情報選択後のレコードリスト設定
     * @param mobunResponseList 移分科目情報選択後のレコードリスト
     */
    public void setMobunResponseList(List<HojnMkbuMobunResponse> mobunResponseList) {
        this.mobunResponseList = mobunResponseList;
    }

    /**
     * キャンセルされたか取得
     * @return キャンセルされたか
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * キャンセルされたか設定
     * @param cancelFlg キャンセルされたか
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルボタンイベント
     */
    protected void cancelButtonAction() {
        // Closing without touching cancelFlg leaves it true, so a caller reading isCancelFlg can
        // tell a cancel from a determine.
        dispose();
    }

    /**
     * 決定ボタンイベント
     */
    protected void determineButtonAction() {
        // verify writes its messages to the message panel, and the dialog stays open so the input
        // can be corrected.
        if (!verify(getMessagePanel())) {
            SwingUtil.showErrorInfoDialog(this);
        } else {
            // Only a verified determine clears cancelFlg, and the result list is stored before
            // dispose so the caller can read it after the dialog closes.
            cancelFlg = false;
            setMobunResponseList(createHojnMkbuMobunResponseList());
            dispose();
        }
    }

    /**
     * 画面のレコードリストを返す
     * @return 画面のレコードリスト
     */
    protected List<HojnMkbuMobunResponse> createHojnMkbuMobunResponseList() {
        // returnList collects the records of every level, while baseResponseList holds only the
        // latest level, which the next tab extends.
        List<HojnMkbuMobunResponse> returnList = new ArrayList<HojnMkbuMobunResponse>();

        List<HojnMkbuMobunResponse> baseResponseList = new ArrayList<HojnMkbuMobunResponse>();
        // With the combo shown, the selected subject fills the next free slot of a copy of the
        // source record, and that record is both returned and used as the base; otherwise a plain
        // copy of the source record is the base and is not returned itself.
        if (getMoktkicdComboBox().isVisible()) {
            HMocod hmocod = getMoktkicdComboBox().getSelectedBean();
            HojnMkbuMobunResponse newResponse = createMobunResponse(getMobunResponse(), hmocod.getMoktkicd(), hmocod.getMoknamC());
            returnList.add(newResponse);

            HojnMkbuMobunResponse baseResponse = new HojnMkbuMobunResponse();
            PropertyUtil.copyProperty(baseResponse, newResponse);
            baseResponseList.add(baseResponse);
        } else {
            HojnMkbuMobunResponse baseResponse = new HojnMkbuMobunResponse();
            PropertyUtil.copyProperty(baseResponse, getMobunResponse());
            baseResponseList.add(baseResponse);
        }

        // Each tab multiplies the current base records by its checked subjects. Example: combo A,
        // tab 1 checked B1 and B2, tab 2 checked C1 gives A, A+B1, A+B2, A+B1+C1, A+B2+C1 in that
        // order. A tab with nothing checked leaves the next base list empty, so later tabs add
        // nothing.
        for (int i = 0; i < getMoktkInfoTabbedPane().getTabCount(); i++) {
            // addHMocodTab adds every tab as a HojnMkbuMocodInfoListTabPanel, which this cast
            // relies on.
            HojnMkbuMocodInfoListTabPanel tabPanel = (HojnMkbuMocodInfoListTabPanel) getMoktkInfoTabbedPane().getComponentAt(i);
            List<HojnMkbuMobunResponse> newBaseResponseList = new ArrayList<HojnMkbuMobunResponse>();
            for (HojnMkbuMobunResponse baseResponse : baseResponseList) {
                for (HMocod hmocod : tabPanel.getHMocodList()) {
                    HojnMkbuMobunResponse newResponse = createMobunResponse(baseResponse, hmocod.getMoktkicd(), hmocod.getMoknamC());
                    returnList.add(newResponse);
                    newBaseResponseList.add(newResponse);
                }
            }
            // The base is replaced so the next tab builds on this tab's records rather than on
            // earlier levels.
            baseResponseList = newBaseResponseList;
        }

        return returnList;
    }

    /**
     * レコードを作成
     * @param baseResponse 入力レコード
     * @param moktkicd 移分先科目コード
     * @param moknamC 移分先科目名
     * @return 移分後レコード
     */
    protected HojnMkbuMobunResponse createMobunResponse(HojnMkbuMobunResponse baseResponse, String moktkicd, String moknamC) {
        // Works on a property copy so the base record, reused for every subject on the same tab,
        // stays unchanged.
        HojnMkbuMobunResponse response = new HojnMkbuMobunResponse();
        PropertyUtil.copyProperty(response, baseResponse);

        setValue(response, moktkicd, moknamC);

        return response;
    }

    /**
     * 科目情報格納
     * @param response セットするレコード
     * @param moktkicd 移分先科目コード
     * @param moknamC 移分先科目名
     */
    protected void setValue(HojnMkbuMobunResponse response, String moktkicd, String moknamC) {
        // Writes into the first of slots 1 to 9 whose moktkicd is empty, so each call appends one
        // subject after those already set. Example: with slots 1 and 2 filled, the pair goes into
        // moktkicd3 and moknamC3. If all nine codes are set, nothing is written.
        for (int i = 1; i <= 9; i++) {
            String moktkicdProperty = "moktkicd" + String.valueOf(i);
            String moknamCProperty = "moknamC" + String.valueOf(i);
            if (StringUtil.isEmpty((String) PropertyUtil.getProperty(response, moktkicdProperty, String.class))) {
                PropertyUtil.setProperty(response,  moktkicdProperty, moktkicd);
                PropertyUtil.setProperty(response,  moknamCProperty, moknamC);
                break;
            }
        }
    }

    /**
     * 全項目をバリデーションチェックする
     * @param messageViewer メッセージビューワ
     * @return 入力チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Earlier messages are cleared first so only this check's results are shown.
        messageViewer.clear();

        // The state check runs over the components returned by getComponents() through
        // SwingUtil.verifyStates.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        return result;
    }

    /**
     * タブ追加
     */
    public void addHMocodTab() {
        // With one exam code, index 0 gets the only tab; with more, index 0 is skipped because the
        // combo already covers it. Example: three codes give tabs for indices 1 and 2.
        for (int i = 0; i < getMokknrcdList().size(); i++) {
            if (getMokknrcdList().size() == 1 || i != 0) {
                HojnMkbuMocodInfoListTabPanel tabPanel = new HojnMkbuMocodInfoListTabPanel();

                List<HMocod> hmocodList = new ArrayList<HMocod>();
                // A missing inner list for this index leaves the tab with an empty list instead of
                // failing.
                if (i < getHMocodListList().size()) {
                    hmocodList = getHMocodListList().get(i);
                }

                String codnamR = CodeUtil.getCodnamR(KubunHojin.CODE_MOKKNR, getMokknrcdList().get(i).getComp_id().getCodeNo());

                tabPanel.setMocodInfoList(hmocodList);
                tabPanel.setCodnamR(codnamR);
                // The tab title is the code's short name, the same text handed to the tab panel
                // through setCodnamR.
                getMoktkInfoTabbedPane().addTab(codnamR, tabPanel);
            }
        }
    }

    /**
     * 精分先科目情報ヘルプラベルへの文字列設定
     */
    protected void setTextToMoklevelLabel() {
        // Collects "code separator name" for slots 1 to 9 and stops at the first slot missing
        // either value, so slots after a gap are never shown.
        List<String> mobunInfoList = new ArrayList<String>();
        for (int i = 1; i <= 9; i++) {
            String moktkicd = (String) PropertyUtil.getProperty(getMobunResponse(), "moktkicd" + String.valueOf(i), String.class);
            String moknamC = (String) PropertyUtil.getProperty(getMobunResponse(), "moknamC" + String.valueOf(i), String.class);
            if (!StringUtil.notEmpty(moktkicd) || !StringUtil.notEmpty(moknamC)) {
                break;
            }
            mobunInfoList.add(moktkicd + MessageManager.getMessage("hojnmkbu.label.separator") + moknamC);
        }
        // The label's current pixel width and font metrics are passed to
        // HJStringUtil.stringsToDelimitedList together with the entries and a delimiter padded by
        // one space on each side.
        int width = getMobunLabel().getSize().width;
        FontMetrics fm = getMobunLabel().getFontMetrics(getMobunLabel().getFont());
        String delimiter = StringUtil.getSpaceString(1) + MessageManager.getMessage("hojnmkbu.label.delimiter") + StringUtil.getSpaceString(1);
        getMobunLabel().setText(HJStringUtil.stringsToDelimitedList(mobunInfoList, delimiter, width, fm));
    }
}
