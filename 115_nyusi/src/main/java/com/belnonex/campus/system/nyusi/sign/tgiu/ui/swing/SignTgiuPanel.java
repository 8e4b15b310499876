/*
 * Swing screen for searching applicant records and merging them, built on two tabs: a condition
 * tab and a target tab. The find button checks the condition tab, maps its inputs into a
 * SignTgiuRequest, and fetches groups of responses from SignTgiuAppService; each group is
 * snapshotted under a key of its sorted kojinIds, then shown on the target tab. The update button
 * asks for confirmation and runs the same stored request again. Each selected group is compared
 * with its snapshot before the whole data list is sent for update. The findRequest and checkerMap
 * fields carry state from the search to the update and are reset by clear.
 */
package com.belnonex.campus.system.nyusi.sign.tgiu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KoukoucdVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.EntryJyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.sign.tgiu.app.SignTgiuAppService;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuRequest;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 * 合成 パネル
 */
public class SignTgiuPanel extends CPanel
    implements StateVerifiable
{
    private static final long serialVersionUID = 5354055952551752231L;

    /**
     * Holds the condition tab and the target tab; the target tab is created disabled and is only
     * enabled after a search returns at least one group.
     */
    private CTabbedPane bodyTabbedPane;

    // 合成WK条件画面部品宣言
    private CPanel conditionPanel;
    /**
     * Mapped into the request first by createFindRequest, alongside the other condition
     * components.
     */
    private SignTgiuMatchingPanel signTgiuMatchingPanel;
    /**
     * Titled wrapper around nykeiInfoFindPanel; the wrapper itself, not the inner panel, is passed
     * to the request mapping.
     */
    private CPanel nykeiInfoBFindPanel;
    private NykeiInfoPanel nykeiInfoFindPanel;
    private CPanel baseInfoFindPanel;
    private CItemLabel jyukennoItemLabel;
    private JyukennoVariousPanel jyukennoVariousPanel;
    private CItemLabel aojyknnoItemLabel;
    /**
     * Its sub-panels map to the request properties aojyukenno, aojyukennos, aojyukennoFrom and
     * aojyukennoTo, so any input mode fills one of these.
     */
    private EntryJyukennoVariousPanel aojyknnoVariousPanel;
    private CItemLabel birthdayItemLabel;
    private DateTextFieldPanel birthdayPanel;
    private CLabel seibetknItemLabel;
    /**
     * Required group holding the man and woman check boxes; createFindRequest turns the checked
     * ones into the seibetkns array.
     */
    private ButtonGroupPanel sexCheckBoxGroupPanel;
    private CCheckBox manCheckBox;
    private CCheckBox womanCheckBox;
    private CItemLabel koukoucdItemLabel;
    private KoukoucdVariousPanel koukoucdPanel;
    private CItemLabel phoneNoItemLabel;
    private CTextField phoneNoTextField;
    private CButton clearButton;
    /**
     * Reassigned each time getFindButton is called, because that getter has no null check.
     */
    private CButton findButton;

    // 合成対象画面部品宣言
    private CPanel taisyPanel;
    /**
     * Shows the search request on the target tab; filled from the request in setEditTaisy.
     */
    private SignTgiuTogoBasePanel signTgiuTogoBasePanel;
    /**
     * Holds the grouped search results; its data list is read again on update to find the selected
     * groups.
     */
    private SignTgiuTogoListPanel signTgiuTogoListPanel;
    /**
     * Placed at the same point as the find button, but on the target tab.
     */
    private CButton updateButton;
    /**
     * The same instance sets the count on each request in createFindRequest and checks the result
     * size in setEditTaisy.
     */
    private FindResultLimitterForNyusi findResultLimitterForNyusi;

    /** 検索リクエスト */
    private SignTgiuRequest findRequest;
    // 排他チェック用の状態チェッカー（キー：個人IDのカンマ区切り）
    private Map<String, BeanListStateChangedChecker<SignTgiuResponse>> checkerMap;

    /**
     * The limiter is assigned before initialize runs, and initialize assigns it again, so one
     * fresh instance is in place once construction ends.
     */
    public SignTgiuPanel()
    {
        findResultLimitterForNyusi = new FindResultLimitterForNyusi();
        initialize();
    }

    /**
     * Panel is 952 by 573; the tabbed pane, placed at x=1, is 950 wide, so it fits inside the
     * panel.
     */
    protected void initialize()
    {
        setSize(new Dimension(952, 573));
        this.add(getBodyTabbedPane());
        findResultLimitterForNyusi = new FindResultLimitterForNyusi();
    }

    protected CTabbedPane getBodyTabbedPane()
    {
        if (bodyTabbedPane == null)
        {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setLocation(new Point(1, 0));
            bodyTabbedPane.setSize(new Dimension(950, 573));
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // The strings passed as tab titles are message keys, in the same style as the keys
            // used elsewhere for labels.
            bodyTabbedPane.addTab("signtgiu.title.condition", getConditionPanel());
            bodyTabbedPane.addTab("signtgiu.title.taisy", getTaisyPanel());
            // Target tab stays disabled until findButtonAction gets a non-empty result.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 合成WK条件パネル
     *
     * @return conditionPanel
     */
    protected CPanel getConditionPanel()
    {
        if (conditionPanel == null)
        {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // Order of adding the sub-panels has no effect on layout here, since each child sets
            // its own location.
            conditionPanel.add(getSignTgiuMatchingPanel());
            conditionPanel.add(getNykeiInfoBFindPanel());
            conditionPanel.add(getBaseInfoFindPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 合成宛先パネル
     *
     * @return signTgiuMatchingPanel
     */
    protected SignTgiuMatchingPanel getSignTgiuMatchingPanel()
    {
        if (signTgiuMatchingPanel == null)
        {
            signTgiuMatchingPanel = new SignTgiuMatchingPanel();
            signTgiuMatchingPanel.setLocation(new Point(9, 9));
        }
        return signTgiuMatchingPanel;
    }

    /**
     * 入試区分パネル
     *
     * @return nykeiInfoBFindPanel
     */
    protected CPanel getNykeiInfoBFindPanel()
    {
        if (nykeiInfoBFindPanel == null)
        {
            nykeiInfoBFindPanel = new CPanel();
            nykeiInfoBFindPanel.setLocation(new Point(319, 9));
            nykeiInfoBFindPanel.setSize(new Dimension(304, 155));
            nykeiInfoBFindPanel.setTitleLetterMessage("signtgiu.title.nykeiinfo");
            nykeiInfoBFindPanel.add(getNykeiInfoFindPanel());
        }
        return nykeiInfoBFindPanel;
    }

    /**
     * 入試区分パネル
     *
     * @return nykeiInfoFindPanel
     */
    protected NykeiInfoPanel getNykeiInfoFindPanel()
    {
        if (nykeiInfoFindPanel == null)
        {
            nykeiInfoFindPanel = new NykeiInfoPanel();
            nykeiInfoFindPanel.setLocation(new Point(6, 15));
        }
        return nykeiInfoFindPanel;
    }

    /**
     * 出願情報検索パネル
     *
     * @return baseInfoFindPanel
     */
    protected CPanel getBaseInfoFindPanel()
    {
        if (baseInfoFindPanel == null)
        {
            baseInfoFindPanel = new CPanel();
            baseInfoFindPanel.setTitleLetterMessage("signtgiu.title.baseinfo");
            baseInfoFindPanel.setLocation(new Point(9, 166));
            baseInfoFindPanel.setSize(new Dimension(614, 180));
            baseInfoFindPanel.add(getJyukennoItemLabel());
            baseInfoFindPanel.add(getJyukennoVariousPanel());
            baseInfoFindPanel.add(getAojyknnoItemLabel());
            baseInfoFindPanel.add(getAojyknnoVariousPanel());
            baseInfoFindPanel.add(getBirthdayItemLabel());
            baseInfoFindPanel.add(getBirthdayPanel());
            baseInfoFindPanel.add(getSeibetknItemLabel());
            baseInfoFindPanel.add(getSexCheckBoxGroupPanel());
            baseInfoFindPanel.add(getKoukoucdItemLabel());
            baseInfoFindPanel.add(getKoukoucdPanel());
            baseInfoFindPanel.add(getPhoneNoItemLabel());
            baseInfoFindPanel.add(getPhoneNoTextField());
        }
        return baseInfoFindPanel;
    }

    /**
     * 志願者受験番号ラベル
     *
     * @return jyukennoItemLabel
     */
    protected CItemLabel getJyukennoItemLabel()
    {
        if (jyukennoItemLabel == null)
        {
            jyukennoItemLabel = new CItemLabel();
            jyukennoItemLabel.setLocation(new Point(6, 15));
            jyukennoItemLabel.setMessage("signtgiu.ilabel.jyukenno");
        }
        return jyukennoItemLabel;
    }

    /**
     * 志願者受験番号パネル
     *
     * @return jyukennoVariousPanel
     */
    protected JyukennoVariousPanel getJyukennoVariousPanel()
    {
        if (jyukennoVariousPanel == null)
        {
            jyukennoVariousPanel = new JyukennoVariousPanel();
            jyukennoVariousPanel.setLocation(new Point(93, 15));
        }
        return jyukennoVariousPanel;
    }

    /**
     * 合格者受験番号ラベル
     *
     * @return aojyknnoItemLabel
     */
    protected CItemLabel getAojyknnoItemLabel()
    {
        if (aojyknnoItemLabel == null)
        {
            aojyknnoItemLabel = new CItemLabel();
            aojyknnoItemLabel.setLocation(new Point(6, 42));
            aojyknnoItemLabel.setMessage("signtgiu.ilabel.aojyukenno");
        }
        return aojyknnoItemLabel;
    }

    /**
     * 合格者受験番号パネル
     *
     * @return aojyknnoVariousPanel
     */
    protected EntryJyukennoVariousPanel getAojyknnoVariousPanel()
    {
        if (aojyknnoVariousPanel == null)
        {
            aojyknnoVariousPanel = new EntryJyukennoVariousPanel();
            aojyknnoVariousPanel.setLocation(new Point(93, 42));
            // Uses the label's text as the field name, so the lazily built label is created first
            // by its getter.
            aojyknnoVariousPanel.setInputTextFieldName(getAojyknnoItemLabel().getText());
            aojyknnoVariousPanel.getForwardPanel().setMappingPropertyName("aojyukenno");
            aojyknnoVariousPanel.getMultiPanel().setMappingPropertyName("aojyukennos");
            aojyknnoVariousPanel.getFromToPanel().getFromPanel().setMappingPropertyName("aojyukennoFrom");
            aojyknnoVariousPanel.getFromToPanel().getToPanel().setMappingPropertyName("aojyukennoTo");
            //ファイルはRequestにセットする必要がないので、どれかにsetMappingToPropertyNameする
            aojyknnoVariousPanel.getFilePanel().setMappingToPropertyName("aojyukennos");
        }
        return aojyknnoVariousPanel;
    }

    /**
     * 生年月日ラベル
     *
     * @return birthdayItemLabel
     */
    protected CItemLabel getBirthdayItemLabel()
    {
        if (birthdayItemLabel == null)
        {
            birthdayItemLabel = new CItemLabel();
            birthdayItemLabel.setLocation(new Point(6, 69));
            birthdayItemLabel.setMessage("signtgiu.ilabel.birthday");
        }
        return birthdayItemLabel;
    }

    /**
     * 生年月日パネル
     *
     * @return birthdayPanel
     */
    protected DateTextFieldPanel getBirthdayPanel()
    {
        if (birthdayPanel == null)
        {
            birthdayPanel = new DateTextFieldPanel();
            birthdayPanel.setLocation(new Point(93, 69));
            birthdayPanel.setMappingPropertyName("birthday");
            // The label text becomes the message for this date field, tying input errors to the
            // visible item name.
            birthdayPanel.setMessage(getBirthdayItemLabel().getText());
        }
        return birthdayPanel;
    }

    /**
     * 性別ラベル
     *
     * @return seibetknItemLabel
     */
    protected CLabel getSeibetknItemLabel()
    {
        if (seibetknItemLabel == null)
        {
            seibetknItemLabel = new CItemLabel();
            seibetknItemLabel.setLocation(new Point(6, 96));
            seibetknItemLabel.setMessage("signtgiu.ilabel.seibetkn");
        }
        return seibetknItemLabel;
    }

    /**
     * 性別チェックボックスグループ
     *
     * @return sexCheckBoxGroupPanel
     */
    protected ButtonGroupPanel getSexCheckBoxGroupPanel()
    {
        if (sexCheckBoxGroupPanel == null)
        {
            sexCheckBoxGroupPanel = new ButtonGroupPanel();
            // Bounds are relative to baseInfoFindPanel, in the same row as the sex label (y=96).
            sexCheckBoxGroupPanel.setBounds(new Rectangle(93, 96, 113, 21));
            sexCheckBoxGroupPanel.add(getManCheckBox());
            sexCheckBoxGroupPanel.add(getWomanCheckBox());
            //Required
            sexCheckBoxGroupPanel.setInputRequired(true);
            sexCheckBoxGroupPanel.setName(getSeibetknItemLabel().getText());
        }
        return sexCheckBoxGroupPanel;
    }

    /**
     * 男チェックボックス
     *
     * @return manCheckBox
     */
    protected CCheckBox getManCheckBox()
    {
        if (manCheckBox == null)
        {
            // 男
            manCheckBox = new CCheckBox();
            manCheckBox.setBounds(new Rectangle(5, 4, 38, 14));
            manCheckBox.setMessage("signtgiu.label.man");

            // チェック設定
            manCheckBox.setSelected(true);
        }
        return manCheckBox;
    }

    /**
     * 女チェックボックス
     *
     * @return womanCheckBox
     */
    protected CCheckBox getWomanCheckBox()
    {
        if (womanCheckBox == null)
        {
            // 女
            womanCheckBox = new CCheckBox();
            womanCheckBox.setBounds(new Rectangle(60, 4, 38, 14));
            womanCheckBox.setMessage("signtgiu.label.woman");

            // チェック設定
            womanCheckBox.setSelected(true);
        }

        return womanCheckBox;
    }

    /**
     * 高校コードラベル
     *
     * @return koukoucdItemLabel
     */
    protected CItemLabel getKoukoucdItemLabel()
    {
        if (koukoucdItemLabel == null)
        {
            koukoucdItemLabel = new CItemLabel();
            koukoucdItemLabel.setLocation(new Point(6, 123));
            koukoucdItemLabel.setMessage("signtgiu.ilabel.koukoucd");
        }
        return koukoucdItemLabel;
    }

    /**
     * 高校コードパネル
     *
     * @return koukoucdPanel
     */
    protected KoukoucdVariousPanel getKoukoucdPanel()
    {
        if (koukoucdPanel == null)
        {
            koukoucdPanel = new KoukoucdVariousPanel();
            koukoucdPanel.setLocation(new Point(93, 123));
        }
        return koukoucdPanel;
    }

    /**
     * 電話番号ラベル
     *
     * @return phoneNoItemLabel
     */
    protected CItemLabel getPhoneNoItemLabel()
    {
        if (phoneNoItemLabel == null)
        {
            phoneNoItemLabel = new CItemLabel();
            phoneNoItemLabel.setLocation(new Point(6, 150));
            phoneNoItemLabel.setMessage("signtgiu.ilabel.phoneNo");
        }
        return phoneNoItemLabel;
    }

    /**
     * 電話番号フィールド
     *
     * @return phoneNoTextField
     */
    protected CTextField getPhoneNoTextField()
    {
        if (phoneNoTextField == null)
        {
            phoneNoTextField = new CTextField();
            phoneNoTextField.setLocation(new Point(93, 150));
            phoneNoTextField.setSize(new Dimension(111, 21));
            phoneNoTextField.setMappingPropertyName("phoneNo");
            // Phone number accepts ASCII input of at most 15 characters and maps to the request
            // property phoneNo.
            phoneNoTextField.setAsciiInputMode(true);
            phoneNoTextField.setLimitLength(15);
            phoneNoTextField.setCheckAsciiChars(true);
            phoneNoTextField.setMessage(getPhoneNoItemLabel().getText());
        }
        return phoneNoTextField;
    }

    /**
     * クリアボタン
     *
     * @return clearButton
     */
    protected CButton getClearButton()
    {
        if (clearButton == null)
        {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    // Delegates to clearButtonAction so subclasses can override the reaction
                    // separately from the listener.
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * クリアボタン イベント
     */
    protected void clearButtonAction()
    {
        clear();
    }

    /**
     * スーパー.clearの実装
     */
    public void clear()
    {
        // After the inherited clear, it disables the target tab, empties messages, re-checks both
        // sex boxes and drops the search state.
        super.clear();

        // クリア後は合成対象のタブを非選択状態にする
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);

        // エラーメッセージもクリア
        getMessageViewer().clear();

        // Re-applies the default of both sexes checked, matching the state the getters create.
        getManCheckBox().setSelected(true);

        getWomanCheckBox().setSelected(true);

        // Removes the snapshots and the stored request, so a new search must run before the update
        // flow has data to compare against.
        checkerMap = null;
        findRequest = null;
    }

    /**
     * 検索ボタン
     *
     * @return findButton
     */
    protected CButton getFindButton()
    {
        // A new button and listener are created on every call; getConditionPanel calls this once,
        // when it builds the condition tab.
        findButton = new CButton();
        findButton.setLocation(new Point(783, 513));
        findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
        findButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent e)
            {
                findButtonAction();
            }
        });
        return findButton;
    }

    /**
     * 検索ボタン イベント
     */
    protected void findButtonAction()
    {
        // 検索条件チェック
        if (!verify(getMessageViewer()))
        {
            // Verification failed on the condition tab, so no request is built or sent.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }
        // Also stores the request in findRequest, which updateTougouAction reuses for its
        // exclusivity re-check.
        SignTgiuRequest request = createFindRequest();

        // 出願情報リスト取得
        List<List<SignTgiuResponse>> findList = findSignTgiuList(request);
        // An empty list covers both no matches and a search that threw IllegalArgumentException
        // inside findSignTgiuList.
        if (!findList.isEmpty())
        {
            // タブ表示を更新。合成対象画面を選択しテーブルに検索結果を設定
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            // Edit対象にセットする
            setEditTaisy(request, findList);
        }
        else
        {
            // 検索結果０件 メッセージ表示
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        }
    }

    /**
     * 合成データリスト取得
     *
     * @param request 合成データリクエスト
     * @return List リスト
     */
    protected List<List<SignTgiuResponse>> findSignTgiuList(SignTgiuRequest request)
    {
        // AppService確認
        Assert.state(getSignTgiuAppService() != null);

        // Returned unchanged if the service throws IllegalArgumentException, giving the caller an
        // empty result.
        List<List<SignTgiuResponse>> list = new ArrayList<List<SignTgiuResponse>>();
        try
        {
            list = getSignTgiuAppService().findSignTgiuList(request);

            //行選択状態の初期化
            checkerMap = new HashMap<String, BeanListStateChangedChecker<SignTgiuResponse>>();

            for (List<SignTgiuResponse> responseList : list)
            {
                // Key is the group's sorted kojinIds joined by commas, e.g. ids 42, 7, 15 give
                // "7,15,42", so the same people give the same key in any order.
                String key = StringUtil.collectionToDelimitedList(getKojinIdList(responseList), ",");
                // Snapshot of the group as fetched, compared later with a fresh fetch in
                // updateTougouAction.
                BeanListStateChangedChecker<SignTgiuResponse> checker = new BeanListStateChangedChecker<SignTgiuResponse>(
                    responseList);
                checkerMap.put(key, checker);
            }
        }
        catch (IllegalArgumentException e)
        {
            // The error is only printed; the caller then sees an empty list and shows the
            // no-result dialog.
            e.printStackTrace();
        }

        return list;

    }

    /**
     * 個人IDリスト（昇順）取得
     *
     * @param responseList responseList
     * @return KojinIdList
     */
    protected List<Integer> getKojinIdList(List<SignTgiuResponse> responseList)
    {
        // Collects kojinId from each response in order; a duplicate id appears twice in the list
        // and in the key.
        List<Integer> kojinIdList = new ArrayList<Integer>();
        for (SignTgiuResponse response : responseList)
        {
            kojinIdList.add(response.getKojinId());
        }
        // Sorting makes the key independent of the order in which the service returns a group's
        // members.
        Collections.sort(kojinIdList);
        return kojinIdList;
    }

    /**
     * 検索リクエスト作成
     *
     * @return SignTgiuRequest
     */
    protected SignTgiuRequest createFindRequest()
    {
        // A new request replaces the stored one each time, so the update re-check always uses the
        // latest search.
        findRequest = new SignTgiuRequest();

        // Copies each component's value into the request property named by its mapping property
        // name.
        SwingUtil.mappingComponentsToRequest(findRequest,
            new Component[] {getSignTgiuMatchingPanel(), getNykeiInfoBFindPanel(), getJyukennoVariousPanel(),
                             getAojyknnoVariousPanel(), getBirthdayPanel(), getKoukoucdPanel(), getPhoneNoTextField(),
            });

        //性別 チェックボックスに対応
        List<String> seibetknList = new ArrayList<String>();
        // Example: only woman checked gives seibetkns holding the SEX_WOMAN value alone; both
        // checked gives the man value followed by the woman value.
        if (getManCheckBox().isSelected())
        {
            seibetknList.add(KubunCommon.SEX_MAN.getValue());
        }
        if (getWomanCheckBox().isSelected())
        {
            seibetknList.add(KubunCommon.SEX_WOMAN.getValue());
        }
        findRequest.setSeibetkns(seibetknList.toArray(new String[0]));

        // 対象住所種別を取得
        List<String> genjyusyocdList = new ArrayList<String>();
        // Keeps only address-type codes whose cdkan01 equals TAISYOU_YES, and sends their code
        // numbers as jyusyucds.
        for (Code code : CodeUtil.getCodeList(KubunCommon.CODE_JYUSYOSYUBETU, true))
        {
            if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan01()))
            {
                genjyusyocdList.add(code.getComp_id().getCodeNo());
            }
        }
        findRequest.setJyusyucds(genjyusyocdList.toArray(new String[0]));
        // Runs after all mapping so the limiter acts on the completed request.
        findResultLimitterForNyusi.setCount(findRequest);
        return findRequest;
    }

    /**
     * 合成対象に設定
     *
     * @param request 検索リクエスト
     * @param list    合成対象
     */
    protected void setEditTaisy(SignTgiuRequest request, List<List<SignTgiuResponse>> list)
    {
        // 取得結果件数チェック
        if (!findResultLimitterForNyusi.adjust(list))
        {
            // Warns with the limiter's maximum count when adjust returns false; the list is still
            // displayed afterwards.
            addWarnMessage(null, "excess.error.message", new Object[] {findResultLimitterForNyusi.getFindMaxCount()});
        }

        // The base panel shows the search conditions, and the list panel gets both the request and
        // the grouped results.
        getSignTgiuTogoBasePanel().mappingFromResponse(request);
        getSignTgiuTogoListPanel().setDataList(request, list);
    }

    /**
     * 合成対象データ パネル
     *
     * @return taisyPanel
     */
    protected CPanel getTaisyPanel()
    {
        if (taisyPanel == null)
        {
            // Target tab content: base info at the top, the group list under it, and the merge
            // button.
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getSignTgiuTogoBasePanel());
            taisyPanel.add(getSignTgiuTogoListPanel());
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    /**
     * 合成対象基本情報パネル
     *
     * @return signTgiuTogoBasePanel
     */
    protected SignTgiuTogoBasePanel getSignTgiuTogoBasePanel()
    {
        if (signTgiuTogoBasePanel == null)
        {
            signTgiuTogoBasePanel = new SignTgiuTogoBasePanel();
            signTgiuTogoBasePanel.setLocation(new Point(9, 9));
        }
        return signTgiuTogoBasePanel;
    }

    /**
     * 合成対象一覧パネル
     *
     * @return signTgiuTogoListPanel
     */
    protected SignTgiuTogoListPanel getSignTgiuTogoListPanel()
    {
        if (signTgiuTogoListPanel == null)
        {
            signTgiuTogoListPanel = new SignTgiuTogoListPanel();
            signTgiuTogoListPanel.setLocation(new Point(9, 56));
        }
        return signTgiuTogoListPanel;
    }

    /**
     * 更新ボタン
     *
     * @return updateButton
     */
    protected CButton getUpdateButton()
    {
        if (updateButton == null)
        {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 513));
            updateButton.setMessage("signtgiu.button.togou");
            // COMMIT type marks this as the button that writes data, unlike the FIND and CLEAR
            // buttons.
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    // Runs the confirm, exclusivity check and merge sequence.
                    updateTougouAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新ボタン イベント
     */
    protected void updateTougouAction()
    {
        // 検索条件チェック
        if (!verify(getMessageViewer()))
        {
            // verify checks the currently selected tab, which is the target tab while this button
            // is in view.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 確認ダイアログ表示
        final int yesButton = 0;
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("signtgiu.msg.accept", new Object[0]),
            MessageManager.getMessage("signtgiu.title.accept", new Object[0]), JOptionPane.YES_NO_OPTION);
        // Zero equals JOptionPane.YES_OPTION; No or closing the dialog returns another value and
        // stops the update.
        if (result != yesButton)
        {
            return;
        }

        // 合成データの排他チェック
        List<List<SignTgiuResponse>> list = getSignTgiuAppService().findSignTgiuList(findRequest);

        // Indexes the fresh groups by the same sorted kojinId key used in checkerMap.
        Map<String, List<SignTgiuResponse>> map = new HashMap<String, List<SignTgiuResponse>>();
        for (List<SignTgiuResponse> responseList : list)
        {
            String key = StringUtil.collectionToDelimitedList(getKojinIdList(responseList), ",");
            map.put(key, responseList);
        }

        // Only groups in the list panel whose first element is marked selected are checked.
        for (List<SignTgiuResponse> responseList : getSignTgiuTogoListPanel().getDataList())
        {
            // Selection is read from the group's first response only, so the whole group counts as
            // selected or not.
            if (responseList.get(0).isSelection())
            {
                String key = StringUtil.collectionToDelimitedList(getKojinIdList(responseList), ",");
                BeanListStateChangedChecker<SignTgiuResponse> checker = checkerMap.get(key);
                List<SignTgiuResponse> checkResponseList = map.get(key);
                // A key missing from the fresh search means the group changed membership or
                // vanished; otherwise the checker compares the fresh group with the snapshot.
                if (checkResponseList == null || checker.isChanged(checkResponseList))
                {
                    // Any difference stops the update before anything is written.
                    SwingUtil.showExclusiveErrorDialog(this);
                    return;
                }
            }
        }

        // 合成処理
        if (!commitProcess(getSignTgiuTogoListPanel().getDataList()))
        {
            return;
        }

        // 処理が正常に終了したらメッセージ表示
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("signtgiu.msg.result", new Object[0]),
            MessageManager.getMessage("signtgiu.title.result", new Object[0]), JOptionPane.INFORMATION_MESSAGE);

        // After a successful merge the target tab is disabled and the condition tab selected,
        // keeping the previous conditions for a new search.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);

        // 検索画面を再選択する。検索画面のクリアは行わない
        getBodyTabbedPane().setEnabledComponent(getConditionPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
    }

    /**
     * 入力チェック（選択中のタブを対象とする）
     *
     * @param messageViewer messageViewer
     * @return boolean
     */
    public boolean verify(MessageViewer messageViewer)
    {
        // Clears old messages first so that only errors from this check are shown.
        messageViewer.clear();
        // Checks only the selected tab's components, so each button checks its own tab's inputs.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel()))
        {
            return SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});
        }
        return SwingUtil.verifyStates(messageViewer, new Component[] {getTaisyPanel()});
    }

    /**
     * 合成処理
     *
     * @param dataList dataList
     * @return Boolean
     */
    protected boolean commitProcess(List<List<SignTgiuResponse>> dataList)
    {
        // Stays true unless the service throws StaleObjectStateException.
        boolean commitprocessSuccess = true;

        try
        {
            // 合成サービスの呼出
            getSignTgiuAppService().updateSgnjysAndAosjys(dataList);
        }
        catch (StaleObjectStateException e)
        {
            // Clears messages before the exclusive-error dialog so earlier verification messages
            // are not left shown.
            commitprocessSuccess = false;
            // エラーメッセージクリア
            getMessageViewer().clear();
            // 排他制御エラーダイアログ
            SwingUtil.showExclusiveErrorDialog(this);
        }

        return commitprocessSuccess;
    }

    /**
     * 合成AppService
     *
     * @return signTgiuAppService
     */
    protected SignTgiuAppService getSignTgiuAppService()
    {
        // Looks up the service from the registry on every call instead of keeping a field.
        return (SignTgiuAppService) ApplicationServiceRegistry.getServiceObject(SignTgiuAppService.class);
    }
}
