/*
 * Builds the screen that takes the conditions for printing travel expense detail statements and
 * shows the printed result in a preview tab. Every child component is created lazily by its
 * getter, and the constructor builds the whole tree once through the tab pane. The print button
 * verifies the condition panel and asks for confirmation. It then copies the settlement category,
 * the component values and the user's permission data into a RyohRympRequest, and hands that
 * request to the preview panel. Whether the screen runs in settlement mode is read from the user
 * environment on each call, and that choice drives the application kind, the search authority and
 * whether the unsettled checkbox is visible. The save and restore hooks map conditions, sort order
 * and print settings to and from a serializable request.
 */
package com.belnonex.campus.system.ysnsk.ryoh.rymp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.ysnsk.common.ui.swing.RyohiConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseSyosaiConditionPanel;
import com.belnonex.campus.system.ysnsk.ryoh.rymp.bean.RyohRympRequest;
import com.belnonex.campus.system.ysnsk.ryoh.syop.ui.swing.RyohSyopPanel;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 旅費明細書　出力条件パネル用クラス
 */
public class RyohRympPanel extends HojnExtractConPreservePanel implements StateVerifiable {

        /** シリアルUID */
        private static final long serialVersionUID = 8235976668745382563L;
        // ロガー
        private static final Logger logger = Logger.getLogger(RyohSyopPanel.class);
        // 精算キー
        private static final String SEISAN = "seisan";

        /** 印刷タブ */
        private CTabbedPane bodyTabbedPane;

        /** 印刷条件パネル */
        private CPanel conditionPanel;

        /** 印刷パネル */
        private PrintPanel printPanel;

        /** 印刷プレビュー */
        private RyohRympPreviewPanel printPreviewPanel;

        /** 旅費条件パネル */
        private RyohiConditionPanel ryohiConditionPanel;
        /** 申請書条件パネル */
        private SinseConditionPanel sinseConditionPanel;
        /** 印刷パネルタブ */
        private CTabbedPane findTabbedPane;
        /** 申請書詳細条件パネル */
        private SinseSyosaiConditionPanel sinseSyosaiConditionPanel;
        /** 拡張情報パネル */
        private ExtendFindPanel extendfindPanel;
        /** 未精算チックパネル */
        private CPanel miseisanckPanel;
        /** 未精算チックラベル */
        private CItemLabel miseisanckItemLabel;
        /** 未精算チックボックス */
        private CCheckBox miseisanCheckBox;
        /** ソートパネル */
        private SortPanel sortPanel;
        /** クリアボタン */
        private CButton clearButton;
        /** 印刷ボタン */
        private CButton printButton;

        /**
         * <pre>
         * コンストラクタ
         * </pre>
         */
        public  RyohRympPanel() {
                // The getters called from initialize create every child component, so the full
                // component tree exists once the constructor returns.
                initialize();
        }

        /**
         * <pre>
         * 初期化
         * </pre>
         */
        private void initialize() {
                setSize(new java.awt.Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
                // Adding the body tab pane runs getConditionPanel and getPrintPreviewPanel, which
                // in turn create all the condition sub-panels.
                add(getBodyTabbedPane());
        }

        /**
         * <pre>
         * 印刷タブ
         * </pre>
         * @return
         */
        protected CTabbedPane getBodyTabbedPane() {
                // Each getter builds its component only on the first call and returns the same
                // instance afterwards, so calling getPrintPreviewPanel twice below refers to one
                // panel.
                if (bodyTabbedPane == null) {
                        bodyTabbedPane = new CTabbedPane();
                        bodyTabbedPane.setLocation(new java.awt.Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
                        bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));

                        bodyTabbedPane.addTab("ryohrymp.tabtitle.printcondition", getConditionPanel());

                        bodyTabbedPane.addTab("ryohrymp.tabtitle.printresult", getPrintPreviewPanel());
                        // The preview tab starts disabled. printButtonAction enables it only after
                        // a preview has started, and clear disables it again.
                        bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
                }
                return bodyTabbedPane;
        }

        /**
         * <pre>
         * 印刷条件タブ
         * </pre>
         * @return
         */
        protected CPanel getConditionPanel() {
                // This panel holds every input component, including the sort and print panels, so
                // verify checks all of them by checking this one container.
                if (conditionPanel == null) {
                        conditionPanel = new CPanel();
                        conditionPanel.setBevelBorder(true);
                        conditionPanel.add(getSinseConditionPanel());
                        conditionPanel.add(getRyohiConditionPanel());
                        conditionPanel.add(getFindTabbedPane());
                        conditionPanel.add(getMiseisanckPanel());
                        conditionPanel.add(getSortPanel());
                        conditionPanel.add(getPrintPanel());
                        conditionPanel.add(getClearButton());
                        conditionPanel.add(getPrintButton());
                }
                return conditionPanel;
        }

