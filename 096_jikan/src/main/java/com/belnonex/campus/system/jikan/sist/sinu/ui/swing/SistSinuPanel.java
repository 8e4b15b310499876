/*
 * Swing panel for submitting facility reservation applications, with one tab that holds a detail
 * panel and update and cancel buttons, each created lazily by its getter. An update checks the
 * input first: a row is selected, the user number (only if typed) and the component states. It
 * then checks the selected slots for clashes with existing reservations, then checks approval
 * rights for the table rows, then asks for confirmation, saves through the entry service and
 * finally drops the submitted rows from the candidate list. The detail panel's selected row
 * indices, table data and form are the shared state that every check and entity builder reads.
 * Message keys are prefixed with a function ID taken from the logged-in user, or a fixed fallback.
 */
package com.belnonex.campus.system.jikan.sist.sinu.ui.swing;

import com.belnonex.campus.domain.KStyyk;
import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.app.SisetYoyakuAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuCheckAppService;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuEntryAppService;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * 施設予約の申請画面パネル。
 */
public class SistSinuPanel extends CPanel {

    private static final long serialVersionUID = -4180920372458981372L;

    /** ロガー。 */
    private static final Logger logger = Logger.getLogger(SistSinuPanel.class);

    /**
     * Fallback function ID, used by getKinouId when the current user is not a KikanUser.
     */
    private static final String KINOU_ID = "sistsinu";

    /** タブ。 */
    private CTabbedPane mainTabbedPane = null;

    /** 基本パネル。 */
    private CPanel basePanel = null;

    /** 詳細パネル。 */
    private SistSinuDetailPanel detailPanel = null;

    /** 取消ボタン。 */
    private CButton cancelButton;

    /** 更新ボタン。 */
    private CButton updateButton;

    /** コンストラクタ。 */
    public SistSinuPanel() {
        super();
        // Runs after super() so that the lazy getters build the component tree on a fully
        // constructed panel.
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    public void initialize() {
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(950, 573));
        // Calling getMainTabbedPane creates the base panel, and that in turn creates the detail
        // panel and both buttons, so the getters below return those same instances.
        this.add(getMainTabbedPane(), null);

        // ボタンを有効にします。
        getCancelButton().setEnabled(true);
        getUpdateButton().setEnabled(true);
        // 初期化を行います。
        getDetailPanel().initializeComponents();
    }

    /**
     * getter for MainTabbedPane。
     * 
     * 
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.setLocation(new Point(1, 0));
            // The tab title key is prefixed with the function ID, so it reflects the user logged
            // in when the pane is first built.
            mainTabbedPane.addTab(getKinouMessage("tabtitle"), null, getBasePanel(), null);
        }
        return mainTabbedPane;
    }

    /**
     * getter for BasePanel。
     * 
     * 
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setSize(950, 573);
            basePanel.setLocation(new Point(1, 0));
            basePanel.setBevelBorder(true);
            basePanel.add(getDetailPanel(), null);
            basePanel.add(getUpdateButton(), null);
            basePanel.add(getCancelButton(), null);
        }
        return basePanel;
    }

    /**
     * getter for DetailPanel。
     * 
     * 
     */
    protected SistSinuDetailPanel getDetailPanel() {
        if (detailPanel == null) {
            detailPanel = new SistSinuDetailPanel();
            // Placed at this offset inside the base panel, with the buttons added below it at y
            // 512.
            detailPanel.setLocation(9, 6);
        }
        return detailPanel;
    }

