/*
 * Swing panel for registering, in bulk, which certificate types each application has submitted. It
 * shows a label with the selected certificate names, a list panel with one checkbox per row and
 * certificate code, and an update button. mappingFromResponse fills the label and passes the rest
 * of the mapping to the list panel. On update, the user confirms, the list panel's checker runs an
 * exclusivity check, and checkbox states are compared with stored NSyrui records to build insert
 * and delete lists for the application service. The checker is then re-initialised from a fresh
 * search.
 */
package com.belnonex.campus.system.nyusi.ntzk.tsyu.ui.swing;

import com.belnonex.campus.domain.NSyrui;
import com.belnonex.campus.domain.NSyruiPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.app.NtzkTsyuAppService;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 入試管理・調査書一括提出状況等登録機能画面のCプラネルです。
 */
public class NtzkTsyuUpdateConditionalPanel extends CPanel implements StateClearable, ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -6973747885085444834L;

    /** 基本情報Cプラネル */
    private CPanel baseInfoPanel;
    /** 証明書ラベル用項目ラベル */
    private CItemLabel syoruicdItemLabel;
    /** 証明書Cラベル */
    private CLabel syoruicdLabel;
    /** 証明書提出情報一覧Cプラネル */
    private NtzkTsyuListPanel ntzkTsyuInfoPanel;
    /** 更新Cボタン */
    private CButton updateButton;

    /**
     * コンストラクタ
     */
    public NtzkTsyuUpdateConditionalPanel() {
        super();
        initialize();
    }

    /**
     * 画面構成を設定します。
     */
    protected void initialize() {
        // Components use absolute locations and sizes, so this size has to hold the base panel,
        // the list panel and the button at y 513.
        setSize(new Dimension(952, 573));
        add(getBaseInfoPanel(), null);
        add(getNtzkTsyuInfoPanel(), null);
        add(getUpdateButton(), null);
    }

    /**
     * 基本情報Cプラネルを取得します。
     * @return 基本情報Cプラネル
     */
    protected CPanel getBaseInfoPanel() {
        // Each getter creates its component once and returns the same instance afterwards, so
        // initialize and later callers share one set of components.
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 6));
            baseInfoPanel.setSize(new Dimension(924, 45));
            baseInfoPanel.setTitleLetterMessage("ntzktsyu.title.baseinfo");
            baseInfoPanel.add(getSyoruicdItemLabel(), null);
            baseInfoPanel.add(getSyoruicdLabel(), null);
        }
        return baseInfoPanel;
    }

    /**
     * 証明書ラベル用項目ラベルを取得します。
     * @return 証明書ラベル用項目ラベル
     */
    protected CItemLabel getSyoruicdItemLabel() {
        if (syoruicdItemLabel == null) {
            syoruicdItemLabel = new CItemLabel();
            syoruicdItemLabel.setLocation(new Point(6, 15));
            syoruicdItemLabel.setMessage("ntzktsyu.ilabel.syoruicd");
        }
        return syoruicdItemLabel;
    }

    /**
     * 証明書Cラベルを取得します。
     * @return 証明書Cラベル
     */
    protected CLabel getSyoruicdLabel() {
        if (syoruicdLabel == null) {
            syoruicdLabel = new CLabel();
            syoruicdLabel.setLocation(new Point(93, 15));
            syoruicdLabel.setSize(new Dimension(826, 21));
        }
        return syoruicdLabel;
    }

    /**
     * 証明書提出情報一覧Cプラネルを取得します。
     * @return 証明書提出情報一覧Cプラネル
     */
    protected NtzkTsyuListPanel getNtzkTsyuInfoPanel() {
        if (ntzkTsyuInfoPanel == null) {
            ntzkTsyuInfoPanel = new NtzkTsyuListPanel();
            ntzkTsyuInfoPanel.setLocation(new Point(9, 54));
        }
        return ntzkTsyuInfoPanel;
    }

    /**
     * 更新Cボタンを取得します。
     * @return 更新Cボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 513));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            // The button only forwards to updateAction, which subclasses can override.
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新処理
     */
    protected void updateAction() {

        // Old messages are cleared before the dialog, so a cancelled update still leaves the
        // message area empty.
        getMessageViewer().clear();

        // 更新実行確認
        int result = JOptionPane.showConfirmDialog(this,
                                                   MessageManager.getMessage("ntzktsyu.msg.updateD"),
                                                   MessageManager.getMessage("ntzktsyu.title.updateD"),
                                                   JOptionPane.YES_NO_OPTION);

        // Any answer other than Yes, including closing the dialog, ends here with nothing written.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 排他チェック
        if (getNtzkTsyuInfoPanel().getChecker().isChanged(getNtzkTsyuInfoPanel().findNSyruiList())) {
            // The checker is given the current stored list; if it reports a change, the update
            // stops before any insert or delete is built.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 証明書提出情報リスト作成・更新
        createOrDeleteNSyruiList();

        // 排他チェックデータ更新
        getNtzkTsyuInfoPanel().initChecker(getNtzkTsyuInfoPanel().findNSyruiList());

        // The result dialog appears only after the service call and the checker refresh both
        // return.
        JOptionPane.showMessageDialog(this,
                                      MessageManager.getMessage("ntzktsyu.msg.resultupdateD"),
                                      MessageManager.getMessage("ntzktsyu.title.resultupdateD"),
                                      JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 証明書提出情報リストを作成もしくは削除します。
     */
    protected void createOrDeleteNSyruiList() {

        // 更新リスト作成
        List<NSyrui> createList = new ArrayList<NSyrui>();
        // For each row, a certificate code is an insert when no stored record matches and its
        // checkbox is on, and a delete when a record matches and its checkbox is off. For example,
        // with codes [A, B], stored [A] and only B checked, A is deleted, B is inserted, and the
        // row's list becomes [B].
        List<NSyrui> deleteList = new ArrayList<NSyrui>();
        // The row index i is used for the table, the response list and the checkboxes alike, so
        // all three must keep the same row order.
        for (int i = 0; i < getNtzkTsyuInfoPanel().getTableModel().getRowCount(); i++) {
            List<NSyrui> nSyruiList = getNtzkTsyuInfoPanel().selectNSyruiList(i);
            Integer siganId = getNtzkTsyuInfoPanel().getNtzkTsyuResponseList().get(i).getSiganId();
            for (String syoruicd : getNtzkTsyuInfoPanel().getSyoruicdList()) {
                NSyrui nSyrui = createNSyrui(siganId, syoruicd, nSyruiList);
                // The two tests are separate ifs, not if/else. After an insert, the record is in
                // the list but its box is checked, so the delete test below stays false.
                if (!nSyruiList.contains(nSyrui) && getNtzkTsyuInfoPanel().isSelectedSyoruicdCheckBox(i, syoruicd)) {
                    // DBに存在せず、かつチェックされている場合はInsert対象
                    createList.add(nSyrui);
                    // The row's list is updated as it goes, so the map written below matches the
                    // checkboxes without a new search.
                    nSyruiList.add(nSyrui);
                }
                if (nSyruiList.contains(nSyrui) && !getNtzkTsyuInfoPanel().isSelectedSyoruicdCheckBox(i, syoruicd)) {
                    // DBに存在し、かつチェックされていない場合はDelete対象
                    deleteList.add(nSyrui);
                    // The removed entry is the stored instance returned by createNSyrui, so the
                    // delete list carries the loaded record.
                    nSyruiList.remove(nSyrui);
                }
            }
            // MAP更新
            getNtzkTsyuInfoPanel().getNSyruiMap().put(siganId, nSyruiList);
        }
        
        // Deletes and inserts for all rows go in one call. Either list may be empty.
        getNtzkTsyuAppService().createOrDeleteSyruiList(deleteList, createList);
    }

    /**
     * 引数の条件からNSyruiを生成します。
     * @param siganId 出願ID
     * @param syoruicd 証明書コード
     * @param nSyruiList 出願IDに紐づいた証明書提出情報
     * @return 出願IDと証明書コードの組み合わせを持つNSyrui
     */
    protected NSyrui createNSyrui(final Integer siganId, final String syoruicd, final List<NSyrui> nSyruiList) {


        // This probe carries only the application ID and certificate code key.
        NSyruiPK pk = new NSyruiPK(siganId, syoruicd);
        NSyrui nSyrui = new NSyrui();
        nSyrui.setComp_id(pk);

        // DBにデータがある場合はそのデータを設定する
        if (nSyruiList.contains(nSyrui)) {
            // When the list holds an equal entry, that stored instance is returned in place of the
            // bare probe, so later contains and remove calls work on the same object.
            return nSyruiList.get(nSyruiList.indexOf(nSyrui));
        }

        return nSyrui;
    }

    /**
     * 証明書提出・受付状況管理機能のアプリケーションサービスを取得します。
     * @return 証明書提出・受付状況管理アプリケーションサービス
     */
    protected NtzkTsyuAppService getNtzkTsyuAppService() {
        // The service is looked up from the registry on every call and cast to this screen's
        // interface.
        return (NtzkTsyuAppService) ApplicationServiceRegistry.getServiceObject(NtzkTsyuAppService.class);
    }

    /**
     * Responseの内容を基に画面コンポーネントの文字列にマッピングします。 <br>
     * 証明書ラベルには、ターゲットID一覧の証明書コードをコード区分：「証書」のR桁コードに変換した上で表示します。<br>
     * 証明書提出情報一覧Cプラネルには、responseの値を表示します。<br>
     * @param response ApplicationServiceから返却される結果データ
     * @return マッピング結果
     */
    @SuppressWarnings("unchecked")
    @Override
    public < T > T mappingFromResponse(final T response) throws IllegalArgumentException {

        // Only an NtzkTsyuRequest updates the label. Any other response type leaves the label as
        // it is but is still mapped onto the list panel.
        if (response instanceof NtzkTsyuRequest) {
            NtzkTsyuRequest ntzkTsyuRequest = (NtzkTsyuRequest) response;
            // 証明書ラベルにターゲットID一覧の証明書を表示します。
            getSyoruicdLabel().setText(convertSyoruiRBySyoruiCdList(ntzkTsyuRequest.getTargets()));
        }

        // 証明書提出情報一覧Cプラネル上のコンポーネントに値をセット
        return (T) SwingUtil.mappingComponentFromResponse(response, getNtzkTsyuInfoPanel());
    }

    /**
     * 引数の証明書コードリストを意味名(R桁)に変換します。
     * @param syoruiCdList 証明書コードリスト
     * @return 証明書コードリストの意味名(R桁)
     */
    protected String convertSyoruiRBySyoruiCdList(final List<String> syoruiCdList) {

        // Each code becomes its R-digit name under the certificate code category. For example,
        // codes [X, Y] give the two names joined by the delimiter message, in the same order as
        // the targets.
        List<String> syoruiRList = new ArrayList<String>();

        for (String syoruiCd : syoruiCdList) {
            syoruiRList.add(CodeUtil.getCodnamR(KubunNyusi.CODE_SYORUI, syoruiCd));
        }

        return StringUtil.collectionToDelimitedList(syoruiRList, MessageManager.getMessage("ntzktsyu.msg.delimiter"));
    }

    /**
     * Cプラネル配下のコンポーネントを初期状態に戻します。
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // Clears this panel's direct child components through the framework helper.
        SwingUtil.clearState(this.getComponents());

        // ラベルは初期化対象外なのでここで初期化します。
        getSyoruicdLabel().setText("");
    }

}