        /**
         * <pre>
         * 旅費条件パネルを取得します。
         * </pre>
         * @return 旅費条件パネル
         */
        protected RyohiConditionPanel getRyohiConditionPanel() {
                if (ryohiConditionPanel == null) {
                        ryohiConditionPanel = new RyohiConditionPanel();
                        // The fixed pixel positions place this panel below the application panel
                        // (y 6) and left of the find tab pane (x 629 at the same y 134).
                        ryohiConditionPanel.setLocation(new java.awt.Point(9, 134));
                        ryohiConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 168));;
                }
                return ryohiConditionPanel;
        }

        /**
         * <pre>
         * 申請書条件パネルを取得します。
         * </pre>
         * @return 申請書条件パネル
         */
        protected SinseConditionPanel getSinseConditionPanel() {
                if (sinseConditionPanel == null) {
                        sinseConditionPanel = new SinseConditionPanel();
                        sinseConditionPanel.setLocation(new java.awt.Point(9, 6));
                        // The application kind and search authority both depend on isSeisan, so
                        // the user environment must already hold the settlement key when the
                        // constructor runs.
                        sinseConditionPanel.setSinssykn(getSinssykn());
                        // This passes the same refer value for the function-change parameter that
                        // setKengenRequest later puts into the print request.
                        sinseConditionPanel.setYwbsyParameter(getYsfindkn(), KubunYsnsk.KINOUCHANGE_REFER.getValue());
                }
                return sinseConditionPanel;
        }

        /**
         * <pre>
         * 印刷パネルタブを取得します。
         * </pre>
         * @return 印刷パネルタブ
         */
        protected CTabbedPane getFindTabbedPane() {
                if (findTabbedPane == null) {
                        findTabbedPane = new CTabbedPane();
                        findTabbedPane.setLocation(new java.awt.Point(629, 134));
                        findTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 166));;
                        findTabbedPane.addTab("ryohrymp.tabtitle.sinsesyosai",
                                        getSinseSyosaiConditionPanel());

                        // 拡張情報が存在する場合だけ表示する
                        if (getExtendFindPanel().getExtndList().size() != 0) {
                            findTabbedPane.addTab("ryohrymp.tabtitle.extendinfo", getExtendFindPanel());
                        }
                }
                return findTabbedPane;
        }

        /**
         * <pre>
         * 申請書詳細条件パネルを取得します。
         * </pre>
         * @return 申請書詳細条件パネル
         */
        protected SinseSyosaiConditionPanel getSinseSyosaiConditionPanel() {
                if (sinseSyosaiConditionPanel == null) {
                        sinseSyosaiConditionPanel = new SinseSyosaiConditionPanel();
                }
                return sinseSyosaiConditionPanel;
        }

        /**
         * <pre>
         * 拡張情報パネル
         * </pre>
         * @return 拡張情報パネル
         */
        protected ExtendFindPanel getExtendFindPanel() {
            if (extendfindPanel == null) {
                // The panel is bound to the travel expense table, and its era type comes from the
                // budget-execution operation setting.
                extendfindPanel = new ExtendFindPanel(KubunCommon.TABLE_HRYOHI);
                extendfindPanel.setLocation(new java.awt.Point(0, 0));
                extendfindPanel.setSize(new Dimension(304, 269));
                extendfindPanel.getExtendItemPanel1().setLocation(new java.awt.Point(6, 6));
                extendfindPanel.getExtendItemPanel2().setLocation(new java.awt.Point(6, 33));
                extendfindPanel.getExtendItemPanel3().setLocation(new java.awt.Point(6, 60));
                extendfindPanel.getExtendItemPanel4().setLocation(new java.awt.Point(6, 87));
                extendfindPanel.getExtendItemPanel5().setLocation(new java.awt.Point(6, 114));
                extendfindPanel.setEraType(
                        ExtendDateUtil.getEraFromUnprp(
                                    KubunCommon.UNYOU_YOSANSHIKKOU));
            }
            return extendfindPanel;
        }

        /**
         * <pre>
         * 未精算チックパネルを取得します。
         * </pre>
         * @return 未精算チックパネル
         */
        protected CPanel getMiseisanckPanel() {
                if (miseisanckPanel == null) {
                        miseisanckPanel = new CPanel();
                        miseisanckPanel.setTitleLetterMessage("ryohrymp.ilabel.printtaisyo");
                        miseisanckPanel.setLocation(new java.awt.Point(9, 304));
                        miseisanckPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 45));
                        miseisanckPanel.add(getMiseisanckItemLabel(), null);
                        miseisanckPanel.add(getMiseisanCheckBox(), null);
                        // 精算の場合は非表示
                        miseisanckPanel.setVisible(!isSeisan());
                }
                return miseisanckPanel;
        }

        /**
         * <pre>
         * 未精算チックラベルを取得します。
         * </pre>
         * @return　未精算チックラベル
         */
        protected CItemLabel getMiseisanckItemLabel() {
                if (miseisanckItemLabel == null) {
                        miseisanckItemLabel = new CItemLabel();
                        miseisanckItemLabel.setLocation(new java.awt.Point(6, 15));
                        miseisanckItemLabel.setMessage("ryohrymp.ilabel.printtaisyo");
                }
                return miseisanckItemLabel;
        }

        /**
         * <pre>
         * 未精算チックボックスを取得します。
         * </pre>
         * @return　未精算チックボックス
         */
        protected CCheckBox getMiseisanCheckBox() {
                if (miseisanCheckBox == null) {
                        miseisanCheckBox = new CCheckBox();
                        miseisanCheckBox.setSelected(false);
                        // The checkbox carries the value true when checked and false when
                        // unchecked, and this value is what gets mapped to the request property
                        // named below.
                        miseisanCheckBox.setCheckedValue(true);
                        miseisanCheckBox.setUncheckedValue(false);
                        miseisanCheckBox.setMessage("ryohrymp.ilabel.miseisan");
                        miseisanCheckBox.setSize(new Dimension(120, 19));
                        miseisanCheckBox.setLocation(new java.awt.Point(93, 15));
                        // This is the property name used when SwingUtil maps the components into a
                        // request, and when saved conditions are mapped back onto them.
                        miseisanCheckBox.setMappingPropertyName("miseisanck");
                }
                return miseisanCheckBox;
        }

        /**
         * <pre>
         * 印刷プレビューパネルを取得します。
         * </pre>
         * @return　印刷プレビューパネル
         */
        protected RyohRympPreviewPanel getPrintPreviewPanel() {
                if (printPreviewPanel == null) {
                        printPreviewPanel = new RyohRympPreviewPanel();
                        printPreviewPanel.setBevelBorder(true);
                }
                return printPreviewPanel;
        }

        /**
         * <pre>
         * ソートパネルを取得します。
         * </pre>
         * @return　ソートパネル
         */
        protected SortPanel getSortPanel() {
                if (sortPanel == null) {
                        sortPanel = new SortPanel();
                        sortPanel.setLocation(new java.awt.Point(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
                        sortPanel.setTitleLetterMessage("ryohrymp.ptitle.sort");
                        sortPanel.setMappingToPropertyName("sortItemList");
                        // Each SortItem pairs a column key with a display text looked up from the
                        // message resources.
                        SortItem first = new SortItem("sinseino", MessageManager.getMessage("ryohrymp.sort.sinseino"));
                        SortItem second = new SortItem("sinseidy", MessageManager.getMessage("ryohrymp.sort.sinseidy"));
                        SortItem third = new SortItem("staff_no", MessageManager.getMessage("ryohrymp.sort.staff_no"));
                        SortItem fourth = new SortItem("shimei_k", MessageManager.getMessage("ryohrymp.sort.shimeiK"));

                        // The sortPanel field is already set at this point, so these getSortPanel
                        // calls return the new instance rather than recursing.
                        getSortPanel().addSortItems(new SortItem[]{first});
                        // Each call registers one selectable sort order, and application number is
                        // the last key in every order. For example, the fourth order sorts by name
                        // kana, then staff number, then application number.
                        getSortPanel().addSortItems(new SortItem[]{second, first});
                        getSortPanel().addSortItems(new SortItem[]{third, first});
                        getSortPanel().addSortItems(new SortItem[]{fourth, third, first});
                }
                return sortPanel;
        }

        /**
         * <pre>
         * 印刷パネル
         * </pre>
         * @return 印刷パネル
         */
        protected PrintPanel getPrintPanel() {
                if (printPanel == null) {
                        printPanel = new PrintPanel();
                        printPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 48));
                        printPanel.setLocation(new java.awt.Point(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue()));
                }
                return printPanel;
        }

        /**
         * <pre>
         * クリアボタン
         * </pre>
         * @return クリアボタン
         */
        protected CButton getClearButton() {
                if (clearButton == null) {
                        clearButton = new CButton();
                        clearButton.setLocation(new java.awt.Point(
                                        HJConst.CLEARBUTTON_X.getIntValue(),
                                        HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
                        clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
                        // The listener only delegates, so a subclass can change the clear
                        // behaviour by overriding clearButtonAction.
                        clearButton.addActionListener(new ActionListener() {
                                public void actionPerformed(ActionEvent e) {
                                        clearButtonAction();
                                }
                        });
                }
                return clearButton;
        }

        /**
         * <pre>
         * クリアボタンの動作
         * </pre>
         */
        protected void clearButtonAction() {
                // This delegates to clear, which resets the inherited state, the messages, the
                // preview tab and the unsettled checkbox.
                clear();
        }

        /**
         * <pre>
         * 印刷ボタン
         * </pre>
         * @return 印刷ボタン
         */
        protected CButton getPrintButton() {
                if (printButton == null) {
                        printButton = new CButton();
                        printButton.setLocation(new java.awt.Point(
                                        HJConst.CONBUTTON_X.getIntValue(),
                                        HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
                        printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
                        printButton.addActionListener(new ActionListener() {
                                public void actionPerformed(ActionEvent e) {
                                        printButtonAction();
                                }
                        });
                }
                return printButton;
        }

        /**
         * <pre>
         * 印刷ボタンの動作
         * </pre>
         */
        protected void printButtonAction() {
                // 画面項目の入力整合性をチェックします。
                if (verify(getMessageViewer())) {
                        // 出力確認メッセージを表示します。
                        Object[] msg = new Object[]{ MessageManager.getMessage("ysnsk.print.dialog.message") };

                        // Any answer other than YES aborts the print, and that includes closing
                        // the dialog, which returns CLOSED_OPTION.
                        int result = JOptionPane.showConfirmDialog(this, msg, MessageManager.getMessage("ysnsk.print.dialog.title")
                                , JOptionPane.YES_NO_OPTION);

                        if (result != JOptionPane.YES_OPTION) {
                                // 「いいえ」が選択された場合、処理を抜けます。
                                return;
                        }

                } else {
                        // verify has already written the item messages to the message viewer, and
                        // this dialog only reports that errors exist before returning.
                        SwingUtil.showErrorInfoDialog(this);
                        return;
                }

                // 画面→DTO
                try {

                    RyohRympRequest request = new RyohRympRequest();
                    // The settlement category is set from the raw environment string before the
                    // component values are mapped in.
                    request.setTdkssnkn(getSeisan());  // 精算区分
                    SwingUtil.mappingComponentsToRequest(request, getComponents());
                    // This runs after the component mapping, so the permission fields it sets hold
                    // their values in the request even if a component maps to the same property.
                    setKengenRequest(request);

                    // プレビュー画面を表示
                    getPrintPreviewPanel().startPreview(request);
                    // The preview tab is enabled and selected only after startPreview returns
                    // normally. If startPreview throws, the tabs keep their previous state.
                    getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                    getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());

                } catch (Exception e) {
                    // A failure is only logged here, and no dialog is shown to the user.
                    logger.error(e, "旅費申請明細書出力中にエラーが発生しました。");
                }
        }

        /**
         * <pre>
         * 権限情報をセットします。
         * </pre>
         * @param request 機能共通画面のリクエストパラメータ
         */
        protected void setKengenRequest(RyohRympRequest request) {
            // 共通画面の権限情報を取得
            request.setKinouchange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
            // The search authority depends on settlement mode, as decided in getYsfindkn.
            request.setYsfindkn(getYsfindkn());

            // 教職員IDの取得
            KikanUser user = ((KikanUser) UserManager.get());
                // The staff ID is looked up through the application service from the personal ID
                // of the logged-in user, which is cast to KikanUser.
                request.setKyosyoid(getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));

            // 役割コード
            if (user.getYakuwacdList().isEmpty()) {
                // When the user has no role codes, a list holding one empty string is sent, so the
                // request never carries an empty role list.
                List<String> dummyList = new ArrayList<String>();
                dummyList.add("");
                request.setYakuwacdList(dummyList);
            } else {
                request.setYakuwacdList(user.getYakuwacdList());
            }
        }
        /**
         * <pre>
         * 予算執行共通アプリケーションサービスを取得します。
         * </pre>
         * @return　予算執行共通アプリケーションサービス
         */
        protected YsnskComAppService getYsnskComAppService() {
            // The service is fetched from the registry on each call and is not cached in a field.
            return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
        }

        /**
         * <pre>
         * 画面クリアします。
         * </pre>
         */
        public void clear() {
                // The inherited clear runs first, then the messages are cleared and the
                // panel-specific state is reset.
                super.clear();
                getMessageViewer().clear();

                // The preview tab is disabled so that the last result cannot be viewed until the
                // next successful print.
                getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

                getMiseisanCheckBox().setSelected(false);

        }

        /**
        * 入力チェックを行う。<br />
        * 画面項目のいずれかが不正な場合はfalseとなる
        *
        * @param messageViewer : メッセージを表示する場所
        * @return true : チェックOK false : チェックNG
        */
        public boolean verify(MessageViewer messageViewer) {
                // メッセージ表示領域をクリア
                messageViewer.clear();

                // 必須項目＆各項目のチェック
                return SwingUtil.verifyStates(messageViewer, new java.awt.Component[] {getConditionPanel()});
        }

        /**
         * <pre>
         * 検索用リクエストパラメータを返します。
         * </pre>
         * @return　検索用リクエストパラメータ
         */
        protected Object getFindRequest() {
                // Each call returns a new empty request, so callers never share request state.
                return new RyohRympRequest();
        }

        /**
         * <pre>
         * タブ対象を返します。
         * </pre>
         * @return　タブ対象タブ
         */
        protected CTabbedPane getTaisyoTabbedPane() {
                // The outer tab pane, which holds both the condition tab and the preview tab, is
                // reported as the target tab pane.
                return getBodyTabbedPane();
        }

        /**
         * <pre>
         * ペイン情報をリクエストから印刷パネルにセットします。
         * </pre>
         * @param request
         */
        protected void setMappingPanelFromXml(Serializable request) {

            // The saved request is mapped onto the condition components chosen by
            // getPartOfComponents with the sort and print panels. The sort and print settings are
            // then restored by the two dedicated utilities below.
            SwingUtil.mappingComponentsFromResponse(request, this.getConditionPanel()
                    .getPartOfComponents(new java.awt.Component[]{this.getSortPanel()
                                                                , this.getPrintPanel()}));
            // ソートパネルを画面項目にマッピングする
            HojnExtractMappingUtil.mappingFromResToSortPanel(request, this.getSortPanel());
            // 抽出条件保存の印刷パネルへのマッピングを追加
            HojnExtractMappingUtil.mappingFromResToPrintPanel(request, this.getPrintPanel());
        }

        /**
         * <pre>
         * ペイン情報をリクエストにセットします。
         * </pre>
         * @param request
         * @return
         */
        protected Serializable setMappingPanelToXml(Serializable requestObj) {

            // 抽出履歴に保存する場合
            PropertyUtil.setProperty(requestObj, "conditionSave", true);

            // 検索条件を設定する
            SwingUtil.mappingComponentsToRequest(requestObj, this.getComponents());

            // 画面のソートパネルの内容をオブジェクトにマッピングする
            HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, this.getSortPanel());

            // 抽出条件保存の印刷パネルへのマッピングを追加
            HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, this.getPrintPanel());
            // The request passed in is updated in place and returned. It is marked with
            // conditionSave true and filled with the component values, the sort order and the
            // print settings.
            return requestObj;
        }

        /**
         * 機能共通領域の申請種別を取得します。
         *
         * @return 申請種別
         */
        protected String getSinssykn() {

            // The empty initial value is always overwritten: settlement mode gives the
            // travel-settlement kind, and any other mode gives the travel-application kind.
            String sinssykn = "";
            if (isSeisan()) {
                sinssykn = KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.getValue();
            } else {
                sinssykn = KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue();
            }
            return sinssykn;
        }

        /**
         * 機能共通領域の「申請権限」を取得します。
         *
         * @return　機能共通領域の「申請権限」
         */
        protected String getYsfindkn() {
            // As in getSinssykn, the empty initial value is always replaced by the settlement or
            // application search authority.
            String ysfindkn = "";
            if (isSeisan()) {
                ysfindkn = KubunYsnsk.YSNFINDKN_RYOHISEISAN.getValue();
            } else {
                ysfindkn = KubunYsnsk.YSNFINDKN_RYOHISINSEI.getValue();
            }
            return ysfindkn;
        }

        /**
         * 精算機能かどうかを調べます。
         *
         * @return trueの場合精算
         */
        protected boolean isSeisan() {
            // This reads the environment again on every call, so it compares whatever the current
            // settlement value is against the settlement constant.
            return KubunYsnsk.TODOKEDESEISAN_SEISAN.valueEquals(getSeisan());
        }
        /**
         * 運用機能の精算区分を取得します。
         *
         * @return 精算区分
         */
        protected String getSeisan() {
            // This reads the value under the key "seisan" in the operation-function section of the
            // current user's environment.
            return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,SEISAN);
        }
}
