/*
 * Swing dialog that imports budget data. It uses the hierarchy code, revision year and budget
 * person code of the find request it is given, plus a budget person, budget No and budget-amount
 * kind the user picks. Each component is built lazily by its getter on first call, and initialize
 * pulls the whole tree in through the content pane. The determine path checks required input,
 * calls findHmtytk for master codes and requires both management codes. It may ask for
 * confirmation, then calls findImpysnList, keeps the result, sets the determined flag and closes.
 * Callers read isDetermined and getResponseList once the dialog has closed.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.HMbhnk;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.hojin.common.ui.swing.MoysnNoComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YsnskKengenYsntkecdComboBox;
import com.belnonex.campus.system.ysnsk.hmkykg.util.HMkykgUtil;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.app.YnhnSinbAppService;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbHmtytkRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbHmtytkResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbImpysnRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMoysnResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 予実インポート画面
 * 
 */
public class YnhnSinbYsnimpDialog extends CDialog implements StateVerifiable{

    private static final long serialVersionUID = 3098501100410310369L;

    /** 基礎パネル */
    private CPanel basePanel;

    /** 分割パネル */
    private JSplitPane splitPane;

    /** 本文パネル */
    private CPanel mainPanel;

    /** 階層コードラベル名 */
    private CItemLabel kaisyocdItemLabel;

    /** 階層コードラベル */
    private CLabel kaisyocdLabel;

    /** 予算担当者コードラベル名 */
    private CItemLabel ysntkecdItemLabel;

    /** 予算担当者コードコンボボックス */
    private YsnskKengenYsntkecdComboBox ysntkecdComboBox;

    /** 改訂年度ラベル名 */
    private CItemLabel kaikenenItemLabel;

    /** 改訂年度ラベル */
    private CLabel kaikenenLabel;

    /** 予算Noラベル名 */
    private CItemLabel yosanNoItemLabel;

    /** 予算Noコンボボックス */
    private MoysnNoComboBox yosanNoComboBox;

    /** 予算額区分コンボボックス */
    private KubunComboBox ysngakknComboBox;

    /** キャンセルボタン */
    private CButton cancelButton;

    /** 確定ボタン */
    private CButton determineButton;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** 検索条件 */
    private YnhnSinbFindRequest findRequest;

    /** レスポンスリスト */
    private List<YnhnSinbMoysnResponse> responseList;

    /** 確定フラグ */
    private boolean determinedFlg;

    /**
     * The find request must be stored before initialize runs. The label and combo getters read
     * getFindRequest while the tree is built, so a null request would throw a NullPointerException
     * there.
     */
    public YnhnSinbYsnimpDialog(YnhnSinbFindRequest findRequest) {
        this.findRequest = findRequest;
        initialize();
    }

    /**
     * 画面を初期化する
     */
    protected void initialize() {
        // The fixed 312x295 size leaves room for the 308x265 split pane that holds all content.
        setSize(new Dimension(312, 295));
        setTitle(MessageManager.getMessage("ynhnsinb.dtitle.ysnimp"));
        // Setting the content pane builds every component. This includes the person combo, whose
        // getter calls the app service, so a service failure surfaces from the constructor.
        setContentPane(getBasePanel());
    }

