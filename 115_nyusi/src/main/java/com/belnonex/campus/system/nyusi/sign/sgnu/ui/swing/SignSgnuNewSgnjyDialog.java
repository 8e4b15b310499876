/*
 * Runs a modal-style dialog that collects entrance-exam route data and match details for a new
 * applicant, then builds the registration entity from them. The layout is built lazily by the
 * getters and shifts with two settings: the gkCoop value given at construction and the
 * kokkouritsuflg environment flag. On accept, the input is verified and then follows one of three
 * paths: the coop-student path, the flag-ON path, or the match path. The match path may open a
 * second tab where the user marks the person as the same, as a different person, or cancels. State
 * passes between the phases through findRequest, matchingRequest, coopGkse, doujinInfoList,
 * cancelFlg and doujinFlg. mappingToRequest must be called with a FindSgnjyListRequest, which sets
 * findRequest, before it is called with an NSgnjy, whose branch reads findRequest.
 */
package com.belnonex.campus.system.nyusi.sign.sgnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.NKouty;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.NSgnkhPK;
import com.belnonex.campus.domain.NSibjn;
import com.belnonex.campus.domain.NSibjnPK;
import com.belnonex.campus.domain.Sikak;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.domain.nyset.app.NykeiAppService;
import com.belnonex.campus.domain.nyset.app.NysedAppService;
import com.belnonex.campus.domain.sgnjy.app.KoutyAppService;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KoukoucdPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.sign.sgnu.app.SignSgnuAppService;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuDoujinResponse;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuGansyonoRequest;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JDialog;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 出願者情報登録ダイアログ。<br>
 */
public class SignSgnuNewSgnjyDialog extends CDialog implements StateVerifiable, RequestMapper {

    /**
     * Used only by getGenJyusycd, to log when no current-address code is configured.
     */
    private static final Logger logger = Logger.getLogger(SignSgnuNewSgnjyDialog.class);

    private static final long serialVersionUID = 8463774271508219105L;

    /**
     * Full-width space that getNykeiString and copyMatchData insert between name parts.
     */
    private static final String BLANK = "　";

    /**
     * Widths for the four match-list columns in the order added: year, route string, gansyono,
     * jyukenno; applied after buildList.
     */
    private static final int[] COLSIZE_DOUJIN = {40, 80, 180, 80,};

    /**
     * Subtracted from the dialog height and divider when kokkouritsuflg is ON, e.g. height 512
     * becomes 308 and divider 404 becomes 200.
     */
    private static final int KOKKOURITSUFLG_X_DIFF = 204;

    /**
     * Subtracted from the y of bottom buttons and panels when kokkouritsuflg is ON, e.g. y 349
     * becomes 170.
     */
    private static final int KOKKOURITSUFLG_BUTTON_X_DIFF = 179;

    /**
     * Added to the height, divider and bottom y when gkCoop is YES and the flag is OFF, making
     * room for the checkbox row, e.g. 512 becomes 539.
     */
    private static final int GK_COOP_X_DIFF = 27;

    /** キャンセルFLG */
    protected boolean cancelFlg;

    /** 「同人」フラッグ */
    protected boolean doujinFlg;

    /** 分割パネル */
    private JSplitPane mainSplitPane;

    /** タブ*/
    private CTabbedPane bodyTabbedPane;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** 基本情報、追加情報コンテンツ */
    private CPanel newSignjyContentPane;

    /** 基本情報パネル */
    private CPanel baseInfoPanel;

    /** 入試経系情報 */
    private NykeiInfoPanel nykeiInfoPanel;

    /** 突合情報パネル */
    private CPanel matchInfoPanel;

    /** 学生協の学生情報パネル */
    private SignSgnuNewSgnjyDialogCoopGkPanel signSgnuNewSgnjyDialogCoopGkPanel;

    /** 突合情報 */
    private SignSgnuNewSgnjyDialogBasePanel signSgnuNewSgnjyDialogBasePanel;

    /** キャンセルボタン */
    private CButton cancelButton;

    /** 決定ボタン */
    private CButton okButton;

    /** 同人の確認パネル*/
    private CPanel doujinInfoCheckPanel;

    /** メインラベル*/
    private CLabel confirmDoujinLabel;

    /** 突合情報パネル */
    private CPanel matchInfoDoujinPanel;

    /** 氏名ラベル*/
    private CItemLabel shimeiKDoujinItemLabel;

    /** 氏名 */
    private CLabel shimeiKDoujinLabel;

    /** 生年月日ラベル*/
    private CItemLabel birthdayDoujinItemLabel;

    /** 生年月日 */
    private CLabel birthdayDoujinLabel;

    /** 性別ラベル*/
    private CItemLabel seibetknDoujinItemLabel;

    /** 性別表示ラベル */
    private CLabel seibetknDoujinLabel;

    /** 高校コードラベル*/
    private CItemLabel koukoucdDoujinItemLabel;

    /** 高校名称 */
    private CLabel koukoucdDoujinLabel;

    /** TELラベル*/
    private CItemLabel phoneNoDoujinItemLabel;

    /** TEL情報 */
    private CLabel phoneNoDoujinLabel;

    /** 同人の情報一覧*/
    private CTableScrollPane doujinInfoListScrollPane;

    /** 同人の情報テーブル一覧 */
    private CListTable<SignSgnuDoujinResponse> doujinInfoListTable;

    /** 同人情報テーブルの選択モデル */
    private DefaultListSelectionModel doujinListSelectionModel;

    /** 同人ボタン */
    private CButton doujinButton;

    /** 別人ボタン */
    private CButton betsujinButton;

    /** 選択しない、キャンセルボタン*/
    private CButton cancelDoujinButton;

    /**
     * Last FindSgnjyListRequest passed through mappingToRequest; null until the first accept, then
     * read by the NSgnjy mapping and its helpers.
     */
    private FindSgnjyListRequest findRequest;

    /** 出願者情報*/
    private List<SignSgnuDoujinResponse> doujinInfoList;

    /**
     * Fixed at construction; decides whether the coop checkbox exists and shifts every size and
     * position computed by the layout helpers.
     */
    private SignSgnuPanel.GK_COOP gkCoop;

    /**
     * Created in every case, but added to the match panel only when gkCoop is YES.
     */
    private CItemLabel gakseMatchinglabel;

    /**
     * When selected, the coop student panel replaces the base match panel, and both accept and
     * mapping take the coop route.
     */
    private CCheckBox gakseMatchingCheckBox;

    /**
     * Loaded by acceptActionForGakse and read by mappingForGakse when the NSgnjy is built.
     */
    private Gakse coopGkse;

    /**
     * Built only on the match path of acceptAction; betujinAction reads its gansyono afterwards.
     */
    private FindSgnjyListRequest matchingRequest;

    /**
     * コンストラクターです。 <br>
     * 
     * @param owner 親フレーム
     */
    public SignSgnuNewSgnjyDialog(Frame owner, SignSgnuPanel.GK_COOP gkCoop) {
        super(owner);
        this.gkCoop = gkCoop;
        this.cancelFlg = false;
        this.doujinFlg = false;
        // gkCoop must be assigned before this call, because the layout getters it triggers read
        // getGkCoop.
        initialize();
    }

