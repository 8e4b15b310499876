/*
 * Builds a two-tab Swing screen in which the first tab collects search conditions and the second
 * lists the matching records for editing; the second tab is enabled only after a search returns
 * rows. execFindButton maps the condition components into a FindNtzkTzkuSignInfoRequest, queries
 * NtzkTzkuAppService, keeps a copy of each result in preResponseList and paints the list panel.
 * execUpdateButton then compares the edited rows from NtzkTzkuListPanel with that copy index by
 * index, asks for confirmation in one or two modal dialogs, and sends updates, creations and
 * history deletions to the service. Each child component is built lazily by its getter, so the
 * getters can be called in any order and return the same instance after the first call.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.ntzk.tzku.app.NtzkTzkuAppService;
import com.belnonex.campus.system.nyusi.ntzk.tzku.bean.FindNtzkTzkuSignInfoRequest;
import com.belnonex.campus.system.nyusi.ntzk.tzku.bean.NtzkTzkuNounyuJyokyo;
import com.belnonex.campus.system.nyusi.ntzk.tzku.bean.NtzkTzkuSignInfoResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 * 合格通知書情報登録パネルクラス。
 */
public class NtzkTzkuPanel extends CPanel implements StateVerifiable {

    /** 納付状況連携を表現するユーザ環境情報キー */
    private static final String GAKUNO = "gakuno";

    /** シリアルバージョンを表現するフィールド */
    private static final long serialVersionUID = -1936525729694091962L;

    /** 本体panel */
    private CTabbedPane bodyTabbedPane = null;

    /** 抽出条件panel */
    private CPanel conditionPanel = null;

    /** 通知情報panel */
    private CPanel tzkuPanel = null;

    /** 検索のボタン */
    private CButton findButton = null;

    /** ｸﾘｱのボタン */
    private CButton clearButton = null;

    /** 受験番号panel */
    private CPanel basePanel = null;

    /** 入試情報panel */
    private CPanel nykeiInfoBFindPanel = null;

    /** 入試情報panel */
    private NykeiInfoPanel nykeiInfoPanel = null;

    /** 詳細条件panel */
    private CPanel detailInfoPanel = null;

    /** 合否判定コードﾗﾍﾞﾙ */
    private CItemLabel hanteicdItemLabel = null;

    /** 合否判定コードコンボボックス */
    private CodeComboBox hanteicdComboBox = null;

    /** 抽出条件拡張情報panel */
    private ExtendFindPanel extendFindPanel = null;

    /** 手続ﾗﾍﾞﾙ */
    private CItemLabel tetuzkcdItemLabel = null;

    /** 手続ｺﾝﾎﾞﾎﾞｯｸｽ */
    private CodeComboBox tetuzkcdComboBox = null;

    /** 納付状況ﾗﾍﾞﾙ */
    private CItemLabel nounyujyokyoItemLabel = null;

    /** 納付状況ｺﾝﾎﾞﾎﾞｯｸｽ */
    private CComboBox nounyujyokyoComboBox = null;
    
    /** 合否の基本情報CPanel*/
    private CPanel gohikihonCpanel = null;

    /** 入試年度ﾗﾍﾞﾙ*/
    private CItemLabel nyusinenCitemLabel = null;

    /** 更新のボタン */
    private CButton updateButton = null;
    
    /** 受験番号各種Panel*/
    private JyukennoVariousPanel jukennoVariousPanel = null;
    
    /** 受験番号ラベル*/
    private CItemLabel jyukennoItemLabel = null;

    /** 入試年度が設定されるCLabel*/
    private CLabel nyusinenClabel = null;

    /** 通知情報リストパネル */
    private NtzkTzkuListPanel ntzkTzkuListPanel = null;

    /** 検索時の結果（更新前の内容） */
    private List<NtzkTzkuSignInfoResponse> preResponseList = null;

    /**
     * コンストラクタ
     */
    public NtzkTzkuPanel() {
        // Builds the whole component tree at construction time; each lazy getter creates its child
        // the first time initialize reaches it.
        initialize();
    }