    /**
     * getter for updateButton。
     * 
     * 
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(782, 512));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            // The key is built from the function ID, e.g. "sistsinu.update.button" when the
            // fallback ID applies.
            updateButton.setMessage(getKinouId() + ".update.button");
            // Appends the first character of the shortcut message in parentheses, so a label L and
            // a shortcut text starting with U give "L(U)"; an empty shortcut message would throw
            // StringIndexOutOfBoundsException.
            updateButton.setText(updateButton.getText() + "("
                    + MessageManager.getMessage("button.update.shortcut").charAt(0) + ")");
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新ボタン押下アクションを表現します。
     * 
     * 
     */
    protected void updateAction() {
        // バインドエラーを消去します。
        getMessageViewer().clear();
        // バインド状態を確認します。
        // 入力された場合のみ利用者番号をチェックする。
        boolean verifyState = true;
        // The checks are joined with &= so each one runs and adds its own messages even after an
        // earlier one fails, and the error dialog is then shown only once.
        verifyState &= verifySelected(getMessageViewer());
        String riyoucd = getDetailPanel().getSinseNaiyoTabPanel().getShimeiCPanel().getRiyoucdTextField().getText();
        // An empty user number field counts as passing; the number is checked only when text is
        // present.
        verifyState &= StringUtil.isEmpty(riyoucd) ? true : getDetailPanel().getSinseNaiyoTabPanel().getShimeiCPanel()
                .checkRiyoNo(getMessageViewer());

        // 画面の入力チェックを行います。
        verifyState &= SwingUtil.verifyStates(getMessageViewer(),
                new Component[]{this.getDetailPanel().getSinseNaiyoTabbedPane()});
        // Any input error stops here, before the service-based duplicate and rights checks run.
        if (!verifyState) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 選択された予約が重複していないか。
        if (!checkYoyakuDuplicate(getMessageViewer())) {
            // The duplicate check and the rights check run one after the other; each shows the
            // error dialog and returns before the next one starts.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 承認権限チェック。
        if (!checkKengen(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 予約処理をするかどうか確認します。
        int result = JOptionPane.showConfirmDialog(this, getKinouMessage("update.dialog.message"),
                getKinouMessage("update.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, leaves the data untouched.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // Clears the messages again so that nothing from the checks stays visible after a
            // successful save.
            getMessageViewer().clear();
            // 更新
            executeUpdate();
            // 画面の選択された申請リストをテーブルから除去
            removeSinseList();
            // 更新しました。
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("update.dialog.result.message"),
                MessageManager.getMessage("update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        } catch (DataAccessException e) {
            // Only DataAccessException is caught; it is logged and shown as the exclusive-control
            // error. Because removeSinseList is skipped, the rows stay on screen.
            logger.error(e, "更新時にエラーが発生しました");
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
    }

    /**
     * 更新処理を実行します。
     * 
     * 
     */
    protected void executeUpdate() {
        // The header comes from the form and the detail list from the selected rows, both rebuilt
        // at this point from the current panel state.
        getMessageViewer().clear();

        // DB更新。
        getYoyakuEntryAppService().createNewYoyakuSinse(createKStyyk(), createKStyymList());
    }

    /**
     * 取消ボタンを取得します。
     * 
     * 
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            // 取消ボタンに取消属性を設定します。
            cancelButton = new CButton();
            // Unlike the update button, no message key or shortcut suffix is set here.
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            cancelButton.setLocation(new Point(700, 512));
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 取消ボタン押下アクションを表現します。
     * 
     * 
     */
    protected void cancelAction() {
        getMessageViewer().clear();
        // Clears the state of the input tab set, then restores the same button and component state
        // that initialize sets up.
        SwingUtil.clearState(getDetailPanel().getSinseNaiyoTabbedPane());
        getCancelButton().setEnabled(true);
        getUpdateButton().setEnabled(true);
        this.getDetailPanel().initializeComponents();
    }

    /**
     * 機能IDを取得します。機能IDはメッセージマネージャから
     * 該当画面の情報を取得するためのキーとなります。
     * 
     
     */
    protected String getKinouId() {
        // A KikanUser supplies its function name in lower case, e.g. "SistSinu" becomes
        // "sistsinu". Some error keys in this class are written with a fixed "sistsinu." prefix
        // and do not follow this ID.
        User user = UserManager.get();
        if (user instanceof KikanUser) {
            return ((KikanUser) user).getKinounam().toLowerCase();
        } else {
            return KINOU_ID;
        }
    }

    /**
     * 機能IDを元にメッセージマネージャのロケールで
     * メッセージを取得します。
     * 
     * @param key キー
     * @param values 値
     * @return メッセージ
     */
    protected String getKinouMessage(String key, Object... values) {
        // With function ID "sistsinu" and key "tabtitle", the message is looked up as
        // "sistsinu.tabtitle" in this panel's locale, using values as positional arguments.
        return MessageManager.getMessage(getLocale(), getKinouId() + "." + key, values);
    }

    /**
     * 機能IDを元にメッセージマネージャのロケールで 引数valueMapに従いメッセージを取得します。
     * @param key キー
     * @param valueMap 値
     * @return メッセージ
     */
    protected String getKinouMessage(String key, Map<String, Object> valueMap) {
        // Same key building as the varargs form, but the arguments are taken from a name-to-value
        // map.
        return MessageManager.getMessage(getLocale(), getKinouId() + "." + key, valueMap);
    }

    /**
     * 対象者のチェックを行います。
     * 
     * @param messageViewer メッセージビューア
     * @return チェックOK:true、チェックNG:false
     */
    protected boolean verifySelected(MessageViewer messageViewer) {
        boolean noError = true;

        // The list holds table row indices; its size is the only thing checked here.
        int selectedSize = getDetailPanel().getSelectedSinseRowList().size();

        if (selectedSize == 0) {
            MessageUtil.addErrorMessage(messageViewer, null,
                MessageManager.getMessage("sistsinu.update.error.checkOnCnt"));
            // &= false simply sets the flag to false; it stays false.
            noError &= false;
        }

        return noError;
    }

    /**
     * 申請に対する承認権限をチェックします。
     * @param messageViewer メッセージビューア
     * @return チェックall-OK:true、チェックNG:false
     */
    protected boolean checkKengen(MessageViewer messageViewer) {
        // The applicant ID used for the rights check is read from a freshly mapped form entity.
        KStyyk kstyyk = getDetailPanel().getSinseNaiyoTabPanel().mappingToKStyyk();
        // Every row in the table is checked here, not just the selected ones.
        List<YoyakuInfoResponse> meisaiList = getDetailPanel().getYoyakuSinseListTable().getDataList();
        List<KStyymviwPK> checkTargetList = new ArrayList<KStyymviwPK>();
        // Lets each PK returned by the service find its row again; the lookup depends on
        // KStyymviwPK's equals and hashCode.
        Map<KStyymviwPK, YoyakuInfoResponse> meissaiMap = new HashMap<KStyymviwPK, YoyakuInfoResponse>();
        for (YoyakuInfoResponse respons : meisaiList) {
            checkTargetList.add(respons.getkStyymviw().getComp_id());
            meissaiMap.put(respons.getkStyymviw().getComp_id(), respons);
        }
        List<KStyymviwPK> kengenErrorList =
                getYoyakuCheckAppService().getKengenErrorList(checkTargetList, kstyyk.getSinssyid());
        // When the service reports no rows lacking approval rights, the check passes and no
        // message is added.
        if (ListUtil.isEmpty(kengenErrorList)) {
            return true;
        }

        // 承認権限がない明細があるrow分ループ
        Map<String, String> campusMap = new HashMap<String, String>();
        Map<String, String> tateyaMap = new HashMap<String, String>();
        for (KStyymviwPK errorKStyymviwPK : kengenErrorList) {
            YoyakuInfoResponse meisaiInfo = meissaiMap.get(errorKStyymviwPK);
            String sstyykdy = DateUtil.convertDateToString(errorKStyymviwPK.getSstyykdy());
            // Formats the row's start and end times through convertTimeFromTo.
            String jikantai = convertTimeFromTo(errorKStyymviwPK.getStime(), errorKStyymviwPK.getEtime());
            String campuscd = meisaiInfo.getkSiset().getCampuscd();
            String campusName;
            if (StringUtil.notEmpty(campuscd)) {
                if (campusMap.containsKey(campuscd)) {
                    campusName = campusMap.get(campuscd);
                } else {
                    campusName = CodeUtil.getCodnamR(KubunCommon.CODE_CAMPUS, meisaiInfo.getkSiset().getCampuscd());
                    campusMap.put(campuscd, campusName);
                }
            } else {
                // A row with no campus code shows the shared unknown-code label instead of calling
                // a code lookup.
                campusName = MessageManager.getMessage("KyKrComn.label.unknownCode");
            }

            String tateyacd = meisaiInfo.getkSiset().getTateyacd();
            String tateyaName;
            if (StringUtil.notEmpty(tateyacd)) {
                if (tateyaMap.containsKey(tateyacd)) {
                    tateyaName = tateyaMap.get(tateyacd);
                } else {
                    tateyaName = CodeUtil.getCodnamR(KubunCommon.CODE_TATEYA, meisaiInfo.getkSiset().getTateyacd());
                    tateyaMap.put(tateyacd, tateyaName);
                }
            } else {
                tateyaName = MessageManager.getMessage("KyKrComn.label.unknownCode");
            }
            // Adds one error per row that lacks rights, attached to the table, with the date, time
            // range, campus, building and facility name.
            MessageUtil.addErrorMessage(messageViewer, getDetailPanel().getYoyakuSinseListTable(), MessageManager
                .getMessage("sistsinu.update.error.kengen"), sstyykdy, jikantai,
                campusName, tateyaName, meisaiInfo.getkSiset().getSstnamR());
        }
        return false;
    }

    /**
     * コード略称を取得します。引数の値がnullまたは空の場合「不明」を返します。
     * @param codeKubun コード区分
     * @param codeNo コード
     * @return コードの略称
     */
    protected String getCodeNamR(Kubun codeKubun, String codeNo) {
        // コードが空の場合は不明を返します。
        if (StringUtil.isEmpty(codeNo)) {
            // An empty code returns the unknown label without calling CodeUtil; any other code
            // goes to the three-argument getCodnamR.
            return MessageManager.getMessage("KyKrComn.label.unknownCode");
        }
        return CodeUtil.getCodnamR(codeKubun, codeNo, false);
    }

    /**
     * from/to時刻をエラー出力用文字列に変換します。
     * @param from from時刻
     * @param to to時刻
     * @return 文字列
     */
    protected static String convertTimeFromTo(String from, String to) {
        // Expects HHMM strings: from "0930" and to "1045" pass "09", "30", "10", "45" to the
        // message. A value shorter than four characters throws StringIndexOutOfBoundsException,
        // and null throws NullPointerException.
        return MessageManager.getMessage("sistsinu.update.error.timeFromTo", from.substring(0, 2), from.substring(2, 4),
            to.substring(0, 2), to.substring(2, 4));
    }

    /**
     * 選択された予約の重複チェックを行います。重複があった場合はエラーメッセージを出力します。
     * 
     * @param messageViewer メッセージビューア
     * @return チェックOK:true、チェックNG:false
     */
    protected boolean checkYoyakuDuplicate(MessageViewer messageViewer) {
        boolean noError = true;
        // Copies the date, facility and time fields of each selected slot into a fresh PK for the
        // lookup.
        for (KStyym kstyym : createKStyymList()) {
            KStyymPK pk = new KStyymPK();
            pk.setSstyykdy(kstyym.getComp_id().getSstyykdy());
            pk.setSisetucd(kstyym.getComp_id().getSisetucd());
            pk.setStime(kstyym.getComp_id().getStime());
            pk.setEtime(kstyym.getComp_id().getEtime());
            // An empty PK and null are passed as the other arguments; any non-empty result counts
            // as a clash.
            if (getSisetYoyakuAppService().checkYoyakuDuplicate(pk, new KStyymPK(), null).size() != 0) {
                MessageUtil.addErrorMessage(messageViewer, getDetailPanel().getYoyakuSinseListTable(), MessageManager
                    .getMessage("sistsinu.update.error.checkYoyakuJufuku.sinu"));
                noError &= false;
                // Stops at the first clash, so at most one duplicate message is added however many
                // rows clash.
                break;
            }
        }

        return noError;
    }

    /**
     * 予約項目リストを作成します。
     * 
     * @return 予約リスト
     */
    protected List<KStyym> createKStyymList() {
        List<KStyym> kstyymList = new ArrayList<KStyym>();
        List<Integer> selectedRowList = getDetailPanel().getSelectedSinseRowList();

        for (Integer integer : selectedRowList) {
            int row = integer;
            // Reads the row through the table by its index and casts it to YoyakuInfoResponse.
            YoyakuInfoResponse yoyakuInfo = (YoyakuInfoResponse) getDetailPanel().getYoyakuSinseListTable().getData(row);
            KStyymviw kstyymViw = yoyakuInfo.getkStyymviw();
            KStyym kstyym = new KStyym();
            KStyymPK pk = new KStyymPK();
            pk.setSstyykdy(kstyymViw.getComp_id().getSstyykdy());
            pk.setSisetucd(kstyymViw.getComp_id().getSisetucd());
            pk.setStime(kstyymViw.getComp_id().getStime());
            pk.setEtime(kstyymViw.getComp_id().getEtime());
            kstyym.setComp_id(pk);
            // Each new detail gets the application status value from KubunJikan.
            kstyym.setStykjtkn(KubunJikan.SISETYOYAKSTATUS_SINSEI.getValue());
            // Each detail is given a new empty KStyyk, while the real header is passed to the
            // entry service as a separate argument.
            kstyym.setKStyyk(new KStyyk());
            kstyymList.add(kstyym);
        }

        return kstyymList;
    }

    /**
     * 予約情報を生成します。
     * 
     * @return 予約情報
     */
    protected KStyyk createKStyyk() {
        // Maps the form into a new KStyyk on each call; checkKengen maps the form on its own, so
        // two separate objects are built during one update.
        return getDetailPanel().getSinseNaiyoTabPanel().mappingToKStyyk();
    }

    /**
     * YoyakuCheckAppServiceを取得します。
     * 
     
     */
    protected YoyakuCheckAppService getYoyakuCheckAppService() {
        // The service is fetched from the registry on every call; nothing is cached in this panel.
        return (YoyakuCheckAppService) ApplicationServiceRegistry.getServiceObject(YoyakuCheckAppService.class);
    }

    /**
     * YoyakuEntryAppServiceを取得します。
     * 
     * 
     */
    protected YoyakuEntryAppService getYoyakuEntryAppService() {
        return (YoyakuEntryAppService) ApplicationServiceRegistry.getServiceObject(YoyakuEntryAppService.class);
    }

    /**
     * SisetYoyakuAppServiceを取得します。
     * 
     * 
     */
    protected SisetYoyakuAppService getSisetYoyakuAppService() {
        return (SisetYoyakuAppService) ApplicationServiceRegistry.getServiceObject(SisetYoyakuAppService.class);
    }

    /**
     * 処理が完了した申請リストを画面から削除します。
     * 
     
     */
    protected void removeSinseList() {
        // Walks the selection list from its last entry backwards. When that list is in ascending
        // order, this keeps the earlier indices valid: selecting [1, 3] from five rows removes
        // index 3 first, then index 1.
        List<Integer> sinseRowList = getDetailPanel().getSelectedSinseRowList();
        List<YoyakuInfoResponse> yoyakuKohoList = getDetailPanel().getYoyakuKohoList();
        // 下から順に削除。上から削除すると後ろの行の位置がずれるため
        for (int row = sinseRowList.size() - 1; 0 <= row; row--) {
            int delRow = sinseRowList.get(row);
            // delRow is an int, so List.remove(int) removes by position, not by value.
            yoyakuKohoList.remove(delRow);
        }
        // Writes the shortened list back to both the detail panel and the table so that later row
        // indices point to the same entries.
        getDetailPanel().setYoyakuKohoList(yoyakuKohoList);
        getDetailPanel().getYoyakuSinseListTable().setDataList(yoyakuKohoList);
    }
}