    /**
     * 初期化処理。
     */
    protected void initialize() {
        // With gkCoop YES and the flag OFF this yields 518x539; with the flag ON, 518x308.
        setSize(getDimention(new Dimension(518, 512)));
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setContentPane(getMainSplitPane());
        setTitle(MessageManager.getMessage("signsgnu.daialog.newsgnjytitle"));
        // Closing with the window button ends the same way as the cancel button: the dialog is
        // disposed and cancelFlg is set.
        addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }
        });
    }

    /**
     * 分割パネルを取得する。<br>
     * 
     * @return 分割パネル
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerSize(5);
            // 404 becomes 200 with the flag ON, 431 with gkCoop YES, and stays 404 otherwise.
            mainSplitPane.setDividerLocation(getDividerLocation(404));
            // Disabled so the user cannot drag the divider.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setLocation(new Point(1, 0));

            // With the flag ON there are no tabs and no same-person tab; acceptAction never takes
            // the match path in this case.
            if (isKokkouritsuflgON()) {
                mainSplitPane.setTopComponent(getNewSignjyContentPane());
            } else {
                mainSplitPane.setTopComponent(getBodyTabbedPane());
            }

            // Creating the message panel here also registers it as the dialog's message viewer,
            // which verify and addErrorMessage rely on.
            mainSplitPane.setBottomComponent(getMessagePanel());

        }
        return mainSplitPane;
    }

    /**
     * タブを取得する。<br>
     * 
     * @return タブ
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);

            bodyTabbedPane.addTab("signsgnu.title.entrycondition", getNewSignjyContentPane());

            bodyTabbedPane.addTab("signsgnu.title.checkdoujin", getDoujinInfoCheckPanel());

            // The same-person tab stays disabled until acceptAction finds at least one match.
            bodyTabbedPane.setEnabledComponent(getDoujinInfoCheckPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 出願者の新規登録コンテンツを取得する。<br>
     * 
     * @return 出願者の新規登録コンテンツ
     */
    protected CPanel getNewSignjyContentPane() {
        if (newSignjyContentPane == null) {
            newSignjyContentPane = new CPanel();
            newSignjyContentPane.add(getBaseInfoPanel());

            // The match panel is left out when the flag is ON; mappingToRequest also skips the
            // base panel's fields in that case.
            if (!isKokkouritsuflgON()) {
                newSignjyContentPane.add(getMatchInfoPanel());
            }

            newSignjyContentPane.add(getCancelButton());
            newSignjyContentPane.add(getAcceptButton());
        }
        return newSignjyContentPane;
    }

    /**
     * 基本情報パネルを取得する。<br>
     * 
     * @return 基本情報パネル
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(6, 6));
            baseInfoPanel.setSize(new Dimension(493, 153));
            baseInfoPanel.setTitleLetterMessage("signsgnu.title.baseinfo");
            baseInfoPanel.add(getNykeiInfoPanel());
        }
        return baseInfoPanel;
    }

    /**
     * 入試経系情報パネルを取得する。<br>
     * 
     * @return 入試経系情報パネル
     */
    protected NykeiInfoPanel getNykeiInfoPanel() {
        if (nykeiInfoPanel == null) {
            nykeiInfoPanel = new NykeiInfoPanel();
            nykeiInfoPanel.setLocation(new Point(6, 15));
            // The route panel is told to check the required entrance-department level, and its
            // change button is hidden.
            nykeiInfoPanel.setCheckRequiredNygakLebel(true);
            nykeiInfoPanel.getChangeButton().setVisible(false);
        }
        return nykeiInfoPanel;
    }

    /**
     * 突合情報パネルを取得する。<br>
     * 
     * @return 突合情報パネル
     */
    protected CPanel getMatchInfoPanel() {
        if (matchInfoPanel == null) {
            matchInfoPanel = new CPanel();
            matchInfoPanel.setLocation(new Point(6, 161));
            // Height 179 becomes 206 with gkCoop YES.
            matchInfoPanel.setSize(getDimention(new Dimension(493, 179)));
            matchInfoPanel.setTitleLetterMessage("signsgnu.title.matchinfo");

            // The label and checkbox are inserted at index 0 so they sit before the base panel in
            // component order.
            if (SignSgnuPanel.GK_COOP.YES.equals(getGkCoop())) {
                // マッチング情報パネルに"是善情報"を追加します。
                matchInfoPanel.add(getGakseMatchinglabel(), 0);
                matchInfoPanel.add(getGakseMatchingCheckBox(), 0);
            } else {
                // Both getters create their components even here; removing a component that is not
                // a child leaves the panel unchanged.
                matchInfoPanel.remove(getGakseMatchinglabel());
                matchInfoPanel.remove(getGakseMatchingCheckBox());
            }

            // The base match panel is shown by default; the checkbox listener swaps it with the
            // coop panel.
            matchInfoPanel.add(getSignSgnuNewSgnjyDialogBasePanel());
            matchInfoPanel.repaint();
        }
        return matchInfoPanel;
    }

    /**
     * 是善情報のラベルを取得します。<br>
     * 
     * @return 是善情報のラベル。
     */
    public CItemLabel getGakseMatchinglabel() {
        if (gakseMatchinglabel == null) {
            gakseMatchinglabel = new CItemLabel();
            gakseMatchinglabel.setLocation(new Point(6, 15));
            gakseMatchinglabel.setMessage("signsgnu.ilabel.zenzaiinfo");

        }

        return gakseMatchinglabel;
    }

    /**
     * "是善情報"のチェックボックスを取得します。<br>
     * 
     * @return "是善情報"のチェックボックス。
     */
    public CCheckBox getGakseMatchingCheckBox() {
        if (gakseMatchingCheckBox == null) {
            gakseMatchingCheckBox = new CCheckBox();
            gakseMatchingCheckBox.setLocation(new Point(93, 15));
            gakseMatchingCheckBox.setSize(141, 21);
            gakseMatchingCheckBox.setMessage("signsgnu.checkbox.zenzai");
            // Declares the property gakseFlg, with Boolean values for the checked and unchecked
            // states.
            gakseMatchingCheckBox.setMappingToPropertyName("gakseFlg");
            gakseMatchingCheckBox.setCheckedValue(true);
            gakseMatchingCheckBox.setUncheckedValue(false);

            // Both swapped panels sit at the same location, so exactly one of them is a child of
            // the match panel at any time; repaint refreshes the view.
            gakseMatchingCheckBox.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    if (getGakseMatchingCheckBox().isSelected()) {
                        // 是善情報タブにチェックを入れた場合。
                        // 是善情報の入力パネルを追加し、突合情報の入力部リストを削除します。
                        getMatchInfoPanel().add(getSignSgnuNewSgnjyDialogCoopGkPanel());
                        getMatchInfoPanel().remove(getSignSgnuNewSgnjyDialogBasePanel());

                    } else {
                        // 是善情報タブからチェックを外した場合。
                        // 是善情報のリストパネルを削除し、突合情報の入力部を追加します。
                        getMatchInfoPanel().add(getSignSgnuNewSgnjyDialogBasePanel());
                        getMatchInfoPanel().remove(getSignSgnuNewSgnjyDialogCoopGkPanel());
                    }

                    getMatchInfoPanel().repaint();
                }
            });

        }

        return gakseMatchingCheckBox;
    }

    /**
     * 学生協の学籍情報パネルを取得する。<br>
     * 
     * @return 学籍情報パネル
     */
    protected SignSgnuNewSgnjyDialogCoopGkPanel getSignSgnuNewSgnjyDialogCoopGkPanel() {
        if (signSgnuNewSgnjyDialogCoopGkPanel == null) {
            signSgnuNewSgnjyDialogCoopGkPanel = new SignSgnuNewSgnjyDialogCoopGkPanel();
            // Same location as the base panel, so the two can replace each other in place.
            signSgnuNewSgnjyDialogCoopGkPanel.setLocation(getBottomLocation(new Point(6, 15)));
        }
        return signSgnuNewSgnjyDialogCoopGkPanel;
    }

    /**
     * 突合基本情報パネルを取得する。<br>
     * 
     * @return 突合基本情報パネル
     */
    protected SignSgnuNewSgnjyDialogBasePanel getSignSgnuNewSgnjyDialogBasePanel() {
        if (signSgnuNewSgnjyDialogBasePanel == null) {
            signSgnuNewSgnjyDialogBasePanel = new SignSgnuNewSgnjyDialogBasePanel();
            // (6, 15) becomes (6, 42) with gkCoop YES.
            signSgnuNewSgnjyDialogBasePanel.setLocation(getBottomLocation(new Point(6, 15)));

        }
        return signSgnuNewSgnjyDialogBasePanel;
    }

    /**
     * キャンセルボタンを取得する。<br>
     * 
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            // (267, 349) becomes (267, 376) with gkCoop YES or (267, 170) with the flag ON.
            cancelButton.setLocation(getBottomLocation(new Point(267, 349)));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    cancelAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * キャンセル時アクション。<br>
     */
    protected void cancelAction() {
        // Disposes first and then marks the dialog as cancelled; findRequest is left as it was.
        dispose();
        setCancelFlg(true);
    }

    /**
     * 決定ボタンを取得する。<br>
     * 
     * @return 決定ボタン
     */
    protected CButton getAcceptButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(getBottomLocation(new Point(348, 349)));
            okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            okButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    acceptAction();
                }
            });
        }
        return okButton;
    }

    /**
     * 決定時アクション。<br>
     */
    protected void acceptAction() {

        // On failure, the verify messages are shown in an error dialog and the dialog stays open
        // for correction.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getNewSignjyContentPane());
            return;
        }

        // The coop route runs only when the coop import is enabled and the checkbox is selected;
        // every other combination falls to the else branch.
        if (SignSgnuPanel.GK_COOP.YES.equals(getGkCoop()) && getGakseMatchingCheckBox().isSelected()) {
            // 学生情報取り込み区分が「取り込む」、かつ
            // 是善情報が入力済みの場合のみ、是善情報を取得し、登録データの作成します。
            boolean result = acceptActionForGakse();

            // 新規データ登録処理の前に是善情報の入力チェックを行います。
            if (!result) {
                // チェックエラーの場合は登録処理を中止します。
                SwingUtil.showErrorInfoDialog(getNewSignjyContentPane());
                return;
            }

            // On success, coopGkse and findRequest are set for the NSgnjy mapping that follows.
            dispose();
        } else {
            // 学生情報取り込み区分が「取り込まない」または、入力値が未入力の場合。
            if (isKokkouritsuflgON()) {
                // With the flag ON there is no matching; only the route fields are mapped, which
                // also stores the request as findRequest.
                setFindRequest(new FindSgnjyListRequest());
                mappingToRequest(getFindRequest());
                dispose();
            } else {
                // mappingToRequest also stores this object as findRequest, so both fields refer to
                // the same request from here on.
                matchingRequest = new FindSgnjyListRequest();
                mappingToRequest(matchingRequest);
                List<SignSgnuDoujinResponse> list = getSignSgnuAppService().findSgnjyDoujinList(matchingRequest);

                // 突合データが存在しない場合は、同人追加なしで、新規出願者として登録します。
                if (list.size() == 0) {
                    // 同人出願者データなし。
                    // 出願者の登録を行います。
                    boolean result = true;

                    // 仮入学番号の重複チェックを行います。
                    if (StringUtil.notEmpty(matchingRequest.getGansyono())
                            && getSignSgnuAppService().isExistSgnjyByGansyonoNotKojinId(
                                    new SignSgnuGansyonoRequest(matchingRequest.getNyusinen(), matchingRequest
                                            .getGansyono(), null))) {
                        // 仮入学番号が重複する場合はエラー。
                        result &= false;

                        // Reached only when an applicant with the entered gansyono exists for the
                        // year; null is passed as the personal ID to exclude. The error is
                        // attached to the base panel's field and shows the entered number.
                        addErrorMessage(getSignSgnuNewSgnjyDialogBasePanel().getGansyonoTextField(), MessageManager
                                .getMessage("signsgnu.msg.existnewgansyonoerror"), matchingRequest.getGansyono());
                    }

                    // result becomes false only through the duplicate check above.
                    if (!result) {
                        // チェックエラーの場合は登録処理を実行しません。
                        SwingUtil.showErrorInfoDialog(getNewSignjyContentPane());
                        return;
                    }

                    // With no match and no duplicate, the dialog closes with doujinFlg false, so
                    // the NSgnjy mapping takes mappingForBetujin.
                    dispose();
                } else {
                    // 同人出願者データあり。同人登録処理を行います。

                    getDoujinButton().setEnabled(false);

                    // The same-person tab is opened with its button disabled; the selection
                    // listener enables the button once a row is picked. The dialog stays open.
                    getBodyTabbedPane().setEnabledComponent(getDoujinInfoCheckPanel(), true);

                    getBodyTabbedPane().setSelectedComponent(getDoujinInfoCheckPanel());

                    // 突合情報からのデータを登録
                    copyMatchData();

                    // The list is kept so mappingForDoujin can index it with the table's selected
                    // model row; the table holds the same list, so the indexes line up.
                    setDoujinInfoList(list);

                    getDoujinInfoListTable().setDataList(list);
                }
            }
        }
    }

    /**
     * 学生情報を追加した場合の、決定時アクション。<br>
     * 
     * @return チェック結果
     */
    protected boolean acceptActionForGakse() {
        // 全てのパネルのチェックが完了してから突合処理を実行します。
        coopGkse = new Gakse();
        // Mapping gkRequest also makes it findRequest, so the later getFindRequest calls in this
        // method read the same values.
        FindSgnjyListRequest gkRequest = new FindSgnjyListRequest();
        mappingToRequest(gkRequest);

        // Null when the coop panel has no matching student; the error then goes on the
        // student-number field.
        Gakse selectedGakse = getSignSgnuNewSgnjyDialogCoopGkPanel().getSelectedGakse();

        if (selectedGakse == null) {
            // 該当者なし。再入力してもらいます。
            SignSgnuNewSgnjyDialogCoopGkPanel.SignSgnuGakseknoPanel gakseknoPanel = getSignSgnuNewSgnjyDialogCoopGkPanel()
                    .getGakseknoSinglePanel();
            addErrorMessage(gakseknoPanel.getInputTextField(), "signsgnu.dialog.nogakseerror", gakseknoPanel
                    .getInputTextField().getText());

            // acceptAction then shows the error dialog and keeps this dialog open.
            return false;
        }

        // 是善情報が一件の場合は、是善情報を元に出願者データのベースを作成します。
        coopGkse = getSignSgnuAppService().findGakseInfo(selectedGakse.getGakseId());

        // 是善情報から仮入学番号を取得し、重複チェックを行います。
        if (StringUtil.notEmpty(gkRequest.getGansyono())) {
            // 画面入力での仮入学番号があり、是善情報から是善IDが取得できた場合。

            // 是善IDが一致しない、同じ仮入学番号の出願者が存在しないかチェックします。
            SignSgnuGansyonoRequest request = new SignSgnuGansyonoRequest(gkRequest.getNyusinen(), gkRequest
                    .getGansyono(), selectedGakse.getKojin().getKojinId());
            // The selected student's own personal ID is excluded, so a gansyono already held by
            // that same person does not count as a duplicate.
            if (getSignSgnuAppService().isExistSgnjyByGansyonoNotKojinId(request)) {
                // 画面入力の仮入学番号で、他の出願者が登録されていた場合。
                addErrorMessage(getSignSgnuNewSgnjyDialogBasePanel().getGansyonoTextField(), MessageManager
                        .getMessage("signsgnu.msg.existnewgansyonoerror"), getFindRequest().getGansyono());

                return false;
            }
        }

        // Only reached once coopGkse has been loaded from the selected student's ID.
        return true;
    }

    /**
     * 同人確認パネルを取得する。<br>
     * 
     * @return 同人確認パネル
     */
    protected CPanel getDoujinInfoCheckPanel() {
        if (doujinInfoCheckPanel == null) {
            doujinInfoCheckPanel = new CPanel();
            // Holds the header label, a read-only copy of the match input, the match list and
            // three buttons: cancel, different person and same person.
            doujinInfoCheckPanel.setSize(513, 390);
            doujinInfoCheckPanel.add(getConfirmDoujinLabel());
            doujinInfoCheckPanel.add(getMatchInfoDoujinPanel());
            doujinInfoCheckPanel.add(getDoujinInfoListScrollPane());
            doujinInfoCheckPanel.add(getCancelDoujinButton());
            doujinInfoCheckPanel.add(getBetsujinButton());
            doujinInfoCheckPanel.add(getDoujinButton());
        }
        return doujinInfoCheckPanel;
    }

    /**
     * メインラベルを取得する。<br>
     * 
     * @return メインラベル
     */
    protected CLabel getConfirmDoujinLabel() {
        if (confirmDoujinLabel == null) {
            confirmDoujinLabel = new CLabel();
            confirmDoujinLabel.setLocation(new Point(6, 6));
            confirmDoujinLabel.setSize(new Dimension(493, 21));
            confirmDoujinLabel.setMessage("signsgnu.ilabel.confirmdoujin");
        }
        return confirmDoujinLabel;
    }

    /**
     * 突合情報パネルを取得する。<br>
     * 
     * @return 突合情報パネル
     */
    protected CPanel getMatchInfoDoujinPanel() {
        if (matchInfoDoujinPanel == null) {
            matchInfoDoujinPanel = new CPanel();
            matchInfoDoujinPanel.setLocation(new Point(6, 33));
            matchInfoDoujinPanel.setSize(new Dimension(493, 150));
            matchInfoDoujinPanel.setPreferredSize(new Dimension(450, 186));
            matchInfoDoujinPanel.setTitleLetterMessage("signsgnu.title.matchinfo");
            // Item labels sit at x 6 and value labels at x 93, in rows 27 px apart (y 15, 42, 69,
            // 96, 123); copyMatchData fills the value labels.
            matchInfoDoujinPanel.add(getShimeiKDoujinItemLabel());
            matchInfoDoujinPanel.add(getShimeiKDoujinLabel());
            matchInfoDoujinPanel.add(getBirthdayDoujinItemLabel());
            matchInfoDoujinPanel.add(getBirthdayDoujinLabel());
            matchInfoDoujinPanel.add(getSeibetknDoujinItemLabel());
            matchInfoDoujinPanel.add(getSeibetknDoujinLabel());
            matchInfoDoujinPanel.add(getKoukoucdDoujinItemLabel());
            matchInfoDoujinPanel.add(getKoukoucdDoujinLabel());
            matchInfoDoujinPanel.add(getPhoneNoDoujinItemLabel());
            matchInfoDoujinPanel.add(getPhoneNoDoujinLabel());
        }
        return matchInfoDoujinPanel;
    }

    /**
     * 氏名ラベルを取得する。<br>
     * 
     * @return 氏名ラベル
     */
    protected CItemLabel getShimeiKDoujinItemLabel() {
        if (shimeiKDoujinItemLabel == null) {
            shimeiKDoujinItemLabel = new CItemLabel();
            shimeiKDoujinItemLabel.setLocation(new Point(6, 15));
            shimeiKDoujinItemLabel.setMessage("signsgnu.ilabel.shimeiK");
        }
        return shimeiKDoujinItemLabel;
    }

    /**
     * 氏名を取得する。<br>
     * 
     * @return 氏名
     */
    protected CLabel getShimeiKDoujinLabel() {
        if (shimeiKDoujinLabel == null) {
            shimeiKDoujinLabel = new CLabel();
            shimeiKDoujinLabel.setLocation(new Point(93, 15));
            shimeiKDoujinLabel.setSize(new Dimension(391, 21));
        }
        return shimeiKDoujinLabel;
    }

    /**
     * 生年月日ラベルを取得する。<br>
     * 
     * @return 生年月日ラベル
     */
    protected CItemLabel getBirthdayDoujinItemLabel() {
        if (birthdayDoujinItemLabel == null) {
            birthdayDoujinItemLabel = new CItemLabel();
            birthdayDoujinItemLabel.setLocation(new Point(6, 42));
            birthdayDoujinItemLabel.setMessage("signsgnu.ilabel.birthday");
        }
        return birthdayDoujinItemLabel;
    }

    /**
     * 生年月日を取得する。<br>
     * 
     * @return 生年月日
     */
    protected CLabel getBirthdayDoujinLabel() {
        if (birthdayDoujinLabel == null) {
            birthdayDoujinLabel = new CLabel();
            birthdayDoujinLabel.setLocation(new Point(93, 42));
            birthdayDoujinLabel.setSize(new Dimension(391, 21));
        }
        return birthdayDoujinLabel;
    }

    /**
     * 性別ラベルを取得する。<br>
     * 
     * @return 性別ラベル
     */
    protected CItemLabel getSeibetknDoujinItemLabel() {
        if (seibetknDoujinItemLabel == null) {
            seibetknDoujinItemLabel = new CItemLabel();
            seibetknDoujinItemLabel.setLocation(new Point(6, 69));
            seibetknDoujinItemLabel.setMessage("signsgnu.ilabel.seibetkn");
        }
        return seibetknDoujinItemLabel;
    }

    /**
     * 性別表示ラベルを取得する。<br>
     * 
     * @return 性別表示ラベル
     */
    protected CLabel getSeibetknDoujinLabel() {
        if (seibetknDoujinLabel == null) {
            seibetknDoujinLabel = new CLabel();
            seibetknDoujinLabel.setLocation(new Point(93, 69));
            seibetknDoujinLabel.setSize(new Dimension(391, 21));
        }
        return seibetknDoujinLabel;
    }

    /**
     * 高校コードラベルを取得する。<br>
     * 
     * @return 高校コードラベル
     */
    protected CItemLabel getKoukoucdDoujinItemLabel() {
        if (koukoucdDoujinItemLabel == null) {
            koukoucdDoujinItemLabel = new CItemLabel();
            koukoucdDoujinItemLabel.setLocation(new Point(6, 96));
            koukoucdDoujinItemLabel.setMessage("signsgnu.ilabel.koukoucd");
        }
        return koukoucdDoujinItemLabel;
    }

    /**
     * 高校名称を取得する。<br>
     * 
     * @return 高校名称
     */
    protected CLabel getKoukoucdDoujinLabel() {
        if (koukoucdDoujinLabel == null) {
            koukoucdDoujinLabel = new CLabel();
            koukoucdDoujinLabel.setLocation(new Point(93, 96));
            koukoucdDoujinLabel.setSize(new Dimension(391, 21));
        }
        return koukoucdDoujinLabel;
    }

    /**
     * TELラベルを取得する。<br>
     * 
     * @return TELラベル
     */
    protected CItemLabel getPhoneNoDoujinItemLabel() {
        if (phoneNoDoujinItemLabel == null) {
            phoneNoDoujinItemLabel = new CItemLabel();
            phoneNoDoujinItemLabel.setLocation(new Point(6, 123));
            phoneNoDoujinItemLabel.setMessage("signsgnu.ilabel.phoneNo");
        }
        return phoneNoDoujinItemLabel;
    }

    /**
     * TELを取得する。<br>
     * 
     * @return TEL
     */
    protected CLabel getPhoneNoDoujinLabel() {
        if (phoneNoDoujinLabel == null) {
            phoneNoDoujinLabel = new CLabel();
            phoneNoDoujinLabel.setLocation(new Point(93, 123));
            phoneNoDoujinLabel.setSize(new Dimension(391, 21));
        }
        return phoneNoDoujinLabel;
    }

    /**
     * 同人情報のリストを取得する。<br>
     * 
     * @return 同人情報のリスト
     */
    protected CTableScrollPane getDoujinInfoListScrollPane() {
        if (doujinInfoListScrollPane == null) {
            doujinInfoListScrollPane = new CTableScrollPane();
            doujinInfoListScrollPane.setLocation(new Point(6, 187));
            doujinInfoListScrollPane.setSize(new Dimension(493, 130));
            // The match table is wrapped here, so this scroll pane is its only container.
            doujinInfoListScrollPane.setViewportView(getDoujinInfoListTable());
        }
        return doujinInfoListScrollPane;
    }

    /**
     * 同人情報のリストテーブルを取得する。<br>
     * 
     * @return 同人情報のリストテーブル
     */
    protected CListTable<SignSgnuDoujinResponse> getDoujinInfoListTable() {
        if (doujinInfoListTable == null) {
            doujinInfoListTable = new CListTable<SignSgnuDoujinResponse>();
            doujinInfoListTable.setEnabled(true);
            doujinInfoListTable.setRequestFocusEnabled(true);
            doujinInfoListTable.setOpaque(true);
            doujinInfoListTable.setColumnSelectionAllowed(false);
            // Single selection, so mappingForDoujin works with at most one selected row.
            doujinInfoListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            doujinInfoListTable.setShowGrid(true);
            doujinInfoListTable.setShowHorizontalLines(true);
            doujinInfoListTable.setShowVerticalLines(true);
            doujinInfoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            doujinInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            doujinInfoListTable.setMinimumSize(new Dimension(668, 90));
            doujinInfoListTable.addItem("signsgnu.ilabel.nyusinen", "nyusinen");
            // Computed column: getNykeiString builds the route text from each row.
            doujinInfoListTable.addItem("signsgnu.label.nykeiinfo",
                    new DefaultPropertyOperator<SignSgnuDoujinResponse>() {

                        @Override
                        public Object getProperty(SignSgnuDoujinResponse data) {
                            return getNykeiString(data);
                        }
                    });
            doujinInfoListTable.addItem("signsgnu.ilabel.gansyono", "gansyono");
            doujinInfoListTable.addItem("signsgnu.ilabel.jyukenno", "jyukenno");
            // buildList runs after all columns are added and before the widths are set, so the
            // four widths in COLSIZE_DOUJIN apply to the four columns.
            doujinInfoListTable.buildList();
            doujinInfoListTable.setColumnWidth(COLSIZE_DOUJIN);
            // Replaces the table's selection model with the shared one, whose listener controls
            // the same-person button.
            doujinInfoListTable.setSelectionModel(getDoujinListSelectionModel());
        }
        return doujinInfoListTable;
    }

    /**
     * 入試経系情報を取得する。<br>
     * 
     * @return 入試制度・学部・学科の略称を連結した文字列
     */
    protected String getNykeiString(SignSgnuDoujinResponse data) {
        NNysedPK nysedPK = new NNysedPK();
        nysedPK.setNyusinen(data.getNyusinen());
        nysedPK.setNyusedcd(data.getNyusedcd());
        // Looks up the entrance system by the row's year and system code; it may return null.
        NNysed nysed = getNysedAppService().findNysedByPrimariKey(nysedPK);

        // The code names below are resolved with the year selected in this dialog's route panel,
        // not the row's own year.
        Integer nendo = getNykeiInfoPanel().getNendo();

        StringBuilder sbr = new StringBuilder();

        if (nysed != null) {
            sbr.append(nysed.getSednamR());
        }

        sbr.append(BLANK);

        sbr.append(NyusiCodeUtil.getCodnamR(nendo, KubunNyusi.CODE_NYUSIGAKUBU, data.getNyugabcd()));
        sbr.append(BLANK);

        sbr.append(NyusiCodeUtil.getCodnamR(nendo, KubunNyusi.CODE_NYUSIGAKKA, data.getNyugakcd()));

        return sbr.toString();
    }

    /**
     * 同人情報のテーブル選択モデルを取得する。<br>
     * 
     * @return 同人情報のテーブル選択モデル
     */
    protected DefaultListSelectionModel getDoujinListSelectionModel() {
        if (doujinListSelectionModel == null) {
            doujinListSelectionModel = new DefaultListSelectionModel();
            doujinListSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            doujinListSelectionModel.addListSelectionListener(new ListSelectionListener() {

                public void valueChanged(ListSelectionEvent e) {
                    // The button is enabled only while a row is selected, so the same-person path
                    // always has a row to index.
                    if (getDoujinInfoListTable().getSelectedModelRows().length == 0) {
                        getDoujinButton().setEnabled(false);
                    } else {
                        getDoujinButton().setEnabled(true);
                    }
                }
            });
        }
        return doujinListSelectionModel;
    }

    /**
     * 選択しないボタンを取得する。<br>
     * 
     * @return 選択しないボタン
     */
    protected CButton getCancelDoujinButton() {
        if (cancelDoujinButton == null) {
            cancelDoujinButton = new CButton();
            // (111, 349) shifts like the other bottom components.
            cancelDoujinButton.setLocation(getBottomLocation(new Point(111, 349)));
            cancelDoujinButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelDoujinButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    cancelAction();
                }
            });
        }
        return cancelDoujinButton;
    }

    /**
     * 別人ボタンを取得する。<br>
     * 
     * @return 別人ボタン
     */
    protected CButton getBetsujinButton() {
        if (betsujinButton == null) {
            betsujinButton = new CButton();
            betsujinButton.setMessage("signsgnu.button.betsujin");
            betsujinButton.setSize(new Dimension(150, 24));
            betsujinButton.setLocation(getBottomLocation(new Point(192, 349)));
            // All three buttons in the same-person tab share the bottom row: x 111, 192 and 348.
            betsujinButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            betsujinButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    betujinAction();
                }
            });
        }
        return betsujinButton;
    }

    /**
     * 別人ボタンを押下する場合、処理。<br>
     */
    protected void betujinAction() {
        // Clears old messages first so that only this check's error is shown.
        getMessageViewer().clear();
        // Registering as a different person is refused when a gansyono was entered; the
        // duplicate-number error is shown and the dialog stays open. With an empty gansyono it
        // closes with doujinFlg false.
        if (StringUtil.notEmpty(matchingRequest.getGansyono())) {
            addErrorMessage(getSignSgnuNewSgnjyDialogBasePanel().getGansyonoTextField(), MessageManager
                    .getMessage("signsgnu.msg.existnewgansyonoerror"), matchingRequest.getGansyono());

            SwingUtil.showErrorInfoDialog(this);

            return;
        }

        dispose();
    }

    /**
     * 同人ボタンを取得する。<br>
     * 
     * @return 同人ボタン
     */
    protected CButton getDoujinButton() {
        if (doujinButton == null) {
            doujinButton = new CButton();
            doujinButton.setSize(new Dimension(150, 24));
            doujinButton.setLocation(getBottomLocation(new Point(348, 349)));
            doujinButton.setMessage("signsgnu.button.doujin");
            doujinButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            doujinButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // doujinFlg is set before dispose so the NSgnjy mapping chooses
                    // mappingForDoujin.
                    setDoujinFlg(true);
                    dispose();
                }
            });
        }

        return doujinButton;
    }

    /**
     * 突合情報をコピーする。<br>
     */
    protected void copyMatchData() {
        // 氏名
        String shimeiK = getSignSgnuNewSgnjyDialogBasePanel().getShimeiKTextField().getText();
        // Values are read from the base match panel, the same panel matchingRequest was mapped
        // from, so the tab shows what was searched.
        getShimeiKDoujinLabel().setText(shimeiK);

        // 生年月日
        String birthday = DateUtil.convertDateToString(getSignSgnuNewSgnjyDialogBasePanel().getBirthdayPanel()
                .getDate());
        // Formatted with DateUtil for display only.
        getBirthdayDoujinLabel().setText(birthday);

        // 性別
        String seibetkn = getSignSgnuNewSgnjyDialogBasePanel().getSeibetknPanel().getSelectedButton().getText();
        // Shows the caption of the selected gender button, not its code.
        getSeibetknDoujinLabel().setText(seibetkn);

        // 高校情報
        KoukoucdPanel koukoucdPanel = getSignSgnuNewSgnjyDialogBasePanel().getKoukoucdPanel();
        String koukoucdDoujinInfoLabel = koukoucdPanel.getKoukoucdTextField().getText();
        String kounamcDoujinInfoLabel = koukoucdPanel.getKounamC();
        String koukoucdName = koukoucdDoujinInfoLabel + BLANK + kounamcDoujinInfoLabel;
        getKoukoucdDoujinLabel().setText(koukoucdName);

        // TEL
        String phoneNo = getSignSgnuNewSgnjyDialogBasePanel().getTelnoTextField().getText();
        getPhoneNoDoujinLabel().setText(phoneNo);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Cleared first so that messages from an earlier attempt do not remain.
        messageViewer.clear();

        // The non-short-circuit &= runs both checks, so errors from the route panel and the match
        // fields are all reported together.
        boolean result = true;

        // 入試経系情報
        result &= getNykeiInfoPanel().verifyNykei(messageViewer);

        // 突合情報
        result &= SwingUtil.verifyStates(messageViewer, getNewSignjyContentPane().getComponents());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only these two request types are accepted; anything else fails the assertion.
        Assert.isTrue(request instanceof NSgnjy || request instanceof FindSgnjyListRequest);

        if (request instanceof FindSgnjyListRequest) {
            // On the coop route, only the route panel and the coop panel's gansyono field are
            // mapped; the base panel's fields are ignored.
            if (SignSgnuPanel.GK_COOP.YES.equals(getGkCoop()) && getGakseMatchingCheckBox().isSelected()) {
                SwingUtil.mappingComponentsToRequest(request, new Component[] {getNykeiInfoPanel(),});
                SwingUtil.mappingComponentsToRequest(request, new Component[] {getSignSgnuNewSgnjyDialogCoopGkPanel()
                        .getGansyonoTextField(),});
            } else {
                // Otherwise the route panel is always mapped, and the base match fields are added
                // only when the flag is OFF, matching which panels are shown.
                SwingUtil.mappingComponentsToRequest(request, new Component[] {getNykeiInfoPanel(),});
                if (!isKokkouritsuflgON()) {
                    SwingUtil.mappingComponentsToRequest(request, getSignSgnuNewSgnjyDialogBasePanel().getComponents());
                }
            }

            // The year comes from the route panel's nendo, overriding anything the components
            // mapped.
            PropertyUtil.setProperty(request, "nyusinen", getNykeiInfoPanel().getNendo());
            // Copies the first entry of the nyusedcds array into the single nyusedcd property used
            // by the match query.
            PropertyUtil.setProperty(request, "nyusedcd", PropertyUtil.getProperty(request, "nyusedcds", String[].class)[0]);
            // Stored so the NSgnjy branch and the mapping helpers can read the same values later.
            setFindRequest((FindSgnjyListRequest) request);
        }

        if (request instanceof NSgnjy) {
            NSgnjy sgnjy = (NSgnjy) request;
            // Copies the shared request properties onto the applicant before the route-specific
            // helpers add to it.
            PropertyUtil.copyProperty(sgnjy, getFindRequest());

            NNykeiPK nykeipk = new NNykeiPK();
            // The route key is filled from findRequest, then takes the first system code from the
            // array.
            PropertyUtil.copyProperty(nykeipk, getFindRequest());
            nykeipk.setNyusedcd(getFindRequest().getNyusedcds()[0]);
            sgnjy.setNNykei(getNykeiAppService().findUniqueNykeiKmgrpNykamInfoByPrimaryKey(nykeipk));

            // Picks the route: coop student, confirmed same person (doujinFlg from the same-person
            // button), or a new separate person.
            if (SignSgnuPanel.GK_COOP.YES.equals(getGkCoop()) && getGakseMatchingCheckBox().isSelected()) {
                mappingForGakse(sgnjy);
            } else {
                if (isDoujinFlg()) {
                    mappingForDoujin(sgnjy);
                } else {
                    mappingForBetujin(sgnjy);
                }
            }

            // Every new applicant gets an empty NKaijo and exactly one preference entry, built
            // from the route's department and subject codes with priority 1.
            sgnjy.setNKaijo(new NKaijo());
            sgnjy.setNSibjns(new HashSet<NSibjn>());
            NSibjn sibjn = new NSibjn();
            NSibjnPK sibjnPK = new NSibjnPK();
            sibjn.setComp_id(sibjnPK);
            sibjnPK.setSibgabcd(sgnjy.getNNykei().getComp_id().getNyugabcd());
            sibjnPK.setSibgakcd(sgnjy.getNNykei().getComp_id().getNyugakcd());
            sibjnPK.setSibjyuni(1);
            sgnjy.getNSibjns().add(sibjn);
            // The status depends on the route's exam-subject setting: one value when no subjects
            // are set, the other otherwise.
            if (KubunNyusi.JYUKENKAMUMU_NASI.valueEquals(sgnjy.getNNykei().getKamumukn())) {
                sgnjy.setJyokyokn(KubunNyusi.NYUJYOKYO_JYUKEN.getValue());
            } else {
                sgnjy.setJyokyokn(KubunNyusi.NYUJYOKYO_SIGAN.getValue());
            }
            // Both codes come from the entrance-exam operation settings of the current user's
            // environment.
            sgnjy.setHanteicd(UserManager.get().getEnv().getString(KubunCommon.UNYOU_NYUSI, "hanteicd"));
            sgnjy.setTetuzkcd(UserManager.get().getEnv().getString(KubunCommon.UNYOU_NYUSI, "tetuzkcd"));
            // Taken from the bean currently selected in the route panel's system combo box.
            sgnjy.setKokaiflg(getNykeiInfoPanel().getNysedBeanListComboBox().getSelectedBean().getKokaiflg());
            // The receipt date is set to the current system date when mapping runs.
            sgnjy.setUketukdy(DateUtil.getNowSystemDate());
        }

        return request;
    }

    /**
     * 学生情報を追加した場合のデータ登録処理。<br>
     * 
     * @param sgnjy 登録・更新対象出願者情報パラメータ。
     */
    protected void mappingForGakse(NSgnjy sgnjy) {

        // Looks for an existing record for this year and the coop student's personal ID; if one is
        // found, it is reused as it is.
        NSgnkh sgnkh = getSignSgnuAppService().findDoujinNSgnkhByPrimaryKey(getFindRequest().getNyusinen(),
                coopGkse.getKojin().getKojinId());

        // When none exists, a new record is built from findRequest and the coop student's data.
        if (sgnkh == null) {
            // 該当データなしの場合、各種ベースのデータを作成します。
            sgnkh = new NSgnkh();
            NSgnkhPK sgnkhpk = new NSgnkhPK();
            sgnkh.setComp_id(sgnkhpk);
            sgnjy.setNSgnkh(sgnkh);

            // The key and the record are filled from findRequest before the coop values below
            // overwrite the matching fields.
            PropertyUtil.copyProperty(sgnkhpk, getFindRequest());
            PropertyUtil.copyProperty(sgnkh, getFindRequest());

            // 是善情報を設定。
            // 学歴区分。初期値として大学を設定します。
            sgnkh.setGakrekkn(KubunCommon.GAKUREKI_DAI_HON.getValue());

            // 個人データIDが存在しないため、全ての情報が新データとなります。
            Kojin kojin = new Kojin();
            // A new Kojin is filled from the coop student's Kojin rather than attaching that
            // object itself.
            PropertyUtil.copyProperty(kojin, coopGkse.getKojin());
            sgnkh.setKojin(kojin);

            Set<Sikak> sikakSet = new HashSet<Sikak>();
            // Each qualification is rebuilt as a new Sikak in a new set.
            for (Sikak sikak : coopGkse.getKojin().getSikaks()) {
                Sikak newSikak = new Sikak();
                PropertyUtil.copyProperty(newSikak, sikak);
                sikakSet.add(newSikak);
            }
            kojin.setSikaks(sikakSet);

            Set<Jyusy> jyusySet = new HashSet<Jyusy>();
            for (Jyusy actualjyusy : coopGkse.getKojin().getJyusies()) {
                Jyusy jyusy = new Jyusy();
                PropertyUtil.copyProperty(jyusy, actualjyusy);

                JyusyPK jyusyPK = new JyusyPK();
                // Each address is given a new JyusyPK filled from the source key, not the source
                // key object.
                PropertyUtil.copyProperty(jyusyPK, actualjyusy.getComp_id());
                jyusy.setComp_id(jyusyPK);
                jyusySet.add(jyusy);
            }

            kojin.setJyusies(jyusySet);

            // 学籍
            sgnkh.setSyomeiC(coopGkse.getSyomeiC());
            // The name fields are taken from the coop student record itself.
            sgnkh.setSyomeiK(coopGkse.getSyomeiK());
            sgnkh.setSyomeiE(coopGkse.getSyomeiE());

            // 入学情報
            if (coopGkse.getNyugk() != null) {
                // These fields are filled only when entrance data exists; the school code is
                // filled only when a school is linked.
                sgnkh.setZengakno(coopGkse.getGaksekno());
                sgnkh.setZensyozk(coopGkse.getSyozk().getSzknamC());
                sgnkh.setKinnamC(coopGkse.getNyugk().getKinnamC());
                sgnkh.setKinnamK(coopGkse.getNyugk().getKinnamK());
                sgnkh.setHyoteavg(coopGkse.getNyugk().getHyoteavg());
                sgnkh.setKousotdy(coopGkse.getNyugk().getKousotdy());
                sgnkh.setKoucbnam(coopGkse.getNyugk().getKoucbnam());
                if (coopGkse.getNyugk().getKouko() != null) {
                    sgnkh.setKoukoucd(coopGkse.getNyugk().getKouko().getKoukoucd());
                }
                sgnkh.setKoukatcd(coopGkse.getNyugk().getKoukatcd());
                sgnkh.setKougakcd(coopGkse.getNyugk().getKougakcd());
            }
        }

        // Set in both cases, so a record found by the lookup is attached as well.
        sgnjy.setNSgnkh(sgnkh);
        // The gansyono comes from findRequest, which on this route is the coop panel's field.
        sgnjy.setGansyono(getFindRequest().getGansyono());

    }

    /**
     * 同人の場合の処理。<br>
     * 
     * @param sgnjy 登録・更新対象出願者情報パラメータ。
     */
    protected void mappingForDoujin(NSgnjy sgnjy) {

        // The selected model row indexes doujinInfoList, the same list given to the table in
        // acceptAction.
        SignSgnuDoujinResponse response = getDoujinInfoList().get(getDoujinInfoListTable().getSelectedModelRow());
        // 必要な属性をセットします。出願者データ
        NSgnkh sgnkh = getSignSgnuAppService().findDoujinNSgnkhByPrimaryKey(response.getNyusinen(),
                response.getKojinId());

        // Reuses the matched person's existing record and gansyono instead of building new ones.
        sgnjy.setNSgnkh(sgnkh);
        sgnjy.setGansyono(response.getGansyono());

        // 行事データの取得
        List<NKouty> koutyList = getKoutyAppService().findByKoutyListBySiganId(response.getSiganId());
        // Each event of the matched application is re-keyed to this applicant's siganId and then
        // collected into a new set.
        for (NKouty kouty : koutyList) {
            kouty.getComp_id().setSiganId(sgnjy.getSiganId());
        }
        sgnjy.setNKouties(new HashSet<NKouty>());
        sgnjy.getNKouties().addAll(koutyList);
    }

    /**
     * 別人追加時の登録データ作成。<br>
     * 
     * @param sgnjy 登録・更新対象出願者情報パラメータ。
     */
    protected void mappingForBetujin(NSgnjy sgnjy) {
        // 条件をセットします。
        NSgnkh sgnkh = new NSgnkh();
        // A new key and record, keyed from findRequest.
        NSgnkhPK sgnkhpk = new NSgnkhPK();
        sgnkh.setComp_id(sgnkhpk);
        sgnjy.setNSgnkh(sgnkh);

        PropertyUtil.copyProperty(sgnkhpk, getFindRequest());

        // 空の個人データを生成します。
        Kojin kojin = new Kojin();
        // Empty names and Japanese nationality serve as defaults; the copy from findRequest below
        // overwrites any properties the request carries.
        kojin.setShimeiC("");
        kojin.setShimeiK("");
        kojin.setGikkskkn(KubunCommon.GAIKOKUSEKI_NIHON.getValue());
        sgnkh.setKojin(kojin);

        // The address set is always present, even when it stays empty.
        kojin.setJyusies(new HashSet<Jyusy>());

        // 居住データ
        if (StringUtil.notEmpty(getFindRequest().getPhoneNo())) {
            // An address is created only when a phone number was entered; its key is (null,
            // current-address code, 1), and it is marked as the residence.
            Jyusy jyusy = new Jyusy();
            JyusyPK jyusyPK = new JyusyPK(null, getGenJyusycd(), Integer.valueOf(1));
            jyusy.setComp_id(jyusyPK);
            jyusy.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
            jyusy.setPhoneNo(getSignSgnuNewSgnjyDialogBasePanel().getTelnoTextField().getText());

            kojin.getJyusies().add(jyusy);

            // Copied after the phone number is set, so matching request properties take precedence
            // on this address.
            PropertyUtil.copyProperty(jyusy, getFindRequest());
        }

        // Copied last, so request values take precedence over the defaults set above.
        PropertyUtil.copyProperty(kojin, getFindRequest());
        PropertyUtil.copyProperty(sgnkh, getFindRequest());
    }

    /**
     * 現住所の住居コードを取得する。<br>
     * 
     * @return 現住所の住居コード。
     */
    protected String getGenJyusycd() {
        // Uses the codes of the address-type category and returns the code number of the first one
        // whose cdkan01 is ON.
        CodeAppService codeService = ApplicationServiceRegistry.getServiceObject(CodeAppService.class);

        List<Code> jyusycdList = codeService.findAllCodeList(KubunCommon.CODE_JYUSYOSYUBETU, true);

        for (Code code : jyusycdList) {
            if (KubunCommon.FLAG_ON.valueEquals(code.getCdkan01())) {
                return code.getComp_id().getCodeNo();
            }
        }

        // コードデータなし。エラーログを出力します。
        logger.error("現住所コード未設定");

        // Returns null when no code qualifies; the address key then has a null address code.
        return null;
    }

    /**
     * メッセージパネルを取得する。<br>
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering here is what makes getMessageViewer return this panel; it is created
            // when initialize builds the split pane.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 分割パネルの分割位置を取得する。 <br>
     * 
     * @param height ダイアログの高さ。 <br>
     * @return 分割位置
     */
    public int getDividerLocation(int height) {
        // e.g. 404 gives 200 with the flag ON, 431 with gkCoop YES, and 404 otherwise.
        if (isKokkouritsuflgON()) {
            return height - KOKKOURITSUFLG_X_DIFF;
        } else {
            if (SignSgnuPanel.GK_COOP.YES.equals(getGkCoop())) {
                return height + GK_COOP_X_DIFF;
            } else {
                return height;
            }
        }
    }

    /**
     * ダイアログの大きさを取得する。 <br>
     * 
     * @param dimension デフォルトの大きさ。 <br>
     * @return ダイアログの大きさ。
     */
    public Dimension getDimention(Dimension dimension) {
        // The flag takes priority over gkCoop, so with both set only the reduction applies.
        if (isKokkouritsuflgON()) {
            return new Dimension(dimension.width, dimension.height - KOKKOURITSUFLG_X_DIFF);
        } else {
            if (SignSgnuPanel.GK_COOP.YES.equals(getGkCoop())) {
                return new Dimension(dimension.width, dimension.height + GK_COOP_X_DIFF);
            } else {
                return dimension;
            }

        }
    }

    /**
     * 下部ボタン、部材の位置を取得する。 <br>
     * 
     * @param point デフォルトの位置、座標。 <br>
     * @return ボタンの本当の座標。
     */
    public Point getBottomLocation(Point point) {
        // Same priority as getDimention, but the ON case uses the smaller 179 shift.
        if (isKokkouritsuflgON()) {
            return new Point(point.x, point.y - KOKKOURITSUFLG_BUTTON_X_DIFF);
        } else {
            if (SignSgnuPanel.GK_COOP.YES.equals(getGkCoop())) {
                return new Point(point.x, point.y + GK_COOP_X_DIFF);
            } else {
                return point;
            }
        }

    }

    /**
     * 入試経系情報を設定する。 <br>
     * 
     * @param request 入試経系情報を持つ検索条件
     */
    public void setNykeiInfo(FindSgnjyListRequest request) {
        // Fills the route panel from a request, so the dialog can open with a route already
        // chosen.
        getNykeiInfoPanel().mappingFromResponse(request);
    }

    /**
     * Getter Method
     * 
     * @return gkCoop
     */
    public SignSgnuPanel.GK_COOP getGkCoop() {
        return gkCoop;
    }

    /**
     * 国公立法人であるかどうか。<br>
     * 
     * @return 国公立フラグがONの場合true
     */
    protected boolean isKokkouritsuflgON() {
        // Re-read from the user environment on each call; a missing setting counts as OFF.
        return KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv()
                .getString(KubunCommon.UNYOU_NYUSI, "kokkouritsuflg", KubunCommon.FLAG_OFF.getValue()));
    }

    /**
     * 出願情報サービスを取得するメソッドです。 <br>
     * 
     * @return 出願情報サービス。
     */
    protected SignSgnuAppService getSignSgnuAppService() {
        // Each service getter fetches from the registry on every call, with nothing cached in the
        // dialog.
        return ApplicationServiceRegistry.getServiceObject(SignSgnuAppService.class);
    }

    /**
     * 入試経系サービスを取得します。 <br>
     * 
     * @return 入試経系サービス。
     */
    protected NykeiAppService getNykeiAppService() {
        return ApplicationServiceRegistry.getServiceObject(NykeiAppService.class);
    }

    /**
     * 入試制度サービスを取得します。 <br>
     * 
     * @return 入試制度サービス。
     */
    protected NysedAppService getNysedAppService() {
        return ApplicationServiceRegistry.getServiceObject(NysedAppService.class);
    }

    /**
     * 行事情報取得サービスを取得します。 <br>
     * 
     * @return 行事情報取得サービス。
     */
    protected KoutyAppService getKoutyAppService() {
        return ApplicationServiceRegistry.getServiceObject(KoutyAppService.class);
    }

    /**
     * キャンセルFLGを設定する。 <br>
     * 
     * @param cancelFlg キャンセルFLG
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルFLGを取得する。 <br>
     * 
     * @return キャンセルFLG
     */
    protected boolean isCancelFlg() {
        // true after cancel or a window close; false after the accept or same-person paths.
        return cancelFlg;
    }

    /**
     * Getter Method
     * 
     * @return doujinFlg
     */
    protected boolean isDoujinFlg() {
        // Set only by the same-person button; decides between mappingForDoujin and
        // mappingForBetujin.
        return doujinFlg;
    }

    /**
     * Setter Method
     * 
     * @param doujinFlg セットする doujinFlg
     */
    protected void setDoujinFlg(boolean doujinFlg) {
        this.doujinFlg = doujinFlg;
    }

    /**
     * Getter Method
     * 
     * @return findRequest
     */
    public FindSgnjyListRequest getFindRequest() {
        // Null until an accept has mapped a FindSgnjyListRequest.
        return findRequest;
    }

    /**
     * Setter Method
     * 
     * @param findRequest セットする findRequest
     */
    public void setFindRequest(FindSgnjyListRequest findRequest) {
        this.findRequest = findRequest;
    }

    /**
     * Getter Method
     * 
     * @return doujinInfoList
     */
    public List<SignSgnuDoujinResponse> getDoujinInfoList() {
        // Holds the last match results; mappingForDoujin indexes it by the selected table row.
        return doujinInfoList;
    }

    /**
     * Setter Method
     * 
     * @param doujinInfoList セットする doujinInfoList
     */
    public void setDoujinInfoList(List<SignSgnuDoujinResponse> doujinInfoList) {
        this.doujinInfoList = doujinInfoList;
    }

}