    /**
     * 基礎パネルを取得する
     *
     * @return 基礎パネル
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.add(getSplitPane());
        }
        return basePanel;
    }

    /**
     * 分割パネルを取得する
     *
     * @return 分割パネル
     */
    protected JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // A divider at 191 of the 265-pixel height gives the main panel its top 191 pixels,
            // enough for the buttons placed at y=156. The message panel gets what is left below
            // the divider.
            splitPane.setDividerLocation(191);
            splitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            splitPane.setSize(new Dimension(308, 265));
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // Disabling the split pane stops the user from dragging the divider.
            splitPane.setEnabled(false);
            splitPane.setTopComponent(getMainPanel());
            splitPane.setBottomComponent(getMessagePanel());
        }
        return splitPane;
    }

    /**
     * 本文パネルを取得する
     *
     * @return 本文パネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();

            mainPanel.add(getKaisyocdItemLabel());
            mainPanel.add(getKaisyocdLabel());
            mainPanel.add(getYsntkecdItemLabel());
            mainPanel.add(getYsntkecdComboBox());
            mainPanel.add(getKaikenenItemLabel());
            mainPanel.add(getKaikenenLabel());
            mainPanel.add(getYosanNoItemLabel());
            mainPanel.add(getYosanNoComboBox());
            mainPanel.add(getYsngakknComboBox());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());

        }
        return mainPanel;
    }

    /**
     * 階層コードラベル名を取得する
     *
     * @return 階層コードラベル名
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setLocation(new Point(9, 9));
            kaisyocdItemLabel.setMessage("ynhnsinb.ysnimp.ilabel.kaisyocd");
        }
        return kaisyocdItemLabel;
    }

    /**
     * 階層コードラベルを取得する
     *
     * @return 階層コードラベル
     */
    protected CLabel getKaisyocdLabel() {
        if (kaisyocdLabel == null) {
            kaisyocdLabel = new CLabel();
            kaisyocdLabel.setLocation(new Point(96, 9));
            kaisyocdLabel.setSize(new Dimension(201, 21));
            // The label shows the code name for the request's hierarchy code under
            // KubunHojin.CODE_KAISYO. It is set once at construction and never refreshed.
            kaisyocdLabel.setText(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO,
                    getFindRequest().getKaisyocd()));
        }
        return kaisyocdLabel;
    }

    /**
     * 予算担当者コードラベル名を取得する
     *
     * @return 予算担当者コードラベル
     */
    protected CItemLabel getYsntkecdItemLabel() {
        if (ysntkecdItemLabel == null) {
            ysntkecdItemLabel = new CItemLabel();
            ysntkecdItemLabel.setLocation(new Point(9, 36));
            ysntkecdItemLabel.setMessage("ynhnsinb.ysnimp.ilabel.ysntkecd");
        }
        return ysntkecdItemLabel;
    }

    /**
     * 予算担当者コードコンボボックスを取得する
     *
     * @return 予算担当者コードコンボボックス
     */
    protected YsnskKengenYsntkecdComboBox getYsntkecdComboBox() {

        if (ysntkecdComboBox == null) {
            ysntkecdComboBox = new YsnskKengenYsntkecdComboBox();
            ysntkecdComboBox.setLocation(new Point(96, 36));
            ysntkecdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3
                    .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The combo's name comes from the item label's text, so the item label getter is
            // called first to make sure its message is set.
            ysntkecdComboBox.setName(getYsntkecdItemLabel().getText());
            ysntkecdComboBox.setMappingPropertyName("ysntkecd");
            ysntkecdComboBox.setInputRequired(true);
            ysntkecdComboBox.setDisplayFirstEmptyItem(true);
            // 担当者モデル登録ビジネスが存在しているか
            final Set<String> ysntkecdSet = new HashSet<String>();
            // 担当者モデル登録を検索する
            HMbhnk request = new HMbhnk();
            request.setKaisyocd(getFindRequest().getKaisyocd());
            request.setKaikenen(getFindRequest().getKaikenen());
            // The find request's person code is searched as hskytkcd. The person codes offered in
            // the combo are the hmtytkcd values of the matching rows.
            request.setHskytkcd(getFindRequest().getYsntkecd());
            List<HMbhnk> hmbhnkList = getYnhnSinbAppService()
                    .findHMbhnkList(request);
            // If no rows come back, the set stays empty and the filter rejects every HYsntk,
            // leaving only the empty first item to choose.
            for (HMbhnk hmbhnk : hmbhnkList) {
                // ビジネス存在予算担当者コードリストを作成する
                ysntkecdSet.add(hmbhnk.getHmtytkcd());
            }
            // 予算担当者コードコンボボックス作成する
            ysntkecdComboBox.buildList(getFindRequest().getKaikenen(),
                    getFindRequest().getKaisyocd(),
                    new Filter<HYsntk>() {
                        @Override
                        public boolean accept(HYsntk obj) {
                            // ビジネス存在リストに存在しない場合は含めない
                            return ysntkecdSet.contains(obj.getYsntkecd());
                        }
                    });
            // The listener is registered after buildList, so any item events fired while the list
            // is being filled never reach ysntkecdChangedAction.
            ysntkecdComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Swing fires itemStateChanged for both the deselected and the selected item,
                    // so this may run twice per change. Each run re-reads the current selection,
                    // so the last one wins.
                    ysntkecdChangedAction();
                }
            });
        }
        return ysntkecdComboBox;
    }

    /**
     * 改訂年度ラベル名を取得する
     *
     * @return 改訂年度ラベル名
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setLocation(new Point(9, 63));
            kaikenenItemLabel.setMessage("ynhnsinb.ysnimp.ilabel.kaikenen");
        }
        return kaikenenItemLabel;
    }

    /**
     * 改訂年度ラベルを取得する
     *
     * @return 改訂年度ラベル
     */
    protected CLabel getKaikenenLabel() {
        if (kaikenenLabel == null) {
            kaikenenLabel = new CLabel();
            kaikenenLabel.setLocation(new Point(96, 63));
            kaikenenLabel.setSize(new Dimension(201, 21));
            // The revision year is shown as a formatted year, using the era found for
            // KubunCommon.UNYOU_YOSANSHIKKOU.
            kaikenenLabel.setText(HJDateUtil.convertNendoToFormattedString(
                    getFindRequest().getKaikenen(),
                    ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU)));
        }
        return kaikenenLabel;
    }

    /**
     * 予算Noラベル名を取得する
     *
     * @return 予算Noラベル名
     */
    protected CItemLabel getYosanNoItemLabel() {
        if (yosanNoItemLabel == null) {
            yosanNoItemLabel = new CItemLabel();
            yosanNoItemLabel.setMessage("ynhnsinb.ysnimp.ilabel.yosanno");
            yosanNoItemLabel.setLocation(new Point(9, 90));
        }
        return yosanNoItemLabel;
    }

    /**
     * 予算Noコンボボックスを取得する
     *
     * @return 予算Noコンボボックス
     */
    protected MoysnNoComboBox getYosanNoComboBox() {

        if (yosanNoComboBox == null) {

            yosanNoComboBox = new MoysnNoComboBox();
            yosanNoComboBox.setLocation(new Point(96, 90));
            yosanNoComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3
                    .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            yosanNoComboBox.setName(getYosanNoItemLabel().getText());
            yosanNoComboBox.setMappingPropertyName("yosanNo");
            yosanNoComboBox.setInputRequired(true);
            yosanNoComboBox.setDisplayFirstEmptyItem(true);
            yosanNoComboBox.setInitSelectedLastItem(false);
            // The person code is read at build time. With nothing selected yet,
            // getSelectedYsntkecd returns null. Later changes reach this combo through
            // ysntkecdChangedAction.
            yosanNoComboBox.buildList(getFindRequest().getKaisyocd(),
                    getSelectedYsntkecd(),
                    getFindRequest().getKaikenen());
        }
        return yosanNoComboBox;
    }

    /**
     * 予算額区分コンボボックスを取得する
     *
     * @return 予算額区分コンボボックス
     */
    protected KubunComboBox getYsngakknComboBox() {

        if (ysngakknComboBox == null) {

            ysngakknComboBox = new KubunComboBox();
            ysngakknComboBox.setLocation(new Point(96, 117));
            ysngakknComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3
                    .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ysngakknComboBox.setMessage("ynhnsinb.ysnimp.ilabel.ysngakkn");
            ysngakknComboBox.setMappingPropertyName("ysngakkn");
            ysngakknComboBox.setInputRequired(true);
            ysngakknComboBox.setDisplayFirstEmptyItem(true);
            // Choices come from the YOSANGAKUKN category. showConfirmDialog compares the selected
            // value against YOSANGAKUKN_SATEIGAKU and YOSANGAKUKN_YOSANGAKU.
            ysngakknComboBox.setKubunCategory(KubunYsnskCategory.YOSANGAKUKN);
        }
        return ysngakknComboBox;
    }

    /**
     * キャンセルボタンを取得する
     *
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(65, 156));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Cancel leaves determinedFlg false and responseList null, so callers see the
                    // dialog as not determined.
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 確定ボタンを取得する
     *
     * @return 確定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(146, 156));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }

            });
        }
        return determineButton;
    }

    /**
     * メッセージパネルを取得する
     *
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The panel is wired to the dialog's message viewer, and verify and the error messages
            // write into that panel.
            messagePanel.setMessageViewer(getMessageViewer());
        }
        return messagePanel;
    }

    /**
     * 予算担当者コードが変化した場合のアクション
     */
    protected void ysntkecdChangedAction() {
        // The budget No combo is pointed at the newly selected person code, or at null when the
        // empty item is chosen.
        getYosanNoComboBox().setYsntkecd(getSelectedYsntkecd());
    }

    /**
     * キャンセルボタンのアクション
     */
    protected void cancelButtonAction() {
        // ダイアログを閉じる
        dispose();
    }

    /**
     * 確定ボタンのアクション
     */
    protected void determineButtonAction() {

        // The check runs before any service call, so missing required input returns here without
        // querying anything. Later steps cast the selected beans directly, which relies on this
        // check having passed.
        if (!verify(getMessagePanel())) {
            // 画面に必須エラー出力する
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        YnhnSinbHmtytkRequest hmtytkRequest = new YnhnSinbHmtytkRequest();
        hmtytkRequest.setKaisyocd(getFindRequest().getKaisyocd());
        hmtytkRequest.setKaikenen(getFindRequest().getKaikenen());
        hmtytkRequest.setYsntkecd(getSelectedYsntkecd());
        hmtytkRequest.setYosanNo(getSelectedYosanNo());

        // The response supplies the management code list used below and the hysnts and hmkkun data
        // that showConfirmDialog inspects.
        YnhnSinbHmtytkResponse response = getYnhnSinbAppService()
                .findHmtytk(hmtytkRequest);

        // マスタ情報の取得
        String kmkknrcd = null;
        String bmnknrcd = null;
        List<Code> mokknrcdList = response.getMokknrcdList();
        // Each code is sorted by its cdkan01 value, and codes matching neither kind are ignored.
        // If two codes match the same kind, the later one in the list wins.
        for (Code code : mokknrcdList) {
            if (KubunHojin.MOKKNRKN_UNKMK.valueEquals(code.getCdkan01())) {
                kmkknrcd = code.getComp_id().getCodeNo();
            } else if (KubunHojin.MOKKNRKN_BUMON.valueEquals(code.getCdkan01())) {
                bmnknrcd = code.getComp_id().getCodeNo();
            }
        }
        // Collects the display names of the missing kinds. For example, if only the MOKKNRKN_BUMON
        // code was found, the list holds just MOKKNRKN_UNKMK's name. If both are missing, the two
        // names are joined with the delimiter message.
        List<String> erritems = new ArrayList<String>();
        if (StringUtil.isEmpty(kmkknrcd)) {
            erritems.add(KubunHojin.MOKKNRKN_UNKMK.getName());
        }
        if (StringUtil.isEmpty(bmnknrcd)) {
            erritems.add(KubunHojin.MOKKNRKN_BUMON.getName());
        }
        if (!erritems.isEmpty()) {
            // The error is attached to the person combo, since the management codes were looked up
            // for the selected person.
            MessageUtil.addErrorMessage(
                    getMessagePanel(),
                    getYsntkecdComboBox(),
                    "ynhnsinb.ysnimp.errmsg.nokmkbmn", HJStringUtil
                            .stringsToDelimitedListExceptEmpty(
                                    MessageManager
                                            .getMessage("ynhnsinb.ysnimp.errmsg.nokmkbmn.delimiter"),
                                    erritems.toArray(new String[0])));

            // エラー情報ダイアログを表示する
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 確認ダイアログの表示
        if (!showConfirmDialog(response)) {
            // When the user declines, the dialog stays open and nothing is imported.
            return;
        }

        // インポート要求の作成
        YnhnSinbImpysnRequest request = new YnhnSinbImpysnRequest();
        request.setKaisyocd(getFindRequest().getKaisyocd());
        request.setKaikenen(getFindRequest().getKaikenen());
        // The import runs for the selected person, while hskytkcd below keeps the find request's
        // person code, as in the HMbhnk search.
        request.setYsntkecd(getSelectedYsntkecd());
        request.setKmkknrcd(kmkknrcd);
        request.setBmnknrcd(bmnknrcd);
        request.setYosanNo(getSelectedYosanNo());
        request.setYsngakkn(getSelectedYsngakkn());
        request.setHskytkcd(getFindRequest().getYsntkecd());
        // The three lists are read back from the request fields set above, so these calls must
        // stay after those setters. All three use the YOSANKENGEN_HENSEI value.
        request.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(
                request.getKaisyocd(), request.getYsntkecd(),
                request.getKaikenen(),KubunYsnsk.YOSANKENGEN_HENSEI.getValue()));
        request.setBskgnflgOnMokknrcdList(HMkykgUtil.getBskgnflgOnMokknrcdList(
                request.getKaisyocd(), request.getYsntkecd(),
                request.getKaikenen(),KubunYsnsk.YOSANKENGEN_HENSEI.getValue()));
        request.setKykgnflgOnMokknrcdList(HMkykgUtil.getKykgnflgOnMokknrcdList(
                request.getKaisyocd(), request.getYsntkecd(),
                request.getKaikenen(),KubunYsnsk.YOSANKENGEN_HENSEI.getValue()));
        // インポート情報の取得
        responseList = getYnhnSinbAppService().findImpysnList(request);
        // 確定
        determinedFlg = true;
        // ダイアログを閉じる
        dispose();

    }

    /**
     * This is true only after the determine path finished. Cancelling or closing the window leaves
     * it false.
     */
    public boolean isDetermined() {
        return determinedFlg;
    }

    /**
     * The value is null until a determine completes.
     */
    public List<YnhnSinbMoysnResponse> getResponseList() {
        return responseList;
    }

    /**
     * このクラスの状態が正しいか検証する
     *
     * @param messageViewer
     *            メッセージ出力先
     * @return 状態が正しい場合は true、それ以外は false
     */
    public boolean verify(MessageViewer messageViewer) {
        // Messages from an earlier attempt are removed before the new check, so only the current
        // errors are shown.
        messageViewer.clear();
        // Returns true only when every component checked by SwingUtil.verifyStates passes. Here
        // that means the combos marked input-required must have a selection.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 確認ダイアログの表示
     *
     * 行の入出力ロック状態が「仮確定」かつ、予算額区分が「査定額」または「予算額」の場合に
     * 確認ダイアログを表示。
     *
     * または、選択した予算Noが現在の発議No(一時保存の行の入出力ロック状態)より大きく、
     * 予算額区分が「予算額」の場合に確認ダイアログを表示
     *
     * @param response
     *            現在の追加一時保存で作成する改訂予算で最新の予算情報
     * @return true:取り込みを続行、false:取り込み中止
     */
    protected boolean showConfirmDialog(YnhnSinbHmtytkResponse response) {

        // The first dialog needs both an empty ysnsmflg on hysnts and a budget-amount kind of
        // either SATEIGAKU or YOSANGAKU. The && applies to the whole || expression.
        boolean isConfirm = true;
        isConfirm &= StringUtil.isEmpty(response.getHysnts().getYsnsmflg());
        isConfirm &= KubunYsnsk.YOSANGAKUKN_SATEIGAKU
                .valueEquals(getSelectedYsngakkn())
                || KubunYsnsk.YOSANGAKUKN_YOSANGAKU
                        .valueEquals(getSelectedYsngakkn());

        if (isConfirm) {
            // 査定額、予算額で仮確定状態時は確認ダイアログ表示
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("ynhnsinb.ysnimp.wrnmsg.nosnssim"),
                    MessageManager.getMessage("ynhnsinb.ysnimp.wrnmsg.title"),
                    JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            // Yesではない場合は取り込み中止
            if (result != JOptionPane.YES_OPTION) {
                // Closing the confirm window also counts as not YES, so the import is stopped.
                return false;
            }
        } else {
            // isConfirm is false on this branch, so it is reset before the second rule is built.
            isConfirm = true;
            // The second rule holds when the selected budget No is above hmkkun's ysnsimno and the
            // kind is YOSANGAKU. For example, selecting No 3 with ysnsimno 2 shows the warning,
            // while selecting No 2 does not.
            isConfirm &= getSelectedYosanNo().intValue() > response.getHmkkun()
                    .getYsnsimno().intValue();
            isConfirm &= KubunYsnsk.YOSANGAKUKN_YOSANGAKU
                    .valueEquals(getSelectedYsngakkn());

            if (isConfirm) {
                // 選択された発議Noが現在の発議Noより大きい場合は確認ダイアログの表示
                // （発議後に対象の発議を取り込んでいるため発議情報が不足する）
                int result = JOptionPane.showConfirmDialog(
                        this,
                        MessageManager
                                .getMessage("ynhnsinb.ysnimp.wrnmsg.nokaktei"),
                        MessageManager
                                .getMessage("ynhnsinb.ysnimp.wrnmsg.title"),
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.WARNING_MESSAGE);
                // Yesではない場合は取り込み中止
                if (result != JOptionPane.YES_OPTION) {
                    return false;
                }
            }
        }
        // Reached when neither rule applied or the user answered YES, and the import continues.
        return true;
    }

    protected YnhnSinbFindRequest getFindRequest() {
        return findRequest;
    }

    /**
     * Returns null when the combo has no real selection, including while only the empty first item
     * is shown.
     */
    protected String getSelectedYsntkecd() {
        if (getYsntkecdComboBox().isInputed()) {
            return ((HYsntk) getYsntkecdComboBox().getSelectedBean()).getYsntkecd();
        }
        return null;
    }

    /**
     * The selected item's value is cast to Integer. The bean is cast without a null check, so
     * callers use this only after verification has passed.
     */
    protected Integer getSelectedYosanNo() {
        return (Integer)((SimpleBeanListItem) getYosanNoComboBox()
                .getSelectedBean()).getValue();
    }

    /**
     * Returns the kubun value string, which the KubunYsnsk constants compare with valueEquals.
     */
    protected String getSelectedYsngakkn() {
        return getYsngakknComboBox().getSelectedKubun().getValue();
    }

    /**
     * The service is looked up from the registry on every call, with no copy kept in a field.
     */
    protected YnhnSinbAppService getYnhnSinbAppService() {
        return (YnhnSinbAppService) ApplicationServiceRegistry
                .getServiceObject(YnhnSinbAppService.class);
    }
}