    /**
     * 画面を初期化する。
     */
    protected void initialize() {
        // The tabbed pane below is 950 wide and placed at x=1, so it fits inside this 952-wide
        // panel.
        this.setSize(new Dimension(952, 573));
        this.add(getBodyTabbedPane(), null);
    }

    /**
     * 本体パネル
     * @return パネル
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.setSize(new Dimension(950, 573));
            bodyTabbedPane.setLocation(new Point(1, 0));
            // Tab order matters here: the conditions tab is added first and the results tab
            // second.
            bodyTabbedPane.addTab("ntzktzku.title.conditiontab",
                null, this.getConditionPanel(), null);
            bodyTabbedPane.addTab("ntzktzku.title.resulttab",
                null, this.getTzkuPanel(), null);
            // The results tab starts disabled so it cannot be opened before a successful search
            // fills it; execFindButton enables it, and both the clear action and a finished update
            // disable it again.
            bodyTabbedPane.setEnabledComponent(getTzkuPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 抽出条件パネル
     * @return
     */
    protected CPanel getConditionPanel() {
        // verify() checks the states of everything under this panel, so each input added here
        // takes part in validation before a search is run.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getNykeiInfoBFindPanel(), null);
            conditionPanel.add(getDetailInfoPanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);
            conditionPanel.add(getBasePanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 受験番号パネル
     * @return
     */
    protected CPanel getBasePanel() {
        
        if (basePanel == null) {
        	// The label field is assigned only inside this branch, so it stays null until
        	// getBasePanel has run once.
        	jyukennoItemLabel   = new CItemLabel();
            jyukennoItemLabel.setLocation(new Point(6, 15));
            jyukennoItemLabel.setMessage("ntzktzku.ilabel.jyukenno");
            basePanel = new CPanel();
            basePanel.setBounds(new Rectangle(9, 169, 460, 46));
            basePanel.setTitleLetterMessage("ntzktzku.title.jyukenno");
            basePanel.add(jyukennoItemLabel,   null);
            basePanel.add(getJukennoVariousPanel(), null);
            
        }
        return basePanel;
        
    }

    /**
	 * 受験番号各種パネル
	 * @return 受験番号各種パネル
	 */
	protected JyukennoVariousPanel getJukennoVariousPanel() {
		// Its input is one of the components mapped into the search request in execFindButton.
		if ( jukennoVariousPanel == null) {
			jukennoVariousPanel = new JyukennoVariousPanel();
			jukennoVariousPanel.setBounds(new Rectangle(97, 16, 354, 21));
		}
		return jukennoVariousPanel;
	}

    /**
     * 入試情報パネル
     * @return
     */
    protected CPanel getNykeiInfoBFindPanel() {
        
        if (nykeiInfoBFindPanel == null) {
            nykeiInfoBFindPanel = new CPanel();
            nykeiInfoBFindPanel.setBounds(new Rectangle(9, 9, 304, 157));
            nykeiInfoBFindPanel.setTitleLetterMessage("ntzktzku.title.nykeiinfo");
            // The NykeiInfoPanel supplies search fields and also the year (getNendo and the year
            // spinner) that execFindButton reads after a search.
            nykeiInfoBFindPanel.add(getNykeiInfoPanel(),  null);
            
        }
        return nykeiInfoBFindPanel;
        
    }

    /**
     * 入試系ﾊﾟﾈﾙ
     * @return
     */
    protected NykeiInfoPanel getNykeiInfoPanel() {
        
        if (nykeiInfoPanel == null) {
            nykeiInfoPanel = new NykeiInfoPanel();
            nykeiInfoPanel.setBounds(new Rectangle(6, 15, 288, 135));
        }
        return nykeiInfoPanel;
        
    }

    /**
     * 詳細条件パネル
     * @return
     */
    protected CPanel getDetailInfoPanel() {
        
        if (detailInfoPanel == null) {
            // Both labels are created only when this panel is first built; their y positions of 42
            // and 15 line up with the procedure and judgement combo boxes.
            tetuzkcdItemLabel   = new CItemLabel();
            tetuzkcdItemLabel.setLocation(new Point(6, 42));
            tetuzkcdItemLabel.setMessage("ntzktzku.ilabel.tetuzkcd");
            hanteicdItemLabel   = new CItemLabel();
            hanteicdItemLabel.setLocation(new Point(6, 15));
            hanteicdItemLabel.setMessage("ntzktzku.ilabel.hanteicd");
            detailInfoPanel = new CPanel();
            detailInfoPanel.setBounds(new Rectangle(320, 9, 304, 157));
            detailInfoPanel.setTitleLetterMessage("ntzktzku.title.detailinfo");
            detailInfoPanel.add(hanteicdItemLabel, null);
            detailInfoPanel.add(getHanteicdComboBox(), null);
            detailInfoPanel.add(tetuzkcdItemLabel, null);
            detailInfoPanel.add(getTetuzkcdComboBox(), null);
            // The payment-status row is added only when isGaknouRenkei is true at build time;
            // execFindButton checks the same flag again before it maps that combo.
            if (isGaknouRenkei()) {
                detailInfoPanel.add(getNounyujyokyoItemLabel(), null);
                detailInfoPanel.add(getNounyujyokyoComboBox(), null);
            }
            
        }
        return detailInfoPanel;
        
    }

    /**
     * 合否判定コードコンボボックス
     * @return
     */
    protected CodeComboBox getHanteicdComboBox() {
        
        if (hanteicdComboBox == null) {
            hanteicdComboBox = new CodeComboBox();
            hanteicdComboBox.setBounds(new Rectangle(92, 15, 150, 21));
            hanteicdComboBox.setDisplayFirstEmptyItem(true);
            // The filter shows only codes whose getCdkan01 value equals GOHHI_GOKAKU,
            // GOHHI_HOKETUGO or GOHHI_TUIKA; any other code of the category is left out of the
            // list.
            hanteicdComboBox.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI,
                    new Filter<Code>() {
                        public boolean accept(Code obj) {
                            if (KubunNyusi.GOHHI_GOKAKU.valueEquals(obj.getCdkan01())
                                || KubunNyusi.GOHHI_HOKETUGO.valueEquals(obj.getCdkan01())
                                || KubunNyusi.GOHHI_TUIKA.valueEquals(obj.getCdkan01())) {
                                return true;
                            }
                            return false;
                        }
                    });
            // Sets hanteicd as the property name this combo fills when execFindButton maps it into
            // the request.
            hanteicdComboBox.setMappingPropertyName("hanteicd");
        }
        return hanteicdComboBox;
        
    }

    /**
     * 手続コンボボックス
     * @return　手続コンボボックス
     */
    protected CodeComboBox getTetuzkcdComboBox() {
        if (tetuzkcdComboBox == null) {
            tetuzkcdComboBox = new CodeComboBox();
            tetuzkcdComboBox.setBounds(new Rectangle(92, 42, 150, 21));
            // The leading empty item lets the user leave the procedure unselected, which
            // execFindButton treats as all procedure codes.
            tetuzkcdComboBox.setDisplayFirstEmptyItem(true);
            tetuzkcdComboBox.setCodeCategory(KubunNyusi.CODE_NYUTETUZUKI);
            // Although it is given the tetuzkcds mapping name, this combo is not in
            // execFindButton's mapping array; tetuzkcds is filled by hand there instead.
            tetuzkcdComboBox.setMappingPropertyName("tetuzkcds");
        }
        return tetuzkcdComboBox;
    }

    /**
     * 納付状況ﾗﾍﾞﾙ(漢字)
     * @return　納付状況ﾗﾍﾞﾙ(漢字)
     */
    protected CItemLabel getNounyujyokyoItemLabel() {
        if (nounyujyokyoItemLabel == null) {
            nounyujyokyoItemLabel = new CItemLabel();
            nounyujyokyoItemLabel.setLocation(new Point(6, 69));
            nounyujyokyoItemLabel.setMessage("ntzktzku.ilabel.nounyujyokyo");
        }
        return nounyujyokyoItemLabel;
    }

    /**
     * 納付状況ｺﾝﾎﾞﾎﾞｯｸｽ
     * @return　納付状況ｺﾝﾎﾞﾎﾞｯｸｽ
     */
    protected CComboBox getNounyujyokyoComboBox() {
        if (nounyujyokyoComboBox == null) {
            nounyujyokyoComboBox = new CComboBox();
            nounyujyokyoComboBox.setBounds(new Rectangle(93, 69, 150, 21));
            // With the empty first item, an unselected combo counts as not inputed, and
            // execFindButton then leaves the payment status out of the request.
            nounyujyokyoComboBox.setDisplayFirstEmptyItem(true);
            nounyujyokyoComboBox.addItem(NtzkTzkuNounyuJyokyo.NOUNYUZUMI);
            nounyujyokyoComboBox.addItem(NtzkTzkuNounyuJyokyo.ICHIBUNOUNYU);
            nounyujyokyoComboBox.addItem(NtzkTzkuNounyuJyokyo.MINOU);
            // The combo's name is taken from the label's text, so the label is built here first if
            // it does not exist yet.
            nounyujyokyoComboBox.setName(getNounyujyokyoItemLabel().getText());
            nounyujyokyoComboBox.setMappingPropertyName("nounyujyokyo");
        }
        return nounyujyokyoComboBox;
    }

    /**
     * 検索のボタン
     * @return
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 513));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() { 
                public void actionPerformed(ActionEvent e) {    
                    // Delegates to execFindButton so the search logic can be overridden or called
                    // without a button event.
                    execFindButton();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタンの処理を実行する。
     */
    protected void execFindButton() {
        //　初始化消息显示框。
        getMessageViewer().clear();
        // 验证出来ない时候。
        if (!verify(getMessageViewer())) {
            // 显示出错对话框。
            SwingUtil.showErrorInfoDialog(this);
            // On a validation error nothing is searched, and the tab state and the previous
            // snapshot are left as they were.
            return;
        }
        FindNtzkTzkuSignInfoRequest request = new FindNtzkTzkuSignInfoRequest();
        // Maps the year and admission fields, the exam number range, the judgement code and the
        // extended conditions; the procedure and payment-status combos are handled separately
        // below.
        SwingUtil.mappingComponentsToRequest(request,
            new Component[] { getNykeiInfoPanel(),
                 getJukennoVariousPanel(),getHanteicdComboBox(),  getExtendFindPanel()});
        // Payment status is mapped only when the flag is on and a value is picked, so an empty
        // pick adds no filter; after this the request is always limited to the four statuses
        // GOKAKU, JITAI, TETUZUKI and NYUGAKU.
        if (isGaknouRenkei() && getNounyujyokyoComboBox().isInputed()) {
            SwingUtil.mappingComponentsToRequest(
                request, new Component[] { getNounyujyokyoComboBox() });
        }
        // 设定状况取值范围。
        request.setJyokyokns(new String[] { KubunNyusi.NYUJYOKYO_GOKAKU.getValue(),
            KubunNyusi.NYUJYOKYO_JITAI.getValue(), KubunNyusi.NYUJYOKYO_TETUZUKI.getValue(),
            KubunNyusi.NYUJYOKYO_NYUGAKU.getValue() });
        // 手続が指定しない場合。
        if (!getTetuzkcdComboBox().isInputed()) {
            // With no procedure chosen, the code number of every CODE_NYUTETUZUKI code is sent, so
            // an empty choice means any procedure rather than none; for example three codes in the
            // category give a three-element array in list order. The list is fetched again for
            // each element, so element i matches position i only if each call returns the same
            // order.
            String[] tetuzkcds = new String[CodeUtil.getCodeList(KubunNyusi.CODE_NYUTETUZUKI,
                false).size()];
            for (int i = 0; i < tetuzkcds.length; i++) {
                tetuzkcds[i] = ((Code) CodeUtil.getCodeList(KubunNyusi.CODE_NYUTETUZUKI,
                    false).get(i)).getComp_id().getCodeNo();
            }
            request.setTetuzkcds(tetuzkcds);
        } else {
            // Otherwise a one-element array holds the number of the selected code.
            String[] tetuzkcds = new String[1];
            tetuzkcds[0] = getTetuzkcdComboBox().getSelectedCode().getComp_id().getCodeNo();
            request.setTetuzkcds(tetuzkcds);
        }
        // 取得通知情報
        List<NtzkTzkuSignInfoResponse> resultList = getNtzkTzkuAppService()
            .findNtzkTzkuList(request);
        // 未查出の場合
        if (resultList.isEmpty()) {
            // 显示检索不到数据对话框
            SwingUtil.showNoSearchResultDialog(this.getConditionPanel());
            // 返回
            return;
        }
        // 记录检索结果的副本（更新前的内容）
        preResponseList = new ArrayList<NtzkTzkuSignInfoResponse>();
        // A new response object is made for each result and filled by PropertyUtil.copyProperty,
        // so the snapshot holds separate objects in the same order as resultList; execUpdateButton
        // compares rows against it by index.
        for(NtzkTzkuSignInfoResponse result : resultList) {
            NtzkTzkuSignInfoResponse res = new NtzkTzkuSignInfoResponse();
            PropertyUtil.copyProperty(res, result);
            preResponseList.add(res);
        }
        // 数据查出时、将内容显示到控件上。
        getNtzkTzkuListPanel().paintTzkuSgnjyListTable(resultList, getNykeiInfoPanel().getNendo());
        // 将 入試年度 设置到画面
        getNyusinenClabel().setText(getNykeiInfoPanel().getNendoYearSpinner().getYear().toString());
        // 先頭の手続コードの状況が合格より後の場合、一括日付入力を有効にする。
        if (Integer.parseInt(((Code) CodeUtil.getCodeList(KubunNyusi.CODE_NYUTETUZUKI, true)
            .get(0)).getCdkan01()) > Integer.parseInt(KubunNyusi.NYUJYOKYO_GOKAKU.getValue())) {
            // The condition compares the getCdkan01 of the first CODE_NYUTETUZUKI code (this list
            // is fetched with true, the earlier ones with false) with the GOKAKU status value as
            // integers; for example a value of 3 against 2 enables the bulk date, while 2 against
            // 2 leaves it as it was. Both strings must be numeric or parseInt throws. When
            // enabled, the bulk date becomes required and is prefilled with today.
            getNtzkTzkuListPanel().getAllDateTextFieldPanel().setEnabledAllComponents(true);
            // 将一括日付设定为必须输入。
            getNtzkTzkuListPanel().getAllDateTextFieldPanel().setInputRequired(true);
            // 将当前日期设置到全选日付。
            getNtzkTzkuListPanel().getAllDateTextFieldPanel().setDate(new Date());
        }
        // 将tab切换到结果画面
        getBodyTabbedPane().setSelectedComponent(getTzkuPanel());
        // 使结果画面的tab可以选择。
        getBodyTabbedPane().setEnabledComponent(getTzkuPanel(), true);
    }

    /**
     * メッセージチェック処理を実行する。
     * @param messageViewer メッセージ表示域
     * @return 検証の成否
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Only the conditions tab is validated here; result starts true and is and-ed with the
        // state check of every component under getConditionPanel.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { this.getConditionPanel() });
        return result;
    }

    /**
     * ｸﾘｱのボタン
     * @return
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {    
                    // Clears messages and locks the results tab before clearing the inputs, so
                    // stale results cannot be reopened after a clear.
                    getMessageViewer().clear();
                    // 将列表tab切换到不可选择。
                    getBodyTabbedPane().setEnabledComponent(getTzkuPanel(), false);
                    // 画面クリア
                    clear();
                }
                
            });
            
        }
        return clearButton;
    }

    /**
     * 通知情報 Panel
     * @return
     */
    protected CPanel getTzkuPanel() {
        
        if (tzkuPanel == null) {
            tzkuPanel = new CPanel();
            // The results tab shows the year header, the editable list and the update button.
            tzkuPanel.add(getGohikihonCpanel(), null);
            tzkuPanel.add(getNtzkTzkuListPanel(), null);
            tzkuPanel.add(getUpdateButton(), null);
        }
        return tzkuPanel;
        
    }

    /**
     * 合否基本情報CPanel
     * @return
     */
    protected CPanel getGohikihonCpanel() {
        
        if (gohikihonCpanel == null) {
            nyusinenCitemLabel   = new CItemLabel();
            nyusinenCitemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            nyusinenCitemLabel.setMessage("ntzktzku.ilabel.nyusinen");
            gohikihonCpanel = new CPanel();
            gohikihonCpanel.setBounds(new Rectangle(9, 9, 304, 45));
            gohikihonCpanel.setTitleLetterMessage("ntzktzku.title.baseinfo");
            gohikihonCpanel.add(nyusinenCitemLabel,  null);
            // This label is filled with the search year by execFindButton after each successful
            // search.
            gohikihonCpanel.add(getNyusinenClabel(),  null);
        }
        return gohikihonCpanel;
        
    }

    /**
     * 入試年度が設定されるCLabel
     * @return
     */
    protected CLabel getNyusinenClabel() {
        
        if (nyusinenClabel == null) {
            nyusinenClabel = new CLabel();
            nyusinenClabel.setBounds(new Rectangle(93, 15, 27, 21));
            nyusinenClabel.setPreferredSize(new Dimension(27, 21));
        }
        return nyusinenClabel;
        
    }

    /**
     * 更新のボタン
     * @return
     */
    protected CButton getUpdateButton() {
        
        if (updateButton == null) {
            updateButton = new CButton();
            // Uses the same position as the search button, but on the results tab.
            updateButton.setLocation(new Point(783, 513));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    execUpdateButton();
                }

            });
        }
        return updateButton;

    }
    
    /**
     * 参数1和参数2的值相等返回true，否则false。
     * @param date1   参数1
     * @param date2   参数2
     * @return
     */
    protected boolean isTetuzkdyEquals(Date date1, Date date2) {
        // Compares dates while tolerating null: two nulls count as equal, one null against a date
        // counts as changed, and two dates use Date.equals on their millisecond values. For
        // example null and null give true, while null and a date give false.
        if (date1 != null && date2 != null) {
            return date1.equals(date2);
        } else if (date1 == null && date2 == null) {
            return true;
        }
        return false;
    }

    /**
     * 更新ボタンの処理を実行する。
     */
    protected void execUpdateButton() {
        // 消息显示框初始化。
        getMessageViewer().clear();
        // 验证不通过的时候。
        if (!getNtzkTzkuListPanel().verify(getMessageViewer())) {
            // 显示错误对话框。
            SwingUtil.showErrorInfoDialog(this);
            // Rows are validated by the list panel itself; on an error no dialog or service call
            // follows.
            return;
        }
        // 取得更新request。 
        List<NtzkTzkuSignInfoResponse> updateRequest = getNtzkTzkuListPanel().getUpdateRequest();
        // This empty list is passed into mitetuzukiResponseList, which appends to it and returns
        // the same instance.
        List<NtzkTzkuSignInfoResponse> mitetuzukiResponseList = new ArrayList<NtzkTzkuSignInfoResponse>();
        // 取得从合格以外变更为合格的情報
        mitetuzukiResponseList = mitetuzukiResponseList(preResponseList,
                updateRequest, mitetuzukiResponseList);
        // 存在该情報的时候
        if (mitetuzukiResponseList.size() > 0) {
            // 弹出履歴リセット确认对话框。
            NtzkTzkuRrkResetDialog ntzkTzkuRrkResetDialog = new NtzkTzkuRrkResetDialog(
                    mitetuzukiResponseList, SwingUtil.getParentFrame(this));
            // The reset dialog appears only when at least one row moved back to a GOKAKU-status
            // procedure, and it lists those rows.
            ntzkTzkuRrkResetDialog.setLocationRelativeTo(this);
            ntzkTzkuRrkResetDialog.toFront();
            ntzkTzkuRrkResetDialog.setModal(true);
            // The dialog is made modal before it is shown, so isCancelFlg is read only after the
            // user has answered.
            ntzkTzkuRrkResetDialog.setVisible(true);
            // 点击キャンセル的时候
            if (ntzkTzkuRrkResetDialog.isCancelFlg()) {
                // Cancelling stops the update before any service call, so the edits stay on
                // screen.
                return;
            }
        }
        // 弹出更新件数确认对话框。
        NtzkTzkuCountDialog tzkuCountDialog = new NtzkTzkuCountDialog(updateRequest, SwingUtil
                .getParentFrame(this));
        tzkuCountDialog.setLocationRelativeTo(this);
        tzkuCountDialog.toFront();
        tzkuCountDialog.setModal(true);
        // The count dialog is always shown and gets the full edited list, not only the changed
        // rows.
        tzkuCountDialog.setVisible(true);

        // 如果是取消按钮则返回。
        if (tzkuCountDialog.isCancelFlg()) {
            return;
        }
        // 点击确认的时候
        List<NtzkTzkuSignInfoResponse> updatedata = new ArrayList<NtzkTzkuSignInfoResponse>();
        List<NtzkTzkuSignInfoResponse> createdata = new ArrayList<NtzkTzkuSignInfoResponse>();
        // Walks preResponseList by index and reads the same index in updateRequest, so the list
        // panel must return rows in search order and at least as many of them; tetuzkcd must be
        // non-null. A row is sent when its tetuzkcd or tetuzkdy differs from the snapshot, and a
        // changed row whose new code's getCdkan01 is not GOKAKU also goes to createdata. Example:
        // an unchanged row is skipped, a row changed to a code with TETUZUKI status goes to both
        // lists, and a row changed to a GOKAKU-status code goes only to updatedata.
        for (int i = 0; i < preResponseList.size(); i++) {
            if (!updateRequest.get(i).getTetuzkcd().equals(preResponseList.get(i).getTetuzkcd())
                || !isTetuzkdyEquals(updateRequest.get(i).getTetuzkdy(), preResponseList.get(i).getTetuzkdy())) {
                updatedata.add(updateRequest.get(i));
                if (!KubunNyusi.NYUJYOKYO_GOKAKU.valueEquals(CodeUtil.getCode(KubunNyusi.CODE_NYUTETUZUKI, updateRequest.get(i).getTetuzkcd()).getCdkan01())) {
                    createdata.add(updateRequest.get(i));
                }
            }
        }
        
        // The calls run in order: update, then create, then one deleteTzrrk per row moved back to
        // GOKAKU, using the snapshot row's getSiganId. A StaleObjectStateException from any call
        // skips the calls after it.
        try {
            // 更新通知情報
            getNtzkTzkuAppService().updateNtzkTzkuList(updatedata);
            // 新規通知情報(状況が合格以外の場合)
            getNtzkTzkuAppService().createNtzkTzkuList(createdata);
            // 删除合格に戻した情報的履歴
            for(NtzkTzkuSignInfoResponse mitetuzukiResponse : mitetuzukiResponseList) {
                getNtzkTzkuAppService().deleteTzrrk(mitetuzukiResponse.getSiganId());
            }
        } catch (StaleObjectStateException e) {
            // 清空消息显示框内容。
            getMessageViewer().clear();
            // 显示排他错误对话框。
            SwingUtil.showExclusiveErrorDialog(this);
            // On a conflict the screen stays on the results tab with the snapshot kept, and the
            // success dialog and tab switch are skipped.
            return;
        }
        // 创建选项。
        Object[] option = { MessageManager.getMessage(getLocale(), "agree.button", new Object[0]) };
        // 显示对话框。
        JOptionPane.showOptionDialog(this.getTzkuPanel(),
            MessageManager.getMessage(getLocale(), "update.daialog.result.message", new Object[0]),
            MessageManager.getMessage(getLocale(), "update.daialog.result.title", new Object[0]),
            JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // 将tab切换到抽出条件画面
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        // 使抽出条件画面的tab可以选择。
        getBodyTabbedPane().setEnabledComponent(getConditionPanel(), true);
        // 设定为不可选择的。
        getBodyTabbedPane().setEnabledComponent(getTzkuPanel(), false);

    }

    /**
     * 取得手続从合格以外变更为合格的情報
     * @param preNtzkTzkuSignInfoResponses    更新前Response
     * @param ntzkTzkuSignInfoResponses       更新后Response
     * @param mitetuzukiResponseList          做为参数的Response
     * @return 删除用的Response
     */
    protected List<NtzkTzkuSignInfoResponse> mitetuzukiResponseList(
            List<NtzkTzkuSignInfoResponse> preNtzkTzkuSignInfoResponses,
            List<NtzkTzkuSignInfoResponse> ntzkTzkuSignInfoResponses,
            List<NtzkTzkuSignInfoResponse> mitetuzukiResponseList) {

        // Collects rows whose procedure code changed from a code whose getCdkan01 is not GOKAKU to
        // one whose getCdkan01 is GOKAKU. Both lists are read at the same index, so they must be
        // aligned. The code comparison comes first, so unchanged rows never reach
        // CodeUtil.getCode, and both changed codes must be found there. Example: a change from a
        // TETUZUKI-status code to a GOKAKU-status code is collected, while a change between two
        // GOKAKU-status codes is not.
        for (int i=0;i<ntzkTzkuSignInfoResponses.size(); i++) {
            // 取得手続
            String code = ntzkTzkuSignInfoResponses.get(i).getTetuzkcd();
            // 取得更新前手続
            String precode = preNtzkTzkuSignInfoResponses.get(i).getTetuzkcd();
            // 从合格以外变更为合格的场合
            if (!code.equals(precode) && KubunNyusi.NYUJYOKYO_GOKAKU.valueEquals(
                    CodeUtil.getCode(KubunNyusi.CODE_NYUTETUZUKI, code).getCdkan01())
                    && !KubunNyusi.NYUJYOKYO_GOKAKU.valueEquals(
                    CodeUtil.getCode(KubunNyusi.CODE_NYUTETUZUKI, precode).getCdkan01())) {
                // The pre-update row is added, not the edited one, so the caller deletes history
                // by the ID held in the snapshot.
                mitetuzukiResponseList.add(preNtzkTzkuSignInfoResponses.get(i));
            }
        }

        // 返回删除用的Response。
        return mitetuzukiResponseList;
    }

    /**
     * 通知情報AppService取得
     * @return 通知情報AppService
     */
    protected NtzkTzkuAppService getNtzkTzkuAppService() {
        // Looks the service up in the registry on every call instead of keeping it in a field.
        return (NtzkTzkuAppService) ApplicationServiceRegistry.getServiceObject(NtzkTzkuAppService.class);
    }

    /**
     * 通知情報リストパネル
     * @return
     */    
    protected NtzkTzkuListPanel getNtzkTzkuListPanel() {
        
        if (ntzkTzkuListPanel == null) {
            ntzkTzkuListPanel = new NtzkTzkuListPanel();
            // The list panel takes most of the results tab below the 45-high year header.
            ntzkTzkuListPanel.setBounds(new Rectangle(9, 56, 930, 442));
        }
        return ntzkTzkuListPanel;
        
    }

    /**
     * 抽出条件拡張情報
     * @return　抽出条件拡張情報
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // The extended conditions are bound to the KubunCommon.TABLE_NSGNJY table.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NSGNJY);
            extendFindPanel.setLocation(new Point(630, 9));
            extendFindPanel.setSize(new Dimension(304, 157));
            extendFindPanel.setTitleLetterMessage("ntzktzku.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * 納付状況連携が有効かどうかをユーザ環境情報から判定する。
     * @return 有効の場合true
     */
    protected boolean isGaknouRenkei() {
        boolean result = false;
        // True only when the UNYOU_NYUSI section has the gakuno key and its string value equals
        // FLAG_ON; a missing key or any other value gives false. hasKey is checked first, so
        // getString is reached only for a key that exists. The environment is read on each call,
        // both when the detail panel is built and on every search.
        if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_NYUSI, GAKUNO)
            && KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv().getString(
                KubunCommon.UNYOU_NYUSI, GAKUNO))) {
            result = true;
        }
        return result;
    }

}
